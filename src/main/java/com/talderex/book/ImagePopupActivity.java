/*
 * Shows one bitmap, passed in the launching Intent, full screen with pinch-zoom and pan, inside an
 * activity that also carries the shared Douban and DoubanActivity behaviour. Nearly every public
 * method forwards to the static helpers in Douban$class or DoubanActivity$class and passes this,
 * so the helpers can call back into the accessors, setters and super$ bridges defined here. Fields
 * the helpers own are guarded by bits in bitmap$init$0, and a read before its setter has run
 * throws UninitializedFieldError. slidingMenu, fragmentManager and rootView are computed on first
 * use under a lock and then cached. Apart from that plumbing, onCreate is where the screen's own
 * work happens.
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

import com.talderex.base.Constant$;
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

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Because it implements DoubanActivity directly, the class must provide storage for the
 * interface's state and a body for each of its methods. The bodies live in the two $class helpers,
 * so behaviour changes belong there, not in these one-line forwarders.
 */
public class ImagePopupActivity extends SFragmentActivity implements DoubanActivity {
    /**
     * Written only through com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq, which also
     * sets bit 4 of bitmap$init$0. The getter refuses to return the Java default of 0 before that.
     */
    private int LOGIN_REQUEST;
    // lazy-initialisation flags: 1 = slidingMenu, 2 = fragmentManager, 4 = rootView
    private volatile byte bitmap$0;
    // field-initialisation flags for the trait fields
    private volatile byte bitmap$init$0;
    /**
     * Bits of bitmap$init$0 per field: 1 doubleBackToExitPressedOnce, 2 keyboardUp, 4
     * LOGIN_REQUEST, 8 ctx, 16 loggerTag, 32 countPerPage, 64 gravity, 128 progressDialog. Each
     * setter ORs in its bit and each guarded getter tests it, so a new guarded field would need a
     * different store, because all eight bits of the byte are taken.
     */
    private ProgressDialog progressDialog;
    private boolean keyboardUp;
    private int countPerPage;
    private DoubanActivity ctx;
    private boolean doubleBackToExitPressedOnce;
    private FragmentManager fragmentManager;
    private int gravity;
    private LoggerTag loggerTag;
    private Object rootView;
    private SlidingMenu slidingMenu;

    /**
     * Both initialisers receive this, so any setter they call writes into the fields above and
     * marks their bits. A guarded getter reached before its setter, for example from the parent
     * constructor, throws instead of returning null or 0.
     */
    public ImagePopupActivity() {
        Douban$class.$init$(this);
        DoubanActivity$class.$init$(this);
    }

    @Override
    public int LOGIN_REQUEST() {
        // Bit 4 is the LOGIN_REQUEST flag. A clear bit means the value was never assigned, which
        // is different from an assigned value of 0.
        if ((this.bitmap$init$0 & 4) == 0) {
            throw new UninitializedFieldError("Uninitialized field: ImagePopupActivity.scala: 15");
        }
        return this.LOGIN_REQUEST;
    }

    @Override
    public ProgressDialog com$douban$base$Douban$$_sp() {
        // Bit 128 does not fit in a positive byte. Once the setter has run, bitmap$init$0 is
        // negative: with only this bit set it is -128. It widens with sign extension to
        // 0xFFFFFF80, and & 128 still gives 128, so the check passes as intended.
        if ((this.bitmap$init$0 & 128) == 0) {
            throw new UninitializedFieldError("Uninitialized field: ImagePopupActivity.scala: 15");
        }
        return this.progressDialog;
    }

