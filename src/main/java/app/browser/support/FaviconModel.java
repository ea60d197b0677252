/*
 * faviconForUrl reduces a page URL to its scheme and authority and returns the icon cached for
 * that site. Otherwise it fetches the site's /favicon.ico once, on the io scheduler, and records
 * either the bitmap or the site's absence. Both stores are concurrent collections because several
 * subscriptions can run at once on io threads.
 */
package app.browser.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

/** The sites' icons: read once per site from its /favicon.ico and kept; a site without one gives none and is not asked again. */
public final class FaviconModel {
    private final Map<String, Bitmap> icons = new ConcurrentHashMap<>();
    /**
     * Sites whose icon could not be had; they stay here for the model's lifetime.
     */
    private final Set<String> without = ConcurrentHashMap.newKeySet();

    public Maybe<Bitmap> faviconForUrl(String url, String title) {
        return Maybe.fromCallable(() -> {
            Uri page = Uri.parse(url);
            // URLs with no host, such as about: pages, return null, which makes the Maybe complete
            // empty.
            if (page.getHost() == null) {
                return null;
            }
            // The path and query are dropped, and the port is kept as part of the authority, so
            // two ports of one host are cached apart.
            String site = page.getScheme() + "://" + page.getEncodedAuthority();
            Bitmap icon = icons.get(site);
            if (icon == null && !without.contains(site)) {
                icon = read(site + "/favicon.ico");
                if (icon != null) {
                    icons.put(site, icon);
                } else {
                    without.add(site);
                }
            }
            // A null result here, for a site in without, also completes the Maybe empty.
            return icon;
        }).subscribeOn(Schedulers.io());
    }

    private static Bitmap read(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            // Connecting and each read wait at most 10 seconds.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                // A status other than 200 gives null, as does data that BitmapFactory cannot
                // decode; in both cases the caller marks the site as without.
                return connection.getResponseCode() == 200 ? BitmapFactory.decodeStream(in) : null;
            } finally {
                connection.disconnect();
            }
        } catch (Exception unreachable) {
            // Any failure, including timeouts and network errors, returns null, so the caller adds
            // the site to without.
            return null;
        }
    }
}
