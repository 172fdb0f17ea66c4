/*
 * Runs the book search screen, where a typed keyword opens SearchResultActivity and a scanned
 * barcode opens BookActivity with the scanned text as its ISBN. When the screen is created it also
 * posts every stored annotation draft, rewrites the store so that only the drafts whose post
 * returned an empty result remain, and shows a toast with the number posted. Most members pass
 * `this` to the static helpers in Douban$class and DoubanActivity$class, and the super$ methods
 * give those helpers the parent activity's own behaviour. Fields filled by setter methods carry a
 * bit in initFlags, and their getters throw until that bit is set. slidingMenu, fragmentManager
 * and rootView are each built once, on first use, under a lock and tracked by lazyInitFlags.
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
import android.widget.SearchView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanActivity$class;
import com.talderex.book.db.AnnotationUploader;
import com.talderex.book.db.AnnotationUploaderHelper;
import com.talderex.book.db.AnnotationUploaderHelper$;
import com.talderex.common.AccessTokenResult;
import com.talderex.models.Book$;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.common.SIntent$;
import org.scaloid.common.package$;
import org.scaloid.support.v4.SFragmentActivity;

import scala.Function0;
import scala.Function1;
import scala.Predef$;
import scala.StringContext;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;
import scala.collection.immutable.StringOps;
import scala.reflect.ClassTag$;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractFunction1$mcVI$sp;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * Holds the state that DoubanActivity needs in its own fields and hands its behaviour to the
 * shared helpers, overriding only back handling, creation, activity results, scanning and search.
 */
public class SearchActivity extends SFragmentActivity implements DoubanActivity {
   private boolean doubleBackToExitPressedOnce;
   private FragmentManager fragmentManager;
   /**
    * Written only through com$douban$base$DoubanActivity$$keyboardUp_$eq, which also sets bit 4 of
    * initFlags. Until then its getter throws.
    */
   private boolean com$douban$base$DoubanActivity$$keyboardUp;
   private DoubanActivity ctx;
   private Object rootView;
   private SlidingMenu slidingMenu;
   /**
    * The shared progress dialog. Its getter works only after com$douban$base$Douban$$_sp_$eq has
    * run and set bit 256.
    */
   private ProgressDialog com$douban$base$Douban$$_sp;
   private LoggerTag loggerTag;
   private int countPerPage;
   private int gravity;
   private int LOGIN_REQUEST;
   private final int scanRequestCode;
   /**
    * Bit 1 marks slidingMenu as built, bit 2 fragmentManager and bit 4 rootView. The field is
    * volatile so that the getters' unlocked read sees a bit set inside the synchronized block.
    */
   private volatile byte lazyInitFlags;
   /**
    * One bit per guarded field: 1 scanRequestCode, 2 doubleBackToExitPressedOnce, 4 keyboardUp, 8
    * LOGIN_REQUEST, 16 ctx, 32 loggerTag, 64 countPerPage, 128 gravity, 256 the progress dialog.
    * These bits are separate from lazyInitFlags, even where the numbers match.
    */
   private volatile int initFlags;

   /**
    * The two shared $init$ calls run before scanRequestCode is assigned, so any call to
    * scanRequestCode() made during them would throw UninitializedFieldError.
    */
   public SearchActivity() {
      Douban$class.$init$(this);
      DoubanActivity$class.$init$(this);
      this.scanRequestCode = 1;
      // Only from this point does scanRequestCode() return 1 instead of throwing.
      this.initFlags |= 1;
   }

   /**
    * Slow path of fragmentManager(). The bit is checked again inside the lock so that two threads
    * racing past the unlocked check still build the manager only once.
    */
   private FragmentManager fragmentManager$lzycompute() {
      synchronized(this) {
         if((byte)(this.lazyInitFlags & 2) == 0) {
            this.fragmentManager = DoubanActivity$class.fragmentManager(this);
            this.lazyInitFlags |= 2;
         }

         BoxedUnit unit = BoxedUnit.UNIT;
      }

      return this.fragmentManager;
   }

