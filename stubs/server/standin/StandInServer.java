// Stand-in backend for the app's REST API (api/ApiService.kt): signed form POSTs, in-memory state, pages; starts the AI socket.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The stand-in server: HTTP on 127.0.0.1:18080, AI WebSocket on 127.0.0.1:18081; static hooks for tests. */
public final class StandInServer {
    public static final int HTTP_PORT = 18080;
    public static final int AI_PORT = 18081;
    static final String BASE = "http://127.0.0.1:" + HTTP_PORT;
    static final String DATA_FILE = "stubs/server/standin/standin-data.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Plain System.out logging; off unless -Dstandin.verbose=true. */
    static volatile boolean verbose = Boolean.getBoolean("standin.verbose");

    private static final Object LOCK = new Object();
    private static HttpServer http;
    private static AiSocket ai;
    private static JsonObject data;
    private static final AtomicInteger SEQ = new AtomicInteger(1000);

    // In-memory state (guarded by LOCK).
    private static final Map<String, String> guestUids = new HashMap<>();          // device uuid -> uid
    private static final Set<String> bannedDevices = new HashSet<>();
    private static final Map<String, User> usersByKey = new LinkedHashMap<>();      // login key -> user
    private static final Map<String, LocalDateTime> vipUntil = new HashMap<>();     // uid -> expiry
    private static final Map<Integer, Article> articles = new LinkedHashMap<>();
    private static final List<String> ideas = new ArrayList<>();
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private static volatile boolean refuseAll;

    private StandInServer() {}

    /** A signed-in user; the uid is stable across logins, the token is fresh on each login. */
    public static final class User {
        public final String uid, key, mobile;
        public volatile String token;
        User(String uid, String key, String mobile) { this.uid = uid; this.key = key; this.mobile = mobile; }
        /** VIP expiry, or null if the user never had VIP. */
        public LocalDateTime vipExpire() { synchronized (LOCK) { return vipUntil.get(uid); } }
        @Override public String toString() { return "User(" + uid + ", " + key + ", " + mobile + ")"; }
    }

    public static final class Article {
        public final int id;
        public final String uid, content, createTime;
        public volatile String title;
        Article(int id, String uid, String title, String content) {
            this.id = id; this.uid = uid; this.title = title; this.content = content;
            this.createTime = LocalDateTime.now().format(TIME);
        }
        Map<String, Object> json() { return map("id", id, "title", title, "content", content, "create_time", createTime); }
    }

    /** A VIP order; unpaid until a test calls {@link #confirmPayment}. */
    public static final class Order {
        public final String id, uid, pay_way, good_id;
        public final int days;
        public volatile boolean paid;
        Order(String id, String uid, String payWay, String goodId, int days) {
            this.id = id; this.uid = uid; this.pay_way = payWay; this.good_id = goodId; this.days = days;
        }
        @Override public String toString() { return "Order(" + id + ", " + uid + ", " + pay_way + ", " + good_id + ", paid=" + paid + ")"; }
    }

    static final class Refusal extends RuntimeException {
        final int status;
        private static final long serialVersionUID = 1L;
        Refusal(int status, String msg) { super(msg, null, false, false); this.status = status; }
    }

    // ---------------------------------------------------------------- lifecycle and test hooks

    /** Starts both servers once; returns when both listen. Threads are daemon (created from a daemon thread). */
    public static synchronized void start() {
        if (http != null) return;
        data = loadData();
        Throwable[] failure = new Throwable[1];
        Thread starter = new Thread(() -> {
            try {
                HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", HTTP_PORT), 50);
                h.createContext("/api/", StandInServer::handleApi);
                h.createContext("/page/", StandInServer::handlePage);
                h.createContext("/img/", StandInServer::handleImage);
                h.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin-http"); t.setDaemon(true); return t; }));
                h.start();
                AiSocket s = new AiSocket(new InetSocketAddress("127.0.0.1", AI_PORT));
                s.startAndWait();
                http = h;
                ai = s;
            } catch (Throwable t) {
                failure[0] = t;
            }
        }, "standin-starter");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (http == null) throw new IllegalStateException("stand-in server did not start", failure[0]);
        log("listening on " + HTTP_PORT + " and " + AI_PORT);
    }

    /** Clears users, logins, guests, articles, ideas, orders, VIP state, bans, the refusal switch and the last prompt. */
    public static void reset() {
        synchronized (LOCK) {
            guestUids.clear(); bannedDevices.clear(); usersByKey.clear(); vipUntil.clear();
            articles.clear(); ideas.clear(); orders.clear(); refuseAll = false;
        }
        AiSocket.clearLastPrompt();
    }

