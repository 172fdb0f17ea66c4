/*
 * Checks the home SearchActivity and the screens it reaches. Annotation drafts stored through
 * AnnotationUploaderHelper are posted when home starts. The side menu opens each screen in turn.
 * SettingsActivity keeps its switch in default shared preferences and clears files under the cache
 * directory. Without a network, home starts DisconnectedActivity and needs two back presses to
 * finish.
 */
package com.talderex.book;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.talderex.base.Constant$;
import com.talderex.base.DisconnectedActivity;
import com.talderex.book.db.AnnotationUploader;
import com.talderex.book.db.AnnotationUploaderHelper;
import com.talderex.book.db.AnnotationUploaderHelper$;
import com.talderex.models.AnnotationPosted;
import com.talderex.models.Book$;
import com.talderex.models.ListSearchPara;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import scala.collection.immutable.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen, the side menu, settings and the offline screen. */
public class HomeTest extends AppTest {
    /**
     * Builds a draft annotation for book 1001 with the given content and otherwise fixed
     * AnnotationPosted arguments.
     */
    private static AnnotationUploader draft(String content) {
        return new AnnotationUploader(1001L, "A book", new AnnotationPosted(content, "12", "", "public", new ArrayList<String>()));
    }

    /**
     * Returns the class of the next started activity, or null when none is left. Each call
     * consumes one started intent, so repeated calls walk through them in order.
     */
    private static Class<?> next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    @Test
    public void startPostsStoredDraftsAndKeepsFailedOnes() throws Exception {
        final long user = signIn().user_id();
        final AnnotationUploaderHelper db = AnnotationUploaderHelper$.MODULE$.apply(RuntimeEnvironment.getApplication());
        // Two drafts are stored, one with empty content. The Java list is turned into the Scala
        // List that insertAll takes.
        db.insertAll((List<AnnotationUploader>) package$.MODULE$.javaList2Scala(Arrays.asList(draft("posted at start"), draft(""))).toList());

        SearchActivity home = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.searchBookText).isShown());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        // The toast must report exactly 1 draft posted.
        assertEquals(home.getString(R.string.draft_posted, "1"), ShadowToast.getTextOfLatestToast());
        // Exactly one draft remains stored, the one that was not posted.
        assertEquals(1, db.findData(Integer.MAX_VALUE, db.findData$default$2()).size());
        // The posted content must come back as the first of the user's annotations on the first
        // page.
        assertEquals("posted at start", Book$.MODULE$.annotationsOfUser(user, new ListSearchPara(0, 20)).annotations().get(0).content());
    }

    @Test
    public void sideMenuOpensEachScreen() throws Exception {
        SearchActivity home = Robolectric.buildActivity(SearchActivity.class).setup().get();
        home.sideMenu(null);
        assertTrue(home.slidingMenu().isMenuShowing());
        // entries and screens are parallel arrays: clicking entries[i] must start screens[i].
        int[] entries = {R.id.menu_search, R.id.menu_favbooks, R.id.menu_mynote, R.id.menu_settings, R.id.menu_login};
        Class<?>[] screens = {SearchActivity.class, FavoriteBooksActivity.class, MyNoteActivity.class, SettingsActivity.class, LoginActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.slidingMenu().getMenu().findViewById(entries[i]).performClick();
            // next consumes each started intent, so every click is checked on its own.
            assertEquals(screens[i], next(home));
        }
        // The menu must be closed after these clicks.
        assertFalse(home.slidingMenu().isMenuShowing());
    }

    @Test
    public void settingsPersistSyncClearCacheAndOpenAboutAndDrafts() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch sync = (Switch) settings.findViewById(R.id.toggle_sync_in_2g);
        // The click turns sync on and writes SYNC_IN_2G. A new SettingsActivity must then read it
        // back as checked.
        sync.performClick();
        assertTrue(org.scaloid.common.package$.MODULE$.defaultSharedPreferences(settings).getBoolean(Constant$.MODULE$.SYNC_IN_2G(), false));
        assertTrue(Robolectric.buildActivity(SettingsActivity.class).setup().get().<Switch>find(R.id.toggle_sync_in_2g).isChecked());

        File cached = new File(settings.getCacheDir(), "images/cover");
        // The parent directory has to exist before createNewFile, which otherwise throws
        // IOException.
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        settings.delCache(null);
        assertFalse(cached.exists());
        assertEquals(settings.getString(R.string.del_cache_successfully), ShadowToast.getTextOfLatestToast());

        settings.about(null);
        assertEquals(AboutActivity.class, next(settings));
        settings.findViewById(R.id.view_draft).performClick();
        assertEquals(NotesDraftActivity.class, next(settings));
    }

    @Test
    public void offlineShowsDisconnectedScreenAndBackTwiceExits() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the home screen react as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SearchActivity home = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(DisconnectedActivity.class, next(home));
        assertEquals(home.getString(R.string.notify_offline), ShadowToast.getTextOfLatestToast());

        // The first back press only shows a warning toast and keeps the activity open; the second
        // press finishes it.
        home.onBackPressed();
        assertEquals(home.getString(R.string.double_back_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
