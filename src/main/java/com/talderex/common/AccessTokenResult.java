package com.talderex.common;

import scala.Serializable;

/**
 * What the token endpoint answers for an authorisation code: the bearer token, the signed-in
 * user's id, its lifetime in seconds and the refresh token. Field names are the JSON names.
 */
public class AccessTokenResult implements Serializable {
    private final String access_token;
    private final long user_id;
    private final long expires_in;
    private final String refresh_token;

    public AccessTokenResult(String access_token, long user_id, long expires_in, String refresh_token) {
        this.access_token = access_token;
        this.user_id = user_id;
        this.expires_in = expires_in;
        this.refresh_token = refresh_token;
    }

    public String access_token() {
        return this.access_token;
    }

    public long user_id() {
        return this.user_id;
    }

    /** Lifetime in seconds, counted from when the token was issued. */
    public long expires_in() {
        return this.expires_in;
    }

    public String refresh_token() {
        return this.refresh_token;
    }

    public String toString() {
        return "AccessTokenResult(" + this.user_id + "," + this.expires_in + ")";
    }
}
