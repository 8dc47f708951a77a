package com.midatix.zappwebservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midatix.zappwebservices.cache.database.DBCache;
import com.midatix.zappwebservices.cache.database.DBHelper;
import com.midatix.zappwebservices.exception.BaseException;
import com.midatix.zappwebservices.exception.MTimeoutException;
import com.midatix.zappwebservices.exception.NetworkNotConnectionException;
import com.midatix.zappwebservices.exception.ServerErrorNotControled;
import com.midatix.zappwebservices.model.Typed;
import com.midatix.zappwebservices.model.TypedFile;
import com.midatix.zappwebservices.restclient.CallbackGeneric;
import com.midatix.zappwebservices.restclient.PetitionDelete;
import com.midatix.zappwebservices.restclient.PetitionFormUrl;
import com.midatix.zappwebservices.restclient.PetitionGet;
import com.midatix.zappwebservices.restclient.PetitionJson;
import com.midatix.zappwebservices.restclient.PetitionMultipart;
import com.midatix.zappwebservices.restclient.PetitionPutJson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each kind of petition, made as a caller makes it, against a loopback server that echoes the
 * request inside an envelope {ResponseContent: {...}}.
 */
@RunWith(RobolectricTestRunner.class)
public class PetitionsTest {

    private HttpServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        DBCache.instance = null;
        DBHelper.dbHelper = null;
        context = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int code = path.startsWith("/fail") ? 500 : 200;
            if (path.startsWith("/slow")) {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException ignored) {
                }
            }
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            JsonObject echo = new JsonObject();
            echo.addProperty("method", exchange.getRequestMethod());
            echo.addProperty("path", path);
            echo.addProperty("query", exchange.getRequestURI().getQuery());
            echo.addProperty("contentType", exchange.getRequestHeaders().getFirst("Content-Type"));
            echo.addProperty("userId", exchange.getRequestHeaders().getFirst("UserId"));
            echo.addProperty("body", body.toString("UTF-8"));
            JsonObject envelope = new JsonObject();
            envelope.add("ResponseContent", echo);
            byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        if (DBHelper.dbHelper != null) DBHelper.dbHelper.close();
    }

    private Config config() {
        return new Config("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Test
    public void getSendsQueryParams() {
        Result r = new Result();
        new PetitionGet.Builder("items/list", r, context, config(), new HashMap<String, String>())
                .setParam("id", "7").build().makePetition();
        assertEquals("GET", r.get("method"));
        assertEquals("/items/list", r.get("path"));
        assertEquals("id=7", r.get("query"));
        assertEquals("7", r.get("userId"));
    }

    @Test
    public void jsonPostsBody() {
        Result r = new Result();
        JsonObject body = new JsonObject();
        body.addProperty("Name", "Ana");
        new PetitionJson.Builder("Receiver/Login", r, context, config(), body).build().makePetition();
        assertEquals("POST", r.get("method"));
        assertEquals("/Receiver/Login", r.get("path"));
        assertEquals("{\"Name\":\"Ana\"}", r.get("body"));
        assertTrue(r.get("contentType").startsWith("application/json"));
    }

    @Test
    public void putJsonPutsBody() {
        Result r = new Result();
        JsonObject body = new JsonObject();
        body.addProperty("a", 1);
        new PetitionPutJson.Builder("items/1", r, context, config(), body).build().makePetition();
        assertEquals("PUT", r.get("method"));
        assertEquals("{\"a\":1}", r.get("body"));
    }

    @Test
    public void formUrlPostsFields() {
        Result r = new Result();
        new PetitionFormUrl.Builder("form", r, context, config(), new HashMap<String, String>())
                .setParam("user", "ana b").build().makePetition();
        assertEquals("POST", r.get("method"));
        assertEquals("user=ana%20b", r.get("body"));
        assertTrue(r.get("contentType").startsWith("application/x-www-form-urlencoded"));
    }

    @Test
    public void multipartSendsTextAndFile() throws Exception {
        File file = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("JPEGDATA".getBytes(StandardCharsets.UTF_8));
        }
        Result r = new Result();
        new PetitionMultipart.Builder("Receiver/UpdateAvatar", r, context, config())
                .setParam("note", "hi")
                .setFiles("imagePostFile", new TypedFile(Typed.IMAGE, file))
                .build().makePetition();
        String body = r.get("body");
        assertTrue(r.get("contentType").startsWith("multipart/form-data"));
        assertTrue(body.contains("Content-Disposition: form-data; name=\"imagePostFile\"; filename=\"" + file.getName() + "\"\r\n"));
        assertTrue(body.contains("Content-Type: image/jpeg"));
        assertTrue(body.contains("JPEGDATA"));
        assertTrue(body.contains("name=\"note\""));
        assertTrue(body.contains("Content-Type: text/plain"));
    }

    @Test
    public void deleteSendsQueryParams() {
        Result r = new Result();
        new PetitionDelete.Builder("items", r, context, config(), new HashMap<String, String>())
                .setParam("id", "3").build().makePetition();
        assertEquals("DELETE", r.get("method"));
        assertEquals("id=3", r.get("query"));
    }

    @Test
    public void cachedPetitionAnswersWhenNetworkFails() {
        Config config = config();
        Result first = new Result();
        new PetitionGet.Builder("cached", first, context, config, Collections.singletonMap("k", "v"))
                .cache(60000).build().makePetition();
        assertEquals("/cached", first.get("path"));

        server.stop(0);
        server = null;
        Result second = new Result();
        new PetitionGet.Builder("cached", second, context, config, Collections.singletonMap("k", "v"))
                .cache(60000).build().makePetition();
        assertNull(second.exception);
        assertEquals(first.json, second.json);
    }

    @Test
    public void errorsMapToLibraryExceptions() throws Exception {
        Result serverError = new Result();
        new PetitionJson.Builder("fail", serverError, context, config(), new JsonObject()).build().makePetition();
        assertTrue(serverError.exception instanceof ServerErrorNotControled);

        Result timeout = new Result();
        new PetitionJson.Builder("slow", timeout, context, config(), new JsonObject()).build().makePetition();
        assertTrue(timeout.exception instanceof MTimeoutException);

        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        Result refused = new Result();
        new PetitionJson.Builder("any", refused, context, new Config("http://127.0.0.1:" + closedPort + "/"),
                new JsonObject()).build().makePetition();
        assertTrue(refused.exception instanceof NetworkNotConnectionException);
    }

    static class Result implements CallbackGeneric {
        JsonElement json;
        Exception exception;

        @Override
        public void success(JsonElement jsonElement) {
            json = jsonElement;
        }

        @Override
        public void error(Exception e) {
            exception = e;
        }

        String get(String key) {
            assertNull(exception);
            JsonElement value = json.getAsJsonObject().get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    static class Config implements ConfigurationRestClient {
        private final String basepath;

        Config(String basepath) {
            this.basepath = basepath;
        }

        @Override
        public JsonElement extractBodyJsonElement(JsonElement body) {
            return body.getAsJsonObject().get("ResponseContent");
        }

        @Override
        public String getBasepath() {
            return basepath;
        }

        @Override
        public int getTimeOutTime() {
            return 1;
        }

        @Override
        public TimeUnit getTimeoutTimeUnit() {
            return TimeUnit.SECONDS;
        }

        @Override
        public HttpLoggingInterceptor.Level getLevelLog() {
            return HttpLoggingInterceptor.Level.NONE;
        }

        @Override
        public Map<String, String> getHeadersInterception() {
            return Collections.singletonMap("UserId", "7");
        }

        @Override
        public Map<String, String> getCertificatePinner() {
            return null;
        }

        @Override
        public JsonElement bodyTreatment(JsonElement bodyJson) {
            return bodyJson;
        }

        @Override
        public Map<String, String> bodyTreatment(Map<String, String> bodyMap) {
            return bodyMap;
        }

        @Override
        public BaseException checkErrorGeneric(JsonElement jsonElement) {
            return null;
        }

        @Override
        public BaseException checkHttpError(int code, String message) {
            return null;
        }
    }
}