   /**
    * Same once-only pattern as fragmentManager, guarded by bit 4, with the value taken from
    * DoubanActivity$class.rootView.
    */
   private Object rootView$lzycompute() {
      synchronized(this) {
         if((byte)(this.lazyInitFlags & 4) == 0) {
            this.rootView = DoubanActivity$class.rootView(this);
            this.lazyInitFlags |= 4;
         }

         BoxedUnit unit = BoxedUnit.UNIT;
      }

      return this.rootView;
   }

   // request code used when starting the barcode scanner
   private int scanRequestCode() {
      if((this.initFlags & 1) == 0) {
         throw new UninitializedFieldError("Uninitialized field: SearchActivity.scala: 25");
      } else {
         return this.scanRequestCode;
      }
   }

   /**
    * Builds the sliding menu once, guarded by bit 1. onCreate calls slidingMenu() at its end, so
    * the menu exists once the content view is in place.
    */
   private SlidingMenu slidingMenu$lzycompute() {
      synchronized(this) {
         if((byte)(this.lazyInitFlags & 1) == 0) {
            this.slidingMenu = DoubanActivity$class.slidingMenu(this);
            this.lazyInitFlags |= 1;
         }

         BoxedUnit unit = BoxedUnit.UNIT;
      }

      return this.slidingMenu;
   }

