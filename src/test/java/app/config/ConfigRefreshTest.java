package app.config;

import static org.junit.Assert.assertEquals;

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
        server.stop(0);
    }

    @Test
    public void fetchedConfigReachesLookupsAndAFailedFetchKeepsIt() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        AppConfig.INSTANCE.getPreferences().edit()
                .putString(ConfigBase.KEY_API_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/config")
                .putString(ConfigBase.KEY_APP_ID, "7").apply();
        ConfigBase.loadCachedValues();
        CfgApp cfgApp = AppConfig.INSTANCE.getCfgApp();

        body = "{\"blocked\":\"false\",\"content\":\"{\\\"api\\\":{},\\\"guide_url\\\":\\\"http://127.0.0.1/guide\\\"}\"}";
        cfgApp.update();
        assertEquals("http://127.0.0.1/guide", AppConfig.INSTANCE.getConfigValue("guide_url", "none"));

        status = 500;
        cfgApp.update();
        assertEquals("http://127.0.0.1/guide", AppConfig.INSTANCE.getConfigValue("guide_url", "none"));
    }
}
