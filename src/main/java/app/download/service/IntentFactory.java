package app.download.service;

import android.content.Intent;

import j2.v.c.j;

/**
 * Default notification intent provider; every call returns a new, empty Intent.
 */
public final class IntentFactory extends j implements j2.v.b.a {
    public static final IntentFactory INSTANCE = new IntentFactory();

    @Override
    public Object invoke() {
        return new Intent();
    }

    public IntentFactory() {
        super(0);
    }
}
