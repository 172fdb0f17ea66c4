/*
 * Holds the shared bodies behind every DoubanActivity. Each implementing activity forwards its
 * trait methods here and passes itself as self. $init$ must run in that activity's constructor
 * before any of its guarded fields is read. updateToken writes the session, and getAccessToken,
 * isAuthenticated and currentUserId read it back, all through the same default preferences.
 * Sign-in is a LoginActivity launch under LOGIN_REQUEST, and onResume checks the network on every
 * screen to decide whether the offline screen is shown.
 */
package com.talderex.base;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.talderex.book.ImagePopupActivity;
import com.talderex.book.LoginActivity;
import com.talderex.book.MenuFragment;
import com.talderex.book.R;
import com.talderex.common.AccessTokenResult;
import com.talderex.common.Req$;

import java.lang.reflect.InvocationTargetException;

import scala.Function0;

/**
 * Bodies of the DoubanActivity trait. The session (token, user id, expiry) is kept in the default
 * preferences. Lifecycle bodies reach the platform only through the super bridges.
 */
public abstract class DoubanActivity$class {
    /**
     * Sets the trait's fields through their setters, which also mark each field as set. The
     * implementing activity's getters throw UninitializedFieldError until then, so this belongs in
     * the constructor. LOGIN_REQUEST becomes 100 and ctx becomes the activity itself.
     */
    public static void $init$(DoubanActivity self) {
        self.com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(100);
        self.com$douban$base$DoubanActivity$_setter_$ctx_$eq(self);
        self.com$douban$base$DoubanActivity$$keyboardUp_$eq(false);
        self.doubleBackToExitPressedOnce_$eq(false);
    }

    /**
     * Every DoubanActivity is taken to be an Activity; an implementer that is not one fails here
     * with ClassCastException.
     */
    private static Activity activity(DoubanActivity self) {
        return (Activity) self;
    }

    /**
     * All keys, those given to get and put as well as the session keys, share the one app-wide
     * default preferences file, so they live in a single namespace.
     */
    private static SharedPreferences preferences(DoubanActivity self) {
        return PreferenceManager.getDefaultSharedPreferences(activity(self));
    }

    // ---- lazy members ----

    /** The side menu over the content set so far, holding a MenuFragment. */
    public static SlidingMenu slidingMenu(DoubanActivity self) {
        // Built once per activity, because implementers cache the result lazily. The first home
        // press or sideMenu call creates it, not onCreate.
        SlidingMenu menu = new SlidingMenu(activity(self));
        // menu_frame must be inflated before the transaction below puts a MenuFragment into
        // R.id.menu_frame; with the steps reversed there would be no container to fill.
        menu.setMenu(R.layout.menu_frame);
        menu.attachToActivity(activity(self), SlidingMenu.SLIDING_CONTENT);
        self.fragmentManager().beginTransaction().replace(R.id.menu_frame, new MenuFragment()).commit();
        return menu;
    }

    /**
     * Implementers cache this on first use; the cast requires the activity to be a
     * FragmentActivity.
     */
    public static FragmentManager fragmentManager(DoubanActivity self) {
        return ((FragmentActivity) self).getSupportFragmentManager();
    }

    /** The activity itself: views are looked up in its content. */
    public static Object rootView(DoubanActivity self) {
        return self;
    }

    // ---- lifecycle ----

    /** The action bar's home button opens the side menu. */
    public static void onCreate(DoubanActivity self, Bundle savedInstanceState) {
        // The super bridge runs the platform onCreate, where calling self.onCreate would re-enter
        // this body. getActionBar can return null, so the home button is enabled only when a bar
        // exists.
        self.com$douban$base$DoubanActivity$$super$onCreate(savedInstanceState);
        ActionBar bar = activity(self).getActionBar();
        if (bar != null) {
            bar.setHomeButtonEnabled(true);
        }
    }

