/*
 * Base class for the app's Robolectric tests. Before each test it starts a fresh BookService,
 * points the book.api.url property at that service and re-initialises Req$; after each test it
 * stops the service. Subclasses call signIn to obtain and store a token the way a browser-driven
 * sign-in would, and call waitFor to let background work finish on the main looper.
 */
package com.talderex.book;

import android.os.Looper;

import com.talderex.base.Constant$;
import com.talderex.common.AccessTokenResult;
import com.talderex.common.Auth$;
import com.talderex.common.Req$;
import com.talderex.stub.BookService;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in service that the app reaches through its API base URL
 * setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BookService service;

    @Before
    public void startService() throws Exception {
        service = BookService.start(0);
        // The property is set anew for each test, because each started service has its own base
        // URL.
        System.setProperty("book.api.url", service.baseUrl());
        Req$.MODULE$.init(null, null, Req$.MODULE$.init$default$3());
    }

    @After
    public void stopService() {
        service.stop();
    }

    /** Runs the main looper, letting background work go on, until cond holds (10 s at most). */
    protected static void waitFor(Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling the main looper runs callbacks posted to the UI thread, so results from
            // background tasks are handled before cond is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.call()) {
                return;
            }
            // The test fails once 10 s have passed. cond is still checked after every idle, so a
            // condition that turns true on the last pass still succeeds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** A code from the authorise page's Allow link, as the browser would follow it. */
    protected String authorizationCode() throws Exception {
        InputStream in = new URL(Auth$.MODULE$.getAuthUrl(Constant$.MODULE$.apiKey(), Auth$.MODULE$.redirect_url(),
                Constant$.MODULE$.scope())).openStream();
        // The \A delimiter makes next() return the whole stream as one string.
        String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        // The match takes the code value up to the next quote or ampersand; for example,
        // href="...?code=abc&x=1" gives abc.
        Matcher m = Pattern.compile("code=([^\"&]+)").matcher(page);
        // The test fails here if the page has no code link.
        assertTrue(m.find());
        return m.group(1);
    }

    /** Signs in as the app does after the sign-in page: token fetched, stored through updateToken. */
    protected AccessTokenResult signIn() throws Exception {
        AccessTokenResult token = Auth$.MODULE$.getTokenByCode(authorizationCode(), Constant$.MODULE$.apiKey(),
                Constant$.MODULE$.apiSecret(), Auth$.MODULE$.getTokenByCode$default$4()).get();
        // The token is stored through a freshly created AboutActivity's updateToken, and the same
        // token is returned so tests can read its user_id.
        Robolectric.buildActivity(AboutActivity.class).create().get().updateToken(token);
        return token;
    }
}
