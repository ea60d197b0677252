/*
 * Checks CfgApp's VIP rule, the API URL taken from kept preferences, config refresh from a local
 * HTTP server and the stored WebView user agent, all through the shared AppConfig.INSTANCE
 * singleton. Each test writes preferences with commit() or apply() before reading through CfgApp,
 * so the order of write, reload and read matters. The fetch test's handler reads body and status
 * on the server's own thread while the test thread changes them, which is why both fields are
 * volatile.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigRefreshTest {
    private HttpServer server;
    private volatile String body = "";
    private volatile int status = 200;

    @After
    public void tearDown() {
        // Only the fetch test creates a server, so the other tests reach here with null.
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Wraps content as a JSON string inside a blocked/content object under config_CfgApp, with
     * quote() escaping the inner JSON so it stays one string value. commit() writes synchronously,
     * and clearCache is called on the singleton's CfgApp before it is returned.
     */
    private static CfgApp withContent(String content) {
        AppConfig.INSTANCE.getPreferences().edit().putString("config_CfgApp",
                "{\"blocked\":\"false\",\"content\":" + org.json.JSONObject.quote(content) + "}").commit();
        CfgApp cfgApp = AppConfig.INSTANCE.getCfgApp();
        cfgApp.clearCache();
        return cfgApp;
    }

    @Test
    public void vipModeFollowsTheTagTheDownloadsAndTheAdClicks() {
        // Untagged content with an empty api object reads as VIP, the r1 tag does not, v1.0 does,
        // and r1.0 still counts as having a tag.
        assertTrue(withContent("{\"api\":{}}").isVipMode());
        CfgApp tagged = withContent("{\"api\":{},\"tag\":\"r1\"}");
        assertFalse(tagged.isVipMode());
        // the tags name the version the manifest gives
        assertTrue(withContent("{\"api\":{},\"tag\":\"v1.0\"}").isVipMode());
        assertTrue(withContent("{\"api\":{},\"tag\":\"r1.0\"}").hasTag());

        // Setting downloadSucceed to true through its delegate, with the property reference at
        // index 7, turns VIP off even for untagged content.
        tagged.downloadSucceed.setValue(tagged, CfgApp.properties[7], Boolean.TRUE);
        assertFalse(withContent("{\"api\":{}}").isVipMode());

        // Five recorded clicks on this ad name turn VIP back on despite the recorded download.
        for (int click = 0; click < 5; click++) {
            app.media.extract.AdClickRecorder.INSTANCE.record("ad_usual_banner_good");
        }
        assertTrue(AppConfig.INSTANCE.getCfgApp().isVipMode());
        CfgApp cleared = AppConfig.INSTANCE.getCfgApp();
        // Resets the click record to an empty JSON array so later tests do not start with these
        // clicks.
        cleared.clickRecorder.setValue(cleared, CfgApp.properties[2], "[]");
    }

    @Test
    public void keptApiValuesAreUsedBeforeTheBundledOnes() {
        AppConfig.INSTANCE.getPreferences().edit().putString(ConfigBase.KEY_API_URL, "http://127.0.0.1/api")
                .putString(ConfigBase.KEY_CACHED_URL, "http://127.0.0.1/api").commit();
        // Both keys hold the same local URL before loading, and apiUrl equals it afterwards, so
        // kept values take precedence over the bundled config.
        ConfigBase.configUrls.loadConfigFromRaw();
        assertEquals("http://127.0.0.1/api", ConfigBase.apiUrl);
    }

    @Test
    public void fetchedConfigReachesLookupsAndAFailedFetchKeepsIt() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // loadCachedValues already sees the URL and the app id.
        AppConfig.INSTANCE.getPreferences().edit()
                .putString(ConfigBase.KEY_API_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/config")
                .putString(ConfigBase.KEY_APP_ID, "7").apply();
        ConfigBase.loadCachedValues();
        CfgApp cfgApp = AppConfig.INSTANCE.getCfgApp();

        // The content value is itself escaped JSON that carries guide_url.
        body = "{\"blocked\":\"false\",\"content\":\"{\\\"api\\\":{},\\\"guide_url\\\":\\\"http://127.0.0.1/guide\\\"}\"}";
        cfgApp.update();
        assertEquals("http://127.0.0.1/guide", AppConfig.INSTANCE.getConfigValue("guide_url", "none"));

        // A 500 reply on the next update leaves the earlier guide_url in place.
        status = 500;
        cfgApp.update();
        assertEquals("http://127.0.0.1/guide", AppConfig.INSTANCE.getConfigValue("guide_url", "none"));
    }

    @Test
    public void theWebViewUserAgentIsPickedOnceAndKept() {
        CfgApp cfgApp = AppConfig.INSTANCE.getCfgApp();
        // The lazy value is read first, and getUserAgent and the userAgent preference must both
        // return that same string.
        String picked = (String) cfgApp.userAgentLazy.getValue();
        assertTrue(picked.startsWith("Mozilla/5.0 (Linux; Android 8.0.0;"));
        assertEquals(picked, CfgApp.getUserAgent(cfgApp));
        assertEquals(picked, AppConfig.INSTANCE.getPreferences().getString("userAgent", ""));
    }
}