    @Override
    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog) {
        this.progressDialog = dialog;
        // The bit is set even when dialog is null. After that, the getter returns null rather than
        // throwing, so callers must null-check the dialog, not rely on the error.
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 128);
    }

    /**
     * Forwards to Douban$class. Any IOException from fetching the URL passes straight through to
     * the caller.
     */
    @Override
    public Bitmap BitmapFromUrl(String url) throws IOException {
        return Douban$class.BitmapFromUrl(this, url);
    }

    @Override
    public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }

    /**
     * Each $default$N method gives the value used for the N-th parameter of the named method when
     * a caller leaves it out, here the fourth, exact, of BitmapFromLocalFile. The value comes from
     * the helper, so callers and helper always agree on it.
     */
    @Override
    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    @Override
    public <T> void batchSetValues(Map<Object, Object> mapping, Object item, T parent, String method, boolean hideEmpty) {
        Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty);
    }

    @Override
    public <T> Object batchSetValues$default$3() {
        return Douban$class.batchSetValues$default$3(this);
    }

    @Override
    public <T> String batchSetValues$default$4() {
        return Douban$class.batchSetValues$default$4(this);
    }

    @Override
    public <T> boolean batchSetValues$default$5() {
        return Douban$class.batchSetValues$default$5(this);
    }

    @Override
    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }

    /**
     * work yields a value of type B that is handed to callback. Which thread runs each of them is
     * decided inside Douban$class, not here.
     */
    @Override
    public <B> void handle(Function0<B> work, Function1<B, BoxedUnit> callback) {
        Douban$class.handle(this, work, callback);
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

    /**
     * Overload that takes the view id and the value together as one pair, with the id boxed as
     * Object inside the Tuple2. Otherwise it forwards exactly like the three-argument form above.
     */
    @Override
    public void hideWhenEmpty(Tuple2<Object, String> idAndValue) {
        Douban$class.hideWhenEmpty(this, idAndValue);
    }

    @Override
    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }

    @Override
    public void hideKeyboard() {
        Douban$class.hideKeyboard(this);
    }

    @Override
    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }

    @Override
    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }

    @Override
    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    @Override
    public boolean using2G() {
        return Douban$class.using2G(this);
    }

    @Override
    public boolean isIntentUnavailable(String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }

    /**
     * load, data, onSuccess, onFail and notify are passed through unchanged. The default methods
     * below supply those a caller omits, positions 1 to 5 in that order.
     */
    @Override
    public <B> void listLoader(boolean load, Function0<B> data, Function1<B, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail, boolean notify) {
        Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
    }

    @Override
    public <B> boolean listLoader$default$1() {
        return Douban$class.listLoader$default$1(this);
    }

    @Override
    public <B> void listLoader$default$2() {
        Douban$class.listLoader$default$2(this);
    }

    @Override
    public <B> Function1<B, BoxedUnit> listLoader$default$3() {
        return Douban$class.listLoader$default$3(this);
    }

    @Override
    public <B> void listLoader$default$4() {
        Douban$class.listLoader$default$4(this);
    }

    @Override
    public <B> boolean listLoader$default$5() {
        return Douban$class.listLoader$default$5(this);
    }

    @Override
    public void loadImage(String url, ImageView view, String title, boolean showProgress, boolean round) {
        Douban$class.loadImage(this, url, view, title, showProgress, round);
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
    public void loadImageWithTitle(String url, int imageViewId, String title, Object parent, boolean round) {
        Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round);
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
    public <T> void setViewByRes(int id, int resId, T parent, String method, boolean hideEmpty, boolean html) {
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
    public <T> void setViewValue(int id, String value, T parent, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html);
    }

    @Override
    public <T> Object setViewValue$default$3() {
        return Douban$class.setViewValue$default$3(this);
    }

    @Override
    public <T> String setViewValue$default$4() {
        return Douban$class.setViewValue$default$4(this);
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
    public void setViewValueByView(Function0<View> getView, String value, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewValueByView(this, getView, value, method, hideEmpty, html);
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

    /**
     * storeData and fetchData both go to Douban$class, which decides where the Serializable is
     * kept. Anything stored must be readable back through fetchData.
     */
    @Override
    public void storeData(Serializable data) {
        Douban$class.storeData(this, data);
    }

    @Override
    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    @Override
    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }

    @Override
    public Object stopWaiting(ProgressDialog dialog) {
        return Douban$class.stopWaiting(this, dialog);
    }

    @Override
    public ProgressDialog stopWaiting$default$1() {
        return Douban$class.stopWaiting$default$1(this);
    }

    @Override
    public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, int msgResId, Context ctx) {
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

    /**
     * Two overloads: one locates the view by id under parent, the other takes the View itself.
     * resPair carries two resource ids boxed as Object, and which one is applied is chosen by
     * state inside the helper.
     */
    @Override
    public boolean toggleBackGround(boolean state, int id, Tuple2<Object, Object> resPair, Object parent) {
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
    public Object toggleDisplayWhen(int id, boolean show, Object parent) {
        return Douban$class.toggleDisplayWhen(this, id, show, parent);
    }

    @Override
    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }

    @Override
    public View toggleBetween(int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException {
        return Douban$class.toggleBetween(this, id, otherId, parent);
    }

    @Override
    public Object toggleBetween$default$3() {
        return Douban$class.toggleBetween$default$3(this);
    }

    /**
     * Lock-free fast path. While bit 4 of bitmap$0 is clear, the call goes to rootView$lzycompute;
     * afterwards the cached field is returned without locking. The read of the volatile byte makes
     * the cached value visible.
     */
    @Override
    public Object rootView() {
        return (this.bitmap$0 & 4) == 0 ? this.rootView$lzycompute() : this.rootView;
    }

    /**
     * Same pattern with bit 1, so slidingMenu is built at most once per activity instance.
     */
    @Override
    public SlidingMenu slidingMenu() {
        return (this.bitmap$0 & 1) == 0 ? this.slidingMenu$lzycompute() : this.slidingMenu;
    }

    /**
     * Guarded by bit 1, which only the setter below sets. Reading the flag before any back press
     * has stored a value throws.
     */
    @Override
    public boolean doubleBackToExitPressedOnce() {
        if ((this.bitmap$init$0 & 1) == 0) {
            throw new UninitializedFieldError("Uninitialized field: ImagePopupActivity.scala: 15");
        }
        return this.doubleBackToExitPressedOnce;
    }

    /**
     * Setting the flag, true or false, also marks it initialised, so later reads never throw.
     */
    @Override
    public void doubleBackToExitPressedOnce_$eq(boolean pressedOnce) {
        this.doubleBackToExitPressedOnce = pressedOnce;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 1);
    }

    @Override
    public void doubleBackToExit() {
        DoubanActivity$class.doubleBackToExit(this);
    }

    @Override
    public DoubanActivity getThisActivity() {
        return DoubanActivity$class.getThisActivity(this);
    }

    /**
     * The activity callback goes through the helper. The helper can still reach the parent's own
     * handling through the super$onOptionsItemSelected bridge further down.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return DoubanActivity$class.onOptionsItemSelected(this, item);
    }

    @Override
    public void back(View view) {
        DoubanActivity$class.back(this, view);
    }

    @Override
    public void back(MenuItem item) {
        DoubanActivity$class.back(this, item);
    }

    @Override
    public String getAccessToken() {
        return DoubanActivity$class.getAccessToken(this);
    }

    @Override
    public boolean isExpire() {
        return DoubanActivity$class.isExpire(this);
    }

    @Override
    public boolean isAuthenticated() {
        return DoubanActivity$class.isAuthenticated(this);
    }

    /**
     * Like the other overridden lifecycle callbacks here, the result is routed to
     * DoubanActivity$class. The parent implementation is reachable through
     * com$douban$base$DoubanActivity$$super$onActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DoubanActivity$class.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void sideMenu(View view) {
        DoubanActivity$class.sideMenu(this, view);
    }

    @Override
    public void login(View view) {
        DoubanActivity$class.login(this, view);
    }

    @Override
    public void login() {
        DoubanActivity$class.login(this);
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
    public void put(String key, Object value) {
        DoubanActivity$class.put(this, key, value);
    }

    @Override
    public String get(String key) {
        return DoubanActivity$class.get(this, key);
    }

    @Override
    public boolean contains(String key) {
        return DoubanActivity$class.contains(this, key);
    }

    @Override
    public String getOrElse(String key, Function0<Object> fallback) {
        return DoubanActivity$class.getOrElse(this, key, fallback);
    }

    @Override
    public void updateToken(AccessTokenResult token) {
        DoubanActivity$class.updateToken(this, token);
    }

    @Override
    public void replaceActionBar(int layout, String title) {
        DoubanActivity$class.replaceActionBar(this, layout, title);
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
    public void restoreDefaultActionBar() {
        DoubanActivity$class.restoreDefaultActionBar(this);
    }

    /**
     * onResume is replaced by the helper's version. It reaches the parent's onResume only through
     * the super$onResume bridge.
     */
    @Override
    public void onResume() {
        DoubanActivity$class.onResume(this);
    }

    /**
     * All three start-activity entry points forward to the helper. Any launch from this activity,
     * including through the platform's overloads shown here, passes through DoubanActivity$class
     * first.
     */
    @Override
    public void startActivity(Intent intent) {
        DoubanActivity$class.startActivity(this, intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode, options);
    }

    @Override
    public FragmentManager fragmentManager() {
        // Bit 2 of bitmap$0 selects between the first, locked computation and the cached
        // FragmentManager.
        return (this.bitmap$0 & 2) == 0 ? this.fragmentManager$lzycompute() : this.fragmentManager;
    }

    /**
     * The helper's result is cast to T unchecked. If the fragment with that id is of another type,
     * the ClassCastException appears where the caller assigns the result, not here.
     */
    @Override
    public <T extends Fragment> T findFragment(int id) {
        return (T) DoubanActivity$class.findFragment(this, id);
    }

    /**
     * setTitle is routed to the helper, which can still call the parent version through
     * super$setTitle.
     */
    @Override
    public void setTitle(CharSequence title) {
        DoubanActivity$class.setTitle(this, title);
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        DoubanActivity$class.setWindowTitle(this, title);
    }

    @Override
    public void setWindowTitle(int titleId) {
        DoubanActivity$class.setWindowTitle(this, titleId);
    }

    @Override
    public void restartApplication(int millisecondsDelay) {
        DoubanActivity$class.restartApplication(this, millisecondsDelay);
    }

    @Override
    public int restartApplication$default$1() {
        return DoubanActivity$class.restartApplication$default$1(this);
    }

    @Override
    public void popup(View popupView) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, popupView);
    }

    @Override
    public void popup(View view, boolean hide) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, view, hide);
    }

    @Override
    public void toggleKeyboard(View v) {
        DoubanActivity$class.toggleKeyboard(this, v);
    }

    @Override
    public int screenWidth() {
        return DoubanActivity$class.screenWidth(this);
    }

    @Override
    public int screenHeight() {
        return DoubanActivity$class.screenHeight(this);
    }

    /**
     * The only shown writer of LOGIN_REQUEST. It sets bit 4 so the getter stops throwing.
     */
    @Override
    public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int loginRequest) {
        this.LOGIN_REQUEST = loginRequest;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 4);
    }

    /**
     * Guarded by bit 8, which is set only by the ctx setter below.
     */
    @Override
    public DoubanActivity ctx() {
        if ((this.bitmap$init$0 & 8) == 0) {
            throw new UninitializedFieldError("Uninitialized field: ImagePopupActivity.scala: 15");
        }
        return this.ctx;
    }

    @Override
    public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity ctx) {
        this.ctx = ctx;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 8);
    }

    /**
     * Bit 32 guards countPerPage, and the matching setter is the only place that sets it.
     */
    @Override
    public int countPerPage() {
        if ((this.bitmap$init$0 & 32) == 0) {
            throw new UninitializedFieldError("Uninitialized field: ImagePopupActivity.scala: 15");
        }
        return this.countPerPage;
    }

    @Override
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int countPerPage) {
        this.countPerPage = countPerPage;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 32);
    }

    /**
     * Bit 64 guards gravity.
     */
    @Override
    public int gravity() {
        if ((this.bitmap$init$0 & 64) == 0) {
            throw new UninitializedFieldError("Uninitialized field: ImagePopupActivity.scala: 15");
        }
        return this.gravity;
    }

    @Override
    public void com$douban$base$Douban$_setter_$gravity_$eq(int gravity) {
        this.gravity = gravity;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 64);
    }

    /**
     * Bit 16 guards loggerTag.
     */
    @Override
    public LoggerTag loggerTag() {
        if ((this.bitmap$init$0 & 16) == 0) {
            throw new UninitializedFieldError("Uninitialized field: ImagePopupActivity.scala: 15");
        }
        return this.loggerTag;
    }

    @Override
    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag loggerTag) {
        this.loggerTag = loggerTag;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 16);
    }

    /**
     * Bit 2 guards keyboardUp. The getter and setter are both named for DoubanActivity and serve
     * its keyboard toggling.
     */
    @Override
    public boolean com$douban$base$DoubanActivity$$keyboardUp() {
        if ((this.bitmap$init$0 & 2) == 0) {
            throw new UninitializedFieldError("Uninitialized field: ImagePopupActivity.scala: 15");
        }
        return this.keyboardUp;
    }

    @Override
    public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean keyboardUp) {
        this.keyboardUp = keyboardUp;
        this.bitmap$init$0 = (byte)(this.bitmap$init$0 | 2);
    }

    /**
     * Bridge to the parent's startActivity. startActivity in this class sends calls into
     * DoubanActivity$class, so a helper that called it instead of this bridge would come back to
     * itself and loop.
     */
    @Override
    public void com$douban$base$DoubanActivity$$super$startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$onResume() {
        super.onResume();
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$setTitle(CharSequence title) {
        super.setTitle(title);
    }

    /**
     * Bridge used for the same reason as the other super$ methods: this class overrides
     * onActivityResult to call the helper, so only this method reaches SFragmentActivity's
     * version.
     */
    @Override
    public void com$douban$base$DoubanActivity$$super$onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean com$douban$base$DoubanActivity$$super$onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives the helper access to the parent onCreate. onCreate below does not go through
     * DoubanActivity$class; it calls super.onCreate itself.
     */
    @Override
    public void com$douban$base$DoubanActivity$$super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$onRestart() {
        super.onRestart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the parent onCreate before the layout is set.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.image_popup);
        // find returns a View, and the cast fails if the view with id image_popup in the
        // image_popup layout is not an ImageView.
        ImageView image = (ImageView) this.find(R.id.image_popup);
        // The bitmap arrives as a Parcelable extra under the key from Constant$.MODULE$.IMAGE().
        // getParcelableExtra returns null when the extra is absent, and any other Parcelable type
        // fails the Bitmap cast.
        image.setImageBitmap((Bitmap) getIntent().getParcelableExtra(Constant$.MODULE$.IMAGE()));
        image.setImageDrawable(image.getDrawable());
        // PhotoViewAttacher adds pinch-zoom, pan and double-tap handling to the ImageView. It is
        // created after the image is set, so it starts from the loaded bitmap.
        new PhotoViewAttacher(image);
    }

    /**
     * Double-checked initialisation. After taking the lock, bit 2 is tested again, so two threads
     * that both saw it clear still compute the manager only once. The field is written before the
     * volatile flag, so any later lock-free read that sees bit 2 also sees the value.
     */
    private FragmentManager fragmentManager$lzycompute() {
        synchronized (this) {
            if ((this.bitmap$0 & 2) == 0) {
                this.fragmentManager = DoubanActivity$class.fragmentManager(this);
                this.bitmap$0 |= 2;
            }
        }
        return this.fragmentManager;
    }

    /**
     * Same locked recheck for rootView, using bit 4. The helper's rootView runs at most once for
     * this instance.
     */
    private Object rootView$lzycompute() {
        synchronized (this) {
            if ((this.bitmap$0 & 4) == 0) {
                this.rootView = DoubanActivity$class.rootView(this);
                this.bitmap$0 |= 4;
            }
        }
        return this.rootView;
    }

    /**
     * Same locked recheck for slidingMenu, using bit 1. The menu the helper builds is cached and
     * reused by every later call.
     */
    private SlidingMenu slidingMenu$lzycompute() {
        synchronized (this) {
            if ((this.bitmap$0 & 1) == 0) {
                this.slidingMenu = DoubanActivity$class.slidingMenu(this);
                this.bitmap$0 |= 1;
            }
        }
        return this.slidingMenu;
    }
}
