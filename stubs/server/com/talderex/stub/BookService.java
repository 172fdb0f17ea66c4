// Stand-in for the book web service: a small working HTTP server (books seeded from stubs/books.json, what users post kept in memory); its sign-in part is a plain stand-in.
package com.talderex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The book service on 127.0.0.1: sign-in (authorise page, code for token), book search and
 * lookup, users' collections with filters and tags, and reading notes with pictures. JSON field
 * names are the ones the app's models use. One request is served at a time.
 */
public final class BookService implements HttpHandler {
    /** The one placeholder cover served for every book: a 60x80 solid-colour PNG. */
    private static final byte[] COVER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAADwAAABQCAIAAADKqIEEAAAAV0lEQVR42u3OAQkAAAgDsOc3iUEMZgtBGCzAUj3vRFpaWlpaWl"
            + "paWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWlpaWvrSAi3ixp3xlsFEAAAAAElFTkSuQmCC");
    /**
     * Only reported as expires_in: issued tokens are never checked for age here, whereas an OAuth
     * 2.0 server stops accepting an access token once it has expired.
     */
    private static final long EXPIRES_IN = 30L * 24 * 3600;
    private static final Pattern PICTURE_TAG = Pattern.compile("<图片(\\d+)>");

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<JsonObject> books = new ArrayList<JsonObject>();
    private final Map<String, Long> codes = new HashMap<String, Long>();
    private final Map<String, Long> tokens = new HashMap<String, Long>();
    private final Map<String, Long> refreshTokens = new HashMap<String, Long>();
    /** Keyed "user:book". */
    private final Map<String, Coll> collections = new HashMap<String, Coll>();
    private final List<Note> notes = new ArrayList<Note>();
    private long nextId = 1;
    private long seq = 0;

    private static final class Coll {
        long id, userId, bookId, seq;
        String status, comment, privacy, updated;
        List<String> tags;
        int rating;
    }

    private static final class Note {
        long id, userId, bookId;
        String chapter, content, privacy, time;
        int pageNo;
        TreeMap<Integer, byte[]> photos = new TreeMap<Integer, byte[]>();
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BookService(int port) throws IOException {
        loadBooks();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this);
        this.server.start();
    }

    /** Starts the service on 127.0.0.1:port (0 = a free port). */
    public static BookService start(int port) throws IOException {
        return new BookService(port);
    }

    public int port() {
        return this.server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        this.server.stop(0);
    }

    // ---- seed data ----

    private void loadBooks() throws IOException {
        Reader in = new InputStreamReader(new FileInputStream(dataFile()), "UTF-8");
        try {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonArray()) books.add(e.getAsJsonObject());
        } finally {
            in.close();
        }
    }

    /** stubs/books.json: the book.stub.data property, else under the working or a parent directory of this class. */
    private static File dataFile() {
        String prop = System.getProperty("book.stub.data");
        if (prop != null && !prop.isEmpty()) return new File(prop);
        File f = new File("stubs/books.json");
        if (f.isFile()) return f;
        try {
            File dir = new File(BookService.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) {
                File c = new File(dir, "stubs/books.json");
                if (c.isFile()) return c;
            }
        } catch (Exception ignored) {
            // fall through
        }
        throw new IllegalStateException("stubs/books.json not found");
    }

    // ---- HTTP plumbing ----

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                reply = route(ex);
            }
        } catch (Failure f) {
            reply = json(f.status, error(f.getMessage()));
        } catch (Exception e) {
            reply = json(500, error(String.valueOf(e)));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                OutputStream out = ex.getResponseBody();
                out.write(reply.body);
                out.close();
            }
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        List<String> p = new ArrayList<String>();
        for (String s : ex.getRequestURI().getPath().split("/")) if (!s.isEmpty()) p.add(s);
        Map<String, String> q = params(ex);
        Long user = userOf(ex);
        int n = p.size();
        String a = n > 0 ? p.get(0) : "", b = n > 1 ? p.get(1) : "", c = n > 2 ? p.get(2) : "";

        if (n == 2 && a.equals("oauth") && b.equals("authorize") && method.equals("GET")) return authorize(q);
        if (n == 2 && a.equals("oauth") && b.equals("token") && method.equals("POST")) return token(q);
        if (n == 2 && a.equals("auth") && b.equals("redirect"))
            return html(200, "<html><body><p>" + esc(q.containsKey("error") ? "Sign-in cancelled." : "Signed in.") + "</p></body></html>");
        if (n == 2 && a.equals("covers")) return new Reply(200, "image/png", COVER_PNG);
        if (n == 3 && a.equals("photos")) return photo(number(b), (int) number(c));
        if (a.equals("books") && method.equals("GET") && n == 2 && b.equals("search")) return search(q, user);
        if (a.equals("books") && method.equals("GET") && n == 3 && b.equals("isbn")) return isbn(c, user);
        if (a.equals("books") && n >= 2 && !b.equals("search") && !b.equals("isbn")) {
            JsonObject book = book(number(b));
            if (n == 2 && method.equals("GET")) return json(200, bookJson(book, user));
            if (n == 3 && c.equals("collection")) return collection(method, book, q, user);
            if (n == 3 && c.equals("annotations") && method.equals("POST")) return postNote(book, q, user);
            if (n == 3 && c.equals("annotations") && method.equals("GET")) return bookNotes(book, q);
        }
        if (a.equals("users") && n == 3 && method.equals("GET")) {
            long uid = number(b);
            boolean owner = user != null && user == uid;
            if (c.equals("collections")) return userCollections(uid, owner, q);
            if (c.equals("tags")) return userTags(uid, owner);
            if (c.equals("annotations")) return userNotes(uid, owner, q);
        }
        throw new Failure(404, "no such resource: " + method + " " + ex.getRequestURI().getPath());
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new LinkedHashMap<String, String>();
        decodeInto(m, ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decodeInto(m, new String(readAll(ex.getRequestBody()), "UTF-8"));
        }
        return m;
    }

    private static void decodeInto(Map<String, String> m, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            m.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int r;
        while ((r = in.read(chunk)) != -1) buf.write(chunk, 0, r);
        return buf.toByteArray();
    }

    /** The user of a valid bearer token, or null. */
    private Long userOf(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.startsWith("Bearer ")) return null;
        return tokens.get(h.substring(7).trim());
    }

    private static long requireUser(Long user) {
        if (user == null) throw new Failure(401, "a valid access token is required");
        return user;
    }

    private Reply json(int status, JsonElement body) {
        try {
            return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply html(int status, String body) throws IOException {
        return new Reply(status, "text/html; charset=utf-8", body.getBytes("UTF-8"));
    }

    private static JsonObject error(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        return o;
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new Failure(404, "not a number: " + s);
        }
    }

    private static int intParam(Map<String, String> q, String key, int dflt, int min, int max) {
        String v = q.get(key);
        if (v == null || v.trim().isEmpty()) return dflt;
        try {
            int i = Integer.parseInt(v.trim());
            if (i < min || i > max) throw new Failure(400, key + " out of range: " + v);
            return i;
        } catch (NumberFormatException e) {
            throw new Failure(400, "bad " + key + ": " + v);
        }
    }

    private static String str(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? "" : v.trim();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private String secret(String prefix) {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder(prefix);
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    /** A page of items as {start, count, total, key: [...]}; count is the size of this page. */
    private static JsonObject page(List<? extends JsonElement> all, Map<String, String> q, String key) {
        int start = intParam(q, "start", 0, 0, Integer.MAX_VALUE);
        int count = intParam(q, "count", 20, 0, 100);
        JsonArray items = new JsonArray();
        for (int i = start; i < all.size() && i < start + count; i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("start", start);
        o.addProperty("count", items.size());
        o.addProperty("total", all.size());
        o.add(key, items);
        return o;
    }

    // ---- sign-in ----

    /** The authorise page; rendering it issues a one-time code for the user (param user, default 1). */
    private Reply authorize(Map<String, String> q) throws IOException {
        String redirect = str(q, "redirect_uri");
        if (redirect.isEmpty()) throw new Failure(400, "redirect_uri is required");
        long uid = q.containsKey("user") ? number(q.get("user")) : 1L;
        // The code is issued as soon as this page is rendered, for the user named in the user
        // parameter, before Allow or Deny is chosen; an OAuth 2.0 server issues a code only after
        // the signed-in user approves.
        String code = secret("c");
        codes.put(code, uid);
        String sep = redirect.contains("?") ? "&" : "?";
        String allow = redirect + sep + "code=" + URLEncoder.encode(code, "UTF-8");
        String deny = redirect + sep + "error=access_denied";
        return html(200, "<html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>"
                + "<p>Allow <b>" + esc(str(q, "client_id")) + "</b> to use the books and notes of user " + uid + "?</p>"
                + "<p><a id=\"allow\" href=\"" + esc(allow) + "\">Allow</a> "
                + "<a id=\"deny\" href=\"" + esc(deny) + "\">Deny</a></p></body></html>");
    }

    /** grant_type authorization_code (a one-time code) or refresh_token. */
    private Reply token(Map<String, String> q) {
        // No client credentials are checked here, and neither client_id nor redirect_uri is
        // compared with the authorise request; an OAuth 2.0 token endpoint checks these before
        // granting a token.
        String grant = str(q, "grant_type");
        Long uid;
        if (grant.equals("refresh_token")) uid = refreshTokens.remove(str(q, "refresh_token"));
        else if (grant.isEmpty() || grant.equals("authorization_code")) uid = codes.remove(str(q, "code"));
        else throw new Failure(400, "unsupported grant_type: " + grant);
        if (uid == null) throw new Failure(400, "invalid or used code");
        String access = secret("t"), refresh = secret("r");
        tokens.put(access, uid);
        refreshTokens.put(refresh, uid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("expires_in", EXPIRES_IN);
        o.addProperty("refresh_token", refresh);
        o.addProperty("user_id", uid);
        return json(200, o);
    }

    // ---- books ----

    private JsonObject book(long id) {
        for (JsonObject b : books) if (b.get("id").getAsLong() == id) return b;
        throw new Failure(404, "no book " + id);
    }

    /** The book with absolute cover URLs and, for a signed-in user, current_user_collection. */
    private JsonObject bookJson(JsonObject seed, Long user) {
        JsonObject o = seed.deepCopy();
        long id = o.get("id").getAsLong();
        String image = o.has("image") ? o.get("image").getAsString() : "/covers/" + id + ".png";
        if (image.startsWith("/")) image = baseUrl() + image;
        o.addProperty("image", image);
        JsonObject images = new JsonObject();
        images.addProperty("small", image);
        images.addProperty("medium", image);
        images.addProperty("large", image);
        o.add("images", images);
        o.addProperty("url", baseUrl() + "/books/" + id);
        Coll c = user == null ? null : collections.get(user + ":" + id);
        if (c != null) o.add("current_user_collection", collJson(c, false));
        return o;
    }

    private static List<String> texts(JsonObject b) {
        List<String> t = new ArrayList<String>();
        for (String k : new String[]{"title", "subtitle", "origin_title", "publisher", "isbn10", "isbn13"})
            if (b.has(k)) t.add(b.get(k).getAsString());
        for (String k : new String[]{"author", "translator"})
            if (b.has(k)) for (JsonElement e : b.getAsJsonArray(k)) t.add(e.getAsString());
        t.addAll(tagTitles(b));
        return t;
    }

    private static List<String> tagTitles(JsonObject b) {
        List<String> t = new ArrayList<String>();
        if (b.has("tags")) for (JsonElement e : b.getAsJsonArray("tags")) t.add(e.getAsJsonObject().get("title").getAsString());
        return t;
    }

    /** Every word of q must occur in a title, author, translator, publisher, ISBN or tag; tag must be one of the book's tags. */
    private Reply search(Map<String, String> q, Long user) {
        String[] words = str(q, "q").toLowerCase(Locale.ROOT).split("\\s+");
        String tag = str(q, "tag");
        List<JsonObject> hits = new ArrayList<JsonObject>();
        for (JsonObject b : books) {
            List<String> texts = texts(b);
            boolean match = true;
            for (String w : words) {
                if (w.isEmpty()) continue;
                boolean found = false;
                for (String t : texts) if (t.toLowerCase(Locale.ROOT).contains(w) || t.replace("-", "").equals(w.replace("-", ""))) found = true;
                match &= found;
            }
            if (!tag.isEmpty()) {
                boolean tagged = false;
                for (String t : tagTitles(b)) if (t.equalsIgnoreCase(tag)) tagged = true;
                match &= tagged;
            }
            if (match) hits.add(bookJson(b, user));
        }
        return json(200, page(hits, q, "books"));
    }

    private Reply isbn(String isbn, Long user) {
        String wanted = isbn.replace("-", "").trim();
        for (JsonObject b : books)
            if (wanted.equalsIgnoreCase(b.get("isbn13").getAsString()) || wanted.equalsIgnoreCase(b.get("isbn10").getAsString()))
                return json(200, bookJson(b, user));
        throw new Failure(404, "no book with ISBN " + isbn);
    }

    // ---- collections ----

    private JsonObject collJson(Coll c, boolean withBook) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("user_id", c.userId);
        o.addProperty("book_id", c.bookId);
        o.addProperty("status", c.status);
        JsonArray tags = new JsonArray();
        for (String t : c.tags) tags.add(t);
        o.add("tags", tags);
        o.addProperty("comment", c.comment);
        if (c.rating > 0) {
            JsonObject r = new JsonObject();
            r.addProperty("value", String.valueOf(c.rating));
            r.addProperty("min", 1);
            r.addProperty("max", 5);
            o.add("rating", r);
        }
        o.addProperty("privacy", c.privacy);
        o.addProperty("updated", c.updated);
        if (withBook) o.add("book", bookJson(book(c.bookId), null));
        return o;
    }

    /** GET (user_id optional: another user's public one), POST and PUT (both create or replace). */
    private Reply collection(String method, JsonObject book, Map<String, String> q, Long user) {
        long uid = requireUser(user);
        long bookId = book.get("id").getAsLong();
        boolean withBook = "true".equals(str(q, "with_book"));
        if (method.equals("GET")) {
            long owner = q.containsKey("user_id") ? number(q.get("user_id")) : uid;
            Coll c = collections.get(owner + ":" + bookId);
            if (c == null || (owner != uid && c.privacy.equals("private"))) throw new Failure(404, "not collected");
            return json(200, collJson(c, withBook));
        }
        if (!method.equals("POST") && !method.equals("PUT")) throw new Failure(405, method + " not allowed");
        String status = str(q, "status");
        if (!status.equals("wish") && !status.equals("reading") && !status.equals("read"))
            throw new Failure(400, "status must be wish, reading or read");
        int rating = intParam(q, "rating", 0, 0, 5);
        Coll c = collections.get(uid + ":" + bookId);
        boolean created = c == null;
        if (created) {
            c = new Coll();
            c.id = nextId++;
            c.userId = uid;
            c.bookId = bookId;
            collections.put(uid + ":" + bookId, c);
        }
        c.status = status;
        c.rating = rating;
        c.comment = str(q, "comment");
        c.privacy = str(q, "privacy").equals("private") ? "private" : "public";
        c.tags = new ArrayList<String>(new LinkedHashSet<String>(splitTags(str(q, "tags"))));
        c.updated = now();
        c.seq = ++seq;
        return json(created && method.equals("POST") ? 201 : 200, collJson(c, withBook));
    }

    private static List<String> splitTags(String s) {
        List<String> t = new ArrayList<String>();
        for (String x : s.split("[\\s,，;；]+")) if (!x.isEmpty()) t.add(x);
        return t;
    }

    /** The user's collections, newest first; others see only the public ones. */
    private List<Coll> collsOf(long uid, boolean owner) {
        List<Coll> list = new ArrayList<Coll>();
        for (Coll c : collections.values()) if (c.userId == uid && (owner || c.privacy.equals("public"))) list.add(c);
        Collections.sort(list, new Comparator<Coll>() {
            public int compare(Coll x, Coll y) {
                return Long.compare(y.seq, x.seq);
            }
        });
        return list;
    }

    /** Filters: status, tags (space-separated, all must be there), rating >= N, from/to on the yyyy-MM-dd of updated. */
    private Reply userCollections(long uid, boolean owner, Map<String, String> q) {
        String status = str(q, "status");
        List<String> tags = splitTags(str(q, "tags"));
        int rating = intParam(q, "rating", 0, 0, 5);
        String from = day(str(q, "from")), to = day(str(q, "to"));
        List<JsonObject> hits = new ArrayList<JsonObject>();
        for (Coll c : collsOf(uid, owner)) {
            String d = c.updated.substring(0, 10);
            if (!status.isEmpty() && !status.equals(c.status)) continue;
            if (!c.tags.containsAll(tags)) continue;
            if (c.rating < rating) continue;
            if (!from.isEmpty() && d.compareTo(from) < 0) continue;
            if (!to.isEmpty() && d.compareTo(to) > 0) continue;
            hits.add(collJson(c, true));
        }
        return json(200, page(hits, q, "collections"));
    }

    /** The yyyy-MM-dd part of a date parameter ("" when unset). */
    private static String day(String s) {
        if (s.isEmpty()) return "";
        if (s.length() < 10 || !s.substring(0, 10).matches("\\d{4}-\\d{2}-\\d{2}")) throw new Failure(400, "bad date: " + s);
        return s.substring(0, 10);
    }

    /** Tags of the user's collections with counts, most used first. */
    private Reply userTags(long uid, boolean owner) {
        final Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (Coll c : collsOf(uid, owner))
            for (String t : c.tags) counts.put(t, counts.containsKey(t) ? counts.get(t) + 1 : 1);
        List<String> titles = new ArrayList<String>(counts.keySet());
        Collections.sort(titles, new Comparator<String>() {
            public int compare(String x, String y) {
                int byCount = counts.get(y) - counts.get(x);
                return byCount != 0 ? byCount : x.compareTo(y);
            }
        });
        List<JsonObject> tags = new ArrayList<JsonObject>();
        for (String t : titles) {
            JsonObject o = new JsonObject();
            o.addProperty("title", t);
            o.addProperty("count", counts.get(t));
            tags.add(o);
        }
        Map<String, String> all = new HashMap<String, String>();
        all.put("count", "100");
        return json(200, page(tags, all, "tags"));
    }

    // ---- annotations ----

    private JsonObject noteJson(Note nt, boolean withBook) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nt.id);
        o.addProperty("book_id", nt.bookId);
        o.addProperty("user_id", nt.userId);
        o.addProperty("chapter", nt.chapter);
        o.addProperty("page_no", nt.pageNo);
        o.addProperty("content", nt.content);
        o.addProperty("privacy", nt.privacy);
        o.addProperty("time", nt.time);
        int last = nt.photos.isEmpty() ? 0 : nt.photos.lastKey();
        Matcher m = PICTURE_TAG.matcher(nt.content);
        while (m.find()) last = Math.max(last, Integer.parseInt(m.group(1)));
        o.addProperty("last_photo", last);
        JsonObject photos = new JsonObject();
        for (Integer k : nt.photos.keySet()) photos.addProperty(String.valueOf(k), baseUrl() + "/photos/" + nt.id + "/" + k);
        o.add("photos", photos);
        if (withBook) o.add("book", bookJson(book(nt.bookId), null));
        return o;
    }

    /** Form: content, page_no or chapter, privacy, picture_N = base64 image of picture N. */
    private Reply postNote(JsonObject book, Map<String, String> q, Long user) {
        long uid = requireUser(user);
        String content = q.containsKey("content") ? q.get("content") : "";
        if (content.trim().isEmpty()) throw new Failure(400, "content is required");
        Note nt = new Note();
        nt.id = nextId++;
        nt.userId = uid;
        nt.bookId = book.get("id").getAsLong();
        nt.content = content;
        nt.pageNo = intParam(q, "page_no", 0, 0, Integer.MAX_VALUE);
        nt.chapter = str(q, "chapter");
        nt.privacy = str(q, "privacy").equals("private") ? "private" : "public";
        nt.time = now();
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (!e.getKey().matches("picture_\\d{1,4}")) continue;
            try {
                nt.photos.put(Integer.parseInt(e.getKey().substring(8)), Base64.getDecoder().decode(e.getValue()));
            } catch (IllegalArgumentException bad) {
                throw new Failure(400, "bad picture data in " + e.getKey());
            }
        }
        notes.add(nt);
        return json(201, noteJson(nt, "true".equals(str(q, "with_book"))));
    }

    private Reply notesPage(List<Note> list, Map<String, String> q) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (int i = list.size() - 1; i >= 0; i--) out.add(noteJson(list.get(i), true));
        return json(200, page(out, q, "annotations"));
    }

    /** A book's public notes, newest first. */
    private Reply bookNotes(JsonObject book, Map<String, String> q) {
        List<Note> list = new ArrayList<Note>();
        for (Note nt : notes) if (nt.bookId == book.get("id").getAsLong() && nt.privacy.equals("public")) list.add(nt);
        return notesPage(list, q);
    }

    /** A user's notes, newest first; others see only the public ones. */
    private Reply userNotes(long uid, boolean owner, Map<String, String> q) {
        List<Note> list = new ArrayList<Note>();
        for (Note nt : notes) if (nt.userId == uid && (owner || nt.privacy.equals("public"))) list.add(nt);
        return notesPage(list, q);
    }

    private Reply photo(long noteId, int n) {
        for (Note nt : notes) {
            if (nt.id == noteId && nt.photos.containsKey(n)) {
                byte[] b = nt.photos.get(n);
                boolean png = b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P';
                return new Reply(200, png ? "image/png" : "image/jpeg", b);
            }
        }
        throw new Failure(404, "no picture " + n + " in note " + noteId);
    }
}