    /** Without a network every screen gives way to the offline screen, which leaves once online. */
    public static void onResume(DoubanActivity self) {
        // The platform onResume must run, and it goes through the bridge for the same reason as in
        // onCreate.
        self.com$douban$base$DoubanActivity$$super$onResume();
        boolean online = self.isOnline();
        // DisconnectedActivity runs this body too. Online, it closes itself and uncovers the
        // screen below it; offline, it stays and starts nothing, so it never stacks copies of
        // itself.
        if (self instanceof DisconnectedActivity) {
            if (online) {
                activity(self).finish();
            }
        } else if (!online) {
            self.notifyNetworkState();
            self.startActivity(new Intent(activity(self), DisconnectedActivity.class));
        }
    }

    public static void onActivityResult(DoubanActivity self, int requestCode, int resultCode, Intent data) {
        self.com$douban$base$DoubanActivity$$super$onActivityResult(requestCode, resultCode, data);
    }

    /** Home opens or closes the side menu. */
    public static boolean onOptionsItemSelected(DoubanActivity self, MenuItem item) {
        // Returning true marks the press as handled; every other item falls through to the
        // platform handling.
        if (item.getItemId() == android.R.id.home) {
            self.slidingMenu().toggle();
            return true;
        }
        return self.com$douban$base$DoubanActivity$$super$onOptionsItemSelected(item);
    }

    /**
     * These bodies only pass the call on to the platform, so each activity's public override has
     * somewhere to go other than back into itself.
     */
    public static void setTitle(DoubanActivity self, CharSequence title) {
        self.com$douban$base$DoubanActivity$$super$setTitle(title);
    }

    public static void startActivity(DoubanActivity self, Intent intent) {
        self.com$douban$base$DoubanActivity$$super$startActivity(intent);
    }

