/*
 * An activity that shows the disconnected layout and gets nearly all of its behaviour by
 * forwarding each interface method to static helpers in Douban$class and DoubanActivity$class,
 * passing itself as the first argument so the helpers have this object's accessors to work with.
 * Eight plain fields are guarded by bits in initFlags: each getter throws UninitializedFieldError
 * until its matching setter has stored a value and set its bit. Three other values, slidingMenu,
 * fragmentManager and rootView, are computed on first use under a lock and then cached, with
 * lazyInitFlags recording which are ready. The super$ methods give the helpers a way to reach
 * SFragmentActivity's versions of lifecycle and navigation methods that this class overrides.
 */
package com.talderex.base;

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

import com.talderex.common.AccessTokenResult;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.support.v4.SFragmentActivity;

import scala.Function0;
import scala.Function1;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.Map;
import scala.runtime.BoxedUnit;

/**
 * The members below come in four kinds: forwards to a helper, flag-guarded field accessors and
 * setters, super$ bridges to the parent activity, and lazily cached values; the few lifecycle
 * overrides are built from the first kind.
 */
public class DisconnectedActivity extends SFragmentActivity
        implements DoubanActivity {

    /**
     * Read through LOGIN_REQUEST(), which throws until the setter
     * com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq has run and set bit 4.
     */
    private int LOGIN_REQUEST;
    // Bits mark which trait fields have been initialized.
    private volatile byte initFlags;
    /**
     * Bits of initFlags per field: 1 doubleBackToExitPressedOnce, 2 keyboardUp, 4 LOGIN_REQUEST, 8
     * ctx, 0x10 loggerTag, 0x20 countPerPage, 0x40 gravity, 0x80 progressDialog. All eight bits of
     * the byte are taken, so one more guarded field would need a wider flag field.
     */
    private ProgressDialog progressDialog;
    private boolean keyboardUp;
    private int countPerPage;
    /**
     * Set only through com$douban$base$DoubanActivity$_setter_$ctx_$eq, which also sets bit 8;
     * ctx() throws before that.
     */
    private DoubanActivity ctx;
    private boolean doubleBackToExitPressedOnce;
    private int gravity;
    private LoggerTag loggerTag;

    /**
     * Douban$class's initialization runs before DoubanActivity$class's, so a field the first one
     * sets is already readable by the second, while reading one the second sets would throw from
     * inside the first.
     */
    public DisconnectedActivity() {
        Douban$class.$init$(this);
        DoubanActivity$class.$init$(this);
    }

    @Override
    public Bitmap BitmapFromLocalFile(String path, int width,
            int height, boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width,
                height, exact);
    }

    /**
     * Each name$default$N returns the fallback for parameter N of the method of the same name.
     * Here that is the fourth parameter, exact, and the boolean return type matches it.
     */
    @Override
    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    @Override
    public Bitmap BitmapFromUrl(String imgUrl) throws IOException {
        return Douban$class.BitmapFromUrl(this, imgUrl);
    }

    @Override
    public int LOGIN_REQUEST() {
        // The mask is tested after the byte is promoted to int: with initFlags 0x0C, 0x0C & 4
        // gives 4, so the value is returned; with 0x0B the result is 0 and the getter throws.
        // Every guarded getter uses the same message text, so the message does not tell which
        // field was unset.
        if ((byte) (initFlags & 4) == 0) {
            throw new UninitializedFieldError("Uninitialized field: DoubanActivity.scala: 824");
        }
        return LOGIN_REQUEST;
    }

    @Override
    public void back(MenuItem item) {
        DoubanActivity$class.back(this, item);
    }

    @Override
    public void back(View view) {
        DoubanActivity$class.back(this, view);
    }

    @Override
    public <T> void batchSetValues(Map<Object, Object> mapping,
            Object item, T parent, String method, boolean hideEmpty) {
        Douban$class.batchSetValues(this, mapping, item,
                parent, method, hideEmpty);
    }

    /**
     * Fallbacks exist only for parameters 3 to 5, parent, method and hideEmpty, with matching
     * return types Object, String and boolean; mapping and item must always be given.
     */
    @Override
    public <T> String batchSetValues$default$4() {
        return Douban$class.batchSetValues$default$4(this);
    }

    @Override
    public <T> boolean batchSetValues$default$5() {
        return Douban$class.batchSetValues$default$5(this);
    }

    @Override
    public <T> Object batchSetValues$default$3() {
        return Douban$class.batchSetValues$default$3(this);
    }

    @Override
    public ProgressDialog com$douban$base$Douban$$_sp() {
        // 0x80 is the byte's sign bit. After initFlags |= 0x80 the byte is negative, for example
        // -128, yet promotion keeps that bit, so initFlags & 0x80 gives 0x80, and the cast back to
        // byte gives -128, which is non-zero, so the check still works.
        if ((byte) (initFlags & 0x80) == 0) {
            throw new UninitializedFieldError("Uninitialized field: DoubanActivity.scala: 824");
        }
        return progressDialog;
    }

    @Override
    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog) {
        // The value is stored before its bit is set, and any value counts, so storing null makes
        // the getter return null instead of throwing.
        progressDialog = dialog;
        // The compound assignment narrows the int result back to byte implicitly, so bits already
        // set in initFlags stay set.
        initFlags |= 0x80;
    }

    /**
     * Each call overwrites the stored value; setting the bit again has no further effect, so a
     * later call simply replaces countPerPage.
     */
    @Override
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int countPerPage) {
        this.countPerPage = countPerPage;
        initFlags |= 0x20;
    }

    @Override
    public void com$douban$base$Douban$_setter_$gravity_$eq(int gravity) {
        this.gravity = gravity;
        initFlags |= 0x40;
    }

    @Override
    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag loggerTag) {
        this.loggerTag = loggerTag;
        initFlags |= 0x10;
    }

    @Override
    public boolean com$douban$base$DoubanActivity$$keyboardUp() {
        if ((byte) (initFlags & 2) == 0) {
            throw new UninitializedFieldError("Uninitialized field: DoubanActivity.scala: 824");
        }
        return keyboardUp;
    }

    @Override
    public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean keyboardUp) {
        this.keyboardUp = keyboardUp;
        initFlags |= 2;
    }

    /**
     * These super$ methods call SFragmentActivity's version directly. Any code that calls
     * onActivityResult, onCreate or the other overridden methods on this object gets the override
     * that forwards to the helper, so these bridges are the only way to reach the parent's
     * behaviour.
     */
    @Override
    public void com$douban$base$DoubanActivity$$super$onActivityResult(int requestCode,
            int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean com$douban$base$DoubanActivity$$super$onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$onRestart() {
        super.onRestart();
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$onResume() {
        super.onResume();
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$setTitle(CharSequence title) {
        super.setTitle(title);
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent,
            int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent,
            int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Same pattern as the other setters: the value is written first and bit 4 set second, after
     * which LOGIN_REQUEST() stops throwing.
     */
    @Override
    public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int loginRequest) {
        LOGIN_REQUEST = loginRequest;
        initFlags |= 4;
    }

    @Override
    public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity ctx) {
        this.ctx = ctx;
        initFlags |= 8;
    }

    @Override
    public boolean contains(String name) {
        return DoubanActivity$class.contains(this, name);
    }

    @Override
    public int countPerPage() {
        if ((byte) (initFlags & 0x20) == 0) {
            throw new UninitializedFieldError("Uninitialized field: DoubanActivity.scala: 824");
        }
        return this.countPerPage;
    }

    @Override
    public DoubanActivity ctx() {
        if ((byte) (initFlags & 8) == 0) {
            throw new UninitializedFieldError("Uninitialized field: DoubanActivity.scala: 824");
        }
        return this.ctx;
    }

    @Override
    public long currentUserId() {
        return DoubanActivity$class.currentUserId(this);
    }

    @Override
    public long currentUserIdWithoutLogin() {
        return DoubanActivity$class.currentUserIdWithoutLogin(this);
    }

    @Override
    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }

    /**
     * onBackPressed routes here, so the back key's effect depends on the helper and on the
     * doubleBackToExitPressedOnce flag.
     */
    @Override
    public void doubleBackToExit() {
        DoubanActivity$class.doubleBackToExit(this);
    }

    @Override
    public boolean doubleBackToExitPressedOnce() {
        if ((byte) (initFlags & 1) == 0) {
            throw new UninitializedFieldError("Uninitialized field: DoubanActivity.scala: 824");
        }
        return this.doubleBackToExitPressedOnce;
    }

    /**
     * Unlike the _setter_ methods, this is a public getter and setter pair, so the flag can be
     * read and changed for the whole life of the activity, and the first write also sets bit 1.
     */
    @Override
    public void doubleBackToExitPressedOnce_$eq(boolean pressedOnce) {
        this.doubleBackToExitPressedOnce = pressedOnce;
        initFlags |= 1;
    }

    @Override
    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    @Override
    public <T extends Fragment> T findFragment(int id) {
        // The cast to T is unchecked, so a fragment of another type shows up as a
        // ClassCastException where the caller assigns the result, not here.
        return (T) DoubanActivity$class.findFragment(this, id);
    }

    @Override
    public String get(String name) {
        return DoubanActivity$class.get(this, name);
    }

    @Override
    public String getAccessToken() {
        return DoubanActivity$class.getAccessToken(this);
    }

    @Override
    public String getOrElse(String key, Function0<Object> ifNone) {
        // ifNone is passed as an unevaluated Function0, so the fallback is produced only if the
        // helper calls it.
        return DoubanActivity$class.getOrElse(this, key, ifNone);
    }

    @Override
    public DoubanActivity getThisActivity() {
        return DoubanActivity$class.getThisActivity(this);
    }

    @Override
    public int gravity() {
        if ((byte) (initFlags & 0x40) == 0) {
            throw new UninitializedFieldError("Uninitialized field: DoubanActivity.scala: 824");
        }
        return this.gravity;
    }

    @Override
    public <R> void handle(Function0<R> work, Function1<R, BoxedUnit> callback) {
        // work and callback are both passed as functions, so when and on which thread they run is
        // decided by the helper, not here.
        Douban$class.handle(this, work, callback);
    }

    @Override
    public void hideKeyboard() {
        Douban$class.hideKeyboard(this);
    }

    @Override
    public Object hideWhen(int id, boolean hide, Object parent) {
        return Douban$class.hideWhen(this, id, hide, parent);
    }

    @Override
    public Object hideWhen$default$3() {
        return Douban$class.hideWhen$default$3(this);
    }

    @Override
    public Object hideWhenEmpty(int id, String value, Object parent) {
        return Douban$class.hideWhenEmpty(this, id, value, parent);
    }

    @Override
    public void hideWhenEmpty(Tuple2<Object, String> idAndValue) {
        // Overload taking the view id, boxed as Object, and the value together in one Tuple2,
        // instead of as separate arguments like the three-argument form.
        Douban$class.hideWhenEmpty(this, idAndValue);
    }

    @Override
    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }

    @Override
    public boolean isAuthenticated() {
        return DoubanActivity$class.isAuthenticated(this);
    }

    @Override
    public boolean isExpire() {
        return DoubanActivity$class.isExpire(this);
    }

    @Override
    public boolean isIntentUnavailable(String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }

    @Override
    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }

    @Override
    public <R> void listLoader(boolean load, Function0<R> data,
            Function1<R, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail,
            boolean notify) {
        // Fallbacks are provided for all five parameters, so a caller may omit any of load, data,
        // onSuccess, onFail and notify.
        Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
    }

    @Override
    public <R> void listLoader$default$2() {
        Douban$class.listLoader$default$2(this);
    }

    @Override
    public <R> Function1<R, BoxedUnit> listLoader$default$3() {
        return Douban$class.listLoader$default$3(this);
    }

    @Override
    public <R> boolean listLoader$default$1() {
        return Douban$class.listLoader$default$1(this);
    }

    @Override
    public <R> void listLoader$default$4() {
        Douban$class.listLoader$default$4(this);
    }

    @Override
    public <R> boolean listLoader$default$5() {
        return Douban$class.listLoader$default$5(this);
    }

    @Override
    public void loadImage(String url, ImageView view, String title,
            boolean showProgress, boolean round) {
        // Fallbacks exist for title, showProgress and round, parameters 3 to 5; url and view must
        // always be given.
        Douban$class.loadImage(this, url, view, title, showProgress,
                round);
    }

    @Override
    public String loadImage$default$3() {
        return Douban$class.loadImage$default$3(this);
    }

    @Override
    public boolean loadImage$default$4() {
        return Douban$class.loadImage$default$4(this);
    }

    @Override
    public boolean loadImage$default$5() {
        return Douban$class.loadImage$default$5(this);
    }

    @Override
    public void loadImageWithTitle(String url, int imageViewId,
            String title, Object parent, boolean round) {
        Douban$class.loadImageWithTitle(this, url, imageViewId, title,
                parent, round);
    }

    @Override
    public Object loadImageWithTitle$default$4() {
        return Douban$class.loadImageWithTitle$default$4(this);
    }

    @Override
    public boolean loadImageWithTitle$default$5() {
        return Douban$class.loadImageWithTitle$default$5(this);
    }

    @Override
    public LoggerTag loggerTag() {
        if ((byte) (initFlags & 0x10) == 0) {
            throw new UninitializedFieldError("Uninitialized field: DoubanActivity.scala: 824");
        }
        return this.loggerTag;
    }

    @Override
    public void login() {
        DoubanActivity$class.login(this);
    }

    @Override
    public void login(View view) {
        DoubanActivity$class.login(this, view);
    }

    @Override
    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DoubanActivity$class.onActivityResult(this, requestCode, resultCode,
                data);
    }

    /**
     * Cached results for slidingMenu(), fragmentManager() and rootView(). Each is filled once from
     * its helper, then returned from this field while its lazyInitFlags bit is set.
     */
    private SlidingMenu slidingMenu;
    private FragmentManager fragmentManager;
    private Object rootView;
    /**
     * The flag is checked again inside the lock because another thread may have finished the
     * computation between the unlocked check in slidingMenu() and entering synchronized, so the
     * helper runs at most once.
     */
    private SlidingMenu computeSlidingMenu() {
      synchronized (this) {
        if ((byte) (lazyInitFlags & 0x1) == (byte) 0) {
         slidingMenu = DoubanActivity$class.slidingMenu(this);
          // The field is written before the flag is set. Since lazyInitFlags is volatile, a thread
          // that later sees bit 1 set through slidingMenu() also sees the stored menu, not a stale
          // null.
          lazyInitFlags = (byte) (lazyInitFlags | 0x1);
        }
      }
      return slidingMenu;
    }
    @Override
    public SlidingMenu slidingMenu() {
      // Fast path without a lock: once bit 1 is set the cached value is returned directly, and
      // only the first calls take the synchronized route.
      return ((byte) (lazyInitFlags & 0x1) == 0 ? computeSlidingMenu() : slidingMenu);
    }
    private FragmentManager computeFragmentManager() {
      synchronized (this) {
        if ((byte) (lazyInitFlags & 0x2) == (byte) 0) {
         // Same once-only pattern as slidingMenu, using bit 2 of lazyInitFlags.
         fragmentManager = DoubanActivity$class.fragmentManager(this);
          lazyInitFlags = (byte) (lazyInitFlags | 0x2);
        }
      }
      return fragmentManager;
    }
    @Override
    public FragmentManager fragmentManager() {
      return ((byte) (lazyInitFlags & 0x2) == 0 ? computeFragmentManager() : fragmentManager);
    }
    private Object computeRootView() {
      synchronized (this) {
        if ((byte) (lazyInitFlags & 0x4) == (byte) 0) {
         // Same pattern with bit 4. The result is typed Object here, so callers must cast it to
         // the view type they expect.
         rootView = DoubanActivity$class.rootView(this);
          lazyInitFlags = (byte) (lazyInitFlags | 0x4);
        }
      }
      return rootView;
    }
    @Override
    public Object rootView() {
      return ((byte) (lazyInitFlags & 0x4) == 0 ? computeRootView() : rootView);
    }
    // Bits mark which lazy values have been computed.
    private volatile byte lazyInitFlags;
  
    /**
     * super.onBackPressed is not called, so pressing back does not finish the activity by itself;
     * everything depends on what doubleBackToExit does.
     */
    @Override
    public void onBackPressed() {
        doubleBackToExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper's onCreate runs before this layout is set, so anything it does with views
        // happens before the disconnected layout is in place.
        DoubanActivity$class.onCreate(this, savedInstanceState);
        // Reaches the generated R class of com.talderex.book, so this base-package class depends on
        // that application module.
        super.setContentView(com.talderex.book.R.layout.disconnected);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Forwarding here means a menu item reaches the parent activity only if the helper uses
        // the onOptionsItemSelected super$ bridge.
        return DoubanActivity$class.onOptionsItemSelected(this, item);
    }

    @Override
    public void onResume() {
        DoubanActivity$class.onResume(this);
    }

    @Override
    public void popup(View v) throws IllegalAccessException, NoSuchMethodException {
        // The reflective exceptions are declared here and passed through unchanged, so callers
        // must handle IllegalAccessException and NoSuchMethodException.
        DoubanActivity$class.popup(this, v);
    }

    @Override
    public void popup(View view, boolean hide)
            throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, view, hide);
    }

    @Override
    public void put(String key, Object value) {
        DoubanActivity$class.put(this, key, value);
    }

    @Override
    public void replaceActionBar(int layoutId, String title) {
        // Both parameters have fallbacks, replaceActionBar$default$1 for layoutId and $default$2
        // for title, so the method can be called with neither.
        DoubanActivity$class.replaceActionBar(this, layoutId, title);
    }

    @Override
    public int replaceActionBar$default$1() {
        return DoubanActivity$class.replaceActionBar$default$1(this);
    }

    @Override
    public String replaceActionBar$default$2() {
        return DoubanActivity$class.replaceActionBar$default$2(this);
    }

    @Override
    public void restartApplication(int delay) {
        // The delay has its own fallback in restartApplication$default$1; its unit and value are
        // defined by the helper.
        DoubanActivity$class.restartApplication(this, delay);
    }

    @Override
    public int restartApplication$default$1() {
        return DoubanActivity$class.restartApplication$default$1(this);
    }

    @Override
    public void restoreDefaultActionBar() {
        DoubanActivity$class.restoreDefaultActionBar(this);
    }

    @Override
    public int screenHeight() {
        return DoubanActivity$class.screenHeight(this);
    }

    @Override
    public int screenWidth() {
        return DoubanActivity$class.screenWidth(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        DoubanActivity$class.setTitle(this, title);
    }

    @Override
    public <T> void setViewByRes(int id, int resId, T parent, String method,
            boolean hideEmpty, boolean html) {
        // Fallbacks exist for parameters 3 to 6, parent, method, hideEmpty and html, so only id
        // and resId are required.
        Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html);
    }

    @Override
    public <T> Object setViewByRes$default$3() {
        return Douban$class.setViewByRes$default$3(this);
    }

    @Override
    public <T> String setViewByRes$default$4() {
        return Douban$class.setViewByRes$default$4(this);
    }

    @Override
    public <T> boolean setViewByRes$default$5() {
        return Douban$class.setViewByRes$default$5(this);
    }

    @Override
    public <T> boolean setViewByRes$default$6() {
        return Douban$class.setViewByRes$default$6(this);
    }

    @Override
    public <T> void setViewValue(int id, String value, T parent, String method,
            boolean hideEmpty, boolean html) {
        // Same fallback set as setViewByRes, for parameters 3 to 6, with the text passed directly
        // as value instead of as a resource id.
        Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html);
    }

    @Override
    public <T> String setViewValue$default$4() {
        return Douban$class.setViewValue$default$4(this);
    }

    @Override
    public <T> Object setViewValue$default$3() {
        return Douban$class.setViewValue$default$3(this);
    }

    @Override
    public <T> boolean setViewValue$default$5() {
        return Douban$class.setViewValue$default$5(this);
    }

    @Override
    public <T> boolean setViewValue$default$6() {
        return Douban$class.setViewValue$default$6(this);
    }

    @Override
    public void setViewValueByView(Function0<View> getView, String value,
            String method, boolean hideEmpty, boolean html) {
        // The view is supplied as a Function0, so it is looked up only when the helper calls
        // getView. Only method, hideEmpty and html have fallbacks.
        Douban$class.setViewValueByView(this, getView, value, method,
                hideEmpty, html);
    }

    @Override
    public String setViewValueByView$default$3() {
        return Douban$class.setViewValueByView$default$3(this);
    }

    @Override
    public boolean setViewValueByView$default$4() {
        return Douban$class.setViewValueByView$default$4(this);
    }

    @Override
    public boolean setViewValueByView$default$5() {
        return Douban$class.setViewValueByView$default$5(this);
    }

    @Override
    public void setWindowTitle(int resId) {
        DoubanActivity$class.setWindowTitle(this, resId);
    }

    @Override
    public void setWindowTitle(CharSequence text) {
        DoubanActivity$class.setWindowTitle(this, text);
    }

    @Override
    public void sideMenu(View v) {
        DoubanActivity$class.sideMenu(this, v);
    }

    @Override
    public void startActivity(Intent intent) {
        // Routed through the helper; the parent's startActivity is reachable only through the
        // super$startActivity bridge, and the same holds for both startActivityForResult overloads
        // below.
        DoubanActivity$class.startActivity(this, intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode,
                options);
    }

    @Override
    public Object stopWaiting(ProgressDialog dialog) {
        // The dialog to stop has a fallback of type ProgressDialog in stopWaiting$default$1, so
        // the method can be called without an argument.
        return Douban$class.stopWaiting(this, dialog);
    }

    @Override
    public ProgressDialog stopWaiting$default$1() {
        return Douban$class.stopWaiting$default$1(this);
    }

    @Override
    public void storeData(Serializable data) {
        Douban$class.storeData(this, data);
    }

    @Override
    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }

    @Override
    public boolean toggleBackGround(boolean state, int id, Tuple2<Object, Object> resPair,
            Object parent) {
        // Overload that finds the view by id within parent. The other overload takes the View
        // directly, and only this one has a fallback, for parent.
        return Douban$class.toggleBackGround(this, state, id, resPair, parent);
    }

    @Override
    public boolean toggleBackGround(boolean state, View view, Tuple2<Object, Object> resPair) {
        return Douban$class.toggleBackGround(this, state, view, resPair);
    }

    @Override
    public Object toggleBackGround$default$4() {
        return Douban$class.toggleBackGround$default$4(this);
    }

    @Override
    public View toggleBetween(int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException {
        // Returns a View and passes the helper's reflective exceptions through, like popup.
        return Douban$class.toggleBetween(this, id, otherId, parent);
    }

    @Override
    public Object toggleBetween$default$3() {
        return Douban$class.toggleBetween$default$3(this);
    }

    @Override
    public Object toggleDisplayWhen(int id, boolean show, Object parent) {
        return Douban$class.toggleDisplayWhen(this, id, show, parent);
    }

    @Override
    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }

    @Override
    public void toggleKeyboard(View view) {
        DoubanActivity$class.toggleKeyboard(this, view);
    }

    @Override
    public void updateToken(AccessTokenResult tokenResult) {
        DoubanActivity$class.updateToken(this, tokenResult);
    }

    @Override
    public boolean using2G() {
        return Douban$class.using2G(this);
    }

    @Override
    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    @Override
    public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, int msgResId, Context ctx) {
        // The ctx parameter here is a Context and hides the ctx field, so the helper gets the
        // caller's Context, not the value of ctx(). Only onCancel and msgResId have fallbacks, so
        // a Context must always be passed.
        return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
    }

    @Override
    public void waitToLoad$default$1() {
        Douban$class.waitToLoad$default$1(this);
    }

    @Override
    public int waitToLoad$default$2() {
        return Douban$class.waitToLoad$default$2(this);
    }
}
