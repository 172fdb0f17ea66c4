/*
 * Shows a sign-in page in a WebView and turns the redirect it ends on into a stored access token.
 * onCreateOptionsMenu builds the action-bar refresh spinner and calls refresh, which loads the
 * authorization URL. DoubanWebViewClient watches each page start: a redirect URL with an error
 * shows a failure toast, and any other redirect has its code exchanged for a token through handle,
 * stored with updateToken, and followed by an application restart. Nearly every other member
 * forwards to a static helper in Douban$class or DoubanActivity$class, passing this so the helper
 * can call back into the activity. Values the helpers assign are guarded by bit flags, and getters
 * throw until their setter has run.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanActivity$class;
import com.talderex.common.AccessTokenResult;
import com.talderex.common.Auth$;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.support.v4.SFragmentActivity;

import scala.Function0;
import scala.Function1;
import scala.None$;
import scala.Option;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

/**
 * Implements DoubanActivity by keeping the state its helpers need in private fields and forwarding
 * behaviour to them. Only onCreate, onCreateOptionsMenu, refresh and the inner web client hold
 * logic of their own.
 */
public class LoginActivity extends SFragmentActivity implements DoubanActivity {

  // bits 1, 2, 4: slidingMenu, fragmentManager, rootView computed
  private volatile byte lazyInitFlags;

  // one bit per trait field that has been assigned
  private volatile byte initFlags;

  /**
   * Set only through the ctx setter, which also sets bit 8 of initFlags. The ctx getter throws
   * until then.
   */
  private DoubanActivity ctx;

  /**
   * The full bit map of initFlags is doubleBackToExitPressedOnce 1, keyboardUp 2, LOGIN_REQUEST 4,
   * ctx 8, loggerTag 16, countPerPage 32, gravity 64 and _sp 128. For example, once only
   * LOGIN_REQUEST and ctx are set the flags are 4|8 = 12, and reading gravity tests 12 & 64 = 0
   * and throws.
   */
  private int LOGIN_REQUEST;

  private boolean keyboardUp;

  private ProgressDialog _sp;

  private int countPerPage;

  private int gravity;

  private LoggerTag loggerTag;

  private boolean doubleBackToExitPressedOnce;

  /**
   * The two $init$ calls run before any getter can succeed, because each guarded getter throws
   * until its setter has set the flag bit. Douban's initializer runs before DoubanActivity's.
   */
  public LoginActivity() {
    Douban$class.$init$(this);
    DoubanActivity$class.$init$(this);
    this.refreshItem = null;
    this.iv = null;
  }

  private FragmentManager fragmentManager;

  /**
   * Double-checked lazy initialization. The caller's unlocked flag test can race, so the bit is
   * tested again under the lock and the value is computed at most once. The bit is set only after
   * the field is written, and the write to the volatile flag byte makes the field visible to
   * threads that take the unlocked fast path.
   */
  private FragmentManager initFragmentManager() {
    synchronized (this) {
      if (((byte) (this.lazyInitFlags & 2)) == 0) {
        this.fragmentManager = DoubanActivity$class.fragmentManager(this);
        this.lazyInitFlags = (byte)(this.lazyInitFlags | 2);
      }
    }
    return fragmentManager;
  }
  @Override
  public FragmentManager fragmentManager()  {
    // Fast path: once bit 2 is set, no lock is taken.
    return ((byte) (this.lazyInitFlags & 2)) == 0 ? this.initFragmentManager() : fragmentManager;
  }
  private Object rootView;

  /**
   * Same lazy pattern as fragmentManager, using bit 4. The value is typed Object here and computed
   * once by the DoubanActivity helper.
   */
  private Object initRootView() {
    synchronized (this) {
      if (((byte) (this.lazyInitFlags & 4)) == 0) {
        this.rootView = DoubanActivity$class.rootView(this);
        this.lazyInitFlags = (byte)(this.lazyInitFlags | 4);
      }
    }
    return rootView;
  }
  @Override
  public Object rootView()  {
    return ((byte) (this.lazyInitFlags & 4)) == 0 ? this.initRootView() : rootView;
  }
  private SlidingMenu slidingMenu;

