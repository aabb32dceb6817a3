/*
 * Stand-in for the wallet server that the app talks to (the paths of
 * com.jaldeto.WalletPOS.ServerConnection.WCFApiEndpointInterface under /SBWM/Interfaces/Merchant/
 * and the OAuth token at /api/oauth/token). A small local server on 127.0.0.1 (JDK
 * com.sun.net.httpserver + Gson), in-memory state seeded from its own data file
 * /walletserver/seed.json on the class path. It does the real work: a token only for the right
 * password, the Authorization and tokenid headers checked, server-generated OTPs (readable through
 * lastOtp, as an SMS would deliver them), PIN and device checks through the transform that the
 * JNIHelperWallet stand-in shares, fees, balances that move, and the transactions, remittances,
 * links, limits and customers that later queries find. Request keys are the @SerializedName keys that the
 * app's PostRequstObject setters fill (GetData's kind in "transtype").
 *
 * Reply shape: {"ResponseObject": {...SingleObjectHeader keys...}, "Result": {"ErrorNo", "ErrorNa",
 * "_ErrStatuse", "_Doc_No"}}. Success is ErrorNo 0 / _ErrStatuse false; a failure carries its number
 * in Result.ErrorNo and in ResponseObject.OPRERROR.ERROROPRNO (4008 device not registered, 4057 wrong
 * PIN or OTP, ...). HTTP 400 on the token for a wrong password, 401 for a missing or expired token,
 * 409 for a repeated PRN on an operation that moves money.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kozhevin.signverification.JNIHelperWallet;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

public final class WalletServer {

    public static final String BASE = "/SBWM/Interfaces/Merchant/";
    public static final String TOKEN = "/api/oauth/token";
    /** Keys that SingleObjectHeader maps at the top of ResponseObject (the rest go under EXDATA). */
    private static final Set<String> TOP = new HashSet<>(Arrays.asList(("ACCOUNTLIST ADENNETLIST APPLELIST BEINLIST "
            + "BRNFORGROUPLST COMPANY ELECTBRLIST GOOGLELIST INTERNETLIST LINK LOCATION MTNADENLIST MTNLIST MTNOFFERLIST "
            + "NOTIFY OFFERLIST OPER REMNEWROKLST REMPROVLST REMPURPOSELST REMREGLST SABAADEN SABAADENOFFER SABAUNIT SESSION YLIST").split(" ")));
    /** The enquiry operator of each payment operator: a subscriber's bill or balance is kept under the enquiry's code. */
    private static final Map<String, String> QUERY_OF = new HashMap<>();
    static {
        String[] p = ("L212 L205 L325 L324 L215 L204 L211 L202 L260 L261 L214 L203 L327 L326 L274 L273 L338 L337 L217 L206 L265 L266 "
                + "L218 L207 L234 L233 L236 L235 L219 L208 L224 L223").split(" ");
        for (int i = 0; i < p.length; i += 2) QUERY_OF.put(p[i], p[i + 1]);
    }
    private static final Set<String> NO_TOKEN = new HashSet<>(Arrays.asList("PassResetReq", "PassResetCom", "BranchLocation"));

    /** A failed request: an error number and text for the reply, or an HTTP status. */
    static final class Fail extends Exception {
        final int code, http;
        Fail(int code, String msg) { this(code, msg, 200); }
        Fail(int code, String msg, int http) { super(msg); this.code = code; this.http = http; }
    }

    static final class Acc {
        final String no, cur, name; double bal;
        Acc(String no, String cur, String name, double bal) { this.no = no; this.cur = cur; this.name = name; this.bal = bal; }
    }

    /** An agent (merchant, supervisor, POS) or a wallet customer. */
    static final class Holder {
        String mobile, name, nameEn, password, pin, code, shortCode, type = "0", typeName = "", email = "", notify = "1",
                passFlag = "0", pinFlag = "0", ipc = "", parent, owner, device, deviceToken, authType = "1", useMultiRet = "0";
        boolean agent, linked; int status = 1, failed, smsLevel = 1, isUpdate = 1;
        double posLimit, retLimit, dailyLimit, monthlyLimit;
        final Map<String, Acc> acc = new LinkedHashMap<>();
        final List<Acc> bank = new ArrayList<>();
        final JsonObject kyc = new JsonObject();
    }

    static final class Txn {
        long doc; String date, mobile, cur, typeName, desc, other, svc; int ptype; double dr, cr, bal;
    }

    /** One request: its body, its agent and the reply being built. */
    final class Ctx {
        final String path, auth; final JsonObject req; Holder agent;
        final JsonObject top = new JsonObject(); JsonObject ex; long doc;
        String appVer; // the AppVer header: the app's version
        Ctx(String path, String auth, JsonObject req) { this.path = path; this.auth = auth; this.req = req; }
        String s(String k) {
            JsonElement e = req.get(k);
            if (e == null || e.isJsonNull()) return null;
            String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return v.trim().isEmpty() ? null : v.trim();
        }
        String first(String... ks) { for (String k : ks) if (s(k) != null) return s(k); return null; }
        double d(String k) { try { return s(k) == null ? 0 : Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; } }
        JsonObject ex() { if (ex == null) top.add("EXDATA", ex = new JsonObject()); return ex; }
        void put(String k, JsonElement v) { ex().add(k, v); if (TOP.contains(k)) top.add(k, v); }
    }

    interface Handler { void run(Ctx c) throws Fail; }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final JNIHelperWallet codec = new JNIHelperWallet();
    private final SecureRandom rnd = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Integer> calls = new HashMap<>();
    private final Map<String, Holder> holders = new LinkedHashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>(); // token -> {mobile, expiry millis}
    private final Map<String, String> otps = new HashMap<>(), sms = new HashMap<>();
    private final Map<String, JsonObject> pending = new HashMap<>();
    private final List<Txn> txns = new ArrayList<>();
    private final Map<String, JsonObject> remits = new LinkedHashMap<>(), passCodes = new LinkedHashMap<>(),
            vouchers = new HashMap<>(), purchaseCodes = new HashMap<>(), purchases = new LinkedHashMap<>(), bills = new HashMap<>();
    private final JsonArray notifications;
    private final Set<String> prns = new HashSet<>();
    private final Map<String, Integer> delivered = new HashMap<>(); // agent|device -> notifications sent to it
    private long nextDoc = 100001;

    private WalletServer(int port) throws IOException {
        try (InputStream in = WalletServer.class.getResourceAsStream("/walletserver/seed.json")) {
            if (in == null) throw new IOException("walletserver/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        notifications = seed.getAsJsonArray("notifications").deepCopy();
        JsonObject mf = seed.getAsJsonObject("mandatoryFields");
        JsonArray mandatory = seed.getAsJsonObject("lists").getAsJsonArray("MNDTRYLST");
        for (JsonElement svc : mf.getAsJsonArray("services"))
            for (Map.Entry<String, JsonElement> f : mf.getAsJsonObject("fields").entrySet()) {
                JsonArray v = f.getValue().getAsJsonArray();
                mandatory.add(jo("NO", mandatory.size() + 1, "NAME", f.getKey(), "STATUS", v.get(0).getAsInt(), "MNDTRY", v.get(1).getAsInt(),
                        "UPDATEDABLE", v.get(2).getAsInt(), "SERVICENO", svc.getAsString()));
            }
        for (JsonElement e : seed.getAsJsonArray("agents")) addHolder(e.getAsJsonObject(), true);
        for (JsonElement e : seed.getAsJsonArray("customers")) addHolder(e.getAsJsonObject(), false);
        for (JsonElement e : seed.getAsJsonArray("purchaseCodes")) purchaseCodes.put(str(e, "code"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("purchases")) purchases.put(str(e, "doc"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("cashoutVouchers")) vouchers.put(str(e, "code"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("remittances")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("date", now());
            remits.put(str(r, "remNo"), r);
        }
        for (JsonElement e : seed.getAsJsonObject("history").getAsJsonArray("rows")) history(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("bills").entrySet())
            bills.put(e.getKey(), e.getValue().isJsonObject() ? e.getValue().getAsJsonObject().deepCopy() : jo("AMT", e.getValue().getAsString()));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("subscriberBalances").entrySet())
            bills.put(e.getKey(), jo("Balance", e.getValue().getAsString()));
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static WalletServer start(int port) {
        try {
            return new WalletServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("wallet server could not start: " + e.getMessage(), e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** A copy of what the server holds for a remittance (status sent/paid/cancelled, parties, amount), or null. */
    public synchronized JsonObject remittance(String no) { JsonObject r = remits.get(no); return r == null ? null : r.deepCopy(); }

    /** The numbers of the remittances an agent sent, oldest first. */
    public synchronized List<String> remittancesSentBy(String mobile) {
        List<String> r = new ArrayList<>();
        for (JsonObject o : remits.values()) if (mobile.equals(str(o, "agent"))) r.add(str(o, "remNo"));
        return r;
    }

    /** The last OTP sent to a mobile (as the SMS would deliver it), or null. */
    public synchronized String lastOtp(String mobile) { return otps.get(mobile); }

    /** The last SMS text sent to a mobile (OTPs, temporary passwords), or null. */
    public synchronized String lastSms(String mobile) { return sms.get(mobile); }

    /** An agent's settings as the server holds them: authType, notify, password, pin, passFlag, pinFlag. */
    public synchronized String setting(String mobile, String name) {
        Holder h = holders.get(mobile);
        switch (name) {
            case "authType": return h.authType;
            case "notify": return h.notify;
            case "password": return h.password;
            case "pin": return h.pin;
            case "passFlag": return h.passFlag;
            default: return h.pinFlag;
        }
    }

    /** How many requests the app has sent to an endpoint (e.g. "QueryPayment"). */
    public synchronized int calls(String endpoint) { return calls.getOrDefault(endpoint, 0); }

    /** A subscriber's bill or balance as QueryPayment answers it (key: enquiry operator ":" subscriber), or null. */
    public synchronized JsonObject bill(String key) { JsonObject b = bills.get(key); return b == null ? null : b.deepCopy(); }

    /** A wallet holder's balance in a currency (0 when it has no such account). */
    public synchronized double balance(String mobile, String cur) { Acc a = holders.get(mobile).acc.get(cur); return a == null ? 0 : a.bal; }

    /** The recorded movements of a mobile in a currency, oldest first: {cr, dr, ptype, 1 if today else 0} each. */
    public synchronized List<double[]> movements(String mobile, String cur) {
        List<double[]> r = new ArrayList<>();
        for (Txn t : txns)
            if (t.mobile.equals(mobile) && t.cur.equals(cur)) r.add(new double[]{t.cr, t.dr, t.ptype, t.date.startsWith(now().substring(0, 10)) ? 1 : 0});
        return r;
    }

    /** Records a movement made before now as the seed's history rows are ({mobile, currency, cr, dr, ptype, typeName, other, daysAgo}). */
    public synchronized void history(JsonObject o) {
        Txn t = new Txn();
        t.doc = nextDoc++; t.mobile = str(o, "mobile"); t.cur = str(o, "currency"); t.cr = o.get("cr").getAsDouble(); t.dr = o.get("dr").getAsDouble();
        t.ptype = o.get("ptype").getAsInt(); t.typeName = str(o, "typeName"); t.other = str(o, "other"); t.desc = t.typeName + " - " + t.other;
        t.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - o.get("daysAgo").getAsLong() * 86_400_000L - 60_000));
        t.bal = holders.get(t.mobile).acc.get(t.cur).bal;
        txns.add(t);
    }

    /** Sets the last app version that the LINK names (the seed's is the app's own): an app below it is sent the LINK. */
    public synchronized void lastVersion(String v) { seed.getAsJsonObject("lists").getAsJsonObject("LINK").addProperty("LASTVERSOIN", v); }

    /** What the server holds for a wallet holder: link, status, limits, SMS level and KYC; null when unknown. */
    public synchronized JsonObject holderState(String mobile) {
        Holder h = holders.get(mobile);
        if (h == null) return null;
        JsonObject o = jo("NAME", h.name, "STATUS", h.status, "LINKED", h.linked, "PARENT", h.parent, "SMS_LEVEL", h.smsLevel,
                "POS_LMT", h.posLimit, "RET_POS_LMT", h.retLimit, "USE_MULTI_RET", h.useMultiRet);
        o.add("KYC", h.kyc.deepCopy());
        return o;
    }

    public static void main(String[] args) {
        WalletServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8998);
        System.out.println("wallet server base URL:  http://127.0.0.1:" + s.port() + BASE);
        System.out.println("wallet server token URL: http://127.0.0.1:" + s.port() + "/api/oauth/");
    }

    // ---------------------------------------------------------------- seed and small helpers

    private void addHolder(JsonObject o, boolean agent) {
        Holder h = new Holder();
        h.agent = agent;
        h.mobile = str(o, "mobile"); h.name = str(o, "name"); h.nameEn = str(o, "nameEn");
        h.password = str(o, "password"); h.pin = str(o, "pin"); h.code = str(o, "code"); h.shortCode = str(o, "shortCode");
        if (o.has("type")) h.type = str(o, "type");
        if (o.has("typeName")) h.typeName = str(o, "typeName");
        if (o.has("email")) h.email = str(o, "email");
        if (o.has("passFlag")) h.passFlag = str(o, "passFlag");
        if (o.has("pinFlag")) h.pinFlag = str(o, "pinFlag");
        if (o.has("ipc")) h.ipc = str(o, "ipc");
        if (o.has("status")) h.status = o.get("status").getAsInt();
        h.parent = str(o, "parent");
        h.owner = o.has("owner") ? str(o, "owner") : h.parent;
        h.linked = o.has("linked") && o.get("linked").getAsBoolean();
        if (o.has("kyc")) for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("kyc").entrySet()) h.kyc.add(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("accounts").entrySet()) openAccount(h, e.getKey()).bal = e.getValue().getAsDouble();
        if (o.has("bankAccounts"))
            for (JsonElement b : o.getAsJsonArray("bankAccounts"))
                h.bank.add(new Acc(str(b, "no"), str(b, "currency"), str(b, "name"), b.getAsJsonObject().get("balance").getAsDouble()));
        holders.put(h.mobile, h);
    }

    private Acc openAccount(Holder h, String cur) {
        return h.acc.computeIfAbsent(cur, k -> new Acc(h.mobile + "-" + k, k, null, 0));
    }

    private static String str(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject jo(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v != null) o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    private static String money(double v) { return String.format(java.util.Locale.ROOT, "%.2f", v); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()); }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(rnd.nextInt(10));
        return b.toString();
    }

    private JsonObject currency(String code) throws Fail {
        for (JsonElement e : seed.getAsJsonArray("currencies")) if (str(e, "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        throw new Fail(4045, "Unknown currency " + code);
    }

    private Holder holder(String mobile, String what) throws Fail {
        Holder h = mobile == null ? null : holders.get(mobile);
        if (h == null) throw new Fail(4020, what + " not found" + (mobile == null ? "" : ": " + mobile));
        return h;
    }

    /** A holder by mobile, agent code or short code. */
    private Holder find(String key) {
        if (key == null) return null;
        for (Holder h : holders.values()) if (key.equals(h.mobile) || key.equals(h.code) || key.equals(h.shortCode)) return h;
        return null;
    }

    /** Whether a dotted app version is below the seeded LINK's LASTVERSOIN, part by part. */
    private boolean older(String v) {
        String[] a = v == null ? new String[0] : v.split("\\."), b = str(seed.getAsJsonObject("lists").get("LINK"), "LASTVERSOIN").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int d = (i < a.length ? Integer.parseInt(a[i]) : 0) - (i < b.length ? Integer.parseInt(b[i]) : 0);
            if (d != 0) return d < 0;
        }
        return false;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        byte[] in = x.getRequestBody().readAllBytes();
        int status = 200; String out;
        synchronized (this) {
            if (!"POST".equals(x.getRequestMethod())) { status = 405; out = "{\"message\":\"POST only\"}"; }
            else if (path.equals(TOKEN)) {
                String[] r = token(new String(in, StandardCharsets.UTF_8));
                status = Integer.parseInt(r[0]); out = r[1];
            } else if (path.startsWith(BASE) && routes.containsKey(path.substring(BASE.length()))) {
                String name = path.substring(BASE.length());
                calls.merge(name, 1, Integer::sum);
                Ctx c = null;
                try {
                    JsonElement body = in.length == 0 ? new JsonObject() : JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                    c = new Ctx(name, x.getRequestHeaders().getFirst("Authorization"), body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                    c.appVer = x.getRequestHeaders().getFirst("AppVer");
                    checkHeaders(c, x.getRequestHeaders().getFirst("tokenid"));
                    routes.get(name).run(c);
                    if (c.s("PRN") != null && c.doc != 0) prns.add(c.s("PRN"));
                    out = gson.toJson(jo("ResponseObject", c.top, "Result", jo("ErrorNo", 0, "ErrorNa", "", "_ErrStatuse", new JsonPrimitive(false), "_Doc_No", c.doc)));
                } catch (Fail f) {
                    status = f.http;
                    out = f.http != 200 ? gson.toJson(jo("message", f.getMessage()))
                            : gson.toJson(jo("ResponseObject", jo("OPRERROR", jo("ERROROPRNO", f.code, "ERROROPRNA", f.getMessage())),
                            "Result", jo("ErrorNo", f.code, "ErrorNa", f.getMessage(), "_ErrStatuse", new JsonPrimitive(true), "_Doc_No", 0)));
                } catch (RuntimeException e) {
                    status = 400; out = gson.toJson(jo("message", "Bad request: " + e));
                }
            } else { status = 404; out = "{\"message\":\"No such path\"}"; }
        }
        byte[] b = out.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(status, b.length);
        try (OutputStream os = x.getResponseBody()) { os.write(b); }
    }

    /** OAuth password grant. Returns {http status, body}. */
    private String[] token(String form) {
        Map<String, String> f = new HashMap<>();
        for (String p : form.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) f.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        String[] cl = codec.GetServiceData(7).split("&");
        if (cl.length < 4 || !cl[0].equals(f.get("grant_type")) || !cl[2].equals(f.get("client_id")) || !cl[3].equals(f.get("client_secret")))
            return new String[]{"400", gson.toJson(jo("error", "invalid_client", "error_description", "Unknown client"))};
        Holder h = holders.get(f.get("username"));
        int max = seed.get("maxFailedLogins").getAsInt();
        if (h == null || !h.agent || h.password == null)
            return new String[]{"400", gson.toJson(jo("error", "invalid_grant", "error_description", "The user name or password is incorrect."))};
        if (h.failed >= max)
            return new String[]{"400", gson.toJson(jo("error", "invalid_grant", "error_description", "The account is suspended."))};
        if (!h.password.equals(f.get("password"))) {
            h.failed++;
            return new String[]{"400", gson.toJson(jo("error", "invalid_grant", "error_description", "The user name or password is incorrect."))};
        }
        h.failed = 0;
        String t = digits(16) + Long.toHexString(rnd.nextLong());
        long secs = seed.get("tokenSeconds").getAsLong();
        tokens.put(t, new String[]{h.mobile, String.valueOf(System.currentTimeMillis() + secs * 1000)});
        return new String[]{"200", gson.toJson(jo("access_token", t, "token_type", "bearer", "expires_in", String.valueOf(secs), "scope", cl[1]))};
    }

    private void checkHeaders(Ctx c, String tokenId) throws Fail {
        String[] t = null;
        if (c.auth != null) {
            String[] parts = c.auth.trim().split(" ");
            t = tokens.get(parts[parts.length - 1]);
            if (t != null && Long.parseLong(t[1]) < System.currentTimeMillis()) t = null;
        }
        if (NO_TOKEN.contains(c.path)) return;
        if (t == null) throw new Fail(401, "Session ended", 401);
        if (!codec.GetServiceData(8).equals(tokenId)) throw new Fail(401, "Unknown client token", 401);
        c.agent = holders.get(t[0]);
    }

    // ---------------------------------------------------------------- security helpers

    /** Keys a PIN may be encoded with: the Authorization value, it without its first 7 characters, the device id. */
    private boolean pinMatches(Ctx c, String enc, String pin) {
        if (enc == null || pin == null) return false;
        for (String k : new String[]{c.auth, c.auth != null && c.auth.length() > 7 ? c.auth.substring(7) : null, c.s("custIMEI")})
            if (k != null && enc.equalsIgnoreCase(codec.getCustPIN(pin, k))) return true;
        return false;
    }

    /** The digits PIN (4 to 6 long) behind an encoded value: the transform is one-way, so it is searched. */
    private String findPin(Ctx c, String enc) {
        for (int len = 4; len <= 6; len++)
            for (int n = 0, max = (int) Math.pow(10, len); n < max; n++) {
                String p = String.format(Locale.ROOT, "%0" + len + "d", n);
                if (pinMatches(c, enc, p)) return p;
            }
        return null;
    }

    private void checkPin(Ctx c, Holder h) throws Fail {
        if (!pinMatches(c, c.s("agentPin"), h.pin)) throw new Fail(4057, "Verification failed: wrong PIN");
    }

    private String expectedDeviceId(Holder h) {
        if (h.device == null || h.deviceToken == null) return null;
        return Base64.getEncoder().encodeToString(codec.getCustImI(h.device, h.deviceToken).replace("&", "$").getBytes(StandardCharsets.UTF_8));
    }

    private void checkDevice(Ctx c, Holder h) throws Fail {
        String e = expectedDeviceId(h);
        if (e == null || !e.equals(c.s("custIMEI"))) throw new Fail(4008, "This account is not registered on this device");
    }

    private void sendOtp(String mobile) {
        String otp = digits(6);
        otps.put(mobile, otp);
        sms.put(mobile, "Your verification code is " + otp);
    }

    private void checkOtp(Ctx c, String mobile) throws Fail {
        String otp = otps.get(mobile), sent = c.first("otpcode");
        if (otp == null || !otp.equals(sent)) throw new Fail(4057, "Verification failed: wrong code");
        otps.remove(mobile);
    }

    /**
     * PIN or OTP for an operation: otpType "1" sends an OTP to the agent and returns false (the
     * operation waits for the code); "2" checks that code; otherwise the PIN is checked.
     */
    private boolean authorized(Ctx c) throws Fail {
        String t = c.s("otpType");
        if ("1".equals(t)) { sendOtp(c.agent.mobile); return false; }
        if ("2".equals(t)) checkOtp(c, c.agent.mobile); else checkPin(c, c.agent);
        return true;
    }

    // ---------------------------------------------------------------- money

    private double amount(Ctx c) throws Fail {
        double a = c.d("transamounts");
        if (a <= 0) throw new Fail(4041, "Enter a valid amount");
        return Math.round(a * 100) / 100.0;
    }

    private String cur(Ctx c) throws Fail { String s = c.s("currency"); return currency(s == null ? "YER" : s).get("code").getAsString(); }

    /** The fee of an amount in a currency: the seed's minimum and maximum are in YER (rate 1), so they are turned into that currency. */
    private double fee(String svc, double amt, String cur) throws Fail {
        JsonObject fees = seed.getAsJsonObject("fees");
        JsonObject f = fees.has(svc == null ? "" : svc) ? fees.getAsJsonObject(svc) : fees.getAsJsonObject("default");
        double v = amt * f.get("rate").getAsDouble(), rate = currency(cur).get("rate").getAsDouble();
        v = Math.max(v, f.get("min").getAsDouble() / rate);
        if (f.get("max").getAsDouble() > 0) v = Math.min(v, f.get("max").getAsDouble() / rate);
        return f.get("rate").getAsDouble() == 0 && f.get("min").getAsDouble() == 0 ? 0 : Math.round(v * 100) / 100.0;
    }

    /** The amount in a total that has its own fee added (the fee is a rate between a minimum and a maximum). */
    private double net(String svc, double total, String cur) throws Fail {
        JsonObject fees = seed.getAsJsonObject("fees");
        JsonObject f = fees.has(svc == null ? "" : svc) ? fees.getAsJsonObject(svc) : fees.getAsJsonObject("default");
        for (double a : new double[]{total - f.get("min").getAsDouble(), total - f.get("max").getAsDouble(), Math.round(total / (1 + f.get("rate").getAsDouble()) * 100) / 100.0})
            if (Math.abs(a + fee(svc, a, cur) - total) < 0.005) return a;
        return total - fee(svc, total, cur);
    }

    /** The service code the request names (its fee and statement), else the operation's usual one. */
    private static String svc(Ctx c, String usual) { return c.s("serviceCode") != null ? c.s("serviceCode") : usual; }

    private Acc account(Holder h, String cur) throws Fail {
        Acc a = h.acc.get(cur);
        if (a == null) throw new Fail(4044, "No " + cur + " account for " + h.mobile);
        return a;
    }

    private long newDoc(Ctx c) { if (c.doc == 0) c.doc = nextDoc++; return c.doc; }

    /** Moves money on one holder's account and writes the statement row. */
    private Txn post(Ctx c, Holder h, String cur, double dr, double cr, int ptype, String typeName, String other) throws Fail {
        if (c.s("PRN") != null && prns.contains(c.s("PRN"))) throw new Fail(409, "Duplicate operation", 409); // a repeated PRN moves no money twice
        Acc a = h.agent || h.acc.containsKey(cur) ? account(h, cur) : openAccount(h, cur);
        if (dr > 0 && a.bal + 1e-9 < dr) throw new Fail(4010, "Insufficient balance in " + cur + " account of " + h.mobile);
        a.bal = Math.round((a.bal - dr + cr) * 100) / 100.0;
        Txn t = new Txn();
        t.doc = newDoc(c); t.date = now(); t.mobile = h.mobile; t.cur = cur; t.dr = dr; t.cr = cr; t.bal = a.bal;
        t.ptype = ptype; t.typeName = typeName; t.other = other; t.svc = c.s("serviceCode");
        t.desc = typeName + (other == null ? "" : " - " + other);
        txns.add(t);
        return t;
    }

    /** Checks both sides first, then moves amt+fee out of 'from' and amt into 'to' (either may be null). */
    private void move(Ctx c, Holder from, Holder to, String cur, double amt, double fee, int ptype, String typeName) throws Fail {
        if (from != null && account(from, cur).bal + 1e-9 < amt + fee) throw new Fail(4010, "Insufficient balance");
        if (to != null && to.agent) account(to, cur);
        if (from != null) post(c, from, cur, amt + fee, 0, ptype, typeName, to == null ? null : to.mobile);
        if (to != null) post(c, to, cur, 0, amt, ptype, typeName, from == null ? null : from.mobile);
    }

    /** The usual Data block after an operation: reference, the agent's new balance, amount and parties. */
    private void done(Ctx c, String cur, double amt, Holder other) throws Fail {
        JsonObject d = jo("Ref_No", String.valueOf(newDoc(c)), "Currency", cur, "Balance", money(account(c.agent, cur).bal),
                "AMT", money(amt), "TRNSDATE", now(), "FRMMOBILE", c.agent.mobile, "CUSTNAME", c.agent.name);
        if (other != null) { d.addProperty("TOMOBILE", other.mobile); d.addProperty("TO_CUST_NAME", other.name); d.addProperty("CustName", other.name); }
        c.top.add("Data", d);
        c.top.add("OPRBAL", jo("Currency", cur, "Balance", money(account(c.agent, cur).bal)));
    }

    // ---------------------------------------------------------------- reply builders

    private JsonArray accounts(Holder h) {
        JsonArray a = new JsonArray();
        for (Acc x : h.acc.values()) {
            JsonObject cu = seed.getAsJsonArray("currencies").asList().stream().filter(e -> str(e, "code").equals(x.cur)).findFirst()
                    .map(JsonElement::getAsJsonObject).orElse(jo("name", x.cur, "nameEn", x.cur));
            a.add(jo("AccountNo", x.no, "Currency", x.cur, "BALANCE", money(x.bal), "Currency_Name", str(cu, "name"), "Currency_F_Name", str(cu, "nameEn")));
        }
        return a;
    }

    /** One row per wallet account, in ACCOUNTLIST's order: today's net movement. */
    private JsonArray daily(Holder h) {
        JsonArray a = accounts(h);
        String today = now().substring(0, 10);
        for (JsonElement e : a) {
            double net = 0;
            for (Txn t : txns) if (t.mobile.equals(h.mobile) && t.cur.equals(str(e, "Currency")) && t.date.startsWith(today)) net += t.cr - t.dr;
            JsonObject o = e.getAsJsonObject();
            o.remove("BALANCE");
            o.addProperty("DAILY_BALANCE", money(net));
        }
        return a;
    }

    private JsonObject agentJson(Holder h) {
        return jo("NAME", h.name, "EMAIL", h.email, "NOTIFY", h.notify, "ISUPDATE", h.isUpdate, "TYPENO", h.type, "TYPENAME", h.typeName,
                "SHORTCODE", h.shortCode, "CCODE", h.code, "mMobileNo", h.mobile, "PINFLG", h.pinFlag, "PASSFLG", h.passFlag,
                "mIpc", h.ipc, "STATUS", h.status);
    }

    private JsonObject subAgentJson(Holder h) {
        int active = h.status == 1 ? 1 : 0;
        return jo("C_CODE", Integer.parseInt(h.code), "NAME", h.name, "MOBILE", Integer.parseInt(h.mobile), "SHORT_CODE", Long.parseLong(h.shortCode),
                "ACTIVE", active, "INACTIVE", 1 - active, "STATUS", h.status, "SMS_LEVEL", h.smsLevel, "LINK_SUPER", h.linked ? code(h.parent) : 0, "REG_WMSCODE", code(h.owner),
                "LINK_POS", "3".equals(h.type) && h.linked ? 1 : 0, "POS_LMT", (int) h.posLimit, "RET_POS_LMT", (int) h.retLimit,
                "USE_MULTI_RET", h.useMultiRet, "C_CLASS", Integer.parseInt(h.type), "POSID", h.linked ? Integer.parseInt(h.code) : 0, "LINK_OWNER", 1);
    }

    /** Code of the holder with this mobile as a number, 0 for none. */
    private int code(String mobile) {
        return mobile == null || !holders.containsKey(mobile) ? 0 : Integer.parseInt(holders.get(mobile).code);
    }

    /** Sub-agents of this type that the owner registered or has linked, linked or not. */
    private List<Holder> owned(Holder owner, String type) {
        List<Holder> r = new ArrayList<>();
        for (Holder h : holders.values()) if ((owner.mobile.equals(h.parent) || owner.mobile.equals(h.owner)) && type.equals(h.type)) r.add(h);
        return r;
    }

    private JsonObject txnJson(Txn t) {
        return jo("DATES", t.date, "optime", t.date.substring(11), "DOCTYPENO", String.valueOf(t.ptype), "DOCTYPENAME", t.typeName,
                "DOCDESC", t.desc, "DOCNO", String.valueOf(t.doc), "DOC_SER", String.valueOf(t.doc), "SHORTCODE", t.other,
                "CURRENCY", t.cur, "ACY", t.cur, "DRAMT", money(t.dr), "CRAMT", money(t.cr), "OpState", "1");
    }

    private static Date day(String s, boolean end) {
        if (s == null) return null;
        for (String p : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "yyyy/MM/dd", "dd-MM-yyyy"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ENGLISH); f.setLenient(false);
                Date d = f.parse(s.length() > 10 ? s.substring(0, 10) : s);
                return end ? new Date(d.getTime() + 86_399_999L) : d;
            } catch (Exception ignored) { }
        }
        return null;
    }

    private static boolean inRange(Ctx c, String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date), from = day(c.s("fromDate"), false), to = day(c.s("toDate"), true);
            return (from == null || !d.before(from)) && (to == null || !d.after(to));
        } catch (Exception e) { return true; }
    }

    /** Newest first, paged by firstRec/lastRec (1-based, inclusive) when given. */
    private static <T> List<T> page(Ctx c, List<T> rows) {
        List<T> r = new ArrayList<>(rows);
        java.util.Collections.reverse(r);
        int first = (int) c.d("firstRec"), last = (int) c.d("lastRec");
        if (last <= 0) return r;
        return r.subList(Math.min(Math.max(first - 1, 0), r.size()), Math.min(last, r.size()));
    }

    private JsonArray statement(Ctx c, Predicate<Txn> which) {
        String cur = c.s("currency");
        List<Txn> rows = new ArrayList<>();
        for (Txn t : txns) if (which.test(t) && (cur == null || cur.equalsIgnoreCase(t.cur)) && inRange(c, t.date)) rows.add(t);
        JsonArray a = new JsonArray();
        for (Txn t : page(c, rows)) a.add(txnJson(t));
        return a;
    }

    private List<Holder> subAgents(Holder owner, String type) {
        List<Holder> r = new ArrayList<>();
        for (Holder h : holders.values()) if (owner.mobile.equals(h.parent) && (type == null || type.equals(h.type))) r.add(h);
        return r;
    }

    /** A sub-agent of the caller named by mobile or code in one of the usual keys. */
    private Holder subAgent(Ctx c, String type) throws Fail {
        Holder h = find(c.first("destinationmobile", "mercode", "merid", "subAgentMobile"));
        if (h == null || !c.agent.mobile.equals(h.parent) || (type != null && !type.equals(h.type)))
            throw new Fail(4021, "Account not linked to you");
        return h;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // sign-in
        routes.put("Login", c -> {
            Holder h = c.agent;
            if (c.s("agentMobile") != null && !h.mobile.equals(c.s("agentMobile"))) throw new Fail(4011, "The token belongs to another account");
            if (h.status != 1) throw new Fail(4012, "The account is suspended.");
            checkDevice(c, h);
            c.put("CUSTOMER", agentJson(h));
            c.put("IPC", jo("code", h.ipc));
            JsonArray services = new JsonArray(), currencies = new JsonArray();
            for (JsonElement s : seed.getAsJsonArray("services")) {
                services.add(jo("CODE", s.getAsString(), "STATUS", 1, "SMS_ACTIVE", 1));
                for (Acc a : h.acc.values()) currencies.add(jo("CODE", s.getAsString(), "CURRENCY", a.cur, "DEFAULT", a == h.acc.values().iterator().next() ? "1" : "0"));
            }
            for (Map.Entry<String, JsonElement> s : seed.getAsJsonObject("settings").entrySet())
                services.add(jo("CODE", s.getKey(), "STATUS", s.getValue().getAsInt(), "SMS_ACTIVE", 0));
            c.put("SERVICES", services);
            c.put("SERVICES_CURRENCY", currencies);
            c.put("ACCOUNTLIST", accounts(h));
            JsonArray bank = new JsonArray();
            for (Acc b : h.bank) bank.add(jo("AccountNo", b.no, "BankAccount", b.no, "NAME", b.name, "Currency", b.cur, "Default", 1));
            c.put("BANKACCOUNTLIST", bank);
            c.put("SESSION", seed.getAsJsonObject("lists").get("SESSION"));
            c.put("NOTIFY", news(c, true));
            h.isUpdate = 0;
        });
        routes.put("reqDeviceRegistration", c -> {
            String serial = c.s("custIMEI");
            if (serial == null) throw new Fail(4040, "Device id missing");
            pending.put(c.agent.mobile + "|device", jo("serial", serial));
            sendOtp(c.agent.mobile);
        });
        routes.put("comDeviceRegistration", c -> {
            JsonObject p = pending.get(c.agent.mobile + "|device");
            if (p == null) throw new Fail(4058, "No device registration was requested");
            if (c.s("custIMEI") != null && !c.s("custIMEI").equals(str(p, "serial"))) throw new Fail(4008, "Another device asked for this registration");
            checkOtp(c, c.agent.mobile);
            pending.remove(c.agent.mobile + "|device");
            c.agent.device = str(p, "serial");
            c.agent.deviceToken = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
            c.agent.isUpdate = 1;
            c.top.add("TOKEN", jo("DeviceToken", c.agent.deviceToken));
        });
        routes.put("PassResetReq", c -> {
            Holder h = holder(c.first("agentMobile", "destinationmobile"), "Account");
            checkDevice(c, h);
            if (c.s("agentPin") != null) checkPin(c, h);
            pending.put(h.mobile + "|reset", new JsonObject());
            sendOtp(h.mobile);
        });
        routes.put("PassResetCom", c -> {
            Holder h = holder(c.first("agentMobile", "destinationmobile"), "Account");
            if (pending.get(h.mobile + "|reset") == null) throw new Fail(4058, "No password reset was requested");
            checkDevice(c, h);
            checkPin(c, h);
            checkOtp(c, h.mobile);
            pending.remove(h.mobile + "|reset");
            String np = c.s("newPass");
            if (np == null) {
                np = "Wp" + digits(6);
                h.passFlag = "1";
                sms.put(h.mobile, "Your temporary password is " + np);
            }
            h.password = np;
            h.failed = 0;
        });
        routes.put("GetData", c -> {
            // The app sends its data kind (GetDataType's value, or "8" for the company record) as "transtype".
            JsonObject groups = seed.getAsJsonObject("getData"), lists = seed.getAsJsonObject("lists");
            String type = c.s("transtype");
            if (type == null || !groups.has(type)) throw new Fail(4042, "Unknown data type " + type);
            for (JsonElement k : groups.getAsJsonArray(type)) {
                if (k.getAsString().equals("LINK") && !older(c.appVer)) continue; // the update link goes to an older app only
                JsonElement v = lists.get(k.getAsString()).deepCopy();
                if (k.getAsString().equals("REMREGLST") && c.s("govCode") != null) v = filter(v, "PROVID", c.s("govCode"));
                if (k.getAsString().equals("REMPURPOSELST") && c.s("net_no") != null) v = filter(v, "NETNO", c.s("net_no"));
                c.put(k.getAsString(), v);
            }
            c.top.add("Data", new JsonObject()); // RemittanceNetworkListActivity takes the lists only when a Data block came back
        });
        routes.put("Notify", c -> c.put("NOTIFY", news(c, false)));
        routes.put("Balance", c -> { c.put("ACCOUNTLIST", accounts(c.agent)); c.put("DAILY_ACCOUNTLIST", daily(c.agent)); });
        routes.put("MerBalance", c -> c.put("ACCOUNTLIST", accounts(c.first("subAgentMobile", "destinationmobile", "merid") == null ? c.agent : subAgent(c, null))));
        // home
        routes.put("ShortStatment", c -> c.top.add("REC", statement(c, t -> t.mobile.equals(c.agent.mobile))));
        routes.put("MerShortStatment", c -> {
            Set<String> subs = new HashSet<>();
            for (Holder h : subAgents(c.agent, null)) subs.add(h.mobile);
            c.top.add("REC", statement(c, t -> subs.contains(t.mobile)));
        });
        routes.put("AccDate", c -> {
            String acc = c.s("accno");
            c.top.add("REC", statement(c, t -> t.mobile.equals(c.agent.mobile) && (acc == null || acc.equals(c.agent.mobile + "-" + t.cur))));
        });
        routes.put("BoxShort", this::dashboard);
        routes.put("Dashboard", this::dashboard);
        // operations
        routes.put("QueryFee", c -> {
            double amt = amount(c), fee = fee(c.s("serviceCode"), amt, cur(c)), exch = amt;
            if (c.s("to_currency") != null)
                exch = Math.round(amt * currency(cur(c)).get("rate").getAsDouble() / currency(c.s("to_currency")).get("rate").getAsDouble() * 100) / 100.0;
            c.ex().add("FEE", jo("EXCH_AMT", exch, "FEE_AMT", fee, "FEE_NET", amt + fee));
            Holder to = find(c.s("destinationmobile"));
            if (to != null) c.ex().add("RECIPIENT", jo("NAME", to.name));
        });
        routes.put("cashin", c -> {
            Holder to = holder(c.s("destinationmobile"), "Wallet");
            if (!authorized(c)) return;
            String cur = cur(c); double amt = amount(c);
            move(c, c.agent, to, cur, amt, fee(svc(c, "L504"), amt, cur), 3, "Cash in");
            done(c, cur, amt, to);
        });
        routes.put("CashoutReq", c -> {
            Holder to = find(c.first("destinationAgent", "mercode", "merid", "codeNo", "destinationmobile"));
            if (to == null || !to.agent || to == c.agent) throw new Fail(4020, "Agent not found");
            if (!authorized(c)) return;
            String cur = cur(c); double amt = amount(c);
            move(c, c.agent, null, cur, amt, fee(svc(c, "L500"), amt, cur), 4, "Cash out request");
            String code = digits(6);
            vouchers.put(code, jo("code", code, "from", c.agent.mobile, "to", to.mobile, "amount", amt, "currency", cur, "date", now()));
            done(c, cur, amt, to);
            c.top.add("OTPCODE", jo("OTP", code));
        });
        routes.put("CashOutQuery", c -> {
            JsonObject v = vouchers.get(c.s("otpcode"));
            if (v == null || (v.has("to") && !c.agent.mobile.equals(str(v, "to")))) throw new Fail(4020, "No cash-out with this code");
            pending.put(c.agent.mobile + "|cashout", v);
            Holder from = holders.get(str(v, "from"));
            c.top.add("Data", jo("Ref_No", str(v, "code"), "FRMMOBILE", from.mobile, "CUSTNAME", from.name, "TOMOBILE", from.mobile,
                    "TO_CUST_NAME", from.name, "AMT", money(v.get("amount").getAsDouble()), "Currency", str(v, "currency"),
                    "TRNSDATE", v.has("date") ? str(v, "date") : now()));
        });
        routes.put("CashOutCom", c -> {
            JsonObject v = vouchers.get(c.s("otpcode"));
            if (v == null) v = pending.get(c.agent.mobile + "|cashout");
            // a scanned cash-out QR (no query): the agent's voucher of that amount
            if (v == null) for (JsonObject x : vouchers.values())
                if (c.agent.mobile.equals(str(x, "to")) && Math.abs(c.d("transamounts") - x.get("amount").getAsDouble()) < 0.001) { v = x; break; }
            if (v == null || !vouchers.containsKey(str(v, "code"))) throw new Fail(4058, "Query the cash-out code first");
            if ((c.s("destinationmobile") != null && !c.s("destinationmobile").equals(str(v, "from")))
                    || (c.s("transamounts") != null && Math.abs(c.d("transamounts") - v.get("amount").getAsDouble()) > 0.001))
                throw new Fail(4058, "The cash-out does not match the queried code");
            if (!authorized(c)) return;
            String cur = str(v, "currency"); double amt = v.get("amount").getAsDouble();
            Holder from = holders.get(str(v, "from"));
            if (!v.has("to")) post(c, from, cur, amt, 0, 4, "Cash out", c.agent.mobile); // a customer's request: paid from the wallet now
            post(c, c.agent, cur, 0, amt, 4, "Cash out", from.mobile);
            vouchers.remove(str(v, "code"));
            pending.remove(c.agent.mobile + "|cashout");
            done(c, cur, amt, from);
        });
        routes.put("Cashout_Dir_Req", c -> {
            Holder cust = holder(c.s("destinationmobile"), "Wallet");
            String cur = cur(c); double amt = amount(c), fee = fee(svc(c, "L504"), amt, cur);
            if (account(cust, cur).bal < amt + fee) throw new Fail(4010, "Insufficient balance in the customer's wallet");
            if (c.s("agentPin") != null) checkPin(c, c.agent);
            pending.put(c.agent.mobile + "|dircash", jo("cust", cust.mobile, "amount", amt, "currency", cur));
            sendOtp(cust.mobile);
        });
        routes.put("Cashout_Dir_Com", c -> {
            JsonObject p = pending.get(c.agent.mobile + "|dircash");
            if (p == null) throw new Fail(4058, "No cash withdrawal was requested");
            Holder cust = holders.get(str(p, "cust"));
            checkOtp(c, cust.mobile);
            pending.remove(c.agent.mobile + "|dircash");
            String cur = str(p, "currency"); double amt = p.get("amount").getAsDouble();
            move(c, cust, c.agent, cur, amt, fee(svc(c, "L504"), amt, cur), 4, "Customer cash withdrawal");
            done(c, cur, amt, cust);
        });
        routes.put("QueryBank", c -> {
            Acc b = bankAccount(c);
            c.top.add("Data", jo("Balance", money(b.bal), "Currency", b.cur, "Crd_No", b.no, "Name", b.name));
            c.ex().add("Data", c.top.get("Data"));
        });
        routes.put("mer_btw", c -> bank(c, true));
        routes.put("mer_wtb", c -> bank(c, false));
        routes.put("MoneyExchange", c -> {
            String from = cur(c), to = c.s("to_currency");
            if (to == null || to.equalsIgnoreCase(from)) throw new Fail(4045, "Choose another currency");
            to = currency(to).get("code").getAsString();
            account(c.agent, from); account(c.agent, to);
            if (!authorized(c)) return;
            double amt = amount(c), fee = fee(svc(c, "L113"), amt, from);
            double got = Math.round(amt * currency(from).get("rate").getAsDouble() / currency(to).get("rate").getAsDouble() * 100) / 100.0;
            post(c, c.agent, from, amt + fee, 0, 6, "Exchange " + from + " to " + to, null);
            post(c, c.agent, to, 0, got, 6, "Exchange " + from + " to " + to, null);
            done(c, from, amt, null);
            c.ex().add("FEE", jo("EXCH_AMT", got, "FEE_AMT", fee, "FEE_NET", amt + fee));
        });
        routes.put("MerTransfer", c -> {
            Holder to = holder(c.s("destinationmobile"), "Wallet");
            if (to == c.agent) throw new Fail(4043, "You can't transfer to yourself");
            if (!authorized(c)) return;
            String cur = cur(c); double amt = amount(c);
            move(c, c.agent, to, cur, amt, fee(svc(c, "L426"), amt, cur), 7, "Wallet transfer");
            done(c, cur, amt, to);
        });
        routes.put("TransferMerReq", c -> unregReq(c, "2"));
        routes.put("TransferPosReq", c -> unregReq(c, "3"));
        routes.put("TransferMerCom", c -> unregCom(c, "2"));
        routes.put("TransferPosCom", c -> unregCom(c, "3"));
        routes.put("PurchaseQuery", c -> {
            JsonObject p = purchaseCode(c);
            Holder cust = holders.get(str(p, "customer"));
            c.top.add("Data", jo("Ref_No", str(p, "code"), "AMT", money(p.get("amount").getAsDouble()), "Currency", str(p, "currency"),
                    "CUSTNAME", cust.name, "CustName", cust.name, "FRMMOBILE", cust.mobile, "TRNSDATE", now()));
        });
        routes.put("PurchaseCash", c -> {
            JsonObject p = purchaseCode(c);
            double amt = p.get("amount").getAsDouble();
            if ("3".equals(c.agent.type) && c.agent.posLimit > 0 && amt > c.agent.posLimit) throw new Fail(4060, "The amount is over this POS's limit");
            if (!authorized(c)) return;
            Holder cust = holders.get(str(p, "customer"));
            String cur = str(p, "currency");
            move(c, cust, c.agent, cur, amt, 0, 9, "Purchase");
            purchaseCodes.remove(str(p, "code"));
            purchases.put(String.valueOf(c.doc), jo("doc", c.doc, "pos", c.agent.mobile, "customer", cust.mobile, "amount", amt,
                    "returned", 0, "currency", cur, "date", now(), "type", "1"));
            done(c, cur, amt, cust);
        });
        routes.put("PurchaseQueryForReturn", c -> {
            JsonObject p = purchaseDoc(c);
            Holder pos = holders.get(str(p, "pos")), cust = holders.get(str(p, "customer")), mer = pos.parent == null ? pos : holders.get(pos.parent);
            c.top.add("PURCHDOCROW", jo("DATE", str(p, "date"), "AMT", money(p.get("amount").getAsDouble() - p.get("returned").getAsDouble()),
                    "POS_MOBILE", pos.mobile, "CUSTOMER_NAME", cust.name, "DOC_NO", str(p, "doc"), "CURRENCY", str(p, "currency"),
                    "POS_NAME", pos.name, "POS_NO", pos.code, "MERCHANT_NAME", mer.name));
        });
        routes.put("PurchaseReturn", c -> {
            JsonObject p = purchaseDoc(c);
            double amt = amount(c), left = p.get("amount").getAsDouble() - p.get("returned").getAsDouble();
            if (amt > left + 1e-9) throw new Fail(4061, "The return is more than what is left of the invoice (" + money(left) + ")");
            if ("3".equals(c.agent.type) && c.agent.retLimit > 0 && amt > c.agent.retLimit) throw new Fail(4060, "The amount is over this POS's return limit");
            if ("0".equals(c.agent.useMultiRet) && p.get("returned").getAsDouble() > 0 && "3".equals(c.agent.type))
                throw new Fail(4062, "This invoice was already returned once");
            if (!authorized(c)) return;
            Holder cust = holders.get(str(p, "customer"));
            String cur = str(p, "currency");
            move(c, c.agent, cust, cur, amt, fee(svc(c, "L433"), amt, cur), 9, "Purchase return");
            p.addProperty("returned", p.get("returned").getAsDouble() + amt);
            purchases.put(String.valueOf(c.doc), jo("doc", c.doc, "pos", c.agent.mobile, "customer", cust.mobile, "amount", amt,
                    "returned", amt, "currency", cur, "date", now(), "type", "2", "of", str(p, "doc")));
            done(c, cur, amt, cust);
        });
        // payments
        routes.put("QueryPayment", c -> {
            String op = c.first("operatortype", "serviceCode"), sub = c.s("subscriberNo");
            if (sub == null) throw new Fail(4040, "Enter the subscriber number");
            JsonObject b = bills.get(op + ":" + sub);
            if (b != null && b.has("Balance")) {
                c.top.add("Data", jo("Balance", str(b, "Balance"), "Currency", "YER", "Name", sub));
                c.top.add("OPRBAL", jo("AMT", str(b, "Balance"), "Currency", "YER")); // the line's balance, as SabaFon's enquiry reads it
                if (op.equals("L205") || op.equals("L324")) { // Yemen Mobile: the packages the line can take
                    c.ex().add("avalibleoffer", seed.getAsJsonObject("lists").get("OFFERLIST").deepCopy());
                    c.ex().add("avalibleinternet", seed.getAsJsonObject("lists").get("INTERNETLIST").deepCopy());
                }
            } else if (b != null && b.has("E_DES")) c.top.add(op.equals("L203") || op.equals("L326") ? "ADSL" : "4G", b);
            else if (b != null && b.has("Desc")) c.top.add("University", b);
            else if (b != null) {
                c.top.add("Data", jo("AMT", str(b, "AMT"), "Balance", str(b, "AMT"), "Currency", "YER", "Name", sub));
                c.top.add("OPERROW", jo("EntartimntName", str(b, "AMT"))); // the fixed-phone screen shows the bill from here
            }
            else throw new Fail(4020, "No bill found for " + sub);
        });
        routes.put("Payment", c -> {
            String op = c.first("operatortype", "serviceCode"), sub = c.s("subscriberNo");
            if (sub == null) throw new Fail(4040, "Enter the subscriber number");
            if (!authorized(c)) return;
            // The app sends the amount with the queried fee added (ConfirmOpFragment.submitPayment).
            String cur = cur(c); double total = amount(c), amt = net(op, total, cur);
            move(c, c.agent, null, cur, amt, total - amt, 2, "Payment " + op + " " + sub);
            JsonObject b = bills.get(QUERY_OF.getOrDefault(op, op) + ":" + sub);
            if (b != null && b.has("E_DES")) { // an internet line: a 4G top-up adds to its call balance; renewals and packages keep the price
                if (b.has("BALCALL") && (op.equals("L274") || op.equals("L338"))) b.addProperty("BALCALL", money(Double.parseDouble(str(b, "BALCALL")) + amt));
            } else if (b != null && b.has("Balance")) b.addProperty("Balance", money(Double.parseDouble(str(b, "Balance").replace(",", "")) + amt));
            else if (b != null && b.has("AMT")) b.addProperty("AMT", money(Math.max(0, Double.parseDouble(str(b, "AMT").replace(",", "")) - amt)));
            done(c, cur, amt, null);
        });
        // pass services (payment codes)
        routes.put("PasCreateCode", c -> {
            String to = c.first("destinationmobile", "custMobile", "merMobile");
            if (to == null) throw new Fail(4040, "Enter the mobile or POS number");
            if (!authorized(c)) return;
            String cur = cur(c); double amt = amount(c);
            move(c, c.agent, null, cur, amt, fee(svc(c, "L830"), amt, cur), 5, "Payment code");
            String code = digits(8);
            passCodes.put(code, jo("code", code, "from", c.agent.mobile, "to", to, "amount", amt, "currency", cur, "date", now(), "status", "open", "ref", c.doc));
            sms.put(to, "Payment code " + code + ": " + money(amt) + " " + cur); // the code reaches its holder by SMS
            done(c, cur, amt, null);
            c.top.add("REMREF", jo("Code", code, "WALLET", String.valueOf(c.doc)));
        });
        routes.put("PasFindCode", c -> c.top.add("Pass_Rem_Find", passJson(passCode(c, false))));
        routes.put("PasFindCancel", c -> c.top.add("Pass_Rem_Find", passJson(passCode(c, true))));
        routes.put("PasTakeCode", c -> {
            JsonObject p = passCode(c, false);
            if (!authorized(c)) return;
            double amt = p.get("amount").getAsDouble();
            post(c, c.agent, str(p, "currency"), 0, amt + fee(svc(c, "L831"), amt, str(p, "currency")), 5, "Payment code collected", str(p, "from"));
            p.addProperty("status", "taken");
            done(c, str(p, "currency"), amt, holders.get(str(p, "from")));
        });
        routes.put("PasCancelCode", c -> {
            JsonObject p = passCode(c, true);
            if (!authorized(c)) return;
            double amt = p.get("amount").getAsDouble();
            post(c, c.agent, str(p, "currency"), 0, amt + fee(svc(c, "L832"), amt, str(p, "currency")), 5, "Payment code cancelled", null);
            p.addProperty("status", "cancelled");
            done(c, str(p, "currency"), amt, null);
        });
        // remittances
        routes.put("SendRemNetwork", c -> {
            String net = c.s("net_no"), mob = c.s("destinationmobile"), name = c.first("custname", "p_byname", "codeName");
            if (net == null || mob == null || name == null) throw new Fail(4040, "Enter the network, the receiver's mobile and name");
            if (!authorized(c)) return;
            String cur = cur(c); double amt = amount(c), fee = fee(svc(c, "L810"), amt, cur);
            move(c, c.agent, null, cur, amt, fee, 8, "Remittance to " + name);
            String no = net + digits(8);
            remits.put(no, jo("remNo", no, "net", net, "senderName", c.first("senderName") == null ? c.agent.name : c.s("senderName"),
                    "senderMobile", c.first("senderMobile") == null ? c.agent.mobile : c.s("senderMobile"), "receiverName", name, "receiverMobile", mob,
                    "amount", amt, "fee", fee, "currency", cur, "province", c.s("govCode") != null ? c.s("govCode") : String.valueOf((int) c.d("prov_no")), "region", c.s("cityno"),
                    "purpose", c.s("rem_purpose"), "notes", c.s("notes"), "status", "sent", "agent", c.agent.mobile, "date", now(), "ref", c.doc));
            done(c, cur, amt, null);
            c.top.add("REMREF", jo("Code", no, "WALLET", String.valueOf(c.doc), "NET", no));
        });
        routes.put("QueryPayout", c -> c.top.add("RemittanceFind", remJson(remit(c, false))));
        routes.put("QueryRemNetwork", c -> c.top.add("RemittanceFind", remJson(remit(c, true))));
        routes.put("RemQueryUpdate", c -> c.top.add("RemittanceFind", remJson(remit(c, true))));
        routes.put("PayoutRem", c -> {
            JsonObject r = remit(c, false);
            if (!authorized(c)) return;
            double amt = r.get("amount").getAsDouble();
            post(c, c.agent, str(r, "currency"), 0, amt + fee(svc(c, "L819"), amt, str(r, "currency")), 8, "Remittance paid out " + str(r, "remNo"), null);
            r.addProperty("status", "paid"); r.addProperty("payer", c.agent.mobile); r.addProperty("paidDate", now());
            done(c, str(r, "currency"), amt, null);
        });
        routes.put("CancelRemNetwork", c -> {
            JsonObject r = remit(c, true);
            if (!authorized(c)) return;
            double amt = r.get("amount").getAsDouble();
            post(c, c.agent, str(r, "currency"), 0, amt + fee(svc(c, "L822"), amt, str(r, "currency")), 8, "Remittance cancelled " + str(r, "remNo"), null);
            r.addProperty("status", "cancelled");
            done(c, str(r, "currency"), amt, null);
        });
        routes.put("UpdateRemNetwork", c -> {
            JsonObject r = remit(c, true);
            if (!authorized(c)) return;
            if (c.first("custname", "p_byname") != null) r.addProperty("receiverName", c.first("custname", "p_byname"));
            if (c.s("destinationmobile") != null) r.addProperty("receiverMobile", c.s("destinationmobile"));
            if (c.s("notes") != null) r.addProperty("notes", c.s("notes"));
            c.top.add("RemittanceFind", remJson(r));
            c.top.add("REMREF", jo("Code", str(r, "remNo"), "NET", str(r, "remNo")));
        });
        routes.put("RemReport", c -> c.top.add("TRANSFERREP", remReport(c, r -> c.agent.mobile.equals(str(r, "agent")), "date")));
        routes.put("RemPayoutReport", c -> c.top.add("PAYOUTREP", remReport(c, r -> c.agent.mobile.equals(str(r, "payer")), "paidDate")));
        // reports
        routes.put("RepDate", c -> {
            // rep_type 1 purchases, 2 returns; codeNo a POS's short code, "0" for all of the caller's points
            String type = c.s("rep_type") == null ? "1" : c.s("rep_type"), pos = c.s("codeNo");
            Set<String> who = new HashSet<>();
            if (pos != null && !"0".equals(pos)) {
                Holder h = find(pos);
                if (h == null || !(h == c.agent || c.agent.mobile.equals(h.parent))) throw new Fail(4021, "Account not linked to you");
                who.add(h.mobile);
            } else { who.add(c.agent.mobile); for (Holder h : subAgents(c.agent, null)) who.add(h.mobile); }
            List<JsonObject> docs = new ArrayList<>();
            for (JsonObject p : purchases.values())
                if (type.equals(str(p, "type")) && who.contains(str(p, "pos")) && inRange(c, str(p, "date"))
                        && (c.s("currency") == null || c.s("currency").equalsIgnoreCase(str(p, "currency")))) docs.add(p);
            JsonArray rows = new JsonArray();
            for (JsonObject p : page(c, docs)) {
                double amt = p.get("amount").getAsDouble();
                rows.add(jo("DATES", str(p, "date"), "CURRENCY", str(p, "currency"), "ACY", str(p, "currency"), "DOCNO", str(p, "doc"),
                        "SHORTCODE", holders.get(str(p, "pos")).shortCode, "DOCTYPENO", type, "DOCTYPENAME", "1".equals(type) ? "Purchase" : "Purchase return",
                        "DOCDESC", ("1".equals(type) ? "Purchase by " : "Return to ") + str(p, "customer"),
                        "DRAMT", money("1".equals(type) ? amt : 0), "CRAMT", money("1".equals(type) ? 0 : amt)));
            }
            c.top.add("REC", rows);
            c.top.add("REPDAT", rows);
        });
        // links, limits, SMS, locks
        routes.put("Suplist", c -> c.top.add("MERSLIST", list(owned(c.agent, "2"))));
        routes.put("Poslist", c -> c.top.add("POSALIST", list(owned(c.agent, "3"))));
        routes.put("Suplinklist", c -> c.top.add("MERSLIST", list(subAgents(c.agent, "2"))));
        routes.put("Poslinklist", c -> c.top.add("POSALIST", list(subAgents(c.agent, "3"))));
        routes.put("SubAgentList", c -> { c.top.add("MERSLIST", list(subAgents(c.agent, "2"))); c.top.add("POSALIST", list(subAgents(c.agent, "3"))); });
        routes.put("SuplinkReq", c -> linkReq(c, "2"));
        routes.put("PoslinkReq", c -> linkReq(c, "3"));
        routes.put("SuplinkCom", c -> linkCom(c, "2"));
        routes.put("PoslinkCom", c -> linkCom(c, "3"));
        routes.put("SuplinkDel", c -> unlink(c, "2"));
        routes.put("PoslinkDel", c -> unlink(c, "3"));
        routes.put("SupLimit", c -> limit(c, "2"));
        routes.put("PosLimit", c -> limit(c, "3"));
        routes.put("SupSms", c -> smsLevel(c, "2"));
        routes.put("PosSms", c -> smsLevel(c, "3"));
        routes.put("SupLock", c -> lock(c, "2", 0));
        routes.put("SupUnLock", c -> lock(c, "2", 1));
        routes.put("PosLock", c -> lock(c, "3", 0));
        routes.put("PosUnLock", c -> lock(c, "3", 1));
        // customers
        routes.put("Reg/New_Cust_Register_Req", c -> {
            String m = c.first("destinationmobile", "custMobile");
            if (m == null) throw new Fail(4040, "Enter the customer's mobile");
            if (holders.containsKey(m)) throw new Fail(4070, "This mobile already has a wallet");
            custReq(c, m, "new");
        });
        routes.put("Reg/New_Cust_Register_Com", c -> {
            String m = custCom(c, "new");
            Holder h = new Holder();
            h.mobile = m; h.status = 1; h.isUpdate = 0;
            holders.put(m, h);
            kyc(c, h);
            openAccount(h, "YER");
            custDoc(c, h);
        });
        routes.put("Reg/Cust_Query", c -> {
            Holder h = holder(c.first("destinationmobile", "custMobile"), "Customer");
            if (h.agent) throw new Fail(4020, "Customer not found");
            JsonObject d = jo("CustName", h.name, "CUSTNAME", h.name, "Name", h.name, "TOMOBILE", h.mobile, "FRMMOBILE", h.mobile, "STATUS", h.status, "Crd_No", h.kyc.has("id_no") ? str(h.kyc, "id_no") : null);
            for (Map.Entry<String, JsonElement> e : h.kyc.entrySet()) d.add(e.getKey(), e.getValue());
            c.top.add("Data", d);
        });
        routes.put("Reg/Cust_Register_Req", c -> {
            Holder h = holder(c.first("destinationmobile", "custMobile"), "Customer");
            if (h.status == 1) throw new Fail(4071, "This customer's registration is already complete");
            custReq(c, h.mobile, "complete");
        });
        routes.put("Reg/Cust_Register_Com", c -> { Holder h = holders.get(custCom(c, "complete")); kyc(c, h); h.status = 1; custDoc(c, h); });
        routes.put("Reg/Update_Cust_Req", c -> custReq(c, holder(c.first("destinationmobile", "custMobile"), "Customer").mobile, "update"));
        routes.put("Reg/Update_Cust_Com", c -> { Holder h = holders.get(custCom(c, "update")); kyc(c, h); custDoc(c, h); });
        routes.put("img/Load_image", c -> {
            Holder h = holder(c.first("destinationmobile", "custMobile"), "Customer");
            for (String k : new String[]{"cardimg", "cardsideimg", "formsimg"})
                if (c.s(k) != null) h.kyc.addProperty(k + "_bytes", Base64.getMimeDecoder().decode(c.s(k)).length);
        });
        // settings
        routes.put("Notification", c -> { if (c.first("notify", "langNo") != null) c.agent.notify = c.first("notify", "langNo"); });
        routes.put("AuthType", c -> {
            if (c.s("authType") == null) throw new Fail(4040, "Choose a confirmation method");
            c.agent.authType = c.s("authType");
        });
        routes.put("PassChange", c -> changePass(c, false));
        routes.put("ChangeFT", c -> changePass(c, true));
        routes.put("ChangePINReq", c -> {
            if (c.s("agentPin") == null && c.s("newPIN") == null) throw new Fail(4040, "Enter the new PIN");
            pending.put(c.agent.mobile + "|pin", jo("enc", c.first("newPIN", "agentPin"), "auth", c.auth));
            sendOtp(c.agent.mobile);
        });
        routes.put("ChangePINComp", c -> {
            JsonObject p = pending.get(c.agent.mobile + "|pin");
            if (p == null) throw new Fail(4058, "No PIN change was requested");
            checkOtp(c, c.agent.mobile);
            if (c.s("newPIN") != null && c.s("agentPin") != null) checkPin(c, c.agent);
            String pin = findPin(c, c.s("newPIN") != null ? c.s("newPIN") : str(p, "enc"));
            if (pin == null) throw new Fail(4057, "The new PIN could not be read");
            pending.remove(c.agent.mobile + "|pin");
            c.agent.pin = pin;
        });
        routes.put("ChangeFTN", c -> {
            checkPin(c, c.agent);
            String pin = findPin(c, c.s("newPIN"));
            if (pin == null) throw new Fail(4040, "Enter a new PIN of 4 to 6 digits");
            c.agent.pin = pin; c.agent.pinFlag = "0";
        });
        routes.put("BranchLocation", c -> c.put("LOCATION", seed.getAsJsonObject("lists").get("LOCATION")));
    }

    // ---------------------------------------------------------------- handler parts

    private static JsonArray filter(JsonElement list, String key, String value) {
        JsonArray r = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) if (value.equals(str(e, key))) r.add(e);
        return r;
    }

    /** A login gets every notification; Notify only those posted since this agent's device (custIMEI) got the others. */
    private JsonArray news(Ctx c, boolean all) {
        String key = c.agent.mobile + "|" + c.s("custIMEI");
        JsonArray a = new JsonArray();
        for (int i = all ? 0 : delivered.getOrDefault(key, 0); i < notifications.size(); i++) a.add(notifications.get(i));
        delivered.put(key, notifications.size());
        return a;
    }

    /** Posts a notification to every agent in Arabic (LANGNO 1) and English (2), as the wallet's staff would. */
    public synchronized void broadcast(String arabic, String english) {
        String now = now();
        notifications.add(jo("MESSAGE", arabic, "LANGNO", 1, "SERVICENO", notifications.size() / 2, "DATEIN", now));
        notifications.add(jo("MESSAGE", english, "LANGNO", 2, "SERVICENO", notifications.size() / 2, "DATEIN", now));
    }

    private JsonArray list(List<Holder> hs) {
        JsonArray a = new JsonArray();
        for (Holder h : hs) a.add(subAgentJson(h));
        return a;
    }

    /** Statement groups of the dashboard (PROCESS_TYPE 2 to 10) as the posting code numbers them. */
    private static final String[][] GROUPS = {{}, {}, {"المدفوعات", "Payments"}, {"إيداع نقدي", "Cash in"}, {"سحب نقدي", "Cash out"},
            {"أكواد الدفع", "Payment codes"}, {"البنك والصرف", "Bank and exchange"}, {"التحويلات", "Transfers"}, {"الحوالات", "Remittances"},
            {"المشتريات", "Purchases"}, {"تحويل لغير مسجل", "Unregistered transfers"}};

    /** Dashboard of the caller's account in the request's currency: totals per group and chart series. */
    private void dashboard(Ctx c) throws Fail {
        String cur = cur(c);
        long day = 86_400_000L, nowMs = System.currentTimeMillis();
        List<Txn> mine = new ArrayList<>();
        for (Txn t : txns) if (t.mobile.equals(c.agent.mobile) && t.cur.equals(cur)) mine.add(t);
        c.ex().add("RECBOX", groups(mine, nowMs - 36500 * day));
        c.ex().add("RECSRV", groups(mine, nowMs - 36500 * day));
        c.ex().add("RECSRVDAILY", groups(mine, nowMs - day));
        c.ex().add("RECSRVWEEK2", groups(mine, nowMs - 14 * day));
        c.ex().add("RECSRVMNTH", groups(mine, nowMs - 30 * day));
        Map<Integer, double[]> byWeek = new TreeMap<>();
        Map<String, double[]> byHour = new TreeMap<>(), byDate = new TreeMap<>();
        for (Txn t : mine) {
            long age = nowMs - time(t);
            byWeek.computeIfAbsent((int) (age / (7 * day)) + 1, k -> new double[2]);
            double[][] cells = {byWeek.get((int) (age / (7 * day)) + 1),
                    age < day ? byHour.computeIfAbsent(t.date.substring(11, 13), k -> new double[2]) : new double[2],
                    age < 30 * day ? byDate.computeIfAbsent(t.date.substring(0, 10), k -> new double[2]) : new double[2]};
            for (double[] v : cells) { v[0] += t.cr; v[1] += t.dr; }
        }
        JsonArray weeks = new JsonArray(), weekBox = new JsonArray(), hourBox = new JsonArray(), dateBox = new JsonArray();
        for (Map.Entry<Integer, double[]> e : byWeek.entrySet()) {
            weeks.add(jo("WEEK_NO", e.getKey(), "INCOME", e.getValue()[0], "OUTCOME", e.getValue()[1], "AMT", e.getValue()[0] + e.getValue()[1]));
            weekBox.add(jo("WEEK", e.getKey(), "CRAMT", (int) e.getValue()[0], "DRAMT", (int) e.getValue()[1]));
        }
        for (Map.Entry<String, double[]> e : byHour.entrySet()) hourBox.add(jo("HOURS", e.getKey(), "CRAMT", (int) e.getValue()[0], "DRAMT", (int) e.getValue()[1]));
        for (Map.Entry<String, double[]> e : byDate.entrySet()) dateBox.add(jo("DATES", e.getKey(), "CRAMT", (int) e.getValue()[0], "DRAMT", (int) e.getValue()[1]));
        c.ex().add("RECSRVWEEK", weeks);
        c.ex().add("EXDATA", jo("RECDAILYBOX", hourBox, "RECWEEKBOX", weekBox, "RECWEEK2BOX", weekBox, "RECMNTHBOX", dateBox));
    }

    private static long time(Txn t) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(t.date).getTime(); } catch (Exception e) { return 0; }
    }

    /** One row per group and direction (PROCESS_TYPE "credit" or "debit"); RATIO is the percent of that direction's total. */
    private static JsonArray groups(List<Txn> rows, long sinceMs) {
        Map<Integer, double[]> byType = new TreeMap<>();
        double[] total = new double[2];
        for (Txn t : rows) {
            if (time(t) < sinceMs) continue;
            double[] v = byType.computeIfAbsent(t.ptype, k -> new double[2]);
            v[0] += t.cr; v[1] += t.dr; total[0] += t.cr; total[1] += t.dr;
        }
        JsonArray a = new JsonArray();
        for (int d = 0; d < 2; d++)
            for (Map.Entry<Integer, double[]> e : byType.entrySet()) {
                double amt = e.getValue()[d];
                if (amt == 0) continue;
                String[] n = e.getKey() < GROUPS.length && GROUPS[e.getKey()].length == 2 ? GROUPS[e.getKey()] : new String[]{"", ""};
                a.add(jo("PROCESS_TYPE", d == 0 ? "credit" : "debit", "SRV_GRP_NO", e.getKey(), "AMT", amt, "F_NAME", n[1], "L_NAME", n[0],
                        "RATIO", Math.round(amt * 10000 / total[d]) / 100.0, "INCOME", d == 0 ? amt : 0, "OUTCOME", d == 1 ? amt : 0));
            }
        return a;
    }

    /** The balance of a holder's linked bank account by number. */
    public synchronized double bankBalance(String mobile, String no) {
        for (Acc b : holders.get(mobile).bank) if (b.no.equals(no)) return b.bal;
        throw new IllegalArgumentException("no bank account " + no);
    }

    private Acc bankAccount(Ctx c) throws Fail {
        String no = c.s("to_accno"), cur = c.first("to_currency", "currency");
        for (Acc b : c.agent.bank) if (no != null ? no.equals(b.no) : cur == null || cur.equalsIgnoreCase(b.cur)) return b;
        throw new Fail(4044, "No linked bank account");
    }

    /** Bank to wallet (toWallet) or wallet to bank. */
    private void bank(Ctx c, boolean toWallet) throws Fail {
        Acc b = bankAccount(c);
        String cur = b.cur;
        if (c.s("currency") != null && !cur.equalsIgnoreCase(c.s("currency"))) throw new Fail(4045, "The bank account is in " + cur);
        account(c.agent, cur);
        double amt = amount(c), fee = fee(svc(c, toWallet ? "L106" : "L105"), amt, cur);
        if (toWallet ? b.bal < amt : account(c.agent, cur).bal < amt + fee) throw new Fail(4010, "Insufficient balance");
        if (!authorized(c)) return;
        if (toWallet) { b.bal -= amt; post(c, c.agent, cur, 0, amt, 6, "From bank " + b.no, null); }
        else { post(c, c.agent, cur, amt + fee, 0, 6, "To bank " + b.no, null); b.bal += amt; }
        done(c, cur, amt, null);
    }

    private void unregReq(Ctx c, String type) throws Fail {
        String m = c.s("destinationmobile");
        if (m == null || c.first("custname", "agentName") == null) throw new Fail(4040, "Enter the mobile and the name");
        Holder h = holders.get(m);
        if (h != null && h.agent) throw new Fail(4070, "This mobile is already registered");
        String cur = cur(c); double amt = amount(c);
        if (account(c.agent, cur).bal < amt + fee(c.s("serviceCode"), amt, cur)) throw new Fail(4010, "Insufficient balance");
        if (c.s("agentPin") != null) checkPin(c, c.agent);
        pending.put(c.agent.mobile + "|unreg" + type, jo("mobile", m, "name", c.first("custname", "agentName"), "id", c.s("id_no"),
                "amount", amt, "currency", cur));
        sendOtp(m);
    }

    private void unregCom(Ctx c, String type) throws Fail {
        JsonObject p = pending.get(c.agent.mobile + "|unreg" + type);
        if (p == null) throw new Fail(4058, "No transfer was requested");
        String m = str(p, "mobile");
        checkOtp(c, m);
        pending.remove(c.agent.mobile + "|unreg" + type);
        Holder h = holders.get(m);
        if (h == null) {
            h = new Holder();
            h.mobile = m; h.name = str(p, "name"); h.type = type; h.typeName = "2".equals(type) ? "Supervisor" : "POS";
            h.code = String.valueOf(2000 + holders.size()); h.shortCode = String.valueOf(60000 + holders.size());
            if (p.has("id")) h.kyc.addProperty("id_no", str(p, "id"));
            holders.put(m, h);
        }
        String cur = str(p, "currency"); double amt = p.get("amount").getAsDouble();
        move(c, c.agent, h, cur, amt, fee(c.s("serviceCode"), amt, cur), 10, "Transfer to unregistered " + h.typeName);
        done(c, cur, amt, h);
    }

    private JsonObject purchaseCode(Ctx c) throws Fail {
        JsonObject p = purchaseCodes.get(c.first("ref_no", "codeNo", "otpcode", "transactionId"));
        if (p == null) throw new Fail(4020, "No purchase with this code");
        return p;
    }

    private JsonObject purchaseDoc(Ctx c) throws Fail {
        JsonObject p = purchases.get(c.first("ref_no", "codeNo", "transactionId"));
        Holder pos = p == null ? null : holders.get(str(p, "pos"));
        if (p == null || !"1".equals(str(p, "type")) || !(pos == c.agent || c.agent.mobile.equals(pos.parent)))
            throw new Fail(4020, "No invoice with this number");
        return p;
    }

    private JsonObject passCode(Ctx c, boolean own) throws Fail {
        String k = c.first("ref_no", "codeNo", "rem_no", "otpcode");
        JsonObject p = passCodes.get(k);
        if (p == null) for (JsonObject q : passCodes.values()) if (str(q, "ref").equals(k)) p = q;
        if (p == null || !"open".equals(str(p, "status")) || (own && !c.agent.mobile.equals(str(p, "from"))))
            throw new Fail(4020, "No open payment code " + k);
        if (c.s("transamounts") != null && Math.abs(c.d("transamounts") - p.get("amount").getAsDouble()) > 0.001)
            throw new Fail(4058, "The amount does not match the payment code");
        return p;
    }

    private JsonObject passJson(JsonObject p) {
        Holder from = holders.get(str(p, "from"));
        return jo("SenderMobile", str(p, "from"), "SenderName", from.name, "AMT", money(p.get("amount").getAsDouble()), "Date", str(p, "date"),
                "AgentName", from.name, "RemNo", str(p, "code"), "ReqId", str(p, "ref"), "Curna", str(p, "currency"));
    }

    private JsonObject remit(Ctx c, boolean own) throws Fail {
        JsonObject r = remits.get(c.first("rem_no", "ref_no"));
        if (r == null || !"sent".equals(str(r, "status")) || (c.s("net_no") != null && !c.s("net_no").equals(str(r, "net"))))
            throw new Fail(4020, "No open remittance with this number");
        if (own && !c.agent.mobile.equals(str(r, "agent"))) throw new Fail(4021, "This remittance was not sent by you");
        return r;
    }

    private JsonObject remJson(JsonObject r) {
        return jo("AMT", money(r.get("amount").getAsDouble()), "Date", str(r, "date"), "Notes", str(r, "notes"), "ReceiverPhone", str(r, "receiverMobile"),
                "ReciverName", str(r, "receiverName"), "Refno", r.has("ref") ? str(r, "ref") : str(r, "remNo"), "RemNo", str(r, "remNo"), "SenderName", str(r, "senderName"));
    }

    private JsonArray remReport(Ctx c, Predicate<JsonObject> which, String dateKey) throws Fail {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : remits.values())
            if (which.test(r) && inRange(c, str(r, dateKey)) && (c.s("net_no") == null || c.s("net_no").equals(str(r, "net")))
                    && (c.s("currency") == null || c.s("currency").equalsIgnoreCase(str(r, "currency")))) rows.add(r);
        JsonArray a = new JsonArray();
        JsonObject lists = seed.getAsJsonObject("lists");
        for (JsonObject r : page(c, rows)) {
            JsonArray prov = filter(lists.get("REMPROVLST"), "PROVID", String.valueOf(str(r, "province"))), reg = filter(lists.get("REMREGLST"), "REGID", String.valueOf(str(r, "region")));
            JsonArray purpose = filter(filter(lists.get("REMPURPOSELST"), "NETNO", str(r, "net")), "PURPOSEID", String.valueOf(str(r, "purpose")));
            a.add(jo("SENDER_NAME", str(r, "senderName"), "SENDER_MOBILE", str(r, "senderMobile"), "CURRENCY", str(r, "currency"),
                    "RECEIVER_NAME", str(r, "receiverName"), "RECEIVER_MOBILE", str(r, "receiverMobile"),
                    "PROVINCE_NAME", prov.size() > 0 ? str(prov.get(0), "PROVNA") : "", "REGION_NAME", reg.size() > 0 ? str(reg.get(0), "REGNA") : "",
                    "REMPURPOSE", purpose.size() > 0 ? str(purpose.get(0), "PURPOSENA") : "", "AMT", money(r.get("amount").getAsDouble()),
                    "TRANS_DATE", str(r, dateKey), "FEE_AMT", money(r.has("fee") ? r.get("fee").getAsDouble() : 0),
                    "TRANSFER_NO", str(r, "remNo"), "TRANS_NOTES", str(r, "notes")));
        }
        if (a.size() == 0) throw new Fail(4168, "No more data");
        return a;
    }

    private void linkReq(Ctx c, String type) throws Fail {
        Holder h = find(c.first("subAgentMobile", "destinationmobile", "merMobile", "mercode"));
        if (h == null || !h.agent || !type.equals(h.type) || !c.agent.mobile.equals(h.owner)) throw new Fail(4020, "No " + ("2".equals(type) ? "supervisor" : "POS") + " with this number");
        if (h.linked) throw new Fail(4072, "This account is already linked");
        pending.put(c.agent.mobile + "|link" + type, jo("mobile", h.mobile));
        sendOtp(h.mobile);
    }

    private void linkCom(Ctx c, String type) throws Fail {
        JsonObject p = pending.get(c.agent.mobile + "|link" + type);
        if (p == null) throw new Fail(4058, "No link was requested");
        checkOtp(c, str(p, "mobile"));
        pending.remove(c.agent.mobile + "|link" + type);
        Holder h = holders.get(str(p, "mobile"));
        h.parent = c.agent.mobile; h.linked = true;
        c.top.add(type.equals("2") ? "MERSLISTROW" : "POSALISTROW", subAgentJson(h));
    }

    private void unlink(Ctx c, String type) throws Fail {
        Holder h = subAgent(c, type);
        h.parent = null; h.linked = false;
    }

    private void limit(Ctx c, String type) throws Fail {
        Holder h = subAgent(c, type);
        if (c.d("transLimit") < 0 || c.d("retTransLimit") < 0) throw new Fail(4041, "Enter valid limits");
        h.posLimit = c.d("transLimit"); h.retLimit = c.d("retTransLimit");
        if (c.s("useMultiRet") != null) h.useMultiRet = c.s("useMultiRet");
        if (c.s("DailyLimit") != null) h.dailyLimit = c.d("DailyLimit");
        if (c.s("MonthlyLimit") != null) h.monthlyLimit = c.d("MonthlyLimit");
        if (c.s("StatusLimit") != null) h.status = (int) c.d("StatusLimit");
        c.top.add(type.equals("2") ? "MERSLISTROW" : "POSALISTROW", subAgentJson(h));
    }

    private void smsLevel(Ctx c, String type) throws Fail {
        Holder h = subAgent(c, type);
        String v = c.s("activetype");
        if (v == null) throw new Fail(4040, "Choose the SMS level");
        h.smsLevel = (int) Double.parseDouble(v);
        c.top.add(type.equals("2") ? "MERSLISTROW" : "POSALISTROW", subAgentJson(h));
    }

    private void lock(Ctx c, String type, int status) throws Fail {
        Holder h = subAgent(c, type);
        h.status = status;
        if (status == 0) tokens.values().removeIf(t -> t[0].equals(h.mobile));
        c.top.add(type.equals("2") ? "MERSLISTROW" : "POSALISTROW", subAgentJson(h));
    }

    private void custReq(Ctx c, String mobile, String kind) {
        pending.put(c.agent.mobile + "|cust" + kind, jo("mobile", mobile));
        sendOtp(mobile);
    }

    /** The request number that the ID pictures are then sent under. */
    private void custDoc(Ctx c, Holder h) {
        c.top.add("Data", jo("Ref_No", String.valueOf(newDoc(c)), "CustName", h.name, "CUSTNAME", h.name, "TOMOBILE", h.mobile));
    }

    private String custCom(Ctx c, String kind) throws Fail {
        JsonObject p = pending.get(c.agent.mobile + "|cust" + kind);
        if (p == null) throw new Fail(4058, "No customer request was made");
        String m = str(p, "mobile");
        if (c.first("destinationmobile", "custMobile") != null && !m.equals(c.first("destinationmobile", "custMobile")))
            throw new Fail(4058, "The request was made for another mobile");
        checkOtp(c, m);
        pending.remove(c.agent.mobile + "|cust" + kind);
        return m;
    }

    private static final String[] KYC = {"custname", "custbrith", "custemail", "id_type", "id_no", "id_date_create", "id_date_exp", "nationality",
            "brithloc", "gender", "social", "job", "qualc", "major", "emp", "emp_tel", "add", "city", "cityno", "P_City", "placeId", "prov_no", "street", "branch"};

    private void kyc(Ctx c, Holder h) throws Fail {
        if (h.name == null && c.s("custname") == null) throw new Fail(4040, "Enter the customer's name");
        for (String k : KYC) if (c.s(k) != null) h.kyc.addProperty(k, c.s(k));
        if (c.s("custname") != null) h.name = c.s("custname");
    }

    private void changePass(Ctx c, boolean first) throws Fail {
        String old = c.s("agentPass"), np = c.s("newPass");
        if (old == null || !old.equals(c.agent.password)) throw new Fail(4057, "The current password is wrong");
        if (np == null || np.length() < 6) throw new Fail(4040, "The new password must have at least 6 characters");
        if (np.equals(old)) throw new Fail(4040, "The new password must differ from the old one");
        c.agent.password = np;
        if (first) c.agent.passFlag = "0";
    }
}
