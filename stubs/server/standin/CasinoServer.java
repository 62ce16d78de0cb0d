// Stand-in for the casino server (a game's server is not rebuilt): a plain HTTP server on this
// machine's loopback that answers the paths the app's Retrofit interfaces call, in the app's
// envelope {Error, ErrorCode, Success, Value}, with the auth token in the X-Auth header. It keeps
// users, tokens, balances, games and bonuses in memory and answers from them and from what
// requests send. The app reaches it through the saved SAFE_DOMAIN preference.
// Start: java stubs/server/standin/CasinoServer.java [port]   (prints the SAFE_DOMAIN to save)
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CasinoServer {
    /** A registered user and the money on the account. */
    public static final class User {
        public final long id;
        final String login;
        String password;
        double balance;
        /** The currency of the user's accounts, as GetUserBalance answers it. */
        public String currency = "";
        double cashback;
        int level = 1;
        /** Bonuses offered to the user {id, gameId, type, description, status}. */
        final List<String[]> bonuses = new ArrayList<>();
        /** Promo codes the user has used. */
        final List<String> usedPromocodes = new ArrayList<>();
        /** The user's further accounts (wallets): id to money. */
        final Map<Long, Double> wallets = new LinkedHashMap<>();
        /** Personal messages to the user {id, title, text, date, read}, with {action type, argument} after them for a message with an action. */
        final List<String[]> messages = new ArrayList<>();
        /** The user's active daily tasks {id, title, progress, goal, status}. */
        final List<String[]> tasks = new ArrayList<>();
        /** Changes of the account's money {id, date (seconds), sum, description}, oldest first. */
        final List<String[]> transactions = new ArrayList<>();
        /** The ids of the user's favourite games, in the order added. */
        final Set<Long> favorites = new LinkedHashSet<>();
        /** The games the user chose for the month's cashback. */
        final Set<Long> cashbackGames = new LinkedHashSet<>();
        /** Call-backs the user ordered {id, phone, comment, date (seconds)}, oldest first. */
        final List<String[]> callbacks = new ArrayList<>();
        /** Operations awaiting the user's approval {id, phoneId, status (0 waiting, 1 confirmed, 2 declined)}. */
        final List<String[]> operations = new ArrayList<>();
        /** The user's interface language, as the app last set it. */
        String language = "";
        /** The confirmed phone and e-mail (empty while none), and whether two-factor sign-in is on. */
        String phone = "", email = "";
        boolean twoFactor;
        /** The devices (app GUIDs) the user registered or signed in from; a sign-in from another waits for a code. */
        final Set<String> devices = ConcurrentHashMap.newKeySet();

        User(long id, String login, String password, double balance) {
            this.id = id;
            this.login = login;
            this.password = password;
            this.balance = balance;
        }
    }

    private final HttpServer server;
    private final Map<String, User> usersByLogin = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, User> usersByRefreshToken = new ConcurrentHashMap<>();
    /** Temporary tokens a checked current password gave, "guid:token" to the user. */
    private final Map<String, User> passwordTokens = new ConcurrentHashMap<>();
    /** Phone bindings awaiting their SMS code: guid to {login, phone, code}; and the last code sent by SMS to each phone. */
    private final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, String> sentSms = new ConcurrentHashMap<>();
    /** The e-mails whose password restore was asked for, in order. */
    public final List<String> restoreRequests = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Password restores by their token "guid:token": {e-mail, the code e-mailed (null before), "confirmed" once the code was right}; and the last code e-mailed to each address. */
    private final Map<String, String[]> restores = new ConcurrentHashMap<>();
    /** E-mail bindings waiting for their code: guid to the token their restores entry {email, code, "bind", login} is kept under. */
    private final Map<String, String> emailBinds = new ConcurrentHashMap<>();
    public final Map<String, String> sentEmails = new ConcurrentHashMap<>();
    private final Map<Long, String> games = new LinkedHashMap<>();
    /** Each game's {providerId, categoryId}, and the game providers by id. */
    private final Map<Long, long[]> gameKinds = new LinkedHashMap<>();
    private final Map<Long, String> providers = new LinkedHashMap<>();
    private final List<String[]> bonuses = new ArrayList<>();
    /** Lobby banners {id, title, type}. */
    private final List<String[]> banners = new ArrayList<>();
    private long nextBonusId = 1;
    /** Promo codes: code to the bonus it grants {gameId, type, description}. */
    private final Map<String, String[]> promocodes = new ConcurrentHashMap<>();
    /** Loyalty levels {id, name, cashback percent}. */
    private final List<String[]> levels = List.of(
            new String[]{"1", "Bronze", "1.0"}, new String[]{"2", "Silver", "3.0"}, new String[]{"3", "Gold", "5.0"});
    private volatile String blockReason;
    /** Captchas issued {id -> answer}; registration checks the answer only once [requireCaptcha] is on. */
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private volatile boolean captchaRequired;
    public void requireCaptcha() { captchaRequired = true; }
    private volatile String releaseVersion = "58.0.0";
    private volatile String releaseUrl = "";
    /** Tournaments {id, name, status, prizeFund}, and the logins taking part in each, by place. */
    private final Map<Long, String[]> tournaments = new LinkedHashMap<>();
    private final Map<Long, List<String>> participants = new ConcurrentHashMap<>();
    /** The published release's package, served at APK_PATH. */
    private volatile byte[] releaseApk = new byte[0];
    private static final String APK_PATH = "/releases_android/SampleApp/update.apk";
    /** Push tokens the app registered: token to {userId, device, trackingEnabled}. */
    private final Map<String, String[]> pushDevices = new ConcurrentHashMap<>();
    /** Rule texts ("language/id") and rules documents ("language/doc/docType"). */
    private final Map<String, String> rules = new ConcurrentHashMap<>();
    /** Asks the user to approve an operation, to be confirmed with a signature keyed by [phoneId]; returns its id. */
    public String requestApproval(String login, String phoneId) {
        String id = UUID.randomUUID().toString();
        usersByLogin.get(login).operations.add(new String[]{id, phoneId, "0"});
        return id;
    }

    /** The status of the user's operation [id]: 0 waiting, 1 confirmed, 2 declined. */
    public int operationStatus(String login, String id) {
        for (String[] o : usersByLogin.get(login).operations) if (o[0].equals(id)) return Integer.parseInt(o[2]);
        throw new IllegalArgumentException(id);
    }

    /** The ways of identity verification offered in a country (VerificationType names). */
    private final Map<Integer, List<String>> verificationTypes = new ConcurrentHashMap<>();
    public void offerVerification(int country, String... types) {
        verificationTypes.put(country, List.of(types));
    }
    /** The contacts page (HTML) in [language]. */
    public void publishContacts(String language, String html) {
        rules.put(language + "/contacts.html", html);
    }
    /** Holds a rule text, or with [id] "doc/N" the rules document of doc type N, in [language]. */
    public void publishRule(String id, String language, String text) {
        rules.put(language + "/" + id, text);
    }
    /** The app's UI strings {language, key, text, version}, and the version the last change made. */
    private final List<String[]> strings = new ArrayList<>();
    private long stringsVersion;
    /** Changes the UI string [key] in [language]; the app loads what changed since its version. */
    public synchronized void publishString(String language, String key, String text) {
        strings.add(new String[]{language, key, text, String.valueOf(++stringsVersion)});
    }
    /** The country of each caller address (geo-IP). */
    private final Map<String, String> countries = new ConcurrentHashMap<>();
    /** Places the caller [address] in the country [countryCode]. */
    public void locate(String address, String countryCode) {
        countries.put(address, countryCode);
    }
    /** Countries {code, name, phoneCode, locales (comma separated)}. */
    private final List<String[]> geoCountries = new ArrayList<>();
    /** Holds the country [code] whose people use [locales] ("en_GB", "en" ...). */
    public void addCountry(String code, String name, String phoneCode, String... locales) {
        geoCountries.add(new String[]{code, name, phoneCode, String.join(",", locales)});
    }
    /** The registration form's choices {kind, parentId, id, name}: "region" and "currency" and "document" of a country id, "city" of a region id. */
    private final List<String[]> geoChoices = new java.util.concurrent.CopyOnWriteArrayList<>();
    public void offer(String kind, int parentId, int id, String name) {
        geoChoices.add(new String[]{kind, String.valueOf(parentId), String.valueOf(id), name});
    }
    /** The choices each login registered with ("login/CountryId" (-1: none), "login/RegionId" ... to the id sent). */
    public final Map<String, String> registeredChoices = new ConcurrentHashMap<>();
    /** The 1x games jackpot sums {hour, day, week, month}. */
    private volatile String[] jackpot = {"0", "0", "0", "0"};

    public CasinoServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        providers.put(1L, "Red Fox");
        providers.put(2L, "Blue Owl");
        addGame(1L, "Lucky Card", 1L, 5L);
        addGame(2L, "Wheel of Fortune", 2L, 5L);
        addGame(3L, "Scratch Card", 1L, 6L);
        bonuses.add(new String[]{"1", "Welcome bonus", "100% on the first deposit", "true"});
        bonuses.add(new String[]{"2", "No bonus", "", "false"});
    }

    public CasinoServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        try { if (chatListener != null) chatListener.close(); } catch (IOException ignored) { }
        for (java.net.Socket socket : chatConnections) try { socket.close(); } catch (IOException ignored) { }
    }

    // The consultant chat: the smallest WebSocket (RFC 6455) endpoint, text frames only. HttpServer cannot switch a
    // connection's protocol, so the socket listens on a port of its own and the chat path redirects the handshake there.
    /** Each user's consultant chat {id, sender ("user" or "consultant"), text}, oldest first. */
    private final Map<User, List<String[]>> chats = new ConcurrentHashMap<>();
    /** Each user's open chat socket. */
    private final Map<User, OutputStream> chatSockets = new ConcurrentHashMap<>();
    private java.net.ServerSocket chatListener;
    /** The chat sockets open now; [stop] closes them. */
    private final Set<java.net.Socket> chatConnections = ConcurrentHashMap.newKeySet();

    /** The user's chat, oldest first, each message as "sender: text", then its files' names in brackets if any. */
    public List<String> chat(String login) {
        List<String> list = new ArrayList<>();
        for (String[] m : chats.getOrDefault(usersByLogin.get(login), List.of())) list.add(m[1] + ": " + m[2] + m[4]);
        return list;
    }

    /** A consultant answers the user: the answer joins the user's chat and goes out on the user's open chat socket. */
    public void postConsultantMessage(String login, String text) throws IOException {
        User user = usersByLogin.get(login);
        String[] message = keepChatMessage(user, "consultant", text);
        OutputStream out = chatSockets.get(user);
        if (out != null) sendFrame(out, 0x81, ("{\"$type\":3,\"data\":" + chatMessageJson(message) + "}").getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the user's chat socket is open here (its handshake done), so that a consultant's answer goes out on it. */
    public boolean chatOpen(String login) {
        User user = usersByLogin.get(login);
        return user != null && chatSockets.containsKey(user);
    }

    /** Each user's rating of the consultant {stars, resolved (1) or not (0)}, the last one sent. */
    private final Map<User, int[]> chatRatings = new ConcurrentHashMap<>();

    /** The user's rating of the consultant as "stars resolved" or "stars not resolved"; null if none. */
    public String chatRating(String login) {
        int[] r = chatRatings.get(usersByLogin.get(login));
        return r == null ? null : r[0] + (r[1] == 1 ? " resolved" : " not resolved");
    }

    /** The consultant's session ends: the user's open chat socket (false if none) is asked for a rating ($type 4), with the one kept. */
    public boolean requestConsultantRating(String login) throws IOException {
        User user = usersByLogin.get(login);
        int[] r = chatRatings.get(user);
        String previous = r == null ? "" : ",\"previousFeedback\":{\"rate\":" + r[0] + ",\"resolved\":" + (r[1] == 1) + "}";
        OutputStream out = chatSockets.get(user);
        if (out != null) sendFrame(out, 0x81, ("{\"$type\":4,\"data\":{\"chatId\":\"" + user.id + "\",\"dialogId\":\"" + user.id + "\"" + previous + "}}").getBytes(StandardCharsets.UTF_8));
        return out != null;
    }

    private String[] keepChatMessage(User user, String sender, String text) {
        return keepChatMessage(user, sender, text, List.of());
    }

    /** The chat's files by media id: {user, file name, bytes}. */
    private final Map<String, Object[]> chatFiles = new ConcurrentHashMap<>();

    /** A consultant answers the user with a file ([name], [bytes]), kept like one the user uploads. */
    public void postConsultantMessage(String login, String text, String name, byte[] bytes) throws IOException {
        User user = usersByLogin.get(login);
        String mediaId = UUID.randomUUID().toString();
        chatFiles.put(mediaId, new Object[]{user, name, bytes});
        OutputStream out = chatSockets.get(user);
        String[] message = keepChatMessage(user, "consultant", text, List.of(mediaId));
        if (out != null) sendFrame(out, 0x81, ("{\"$type\":3,\"data\":" + chatMessageJson(message) + "}").getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps a message with the files [mediaIds] (kept before) as {id, sender, text, files JSON, file names}. */
    private String[] keepChatMessage(User user, String sender, String text, List<String> mediaIds) {
        List<String[]> chat = chats.computeIfAbsent(user, u -> new java.util.concurrent.CopyOnWriteArrayList<>());
        List<String> files = new ArrayList<>(), names = new ArrayList<>();
        for (String id : mediaIds) {
            Object[] f = chatFiles.get(id);
            files.add("{\"mediaId\":" + quote(id) + ",\"fileName\":" + quote((String) f[1]) + ",\"fileSize\":" + ((byte[]) f[2]).length + "}");
            names.add((String) f[1]);
        }
        String[] message = {String.valueOf(chat.size() + 1), sender, text, "[" + String.join(",", files) + "]", names.isEmpty() ? "" : " " + names};
        chat.add(message);
        return message;
    }

    private static String chatMessageJson(String[] m) {
        return "{\"id\":" + m[0] + ",\"sender\":" + quote(m[1]) + ",\"text\":" + quote(m[2]) + ",\"files\":" + m[3] + "}";
    }

    private synchronized int chatPort() throws IOException {
        if (chatListener == null) {
            java.net.ServerSocket listener = new java.net.ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
            chatListener = listener;
            Thread accept = new Thread(() -> {
                try {
                    while (true) {
                        java.net.Socket socket = listener.accept();
                        chatConnections.add(socket);
                        Thread serve = new Thread(() -> serveChat(socket));
                        serve.setDaemon(true);
                        serve.start();
                    }
                } catch (IOException closed) { }
            });
            accept.setDaemon(true);
            accept.start();
        }
        return chatListener.getLocalPort();
    }

    /** One chat socket: the handshake (a signed-in user's X-Auth), then the user's requests, each answered. */
    private void serveChat(java.net.Socket socket) {
        User user = null;
        OutputStream out = null;
        try (socket) {
            java.io.InputStream in = socket.getInputStream();
            out = socket.getOutputStream();
            Map<String, String> headers = new java.util.HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            user = usersByToken.get(headers.getOrDefault("x-auth", ""));
            String key = headers.get("sec-websocket-key");
            if (user == null || key == null) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String accept = java.util.Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            chatSockets.put(user, out);
            while (true) {
                int head = in.read(), second = in.read();
                if (head < 0 || second < 0) return;
                long length = second & 0x7f;
                if (length >= 126) {
                    int bytes = length == 126 ? 2 : 8;
                    length = 0;
                    for (int i = 0; i < bytes; i++) length = (length << 8) | in.read();
                }
                byte[] mask = (second & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) length);
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = head & 0x0f;
                if (opcode == 8) { sendFrame(out, 0x88, payload); return; }
                if (opcode == 9) sendFrame(out, 0x8a, payload);
                if (opcode != 1) continue;
                String request = new String(payload, StandardCharsets.UTF_8), requestId = field(request, "requestId");
                String type = String.valueOf(field(request, "$type")), text = field(request, "text");
                // $type 1 sends a message (kept, answered with it), 5 rates the consultant (kept), 6 is a ping; other kinds
                // are answered with status 1.
                String rate = field(request, "rate"), resolved = field(request, "resolved");
                boolean rated = "5".equals(type) && rate != null && resolved != null;
                if (rated) chatRatings.put(user, new int[]{Integer.parseInt(rate), "true".equals(resolved) ? 1 : 0});
                // A message's data may list the media ids of files the user uploaded before (each must be one).
                Matcher ids = Pattern.compile("\"mediaId\"\\s*:\\s*\\[([^\\]]*)]").matcher(request);
                List<String> mediaIds = new ArrayList<>();
                if (ids.find()) for (String id : ids.group(1).split(",")) if (!id.isBlank()) mediaIds.add(id.trim().replace("\"", ""));
                User sender = user;
                boolean filesKept = mediaIds.stream().allMatch(id -> chatFiles.containsKey(id) && chatFiles.get(id)[0] == sender);
                String reply = "1".equals(type) && text != null && filesKept
                        ? "{\"$type\":1,\"requestId\":" + requestId + ",\"status\":0,\"data\":" + chatMessageJson(keepChatMessage(user, "user", text, mediaIds)) + "}"
                        : "{\"$type\":" + type + ",\"requestId\":" + requestId + ",\"status\":" + ("6".equals(type) || rated ? 0 : 1) + "}";
                sendFrame(out, 0x81, reply.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | java.security.GeneralSecurityException closed) {
        } finally {
            if (user != null && out != null) chatSockets.remove(user, out);
            chatConnections.remove(socket);
        }
    }

    private static String readLine(java.io.InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) if (c != '\r') line.append((char) c);
        return line.toString();
    }

    /** Writes one unmasked, final frame ([head]: FIN and opcode). */
    private static void sendFrame(OutputStream out, int head, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(head);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write((int) (((long) payload.length >>> (8 * i)) & 0xff));
            }
            out.write(payload);
            out.flush();
        }
    }

    /** The value the app saves as SAFE_DOMAIN to reach this server. */
    public String domain() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public User register(String login, String password, double balance) {
        User user = new User(usersByLogin.size() + 1L, login, password, balance);
        usersByLogin.put(login, user);
        return user;
    }

    /** Signs the user in and returns its tokens {auth, refresh}; a wrong password gives null. */
    public String[] login(String login, String password) {
        User user = usersByLogin.get(login);
        if (user == null || !user.password.equals(password)) return null;
        return issueTokens(user);
    }

    /** Ends every auth token (as a server does when they expire); refresh tokens stay valid. */
    public void expireSessions() {
        usersByToken.clear();
    }

    /** Offers the user a mini-game bonus of the kind [type] for the game [gameId]; returns its id. */
    public long grantBonus(String login, long gameId, int type, String description) {
        User user = usersByLogin.get(login);
        long id = nextBonusId++;
        user.bonuses.add(new String[]{String.valueOf(id), String.valueOf(gameId), String.valueOf(type), description, "0"});
        return id;
    }

    /** Sends the user a personal message; returns its id. */
    public long sendMessage(String login, String title, String text) {
        User user = usersByLogin.get(login);
        long id = user.messages.size() + 1L;
        for (String[] m : user.messages) id = Math.max(id, Long.parseLong(m[0]) + 1);
        user.messages.add(new String[]{String.valueOf(id), title, text, String.valueOf(System.currentTimeMillis() / 1000), "false"});
        return id;
    }

    /** Sends the user a personal message with an action of the kind [actionType] and its [argument]; returns its id. */
    public long sendMessage(String login, String title, String text, int actionType, String argument) {
        long id = sendMessage(login, title, text);
        List<String[]> messages = usersByLogin.get(login).messages;
        String[] m = messages.get(messages.size() - 1);
        messages.set(messages.size() - 1, new String[]{m[0], m[1], m[2], m[3], m[4], String.valueOf(actionType), argument});
        return id;
    }

    /** Gives the user a daily task [title] with [progress] of [goal] done; returns its id. */
    public long giveTask(String login, String title, int progress, int goal) {
        User user = usersByLogin.get(login);
        user.tasks.add(new String[]{String.valueOf(user.tasks.size() + 1), title, String.valueOf(progress), String.valueOf(goal), "0"});
        return user.tasks.size();
    }

    /** Adds a promo code that grants each user, once, a bonus of the kind [type] for the game [gameId]. */
    public void addPromocode(String code, long gameId, int type, String description) {
        promocodes.put(code, new String[]{String.valueOf(gameId), String.valueOf(type), description});
    }

    /** The status of the user's bonus [id] (0 offered, 1 taken), or null once refused. */
    public Integer bonusStatus(String login, long id) {
        for (String[] b : usersByLogin.get(login).bonuses) if (Long.parseLong(b[0]) == id) return Integer.valueOf(b[4]);
        return null;
    }

    /** Adds the cashback percent of the user's level of [betSum] to the user's cashback. */
    public void accrueCashback(String login, double betSum) {
        User user = usersByLogin.get(login);
        user.cashback += betSum * Double.parseDouble(levels.get(user.level - 1)[2]) / 100;
    }

    /** Blocks the app for everyone, for [reason] (REF_BLOCKED, LOCATION_BLOCKED); null lifts the block. */
    public void block(String reason) {
        blockReason = reason;
    }

    /** Publishes a release of the app the update check then offers. */
    public void publishRelease(String version, String url) {
        releaseVersion = version;
        releaseUrl = url;
    }

    /** Publishes a release whose package this server serves; the release file names it on the app's host. */
    public void publishRelease(String version, byte[] apk) {
        releaseApk = apk;
        publishRelease(version, "https://primary-host.example" + APK_PATH);
    }

    /** Holds a game of the provider [providerId] in the category [categoryId]. */
    public void addGame(long id, String name, long providerId, long categoryId) {
        games.put(id, name);
        gameKinds.put(id, new long[]{providerId, categoryId});
    }

    /** The games' categories by id: the live casino partition (2) holds the live categories 1-4 (as in Games/Get), slots (1) the others. */
    private final Map<Long, String> categories = new ConcurrentHashMap<>();
    public void addCategory(long id, String name) { categories.put(id, name); }
    private static int partitionOf(long categoryId) { return categoryId >= 1 && categoryId <= 4 ? 2 : 1; }

    /** Shows a lobby banner of the kind [type]. */
    public void publishBanner(int id, String title, int type) {
        publishBanner(id, title, type, null);
    }

    /** Shows a banner of the kind [type] whose page is at [url]. */
    public void publishBanner(int id, String title, int type, String url) {
        banners.add(new String[]{String.valueOf(id), title, String.valueOf(type), url});
    }

    /** Holds a tournament in [status] (0 waiting, 1 active, 2 finished) with its prize fund. */
    public void addTournament(long id, String name, int status, double prizeFund) {
        tournaments.put(id, new String[]{String.valueOf(id), name, String.valueOf(status), String.valueOf(prizeFund)});
        participants.put(id, new ArrayList<>());
    }

    /** The held games that count in each tournament, in the order they were added, and each tournament's conditions text. */
    private final Map<Long, List<Long>> tournamentGames = new ConcurrentHashMap<>();
    private final Map<Long, String> tournamentConditions = new ConcurrentHashMap<>();

    /** The held game [gameId] counts in the tournament [id]. */
    public void addTournamentGame(long id, long gameId) {
        tournamentGames.computeIfAbsent(id, k -> new ArrayList<>()).add(gameId);
    }

    /** The tournament [id]'s conditions, which its full info sends. */
    public void setTournamentConditions(long id, String text) {
        tournamentConditions.put(id, text);
    }

    /** The user joins the tournament [id] in the last place. */
    public void enterTournament(String login, long id) {
        participants.get(id).add(login);
    }

    /** Sets the 1x games jackpot sums. */
    public void setJackpot(String hour, String day, String week, String month) {
        jackpot = new String[]{hour, day, week, month};
    }

    /** The registration of a push token {userId, device, trackingEnabled}, or null. */
    public String[] pushDevice(String pushToken) {
        return pushDevices.get(pushToken);
    }

    /** Gives the user a further account (wallet) [id] holding [money]. */
    public void addWallet(String login, long id, double money) {
        usersByLogin.get(login).wallets.put(id, money);
    }

    /** The interface language the user set ("" before any). */
    public String language(String login) {
        return usersByLogin.get(login).language;
    }

    /** Records the user's confirmed phone and e-mail (empty for none) and two-factor sign-in. */
    public void secure(String login, String phone, String email, boolean twoFactor) {
        User user = usersByLogin.get(login);
        user.phone = phone;
        user.email = email;
        user.twoFactor = twoFactor;
    }

    /** The secret questions offered (id to text), and each user's question and answer (login to {question, answer}). */
    public final Map<Integer, String> secretQuestions = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, String[]> secretAnswers = new ConcurrentHashMap<>();

    /** Records that the user has signed in from the device [appGuid] before. */
    public void knownDevice(String login, String appGuid) {
        usersByLogin.get(login).devices.add(appGuid);
    }

    public double balance(String login) {
        return usersByLogin.get(login).balance;
    }

    private String[] issueTokens(User user) {
        String token = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        usersByRefreshToken.put(refresh, user);
        return new String[]{token, refresh};
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String token = exchange.getRequestHeaders().getFirst("X-Auth");
        User user = token == null ? null : usersByToken.get(token);
        try {
            switch (path) {
                case "/Account/v1.1/Mb/Register/Registration": {
                    // The registration form names its fields Email, Phone and Password.
                    String login = login(body) != null ? login(body) : field(body, "Email") != null ? field(body, "Email") : field(body, "Phone");
                    String password = field(body, "password") != null ? field(body, "password") : field(body, "Password");
                    if (login == null || password == null) {
                        refuse(exchange, "Login and password are required", "BadRequest");
                    } else if (captchaRequired && !String.valueOf(field(body, "foundedHash")).equals(captchas.remove(String.valueOf(field(body, "captchaId"))))) {
                        refuse(exchange, "Wrong captcha", "Error");
                    } else if (usersByLogin.containsKey(login)) {
                        refuse(exchange, "This login is taken", "Error");
                    } else {
                        User created = register(login, password, 0.0);
                        for (String k : new String[]{"CountryId", "RegionId", "CityId", "CurrencyId", "DocumentTypeId", "BonusId", "PromoCode"}) if (field(body, k) != null) registeredChoices.put(login + "/" + k, field(body, k));
                        if (exchange.getRequestHeaders().getFirst("Advertising-ID") != null) created.devices.add(exchange.getRequestHeaders().getFirst("Advertising-ID"));
                        answer(exchange, tokensJson(created, issueTokens(created)));
                    }
                    return;
                }
                case "/RestCoreService/v1/mb/GetGeoRegionFullInfo": case "/RestCoreService/v1/Mb/AllowedCurrencies": case "/Account/v1/GetDocTypes": {
                    // A country's regions (each with its cities), allowed currencies or document types.
                    String kind = path.endsWith("FullInfo") ? "region" : path.endsWith("Currencies") ? "currency" : "document";
                    String country = kind.equals("currency") ? query.get("country") : query.get("countryId");
                    List<String> list = new ArrayList<>();
                    for (String[] c : geoChoices) if (c[0].equals(kind) && c[1].equals(country)) {
                        List<String> cities = new ArrayList<>();
                        for (String[] t : geoChoices) if (t[0].equals("city") && t[1].equals(c[2])) cities.add("{\"id\":" + t[2] + ",\"name\":" + quote(t[3]) + "}");
                        list.add((kind.equals("document") ? "{\"Id\":" : "{\"id\":") + c[2] + (kind.equals("document") ? ",\"Title\":" : ",\"name\":") + quote(c[3]) + ",\"cities\":[" + String.join(",", cities) + "]}");
                    }
                    answer(exchange, kind.equals("region") ? "{\"regions\":[" + String.join(",", list) + "]}" : "[" + String.join(",", list) + "]");
                    return;
                }
                case "/UserAuth/GetCaptcha": {
                    // A proof-of-work task: the 3 of the first 10 characters of the app's alphabet whose HMAC-SHA256 under the id is the image.
                    String id = UUID.randomUUID().toString(), word = "";
                    for (int i = 0; i < 3; i++) word += "0123456789".charAt(new java.util.Random().nextInt(10));
                    captchas.put(id, word);
                    answer(exchange, "{\"captchaId\":" + quote(id) + ",\"count\":3,\"letCount\":10,\"type\":\"CRYPTO\",\"image\":" + quote(sign(id, word)) + "}");
                    return;
                }
                case "/v2/login/internal": {
                    String login = login(body);
                    // An account's id is its login too (the login the registration success screen gives).
                    for (User u : usersByLogin.values()) if (String.valueOf(u.id).equals(login)) login = u.login;
                    User known = usersByLogin.get(login == null ? "" : login);
                    String device = exchange.getRequestHeaders().getFirst("AppGuid");
                    if (known != null && known.password.equals(String.valueOf(field(body, "password"))) && device != null && !known.devices.isEmpty() && !known.devices.contains(device)) {
                        // A new place: the code is "sent" (kept in sentSms under the login) and its guid answered; CheckCode with both makes the device known.
                        String guid = UUID.randomUUID().toString(), code = String.valueOf(1000 + new java.util.Random().nextInt(9000));
                        smsCodes.put(guid, new String[]{known.login, device, code, "place"});
                        sentSms.put(known.login, code);
                        send(exchange, 200, envelope("A code to confirm this sign-in was sent to " + known.login, "NewPlace", false, "{\"guid\":" + quote(guid) + "}"));
                        return;
                    }
                    String[] tokens = login(login == null ? "" : login, String.valueOf(field(body, "password")));
                    if (tokens == null) refuse(exchange, "Wrong login or password", "Error");
                    else {
                        if (device != null) known.devices.add(device);
                        answer(exchange, tokensJson(usersByLogin.get(login), tokens));
                    }
                    return;
                }
                case "/UserAuth/RefreshToken": {
                    String refresh = field(body, "refreshToken");
                    User owner = refresh == null ? null : usersByRefreshToken.remove(refresh);
                    if (owner == null) status(exchange, 401);
                    else answer(exchange, tokensJson(owner, issueTokens(owner)));
                    return;
                }
                case "/BlockService/v2/m-block":
                    answer(exchange, "{\"blocked\":" + (blockReason != null) + ",\"reason\":" + (blockReason == null ? "null" : quote(blockReason)) + "}");
                    return;
                case "/releases_android/SampleApp/ABCDEFGHIJKLMNOPQRSTUVWXYZ":
                    // The release file is served bare, without the envelope.
                    send(exchange, 200, "{\"versionV2Response\":{\"minVersion\":\"1.0.0\",\"version\":" + quote(releaseVersion)
                        + ",\"updateUrl\":" + quote(releaseUrl) + ",\"forceUpdateBuilds\":[]}}");
                    return;
                case APK_PATH:
                    exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                    exchange.sendResponseHeaders(200, releaseApk.length);
                    try (OutputStream out = exchange.getResponseBody()) { out.write(releaseApk); }
                    return;
                case "/PushNotification/v1/Mb/RegisterDevice": {
                    String pushToken = query.get("token");
                    if (pushToken == null || pushToken.isEmpty()) {
                        status(exchange, 400);
                    } else {
                        pushDevices.put(pushToken, new String[]{query.getOrDefault("userId", "0"), query.getOrDefault("device", ""), query.getOrDefault("trackingEnabled", "false")});
                        status(exchange, 200);
                    }
                    return;
                }
                case "/Account/v1/Bonus/GetRegisterBonuses": {
                    StringBuilder list = new StringBuilder("[");
                    for (String[] b : bonuses) {
                        if (list.length() > 1) list.append(',');
                        list.append("{\"Id\":").append(b[0]).append(",\"Title\":").append(quote(b[1]))
                            .append(",\"Description\":").append(quote(b[2])).append(",\"IsDefaultBonus\":").append(b[3]).append('}');
                    }
                    answer(exchange, list.append(']').toString());
                    return;
                }
                case "/Aggregator_v3/v2/GetGames": {
                    // The app's site names itself by its source, partner and group ("whence", "ref", "gr", as the first
                    // commit's AppHelpers.buildRequestParams sends them); a request that does not is refused.
                    if (!query.containsKey("whence") || !query.containsKey("ref") || !query.containsKey("gr")) {
                        refuse(exchange, "whence, ref and gr are required", "BadRequest");
                        return;
                    }
                    // Only the games of the sent partition ("partId"; 0 is slots and live casino), categories ("categoriesId")
                    // and providers ("productIds"), when sent.
                    List<String> cats = List.of(query.getOrDefault("categoriesId", "").split(","));
                    List<String> prods = List.of(query.getOrDefault("productIds", "").split(","));
                    List<String> found = new ArrayList<>();
                    for (Map.Entry<Long, String> g : games.entrySet()) {
                        long[] kind = gameKinds.get(g.getKey());
                        if (!query.getOrDefault("partId", "0").equals("0") && !query.get("partId").equals(String.valueOf(partitionOf(kind[1])))) continue;
                        if (query.containsKey("categoriesId") && !cats.contains(String.valueOf(kind[1]))) continue;
                        if (query.containsKey("productIds") && !prods.contains(String.valueOf(kind[0]))) continue;
                        found.add("{\"id\":" + g.getKey() + ",\"name\":" + quote(g.getValue()) + ",\"providerId\":" + kind[0] + "}");
                    }
                    answer(exchange, "{\"games\":[" + String.join(",", found) + "],\"total\":" + found.size() + "}");
                    return;
                }
                case "/Aggregator_v3/v2/GetCategories": {
                    // The categories held in the sent partition ("partId").
                    List<String> found = new ArrayList<>();
                    for (Map.Entry<Long, String> c : categories.entrySet()) {
                        if (String.valueOf(partitionOf(c.getKey())).equals(query.get("partId"))) found.add("{\"id\":" + c.getKey() + ",\"name\":" + quote(c.getValue()) + "}");
                    }
                    answer(exchange, "[" + String.join(",", found) + "]");
                    return;
                }
                case "/Aggregator_v3/v2/Games/Get": {
                    // A held game ("gameId") with its partition: the live casino (2) for the live categories 1-4 (the app's
                    // PartitionCategory ids, a choice), else slots (1). An unknown game is refused.
                    String id = query.getOrDefault("gameId", "0"), name = games.get(Long.parseLong(id));
                    long[] kind = gameKinds.get(Long.parseLong(id));
                    if (name == null) refuse(exchange, "No game " + id, "NotFound");
                    else answer(exchange, "{\"game\":{\"id\":" + id + ",\"name\":" + quote(name) + ",\"providerId\":" + kind[0]
                        + "},\"partitionIds\":[" + partitionOf(kind[1]) + "]}");
                    return;
                }
                case "/Aggregator_v3/v2/OpenGame2": case "/games/play": {
                    // A held game's page for a signed-in player: OpenGame2 gives its URL on this server's host, which serves
                    // a plain page naming the game. An unknown game is refused.
                    String id = query.getOrDefault("gameId", "0"), name = games.get(Long.parseLong(id));
                    boolean page = path.equals("/games/play");
                    if (!page && user == null) status(exchange, 401);
                    else if (name == null && page) status(exchange, 404);
                    else if (name == null) refuse(exchange, "No game " + id, "NotFound");
                    else if (!page) answer(exchange, "{\"gameId\":" + quote(id) + ",\"gameUrl\":" + quote(domain() + "/games/play?gameId=" + id) + ",\"gameTitle\":" + quote(name) + "}");
                    else {
                        byte[] html = ("<html><body><h1>" + name.replace("&", "&amp;").replace("<", "&lt;") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                        exchange.sendResponseHeaders(200, html.length);
                        try (OutputStream out = exchange.getResponseBody()) { out.write(html); }
                    }
                    return;
                }
                case "/ContentAggregator/v2/GetFilterGroupsForPartition": {
                    // One group of filter type 1: the providers it holds with games in the sent partition ("partId"; none: all
                    // providers), each with its games count there.
                    String part = field(body, "partId");
                    List<String> filters = new ArrayList<>();
                    for (Map.Entry<Long, String> p : providers.entrySet()) {
                        long count = gameKinds.values().stream().filter(k -> k[0] == p.getKey() && (part == null || part.equals(String.valueOf(partitionOf(k[1]))))).count();
                        if (part != null && count == 0) continue;
                        filters.add("{\"id\":\"" + p.getKey() + "\",\"name\":" + quote(p.getValue()) + ",\"gamesCount\":" + count + ",\"providerName\":" + quote(p.getValue()) + "}");
                    }
                    answer(exchange, "{\"groups\":[{\"id\":\"providers\",\"name\":\"Providers\",\"filterType\":1,\"filters\":[" + String.join(",", filters) + "]}]}");
                    return;
                }
                case "/ContentAggregator/v2/GetGamesByCharsMobile": {
                    // The games whose names hold the sent text ("nameSubstr"), ignoring case.
                    String chars = query.getOrDefault("nameSubstr", "").toLowerCase();
                    List<String> found = new ArrayList<>();
                    for (Map.Entry<Long, String> g : games.entrySet()) {
                        if (g.getValue().toLowerCase().contains(chars)) found.add("{\"id\":" + g.getKey() + ",\"name\":" + quote(g.getValue()) + "}");
                    }
                    answer(exchange, "{\"games\":[" + String.join(",", found) + "],\"total\":" + found.size() + "}");
                    return;
                }
                case "/ContactsConfiguratorNew/v2/contacts/html": {
                    String html = rules.get(query.get("lng") + "/contacts.html");
                    if (html == null) refuse(exchange, "No contacts page in " + query.get("lng"), "NotFound");
                    else answer(exchange, quote(html));
                    return;
                }
                case "/translate/v1/mobile/GetRules": {
                    // The held texts of the asked rules ("ids", comma separated) in "lng".
                    List<String> list = new ArrayList<>();
                    for (String id : query.getOrDefault("ids", "").split(",")) {
                        String text = rules.get(query.get("lng") + "/" + id);
                        if (text != null) list.add("{\"id\":" + quote(id) + ",\"text\":" + quote(text) + "}");
                    }
                    answer(exchange, "[" + String.join(",", list) + "]");
                    return;
                }
                case "/Account/v1/Rules/GetRulesFileByPartner": {
                    // The document itself, bare; 404 when none of that doc type is held.
                    String doc = rules.get(query.get("Language") + "/doc/" + query.get("DocType"));
                    if (doc == null) status(exchange, 404);
                    else send(exchange, 200, doc);
                    return;
                }
                case "/translate/v1/mobile/GetBannerTypes": {
                    // The kinds of the banners held, each once.
                    answer(exchange, "[" + String.join(",", banners.stream().map(b -> "{\"id\":" + b[2] + "}").distinct().toList()) + "]");
                    return;
                }
                case "/translate/v1/mobile/GetBanners": {
                    // Only the banners of the asked kinds ("types", comma separated).
                    List<String> types = List.of(query.getOrDefault("types", "").split(","));
                    StringBuilder list = new StringBuilder("[");
                    for (String[] b : banners) {
                        if (!types.contains(b[2])) continue;
                        if (list.length() > 1) list.append(',');
                        list.append("{\"id\":").append(b[0]).append(",\"title\":").append(quote(b[1])).append(",\"type\":").append(b[2]);
                        if (b[3] != null) list.append(",\"url\":").append(quote(b[3]));
                        list.append('}');
                    }
                    answer(exchange, list.append(']').toString());
                    return;
                }
                case "/translate/v1/mobile/GetTranslationsOfKeys": {
                    // The strings of "lng" changed after "lastUpd", with the version they bring.
                    long since = Long.parseLong(query.getOrDefault("lastUpd", "0"));
                    List<String> items = new ArrayList<>();
                    synchronized (this) {
                        for (String[] t : strings) {
                            if (t[0].equals(query.get("lng")) && Long.parseLong(t[3]) > since) {
                                items.add("{\"key\":" + quote(t[1]) + ",\"translations\":[{\"text\":" + quote(t[2]) + "}]}");
                            }
                        }
                        answer(exchange, "{\"version\":" + stringsVersion + ",\"items\":[" + String.join(",", items) + "]}");
                    }
                    return;
                }
                case "/RestCoreService/v1/mb/GetGeoCountryFullInfo": {
                    List<String> list = new ArrayList<>();
                    for (String[] c : geoCountries) {
                        List<String> locales = new ArrayList<>();
                        for (String l : c[3].split(",")) if (!l.isEmpty()) locales.add(quote(l));
                        list.add("{\"id\":" + (list.size() + 1) + ",\"name\":" + quote(c[1]) + ",\"phoneCode\":" + quote(c[2])
                            + ",\"countryCode\":" + quote(c[0]) + ",\"locales\":[" + String.join(",", locales) + "]}");
                    }
                    answer(exchange, "{\"countries\":[" + String.join(",", list) + "]}");
                    return;
                }
                case "/RestCoreService/v1/mb/GetGeoIp":
                    // The country of the caller's address; empty for an address it does not place.
                    answer(exchange, "{\"countryCode\":" + quote(countries.getOrDefault(exchange.getRemoteAddress().getAddress().getHostAddress(), "")) + "}");
                    return;
                case "/Account/v1/RestorePassword/ByEmail": {
                    // The accounts are those registered with the e-mail as login or confirmed e-mail; answers a temporary token.
                    String email = field(body, "Email");
                    if (email == null || holdersOf(email).isEmpty()) { refuse(exchange, "No account has this e-mail", "Error"); return; }
                    // Once requireCaptcha() is on, the restore carries an issued captcha's id and its answer (used once).
                    if (captchaRequired && !String.valueOf(field(body, "foundedHash")).equals(captchas.remove(String.valueOf(field(body, "captchaId"))))) { refuse(exchange, "Wrong captcha", "Error"); return; }
                    restoreRequests.add(email);
                    String restoreGuid = UUID.randomUUID().toString(), restoreToken = UUID.randomUUID().toString();
                    restores.put(restoreGuid + ":" + restoreToken, new String[]{email, null, null});
                    answer(exchange, "{\"guid\":" + quote(restoreGuid) + ",\"token\":" + quote(restoreToken) + "}");
                    return;
                }
                case "/Account/v1/RestorePassword/SendCode": case "/Account/v1/RestorePassword/CheckCode": case "/Account/v1/RestorePassword/SetPassword": {
                    // A restore's token has a code e-mailed (kept in sentEmails); the right code answers a new token, which sets the password once.
                    String key = (path.endsWith("CheckCode") ? field(body, "guid") : query.get("guid")) + ":" + query.get("token");
                    String[] restore = restores.get(key);
                    if (restore == null || path.endsWith("SetPassword") != "confirmed".equals(restore[2]) || "bind".equals(restore[2]) && !path.endsWith("SendCode")) { refuse(exchange, "The restore has expired", "Error"); return; }
                    // Several accounts holding the e-mail are listed with the checked code; the password is set for the one chosen (userId).
                    List<User> holders = holdersOf(restore[0]);
                    if (path.endsWith("SendCode")) {
                        restore[1] = String.valueOf(1000 + new java.util.Random().nextInt(9000));
                        sentEmails.put(restore[0], restore[1]);
                        answer(exchange, "{\"guid\":" + quote(key.split(":")[0]) + ",\"waitSeconds\":60}");
                    } else if (path.endsWith("CheckCode")) {
                        if (restore[1] == null || !restore[1].equals(field(body, "code"))) { refuse(exchange, "Wrong code", "Error"); return; }
                        restores.remove(key);
                        String guid = UUID.randomUUID().toString(), temporary = UUID.randomUUID().toString();
                        restores.put(guid + ":" + temporary, new String[]{restore[0], null, "confirmed"});
                        java.util.StringJoiner ids = new java.util.StringJoiner(",", ",\"accounts\":[", "]");
                        for (User u : holders) ids.add(String.valueOf(u.id));
                        answer(exchange, "{\"guid\":" + quote(guid) + ",\"token\":" + quote(temporary) + (holders.size() > 1 ? ids : "") + "}");
                    } else {
                        restores.remove(key);
                        // No userId is the e-mail's one account; an id the e-mail does not hold is refused.
                        String userId = field(body, "userId");
                        User chosen = userId == null || userId.isEmpty() ? holders.get(0) : null;
                        for (User u : holders) if (String.valueOf(u.id).equals(userId)) chosen = u;
                        if (chosen == null) { refuse(exchange, "Unknown account", "Error"); return; }
                        chosen.password = field(body, "password");
                        answer(exchange, "true");
                    }
                    return;
                }
                case "/Account/v1/CheckCode": {
                    // A new place's code (sent at sign-in, before any X-Auth) makes its device known; other codes are the signed-in user's.
                    String[] sent = smsCodes.get(String.valueOf(field(body, "guid")));
                    if (sent == null || sent.length != 4) break;
                    if (!sent[2].equals(field(body, "code"))) { refuse(exchange, "Wrong code", "Error"); return; }
                    usersByLogin.get(sent[0]).devices.add(sent[1]);
                    smsCodes.remove(field(body, "guid"));
                    answer(exchange, "{\"guid\":" + quote(field(body, "guid")) + "}");
                    return;
                }
                case "/TournamentClientsV2/GetTournamentResults": {
                    // Public (no X-Auth): the places "place_from".."place_to" of the tournament, in the order the players joined.
                    List<String> logins = participants.getOrDefault(Long.parseLong(query.getOrDefault("tournament_id", "0")), List.of());
                    int from = Integer.parseInt(query.getOrDefault("place_from", "1")), to = Integer.parseInt(query.getOrDefault("place_to", String.valueOf(logins.size())));
                    List<String> items = new ArrayList<>();
                    for (int place = Math.max(from, 1); place <= Math.min(to, logins.size()); place++)
                        items.add("{\"place\":" + place + ",\"userId\":" + usersByLogin.get(logins.get(place - 1)).id + "}");
                    answer(exchange, "{\"results\":[" + String.join(",", items) + "]}");
                    return;
                }
                default:
                    break;
            }
            // Everything below belongs to a signed-in user.
            if (user == null) {
                status(exchange, 401);
                return;
            }
            switch (path.replaceFirst("^(/authenticator/api/v2/approvals/)[^/]+(/confirm|/decline)$", "$1{id}$2")) {
                case "/consultantchat/media/link": {
                    // A link to upload a chat file to, or (mediaId) to download the user's kept file from; valid an hour.
                    String mediaId = query.get("mediaId");
                    if (mediaId != null && (!chatFiles.containsKey(mediaId) || chatFiles.get(mediaId)[0] != user)) { refuse(exchange, "No file " + mediaId, "NotFound"); return; }
                    answer(exchange, "{\"uri\":" + quote(domain() + "/consultantchat/media/file" + (mediaId == null ? "" : "?mediaId=" + mediaId)) + ",\"expiryIn\":\"3600\"}");
                    return;
                }
                case "/consultantchat/media/file": {
                    // POST keeps the body as the user's file (name) and answers its media id; GET gives the kept file mediaId.
                    Object[] file = chatFiles.get(query.getOrDefault("mediaId", ""));
                    if ("POST".equals(exchange.getRequestMethod())) {
                        String mediaId = UUID.randomUUID().toString();
                        chatFiles.put(mediaId, new Object[]{user, query.getOrDefault("name", mediaId), raw});
                        answer(exchange, "{\"mediaId\":" + quote(mediaId) + "}");
                    } else if (file == null || file[0] != user) status(exchange, 404);
                    else {
                        exchange.sendResponseHeaders(200, ((byte[]) file[2]).length);
                        try (OutputStream out = exchange.getResponseBody()) { out.write((byte[]) file[2]); }
                    }
                    return;
                }
                case "/authenticator/api/v2/approvals": {
                    // The user's operations still awaiting approval.
                    StringBuilder items = new StringBuilder("{\"items\":[");
                    for (String[] o : user.operations) {
                        if (o[2].equals("0")) items.append(items.length() > 10 ? "," : "").append("{\"notificationId\":").append(quote(o[0])).append(",\"phoneId\":").append(quote(o[1])).append("}");
                    }
                    answer(exchange, items.append("]}").toString());
                    return;
                }
                case "/authenticator/api/v2/approvals/{id}/confirm": case "/authenticator/api/v2/approvals/{id}/decline": {
                    // A waiting operation of the user; a confirmation carries the HMAC-SHA256 of the user's id keyed by the phone id.
                    String[] op = null;
                    for (String[] o : user.operations) if (o[0].equals(path.split("/")[5]) && o[2].equals("0")) op = o;
                    boolean confirm = path.endsWith("/confirm");
                    if (op == null) send(exchange, 404, envelope("Operation not found", "NotFound", false, "null"));
                    else if (confirm && !sign(op[1], String.valueOf(user.id)).equals(field(body, "signature"))) send(exchange, 400, envelope("Wrong signature", "BadRequest", false, "null"));
                    else { op[2] = confirm ? "1" : "2"; answer(exchange, "true"); }
                    return;
                }
                case "/Account/v1/ChangeUserLang": {
                    // Keeps a language of the countries' locales it holds; refuses any other.
                    String lng = String.valueOf(field(body, "lng"));
                    boolean served = false;
                    for (String[] c : geoCountries) for (String l : c[3].split(",")) served |= l.split("[_-]")[0].equalsIgnoreCase(lng);
                    if (!served) send(exchange, 400, envelope("Language not supported", "BadRequest", false, "null"));
                    else { user.language = lng; answer(exchange, "true"); }
                    return;
                }
                case "/Account/v1/Mb/Password/CheckCurrent": case "/Account/v1/Mb/Password/Change": {
                    // The current password gives a temporary token {guid, token}, which sets the new password once.
                    if (path.endsWith("CheckCurrent")) {
                        if (!user.password.equals(field(body, "password"))) { refuse(exchange, "Wrong password", "Error"); return; }
                        String guid = UUID.randomUUID().toString(), temporary = UUID.randomUUID().toString();
                        passwordTokens.put(guid + ":" + temporary, user);
                        answer(exchange, "{\"guid\":" + quote(guid) + ",\"token\":" + quote(temporary) + "}");
                    } else if (passwordTokens.remove(query.get("guid") + ":" + query.get("token"), user)) {
                        user.password = field(body, "password");
                        answer(exchange, "true");
                    } else refuse(exchange, "The password check has expired", "Error");
                    return;
                }
                case "/Account/v1/Mb/ActivatePhone": case "/Account/v1/Mb/ChangePhone": case "/Account/v1/CheckCode": {
                    // Binding a phone, or changing it for a new one, sends it a code by SMS; that code with the sending's guid confirms the phone.
                    if (!path.endsWith("CheckCode")) {
                        // Once requireCaptcha() is on, a binding or a change carries an issued captcha's id and its answer (used once), as registration does.
                        if (captchaRequired && !String.valueOf(field(body, "foundedHash")).equals(captchas.remove(String.valueOf(field(body, "captchaId"))))) { refuse(exchange, "Wrong captcha", "Error"); return; }
                        String guid = UUID.randomUUID().toString(), phone = field(body, "phone"), code = String.valueOf(1000 + new java.util.Random().nextInt(9000));
                        smsCodes.put(guid, new String[]{user.login, phone, code});
                        sentSms.put(phone, code);
                        answer(exchange, "{\"guid\":" + quote(guid) + "}");
                    } else {
                        // An e-mail binding's code (e-mailed under its guid and token) binds the e-mail.
                        String[] bind = restores.get(field(body, "guid") + ":" + emailBinds.get(String.valueOf(field(body, "guid"))));
                        if (bind != null && user.login.equals(bind[3])) {
                            if (!String.valueOf(bind[1]).equals(field(body, "code"))) { refuse(exchange, "Wrong code", "Error"); return; }
                            restores.remove(field(body, "guid") + ":" + emailBinds.remove(String.valueOf(field(body, "guid"))));
                            user.email = bind[0];
                            answer(exchange, "{\"guid\":" + quote(field(body, "guid")) + "}");
                            return;
                        }
                        String[] sent = smsCodes.get(String.valueOf(field(body, "guid")));
                        if (sent == null || !sent[0].equals(user.login) || !sent[2].equals(field(body, "code"))) { refuse(exchange, "Wrong code", "Error"); return; }
                        smsCodes.remove(field(body, "guid"));
                        user.phone = sent[1];
                        answer(exchange, "{\"guid\":" + quote(field(body, "guid")) + "}");
                    }
                    return;
                }
                case "/Account/v1/Mb/SecretQuestion/GetQuestions": case "/Account/v1/Mb/SecretQuestion/SetQuestion": {
                    // The offered questions {questionId, questionText}; setting one (0 with the user's own "otherQuestion") needs an answer.
                    if (path.endsWith("GetQuestions")) {
                        List<String> list = new ArrayList<>();
                        secretQuestions.forEach((id, text) -> list.add("{\"questionId\":" + id + ",\"questionText\":" + quote(text) + "}"));
                        answer(exchange, "[" + String.join(",", list) + "]");
                        return;
                    }
                    String id = String.valueOf(field(body, "id")), answer = field(body, "answer");
                    String question = "0".equals(id) ? field(body, "otherQuestion") : secretQuestions.get(Integer.parseInt(id));
                    if (question == null || question.isBlank() || answer == null || answer.isBlank()) { refuse(exchange, "A question and an answer are needed", "BadRequest"); return; }
                    secretAnswers.put(user.login, new String[]{question, answer});
                    answer(exchange, "true");
                    return;
                }
                case "/Account/v1/Mb/SetupTwoFa": case "/Account/v1/Mb/ConfirmTwoFa": case "/Account/v1/Mb/RemoveTwoFa": {
                    // Two-factor sign-in: a new authenticator secret (Base32) and its reset code are issued; a TOTP code of it (this or the
                    // last 30 s step) turns it on; that code or the reset code turns it off.
                    String secret = otpSecrets.get(user.login), code = String.valueOf(field(body, "Code"));
                    long step = System.currentTimeMillis() / 30000;
                    boolean codeOk = secret != null && (code.equals(totp(secret, step)) || code.equals(totp(secret, step - 1)));
                    if (path.endsWith("RemoveTwoFa")) {
                        if (!user.twoFactor) { refuse(exchange, "Two-factor sign-in is off", "Error"); return; }
                        if (!codeOk && !code.equals(otpResetCodes.get(user.login))) { refuse(exchange, "Wrong code", "Error"); return; }
                        user.twoFactor = false;
                        otpSecrets.remove(user.login);
                        otpResetCodes.remove(user.login);
                        answer(exchange, "{}");
                        return;
                    }
                    if (user.twoFactor) { refuse(exchange, "Two-factor sign-in is already on", "Error"); return; }
                    if (path.endsWith("SetupTwoFa")) {
                        StringBuilder issued = new StringBuilder();
                        for (int i = 0; i < 32; i++) issued.append(B32.charAt(new java.security.SecureRandom().nextInt(32)));
                        otpSecrets.put(user.login, issued.toString());
                        otpResetCodes.put(user.login, UUID.randomUUID().toString());
                        answer(exchange, "{\"Account\":" + quote(user.login) + ",\"ManualEntryKey\":" + quote(issued.toString()) + ",\"HashSecretKey\":" + quote(otpResetCodes.get(user.login)) + "}");
                    } else {
                        if (!codeOk) { refuse(exchange, "Wrong code", "Error"); return; }
                        user.twoFactor = true;
                        answer(exchange, "{}");
                    }
                    return;
                }
                case "/Account/v1/Mb/ActivateEmail": {
                    // The e-mail waits for its code: a temporary token {guid, token} is answered, under which RestorePassword/SendCode
                    // e-mails the code (kept in sentEmails); CheckCode with the guid and that code binds it (the profile then shows it confirmed).
                    String email = field(body, "email");
                    if (email == null || email.isBlank()) { refuse(exchange, "An e-mail is needed", "BadRequest"); return; }
                    // Once requireCaptcha() is on, the binding carries an issued captcha's id and its answer (used once), as registration does.
                    if (captchaRequired && !String.valueOf(field(body, "foundedHash")).equals(captchas.remove(String.valueOf(field(body, "captchaId"))))) { refuse(exchange, "Wrong captcha", "Error"); return; }
                    String guid = UUID.randomUUID().toString(), temporary = UUID.randomUUID().toString();
                    restores.put(guid + ":" + temporary, new String[]{email, null, "bind", user.login});
                    emailBinds.put(guid, temporary);
                    answer(exchange, "{\"guid\":" + quote(guid) + ",\"token\":" + quote(temporary) + "}");
                    return;
                }
                case "/Account/v1/Mb/GetUserBalance": {
                    StringBuilder accounts = new StringBuilder("[{\"id\":" + user.id + ",\"money\":" + user.balance + ",\"currency\":" + quote(user.currency) + "}");
                    user.wallets.forEach((id, money) -> accounts.append(",{\"id\":").append(id).append(",\"money\":").append(money).append(",\"currency\":").append(quote(user.currency)).append("}"));
                    answer(exchange, accounts.append("]").toString());
                    return;
                }
                case "/Account/v1/Mb/AddCurrencyAccount": case "/Account/v1/Mb/DeleteAccount": {
                    // Adds an empty wallet (the next id after the user's accounts) or deletes the wallet "balanceId"; the main account stays.
                    long next = user.wallets.keySet().stream().mapToLong(Long::longValue).max().orElse(user.id) + 1;
                    if (path.endsWith("AddCurrencyAccount")) user.wallets.put(next, 0.0);
                    else if (user.wallets.remove(Long.parseLong(field(body, "balanceId"))) == null) { refuse(exchange, "No such wallet", "404"); return; }
                    answer(exchange, "{\"result\":true}");
                    return;
                }
                case "/Account/v1/Mb/UserData":
                    // The signed-in user's profile: what the stand-in holds of it.
                    answer(exchange, "{\"id\":" + user.id + ",\"login\":" + quote(user.login) + ",\"name\":" + quote(user.login)
                        + ",\"money\":" + user.balance + ",\"phone\":" + quote(user.phone) + ",\"email\":" + quote(user.email)
                        // "activate": 1 phone, 2 e-mail, 3 both confirmed (ActivationType's order, a choice).
                        + ",\"activate\":" + ((user.phone.isEmpty() ? 0 : 1) + (user.email.isEmpty() ? 0 : 2)) + ",\"twoFactor\":" + user.twoFactor
                        + ",\"secure\":" + quote(secretAnswers.getOrDefault(user.login, new String[]{""})[0]) + "}");
                    return;
                case "/MobileB2/AvailablePlayerBonuses":
                    // Answers bare, without the envelope; the account must be the user's.
                    if (Long.parseLong(query.getOrDefault("accId", "0")) != user.id) status(exchange, 403);
                    else send(exchange, 200, bonusesJson(user));
                    return;
                case "/MobileB2/ChangeStatus": {
                    // Status 1 takes the bonus, 2 refuses it (it leaves the list); answers the list bare.
                    String id = field(body, "bonusId");
                    int status = Integer.parseInt(String.valueOf(field(body, "status")));
                    String[] bonus = null;
                    for (String[] b : user.bonuses) if (b[0].equals(id)) bonus = b;
                    if (bonus == null || status < 1 || status > 2) { status(exchange, 400); return; }
                    if (status == 2) user.bonuses.remove(bonus);
                    else bonus[4] = "1";
                    send(exchange, 200, bonusesJson(user));
                    return;
                }
                case "/MobileS/ActiveTasks": {
                    // Bare answer {tasks}; the accId must be the signed-in user's.
                    if (user == null || user.id != Long.parseLong(query.getOrDefault("accId", "0"))) { status(exchange, 401); return; }
                    List<String> list = new ArrayList<>();
                    for (String[] t : user.tasks) {
                        list.add("{\"id\":" + t[0] + ",\"title\":" + quote(t[1]) + ",\"progress\":" + t[2] + ",\"goal\":" + t[3] + ",\"status\":" + t[4] + "}");
                    }
                    send(exchange, 200, "{\"tasks\":[" + String.join(",", list) + "]}");
                    return;
                }
                case "/Aggregator_v3/v2/AddFavoriteGame": case "/Aggregator_v3/v2/ClearFavoriteGames": case "/Aggregator_v3/v2/RemoveFavoriteGame": {
                    // Adds the body's "gameId" to the user's favourites, removes it, or clears them; answers bare.
                    if (path.endsWith("ClearFavoriteGames")) user.favorites.clear();
                    else if (path.endsWith("RemoveFavoriteGame")) user.favorites.remove(Long.parseLong(field(body, "gameId")));
                    else user.favorites.add(Long.parseLong(field(body, "gameId")));
                    send(exchange, 200, "{\"success\":true}");
                    return;
                }
                case "/Aggregator_v3/v2/GetFavoriteGames": {
                    List<String> found = new ArrayList<>();
                    for (Long id : user.favorites) if (games.containsKey(id)) found.add("{\"id\":" + id + ",\"name\":" + quote(games.get(id)) + "}");
                    answer(exchange, "{\"games\":[" + String.join(",", found) + "],\"total\":" + found.size() + "}");
                    return;
                }
                case "/Account/v1/Mb/BackCallFeedback": {
                    // A number that already waits for a call-back is refused.
                    String phone = field(body, "phone"), comment = field(body, "comment");
                    if (user.callbacks.stream().anyMatch(c -> c[1].equals(phone))) { refuse(exchange, "A call-back to " + phone + " is already ordered", "BadRequest"); return; }
                    // Once requireCaptcha() is on, the order carries an issued captcha's id and its answer (used once), as registration does.
                    if (captchaRequired && !String.valueOf(field(body, "captchaValue")).equals(captchas.remove(String.valueOf(field(body, "captchaId"))))) { refuse(exchange, "Wrong captcha", "Error"); return; }
                    user.callbacks.add(new String[]{String.valueOf(user.callbacks.size() + 1), phone, comment == null ? "" : comment, String.valueOf(System.currentTimeMillis() / 1000)});
                    answer(exchange, "{\"success\":true}");
                    return;
                }
                case "/Account/v1/Mb/BackCallHistory": {
                    List<String> list = new ArrayList<>();
                    for (String[] c : user.callbacks) list.add(0, "{\"id\":" + c[0] + ",\"phone\":" + quote(c[1]) + ",\"comment\":" + quote(c[2]) + ",\"date\":" + c[3] + "}");
                    answer(exchange, "[" + String.join(",", list) + "]");
                    return;
                }
                case "/PaymentConsultant/v1/Mb/GetPageUrl":
                    // The signed-in player's payments-consultant page, on this server's own host, in the asked language.
                    answer(exchange, quote(domain() + "/paymentconsultant/" + user.id + "?lng=" + query.getOrDefault("lng", "")));
                    return;
                case "/consultantchat/ws":
                    // The consultant chat's socket (its own port, above): the handshake goes there.
                    exchange.getResponseHeaders().set("Location", "http://127.0.0.1:" + chatPort() + path);
                    status(exchange, 307);
                    return;
                case "/VerificationService/v1/Home/verificationtypes": {
                    List<String> types = new ArrayList<>();
                    for (String type : verificationTypes.getOrDefault(Integer.parseInt(query.getOrDefault("country", "0")), List.of())) types.add(quote(type));
                    answer(exchange, "[" + String.join(",", types) + "]");
                    return;
                }
                case "/Account/v1/Mb/Messages/GetMessages": {
                    List<String> list = new ArrayList<>();
                    for (String[] m : user.messages) {
                        String action = m.length > 5 ? ",\"action\":{\"type\":" + m[5] + ",\"argument\":" + quote(m[6]) + "}" : "";
                        list.add("{\"id\":" + m[0] + ",\"title\":" + quote(m[1]) + ",\"text\":" + quote(m[2]) + ",\"date\":" + m[3] + ",\"isRead\":" + m[4] + action + "}");
                    }
                    answer(exchange, "[" + String.join(",", list) + "]");
                    return;
                }
                case "/Account/v1/Mb/Messages/DeleteMessages": {
                    // Deletes the user's messages whose ids the body's "ids" array lists.
                    Matcher m = Pattern.compile("\"ids\"\\s*:\\s*\\[([^\\]]*)]").matcher(body);
                    List<String> ids = new ArrayList<>();
                    if (m.find()) for (String id : m.group(1).split(",")) ids.add(id.trim());
                    boolean removed = user.messages.removeIf(msg -> ids.contains(msg[0]));
                    answer(exchange, "{\"result\":" + removed + "}");
                    return;
                }
                case "/Account/v3/GetSecurityUser": case "/UserAuth/ResetSession": case "/UserAuth/ResetAllSessions": {
                    // The user's sessions are its live auth tokens; a session's id is its token's first 8 characters.
                    String end = field(body, "sessionId");
                    boolean all = path.endsWith("ResetAllSessions"), keep = !"false".equals(field(body, "keepCurrent"));
                    List<String> list = new ArrayList<>();
                    for (Map.Entry<String, User> e : usersByToken.entrySet()) {
                        if (e.getValue() != user) continue;
                        String id = e.getKey().substring(0, 8);
                        boolean current = e.getKey().equals(token);
                        if (all ? !(current && keep) : id.equals(end)) usersByToken.remove(e.getKey());
                        else list.add("{\"sessionId\":" + quote(id) + ",\"current\":" + current + "}");
                    }
                    answer(exchange, all ? "true" : path.endsWith("ResetSession") ? "null" : "{\"userId\":" + user.id + ",\"sessions\":[" + String.join(",", list) + "]}");
                    return;
                }
                case "/promocode/UsePromocode": {
                    String code = String.valueOf(field(body, "promocode"));
                    String[] grant = promocodes.get(code);
                    if (grant == null) refuse(exchange, "Unknown promo code", "BadRequest");
                    else if (user.usedPromocodes.contains(code)) refuse(exchange, "The promo code was already used", "BadRequest");
                    else {
                        user.usedPromocodes.add(code);
                        grantBonus(user.login, Long.parseLong(grant[0]), Integer.parseInt(grant[1]), grant[2]);
                        answer(exchange, "{\"message\":" + quote(grant[2]) + "}");
                    }
                    return;
                }
                case "/newloyaltyservice/v5/loyalty/program": {
                    List<String> list = new ArrayList<>();
                    for (String[] l : levels) list.add("{\"id\":" + l[0] + ",\"name\":" + quote(l[1]) + ",\"cashbackPercent\":" + l[2] + "}");
                    answer(exchange, "{\"level\":" + user.level + ",\"levels\":[" + String.join(",", list) + "]}");
                    return;
                }
                case "/newloyaltyservice/v5/loyalty/cashback/info":
                    answer(exchange, "{\"level\":" + user.level + ",\"cashbackPercent\":" + levels.get(user.level - 1)[2] + "}");
                    return;
                case "/newloyaltyservice/v5/loyalty/cashback/sum":
                    answer(exchange, "{\"sum\":" + user.cashback + "}");
                    return;
                case "/newloyaltyservice/v5/loyalty/cashback/games": {
                    // The month's games are the games it holds; the sent gameId (the chosen one being replaced) is not marked.
                    long replaced = Long.parseLong(query.getOrDefault("gameId", "0"));
                    List<String> list = new ArrayList<>();
                    for (Map.Entry<Long, String> g : games.entrySet())
                        list.add("{\"id\":" + g.getKey() + ",\"name\":" + quote(g.getValue()) + ",\"chosen\":" + (user.cashbackGames.contains(g.getKey()) && g.getKey() != replaced) + "}");
                    answer(exchange, "[" + String.join(",", list) + "]");
                    return;
                }
                case "/newloyaltyservice/v5/loyalty/cashback/games/set": {
                    Matcher ids = Pattern.compile("\"gameIds\"\\s*:\\s*\\[([^\\]]*)]").matcher(body);
                    Set<Long> chosen = new LinkedHashSet<>();
                    if (ids.find()) for (String id : ids.group(1).split(",")) if (!id.isBlank()) chosen.add(Long.parseLong(id.trim()));
                    if (!games.keySet().containsAll(chosen)) refuse(exchange, "Unknown game", "BadRequest");
                    else { user.cashbackGames.clear(); user.cashbackGames.addAll(chosen); answer(exchange, "{}"); }
                    return;
                }
                case "/newloyaltyservice/v5/loyalty/cashback/pay": {
                    String account = field(body, "accountId");
                    if (account == null || Long.parseLong(account) != user.id) {
                        refuse(exchange, "Unknown account", "BadRequest");
                    } else if (user.cashback <= 0) {
                        refuse(exchange, "No cashback to pay", "BadRequest");
                    } else {
                        user.balance += user.cashback;
                        user.cashback = 0;
                        answer(exchange, "{}");
                    }
                    return;
                }
                case "/TournamentClientsV2/GetFullTournamentInfo": {
                    String[] t = tournaments.get(Long.parseLong(query.getOrDefault("tournament_id", "0")));
                    if (t == null) refuse(exchange, "Unknown tournament", "NotFound");
                    else answer(exchange, "{\"tournament\":{\"id\":" + t[0] + ",\"name\":" + quote(t[1]) + ",\"status\":" + t[2] + ",\"prizeFund\":" + t[3]
                            + (tournamentConditions.containsKey(Long.parseLong(t[0])) ? ",\"conditions\":" + quote(tournamentConditions.get(Long.parseLong(t[0]))) : "") + "}}");
                    return;
                }
                case "/TournamentClientsV2/GetTournamentGames": {
                    // The tournament's games from "offset", at most "limit" of them, and how many it has.
                    List<Long> ids = tournamentGames.getOrDefault(Long.parseLong(query.getOrDefault("tournament_id", "0")), List.of());
                    int offset = Integer.parseInt(query.getOrDefault("offset", "0")), limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(ids.size())));
                    List<String> items = new ArrayList<>();
                    for (long id : ids.subList(Math.min(offset, ids.size()), Math.min(offset + limit, ids.size())))
                        items.add("{\"id\":" + id + ",\"name\":" + quote(games.get(id)) + ",\"providerId\":" + gameKinds.get(id)[0] + "}");
                    answer(exchange, "{\"games\":[" + String.join(",", items) + "],\"total\":" + ids.size() + "}");
                    return;
                }
                case "/TournamentClientsV2/GetTournaments": {
                    // Every tournament held, in the order they were added.
                    List<String> items = new ArrayList<>();
                    for (String[] t : tournaments.values()) items.add("{\"id\":" + t[0] + ",\"name\":" + quote(t[1]) + ",\"status\":" + t[2] + ",\"prizeFund\":" + t[3] + "}");
                    answer(exchange, "[" + String.join(",", items) + "]");
                    return;
                }
                case "/TournamentClientsV2/ParticipateTournament": {
                    // The user joins the tournament "tournamentId" in the last place; an unknown or finished one, or one the user is in, is refused.
                    String[] t = tournaments.get(Long.parseLong(String.valueOf(field(body, "tournamentId")).replace("null", "0")));
                    List<String> logins = t == null ? null : participants.get(Long.parseLong(t[0]));
                    if (t == null) refuse(exchange, "Unknown tournament", "NotFound");
                    else if (t[2].equals("2")) refuse(exchange, "The tournament is over", "BadRequest");
                    else if (logins.contains(user.login)) refuse(exchange, "Already taking part", "BadRequest");
                    else { logins.add(user.login); answer(exchange, "{}"); }
                    return;
                }
                case "/TournamentClientsV2/GetTournamentsPersonalInfo": {
                    // The user's part in each known tournament of "tournament_ids" (comma separated).
                    List<String> items = new ArrayList<>();
                    for (String id : query.getOrDefault("tournament_ids", "").split(",")) {
                        List<String> logins = id.isEmpty() ? null : participants.get(Long.parseLong(id));
                        if (logins == null) continue;
                        int place = logins.indexOf(user.login) + 1;
                        items.add("{\"tournamentId\":" + id + ",\"participating\":" + (place > 0) + ",\"place\":" + (place > 0 ? place : "null") + "}");
                    }
                    answer(exchange, "{\"items\":[" + String.join(",", items) + "]}");
                    return;
                }
                case "/RestCoreService/v2/mb/GetTransactHistory": {
                    // Newest first: items older than "lastId", at most "limit" of them.
                    long lastId = Long.parseLong(query.getOrDefault("lastId", String.valueOf(Long.MAX_VALUE)));
                    int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
                    List<String> items = new ArrayList<>();
                    for (int i = user.transactions.size() - 1; i >= 0 && items.size() < limit; i--) {
                        String[] t = user.transactions.get(i);
                        if (Long.parseLong(t[0]) < lastId) items.add("{\"id\":" + t[0] + ",\"date\":" + t[1] + ",\"sum\":" + t[2] + ",\"description\":" + quote(t[3]) + "}");
                    }
                    answer(exchange, "[" + String.join(",", items) + "]");
                    return;
                }
                case "/Games/Feed/Jackpot/GetJackpotInfo": {
                    String[] sums = jackpot;
                    answer(exchange, "{\"jackpotSum\":{\"HY\":" + quote(sums[0]) + ",\"DY\":" + quote(sums[1])
                        + ",\"WY\":" + quote(sums[2]) + ",\"MY\":" + quote(sums[3]) + "}}");
                    return;
                }
                case "/Games/Main/GetGameInfo": {
                    String name = games.get(Long.parseLong(query.getOrDefault("gameId", "0")));
                    // This call answers bare, without the envelope.
                    if (name == null) status(exchange, 404);
                    else send(exchange, 200, "{\"gameName\":" + quote(name) + "}");
                    return;
                }
                case "/Games/Main/ScratchCard/MakeBetGame": {
                    String betText = field(body, "betSum");
                    double bet = betText == null ? 0 : Double.parseDouble(betText);
                    if (bet <= 0 || bet > user.balance) {
                        refuse(exchange, bet <= 0 ? "The bet must be positive" : "Insufficient funds", bet <= 0 ? "BadRequest" : "InsufficientFunds");
                    } else {
                        // The bet is taken and a 3x3 field of four symbols drawn (choices): a row, column or diagonal of one
                        // symbol is a win line, and any win line pays 2x.
                        int[] cells = new java.util.Random().ints(9, 0, 4).toArray();
                        List<String> lines = new ArrayList<>();
                        for (int[] l : new int[][]{{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}})
                            if (cells[l[0]] == cells[l[1]] && cells[l[1]] == cells[l[2]]) lines.add("[" + l[0] + "," + l[1] + "," + l[2] + "]");
                        double coefficient = lines.isEmpty() ? 0 : 2, win = bet * coefficient;
                        user.balance += win - bet;
                        user.transactions.add(new String[]{String.valueOf(user.transactions.size() + 1), String.valueOf(System.currentTimeMillis() / 1000), String.valueOf(-bet), "Bet"});
                        if (win > 0) user.transactions.add(new String[]{String.valueOf(user.transactions.size() + 1), String.valueOf(System.currentTimeMillis() / 1000), String.valueOf(win), "Win"});
                        answer(exchange, "{\"betSum\":" + bet + ",\"winSum\":" + win + ",\"coefficient\":" + coefficient + ",\"balanceNew\":" + user.balance
                            + ",\"accountId\":" + field(body, "accountId") + ",\"gameField\":" + java.util.Arrays.toString(cells).replace(" ", "") + ",\"winLines\":[" + String.join(",", lines) + "]}");
                    }
                    return;
                }
                case "/Games/Main/LuckyCard/MakeBetGame": {
                    String betText = field(body, "bet");
                    double bet = betText == null ? 0 : Double.parseDouble(betText);
                    if (bet <= 0) {
                        refuse(exchange, "The bet must be positive", "BadRequest");
                    } else if (bet > user.balance) {
                        refuse(exchange, "Insufficient funds", "InsufficientFunds");
                    } else {
                        // The bet is taken and a card drawn (suit 0 spades, 1 clubs, 2 diamonds, 3 hearts); the
                        // choice in additionalInfo (a suit, 4 black, 5 red) wins 4x on its suit, 2x on its colour.
                        Matcher choice = Pattern.compile("\"additionalInfo\"\\s*:\\s*\\[\\s*\"?(\\d+)").matcher(body);
                        int pick = choice.find() ? Integer.parseInt(choice.group(1)) : -1, suit = new java.util.Random().nextInt(4);
                        double win = pick == suit ? bet * 4 : (pick == 4 && suit < 2) || (pick == 5 && suit >= 2) ? bet * 2 : 0;
                        user.balance += win - bet;
                        user.transactions.add(new String[]{String.valueOf(user.transactions.size() + 1), String.valueOf(System.currentTimeMillis() / 1000), String.valueOf(-bet), "Bet"});
                        if (win > 0) user.transactions.add(new String[]{String.valueOf(user.transactions.size() + 1), String.valueOf(System.currentTimeMillis() / 1000), String.valueOf(win), "Win"});
                        answer(exchange, "{\"betSum\":" + bet + ",\"winSum\":" + win + ",\"balanceNew\":" + user.balance + "}");
                    }
                    return;
                }
                default:
                    send(exchange, 404, envelope("Unknown path " + path, "NotFound", false, "null"));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, envelope(String.valueOf(e.getMessage()), "InternalServerError", false, "null"));
        }
    }

    /** The accounts that hold [email] as their login or confirmed e-mail, oldest first. */
    private List<User> holdersOf(String email) {
        List<User> holders = new ArrayList<>();
        for (User u : usersByLogin.values()) if (u.login.equals(email) || u.email.equals(email)) holders.add(u);
        holders.sort(java.util.Comparator.comparingLong(u -> u.id));
        return holders;
    }

    /** The authenticator secrets issued, and the codes that reset them, by login. */
    private final Map<String, String> otpSecrets = new ConcurrentHashMap<>(), otpResetCodes = new ConcurrentHashMap<>();
    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    /** The RFC 6238 code (HMAC-SHA1, 6 digits) of the Base32 [secret] at the 30-second [step], as an authenticator app shows it. */
    public static String totp(String secret, long step) {
        byte[] key = new byte[secret.length() * 5 / 8];
        int buffer = 0, bits = 0, n = 0;
        for (char c : secret.toCharArray()) {
            buffer = (buffer << 5) | B32.indexOf(c);
            if ((bits += 5) >= 8) key[n++] = (byte) (buffer >> (bits -= 8));
        }
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA1"));
            byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 15;
            return String.format("%06d", (java.nio.ByteBuffer.wrap(h, o, 4).getInt() & 0x7fffffff) % 1000000);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sign(String key, String data) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return java.util.Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String bonusesJson(User user) {
        List<String> list = new ArrayList<>();
        for (String[] b : user.bonuses) {
            list.add("{\"id\":" + b[0] + ",\"gameId\":" + b[1] + ",\"type\":" + b[2] + ",\"description\":" + quote(b[3]) + ",\"status\":" + b[4] + "}");
        }
        return "{\"bonuses\":[" + String.join(",", list) + "]}";
    }

    /** The app's registration request names the login "username". */
    private static String login(String body) {
        String username = field(body, "username");
        return username != null ? username : field(body, "login");
    }

    private static String tokensJson(User user, String[] tokens) {
        return "{\"userId\":" + user.id + ",\"token\":" + quote(tokens[0]) + ",\"refreshToken\":" + quote(tokens[1]) + "}";
    }

    private static String envelope(String error, String errorCode, boolean success, String value) {
        return "{\"Error\":" + quote(error) + ",\"ErrorCode\":" + quote(errorCode) + ",\"Success\":" + success + ",\"Value\":" + value + "}";
    }

    private static void answer(HttpExchange exchange, String value) throws IOException {
        send(exchange, 200, envelope("", "0", true, value));
    }

    private static void refuse(HttpExchange exchange, String error, String errorCode) throws IOException {
        send(exchange, 200, envelope(error, errorCode, false, "null"));
    }

    private static void status(HttpExchange exchange, int code) throws IOException {
        exchange.sendResponseHeaders(code, -1);
        exchange.close();
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A top-level string, number or boolean field of a JSON body, or null. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[-0-9.eE]+|true|false)").matcher(json);
        if (!m.find()) return null;
        return m.group(2) != null ? m.group(2).replace("\\\"", "\"").replace("\\\\", "\\") : m.group(1);
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        CasinoServer server = new CasinoServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        server.register("demo", "demo", 1000.0).currency = "EUR";
        System.out.println("Casino stand-in at " + server.domain() + " (user demo/demo). Save it as SAFE_DOMAIN.");
    }
}