  /**
   * Same lazy pattern, using bit 1. The sliding menu comes from the helper on first use and is
   * cached afterwards.
   */
  private SlidingMenu initSlidingMenu() {
    synchronized (this) {
      if (((byte) (this.lazyInitFlags & 1)) == 0) {
        this.slidingMenu = DoubanActivity$class.slidingMenu(this);
        this.lazyInitFlags = (byte)(this.lazyInitFlags | 1);
      }
    }
    return slidingMenu;
  }
  @Override
  public SlidingMenu slidingMenu()  {
    return ((byte) (this.lazyInitFlags & 1)) == 0 ? this.initSlidingMenu() : slidingMenu;
  }
  /**
   * Forwards to the shared static helper with this as receiver. Most members below follow the same
   * pattern.
   */
  @Override
  public Bitmap BitmapFromLocalFile (String path, int width, int height, boolean exact)  {
    return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
  }
  /**
   * Returns the default for the fourth parameter, exact. Callers that omit it fetch the value
   * here, so the default lives in the helper.
   */
  @Override
  public boolean BitmapFromLocalFile$default$4()  {
    return Douban$class.BitmapFromLocalFile$default$4(this);
  }
  @Override
  public Bitmap BitmapFromUrl (String url) throws IOException {
    return Douban$class.BitmapFromUrl(this, url);
  }
  @Override
  public int LOGIN_REQUEST ()  {
    // Bit 4 is set only by the LOGIN_REQUEST setter, so reading before that setter has run throws.
    if ((initFlags & 4) == 0) {
      throw new UninitializedFieldError ("Uninitialized field: LoginActivity.scala: 15".toString ());
    }
    return this.LOGIN_REQUEST;
  }

  @Override
  public void back (MenuItem items)  {
    DoubanActivity$class.back(this, items);
  }
  @Override
  public void back (View v)  {
    DoubanActivity$class.back(this, v);
  }

