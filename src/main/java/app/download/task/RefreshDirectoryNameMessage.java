package app.download.task;

/**
 * Builds "refreshDirectory " plus the stored name. For name "Movies" this gives "refreshDirectory
 * Movies".
 */
public final class RefreshDirectoryNameMessage extends j2.v.c.j implements j2.v.b.a {
    public final String $name;

    public RefreshDirectoryNameMessage(j2.v.b.a action, String str) {
        super(0);
        this.$name = str;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("refreshDirectory ");
        builder.append(this.$name);
        return builder.toString();
    }
}
