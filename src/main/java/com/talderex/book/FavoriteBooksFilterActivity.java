/*
 * Presents a filter screen for the user's collected books and hands the chosen criteria back to
 * the activity that started it. On creation it loads the user's tags in a background future and,
 * once they arrive, adds one checkbox per tag on the UI thread. Clicks on those boxes, on views
 * routed through checkSate, and on the date fields through DatePickerFragment write into this
 * activity's fields or views. submit then reads the dates, rating, state and tag set, builds a
 * CollectionSearch, returns it as the result and finishes. Most other public methods forward to
 * static helpers in Douban$class and DoubanActivity$class, and bit flags guard the field
 * accessors.
 */
package com.talderex.book;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanActivity$class;
import com.talderex.common.AccessTokenResult;
import com.talderex.models.Book$;
import com.talderex.models.CollectionSearch;
import com.talderex.models.CollectionSearch$;
import com.talderex.models.Tag;
import com.talderex.models.TagsResult;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.scaloid.common.LoggerTag;
import org.scaloid.support.v4.SFragmentActivity;

import scala.Function0;
import scala.Function1;
import scala.Predef$;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.Map;
import scala.collection.immutable.Nil$;
import scala.collection.immutable.StringOps;
import scala.collection.mutable.Set;
import scala.collection.mutable.Set$;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future$;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractPartialFunction;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public class FavoriteBooksFilterActivity extends SFragmentActivity implements DoubanActivity {
  private int LOGIN_REQUEST;
  // bit flags marking which lazy fields have been computed
  private volatile byte lazyInitFlags;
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
  private String state;
  // bit flags marking which fields have been assigned
  private volatile int initFlags;
  /**
   * Holds the titles of the currently checked tag boxes. Because it is a set, the same title
   * checked twice is stored once.
   */
  private Set<String> tags;

  /**
   * The two $init$ calls run before state and tags are assigned on the next lines. Any call to
   * state() or tags() made from inside them would therefore throw UninitializedFieldError.
   */
  public FavoriteBooksFilterActivity() {
    Douban$class.$init$(this);
    DoubanActivity$class.$init$(this);
    this.state = ""; this.initFlags |= 1;
    // Starts empty, so a submit with no boxes checked sends an empty tag string.
    this.tags = (Set) Set$.MODULE$.apply(Nil$.MODULE$); this.initFlags |= 2;
  }

  public FragmentManager fragmentManager () {
    // Fast path: the volatile flag is read without locking, so only the first accesses pay for the
    // monitor in initFragmentManager.
    if ((this.lazyInitFlags & 2) == 0) return initFragmentManager();
    else return this.fragmentManager;
  }

  private FragmentManager initFragmentManager () {
    synchronized(this) {
      // The bit is checked again under the lock, so two threads that both saw it clear still
      // compute the value only once. The bit is set after the field is written, so a reader that
      // sees the bit also sees the field.
      if ((this.lazyInitFlags & 2) == 0) {
        this.fragmentManager = DoubanActivity$class.fragmentManager(this);
        this.lazyInitFlags |= 2;
      }
      BoxedUnit unit = BoxedUnit.UNIT;
      return this.fragmentManager;
    }
  }

  public Object rootView () {
    if ((this.lazyInitFlags & 4) == 0) return initRootView();
    else return this.rootView;
  }

  /**
   * Same double-checked pattern as initFragmentManager, on bit 4 of lazyInitFlags.
   */
  private Object initRootView () {
    synchronized(this) {
      if ((this.lazyInitFlags & 4) == 0) {
        this.rootView = DoubanActivity$class.rootView(this);
        this.lazyInitFlags |= 4;
      }
      BoxedUnit unit = BoxedUnit.UNIT;
      return this.rootView;
    }
  }

  public SlidingMenu slidingMenu () {
    if ((this.lazyInitFlags & 1) == 0) return initSlidingMenu();
    else return this.slidingMenu;
  }

  /**
   * Same double-checked pattern, on bit 1 of lazyInitFlags.
   */
  private SlidingMenu initSlidingMenu () {
    synchronized(this) {
      if ((this.lazyInitFlags & 1) == 0) {
        this.slidingMenu = DoubanActivity$class.slidingMenu(this);
        this.lazyInitFlags |= 1;
      }
      BoxedUnit unit = BoxedUnit.UNIT;
      return this.slidingMenu;
    }
  }

  /**
   * The constructor sets bit 1 and nothing clears it. This accessor can therefore throw only when
   * called before the constructor's assignment, for example from the $init$ calls.
   */
  private String state () {
    if((this.initFlags & 1) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksFilterActivity.scala: 24"); return this.state;
  }

  private void setState (String value) {
    this.state = value; this.initFlags |= 1;
  }

  public Bitmap BitmapFromLocalFile (String path, int width, int height, boolean exact) {
    return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
  }

  public boolean BitmapFromLocalFile$default$4 () {
    return Douban$class.BitmapFromLocalFile$default$4(this);
  }

  public Bitmap BitmapFromUrl (String url) throws IOException {
    return Douban$class.BitmapFromUrl(this, url);
  }

  /**
   * Throws until com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq has set bit 16.
   */
  public int LOGIN_REQUEST () {
    if((this.initFlags & 16) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksFilterActivity.scala: 23"); return this.LOGIN_REQUEST;
  }

  public void back (MenuItem item) {
    DoubanActivity$class.back(this, item);
  }

  public void back (View view) {
    DoubanActivity$class.back(this, view);
  }

  public <T> void batchSetValues (Map<Object, Object> mapping, Object item, T parent, String method, boolean hideEmpty) {
    Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty);
  }

  public <T> Object batchSetValues$default$3 () {
    return Douban$class.batchSetValues$default$3(this);
  }

  public <T> String batchSetValues$default$4 () {
    return Douban$class.batchSetValues$default$4(this);
  }

  public <T> boolean batchSetValues$default$5 () {
    return Douban$class.batchSetValues$default$5(this);
  }

  /**
   * Maps the clicked view's id, boxed as an Integer key, through str2ids. An id missing from that
   * map sets state to the empty string, which submit then passes on unchanged.
   */
  public void checkSate (View v) {
    setState(((String)SearchResult$.MODULE$.str2ids().getOrElse(BoxesRunTime.boxToInteger(v.getId()), new AbstractFunction0<String>() {
      public String apply() {
        return "";
      }
    })));
  }

  /**
   * Backs the progress dialog slot through bit 512, which only the setter below sets.
   */
  public ProgressDialog com$douban$base$Douban$$_sp () {
    if((this.initFlags & 512) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksFilterActivity.scala: 23"); return this.progressDialog;
  }

  public void com$douban$base$Douban$$_sp_$eq (ProgressDialog dialog) {
    this.progressDialog = dialog; this.initFlags |= 512;
  }

  public void com$douban$base$Douban$_setter_$countPerPage_$eq (int value) {
    this.countPerPage = value; this.initFlags |= 128;
  }

  public void com$douban$base$Douban$_setter_$gravity_$eq (int value) {
    this.gravity = value; this.initFlags |= 256;
  }

  public void com$douban$base$Douban$_setter_$loggerTag_$eq (LoggerTag value) {
    this.loggerTag = value; this.initFlags |= 64;
  }

  /**
   * Throws until the setter below has stored a value and set bit 8.
   */
  public boolean com$douban$base$DoubanActivity$$keyboardUp () {
    if((this.initFlags & 8) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksFilterActivity.scala: 23"); return this.keyboardUp;
  }

  public void com$douban$base$DoubanActivity$$keyboardUp_$eq (boolean value) {
    this.keyboardUp = value; this.initFlags |= 8;
  }

  /**
   * These super$ methods are the only route from outside this class to the SFragmentActivity
   * versions, because this class overrides onActivityResult, onCreate and the others to forward
   * into DoubanActivity$class.
   */
  public void com$douban$base$DoubanActivity$$super$onActivityResult (int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  public void com$douban$base$DoubanActivity$$super$onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public boolean com$douban$base$DoubanActivity$$super$onOptionsItemSelected (MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  public void com$douban$base$DoubanActivity$$super$onRestart () {
    super.onRestart();
  }

  public void com$douban$base$DoubanActivity$$super$onResume () {
    super.onResume();
  }

  public void com$douban$base$DoubanActivity$$super$setTitle (CharSequence title) {
    super.setTitle(title);
  }

  public void com$douban$base$DoubanActivity$$super$startActivity (Intent intent) {
    super.startActivity(intent);
  }

  public void com$douban$base$DoubanActivity$$super$startActivityForResult (Intent intent, int requestCode) {
    super.startActivityForResult(intent, requestCode);
  }

  public void com$douban$base$DoubanActivity$$super$startActivityForResult (Intent intent, int requestCode, Bundle options) {
    super.startActivityForResult(intent, requestCode, options);
  }

  public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq (int value) {
    this.LOGIN_REQUEST = value; this.initFlags |= 16;
  }

  public void com$douban$base$DoubanActivity$_setter_$ctx_$eq (DoubanActivity value) {
    this.ctx = value; this.initFlags |= 32;
  }

  /**
   * The click listeners in TagsLayout call this accessor on every click, so a set installed later
   * through setTags is the one they update.
   */
  public Set<String> tags () {
    if((this.initFlags & 2) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksFilterActivity.scala: 25"); return this.tags;
  }

  public void setTags (Set<String> value) {
    this.tags = value; this.initFlags |= 2;
  }

  public boolean contains (String key) {
    return DoubanActivity$class.contains(this, key);
  }

  public int countPerPage () {
    if((this.initFlags & 128) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksFilterActivity.scala: 23"); return this.countPerPage;
  }

  public DoubanActivity ctx () {
    if((this.initFlags & 32) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksFilterActivity.scala: 23"); return this.ctx;
  }

  public long currentUserId () {
    return DoubanActivity$class.currentUserId(this);
  }

  public long currentUserIdWithoutLogin () {
    return DoubanActivity$class.currentUserIdWithoutLogin(this);
  }

  public void displayKeyboard () {
    Douban$class.displayKeyboard(this);
  }

  public void doubleBackToExit () {
    DoubanActivity$class.doubleBackToExit(this);
  }

  /**
   * Unlike state and tags, bit 4 is not set in the constructor. This throws until
   * doubleBackToExitPressedOnce_$eq has run.
   */
  public boolean doubleBackToExitPressedOnce () {
    if((this.initFlags & 4) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksFilterActivity.scala: 23"); return this.doubleBackToExitPressedOnce;
  }

  public void doubleBackToExitPressedOnce_$eq (boolean value) {
    this.doubleBackToExitPressedOnce = value; this.initFlags |= 4;
  }

  public Serializable fetchData () {
    return Douban$class.fetchData(this);
  }

  public <T extends Fragment> T findFragment (int id) {
    return (T) DoubanActivity$class.findFragment(this, id);
  }

  public String get (String key) {
    return DoubanActivity$class.get(this, key);
  }

  public String getAccessToken () {
    return DoubanActivity$class.getAccessToken(this);
  }

  public String getOrElse (String key, Function0<Object> defaultValue) {
    return DoubanActivity$class.getOrElse(this, key, defaultValue);
  }

  public DoubanActivity getThisActivity () {
    return DoubanActivity$class.getThisActivity(this);
  }

  public int gravity () {
    if((this.initFlags & 256) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksFilterActivity.scala: 23"); return this.gravity;
  }

  public <R> void handle (Function0<R> task, Function1<R, BoxedUnit> callback) {
    Douban$class.handle(this, task, callback);
  }

  public void hideKeyboard () {
    Douban$class.hideKeyboard(this);
  }

  public Object hideWhen (int id, boolean condition, Object parent) {
    return Douban$class.hideWhen(this, id, condition, parent);
  }

  public Object hideWhen$default$3 () {
    return Douban$class.hideWhen$default$3(this);
  }

  public Object hideWhenEmpty (int id, String value, Object parent) {
    return Douban$class.hideWhenEmpty(this, id, value, parent);
  }

  public void hideWhenEmpty (Tuple2<Object, String> pair) {
    Douban$class.hideWhenEmpty(this, pair);
  }

  public Object hideWhenEmpty$default$3 () {
    return Douban$class.hideWhenEmpty$default$3(this);
  }

  public boolean isAuthenticated () {
    return DoubanActivity$class.isAuthenticated(this);
  }

  public boolean isExpire () {
    return DoubanActivity$class.isExpire(this);
  }

  public boolean isIntentUnavailable (String action) {
    return Douban$class.isIntentUnavailable(this, action);
  }

  public boolean isOnline () {
    return Douban$class.isOnline(this);
  }

  public <R> void listLoader (boolean load, Function0<R> data, Function1<R, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail, boolean notify) {
    Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
  }

  public <R> boolean listLoader$default$1 () {
    return Douban$class.listLoader$default$1(this);
  }

  public <R> void listLoader$default$2 () {
    Douban$class.listLoader$default$2(this);
  }

  public <R> Function1<R, BoxedUnit> listLoader$default$3 () {
    return Douban$class.listLoader$default$3(this);
  }

  public <R> void listLoader$default$4 () {
    Douban$class.listLoader$default$4(this);
  }

  public <R> boolean listLoader$default$5 () {
    return Douban$class.listLoader$default$5(this);
  }

  public void loadImage (String url, ImageView view, String title, boolean showProgress, boolean round) {
    Douban$class.loadImage(this, url, view, title, showProgress, round);
  }

  public String loadImage$default$3 () {
    return Douban$class.loadImage$default$3(this);
  }

  public boolean loadImage$default$4 () {
    return Douban$class.loadImage$default$4(this);
  }

  public boolean loadImage$default$5 () {
    return Douban$class.loadImage$default$5(this);
  }

  public void loadImageWithTitle (String url, int imageViewId, String title, Object parent, boolean round) {
    Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round);
  }

  public Object loadImageWithTitle$default$4 () {
    return Douban$class.loadImageWithTitle$default$4(this);
  }

  public boolean loadImageWithTitle$default$5 () {
    return Douban$class.loadImageWithTitle$default$5(this);
  }

  public LoggerTag loggerTag () {
    if((this.initFlags & 64) == 0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksFilterActivity.scala: 23"); return this.loggerTag;
  }

  public void login () {
    DoubanActivity$class.login(this);
  }

  public void login (View view) {
    DoubanActivity$class.login(this, view);
  }

  public void notifyNetworkState () {
    Douban$class.notifyNetworkState(this);
  }

  public void onActivityResult (int requestCode, int resultCode, Intent data) {
    DoubanActivity$class.onActivityResult(this, requestCode, resultCode, data);
  }

  /**
   * The shared setup in DoubanActivity$class runs first. The content view is then set before the
   * tag future starts, so tags_container exists whenever the tag handler runs.
   */
  public void onCreate (Bundle savedInstanceState) {
    DoubanActivity$class.onCreate(this, savedInstanceState);
    // The layout must contain from_date, to_date, rating and tags_container, which submit and
    // TagsLoadedHandler look up with find.
    this.setContentView(R.layout.fav_books_filter);
    this.replaceActionBar(R.layout.header_edit, this.getString(R.string.filter_books));
    // TagsFetcher and TagsLoadedHandler both run on the global pool, not the main thread.
    // onSuccess fires only when tagsOf returns, so if it throws, no tags appear and nothing here
    // reports the failure.
    Future$.MODULE$.apply(new TagsFetcher(), ExecutionContext.Implicits$.MODULE$.global()).onSuccess(new TagsLoadedHandler(), ExecutionContext.Implicits$.MODULE$.global());
  }

  public boolean onOptionsItemSelected (MenuItem item) {
    return DoubanActivity$class.onOptionsItemSelected(this, item);
  }

  public void onResume () {
    DoubanActivity$class.onResume(this);
  }

  public void popup (View view) throws IllegalAccessException, NoSuchMethodException {
    DoubanActivity$class.popup(this, view);
  }

  public void popup (View view, boolean flag) throws IllegalAccessException, NoSuchMethodException {
    DoubanActivity$class.popup(this, view, flag);
  }

  public void put (String key, Object value) {
    DoubanActivity$class.put(this, key, value);
  }

  public void replaceActionBar (int layoutId, String title) {
    DoubanActivity$class.replaceActionBar(this, layoutId, title);
  }

  public int replaceActionBar$default$1 () {
    return DoubanActivity$class.replaceActionBar$default$1(this);
  }

  public String replaceActionBar$default$2 () {
    return DoubanActivity$class.replaceActionBar$default$2(this);
  }

  public void restartApplication (int delay) {
    DoubanActivity$class.restartApplication(this, delay);
  }

  public int restartApplication$default$1 () {
    return DoubanActivity$class.restartApplication$default$1(this);
  }

  public void restoreDefaultActionBar () {
    DoubanActivity$class.restoreDefaultActionBar(this);
  }

  public int screenHeight () {
    return DoubanActivity$class.screenHeight(this);
  }

  public int screenWidth () {
    return DoubanActivity$class.screenWidth(this);
  }

  public void setTitle (CharSequence title) {
    DoubanActivity$class.setTitle(this, title);
  }

  public <T> void setViewByRes (int id, int resId, T parent, String method, boolean hideEmpty, boolean html) {
    Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html);
  }

  public <T> Object setViewByRes$default$3 () {
    return Douban$class.setViewByRes$default$3(this);
  }

  public <T> String setViewByRes$default$4 () {
    return Douban$class.setViewByRes$default$4(this);
  }

  public <T> boolean setViewByRes$default$5 () {
    return Douban$class.setViewByRes$default$5(this);
  }

  public <T> boolean setViewByRes$default$6 () {
    return Douban$class.setViewByRes$default$6(this);
  }

  public <T> void setViewValue (int id, String value, T parent, String method, boolean hideEmpty, boolean html) {
    Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html);
  }

  public <T> Object setViewValue$default$3 () {
    return Douban$class.setViewValue$default$3(this);
  }

  public <T> String setViewValue$default$4 () {
    return Douban$class.setViewValue$default$4(this);
  }

  public <T> boolean setViewValue$default$5 () {
    return Douban$class.setViewValue$default$5(this);
  }

  public <T> boolean setViewValue$default$6 () {
    return Douban$class.setViewValue$default$6(this);
  }

  public void setViewValueByView (Function0<View> getView, String value, String method, boolean hideEmpty, boolean html) {
    Douban$class.setViewValueByView(this, getView, value, method, hideEmpty, html);
  }

  public String setViewValueByView$default$3 () {
    return Douban$class.setViewValueByView$default$3(this);
  }

  public boolean setViewValueByView$default$4 () {
    return Douban$class.setViewValueByView$default$4(this);
  }

  public boolean setViewValueByView$default$5 () {
    return Douban$class.setViewValueByView$default$5(this);
  }

  public void setWindowTitle (int titleId) {
    DoubanActivity$class.setWindowTitle(this, titleId);
  }

  public void setWindowTitle (CharSequence title) {
    DoubanActivity$class.setWindowTitle(this, title);
  }

  /**
   * The view passed in becomes the dialog's anchor, and the chosen date is later written back into
   * it by id. It therefore needs an id that findViewById can resolve.
   */
  public void showDatePickerDialog (View v) {
    DialogFragment newFragment = new DatePickerFragment(v);
    newFragment.show(this.getSupportFragmentManager(), "datePicker");
  }

  public void sideMenu (View view) {
    DoubanActivity$class.sideMenu(this, view);
  }

  public void startActivity (Intent intent) {
    DoubanActivity$class.startActivity(this, intent);
  }

  public void startActivityForResult (Intent intent, int requestCode) {
    DoubanActivity$class.startActivityForResult(this, intent, requestCode);
  }

  public void startActivityForResult (Intent intent, int requestCode, Bundle options) {
    DoubanActivity$class.startActivityForResult(this, intent, requestCode, options);
  }

  public Object stopWaiting (ProgressDialog dialog) {
    return Douban$class.stopWaiting(this, dialog);
  }

  public ProgressDialog stopWaiting$default$1 () {
    return Douban$class.stopWaiting$default$1(this);
  }

  public void storeData (Serializable data) {
    Douban$class.storeData(this, data);
  }

  public void submit (View v) throws ParseException {
    // Produces a date-time with a numeric zone offset such as +0800; a parsed day comes out as
    // midnight in the default time zone.
    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    // Uses the same pattern that DatePickerFragment.onDateSet writes, so text filled in by the
    // picker parses back here.
    SimpleDateFormat inputFormat = new SimpleDateFormat("yy-MM-dd");
    String fromDateStr = ((EditText) this.find(R.id.from_date)).getText().toString();
    String fromDate = "";
    // Null or empty text leaves fromDate as "". Non-empty text that does not match yy-MM-dd throws
    // ParseException out of submit before setResult, so the screen stays open with no result.
    if(fromDateStr != null && new StringOps(Predef$.MODULE$.augmentString(fromDateStr)).nonEmpty()) fromDate = outputFormat.format(inputFormat.parse(fromDateStr));
    String toDateStr = ((EditText) this.find(R.id.to_date)).getText().toString();
    String toDate = "";
    // Same rule for the upper bound. Either bound may be empty while the other is set, and nothing
    // here checks that from precedes to.
    if(toDateStr != null && new StringOps(Predef$.MODULE$.augmentString(toDateStr)).nonEmpty()) toDate = outputFormat.format(inputFormat.parse(toDateStr));
    // The rating is truncated toward zero, so 3.5 stars becomes 3. Tags {"a","b"} join to "a b" in
    // the set's iteration order, and an empty set joins to "". The last two constructor arguments
    // take CollectionSearch's defaults.
    CollectionSearch search = new CollectionSearch(this.state(), this.tags().mkString(" "), ((int)((RatingBar) this.find(R.id.rating)).getRating()), fromDate, toDate, CollectionSearch$.MODULE$.apply$default$6(), CollectionSearch$.MODULE$.apply$default$7());
    // The launching intent itself is returned, with the search added to its extras.
    this.setResult(RESULT_OK, this.getIntent().putExtra(Constant$.MODULE$.COLLECTION_SEARCH(), search));
    // finish follows setResult, so the caller's onActivityResult receives RESULT_OK with the
    // intent that now carries the search.
    this.finish();
  }

  public boolean syncStateConsistent () {
    return Douban$class.syncStateConsistent(this);
  }

  public boolean toggleBackGround (boolean condition, int id, Tuple2<Object, Object> backgrounds, Object parent) {
    return Douban$class.toggleBackGround(this, condition, id, backgrounds, parent);
  }

  public boolean toggleBackGround (boolean condition, View view, Tuple2<Object, Object> backgrounds) {
    return Douban$class.toggleBackGround(this, condition, view, backgrounds);
  }

  public Object toggleBackGround$default$4 () {
    return Douban$class.toggleBackGround$default$4(this);
  }

  public View toggleBetween (int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException {
    return Douban$class.toggleBetween(this, id, otherId, parent);
  }

  public Object toggleBetween$default$3 () {
    return Douban$class.toggleBetween$default$3(this);
  }

  public Object toggleDisplayWhen (int id, boolean condition, Object parent) {
    return Douban$class.toggleDisplayWhen(this, id, condition, parent);
  }

  public Object toggleDisplayWhen$default$3 () {
    return Douban$class.toggleDisplayWhen$default$3(this);
  }

  public void toggleKeyboard (View view) {
    DoubanActivity$class.toggleKeyboard(this, view);
  }

  public void updateToken (AccessTokenResult token) {
    DoubanActivity$class.updateToken(this, token);
  }

  public boolean using2G () {
    return Douban$class.using2G(this);
  }

  public boolean usingWIfi () {
    return Douban$class.usingWIfi(this);
  }

  public ProgressDialog waitToLoad (Function0<BoxedUnit> onCancel, int msgResId, Context ctx) {
    return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
  }

  public void waitToLoad$default$1 () {
    Douban$class.waitToLoad$default$1(this);
  }

  public int waitToLoad$default$2 () {
    return Douban$class.waitToLoad$default$2(this);
  }

  // Loads the current user's book tags in the background
  private final class TagsFetcher extends AbstractFunction0<TagsResult> {
    /**
     * Runs on a pool thread. currentUserId is forwarded to DoubanActivity$class.
     */
    public TagsResult apply () {
      return Book$.MODULE$.tagsOf(currentUserId());
    }
  }

  // Shows a checkbox for each loaded tag on the UI thread
  private final class TagsLoadedHandler extends AbstractPartialFunction<TagsResult, BoxedUnit> {
    /**
     * A null result is ignored, so no container is added. The fallback is never called because
     * isDefinedAt accepts every result.
     */
    public <A1 extends TagsResult, B1> B1 applyOrElse (final A1 result, Function1<A1, B1> fallback) {
      if (result != null) {
        // Views may be changed only on the UI thread, and this callback runs on the global pool.
        runOnUiThread(new AbstractFunction0<BoxedUnit>() {
          public BoxedUnit apply () {
            apply$mcV$sp();
            return BoxedUnit.UNIT;
          }

          // Each successful load appends one new TagsLayout. onCreate starts one fetch per
          // creation of the activity.
          public void apply$mcV$sp () {
            ((LinearLayout) find(R.id.tags_container)).addView(new TagsLayout(result));
          }
        });
      }
      return (B1) BoxedUnit.UNIT;
    }

    /**
     * Accepts every result, including null, which applyOrElse then skips.
     */
    public boolean isDefinedAt (TagsResult result) {
      return true;
    }
  }

  /**
   * Builds a vertical column with one CheckBox per tag, in the order result.tags() returns them.
   */
  private final class TagsLayout extends LinearLayout {
    TagsLayout (TagsResult result) {
      // A plain vertical LinearLayout: javac cannot subclass scaloid's SVerticalLayout, whose
      // bytecode returns erased types where its traits promise the layout's own type.
      super((Context) FavoriteBooksFilterActivity.this.ctx());
      setOrientation(VERTICAL);
      package$.MODULE$.javaList2Scala(result.tags()).foreach(new AbstractFunction1<Tag, CheckBox>() {
        public CheckBox apply (Tag tag) {
          final CheckBox box = new CheckBox(getContext());
          // The box's label is the tag title. The click listener reads the label back, so the tags
          // field ends up holding titles rather than Tag objects.
          box.setText(tag.title());
          addView(box);
          // adds or removes the tag's title from the selected tags on each click
          box.setOnClickListener(new View.OnClickListener() {
            // The box has already toggled when onClick runs, so isChecked reports the new state.
            public void onClick (View v) {
              String title = box.getText().toString();
              // Checking adds the box label and unchecking removes it. Unchecking one of two boxes
              // with the same title therefore removes that title even though the other box is
              // still checked.
              if (box.isChecked()) FavoriteBooksFilterActivity.this.tags().add(title);
              else FavoriteBooksFilterActivity.this.tags().remove(title);
            }
          });
          // foreach discards this return value; the box is already attached through addView.
          return box;
        }
      });
    }
  }

  /**
   * The anchor is the view that receives the chosen date. Its id is kept in the arguments, so the
   * framework can recreate the dialog, after a rotation for example, and the date still finds it.
   */
  public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * The framework needs this public no-argument form to recreate the fragment. It then restores
     * the arguments bundle that holds the anchor id.
     */
    public DatePickerFragment () {
    }

    /**
     * Only the view's id is stored, never the view itself, so a recreated dialog does not hold a
     * view from a destroyed activity.
     */
    public DatePickerFragment (View anchor) {
      Bundle arguments = new Bundle();
      arguments.putInt("anchor", anchor.getId());
      setArguments(arguments);
    }

    /**
     * The dialog always opens at today's date, not at a date already typed into the anchor field.
     */
    public Dialog onCreateDialog (Bundle savedInstanceState) {
      Calendar calendar = Calendar.getInstance();
      int year = calendar.get(Calendar.YEAR);
      // Calendar.MONTH is zero-based, which DatePickerDialog also expects, so no adjustment is
      // needed.
      int month = calendar.get(Calendar.MONTH);
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    /**
     * The picker's zero-based month goes straight into GregorianCalendar, which is also
     * zero-based. Writing only two year digits means submit parses the year back into the window
     * from 80 years before to 20 years after the current time. A year picked outside that window
     * returns in the wrong century.
     */
    public void onDateSet (DatePicker picker, int year, int month, int day) {
      String date = new SimpleDateFormat("yy-MM-dd").format(new GregorianCalendar(year, month, day).getTime());
      // The cast assumes the host is FavoriteBooksFilterActivity and fails with ClassCastException
      // under any other activity.
      final FavoriteBooksFilterActivity activity = (FavoriteBooksFilterActivity) getActivity();
      // The anchor is looked up by id at the moment the date is set, so it resolves in whichever
      // activity instance currently hosts the fragment. The last three arguments are
      // setViewValueByView's defaults.
      activity.setViewValueByView(new AbstractFunction0<View>() {
        public View apply () {
          return activity.findViewById(getArguments().getInt("anchor"));
        }
      }, date, activity.setViewValueByView$default$3(), activity.setViewValueByView$default$4(), activity.setViewValueByView$default$5());
    }
  }
}
