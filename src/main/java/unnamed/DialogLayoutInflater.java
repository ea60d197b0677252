/*
 * Inflates one of three dialog layouts on demand: new task, exit ad or five star. It uses the
 * application context from AppConfig, and the three shared instances select kinds 0 to 2.
 */
package unnamed;

import android.view.LayoutInflater;

import app.config.AppConfig;
import appkit.suite.downloader.Layouts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogLayoutInflater extends Lambda implements Function0 {
    public static final DialogLayoutInflater zeroInstance = new DialogLayoutInflater(0);

    public static final DialogLayoutInflater oneInstance = new DialogLayoutInflater(1);

    public static final DialogLayoutInflater twoInstance = new DialogLayoutInflater(2);

    public final int kind;

    @Override
    public final Object invoke() {
        if (kind == 0) {
            // With a null root, inflate returns the view unattached, and root layout attributes
            // that need a parent are not applied until the caller adds it somewhere.
            return LayoutInflater.from(AppConfig.INSTANCE.getAppContext()).inflate(Layouts.dialog_new_task, null);
        } else if (kind == 1) {
            return LayoutInflater.from(AppConfig.INSTANCE.getAppContext()).inflate(Layouts.dialog_exit_ad, null);
        } else if (kind == 2) {
            return LayoutInflater.from(AppConfig.INSTANCE.getAppContext()).inflate(Layouts.dialog_five_star, null);
        } else {
            // Kinds outside 0 to 2 throw a NullPointerException.
            throw null;
        }
    }

    public DialogLayoutInflater(final int kind) {
        super(0);
        this.kind = kind;
    }
}
