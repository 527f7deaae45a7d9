/*
 * Stand-in for the app's back-end (the hospital server, which can't be had here).
 * A small working replacement: one HTTP endpoint that takes {"api_name", "params", "S"} as JSON and
 * answers one JSON object: R = 200 and the payload keys at the top level, or R = an error code and
 * msg. Each API name is answered by a module class (HomeApis, UserApis, ...) from the JSON data in
 * stubs/server/data, kept and changed in memory for the run. It also serves data/files/* for images.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final int DEFAULT_PORT = 8765;
    /** The module classes that register their API names; each has a static register(StubServer). */
    private static final String[] MODULES = {"HomeApis", "UserApis", "RegistrationApis", "ReportApis",
            "LocationApis", "HealthpediaApis", "SymptomApis", "MedicineApis", "DoctorApis"};
    private static StubServer shared;

    /** Answers one API call: the payload keys, or throws ApiError. */
    public interface Api {
        JSONObject answer(Call call) throws ApiError, JSONException;
    }

    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Object> data = new HashMap<>();
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final File dataDir;
    private HttpServer http;

    private StubServer(File dataDir) {
        this.dataDir = dataDir;
        for (String module : MODULES) {
            try {
                Class.forName("stubserver." + module).getMethod("register", StubServer.class).invoke(null, this);
            } catch (ClassNotFoundException absent) {
                // that module's APIs are not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(module, e);
            }
        }
    }

    /** Starts a server on 127.0.0.1:port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(findDataDir());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/api", server::api);
        server.http.createContext("/files/", server::file);
        server.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.http.start();
        return server;
    }

    /** For tests: the one server of this JVM on the default port, started on first use. */
    public static synchronized StubServer ensureStarted() throws IOException {
        if (shared == null) {
            try {
                shared = start(DEFAULT_PORT);
            } catch (BindException inUse) {
                // started by another class loader of this JVM (Robolectric sandboxes): use that one
                return null;
            }
        }
        return shared;
    }

    public void stop() {
        http.stop(0);
    }

    public void register(String apiName, Api api) {
        apis.put(apiName, api);
    }

    /** The JSON of data/NAME.json, loaded once and then kept (and changed) in memory. */
    public synchronized Object data(String name) {
        Object value = data.get(name);
        if (value == null) {
            try {
                String text = new String(Files.readAllBytes(new File(dataDir, name + ".json").toPath()),
                        StandardCharsets.UTF_8).trim();
                value = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("data/" + name + ".json", e);
            }
            data.put(name, value);
        }
        return value;
    }

    public JSONArray array(String name) {
        return (JSONArray) data(name);
    }

    public JSONObject object(String name) {
        return (JSONObject) data(name);
    }

    /** Opens a session for the user and returns its key (sent back by the app as "S"). */
    public synchronized String login(JSONObject user) {
        String key = UUID.randomUUID().toString();
        sessions.put(key, user);
        return key;
    }

    public synchronized void logout(String session) {
        sessions.remove(session);
    }

    synchronized JSONObject userOf(String session) {
        return session == null ? null : sessions.get(session);
    }

    private void api(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            JSONObject body = new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            String name = body.optString("api_name");
            Api api = apis.get(name);
            if (api == null) {
                throw new ApiError(404, "未知接口: " + name);
            }
            JSONObject params = body.optJSONObject("params");
            Call call = new Call(this, name, params == null ? new JSONObject() : params,
                    body.has("S") ? body.optString("S") : null);
            synchronized (this) {
                answer = api.answer(call);
            }
            if (answer == null) {
                answer = new JSONObject();
            }
            if (!answer.has("R")) {
                answer.put("R", 200);
            }
        } catch (ApiError e) {
            answer = error(e.code, e.getMessage());
        } catch (JSONException | RuntimeException e) {
            answer = error(500, "服务器错误: " + e);
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject error(int code, String msg) {
        try {
            return new JSONObject().put("R", code).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File f = new File(new File(dataDir, "files"), name);
        if (name.contains("..") || !f.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream",
                    Files.readAllBytes(f.toPath()));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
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

    private static File findDataDir() {
        String configured = System.getProperty("stub.data");
        if (configured != null) {
            return new File(configured);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/server/data");
            if (candidate.isDirectory()) {
                return candidate;
            }
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstub.data");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("stand-in server listening on http://127.0.0.1:" + port + "/api");
    }
}
