// Stand-in backend for the app's AI: a WebSocket server that answers each prompt with text composed from that prompt.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Client → server: {"uid","type","prompt"} (type: an AiType id as text, "ask" or "wenan").
 * Server → client: 3+ {"event":"part","text"} frames, then {"event":"finish","text":<whole answer>};
 * a bad request gets {"event":"error","text"}.
 */
public final class AiSocket extends WebSocketServer {
    private static volatile String lastPrompt;
    private final CountDownLatch ready = new CountDownLatch(1);
    private volatile Exception startError;

    AiSocket(InetSocketAddress address) {
        super(address, 2);
        setReuseAddr(true);
        setConnectionLostTimeout(0); // its timer thread would not be a daemon
    }

    static String lastPrompt() { return lastPrompt; }

    static void clearLastPrompt() { lastPrompt = null; }

    /** Starts and returns once the socket listens (or throws). */
    void startAndWait() throws Exception {
        start();
        if (!ready.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("AI socket did not start");
        if (startError != null) throw startError;
    }

    @Override public void onStart() { ready.countDown(); }

    @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { StandInServer.log("AI open " + conn.getRemoteSocketAddress()); }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { StandInServer.log("AI close " + code); }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        StandInServer.log("AI error " + ex);
        if (conn == null && ready.getCount() > 0) {
            startError = ex;
            ready.countDown();
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        StandInServer.log("AI <- " + message);
        JsonObject req;
        try {
            req = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            send(conn, "error", "请求格式错误");
            return;
        }
        String type = text(req.get("type")), prompt = text(req.get("prompt")).trim();
        String name = switch (type) {
            case "ask" -> "AI助手";
            case "wenan" -> "文案创作";
            default -> StandInServer.helperNames().get(type);
        };
        if (name == null) {
            send(conn, "error", "未知的类型：" + type);
            return;
        }
        if (prompt.isEmpty()) {
            send(conn, "error", "问题不能为空");
            return;
        }
        lastPrompt = prompt;
        String answer = type.equals("wenan") ? composeDocument(prompt) : composeReply(name, type.equals("ask"), prompt);
        for (String part : split(answer)) send(conn, "part", part);
        send(conn, "finish", answer);
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static void send(WebSocket conn, String event, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("event", event);
        o.addProperty("text", text);
        if (conn.isOpen()) conn.send(StandInServer.GSON.toJson(o));
    }

    /** The prompt's words (split at spaces and punctuation), distinct, at most 4; the whole prompt if it has none. */
    static List<String> words(String prompt) {
        Set<String> set = new LinkedHashSet<>();
        for (String w : prompt.split("[\\s,，、。.;；!！?？:：/|“”\"'（）()《》#]+")) {
            if (!w.isEmpty() && set.size() < 4) set.add(w);
        }
        if (set.isEmpty()) set.add(prompt);
        return new ArrayList<>(set);
    }

    /** The title: up to 3 of the words joined by "·", at most 24 characters. */
    static String title(List<String> w) {
        String t = String.join("·", w.subList(0, Math.min(3, w.size())));
        return t.codePointCount(0, t.length()) > 24 ? t.substring(0, t.offsetByCodePoints(0, 24)) : t;
    }

    /** First line: the title from the prompt's words; then paragraphs that weave in the words and the prompt. */
    static String composeDocument(String prompt) {
        List<String> w = words(prompt);
        String a = w.get(0), b = w.get(1 % w.size()), c = w.get(w.size() - 1);
        StringBuilder tags = new StringBuilder();
        for (String x : w) tags.append(tags.length() == 0 ? "" : " ").append('#').append(x);
        return "《" + title(w) + "》\n"
                + "说到" + a + "，很多人第一反应是“又是老生常谈”，但这一次我们换个角度聊聊「" + prompt + "」。\n"
                + a + "最打动人的地方，在于它把" + b + "变成了看得见、摸得着的日常体验，而不是一句空话。\n"
                + "如果你也在关注" + c + "，不妨从今天开始留意身边的小细节：" + b + "的每一次尝试，都会让" + a + "更有温度。\n"
                + "把这份关于" + c + "的心得分享给身边的人吧，好内容值得被更多人看见。\n"
                + tags;
    }

    /** A chat answer in the voice of the helper type, built around the prompt and its words. */
    static String composeReply(String name, boolean freeQuestion, String prompt) {
        List<String> w = words(prompt);
        String a = w.get(0), b = w.get(1 % w.size()), c = w.get(w.size() - 1);
        return (freeQuestion ? "你问的是「" + prompt + "」，我来简单梳理一下：\n"
                : "关于「" + prompt + "」，作为你的" + name + "，我的建议如下：\n")
                + "1. 先明确目标：把“" + a + "”拆成几个今天就能动手的小步骤，每一步都写清楚要达到的效果。\n"
                + "2. 抓住重点：围绕“" + b + "”收集必要的信息，优先处理最关键、最紧急的部分。\n"
                + "3. 及时复盘：完成之后回看“" + c + "”的结果，记录有效的做法，调整不顺的地方。\n"
                + "希望这些对你有帮助，关于" + a + "如果还有疑问，随时继续问我。";
    }

    /** Whole lines as parts; a text of fewer than 3 lines is cut into 3 pieces. The parts join to the whole text. */
    static List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = text.indexOf('\n'); i >= 0; i = text.indexOf('\n', start)) {
            parts.add(text.substring(start, i + 1));
            start = i + 1;
        }
        if (start < text.length()) parts.add(text.substring(start));
        if (parts.size() >= 3) return parts;
        parts.clear();
        int n = text.codePointCount(0, text.length()), from = 0;
        for (int k = 1; k <= 3; k++) {
            int to = text.offsetByCodePoints(0, n * k / 3);
            parts.add(text.substring(from, to));
            from = to;
        }
        return parts;
    }
}
