/*
 * Runs an Android screen that shows the user's book collections as pages in a ViewPager, kept in
 * step with action-bar tabs, one per entry of statusMap (three). Most public methods forward to
 * static helper methods in the two helper classes imported from com.talderex.base, passing this,
 * and the super$ bridges let those helpers reach the SFragmentActivity versions that the overrides
 * here hide. Shared state lives in fields guarded by bits in bitmap$init$0: setters set a bit and
 * getters throw UninitializedFieldError while it is clear. Three lazily computed objects use
 * bitmap$0 with locking. onCreate wires the adapter, tabs and listeners, publishes the activity in
 * FavoriteBooksActivity$, starts a background count of the user's collections and forces embedded
 * tabs, which is repeated on configuration change.
 */
package com.talderex.book;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanActivity$class;
import com.talderex.common.AccessTokenResult;
import com.talderex.models.Book$;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.scaloid.common.LoggerTag;
import org.scaloid.common.SIntent$;
import org.scaloid.support.v4.SFragmentActivity;

import scala.Function0;
import scala.Function1;
import scala.Predef;
import scala.Predef$;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.Iterable$;
import scala.collection.immutable.Map;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future$;
import scala.reflect.ClassTag$;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractPartialFunction$mcVI$sp;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * Implements DoubanActivity by keeping that interface's state in fields here and handing each
 * behaviour method to a static helper with this as the receiver.
 */
public class FavoriteBooksActivity extends SFragmentActivity implements DoubanActivity {

    private ProgressDialog _sp;
    private int countPerPage;
    private int gravity;
    private boolean doubleBackToExitPressedOnce;
    private LoggerTag loggerTag;
    /**
     * Assignment flags: 1 status, 2 statusMap, 4 currentTab, 8 doubleBackToExitPressedOnce, 16
     * keyboard flag, 32 LOGIN_REQUEST, 64 ctx, 128 loggerTag, 256 countPerPage, 512 gravity, 1024
     * _sp. A read before the matching setter has run fails loudly instead of yielding a default
     * such as 0 or null.
     */
    private volatile int bitmap$init$0;
    private DoubanActivity ctx;
    private SlidingMenu slidingMenu;
    private FragmentManager fragmentManager;
    private Object rootView;
    private boolean com$douban$base$DoubanActivity$$keyboardUp;
    private int LOGIN_REQUEST;
    /**
     * Status keys in the same order as the statusMap keys, so key 2 in statusMap pairs with
     * status()[1], which is "wish".
     */
    private final String[] status;
    private final Map<Object,Object> statusMap;
    private int currentTab;
    /**
     * Flags for the three lazy values: 1 slidingMenu, 2 fragmentManager, 4 rootView. It is
     * volatile, so the unlocked read in each accessor sees a bit only after the cached field was
     * written under the lock.
     */
    private volatile byte bitmap$0;

