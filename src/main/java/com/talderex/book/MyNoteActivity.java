/*
 * Shows the signed-in user's book annotations in a paged list and opens a tapped one in
 * MyNoteViewActivity. onCreate sets the layout, routes item clicks to viewNote, attaches the
 * lazily built adapter and calls firstLoad, which loads the page held in currentPage through
 * listLoader. The success callback records the server total, advances currentPage, and either
 * replaces or appends the adapter's items, then posts the adapter notification to the UI thread.
 * viewNote saves the adapter's items with storeData and starts the viewer for a result, and
 * onActivityResult scrolls the list to the position the viewer returns. Many other members forward
 * to static helpers in Douban$class and DoubanActivity$class, passing this activity; lazy members
 * are built once under a lock on this, and each is recorded by its own bit in lazyInitFlags.
 */
package com.talderex.book;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanActivity$class;
import com.talderex.common.AccessTokenResult;
import com.talderex.models.AnnotationSearchResult;
import com.talderex.models.Book$;
import com.talderex.models.ListSearchPara;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.common.SIntent$;
import org.scaloid.support.v4.SFragmentActivity;

import scala.Function0;
import scala.Function1;
import scala.Predef;
import scala.Predef$;
import scala.StringContext;
import scala.Tuple2;
import scala.collection.immutable.Map;
import scala.collection.immutable.StringOps;
import scala.reflect.ClassTag$;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractFunction4;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public class MyNoteActivity extends SFragmentActivity implements DoubanActivity {
    /**
     * Request code for the MyNoteViewActivity launch in viewNote; onActivityResult only acts on
     * results carrying this code. It is set to 0 in the constructor.
     */
    private final int REQUEST_CODE;
    /**
     * Page number that firstLoad passes to load. It starts at 1 and grows by one after every
     * successful fetch, so only the first fetch sees page 1 and replaces the list; later fetches
     * append.
     */
    private int currentPage;
    /**
     * Total annotation count reported by the server. It starts at Integer.MAX_VALUE so that
     * listAdapter().getCount() < total holds before any response has arrived.
     */
    private int total;
    /**
     * Maps view ids to property paths and is handed to the adapter. listAdapter$lzycompute nulls
     * it once the adapter exists.
     */
    private Map<Object, Object> mapping;

    // bits of lazily initialized values: 1 listAdapter, 2 listView, 4 slidingMenu, 8 fragmentManager, 0x10 rootView
    private volatile byte lazyInitFlags;

    public MyNoteActivity() {
        // These $init$ calls run before the field assignments below. Anything they set through
        // this object must therefore not be currentPage, total, mapping or REQUEST_CODE, or it
        // would be overwritten.
        Douban$class.$init$(this);
        DoubanActivity$class.$init$(this);
        
        // field initializers
        currentPage = 1;
        // With MAX_VALUE here, load's guard passes for any page until the first result replaces it
        // with the real total.
        total = Integer.MAX_VALUE;
        // ++ on an immutable Scala Map yields a new map, so NotesActivity$'s mapping is left as it
        // is. If R.id.book_img is already a key there, the entry added here ("book.images.medium")
        // wins.
        mapping = NotesActivity$.MODULE$.mapping().$plus$plus(Predef$.MODULE$.Map().apply(Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(BoxesRunTime.boxToInteger(R.id.book_img)), "book.images.medium") })));
        REQUEST_CODE = 0;
    }

    private int REQUEST_CODE() {
        return this.REQUEST_CODE;
    }

    private ProgressDialog sp;
    /**
     * sp is reached only through this getter and setter pair; nothing in this class reads the
     * field directly.
     */
    public ProgressDialog com$douban$base$Douban$$_sp() {
        return this.sp;
    }
    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog) {
        sp = dialog;
    }

    private int countPerPage;
    /**
     * countPerPage has no initializer here, so it stays 0 until this setter runs. load uses it as
     * the page size of each request.
     */
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int countPerPage) {
        this.countPerPage = countPerPage;
    }

    private int gravity;
    public void com$douban$base$Douban$_setter_$gravity_$eq(int gravity) {
        this.gravity = gravity;
    }

    public int gravity() {
        return this.gravity;
    }

    private LoggerTag loggerTag;
    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag loggerTag) {
        this.loggerTag = loggerTag;
    }

    public LoggerTag loggerTag() {
        return this.loggerTag;
    }

    private boolean keyboardUp;
    public boolean com$douban$base$DoubanActivity$$keyboardUp() {
        return this.keyboardUp;
    }
    public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean keyboardUp) {
        this.keyboardUp = keyboardUp;
    }

    /**
     * These super$ methods let DoubanActivity$class reach the Activity implementations. The public
     * overrides of the same names in this class delegate to DoubanActivity$class instead of
     * calling super.
     */
    public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    public void com$douban$base$DoubanActivity$$super$startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public void com$douban$base$DoubanActivity$$super$setTitle(CharSequence title) {
        super.setTitle(title);
    }

    public boolean com$douban$base$DoubanActivity$$super$onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void com$douban$base$DoubanActivity$$super$onResume() {
        super.onResume();
    }

    public void com$douban$base$DoubanActivity$$super$onRestart() {
        super.onRestart();
    }

    public void com$douban$base$DoubanActivity$$super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void com$douban$base$DoubanActivity$$super$onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private int LOGIN_REQUEST;
    public int LOGIN_REQUEST() {
        return this.LOGIN_REQUEST;
    }
    public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int loginRequest) {
        this.LOGIN_REQUEST = loginRequest;
    }

    private DoubanActivity ctx;
    public DoubanActivity ctx() {
        return this.ctx;
    }
    public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity ctx) {
        this.ctx = ctx;
    }

    /**
     * These accessors are how load and its callbacks read and advance the paging state.
     */
    public int com$douban$book$MyNoteActivity$$currentPage() {
        return this.currentPage;
    }
    public void com$douban$book$MyNoteActivity$$currentPage_$eq(int currentPage) {
        this.currentPage = currentPage;
    }

    public int com$douban$book$MyNoteActivity$$total() {
        return this.total;
    }
    public void com$douban$book$MyNoteActivity$$total_$eq(int total) {
        this.total = total;
    }

    private Map<Object, Object> mapping() {
        return this.mapping;
    }

    private MyNoteItemAdapter listAdapter;
    public MyNoteItemAdapter listAdapter() {
        // The unlocked flag test is a fast path. Because lazyInitFlags is volatile, a set bit
        // means the field was written before the flag was.
        return ((byte) (lazyInitFlags & 1)) == 0 ? listAdapter$lzycompute() : listAdapter;
    }
    private MyNoteItemAdapter listAdapter$lzycompute() {
        synchronized(this) {
            if(((byte) (lazyInitFlags & 1)) == 0) {
                // The adapter gets the id-to-path mapping, a callback that runs firstLoad (which
                // fetches whatever page currentPage now holds), and ctx().
                this.listAdapter = new MyNoteItemAdapter(mapping(), new AbstractFunction0<BoxedUnit>() {
                    public final BoxedUnit apply() {
                        apply$mcV$sp();
                        return BoxedUnit.UNIT;
                    }

                    public void apply$mcV$sp() {
                        MyNoteActivity.this.firstLoad();
                    }
                }, ctx());
                // The bit is set only after the field assignment, so a reader that sees the bit
                // also sees the adapter.
                lazyInitFlags = (byte)(lazyInitFlags | 1);
            }
        }
        // From here on mapping() returns null. No code should read mapping after the adapter has
        // been created.
        mapping = null;
        return this.listAdapter;
    }
    
    private ListView listView;
    public ListView listView() {
        return ((byte) (lazyInitFlags & 2)) == 0 ? listView$lzycompute() : listView;
    }
    private ListView listView$lzycompute() {
        synchronized(this) {
            if(((byte) (lazyInitFlags & 2)) == 0) {
                // The lookup is cached on its first call. Touching listView() before
                // setContentView in onCreate would cache whatever find returns at that moment.
                this.listView = (ListView) find(R.id.my_notes);
                lazyInitFlags = (byte)(lazyInitFlags | 2);
            }
        }
        return this.listView;
    }

    private boolean doubleBackToExitPressedOnce;
    public boolean doubleBackToExitPressedOnce() {
        return this.doubleBackToExitPressedOnce;
    }
    public void doubleBackToExitPressedOnce_$eq(boolean doubleBackToExitPressedOnce) {
        this.doubleBackToExitPressedOnce = doubleBackToExitPressedOnce;
    }

    private FragmentManager fragmentManager;
    public FragmentManager fragmentManager() {
        // Bit 8 of lazyInitFlags. The value comes from DoubanActivity$class once and is reused
        // after that.
        return ((byte) (lazyInitFlags & 8)) == 0 ? fragmentManager$lzycompute() : fragmentManager;
    }
    private FragmentManager fragmentManager$lzycompute() {
        synchronized(this) {
            if(((byte) (lazyInitFlags & 8)) == 0) {
                this.fragmentManager = DoubanActivity$class.fragmentManager(this);
                lazyInitFlags = (byte)(lazyInitFlags | 8);
            }
        }
        return this.fragmentManager;
    }

    private Object rootView;
    public Object rootView() {
        // Bit 0x10 of lazyInitFlags. It caches DoubanActivity$class.rootView for this activity.
        return ((byte) (lazyInitFlags & 0x10)) == 0 ? rootView$lzycompute() : rootView;
    }
    private Object rootView$lzycompute() {
        synchronized(this) {
            if(((byte) (lazyInitFlags & 0x10)) == 0) {
                this.rootView = DoubanActivity$class.rootView(this);
                lazyInitFlags = (byte)(lazyInitFlags | 0x10);
            }
        }
        return this.rootView;
    }

    public Bitmap BitmapFromUrl(String urlstr) throws IOException {
        return Douban$class.BitmapFromUrl(this, urlstr);
    }

    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }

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
     * The listLoader$default$N methods supply the omitted arguments of listLoader. load uses
     * default 4 as its failure action and default 5 as the notify flag.
     */
    public <R> boolean listLoader$default$5() {
        return Douban$class.listLoader$default$5(this);
    }

    public <R> void listLoader$default$4() {
        Douban$class.listLoader$default$4(this);
    }

    public <R> Function1<R, BoxedUnit> listLoader$default$3() {
        return Douban$class.listLoader$default$3(this);
    }

    public <R> void listLoader$default$2() {
        Douban$class.listLoader$default$2(this);
    }

    public <R> boolean listLoader$default$1() {
        return Douban$class.listLoader$default$1(this);
    }

    /**
     * load calls this with a guard flag, a supplier that fetches the data, a success callback and
     * a failure callback. How the supplier and callbacks are scheduled is left to
     * Douban$class.listLoader.
     */
    public <R> void listLoader(boolean load, Function0<R> data, Function1<R, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail, boolean notify) {
        Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
    }

    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }

    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }

    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    public boolean using2G() {
        return Douban$class.using2G(this);
    }

    public boolean isIntentUnavailable(String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }

    public Object stopWaiting(ProgressDialog dialog) {
        return Douban$class.stopWaiting(this, dialog);
    }

    public ProgressDialog stopWaiting$default$1() {
        return Douban$class.stopWaiting$default$1(this);
    }

    public void waitToLoad$default$1() {
        Douban$class.waitToLoad$default$1(this);
    }

    public int waitToLoad$default$2() {
        return Douban$class.waitToLoad$default$2(this);
    }

    public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, int msgResId, Context ctx) {
        return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
    }

    public <R> void handle(Function0<R> work, Function1<R, BoxedUnit> callback) {
        Douban$class.handle(this, work, callback);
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

    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }

    public Object toggleDisplayWhen(int id, boolean show, Object parent) {
        return Douban$class.toggleDisplayWhen(this, id, show, parent);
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

    public Object toggleBetween$default$3() {
        return Douban$class.toggleBetween$default$3(this);
    }

    public View toggleBetween(int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException {
        return Douban$class.toggleBetween(this, id, otherId, parent);
    }

    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }

    public void hideKeyboard() {
        Douban$class.hideKeyboard(this);
    }

    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }

    /**
     * This is the page size used as the second ListSearchPara argument in load, as set by the
     * setter above.
     */
    public int countPerPage() {
        return this.countPerPage;
    }

    public String setViewValueByView$default$3() {
        return Douban$class.setViewValueByView$default$3(this);
    }

    public boolean setViewValueByView$default$5() {
        return Douban$class.setViewValueByView$default$5(this);
    }

    public boolean setViewValueByView$default$4() {
        return Douban$class.setViewValueByView$default$4(this);
    }

    public void setViewValueByView(Function0<View> getView, String value, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewValueByView(this, getView, value, method, hideEmpty, html);
    }

    public <T> boolean setViewValue$default$6() {
        return Douban$class.setViewValue$default$6(this);
    }

    public <T> boolean setViewValue$default$5() {
        return Douban$class.setViewValue$default$5(this);
    }

    public <T> String setViewValue$default$4() {
        return Douban$class.setViewValue$default$4(this);
    }

    public <T> Object setViewValue$default$3() {
        return Douban$class.setViewValue$default$3(this);
    }

    public <T> void setViewValue(int id, String value, T parent, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html);
    }

    public <T> Object setViewByRes$default$3() {
        return Douban$class.setViewByRes$default$3(this);
    }

    public <T> boolean setViewByRes$default$5() {
        return Douban$class.setViewByRes$default$5(this);
    }

    public <T> boolean setViewByRes$default$6() {
        return Douban$class.setViewByRes$default$6(this);
    }

    public <T> String setViewByRes$default$4() {
        return Douban$class.setViewByRes$default$4(this);
    }

    public <T> void setViewByRes(int id, int resId, T parent, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html);
    }

    public Object loadImageWithTitle$default$4() {
        return Douban$class.loadImageWithTitle$default$4(this);
    }

    public boolean loadImageWithTitle$default$5() {
        return Douban$class.loadImageWithTitle$default$5(this);
    }

    public void loadImageWithTitle(String url, int imageViewId, String title, Object parent, boolean round) {
        Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round);
    }

    public void loadImage(String url, ImageView view, String title, boolean showProgress, boolean round) {
        Douban$class.loadImage(this, url, view, title, showProgress, round);
    }

    public boolean isExpire() {
        return DoubanActivity$class.isExpire(this);
    }

    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    public void storeData(Serializable data) {
        Douban$class.storeData(this, data);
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

    public long currentUserIdWithoutLogin() {
        return DoubanActivity$class.currentUserIdWithoutLogin(this);
    }

    public long currentUserId() {
        return DoubanActivity$class.currentUserId(this);
    }

    public boolean isAuthenticated() {
        return DoubanActivity$class.isAuthenticated(this);
    }

    public void doubleBackToExit() {
        DoubanActivity$class.doubleBackToExit(this);
    }

    public String getAccessToken() {
        return DoubanActivity$class.getAccessToken(this);
    }

    public int screenWidth() {
        return DoubanActivity$class.screenWidth(this);
    }

    public int screenHeight() {
        return DoubanActivity$class.screenHeight(this);
    }

    /**
     * viewNote reaches this override, so the launch passes through DoubanActivity$class rather
     * than going straight to the superclass.
     */
    public void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode, bundle);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode);
    }

    public void restartApplication(int delay) {
        DoubanActivity$class.restartApplication(this, delay);
    }

    public int restartApplication$default$1() {
        return DoubanActivity$class.restartApplication$default$1(this);
    }

    public void startActivity(Intent intent) {
        DoubanActivity$class.startActivity(this, intent);
    }

    /**
     * The success callback in load sets the page title through this override.
     */
    public void setTitle(CharSequence title) {
        DoubanActivity$class.setTitle(this, title);
    }

    public void updateToken(AccessTokenResult result) {
        DoubanActivity$class.updateToken(this, result);
    }

    public void popup(View view, boolean hide) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, view, hide);
    }

    public void popup(View view) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, view);
    }

    public void restoreDefaultActionBar() {
        DoubanActivity$class.restoreDefaultActionBar(this);
    }

    public String replaceActionBar$default$2() {
        return DoubanActivity$class.replaceActionBar$default$2(this);
    }

    public int replaceActionBar$default$1() {
        return DoubanActivity$class.replaceActionBar$default$1(this);
    }

    public void replaceActionBar(int layoutId, String title) {
        DoubanActivity$class.replaceActionBar(this, layoutId, title);
    }

    public String getOrElse(String key, Function0<Object> defaultValue) {
        return DoubanActivity$class.getOrElse(this, key, defaultValue);
    }

    public String get(String key) {
        return DoubanActivity$class.get(this, key);
    }

    /**
     * load stores the latest total here under Constant$.NOTES_NUM, boxed as an Integer.
     */
    public void put(String key, Object value) {
        DoubanActivity$class.put(this, key, value);
    }

    public boolean contains(String key) {
        return DoubanActivity$class.contains(this, key);
    }

    public DoubanActivity getThisActivity() {
        return DoubanActivity$class.getThisActivity(this);
    }

    public <T extends Fragment> T findFragment(int id) {
        return (T)DoubanActivity$class.findFragment(this, id);
    }

    public void setWindowTitle(CharSequence title) {
        DoubanActivity$class.setWindowTitle(this, title);
    }

    public void setWindowTitle(int id) {
        DoubanActivity$class.setWindowTitle(this, id);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return DoubanActivity$class.onOptionsItemSelected(this, item);
    }

    public void back(View view) {
        DoubanActivity$class.back(this, view);
    }

    public void back(MenuItem menuItem) {
        DoubanActivity$class.back(this, menuItem);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The shared handling runs first, and only afterwards the scroll for this screen's own
        // request.
        DoubanActivity$class.onActivityResult(this, requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE() && resultCode == Activity.RESULT_OK){
            // -1 means no position came back. For example, if the viewer returns 7,
            // setSelection(7) moves item 7 into view.
            int position = data.getIntExtra(Constant$.MODULE$.ARG_POSITION(), -1);
            if(-1 != position){
                listView().setSelection(position);
            }
        }
    }

    public void login(View view) {
        DoubanActivity$class.login(this, view);
    }

    public void login() {
        DoubanActivity$class.login(this);
    }

    public void toggleKeyboard(View view) {
        DoubanActivity$class.toggleKeyboard(this, view);
    }

    private SlidingMenu slidingMenu;
    public SlidingMenu slidingMenu() {
        // Bit 4 of lazyInitFlags. It is built by DoubanActivity$class.slidingMenu on first use.
        return ((byte) (lazyInitFlags & 4)) == 0 ? slidingMenu$lzycompute() : slidingMenu;
    }
    private SlidingMenu slidingMenu$lzycompute() {
        synchronized(this) {
            if(((byte) (lazyInitFlags & 4)) == 0) {
                this.slidingMenu = DoubanActivity$class.slidingMenu(this);
                lazyInitFlags = (byte)(lazyInitFlags | 4);
            }
        }
        return this.slidingMenu;
    }

    public void sideMenu(View view) {
        DoubanActivity$class.sideMenu(this, view);
    }

    public void onResume() {
        DoubanActivity$class.onResume(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        // The order matters here. setContentView must come before the first listView() call,
        // because that call caches the find result.
        DoubanActivity$class.onCreate(this, savedInstanceState);
        setContentView(R.layout.mynotes);
        // FOCUS_BLOCK_DESCENDANTS stops focusable children inside a row from taking focus, so taps
        // reach the list's item-click handler.
        this.listView().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        org.scaloid.common.package$.MODULE$.listView2RichListView(listView()).onItemClick(new AbstractFunction4<AdapterView<?>, View, Object, Object, BoxedUnit>() {
            public BoxedUnit apply(AdapterView<?> parent, View itemSelected, Object selectedItemPosition, Object selectedId) {
                // The position arrives boxed and is unboxed before it is passed on. The row id is
                // ignored.
                viewNote(BoxesRunTime.unboxToInt(selectedItemPosition));
                return BoxedUnit.UNIT;
            }
        });
        // This first listAdapter() call builds the adapter and clears mapping. It has to happen
        // before firstLoad, because load reads the adapter's count.
        listView().setAdapter(listAdapter());
        firstLoad();
    }

    public void firstLoad() {
        // This loads currentPage, not always page 1. After the first success currentPage is 2, so
        // a later call (for example from the adapter's callback) appends the next page.
        load(load$default$1());
    }

    public void viewNote(int position) {
        // The current items are saved with storeData before the viewer starts, and the tapped
        // position goes along as the ARG_POSITION extra.
        storeData(listAdapter().getItems());
        startActivityForResult(SIntent$.MODULE$.apply((Context) ctx(), ClassTag$.MODULE$.apply(MyNoteViewActivity.class)).putExtra(Constant$.MODULE$.ARG_POSITION(), position), REQUEST_CODE());
    }

    public void load(final int page) {
        // A fetch happens for page 1 or while fewer items are loaded than the total. With a total
        // of 45, a count of 40 fetches again and a count of 45 does not.
        listLoader(1 == page || listAdapter().getCount() < com$douban$book$MyNoteActivity$$total(), new AbstractFunction0<AnnotationSearchResult>() {
            public AnnotationSearchResult apply() {
                // The start offset is the adapter's current item count, not page times page size.
                // With 20 items loaded and a page size of 20, the request is ListSearchPara(20,
                // 20).
                return Book$.MODULE$.annotationsOfUser(currentUserId(), new ListSearchPara(listAdapter().getCount(), countPerPage()));
            }
        }, new AbstractFunction1<AnnotationSearchResult, BoxedUnit>() {
            public BoxedUnit apply(AnnotationSearchResult result) {
                int count = result.annotations().size();
                com$douban$book$MyNoteActivity$$total_$eq(result.total());
                put(Constant$.MODULE$.NOTES_NUM(), BoxesRunTime.boxToInteger(com$douban$book$MyNoteActivity$$total()));
                // pos is the index just past the last item received. For start 20 and 20
                // annotations, pos is 40.
                int pos = result.start() + count;
                // currentPage advances on every success, whichever page was asked for.
                com$douban$book$MyNoteActivity$$currentPage_$eq(com$douban$book$MyNoteActivity$$currentPage() + 1);
                if(1 == page) {
                    // Page 1 replaces the adapter's contents, and notifyDataSetInvalidated is
                    // posted to the UI thread.
                    listAdapter().replaceResult(result.total(), count, result.annotations());
                    runOnUiThread(new AbstractFunction0<BoxedUnit>(){
                        public final BoxedUnit apply() {
                            apply$mcV$sp();
                            return BoxedUnit.UNIT;
                        }

                        public void apply$mcV$sp() {
                            listAdapter().notifyDataSetInvalidated();
                        }
                    });
                }else{
                    // Later pages are appended to the existing items, followed by
                    // notifyDataSetChanged on the UI thread.
                    listAdapter().addResult(result.total(), count, result.annotations());
                    runOnUiThread(new AbstractFunction0<BoxedUnit>(){
                        public final BoxedUnit apply() {
                            apply$mcV$sp();
                            return BoxedUnit.UNIT;
                        }

                        public void apply$mcV$sp() {
                            listAdapter().notifyDataSetChanged();
                        }
                    });
                }
                // The title becomes the annotation label followed by "(pos/total)", for example
                // "(40/45)" after the second page of 20 when the total is 45.
                setTitle(new StringBuilder().append(getString(R.string.annotation)).append(new StringContext(Predef$.MODULE$.wrapRefArray(new String[] { "(", "/", ")" })).s(Predef$.MODULE$.genericWrapArray(new Object[] { BoxesRunTime.boxToInteger(pos), BoxesRunTime.boxToInteger(com$douban$book$MyNoteActivity$$total()) }))).toString());
                // While pos is below the total, the toast shows more_notes_loaded formatted with
                // pos. Once pos reaches the total, it shows more_loaded_finished instead.
                if(pos < com$douban$book$MyNoteActivity$$total()){
                    org.scaloid.common.package$.MODULE$.toast(new StringOps(Predef$.MODULE$.augmentString(getString(R.string.more_notes_loaded))).format(Predef$.MODULE$.genericWrapArray(new Object[]{BoxesRunTime.boxToInteger(pos)})), org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), (Context) ctx());
                }else{
                    org.scaloid.common.package$.MODULE$.toast(org.scaloid.common.package$.MODULE$.r2Text(R.string.more_loaded_finished, (Context) ctx()), org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), (Context) ctx());
                }
                return BoxedUnit.UNIT;
            }
        }, new AbstractFunction0<BoxedUnit>() {
            public final BoxedUnit apply() {
                apply$mcV$sp();
                return BoxedUnit.UNIT;
            }

            public final void apply$mcV$sp() {
                // On failure load only runs listLoader's default failure action and leaves the
                // paging state unchanged.
                MyNoteActivity.this.listLoader$default$4();
            }
        }, listLoader$default$5());
    }

    public int load$default$1() {
        // The default page is the current currentPage, which is why firstLoad fetches whichever
        // page comes next.
        return com$douban$book$MyNoteActivity$$currentPage();
    }
}
