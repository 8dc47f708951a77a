/*
 * STAND-IN BACKEND, for local runs and tests only. It stands in for the two HTTP backends the app
 * calls, which cannot be reached here:
 *  - the main API (app.message.net.AppRestClient; remote calls in app.message.remote.RemoteApi,
 *    AppointmentApi, DocumentApi, MessageRepository, SignedUrlApi), served at "/": every call is a
 *    POST (JSON body, multipart for Receiver/UpdateAvatar) answered with HTTP 200 and the envelope
 *    {StatusCode, ResponseContent, Message} read by app.json.ResponseParser (200 ok, 408 session
 *    expired, 409 wrong login, 505 update required, anything else a popup message);
 *  - the chat API (app.message.net.BaseApiClient, app.message.remote.ChatApi), served at "/chat/"
 *    (the Server field that HttpChat/GetConfig returns): header "token", HTTP 401 for a bad token.
 * All state is in memory and every answer is computed from the requests; seed data comes from
 * stubs/backend/seed.json and the files it names are served from stubs/backend/files at /files/.
 * No mail or SMS leaves the machine: codes and passwords it "sends" are logged and readable here.
 * It listens on 127.0.0.1 only. Run: java -cp <out>:<gson.jar> backend.BackendServer PORT
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int CHAT_PAGE = 20;
    static final int MAX_CODE_ATTEMPTS = 5;

    /** An error answer: a StatusCode in the main API's envelope, an HTTP status in the chat API. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    static final class User {
        int receiverId;
        String userId, guid, name, surname, email, phone, prefixId, password, imageUrl, groups;
        String pushId, ext1, ext2, chatKey;
        JsonArray notices, appointments;
        final Set<Integer> docsRead = new HashSet<>();
    }

    static final class Verification {
        int id, attempts;
        String kind, target, code;
        boolean verified;
    }

    static final class Msg {
        String id, appId, content;
        int type, sender;
        long created;
        final Set<Integer> viewedBy = new HashSet<>();
    }

    static final class Room {
        String id;
        long created;
        final List<Integer> members = new ArrayList<>();
        final List<Msg> msgs = new ArrayList<>();
        final Set<Integer> muted = new HashSet<>();
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final int port;
    private final String base;
    private final Path filesDir;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Verification> verifications = new HashMap<>();
    private final Map<String, String> lastEmailCode = new HashMap<>();
    private final Map<String, String> lastSmsCode = new HashMap<>();
    private final Map<String, String> lastPassword = new HashMap<>();
    private final Map<String, Integer> chatSessions = new HashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Objects put into the chat's S3 storage, by "bucket/key". */
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> uploadTypes = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private final List<JsonObject> readingReports = new ArrayList<>();
    private final List<JsonObject> watchReports = new ArrayList<>();
    private final List<String> pushIds = new ArrayList<>();
    private final List<String> recoveries = new ArrayList<>();
    private int nextReceiverId = 1, nextVerificationId = 1001, nextRoomId = 1, nextMsgId = 1, nextUpload = 1;
    private long lastMsgTime;

    // ---------------------------------------------------------------- lifecycle and accessors

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int requestedPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        port = http.getAddress().getPort();
        base = "http://127.0.0.1:" + port + "/";
        Path seedPath = Paths.get("stubs", "backend", "seed.json");
        if (!Files.isRegularFile(seedPath) && System.getProperty("backend.seed") != null) {
            seedPath = Paths.get(System.getProperty("backend.seed"));
        }
        String text = new String(Files.readAllBytes(seedPath), StandardCharsets.UTF_8).replace("{base}", base);
        seed = JsonParser.parseString(text).getAsJsonObject();
        filesDir = seedPath.toAbsolutePath().getParent().resolve("files").normalize();
        loadSeed();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handleMain);
        http.createContext("/chat/", this::handleChat);
        http.createContext("/files/", this::handleFile);
        http.start();
        log("listening on " + base + " (chat API at " + chatUrl() + ")");
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() { return port; }

    /** Base URL of the main API, with trailing slash: http://127.0.0.1:PORT/ */
    public String mainUrl() { return base; }

    /** Base URL of the chat API, as HttpChat/GetConfig returns it in ChatConfig's Server field. */
    public String chatUrl() { return base + "chat/"; }

    public synchronized String lastEmailCode(String email) { return lastEmailCode.get(lower(email)); }

    public synchronized String lastSmsCode(String mobilePhoneNumber) { return lastSmsCode.get(mobilePhoneNumber); }

    /** The last password "mailed" to this address (on sign-up without a password, or on recovery). */
    public synchronized String lastPasswordSent(String email) { return lastPassword.get(lower(email)); }

    public synchronized List<String> log() { return new ArrayList<>(log); }

    /** Document/SetDocElapsedTimeReading reports: {ReceiverId, DocumentId, Pages:{page:seconds}}. */
    public synchronized List<JsonObject> readingReports() { return copy(readingReports); }

    /** Video/SetVideoWatchingTime reports: {ReceiverId, VideoFileName, SecondsWatchedArray}. */
    public synchronized List<JsonObject> watchReports() { return copy(watchReports); }

    /** Push ids received by Receiver/UpdatePushId, as "email=pushId", in order. */
    public synchronized List<String> pushIds() { return new ArrayList<>(pushIds); }

    /** Addresses that asked for Receiver/RecoverPasswordByEmail, in order. */
    public synchronized List<String> recoveries() { return new ArrayList<>(recoveries); }

    public synchronized boolean userExists(String email) { return byEmail(email) != null; }

    /**
     * Simulates another user writing: stores a text message from fromEmail to toEmail (the chat is
     * created if needed) and returns the chat id.
     */
    public synchronized String sendChatMessage(String fromEmail, String toEmail, String text) {
        User from = byEmail(fromEmail), to = byEmail(toEmail);
        if (from == null || to == null) throw new IllegalArgumentException("unknown user");
        Room room = roomBetween(from.receiverId, to.receiverId, true);
        storeMessage(room, from.receiverId, 0, text, null);
        return room.id;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer PORT");
            System.exit(2);
        }
        start(Integer.parseInt(args[0]));
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() {
        for (String key : new String[]{"notices", "appointments"}) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                JsonObject o = e.getAsJsonObject();
                for (String f : new String[]{"MessageDateTime", "StartDateTime", "EndDateTime"}) {
                    if (o.has(f)) o.addProperty(f, resolveDate(o.get(f).getAsString()));
                }
                for (String f : new String[]{"AppMobileMessage", "AppMobileMessageUrl"}) {
                    if (key.equals("notices") && !o.has(f)) o.add(f, JsonNull.INSTANCE);
                }
            }
        }
        sizeDocuments(seed.getAsJsonObject("documents"));
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(str(o, "Name"), str(o, "Surname"), str(o, "EmailAddress"), str(o, "MobilePhoneNumber"),
                    str(o, "CountryPhonePrefixId"), str(o, "Password"));
            u.imageUrl = str(o, "ImageUrl");
            u.groups = str(o, "Groups");
            if (str(o, "AppMobileGuid") != null) u.guid = str(o, "AppMobileGuid");
        }
    }

    /** SizeInKB is computed from the served file the Url names. */
    private void sizeDocuments(JsonObject folder) {
        for (JsonElement e : arr(folder, "Documents")) {
            JsonObject d = e.getAsJsonObject();
            String url = str(d, "Url");
            if (!d.has("SizeInKB") && url != null && url.startsWith(base + "files/")) {
                File f = filesDir.resolve(url.substring((base + "files/").length())).toFile();
                d.addProperty("SizeInKB", (int) ((f.length() + 1023) / 1024));
            }
        }
        for (JsonElement e : arr(folder, "Folders")) sizeDocuments(e.getAsJsonObject());
    }

    /** "+3d 18:00" = 3 days from today (UTC) at 18:00; anything else is kept as written. */
    static String resolveDate(String s) {
        if (s == null || !(s.startsWith("+") || s.startsWith("-"))) return s;
        String[] p = s.substring(1).split("d\\s*");
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.add(Calendar.DAY_OF_MONTH, (s.startsWith("-") ? -1 : 1) * Integer.parseInt(p[0].trim()));
        String[] hm = (p.length > 1 ? p[1] : "00:00").trim().split(":");
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        c.set(Calendar.SECOND, 0);
        return isoDate(c.getTimeInMillis());
    }

    private User newUser(String name, String surname, String email, String phone, String prefixId, String password) {
        User u = new User();
        u.receiverId = nextReceiverId++;
        u.userId = UUID.randomUUID().toString();
        u.guid = UUID.randomUUID().toString();
        u.name = name;
        u.surname = surname;
        u.email = email;
        u.phone = phone;
        u.prefixId = prefixId;
        u.password = password;
        u.groups = "";
        u.chatKey = token(12);
        u.notices = seed.getAsJsonArray("notices").deepCopy();
        u.appointments = seed.getAsJsonArray("appointments").deepCopy();
        users.put(u.receiverId, u);
        return u;
    }

    // ---------------------------------------------------------------- main API

    private void handleMain(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (ex.getRequestMethod().equals("PUT") || objectStored(path)) {
            handleObject(ex, path);
            return;
        }
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            byte[] raw = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, Part> parts = ct != null && ct.startsWith("multipart/") ? multipart(raw, ct) : null;
            JsonObject body = parts == null ? jsonBody(raw) : new JsonObject();
            JsonElement content;
            synchronized (this) {
                content = main(path, ex.getRequestHeaders(), body, parts);
            }
            envelope.addProperty("StatusCode", 200);
            envelope.add("ResponseContent", content == null ? JsonNull.INSTANCE : content);
            envelope.addProperty("Message", content != null && content.isJsonObject() && content.getAsJsonObject().has("Message")
                    && !content.getAsJsonObject().get("Message").isJsonNull()
                    ? content.getAsJsonObject().get("Message").getAsString() : "OK");
        } catch (Fail f) {
            if (f.code == 404 && f.getMessage().startsWith("Unknown endpoint")) status = 404;
            envelope.addProperty("StatusCode", f.code);
            envelope.add("ResponseContent", JsonNull.INSTANCE);
            envelope.addProperty("Message", f.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("StatusCode", 500);
            envelope.add("ResponseContent", JsonNull.INSTANCE);
            envelope.addProperty("Message", "Server error: " + e);
        }
        log("main " + path + " -> " + envelope.get("StatusCode") + " " + envelope.get("Message"));
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement main(String path, Headers h, JsonObject b, Map<String, Part> parts) {
        String version = h.getFirst("AppMobileVersion");
        if (version != null && version.matches("\\d+") && seed.has("minAppVersion")
                && Long.parseLong(version) < seed.get("minAppVersion").getAsLong()) {
            throw new Fail(505, "Please update the app to continue");
        }
        switch (path) {
            case "Receiver/Login": {
                User u = byEmail(str(b, "AppMobileUserName"));
                if (u == null || !u.password.equals(str(b, "AppMobilePassword"))) throw new Fail(409, "Wrong email or password");
                return profile(u);
            }
            case "Migration/LoginFromPreviousVersion": {
                String guid = req(b, "AppMobileGuid");
                for (User u : users.values()) {
                    if (!u.guid.equals(guid)) continue;
                    JsonObject p = profile(u);
                    p.addProperty("AppMobilePassword", u.password);
                    return p;
                }
                throw new Fail(409, "No account for this installation");
            }
            case "Receiver/Register": return register(b);
            case "Receiver/RecoverPasswordByEmail": {
                String email = req(b, "emailAddress");
                User u = byEmail(email);
                if (u == null) throw new Fail(404, "No account with this email address");
                u.password = token(4);
                recoveries.add(u.email);
                mail(u.email, "Your new password is " + u.password);
                lastPassword.put(lower(u.email), u.password);
                return message("A new password has been sent to " + u.email);
            }
            case "Receiver/ChangePassword": {
                User u = byEmail(str(b, "AppMobileUserName"));
                if (u == null || !u.password.equals(str(b, "AppMobilePassword"))) throw new Fail(409, "Wrong email or password");
                String np = req(b, "NewAppMobilePassword");
                if (np.length() < 5) throw new Fail(400, "The new password must have at least 5 characters");
                u.password = np;
                return message("Password changed");
            }
            case "Receiver/UpdateAvatar": {
                User u = me(h);
                Part p = parts == null ? null : parts.get("imagePostFile");
                if (p == null || p.data.length == 0) throw new Fail(400, "No image received (part imagePostFile)");
                String name = p.filename == null ? "avatar.jpg" : p.filename;
                String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
                String key = "avatars/" + u.receiverId + "-" + (nextUpload++) + ext.toLowerCase(Locale.ROOT);
                uploads.put(key, p.data);
                uploadTypes.put(key, p.type == null || p.type.contains("*") ? guessType(key) : p.type);
                u.imageUrl = base + "files/" + key;
                JsonObject o = new JsonObject();
                o.addProperty("ImageUrl", u.imageUrl);
                return o;
            }
            case "Receiver/Delete": {
                User u = me(h);
                // The chat server is another service: the app logs out of it after leaving.
                users.remove(u.receiverId);
                return message("Account deleted");
            }
            case "Receiver/UpdatePushId": {
                User u = me(h);
                u.pushId = req(b, "AppMobilePushId");
                pushIds.add(u.email + "=" + u.pushId);
                return message("Push id updated");
            }
            case "Receiver/GetNumberOfPendingItemsToRead": return pending(me(h));
            case "Utils/GetCountryPhonePrefixDatas": return seed.get("countries").deepCopy();
            case "Utils/SendEmailToConfirmEmailAddress": {
                String email = req(b, "EmailAddress");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Invalid email address");
                Verification v = newVerification("email", email);
                lastEmailCode.put(lower(email), v.code);
                mail(email, "Your verification code: " + v.code);
                JsonObject o = new JsonObject();
                o.addProperty("EmailAddressVerificationStatusId", 2);
                o.addProperty("EmailAddressVerificationId", v.id);
                return o;
            }
            case "Utils/SendSMSToConfirmPhoneNumber": {
                String phone = req(b, "MobilePhoneNumber");
                if (!phone.matches("\\+?[0-9 ]{6,15}")) throw new Fail(400, "Invalid mobile phone number");
                Verification v = newVerification("sms", phone);
                lastSmsCode.put(phone, v.code);
                log("SMS to +" + prefixOf(str(b, "CountryPhonePrefixId")) + " " + phone + ": Verification code: " + v.code);
                JsonObject o = new JsonObject();
                o.addProperty("SmsStatusId", 1); // 1: code sent; the app reads 2 as already verified
                o.addProperty("SmsVerificationId", v.id);
                return o;
            }
            case "Utils/VerifyEmailAddress": return verify("email", req(b, "EmailVerificationId"), req(b, "EmailVerificationCode"));
            case "Utils/VerifyPhoneNumber": return verify("sms", req(b, "SmsVerificationId"), req(b, "SmsVerificationCode"));
            case "Utils/CheckIfUserExistsAndMobilePhoneIsOk": {
                if (byEmail(req(b, "EmailAddress")) != null) throw new Fail(400, "This email address is already registered");
                if (!req(b, "MobilePhoneNumber").matches("\\+?[0-9 ]{6,15}")) throw new Fail(400, "Invalid mobile phone number");
                for (User u : users.values()) {
                    if (u.phone.equals(str(b, "MobilePhoneNumber"))) throw new Fail(400, "This mobile phone number is already registered");
                }
                return message("OK");
            }
            case "Utils/GetSignedUrl": {
                String url = req(b, "Url");
                JsonObject o = new JsonObject();
                o.addProperty("AppMobileMessageUrl", url + (url.contains("?") ? "&" : "?") + "signature="
                        + Integer.toHexString((url + port).hashCode()) + "&expires=" + (System.currentTimeMillis() / 1000 + 3600));
                return o;
            }
            case "Sponsor/GetSponsorList": return seed.get("sponsors").deepCopy();
            case "Video/GetConfig": return seed.get("videoConfig").deepCopy();
            case "Video/SetVideoWatchingTime": {
                User u = me(h);
                String ranges = str(b, "SecondsWatchedArray");
                if (ranges == null) throw new Fail(400, "SecondsWatchedArray is required");
                JsonObject r = new JsonObject();
                r.addProperty("ReceiverId", u.receiverId);
                r.addProperty("VideoFileName", req(b, "VideoFileName"));
                r.addProperty("SecondsWatchedArray", ranges);
                watchReports.add(r);
                return message("Recorded");
            }
            case "HttpChat/GetConfig": {
                User u = me(h);
                JsonObject c = seed.get("chatConfig").deepCopy().getAsJsonObject();
                c.addProperty("Server", chatUrl());
                c.addProperty("Port", port);
                c.addProperty("HttpUserIdAccessKey", Base64.getEncoder().encodeToString(
                        ("jid=" + jid(u) + "&key=" + u.chatKey).getBytes(StandardCharsets.UTF_8)));
                return c;
            }
            case "Appointment/GetAll": return me(h).appointments.deepCopy();
            case "Appointment/GetPendingList": {
                JsonArray out = new JsonArray();
                for (JsonElement e : me(h).appointments) {
                    if (e.getAsJsonObject().get("AppointmentStatusCode").getAsInt() <= 1) out.add(e.deepCopy());
                }
                return out;
            }
            case "Appointment/GetById": {
                JsonObject a = find(me(h).appointments, "AppointmentId", req(b, "AppointmentId"), "Appointment");
                if (a.get("AppointmentStatusCode").getAsInt() == 0) a.addProperty("AppointmentStatusCode", 1);
                return a.deepCopy();
            }
            case "Appointment/DeleteById": {
                User u = me(h);
                u.appointments.remove(find(u.appointments, "AppointmentId", req(b, "appointmentId"), "Appointment"));
                return message("Appointment deleted");
            }
            case "Appointment/Confirm": {
                JsonObject a = find(me(h).appointments, "AppointmentId", req(b, "AppointmentId"), "Appointment");
                String accept = req(b, "AcceptAppointment");
                if (!accept.equalsIgnoreCase("true") && !accept.equalsIgnoreCase("false")) {
                    throw new Fail(400, "AcceptAppointment must be true or false");
                }
                a.addProperty("AppointmentStatusCode", accept.equalsIgnoreCase("true") ? 2 : 3);
                return message(accept.equalsIgnoreCase("true") ? "Appointment accepted" : "Appointment rejected");
            }
            case "Document/GetAll": me(h); return seed.get("documents").deepCopy();
            case "Document/SetDocElapsedTimeReading": {
                User u = me(h);
                int docId = toInt(req(b, "DocumentId"), "DocumentId");
                if (!documentIds(seed.getAsJsonObject("documents"), new HashSet<Integer>()).contains(docId)) {
                    throw new Fail(404, "Document not found");
                }
                JsonObject pages = new JsonObject();
                // An empty list reports that no page was read.
                String tuples = str(b, "PageNumberElapsedTimeTupleArray");
                if (tuples == null) throw new Fail(400, "PageNumberElapsedTimeTupleArray is required");
                tuples = tuples.trim();
                for (String t : tuples.isEmpty() ? new String[0] : tuples.split(",")) {
                    String[] pt = t.trim().split("-");
                    if (pt.length != 2) throw new Fail(400, "Bad page tuple: " + t);
                    String page = String.valueOf(toInt(pt[0], "page"));
                    long secs = toInt(pt[1], "time");
                    pages.addProperty(page, (pages.has(page) ? pages.get(page).getAsLong() : 0) + secs);
                }
                JsonObject r = new JsonObject();
                r.addProperty("ReceiverId", u.receiverId);
                r.addProperty("DocumentId", docId);
                r.add("Pages", pages);
                readingReports.add(r);
                u.docsRead.add(docId);
                return message("Recorded");
            }
            case "Message/GetAll": return me(h).notices.deepCopy();
            case "Message/GetPending": {
                JsonArray out = new JsonArray();
                for (JsonElement e : me(h).notices) {
                    if (!e.getAsJsonObject().get("IsRead").getAsBoolean()) out.add(e.deepCopy());
                }
                return out;
            }
            case "Message/GetById": {
                JsonObject m = find(me(h).notices, "MessageId", req(b, "MessageId"), "Notice");
                m.addProperty("IsRead", true);
                return m.deepCopy();
            }
            case "Message/DeleteById": {
                User u = me(h);
                u.notices.remove(find(u.notices, "MessageId", req(b, "MessageId"), "Notice"));
                return message("Notice deleted");
            }
            case "Message/DeleteByIdList": {
                User u = me(h);
                List<JsonObject> gone = new ArrayList<>();
                for (JsonElement id : arr(b, "MessageIdList")) gone.add(find(u.notices, "MessageId", id.getAsString(), "Notice"));
                for (JsonObject m : gone) u.notices.remove(m);
                return message(gone.size() + " notices deleted");
            }
            default:
                throw new Fail(404, "Unknown endpoint " + path);
        }
    }

    private JsonElement register(JsonObject b) {
        String email = req(b, "EmailAddress"), phone = req(b, "MobilePhoneNumber");
        if (byEmail(email) != null) throw new Fail(400, "This email address is already registered");
        Verification ev = verifications.get(toIntOr(str(b, "EmailAddressVerificationId")));
        if (ev == null || !ev.verified || !ev.kind.equals("email") || !ev.target.equalsIgnoreCase(email)) {
            throw new Fail(400, "The email address has not been verified");
        }
        Verification sv = verifications.get(toIntOr(str(b, "SmsMobilePhoneVerificationId")));
        if (sv == null || !sv.verified || !sv.kind.equals("sms") || !sv.target.equals(phone)) {
            throw new Fail(400, "The mobile phone number has not been verified");
        }
        String password = str(b, "AppMobilePassword");
        boolean generated = password == null || password.isEmpty();
        if (generated) password = token(4);
        User u = newUser(req(b, "Name"), str(b, "Surname"), email, phone, str(b, "CountryPhonePrefixId"), password);
        u.ext1 = str(b, "ExtendedField");
        u.ext2 = str(b, "ExtendedField2");
        if (generated) {
            lastPassword.put(lower(email), password);
            mail(email, "Welcome " + u.name + ", your password is " + password);
        }
        JsonObject p = profile(u);
        p.addProperty("AppMobilePassword", password);
        p.add("Message", JsonNull.INSTANCE);
        return p;
    }

    private JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("UserId", u.userId);
        o.addProperty("ReceiverId", u.receiverId);
        o.addProperty("AppMobileGuid", u.guid);
        o.addProperty("Name", u.name);
        o.addProperty("Surname", u.surname);
        o.addProperty("EmailAddress", u.email);
        o.addProperty("MobilePhoneNumber", u.phone);
        o.addProperty("ImageUrl", u.imageUrl);
        o.addProperty("Groups", u.groups);
        return o;
    }

    private JsonObject pending(User u) {
        int notices = 0, appointments = 0, documents = 0, chats = 0;
        for (JsonElement e : u.notices) if (!e.getAsJsonObject().get("IsRead").getAsBoolean()) notices++;
        for (JsonElement e : u.appointments) if (e.getAsJsonObject().get("AppointmentStatusCode").getAsInt() == 0) appointments++;
        for (int id : documentIds(seed.getAsJsonObject("documents"), new HashSet<Integer>())) if (!u.docsRead.contains(id)) documents++;
        for (Room r : rooms.values()) if (r.members.contains(u.receiverId)) chats += unread(r, u.receiverId).size();
        JsonObject o = new JsonObject();
        o.addProperty("Home", 0);
        o.addProperty("Messages", notices);
        o.addProperty("Appointments", appointments);
        o.addProperty("Documents", documents);
        o.addProperty("Chats", chats);
        o.addProperty("Sponsors", 0);
        return o;
    }

    private Verification newVerification(String kind, String target) {
        Verification v = new Verification();
        v.id = nextVerificationId++;
        v.kind = kind;
        v.target = target;
        v.code = String.valueOf(100000 + random.nextInt(900000));
        verifications.put(v.id, v);
        return v;
    }

    private JsonElement verify(String kind, String id, String code) {
        Verification v = verifications.get(toInt(id, "verification id"));
        if (v == null || !v.kind.equals(kind)) throw new Fail(404, "Unknown verification request");
        if (v.verified) return message("Already verified");
        if (v.attempts >= MAX_CODE_ATTEMPTS) throw new Fail(400, "Too many attempts, ask for a new code");
        if (!v.code.equals(code.trim())) {
            v.attempts++;
            throw new Fail(400, "Wrong verification code");
        }
        v.verified = true;
        return message("Verified");
    }

    /** The user named by the receiverId/appMobileGuid headers, or 408 (session expired). */
    private User me(Headers h) {
        User u = users.get(toIntOr(h.getFirst("receiverId")));
        if (u == null || !u.guid.equals(h.getFirst("appMobileGuid"))) throw new Fail(408, "Session expired");
        return u;
    }

    private User byEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private String prefixOf(String countryId) {
        for (JsonElement e : seed.getAsJsonObject("countries").getAsJsonArray("CountryPhonePrefixDataList")) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(countryId)) return e.getAsJsonObject().get("PhonePrefix").getAsString();
        }
        return "?";
    }

    private static Set<Integer> documentIds(JsonObject folder, Set<Integer> out) {
        for (JsonElement e : arr(folder, "Documents")) out.add(e.getAsJsonObject().get("DocumentId").getAsInt());
        for (JsonElement e : arr(folder, "Folders")) documentIds(e.getAsJsonObject(), out);
        return out;
    }

    private static JsonObject find(JsonArray items, String idField, String id, String what) {
        int wanted = toInt(id, idField);
        for (JsonElement e : items) if (e.getAsJsonObject().get(idField).getAsInt() == wanted) return e.getAsJsonObject();
        throw new Fail(404, what + " " + id + " not found");
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    // ---------------------------------------------------------------- chat API

    private void handleChat(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/chat/".length());
        int status = 200;
        JsonElement reply;
        try {
            JsonObject b = jsonBody(readAll(ex.getRequestBody()));
            synchronized (this) {
                reply = chat(path, ex.getRequestHeaders().getFirst("token"), b);
            }
        } catch (Fail f) {
            status = f.code;
            reply = message(f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = message("Server error: " + e);
        }
        log("chat " + path + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement chat(String path, String token, JsonObject b) {
        if (path.equals("api/login")) {
            String login = req(b, "login"), password = req(b, "password");
            for (User u : users.values()) {
                if (jid(u).equals(login) && u.chatKey.equals(password)) {
                    String session = token(16);
                    chatSessions.put(session, u.receiverId);
                    JsonObject o = new JsonObject();
                    o.addProperty("session", session);
                    o.add("user", chatUser(u));
                    return o;
                }
            }
            throw new Fail(403, "Wrong chat credentials");
        }
        Integer meId = token == null ? null : chatSessions.get(token);
        if (meId == null || !users.containsKey(meId) && !"api/logout".equals(path)) throw new Fail(401, "Invalid or expired token");
        int me = meId;
        switch (path) {
            case "api/logout":
                chatSessions.remove(token);
                return message("Logged out");
            case "api/chats/list": {
                List<Room> mine = new ArrayList<>();
                for (Room r : rooms.values()) if (r.members.contains(me)) mine.add(r);
                Collections.sort(mine, (x, y) -> Long.compare(updated(y), updated(x)));
                JsonArray out = new JsonArray();
                for (Room r : mine) out.add(chatJson(r, me));
                return out;
            }
            case "api/users/list": {
                JsonArray out = new JsonArray();
                for (User u : users.values()) if (u.receiverId != me) out.add(chatUser(u));
                return out;
            }
            case "api/chats/getMessages": {
                Room r = room(str(b, "idChat"), me);
                String lastId = str(b, "lastId");
                int end = r.msgs.size();
                if (lastId != null && !lastId.isEmpty()) {
                    end = -1;
                    for (int i = 0; i < r.msgs.size(); i++) if (r.msgs.get(i).id.equals(lastId)) end = i;
                    if (end < 0) throw new Fail(404, "Unknown message " + lastId);
                }
                JsonArray page = new JsonArray();
                for (int i = end - 1; i >= Math.max(0, end - CHAT_PAGE); i--) {
                    Msg m = r.msgs.get(i);
                    if (m.sender != me) m.viewedBy.add(me);
                    page.add(msgJson(r, m));
                }
                JsonObject o = new JsonObject();
                o.add("messages", page);
                return o;
            }
            case "api/chats/getByUser": {
                User other = users.get(toIntOr(str(b, "idUser")));
                if (other == null) throw new Fail(404, "Unknown user");
                Room r = roomBetween(me, other.receiverId, false);
                JsonObject o = new JsonObject();
                o.add("chat", r == null ? JsonNull.INSTANCE : chatJson(r, me));
                return o;
            }
            case "api/chats/new": {
                User other = users.get(toIntOr(str(b, "idUser")));
                if (other == null) throw new Fail(404, "Unknown user");
                if (other.receiverId == me) throw new Fail(400, "Cannot open a chat with yourself");
                return chatJson(roomBetween(me, other.receiverId, true), me);
            }
            case "api/chats/sendMessage": {
                JsonArray sent = new JsonArray(), unread = new JsonArray();
                Set<Room> touched = new HashSet<>();
                for (JsonElement e : arr(b, "messages")) {
                    JsonObject m = e.getAsJsonObject();
                    Room r = room(str(m, "idChat"), me);
                    int type = toInt(req(m, "type"), "type");
                    if (type < 0 || type > 2) throw new Fail(400, "Unknown message type " + type);
                    String content = str(m, "content");
                    if (content == null) throw new Fail(400, "content is required");
                    sent.add(msgJson(r, storeMessage(r, me, type, content, str(m, "id"))));
                    touched.add(r);
                }
                for (Room r : touched) for (Msg m : unread(r, me)) {
                    m.viewedBy.add(me);
                    unread.add(msgJson(r, m));
                }
                JsonObject o = new JsonObject();
                o.add("sent", sent);
                o.add("unread", unread);
                return o;
            }
            case "api/chats/getUnread": {
                Room r = room(str(b, "idChat"), me);
                JsonArray out = new JsonArray();
                for (Msg m : unread(r, me)) {
                    m.viewedBy.add(me);
                    out.add(msgJson(r, m));
                }
                return out;
            }
            case "api/chats/mute": {
                Room r = room(str(b, "idChat"), me);
                if (Boolean.parseBoolean(req(b, "status"))) r.muted.add(me); else r.muted.remove(me);
                return chatJson(r, me);
            }
            case "api/chats/details": return chatJson(room(str(b, "idChat"), me), me);
            default:
                throw new Fail(404, "Unknown endpoint " + path);
        }
    }

    private Room room(String id, int me) {
        Room r = id == null ? null : rooms.get(id);
        if (r == null) throw new Fail(404, "Unknown chat " + id);
        if (!r.members.contains(me)) throw new Fail(403, "Not a member of chat " + id);
        return r;
    }

    private Room roomBetween(int a, int b, boolean create) {
        for (Room r : rooms.values()) {
            if (r.members.size() == 2 && r.members.contains(a) && r.members.contains(b)) return r;
        }
        if (!create) return null;
        Room r = new Room();
        r.id = String.valueOf(nextRoomId++);
        r.created = System.currentTimeMillis();
        r.members.add(a);
        r.members.add(b);
        rooms.put(r.id, r);
        return r;
    }

    /** Appends a message in order; a resend with the same client id from the same sender is not stored twice. */
    private Msg storeMessage(Room r, int sender, int type, String content, String appId) {
        if (appId != null) {
            for (Msg m : r.msgs) if (m.sender == sender && appId.equals(m.appId)) return m;
        }
        Msg m = new Msg();
        m.id = String.valueOf(nextMsgId++);
        m.appId = appId == null ? m.id : appId;
        m.type = type;
        m.content = content;
        m.sender = sender;
        // Dates go out in whole seconds and the room orders by date: each message a second apart.
        m.created = lastMsgTime = Math.max(System.currentTimeMillis(), lastMsgTime + 1000);
        m.viewedBy.add(sender);
        r.msgs.add(m);
        return m;
    }

    private static List<Msg> unread(Room r, int me) {
        List<Msg> out = new ArrayList<>();
        for (Msg m : r.msgs) if (m.sender != me && !m.viewedBy.contains(me)) out.add(m);
        return out;
    }

    private static long updated(Room r) {
        return r.msgs.isEmpty() ? r.created : r.msgs.get(r.msgs.size() - 1).created;
    }

    private JsonObject chatJson(Room r, int me) {
        User other = null;
        for (int id : r.members) if (id != me) other = users.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("name", other == null ? "(deleted user)" : (other.name + " " + nz(other.surname)).trim());
        o.addProperty("avatar", other == null ? null : other.imageUrl);
        o.addProperty("type", 1);
        o.addProperty("online", other != null && chatSessions.containsValue(other.receiverId));
        o.add("lastMessage", r.msgs.isEmpty() ? JsonNull.INSTANCE : msgJson(r, r.msgs.get(r.msgs.size() - 1)));
        o.addProperty("updated", chatDate(updated(r)));
        o.addProperty("unreadCount", unread(r, me).size());
        o.addProperty("silence", r.muted.contains(me));
        return o;
    }

    private JsonObject msgJson(Room r, Msg m) {
        boolean viewed = true;
        for (int id : r.members) if (!m.viewedBy.contains(id)) viewed = false;
        User sender = users.get(m.sender);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("appId", m.appId);
        o.addProperty("created", chatDate(m.created));
        o.addProperty("type", m.type);
        o.addProperty("viewed", viewed);
        JsonObject u = sender != null ? chatUser(sender) : new JsonObject();
        if (sender == null) u.addProperty("id", String.valueOf(m.sender));
        o.add("user", u);
        o.addProperty("content", m.content);
        return o;
    }

    private JsonObject chatUser(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(u.receiverId));
        o.addProperty("name", (u.name + " " + nz(u.surname)).trim());
        o.addProperty("phone", u.phone);
        o.addProperty("avatar", u.imageUrl);
        o.addProperty("email", u.email);
        o.addProperty("online", chatSessions.containsValue(u.receiverId));
        return o;
    }

    private static String jid(User u) { return u.receiverId + "@chat.local"; }

    // ---------------------------------------------------------------- files

    private synchronized boolean objectStored(String path) { return objects.containsKey(path); }

    /**
     * Stands in for the S3 storage the chat config names, at path-style addresses: PUT /bucket/key
     * stores the object (an aws-chunked body is unwrapped), GET serves it back.
     */
    private void handleObject(HttpExchange ex, String path) throws IOException {
        if (!ex.getRequestMethod().equals("PUT")) {
            byte[] data;
            synchronized (this) { data = objects.get(path); }
            send(ex, 200, guessType(path), ex.getRequestMethod().equals("HEAD") ? null : data);
            return;
        }
        byte[] raw = readAll(ex.getRequestBody());
        String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
        if (sha != null && sha.startsWith("STREAMING-")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0, eol, size; (eol = indexOf(raw, new byte[]{'\r', '\n'}, i)) > 0; i = eol + 4 + size) {
                size = Integer.parseInt(new String(raw, i, eol - i, StandardCharsets.US_ASCII).split(";")[0], 16);
                if (size == 0) break;
                out.write(raw, eol + 2, size);
            }
            raw = out.toByteArray();
        }
        synchronized (this) { objects.put(path, raw); }
        log("s3 PUT " + path + " -> 200");
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(raw)) md5.append(String.format("%02x", b));
            ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        send(ex, 200, "application/xml", null);
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] data;
        String type;
        synchronized (this) {
            data = uploads.get(name);
            type = uploadTypes.get(name);
        }
        if (data == null) {
            Path p = filesDir.resolve(name).normalize();
            if (!p.startsWith(filesDir) || !Files.isRegularFile(p)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            data = Files.readAllBytes(p);
            type = guessType(name);
        }
        send(ex, 200, type, ex.getRequestMethod().equals("HEAD") ? null : data);
    }

    static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- HTTP and JSON helpers

    static final class Part {
        String filename, type;
        byte[] data;
    }

    /** Splits a multipart/form-data body into its parts, by part name. */
    static Map<String, Part> multipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new Fail(400, "multipart without boundary");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            Part part = new Part();
            String name = null;
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    part.type = line.substring(13).trim();
                }
            }
            int dataEnd = next - 2 >= headersEnd + 4 ? next - 2 : next;
            part.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, dataEnd);
            if (name != null) parts.put(name, part);
            pos = next;
        }
        return parts;
    }

    private static String attr(String header, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static JsonObject jsonBody(byte[] raw) {
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            if (!e.isJsonObject()) throw new Fail(400, "The body must be a JSON object");
            return e.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new Fail(400, "Malformed JSON body");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            OutputStream os = ex.getResponseBody();
            os.write(body);
            os.close();
        }
        ex.close();
    }

    /** A member as a string (numbers and booleans included), or null when absent or JSON null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static String req(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty()) throw new Fail(400, key + " is required");
        return s.trim();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static int toInt(String s, String what) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new Fail(400, what + " must be a number");
        }
    }

    static int toIntOr(String s) {
        try {
            return s == null ? -1 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String isoDate(long ms) { return format("yyyy-MM-dd'T'HH:mm:ss'Z'", ms); }

    /** The chat API's dates, in whole seconds. */
    static String chatDate(long ms) { return format("yyyy-MM-dd HH:mm:ss", ms); }

    private static String format(String pattern, long ms) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String lower(String s) { return s == null ? null : s.trim().toLowerCase(Locale.ROOT); }

    private static String nz(String s) { return s == null ? "" : s; }

    private static List<JsonObject> copy(List<JsonObject> in) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) out.add(o.deepCopy());
        return out;
    }

    private void mail(String to, String text) { log("EMAIL to " + to + ": " + text); }

    private synchronized void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }
}
