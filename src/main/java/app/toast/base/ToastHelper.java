package app.toast.base;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/** The app's one toast, reused so that a new message replaces the shown one. */
public class ToastHelper {
    public static ToastHelper instance;
    public static WeakReference<Context> contextRef = new WeakReference<>(null);
    public Toast toast;

    public ToastHelper(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());
    }
}
