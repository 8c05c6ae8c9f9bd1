/*
 * SiteStandIn.java: a STAND-IN for the video site's server (not the site, none of its code), on the
 * JDK alone. It answers the requests com.xx.afaf.network.NetworkManager makes, in the forms the app's
 * parsers read, computed from site-data.txt beside it.
 *   Start from the repository root:  java stubs/server/SiteStandIn.java 8090 [data file]
 *   App: -Dafaf.site=http://127.0.0.1:8090 sends the www./m./live. requests here, the original host
 *   in the Host header; route() chooses by Host and path.
 * Sign-in is a plain stand-in, no accounts: the scan of the QR code is reported when the app polls
 * (scanResult waits a moment, then says SCANNED); acceptResult signs in as the data's "me" with a
 * session cookie (acPasstoken, host-only, path /) that the app's cookie jar keeps. Sign-out ends the
 * session; calls needing a signed-in user then answer result -401.
 * Covers and avatars are one placeholder PNG; media URLs a plain HLS playlist of empty MPEG-TS
 * segments, each sent after a minute, so a player stays buffering (nothing here decodes media)
 * instead of failing at some moment. These URLs name this server's own address, so they need no rewriting.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Loads the data file's records once in main into the static maps and lists, then answers each
 * request on a loopback HTTP server. handle parses the host, path, query, body and cookies into an
 * Rq, and route picks a handler by exact path, then by URL pattern. Each handler returns an Rs of
 * JSON built with obj and js, or of HTML. Only qr, sessions and visitors change after startup;
 * they are concurrent maps because the cached thread pool runs requests in parallel. Videos,
 * follows, stows, folders and history stay as loaded, so, unlike on the site, nothing the app does
 * is saved.
 */
