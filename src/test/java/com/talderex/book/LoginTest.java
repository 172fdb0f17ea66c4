/*
 * Exercises sign-in inside LoginActivity's WebView. The test plays the browser by sending
 * page-start events for the redirect URL straight to the WebViewClient. It then checks that the
 * token lands in default shared preferences, that the process is killed and an alarm scheduled,
 * and that the token is reloaded on the next start. Further tests check that a refused sign-in or
 * a bad code stores nothing, that an expired token counts as signed out, and that settings can
 * sign out.
 */
package com.talderex.book;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Process;
import android.webkit.WebView;
import android.widget.TextView;
import android.webkit.WebViewClient;

import com.talderex.base.Constant$;
import com.talderex.base.DoubanContext;
import com.talderex.common.AccessTokenResult;
import com.talderex.common.Auth$;
import com.talderex.common.Req$;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in through the authorise page, refused sign-in, and sign-out from settings. */
public class LoginTest extends AppTest {
    /**
     * Both fields are set by openLogin, which each test that uses them must call first.
     */
    private LoginActivity login;
    private WebView web;

    /** Opens sign-in from the side menu, as a user does. */
    private void openLogin() {
        SearchActivity home = Robolectric.buildActivity(SearchActivity.class).setup().get();
        home.sideMenu(null);
        home.slidingMenu().getMenu().findViewById(R.id.menu_login).performClick();
        // LoginActivity is built from the intent the menu click started, so it gets the same
        // extras a user's click would give.
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        web = (WebView) login.findViewById(R.id.authView);
    }

    /** Plays the browser: the page at url starts loading. */
    private void browse(String url) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Only onPageStarted is called here, so the client must act on the redirect URL at that
        // point.
        client.onPageStarted(web, url, null);
    }

    private String storedToken() {
        // Returns an empty string when no token is stored, which the refused sign-in test expects.
        return org.scaloid.common.package$.MODULE$.defaultSharedPreferences(login).getString(Constant$.MODULE$.accessTokenString(), "");
    }

    @Test
    public void signInStoresTokenAndRestartsSignedIn() throws Exception {
        openLogin();
        // The WebView first loads the service's authorise page.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(service.baseUrl() + "/oauth/authorize"));
        // The redirect carries a real code from the service, so the token exchange can succeed.
        browse(Auth$.MODULE$.redirect_url() + "?code=" + authorizationCode());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The wait ends once ShadowProcess records a kill of this process.
                return ShadowProcess.wasKilled(Process.myPid());
            }
        });
        assertEquals(login.getString(R.string.login_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(login.isAuthenticated());
        AlarmManager alarms = (AlarmManager) login.getSystemService(Context.ALARM_SERVICE);
        // An alarm must also have been scheduled.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // Re-initialising Req$ and rerunning the application's onCreate act as the restart. Req$
        // must then hold the stored token again.
        Req$.MODULE$.init(null, null, Req$.MODULE$.init$default$3());
        ((DoubanContext) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(storedToken(), Req$.MODULE$.accessToken());
        assertTrue(Robolectric.buildActivity(MyNoteActivity.class).setup().get().currentUserId() > 0);
    }

    @Test
    public void refusedOrRejectedSignInStoresNothing() throws Exception {
        openLogin();
        // After two onPageFinished calls for the authorise page, the refresh item must have no
        // action view left.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertTrue(login.refreshItem.getActionView() == null);
        // An error in the redirect fails right away with no wait, while the bad code below fails
        // only after a background exchange, hence the waitFor there.
        browse(Auth$.MODULE$.redirect_url() + "?error=access_denied");
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        // Resetting makes the later toast check see only the bad code's outcome.
        ShadowToast.reset();
        browse(Auth$.MODULE$.redirect_url() + "?code=not-a-code");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("", storedToken());
        assertFalse(login.isAuthenticated());
    }

    @Test
    public void anExpiredTokenCountsAsSignedOutAndAUserIdAsksForSignIn() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The token carries user id 7, which currentUserId must still return although the token
        // counts as expired.
        about.updateToken(new AccessTokenResult("expired", 7L, 0L, ""));
        assertTrue(about.isExpire());
        assertFalse(about.isAuthenticated());
        assertEquals(7L, about.currentUserId());
        // These checks on an expired token must start LoginActivity for a result.
        assertEquals(LoginActivity.class, shadowOf(shadowOf(about).getNextStartedActivityForResult().intent).getIntentClass());
    }

    @Test
    public void settingsSignsOut() throws Exception {
        signIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView label = (TextView) settings.findViewById(R.id.toggleLoginText);
        assertEquals(settings.getString(R.string.logout), label.getText().toString());
        // Clicking the label signs out, relabels it for sign-in and shows the signed_out toast.
        label.performClick();
        assertFalse(settings.isAuthenticated());
        assertEquals(settings.getString(R.string.login_douban), label.getText().toString());
        assertEquals(settings.getString(R.string.signed_out), ShadowToast.getTextOfLatestToast());
    }
}
