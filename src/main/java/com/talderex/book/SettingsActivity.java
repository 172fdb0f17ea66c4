/*
 * Runs a settings screen: onCreate loads the settings layout, shows the sign-in label when nobody
 * is signed in, and sets the 2G sync switch from a saved boolean preference. Click handlers open
 * two other screens, empty both cache directories, save the switch state, and sign out or in
 * before restarting the app. Nearly every other public method forwards to one of two static helper
 * classes, passing this so the helper can read and write this object's state. That state is held
 * in two ways: lazy values guarded by the lazyFlags bits and double-checked locking, and plain
 * fields whose getters throw UninitializedFieldError until the matching setter has set its
 * initFlags bit. The helper methods run from the instance initializer before any constructor code,
 * so the screen's own handlers can assume ctx() and the other guarded fields are ready.
 */
package com.talderex.book;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanActivity$class;
import com.talderex.common.AccessTokenResult;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.common.SIntent$;
import org.scaloid.support.v4.SFragmentActivity;

import scala.Function0;
import scala.Function1;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.Map;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * Extends a support-library fragment activity and takes its shared screen behaviour from the
 * implemented interface, whose method bodies live in the static helper classes called below.
 */
public class SettingsActivity extends SFragmentActivity implements DoubanActivity {

    {
        // Passes this to both helpers' init methods, base first, then activity. The guarded
        // getters below throw UninitializedFieldError until their setter has run, so this block
        // must run before any handler touches ctx(), loggerTag() and the like.
        Douban$class.$init$(SettingsActivity.this);
        DoubanActivity$class.$init$(SettingsActivity.this);
    }

    // Lazy values: 1 = slidingMenu, 2 = fragmentManager, 4 = rootView
    private volatile byte lazyFlags;

    // Assigned fields: 1 = doubleBackToExitPressedOnce, 2 = keyboardUp, 4 = LOGIN_REQUEST, 8 = ctx,
    // 0x10 = loggerTag, 0x20 = countPerPage, 0x40 = gravity, 0x80 = _sp
    private volatile byte initFlags;

