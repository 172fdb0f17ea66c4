/*
 * Hosts an activity built from the collection_container layout and routes its click handlers
 * (check, checkPrivacy, submit) either to the CollectionFragment inside that layout or to a
 * TagFragment that addTag pushes onto the back stack. Most other members forward to the static
 * helpers Douban$class and DoubanActivity$class with this as the first argument, and those helpers
 * reach back through the field setters and super$ forwarders declared here. Two volatile flag sets
 * hold shared state: initFlags records which plain fields have been assigned, and bitmap$0 records
 * which lazily computed values are cached. Tag text is kept in the activity's own intent extras,
 * written by setTags and read by getTags.
 */
package com.talderex.book;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanActivity$class;
import com.talderex.common.AccessTokenResult;
import com.talderex.models.Book;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.support.v4.SFragmentActivity;

import scala.Function0;
import scala.Function1;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Some;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.Map;
import scala.runtime.BoxedUnit;

/**
 * Implements DoubanActivity by delegation: each interface method either reads a field guarded by
 * an initFlags bit or calls the matching static helper method, so behaviour changes belong in the
 * helpers rather than here.
 */
public class CollectionActivity extends SFragmentActivity implements DoubanActivity {

	private boolean doubleBackToExitPressedOnce;
	/**
	 * Assigned only through com$douban$base$Douban$$_sp_$eq, which sets bit 0x100 of initFlags;
	 * the getter throws until then.
	 */
	private ProgressDialog com$douban$base$Douban$$_sp;
	private boolean com$douban$base$DoubanActivity$$keyboardUp;
	/**
	 * Guarded by initFlags bit 0x8; its value arrives through the _setter_$LOGIN_REQUEST_$eq
	 * method rather than being assigned in this class.
	 */
	private int LOGIN_REQUEST;
	/**
	 * Guarded by initFlags bit 0x10 and filled by the _setter_$ctx_$eq method.
	 */
	private DoubanActivity ctx;
	/**
	 * Cached by computeBook and valid once bit 0x2 of bitmap$0 is set; holds None when the intent
	 * carried no usable book.
	 */
	private Option<Book> book;
	private LoggerTag loggerTag;
	/**
	 * Lazily cached by computeRootView under bitmap$0 bit 0x10.
	 */
	private Object rootView;
	/**
	 * Lazily cached by computeCollectionFrag under bitmap$0 bit 0x1.
	 */
	private Option<CollectionFragment> collectionFrag;
	/**
	 * gravity uses initFlags bit 0x80 and countPerPage uses 0x40; loggerTag uses 0x20, and all
	 * three are filled by their _setter_$ methods.
	 */
	private int gravity;
	/**
	 * slidingMenu and fragmentManager are lazily cached under bitmap$0 bits 0x4 and 0x8
	 * respectively.
	 */
	private SlidingMenu slidingMenu;
	private int countPerPage;
	private FragmentManager fragmentManager;

	/**
	 * Runs Douban$class.$init$ before DoubanActivity$class.$init$; any field those helpers read
	 * must already have its setter called, or the guarded getter throws UninitializedFieldError.
	 */
	public CollectionActivity() {
		Douban$class.$init$(this);
		DoubanActivity$class.$init$(this);
		// fragment starts null but is flagged assigned (bit 0x1), so fragment() returns null
		// rather than throwing until addTag stores a TagFragment.
		fragment = null;
		initFlags |= 0x00000001;
	}

	@Override
	public int LOGIN_REQUEST() {
		// With initFlags at 0 the test 0 & 0x8 yields 0 and this throws; once the setter has
		// stored a value, bit 0x8 is set and the stored value is returned.
		if ((initFlags & 0x00000008) == 0)
			throw new UninitializedFieldError(
					"Uninitialized field: CollectionActivity.scala: 26");
		return LOGIN_REQUEST;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The helper runs the shared setup and can reach SFragmentActivity.onCreate through the
		// super$onCreate forwarder below; setContentView comes after it.
		DoubanActivity$class.onCreate(this, savedInstanceState);
		// The returned id is not kept; only the call itself happens here.
		currentUserId();

		// Inflating this layout is what makes R.id.collectionFragment and
		// R.id.collection_container available to collectionFrag() and addTag.
		setContentView(R.layout.collection_container);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// All result handling is left to the helper, which can reach the framework version through
		// super$onActivityResult.
		DoubanActivity$class.onActivityResult(this, requestCode, resultCode,
				data);
	}