    public static void startActivityForResult(DoubanActivity self, Intent intent, int requestCode) {
        self.com$douban$base$DoubanActivity$$super$startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(DoubanActivity self, Intent intent, int requestCode, Bundle options) {
        self.com$douban$base$DoubanActivity$$super$startActivityForResult(intent, requestCode, options);
    }

    // ---- preferences and session ----

    public static String get(DoubanActivity self, String key) {
        // Gives null when the key is absent. A key stored with a non-string type, such as the long
        // session values, makes getString throw ClassCastException.
        return preferences(self).getString(key, null);
    }

    public static void put(DoubanActivity self, String key, Object value) {
        // Every value is stored as its toString(), so a number comes back from get as text. A null
        // value throws NullPointerException, and commit writes synchronously.
        preferences(self).edit().putString(key, value.toString()).commit();
    }

    public static boolean contains(DoubanActivity self, String key) {
        return preferences(self).contains(key);
    }

    public static String getOrElse(DoubanActivity self, String key, Function0<Object> ifNone) {
        // ifNone runs only when the key is absent, and String.valueOf turns its result to text; a
        // null result therefore gives "null".
        return contains(self, key) ? get(self, key) : String.valueOf(ifNone.apply());
    }

    public static String getAccessToken(DoubanActivity self) {
        // An absent token reads as the empty string, which isAuthenticated treats as signed out.
        return preferences(self).getString(Constant$.MODULE$.accessTokenString(), "");
    }

    public static boolean isExpire(DoubanActivity self) {
        // The expiry is an absolute epoch time in milliseconds. With none stored, the default 0 is
        // never later than now, so a session that was never saved counts as expired.
        return preferences(self).getLong(Constant$.MODULE$.expireTimeString(), 0L) <= System.currentTimeMillis();
    }

    public static boolean isAuthenticated(DoubanActivity self) {
        return !getAccessToken(self).isEmpty() && !isExpire(self);
    }

    public static long currentUserIdWithoutLogin(DoubanActivity self) {
        // Gives 0 when no user id was ever stored; it never starts sign-in.
        return preferences(self).getLong(Constant$.MODULE$.userIdString(), 0L);
    }

    /** The signed-in user's id; when signed out this starts sign-in and gives 0. */
    public static long currentUserId(DoubanActivity self) {
        // login only launches LoginActivity and returns at once, so the id read next is whatever
        // is stored now, before any sign-in finishes.
        if (!isAuthenticated(self)) {
            login(self);
        }
        return currentUserIdWithoutLogin(self);
    }

    public static void updateToken(DoubanActivity self, AccessTokenResult token) {
        // The three keys go in one commit so they change together. Expiry is now plus expires_in
        // seconds turned to milliseconds: with expires_in 3600 it lands 3,600,000 ms, one hour,
        // ahead. The long literal keeps the product in long arithmetic.
        preferences(self).edit()
                .putString(Constant$.MODULE$.accessTokenString(), token.access_token())
                .putLong(Constant$.MODULE$.userIdString(), token.user_id())
                .putLong(Constant$.MODULE$.expireTimeString(), System.currentTimeMillis() + token.expires_in() * 1000L)
                .commit();
        // Req$ is initialised again with the new token, and its other two arguments keep their
        // defaults.
        Req$.MODULE$.init(token.access_token(), Req$.MODULE$.init$default$2(), Req$.MODULE$.init$default$3());
    }

    public static void login(DoubanActivity self) {
        // The result comes back to onActivityResult under request code LOGIN_REQUEST, which is 100
        // after $init$.
        self.startActivityForResult(new Intent(activity(self), LoginActivity.class), self.LOGIN_REQUEST());
    }

    public static void login(DoubanActivity self, View view) {
        // Overload for a layout click handler; the view is ignored.
        login(self);
    }

    /** Ends the process and has the launcher screen started again after delay milliseconds. */
    public static void restartApplication(DoubanActivity self, int delay) {
        Activity activity = activity(self);
        Intent start = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // FLAG_CANCEL_CURRENT replaces any earlier pending launch with this one. The RTC alarm
        // fires delay milliseconds after the current wall-clock time, for example 500 by default.
        PendingIntent pending = PendingIntent.getActivity(activity, 0, start,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC,
                System.currentTimeMillis() + delay, pending);
        // finishAffinity closes this task's activities of the same affinity, and then the process
        // is killed. The alarm is held by the system, so it outlives the process and starts the
        // launcher screen in a new one.
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }

    /**
     * Default delay, in milliseconds.
     */
    public static int restartApplication$default$1(DoubanActivity self) {
        return 500;
    }

    // ---- navigation and UI ----

    public static void back(DoubanActivity self, View view) {
        activity(self).finish();
    }

    public static void back(DoubanActivity self, MenuItem item) {
        activity(self).finish();
    }

    public static void sideMenu(DoubanActivity self, View view) {
        self.slidingMenu().toggle();
    }

    /** Opens the picture that the view shows (any view with getDrawable) full screen. */
    public static void popup(DoubanActivity self, View view) throws IllegalAccessException, NoSuchMethodException {
        popup(self, view, false);
    }

    /** With hide the source view is hidden while the picture is shown full screen. */
    public static void popup(DoubanActivity self, View view, boolean hide) throws IllegalAccessException, NoSuchMethodException {
        Object drawable;
        try {
            // getDrawable is looked up by reflection, so any view type with a public no-argument
            // getDrawable works. Without one, NoSuchMethodException escapes; an exception thrown
            // inside getDrawable comes out as an IllegalStateException wrapping the cause.
            drawable = view.getClass().getMethod("getDrawable").invoke(view);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
        Intent intent = new Intent(activity(self), ImagePopupActivity.class);
        // Only a BitmapDrawable's bitmap is sent. For any other drawable, or null, the popup opens
        // without an image extra.
        if (drawable instanceof BitmapDrawable) {
            intent.putExtra(Constant$.MODULE$.IMAGE(), ((BitmapDrawable) drawable).getBitmap());
        }
        if (hide) {
            // INVISIBLE keeps the view's space in the layout, so the page does not shift while the
            // popup is up.
            view.setVisibility(View.INVISIBLE);
        }
        self.startActivity(intent);
    }

    /** The first back press asks for a second one within two seconds, which closes the app. */
    public static void doubleBackToExit(final DoubanActivity self) {
        // A second press inside the window calls finishAffinity, which closes the task's
        // activities rather than backing out of just one.
        if (self.doubleBackToExitPressedOnce()) {
            activity(self).finishAffinity();
            return;
        }
        self.doubleBackToExitPressedOnce_$eq(true);
        org.scaloid.common.package$.MODULE$.toast(activity(self).getString(R.string.double_back_to_exit),
                org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), activity(self));
        // The reset is posted on the main looper and runs after 2000 ms, closing the window. A
        // press after that starts over and shows the toast again.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                self.doubleBackToExitPressedOnce_$eq(false);
            }
        }, 2000);
    }

    /** Shows layoutId, with title in its R.id.title, as the action bar. */
    public static void replaceActionBar(DoubanActivity self, int layoutId, String title) {
        ActionBar bar = activity(self).getActionBar();
        if (bar == null) {
            return;
        }
        // The view is inflated without a parent, so the layout params on the root of layoutId are
        // not applied.
        View header = activity(self).getLayoutInflater().inflate(layoutId, null);
        bar.setCustomView(header);
        bar.setDisplayShowCustomEnabled(true);
        bar.setDisplayShowTitleEnabled(false);
        // Runs after the custom view is set, so setWindowTitle finds R.id.title in it instead of
        // falling back to the activity title.
        setWindowTitle(self, title);
    }

    public static int replaceActionBar$default$1(DoubanActivity self) {
        return R.layout.header;
    }

    public static String replaceActionBar$default$2(DoubanActivity self) {
        // The default title is the activity's current title as text.
        return String.valueOf(activity(self).getTitle());
    }

    public static void restoreDefaultActionBar(DoubanActivity self) {
        ActionBar bar = activity(self).getActionBar();
        if (bar != null) {
            // Undoes the two display flags that replaceActionBar set; the custom view stays
            // attached but is no longer shown.
            bar.setDisplayShowCustomEnabled(false);
            bar.setDisplayShowTitleEnabled(true);
        }
    }

    public static void setWindowTitle(DoubanActivity self, int titleId) {
        setWindowTitle(self, activity(self).getString(titleId));
    }

    /** The title of the custom action bar when one is shown, else the activity's title. */
    public static void setWindowTitle(DoubanActivity self, CharSequence title) {
        ActionBar bar = activity(self).getActionBar();
        View header = bar == null ? null : bar.getCustomView();
        // A custom view without R.id.title also falls back to the activity title.
        // activity.setTitle goes through the activity's override and so reaches setTitle above.
        TextView titleView = header == null ? null : (TextView) header.findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        } else {
            activity(self).setTitle(title);
        }
    }

    public static void toggleKeyboard(DoubanActivity self, View button) {
        // The state is this flag alone, flipped on each call. Starting from false, the first call
        // shows the keyboard and the next hides it.
        boolean up = !self.com$douban$base$DoubanActivity$$keyboardUp();
        self.com$douban$base$DoubanActivity$$keyboardUp_$eq(up);
        if (up) {
            self.displayKeyboard();
        } else {
            self.hideKeyboard();
        }
    }

    public static int screenWidth(DoubanActivity self) {
        return activity(self).getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(DoubanActivity self) {
        return activity(self).getResources().getDisplayMetrics().heightPixels;
    }

    public static Fragment findFragment(DoubanActivity self, int id) {
        // Gives null when no fragment is in that container.
        return self.fragmentManager().findFragmentById(id);
    }

    public static DoubanActivity getThisActivity(DoubanActivity self) {
        return self;
    }
}
