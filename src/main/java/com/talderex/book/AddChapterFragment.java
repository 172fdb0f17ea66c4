/*
 * Shows the form for adding a chapter inside a note editor and fills in its fields from the host
 * activity. The fragment inflates the layout, then in onActivityCreated swaps the action bar and
 * copies the book page and chapter name from AddNoteActivity into their views. Most helper methods
 * forward to static Douban$class and DoubanFragment$class routines, passing this so they can work
 * on the fragment's fields. The fields loggerTag, progressDialog, countPerPage and gravity each
 * have one bit in bitmap$init$0 and are readable only after their setter has run. The fields ctx
 * and rootView are computed lazily under a lock and flagged in bitmap$0.
 */
package com.talderex.book;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanFragment;
import com.talderex.base.DoubanFragment$class;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.support.v4.SFragment;

import scala.Function0;
import scala.Function1;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.Map;

/**
 * Gets its layout lifecycle from SFragment and its helper API from DoubanFragment, whose behaviour
 * lives in the static $class routines called below.
 */
public class AddChapterFragment extends SFragment implements DoubanFragment {
	
	/**
	 * Passing false as attachToRoot lets container supply layout parameters without adding the
	 * view to it, because the fragment manager attaches the returned view itself.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.note_add_chapter, container ,false);
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		// Android's Fragment requires this super call; leaving it out makes the framework throw
		// SuperNotCalledException.
		super.onActivityCreated(savedInstanceState);
		// activity() goes through DoubanFragment$class, so the header swap needs a host that is a
		// DoubanActivity.
		activity().replaceActionBar(R.layout.header_edit, getString(R.string.add_chapter));
		// The host must be an AddNoteActivity or the cast throws ClassCastException. The fifth
		// argument (hideEmpty) is passed as false rather than the default from
		// setViewValue$default$5, while the other optional parameters keep their defaults.
		this.setViewValue(R.id.bookPage, ((AddNoteActivity) activity()).bookPage(), setViewValue$default$3(), setViewValue$default$4(), false, setViewValue$default$6());
		this.setViewValue(R.id.chapter_name, ((AddNoteActivity) activity()).chapter(), setViewValue$default$3(), setViewValue$default$4(), false, setViewValue$default$6());
	}
	
	
	
	// mixin
	public boolean using2G() { return Douban$class.using2G(this); }
	/**
	 * Each of these mixin methods passes this and its own arguments straight to the Douban$class
	 * routine of the same name and adds no logic of its own.
	 */
	public boolean usingWIfi() { return Douban$class.usingWIfi(this); }
	public boolean syncStateConsistent() { return Douban$class.syncStateConsistent(this); }
	public void storeData(Serializable data) { Douban$class.storeData(this, data); }
	public Serializable fetchData() { return Douban$class.fetchData(this); }
	public void hideKeyboard() { Douban$class.hideKeyboard(this); }
	public void displayKeyboard() { Douban$class.displayKeyboard(this); }
	public boolean isOnline() { return Douban$class.isOnline(this); }
	public boolean isIntentUnavailable(String intentAction) { return Douban$class.isIntentUnavailable(this, intentAction); }
	public void notifyNetworkState() { Douban$class.notifyNetworkState(this); }
	public void handle(Function0 work, Function1 callback) { Douban$class.handle(this, work, callback); }
	/**
	 * Methods ending in $default$N return the default for the Nth parameter of the matching
	 * method, so callers can fill optional arguments one by one, as onActivityCreated does for
	 * setViewValue.
	 */
	public Object toggleBackGround$default$4() { return Douban$class.toggleBackGround$default$4(this); }
	public boolean toggleBackGround(boolean state, View view, Tuple2 resPair) { return Douban$class.toggleBackGround(this, state, view, resPair); }
	public boolean toggleBackGround(boolean state, int id, Tuple2 resPair, Object parent) { return Douban$class.toggleBackGround(this, state, id, resPair, parent); }
	public Object toggleDisplayWhen$default$3() { return Douban$class.toggleDisplayWhen$default$3(this); }
	public Object toggleDisplayWhen(int id, boolean show, Object parent) { return Douban$class.toggleDisplayWhen(this, id, show, parent); }
	public Object toggleBetween$default$3() { return Douban$class.toggleBetween$default$3(this); }
	/**
	 * The declared reflection exceptions mean toggleBetween may look up a method by name, and
	 * callers must handle or rethrow them.
	 */
	public View toggleBetween(int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException { return Douban$class.toggleBetween(this, id, otherId, parent); }
	public Object hideWhen$default$3() { return Douban$class.hideWhen$default$3(this); }
	public Object hideWhen(int id, boolean hide, Object parent) { return Douban$class.hideWhen(this, id, hide, parent); }
	public Object hideWhenEmpty$default$3() { return Douban$class.hideWhenEmpty$default$3(this); }
	public Object hideWhenEmpty(int id, String value, Object parent) { return Douban$class.hideWhenEmpty(this, id, value, parent); }
	public void hideWhenEmpty(Tuple2 idAndValue) { Douban$class.hideWhenEmpty(this, idAndValue); }
	public ProgressDialog stopWaiting$default$1() { return Douban$class.stopWaiting$default$1(this); }
	public Object stopWaiting(ProgressDialog dialog) { return Douban$class.stopWaiting(this, dialog); }
	public void waitToLoad$default$1() { Douban$class.waitToLoad$default$1(this); }
	public int waitToLoad$default$2() { return Douban$class.waitToLoad$default$2(this); }
	public ProgressDialog waitToLoad(Function0 onCancel, int msgResId, Context ctx) { return Douban$class.waitToLoad(this, onCancel, msgResId, ctx); }
	public String loadImage$default$3() { return Douban$class.loadImage$default$3(this); }
	public boolean loadImage$default$4() { return Douban$class.loadImage$default$4(this); }
	public boolean loadImage$default$5() { return Douban$class.loadImage$default$5(this); }
	public void loadImage(String url, ImageView view, String title, boolean showProgress, boolean round) { Douban$class.loadImage(this, url, view, title, showProgress, round); }
	public Object loadImageWithTitle$default$4() { return Douban$class.loadImageWithTitle$default$4(this); }
	public boolean loadImageWithTitle$default$5() { return Douban$class.loadImageWithTitle$default$5(this); }
	public void loadImageWithTitle(String url, int imageViewId, String title, Object parent, boolean round) { Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round); }
	public void listLoader$default$2() { Douban$class.listLoader$default$2(this); }
	public Function1 listLoader$default$3() { return Douban$class.listLoader$default$3(this); }
	public void listLoader$default$4() { Douban$class.listLoader$default$4(this); }
	public boolean listLoader$default$5() { return Douban$class.listLoader$default$5(this); }
	public boolean listLoader$default$1() { return Douban$class.listLoader$default$1(this); }
	public void listLoader(boolean load, Function0 data, Function1 onSuccess, Function0 onFail, boolean notify) { Douban$class.listLoader(this, load, data, onSuccess, onFail, notify); }
	public String setViewValueByView$default$3() { return Douban$class.setViewValueByView$default$3(this); }
	public boolean setViewValueByView$default$4() { return Douban$class.setViewValueByView$default$4(this); }
	public boolean setViewValueByView$default$5() { return Douban$class.setViewValueByView$default$5(this); }
	public void setViewValueByView(Function0 getView, String value, String method, boolean hideEmpty, boolean html) { Douban$class.setViewValueByView(this, getView, value, method, hideEmpty, html); }
	public Object setViewValue$default$3() { return Douban$class.setViewValue$default$3(this); }
	public String setViewValue$default$4() { return Douban$class.setViewValue$default$4(this); }
	public boolean setViewValue$default$5() { return Douban$class.setViewValue$default$5(this); }
	public boolean setViewValue$default$6() { return Douban$class.setViewValue$default$6(this); }
	public void setViewValue(int id, String value, Object parent, String method, boolean hideEmpty, boolean html) { Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html); }
	public Object setViewByRes$default$3() { return Douban$class.setViewByRes$default$3(this); }
	public String setViewByRes$default$4() { return Douban$class.setViewByRes$default$4(this); }
	public boolean setViewByRes$default$5() { return Douban$class.setViewByRes$default$5(this); }
	public boolean setViewByRes$default$6() { return Douban$class.setViewByRes$default$6(this); }
	public void setViewByRes(int id, int resId, Object parent, String method, boolean hideEmpty, boolean html) { Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html); }
	public Object batchSetValues$default$3() { return Douban$class.batchSetValues$default$3(this); }
	public String batchSetValues$default$4() { return Douban$class.batchSetValues$default$4(this); }
	public boolean batchSetValues$default$5() { return Douban$class.batchSetValues$default$5(this); }
	public void batchSetValues(Map mapping, Object item, Object parent, String method, boolean hideEmpty) { Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty); }
	public Bitmap BitmapFromUrl(String url) throws IOException { return Douban$class.BitmapFromUrl(this, url); }
	public boolean BitmapFromLocalFile$default$4() { return Douban$class.BitmapFromLocalFile$default$4(this); }
	public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) { return Douban$class.BitmapFromLocalFile(this, path, width, height, exact); }
	/**
	 * Bit 4 of bitmap$init$0 flags gravity; a read before
	 * com$douban$base$Douban$_setter_$gravity_$eq has run throws UninitializedFieldError instead
	 * of returning 0.
	 */
	public int gravity() {
		if ((this.bitmap$init$0 & 4) == 0) throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 206"); return this.gravity;
	}
	
	/**
	 * OR-ing in the bit keeps the flags of the other three fields. For example, a byte of 1 (only
	 * loggerTag set) becomes 5.
	 */
	public void com$douban$base$Douban$_setter_$gravity_$eq(final int gravity) {
		this.gravity = gravity;
		this.bitmap$init$0 |= 4;
	}
	
	
	/**
	 * countPerPage uses bit 2, so it can be set and read on its own, apart from gravity and the
	 * other flagged fields.
	 */
	public int countPerPage() {
		if ((this.bitmap$init$0 & 2) == 0) throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 206"); return this.countPerPage;
		
	}
	public void com$douban$base$Douban$_setter_$countPerPage_$eq(final int countPerPage) {
		this.countPerPage = countPerPage;
		this.bitmap$init$0 |= 2;
	}
	
	
	/**
	 * progressDialog is guarded by bit 8. Its getter and setter carry the mangled names the
	 * Douban$class routines call, so the dialog they open can later be found by stopWaiting.
	 */
	public ProgressDialog com$douban$base$Douban$$_sp() {
		if ((this.bitmap$init$0 & 8) == 0) throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 206"); return this.progressDialog;
		
	}
	public void com$douban$base$Douban$$_sp_$eq(final ProgressDialog dialog) {
		this.progressDialog = dialog;
		this.bitmap$init$0 |= 8;
	}
	
	
	
	
	
	/**
	 * loggerTag uses bit 1 and follows the same rule: reading it before its setter runs throws
	 * UninitializedFieldError.
	 */
	public LoggerTag loggerTag() {
		if ((this.bitmap$init$0 & 1) == 0) throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 206"); return this.loggerTag;
		
	}
	
	public void com$douban$base$Douban$_setter_$loggerTag_$eq(final LoggerTag loggerTag) {
		this.loggerTag = loggerTag;
		this.bitmap$init$0 |= 1;
	}
	private LoggerTag loggerTag;
	private ProgressDialog progressDialog;
	private int countPerPage;
	private int gravity;
	/**
	 * Bits 1, 2, 4 and 8 mark loggerTag, countPerPage, gravity and progressDialog as set. Being
	 * volatile, a flag written on one thread is seen on others.
	 */
	private volatile byte bitmap$init$0;
	/**
	 * activity() is worked out anew on each call, unlike ctx, which is computed once and cached.
	 */
	public DoubanActivity activity() {
		return DoubanFragment$class.activity(this);
	}
	
	/**
	 * Returns the Fragment handed back by DoubanFragment$class.addArguments for args, so the call
	 * can be chained.
	 */
	public Fragment addArguments(final Bundle args) {
		return DoubanFragment$class.addArguments(this, args);
	}
	
	/**
	 * Once bit 1 of bitmap$0 is set, the cached ctx is returned without taking the lock. Only the
	 * first call, or one racing with it, goes into ctx$lzycompute.
	 */
	public DoubanActivity ctx() {
		return ((byte)(this.bitmap$0 & 0x1 ))== 0 ? this.ctx$lzycompute() : this.ctx;
	}
	
	public DoubanActivity getThisActivity() {
		return DoubanFragment$class.getThisActivity(this);
	}
	/**
	 * Bit 1 marks ctx as computed and bit 2 marks rootView. The two share this byte, so updates
	 * happen under synchronized(this).
	 */
	private volatile byte bitmap$0;
	
	private DoubanActivity ctx$lzycompute()  {
		synchronized (this) {
			// Checking the bit again inside the lock stops two threads that both missed the fast
			// path from calling DoubanFragment$class.ctx twice. The second thread finds the bit
			// set and returns the stored value.
			if((this.bitmap$0 & 1 ) == 0) {
				this.ctx = DoubanFragment$class.ctx(this);
				this.bitmap$0 |= 1;
			}
			return this.ctx;
		}
	}
	
	/**
	 * Cached the same way as ctx, with bit 2. Whatever the first call returns is kept, so a lookup
	 * made before the view exists is not retried.
	 */
	public View rootView() {
		return ((byte)(this.bitmap$0 & 0x2 ))== 0 ? this.rootView$lzycompute() : this.rootView;
	}
	
	private DoubanActivity ctx;
	
	private View rootView;
	
	private View rootView$lzycompute()  {
		synchronized (this) {
			// Because |= only adds bit 2, a ctx already cached with bit 1 stays valid and the byte
			// becomes 3.
			if((this.bitmap$0 & 2 ) == 0) {
				this.rootView = DoubanFragment$class.rootView(this);
				this.bitmap$0 |= 2;
			}
			return this.rootView;
		}
	}
	
	/**
	 * Order matters here: SFragment is built first, then Douban$class.$init$ and then
	 * DoubanFragment$class.$init$ run with this, so the Douban setup runs before the
	 * DoubanFragment setup.
	 */
	public AddChapterFragment() {
		super();
		Douban$class.$init$(this);
		DoubanFragment$class.$init$(this);
		
	}
 // class AddChapterFragment

}