	@Override
	public void onResume() {
		DoubanActivity$class.onResume(this);

	}

	@Override
	public boolean doubleBackToExitPressedOnce() {
		if ((initFlags & 0x00000002) == 0)
			throw new UninitializedFieldError(
					"Uninitialized field: CollectionActivity.scala: 26");
		return doubleBackToExitPressedOnce;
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
	public void back(View view) {
		DoubanActivity$class.back(this, view);
	}

	@Override
	public boolean isExpire() {
		return DoubanActivity$class.isExpire(this);
	}

	@Override
	public void updateToken(AccessTokenResult token) {
		DoubanActivity$class.updateToken(this, token);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return DoubanActivity$class.onOptionsItemSelected(this, item);
	}

	@Override
	public int screenWidth() {
		return DoubanActivity$class.screenWidth(this);
	}

	@Override
	public void back(MenuItem item) {
		DoubanActivity$class.back(this, item);
	}

	@Override
	public boolean isAuthenticated() {
		return DoubanActivity$class.isAuthenticated(this);
	}

	@Override
	public void popup(View v) throws IllegalAccessException,
			NoSuchMethodException {
		DoubanActivity$class.popup(this, v);
	}

	@Override
	public void popup(View view, boolean hide)
			throws IllegalAccessException, NoSuchMethodException {
		DoubanActivity$class.popup(this, view, hide);
	}

	@Override
	public void toggleKeyboard(View view) {
		DoubanActivity$class.toggleKeyboard(this, view);
	}

	@Override
	public String getAccessToken() {
		return DoubanActivity$class.getAccessToken(this);
	}

	/**
	 * Setting the flag alongside the value lets doubleBackToExitPressedOnce() return it; without
	 * bit 0x2 the getter throws.
	 */
	@Override
	public void doubleBackToExitPressedOnce_$eq(boolean value) {
		doubleBackToExitPressedOnce = value;
		initFlags |= 0x00000002;
	}

	@Override
	public String getOrElse(String key, scala.Function0<Object> ifNone) {
		return DoubanActivity$class.getOrElse(this, key, ifNone);
	}

	@Override
	public DoubanActivity getThisActivity() {
		return DoubanActivity$class.getThisActivity(this);
	}

	@Override
	public DoubanActivity ctx() {
		if ((initFlags & 0x00000010) == 0)
			throw new UninitializedFieldError(
					"Uninitialized field: CollectionActivity.scala: 26");
		return ctx;
	}

	/**
	 * Named setters like this one let the helper's $init$ assign constants stored in this object;
	 * each sets its own initFlags bit.
	 */
	@Override
	public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(
			int value) {
		LOGIN_REQUEST = value;
		initFlags |= 0x00000008;
	}

	@Override
	public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(
			DoubanActivity value) {
		ctx = value;
		initFlags |= 0x00000010;
	}

	@Override
	public boolean com$douban$base$DoubanActivity$$keyboardUp() {
		if ((initFlags & 0x00000004) == 0)
			throw new UninitializedFieldError(
					"Uninitialized field: CollectionActivity.scala: 26");
		return com$douban$base$DoubanActivity$$keyboardUp;
	}

	@Override
	public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean value) {
		com$douban$base$DoubanActivity$$keyboardUp = value;
		initFlags |= 0x00000004;
	}

