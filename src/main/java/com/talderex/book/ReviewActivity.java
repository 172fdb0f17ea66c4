/*
 * Shows a book's reviews page in a WebView, with a spinning refresh action item while pages load.
 * onCreate reads the book id from the launching intent, builds the reviews address and sets up the
 * WebView, but the first load starts only once onCreateOptionsMenu has found the refresh item,
 * inflated the spinner image and called refresh. DoubanWebViewClient feeds page start and finish
 * events back to that item, restarting or clearing its animation. The rest of the class holds the
 * state that the Douban$class and DoubanActivity$class helpers read and write through accessor
 * methods, and forwards shared behaviour to those helpers. lazyFlags guards four members that are
 * built on first use.
 */
package com.talderex.book;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import scala.Predef$;
import scala.StringContext;
import scala.Tuple2;
import scala.collection.immutable.Map;
import scala.runtime.BoxedUnit;

/**
 * Keeps the DoubanActivity state in its own fields and passes most DoubanActivity calls to static
 * helpers, with this as the first argument.
 */
public class ReviewActivity extends SFragmentActivity implements DoubanActivity {

  /**
   * Assigned in onCreateOptionsMenu, then read by refreshMenuItem and DoubanWebViewClient with no
   * null check on the item itself. Loads start only through refresh, which runs after this
   * assignment, so page events find it set.
   */
  public MenuItem com$douban$book$ReviewActivity$$refreshItem = null;
  /**
   * Spinner image inflated in onCreateOptionsMenu; the same instance serves as the action view for
   * every load until the menu is created again.
   */
  private ImageView iv = null;

  // Bits for the lazily initialized members: 1 webView, 2 slidingMenu, 4 fragmentManager, 8 rootView
  private volatile byte lazyFlags;

  /**
   * Backing field for webView(); read directly only once bit 1 of lazyFlags is set.
   */
  private WebView _webview;

  /**
   * Runs the Douban$class initialiser before the DoubanActivity$class one, both on this instance
   * before any lifecycle method is called.
   */
  public ReviewActivity() {
    Douban$class.$init$(this);
    DoubanActivity$class.$init$(this);
  }

  /**
   * Double-checked lazy read: the volatile flag is tested without a lock, and initWebView takes
   * the lock only while bit 1 is clear. The first call must come after setContentView, because the
   * looked-up view is cached for the activity's lifetime and is never looked up again.
   */
  public WebView webView() {
    return (lazyFlags & 1) == 0 ? initWebView() : _webview;
  }

  /**
   * Keeps its initial value until onCreate gets a non-empty book id; refresh loads whatever this
   * holds.
   */
  private String _reviewsUrl = "";

  public String reviewsUrl() { return _reviewsUrl; }
  public void reviewsUrl_$eq(String url) { _reviewsUrl = url; }

