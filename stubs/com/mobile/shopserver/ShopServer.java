/*
 * Stand-in for the shop server that the app talks to through RetrofitHelper and RetrofitService
 * (POST api/<Controller>/<Action> with form bodies; MqResult answers, code "1000" for success).
 * No such server can be had, so this small in-memory one answers the paths that the app calls, in
 * the shapes that the app's beans parse, and keeps what the app sends, and serves the plain pages that
 * the app opens or hands out (PageActions). It holds no fixed records: only what the app itself posted,
 * the shop and user made at registration or login, and the walk-in customer 散客 (id 1) that every
 * shop's customer list carries.
 * Tests and the start command run it on 127.0.0.1 and point the app's base URL setting at it.
 */
package com.mobile.shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShopServer {

    /** One path's work: returns the answer's data, or throws Failure with the message to show. */
    public interface Action {
        Object handle(Request request) throws Failure;
    }

    /** A refused request: answered with code 1001 (or the given code) and the message. */
    public static class Failure extends Exception {
        final String code;

        public Failure(String message) {
            this("1001", message);
        }

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer whose message is not the plain "成功". */
    public static class Said {
        final String message;
        final Object data;

        public Said(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    /** An answer that is a plain web page (the pages the app opens or hands out) rather than an MqResult. */
    public static class Page {
        final String html;

        public Page(String title, String body) {
            this.html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3>" + body + "</body></html>";
        }

        /** A table row of the cells, their text escaped. */
        public static String row(Object... cells) {
            StringBuilder tr = new StringBuilder("<tr>");
            for (Object cell : cells) {
                tr.append("<td>").append(Kit.str(cell).replace("&", "&amp;").replace("<", "&lt;")).append("</td>");
            }
            return tr.append("</tr>\n").toString();
        }
    }

    /** A request's parameters (form body and query string) and the user its login token names. */
    public static class Request {
        public final Map<String, String> params;
        public final Map<String, Object> user;
        public final String token;
        public final Headers headers;

        Request(Map<String, String> params, Map<String, Object> user, String token, Headers headers) {
            this.params = params;
            this.user = user;
            this.token = token;
            this.headers = headers;
        }

        /** The value as sent; "null" (a null the app joined into its form) counts as empty. */
        public String param(String name) {
            String value = params.get(name);
            return value == null || value.equals("null") || value.equals("undefined") ? "" : value.trim();
        }

        public double num(String name) {
            return Kit.num(param(name));
        }

        /** The signed-in user; paths of a shop answer -999 (login expired) without one. */
        public Map<String, Object> user() throws Failure {
            if (user == null) {
                throw new Failure("-999", "登录已失效，请重新登录");
            }
            return user;
        }

        public String shopId() throws Failure {
            return String.valueOf(user().get("shop_id"));
        }
    }

    public final Store store = new Store();
    private final Map<String, Action> actions = new HashMap<>();
    /**
     * Whole numbers go out as text ("3": the app's int and String fields both read it, where a
     * number would reach its String fields as "3.0"); fractions, also those kept as text, as
     * numbers (12.5), which its int fields would refuse as text.
     */
    private final Gson gson = new GsonBuilder().serializeNulls()
            .registerTypeHierarchyAdapter(Number.class, (JsonSerializer<Number>) (n, type, context) -> out(Kit.text(n)))
            .registerTypeAdapter(String.class, (JsonSerializer<String>) (text, type, context) ->
                    text.matches("-?\\d+\\.\\d+") ? out(Kit.text(Double.parseDouble(text))) : new JsonPrimitive(text))
            .create();

    private HttpServer http;

    public ShopServer() {
        CommonActions.register(this);
        ShopActions.register(this);
        NotifyActions.register(this);
        ShopCustomerActions.register(this);
        ProviderActions.register(this);
        WarehouseActions.register(this);
        OrderActions.register(this);
        FinanceActions.register(this);
        ProviderReportActions.register(this);
        FeeActions.register(this);
        PrintActions.register(this);
        PageActions.register(this);
    }

    public void on(String path, Action action) {
        actions.put(path, action);
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public ShopServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::answer);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void answer(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/download/")) {
            // the app's update file that Common/GetApiVersion names: a small placeholder
            send(exchange, "application/octet-stream", "shop server stand-in: no newer app".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/", "");
        Action action = actions.get(path);
        if (action == null && path.lastIndexOf('/') > 0 && actions.containsKey(path.substring(0, path.lastIndexOf('/')))) {
            // a page whose address ends in its records' ids ("/share/orders/3,4"): they come as "id"
            action = actions.get(path.substring(0, path.lastIndexOf('/')));
            params.put("id", path.substring(path.lastIndexOf('/') + 1));
        }
        byte[] body;
        String type = "application/json;charset=utf-8";
        synchronized (store) {
            try {
                if (action == null) {
                    throw new Failure("404", "未知接口：" + path);
                }
                String token = exchange.getRequestHeaders().getFirst("loginToken");
                Object data = action.handle(new Request(params, store.userByToken(token), token, exchange.getRequestHeaders()));
                // written out under the lock, before other requests change the records
                if (data instanceof Page) {
                    body = ((Page) data).html.getBytes(StandardCharsets.UTF_8);
                    type = "text/html;charset=utf-8";
                } else {
                    body = answer("1000", data instanceof Said ? ((Said) data).message : "成功", data instanceof Said ? ((Said) data).data : data);
                }
            } catch (Failure failure) {
                body = answer(failure.code, failure.getMessage(), null);
            } catch (RuntimeException | Error e) {
                // a request the stand-in cannot read (a missing or malformed field)
                e.printStackTrace();
                body = answer("500", "请求有误：" + e, null);
            }
        }
        send(exchange, type, body);
    }

    private byte[] answer(String code, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("data", data);
        return gson.toJson(result).getBytes(StandardCharsets.UTF_8);
    }

    private static JsonPrimitive out(String number) {
        return number.contains(".") ? new JsonPrimitive(new BigDecimal(number)) : new JsonPrimitive(number);
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The app sends its form values as typed, unencoded; encoded ones are decoded. */
    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (value.matches(".*%[0-9A-Fa-f]{2}.*")) {
                try {
                    value = URLDecoder.decode(value, "UTF-8");
                } catch (Exception ignored) {
                    // not encoded after all: kept as sent
                }
            }
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
