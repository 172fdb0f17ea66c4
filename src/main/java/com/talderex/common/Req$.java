package com.talderex.common;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The HTTP client shared by Book$ and Auth$: holds the bearer token and the API base URL, sends
 * form-encoded requests and hands back the response text. Calls block, so they run off the UI
 * thread; init only stores values.
 */
public final class Req$ {
    public static final Req$ MODULE$ = new Req$();

    private volatile String accessToken;
    private volatile String baseUrl;
    private volatile int timeout;
    private final Gson gson;

    private Req$() {
        this.accessToken = null;
        this.baseUrl = null;
        this.timeout = init$default$3();
        this.gson = new Gson();
    }

    /** Stores the token, base URL and timeout used by every later call. No I/O. */
    public void init(String accessToken, String baseUrl, int timeoutMillis) {
        this.accessToken = accessToken;
        this.baseUrl = baseUrl;
        this.timeout = timeoutMillis;
    }

    /** The base URL setting, read each time it is asked for. */
    public String init$default$2() {
        return System.getProperty("book.api.url", "http://localhost:8080");
    }

    public int init$default$3() {
        return 15000;
    }

    /** The bearer token, or null when signed out. */
    public String accessToken() {
        return this.accessToken;
    }

    /** The base URL without a trailing slash; the setting when init never gave one. */
    public String baseUrl() {
        String url = this.baseUrl;
        if (url == null || url.isEmpty()) url = init$default$2();
        while (url.endsWith("/")) url = url.substring(0, url.length() - 1);
        return url;
    }

    public int timeout() {
        return this.timeout;
    }

    public Gson gson() {
        return this.gson;
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return this.gson.fromJson(json, cls);
    }

    /** GET base + path with the params as query string; returns the body. */
    public String get(String path, Map<String, String> params) throws IOException {
        String query = encode(params);
        return request("GET", query.isEmpty() ? path : path + "?" + query, null);
    }

    /** POST the params as an application/x-www-form-urlencoded body. */
    public String post(String path, Map<String, String> form) throws IOException {
        return request("POST", path, encode(form));
    }

    /** PUT the params as an application/x-www-form-urlencoded body. */
    public String put(String path, Map<String, String> form) throws IOException {
        return request("PUT", path, encode(form));
    }

    /**
     * Sends one request with the bearer token when one is set. A non-2xx answer throws an
     * HttpError carrying the status code.
     */
    public String request(String method, String path, String formBody) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(this.timeout);
            conn.setReadTimeout(this.timeout);
            conn.setUseCaches(false);
            conn.setRequestProperty("Accept", "application/json");
            String token = this.accessToken;
            if (token != null && !token.isEmpty()) conn.setRequestProperty("Authorization", "Bearer " + token);
            if (formBody != null) {
                byte[] bytes = formBody.getBytes("UTF-8");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                conn.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            int code = conn.getResponseCode();
            if (code < 200 || code > 299) {
                InputStream err = conn.getErrorStream();
                throw new HttpError(code, method + " " + path + " -> " + code + (err == null ? "" : ": " + read(err)));
            }
            return read(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    /** The HTTP status carried by e, or -1 when e is not an HttpError. */
    public int statusOf(Throwable e) {
        return e instanceof HttpError ? ((HttpError) e).code() : -1;
    }

    /** key=value pairs joined with '&', both URL-encoded; null values are skipped. */
    public String encode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) return "";
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(urlEncode(e.getKey())).append('=').append(urlEncode(e.getValue()));
        }
        return sb.toString();
    }

    public String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) buf.write(chunk, 0, n);
            return new String(buf.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }

    /** A non-2xx answer; code() is the HTTP status. */
    public static final class HttpError extends IOException {
        private final int code;

        public HttpError(int code, String message) {
            super(message);
            this.code = code;
        }

        public int code() {
            return this.code;
        }
    }
}
