package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** GET, POST and multipart reach a server on 127.0.0.1, and the reply comes back on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    private HttpServer server;
    private String method, query, contentType, body;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            query = exchange.getRequestURI().getRawQuery();
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(buf);
            }
            body = buf.toString("UTF-8");
            byte[] reply = "{\"status\":1,\"data\":{\"msg\":\"ok\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/appapi.php?client=android&ac=test";
    }

    /** Runs the main looper until the callback has run, and checks it ran there. */
    private static class Waiter extends ResultCallback {
        volatile String message;
        Thread thread;

        @Override
        public void onResult(int status, String message, String data) {
            this.message = message;
            thread = Thread.currentThread();
        }

        void await() throws InterruptedException {
            for (int i = 0; i < 500 && message == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals("ok", message);
            assertSame(Looper.getMainLooper().getThread(), thread);
        }
    }

    private static HashMap<String, String> params() {
        HashMap<String, String> p = new HashMap<>();
        p.put("uid", "5");
        return p;
    }

    @Test
    public void getSendsParamsInTheQuery() throws Exception {
        Waiter cb = new Waiter();
        HttpRequest.create().setUrl(url()).addParams(params()).executeGet(cb);
        cb.await();
        assertEquals("GET", method);
        assertEquals("client=android&ac=test&uid=5", query);
    }

    @Test
    public void postSendsAFormAndKeepsTheQuery() throws Exception {
        Waiter cb = new Waiter();
        HttpRequest.create().setUrl(url()).addParams(params()).addParam("name", "a b").executePost(cb);
        cb.await();
        assertEquals("POST", method);
        assertEquals("client=android&ac=test", query);
        assertTrue(contentType.startsWith("application/x-www-form-urlencoded"));
        assertTrue(body, Arrays.asList(body.split("&")).containsAll(List.of("uid=5", "name=a%20b")));
    }

    @Test
    public void multipartSendsFilesAndParams() throws Exception {
        File file = File.createTempFile("avatar", ".jpg");
        Files.write(file.toPath(), "JPEGDATA".getBytes(StandardCharsets.UTF_8));
        Waiter cb = new Waiter();
        HttpRequest.create().setUrl(url()).addParams(params()).addFile("avatar", "a.jpg", file).executeMultipart(cb);
        cb.await();
        assertTrue(contentType.startsWith("multipart/form-data"));
        assertTrue(body.contains("name=\"avatar\"; filename=\"a.jpg\""));
        assertTrue(body.contains("JPEGDATA"));
        assertTrue(body.contains("name=\"uid\""));
    }

    @Test
    public void nestedParamsFlattenToFormKeys() {
        HashMap<String, Object> user = new HashMap<>();
        user.put("name", "a");
        user.put("tags", Arrays.asList("x", "y"));
        HashMap<String, String> p = HttpRequest.create().flattenParams("qq", user);
        assertEquals("a", p.get("qq[name]"));
        assertEquals("x", p.get("qq[tags][0]"));
        assertEquals("y", p.get("qq[tags][1]"));
        assertEquals(3, p.size());
    }
}
