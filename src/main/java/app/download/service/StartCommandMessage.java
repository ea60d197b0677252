package app.download.service;

import app.text.Strings;

import j2.v.c.j;

/**
 * The text is built only when invoked, for example "onStartCommand flags=0 start id=2".
 */
public final class StartCommandMessage extends j implements j2.v.b.a {
    public final int $flags;
    public final int $startId;

    @Override
    public Object invoke() {
        StringBuilder builder = Strings.builder("onStartCommand flags=");
        builder.append(this.$flags);
        builder.append(" start id=");
        builder.append(this.$startId);
        return builder.toString();
    }

    public StartCommandMessage(int flags, int startId) {
        super(0);
        this.$flags = flags;
        this.$startId = startId;
    }
}
