// Stand-in for the app's backend: an HTTP server keeping users in memory by deep_link_id.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    public static class User {
        public String nickname, balance = "0", invitationCode, avatar, alipayAccount, alipayName;
    }

    private final Map<String, User> mUsers = new HashMap<>();
    private final HttpServer mServer;

    public BackendServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        mServer.createContext("/user/info", exchange -> reply(exchange, null, user(params(exchange))));
        mServer.createContext("/user/invite", exchange -> reply(exchange, null, Map.of("invitationUrl",
                "http://" + exchange.getRequestHeaders().getFirst("Host") + "/invite/" + user(params(exchange)).invitationCode)));
        mServer.createContext("/splash", exchange -> reply(exchange, null, Map.of("codeId", params(exchange).get("codeId"))));
        mServer.createContext("/user/alipay", exchange -> {
            Map<String, String> params = params(exchange);
            String account = params.getOrDefault("alipay_account", "");
            String name = params.getOrDefault("alipay_name", "");
            if (account.isBlank() || name.isBlank()) {
                reply(exchange, "支付宝账号和姓名不能为空", null);
                return;
            }
            User user = user(params);
            user.alipayAccount = account;
            user.alipayName = name;
            reply(exchange, null, user);
        });
        mServer.start();
    }

    /** The user with this deep_link_id, made on first request. */
    public synchronized User user(String deepLinkId) {
        return mUsers.computeIfAbsent(deepLinkId, id -> {
            User user = new User();
            user.invitationCode = String.format("%06d", mUsers.size() + 1);
            user.nickname = "用户" + user.invitationCode;
            return user;
        });
    }

    private User user(Map<String, String> params) {
        return user(params.getOrDefault("deep_link_id", ""));
    }

    public void stop() {
        mServer.stop(0);
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : (exchange.getRequestURI().getRawQuery() + "&" + body).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                params.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, String refusal, Object data) throws IOException {
        Gson gson = new Gson();
        byte[] bytes = String.format("{\"code\":%d,\"message\":%s,\"data\":%s}", refusal == null ? 0 : 1,
                gson.toJson(refusal == null ? "ok" : refusal), gson.toJson(data)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(8765);
    }
}