public class SiteStandIn {
    record Channel(int id, int parent, String name) {}
    record User(String id, String name, String sign) {}
    record Video(String id, int channel, String uid, long created, int dur, long views, long dm, long comments,
                 long likes, long bananas, long stows, List<String> tags, List<String> parts, String title, String desc) {}
    record Bangumi(String id, String group, String title, String status, long views, long stows, String intro, List<String> eps) {}
    record Live(String authorId, int category, String title, long online, long likes) {}
    record Dm(String key, long pos, long color, String text) {}
    record Hist(String key, int played, long time) {}

    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    static final String STREAM = "/*<!-- fetch-stream -->*/";
    static final Map<Integer, Channel> channels = new LinkedHashMap<>();
    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, Video> videos = new LinkedHashMap<>();
    static final Map<String, Bangumi> bangumis = new LinkedHashMap<>();
    static final Map<String, String[]> folders = new LinkedHashMap<>();
    static final List<Live> lives = new ArrayList<>();
    static final List<Dm> dms = new ArrayList<>();
    /**
     * History holds only the loaded records and no route adds to them, so playing something here
     * never changes the history list or the resume position (userPlayedSeconds), unlike on the
     * site.
     */
    static final List<Hist> history = new ArrayList<>();
    static final List<String> follows = new ArrayList<>(), stows = new ArrayList<>();
    static String me = "";
    /** QR token -> {signature, stage: 0 shown, 1 scanned}; session -> user id; visitor tokens for live. */
    static final Map<String, String[]> qr = new ConcurrentHashMap<>();
    static final Map<String, String> sessions = new ConcurrentHashMap<>();
    static final Set<String> visitors = ConcurrentHashMap.newKeySet();
    static byte[] placeholder;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        for (String line : Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/server/site-data.txt"))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "channel" -> channels.put(Integer.parseInt(f[1]), new Channel(Integer.parseInt(f[1]), Integer.parseInt(f[2]), f[3]));
                case "user" -> users.put(f[1], new User(f[1], f[2], f[3]));
                case "video" -> videos.put(f[1], new Video(f[1], Integer.parseInt(f[2]), f[3], time(f[4]), Integer.parseInt(f[5]), Long.parseLong(f[6]),
                        Long.parseLong(f[7]), Long.parseLong(f[8]), Long.parseLong(f[9]), Long.parseLong(f[10]), Long.parseLong(f[11]),
                        List.of(f[12].split(",")), List.of(f[13].split(";")), f[14], f[15]));
                case "bangumi" -> bangumis.put(f[1], new Bangumi(f[1], f[2], f[3], f[4], Long.parseLong(f[5]), Long.parseLong(f[6]), f[7], List.of(f[8].split(";"))));
                case "live" -> lives.add(new Live(f[1], Integer.parseInt(f[2]), f[3], Long.parseLong(f[4]), Long.parseLong(f[5])));
                case "dm" -> dms.add(new Dm(f[1], Long.parseLong(f[2]), Long.parseLong(f[3]), f[4]));
                case "me" -> me = f[1];
                case "follow" -> follows.add(f[1]);
                case "stow" -> stows.add(f[1]);
                case "folder" -> folders.put(f[1], new String[]{f[2], f[3]});
                case "history" -> history.add(new Hist(f[1], Integer.parseInt(f[2]), time(f[3])));
                default -> throw new IllegalArgumentException("unknown record: " + line);
            }
        }
        placeholder = png(64, 36, (x, y) -> 0xB0B0B0);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", SiteStandIn::handle);
        server.start();
        System.out.println("site stand-in on " + server.getAddress() + ": " + videos.size() + " videos, " + users.size() + " users");
    }

    // ------------------------------------------------------------------ requests and responses

    static final class Rq {
        String host, path, base;
        final Map<String, String> q = new HashMap<>(), body = new HashMap<>(), cookies = new HashMap<>();

        String arg(String... names) {
            for (String n : names) if (q.containsKey(n)) return q.get(n); else if (body.containsKey(n)) return body.get(n);
            return null;
        }

        String str(String def, String... names) { String s = arg(names); return s == null ? def : s; }

        int num(int def, String... names) { try { return Integer.parseInt(arg(names)); } catch (Exception e) { return def; } }
    }

    static final class Rs {
        int code = 200;
        final String type;
        final byte[] body;
        final List<String> cookies = new ArrayList<>();

        Rs(String type, byte[] body) { this.type = type; this.body = body; }
        Rs(String type, String text) { this(type, text.getBytes(StandardCharsets.UTF_8)); }
        Rs code(int c) { code = c; return this; }
    }

    static void handle(HttpExchange ex) {
        try (ex) {
            Rq r = new Rq();
            r.host = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"), "").replaceAll(":\\d+$", "");
            r.path = ex.getRequestURI().getRawPath();
            InetAddress local = ex.getLocalAddress().getAddress();
            r.base = "http://" + (local instanceof Inet6Address ? "[" + local.getHostAddress() + "]" : local.getHostAddress()) + ":" + ex.getLocalAddress().getPort();
            form(ex.getRequestURI().getRawQuery(), r.q);
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (raw.startsWith("{")) { // a flat JSON body: its string and scalar members
                Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([-\\w.]+))").matcher(raw);
                while (m.find()) r.body.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
            } else form(raw, r.body);
            for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
                for (String c : h.split(";")) if (c.indexOf('=') > 0) r.cookies.put(c.substring(0, c.indexOf('=')).trim(), c.substring(c.indexOf('=') + 1).trim());
            Rs s;
            try { s = route(r); } catch (Exception e) { e.printStackTrace(); s = new Rs("text/plain", "stand-in error: " + e).code(500); }
            System.out.println(ex.getRequestMethod() + " " + r.host + " " + ex.getRequestURI() + " -> " + s.code);
            s.cookies.forEach(c -> ex.getResponseHeaders().add("Set-Cookie", c));
            ex.getResponseHeaders().set("Content-Type", s.type);
            ex.sendResponseHeaders(s.code, s.body.length == 0 ? -1 : s.body.length);
            ex.getResponseBody().write(s.body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void form(String s, Map<String, String> into) {
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ the routes, all in one place
    // (the URLs are those of NetworkManager's constants and ApiService's paths)

    static Rs route(Rq r) throws Exception {
        String p = r.path;
        switch (p) {
            case "/rest/pc-direct/user/personalBasicInfo": return signedIn(r, SiteStandIn::userInfo);
            case "/rest/pc-direct/qr/start": return qrStart();
            case "/rest/pc-direct/qr/scanResult": return qrScan(r);
            case "/rest/pc-direct/qr/acceptResult": return qrAccept(r);
            case "/rest/pc-direct/logout": return signOut(r);
            case "/search": return search(r);
            case "/rest/pc-direct/rank/channel": return rank(r);
            case "/rest/pc-direct/new-danmaku/pollByPosition": return danmaku(r);
            case "/rest/pc-direct/relation/getFollows": return signedIn(r, SiteStandIn::follows);
            case "/rest/pc-direct/feed/followDougaFeed": return signedIn(r, SiteStandIn::feed);
            case "/rest/pc-direct/favorite/folder/list": return signedIn(r, SiteStandIn::folderList);
            case "/rest/pc-direct/favorite/resource/dougaList": return signedIn(r, SiteStandIn::folderVideos);
            case "/rest/pc-direct/favorite/bangumiList": return signedIn(r, SiteStandIn::stowList);
            case "/rest/pc-direct/browse/history/list": return signedIn(r, SiteStandIn::historyList);
            case "/rest/visitor/login": return liveToken();
            case "/rest/live/startPlay": return livePlay(r);
        }
        if (r.host.startsWith("live.") && p.equals("/api/channel/list")) return liveList(r);
        if (p.equals("/")) return home(r);
        Matcher m;
        if ((m = Pattern.compile("/v/ac(\\d+)(?:_(\\d+))?").matcher(p)).matches()) return video(r, m.group(1), m.group(2));
        if ((m = Pattern.compile("/v/list(\\d+)(?:/index\\.htm)?").matcher(p)).matches()) return category(r, Integer.parseInt(m.group(1)));
        if ((m = Pattern.compile("/bangumi/aa(\\d+)((?:_\\d+)*)").matcher(p)).matches()) return bangumi(r, m.group(1), m.group(2));
        if ((m = Pattern.compile("/u/(\\d+)").matcher(p)).matches()) return userSpace(r, m.group(1));
        if (p.startsWith("/media/") && p.endsWith(".m3u8")) return playlist();
        if (p.startsWith("/media/") && p.endsWith(".ts")) { Thread.sleep(60_000); return new Rs("video/mp2t", tsPackets()); } // the player buffers
        if (p.startsWith("/img/")) return new Rs("image/png", placeholder);
        return new Rs("text/plain;charset=UTF-8", "not on the site stand-in: " + r.host + p).code(404);
    }

    // ------------------------------------------------------------------ account: QR sign-in, profile, sign-out

    static Rs signedIn(Rq r, BiFunction<Rq, String, Object> then) {
        String uid = sessions.get(r.cookies.getOrDefault("acPasstoken", ""));
        return json(uid == null ? obj("result", -401, "error_msg", "未登录 (not signed in)") : then.apply(r, uid));
    }

    static Object userInfo(Rq r, String uid) {
        User u = users.get(uid);
        // Gender and register time are the same fixed values for every user here, where the site
        // gives each account its own.
        return obj("result", 0, "info", obj("userId", Long.parseLong(uid), "userName", u.name(), "headUrl", avatar(r, uid), "signature", u.sign(),
                "gender", 1, "registerTime", time("2020-01-01 00:00")));
    }

    static Rs qrStart() throws Exception {
        String token = hash(UUID.randomUUID().toString()), sig = hash(token + "0");
        qr.put(token, new String[]{sig, "0"});
        int n = 25; // a QR-looking picture: three finder squares and modules drawn from the token
        byte[] img = png(n * 8, n * 8, (x, y) -> {
            int cx = x / 8, cy = y / 8;
            boolean dark = (cx < 7 || cx >= n - 7) && cy < 7 || cx < 7 && cy >= n - 7
                    ? Math.max(Math.abs(cx % (n - 7) - 3), Math.abs(cy % (n - 7) - 3)) != 2
                    : ((token.charAt((cx * n + cy) % token.length()) + cx * cy) & 1) == 0;
            return dark ? 0 : 0xFFFFFF;
        });
        return json(obj("result", 0, "qrLoginToken", token, "qrLoginSignature", sig, "expireTime", 120000, "next", "scanResult",
                "imageData", Base64.getEncoder().encodeToString(img)));
    }

    /** The app polls once and waits: the stand-in "scans" during that wait and reports it with a new signature. */
    static Rs qrScan(Rq r) throws Exception {
        String[] s = qr.get(r.str("", "qrLoginToken"));
        if (s == null || !s[0].equals(r.arg("qrLoginSignature"))) return json(obj("result", 100400002, "error_msg", "unknown or expired token", "status", "EXPIRED"));
        Thread.sleep(1000);
        s[0] = hash(s[0] + "1");
        s[1] = "1";
        return json(obj("result", 0, "status", "SCANNED", "next", "acceptResult", "qrLoginSignature", s[0]));
    }

    static Rs qrAccept(Rq r) {
        String token = r.str("", "qrLoginToken"), pass = hash(token + "pass");
        String[] s = qr.get(token);
        if (s == null || !"1".equals(s[1]) || !s[0].equals(r.arg("qrLoginSignature"))) return json(obj("result", 100400003, "error_msg", "not scanned", "status", "EXPIRED"));
        qr.remove(token);
        sessions.put(pass, me);
        Rs rs = json(obj("result", 0, "status", "ACCEPTED", "next", "succ", "qrLoginSignature", s[0], "userId", Long.parseLong(me),
                "ac_username", users.get(me).name(), "ac_userimg", avatar(r, me), "acPasstoken", pass));
        rs.cookies.add("acPasstoken=" + pass + "; Path=/; Max-Age=2592000; HttpOnly");
        rs.cookies.add("auth_key=" + me + "; Path=/; Max-Age=2592000");
        return rs;
    }

    static Rs signOut(Rq r) {
        boolean was = sessions.remove(r.cookies.getOrDefault("acPasstoken", "")) != null;
        Rs rs = json(obj("result", 0, "signedOut", was));
        rs.cookies.add("acPasstoken=; Path=/; Max-Age=0; HttpOnly");
        rs.cookies.add("auth_key=; Path=/; Max-Age=0");
        return rs;
    }

    // ------------------------------------------------------------------ lists: rank, search, feed, follows, favorites, history, danmaku

    /** The channel's (or the whole site's) videos, most watched first, rankLimit of them. */
    static Rs rank(Rq r) {
        int c = r.num(r.num(0, "channelId"), "subChannelId");
        return json(obj("result", 0, "rankList", videos.values().stream().filter(v -> c == 0 || inChannel(v, c))
                .sorted(Comparator.comparingLong(Video::views).thenComparingLong(Video::likes).reversed())
                .limit(r.num(50, "rankLimit")).map(v -> videoInfo(r, v)).toList()));
    }

    static Map<String, Object> videoInfo(Rq r, Video v) {
        User u = users.get(v.uid());
        Channel c = channels.get(v.channel());
        List<Object> parts = new ArrayList<>();
        for (int i = 1; i <= v.parts().size(); i++)
            parts.add(obj("id", partId(v, i), "title", v.parts().get(i - 1), "durationMillis", v.dur() * 1000 / v.parts().size(), "priority", i));
        return obj("contentId", Long.parseLong(v.id()), "dougaId", v.id(), "contentTitle", v.title(), "title", v.title(), "description", v.desc(),
                "coverUrl", cover(r, v.id()), "videoCover", cover(r, v.id()), "userName", u.name(), "createTime", day(v.created()),
                "duration", v.dur() * 1000, "viewCountShow", count(v.views()), "danmakuCountShow", count(v.dm()), "commentCountShow", count(v.comments()),
                "likeCountShow", count(v.likes()), "bananaCountShow", count(v.bananas()), "stowCountShow", count(v.stows()),
                "channelName", c.name(), "user", obj("id", v.uid(), "name", u.name(), "headUrl", avatar(r, v.uid())), "videoList", parts);
    }

    static final Map<String, Comparator<Video>> ORDERS = Map.of("2", Comparator.comparingLong(Video::views).reversed(),
            "3", Comparator.comparingLong(Video::comments).reversed(), "4", Comparator.comparingLong(Video::stows).reversed(),
            "5", Comparator.comparingLong(Video::created).reversed());

    /**
     * Search by keyword in titles (videos also by an equal tag), type video / bgm / user, page pCursor from 1,
     * 20 a page; order sortType 1..5 as SearchVideoOrder (1: title matches first), when sent.
     */
    static Rs search(Rq r) {
        String kw = r.str("", "keyword").trim().toLowerCase();
        StringBuilder h = new StringBuilder();
        switch (r.str("video", "type")) {
            case "user" -> page(users.values().stream().filter(u -> hit(u.name(), kw)).toList(), r, "pCursor", "pageSize").forEach(u ->
                    h.append(f("<div class=\"search-up\"><a href=\"/u/%s\"><img src=\"%s\" alt=\"%s\"><span>%s</span></a></div>",
                            u.id(), avatar(r, u.id()), esc(u.name()), esc(u.sign()))));
            case "bgm" -> page(bangumis.values().stream().filter(b -> hit(b.title(), kw)).toList(), r, "pCursor", "pageSize").forEach(b ->
                    h.append(f("<div class=\"search-bangumi\"><div class=\"bangumi__cover\"><img src=\"%s\"></div><div class=\"bangumi__main\">"
                            + "<div class=\"bangumi__main__title\"><a href=\"/bangumi/aa%s\">%s</a></div><p>%s</p></div></div>",
                            cover(r, "aa" + b.id()), b.id(), esc(b.title()), esc(b.intro()))));
            default -> {
                h.append("<div class=\"normal-list\">");
                page(videos.values().stream().filter(v -> hit(v.title(), kw) || v.tags().stream().anyMatch(t -> t.equalsIgnoreCase(kw)))
                        .sorted(ORDERS.getOrDefault(r.str("1", "sortType"), Comparator.comparing(v -> !hit(v.title(), kw)))).toList(), r, "pCursor", "pageSize").forEach(v ->
                        h.append(f("<div class=\"search-video\"><div class=\"video__cover\"><a href=\"/v/ac%s\"><span>%s</span><img src=\"%s\"></a></div>"
                                + "<div class=\"video__main\"><div class=\"video__main__title\"><a href=\"/v/ac%s\">%s</a></div><div class=\"video__main__info\">"
                                + "<span class=\"user-name\">%s</span><span class=\"info__view-count\">%s次播放</span><span class=\"info__danmaku-count\">%s条弹幕</span>"
                                + "<span class=\"info__create-time\">%s</span></div></div></div>", v.id(), duration(v.dur()), cover(r, v.id()), v.id(),
                                esc(v.title()), esc(users.get(v.uid()).name()), count(v.views()), count(v.dm()), day(v.created()))));
                h.append("</div>");
            }
        }
        return stream(r, h.toString());
    }

    static boolean hit(String s, String kw) { return !kw.isEmpty() && s.toLowerCase().contains(kw); }

    static Object follows(Rq r, String uid) {
        int page = Math.max(1, r.num(1, "page")), count = r.num(20, "count");
        return obj("result", 0, "pcursor", page * count < follows.size() ? String.valueOf(page + 1) : "no_more",
                "friendList", page(follows, page, count).stream().map(id -> obj("userId", id, "userName", users.get(id).name(),
                        "userImg", avatar(r, id), "groupId", 0, "groupName", "默认分组")).toList());
    }

    /** Videos of the followed users, newest first; pcursor: the time of the last one given (0: from the newest; 1 after the end). */
    static Object feed(Rq r, String uid) {
        long from = Long.parseLong(("0" + r.str("", "pcursor")).replaceAll("\\D", ""));
        List<Video> list = videos.values().stream().filter(v -> follows.contains(v.uid()) && (from <= 0 || v.created() < from))
                .sorted(Comparator.comparingLong(Video::created).reversed()).limit(r.num(20, "count")).toList();
        return obj("result", 0, "pcursor", list.isEmpty() ? 1 : list.get(list.size() - 1).created(), "feedList", list.stream().map(v -> obj(
                "resourceId", v.id(), "caption", v.title(), "coverUrl", cover(r, v.id()), "playDuration", duration(v.dur()), "viewCount", count(v.views()),
                "commentCount", count(v.comments()), "time", day(v.created()), "createTime", v.created(),
                "user", obj("userId", v.uid(), "userName", users.get(v.uid()).name(), "userHead", avatar(r, v.uid())),
                "detail", obj("dougaId", v.id(), "title", v.title(), "description", v.desc(), "coverUrl", cover(r, v.id()),
                        "createTime", day(v.created()), "viewCountShow", count(v.views()), "danmakuCountShow", count(v.dm())))).toList());
    }

    static Object folderList(Rq r, String uid) {
        return obj("result", 0, "dataList", folders.entrySet().stream().map(e -> obj("folderId", e.getKey(), "name", e.getValue()[0],
                "resourceCount", e.getValue()[1].split(",").length, "cover", cover(r, e.getValue()[1].split(",")[0]))).toList());
    }

    static Object folderVideos(Rq r, String uid) {
        String[] f = folders.get(r.str("", "folderId"));
        if (f == null) return obj("result", 1, "error_msg", "no such folder");
        return obj("result", 0, "favoriteList", page(List.of(f[1].split(",")), r, "page", "perpage").stream().map(id -> {
            Video v = videos.get(id);
            return obj("contentId", v.id(), "contentTitle", v.title(), "contentDesc", v.desc(), "contentImg", cover(r, v.id()),
                    "contentCreateTime", v.created() / 1000, "duration", v.dur() * 1000L, "views", v.views(), "comments", v.comments(),
                    "userId", v.uid(), "userName", users.get(v.uid()).name(), "userImg", avatar(r, v.uid()));
        }).toList());
    }

    static Object stowList(Rq r, String uid) {
        return obj("result", 0, "favoriteList", page(stows, r, "page", "perpage").stream().map(bangumis::get)
                .map(b -> obj("bangumiId", b.id(), "bangumiTitle", b.title(), "bangumiDesc", b.intro(), "coverImage", cover(r, "aa" + b.id()),
                        "lastUpdateItemName", episode(b.eps().size()))).toList());
    }

    /** The history, latest first; keys are "acId_part" (videos) and "aa<series>_<episode>". */
    static Object historyList(Rq r, String uid) {
        return obj("result", 0, "histories", page(history.stream().sorted(Comparator.comparingLong(Hist::time).reversed()).toList(),
                r, "pageNo", "pageSize").stream().map(h -> {
            String[] k = h.key().split("_");
            int n = Integer.parseInt(k[1]);
            Bangumi b = bangumis.get(k[0].replace("aa", ""));
            Video v = videos.get(k[0]);
            // Every episode counts as 1440 s here, whatever the series, where the site gives each
            // episode its own length.
            int dur = b != null ? 1440 : v.dur() / v.parts().size();
            Map<String, Object> m = obj("resourceId", b != null ? b.id() : v.id(), "title", b != null ? b.title() : v.title(), "cover", cover(r, k[0]),
                    "itemId", b != null ? itemId(b, n) : partId(v, n), "browseTime", h.time(), "durationSeconds", dur, "durationSecondsShow", duration(dur),
                    "playedSeconds", h.played(), "playedSecondsShow", "看到 " + duration(h.played()));
            if (b != null) m.putAll(obj("bangumiItemTitle", b.eps().get(n - 1), "bangumiItemEpisodeName", episode(n)));
            return m;
        }).toList());
    }

    /** The danmaku of one part's or episode's video id (resourceId), by position, within [positionFromInclude, positionToExclude). */
    static Rs danmaku(Rq r) {
        String id = r.str("", "resourceId"), key = "";
        for (Video v : videos.values()) for (int i = 1; i <= v.parts().size(); i++) if (partId(v, i).equals(id)) key = v.id() + "_" + i;
        for (Bangumi b : bangumis.values()) for (int i = 1; i <= b.eps().size(); i++) if (epVideoId(b, i).equals(id)) key = "aa" + b.id() + "_" + i;
        long from = r.num(0, "positionFromInclude"), to = r.num(Integer.MAX_VALUE, "positionToExclude");
        List<Object> list = new ArrayList<>();
        for (Dm d : dms.stream().sorted(Comparator.comparingLong(Dm::pos)).toList())
            if (d.key().equals(key) && d.pos() >= from && d.pos() < to)
                list.add(obj("danmakuId", 900000 + dms.indexOf(d), "position", d.pos(), "body", d.text(), "mode", 1, "size", 25, "color", d.color()));
        return json(obj("result", 0, "danmakus", list));
    }

    // ------------------------------------------------------------------ live

    static String liveId(Live l) { return hash("live" + l.authorId()).substring(0, 12); }

    /** Rooms of a category (filters: its id; none or 0: all), most watched first; pcursor is the offset. */
    static Rs liveList(Rq r) {
        Matcher m = Pattern.compile("(\\d+)\\D*$").matcher(r.str("", "filters"));
        int cat = m.find() ? Integer.parseInt(m.group(1)) : 0, start = r.num(0, "pcursor"), count = r.num(20, "count");
        List<Live> all = lives.stream().filter(l -> cat == 0 || l.category() == cat).sorted(Comparator.comparingLong(Live::online).reversed()).toList();
        return json(obj("result", 1, "pcursor", start + count < all.size() ? String.valueOf(start + count) : "no_more", "liveList",
                all.stream().skip(start).limit(count).map(l -> obj("liveId", liveId(l), "authorId", l.authorId(), "href", l.authorId(),
                        "title", l.title(), "coverUrls", List.of(cover(r, "live" + l.authorId())), "createTime", time("2024-05-24 19:00"),
                        "onlineCount", String.valueOf(l.online()), "formatOnlineCount", count(l.online()), "likeCount", String.valueOf(l.likes()),
                        "formatLikeCount", count(l.likes()), "user", obj("name", users.get(l.authorId()).name(), "headUrl", avatar(r, l.authorId()),
                                "href", l.authorId()))).toList()));
    }

    static Rs liveToken() {
        String st = hash("visitor" + UUID.randomUUID());
        visitors.add(st);
        return json(obj("result", 0, "userId", 1000000 + visitors.size(), "acSecurity", hash(st + "sec"), "acfun.api.visitor_st", st));
    }

    /** The room of authorId: caption, notices and videoPlayRes (a JSON string) with two qualities. */
    static Rs livePlay(Rq r) {
        if (!visitors.contains(r.str("", "acfun.api.visitor_st"))) return json(obj("result", 112, "error_msg", "visitor token missing or unknown"));
        String id = r.str("", "authorId");
        Live l = lives.stream().filter(x -> x.authorId().equals(id)).findFirst().orElse(null);
        if (l == null) return json(obj("result", 380023, "error_msg", "no live room of " + id));
        String res = js(obj("liveAdaptiveManifest", List.of(obj("adaptationSet", obj("gopDuration", 2000, "representation", List.of(
                obj("id", 1, "name", "高清", "qualityType", "HIGH", "bitrate", 2000, "url", r.base + "/media/live" + id + "/high.m3u8"),
                obj("id", 2, "name", "超清", "qualityType", "SUPER", "bitrate", 4000, "url", r.base + "/media/live" + id + "/super.m3u8")))))));
        return json(obj("result", 1, "data", obj("liveId", liveId(l), "caption", l.title(), "liveStartTime", time("2024-05-24 19:00"), "videoPlayRes", res,
                "notices", List.of(obj("userId", Integer.parseInt(id), "userName", users.get(id).name(), "userGender", "", "notice", "欢迎来到直播间")))));
    }

    // ------------------------------------------------------------------ pages: home, channels, video, series, user space

    /** Home: the most watched videos (data-id 0: the whole site), then one area per top channel (data-id: the channel) with its most watched four. */
    static Rs home(Rq r) {
        StringBuilder h = new StringBuilder();
        area(h, r, 0, "热门推荐", hot(v -> true).limit(8).toList());
        for (Channel c : channels.values())
            if (c.parent() == 0) area(h, r, c.id(), c.name(), hot(v -> inChannel(v, c.id())).limit(4).toList());
        return page(h.toString());
    }

    /** These videos, most watched first. */
    static Stream<Video> hot(Predicate<Video> which) {
        return videos.values().stream().filter(which).sorted(Comparator.comparingLong(Video::views).reversed());
    }

    /**
     * A top channel asked without a page: one area per sub-channel. Else the channel's videos, newest first, 20 a page;
     * id 0 (the home's 热门推荐) lists the whole site's in that area's order.
     */
    static Rs category(Rq r, int id) {
        StringBuilder h = new StringBuilder();
        Channel ch = channels.get(id);
        if (id == 0) area(h, r, 0, "热门推荐", page(hot(v -> true).toList(), r, "page", "pageSize"));
        else if (ch == null) return page("").code(404);
        else if (ch.parent() == 0 && r.arg("page") == null) {
            for (Channel c : channels.values())
                if (c.parent() == id) area(h, r, c.id(), c.name(), hot(v -> v.channel() == c.id()).limit(8).toList());
        } else area(h, r, id, ch.name(), page(videos.values().stream().filter(v -> inChannel(v, id))
                .sorted(Comparator.comparingLong(Video::created).reversed()).toList(), r, "page", "pageSize"));
        return page(h.toString());
    }

    static void area(StringBuilder h, Rq r, int id, String name, List<Video> list) {
        h.append(f("<div class=\"area\"><h2 data-id=\"%d\">%s</h2>", id, esc(name)));
        for (Video v : list)
            h.append(f("<figure><a href=\"/v/ac%s\"><img src=\"%s\"></a><h3><a href=\"/v/ac%s\">%s</a></h3><span class=\"up\">%s</span>"
                    + "<span class=\"viewCount\">%s</span><span class=\"danmakuCount\">%s</span><span class=\"time\">%s</span></figure>",
                    v.id(), cover(r, v.id()), v.id(), esc(v.title()), esc(users.get(v.uid()).name()), count(v.views()), count(v.dm()), duration(v.dur())));
        h.append("</div>");
    }

    /** Video page (window.videoInfo: parts, tags, the part's play list); with ajaxpipe the recommendations, most shared tags first. */
    static Rs video(Rq r, String id, String part) {
        Video v = videos.get(id);
        if (v == null) return page("").code(404);
        if (r.q.containsKey("ajaxpipe")) {
            StringBuilder h = new StringBuilder("<div class=\"recmd\">");
            videos.values().stream().filter(o -> o != v).sorted(Comparator.comparingLong((Video o) -> -o.tags().stream().filter(v.tags()::contains).count())
                    .thenComparing(Comparator.comparingLong(Video::views).reversed())).limit(8).forEach(o -> h.append(f(
                    "<figure><img src=\"%s\"><h3><a href=\"/v/ac%s\">%s</a></h3><span class=\"viewCount\">%s</span><span class=\"commentCount\">%s</span></figure>",
                    cover(r, o.id()), o.id(), esc(o.title()), count(o.views()), count(o.comments()))));
            return stream(r, h.append("</div>").toString());
        }
        int n = part == null ? 1 : Math.min(Math.max(1, Integer.parseInt(part)), v.parts().size());
        Map<String, Object> info = videoInfo(r, v);
        info.putAll(obj("currentVideoId", partId(v, n), "tagList", v.tags().stream().map(t -> obj("id", hash(t).substring(0, 8), "name", t)).toList(),
                "currentVideoInfo", current(r, partId(v, n), v.parts().get(n - 1), v.dur() / v.parts().size())));
        return page(f("<h1>%s</h1><script>\nwindow.pageInfo = window.videoInfo = %s;\n</script>", esc(v.title()), js(info)));
    }

    static Map<String, Object> current(Rq r, String videoId, String title, int dur) {
        List<Object> reps = new ArrayList<>();
        for (String q : List.of("1080", "720", "360"))
            reps.add(obj("url", r.base + "/media/" + videoId + "/" + q + "p.m3u8", "qualityLabel", q + "P", "qualityType", q + "p"));
        return obj("id", videoId, "title", title, "durationMillis", dur * 1000, "ksPlayJson",
                js(obj("adaptationSet", List.of(obj("id", 1, "duration", dur, "representation", reps)))));
    }

    /** Series page: window.bangumiData (the episode asked, by the last _itemId of the URL, or the last watched, or the first) and window.bangumiList. */
    static Rs bangumi(Rq r, String id, String rest) {
        Bangumi b = bangumis.get(id);
        if (b == null) return page("").code(404);
        String last = rest.substring(rest.lastIndexOf('_') + 1), cov = cover(r, "aa" + id);
        boolean signedIn = sessions.containsKey(r.cookies.getOrDefault("acPasstoken", ""));
        int n = 1; // no episode asked: a signed-in user's last watched one
        if (rest.isEmpty() && signedIn)
            n = history.stream().filter(h -> h.key().startsWith("aa" + id + "_")).max(Comparator.comparingLong(Hist::time)).map(h -> Integer.parseInt(h.key().split("_")[1])).orElse(1);
        for (int i = 1; i <= b.eps().size(); i++) if (itemId(b, i).equals(last)) n = i;
        Map<String, Object> cur = current(r, epVideoId(b, n), b.eps().get(n - 1), 1440);
        String key = "aa" + id + "_" + n;
        cur.put("userPlayedSeconds", history.stream().filter(h -> h.key().equals(key))
                .mapToLong(Hist::played).findFirst().orElse(0));
        Map<String, Object> data = obj("bangumiId", id, "bangumiTitle", b.title(), "showTitle", b.title() + " " + episode(n), "itemId", itemId(b, n), "videoId", epVideoId(b, n),
                "bangumiIntro", b.intro(), "extendsStatus", b.status(), "lastUpdateItemName", episode(b.eps().size()), "playCountShow", count(b.views()),
                "stowCountShow", count(b.stows()), "commentCountShow", count(b.views() / 300), "bananaCountShow", count(b.stows() / 3),
                "bangumiBananaCountShow", count(b.stows() / 3), "coverImgVInfo", img(cov), "coverImgHInfo", img(cov), "isFavorite", signedIn && stows.contains(id),
                "relatedBangumis", bangumis.values().stream().filter(o -> o.group().equals(b.group())).map(o -> obj("id", Long.parseLong(o.id()), "name", o.title())).toList(),
                "recommendBangumis", bangumis.values().stream().filter(o -> !o.group().equals(b.group())).map(o -> obj("id", Long.parseLong(o.id()),
                        "title", o.title(), "coverImgHInfo", img(cover(r, "aa" + o.id())), "lastUpdateItemName", episode(o.eps().size()))).toList(),
                "currentVideoInfo", cur);
        List<Object> items = new ArrayList<>();
        for (int i = 1; i <= b.eps().size(); i++)
            items.add(obj("bangumiId", id, "bangumiTitle", b.title(), "itemId", itemId(b, i), "videoId", epVideoId(b, i), "episodeName", episode(i),
                    "title", b.eps().get(i - 1), "imgInfo", img(cov)));
        return page(f("<h1>%s</h1><script>\nwindow.pageInfo = window.bangumiData = %s;\nwindow.bangumiList = %s;\n</script>",
                esc(b.title()), js(data), js(obj("items", items))));
    }

    /** User space: profile and the first videos; with ajaxpipe a page of videos (order newest, else most watched). */
    static Rs userSpace(Rq r, String id) {
        User u = users.get(id);
        if (u == null) return page("").code(404);
        StringBuilder h = new StringBuilder("<div id=\"ac-space-video-list\">");
        page(videos.values().stream().filter(v -> v.uid().equals(id)).sorted(r.str("newest", "order").equals("newest")
                ? Comparator.comparingLong(Video::created).reversed() : Comparator.comparingLong(Video::views).reversed()).toList(),
                r, "page", "pageSize").forEach(v -> h.append(f(
                "<a class=\"ac-space-video\" href=\"/v/ac%s\"><div class=\"video\"><img src=\"%s\"><figcaption><p class=\"title\">%s</p>"
                        + "<p class=\"date\">%s</p><p class=\"play-info\">观看%s •弹幕%s</p></figcaption></div></a>",
                v.id(), cover(r, v.id()), esc(v.title()), day(v.created()), count(v.views()), count(v.dm()))));
        h.append("</div>");
        if (r.q.containsKey("ajaxpipe")) return stream(r, h.toString());
        return page(f("<style>.container-modal-cashier{z-index:99}.avatar{background:url(%s)}</style><div class=\"fl main\"><div class=\"text-overflow name\">%s"
                + "</div><div class=\"signature\"><p class=\"preview\">%s</p></div></div>%s", avatar(r, id), esc(u.name()), esc(u.sign()), h));
    }

    // ------------------------------------------------------------------ media, images and helpers

    /** Six empty segments said to last 400 s each: 40 minutes, longer than any video or episode of the data. */
    static Rs playlist() {
        // Every media URL gets this same finished playlist, live rooms' included, whereas a live
        // stream on the site is an open-ended playlist with no end marker.
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:400\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < 6; i++) m.append("#EXTINF:400.0,\nseg").append(i).append(".ts\n");
        return new Rs("application/vnd.apple.mpegurl", m.append("#EXT-X-ENDLIST\n").toString());
    }

    /** Ten null MPEG-TS packets (PID 0x1FFF). */
    static byte[] tsPackets() {
        byte[] b = new byte[1880];
        Arrays.fill(b, (byte) 0xFF);
        for (int i = 0; i < b.length; i += 188) { b[i] = 0x47; b[i + 1] = 0x1F; b[i + 3] = 0x10; }
        return b;
    }

    interface Pixel { int rgb(int x, int y); }

    static byte[] png(int w, int h, Pixel p) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, p.rgb(x, y));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static boolean inChannel(Video v, int id) { return v.channel() == id || channels.get(v.channel()).parent() == id; }
    static String partId(Video v, int n) { return String.valueOf(Long.parseLong(v.id()) * 100 + n); }
    static String itemId(Bangumi b, int n) { return String.valueOf(Long.parseLong(b.id()) * 100 + n); }
    static String epVideoId(Bangumi b, int n) { return String.valueOf(Long.parseLong(b.id()) * 1000 + n); }
    static String episode(int n) { return "第" + n + "集"; }
    static Object img(String url) { List<Object> u = List.of(obj("url", url)); return obj("expandedImage", obj("cdnUrls", u), "thumbnailImage", obj("cdnUrls", u)); }
    static String cover(Rq r, String id) { return r.base + "/img/cover/" + id + ".png"; }
    static String avatar(Rq r, String uid) { return r.base + "/img/avatar/" + uid + ".png"; }

    /** The page asked under pageName (from 1), of the size asked under sizeName: 20 where none is. */
    static <T> List<T> page(List<T> all, Rq r, String pageName, String sizeName) {
        return page(all, Math.max(1, r.num(1, pageName)), r.num(20, sizeName));
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * Math.max(1, size));
        return all.subList(from, Math.min(all.size(), from + Math.max(1, size)));
    }

    static long time(String s) { return LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).toInstant(ZONE).toEpochMilli(); }
    static String day(long ms) { return Instant.ofEpochMilli(ms).atOffset(ZONE).toLocalDate().toString(); }
    static String count(long n) { return n >= 10000 ? f("%.1f万", n / 10000.0) : String.valueOf(n); }
    static String duration(int s) { return s >= 3600 ? f("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60) : f("%02d:%02d", s / 60, s % 60); }
    static String f(String format, Object... args) { return String.format(Locale.ROOT, format, args); }

    static String hash(String seed) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8)), 0, 16);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** JSON text of maps, lists, strings, numbers and booleans; '<' and '>' escaped so the JSON can sit in a script. */
    static String js(Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) return String.valueOf(o);
        if (o instanceof Map<?, ?> m) return m.entrySet().stream().map(e -> js(e.getKey()) + ":" + js(e.getValue())).collect(Collectors.joining(",", "{", "}"));
        if (o instanceof Collection<?> c) return c.stream().map(SiteStandIn::js).collect(Collectors.joining(",", "[", "]"));
        StringBuilder b = new StringBuilder("\"");
        for (char ch : String.valueOf(o).toCharArray())
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20 || ch == '<' || ch == '>') b.append(f("\\u%04x", (int) ch));
            else b.append(ch);
        return b.append('"').toString();
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
    static Rs json(Object o) { return new Rs("application/json;charset=UTF-8", js(o)); }
    static Rs page(String body) { return new Rs("text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>"); }

    /** A "fetch-stream" answer: JSON chunks, each followed by the stream marker; the first carries the html. */
    static Rs stream(Rq r, String html) {
        return new Rs("text/html;charset=UTF-8", js(obj("id", r.str("", "quickViewId"), "html", html, "reqID", r.str("0", "reqID"))) + STREAM
                + js(obj("id", "pagelet_end", "reqID", r.str("0", "reqID"))) + STREAM);
    }
}
