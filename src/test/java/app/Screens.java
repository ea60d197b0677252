package app;

import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowLooper;

/** What the tests wait with and look through: a second of the main thread's work, and a view of a kind under another. */
public final class Screens {
    private Screens() {
    }

    public static void settle() throws InterruptedException {
        for (int step = 0; step < 20; step++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Types each text into the shown dialog's boxes in order, then presses its positive button. */
    public static void typeAndConfirm(String... texts) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ViewGroup fields = (ViewGroup) find(dialog.getWindow().getDecorView(), android.widget.EditText.class).getParent();
        for (int field = 0; field < texts.length; field++) {
            ((android.widget.EditText) fields.getChildAt(field)).setText(texts[field]);
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A started site on 127.0.0.1 whose /favicon.ico is a 3 by 3 red PNG. */
    public static com.sun.net.httpserver.HttpServer iconSite() throws java.io.IOException {
        android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(3, 3, android.graphics.Bitmap.Config.ARGB_8888);
        red.eraseColor(android.graphics.Color.RED);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        com.sun.net.httpserver.HttpServer site = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/favicon.ico", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        site.start();
        return site;
    }

    /** The first view of the type at or under view, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
            T found = find(((ViewGroup) view).getChildAt(child), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
