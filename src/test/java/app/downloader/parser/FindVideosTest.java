/*
 * Checks, under Robolectric, how ParseDispatcher finds videos on pages served by a local
 * HttpServer on a free port. serve registers handlers that answer HEAD with headers only and other
 * methods with the body. Each test waits by sleeping real time and then idling the main looper.
 * The wait ends once a listener delivery arrives or the finder label matches, and gives up after a
 * fixed number of steps. The server is created in each test and stopped in tearDown.
 */
package app.downloader.parser;

import static org.junit.Assert.assertEquals;

import com.lanmetec.downloader.room.FileEntity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FindVideosTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // Stops at once with no grace delay so the next test can bind a fresh port.
        server.stop(0);
    }

    /**
     * For HEAD, Content-Length is added by hand and sendResponseHeaders gets -1, meaning no body.
     * Other requests get the real byte count and the body, so /clip.mp4 reports 10 bytes either
     * way.
     */
    private void serve(String path, String type, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", type);
            boolean head = exchange.getRequestMethod().equals("HEAD");
            if (head) {
                exchange.getResponseHeaders().add("Content-Length", String.valueOf(bytes.length));
            }
            exchange.sendResponseHeaders(200, head ? -1 : bytes.length);
            if (!head) {
                exchange.getResponseBody().write(bytes);
            }
            exchange.close();
        });
    }

    @Test
    public void aPageVideosAreFoundAndItsOtherLinksAreNot() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The page names one video tag, a link to a text file, and a script string pointing at
        // /fake.mp4, which is served as text/html. The assertions below expect only clip.mp4 among
        // the results.
        serve("/page", "text/html", "<html><video src=\"/clip.mp4\"></video><a href=\"/notes.txt\">n</a>"
                + "<script>var next = '/fake.mp4';</script></html>");
        serve("/clip.mp4", "video/mp4", "0123456789");
        serve("/fake.mp4", "text/html", "not a video");
        server.start();
        String page = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
        List<List<FileEntity>> delivered = new ArrayList<>();
        // The listener collects each list of entities the dispatcher delivers, so the loop below
        // can tell when parsing has finished.
        ParseDispatcher.INSTANCE.addListener(found -> delivered.add(found));

        ParseDispatcher.INSTANCE.parse(page, "A page");
        // Sleeping lets work off the main looper and the server progress, and idling runs what was
        // posted to the main looper. The loop stops at the first delivery or after 50 steps of 100
        // ms, about five seconds.
        for (int step = 0; step < 50 && delivered.isEmpty(); step++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, delivered.size());
        assertEquals(1, delivered.get(0).size());
        FileEntity video = delivered.get(0).get(0);
        assertEquals("clip.mp4", video.getFilename());
        assertEquals(page, video.getWebsite());
        // The length of 10 is the byte count of "0123456789" served for /clip.mp4.
        assertEquals(10L, video.getLength());
    }

    @Test
    public void aVideoThePageLoadsThatItsHtmlDoesNotNameIsCountedByTheFinder() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // This page names no video in its HTML, so the only way the finder learns of the clip is
        // the loaded-resource callback below.
        serve("/player", "text/html", "<html>a player that asks for its video by script</html>");
        serve("/clip.mp4", "video/mp4", "0123456789");
        server.start();
        String page = "http://127.0.0.1:" + server.getAddress().getPort() + "/player";
        acr.browser.lightning.MainActivity activity = org.robolectric.Robolectric.buildActivity(acr.browser.lightning.MainActivity.class).setup().get();
        android.webkit.WebView webView = activity.findViewById(app.video.main.R.id.web_view);
        com.lanmetec.downloader.parser.ParserStatusView finder = activity.findViewById(app.video.main.R.id.btn_parser_status);

        activity.loadUrl(page);
        // The WebViewClient callbacks are driven by hand, in the order a real load would fire
        // them: started, a resource, then finished.
        android.webkit.WebViewClient client = org.robolectric.Shadows.shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, page, null);
        // The resource url is built by swapping the path, so it points at /clip.mp4 on the same
        // server.
        client.onLoadResource(webView, page.replace("/player", "/clip.mp4"));
        client.onPageFinished(webView, page);
        // Polls the finder label rather than a listener, since this test registers none.
        for (int step = 0; step < 50 && !"1 video".equals(finder.getText().toString()); step++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("1 video", finder.getText().toString());
        assertEquals("clip.mp4", ParseDispatcher.INSTANCE.getResults().get(0).getFilename());
    }

    /**
     * With a list, the wait ends as soon as the list is non-empty. With null it always runs all 50
     * steps, about five seconds, which is used to let dialog work finish.
     */
    private static void settle(List<?> until) throws InterruptedException {
        for (int step = 0; step < 50 && (until == null || until.isEmpty()); step++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theFinderButtonShowsThePagesVideoAndOpensItsDownloadDialogOrOffersARetryThatParsesAgain() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/page", "text/html", "<html><video src=\"/movie.mp4\"></video></html>");
        // A one-element array lets the handler lambda read a body that the test swaps later: first
        // a page with no video, then one with a video for the retry.
        String[] later = {"<html>nothing here</html>"};
        server.createContext("/empty", exchange -> {
            byte[] bytes = later[0].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        serve("/movie.mp4", "video/mp4", "0123456789");
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        acr.browser.lightning.MainActivity activity = org.robolectric.Robolectric.buildActivity(acr.browser.lightning.MainActivity.class).setup().get();
        android.webkit.WebView webView = activity.findViewById(app.video.main.R.id.web_view);
        com.lanmetec.downloader.parser.ParserStatusView finder = activity.findViewById(app.video.main.R.id.btn_parser_status);
        List<List<FileEntity>> delivered = new ArrayList<>();
        ParseDispatcher.INSTANCE.addListener(found -> delivered.add(found));

        activity.loadUrl(base + "/page");
        // onWebViewLoaded is called by hand to start parsing the page just loaded into the web
        // view.
        app.downloader.DownloaderDelegate.INSTANCE.onWebViewLoaded(webView);
        settle(delivered);
        assertEquals("1 video", finder.getText().toString());
        finder.performClick();
        settle(null);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The download dialog's title field is expected to be prefilled with the web view's title.
        assertEquals(webView.getTitle(), ((android.widget.EditText) dialog.findViewById(app.downloader.IdRes.dialog_download_title)).getText().toString());
        assertEquals("movie.mp4", ParseDispatcher.INSTANCE.getResults().get(0).getFilename());

        delivered.clear();
        activity.loadUrl(base + "/empty");
        app.downloader.DownloaderDelegate.INSTANCE.onWebViewLoaded(webView);
        settle(delivered);
        // A page with no video leaves the finder showing its retry label.
        assertEquals("No video - Retry", finder.getText().toString());

        // Once the body is swapped, clicking the finder is expected to parse again and deliver,
        // and the extra loop waits up to 20 more steps for the finder to be shown.
        later[0] = "<html><video src=\"/movie.mp4\"></video></html>";
        delivered.clear();
        finder.performClick();
        settle(delivered);
        for (int step = 0; step < 20 && !finder.isShowing(); step++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("1 video", finder.getText().toString());
    }
}