  @Override
  public <T> void batchSetValues (Map<Object, Object> mapping, Object item, T parent, String method, boolean hideEmpty)  {
    Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty);
  }
  @Override
  public <T> Object batchSetValues$default$3()  {
    return Douban$class.batchSetValues$default$3(this);
  }

  @Override
  public <T> String batchSetValues$default$4()  {
    return Douban$class.batchSetValues$default$4(this);
  }

  @Override
  public <T> boolean batchSetValues$default$5()  {
    return Douban$class.batchSetValues$default$5(this);
  }

  @Override
  public ProgressDialog com$douban$base$Douban$$_sp ()  {
    // Bit 7 (value 128) is the sign bit of the byte. After the setter runs, initFlags is negative,
    // yet the & with the int 128 still yields 128 because the byte is sign-extended, so the check
    // works.
    if ((initFlags & 128) == 0) {
      throw new UninitializedFieldError ("Uninitialized field: LoginActivity.scala: 15".toString ());
    }
    return this._sp;
  }

  @Override
  public void com$douban$base$Douban$$_sp_$eq (ProgressDialog dialog)  {
    // Stores the dialog and marks it assigned. Any later setter call simply replaces the dialog.
    this._sp = dialog;
    this.initFlags = (byte)(this.initFlags | 128);
  }

  /**
   * The three _setter_ methods below each write their field and set one bit (32, 64 and 16). They
   * let the helper's initializer assign values this class stores.
   */
  @Override
  public void com$douban$base$Douban$_setter_$countPerPage_$eq(int countPerPage)  {
    this.countPerPage = countPerPage;
    this.initFlags = (byte)(this.initFlags | 32);
  }

  @Override
  public void com$douban$base$Douban$_setter_$gravity_$eq(int gravity)  {
    this.gravity = gravity;
    this.initFlags = (byte)(this.initFlags | 64);
  }

  @Override
  public void com$douban$base$Douban$_setter_$loggerTag_$eq(final LoggerTag loggerTag)  {
    this.loggerTag = loggerTag;
    this.initFlags = (byte)(this.initFlags | 16);
  }

  @Override
  public boolean com$douban$base$DoubanActivity$$keyboardUp ()  {
    // Guarded by bit 2, which only the keyboardUp setter sets.
    if ((initFlags & 2) == 0) {
      throw new UninitializedFieldError ("Uninitialized field: LoginActivity.scala: 15".toString ());
    }
    return this.keyboardUp;
  }

  @Override
  public void com$douban$base$DoubanActivity$$keyboardUp_$eq (boolean up)  {
    this.keyboardUp = up;
    this.initFlags = (byte)(this.initFlags | 2);
  }

  /**
   * These super$ bridges reach SFragmentActivity's own implementation. This class overrides the
   * same methods to forward into DoubanActivity$class, so a helper that called the public method
   * instead of its bridge would loop back into itself.
   */
  @Override
  public void com$douban$base$DoubanActivity$$super$onActivityResult (int requestCode, int resultCode, Intent data)  {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void com$douban$base$DoubanActivity$$super$onCreate (Bundle savedInstanceState)  {
    super.onCreate(savedInstanceState);
  }

  @Override
  public boolean com$douban$base$DoubanActivity$$super$onOptionsItemSelected (MenuItem item)  {
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void com$douban$base$DoubanActivity$$super$onRestart ()  {
    super.onRestart();
  }

  @Override
  public void com$douban$base$DoubanActivity$$super$onResume ()  {
    super.onResume();
  }

  @Override
  public void com$douban$base$DoubanActivity$$super$setTitle (CharSequence title)  {
    super.setTitle(title);
  }

  @Override
  public void com$douban$base$DoubanActivity$$super$startActivity (Intent intent)  {
    super.startActivity(intent);
  }

  @Override
  public void com$douban$base$DoubanActivity$$super$startActivityForResult (Intent intent, int requestCode)  {
    super.startActivityForResult(intent, requestCode);
  }

  @Override
  public void com$douban$base$DoubanActivity$$super$startActivityForResult (Intent intent, int requestCode, Bundle options)  {
    super.startActivityForResult(intent, requestCode, options);
  }

  /**
   * Sets bit 4, which unlocks the LOGIN_REQUEST getter.
   */
  @Override
  public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq (int LOGIN_REQUEST)  {
    this.LOGIN_REQUEST = LOGIN_REQUEST;
    this.initFlags = (byte)(this.initFlags | 4);
  }

  /**
   * Sets bit 8. The web client's toasts read ctx() and depend on this having run.
   */
  @Override
  public void com$douban$base$DoubanActivity$_setter_$ctx_$eq (DoubanActivity ctx)  {
    this.ctx = ctx;
    this.initFlags = (byte)(this.initFlags | 8);
  }


  @Override
  public boolean contains (String key)  {
    return DoubanActivity$class.contains(this, key);
  }
  @Override
  public int countPerPage ()  {
    if ((initFlags & 32) == 0) {
      throw new UninitializedFieldError ("Uninitialized field: LoginActivity.scala: 15".toString ());
    }
    return this.countPerPage;
  }


  @Override
  public DoubanActivity ctx ()  {
    if ((initFlags & 8) == 0) {
      throw new UninitializedFieldError ("Uninitialized field: LoginActivity.scala: 15".toString ());
    }
    return this.ctx;
  }

  @Override
  public long currentUserId ()  {
    return DoubanActivity$class.currentUserId(this);
  }

  @Override
  public long currentUserIdWithoutLogin ()  {
    return DoubanActivity$class.currentUserIdWithoutLogin(this);
  }
  @Override
  public void displayKeyboard ()  {
    Douban$class.displayKeyboard(this);
  }
  @Override
  public void doubleBackToExit ()  {
    DoubanActivity$class.doubleBackToExit(this);
  }

  @Override
  public boolean doubleBackToExitPressedOnce ()  {
    // Guarded by bit 1. Unlike the values assigned once in the initializer, this flag has a public
    // setter and can change later.
    if ((initFlags & 1) == 0) {
      throw new UninitializedFieldError ("Uninitialized field: LoginActivity.scala: 15".toString ());
    }
    return this.doubleBackToExitPressedOnce;
  }

  @Override
  public void doubleBackToExitPressedOnce_$eq (boolean pressedOnce)  {
    this.doubleBackToExitPressedOnce = pressedOnce;
    this.initFlags = (byte)(this.initFlags | 1);
  }
  @Override
  public Serializable fetchData()  {
    return Douban$class.fetchData(this);
  }

  @Override
  public <T extends Fragment> T findFragment (int id)  {
    // Unchecked cast to the caller's type parameter. A fragment of another type fails with
    // ClassCastException where the caller uses the result, not here.
    return (T) DoubanActivity$class.findFragment(this, id);
  }
  @Override
  public String get (String key)  {
    return DoubanActivity$class.get(this, key);
  }

  @Override
  public String getAccessToken ()  {
    return DoubanActivity$class.getAccessToken(this);
  }

  @Override
  public String getOrElse (String key, Function0<Object> ifNone)  {
    return DoubanActivity$class.getOrElse(this, key, ifNone);
  }

  @Override
  public DoubanActivity getThisActivity ()  {
    return DoubanActivity$class.getThisActivity(this);
  }

  @Override
  public int gravity ()  {
    if ((initFlags & 64) == 0) {
      throw new UninitializedFieldError ("Uninitialized field: LoginActivity.scala: 15".toString ());
    }
    return this.gravity;
  }
  @Override
  public <R> void handle(Function0<R> work,  Function1<R, BoxedUnit> callback)  {
    Douban$class.handle(this, work, callback);
  }
  @Override
  public void hideKeyboard ()  {
    Douban$class.hideKeyboard(this);
  }

  @Override
  public Object hideWhen (int id, boolean hide, Object parent)  {
    return Douban$class.hideWhen(this, id, hide, parent);
  }

  @Override
  public Object hideWhen$default$3 ()  {
    return Douban$class.hideWhen$default$3(this);
  }

  @Override
  public Object hideWhenEmpty (int id, String value, Object parent)  {
    return Douban$class.hideWhenEmpty(this, id, value, parent);
  }

  @Override
  public void hideWhenEmpty (Tuple2<Object, String> idAndValue)  {
    Douban$class.hideWhenEmpty(this, idAndValue);
  }
  @Override
  public Object hideWhenEmpty$default$3 ()  {
    return Douban$class.hideWhenEmpty$default$3(this);
  }
  @Override
  public boolean isAuthenticated ()  {
    return DoubanActivity$class.isAuthenticated(this);
  }

  @Override
  public boolean isExpire ()  {
    return DoubanActivity$class.isExpire(this);
  }
  @Override
  public boolean isIntentUnavailable (String action)  {
    return Douban$class.isIntentUnavailable(this, action);
  }
  @Override
  public boolean isOnline ()  {
    return Douban$class.isOnline(this);
  }
  @Override
  public <R> void listLoader(boolean load, Function0<R> data, Function1<R, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail, boolean notify)  {
    Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
  }

  @Override
  public <R> boolean listLoader$default$1 ()  {
    return Douban$class.listLoader$default$1(this);
  }
  @Override
  public <R> void listLoader$default$2()  {
    Douban$class.listLoader$default$2(this);
  }
  @Override
  public <R> Function1<R, BoxedUnit> listLoader$default$3()  {
    return Douban$class.listLoader$default$3(this);
  }
  @Override
  public <R> void listLoader$default$4()  {
    Douban$class.listLoader$default$4(this);
  }
  @Override
  public <R> boolean listLoader$default$5()  {
    return Douban$class.listLoader$default$5(this);
  }
  @Override
  public void loadImage (String url, ImageView view, String title, boolean showProgress, boolean round)  {
    Douban$class.loadImage(this, url, view, title, showProgress, round);
  }
  @Override
  public String loadImage$default$3 ()  {
    return Douban$class.loadImage$default$3(this);
  }
  @Override
  public boolean loadImage$default$4 ()  {
    return Douban$class.loadImage$default$4(this);
  }
  @Override
  public boolean loadImage$default$5 ()  {
    return Douban$class.loadImage$default$5(this);
  }
  @Override
  public void loadImageWithTitle (String url, int imageViewId, String title, Object parent, boolean round)  {
    Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round);
  }
  @Override
  public Object loadImageWithTitle$default$4 ()  {
    return Douban$class.loadImageWithTitle$default$4(this);
  }
  @Override
  public boolean loadImageWithTitle$default$5 ()  {
    return Douban$class.loadImageWithTitle$default$5(this);
  }
  @Override
  public LoggerTag loggerTag ()  {
    if ((initFlags & 16) == 0) {
      throw new UninitializedFieldError ("Uninitialized field: LoginActivity.scala: 15".toString ());
    }
    return this.loggerTag;
  }

  @Override
  public void login ()  {
    DoubanActivity$class.login(this);
  }

  @Override
  public void login (View v)  {
    DoubanActivity$class.login(this, v);
  }

  @Override
  public void notifyNetworkState ()  {
    Douban$class.notifyNetworkState(this);
  }

  @Override
  public void onActivityResult (int requestCode, int resultCode, Intent data)  {
    // Forwards to the helper, which can reach the framework version through the
    // super$onActivityResult bridge above.
    DoubanActivity$class.onActivityResult(this, requestCode, resultCode, data);
  }
  /** Called when the activity is first created. */
  @Override
  public void onCreate (Bundle savedInstanceState)  {
    // The helper's onCreate runs first so shared setup is in place before this screen's checks.
    DoubanActivity$class.onCreate(this, savedInstanceState);
    this.notifyNetworkState();
    // When offline, the network notice is shown a second time and the activity is told to finish.
    // finish() does not return early, so the rest of the method still runs.
    if (!isOnline()) {
      notifyNetworkState();
      finish();
    }
    // An already authenticated user does not need this screen. As above, the layout below is still
    // set.
    if (isAuthenticated()) {
      finish();
    }
    // Auth screen
    setContentView(R.layout.login);
    // The found view is cast to WebView. Installing the client here means every page start and
    // finish in the auth view goes through DoubanWebViewClient.
    WebView web = (WebView) find(R.id.authView);
    web.setWebViewClient(new DoubanWebViewClient());
  }
  @Override
  public boolean onCreateOptionsMenu (Menu menu)  {
    // The first auth page loads from here, through refresh, not from onCreate.
    MenuInflater inflater = this.getMenuInflater();
    inflater.inflate(R.menu.login, menu);
    // refreshItem must be assigned before refresh runs and before any page callback, because
    // refreshMenuItem and onPageFinished dereference it without a null check.
    refreshItem = menu.findItem(R.id.menu_refresh);
    LayoutInflater inflater1 = (LayoutInflater) LoginActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
    // Inflated with no parent, so the view has no layout params until setActionView attaches it to
    // the menu item.
    iv = (ImageView)inflater1.inflate(R.layout.refresh, null);
    // Starts the spinner and loads the authorization page. The MenuItem argument is not read by
    // refresh.
    refresh(refreshItem);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected (MenuItem item)  {
    return DoubanActivity$class.onOptionsItemSelected(this, item);
  }

  @Override
  public void onResume ()  {
    DoubanActivity$class.onResume(this);
  }

  @Override
  public void popup (View v)  throws IllegalAccessException, NoSuchMethodException {
    DoubanActivity$class.popup(this, v);
  }

  @Override
  public void popup (View view, boolean hide)  throws IllegalAccessException, NoSuchMethodException {
    DoubanActivity$class.popup(this, view, hide);
  }

  @Override
  public void put (String key, Object value)  {
    DoubanActivity$class.put(this, key, value);
  }

  /**
   * The rotating image used as the refresh item's action view. It is null until
   * onCreateOptionsMenu inflates it.
   */
  private ImageView iv;

  // Spins the refresh icon in the action bar while a page loads
  public void refreshMenuItem() {
    // Loads a fresh animation on each call. It assumes iv and refreshItem are set, which is true
    // only after onCreateOptionsMenu.
    Animation rotation = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.refresh);
    iv.startAnimation(rotation);
    refreshItem.setActionView(iv);
  }
  public void refresh (MenuItem item)  {
    refreshMenuItem();
    // Looks up the same WebView that onCreate configured, so reloads go through
    // DoubanWebViewClient.
    WebView web = (WebView) find(R.id.authView);
    // Builds the authorization URL from the API key, the helper's default second argument and the
    // scope. Each refresh reloads the page from the start.
    web.loadUrl(Auth$.MODULE$.getAuthUrl(Constant$.MODULE$.apiKey(), Auth$.MODULE$.getAuthUrl$default$2(), Constant$.MODULE$.scope()));
  }
  /**
   * Public and null until the options menu exists. Both refreshMenuItem and the web client's
   * callbacks rely on it having been set.
   */
  public MenuItem refreshItem = null;

  @Override
  public void replaceActionBar (int customViewId, String text)  {
    DoubanActivity$class.replaceActionBar(this, customViewId, text);
  }
  @Override
  public int replaceActionBar$default$1()  {
    return DoubanActivity$class.replaceActionBar$default$1(this);
  }
  @Override
  public String replaceActionBar$default$2() {
    return DoubanActivity$class.replaceActionBar$default$2(this);
  }

  @Override
  public void restartApplication (int delay)  {
    // After a successful login it is called with the default delay from
    // restartApplication$default$1.
    DoubanActivity$class.restartApplication(this, delay);
  }
  @Override
  public int restartApplication$default$1()  {
    return DoubanActivity$class.restartApplication$default$1(this);
  }

  @Override
  public void restoreDefaultActionBar ()  {
    DoubanActivity$class.restoreDefaultActionBar(this);
  }
  @Override
  public int screenHeight ()  {
    return DoubanActivity$class.screenHeight(this);
  }
  @Override
  public int screenWidth ()  {
    return DoubanActivity$class.screenWidth(this);
  }

  @Override
  public void setTitle (CharSequence title)  {
    DoubanActivity$class.setTitle(this, title);
  }

  @Override
  public <T> void setViewByRes (int id, int resId, T parent, String method, boolean hideEmpty, boolean html)  {
    Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html);
  }

  @Override
  public <T> Object setViewByRes$default$3 ()  {
    return Douban$class.setViewByRes$default$3(this);
  }

  @Override
  public <T> String setViewByRes$default$4 ()  {
    return Douban$class.setViewByRes$default$4(this);
  }

  @Override
  public <T> boolean setViewByRes$default$5 ()  {
    return Douban$class.setViewByRes$default$5(this);
  }

  @Override
  public <T> boolean setViewByRes$default$6 ()  {
    return Douban$class.setViewByRes$default$6(this);
  }

  @Override
  public <T> void setViewValue (int id, String value, T parent, String method, boolean hideEmpty, boolean html)  {
    Douban$class.setViewValue(this,id, value, parent, method, hideEmpty, html);
  }

  @Override
  public <T> Object setViewValue$default$3 ()  {
    return Douban$class.setViewValue$default$3(this);
  }

  @Override
  public <T> String setViewValue$default$4 ()  {
    return Douban$class.setViewValue$default$4(this);
  }

  @Override
  public <T> boolean setViewValue$default$5 ()  {
    return Douban$class.setViewValue$default$5(this);
  }

  @Override
  public <T> boolean setViewValue$default$6 ()  {
    return Douban$class.setViewValue$default$6(this);
  }

  @Override
  public void setViewValueByView (Function0<View> getView, String value, String method, boolean hideEmpty, boolean html)  {
    Douban$class.setViewValueByView(this, getView, value, method, hideEmpty, html);
  }

  @Override
  public String setViewValueByView$default$3 ()  {
    return Douban$class.setViewValueByView$default$3(this);
  }

  @Override
  public boolean setViewValueByView$default$4 ()  {
    return Douban$class.setViewValueByView$default$4(this);
  }

  @Override
  public boolean setViewValueByView$default$5 ()  {
    return Douban$class.setViewValueByView$default$5(this);
  }

  @Override
  public void setWindowTitle (int titleId)  {
    DoubanActivity$class.setWindowTitle(this, titleId);
  }

  @Override
  public void setWindowTitle (CharSequence title)  {
    DoubanActivity$class.setWindowTitle(this, title);
  }

  @Override
  public void sideMenu (View view)  {
    DoubanActivity$class.sideMenu(this, view);
  }

  @Override
  public void startActivity (Intent intent)  {
    DoubanActivity$class.startActivity(this, intent);
  }

  @Override
  public void startActivityForResult (Intent intent, int requestCode)  {
    DoubanActivity$class.startActivityForResult(this, intent, requestCode);
  }

  @Override
  public void startActivityForResult (Intent intent, int requestCode, Bundle options)  {
    DoubanActivity$class.startActivityForResult(this, intent, requestCode, options);
  }
  @Override
  public Object stopWaiting (ProgressDialog _sp)  {
    return Douban$class.stopWaiting(this, _sp);
  }

  @Override
  public ProgressDialog stopWaiting$default$1 ()  {
    return Douban$class.stopWaiting$default$1(this);
  }

  @Override
  public void storeData (Serializable data)  {
    Douban$class.storeData(this, data);
  }

  @Override
  public boolean syncStateConsistent ()  {
    return Douban$class.syncStateConsistent(this);
  }

  @Override
  public boolean toggleBackGround (boolean state, int id, Tuple2<Object, Object> resPair, Object parent)  {
    return Douban$class.toggleBackGround(this, state, id, resPair, parent);
  }

  @Override
  public boolean toggleBackGround (boolean state, View view, Tuple2<Object, Object> resPair)  {
    return Douban$class.toggleBackGround(this, state, view, resPair);
  }
  @Override
  public Object toggleBackGround$default$4 ()  {
    return Douban$class.toggleBackGround$default$4(this);
  }
  @Override
  public View toggleBetween(int id, int otherId, Object parent)  throws IllegalAccessException, NoSuchMethodException {
    return Douban$class.toggleBetween(this, id, otherId, parent);
  }

  @Override
  public Object toggleBetween$default$3 ()  {
    return Douban$class.toggleBetween$default$3(this);
  }

  @Override
  public Object toggleDisplayWhen (int id, boolean show, Object parent)  {
    return Douban$class.toggleDisplayWhen(this, id, show, parent);
  }


  @Override
  public Object toggleDisplayWhen$default$3 ()  {
    return Douban$class.toggleDisplayWhen$default$3(this);
  }

  @Override
  public void toggleKeyboard (View view)  {
    DoubanActivity$class.toggleKeyboard(this, view);
  }

  @Override
  public void updateToken (AccessTokenResult result)  {
    DoubanActivity$class.updateToken(this, result);
  }

  @Override
  public boolean using2G ()  {
    return Douban$class.using2G(this);
  }

  @Override
  public boolean usingWIfi ()  {
    return Douban$class.usingWIfi(this);
  }
  @Override
  public ProgressDialog waitToLoad (Function0<BoxedUnit> onCancel, int msgResId, Context ctx)  {
    return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
  }

  @Override
  public void waitToLoad$default$1 ()  {
    Douban$class.waitToLoad$default$1(this);
  }

  @Override
  public int waitToLoad$default$2 ()  {
    return Douban$class.waitToLoad$default$2(this);
  }

  /**
   * Non-static inner class, so it can reach the activity's refreshItem, ctx(), finish and token
   * helpers directly.
   */
  public class DoubanWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView webView, String s) {
      // Runs the framework's handling before the spinner is removed.
      super.onPageFinished(webView, s);
      // refreshMenuItem installs iv as the action view. Setting the action view to null restores
      // the plain menu icon, so a second finish without a new start finds no view to stop.
      if (refreshItem.getActionView() != null) refreshItem.getActionView().clearAnimation();
      refreshItem.setActionView(null);
    }
    @Override
    public void onPageStarted (WebView view, final String url, Bitmap favicon_) {
      // A prefix match, so any query string after the redirect URL, such as the code or error,
      // still takes this branch.
      if (url.startsWith(Auth$.MODULE$.redirect_url())) {
        // a failed or cancelled authorization redirects with an error parameter
        if (url.contains("error=")) {
          // ctx() is cast to Context for the toast helpers. The error branch does not stop the
          // load, so the redirect page still starts loading.
          org.scaloid.common.package$.MODULE$.toast(org.scaloid.common.package$.MODULE$.r2Text(R.string.login_failed, (Context) ctx()),
              org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), (Context) ctx());
        } else {
          // Cancel action for the progress dialog. apply routes through apply$mcV$sp, and calling
          // finish there closes the login screen when the wait is cancelled.
          final class FinishAction extends AbstractFunction0<BoxedUnit> implements scala.Serializable {
            public FinishAction(){}

            @Override
            public final BoxedUnit apply() {
              apply$mcV$sp();
              return BoxedUnit.UNIT;
            }

            @Override
            public void apply$mcV$sp() {
              finish();
            }
          }
          // Work run by handle. It captures the final url, extracts the authorization code and
          // exchanges it with the API key and secret. A None result means the exchange failed.
          final class GetToken extends AbstractFunction0<Option<AccessTokenResult>> implements scala.Serializable {
            public GetToken(){}

            @Override
            public final Option<AccessTokenResult> apply() {
              String code = Auth$.MODULE$.extractCode(url);
              return Auth$.MODULE$.getTokenByCode(code, Constant$.MODULE$.apiKey(), Constant$.MODULE$.apiSecret(), Auth$.MODULE$.getTokenByCode$default$4());
            }
          }
          // Callback given the exchange result. It holds the dialog so it can close it whichever
          // way the exchange went.
          final class HandleToken extends AbstractFunction1<Option<AccessTokenResult>, BoxedUnit> implements scala.Serializable {
            private final ProgressDialog sp;

            public HandleToken(ProgressDialog sp){
              {
                this.sp = sp;
              }
            }

            @Override
            public final BoxedUnit apply(Option<AccessTokenResult> result) {
              // An empty result shows the failure toast and does not store a token or restart.
              if (None$.MODULE$.equals(result)) {
                org.scaloid.common.package$.MODULE$.toast(org.scaloid.common.package$.MODULE$.r2Text(R.string.login_failed, (Context) ctx()),
                    org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), (Context) ctx());
              } else {
                // The token is stored before the restart, so the restarted application reads the
                // new credentials.
                updateToken(result.get());
                org.scaloid.common.package$.MODULE$.longToast(org.scaloid.common.package$.MODULE$.r2Text(R.string.login_successfully, (Context) ctx()),
                    org.scaloid.common.package$.MODULE$.longToast$default$2(), org.scaloid.common.package$.MODULE$.longToast$default$3(), (Context) ctx());
                // Uses the helper's default delay before restarting.
                restartApplication(restartApplication$default$1());
              }
              // Reached on both paths, so the progress dialog is always dismissed once a result
              // arrives.
              stopWaiting(sp);
              return BoxedUnit.UNIT;
            }
          }

          // The dialog is created before handle so HandleToken can capture it and dismiss it
          // later.
          ProgressDialog sp = waitToLoad(new FinishAction(), R.string.logining, (Context) ctx());
          handle(new GetToken(), new HandleToken(sp));
          // Stops the redirect page from loading in the WebView, since the code in its URL is
          // exchanged by the app instead.
          view.stopLoading();
        }
      } else {
        // Non-redirect pages get the framework's default handling.
        super.onPageStarted(view, url, favicon_);
      }
      // Starts the spinner on every page start, redirects included. onPageFinished stops it and
      // removes the action view.
      refreshMenuItem();
    }
  }
}
