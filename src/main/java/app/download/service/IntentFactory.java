/*
 * Default notification intent provider: a stateless singleton that returns a new empty Intent on
 * each call, until Companion.setNotificationIntentProvider replaces it.
 */
package app.download.service;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntentFactory extends Lambda implements Function0 {
    public static final IntentFactory INSTANCE = new IntentFactory();

    @Override
    public Object invoke() {
        return new Intent();
    }

    public IntentFactory() {
        super(0);
    }
}
