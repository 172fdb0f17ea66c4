package com.talderex.models;

import android.util.Base64;

import com.talderex.common.Req$;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import scala.Option;
import scala.Some;

/**
 * The book service's client: searching, my collections, tags and notes. Every call blocks, so it
 * runs off the UI thread. Calls answering Option give None on any failure; the list calls throw
 * (unchecked) when the request fails and never return null.
 */
public final class Book$ {
    public static final Book$ MODULE$ = new Book$();

    private Book$() {
    }

    /** Page page (1-based) of count hits for q (and a tag, "" for none). */
    public BookSearchResult search(String q, String tag, int page, int count) {
        Map<String, String> params = params();
        params.put("q", q == null ? "" : q);
        if (tag != null && !tag.isEmpty()) params.put("tag", tag);
        params.put("start", String.valueOf(Math.max(0, page - 1) * count));
        params.put("count", String.valueOf(count));
        return get("/books/search", params, BookSearchResult.class);
    }

    /** The book with this ISBN-10 or ISBN-13; None when unknown or on failure. */
    public Option<Book> bookOfIsbn(String isbn) {
        try {
            return option(get("/books/isbn/" + Req$.MODULE$.urlEncode(isbn.trim()), params(), Book.class));
        } catch (Exception e) {
            return Option.empty();
        }
    }

    /** userId's collection of the book (0 = the signed-in user); null when there is none. */
    public Collection collectionOf(long bookId, long userId) {
        Map<String, String> params = params();
        if (userId != 0) params.put("user_id", String.valueOf(userId));
        try {
            return Req$.MODULE$.fromJson(Req$.MODULE$.get("/books/" + bookId + "/collection", params), Collection.class);
        } catch (IOException e) {
            if (Req$.MODULE$.statusOf(e) == HttpURLConnection.HTTP_NOT_FOUND) return null;
            throw Book$.<RuntimeException>sneaky(e);
        }
    }

    public long collectionOf$default$2() {
        return 0L;
    }

    /** Collects the book (or replaces my collection of it). withBook: the answer carries the book. */
    public Option<Collection> postCollection(long bookId, CollectionPosted c, boolean withBook) {
        return sendCollection("POST", bookId, c, withBook);
    }

    public boolean postCollection$default$3() {
        return false;
    }

    /** Changes my collection of the book (creating it when missing). */
    public Option<Collection> updateCollection(long bookId, CollectionPosted c, boolean withBook) {
        return sendCollection("PUT", bookId, c, withBook);
    }

    public boolean updateCollection$default$3() {
        return false;
    }

    /** One page of a user's collections matching s; each carries its book. */
    public CollectionSearchResult collectionsOfUser(long userId, CollectionSearch s) {
        Map<String, String> params = params();
        putIfSet(params, "status", s.status());
        putIfSet(params, "tags", s.tags());
        if (s.rating() > 0) params.put("rating", String.valueOf(s.rating()));
        putIfSet(params, "from", s.from());
        putIfSet(params, "to", s.to());
        params.put("start", String.valueOf(s.start()));
        params.put("count", String.valueOf(s.count()));
        return get("/users/" + userId + "/collections", params, CollectionSearchResult.class);
    }

    /** Every collection, first page. */
    public CollectionSearch collectionsOfUser$default$2() {
        return new CollectionSearch("", "", 0, "", "", CollectionSearch$.MODULE$.apply$default$6(), CollectionSearch$.MODULE$.apply$default$7());
    }

    /** The tags a user gave in collections, with counts; null on failure. */
    public TagsResult tagsOf(long userId) {
        try {
            return get("/users/" + userId + "/tags", params(), TagsResult.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Posts a note on the book, with the pictures of a.photos() that exist as files. None on any
     * failure; never throws.
     */
    public Option<Annotation> postAnnotation(long bookId, AnnotationPosted a, boolean withBook) {
        try {
            Map<String, String> form = params();
            form.put("content", a.content() == null ? "" : a.content());
            String page = a.page() == null ? "" : a.page().trim();
            if (page.matches("\\d{1,9}")) form.put("page_no", page);
            else putIfSet(form, "chapter", a.chapter() != null && !a.chapter().trim().isEmpty() ? a.chapter().trim() : page);
            form.put("privacy", "private".equals(a.privacy()) ? "private" : "public");
            ArrayList<String> photos = a.photos();
            if (photos != null) {
                for (int i = 0; i < photos.size(); i++) {
                    String path = photos.get(i);
                    if (path == null) continue;
                    File f = new File(path);
                    if (f.isFile()) form.put("picture_" + (i + 1), Base64.encodeToString(readFile(f), Base64.NO_WRAP));
                }
            }
            if (withBook) form.put("with_book", "true");
            return option(Req$.MODULE$.fromJson(Req$.MODULE$.post("/books/" + bookId + "/annotations", form), Annotation.class));
        } catch (Throwable e) {
            return Option.empty();
        }
    }

    public boolean postAnnotation$default$3() {
        return false;
    }

    /** One page of a user's notes (mine include private ones); each carries its book. */
    public AnnotationSearchResult annotationsOfUser(long userId, ListSearchPara p) {
        return get("/users/" + userId + "/annotations", page(p), AnnotationSearchResult.class);
    }

    /** One page of a book's public notes; each carries its book. */
    public AnnotationSearchResult annotationsOfBook(long bookId, ListSearchPara p) {
        return get("/books/" + bookId + "/annotations", page(p), AnnotationSearchResult.class);
    }

    private Option<Collection> sendCollection(String method, long bookId, CollectionPosted c, boolean withBook) {
        try {
            Map<String, String> form = params();
            form.put("status", c.status() == null ? "" : c.status());
            form.put("tags", c.tags() == null ? "" : c.tags().trim());
            form.put("comment", c.comment() == null ? "" : c.comment());
            form.put("rating", String.valueOf(c.rating()));
            form.put("privacy", "private".equals(c.privacy()) ? "private" : "public");
            if (withBook) form.put("with_book", "true");
            String path = "/books/" + bookId + "/collection";
            String body = "PUT".equals(method) ? Req$.MODULE$.put(path, form) : Req$.MODULE$.post(path, form);
            return option(Req$.MODULE$.fromJson(body, Collection.class));
        } catch (Throwable e) {
            return Option.empty();
        }
    }

    private <T> T get(String path, Map<String, String> params, Class<T> cls) {
        T result;
        try {
            result = Req$.MODULE$.fromJson(Req$.MODULE$.get(path, params), cls);
        } catch (IOException e) {
            throw Book$.<RuntimeException>sneaky(e);
        }
        if (result == null) throw Book$.<RuntimeException>sneaky(new IOException("empty answer from " + path));
        return result;
    }

    private Map<String, String> page(ListSearchPara p) {
        Map<String, String> params = params();
        params.put("start", String.valueOf(p.start()));
        params.put("count", String.valueOf(p.count()));
        return params;
    }

    private static Map<String, String> params() {
        return new LinkedHashMap<String, String>();
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (value != null && !value.trim().isEmpty()) params.put(key, value.trim());
    }

    private static <T> Option<T> option(T value) {
        return value == null ? Option.<T>empty() : new Some<T>(value);
    }

    private static byte[] readFile(File f) throws IOException {
        InputStream in = new FileInputStream(f);
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) buf.write(chunk, 0, n);
            return buf.toByteArray();
        } finally {
            in.close();
        }
    }

    /** Rethrows a checked exception undeclared, as Scala code does. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable t) throws E {
        throw (E) t;
    }
}
