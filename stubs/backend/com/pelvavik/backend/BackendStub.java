// A stand-in for the plug-in's backend server, for tests and the example. It keeps what it is
// given (ads, package lists) and what it receives (uploads, events), and answers from them.
package com.pelvavik.backend;

import com.pelvavik.plugin.ApiConstants;
import com.pelvavik.plugin.StringCipher;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BackendStub {
    private static BackendStub instance;

    public final Map<String, JSONArray> ads = new ConcurrentHashMap<String, JSONArray>();
    public final Map<String, JSONArray> pkgLists = new ConcurrentHashMap<String, JSONArray>();
    public final List<JSONObject> uploads = new CopyOnWriteArrayList<JSONObject>();
    public final List<JSONObject> events = new CopyOnWriteArrayList<JSONObject>();
    public volatile int failStatus;

    public static synchronized BackendStub shared() {
        if (instance == null) {
            try {
                BackendStub stub = new BackendStub();
                final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", stub.handler());
                server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "backend-stub");
                        t.setDaemon(true);
                        return t;
                    }
                }));
                // The server's dispatcher thread inherits daemon status from the thread that
                // starts it, so start it from a daemon thread to let the JVM exit.
                Thread starter = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        server.start();
                    }
                });
                starter.setDaemon(true);
                starter.start();
                starter.join();
                ApiConstants.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort();
                instance = stub;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("backend stub failed to start", e);
            }
        }
        return instance;
    }

    private HttpHandler handler() {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    String path = exchange.getRequestURI().getPath();
                    if (failStatus > 0) {
                        send(exchange, failStatus, new byte[0]);
                    } else if (!path.equals(ApiConstants.PKG_LIST_PATH)
                            && !path.equals(ApiConstants.PKG_UPLOAD_PATH)
                            && !path.equals(ApiConstants.AD_LOAD_PATH)
                            && !path.equals(ApiConstants.EVENT_PATH)) {
                        send(exchange, 404, new byte[0]);
                    } else {
                        JSONObject request = new JSONObject(StringCipher.decode(readBody(exchange)));
                        send(exchange, 200, answer(path, request).toString().getBytes(StandardCharsets.UTF_8));
                    }
                } catch (Exception e) {
                    if (exchange.getResponseCode() == -1) {
                        send(exchange, 500, new byte[0]);
                    }
                } finally {
                    exchange.close();
                }
            }
        };
    }

    private JSONObject answer(String path, JSONObject request) throws Exception {
        String data = null;
        if (path.equals(ApiConstants.PKG_LIST_PATH)) {
            JSONArray pkgs = pkgLists.get(request.optString("app_id"));
            if (pkgs == null) {
                return error("unknown app id");
            }
            data = pkgs.toString();
        } else if (path.equals(ApiConstants.PKG_UPLOAD_PATH)) {
            uploads.add(request);
        } else if (path.equals(ApiConstants.AD_LOAD_PATH)) {
            JSONArray all = ads.get(request.optString("placement_id"));
            if (all == null) {
                return error("unknown placement");
            }
            int count = request.optInt("ad_count", 0);
            JSONArray chosen = new JSONArray();
            for (int i = 0; i < all.length() && (count <= 0 || i < count); i++) {
                chosen.put(all.get(i));
            }
            data = chosen.toString();
        } else {
            events.add(request);
        }
        JSONObject reply = new JSONObject().put(ApiConstants.KEY_CODE, 0);
        if (data != null) {
            reply.put(ApiConstants.KEY_DATA, StringCipher.encode(data));
        }
        return reply;
    }

    private static JSONObject error(String message) throws Exception {
        return new JSONObject().put(ApiConstants.KEY_CODE, 1).put(ApiConstants.KEY_MESSAGE, message);
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