   /**
    * Forwards to the shared bitmap helper. Callers that leave out `exact` get the value from
    * BitmapFromLocalFile$default$4.
    */
   public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) {
      return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
   }

   /**
    * Supplies the default for the fourth argument, `exact`, by asking Douban$class.
    */
   public boolean BitmapFromLocalFile$default$4() {
      return Douban$class.BitmapFromLocalFile$default$4(this);
   }

   public Bitmap BitmapFromUrl(String url) throws IOException {
      return Douban$class.BitmapFromUrl(this, url);
   }

   /**
    * Returns the value only after com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq has
    * stored it and set bit 8. Before that it throws UninitializedFieldError.
    */
   public int LOGIN_REQUEST() {
      if((this.initFlags & 8) == 0) {
         throw new UninitializedFieldError("Uninitialized field: SearchActivity.scala: 23");
      } else {
         return this.LOGIN_REQUEST;
      }
   }

   public void back(MenuItem item) {
      DoubanActivity$class.back(this, item);
   }

   public void back(View v) {
      DoubanActivity$class.back(this, v);
   }

   /**
    * The $default$3 to $default$5 methods below supply the defaults for parent, method and
    * hideEmpty when a caller omits them.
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

   public ProgressDialog com$douban$base$Douban$$_sp() {
      if((this.initFlags & 256) == 0) {
         throw new UninitializedFieldError("Uninitialized field: SearchActivity.scala: 23");
      } else {
         return this.com$douban$base$Douban$$_sp;
      }
   }

   /**
    * The only place that sets bit 256, so this setter must run before the getter above is used.
    */
   public void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog) {
      this.com$douban$base$Douban$$_sp = dialog;
      this.initFlags |= 256;
   }

   /**
    * Each of these setters stores its value and sets its initFlags bit in the same call. That bit
    * is what lets the matching getter return instead of throwing.
    */
   public void com$douban$base$Douban$_setter_$countPerPage_$eq(int countPerPage) {
      this.countPerPage = countPerPage;
      this.initFlags |= 64;
   }

   public void com$douban$base$Douban$_setter_$gravity_$eq(int gravity) {
      this.gravity = gravity;
      this.initFlags |= 128;
   }

   public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag loggerTag) {
      this.loggerTag = loggerTag;
      this.initFlags |= 32;
   }

   public boolean com$douban$base$DoubanActivity$$keyboardUp() {
      if((this.initFlags & 4) == 0) {
         throw new UninitializedFieldError("Uninitialized field: SearchActivity.scala: 23");
      } else {
         return this.com$douban$base$DoubanActivity$$keyboardUp;
      }
   }

   public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean keyboardUp) {
      this.com$douban$base$DoubanActivity$$keyboardUp = keyboardUp;
      this.initFlags |= 4;
   }

   /**
    * These super$ methods run the SFragmentActivity implementation directly. That lets the helpers
    * reach the parent behaviour without going back into this class's overrides, which themselves
    * forward to the helpers.
    */
   public void com$douban$base$DoubanActivity$$super$onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
   }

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

   public void com$douban$base$DoubanActivity$$super$setTitle(CharSequence title) {
      super.setTitle(title);
   }

   /**
    * startActivity(Intent) below forwards to DoubanActivity$class, so this is the route to the
    * plain activity start. Calling the public method here instead would re-enter the delegation.
    */
   public void com$douban$base$DoubanActivity$$super$startActivity(Intent intent) {
      super.startActivity(intent);
   }

   public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode) {
      super.startActivityForResult(intent, requestCode);
   }

   public void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode, Bundle options) {
      super.startActivityForResult(intent, requestCode, options);
   }

   /**
    * Sets bit 8, which LOGIN_REQUEST() checks.
    */
   public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int loginRequest) {
      this.LOGIN_REQUEST = loginRequest;
      this.initFlags |= 8;
   }

   /**
    * Sets bit 16. ctx() throws until this has run, and onActivityResult, search and the draft
    * upload all call ctx().
    */
   public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity ctx) {
      this.ctx = ctx;
      this.initFlags |= 16;
   }

   public boolean contains(String key) {
      return DoubanActivity$class.contains(this, key);
   }

   /**
    * Guarded by bit 64, which only com$douban$base$Douban$_setter_$countPerPage_$eq sets.
    */
   public int countPerPage() {
      if((this.initFlags & 64) == 0) {
         throw new UninitializedFieldError("Uninitialized field: SearchActivity.scala: 23");
      } else {
         return this.countPerPage;
      }
   }

   public DoubanActivity ctx() {
      if((this.initFlags & 16) == 0) {
         throw new UninitializedFieldError("Uninitialized field: SearchActivity.scala: 23");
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

   public void doubleBackToExit() {
      DoubanActivity$class.doubleBackToExit(this);
   }

   /**
    * Guarded by bit 2. The first call to doubleBackToExitPressedOnce_$eq is what makes it
    * readable.
    */
   public boolean doubleBackToExitPressedOnce() {
      if((this.initFlags & 2) == 0) {
         throw new UninitializedFieldError("Uninitialized field: SearchActivity.scala: 23");
      } else {
         return this.doubleBackToExitPressedOnce;
      }
   }

   public void doubleBackToExitPressedOnce_$eq(boolean pressedOnce) {
      this.doubleBackToExitPressedOnce = pressedOnce;
      this.initFlags |= 2;
   }

   public Serializable fetchData() {
      return Douban$class.fetchData(this);
   }

   /**
    * The cast is unchecked, so the type the caller asks for is not verified here. A mismatch only
    * fails where the result is used as that type.
    */
   public <T extends Fragment> T findFragment(int id) {
      return (T) DoubanActivity$class.findFragment(this, id);
   }

   public FragmentManager fragmentManager() {
      // Fast path: once bit 2 is set, the field is returned without taking the lock.
      return (byte)(this.lazyInitFlags & 2) == 0?this.fragmentManager$lzycompute():this.fragmentManager;
   }

   public String get(String key) {
      return DoubanActivity$class.get(this, key);
   }

   public String getAccessToken() {
      return DoubanActivity$class.getAccessToken(this);
   }

   public String getOrElse(String key, Function0<Object> defaultValue) {
      return DoubanActivity$class.getOrElse(this, key, defaultValue);
   }

   public DoubanActivity getThisActivity() {
      return DoubanActivity$class.getThisActivity(this);
   }

   public int gravity() {
      if((this.initFlags & 128) == 0) {
         throw new UninitializedFieldError("Uninitialized field: SearchActivity.scala: 23");
      } else {
         return this.gravity;
      }
   }

   /**
    * Passes both functions to Douban$class.handle. onCreate uses it with PostDrafts as the work
    * and DraftsPostedToast as the callback that receives its count.
    */
   public <R> void handle(Function0<R> work, Function1<R, BoxedUnit> callback) {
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
    * The five $default$ methods after this one supply the defaults for whichever arguments a
    * caller leaves out.
    */
   public <R> void listLoader(boolean load, Function0<R> data, Function1<R, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail, boolean notify) {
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

   public void loadImageWithTitle(String url, int imageViewId, String title, Object parent, boolean round) {
      Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round);
   }

   public Object loadImageWithTitle$default$4() {
      return Douban$class.loadImageWithTitle$default$4(this);
   }

   public boolean loadImageWithTitle$default$5() {
      return Douban$class.loadImageWithTitle$default$5(this);
   }

   public LoggerTag loggerTag() {
      if((this.initFlags & 32) == 0) {
         throw new UninitializedFieldError("Uninitialized field: SearchActivity.scala: 23");
      } else {
         return this.loggerTag;
      }
   }

   public void login() {
      DoubanActivity$class.login(this);
   }

   public void login(View v) {
      DoubanActivity$class.login(this, v);
   }

   public void notifyNetworkState() {
      Douban$class.notifyNetworkState(this);
   }

   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Runs before the scan check on every request code.
      DoubanActivity$class.onActivityResult(this, requestCode, resultCode, data);
      // The shared handling above runs first for every request code, so cancelled scans and results
      // of other requests stop here.
      if(this.scanRequestCode() == requestCode && resultCode == RESULT_OK) {
         // Reads the scanned text and its format from the scan result extras. Only the text is
         // passed on, while the format is logged.
         final String contents = data.getStringExtra("SCAN_RESULT");
         final String format = data.getStringExtra("SCAN_RESULT_FORMAT");
         // The log message is passed as a function, so the string is only put together if info
         // calls apply.
         final class ScanResultMessage extends AbstractFunction0<String> implements scala.Serializable {
            public final String apply() {
               return (new StringContext(Predef$.MODULE$.wrapRefArray((new String[]{"scanning result ", " and ", ""})))).s(Predef$.MODULE$.genericWrapArray(new Object[]{contents, format}));
            }
         }
         package$.MODULE$.info(new ScanResultMessage(), package$.MODULE$.info$default$2(), this.loggerTag());
         // Opens BookActivity with the scanned text stored under Constant$.ISBN().
         this.startActivity(SIntent$.MODULE$.apply((Context)this.ctx(), ClassTag$.MODULE$.apply(BookActivity.class)).putExtra(Constant$.MODULE$.ISBN(), contents));
      }
   }

   /**
    * Replaces the default back handling with doubleBackToExit. super.onBackPressed is not called
    * here.
    */
   public void onBackPressed() {
      this.doubleBackToExit();
   }

   public void onCreate(Bundle savedInstanceState) {
      // The shared onCreate runs before setContentView, so the layout and the views below are set
      // up after it.
      DoubanActivity$class.onCreate(this, savedInstanceState);
      this.setContentView(R.layout.search);
      View searchText = this.findViewById(R.id.searchBookText);
      // If R.id.searchBookText is not a SearchView, no listener is attached and submitting from
      // the keyboard does nothing.
      if(searchText instanceof SearchView) {
         SearchView searchView = (SearchView)searchText;
         searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning true on each text change means nothing happens while typing. Only a submit
            // starts a search.
            public boolean onQueryTextChange(String text) {
               return true;
            }

            public boolean onQueryTextSubmit(String query) {
               // A submit takes the same path as the search button, minus the trimming that
               // search(View) applies.
               return SearchActivity.this.search(query);
            }
         });
         BoxedUnit unit = BoxedUnit.UNIT;
      } else {
         BoxedUnit unit = BoxedUnit.UNIT;
      }

      // posts stored annotation drafts, keeps the ones that failed and returns how many were posted
      final class PostDrafts extends AbstractFunction0<Object> implements scala.Serializable {
         public final Object apply() {
            return BoxesRunTime.boxToInteger(this.apply$mcI$sp());
         }

         public int apply$mcI$sp() {
            AnnotationUploaderHelper db = AnnotationUploaderHelper$.MODULE$.apply((Context)SearchActivity.this.ctx());
            // Integer.MAX_VALUE is passed as the first argument to findData, with the second left
            // at its default.
            List drafts = db.findData(Integer.MAX_VALUE, db.findData$default$2());
            final class PostFailed extends AbstractFunction1 implements scala.Serializable {
               public final Object apply(Object uploader) {
                  return BoxesRunTime.boxToBoolean(this.apply((AnnotationUploader)uploader));
               }

               public final boolean apply(AnnotationUploader a) {
                  // Posts one draft. A draft counts as failed when the result of postAnnotation
                  // isEmpty.
                  return Book$.MODULE$.postAnnotation(a.bookId(), a.annotation(), Book$.MODULE$.postAnnotation$default$3()).isEmpty();
               }
            }
            // Keeps only the drafts whose post failed. These are the ones written back below.
            List failed = (List)drafts.filter(new PostFailed());
            // The store is cleared and then refilled with the failed drafts, so posted drafts are
            // removed and failed ones are kept for the next onCreate. If insertAll failed after
            // deleteAll, the failed drafts would be lost.
            db.deleteAll();
            db.insertAll(failed);
            // The number posted is the total minus the failures. For example, 5 drafts with 2
            // failures gives 3.
            return drafts.size() - failed.size();
         }
      }

      // Callback for PostDrafts. It receives the posted count, boxed through apply(Object) or
      // passed as an int directly.
      final class DraftsPostedToast extends AbstractFunction1$mcVI$sp implements scala.Serializable {
         public final BoxedUnit apply(Object count) {
            this.apply(BoxesRunTime.unboxToInt(count));
            return BoxedUnit.UNIT;
         }

         public final void apply(int count) {
            this.apply$mcVI$sp(count);
         }

         public void apply$mcVI$sp(int count) {
            // With a count of 0, no toast is shown, so nothing appears when there were no drafts
            // or every post failed.
            if(count > 0) {
               package$.MODULE$.toast(SearchActivity.this.getResources().getString(R.string.draft_posted, (new Integer(count)).toString()), package$.MODULE$.toast$default$2(), package$.MODULE$.toast$default$3(), (Context)SearchActivity.this.ctx());
            }

         }
      }

      // The upload starts on every onCreate, including each time the activity is recreated, and it
      // comes after setContentView.
      this.handle(new PostDrafts(), new DraftsPostedToast());
      // Called only to force the sliding menu to be built now that the content view is in place.
      // The returned menu is not used.
      this.slidingMenu();
   }

   public boolean onOptionsItemSelected(MenuItem item) {
      return DoubanActivity$class.onOptionsItemSelected(this, item);
   }

   public void onResume() {
      DoubanActivity$class.onResume(this);
   }

   public void popup(View v) throws IllegalAccessException, NoSuchMethodException {
      DoubanActivity$class.popup(this, v);
   }

   public void popup(View view, boolean hide) throws IllegalAccessException, NoSuchMethodException {
      DoubanActivity$class.popup(this, view, hide);
   }

   public void put(String key, Object value) {
      DoubanActivity$class.put(this, key, value);
   }

   public void replaceActionBar(int layoutId, String title) {
      DoubanActivity$class.replaceActionBar(this, layoutId, title);
   }

   public int replaceActionBar$default$1() {
      return DoubanActivity$class.replaceActionBar$default$1(this);
   }

   public String replaceActionBar$default$2() {
      return DoubanActivity$class.replaceActionBar$default$2(this);
   }

   public void restartApplication(int delay) {
      DoubanActivity$class.restartApplication(this, delay);
   }

   public int restartApplication$default$1() {
      return DoubanActivity$class.restartApplication$default$1(this);
   }

   public void restoreDefaultActionBar() {
      DoubanActivity$class.restoreDefaultActionBar(this);
   }

   public Object rootView() {
      // Unlocked read once bit 4 is set. Otherwise the lock is taken and the value built once.
      return (byte)(this.lazyInitFlags & 4) == 0?this.rootView$lzycompute():this.rootView;
   }

   /**
    * Asks the scanner for one-dimensional barcodes using scanRequestCode. The result comes back
    * through onActivityResult.
    */
   public void scan(View view) {
      this.startActivityForResult((new Intent("com.google.zxing.client.android.SCAN")).putExtra("SCAN_MODE", "ONE_D_MODE"), this.scanRequestCode());
   }

   public int screenHeight() {
      return DoubanActivity$class.screenHeight(this);
   }

   public int screenWidth() {
      return DoubanActivity$class.screenWidth(this);
   }

   public void search(View view) {
      // Trimming turns an all-space query into an empty one, so search(String) starts nothing for
      // it. For example, "  " becomes "".
      String keyword = ((SearchView)this.find(R.id.searchBookText)).getQuery().toString().trim();
      this.search(keyword);
   }

   public boolean search(String keyword) {
      // Only a non-empty keyword hides the keyboard and opens the result screen.
      if((new StringOps(Predef$.MODULE$.augmentString(keyword))).nonEmpty()) {
         this.hideKeyboard();
         // The keyboard is hidden before leaving. The keyword goes to SearchResultActivity under
         // Constant$.SEARCH_TEXT_KEY().
         this.startActivity(SIntent$.MODULE$.apply((Context)this.ctx(), ClassTag$.MODULE$.apply(SearchResultActivity.class)).putExtra(Constant$.MODULE$.SEARCH_TEXT_KEY(), keyword));
      }

      return keyword.isEmpty();
   }

   public void setTitle(CharSequence title) {
      DoubanActivity$class.setTitle(this, title);
   }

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

   public void setWindowTitle(int titleId) {
      DoubanActivity$class.setWindowTitle(this, titleId);
   }

   public void setWindowTitle(CharSequence title) {
      DoubanActivity$class.setWindowTitle(this, title);
   }

   public void sideMenu(View v) {
      DoubanActivity$class.sideMenu(this, v);
   }

   public SlidingMenu slidingMenu() {
      // Fast path once bit 1 is set. Otherwise slidingMenu$lzycompute builds the menu under the
      // lock.
      return (byte)(this.lazyInitFlags & 1) == 0?this.slidingMenu$lzycompute():this.slidingMenu;
   }

   /**
    * Every start from this activity, including those in search and onActivityResult, goes through
    * DoubanActivity$class. The helper reaches the real start through
    * com$douban$base$DoubanActivity$$super$startActivity.
    */
   public void startActivity(Intent intent) {
      DoubanActivity$class.startActivity(this, intent);
   }

   /**
    * Used by scan() with scanRequestCode and forwarded to the shared helper.
    * com$douban$base$DoubanActivity$$super$startActivityForResult gives that helper the parent's
    * version.
    */
   public void startActivityForResult(Intent intent, int requestCode) {
      DoubanActivity$class.startActivityForResult(this, intent, requestCode);
   }

   public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
      DoubanActivity$class.startActivityForResult(this, intent, requestCode, options);
   }

   public Object stopWaiting(ProgressDialog dlg) {
      return Douban$class.stopWaiting(this, dlg);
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
    * Two overloads, one taking a view id with an optional parent and one taking the view itself.
    * Both forward to Douban$class, and the id form's parent default comes from
    * toggleBackGround$default$4.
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
    * May throw the reflective exceptions declared here. They are passed on to the caller.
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

   public void toggleKeyboard(View v) {
      DoubanActivity$class.toggleKeyboard(this, v);
   }

   public void updateToken(AccessTokenResult token) {
      DoubanActivity$class.updateToken(this, token);
   }

   public boolean using2G() {
      return Douban$class.using2G(this);
   }

   public boolean usingWIfi() {
      return Douban$class.usingWIfi(this);
   }

   /**
    * Returns the dialog from Douban$class. The defaults for onCancel and msgResId come from the
    * two methods below.
    */
   public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, int msgResId, Context ctx) {
      return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
   }

   /**
    * Supplies the default for the first argument, onCancel, by calling Douban$class.
    */
   public void waitToLoad$default$1() {
      Douban$class.waitToLoad$default$1(this);
   }

   public int waitToLoad$default$2() {
      return Douban$class.waitToLoad$default$2(this);
   }
}