    /**
     * Each setter in this group stores its value first and then sets its own initFlags bit. The
     * matching getter checks only the bit, so once the bit is set a reader always finds the value
     * already in place. Here the bit is 0x20 for countPerPage.
     */
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int x$1) {
        this.countPerPage = x$1;
        initFlags |= 0x20;
    }

    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag x$1) {
        this.loggerTag = x$1;
        initFlags |= 0x10;
    }

    /**
     * Sets bit 0x80, which the progress-dialog getter further down checks. Assigning null still
     * counts as initialised, so the getter then returns null instead of throwing.
     */
    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog x$1) {
        this.com$douban$base$Douban$$_sp = x$1;
        initFlags |= 0x80;
    }

    public void com$douban$base$Douban$_setter_$gravity_$eq(int x$1) {
        this.gravity = x$1;
        initFlags |= 0x40;
    }

    /**
     * Sets bit 4 so LOGIN_REQUEST() stops throwing. This request code is kept as instance state,
     * set through this setter, rather than written as a literal in this class.
     */
    public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int x$1) {
        this.LOGIN_REQUEST = x$1;
        initFlags |= 4;
    }

    public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity x$1) {
        this.ctx = x$1;
        initFlags |= 8;
    }

    public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean x$1) {
        this.com$douban$base$DoubanActivity$$keyboardUp = x$1;
        initFlags |= 2;
    }

    /**
     * The methods named with $$super$ give helper code a path to the inherited framework method
     * that skips this class's override. Calling the public override instead would forward straight
     * back into the helper and recurse.
     */
    public void com$douban$base$DoubanActivity$$super$onCreate(Bundle b) {
        super.onCreate(b);
    }

    public void com$douban$base$DoubanActivity$$super$onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void com$douban$base$DoubanActivity$$super$onRestart() {
        super.onRestart();
    }

    public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    public void com$douban$base$DoubanActivity$$super$setTitle(CharSequence title) {
        super.setTitle(title);
    }

    public void com$douban$base$DoubanActivity$$super$startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Does not call super.onResume itself. Android requires that super run, and this class reaches
     * it only if the helper goes through the bridge just below.
     */
    public void onResume() {
        DoubanActivity$class.onResume(this);
    }

    public void com$douban$base$DoubanActivity$$super$onResume() {
        super.onResume();
    }

    public void setTitle(CharSequence title) {
        DoubanActivity$class.setTitle(this, title);
    }

    public boolean com$douban$base$DoubanActivity$$super$onOptionsItemSelected(MenuItem x$1) {
        return super.onOptionsItemSelected(x$1);
    }

    /**
     * Double-checked lazy value. The unsynchronised fast path reads the volatile flag, and only a
     * call that finds bit 4 clear takes the lock. Example: the first call sees lazyFlags & 4 == 0
     * and computes; later calls return the cached field, even when the computed value was null.
     */
    public Object rootView() {
        return (byte) (lazyFlags & 4) == 0 ? initRootView() : rootView;
    }

    private Object rootView;

    /**
     * Checks the bit again inside the lock, so two threads that both missed the fast path compute
     * the value only once. The field is written before the bit is set, so any reader that sees the
     * bit also sees the value.
     */
    private Object initRootView() {
        synchronized (this) {
            if ((byte) (lazyFlags & 4) == 0) {
                this.rootView = DoubanActivity$class.rootView(this);
                lazyFlags |= 4;
            }
        }
        return rootView;
    }

    public void setWindowTitle(int resId) {
        DoubanActivity$class.setWindowTitle(this, resId);
    }

    public void replaceActionBar(int layoutId, String title) {
        DoubanActivity$class.replaceActionBar(this, layoutId, title);
    }

    /**
     * Methods ending in $default$N return the default for the Nth parameter of the method with
     * that name. Java callers must fetch these and pass them in explicitly, as toggleLogin and
     * onCreate do for setViewByRes.
     */
    public int replaceActionBar$default$1() {
        return DoubanActivity$class.replaceActionBar$default$1(this);
    }

    public String replaceActionBar$default$2() {
        return DoubanActivity$class.replaceActionBar$default$2(this);
    }

    public void setWindowTitle(CharSequence title) {
        DoubanActivity$class.setWindowTitle(this, title);
    }

    public void storeData(Serializable data) {
        Douban$class.storeData(this, data);
    }

    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    public void updateToken(AccessTokenResult result) {
        DoubanActivity$class.updateToken(this, result);
    }

    public boolean isIntentUnavailable(String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }

    public void waitToLoad$default$1() {
        Douban$class.waitToLoad$default$1(this);
    }

    public int waitToLoad$default$2() {
        return Douban$class.waitToLoad$default$2(this);
    }

    /**
     * Forwards to the helper with an explicit Context, even though this activity is also a
     * Context. The cancel callback and message resource come from the caller or from the
     * waitToLoad$default$ methods above.
     */
    public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, int msgResId, Context ctx) {
        return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
    }

    public <T> Object setViewByRes$default$3() {
        return Douban$class.setViewByRes$default$3(this);
    }

    public <T> String setViewByRes$default$4() {
        return Douban$class.setViewByRes$default$4(this);
    }

    public <T> boolean setViewByRes$default$5() {
        return Douban$class.setViewByRes$default$5(this);
    }

    public <T> boolean setViewByRes$default$6() {
        return Douban$class.setViewByRes$default$6(this);
    }

    public <T> void setViewByRes(int id, int resId, T parent, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html);
    }

    public <T> Object setViewValue$default$3() {
        return Douban$class.setViewValue$default$3(this);
    }

    public <T> String setViewValue$default$4() {
        return Douban$class.setViewValue$default$4(this);
    }

    public <T> boolean setViewValue$default$5() {
        return Douban$class.setViewValue$default$5(this);
    }

    public <T> boolean setViewValue$default$6() {
        return Douban$class.setViewValue$default$6(this);
    }

    public <T> void setViewValue(int id, String value, T parent, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html);
    }

    public String setViewValueByView$default$3() {
        return Douban$class.setViewValueByView$default$3(this);
    }

    public boolean setViewValueByView$default$4() {
        return Douban$class.setViewValueByView$default$4(this);
    }

    public boolean setViewValueByView$default$5() {
        return Douban$class.setViewValueByView$default$5(this);
    }

    public void setViewValueByView(Function0<View> getView, String value, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewValueByView(this, getView, value, method, hideEmpty, html);
    }

    /**
     * The cast is unchecked. If T does not match the fragment's real class, the ClassCastException
     * appears where the caller assigns the result, not here.
     */
    public <T extends Fragment> T findFragment(int id) {
        return (T)DoubanActivity$class.findFragment(this, id);
    }

    public <T> Object batchSetValues$default$3() {
        return Douban$class.batchSetValues$default$3(this);
    }

    public <T> String batchSetValues$default$4() {
        return Douban$class.batchSetValues$default$4(this);
    }

    public <T> boolean batchSetValues$default$5() {
        return Douban$class.batchSetValues$default$5(this);
    }

    /**
     * The mapping keys and values are untyped Objects. Their meaning, and how item is read, is
     * decided entirely by the helper.
     */
    public <T> void batchSetValues(Map<Object, Object> mapping, Object item, T parent, String method, boolean hideEmpty) {
        Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty);
    }

    public Object hideWhen$default$3() {
        return Douban$class.hideWhen$default$3(this);
    }

    public Object hideWhen(int id, boolean hide, Object parent) {
        return Douban$class.hideWhen(this, id, hide, parent);
    }

    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }

    public Object hideWhenEmpty(int id, String value, Object parent) {
        return Douban$class.hideWhenEmpty(this, id, value, parent);
    }

    public void hideWhenEmpty(Tuple2<Object, String> idAndValue) {
        Douban$class.hideWhenEmpty(this, idAndValue);
    }

    public boolean loadImage$default$4() {
        return Douban$class.loadImage$default$4(this);
    }

    public boolean loadImage$default$5() {
        return Douban$class.loadImage$default$5(this);
    }

    public String loadImage$default$3() {
        return Douban$class.loadImage$default$3(this);
    }

    public void loadImage(String url, ImageView view, String title, boolean showProgress, boolean round) {
        Douban$class.loadImage(this, url, view, title, showProgress, round);
    }

    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }

    public Object toggleDisplayWhen(int id, boolean show, Object parent) {
        return Douban$class.toggleDisplayWhen(this, id, show, parent);
    }

    public Object toggleBackGround$default$4() {
        return Douban$class.toggleBackGround$default$4(this);
    }

    public boolean toggleBackGround(boolean state, int id, Tuple2<Object, Object> resPair, Object parent) {
        return Douban$class.toggleBackGround(this, state, id, resPair, parent);
    }

    public boolean toggleBackGround(boolean state, View view, Tuple2<Object, Object> resPair) {
        return Douban$class.toggleBackGround(this, state, view, resPair);
    }

    public boolean loadImageWithTitle$default$5() {
        return Douban$class.loadImageWithTitle$default$5(this);
    }

    public Object loadImageWithTitle$default$4() {
        return Douban$class.loadImageWithTitle$default$4(this);
    }

    public void loadImageWithTitle(String url, int imageViewId, String title, Object parent, boolean round) {
        Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round);
    }

    /**
     * Declares reflection exceptions that the helper may throw, so callers of toggleBetween and
     * popup must catch them or declare them.
     */
    public View toggleBetween(int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException {
        return Douban$class.toggleBetween(this, id, otherId, parent);
    }

    public Object toggleBetween$default$3() {
        return Douban$class.toggleBetween$default$3(this);
    }

    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }

    public boolean using2G() {
        return Douban$class.using2G(this);
    }

    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }

    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }

    public void hideKeyboard() {
        Douban$class.hideKeyboard(this);
    }

    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }

    public <R> boolean listLoader$default$1() {
        return Douban$class.listLoader$default$1(this);
    }

    public <R> void listLoader$default$2() {
        Douban$class.listLoader$default$2(this);
    }

    public <R> Function1<R, BoxedUnit> listLoader$default$3() {
        return Douban$class.listLoader$default$3(this);
    }

    public <R> void listLoader$default$4() {
        Douban$class.listLoader$default$4(this);
    }

    public <R> boolean listLoader$default$5() {
        return Douban$class.listLoader$default$5(this);
    }

    public <R> void listLoader(boolean load, Function0<R> data, Function1<R, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail, boolean notify) {
        Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
    }

    /**
     * The exact flag has a default through BitmapFromLocalFile$default$4. Width and height are
     * passed straight to the helper, so any check on them happens there.
     */
    public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }

    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    public Bitmap BitmapFromUrl(String url) throws IOException {
        return Douban$class.BitmapFromUrl(this, url);
    }

    public <R> void handle(Function0<R> work, Function1<R, BoxedUnit> callback) {
        Douban$class.handle(this, work, callback);
    }

    public ProgressDialog stopWaiting$default$1() {
        return Douban$class.stopWaiting$default$1(this);
    }

    public Object stopWaiting(ProgressDialog sp) {
        return Douban$class.stopWaiting(this, sp);
    }

    /**
     * Both startActivityForResult overloads and startActivity send launches through the helper
     * first. The real framework launch happens only through the matching $$super$ bridge above.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode);
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode, options);
    }

    public void sideMenu(View view) {
        DoubanActivity$class.sideMenu(this, view);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return DoubanActivity$class.onOptionsItemSelected(this, item);
    }

    public void startActivity(Intent intent) {
        DoubanActivity$class.startActivity(this, intent);
    }

    public void back(MenuItem item) {
        DoubanActivity$class.back(this, item);
    }

    public void back(View view) {
        DoubanActivity$class.back(this, view);
    }

    public int screenHeight() {
        return DoubanActivity$class.screenHeight(this);
    }

    public int screenWidth() {
        return DoubanActivity$class.screenWidth(this);
    }

    public boolean isExpire() {
        return DoubanActivity$class.isExpire(this);
    }

    /**
     * The key/value methods are forwarded to the helper. getOrElse takes its default as a
     * Function0, so the default is evaluated only when the helper invokes it.
     */
    public String getOrElse(String key, Function0<Object> defaultValue) {
        return DoubanActivity$class.getOrElse(this, key, defaultValue);
    }

    public String get(String key) {
        return DoubanActivity$class.get(this, key);
    }

    public boolean contains(String key) {
        return DoubanActivity$class.contains(this, key);
    }

    public void put(String key, Object value) {
        DoubanActivity$class.put(this, key, value);
    }

    /**
     * Throws UninitializedFieldError until doubleBackToExitPressedOnce_$eq has run at least once.
     * Reading the flag before the first back-press cycle sets it therefore fails instead of
     * returning false.
     */
    public boolean doubleBackToExitPressedOnce() {
        if ((byte) (initFlags & 1) == 0) {
            throw new UninitializedFieldError("Uninitialized field: SettingsActivity.scala: 18");
        }
        return doubleBackToExitPressedOnce;
    }

    private boolean doubleBackToExitPressedOnce;

    /**
     * The only writer of bit 1. Unlike the trait setters it is public under its own name, so
     * helper code such as doubleBackToExit can flip it repeatedly after setup.
     */
    public void doubleBackToExitPressedOnce_$eq(boolean x$1) {
        doubleBackToExitPressedOnce = x$1;
        initFlags |= 1;
    }

    public void doubleBackToExit() {
        DoubanActivity$class.doubleBackToExit(this);
    }

    public boolean isAuthenticated() {
        return DoubanActivity$class.isAuthenticated(this);
    }

    public void restoreDefaultActionBar() {
        DoubanActivity$class.restoreDefaultActionBar(this);
    }

    public void login() {
        DoubanActivity$class.login(this);
    }

    public void login(View view) {
        DoubanActivity$class.login(this, view);
    }

    public void popup(View view) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, view);
    }

    public void popup(View view, boolean cond) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, view, cond);
    }

    public void toggleKeyboard(View view) {
        DoubanActivity$class.toggleKeyboard(this, view);
    }

    public String getAccessToken() {
        return DoubanActivity$class.getAccessToken(this);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DoubanActivity$class.onActivityResult(this, requestCode, resultCode, data);
    }

    public long currentUserId() {
        return DoubanActivity$class.currentUserId(this);
    }

    public long currentUserIdWithoutLogin() {
        return DoubanActivity$class.currentUserIdWithoutLogin(this);
    }

    public DoubanActivity getThisActivity() {
        return DoubanActivity$class.getThisActivity(this);
    }

    public void restartApplication(int delay) {
        DoubanActivity$class.restartApplication(this, delay);
    }

    public int restartApplication$default$1() {
        return DoubanActivity$class.restartApplication$default$1(this);
    }

    /**
     * Same double-checked pattern as rootView, using bit 1 of lazyFlags. The sliding menu is built
     * on first use, not during construction.
     */
    public com.jeremyfeinstein.slidingmenu.lib.SlidingMenu slidingMenu() {
        return (byte) (lazyFlags & 1) == 0 ? initSlidingMenu() : slidingMenu;
    }

    private com.jeremyfeinstein.slidingmenu.lib.SlidingMenu slidingMenu;

    private com.jeremyfeinstein.slidingmenu.lib.SlidingMenu initSlidingMenu() {
        synchronized (this) {
            if ((byte) (lazyFlags & 1) == 0) {
                this.slidingMenu = DoubanActivity$class.slidingMenu(this);
                lazyFlags |= 1;
            }
        }
        return slidingMenu;
    }

    /**
     * Lazy with bit 2. The first caller's thread computes the manager, and every later caller gets
     * that same instance.
     */
    public FragmentManager fragmentManager() {
        return (byte) (lazyFlags & 2) == 0 ? initFragmentManager() : fragmentManager;
    }

    private android.support.v4.app.FragmentManager fragmentManager;

    private android.support.v4.app.FragmentManager initFragmentManager() {
        synchronized (this) {
            if ((byte) (lazyFlags & 2) == 0) {
                this.fragmentManager = DoubanActivity$class.fragmentManager(this);
                lazyFlags |= 2;
            }
        }
        return fragmentManager;
    }

    /**
     * Guarded by bit 0x80. It throws only if the setter above has never run; a null dialog stored
     * through the setter is returned as null.
     */
    public ProgressDialog com$douban$base$Douban$$_sp() {
        if ((byte) (initFlags & 0x80) == 0) {
            throw new UninitializedFieldError("Uninitialized field: SettingsActivity.scala: 18");
        }
        return com$douban$base$Douban$$_sp;
    }

    private ProgressDialog com$douban$base$Douban$$_sp;

    public int LOGIN_REQUEST() {
        if ((byte) (initFlags & 4) == 0) {
            throw new UninitializedFieldError("Uninitialized field: SettingsActivity.scala: 18");
        }
        return LOGIN_REQUEST;
    }

    private int LOGIN_REQUEST;

    public int countPerPage() {
        if ((byte) (initFlags & 0x20) == 0) {
            throw new UninitializedFieldError("Uninitialized field: SettingsActivity.scala: 18");
        }
        return countPerPage;
    }

    private int countPerPage;

    public LoggerTag loggerTag() {
        if ((byte) (initFlags & 0x10) == 0) {
            throw new UninitializedFieldError("Uninitialized field: SettingsActivity.scala: 18");
        }
        return loggerTag;
    }

    private LoggerTag loggerTag;

    public int gravity() {
        if ((byte) (initFlags & 0x40) == 0) {
            throw new UninitializedFieldError("Uninitialized field: SettingsActivity.scala: 18");
        }
        return gravity;
    }

    private int gravity;

    public DoubanActivity ctx() {
        if ((byte) (initFlags & 8) == 0) {
            throw new UninitializedFieldError("Uninitialized field: SettingsActivity.scala: 18");
        }
        return ctx;
    }

    private DoubanActivity ctx;

    public boolean com$douban$base$DoubanActivity$$keyboardUp() {
        if ((byte) (initFlags & 2) == 0) {
            throw new UninitializedFieldError("Uninitialized field: SettingsActivity.scala: 18");
        }
        return com$douban$base$DoubanActivity$$keyboardUp;
    }

    private boolean com$douban$base$DoubanActivity$$keyboardUp;

    /**
     * Builds an explicit intent for the about screen, using ctx() as the Context. ctx() throws if
     * the initializer did not set bit 8.
     */
    public void about(View v) {
        startActivity(SIntent$.MODULE$.apply((Context) ctx(), scala.reflect.ClassTag$.MODULE$.apply(AboutActivity.class)));
    }

    /**
     * Deletes children depth-first, so a directory is empty by the time its own delete runs.
     * listFiles returns null for plain files and for directories that cannot be read, so those are
     * just deleted. Every delete result is ignored, and one child that cannot be removed makes its
     * parent's delete fail silently.
     */
    private void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    // Empties the directory by deleting it and creating it again.
    private Object delHelper(File dir) {
        // getExternalCacheDir can return null when shared storage is not available, so a null or
        // missing directory is skipped. The return value is either the boxed mkdirs result or
        // Unit; delCache ignores both.
        if (dir != null && dir.exists()) {
            deleteRecursively(dir);
            return BoxesRunTime.boxToBoolean(dir.mkdirs());
        }
        return BoxedUnit.UNIT;
    }

    /**
     * Clears the external cache first, then the internal cache. The success toast is shown
     * whatever happened, because neither helper result is checked.
     */
    public void delCache(View v) {
        delHelper(getExternalCacheDir());
        delHelper(getCacheDir());
        org.scaloid.common.package$.MODULE$.toast(org.scaloid.common.package$.MODULE$.r2Text(R.string.del_cache_successfully, (Context) ctx()),
                org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), (Context) ctx());
    }

    public void viewDraft(View v) {
        startActivity(SIntent$.MODULE$.apply((Context) ctx(), scala.reflect.ClassTag$.MODULE$.apply(NotesDraftActivity.class)));
    }

    /**
     * A click from any view that is not a Switch is ignored. commit() writes synchronously, so the
     * new value is on disk before onCreate can read it back with a default of false.
     */
    public void toggleSyncIn2G(View view) {
        if (view instanceof Switch) {
            Switch syncSwitch = (Switch) view;
            org.scaloid.common.package$.MODULE$.defaultSharedPreferences((Context) ctx()).edit().putBoolean(Constant$.MODULE$.SYNC_IN_2G(), syncSwitch.isChecked()).commit();
        }
    }

    /**
     * When signed in, this clears the whole default preference file, not just the token. That also
     * resets the 2G sync setting to its default of false. The label is switched back to the
     * sign-in text before the restart.
     */
    public void toggleLogin(View view) {
        if (isAuthenticated()) {
            org.scaloid.common.package$.MODULE$.defaultSharedPreferences((Context) ctx()).edit().clear().commit();
            org.scaloid.common.package$.MODULE$.longToast(org.scaloid.common.package$.MODULE$.r2Text(R.string.signed_out, (Context) ctx()),
                    org.scaloid.common.package$.MODULE$.longToast$default$2(), org.scaloid.common.package$.MODULE$.longToast$default$3(), (Context) ctx());
            setViewByRes(R.id.toggleLoginText, R.string.login_douban, setViewByRes$default$3(), setViewByRes$default$4(), setViewByRes$default$5(), setViewByRes$default$6());

        } else {
            // Called for its side effect; the result is not used.
            currentUserId();
            // Sign-in state is checked again, since the call above may have changed it. If still
            // signed out, the label keeps its current text.
            if (isAuthenticated())
                setViewByRes(R.id.toggleLoginText, R.string.logout, setViewByRes$default$3(), setViewByRes$default$4(), setViewByRes$default$5(), setViewByRes$default$6());
        }
        // Both branches end here, so every tap restarts the app, using the helper's default delay
        // from restartApplication$default$1.
        restartApplication(restartApplication$default$1());
    }

    /**
     * The helper's onCreate runs first and must come before setContentView. The view lookups that
     * follow, setViewByRes and find, need the settings layout already in place. The switch shows
     * false when the preference has never been saved.
     */
    public void onCreate(Bundle savedInstanceState) {
        com.talderex.base.DoubanActivity$class.onCreate(SettingsActivity.this, savedInstanceState);
        this.setContentView(R.layout.settings);

        // Sets the label only when signed out. When signed in, the text is left as the layout
        // defines it.
        if (!isAuthenticated()) {
            setViewByRes(R.id.toggleLoginText, R.string.login_douban, setViewByRes$default$3(), setViewByRes$default$4(), setViewByRes$default$5(), setViewByRes$default$6());
        }

        ((android.widget.Switch) find(R.id.toggle_sync_in_2g)).
                setChecked(org.scaloid.common.package$.MODULE$.defaultSharedPreferences((Context) ctx()).getBoolean(Constant$.MODULE$.SYNC_IN_2G(), false));
    }
}