    /**
     * The two helper $init$ calls run before status, statusMap and currentTab are assigned, so
     * anything they trigger that reads status() or statusMap() throws UninitializedFieldError
     * instead of seeing null.
     */
    public FavoriteBooksActivity() {
        Douban$class.$init$(this);
        DoubanActivity$class.$init$(this);
        status = new String[]{"reading", "wish", "read"};
        // The bit is set only after the assignment, so status() can never hand out the unassigned
        // null.
        bitmap$init$0 |= 1;
        // tab position (1-based) -> title string resource
        statusMap = (Map<Object,Object>) Predef$.MODULE$.Map().apply(Predef$.MODULE$.wrapRefArray(new Tuple2[]{
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(BoxesRunTime.boxToInteger(1)), BoxesRunTime.boxToInteger(R.string.reading)),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(BoxesRunTime.boxToInteger(2)), BoxesRunTime.boxToInteger(R.string.wish)),
                Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(BoxesRunTime.boxToInteger(3)), BoxesRunTime.boxToInteger(R.string.read))}));
        // Bit 2 unlocks statusMap(), which onCreate reads to build the tabs.
        bitmap$init$0 |= 2;
        // Starts at 1, the smallest key in statusMap.
        currentTab = 1;
        bitmap$init$0 |= 4;
    }

    /**
     * Throws until the LOGIN_REQUEST setter below has run, because that setter is the only code
     * that sets bit 32.
     */
    public int LOGIN_REQUEST() {
        if ((bitmap$init$0 & 32) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 35");
        return this.LOGIN_REQUEST;
    }

    /**
     * Stores the request code and sets bit 32 to unlock the getter above.
     */
    public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int loginRequest) {
        LOGIN_REQUEST = loginRequest;
        bitmap$init$0 |= 32;
    }

    /**
     * Guarded by bit 64. submitFilter casts this value to Context to build its intent.
     */
    public DoubanActivity ctx() {
        if ((bitmap$init$0 & 64) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 35");
        return this.ctx;
    }

    public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity context) {
        ctx = context;
        bitmap$init$0 |= 64;
    }

    /**
     * Like most public methods below, this returns whatever the static helper computes for this
     * activity and adds no logic of its own.
     */
    public long currentUserId() {
        return DoubanActivity$class.currentUserId(this);
    }

    public long currentUserIdWithoutLogin() {
        return DoubanActivity$class.currentUserIdWithoutLogin(this);
    }

    /**
     * The cast to T is unchecked, so a mismatched fragment type surfaces as a ClassCastException
     * where the caller uses the result, not here.
     */
    public <T extends Fragment> T findFragment(int id) {
        return (T) DoubanActivity$class.findFragment(this, id);
    }

    public String get(String key) {
        return DoubanActivity$class.get(this, key);
    }

    public String getAccessToken() {
        return DoubanActivity$class.getAccessToken(this);
    }

    /**
     * defaultValue is passed as a function, not a value, so whether it is ever evaluated is up to
     * the helper.
     */
    public String getOrElse(String key, Function0<Object> defaultValue) {
        return DoubanActivity$class.getOrElse(this, key, defaultValue);
    }

    public DoubanActivity getThisActivity() {
        return DoubanActivity$class.getThisActivity(this);
    }

    /**
     * Guarded by bit 16, which only the setter below sets.
     */
    public boolean com$douban$base$DoubanActivity$$keyboardUp() {
        if ((bitmap$init$0 & 16) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 35");
        return this.com$douban$base$DoubanActivity$$keyboardUp;
    }

    public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean keyboardUp) {
        com$douban$base$DoubanActivity$$keyboardUp = keyboardUp;
        bitmap$init$0 |= 16;
    }

    /**
     * Bridge to the SFragmentActivity implementation. This class overrides onActivityResult to
     * call the helper, so a helper that needs the parent behaviour must come through here, or it
     * would recurse into the override.
     */
    public void com$douban$base$DoubanActivity$$super$onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * onCreate below never calls super.onCreate directly, so this bridge is the path to the parent
     * implementation.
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
     * setTitle is overridden below to call the helper, and this bridge reaches the parent version
     * without re-entering that override.
     */
    public void com$douban$base$DoubanActivity$$super$setTitle(CharSequence title) {
        super.setTitle(title);
    }

    public void com$douban$base$DoubanActivity$$super$startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * One bridge per startActivityForResult overload, matching the two overrides below.
     */
    public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    public boolean isAuthenticated() {
        return DoubanActivity$class.isAuthenticated(this);
    }

    public void login() {
        DoubanActivity$class.login(this);
    }

    public void login(View view) {
        DoubanActivity$class.login(this, view);
    }

    public void back(MenuItem item) {
        DoubanActivity$class.back(this, item);
    }

    public void back(View view) {
        DoubanActivity$class.back(this, view);
    }

    public void put(String key, Object value) {
        DoubanActivity$class.put(this, key, value);
    }

    public void restartApplication(int delayed) {
        DoubanActivity$class.restartApplication(this, delayed);
    }

    /**
     * Default for restartApplication's delayed argument, used by callers that omit it.
     */
    public int restartApplication$default$1() {
        return DoubanActivity$class.restartApplication$default$1(this);
    }

    /**
     * Inflates the filter menu before deferring to the parent, whose return value decides the
     * result.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Result handling is done entirely by the helper.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DoubanActivity$class.onActivityResult(this, requestCode, resultCode, data);
    }

    public boolean isExpire() {
        return DoubanActivity$class.isExpire(this);
    }

    /**
     * Item handling is done by the helper, which can reach the parent through the bridge above.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        return DoubanActivity$class.onOptionsItemSelected(this, item);
    }

    /**
     * Both startActivityForResult overloads and startActivity route launches through the helper,
     * so anything this activity starts passes through it.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode);
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode, options);
    }

    public void startActivity(Intent intent) {
        DoubanActivity$class.startActivity(this, intent);
    }

    public void sideMenu(View view) {
        DoubanActivity$class.sideMenu(this, view);
    }

    /**
     * No super.onCreate call appears here, so the helper call stays first. setContentView must
     * come before find(R.id.fav_pager), because find looks the pager up in the layout it sets.
     */
    public void onCreate(Bundle savedInstanceState) {
        DoubanActivity$class.onCreate(this, savedInstanceState);
        setContentView(R.layout.fav_books);
        final ViewPager viewPager = (ViewPager)find(R.id.fav_pager);
        // The first call to fragmentManager() computes the manager under the lock and caches it
        // for later calls.
        final FavoritePagerAdapter pageAdapter = new FavoritePagerAdapter(fragmentManager(), this);
        viewPager.setAdapter(pageAdapter);
        final ActionBar actionBar = getActionBar();
        // Runs before the tab settings below, so those settings are the last applied to the bar.
        restoreDefaultActionBar();
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        // Tab navigation mode must be on before tabs are added and before the page listener calls
        // setSelectedNavigationItem.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Each onCreate overwrites the shared slot, so it refers to the most recently created
        // instance.
        FavoriteBooksActivity$.MODULE$.currentActivity_$eq(this);
        // Handles the tab-to-page direction: choosing a tab moves the pager and asks that page's
        // fragment to run firstLoad. The page listener below handles the reverse direction.
        ActionBar.TabListener tabListener = new ActionBar.TabListener(){

            public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
            }

            public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
                // Tab positions are 0-based, so the first tab, built from key 1 in statusMap,
                // selects pager item 0.
                viewPager.setCurrentItem(tab.getPosition());
                ((FavoriteBooksListFragment)pageAdapter.getItem(tab.getPosition())).firstLoad();
            }

            // Reselecting the current tab does nothing, so no reload is triggered.
            public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
            }
        };
        // one tab per status title
        ((scala.collection.Iterable<ActionBar.Tab>) ((scala.collection.TraversableLike) this.statusMap().values()).map(new AbstractFunction1<Object, ActionBar.Tab>() {
            // Runs once per statusMap value, unboxing the title resource id and attaching the one
            // shared listener; tab positions follow the iteration order of the map's values.
            public ActionBar.Tab apply(Object titleRes) {
                return actionBar.newTab().setText(BoxesRunTime.unboxToInt(titleRes)).setTabListener(tabListener);
            }
        }, Iterable$.MODULE$.canBuildFrom())).foreach(new AbstractFunction1<ActionBar.Tab, BoxedUnit>() {
            public BoxedUnit apply(ActionBar.Tab tab) {
                // Adding the first tab makes it the selected tab, so onTabSelected runs here for
                // position 0 and that fragment's firstLoad happens during onCreate.
                actionBar.addTab(tab);
                return BoxedUnit.UNIT;
            }
        });
        // Handles the page-to-tab direction: a swipe selects the matching tab, which fires
        // onTabSelected and therefore firstLoad for that page, and then calls setCurrentItem with
        // the page already showing.
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener(){

            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }
        };
        viewPager.setOnPageChangeListener(onPageChangeListener);
        // fetch the total number of the user's collections in the background and store it
        Future$.MODULE$.apply(new AbstractFunction0<Object>() {
            // Runs on the global execution context rather than the UI thread. Any exception from
            // currentUserId() or the collections request fails the future, so onSuccess never runs
            // and nothing is stored.
            public int apply$mcI$sp() {
                return Book$.MODULE$.collectionsOfUser(currentUserId(), Book$.MODULE$.collectionsOfUser$default$2()).total();
            }

            // Boxed form that the Function0 interface requires, wrapping the int result above.
            public Object apply() {
                return BoxesRunTime.boxToInteger(apply$mcI$sp());
            }
        }, ExecutionContext.Implicits$.MODULE$.global()).onSuccess(new AbstractPartialFunction$mcVI$sp() {
            // Stores the total under Constant.COLLE_NUM. It runs on a pool thread, because this
            // callback also uses the global context.
            public Object applyOrElse(Object total, Function1 fallback) {
                put(Constant$.MODULE$.COLLE_NUM(), BoxesRunTime.boxToInteger(BoxesRunTime.unboxToInt(total)));
                return BoxedUnit.UNIT;
            }

            // Accepts every value, so any successful total reaches applyOrElse.
            public boolean isDefinedAt(Object total) {
                return true;
            }
        }, ExecutionContext.Implicits$.MODULE$.global());
        // Embedding is forced once the tabs and listeners exist, and onConfigurationChanged forces
        // it again.
        this.embedTabs();
    }

    /**
     * Calls setHasEmbeddedTabs(true) on the action bar by reflection; setAccessible(true) allows
     * the call even if the method is not public. getDeclaredMethod searches only the runtime
     * class's own declarations, so a method declared elsewhere gives NoSuchMethodException. Any
     * failure, including an InvocationTargetException from invoke, propagates out of onCreate or
     * onConfigurationChanged. The result is invoke's return value, which is null for a void
     * method.
     */
    public Object embedTabs() {
        try {
            ActionBar actionBar = getActionBar();
            Method method = actionBar.getClass().getDeclaredMethod("setHasEmbeddedTabs", new Class[]{Boolean.TYPE});
            method.setAccessible(true);
            return method.invoke(actionBar, new Object[]{BoxesRunTime.boxToBoolean(true)});
        }
        catch (Throwable t) {
            // The throwable leaves with its own type, unwrapped. The outer throw only ends control
            // flow for Java's checks, because sneakyThrow always throws.
            throw FavoriteBooksActivity.<RuntimeException>sneakyThrow(t);
        }
    }

    /**
     * embedTabs runs after the parent has handled the new configuration, so it is the last to set
     * the bar's tab mode.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.embedTabs();
    }

    /**
     * Resume handling lives entirely in the helper, which reaches the parent through the onResume
     * bridge.
     */
    public void onResume() {
        DoubanActivity$class.onResume(this);
    }

    /**
     * Guarded by bit 1024, which the setter below sets when it stores the dialog.
     */
    public ProgressDialog com$douban$base$Douban$$_sp() {
        if ((bitmap$init$0 & 1024) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 35");
        return this._sp;
    }

    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog) {
        _sp = dialog;
        bitmap$init$0 |= 1024;
    }

    /**
     * Guarded by bit 256 and set only through the setter below.
     */
    public int countPerPage() {
        if ((bitmap$init$0 & 256) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 35");
        return this.countPerPage;
    }

    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int count) {
        countPerPage = count;
        bitmap$init$0 |= 256;
    }

    /**
     * Guarded by bit 512 and set only through the setter below.
     */
    public int gravity() {
        if ((bitmap$init$0 & 512) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 35");
        return this.gravity;
    }

    public void com$douban$base$Douban$_setter_$gravity_$eq(int value) {
        gravity = value;
        bitmap$init$0 |= 512;
    }

    /**
     * Guarded by bit 8. Unlike most guarded fields it has a plainly named public setter, so it can
     * change many times after it is first set.
     */
    public boolean doubleBackToExitPressedOnce() {
        if ((bitmap$init$0 & 8) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 35");
        return this.doubleBackToExitPressedOnce;
    }

    public void doubleBackToExitPressedOnce_$eq(boolean pressedOnce) {
        doubleBackToExitPressedOnce = pressedOnce;
        bitmap$init$0 |= 8;
    }

    public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }

    /**
     * Default for the exact flag of BitmapFromLocalFile. The other $default$ methods below supply
     * omitted trailing arguments in the same way.
     */
    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    public Bitmap BitmapFromUrl(String url) throws IOException {
        return Douban$class.BitmapFromUrl(this, url);
    }

    /**
     * mapping uses boxed Object keys and values, so the helper must unbox them itself.
     */
    public <T> void batchSetValues(Map<Object,Object> mapping, Object item, T parent, String method, boolean hideEmpty) {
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

    public boolean contains(String key) {
        return DoubanActivity$class.contains(this, key);
    }

    /**
     * work and callback are passed as unevaluated functions; when and on which thread they run is
     * up to the helper.
     */
    public <R extends Object> void  handle(Function0<R> work, Function1<R,BoxedUnit> callback) {
        Douban$class.handle(this, work, callback);
    }

    public void hideKeyboard() {
        Douban$class.hideKeyboard(this);
    }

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
     * Tuple form of hideWhenEmpty, taking the id and value as one pair instead of separate
     * arguments.
     */
    public void hideWhenEmpty(Tuple2<Object,String> idAndValue) {
        Douban$class.hideWhenEmpty(this, idAndValue);
    }

    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }

    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }

    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }

    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }

    public boolean using2G() {
        return Douban$class.using2G(this);
    }

    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    public boolean isIntentUnavailable(String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }

    /**
     * Returns the dialog the helper creates. stopWaiting below takes a ProgressDialog such as this
     * one.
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

    public Object stopWaiting(ProgressDialog progressDialog) {
        return Douban$class.stopWaiting(this, progressDialog);
    }

    public ProgressDialog stopWaiting$default$1() {
        return Douban$class.stopWaiting$default$1(this);
    }

    /**
     * Paired with fetchData below; both pass through the helper, which decides where the
     * Serializable is kept.
     */
    public void storeData(Serializable data) {
        Douban$class.storeData(this, data);
    }

    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }

    public void setWindowTitle(int id) {
        DoubanActivity$class.setWindowTitle(this, id);
    }

    public void setWindowTitle(CharSequence title) {
        DoubanActivity$class.setWindowTitle(this, title);
    }

    /**
     * Titles set through this override go through the helper, which reaches the parent via the
     * setTitle bridge.
     */
    public void setTitle(CharSequence title) {
        DoubanActivity$class.setTitle(this, title);
    }

    /**
     * The four trailing arguments have defaults supplied by the $default$3 to $default$6 methods
     * that follow.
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
     * getView is a function, so the view lookup is deferred to the helper rather than done by the
     * caller.
     */
    public void setViewValueByView(Function0<View> getView, String value, String method, boolean hideEmpty, boolean html) {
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

    public void loadImageWithTitle(String url, int imageViewId, String title, Object parent, boolean round) {
        Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round);
    }

    public Object loadImageWithTitle$default$4() {
        return Douban$class.loadImageWithTitle$default$4(this);
    }

    public boolean loadImageWithTitle$default$5() {
        return Douban$class.loadImageWithTitle$default$5(this);
    }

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
     * Overload that finds the view by id within an optional parent, whose default comes from
     * toggleBackGround$default$4. The next overload takes the view directly and has no parent
     * argument.
     */
    public boolean toggleBackGround(boolean state, int id, Tuple2<Object,Object> resPair, Object parent) {
        return Douban$class.toggleBackGround(this, state, id, resPair, parent);
    }

    public boolean toggleBackGround(boolean state, View view, Tuple2<Object,Object> resPair) {
        return Douban$class.toggleBackGround(this, state, view, resPair);
    }

    public Object toggleBackGround$default$4() {
        return Douban$class.toggleBackGround$default$4(this);
    }

    /**
     * Declares the reflection exceptions IllegalAccessException and NoSuchMethodException, so Java
     * callers must catch or declare them.
     */
    public View toggleBetween(int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException {
        return Douban$class.toggleBetween(this, id, otherId, parent);
    }

    public Object toggleBetween$default$3() {
        return Douban$class.toggleBetween$default$3(this);
    }

    public Object toggleDisplayWhen(int id, boolean show, Object parent) {
        return Douban$class.toggleDisplayWhen(this, id, show, parent);
    }

    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }

    public void toggleKeyboard(View button) {
        DoubanActivity$class.toggleKeyboard(this, button);
    }

    public void updateToken(AccessTokenResult token) {
        DoubanActivity$class.updateToken(this, token);
    }

    /**
     * Declares the same reflection exceptions as toggleBetween, and so does the two-argument
     * overload below.
     */
    public void popup(View view) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, view);
    }

    public void popup(View view, boolean hide) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, view, hide);
    }

    /**
     * data, onSuccess and onFail are passed as functions, so the helper controls whether and when
     * each runs.
     */
    public <R extends Object> void listLoader(boolean load, Function0<R> data, Function1<R,BoxedUnit> onSuccess, Function0<BoxedUnit> onFail, boolean notify) {
        Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
    }

    public <R extends Object> boolean listLoader$default$1() {
        return Douban$class.listLoader$default$1(this);
    }

    public <R extends Object> void  listLoader$default$2() {
        Douban$class.listLoader$default$2(this);
    }

    public <R extends Object> Function1<R,BoxedUnit> listLoader$default$3() {
        return Douban$class.listLoader$default$3(this);
    }

    public <R extends Object> void  listLoader$default$4() {
        Douban$class.listLoader$default$4(this);
    }

    public <R extends Object> boolean listLoader$default$5() {
        return Douban$class.listLoader$default$5(this);
    }

    public void doubleBackToExit() {
        DoubanActivity$class.doubleBackToExit(this);
    }

    /**
     * Guarded by bit 128, which only the setter below sets.
     */
    public LoggerTag loggerTag() {
        if ((bitmap$init$0 & 128) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 35");
        return this.loggerTag;
    }

    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag tag) {
        loggerTag = tag;
        bitmap$init$0 |= 128;
    }

    /**
     * Returns the array itself, not a copy, so a write into it is seen by every later reader.
     */
    public String[] status() {
        if ((bitmap$init$0 & 1) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 36");
        return this.status;
    }

    /**
     * Guarded by bit 2; onCreate relies on it to build one tab per value.
     */
    public Map<Object,Object> statusMap() {
        if ((bitmap$init$0 & 2) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 37");
        return this.statusMap;
    }

    /**
     * Ignores the clicked item. SIntent builds an explicit intent from the class tag, and
     * startActivity here is the override, so the launch goes through the helper.
     */
    public void submitFilter(MenuItem item) {
        Intent intent = SIntent$.MODULE$.apply((Context) ctx(), ClassTag$.MODULE$.apply(FavoriteBooksFilterResultActivity.class));
        startActivity(intent);
    }

    /**
     * Slow path of the lazy value. Bit 2 is checked again under the activity's own lock, so
     * concurrent first calls compute once. If the helper throws, the bit stays clear and the next
     * call tries again.
     */
    private FragmentManager computeFragmentManager() {
        synchronized(this){
			if(((byte)(bitmap$0 & 2L)) == 0) {
				this.fragmentManager = DoubanActivity$class.fragmentManager(this);
                bitmap$0 = (byte)(bitmap$0 | 2L);
            }
        }
        return this.fragmentManager;
    }

    /**
     * Fast path: once bit 2 is set, the cached manager is returned without locking.
     */
    public FragmentManager fragmentManager() {
        return ((byte)(bitmap$0 & 2L) == 0) ? computeFragmentManager() : this.fragmentManager;
    }

    /**
     * Same locking pattern as computeFragmentManager, using bit 1.
     */
    private SlidingMenu computeSlidingMenu() {
        synchronized(this){
			if(((byte)(bitmap$0 & 1L)) == 0) {
				this.slidingMenu = DoubanActivity$class.slidingMenu(this);
                bitmap$0 = (byte)(bitmap$0 | 1L);
            }
        }
        return this.slidingMenu;
    }

    /**
     * Same fast path, using bit 1.
     */
    public SlidingMenu slidingMenu() {
        return ((byte)(bitmap$0 & 1L) == 0) ? computeSlidingMenu() : this.slidingMenu;
    }

    /**
     * Same locking pattern, using bit 4. The result is typed Object, so callers must cast it.
     */
    private Object computeRootView() {
        synchronized(this){
			if(((byte)(bitmap$0 & 4L)) == 0) {
				this.rootView = DoubanActivity$class.rootView(this);
                bitmap$0 = (byte)(bitmap$0 | 4L);
            }
        }
        return this.rootView;
    }

    /**
     * Same fast path, using bit 4.
     */
    public Object rootView() {
        return ((byte)(bitmap$0 & 4L) == 0) ? computeRootView() : this.rootView;
    }

    /**
     * Defaults for replaceActionBar's layout id and title, used by callers that omit them.
     */
    public int replaceActionBar$default$1() {
        return DoubanActivity$class.replaceActionBar$default$1(this);
    }

    public String replaceActionBar$default$2() {
        return DoubanActivity$class.replaceActionBar$default$2(this);
    }

    public void replaceActionBar(int layoutId, String title) {
        DoubanActivity$class.replaceActionBar(this, layoutId, title);
    }

    /**
     * onCreate calls this before turning on tab navigation.
     */
    public void restoreDefaultActionBar() {
        DoubanActivity$class.restoreDefaultActionBar(this);
    }

    public int screenHeight() {
        return DoubanActivity$class.screenHeight(this);
    }

    public int screenWidth() {
        return DoubanActivity$class.screenWidth(this);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable leaves with
        // its own type. At the call site T is RuntimeException, so callers need no throws clause.
        // The method never returns normally.
        throw (T) thrown;
    }
}
