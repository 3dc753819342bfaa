// Stand-in for the app's backend API server (the real one is not available). It answers every
// /appapi.php?ac=... (or mod=...) call the app makes, whatever the host, from in-memory state seeded
// from a plain JSON file (default stubs/server/seed.json, override with -Dapiserver.seed=PATH),
// and serves the plain files the app downloads (images, the update apk, uploads, web pages).
// It is reached as a proxy: port() takes plain requests and CONNECT tunnels, behind which it speaks
// TLS with a self-signed key for the app's API hosts (made once per JVM by the JDK's keytool).
// API calls are answered over TLS only; files over either.
// useAsProxy() points this JVM's http and https proxy settings and its trust store at it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** 1x1 PNG served for every image URL. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /** An empty zip archive, served as the update apk. */
    private static final byte[] APK = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final String[] PROFILE = {"realname", "jobs", "workplace", "description"};

    /** The hosts the app's API URLs name; the TLS key covers each. */
    private static final String HOSTS = "api.app.example,api.coursehub.example,api.courses.example,"
            + "api.demo-training.example,api.sample-app.example,api.service.example,api.training.example";
    private static final String PASS = "apiserver";

    private final ServerSocket front;
    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService pool;
    /**
     * The seed tree and the maps below hold all state in memory only. Nothing is written back to
     * the seed file, so accounts, tokens, orders and uploads are gone when the server stops,
     * whereas a backend keeps them.
     */
    private final JsonObject db;
    private final String base;
    private final int pageSize;
    private final Map<String, String> tokens = new HashMap<>();   // token -> uid
    private final Map<String, String> sms = new HashMap<>();      // mobile -> code
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>(); // path -> uploaded bytes
    private final SecureRandom rnd = new SecureRandom();

    private record Upload(String name, byte[] bytes) {}

    private record Req(Map<String, String> q, Map<String, Upload> up) {
        String p(String k) {
            String v = q.get(k);
            return v == null ? "" : v.trim();
        }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String m) {
            super(m, null, false, false);
        }
    }

    // ------------------------------------------------------------------ public API

    /** Starts on the given port (0 = any free port) with the default seed file. */
    public static ApiServer start(int port) {
        return start(port, Path.of(System.getProperty("apiserver.seed", "stubs/server/seed.json")));
    }

    public static ApiServer start(int port, Path seed) {
        try {
            return new ApiServer(port, JsonParser.parseString(Files.readString(seed, UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return front.getLocalPort();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        https.stop(0);
        pool.shutdownNow();
    }

    /** Points this JVM's http and https proxies at this server, and makes it trust the server's key. */
    public void useAsProxy() {
        for (String scheme : List.of("http", "https")) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port()));
        }
        System.setProperty("javax.net.ssl.trustStore", keyStore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
    }

    /** The key store of the TLS key, made on first use in this JVM. */
    private static synchronized Path keyStore() {
        String made = System.getProperty("apiserver.keystore");
        if (made != null) return Path.of(made);
        try {
            Path ks = Files.createTempDirectory("apiserver").resolve("key.p12");
            String[] sans = HOSTS.split(",");
            for (int i = 0; i < sans.length; i++) sans[i] = "dns:" + sans[i];
            Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", ks.toString(), "-storepass", PASS, "-alias", "api", "-keyalg", "RSA",
                    "-validity", "3650", "-dname", "CN=" + sans[0].substring(4), "-ext", "SAN=" + String.join(",", sans))
                    .redirectErrorStream(true).start();
            p.getInputStream().transferTo(OutputStream.nullOutputStream());
            if (p.waitFor() != 0) throw new IOException("keytool failed");
            ks.toFile().deleteOnExit();
            ks.getParent().toFile().deleteOnExit();
            System.setProperty("apiserver.keystore", ks.toString());
            return ks;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SMS code last generated for this mobile by ac=phonelogin1 (null if none is pending). */
    public synchronized String smsCode(String mobile) {
        return sms.get(mobile);
    }

    /** Marks an unpaid order paid: nothing else pays one but a redeem code a test added. False if unknown or already paid. */
    public synchronized boolean markPaid(String orderid) {
        JsonObject o = first("orders", "orderid", orderid);
        if (o == null || !s(o, "paytime").isEmpty()) return false;
        pay(o, "test");
        return true;
    }

    /** Adds an unused redeem code; the seed holds none. */
    public synchronized void addRedeemCode(String code) {
        JsonObject rc = new JsonObject();
        rc.addProperty("code", code);
        rc.addProperty("used", false);
        db.getAsJsonArray("redeemcodes").add(rc);
    }

    /** Id of the newest order of a user, or null. */
    public synchronized String latestOrderId(String uid) {
        return all("orders").stream().filter(o -> s(o, "uid").equals(uid))
                .max(Comparator.comparingLong(o -> num(s(o, "orderid")))).map(o -> s(o, "orderid")).orElse(null);
    }

    /** Issues a fresh valid token for an existing user (as a login would), or null. */
    public synchronized String issueToken(String uid) {
        return first("users", "uid", uid) == null ? null : newToken(uid);
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening on 127.0.0.1:" + s.port() + ", its key store: " + keyStore()
                + " (password " + PASS + ")");
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private ApiServer(int port, JsonObject seed) throws IOException {
        db = seed;
        base = s(db, "filebase");
        pageSize = Math.max(1, i(db, "pagesize"));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        try (InputStream in = Files.newInputStream(keyStore())) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASS.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        for (HttpServer s : List.of(http, https)) {
            s.createContext("/", this::handle);
            s.setExecutor(pool);
            s.start();
        }
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool.execute(() -> {
            while (!front.isClosed()) {
                try {
                    Socket c = front.accept();
                    pool.execute(() -> tunnel(c));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /** Hands a proxy connection on: a CONNECT to the TLS server, any other request to the plain one. */
    private void tunnel(Socket c) {
        try (c) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1 && b != '\n'; ) line.write(b);
            boolean connect = line.toString(ISO_8859_1).startsWith("CONNECT ");
            if (connect) { // its headers end at the first empty line
                for (int b, n = 1; n < 2 && (b = in.read()) != -1; ) n = b == '\n' ? n + 1 : b == '\r' ? n : 0;
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(ISO_8859_1));
            }
            // From the client's own address, which the server records as its device.
            try (Socket s = new Socket(InetAddress.getLoopbackAddress(), (connect ? https : http).getAddress().getPort(), c.getInetAddress(), 0)) {
                if (!connect) s.getOutputStream().write((line.toString(ISO_8859_1) + "\n").getBytes(ISO_8859_1));
                pool.execute(() -> {
                    try {
                        in.transferTo(s.getOutputStream());
                        s.shutdownOutput();
                    } catch (IOException ignored) {
                    }
                });
                s.getInputStream().transferTo(c.getOutputStream());
            }
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            URI uri = ex.getRequestURI();
            Map<String, String> q = new LinkedHashMap<>();
            Map<String, Upload> up = new HashMap<>();
            form(uri.getRawQuery(), q);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) multipart(body, ct, q, up);
            else if (body.length > 0) form(new String(body, UTF_8), q);
            if (!q.containsKey("ac") && !q.containsKey("mod")) {
                serveFile(ex, uri.getPath());
                return;
            }
            if (!(ex instanceof HttpsExchange)) { // the API answers over TLS only
                send(ex, 403, "text/plain", "https only".getBytes(UTF_8));
                return;
            }
            q.put("device", ex.getRemoteAddress().getAddress().getHostAddress());
            JsonObject reply;
            synchronized (this) {
                try {
                    reply = route(new Req(q, up));
                } catch (Fail f) {
                    reply = err(f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = err("服务器错误: " + e);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String p = path == null ? "" : path.toLowerCase();
        byte[] b = files.get(path);
        if (b != null) send(ex, 200, Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(p), "application/octet-stream"), b);
        else if (p.matches(".*\\.(png|jpe?g|gif|webp)")) send(ex, 200, "image/png", PNG);
        else if (p.endsWith(".apk")) send(ex, 200, "application/vnd.android.package-archive", APK);
        else if (p.endsWith(".mp4")) send(ex, 200, "video/mp4", new byte[64]);
        else if (p.endsWith(".html")) send(ex, 200, "text/html; charset=utf-8",
                ("<html><body><h1>" + path + "</h1></body></html>").getBytes(UTF_8));
        else send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static void form(String s, Map<String, String> q) {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            q.put(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (RuntimeException e) {
            return s;
        }
    }

    private static void multipart(byte[] body, String ct, Map<String, String> q, Map<String, Upload> up) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return;
        Pattern name = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            Matcher n = name.matcher(head), f = file.matcher(head);
            if (!n.find()) continue;
            if (f.find()) up.put(n.group(1), new Upload(new String(f.group(1).getBytes(ISO_8859_1), UTF_8), val.getBytes(ISO_8859_1)));
            else q.put(n.group(1), new String(val.getBytes(ISO_8859_1), UTF_8));
        }
    }

    // ------------------------------------------------------------------ routing

    private JsonObject route(Req r) {
        String op = r.p("op");
        if (r.p("ac").isEmpty() && "watch_limit".equals(r.p("mod"))) return store(r, "watchlogs", "cid", "chid", "wlsign", "device");
        return switch (r.p("ac")) {
            case "login" -> login(r);
            case "phonelogin1" -> smsRequest(r);
            case "phonelogin2" -> smsLogin(r);
            case "reg" -> register(r);
            case "lostpw" -> lostPassword(r);
            case "bind_openid" -> bindOpenid(r);
            case "userinfo" -> ok(userInfo(user(r)));
            case "bindstatus" -> ok(bindStatus(user(r)));
            case "userinfoedit" -> editUser(r);
            case "list" -> list(r);
            case "listindex" -> listIndex(r);
            case "selectshow" -> selectShow(r);
            case "hotsearch" -> hotSearch();
            case "view" -> view(r);
            case "tieshipin" -> "tags".equals(op) ? ok(arr("mutags")) : "add".equals(op) ? addMicroVideo(r) : microVideos(r);
            case "mytrain" -> ok(obj("courses", page(r, owned(user(r)).stream().map(this::bean).toList())));
            case "bookmark" -> bookmark(r, op);
            case "commentslists" -> comments(r);
            case "commentsadd" -> addComment(r);
            case "qalist_new" -> qaList(r, q -> "tjqa".equals(s(q, "type")) && s(q, "cid").equals(r.p("cid")));
            case "qa_reply" -> qaList(r, q -> "reply".equals(s(q, "type")) && s(q, "firstid").equals(r.p("firstid")));
            case "qa_comment" -> qaList(r, q -> "comment".equals(s(q, "type")) && s(q, "parentid").equals(r.p("parentid")));
            case "qaadd_new" -> addQa(r);
            case "myqa_q" -> myQa(r, "tjqa");
            case "myqa_a" -> myQa(r, "reply");
            case "qa_teacher_alert" -> teacherAlert(r);
            case "config" -> okMsg(GSON.toJson(db.get("config")));
            case "checkupdate" -> checkUpdate(r);
            case "alertadpic" -> okMsg(GSON.toJson(db.get("launchad")));
            case "indexad" -> ok(arr("banners"));
            case "checknewpm_num" -> unreadCount(r);
            case "pmlist" -> messages(r);
            case "order_create" -> createOrder(r);
            case "order_create_alipay" -> alipay(r);
            case "order_create_wxpay" -> wxpay(r);
            case "order_duihuanma" -> redeem(r);
            case "order_list" -> orders(r, "1".equals(r.p("status")) ? o -> s(o, "paytime").isEmpty() : o -> true);
            case "wait_comment_order" -> waitComment(r);
            case "order_del" -> deleteOrder(r);
            case "invoice" -> invoice(r, op);
            case "joinview" -> joinView(r);
            case "join" -> join(r);
            case "feedback" -> feedback(r);
            case "videolog" -> store(r, "videologs", "cid", "chid");
            case "courselist" -> courseLetters(r);
            case "authorlist" -> authorLetters();
            default -> err("未知操作");
        };
    }

    // ------------------------------------------------------------------ account

    private JsonObject login(Req r) {
        String name = r.p("username"), pw = r.q().getOrDefault("password", "");
        if (name.isEmpty() || pw.isEmpty()) throw new Fail("请输入用户名和密码");
        JsonObject u = find("users", x -> name.equals(s(x, "username")) || name.equalsIgnoreCase(s(x, "email")) || name.equals(s(x, "mobile")));
        if (u == null) throw new Fail("用户不存在");
        if (s(u, "password").isEmpty() || !s(u, "password").equals(pw)) throw new Fail("密码错误");
        return ok(loginBean(u));
    }

    private JsonObject smsRequest(Req r) {
        String m = r.p("mobile");
        if (!m.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        JsonObject u = first("users", "mobile", m);
        if (u == null) u = newUser(m, "", m, "");
        sms.put(m, String.format("%06d", rnd.nextInt(1_000_000)));
        System.out.println("SMS code for " + m + ": " + sms.get(m)); // no SMS gateway: the console shows it
        return ok(obj("msg", "验证码已发送", "uid", s(u, "uid")));
    }

    private JsonObject smsLogin(Req r) {
        JsonObject u = first("users", "uid", r.p("uid"));
        String code = u == null ? null : sms.get(s(u, "mobile"));
        if (code == null) throw new Fail("请先获取验证码");
        if (!code.equals(r.p("rand"))) throw new Fail("验证码错误");
        sms.remove(s(u, "mobile"));
        return ok(loginBean(u));
    }

    private JsonObject register(Req r) {
        String email = r.p("email").isEmpty() ? r.p("username") : r.p("email"), pw = r.q().getOrDefault("password", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("请输入正确的邮箱");
        if (pw.isEmpty()) throw new Fail("密码不能为空");
        if (!pw.equals(r.q().get("password2"))) throw new Fail("两次输入的密码不一致");
        if (find("users", u -> email.equalsIgnoreCase(s(u, "email")) || email.equals(s(u, "username"))) != null) throw new Fail("该邮箱已注册");
        newUser(email, email, "", pw);
        return okMsg("注册成功，请登录");
    }

    private JsonObject lostPassword(Req r) {
        String email = r.p("email");
        JsonObject u = email.isEmpty() ? null : find("users", x -> email.equalsIgnoreCase(s(x, "email")));
        if (u == null) throw new Fail("该邮箱未注册");
        // Only records the request; no mail goes out, though the reply says one was sent.
        arr("resets").add(obj("uid", s(u, "uid"), "email", email, "time", now()));
        return okMsg("重置密码邮件已发送，请查收");
    }

    private JsonObject bindOpenid(Req r) {
        String type = null, usid = "";
        for (Map.Entry<String, String> e : r.q().entrySet())
            if (e.getKey().endsWith("[usid]")) {
                type = e.getKey().substring(0, e.getKey().length() - 6);
                usid = e.getValue().trim();
            }
        if (type == null || usid.isEmpty()) throw new Fail("授权信息不完整");
        String openid = type + ":" + usid;
        JsonObject u = first("users", "openid", openid);
        if (u == null) {
            String name = r.p(type + "[username]");
            u = newUser(name.isEmpty() ? type + "_" + usid : name, "", "", "");
            u.addProperty("openid", openid);
            if (!r.p(type + "[icon]").isEmpty()) u.addProperty("avatar", r.p(type + "[icon]"));
        }
        return ok(loginBean(u));
    }

    /** 1 for each of the mobile, e-mail and the platform of the openid that the user has, else 0. */
    private JsonObject bindStatus(JsonObject u) {
        String openid = s(u, "openid");
        return obj("phone", s(u, "mobile").isEmpty() ? 0 : 1, "email", s(u, "email").isEmpty() ? 0 : 1,
                "qq", openid.startsWith("qq:") ? 1 : 0, "wxsession", openid.startsWith("wxsession:") ? 1 : 0, "sina", openid.startsWith("sina:") ? 1 : 0);
    }

    private JsonObject newUser(String username, String email, String mobile, String pw) {
        JsonObject u = obj("uid", nextId("users", "uid"), "username", username, "email", email, "mobile", mobile, "password", pw,
                "avatar", base + "/img/avatar-default.png", "realname", "", "jobs", "", "workplace", "", "description", "",
                "vipend", "", "isteacher", 0);
        arr("users").add(u);
        return u;
    }

    private String newToken(String uid) {
        String t = String.format("%032x", new java.math.BigInteger(128, rnd));
        tokens.put(t, uid);
        return t;
    }

    /** The logged-in user named by uid+token, or a Fail. */
    private JsonObject user(Req r) {
        JsonObject u = optUser(r);
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    private JsonObject optUser(Req r) {
        String uid = r.p("uid");
        return !uid.isEmpty() && uid.equals(tokens.get(r.p("token"))) ? first("users", "uid", uid) : null;
    }

    private boolean vip(JsonObject u) {
        return u != null && !s(u, "vipend").isEmpty() && !LocalDate.parse(s(u, "vipend")).isBefore(LocalDate.now());
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject o = obj("avatar", s(u, "avatar"), "username", s(u, "username"), "isteacher", i(u, "isteacher"),
                "vipdates", vip(u) ? (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s(u, "vipend"))) : 0,
                "vipdates2", vip(u) ? s(u, "vipend") : "0");
        for (String k : PROFILE) o.addProperty(k, s(u, k));
        return o;
    }

    private JsonObject loginBean(JsonObject u) {
        JsonObject o = userInfo(u);
        o.addProperty("msg", "登录成功");
        o.addProperty("uid", s(u, "uid"));
        o.addProperty("token", newToken(s(u, "uid")));
        return o;
    }

    private JsonObject editUser(Req r) {
        JsonObject u = user(r);
        Upload a = r.up().get("avatar");
        if (a != null) {
            u.addProperty("avatar", storeFile(a));
            return okMsg("头像上传成功");
        }
        boolean any = false;
        for (String k : PROFILE)
            if (r.q().containsKey(k)) {
                u.addProperty(k, r.p(k));
                any = true;
            }
        if (!any) throw new Fail("没有要修改的内容");
        return okMsg("修改成功");
    }

    private String storeFile(Upload a) {
        String path = "/upload/" + (files.size() + 1) + "_" + a.name().replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, a.bytes());
        return base + path;
    }

    // ------------------------------------------------------------------ catalogue

    private JsonObject course(String cid) {
        return first("courses", "cid", cid);
    }

    private String cover(JsonObject c) {
        return s(c, "cover").isEmpty() ? base + "/img/course" + s(c, "cid") + ".png" : s(c, "cover");
    }

    private boolean paidCourse(JsonObject o, String cid) {
        return "course".equals(s(o, "kind")) && s(o, "itemid").equals(cid) && !s(o, "paytime").isEmpty();
    }

    private int peoples(JsonObject c) {
        return i(c, "peoples") + (int) all("orders").stream().filter(o -> paidCourse(o, s(c, "cid"))).count();
    }

    private JsonObject bean(JsonObject c) {
        return obj("cid", s(c, "cid"), "name", s(c, "name"), "cover", cover(c), "price", s(c, "price"), "address", s(c, "address"),
                "peoples", String.valueOf(peoples(c)), "type", i(c, "type"), "isfreevideo", i(c, "isfreevideo"));
    }

    private boolean owns(JsonObject u, JsonObject c) {
        return u != null && all("orders").stream().anyMatch(o -> s(o, "uid").equals(s(u, "uid")) && paidCourse(o, s(c, "cid")));
    }

    /** isbuytrain: bought, or a member course while VIP. */
    private boolean bought(JsonObject u, JsonObject c) {
        return owns(u, c) || i(c, "type") == 1 && vip(u);
    }

    private List<JsonObject> owned(JsonObject u) {
        List<JsonObject> res = new ArrayList<>();
        for (JsonObject o : sorted("orders", "orderid"))
            if (s(o, "uid").equals(s(u, "uid")) && "course".equals(s(o, "kind")) && !s(o, "paytime").isEmpty()) {
                JsonObject c = course(s(o, "itemid"));
                if (c != null && !res.contains(c)) res.add(c);
            }
        return res;
    }

    private String topCat(String catid) {
        for (JsonObject f : all("categories"))
            for (JsonElement sc : f.getAsJsonArray("subcategory"))
                for (JsonElement t : sc.getAsJsonObject().getAsJsonArray("sub"))
                    if (s(t.getAsJsonObject(), "state_id").equals(catid)) return s(f, "state_id");
        return "";
    }

    private boolean matches(Req r, JsonObject c) {
        if (r.q().containsKey("app_index_dvd_choice") && i(c, "home") != 1) return false;
        if (!r.p("type").isEmpty() && !r.p("type").equals(s(c, "type"))) return false;
        String cat = r.p("catid");
        if (!cat.isEmpty() && !cat.equals("0") && !cat.equals(s(c, "catid")) && !cat.equals(topCat(s(c, "catid")))) return false;
        for (String k : new String[]{"skilllevel", "cityid", "stime", "d_onlineview"}) {
            String v = r.p(k);
            if (!v.isEmpty() && !v.equals("0") && !v.equals(s(c, k))) return false;
        }
        String kw = r.p("kw").toLowerCase();
        return kw.isEmpty() || (s(c, "name") + " " + s(c, "series_short") + " " + c.get("tags")).toLowerCase().contains(kw);
    }

    private JsonObject list(Req r) {
        List<JsonObject> cs = new ArrayList<>(all("courses").stream().filter(c -> matches(r, c)).toList());
        String o1 = r.p("orderlist"), o2 = r.p("orderlist2");
        if (!o1.matches("|0|1|2") || !o2.matches("|0|1|2")) cs.clear();
        if (o1.equals("1")) cs.sort(Comparator.comparing((JsonObject c) -> s(c, "pubtime")).reversed());
        if (o1.equals("2")) cs.sort(Comparator.comparingInt((JsonObject c) -> -peoples(c)));
        if (o2.equals("1")) cs.sort(Comparator.comparingDouble(c -> dbl(s(c, "price"))));
        if (o2.equals("2")) cs.sort(Comparator.comparingDouble(c -> -dbl(s(c, "price"))));
        String kw = r.p("kw");
        if (!kw.isEmpty() && !cs.isEmpty() && pageNo(r) == 1) {
            JsonObject h = find("hotwords", x -> kw.equalsIgnoreCase(s(x, "keyword")));
            if (h == null) arr("hotwords").add(h = obj("id", Integer.parseInt(nextId("hotwords", "id")), "keyword", kw, "count", "0"));
            h.addProperty("count", String.valueOf(i(h, "count") + 1));
        }
        return withMsg(obj("courses", page(r, cs.stream().map(this::bean).toList())));
    }

    private JsonObject listIndex(Req r) {
        JsonObject levels = new JsonObject();
        for (int l = 1; l <= 3; l++) {
            JsonArray a = new JsonArray();
            for (JsonObject c : all("courses"))
                if (s(c, "type").equals(r.p("type")) && i(c, "skilllevel") == l) a.add(bean(c));
            levels.add("skilllevel" + l, a);
        }
        return withMsg(obj("courses", levels));
    }

    private JsonObject selectShow(Req r) {
        String type = r.p("type");
        JsonArray tree = arr("categories").deepCopy();
        if (type.matches("[1-4]")) {
            JsonArray kept = new JsonArray();
            for (JsonElement f : tree) {
                JsonArray subs = new JsonArray();
                for (JsonElement sc : f.getAsJsonObject().getAsJsonArray("subcategory")) {
                    JsonArray tags = new JsonArray();
                    for (JsonElement t : sc.getAsJsonObject().getAsJsonArray("sub"))
                        if (find("courses", c -> s(c, "type").equals(type) && s(c, "catid").equals(s(t.getAsJsonObject(), "state_id"))) != null) tags.add(t);
                    sc.getAsJsonObject().add("sub", tags);
                    if (!tags.isEmpty()) subs.add(sc);
                }
                f.getAsJsonObject().add("subcategory", subs);
                if (!subs.isEmpty()) kept.add(f);
            }
            tree = kept;
        }
        JsonObject o = db.getAsJsonObject("filters").deepCopy();
        o.add("category", tree);
        return withMsg(o);
    }

    private JsonObject hotSearch() {
        List<JsonObject> h = new ArrayList<>(all("hotwords"));
        h.sort(Comparator.comparingInt(x -> -i(x, "count")));
        JsonArray a = new JsonArray();
        h.stream().limit(10).forEach(a::add);
        return ok(a);
    }

    private JsonObject view(Req r) {
        JsonObject c = course(r.p("cid"));
        if (c == null) throw new Fail("课程不存在");
        JsonObject u = optUser(r);
        JsonObject t = first("teachers", "authorid", s(c, "authorid"));
        JsonObject author = t == null ? obj("authorid", "", "name", "", "avatar", "", "txt", "")
                : obj("authorid", s(t, "authorid"), "name", s(t, "name"), "avatar", s(t, "avatar"), "txt", s(t, "introduction"));
        JsonArray chapters = new JsonArray();
        for (JsonElement e : c.has("chapter") ? c.getAsJsonArray("chapter") : new JsonArray()) {
            JsonObject ch = e.getAsJsonObject().deepCopy();
            for (JsonElement se : ch.getAsJsonArray("subs")) {
                JsonObject sub = se.getAsJsonObject();
                if (!sub.has("videourl")) sub.addProperty("videourl", base + "/video/" + s(sub, "chid") + ".mp4");
                if (!sub.has("polyvid")) sub.addProperty("polyvid", "");
                if (!sub.has("urltype")) sub.addProperty("urltype", "0");
            }
            chapters.add(ch);
        }
        List<JsonObject> rec = new ArrayList<>(all("courses"));
        rec.remove(c);
        rec.sort(Comparator.comparingInt(x -> i(x, "type") == i(c, "type") ? 0 : 1));
        JsonArray recommend = new JsonArray();
        rec.stream().limit(4).map(this::bean).forEach(recommend::add);
        JsonObject o = bean(c);
        for (String k : new String[]{"videourl", "youhui_price", "youhui_time", "series_short", "series_long", "pubtime"}) o.addProperty(k, s(c, k));
        put(o, "weburl", base + "/page/course" + s(c, "cid") + ".html");
        put(o, "isbuytrain", bought(u, c) ? 1 : 0);
        put(o, "is_year_vip_user", vip(u) && i(u, "yearvip") == 1 ? 1 : 0);
        put(o, "bookmarked", u != null && bookmarkOf(u, s(c, "cid")) != null ? 1 : 0);
        put(o, "ndxs", i(c, "ndxs"));
        put(o, "course_live", i(c, "course_live"));
        put(o, "watch_limit_msg", u == null ? "" : watchLimitMsg(u));
        put(o, "tags", c.has("tags") ? c.get("tags") : new JsonArray());
        put(o, "chapter", chapters);
        put(o, "description", obj("txt", s(c, "txt"), "author", author));
        put(o, "recommend", recommend);
        return ok(o);
    }

    /** Non-empty when more devices (client addresses) than allowed reported playback for the user in the last 5 minutes. */
    private String watchLimitMsg(JsonObject u) {
        long since = System.currentTimeMillis() - 300_000;
        Set<String> devices = new HashSet<>();
        for (JsonObject w : all("watchlogs"))
            if (s(w, "uid").equals(s(u, "uid")) && num(s(w, "ms")) > since) devices.add(s(w, "device"));
        return devices.size() > i(db, "watch_limit_devices") ? "您的账号正在多台设备上观看，请稍后再试" : "";
    }

    private JsonObject store(Req r, String coll, String... keys) {
        JsonObject u = user(r), e = obj("uid", s(u, "uid"), "time", now(), "ms", String.valueOf(System.currentTimeMillis()));
        for (String k : keys) e.addProperty(k, r.p(k));
        arr(coll).add(e);
        return okMsg("ok");
    }

    // ------------------------------------------------------------------ micro videos

    private JsonObject microVideos(Req r) {
        String tag = r.p("tag");
        JsonObject t = first("mutags", "tid", tag);
        List<JsonObject> vs = new ArrayList<>();
        for (JsonObject v : sorted("muvideos", "id"))
            if ("1".equals(s(v, "status")) && (tag.isEmpty() || t != null && List.of(s(v, "tags").split(",")).contains(s(t, "tag_name")))) vs.add(v);
        return ok(page(r, vs));
    }

    private JsonObject addMicroVideo(Req r) {
        JsonObject u = user(r);
        String url = r.p("url");
        if (!url.matches("https?://\\S+")) throw new Fail("请输入正确的视频地址");
        List<String> tags = new ArrayList<>();
        for (Map.Entry<String, String> e : r.q().entrySet())
            if (e.getKey().startsWith("tags[") && first("mutags", "tag_name", e.getValue()) != null) tags.add(e.getValue());
        if (tags.isEmpty()) throw new Fail("请选择标签");
        String id = nextId("muvideos", "id");
        arr("muvideos").add(obj("id", id, "title", "微课" + id, "img", base + "/img/mu" + id + ".png", "tags", String.join(",", tags),
                "uid", s(u, "uid"), "time", LocalDate.now().toString(), "addr_url", url, "source", URI.create(url).getHost(),
                "views", "0", "zans", "0", "liuyans", "0", "cais", "0", "status", "1"));
        return okMsg("发布成功");
    }

    // ------------------------------------------------------------------ bookmarks, comments, Q&A

    private JsonObject bookmarkOf(JsonObject u, String cid) {
        return find("bookmarks", b -> s(b, "uid").equals(s(u, "uid")) && s(b, "cid").equals(cid));
    }

    private JsonObject bookmark(Req r, String op) {
        JsonObject u = user(r);
        if (op.isEmpty()) {
            List<JsonObject> cs = new ArrayList<>();
            for (JsonObject b : all("bookmarks"))
                if (s(b, "uid").equals(s(u, "uid")) && course(s(b, "cid")) != null) cs.add(0, bean(course(s(b, "cid"))));
            return ok(obj("list", page(r, cs)));
        }
        if (course(r.p("cid")) == null) throw new Fail("课程不存在");
        JsonObject b = bookmarkOf(u, r.p("cid"));
        if ("add".equals(op)) {
            if (b == null) arr("bookmarks").add(obj("uid", s(u, "uid"), "cid", r.p("cid")));
            return okMsg("收藏成功");
        }
        if ("del".equals(op)) {
            if (b != null) arr("bookmarks").remove(b);
            return okMsg("已取消收藏");
        }
        throw new Fail("未知操作");
    }

    private JsonObject withUser(JsonObject item) {
        JsonObject o = item.deepCopy(), u = first("users", "uid", s(item, "uid"));
        o.addProperty("username", u == null ? "" : s(u, "username"));
        o.addProperty("avatar", u == null ? "" : s(u, "avatar"));
        o.addProperty("status", "1");
        return o;
    }

    private JsonObject comments(Req r) {
        List<JsonObject> cs = new ArrayList<>();
        double sum = 0;
        for (JsonObject c : sorted("comments", "id"))
            if (s(c, "cid").equals(r.p("cid"))) {
                cs.add(withUser(c));
                sum += i(c, "star");
            }
        JsonObject o = ok(page(r, cs));
        o.addProperty("star_average", cs.isEmpty() ? 0 : (int) Math.round(sum / cs.size()));
        return o;
    }

    private JsonObject addComment(Req r) {
        JsonObject u = user(r), c = course(r.p("cid"));
        if (c == null) throw new Fail("课程不存在");
        if (r.p("content").isEmpty()) throw new Fail("请输入评价内容");
        if (!bought(u, c) && !"0".equals(s(c, "price")) && !(i(c, "type") == 1 && i(c, "isfreevideo") == 1)) throw new Fail("购买后才能评价");
        arr("comments").add(obj("id", nextId("comments", "id"), "cid", s(c, "cid"), "uid", s(u, "uid"), "content", r.p("content"),
                "star", Math.max(1, Math.min(5, (int) num(r.p("star")))), "dateline", now()));
        return okMsg("评价成功");
    }

    private JsonObject qaJson(JsonObject q) {
        JsonObject o = withUser(q), parent = first("qa", "id", s(q, "parentid"));
        o.addProperty("qcontent", parent == null ? "" : s(parent, "content"));
        String id = s(q, "id"), child = "tjqa".equals(s(q, "type")) ? "reply" : "comment";
        o.addProperty("son_num", all("qa").stream().filter(x -> s(x, "parentid").equals(id) && child.equals(s(x, "type"))).count());
        return o;
    }

    private JsonObject qaList(Req r, Predicate<JsonObject> f) {
        return ok(page(r, sorted("qa", "id").stream().filter(f).map(this::qaJson).toList()));
    }

    private JsonObject myQa(Req r, String type) {
        String uid = s(user(r), "uid");
        return qaList(r, q -> type.equals(s(q, "type")) && s(q, "uid").equals(uid));
    }

    private JsonObject addQa(Req r) {
        JsonObject u = user(r);
        String type = r.p("wdtype"), content = r.p("content");
        if (content.isEmpty()) throw new Fail("请输入内容");
        JsonObject q = obj("id", nextId("qa", "id"), "cid", r.p("cid"), "uid", s(u, "uid"), "type", type, "content", content, "dateline", now());
        if ("tjqa".equals(type)) {
            if (course(r.p("cid")) == null) throw new Fail("课程不存在");
            put(q, "firstid", "0");
            put(q, "parentid", "0");
            put(q, "touid", "");
        } else if ("reply".equals(type) || "comment".equals(type)) {
            JsonObject target = first("qa", "id", r.p("wdid"));
            if (target == null || "reply".equals(type) && !"tjqa".equals(s(target, "type"))) throw new Fail("内容不存在");
            put(q, "cid", s(target, "cid"));
            put(q, "firstid", "tjqa".equals(s(target, "type")) ? s(target, "id") : s(target, "firstid"));
            put(q, "parentid", s(target, "id"));
            put(q, "touid", s(target, "uid"));
            if (!s(target, "uid").equals(s(u, "uid")))
                arr("messages").add(obj("id", nextId("messages", "id"), "to", s(target, "uid"), "fromid", s(u, "uid"), "from", s(u, "username"),
                        "message", s(u, "username") + ("reply".equals(type) ? " 回答了你的问题：" : " 评论了你：") + content, "dateline", now(), "isnew", "1"));
        } else throw new Fail("未知操作");
        arr("qa").add(q);
        return okMsg("发布成功");
    }

    private JsonObject teacherAlert(Req r) {
        JsonObject u = user(r);
        String aid = s(u, "authorid");
        for (JsonObject q : all("qa"))
            if ("tjqa".equals(s(q, "type")) && !aid.isEmpty() && course(s(q, "cid")) != null && aid.equals(s(course(s(q, "cid")), "authorid"))
                    && find("qa", x -> "reply".equals(s(x, "type")) && s(x, "firstid").equals(s(q, "id"))) == null)
                return okMsg(s(q, "cid"));
        return okMsg("0");
    }

    // ------------------------------------------------------------------ app config, messages

    private JsonObject checkUpdate(Req r) {
        JsonObject v = db.getAsJsonObject("version");
        if (num(r.p("runversion")) >= i(v, "code")) throw new Fail("已是最新版本");
        return okMsg(GSON.toJson(obj("newversion", s(v, "newversion"), "downurl", s(v, "downurl"), "newversion_description", s(v, "newversion_description"))));
    }

    private List<JsonObject> inbox(JsonObject u) {
        return sorted("messages", "id").stream().filter(m -> s(m, "to").equals(s(u, "uid"))).toList();
    }

    private JsonObject unreadCount(Req r) {
        return okMsg(String.valueOf(inbox(user(r)).stream().filter(m -> "1".equals(s(m, "isnew"))).count()));
    }

    /** Lists the inbox (newest first); the listed messages count as read afterwards. */
    private JsonObject messages(Req r) {
        JsonObject u = user(r);
        List<JsonObject> box = inbox(u);
        String unread = String.valueOf(box.stream().filter(m -> "1".equals(s(m, "isnew"))).count());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : page(r, box)) {
            JsonObject m = e.getAsJsonObject(), from = first("users", "uid", s(m, "fromid"));
            out.add(obj("isnew", s(m, "isnew"), "msgfrom", s(m, "from"), "msgfromid", s(m, "fromid"), "msgtoid", s(u, "uid"),
                    "tousername", s(u, "username"), "dateline", s(m, "dateline"), "message", s(m, "message"),
                    "avatar", from == null ? base + "/img/system.png" : s(from, "avatar"), "showmsg", s(m, "message"), "pmnum", unread));
            m.addProperty("isnew", "0");
        }
        return ok(toArray(out));
    }

    // ------------------------------------------------------------------ orders and payment

    private JsonObject createOrder(Req r) {
        JsonObject u = user(r);
        String id = r.p("itemid");
        JsonObject plan = "1".equals(r.p("itemtype")) ? first("vipplans", "id", id) : null, o;
        if (plan != null) o = obj("kind", "vip", "itemid", id, "itemtype", 1, "price", s(plan, "price"));
        else {
            JsonObject c = course(id);
            if (c == null) throw new Fail("课程不存在");
            if (bought(u, c)) throw new Fail("您已购买该课程");
            o = obj("kind", "course", "itemid", id, "itemtype", i(c, "type"), "price", s(c, s(c, "youhui_price").isEmpty() ? "price" : "youhui_price"));
        }
        put(o, "orderid", nextId("orders", "orderid"));
        put(o, "uid", s(u, "uid"));
        put(o, "creattime", now());
        put(o, "paytime", "");
        for (String k : new String[]{"name", "telephone", "email", "description"}) put(o, k, r.p(k));
        arr("orders").add(o);
        return ok(obj("orderid", s(o, "orderid"), "cid", id, "uid", s(u, "uid"), "username", s(u, "username"), "type", s(o, "itemtype"),
                "status", "0", "order_price", s(o, "price"), "pay_price", s(o, "price"), "creattime", s(o, "creattime"), "paytime", "",
                "consignee_name", r.p("name"), "consignee_phone", r.p("telephone"), "contact_info", r.p("email"), "notes", r.p("description")));
    }

    /** The caller's own order named by orderid; unpaid unless {@code paidOk}. */
    private JsonObject ownOrder(Req r, boolean paidOk) {
        JsonObject u = user(r), o = first("orders", "orderid", r.p("orderid"));
        if (o == null || !s(o, "uid").equals(s(u, "uid")) || o.has("deleted")) throw new Fail("订单不存在");
        if (!paidOk && !s(o, "paytime").isEmpty()) throw new Fail("订单已支付");
        return o;
    }

    private String itemName(JsonObject o) {
        JsonObject x = "vip".equals(s(o, "kind")) ? first("vipplans", "id", s(o, "itemid")) : course(s(o, "itemid"));
        return x == null ? "" : s(x, "name");
    }

    private static String alipayString(String no, String amount, String subject) {
        // The sign is the fixed text UNSIGNED, so the Alipay SDK cannot pay with this string;
        // Alipay accepts only an order string signed with the merchant's RSA2 key, which a backend
        // must provide.
        return "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + amount
                + "&subject=" + subject + "&sign_type=RSA2&sign=UNSIGNED";
    }

    private JsonObject wxOrder(String no) {
        // appid, partnerid and sign are fixed texts and the prepayid is made up here, so WeChat
        // Pay will not start. A real prepayid comes from WeChat's unified order API, and the sign
        // is computed over these fields with the merchant key.
        return obj("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + no + System.currentTimeMillis(),
                "noncestr", String.format("%016x", rnd.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "UNSIGNED");
    }

    private JsonObject alipay(Req r) {
        JsonObject o = ownOrder(r, false);
        // Only the platform is noted. No payment notice ever reaches this server, so the order
        // stays unpaid, while a backend marks it paid when the payment platform notifies it.
        o.addProperty("platform", "alipay");
        return okMsg(alipayString(s(o, "orderid"), s(o, "price"), itemName(o)));
    }

    private JsonObject wxpay(Req r) {
        JsonObject o = ownOrder(r, false);
        o.addProperty("platform", "wxpay");
        return ok(wxOrder(s(o, "orderid")));
    }

    private JsonObject redeem(Req r) {
        JsonObject o = ownOrder(r, false);
        String code = r.p("duihuanma");
        if (code.isEmpty()) throw new Fail("请输入兑换码");
        JsonObject rc = find("redeemcodes", x -> code.equalsIgnoreCase(s(x, "code")));
        if (rc == null) throw new Fail("兑换码无效");
        if (rc.get("used").getAsBoolean()) throw new Fail("兑换码已被使用");
        rc.addProperty("used", true);
        rc.addProperty("orderid", s(o, "orderid"));
        pay(o, "duihuanma");
        return okMsg("兑换成功");
    }

    private void pay(JsonObject o, String platform) {
        o.addProperty("paytime", now());
        o.addProperty("platform", platform);
        JsonObject plan = "vip".equals(s(o, "kind")) ? first("vipplans", "id", s(o, "itemid")) : null, u = first("users", "uid", s(o, "uid"));
        if (plan != null && u != null) {
            LocalDate from = vip(u) ? LocalDate.parse(s(u, "vipend")) : LocalDate.now();
            u.addProperty("vipend", from.plusMonths(i(plan, "months")).toString());
            u.addProperty("yearvip", Math.max(i(u, "yearvip"), i(plan, "year")));
        }
    }

    private JsonObject orderJson(JsonObject o) {
        JsonObject c = "course".equals(s(o, "kind")) ? course(s(o, "itemid")) : null, t = c == null ? null : first("teachers", "authorid", s(c, "authorid"));
        JsonObject info = obj("itemid", s(o, "itemid"), "itemname", itemName(o), "itemprice", s(o, "price"), "itemtype", i(o, "itemtype"),
                "cover", c == null ? s(db, "vipcover") : cover(c), "address", c == null ? "" : s(c, "address"), "authorname", t == null ? "" : s(t, "name"),
                "num", "1", "peoples", c == null ? "" : String.valueOf(peoples(c)), "pubtime", c == null ? "" : s(c, "pubtime"),
                "totalprice", s(o, "price"), "videolength", "");
        JsonArray items = new JsonArray();
        items.add(info);
        return obj("orderid", s(o, "orderid"), "creattime", s(o, "creattime"), "paytime", s(o, "paytime"), "order_price", s(o, "price"),
                "pay_price", s(o, "price"), "iteminfo", items);
    }

    private JsonObject orders(Req r, Predicate<JsonObject> f) {
        String uid = s(user(r), "uid");
        return ok(obj("list", page(r, sorted("orders", "orderid").stream()
                .filter(o -> s(o, "uid").equals(uid) && !o.has("deleted") && f.test(o)).map(this::orderJson).toList())));
    }

    private JsonObject waitComment(Req r) {
        String uid = s(user(r), "uid");
        Set<String> seen = new HashSet<>();
        return orders(r, o -> "course".equals(s(o, "kind")) && !s(o, "paytime").isEmpty() && seen.add(s(o, "itemid"))
                && find("comments", c -> s(c, "uid").equals(uid) && s(c, "cid").equals(s(o, "itemid"))) == null);
    }

    private JsonObject deleteOrder(Req r) {
        ownOrder(r, true).addProperty("deleted", true);
        return okMsg("订单已删除");
    }

    // ------------------------------------------------------------------ invoices

    private List<JsonObject> invoiceable(JsonObject u) {
        Set<String> done = new HashSet<>();
        for (JsonObject inv : all("invoices")) done.addAll(List.of(s(inv, "orderids").split("\\|")));
        return sorted("orders", "orderid").stream().filter(o -> s(o, "uid").equals(s(u, "uid")) && !s(o, "paytime").isEmpty()
                && !done.contains(s(o, "orderid"))).toList();
    }

    private JsonObject invoice(Req r, String op) {
        JsonObject u = user(r);
        if ("get_fp_content".equals(op)) return ok(arr("invoicetypes"));
        if ("create_invoice".equals(op)) return createInvoice(r, u);
        if ("2".equals(r.p("fpstatus"))) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : invoiceable(u)) {
                JsonObject c = course(s(o, "itemid"));
                out.add(obj("orderid", s(o, "orderid"), "itemprice", s(o, "price"), "invoice_id", "", "invoiceinfo", "", "paytime", s(o, "paytime"),
                        "c", obj("name", itemName(o), "price", s(o, "price"), "type", s(o, "itemtype"), "v_cover", c == null ? s(db, "vipcover") : cover(c),
                                "v_price_s", s(o, "price"), "v_url", c == null ? "" : base + "/page/course" + s(c, "cid") + ".html")));
            }
            return ok(page(r, out));
        }
        if ("1".equals(r.p("fpstatus"))) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject inv : sorted("invoices", "invoice_id")) {
                if (!s(inv, "uid").equals(s(u, "uid"))) continue;
                String[] ids = s(inv, "orderids").split("\\|");
                JsonObject o = first("orders", "orderid", ids[0]), c = o == null ? null : course(s(o, "itemid"));
                JsonObject type = first("invoicetypes", "type", s(inv, "fp_content"));
                JsonObject info = inv.deepCopy();
                info.addProperty("fpid", s(inv, "invoice_id"));
                info.addProperty("fp_content", type == null ? s(inv, "fp_content") : s(type, "name"));
                info.addProperty("orderids", String.valueOf(ids.length));
                out.add(obj("invoice_id", s(inv, "invoice_id"), "orderid", ids[0], "post_pay", s(inv, "post_pay"),
                        "c", c != null ? bean(c) : obj("name", o == null ? "" : itemName(o), "cover", s(db, "vipcover")), "invoiceinfo", info));
            }
            return ok(page(r, out));
        }
        throw new Fail("参数错误");
    }

    private JsonObject createInvoice(Req r, JsonObject u) {
        Map<String, JsonObject> avail = new HashMap<>();
        for (JsonObject o : invoiceable(u)) avail.put(s(o, "orderid"), o);
        List<String> ids = new ArrayList<>();
        for (String id : r.p("orderids").split("\\|")) if (!id.isBlank()) ids.add(id.trim());
        if (ids.isEmpty()) throw new Fail("请选择要开票的订单");
        double total = 0;
        for (String id : ids) {
            if (!avail.containsKey(id)) throw new Fail("订单" + id + "不能开票");
            total += dbl(s(avail.get(id), "price"));
        }
        String fptype = r.p("fptype");
        if (!fptype.matches("[23]")) throw new Fail("请选择发票类型");
        if ("3".equals(fptype) && (r.p("fptitle").isEmpty() || r.p("taxpayerNum").isEmpty())) throw new Fail("公司抬头和税号不能为空");
        if (first("invoicetypes", "type", r.p("fp_content")) == null) throw new Fail("请选择发票内容");
        if (r.p("email").isEmpty()) throw new Fail("邮箱不能为空");
        String id = nextId("invoices", "invoice_id"), way = r.p("pay_way");
        JsonObject inv = obj("invoice_id", id, "uid", s(u, "uid"), "fptype", fptype, "fptitle", "3".equals(fptype) ? r.p("fptitle") : "个人",
                "taxpayerNum", r.p("taxpayerNum"), "fp_content", r.p("fp_content"), "fp_price", String.valueOf((int) total),
                "orderids", String.join("|", ids), "more_info", r.p("more_info"), "email", r.p("email"), "consignee_per", r.p("consignee_per"),
                "consignee_tel", r.p("consignee_tel"), "consignee_addr", r.p("consignee_addr"), "pay_way", way, "post_pay", "0",
                "ctime", now(), "send_pay_time", "0", "send_pay_way", "");
        arr("invoices").add(inv);
        if ("1".equals(way)) return okMsg(alipayString("FP" + id, "10", "发票邮寄费"));
        if ("2".equals(way)) return ok(wxOrder("FP" + id));
        return okMsg("发票申请已提交");
    }

    // ------------------------------------------------------------------ teacher, feedback

    private JsonObject teacherJson(JsonObject t) {
        JsonObject o = obj();
        for (String k : new String[]{"avatar", "name", "zhiwei", "tel", "lingyu", "introduction"}) o.addProperty(k, s(t, k));
        String aid = s(t, "authorid");
        o.add("course", toArray(all("courses").stream().filter(c -> !aid.isEmpty() && aid.equals(s(c, "authorid"))).map(this::bean).toList()));
        return o;
    }

    private JsonObject joinView(Req r) {
        if (!r.p("authorid").isEmpty()) {
            JsonObject t = first("teachers", "authorid", r.p("authorid"));
            if (t == null) throw new Fail("讲师不存在");
            return ok(teacherJson(t));
        }
        JsonObject u = user(r), a = first("applications", "uid", s(u, "uid"));
        if (a == null) a = first("teachers", "uid", s(u, "uid"));
        if (a == null) throw new Fail("您还没有提交申请");
        return ok(teacherJson(a));
    }

    private JsonObject join(Req r) {
        JsonObject u = user(r), old = first("applications", "uid", s(u, "uid"));
        JsonObject a = obj("uid", s(u, "uid"), "status", "0", "time", now(), "avatar", old != null ? s(old, "avatar") : s(u, "avatar"));
        for (String k : new String[]{"name", "tel", "lingyu", "zhiwei", "introduction"}) {
            if (r.p(k).isEmpty()) throw new Fail("请填写完整的申请信息");
            a.addProperty(k, r.p(k));
        }
        if (r.up().containsKey("avatar")) a.addProperty("avatar", storeFile(r.up().get("avatar")));
        if (old != null) arr("applications").remove(old);
        arr("applications").add(a);
        return okMsg("申请已提交，请等待审核");
    }

    private JsonObject feedback(Req r) {
        JsonObject u = r.p("uid").isEmpty() ? null : user(r);
        if (r.p("description").isEmpty() || r.p("telephone").isEmpty()) throw new Fail("请填写内容和联系方式");
        arr("feedback").add(obj("uid", u == null ? "" : s(u, "uid"), "description", r.p("description"), "telephone", r.p("telephone"), "time", now()));
        return okMsg("反馈成功");
    }

    // ------------------------------------------------------------------ lists by first letter (data is JSON inside a string)

    /** The seeded first letter, else the name's first Latin letter, else "#". */
    private static String letter(JsonObject o) {
        String l = s(o, "letter"), n = s(o, "name").toUpperCase();
        return !l.isEmpty() ? l : !n.isEmpty() && n.charAt(0) >= 'A' && n.charAt(0) <= 'Z' ? n.substring(0, 1) : "#";
    }

    private static JsonArray letters(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.stream().map(ApiServer::letter).distinct().sorted().forEach(a::add);
        return a;
    }

    private JsonObject courseLetters(Req r) {
        List<JsonObject> cs = all("courses").stream().filter(c -> matches(r, c)).toList();
        JsonArray cats = new JsonArray();
        for (JsonObject f : all("categories")) cats.add(obj("id", s(f, "state_id"), "name", s(f, "state_name")));
        return ok(new JsonPrimitive(GSON.toJson(obj("firstletters", letters(cs), "categorys", cats,
                "courses", toArray(cs.stream().map(c -> obj("id", i(c, "cid"), "name", s(c, "name"))).toList())))));
    }

    private JsonObject authorLetters() {
        List<JsonObject> ts = all("teachers").stream().sorted(Comparator.comparing(ApiServer::letter)).toList();
        return ok(new JsonPrimitive(GSON.toJson(obj("firstletters", letters(ts), "author_list", toArray(ts.stream()
                .map(t -> obj("authorid", s(t, "authorid"), "name", s(t, "name"), "zhiwei", s(t, "zhiwei"), "letter", letter(t))).toList())))));
    }

    // ------------------------------------------------------------------ helpers

    private JsonArray arr(String coll) {
        if (!db.has(coll)) db.add(coll, new JsonArray());
        return db.getAsJsonArray(coll);
    }

    private List<JsonObject> all(String coll) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(coll)) l.add(e.getAsJsonObject());
        return l;
    }

    /** Newest first by a numeric id. */
    private List<JsonObject> sorted(String coll, String key) {
        List<JsonObject> l = all(coll);
        l.sort(Comparator.comparingLong(o -> -num(s(o, key))));
        return l;
    }

    private JsonObject find(String coll, Predicate<JsonObject> f) {
        for (JsonObject o : all(coll)) if (f.test(o)) return o;
        return null;
    }

    private JsonObject first(String coll, String key, String val) {
        return val == null || val.isEmpty() ? null : find(coll, o -> val.equals(s(o, key)));
    }

    private String nextId(String coll, String key) {
        return String.valueOf(all(coll).stream().mapToLong(o -> num(s(o, key))).max().orElse(0) + 1);
    }

    private static int pageNo(Req r) {
        return (int) Math.max(1, num(r.p("page")));
    }

    private JsonArray page(Req r, List<JsonObject> l) {
        int from = (pageNo(r) - 1) * pageSize;
        return toArray(from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + pageSize)));
    }

    private static JsonArray toArray(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(String v) {
        try {
            return Long.parseLong(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double dbl(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int i(JsonObject o, String k) {
        return (int) num(s(o, k));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int j = 0; j < kv.length; j += 2) put(o, (String) kv[j], kv[j + 1]);
        return o;
    }

    private static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else o.addProperty(k, v == null ? "" : v.toString());
    }

    private static JsonObject ok(JsonElement data) {
        return obj("status", 1, "data", data);
    }

    private static JsonObject okMsg(String msg) {
        return ok(obj("msg", msg));
    }

    private static JsonObject err(String msg) {
        return obj("status", 0, "data", obj("msg", msg));
    }

    /** Also puts the object, JSON-encoded, in data.msg: callers reading either the data or the message slot get it. */
    private static JsonObject withMsg(JsonObject data) {
        data.addProperty("msg", GSON.toJson(data));
        return ok(data);
    }
}
