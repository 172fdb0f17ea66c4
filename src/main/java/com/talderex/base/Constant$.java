/*
 * A single instance, made during class initialization and reached through MODULE$, returns fixed
 * strings. Each key method returns its own name as its value, so the method used in code and the
 * stored key always match. The last three methods return the client identity and the permission
 * scopes requested at sign-in.
 */
package com.talderex.base;

/**
 * Keys of preferences, intent extras and fragment arguments, and the client credentials the app
 * signs in with. SEPARATOR joins and splits (as a regex) the stored tag list.
 */
public final class Constant$ {
    /**
     * Assigned by the private constructor, which only the static block calls, so it is non-null
     * once the class has initialized.
     */
    public static Constant$ MODULE$;

    static {
        new Constant$();
    }

    private Constant$() {
        MODULE$ = this;
    }

    public String ACTIVITY_TAG() {
        return "ACTIVITY_TAG";
    }

    public String ANNOTATION_POSTED() {
        return "ANNOTATION_POSTED";
    }

    public String ARG_POSITION() {
        return "ARG_POSITION";
    }

    public String BOOK_ID() {
        return "BOOK_ID";
    }

    public String BOOK_KEY() {
        return "BOOK_KEY";
    }

    public String BOOK_TITLE() {
        return "BOOK_TITLE";
    }

    public String COLLECTION() {
        return "COLLECTION";
    }

    public String COLLECTION_SEARCH() {
        return "COLLECTION_SEARCH";
    }

    public String COLLE_NUM() {
        return "COLLE_NUM";
    }

    public String COUNT_PER_PAGE() {
        return "COUNT_PER_PAGE";
    }

    public String ISBN() {
        return "ISBN";
    }

    public String NOTES_NUM() {
        return "NOTES_NUM";
    }

    public String PUBLIC() {
        return "PUBLIC";
    }

    public String READING_STATUS() {
        return "READING_STATUS";
    }

    public String SEARCH_TEXT_KEY() {
        return "SEARCH_TEXT_KEY";
    }

    /**
     * A comma has no special meaning in a regular expression, so splitting on this value matches a
     * literal comma and a tag that itself holds a comma comes back as two tags.
     */
    public String SEPARATOR() {
        return ",";
    }

    public String STATE_ID() {
        return "STATE_ID";
    }

    public String SYNC_IN_2G() {
        return "SYNC_IN_2G";
    }

    public String TAGS() {
        return "TAGS";
    }

    public String USER_ID() {
        return "USER_ID";
    }

    /**
     * Lower-camel keys, unlike the upper-case ones above, naming the stored access token, user id
     * and expiry time.
     */
    public String accessTokenString() {
        return "accessTokenString";
    }

    public String userIdString() {
        return "userIdString";
    }

    public String expireTimeString() {
        return "expireTimeString";
    }

    public String IMAGE() {
        return "IMAGE";
    }

    /**
     * apiKey and apiSecret identify the client; scope joins the two requested scopes with a comma.
     */
    public String apiKey() {
        return "book-android-client";
    }

    public String apiSecret() {
        return "book-android-secret";
    }

    public String scope() {
        return "book_basic_r,book_basic_w";
    }
}