	/**
	 * Each super$ forwarder gives the helpers a path to the SFragmentActivity implementation;
	 * calling the same method on this would re-enter the override here, which forwards back to the
	 * helper.
	 */
	@Override
	public void com$douban$base$DoubanActivity$$super$onActivityResult(
			int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void com$douban$base$DoubanActivity$$super$onCreate(
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean com$douban$base$DoubanActivity$$super$onOptionsItemSelected(
			MenuItem item) {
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
	public void com$douban$base$DoubanActivity$$super$setTitle(CharSequence s) {
		super.setTitle(s);
	}

	@Override
	public void com$douban$base$DoubanActivity$$super$startActivity(
			Intent intent) {
		super.startActivity(intent);
	}

	@Override
	public void com$douban$base$DoubanActivity$$super$startActivityForResult(
			Intent intent, int code) {
		super.startActivityForResult(intent, code);
	}

	@Override
	public void com$douban$base$DoubanActivity$$super$startActivityForResult(
			Intent intent, int code, Bundle options) {
		super.startActivityForResult(intent, code, options);
	}

	@Override
	public String get(String key) {
		return DoubanActivity$class.get(this, key);
	}

	/**
	 * Overridden so every launch, with or without options, passes through DoubanActivity$class
	 * before reaching the framework via the super$startActivityForResult forwarders.
	 */
	@Override
	public void startActivityForResult(Intent intent, int code, Bundle options) {
		DoubanActivity$class.startActivityForResult(this, intent, code, options);
	}

	@Override
	public void startActivityForResult(Intent intent, int code) {
		DoubanActivity$class.startActivityForResult(this, intent, code);
	}

	@Override
	public void startActivity(Intent intent) {
		DoubanActivity$class.startActivity(this, intent);
	}

	@Override
	public void put(String key, Object value) {
		DoubanActivity$class.put(this, key, value);
	}

	@Override
	public void setTitle(CharSequence title) {
		DoubanActivity$class.setTitle(this, title);
	}

	@Override
	public boolean contains(String key) {
		return DoubanActivity$class.contains(this, key);
	}

	@Override
	public void restartApplication(int delay) {
		DoubanActivity$class.restartApplication(this, delay);
	}

	@Override
	public Serializable fetchData() {
		return Douban$class.fetchData(this);
	}

	/**
	 * Each name$default$N method returns the default for the Nth parameter of name, letting
	 * callers omit that argument; the value comes from the helper.
	 */
	@Override
	public int restartApplication$default$1() {
		return DoubanActivity$class.restartApplication$default$1(this);
	}

	@Override
	public void storeData(Serializable data) {
		Douban$class.storeData(this, data);
	}

	@Override
	public ProgressDialog com$douban$base$Douban$$_sp() {
		if ((initFlags & 0x00000100) == 0)
			throw new UninitializedFieldError(
					"Uninitialized field: CollectionActivity.scala: 26");
		return com$douban$base$Douban$$_sp;
	}

	@Override
	public void com$douban$base$Douban$$_sp_$eq(ProgressDialog value) {
		com$douban$base$Douban$$_sp = value;
		initFlags |= 0x00000100;
	}

	@Override
	public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, int msgResId,
			Context ctx) {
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
	public void notifyNetworkState() {
		Douban$class.notifyNetworkState(this);
	}

	@Override
	public boolean isOnline() {
		return Douban$class.isOnline(this);
	}

	@Override
	public boolean isIntentUnavailable(String intentAction) {
		return Douban$class.isIntentUnavailable(this, intentAction);
	}

	@Override
	public <T> void setViewValue(int id, String value, T parent,
			String method, boolean hideEmpty, boolean html) {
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
	public <T> void setViewByRes(int id, int resId, T parent,
			String method, boolean hideEmpty, boolean html) {
		Douban$class.setViewByRes(this, id, resId, parent, method,
				hideEmpty, html);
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
	public <T> void batchSetValues(Map<Object, Object> mapping,
			Object item, T parent, String method, boolean hideEmpty) {
		Douban$class.batchSetValues(this, mapping, item, parent,
				method, hideEmpty);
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
			String method, boolean hideEmpty, boolean html) {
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
	public <R> void handle(Function0<R> work,
			Function1<R, BoxedUnit> callback) {
		Douban$class.handle(this, work, callback);
	}

	@Override
	public <R> void listLoader(boolean load,
			Function0<R> data, Function1<R, BoxedUnit> onSuccess,
			Function0<BoxedUnit> onFail, boolean notify) {
		Douban$class.listLoader(this, load, data, onSuccess,
				onFail, notify);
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
	public void setWindowTitle(int titleId) {
		DoubanActivity$class.setWindowTitle(this, titleId);
	}

	@Override
	public void setWindowTitle(CharSequence title) {
		DoubanActivity$class.setWindowTitle(this, title);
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
	public Object hideWhen(int id, boolean hide, Object parent) {
		return Douban$class.hideWhen(this, id, hide, parent);
	}

	@Override
	public boolean usingWIfi() {
		return Douban$class.usingWIfi(this);
	}

	@Override
	public Object hideWhen$default$3() {
		return Douban$class.hideWhen$default$3(this);
	}

	@Override
	public boolean using2G() {
		return Douban$class.using2G(this);
	}

	@Override
	public boolean toggleBackGround(boolean state, int id,
			Tuple2<Object, Object> resPair, Object parent) {
		return Douban$class.toggleBackGround(this, state, id, resPair,
				parent);
	}

	@Override
	public boolean toggleBackGround(boolean state, View view,
			Tuple2<Object, Object> resPair) {
		return Douban$class.toggleBackGround(this, state, view, resPair);
	}

	@Override
	public Object toggleBackGround$default$4() {
		return Douban$class.toggleBackGround$default$4(this);
	}

	@Override
	public Object hideWhenEmpty(int id, String value,
			Object parent) {
		return Douban$class.hideWhenEmpty(this, id, value, parent);
	}

	@Override
	public void hideWhenEmpty(Tuple2<Object, String> idAndValue) {
		Douban$class.hideWhenEmpty(this, idAndValue);
	}

	@Override
	public Object hideWhenEmpty$default$3() {
		return Douban$class.hideWhenEmpty$default$3(this);
	}

	@Override
	public View toggleBetween(int id, int otherId,
			Object parent) throws IllegalAccessException,
			NoSuchMethodException {
		return Douban$class.toggleBetween(this, id, otherId,
				parent);
	}

	@Override
	public Object toggleBetween$default$3() {
		return Douban$class.toggleBetween$default$3(this);
	}

	@Override
	public long currentUserIdWithoutLogin() {
		return DoubanActivity$class.currentUserIdWithoutLogin(this);
	}

	@Override
	public boolean syncStateConsistent() {
		return Douban$class.syncStateConsistent(this);
	}

	@Override
	public void displayKeyboard() {
		Douban$class.displayKeyboard(this);
	}

	@Override
	public void hideKeyboard() {
		Douban$class.hideKeyboard(this);
	}

	@Override
	public Object toggleDisplayWhen(int id, boolean show,
			Object parent) {
		return Douban$class.toggleDisplayWhen(this, id, show, parent);
	}

	@Override
	public Object toggleDisplayWhen$default$3() {
		return Douban$class.toggleDisplayWhen$default$3(this);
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
	public void loadImage(String url, ImageView view, String title,
			boolean showProgress, boolean round) {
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
	public long currentUserId() {
		return DoubanActivity$class.currentUserId(this);
	}

	@Override
	public Bitmap BitmapFromUrl(String url) throws IOException {
		return Douban$class.BitmapFromUrl(this, url);
	}

	@Override
	public Bitmap BitmapFromLocalFile(String path, int width,
			int height, boolean exact) {
		return Douban$class.BitmapFromLocalFile(this, path, width,
				height, exact);
	}

	@Override
	public boolean BitmapFromLocalFile$default$4() {
		return Douban$class.BitmapFromLocalFile$default$4(this);
	}

	@Override
	public void doubleBackToExit() {
		DoubanActivity$class.doubleBackToExit(this);
	}

	@Override
	public void replaceActionBar(int customViewId, String title) {
		DoubanActivity$class.replaceActionBar(this, customViewId, title);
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

	@Override
	public LoggerTag loggerTag() {
		if ((initFlags & 0x00000020) == 0)
			throw new UninitializedFieldError(
					"Uninitialized field: CollectionActivity.scala: 26");
		return loggerTag;
	}

	@Override
	public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag value) {
		loggerTag = value;
		initFlags |= 0x00000020;
	}

	/**
	 * Fast path reads the volatile bitmap$0 without locking; only when bit 0x10 is clear does it
	 * take the synchronized slow path in computeRootView.
	 */
	@Override
	public Object rootView() {
		return ((byte) (bitmap$0 & 0x10)) == 0 ? computeRootView() : rootView;
	}

	@Override
	public int gravity() {
		if ((initFlags & 0x00000080) == 0)
			throw new UninitializedFieldError(
					"Uninitialized field: CollectionActivity.scala: 26");
		return gravity;
	}

	@Override
	public int screenHeight() {
		return DoubanActivity$class.screenHeight(this);
	}

	@Override
	public int countPerPage() {
		if ((initFlags & 0x00000040) == 0)
			throw new UninitializedFieldError(
					"Uninitialized field: CollectionActivity.scala: 26");
		return countPerPage;
	}

	@Override
	public void com$douban$base$Douban$_setter_$countPerPage_$eq(int value) {
		countPerPage = value;
		initFlags |= 0x00000040;

	}

	@Override
	public void com$douban$base$Douban$_setter_$gravity_$eq(int value) {
		gravity = value;
		initFlags |= 0x00000080;

	}

	/**
	 * Same lazy pattern under bit 0x4: the menu is built by the helper once and reused afterwards.
	 */
	@Override
	public SlidingMenu slidingMenu() {
		return ((byte) (bitmap$0 & 0x4)) == 0 ? computeSlidingMenu()
				: slidingMenu;
	}

	/**
	 * Lazy under bit 0x8; addTag and submit both use this cached manager.
	 */
	@Override
	public FragmentManager fragmentManager() {
		return ((byte) (bitmap$0 & 0x8)) == 0 ? computeFragmentManager()
				: fragmentManager;
	}

	/**
	 * Reads the book passed in the launching intent once and caches it, including a None result,
	 * so later changes to the intent are not seen.
	 */
	private Option<Book> computeBook(){
		synchronized (this) {
			// Re-checking inside the lock stops two threads that both saw the bit clear from
			// computing the value twice; all bitmap$0 writes happen inside synchronized blocks.
			if (((byte) (bitmap$0 & 0x2)) == 0) {
				// The extra is expected to be a scala Some holding a Book; null, a non-Some value
				// or a Some of another type all leave found as None.
				Serializable s = getIntent().getSerializableExtra(Constant$.MODULE$.BOOK_KEY());
				Option found = None$.MODULE$;
				if (s instanceof Some) {
					Object book = ((Some) s).x();
					if (book instanceof Book) {
						found = new Some<Book>((Book) book);
					}
				}
				this.book = found;
				// Setting the bit after assigning the field means a fast-path reader that sees 0x2
				// also sees the stored Option.
				bitmap$0 |= 0x2;
			}
		}
		return book;
	}
	
	/**
	 * First call: bitmap$0 is 0, so 0 & 0x2 is 0 and computeBook runs; it sets bit 0x2, so later
	 * calls return the cached field directly.
	 */
	public Option<Book> book() {
		return ((byte) (bitmap$0 & 0x2)) == 0 ? computeBook() : book;
	}
	
	/**
	 * Looks up the fragment by id once and wraps the result; because it is cached, a lookup made
	 * before the layout is inflated would stay in place for the activity's lifetime.
	 */
	private Option<CollectionFragment> computeCollectionFrag() {
		synchronized (this) {
			if (((byte) (bitmap$0 & 0x1)) == 0) {
				collectionFrag = new Some<CollectionFragment>((CollectionFragment) findFragment(R.id.collectionFragment));
				bitmap$0 |= 0x1;
			}
		}
		return collectionFrag;
	}

	public Option<CollectionFragment> collectionFrag() {
		return ((byte) (bitmap$0 & 0x1)) == 0 ? computeCollectionFrag() : collectionFrag;
	}
	
	/**
	 * Restores the collection header and title before the default back handling pops the back
	 * stack entry that addTag pushed, or closes the activity when the stack is empty.
	 */
	@Override
	public void onBackPressed() {
		replaceActionBar(R.layout.header_edit_collection,
				getString(R.string.add_collection));
		super.onBackPressed();
	}

	// Flags marking which lazy values have been computed
	private volatile byte bitmap$0;
	
	/**
	 * Forwards the clicked view to the CollectionFragment; when the Option is None the click is
	 * ignored.
	 */
	public void check(View view) {
		Option<CollectionFragment> m = collectionFrag();
		if (m instanceof Some) {
			CollectionFragment cf = ((Some<CollectionFragment>) m).x();
			cf.check(view);
		} else if (None$.MODULE$.equals(m)) {

		} else {
			// Reached only for an Option that is neither a Some nor None, mirroring an exhaustive
			// match.
			throw new MatchError(m);
		}
	}

	/**
	 * Same dispatch as check, forwarding to the fragment's privacy handler.
	 */
	public void checkPrivacy(View view) {
		Option<CollectionFragment> m = collectionFrag();
		if (m instanceof Some) {
			CollectionFragment cf = ((Some<CollectionFragment>) m).x();
			cf.checkPrivacy(view);
		} else if (None$.MODULE$.equals(m)) {

		} else {
			throw new MatchError(m);
		}
	}
	
	/**
	 * Caches the helper's FragmentManager under bit 0x8 using the same double-checked pattern as
	 * computeBook.
	 */
	private FragmentManager computeFragmentManager() {
		synchronized (this) {
			if (((byte) (bitmap$0 & 0x8)) == 0) {
				fragmentManager = DoubanActivity$class.fragmentManager(this);
				bitmap$0 |= 0x8;
			}
		}
		return fragmentManager;
	}

	@Override
	public <T extends Fragment> T findFragment(int resId) {
		// The cast is unchecked, so T is whatever the caller assigns to; a mismatched fragment
		// type fails with ClassCastException at the caller, not here.
		return (T) DoubanActivity$class.findFragment(this, resId);
	}

	/**
	 * Lazy initializer for rootView under bit 0x10, following the same lock-and-recheck steps.
	 */
	private Object computeRootView() {
		synchronized (this) {
			if (((byte) (bitmap$0 & 0x10)) == 0) {
				rootView = DoubanActivity$class.rootView(this);
				bitmap$0 |= 0x10;
			}
		}
		return rootView;
	}

	/**
	 * Lazy initializer for slidingMenu under bit 0x4.
	 */
	private SlidingMenu computeSlidingMenu() {
		synchronized (this) {
			if (((byte) (bitmap$0 & 0x4)) == 0) {
				slidingMenu = DoubanActivity$class.slidingMenu(this);
				bitmap$0 |= 0x4;
			}
		}
		return slidingMenu;
	}
	
	// Flags marking which fields have been initialized
	private volatile int initFlags;
	
	/**
	 * Creates a fresh TagFragment on every call, stores it in fragment, and adds it over
	 * collection_container under ACTIVITY_TAG so that submit can find it again.
	 */
	public void addTag(View v) {
		fragment_$eq(new TagFragment());
		FragmentTransaction transaction = fragmentManager()
				.beginTransaction();
		// add rather than replace keeps the CollectionFragment in place beneath the tag fragment.
		transaction.add(R.id.collection_container, fragment(),
				Constant$.MODULE$.ACTIVITY_TAG());
		// Putting the transaction on the back stack lets back (see onBackPressed) remove the
		// TagFragment instead of finishing the activity.
		transaction.addToBackStack(null);
		transaction.commit();
	}
	
	private TagFragment fragment;

	/**
	 * Returns null until addTag has run, since the constructor marks the field as set while
	 * leaving it null.
	 */
	public TagFragment fragment() {
		if ((initFlags & 0x00000001) == 0)
			throw new UninitializedFieldError(
					"Uninitialized field: CollectionActivity.scala: 74");
		return fragment;
	}

	/**
	 * Sets bit 0x1 as well, matching the constructor, so fragment() keeps returning rather than
	 * throwing.
	 */
	public void fragment_$eq(TagFragment value) {
		fragment = value;
		initFlags = initFlags | 0x00000001;
	}
	
	/**
	 * Returns the empty string when the extras lack the TAGS key, so callers never receive null
	 * for a missing entry.
	 */
	public String getTags() {
		return getIntent().getExtras().getString(Constant$.MODULE$.TAGS(), "");
	}

	/**
	 * Stores the tags back into this activity's intent so a later getTags sees them, then shows
	 * the same text in tags_txt.
	 */
	public void setTags(String t) {
		getIntent().putExtra(Constant$.MODULE$.TAGS(), t);
		TextView txt = (TextView) find(R.id.tags_txt);
		txt.setText(t);
	}

	/**
	 * Submit goes to the tag screen when it is showing and to the collection form otherwise; the
	 * check is the presence of a TagFragment under ACTIVITY_TAG.
	 */
	public void submit(View view) {
		Fragment f = fragmentManager().findFragmentByTag(
				Constant$.MODULE$.ACTIVITY_TAG());
		// A null result or a fragment of another type under that tag fails this test and falls
		// through to the collection fragment.
		if (f instanceof TagFragment) {
			TagFragment tagFragment = (TagFragment) f;
			tagFragment.tagsAdded();
		} else {
			// Unlike check, there is no MatchError branch here: any Option other than Some is
			// simply ignored.
			Option<CollectionFragment> m = collectionFrag();
			if (m instanceof Some) {
				CollectionFragment cf = ((Some<CollectionFragment>) m).x();
				cf.submit(view);
			}
			
		}
	}

}
