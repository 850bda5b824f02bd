/*
 * Stand-in of the app's sign-in/account back-end, not the real service. A small HTTPS server on
 * 127.0.0.1 (JDK's com.sun.net.httpserver) serving the paths the app calls under /app-api-v1:
 * sign-up, token verification, login, reset-token request, password reset, logged-in devices,
 * WireGuard connect/disconnect and pin-set-offline; and by GET the links, the domain the app resolves,
 * the announcements and the geo-IP lookup (/json). Accounts live in memory and every answer is
 * computed from the request. No mail is sent: the token a mail would carry is kept, and only a
 * test reads it (tokenFor). A new account is unpaid; only a test's own call (markPaid) can give it
 * a plan, nothing reachable over HTTP can. The server list and the announcements are the data files
 * servers.json and announcements.json beside this file (on the class path under /standin/api/). Its
 * certificate (backend.p12) names the hosts the app calls; the file `hosts` maps them to 127.0.0.1 and
 * truststore.p12 holds the certificate for the app's side.
 */
package standin.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.interfaces.XECPrivateKey;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {

    public static final String BASE = "/app-api-v1";
    private static final char[] STORE_PASSWORD = "changeit".toCharArray();

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9_.-]{3,32}");
    private static final int PAID_DEVICE_LIMIT = 3;
    private static final int MONTHLY_PRICE = 30;
    /** Plans offered on the payment page: name and months. Prices and savings are computed. */
    private static final Object[][] PLANS = {{"1 Month", 1}, {"3 Months", 3}, {"6 Months", 6}, {"1 Year", 12}};
    private static final String[] PREMIUM_FEATURES = {
            "All servers in every country", "Shadowsocks, V2Ray, WireGuard and OpenVPN",
            "Up to " + PAID_DEVICE_LIMIT + " devices at once", "No ads"};

    private static final class Account {
        final int id;
        final String name;
        final String email;
        String password;
        boolean verified;
        /** The last token a mail would have carried; null once used. */
        String token;
        boolean tokenForReset;
        /** Last day of the paid plan; null for an account that never paid. */
        LocalDate paidUntil;
        /** Signed-in devices by UDID: model, os_name, os_version. */
        final Map<String, JsonObject> devices = new LinkedHashMap<>();

        Account(int id, String name, String email, String password) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.password = password;
        }

        boolean paid(LocalDate today) {
            return paidUntil != null && !paidUntil.isBefore(today);
        }
    }

    private static final class Reply {
        final int code;
        final String body;
        final String type;

        Reply(int code, JsonElement body) {
            this(code, body.toString(), "application/json");
        }

        Reply(int code, String body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonArray servers;
    private final JsonObject announcements;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** WireGuard peers registered per server ip_id: e-mail to host number in the server's pool. */
    private final Map<Integer, Map<String, Integer>> wgPeers = new HashMap<>();
    private final HttpsServer http;

    private BackendServer(int port) throws IOException {
        servers = json("servers.json").getAsJsonArray();
        announcements = json("announcements.json").getAsJsonObject();
        http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls()));
        http.createContext("/", this::handle);
        http.start();
    }

    private static InputStream resource(String name) {
        InputStream in = BackendServer.class.getResourceAsStream("/standin/api/" + name);
        if (in == null) throw new IllegalStateException("/standin/api/" + name + " is not on the class path");
        return in;
    }

    private static JsonElement json(String name) throws IOException {
        try (InputStream in = resource(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    /** TLS with the key of backend.p12, from the first provider that offers it. */
    private static SSLContext tls() throws IOException {
        try (InputStream in = resource("backend.p12")) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, STORE_PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, STORE_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts the stand-in on 127.0.0.1 (HTTPS); port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The API's address on this machine. */
    public String baseUrl() {
        return "https://localhost" + (port() == 443 ? "" : ":" + port()) + BASE;
    }

    public void stop() {
        http.stop(0);
    }

    /** Forgets every account and WireGuard peer: a test's own call, for a fresh back-end. */
    public synchronized void reset() {
        accounts.clear();
        wgPeers.clear();
    }

    /** The token the last mail to this address would have carried (sign-up or reset), or null. */
    public synchronized String tokenFor(String email) {
        Account account = accounts.get(email.toLowerCase());
        return account == null ? null : account.token;
    }

    /** Gives the account a plan running the given number of days from today (negative: run out). */
    public synchronized void markPaid(String email, int days) {
        accounts.get(email.toLowerCase()).paidUntil = LocalDate.now().plusDays(days);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 443);
        System.out.println("Back-end stand-in listening on " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Reply reply;
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                reply = get(path, exchange);
            } else if (!"POST".equals(exchange.getRequestMethod()) || !path.startsWith(BASE + "/")) {
                reply = new Reply(405, status(405, "Method Not Allowed"));
            } else {
                JsonObject request;
                try {
                    request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(),
                            StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (RuntimeException e) {
                    request = null;
                }
                try {
                    reply = request == null ? new Reply(400, status(400, "Bad Request"))
                            : route(path.substring(BASE.length()), request);
                } catch (RuntimeException e) {
                    reply = new Reply(400, status(400, "Bad Request"));
                }
            }
            byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", reply.type + "; charset=utf-8");
            exchange.sendResponseHeaders(reply.code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized Reply route(String path, JsonObject request) {
        switch (path) {
            case "/sign-up": return signUp(request);
            case "/token-verification": return verifyToken(request);
            case "/login": return login(request);
            case "/reset-password-token-request": return requestReset(request);
            case "/reset-password": return resetPassword(request);
            case "/get-logged-in-devices": return loggedInDevices(request);
            case "/wireguard-user-con": return wireGuard(request);
            case "/pin-set-offline": return setOffline(request);
            default: return new Reply(404, status(404, "Not Found"));
        }
    }

    /** The app's GET calls: links and domain (from the host the request came to), announcements, geo-IP. */
    private Reply get(String path, HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String site = "https://" + host;
        switch (path) {
            case BASE + "/get-links":
                JsonObject links = new JsonObject();
                links.addProperty("purchase_link", site + "/purchase");
                links.addProperty("about_us_link", site + "/about");
                links.addProperty("email_link", "mailto:support@" + host.replaceFirst(":\\d+$", ""));
                links.addProperty("whatsapp_link", site + "/support/whatsapp");
                links.addProperty("domain_link_1", site + BASE + "/domain");
                return ok(links);
            case BASE + "/domain": return new Reply(200, host, "text/plain");
            case BASE + "/announcement-info": return ok(announcements.deepCopy());
            case "/json":
                JsonObject location = new JsonObject();
                location.addProperty("query", exchange.getRemoteAddress().getAddress().getHostAddress());
                return ok(location);
            default: return new Reply(404, status(404, "Not Found"));
        }
    }

    // ---- account jobs ----

    private Reply signUp(JsonObject request) {
        String name = text(request, "name");
        String email = text(request, "email");
        String password = text(request, "password");
        if (!EMAIL.matcher(email).matches()) return ok(status(422, "The username must be a valid email address."));
        if (!NAME.matcher(name).matches()) return ok(status(422, "username is invalid."));
        if (accounts.containsKey(email.toLowerCase()) || find(name) != null) {
            return ok(status(422, "Username is already taken. Please, try another"));
        }
        if (password.isEmpty()) return ok(status(422, "The password field is required."));
        if (!password.equals(text(request, "repassword"))) {
            return ok(status(422, "The password confirmation does not match."));
        }
        Account account = new Account(accounts.size() + 1, name, email, password);
        mailToken(account, false);
        accounts.put(email.toLowerCase(), account);
        return ok(status(200, "Registration successful. Please, check your email to verify your account."));
    }

    private Reply verifyToken(JsonObject request) {
        Account account = find(text(request, "username"));
        if (account == null || account.token == null || !account.token.equals(text(request, "token"))) {
            return ok(status(422, "Invalid User or Token!"));
        }
        account.verified = true;
        if (!account.tokenForReset) {
            account.token = null;
            return ok(status(200, "Your account has been verified."));
        }
        return ok(status(200, "Token verified. Please, set your new password."));
    }

    private Reply requestReset(JsonObject request) {
        String email = text(request, "email");
        if (!EMAIL.matcher(email).matches()) return ok(status(422, "The username must be a valid email address."));
        Account account = accounts.get(email.toLowerCase());
        if (account == null) return ok(status(404, "You are not register, Please sign up first to reset password!"));
        mailToken(account, true);
        return ok(status(200, "A reset token has been sent to your email."));
    }

    private Reply resetPassword(JsonObject request) {
        Account account = find(text(request, "username"));
        if (account == null || account.token == null || !account.tokenForReset
                || !account.token.equals(text(request, "reset_token"))) {
            return ok(status(422, "Invalid User or Token!"));
        }
        String password = text(request, "new_password");
        if (password.isEmpty()) return ok(status(422, "The new password field is required."));
        if (!password.equals(text(request, "confirm_password"))) {
            return ok(status(422, "Password and Confirm Password do not match."));
        }
        account.password = password;
        account.token = null;
        return ok(status(200, "Your password has been reset. Please, login with your new password."));
    }

    private Reply login(JsonObject request) {
        Account account = find(text(request, "email"));
        if (account == null) return ok(loginStatus(3, "User Not Found!"));
        // A wrong password is an HTTP error: the app reports any body-less login answer as wrong credentials.
        if (!account.password.equals(text(request, "pwd"))) {
            return new Reply(401, loginStatus(3, "Invalid password!"));
        }
        LocalDate today = LocalDate.now();
        JsonObject res;
        if (!account.verified) {
            res = loginStatus(2, "Your account is not verified. Please, check your email and verify to login");
        } else if (account.paidUntil != null && account.paidUntil.isBefore(today)) {
            res = loginStatus(2, "Your subscription plan expired");
            res.addProperty("user_status", "3");
            res.addProperty("validity_date", account.paidUntil.toString());
            res.addProperty("expired_at", account.paidUntil.toString());
        } else {
            String udid = text(request, "udid");
            boolean paid = account.paid(today);
            if (!account.devices.containsKey(udid) && !paid && !account.devices.isEmpty()) {
                res = loginStatus(2, "Sorry, You cannot use different device.");
            } else if (!account.devices.containsKey(udid) && account.devices.size() >= PAID_DEVICE_LIMIT) {
                res = loginStatus(2, "You have reached maximum number of allowed devices");
            } else {
                JsonObject device = new JsonObject();
                device.addProperty("model", text(request, "phone"));
                device.addProperty("os_name", text(request, "sys_v"));
                device.addProperty("os_version", text(request, "version"));
                device.addProperty("myip", text(request, "myip"));
                account.devices.put(udid, device);
                return ok(loginAnswer(account, paid, today));
            }
        }
        if (!res.has("user_status")) res.addProperty("user_status", account.paid(today) ? "1" : "2");
        res.addProperty("user_type", account.paid(today) ? 2 : 3);
        return ok(res);
    }

    private JsonObject loginAnswer(Account account, boolean paid, LocalDate today) {
        JsonObject res = loginStatus(1, "Login successful");
        res.addProperty("user_type", paid ? 2 : 3);
        res.addProperty("user_status", paid ? "1" : "2");
        res.addProperty("expire_in_days", paid ? ChronoUnit.DAYS.between(today, account.paidUntil) : 0);
        res.addProperty("validity_date", paid ? account.paidUntil.toString() : "");
        res.addProperty("expired_at", paid ? account.paidUntil.toString() : "");
        res.addProperty("account_id", String.valueOf(account.id));
        res.addProperty("contact_email", account.email);
        res.add("announcement_title", announcements.get("announcement_one"));
        res.add("announcement_content", announcements.get("announcement_two"));
        res.add("in_app_payment_page_data", paymentPageData());
        // An account without a plan gets the free servers only.
        JsonArray bundle = new JsonArray();
        for (JsonElement element : servers) {
            JsonObject server = element.getAsJsonObject();
            if (!paid && server.get("is_free").getAsInt() != 1) continue;
            JsonObject item = server.deepCopy();
            item.addProperty("username", account.email);
            item.addProperty("config", encodedConfig(server));
            bundle.add(item);
        }
        res.add("ip_bundle", bundle);
        return res;
    }

    private JsonObject paymentPageData() {
        JsonArray packages = new JsonArray();
        for (int i = 0; i < PLANS.length; i++) {
            int months = (Integer) PLANS[i][1];
            // Longer plans cost less per month: 5% off for each step up the list.
            double price = Math.round(MONTHLY_PRICE * months * (1 - 0.05 * i) * 100) / 100.0;
            JsonObject plan = new JsonObject();
            plan.addProperty("id", i + 1);
            plan.addProperty("name", (String) PLANS[i][0]);
            plan.addProperty("price", price);
            plan.addProperty("sku_ids", "premium_" + months + "_month");
            plan.addProperty("feature_title", "Premium for " + PLANS[i][0]);
            plan.addProperty("sub_title", "Billed every " + months + (months == 1 ? " month" : " months"));
            plan.addProperty("highlighted_text", i == 0 ? "" : "Save " + (5 * i) + "%");
            packages.add(plan);
        }
        JsonObject data = new JsonObject();
        data.add("iapp_android_packages", packages);
        data.add("premium_features_list", gson.toJsonTree(PREMIUM_FEATURES));
        return data;
    }

    /** Shadowsocks/V2Ray: Base64 of the sing-box JSON; OpenVPN: Base64 of the .ovpn text; WireGuard: per connect. */
    private static String encodedConfig(JsonObject server) {
        int type = server.get("type").getAsInt();
        JsonElement config = server.get("config");
        if (type == 5) return "";
        String plain = type == 1 || type == 6 ? config.getAsString() : config.toString();
        return Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    private Reply loggedInDevices(JsonObject request) {
        Account account = signedIn(request);
        if (account == null) return new Reply(401, status(401, "Invalid User or Password!"));
        if (!account.devices.containsKey(text(request, "udid"))) {
            return new Reply(403, status(403, "This device is not logged in."));
        }
        JsonObject res = new JsonObject();
        JsonArray list = new JsonArray();
        account.devices.values().forEach(list::add);
        res.add("device_list", list);
        return ok(res);
    }

    private Reply setOffline(JsonObject request) {
        Account account = signedIn(request);
        if (account == null) return new Reply(401, status(401, "Invalid User or Password!"));
        // Signing out frees the account's devices and its WireGuard peers.
        account.devices.clear();
        wgPeers.values().forEach(peers -> peers.remove(account.email));
        return ok(status(200, "You are now offline."));
    }

    /**
     * status 1 registers a fresh key pair as a peer and returns its sing-box config; 2 removes the peer.
     * Refusals come as 200 with an empty result, which the app's connect path reads as "nothing to start".
     */
    private Reply wireGuard(JsonObject request) {
        Account account = signedIn(request);
        if (account == null) return ok(wgResult("", 401, "Invalid User or Password!"));
        JsonObject server = null;
        for (JsonElement element : servers) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("type").getAsInt() == 5
                    && candidate.get("ip_id").getAsString().equals(text(request, "ip_id"))
                    && candidate.get("vpn_server_id").getAsString().equals(text(request, "vpn_server_id"))) {
                server = candidate;
            }
        }
        if (server == null) return ok(wgResult("", 404, "Server not found"));
        Map<String, Integer> peers = wgPeers.computeIfAbsent(server.get("ip_id").getAsInt(), k -> new HashMap<>());
        int status = request.has("status") ? request.get("status").getAsInt() : 0;
        if (status == 2) {
            return ok(wgResult("", 200, peers.remove(account.email) != null ? "Disconnected" : "Not connected"));
        }
        if (status != 1) return ok(wgResult("", 422, "Invalid status"));
        if (!account.verified) return ok(wgResult("", 403, "Your account is not verified."));
        if (server.get("is_free").getAsInt() != 1 && !account.paid(LocalDate.now())) {
            return ok(wgResult("", 403, "This server needs a premium plan."));
        }
        Integer host = peers.get(account.email);
        for (int h = 2; host == null && h < 255; h++) {
            if (!peers.containsValue(h)) host = h;
        }
        if (host == null) return ok(wgResult("", 503, "Server is full"));
        peers.put(account.email, host);
        return ok(wgResult(wireGuardConfig(server.getAsJsonObject("config"), host).toString(), 200, "Connected"));
    }

    private static JsonObject wireGuardConfig(JsonObject peer, int host) {
        byte[] privateKey;
        try {
            KeyPair pair = KeyPairGenerator.getInstance("X25519").generateKeyPair();
            privateKey = ((XECPrivateKey) pair.getPrivate()).getScalar().orElseThrow();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String pool = peer.get("address_pool").getAsString();
        JsonObject outbound = new JsonObject();
        outbound.addProperty("type", "wireguard");
        outbound.addProperty("tag", "proxy");
        outbound.add("server", peer.get("server"));
        outbound.add("server_port", peer.get("server_port"));
        JsonArray local = new JsonArray();
        local.add(pool.substring(0, pool.lastIndexOf('.') + 1) + host + "/32");
        outbound.add("local_address", local);
        outbound.addProperty("private_key", Base64.getEncoder().encodeToString(privateKey));
        outbound.add("peer_public_key", peer.get("peer_public_key"));
        outbound.add("mtu", peer.get("mtu"));
        JsonObject direct = new JsonObject();
        direct.addProperty("type", "direct");
        direct.addProperty("tag", "direct");
        JsonArray outbounds = new JsonArray();
        outbounds.add(outbound);
        outbounds.add(direct);

        JsonObject tun = new JsonObject();
        tun.addProperty("type", "tun");
        tun.addProperty("tag", "tun-in");
        JsonArray address = new JsonArray();
        address.add("172.19.0.1/30");
        tun.add("address", address);
        tun.addProperty("auto_route", true);
        tun.addProperty("strict_route", true);
        tun.addProperty("stack", "system");
        JsonArray inbounds = new JsonArray();
        inbounds.add(tun);

        JsonObject log = new JsonObject();
        log.addProperty("level", "info");
        JsonObject route = new JsonObject();
        route.addProperty("auto_detect_interface", true);
        route.addProperty("final", "proxy");
        JsonObject config = new JsonObject();
        config.add("log", log);
        config.add("inbounds", inbounds);
        config.add("outbounds", outbounds);
        config.add("route", route);
        return config;
    }

    // ---- helpers ----

    /** By e-mail (any case) or by the name given at sign-up. */
    private Account find(String username) {
        Account account = accounts.get(username.toLowerCase());
        if (account != null) return account;
        for (Account a : accounts.values()) {
            if (a.name.equalsIgnoreCase(username)) return a;
        }
        return null;
    }

    private Account signedIn(JsonObject request) {
        Account account = find(text(request, "username"));
        return account != null && account.password.equals(text(request, "password")) ? account : null;
    }

    private void mailToken(Account account, boolean forReset) {
        account.token = String.format("%04d", random.nextInt(10000));
        account.tokenForReset = forReset;
    }

    private static String text(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static JsonObject status(int code, String message) {
        JsonObject res = new JsonObject();
        res.addProperty("status_code", code);
        res.addProperty("message", message);
        return res;
    }

    private static JsonObject loginStatus(int code, String message) {
        JsonObject res = new JsonObject();
        res.addProperty("response_code", code);
        res.addProperty("message", message);
        return res;
    }

    private static JsonObject wgResult(String result, int code, String message) {
        JsonObject res = status(code, message);
        res.addProperty("result", result);
        return res;
    }

    private static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }
}
