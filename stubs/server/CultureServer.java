/*
 * Stands in for the app's PHP back end (…/app.php?c=Controller&act=action), which cannot be had: a
 * small HTTP server on the JDK's com.sun.net.httpserver that reads each request the app's models
 * send (GET query, POST form, multipart files), keeps its state in memory and answers JSON in the
 * shape the beans read: {"CODE":200,"MESSAGE":"…","DATA":…}, another CODE with a message on failure.
 *
 * Run: mvn -q -o compile && mvn -q -o exec:java -Dexec.mainClass=server.CultureServer -Dexec.args=8080
 * (two runs: in one, exec.args would reach the build's aapt step too), then start the app with
 * -Dculture.server=http://127.0.0.1:8080. Tests: CultureServer.start(0), port(), stop().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CultureServer {

    /** The demo account: a designer with a wallet, orders in every state, tasks and appointments. */
    public static final int DEMO_USER_ID = 1;
    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "abc12345";
    /** Issued to the demo account at start and valid until it logs out; each login issues another. */
    public static final String DEMO_TOKEN = "demo-token";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int PAGE_SIZE = 10;
    /** Answers for a seeded picture path (avatars, goods, banners…): a plain grey square. */
    private static final Data.Upload PICTURE = new Data.Upload("", "", "image/png", java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAE0lEQVR42mPYsGHDf3yYYWQoAADYRMPBLKlwowAAAABJRU5ErkJggg=="));

    private final HttpServer http;
    private final Data data = new Data();
    private final Map<String, Route> routes = new HashMap<>();

    private CultureServer(int port) throws IOException {
        new Accounts(data).register(routes);
        new Shop(data).register(routes);
        new School(data).register(routes);
        new Park(data).register(routes);
        new Personal(data).register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a fresh server with the seed data on 127.0.0.1; port 0 picks a free port. */
    public static CultureServer start(int port) {
        try {
            return new CultureServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        CultureServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("culture back end on http://127.0.0.1:" + server.port());
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        Data.Upload upload = data.uploads.get(ex.getRequestURI().getPath().substring(1));
        if (upload == null && ex.getRequestURI().getPath().matches(".*\\.(jpg|png)")) {
            upload = PICTURE;
        }
        if (upload != null) {
            body = upload.bytes;
            type = upload.type;
        } else {
            Object reply;
            try {
                Req r = read(ex);
                Route route = routes.get(r.s("c") + "/" + r.s("act"));
                reply = route == null ? reply(404, "没有这个接口", null) : route.handle(r);
            } catch (Fail f) {
                reply = reply(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = reply(500, "服务器错误", null);
            }
            body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        parseQuery(ex.getRequestURI().getRawQuery(), r.p);
        if (!"POST".equals(ex.getRequestMethod())) {
            return r;
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            parseMultipart(body, ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1), r);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body at its boundary into fields and files. */
    private static void parseMultipart(byte[] body, byte[] delimiter, Req r) {
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        Pattern fileName = Pattern.compile("filename=\"([^\"]*)\"");
        Pattern contentType = Pattern.compile("(?i)content-type:\\s*(\\S+)");
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length + 2; // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, from);
            if (next < 0) {
                break;
            }
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            String head = new String(body, from, split - from, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, split + 4, next - 2);
            Matcher n = name.matcher(head);
            Matcher f = fileName.matcher(head);
            Matcher t = contentType.matcher(head);
            if (n.find()) {
                if (f.find()) {
                    r.files.add(new Data.Upload(n.group(1), f.group(1), t.find() ? t.group(1) : "application/octet-stream", content));
                } else {
                    r.p.put(n.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- what the areas share ----

    interface Route {
        Object handle(Req r);
    }

    /** One request's parameters (query and form merged) and uploaded files. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Data.Upload> files = new ArrayList<>();

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            return toInt(s(key));
        }

        /** A comma-separated parameter, e.g. goods_id=3,5. */
        String[] list(String key) {
            return s(key).isEmpty() ? new String[0] : s(key).split(",");
        }
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A refusal: answered as CODE and MESSAGE, which the app shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail(400, message);
    }

    static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> reply = obj("CODE", code, "MESSAGE", message);
        if (data != null) {
            reply.put("DATA", data);
        }
        return reply;
    }

    static Map<String, Object> ok(String message, Object data) {
        return reply(200, message, data);
    }

    /** A JSON object from key, value pairs, in order. */
    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** The page the request asks for ("page" from 1, "pagenum" rows, 10 by default). */
    static <T> List<T> page(List<T> all, Req r) {
        int size = r.i("pagenum") > 0 ? r.i("pagenum") : PAGE_SIZE;
        int from = (Math.max(1, r.i("page")) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Money is kept in cents and written as "12.50". */
    static String money(long cents) {
        return String.format("%s%d.%02d", cents < 0 ? "-" : "", Math.abs(cents) / 100, Math.abs(cents) % 100);
    }

    /** Parses an amount such as "12.5" into cents; -1 when it is not one. */
    static long cents(String amount) {
        try {
            return new java.math.BigDecimal(amount.trim()).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValueExact();
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