    public static void banDevice(String uuid) { synchronized (LOCK) { bannedDevices.add(uuid); } }

    /** When on, every REST call answers status 500 "服务器繁忙". */
    public static void setRefuseAll(boolean refuse) { refuseAll = refuse; }

    /** A test's own word that the payment of this order went through: the order is paid and its user gets the days. */
    public static void confirmPayment(String orderId) {
        synchronized (LOCK) {
            Order o = orders.get(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            if (o.paid) return;
            o.paid = true;
            LocalDateTime now = LocalDateTime.now(), old = vipUntil.get(o.uid);
            vipUntil.put(o.uid, (old != null && old.isAfter(now) ? old : now).plusDays(o.days));
        }
    }

    public static List<String> ideas() { synchronized (LOCK) { return new ArrayList<>(ideas); } }

    /** Titles of the user's articles, oldest first. */
    public static List<String> articlesOf(String uid) {
        synchronized (LOCK) {
            List<String> out = new ArrayList<>();
            for (Article a : articles.values()) if (a.uid.equals(uid)) out.add(a.title);
            return out;
        }
    }

    public static List<User> users() { synchronized (LOCK) { return new ArrayList<>(usersByKey.values()); } }

    public static User userByMobile(String mobile) {
        synchronized (LOCK) {
            for (User u : usersByKey.values()) if (u.mobile.equals(mobile)) return u;
            return null;
        }
    }

    public static Order lastOrder() {
        synchronized (LOCK) {
            Order last = null;
            for (Order o : orders.values()) last = o;
            return last;
        }
    }

    public static String lastPrompt() { return AiSocket.lastPrompt(); }

    // ---------------------------------------------------------------- HTTP plumbing

    private static void handleApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query).forEach(p::putIfAbsent);
        JsonObject header = new JsonObject();
        JsonElement content;
        try {
            Object c;
            synchronized (LOCK) { c = route(path, p); }
            content = GSON.toJsonTree(c);
            header.addProperty("status", 0);
            header.addProperty("msg", "");
        } catch (Refusal r) {
            content = new JsonObject();
            header.addProperty("status", r.status);
            header.addProperty("msg", r.getMessage());
        } catch (RuntimeException e) {
            content = new JsonObject();
            header.addProperty("status", 500);
            header.addProperty("msg", "服务器内部错误");
            log("error on " + path + ": " + e);
        }
        JsonObject out = new JsonObject();
        out.add("Header", header);
        out.add("Content", content);
        String json = GSON.toJson(out);
        log(path + " " + p + " -> " + json);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void handlePage(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/page/".length());
        String[] page = switch (name) {
            case "agreement" -> new String[]{"用户协议", "欢迎使用AI写作助手。使用本应用即表示您同意遵守本协议：请勿利用本应用生成违法、侵权或不实内容；会员服务按所购套餐的天数提供。"};
            case "privacy" -> new String[]{"隐私政策", "我们仅收集提供服务所必需的信息（设备标识、手机号、您保存的创作），不会向第三方出售您的个人信息。您可以随时在“账号与安全”中注销账号。"};
            case "feedback" -> new String[]{"常见问题", "如何获得更多次数？开通会员即可无限使用。生成结果不满意？补充更具体的关键词后重新生成。其他问题请在“意见反馈”中告诉我们。"};
            case "download" -> new String[]{"下载新版本", "最新版本 " + data.getAsJsonObject("latest_version").get("version_name").getAsString() + " 已发布。"};
            default -> null;
        };
        if (page == null) {
            send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><h1>"
                + page[0] + "</h1><p>" + page[1] + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Any /img/ path: a 1x1 PNG, so icons and helper pictures load. */
    private static void handleImage(HttpExchange ex) throws IOException {
        send(ex, 200, "image/png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> out = new HashMap<>();
        if (body == null || body.isEmpty()) return out;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    // ---------------------------------------------------------------- sign (BaseBodyMap.putSign, recomputed)

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drop sign, content, keyword and empty values; MD5("keyValue=" + md5(uuid+salt)[3,8) + "&" + sorted k=v&...) upper-cased. */
    static String expectedSign(Map<String, String> p) {
        TreeMap<String, String> sorted = new TreeMap<>();
        p.forEach((k, v) -> {
            if (!k.equals("sign") && !k.equals("content") && !k.equals("keyword") && v != null && !v.isEmpty()) sorted.put(k, v);
        });
        StringBuilder joined = new StringBuilder();
        sorted.forEach((k, v) -> joined.append(joined.length() == 0 ? "" : "&").append(k).append('=').append(v));
        String keyValue = md5(p.getOrDefault("uuid", "") + "YOUR_KEY_SALT").substring(3, 8);
        return md5("keyValue=" + keyValue + "&" + joined).toUpperCase();
    }

    // ---------------------------------------------------------------- endpoints

    private static Object route(String path, Map<String, String> p) {
        if (refuseAll) throw new Refusal(500, "服务器繁忙");
        String uuid = p.getOrDefault("uuid", "");
        if (uuid.isEmpty() || !expectedSign(p).equals(p.get("sign"))) throw new Refusal(1001, "签名错误");
        switch (path) {
            case "/api/auth/access": {
                String uid = guestUids.computeIfAbsent(uuid, k -> "u" + SEQ.incrementAndGet());
                return map("status", bannedDevices.contains(uuid) ? 1 : 0, "uid", uid);
            }
            case "/api/client/config":
                return map("privacyPolicy", BASE + "/page/privacy", "userAgreement", BASE + "/page/agreement",
                        "aihelper_switch", 1, "question_request", BASE + "/page/feedback");
            case "/api/version/check": {
                JsonObject latest = data.getAsJsonObject("latest_version");
                int code = latest.get("version_code").getAsInt(), have;
                try { have = Integer.parseInt(p.getOrDefault("version_code", "0").trim()); }
                catch (NumberFormatException e) { throw new Refusal(1003, "版本号错误"); }
                return map("version_code", code, "version_name", latest.get("version_name").getAsString(),
                        "url", BASE + "/page/download", "desc", latest.get("desc").getAsString(),
                        "is_update", code > have ? 1 : 0, "force", 0);
            }
            case "/api/auth/login":
                return login(p);
            case "/api/user/logoff": {
                User u = userByUid(p.get("uid"));
                if (u == null) throw new Refusal(1005, "用户不存在");
                usersByKey.remove(u.key);
                vipUntil.remove(u.uid);
                articles.values().removeIf(a -> a.uid.equals(u.uid));
                return map();
            }
            case "/api/user/vip": {
                return map("vip_info", vipInfo(knownUid(p)));
            }
            case "/api/func/wenan":
                return map("funcList", data.get("funcList"), "free_use", data.get("free_use"));
            case "/api/func/aiExpert":
                return map("list", data.get("aiExpert"));
            case "/api/vip/list":
                return map("list", data.get("vipList"));
            case "/api/article/list": {
                String uid = knownUid(p);
                List<Object> list = new ArrayList<>();
                for (Article a : articles.values()) if (a.uid.equals(uid)) list.add(0, a.json());
                return map("list", list);
            }
            case "/api/article/detail":
                return article(p).json();
            case "/api/article/save": {
                String uid = knownUid(p), title = p.getOrDefault("title", "").trim(), content = p.getOrDefault("content", "");
                if (content.isBlank()) throw new Refusal(1006, "内容不能为空");
                if (title.isEmpty()) title = content.strip().lines().findFirst().orElse("").trim();
                if (title.length() > 30) title = title.substring(0, 30);
                Article a = new Article(SEQ.incrementAndGet(), uid, title, content);
                articles.put(a.id, a);
                return a.json();
            }
            case "/api/article/del": {
                String uid = knownUid(p);
                Article a = article(p);
                if (!a.uid.equals(uid)) throw new Refusal(1007, "无权删除该作品");
                articles.remove(a.id);
                return map();
            }
            case "/api/article/rename": {
                Article a = article(p);
                String title = p.getOrDefault("title", "").trim();
                if (title.isEmpty()) throw new Refusal(1006, "标题不能为空");
                a.title = title;
                return a.json();
            }
            case "/api/advise": {
                knownUid(p);
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty()) throw new Refusal(1006, "内容不能为空");
                ideas.add(content);
                return map();
            }
            case "/api/payment/vip":
                return payVip(p);
            default:
                throw new Refusal(404, "接口不存在");
        }
    }

    private static Object login(Map<String, String> p) {
        String type = p.getOrDefault("login_type", ""), key, mobile;
        switch (type) {
            case "1": {
                mobile = p.getOrDefault("mobile", "").trim();
                if (!mobile.matches("1\\d{10}")) throw new Refusal(1003, "手机号格式错误");
                String sent = SmsCodes.codeSentTo(mobile), code = p.getOrDefault("code", "").trim();
                if (sent == null || code.isEmpty() || !sent.equals(code)) throw new Refusal(1002, "验证码错误");
                key = "m_" + mobile;
                break;
            }
            case "4": {
                String token = p.getOrDefault("token", "");
                String number = token.isEmpty() ? null : SmsCodes.numberForToken(token, p.get("op_token"), p.get("operator"));
                if (number == null) throw new Refusal(1004, "一键登录校验失败");
                mobile = number;
                key = number.isEmpty() ? "t_" + token : "m_" + number;
                break;
            }
            case "2": {
                String code = p.getOrDefault("code", "").trim();
                if (code.isEmpty()) throw new Refusal(1004, "微信授权失败");
                mobile = "";
                // The account key is hashed from the code, so the same code always gives the same
                // account. WeChat instead gives an openid only when the code is exchanged with its
                // OAuth service, and each code works there once.
                key = "wx_" + md5("openid:" + code).substring(0, 16);
                break;
            }
            default:
                throw new Refusal(1004, "不支持的登录方式");
        }
        User u = usersByKey.get(key);
        if (u == null) {
            u = new User("u" + SEQ.incrementAndGet(), key, mobile);
            usersByKey.put(key, u);
        }
        u.token = md5(key + System.nanoTime() + SEQ.incrementAndGet());
        return map("uid", u.uid, "token", u.token, "mobile", u.mobile, "vipInfo", vipInfo(u.uid));
    }

    private static Object payVip(Map<String, String> p) {
        String uid = knownUid(p), payWay = p.getOrDefault("pay_way", ""), goodId = p.getOrDefault("good_id", "");
        JsonObject pkg = null;
        for (JsonElement e : data.getAsJsonArray("vipList"))
            if (e.getAsJsonObject().get("id").getAsString().equals(goodId)) pkg = e.getAsJsonObject();
        if (pkg == null) throw new Refusal(1008, "套餐不存在");
        if (!payWay.equals("1") && !payWay.equals("2")) throw new Refusal(1009, "不支持的支付方式");
        String id = "VIP" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + SEQ.incrementAndGet();
        orders.put(id, new Order(id, uid, payWay, goodId, pkg.get("days").getAsInt()));
        String price = pkg.get("price").getAsString(), nonce = md5(id + "nonce").substring(0, 32);
        if (payWay.equals("1")) {
            // The prepay id is made up from the order id here; with WeChat Pay it is issued by
            // WeChat's order API.
            String ts = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + md5(id).substring(0, 28);
            String sign = md5("appid=YOUR_WECHAT_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid="
                    + prepay + "&timestamp=" + ts + "&key=standin").toUpperCase();
            return map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", prepay,
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign);
        }
        String biz = "{\"out_trade_no\":\"" + id + "\",\"total_amount\":\"" + price + "\",\"subject\":\"" + pkg.get("name").getAsString()
                + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String info = "app_id=2021000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&out_trade_no=" + id
                + "&timestamp=" + LocalDateTime.now().format(TIME) + "&version=1.0";
        // The sign is an MD5 of the order string plus a fixed word, unlike Alipay, where the order
        // string is signed with the merchant's RSA key.
        return map("pay_info", info + "&sign=" + md5(info + "standin"));
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> vipInfo(String uid) {
        LocalDateTime until = vipUntil.get(uid);
        boolean active = until != null && until.isAfter(LocalDateTime.now());
        return map("expire_time", until == null ? "" : until.format(TIME), "vip_type", active ? 1 : 0);
    }

    private static User userByUid(String uid) {
        for (User u : usersByKey.values()) if (u.uid.equals(uid)) return u;
        return null;
    }

    /** The request's uid if the server gave it out (to a device on access, or to a user on login); else a refusal. */
    private static String knownUid(Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        if (uid.isEmpty() || (userByUid(uid) == null && !guestUids.containsValue(uid))) throw new Refusal(1005, "用户不存在");
        return uid;
    }

    private static Article article(Map<String, String> p) {
        Article a = null;
        try { a = articles.get(Integer.parseInt(p.getOrDefault("id", "").trim())); } catch (NumberFormatException ignored) { }
        if (a == null) throw new Refusal(1010, "作品不存在");
        return a;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** AI helper names by id (as text), for the AI socket. */
    static Map<String, String> helperNames() {
        Map<String, String> m = new HashMap<>();
        for (JsonElement e : data.getAsJsonArray("aiExpert"))
            m.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("name").getAsString());
        return m;
    }

    private static JsonObject loadData() {
        try (InputStream res = StandInServer.class.getResourceAsStream("standin-data.json")) {
            if (res != null) return JsonParser.parseReader(new InputStreamReader(res, StandardCharsets.UTF_8)).getAsJsonObject();
            Path f = Paths.get(System.getProperty("standin.data", DATA_FILE));
            if (!Files.exists(f)) throw new IllegalStateException("stand-in data not found: " + f.toAbsolutePath());
            return JsonParser.parseString(Files.readString(f, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void log(String s) { if (verbose) System.out.println("[standin] " + s); }
}