  /**
   * Interpolates the id between a fixed prefix and a "/reviews" suffix, so an id of 123 yields the
   * prefix, then 123, then /reviews. The id's characters go into the path exactly as given.
   */
  public String getReviewsUrl(String bookId) {
    return new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"http://book.talderex.com/subject/", "/reviews"})).s(Predef$.MODULE$.genericWrapArray(new Object[]{bookId}));
  }
  /**
   * Rechecks bit 1 inside the lock so that two racing callers look the view up only once. The flag
   * is set only after the field is written, so a reader that sees the bit through the volatile
   * read also sees the view.
   */
  private WebView initWebView() {
    synchronized (this) {
      if ((lazyFlags & 1) == 0) {
        _webview = (WebView) find(R.id.reviews);
        lazyFlags |= 1;
      }
    }
    return _webview;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is added. That is why this comes ahead
    // of the helper onCreate and setContentView.
    getWindow().requestFeature(Window.FEATURE_PROGRESS);
    // Goes through the helper, which gets at SFragmentActivity.onCreate through the super$onCreate
    // bridge further down.
    DoubanActivity$class.onCreate(this, savedInstanceState);

    String bookId = getIntent().getStringExtra(Constant$.MODULE$.BOOK_ID());
    // A missing or empty id shows a long toast and finishes. finish only schedules the close, so
    // the layout and WebView setup below still run on this path.
    if (bookId == null || bookId.isEmpty()) {
      org.scaloid.common.package$.MODULE$.longToast(
          org.scaloid.common.package$.MODULE$.r2Text(R.string.books_not_found, (Context) ctx()),
          org.scaloid.common.package$.MODULE$.longToast$default$2(),
          org.scaloid.common.package$.MODULE$.longToast$default$3(), (Context) ctx());
      finish();
    } else {
      reviewsUrl_$eq(getReviewsUrl(bookId));
      // getExtras is non-null here because the id was just read from it. The title falls back to
      // the review string when no title extra is present, and it passes through the overridden
      // setTitle below.
      setTitle(getIntent().getExtras().getString(Constant$.MODULE$.BOOK_TITLE(), getString(R.string.review)));
    }

    // The layout must be set before webView() is first called on the next line, since the cached
    // lookup needs the reviews view to be in place.
    setContentView(R.layout.reviews);
    WebSettings settings = webView().getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setSupportMultipleWindows(true);
    settings.setSupportZoom(true);
    settings.setDisplayZoomControls(true);
    settings.setBuiltInZoomControls(true);
    // Sends a fixed mobile-browser user agent with every request in place of the WebView's own.
    settings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 4.1.2; en-us; XT928 Build/6.7.2_GC-404) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
    // This client's page start and finish callbacks drive the refresh spinner.
    webView().setWebViewClient(new DoubanWebViewClient());
    // Forwards load progress to the window progress bar requested at the start of onCreate. The
    // WebView counts 0 to 100 and the window 0 to 10000.
    webView().setWebChromeClient(new WebChromeClient() {
      public void onProgressChanged(WebView view, int progress) {
        setProgress(progress * 100);
      }
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    // The menu resource needs an item with id menu_refresh. findItem returns null otherwise, and
    // the later setActionView calls depend on that item.
    inflater.inflate(R.menu.login, menu);
    com$douban$book$ReviewActivity$$refreshItem = menu.findItem(R.id.menu_refresh);
    LayoutInflater inflater2 = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
    // Inflated with no parent so that it can be handed to setActionView as a standalone view.
    iv = (ImageView) inflater2.inflate(R.layout.refresh, null);
    // The first page load starts here. Nothing in onCreate calls loadUrl, so the reviews appear
    // only after the options menu is created. iv must already be assigned, because refreshMenuItem
    // animates it.
    refresh(com$douban$book$ReviewActivity$$refreshItem);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Loads a fresh rotation on each call, starts it on iv and installs iv as the item's action
   * view, which replaces the item's icon while it spins. Both iv and the item come from
   * onCreateOptionsMenu, so that method must have run first.
   */
  public void com$douban$book$ReviewActivity$$refreshMenuItem() {
    Animation rotation = AnimationUtils.loadAnimation(this, R.anim.refresh);
    iv.startAnimation(rotation);
    com$douban$book$ReviewActivity$$refreshItem.setActionView(iv);
  }

  public void refresh(MenuItem item) {
    // Starts the spinner, then loads. The load's onPageStarted calls refreshMenuItem again, which
    // restarts the animation on the same view.
    com$douban$book$ReviewActivity$$refreshMenuItem();
    webView().loadUrl(reviewsUrl());
  }

  /**
   * State used by the helpers. Apart from the three lazily built members, each field is written
   * only through its setter method below and read through its accessor.
   */
  private int LOGIN_REQUEST;
  private DoubanActivity ctx;
  private SlidingMenu slidingMenu;
  private Object rootView;
  private FragmentManager fragmentManager;
  private int gravity;
  private int countPerPage;
  private LoggerTag loggerTag;
  private boolean doubleBackToExitPressedOnce;
  private boolean keyboardUp;
  private ProgressDialog progressDialog;

  /**
   * Same double-checked pattern as initWebView, guarded by bit 2; the helper's result is cached
   * for later calls.
   */
  private SlidingMenu initSlidingMenu() {
    synchronized (this) {
      if ((lazyFlags & 2) == 0) {
        slidingMenu = DoubanActivity$class.slidingMenu(this);
        lazyFlags |= 2;
      }
    }
    return slidingMenu;
  }

  /**
   * Guarded by bit 4; caches the helper's fragment manager after the first call.
   */
  private FragmentManager initFragmentManager() {
    synchronized (this) {
      if ((lazyFlags & 4) == 0) {
        fragmentManager = DoubanActivity$class.fragmentManager(this);
        lazyFlags |= 4;
      }
    }
    return fragmentManager;
  }

  /**
   * Guarded by bit 8; the root view is typed as Object because that is how the helper returns it.
   */
  private Object initRootView() {
    synchronized (this) {
      if ((lazyFlags & 8) == 0) {
        rootView = DoubanActivity$class.rootView(this);
        lazyFlags |= 8;
      }
    }
    return rootView;
  }

  /**
   * From here on, most methods pass their arguments unchanged to Douban$class or
   * DoubanActivity$class, with this as the first argument. Behaviour lives in those helpers, and
   * state lives in this class.
   */
  @Override
  public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) {
    return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
  }

  /**
   * Each method named with $default$ and a number returns the value the helper uses for that
   * parameter position when a caller leaves it out.
   */
  @Override
  public boolean BitmapFromLocalFile$default$4() {
    return Douban$class.BitmapFromLocalFile$default$4(this);
  }

  @Override
  public Bitmap BitmapFromUrl(String imageUrl) throws IOException {
    return Douban$class.BitmapFromUrl(this, imageUrl);
  }

  @Override
  public int LOGIN_REQUEST() {
    return LOGIN_REQUEST;
  }

  /**
   * Lets the helper store the request code that LOGIN_REQUEST() later returns.
   */
  @Override
  public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int requestCode) {
    LOGIN_REQUEST = requestCode;
  }

  @Override
  public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity activity) {
    ctx = activity;
  }

  // Called by the DoubanActivity trait to reach the superclass implementations.
  @Override
  public void com$douban$base$DoubanActivity$$super$onActivityResult(int requestCode, int resultCode, Intent data) {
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
    // Exposes Activity.setTitle to the helper, because the override below sends ordinary setTitle
    // calls to the helper instead.
    super.setTitle(title);
  }

  @Override
  public void com$douban$base$DoubanActivity$$super$startActivity(Intent intent) {
    super.startActivity(intent);
  }

  @Override
  public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode) {
    super.startActivityForResult(intent, requestCode);
  }

  @Override
  public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode, Bundle options) {
    super.startActivityForResult(intent, requestCode, options);
  }

  @Override
  public boolean contains(String key) {
    return DoubanActivity$class.contains(this, key);
  }

  /**
   * Returns whatever the setter stored. onCreate casts it to Context for the toast.
   */
  @Override
  public DoubanActivity ctx() {
    return ctx;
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
  public void doubleBackToExit() {
    DoubanActivity$class.doubleBackToExit(this);
  }

  @Override
  public FragmentManager fragmentManager() {
    // Bit 4 decides between the cached manager and the locked first-time lookup.
    return (lazyFlags & 4) == 0 ? initFragmentManager() : fragmentManager;
  }

  @Override
  public String get(String key) {
    return DoubanActivity$class.get(this, key);
  }

  @Override
  public String getAccessToken() {
    return DoubanActivity$class.getAccessToken(this);
  }

  @Override
  public String getOrElse(String key, Function0<Object> ifNone) {
    return DoubanActivity$class.getOrElse(this, key, ifNone);
  }

  @Override
  public DoubanActivity getThisActivity() {
    return DoubanActivity$class.getThisActivity(this);
  }

  @Override
  public void login() {
    DoubanActivity$class.login(this);
  }

  @Override
  public void login(View view) {
    DoubanActivity$class.login(this, view);
  }

  /**
   * Result handling goes to the helper; the superclass version stays reachable through the
   * super$onActivityResult bridge.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    DoubanActivity$class.onActivityResult(this, requestCode, resultCode, data);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Menu selections go to the helper, which can use the super$onOptionsItemSelected bridge for
    // the default handling.
    return DoubanActivity$class.onOptionsItemSelected(this, item);
  }

  @Override
  public void onResume() {
    DoubanActivity$class.onResume(this);
  }

  @Override
  public void popup(View anchor) throws IllegalAccessException, NoSuchMethodException {
    DoubanActivity$class.popup(this, anchor);
  }

  @Override
  public void popup(View view, boolean hide) throws IllegalAccessException, NoSuchMethodException {
    DoubanActivity$class.popup(this, view, hide);
  }

  @Override
  public void put(String key, Object value) {
    DoubanActivity$class.put(this, key, value);
  }

  @Override
  public void replaceActionBar(int layoutId, String title) {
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

  /**
   * Every setTitle call, including the one in onCreate, goes to the helper rather than to
   * Activity.setTitle directly.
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
  public void setWindowTitle(int resourceId) {
    DoubanActivity$class.setWindowTitle(this, resourceId);
  }

  @Override
  public SlidingMenu slidingMenu() {
    // Bit 2 decides between the cached menu and the locked first-time build.
    return (lazyFlags & 2) == 0 ? initSlidingMenu() : slidingMenu;
  }

  @Override
  public void startActivity(Intent intent) {
    // Both startActivity and the two startActivityForResult overloads below route through the
    // helper, each with a matching super$ bridge.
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


  /**
   * An inner class rather than a static one, so each client holds its activity and reads
   * refreshItem from it on every event.
   */
  public class DoubanWebViewClient extends WebViewClient {
    public final ReviewActivity $outer = ReviewActivity.this;

    public ReviewActivity com$douban$book$ReviewActivity$DoubanWebViewClient$$$outer() { return $outer; }

    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // Stops the animation before detaching the view, so the action item falls back to its plain
      // icon. A second finish without a new start finds no view to stop.
      if (com$douban$book$ReviewActivity$DoubanWebViewClient$$$outer().com$douban$book$ReviewActivity$$refreshItem.getActionView() != null)
        com$douban$book$ReviewActivity$DoubanWebViewClient$$$outer().com$douban$book$ReviewActivity$$refreshItem.getActionView().clearAnimation();
      com$douban$book$ReviewActivity$DoubanWebViewClient$$$outer().com$douban$book$ReviewActivity$$refreshItem.setActionView(null);
    }
    /**
     * Fires for every navigation in the WebView, including links followed inside the page, not
     * only for loads started by refresh.
     */
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      com$douban$book$ReviewActivity$DoubanWebViewClient$$$outer().com$douban$book$ReviewActivity$$refreshMenuItem();
    }
  }

  /**
   * Read and written only through this pair of methods; the field starts false.
   */
  @Override
  public void doubleBackToExitPressedOnce_$eq(boolean p1) {
    doubleBackToExitPressedOnce = p1;
  }

  @Override
  public boolean doubleBackToExitPressedOnce() {
    return doubleBackToExitPressedOnce;
  }

  @Override
  public int gravity() {
    return gravity;
  }

  /**
   * The cast is unchecked: T is chosen at the call site, and a fragment of another type fails
   * there with a ClassCastException.
   */
  @Override
  public <T extends Fragment> T findFragment(int id) {
    return (T) DoubanActivity$class.findFragment(this, id);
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
  public Object rootView() {
    // Bit 8 decides between the cached root view and the locked first-time lookup.
    return (lazyFlags & 8) == 0 ? initRootView() : rootView;
  }

  @Override
  public int countPerPage() {
    return countPerPage;
  }

  @Override
  public boolean isExpire() {
    return DoubanActivity$class.isExpire(this);
  }

  @Override
  public boolean isAuthenticated() {
    return DoubanActivity$class.isAuthenticated(this);
  }

  @Override
  public LoggerTag loggerTag() {
    return loggerTag;
  }

  /**
   * Keyboard state kept here for the helper, read and written only through this pair.
   */
  @Override
  public boolean com$douban$base$DoubanActivity$$keyboardUp() {
    return keyboardUp;
  }

  @Override
  public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean p1) {
    keyboardUp = p1;
  }

  @Override
  public void updateToken(AccessTokenResult result) {
    DoubanActivity$class.updateToken(this, result);
  }

  @Override
  public void toggleKeyboard(View view) {
    DoubanActivity$class.toggleKeyboard(this, view);
  }

  @Override
  public void sideMenu(View v) {
    DoubanActivity$class.sideMenu(this, v);
  }

  @Override
  public boolean isOnline() {
    return Douban$class.isOnline(this);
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
  public boolean syncStateConsistent() {
    return Douban$class.syncStateConsistent(this);
  }

  @Override
  public void notifyNetworkState() {
    Douban$class.notifyNetworkState(this);
  }

  @Override
  public void hideKeyboard() {
    Douban$class.hideKeyboard(this);
  }

  @Override
  public void displayKeyboard() {
    Douban$class.displayKeyboard(this);
  }

  @Override
  public boolean isIntentUnavailable(String action) {
    return Douban$class.isIntentUnavailable(this, action);
  }

  @Override
  public void back(MenuItem menu) {
    DoubanActivity$class.back(this, menu);
  }

  @Override
  public void back(View view) {
    DoubanActivity$class.back(this, view);
  }

  /**
   * Passes the work and callback functions through unchanged; the helper decides when each runs.
   */
  @Override
  public <R> void handle(Function0<R> work, Function1<R, BoxedUnit> callback) {
    Douban$class.handle(this, work, callback);
  }

  @Override
  public void storeData(Serializable data) {
    Douban$class.storeData(this, data);
  }

  @Override
  public Serializable fetchData() {
    return Douban$class.fetchData(this);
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
  public <T> boolean setViewValue$default$6() {
    return Douban$class.setViewValue$default$6(this);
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

  @Override
  public boolean toggleBackGround(boolean state, View view, Tuple2<Object, Object> resPair) {
    return Douban$class.toggleBackGround(this, state, view, resPair);
  }

  @Override
  public boolean toggleBackGround(boolean state, int id, Tuple2<Object, Object> resPair, Object parent) {
    return Douban$class.toggleBackGround(this, state, id, resPair, parent);
  }

  @Override
  public Object toggleBackGround$default$4() {
    return Douban$class.toggleBackGround$default$4(this);
  }

  @Override
  public View toggleBetween(int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException {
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

  /**
   * The ctx parameter here is separate from the ctx field and is passed to the helper as given.
   */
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
   * All five arguments go through unchanged, with the defaults supplied by the listLoader$default
   * methods below.
   */
  @Override
  public <R> void listLoader(boolean load, Function0<R> data, Function1<R, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail, boolean notify) {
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

  /**
   * Returns the dialog last stored by the _sp setter at the end of the class; it is null until one
   * is stored.
   */
  @Override
  public ProgressDialog com$douban$base$Douban$$_sp() {
    return progressDialog;
  }

  @Override
  public Object stopWaiting(ProgressDialog dialog) {
    // The default argument comes from stopWaiting$default$1 below, which is also answered by the
    // helper.
    return Douban$class.stopWaiting(this, dialog);
  }

  @Override
  public ProgressDialog stopWaiting$default$1() {
    return Douban$class.stopWaiting$default$1(this);
  }

  @Override
  public Object hideWhen(int id, boolean hide, Object parent) {
    return Douban$class.hideWhen(this, id, hide, parent);
  }

  @Override
  public Object hideWhenEmpty(int id, String value, Object parent) {
    return Douban$class.hideWhenEmpty(this, id, value, parent);
  }

  @Override
  public void hideWhenEmpty(Tuple2<Object, String> pair) {
    Douban$class.hideWhenEmpty(this, pair);
  }

  @Override
  public Object hideWhenEmpty$default$3() {
    return Douban$class.hideWhenEmpty$default$3(this);
  }

  @Override
  public Object hideWhen$default$3() {
    return Douban$class.hideWhen$default$3(this);
  }

  @Override
  public <T> void batchSetValues(Map<Object, Object> mapping, Object item, T parent, String method, boolean hideEmpty) {
    // The mapping and item are handed over as given; the defaults for the parent, the method name
    // and hideEmpty come from the three methods that follow.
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

  /**
   * The defaults for title, showProgress and round come from the three loadImage$default methods
   * below.
   */
  @Override
  public void loadImage(String url, ImageView view, String title, boolean showProgress, boolean round) {
    Douban$class.loadImage(this, url, view, title, showProgress, round);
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
  public String loadImage$default$3() {
    return Douban$class.loadImage$default$3(this);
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

  /**
   * These setters, with the _sp setter last, let Douban$class store gravity, countPerPage,
   * loggerTag and the dialog, which the plain accessors above return.
   */
  @Override
  public void com$douban$base$Douban$_setter_$gravity_$eq(int p1) {
    gravity = p1;
  }

  @Override
  public void com$douban$base$Douban$_setter_$countPerPage_$eq(int p1) {
    countPerPage = p1;
  }

  @Override
  public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag p1) {
    loggerTag = p1;
  }

  @Override
  public void com$douban$base$Douban$$_sp_$eq(ProgressDialog p1) {
    progressDialog = p1;
  }

}
