/*
 * An activity that shows search results in the book_list layout: it reads the search text from the
 * launching intent and puts it in the window title. Almost every other behaviour is forwarded to
 * static helpers in Douban$class and DoubanActivity$class, each of which receives this activity as
 * its first argument. The class itself provides three things: storage for the state those helpers
 * read and write through accessor pairs, lazy creation of three members guarded by lazyFlags bits,
 * and super$ bridges to the inherited activity methods. The constructor's initializers assign
 * loggerTag, countPerPage, gravity, LOGIN_REQUEST and ctx through setters before any lifecycle
 * callback runs.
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
import scala.collection.immutable.Map;
import scala.runtime.BoxedUnit;

/**
 * Fields in this class hold DoubanActivity state; most methods keep no state of their own and only
 * forward their arguments.
 */
public class SearchResultActivity extends SFragmentActivity
        implements DoubanActivity

{
    /** Log tag */
    private LoggerTag loggerTag;

    /** SlidingMenu */
    private SlidingMenu slidingMenu;

    /** fragment manager */
    private FragmentManager fragmentManager;

    /** root view */
    private Object rootView;

    /** bits marking which lazy fields have been initialized */
    private volatile byte lazyFlags;

    /** countPerPage of list */
    private int countPerPage;

    /** default gravity */
    private int gravity;

    /** your app specified REQUEST for login */
    private int LOGIN_REQUEST;

    /** Currenct Activity */
    private DoubanActivity ctx;

    /** exit when double click back */
    private boolean doubleBackToExitPressedOnce;
    /**
     * Holds "" until onCreate overwrites it with the intent extra; updateTitle reads it to build
     * the title.
     */
    private String searchText = "";

    /**
     * Backing storage for the _sp accessor pair; it is null until a ProgressDialog is stored
     * through the setter.
     */
    private ProgressDialog progressDialog;

    /**
     * Starts false and is read or written only through the keyboardUp accessor pair near the end
     * of the class.
     */
    private boolean keyboardUp;

    /**
     * The initializers call the _setter_ methods on this instance while the constructor is still
     * running, so the fields they assign are in place before onCreate.
     */
    public SearchResultActivity() {
        // run the Scala trait initializers
        Douban$class.$init$(this);
        // Runs after the Douban initializer, so the values assigned by that initializer already
        // exist when this one runs.
        DoubanActivity$class.$init$(this);
    }

    /**
     * This is the slow path of a double-checked lazy value. The bit is tested again under the lock
     * so that two threads cannot both build the manager, and bit 2 is set only after the field is
     * assigned, so the volatile write publishes the field.
     */
    private FragmentManager initFragmentManager() {
        synchronized (this) {
            if (((byte) (this.lazyFlags & 2)) == 0) {
                this.fragmentManager = DoubanActivity$class.fragmentManager(this);
                this.lazyFlags = (byte) (this.lazyFlags | 2);
            }
        }
        return this.fragmentManager;
    }

    @Override
    public FragmentManager fragmentManager() {
        // The fast path reads the volatile flags without taking the lock. For example, with
        // lazyFlags = 1 (only the sliding menu built), 1 & 2 is 0, so initFragmentManager runs and
        // leaves lazyFlags at 3; later calls return the field directly.
        return (byte) (this.lazyFlags & 2) == 0 ? initFragmentManager() : fragmentManager;
    }

    /**
     * Same pattern as initFragmentManager, using bit 4 to mark rootView as built.
     */
    private Object initRootView() {
        synchronized (this) {
            if ((byte) (this.lazyFlags & 4) == 0) {
                this.rootView = DoubanActivity$class.rootView(this);
                this.lazyFlags |= 4;
            }
        }
        return this.rootView;
    }

    @Override
    public Object rootView() {
        // For example, with lazyFlags = 3, 3 & 4 is 0, so the first call builds the root view and
        // raises the flags to 7.
        return (byte) (this.lazyFlags & 4) == 0 ? initRootView() : rootView;
    }

    /**
     * Bit 1 guards slidingMenu. The three lazy members use distinct bits, so each is built at most
     * once whatever order they are first requested in.
     */
    private SlidingMenu initSlidingMenu() {
        synchronized (this) {
            if (((byte) (this.lazyFlags & 1)) == 0) {
                this.slidingMenu = DoubanActivity$class.slidingMenu(this);
                this.lazyFlags = (byte) (this.lazyFlags | 1);
            }
        }
        return this.slidingMenu;
    }

    @Override
    public SlidingMenu slidingMenu() {
        // onCreate calls this once to force creation; later callers get the cached menu.
        return (byte) (this.lazyFlags & 1) == 0 ? initSlidingMenu() : slidingMenu;
    }

    public void onCreate(Bundle savedInstanceState) {
        // The shared DoubanActivity setup runs first, before this activity loads its own layout.
        DoubanActivity$class.onCreate(this, savedInstanceState);
        setContentView(R.layout.book_list);
        Intent intent = getIntent();
        // getStringExtra returns null when the intent carries no extra under this key, and that
        // null then replaces the "" default.
        String stringExtra = intent.getStringExtra(Constant$.MODULE$.SEARCH_TEXT_KEY());
        searchText_$eq(stringExtra);
        // The result is discarded; the call only forces the lazy sliding menu to be built after
        // the content view is set.
        slidingMenu();
    }

    public void updateTitle(String s) {
        // The argument s is not used; the title comes from searchText alone. For example, with
        // searchText "java" the title is getString(R.string.search_result, "java"). Because
        // getString returns a String, this call resolves to setTitle(CharSequence) below, which
        // forwards to DoubanActivity$class.
        setTitle(getString(R.string.search_result, searchText()));
    }

    /**
     * Supplies the default value of updateTitle's single parameter.
     */
    public String updateTitle$default$1() {
        return "";
    }

    @Override
    public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact)
    {
        // The width and height arguments are passed unchanged; BitmapFromLocalFile$default$4
        // supplies the default for exact.
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }

    @Override
    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    @Override
    public <T> void setViewByRes(int id, int resId, T parent,
            String method, boolean hideEmpty, boolean html)
    {
        Douban$class.setViewByRes(this, id, resId, parent,
                method, hideEmpty, html);
    }

    @Override
    public Bitmap BitmapFromUrl(String url) throws IOException {
        return Douban$class.BitmapFromUrl(this, url);
    }

    @Override
    public <T> void batchSetValues(Map<Object, Object> mapping, Object item,
            T parent, String method, boolean hideEmpty)
    {
        Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty);
    }

    @Override
    public int countPerPage() {
        // Assigned by the Douban initializer through its setter; the field keeps Java's default of
        // 0 until then.
        return countPerPage;
    }

    @Override
    public LoggerTag loggerTag() {
        return loggerTag;
    }

    @Override
    public ProgressDialog com$douban$base$Douban$$_sp() {
        return progressDialog;
    }

    @Override
    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog x$1) {
        progressDialog = x$1;
    }

    @Override
    public <R> void handle(Function0<R> work, Function1<R, BoxedUnit> callback) {
        Douban$class.handle(this, work, callback);
    }

    /** Get the default gravity */
    @Override
    public int gravity() {
        return gravity;
    }

    /** Display keyboard. */
    @Override
    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }

    /** Method to hide keyboard */
    @Override
    public void hideKeyboard() {
        Douban$class.hideKeyboard(this);
    }

    /** Check if current device is online */
    @Override
    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }

    @Override
    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }

    @Override
    public boolean toggleBackGround(boolean state, int id,
            Tuple2<Object, Object> resPair, Object parent)
    {
        return Douban$class.toggleBackGround(this, state, id, resPair,
                parent);
    }

    @Override
    public Object toggleBackGround$default$4() {
        return Douban$class.toggleBackGround$default$4(this);
    }

    @Override
    public <R> void listLoader(boolean load, Function0<R> data,
            Function1<R, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail,
            boolean notify)
    {
        // Each listLoader$default$N method below supplies the default for parameter N of this
        // method: load, data, onSuccess, onFail and notify.
        Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
    }

    @Override
    public <R> boolean listLoader$default$1() {
        return Douban$class.listLoader$default$1(this);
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
    public <R> void listLoader$default$4() {
        Douban$class.listLoader$default$4(this);
    }

    @Override
    public <R> boolean listLoader$default$5() {
        return Douban$class.listLoader$default$5(this);
    }

    @Override
    public void loadImage(String url, ImageView view, String title,
            boolean showProgress, boolean round)
    {
        Douban$class.loadImage(this, url, view, title, showProgress, round);
    }

    @Override
    public String loadImage$default$3() {
        // The loadImage$default$3, $4 and $5 methods supply the defaults for title, showProgress
        // and round, in that order.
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
    public void loadImageWithTitle(String url, int imageViewId, String title,
            Object parent, boolean round) {
        Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent,
                round);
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
    public void setViewValueByView(Function0<View> getView, String value,
            String method, boolean hideEmpty, boolean html)
    {
        Douban$class.setViewValueByView(this, getView, value, method, hideEmpty,
                html);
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
    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    @Override
    public boolean using2G() {
        return Douban$class.using2G(this);
    }

    @Override
    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }

    @Override
    public Object hideWhen(int id, boolean hide, Object parent) {
        // hideWhen, hideWhenEmpty and toggleDisplayWhen accept an optional parent; each $default$3
        // method supplies the value used when no parent is given.
        return Douban$class.hideWhen(this, id, hide, parent);
    }

    @Override
    public Object hideWhen$default$3() {
        return Douban$class.hideWhen$default$3(this);
    }

    @Override
    public boolean isIntentUnavailable(String intentAction) {
        return Douban$class.isIntentUnavailable(this, intentAction);
    }

    @Override
    public <T> void setViewValue(int id, String value, T parent,
            String method, boolean hideEmpty, boolean html)
    {
        Douban$class.setViewValue(this, id, value, parent, method, hideEmpty,
                html);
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
    public Object hideWhenEmpty(int id, String value, Object parent) {
        return Douban$class.hideWhenEmpty(this, id, value, parent);
    }

    @Override
    public void hideWhenEmpty(Tuple2<Object, String> idAndValue) {
        // This overload takes the id and value as one Tuple2 and has no parent argument.
        Douban$class.hideWhenEmpty(this, idAndValue);
    }

    @Override
    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }

    @Override
    public boolean toggleBackGround(boolean cond, View view,
            Tuple2<Object, Object> bg)
    {
        return Douban$class.toggleBackGround(this, cond, view, bg);
    }

    /** Stop waiting the progressDialog */
    @Override
    public Object stopWaiting(ProgressDialog progressDialog) {
        // stopWaiting$default$1 supplies the dialog that is used when no argument is passed.
        return Douban$class.stopWaiting(this, progressDialog);
    }

    @Override
    public ProgressDialog stopWaiting$default$1() {
        return Douban$class.stopWaiting$default$1(this);
    }

    @Override
    public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel,
            int msgResId, Context ctx)
    {
        // The ctx parameter shadows the ctx field, so the helper receives the context passed in,
        // not the stored DoubanActivity.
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

    @Override
    public Object toggleDisplayWhen(int id, boolean show, Object parent) {
        return Douban$class.toggleDisplayWhen(this, id, show, parent);
    }

    @Override
    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }

    @Override
    public View toggleBetween(int id, int otherId, Object parent)
            throws IllegalAccessException, NoSuchMethodException
    {
        // The reflective exceptions are declared here and passed on to the caller unhandled; popup
        // declares the same pair.
        return Douban$class.toggleBetween(this, id, otherId, parent);
    }

    @Override
    public Object toggleBetween$default$3() {
        return Douban$class.toggleBetween$default$3(this);
    }

    @Override
    public void storeData(Serializable data) {
        // storeData and fetchData form a pair; both forward to Douban$class with no local storage.
        Douban$class.storeData(this, data);
    }

    @Override
    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    /**
     * searchText and searchText_$eq are the accessor pair for the field; onCreate writes it
     * through the setter.
     */
    public String searchText() {
        return searchText;
    }

    public void searchText_$eq(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public int LOGIN_REQUEST() {
        // Holds the value the DoubanActivity initializer assigned during construction.
        return LOGIN_REQUEST;
    }

    @Override
    public DoubanActivity ctx() {
        return ctx;
    }

    public void onActivityResult(int req, final int resultCode, final Intent data) {
        // Routed through DoubanActivity$class; the inherited handling is reachable through the
        // super$onActivityResult bridge below.
        DoubanActivity$class.onActivityResult(this, req, resultCode, data);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Both startActivityForResult overloads forward to the helper; their super$ bridges
        // further down lead to the inherited versions.
        DoubanActivity$class.startActivityForResult(this, intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode,
            Bundle options)
    {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode,
                options);
    }

    /**
     * Called by the DoubanActivity initializer during construction. This is the only place
     * LOGIN_REQUEST is assigned.
     */
    @Override
    public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(
            int x$1)
    {
        this.LOGIN_REQUEST = x$1;
    }

    @Override
    public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(
            DoubanActivity x$1)
    {
        // Assigned once by the DoubanActivity initializer during construction; ctx() returns it
        // unchanged afterwards.
        this.ctx = x$1;
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$onActivityResult(
            int requestCode, int resultCode, Intent data)
    {
        // The public overrides of onActivityResult, onCreate, onOptionsItemSelected, onResume,
        // setTitle, startActivity and startActivityForResult all route to DoubanActivity$class, so
        // these super$ bridges are this class's only path to the SFragmentActivity
        // implementations.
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
        // onRestart is not overridden here, so this bridge and a direct call reach the same
        // inherited method.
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
    public void com$douban$base$DoubanActivity$$super$startActivityForResult(
            Intent intent, int requestCode)
    {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void com$douban$base$DoubanActivity$$super$startActivityForResult(
            Intent intent, int requestCode, Bundle options)
    {
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void back(MenuItem item) {
        // back has one overload for menu items and one for views; both forward to the same helper
        // name.
        DoubanActivity$class.back(this, item);
    }

    @Override
    public void back(View view) {
        DoubanActivity$class.back(this, view);
    }

    @Override
    public void doubleBackToExit() {
        // The helper reads and writes the press state through the doubleBackToExitPressedOnce
        // accessor pair.
        DoubanActivity$class.doubleBackToExit(this);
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
    public void popup(View btn) throws IllegalAccessException,
            NoSuchMethodException
    {
        DoubanActivity$class.popup(this, btn);
    }

    @Override
    public void popup(View view, boolean hide)
            throws IllegalAccessException, NoSuchMethodException
    {
        DoubanActivity$class.popup(this, view, hide);
    }

    @Override
    public void restartApplication(int delay) {
        // restartApplication$default$1 supplies the delay that is used when none is given.
        DoubanActivity$class.restartApplication(this, delay);
    }

    @Override
    public int restartApplication$default$1() {
        return DoubanActivity$class.restartApplication$default$1(this);
    }

    /**
     * The Douban initializer sets loggerTag, countPerPage and gravity through these setters while
     * the constructor runs. These setters are the only writers of those fields.
     */
    @Override
    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag x$1) {
        this.loggerTag = x$1;
    }

    @Override
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int x$1) {
        this.countPerPage = x$1;
    }

    @Override
    public void com$douban$base$Douban$_setter_$gravity_$eq(int x$1) {
        this.gravity = x$1;
    }

    @Override
    public DoubanActivity getThisActivity() {
        // Forwards to the helper instead of returning this or the ctx field directly.
        return DoubanActivity$class.getThisActivity(this);
    }

    @Override
    public String getOrElse(String key, Function0<Object> defaultValue) {
        // getOrElse, contains, get and put form one keyed group. Each passes the key, and for put
        // the value, to DoubanActivity$class; defaultValue is passed as an unevaluated Function0.
        return DoubanActivity$class.getOrElse(this, key, defaultValue);
    }

    @Override
    public boolean contains(String key) {
        return DoubanActivity$class.contains(this, key);
    }

    @Override
    public String get(String key) {
        return DoubanActivity$class.get(this, key);
    }

    @Override
    public void put(String key, Object value) {
        DoubanActivity$class.put(this, key, value);
    }

    /** Update current application access token */
    @Override
    public void updateToken(AccessTokenResult tokenResult) {
        // The token result is handed to the helper; isExpire, getAccessToken and isAuthenticated
        // below also forward to DoubanActivity$class.
        DoubanActivity$class.updateToken(this, tokenResult);
    }

    @Override
    public void sideMenu(View view) {
        DoubanActivity$class.sideMenu(this, view);
    }

    public void replaceActionBar(int customView, String title) {
        // replaceActionBar$default$1 and $default$2 supply the customView and title that are used
        // when they are not given.
        DoubanActivity$class.replaceActionBar(this, customView, title);
    }

    public int replaceActionBar$default$1() {
        return DoubanActivity$class.replaceActionBar$default$1(this);
    }

    public String replaceActionBar$default$2() {
        return DoubanActivity$class.replaceActionBar$default$2(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu selection is handled by the helper; the inherited behaviour is reachable through
        // the super$onOptionsItemSelected bridge.
        return DoubanActivity$class.onOptionsItemSelected(this, item);
    }

    @Override
    public void onResume() {
        DoubanActivity$class.onResume(this);
    }

    @Override
    public void restoreDefaultActionBar() {
        DoubanActivity$class.restoreDefaultActionBar(this);
    }

    @Override
    public int screenWidth() {
        return DoubanActivity$class.screenWidth(this);
    }

    @Override
    public int screenHeight() {
        return DoubanActivity$class.screenHeight(this);
    }

    @Override
    public boolean isExpire() {
        return DoubanActivity$class.isExpire(this);
    }

    @Override
    public String getAccessToken() {
        return DoubanActivity$class.getAccessToken(this);
    }

    @Override
    public boolean isAuthenticated() {
        return DoubanActivity$class.isAuthenticated(this);
    }

    @Override
    public long currentUserId() {
        return DoubanActivity$class.currentUserId(this);
    }

    @Override
    public <T extends Fragment> T findFragment(int resId) {
        // The cast is unchecked, so T is fixed only by the caller's target type. If the fragment
        // found under resId has another type, the ClassCastException is raised where the caller
        // assigns the result, not in this method.
        return (T) DoubanActivity$class.findFragment(this, resId);
    }

    @Override
    public long currentUserIdWithoutLogin() {
        // Both currentUserId variants forward to the helper; the name suggests that this one
        // avoids a login step, but the helper decides that.
        return DoubanActivity$class.currentUserIdWithoutLogin(this);
    }

    @Override
    public boolean doubleBackToExitPressedOnce() {
        // The field starts false; doubleBackToExit reads and updates it through this getter and
        // the setter below.
        return doubleBackToExitPressedOnce;
    }

    @Override
    public void doubleBackToExitPressedOnce_$eq(boolean x$1) {
        doubleBackToExitPressedOnce = x$1;
    }

    @Override
    public void startActivity(Intent intent) {
        // Overriding startActivity sends plain launches from this activity through
        // DoubanActivity$class; the inherited launch is reached only through the
        // super$startActivity bridge.
        DoubanActivity$class.startActivity(this, intent);
    }

    @Override
    public void setWindowTitle(int stringId) {
        // setWindowTitle takes either a string resource id or a CharSequence; both overloads
        // forward to the helper.
        DoubanActivity$class.setWindowTitle(this, stringId);
    }

    @Override
    public void setWindowTitle(CharSequence title) {
        DoubanActivity$class.setWindowTitle(this, title);
    }

    @Override
    public void toggleKeyboard(View view) {
        DoubanActivity$class.toggleKeyboard(this, view);
    }

    @Override
    public boolean com$douban$base$DoubanActivity$$keyboardUp() {
        // These accessors are the only way the keyboardUp field is read or written in this class.
        return keyboardUp;
    }

    @Override
    public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean x$1) {
        keyboardUp = x$1;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Every setTitle call, including the one in updateTitle, is routed to
        // DoubanActivity$class. The inherited setTitle is reached only through the super$setTitle
        // bridge.
        DoubanActivity$class.setTitle(this, title);
    }

}
