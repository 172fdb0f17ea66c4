/*
 * Implements a fragment-capable Android activity that has no behaviour of its own: apart from
 * field accessors, lazy getters and the super$ bridges, each method forwards to a static method on
 * one of two shared helper classes, passing this as the first argument. Eight plain fields are
 * written by $eq setters that mark a bit in bitmap$init$0, and their getters throw
 * UninitializedFieldError until that bit is set. Three more values, slidingMenu, fragmentManager
 * and rootView, are computed once on first access under the instance lock and tracked in bitmap$0.
 * The lifecycle and navigation overrides hand control to a helper. The super$ bridge methods are
 * the only members here that call the SFragmentActivity implementations directly.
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

import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanActivity$class;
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

public class ScannerActivity extends SFragmentActivity implements DoubanActivity {

    /**
     * LOGIN_REQUEST, _sp, keyboardUp, countPerPage, ctx, doubleBackToExitPressedOnce, gravity and
     * loggerTag are written only by the $eq setters below. Each setter also sets that field's own
     * bit in bitmap$init$0: 1, 2, 4, 8, 16, 32, 64 or 128, so the eight fields use all eight bits
     * of the byte.
     */
    private int LOGIN_REQUEST;
    private ProgressDialog com$douban$base$Douban$$_sp;
    private boolean com$douban$base$DoubanActivity$$keyboardUp;
    private int countPerPage;
    private DoubanActivity ctx;
    private boolean doubleBackToExitPressedOnce;
    /**
     * fragmentManager, rootView and slidingMenu have no setters; they are filled on first read by
     * the matching $lzycompute method and then served straight from the field.
     */
    private FragmentManager fragmentManager;
    private int gravity;
    private LoggerTag loggerTag;
    private Object rootView;
    private SlidingMenu slidingMenu;
    /** Lazy-initialisation flags: 1 = slidingMenu, 2 = fragmentManager, 4 = rootView. */
    private volatile byte bitmap$0;
    /** Field-initialisation flags checked by the trait accessors. */
    private volatile byte bitmap$init$0;

    /**
     * This is the slow path of fragmentManager(). It takes the instance lock and re-tests bit 2,
     * so if two threads both saw the bit clear outside the lock, only the first computes the value
     * and the second returns what was stored.
     */
    private FragmentManager fragmentManager$lzycompute() {
        synchronized (this) {
            if ((byte)(bitmap$0 & 2) == 0) {
                fragmentManager = DoubanActivity$class.fragmentManager(this);
                // The bit must be set after the field is assigned. Because bitmap$0 is volatile, a
                // thread that sees the bit set on the unlocked fast path is also guaranteed to see
                // the assigned field rather than null.
                bitmap$0 = (byte)(bitmap$0 | 2);
            }

            BoxedUnit unit = BoxedUnit.UNIT;
            return fragmentManager;
        }
    }

    /**
     * Uses the same once-only pattern keyed on bit 4. Whatever the helper's rootView returns,
     * including null, is cached, and the helper is not asked again for this instance.
     */
    private Object rootView$lzycompute() {
        synchronized (this) {
            if ((byte)(bitmap$0 & 4) == 0) {
                rootView = DoubanActivity$class.rootView(this);
                bitmap$0 = (byte)(bitmap$0 | 4);
            }

            BoxedUnit unit = BoxedUnit.UNIT;
            return rootView;
        }
    }

    /**
     * Uses the same once-only pattern keyed on bit 1, caching the helper's slidingMenu result for
     * the life of this instance.
     */
    private SlidingMenu slidingMenu$lzycompute() {
        synchronized (this) {
            if ((byte)(bitmap$0 & 1) == 0) {
                slidingMenu = DoubanActivity$class.slidingMenu(this);
                bitmap$0 = (byte)(bitmap$0 | 1);
            }

            BoxedUnit unit = BoxedUnit.UNIT;
            return slidingMenu;
        }
    }

    /**
     * Runs the two shared initialisers in a fixed order. Any guarded getter below that is read
     * before its setter has run, whether during these calls or later, throws
     * UninitializedFieldError instead of returning a default.
     */
    public ScannerActivity() {
        Douban$class.$init$(this);
        DoubanActivity$class.$init$(this);
    }

    /**
     * Forwards the decode request unchanged. Callers that leave out exact get the value from
     * BitmapFromLocalFile$default$4 below.
     */
    public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }

    /**
     * Supplies the default for the fourth parameter, exact, of BitmapFromLocalFile.
     */
    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    /**
     * Declares IOException, so any I/O failure the helper raises while fetching the URL reaches
     * the caller unwrapped.
     */
    public Bitmap BitmapFromUrl(String url) throws IOException {
        return Douban$class.BitmapFromUrl(this, url);
    }

    /**
     * Bit 4 clear means the setter has never run, and the read fails with UninitializedFieldError.
     * Once it has run, the stored int is returned, even if it is 0.
     */
    public int LOGIN_REQUEST() {
        if ((byte)(bitmap$init$0 & 4) != 4) {
            throw new UninitializedFieldError("Uninitialized field: ScannerActivity.scala: 14");
        } else {
            return this.LOGIN_REQUEST;
        }
    }

    /**
     * The two back overloads differ only in argument type, one taking a MenuItem and one a View,
     * and each forwards to the helper's matching overload.
     */
    public void back(MenuItem item) {
        DoubanActivity$class.back(this, item);
    }

    public void back(View view) {
        DoubanActivity$class.back(this, view);
    }

    /**
     * The defaults for parent, method and hideEmpty (parameters 3 to 5) come from the three
     * $default methods that follow.
     */
    public <T> void batchSetValues(Map<Object, Object> mapping, Object item, T parent, String method, boolean hideEmpty) {
        Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty);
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
     * This getter tests with == 0 instead of comparing with the mask. When bit 128 is set, the
     * masked value cast to byte is -128, so a comparison with 128 would never match; testing
     * against zero gives the right answer.
     */
    public ProgressDialog com$douban$base$Douban$$_sp() {
        if ((byte)(bitmap$init$0 & 128) == 0) {
            throw new UninitializedFieldError("Uninitialized field: ScannerActivity.scala: 14");
        } else {
            return this.com$douban$base$Douban$$_sp;
        }
    }

    /**
     * Assigning null still sets bit 128. After any call here, the getter returns the stored value,
     * null included, without throwing.
     */
    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog) {
        this.com$douban$base$Douban$$_sp = dialog;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 128);
    }

    /**
     * Marks bit 32, which countPerPage() checks before returning the value.
     */
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int countPerPage) {
        this.countPerPage = countPerPage;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 32);
    }

    /**
     * Marks bit 64, which gravity() checks.
     */
    public void com$douban$base$Douban$_setter_$gravity_$eq(int gravity) {
        this.gravity = gravity;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 64);
    }

    /**
     * Marks bit 16, which loggerTag() checks.
     */
    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag loggerTag) {
        this.loggerTag = loggerTag;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 16);
    }

    /**
     * Bit 2 guards this read. Until the keyboardUp setter has run once, asking for the keyboard
     * state throws.
     */
    public boolean com$douban$base$DoubanActivity$$keyboardUp() {
        if ((byte)(bitmap$init$0 & 2) != 2) {
            throw new UninitializedFieldError("Uninitialized field: ScannerActivity.scala: 14");
        } else {
            return this.com$douban$base$DoubanActivity$$keyboardUp;
        }
    }

    /**
     * Every write sets bit 2, whether it stores true or false, so the flag tracks initialisation
     * and not the keyboard state.
     */
    public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean keyboardUp) {
        this.com$douban$base$DoubanActivity$$keyboardUp = keyboardUp;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 2);
    }

    /**
     * The super$ bridges call the SFragmentActivity versions directly. Calling
     * this.onActivityResult here would land in the override below, which forwards to the helper
     * again and could loop.
     */
    public void com$douban$base$DoubanActivity$$super$onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
    }

    /**
     * This bridge is the only path from this class to the framework onCreate. Android requires
     * that method to run during creation, and the onCreate override below does not call super
     * itself.
     */
    public void com$douban$base$DoubanActivity$$super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public boolean com$douban$base$DoubanActivity$$super$onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void com$douban$base$DoubanActivity$$super$onRestart() {
        super.onRestart();
    }

    public void com$douban$base$DoubanActivity$$super$onResume() {
        super.onResume();
    }

    /**
     * Bypasses the setTitle override, which forwards to the helper, and reaches the framework
     * title handling directly.
     */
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
     * The options overload needs its own bridge because the three-argument startActivityForResult
     * is a separate method from the two-argument one.
     */
    public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Marks bit 4, which unlocks LOGIN_REQUEST().
     */
    public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int loginRequest) {
        this.LOGIN_REQUEST = loginRequest;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 4);
    }

    /**
     * Marks bit 8. The stored value is typed as DoubanActivity, the interface this class
     * implements.
     */
    public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity ctx) {
        this.ctx = ctx;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 8);
    }

    public boolean contains(String key) {
        return DoubanActivity$class.contains(this, key);
    }

    /**
     * Bit 32 guards this read; until its setter runs, the read throws.
     */
    public int countPerPage() {
        if ((byte)(bitmap$init$0 & 32) != 32) {
            throw new UninitializedFieldError("Uninitialized field: ScannerActivity.scala: 14");
        } else {
            return this.countPerPage;
        }
    }

    /**
     * Bit 8 guards this read; ctx() throws until the ctx setter has run.
     */
    public DoubanActivity ctx() {
        if ((byte)(bitmap$init$0 & 8) != 8) {
            throw new UninitializedFieldError("Uninitialized field: ScannerActivity.scala: 14");
        } else {
            return this.ctx;
        }
    }

    public long currentUserId() {
        return DoubanActivity$class.currentUserId(this);
    }

    public long currentUserIdWithoutLogin() {
        return DoubanActivity$class.currentUserIdWithoutLogin(this);
    }

    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }

    /**
     * Forwards to the helper. The helper's progress, if any, is visible only through the
     * doubleBackToExitPressedOnce field and its bit 1.
     */
    public void doubleBackToExit() {
        DoubanActivity$class.doubleBackToExit(this);
    }

    /**
     * Bit 1 guards this read, so asking for the flag before it is first written throws.
     */
    public boolean doubleBackToExitPressedOnce() {
        if ((byte)(bitmap$init$0 & 1) != 1) {
            throw new UninitializedFieldError("Uninitialized field: ScannerActivity.scala: 14");
        } else {
            return this.doubleBackToExitPressedOnce;
        }
    }

    /**
     * Sets bit 1 on every write, so even an initial false counts as initialised.
     */
    public void doubleBackToExitPressedOnce_$eq(boolean pressedOnce) {
        this.doubleBackToExitPressedOnce = pressedOnce;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 1);
    }

    /**
     * Returns Serializable, the same type storeData accepts.
     */
    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    /**
     * The cast to T is unchecked because of type erasure. A fragment of the wrong type is not
     * caught here; it fails with ClassCastException where the caller assigns the result.
     */
    public <T extends Fragment> T findFragment(int id) {
        return (T) DoubanActivity$class.findFragment(this, id);
    }

    /**
     * Fast path: once bit 2 is set, the field is returned without taking the lock; otherwise the
     * locked slow path computes it.
     */
    public FragmentManager fragmentManager() {
        return (byte)(bitmap$0 & 2) == 0 ? this.fragmentManager$lzycompute() : this.fragmentManager;
    }

    public String get(String key) {
        return DoubanActivity$class.get(this, key);
    }

    public String getAccessToken() {
        return DoubanActivity$class.getAccessToken(this);
    }

    /**
     * The fallback is passed as a Function0 rather than a value, and it is forwarded to the helper
     * as is.
     */
    public String getOrElse(String key, Function0<Object> ifNone) {
        return DoubanActivity$class.getOrElse(this, key, ifNone);
    }

    public DoubanActivity getThisActivity() {
        return DoubanActivity$class.getThisActivity(this);
    }

    /**
     * Bit 64 guards this read; until its setter runs, the read throws.
     */
    public int gravity() {
        if ((byte)(bitmap$init$0 & 64) != 64) {
            throw new UninitializedFieldError("Uninitialized field: ScannerActivity.scala: 14");
        } else {
            return this.gravity;
        }
    }

    public <R> void handle(Function0<R> work, Function1<R, BoxedUnit> callback) {
        Douban$class.handle(this, work, callback);
    }

    public void hideKeyboard() {
        Douban$class.hideKeyboard(this);
    }

    /**
     * The default for parent comes from hideWhen$default$3.
     */
    public Object hideWhen(int id, boolean hide, Object parent) {
        return Douban$class.hideWhen(this, id, hide, parent);
    }

    public Object hideWhen$default$3() {
        return Douban$class.hideWhen$default$3(this);
    }

    public Object hideWhenEmpty(int id, String value, Object parent) {
        return Douban$class.hideWhenEmpty(this, id, value, parent);
    }

    /**
     * This overload takes the id and value as one Tuple2 and omits parent, unlike the
     * three-argument form above.
     */
    public void hideWhenEmpty(Tuple2<Object, String> pair) {
        Douban$class.hideWhenEmpty(this, pair);
    }

    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }

    public boolean isAuthenticated() {
        return DoubanActivity$class.isAuthenticated(this);
    }

    public boolean isExpire() {
        return DoubanActivity$class.isExpire(this);
    }

    public boolean isIntentUnavailable(String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }

    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }

    /**
     * Every parameter has a default, supplied by listLoader$default$1 to $default$5 in order:
     * load, data, onSuccess, onFail, notify.
     */
    public <R> void listLoader(boolean load, Function0<R> data, Function1<R, BoxedUnit> onSuccess,
                               Function0<BoxedUnit> onFail, boolean notify) {
        Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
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

    /**
     * Callers that leave out title, showProgress or round get values from loadImage$default$3,
     * $default$4 and $default$5.
     */
    public void loadImage(String url, ImageView view, String title, boolean showProgress, boolean round) {
        Douban$class.loadImage(this, url, view, title, showProgress, round);
    }

    public String loadImage$default$3() {
        return Douban$class.loadImage$default$3(this);
    }

    public boolean loadImage$default$4() {
        return Douban$class.loadImage$default$4(this);
    }

    public boolean loadImage$default$5() {
        return Douban$class.loadImage$default$5(this);
    }

    /**
     * This variant takes a view id instead of an ImageView. parent and round have defaults from
     * the two methods below.
     */
    public void loadImageWithTitle(String url, int imageViewId, String title, Object parent, boolean round) {
        Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round);
    }

    public Object loadImageWithTitle$default$4() {
        return Douban$class.loadImageWithTitle$default$4(this);
    }

    public boolean loadImageWithTitle$default$5() {
        return Douban$class.loadImageWithTitle$default$5(this);
    }

    /**
     * Bit 16 guards this read; until its setter runs, the read throws.
     */
    public LoggerTag loggerTag() {
        if ((byte)(bitmap$init$0 & 16) != 16) {
            throw new UninitializedFieldError("Uninitialized field: ScannerActivity.scala: 14");
        } else {
            return this.loggerTag;
        }
    }

    public void login() {
        DoubanActivity$class.login(this);
    }

    public void login(View view) {
        DoubanActivity$class.login(this, view);
    }

    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }

    /**
     * Any result delivered to this activity goes to the helper first. The framework handling runs
     * only if the helper calls the super$onActivityResult bridge.
     */
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        DoubanActivity$class.onActivityResult(this, requestCode, responseCode, data);
    }

    /**
     * Creation is handed to the helper. The activity is properly created only if the helper
     * reaches the framework onCreate through the super$onCreate bridge.
     */
    public void onCreate(Bundle savedInstanceState) {
        DoubanActivity$class.onCreate(this, savedInstanceState);
    }

    /**
     * Returns the helper's boolean, which tells the framework whether the menu item was consumed.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        return DoubanActivity$class.onOptionsItemSelected(this, item);
    }

    public void onResume() {
        DoubanActivity$class.onResume(this);
    }

    /**
     * Declares reflective exceptions, so a caller must handle IllegalAccessException and
     * NoSuchMethodException from the helper.
     */
    public void popup(View view) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, view);
    }

    public void popup(View view, boolean hide) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, view, hide);
    }

    public void put(String key, Object value) {
        DoubanActivity$class.put(this, key, value);
    }

    /**
     * Both arguments have defaults, layoutId from $default$1 and title from $default$2.
     */
    public void replaceActionBar(int layoutId, String title) {
        DoubanActivity$class.replaceActionBar(this, layoutId, title);
    }

    public int replaceActionBar$default$1() {
        return DoubanActivity$class.replaceActionBar$default$1(this);
    }

    public String replaceActionBar$default$2() {
        return DoubanActivity$class.replaceActionBar$default$2(this);
    }

    /**
     * Callers that leave out delay get restartApplication$default$1.
     */
    public void restartApplication(int delay) {
        DoubanActivity$class.restartApplication(this, delay);
    }

    public int restartApplication$default$1() {
        return DoubanActivity$class.restartApplication$default$1(this);
    }

    public void restoreDefaultActionBar() {
        DoubanActivity$class.restoreDefaultActionBar(this);
    }

    /**
     * Fast path for rootView: bit 4 set means the cached Object is returned without locking.
     */
    public Object rootView() {
        return (byte)(bitmap$0 & 4) == 0 ? this.rootView$lzycompute() : this.rootView;
    }

    public int screenHeight() {
        return DoubanActivity$class.screenHeight(this);
    }

    public int screenWidth() {
        return DoubanActivity$class.screenWidth(this);
    }

    /**
     * Replaces the framework setTitle; the framework version is reached only through the
     * super$setTitle bridge.
     */
    public void setTitle(CharSequence title) {
        DoubanActivity$class.setTitle(this, title);
    }

    /**
     * The four trailing parameters, parent, method, hideEmpty and html, take defaults from the
     * $default$3 to $default$6 methods that follow.
     */
    public <T> void setViewByRes(int id, int resId, T parent, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html);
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

    /**
     * Has the same default layout as setViewByRes, but the text comes from a string value instead
     * of a resource id.
     */
    public <T> void setViewValue(int id, String value, T parent, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html);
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

    /**
     * The view is supplied through a Function0 instead of an id, and it is passed to the helper as
     * is.
     */
    public void setViewValueByView(Function0<View> getView, String value, String method, boolean hideEmpty,
                                   boolean html) {
        Douban$class.setViewValueByView(this, getView, value, method, hideEmpty, html);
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

    public void setWindowTitle(int resId) {
        DoubanActivity$class.setWindowTitle(this, resId);
    }

    public void setWindowTitle(CharSequence title) {
        DoubanActivity$class.setWindowTitle(this, title);
    }

    public void sideMenu(View view) {
        DoubanActivity$class.sideMenu(this, view);
    }

    /**
     * Fast path for slidingMenu, keyed on bit 1.
     */
    public SlidingMenu slidingMenu() {
        return (byte)(bitmap$0 & 1) == 0 ? this.slidingMenu$lzycompute() : this.slidingMenu;
    }

    /**
     * Every startActivity call on this activity, including those made from inside the helper
     * through this, is routed to the helper first. Only the super$ bridge reaches the framework.
     */
    public void startActivity(Intent intent) {
        DoubanActivity$class.startActivity(this, intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode);
    }

    /**
     * The options form is overridden separately, so launches with a Bundle follow the same helper
     * route as the two-argument form.
     */
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode, options);
    }

    /**
     * Callers that leave out sp get the dialog from stopWaiting$default$1.
     */
    public Object stopWaiting(ProgressDialog sp) {
        return Douban$class.stopWaiting(this, sp);
    }

    public ProgressDialog stopWaiting$default$1() {
        return Douban$class.stopWaiting$default$1(this);
    }

    public void storeData(Serializable data) {
        Douban$class.storeData(this, data);
    }

    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }

    /**
     * This overload finds the view by id under parent, which has a default. The overload below
     * takes the View itself and has no parent parameter.
     */
    public boolean toggleBackGround(boolean state, int id, Tuple2<Object, Object> resPair, Object parent) {
        return Douban$class.toggleBackGround(this, state, id, resPair, parent);
    }

    public boolean toggleBackGround(boolean state, View view, Tuple2<Object, Object> resPair) {
        return Douban$class.toggleBackGround(this, state, view, resPair);
    }

    public Object toggleBackGround$default$4() {
        return Douban$class.toggleBackGround$default$4(this);
    }

    /**
     * Declares the same reflective exceptions as popup, which reach the caller unchanged.
     */
    public View toggleBetween(int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException {
        return Douban$class.toggleBetween(this, id, otherId, parent);
    }

    public Object toggleBetween$default$3() {
        return Douban$class.toggleBetween$default$3(this);
    }

    /**
     * The default for parent comes from toggleDisplayWhen$default$3.
     */
    public Object toggleDisplayWhen(int id, boolean show, Object parent) {
        return Douban$class.toggleDisplayWhen(this, id, show, parent);
    }

    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }

    public void toggleKeyboard(View button) {
        DoubanActivity$class.toggleKeyboard(this, button);
    }

    /**
     * Hands the whole AccessTokenResult to the helper, with no checks here.
     */
    public void updateToken(AccessTokenResult tokenResult) {
        DoubanActivity$class.updateToken(this, tokenResult);
    }

    public boolean using2G() {
        return Douban$class.using2G(this);
    }

    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    /**
     * Returns the ProgressDialog the helper creates. Defaults exist for onCancel and msgResId but
     * not for ctx, which every caller must pass.
     */
    public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, int msgResId, Context ctx) {
        return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
    }

    public void waitToLoad$default$1() {
        Douban$class.waitToLoad$default$1(this);
    }

    public int waitToLoad$default$2() {
        return Douban$class.waitToLoad$default$2(this);
    }
}
