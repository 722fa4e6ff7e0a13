/*
 * Serves HTTP or HTTPS on the loopback address through the JDK server, or through a hand-written
 * socket loop that keeps header names in their exact case. Both paths share one flow: dispatch or
 * serveRaw builds a Request, and answer passes it to serve. serve tries routes in the order
 * route() added them and calls the first handler whose pattern matches the whole path and whose
 * method fits. An HttpError from a handler becomes that status with the JSON body from error(),
 * and any other exception becomes a 500. port() and url() need start, startHttps or startRaw to
 * have been called first.
 */
package com.bririno.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

/**
 * Part of the stand-ins in stubs/ (not a replacement itself): the small HTTP server each stand-in
 * runs on 127.0.0.1 (JDK's HttpServer, or a plain socket where header case matters), with routing
 * by method and path pattern, query and body parsing, and JSON or byte replies.
 */
abstract class StubServer {

    /** Thrown by a handler to answer with an HTTP error status and a JSON message. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Reply handle(Request request, Matcher path) throws Exception;
    }

    /** One incoming request. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Headers headers;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this(exchange.getRequestMethod(), exchange.getRequestURI(), exchange.getRequestHeaders(),
                    readAll(exchange.getRequestBody()));
        }

        Request(String method, URI uri, Headers headers, byte[] body) {
            this.method = method;
            path = uri.getRawPath().replaceAll("//+", "/");
            this.headers = headers;
            parseForm(uri.getRawQuery(), query);
            this.body = body;
        }

        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        Long longParam(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                return null;
            }
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                throw new HttpError(400, name + " must be a number");
            }
        }

        Double doubleParam(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                return null;
            }
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new HttpError(400, name + " must be a number");
            }
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object (an empty object for an empty body). */
        JsonObject json() {
            String text = text().trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement element = new JsonParser().parse(text);
                if (!element.isJsonObject()) {
                    throw new HttpError(400, "the body must be a JSON object");
                }
                return element.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new HttpError(400, "the body is not JSON: " + e.getMessage());
            }
        }
    }

    /** One reply. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8",
                    new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(JsonElement json) {
            return json(200, json);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ServerSocket rawServer;
    private String scheme = "http";

    /** A short name for logs and the start-up listing. */
    abstract String name();

    /** The part of the URL after host and port that the app's base URL setting takes. */
    String basePath() {
        return "";
    }

    final void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    final void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        listen();
    }

    final void startHttps(int port, SSLContext sslContext) throws IOException {
        HttpsServer https = HttpsServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server = https;
        scheme = "https";
        listen();
    }

    private void listen() {
        server.createContext("/", this::dispatch);
        server.setExecutor(Executors.newCachedThreadPool(daemon()));
        server.start();
    }

    /**
     * Serves on a plain socket instead, one request per connection, sending header names in the
     * exact case given: JDK's HttpServer turns "ETag" into "Etag", which the AWS client misses.
     */
    final void startRaw(int port) throws IOException {
        rawServer = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        ExecutorService workers = Executors.newCachedThreadPool(daemon());
        Thread acceptor = daemon().newThread(() -> {
            while (!rawServer.isClosed()) {
                try {
                    Socket socket = rawServer.accept();
                    workers.execute(() -> serveRaw(socket));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        acceptor.start();
    }

    private void serveRaw(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String[] requestLine = readLine(in).split(" ");
            Headers headers = new Headers();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.add(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
            if ("100-continue".equalsIgnoreCase(headers.getFirst("Expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
            byte[] body;
            if ("chunked".equalsIgnoreCase(headers.getFirst("Transfer-Encoding"))) {
                ByteArrayOutputStream chunks = new ByteArrayOutputStream();
                for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                        size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                    chunks.write(in.readNBytes(size));
                    readLine(in);
                }
                body = chunks.toByteArray();
            } else {
                String length = headers.getFirst("Content-Length");
                body = in.readNBytes(length == null ? 0 : Integer.parseInt(length.trim()));
            }
            Reply reply = answer(new Request(requestLine[0], URI.create(requestLine[1]), headers, body));
            // Sends the reason phrase OK for every status below 400 and Error for every status
            // from 400 up, instead of the standard phrase for each code. For example, a 404 goes
            // out as "HTTP/1.1 404 Error".
            StringBuilder head = new StringBuilder("HTTP/1.1 " + reply.status + " "
                    + (reply.status < 400 ? "OK" : "Error") + "\r\n");
            for (Map.Entry<String, String> header : reply.headers.entrySet()) {
                head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            }
            if (reply.contentType != null) {
                head.append("Content-Type: ").append(reply.contentType).append("\r\n");
            }
            boolean noBody = reply.body == null || "HEAD".equals(requestLine[0]);
            // Every reply carries Connection: close and the socket is closed afterwards, so only
            // one request is served per connection, unlike the HTTP/1.1 default of persistent
            // connections.
            head.append("Content-Length: ").append(reply.body == null ? 0 : reply.body.length)
                    .append("\r\nConnection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!noBody) {
                out.write(reply.body);
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private ThreadFactory daemon() {
        return r -> {
            Thread thread = new Thread(r, "stub-" + name());
            thread.setDaemon(true);
            return thread;
        };
    }

    final void stop() {
        if (server != null) {
            server.stop(0);
        }
        if (rawServer != null) {
            try {
                rawServer.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    final int port() {
        return rawServer != null ? rawServer.getLocalPort() : server.getAddress().getPort();
    }

    /** "host:port" of this server. */
    final String hostAndPort() {
        return "127.0.0.1:" + port();
    }

    /** The base URL the app should be pointed at. */
    final String url() {
        return scheme + "://" + hostAndPort() + basePath();
    }

    private Reply answer(Request request) {
        try {
            return serve(request);
        } catch (HttpError e) {
            return error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return error(500, String.valueOf(e));
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(new Request(exchange));
        } catch (IOException e) {
            reply = error(400, String.valueOf(e));
        }
        try {
            for (Map.Entry<String, String> header : reply.headers.entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
            if (reply.contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            }
            boolean noBody = reply.body == null || "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** Finds the route for the request; a path known under another method answers 405. */
    Reply serve(Request request) throws Exception {
        boolean pathKnown = false;
        String path = request.path;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (matcher.matches()) {
                if (route.method.equals(request.method)
                        || ("HEAD".equals(request.method) && "GET".equals(route.method))) {
                    return route.handler.handle(request, matcher);
                }
                pathKnown = true;
            }
        }
        if (pathKnown) {
            throw new HttpError(405, request.method + " is not allowed on " + path);
        }
        throw new HttpError(404, "no such resource: " + path);
    }

    /** The error body; each stand-in answers errors in its service's form. */
    Reply error(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        return Reply.json(status, json);
    }

    static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Great-circle distance in metres. */
    static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
