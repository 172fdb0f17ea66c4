/*
 * Inflates the book detail layout, wires its cover, status, review and note controls in
 * onActivityCreated, then fills it from whichever book the host offers. book() resolves the
 * current book on every call, either from BookActivity or from the checked row of a
 * SearchResultList in the same activity. updateBookView redraws everything from that result, so a
 * host whose selection changes only has to call it again. Click handlers read book() when clicked
 * rather than capturing a book. The rest of the class carries the Douban and DoubanFragment trait
 * members: forwarding methods, default-argument helpers, guarded fields and the lazily cached ctx
 * and rootView.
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
import android.widget.Button;
import android.widget.ImageView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanFragment;
import com.talderex.base.DoubanFragment$class;
import com.talderex.models.Book;
import com.talderex.models.Collection;
import com.talderex.models.Rating;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.common.SIntent$;
import org.scaloid.support.v4.SFragment;

import scala.Function0;
import scala.Function1;
import scala.None$;
import scala.Option;
import scala.Some;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.Map;
import scala.reflect.ClassTag$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * A book's details and my collection of it (book_view). Hosted by BookActivity, which holds the
 * book, and by a two-pane SearchResultActivity, where the book is the list's checked row. The
 * click listeners are attached here, since android:onClick would look in the host.
 */
public class SearchResultDetail extends SFragment implements DoubanFragment {
	/** Request code of CollectionActivity; BookActivity takes its COLLECTION result. */
	private final int collectionRequest = 1;

	/**
	 * attachToRoot is false because the fragment manager adds the returned view to container
	 * itself; attaching it here as well would add it twice.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.book_view, container, false);
	}

	/**
	 * Runs after onCreateView, so getView() is non-null for the onClick helper below. Listeners
	 * are bound before updateBookView fills the view, and each handler looks up book() at click
	 * time, so they stay valid across later redraws.
	 */
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		onClick(R.id.book_img, new AbstractFunction1<View, BoxedUnit>() {
			public BoxedUnit apply(View cover) {
				// popup declares a checked reflective exception that Function1.apply cannot throw,
				// so it is rethrown unchecked.
				try {
					SearchResultDetail.this.activity().popup(cover);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				return BoxedUnit.UNIT;
			}
		});
		// One handler instance is shared by the three status buttons registered below.
		AbstractFunction1<View, BoxedUnit> collect = new AbstractFunction1<View, BoxedUnit>() {
			// book().get() throws when there is no book, but updateBookView makes the whole view
			// GONE then, so these buttons cannot be pressed. The book travels wrapped in Some, and
			// startActivityForResult is called on the host activity, whose onActivityResult
			// receives the result.
			public BoxedUnit apply(View button) {
				// STATE_ID is the pressed button's id, which CollectionFragment checks.
				SearchResultDetail.this.activity().startActivityForResult(SearchResultDetail.this.intentOf(CollectionActivity.class)
						.putExtra(Constant$.MODULE$.BOOK_KEY(), new Some<Book>(SearchResultDetail.this.book().get()))
						.putExtra(Constant$.MODULE$.STATE_ID(), button.getId()), SearchResultDetail.this.collectionRequest);
				return BoxedUnit.UNIT;
			}
		};
		onClick(R.id.wish, collect);
		onClick(R.id.reading, collect);
		onClick(R.id.read, collect);
		// The review screen receives BOOK_ID as a String, while the notes and add-note handlers
		// below pass book.id() unconverted, so each receiver must read the extra with the matching
		// type.
		onClick(R.id.reviews_guider, new AbstractFunction1<View, BoxedUnit>() {
			public BoxedUnit apply(View v) {
				Book book = SearchResultDetail.this.book().get();
				SearchResultDetail.this.activity().startActivity(SearchResultDetail.this.intentOf(ReviewActivity.class)
						.putExtra(Constant$.MODULE$.BOOK_ID(), String.valueOf(book.id())).putExtra(Constant$.MODULE$.BOOK_TITLE(), book.title()));
				return BoxedUnit.UNIT;
			}
		});
		onClick(R.id.book_annotation, new AbstractFunction1<View, BoxedUnit>() {
			public BoxedUnit apply(View v) {
				Book book = SearchResultDetail.this.book().get();
				SearchResultDetail.this.activity().startActivity(SearchResultDetail.this.intentOf(NotesActivity.class)
						.putExtra(Constant$.MODULE$.BOOK_ID(), book.id()).putExtra(Constant$.MODULE$.BOOK_TITLE(), book.title()));
				return BoxedUnit.UNIT;
			}
		});
		onClick(R.id.add_note, new AbstractFunction1<View, BoxedUnit>() {
			public BoxedUnit apply(View v) {
				Book book = SearchResultDetail.this.book().get();
				SearchResultDetail.this.activity().startActivity(SearchResultDetail.this.intentOf(AddNoteActivity.class)
						.putExtra(Constant$.MODULE$.BOOK_ID(), book.id()).putExtra(Constant$.MODULE$.BOOK_TITLE(), book.title()));
				return BoxedUnit.UNIT;
			}
		});
		updateBookView();
	}

	/**
	 * Needs getView() to be non-null, so it can only be called once onCreateView has returned; an
	 * id absent from the layout yields a null view from findViewById.
	 */
	private void onClick(int id, Function1<View, BoxedUnit> f) {
		org.scaloid.common.package$.MODULE$.view2RichView(getView().findViewById(id)).onClick(f);
	}

	/**
	 * The ClassTag built from the Class lets SIntent create an explicit Intent for that screen,
	 * using the cached ctx() as its context.
	 */
	private <T> android.content.Intent intentOf(Class<T> screen) {
		return SIntent$.MODULE$.apply((Context) ctx(), ClassTag$.MODULE$.<T>apply(screen));
	}

	/** BookActivity's book, or the checked row of the host's SearchResultList; None when neither. */
	public Option<Book> book() {
		// host is null while the fragment is not attached; that case finds no list and falls
		// through to None.
		DoubanActivity host = activity();
		if (host instanceof BookActivity) {
			return ((BookActivity) host).book();
		}
		Fragment list = host == null ? null : host.fragmentManager().findFragmentById(R.id.list_fragment);
		if (list instanceof SearchResultList) {
			SearchResultList results = (SearchResultList) list;
			// getCheckedItemPosition returns ListView.INVALID_POSITION, which is -1, when nothing
			// is checked. The upper bound also rejects a position left over after the adapter
			// shrank, for example position 4 with only 3 items.
			int position = results.getListView().getCheckedItemPosition();
			if (position >= 0 && position < results.adapter().getCount()) {
				return new Some<Book>(results.adapter().getItem(position));
			}
		}
		// None$ is typed as an Option of Nothing, so it is cast through the raw Option to fit the
		// declared return type.
		return (Option<Book>) (Option) None$.MODULE$;
	}

	/** Shows the current book, or nothing while there is none. */
	public void updateBookView() {
		// Returns before onCreateView has produced a view, so a host may call this early without
		// effect.
		View root = getView();
		if (root == null) {
			return;
		}
		Option<Book> current = book();
		// Visibility is set before the empty check, so switching to no book hides whatever the
		// previous book left in the views.
		root.setVisibility(current.isDefined() ? View.VISIBLE : View.GONE);
		if (current.isEmpty()) {
			return;
		}
		Book book = current.get();
		// title, author / translator and publisher, as in the result rows
		batchSetValues(SearchResult$.MODULE$.mapping(), book, root, "setText", true);
		// Each of these calls passes root as parent, setText as the method, hideEmpty true and
		// html false; with hideEmpty an empty value hides its view.
		setViewValue(R.id.bookSubtitle, book.subtitle(), root, "setText", true, false);
		setViewValue(R.id.bookPubdate, format(R.string.book_pubdate, book.pubdate()), root, "setText", true, false);
		setViewValue(R.id.bookPrice, format(R.string.book_price, book.price()), root, "setText", true, false);
		setViewValue(R.id.bookPages, format(R.string.book_pages, book.pages()), root, "setText", true, false);
		Rating rating = book.rating();
		// With no raters, or no rating at all, the line is left empty and hidden rather than
		// showing an average of 0.
		setViewValue(R.id.ratingNum, rating == null || rating.numRaters() == 0 ? "" : getString(R.string.book_rating, rating.average(), rating.numRaters()), root, "setText", true, false);
		setViewValue(R.id.bookSummary, book.summary(), root, "setText", true, false);
		loadImageWithTitle(book.image(), R.id.book_img, book.title(), root, false);

		Collection mine = book.current_user_collection();
		// 0 stands for no collection: Android resource ids are never 0, so no button matches it. A
		// status missing from idsMap makes apply throw NoSuchElementException.
		int checked = mine == null ? 0 : BoxesRunTime.unboxToInt(SearchResult$.MODULE$.idsMap().apply(mine.status()));
		for (int id : new int[]{R.id.wish, R.id.reading, R.id.read}) {
			// my status's button is gray, checked and in its colour; the others keep their own background
			Button button = (Button) root.findViewById(id);
			// The label comes from two lookups, button id to status and then status to label:
			// R.id.reading gives "reading", then "Reading", shown with a check mark when it is my
			// status.
			String label = (String) SearchResult$.MODULE$.stateMapping().apply(SearchResult$.MODULE$.str2ids().apply(BoxesRunTime.boxToInteger(id)));
			button.setText(id == checked ? label + '\u2713' : label);
			// Checked means a gray background with text in the status colour, for example
			// background_green for reading; unchecked means the status's own coloured drawable
			// with white text. Every button is rewritten on each call, so a button checked for the
			// previous book is reset.
			button.setBackgroundResource(id == checked ? R.drawable.button_gray : BoxesRunTime.unboxToInt(SearchResult$.MODULE$.drawableMap().apply(BoxesRunTime.boxToInteger(id))));
			button.setTextColor(getResources().getColor(id == checked ? BoxesRunTime.unboxToInt(SearchResult$.MODULE$.colorMap().apply(BoxesRunTime.boxToInteger(id))) : R.color.white));
		}
		// The collection block is shown only when a collection exists, and its fields are set only
		// then, so while hidden they keep the previous book's values unseen.
		toggleDisplayWhen(R.id.my_collection, mine != null, root);
		if (mine != null) {
			// getStar returns "" for an unrated collection, so the stars view is hidden.
			setViewValue(R.id.recommend, SearchResult$.MODULE$.getStar(mine.rating()), root, "setText", true, false);
			setViewValue(R.id.comment, mine.comment(), root, "setText", true, false);
			// Tags ["fiction", "classic"] become "fiction, classic"; with no tags the joined
			// string is "", which format also turns into "", hiding the line.
			String tags = mine.tags() == null ? "" : android.text.TextUtils.join(", ", mine.tags());
			setViewValue(R.id.book_layout_tags, format(R.string.book_my_tags, tags), root, "setText", true, false);
		}
	}

	/** The string resource with value in it; "" for an empty value, so the view is hidden. */
	private String format(int resId, String value) {
		return value == null || value.isEmpty() ? "" : getString(resId, value);
	}

	// mixin
	public boolean using2G() { return Douban$class.using2G(this); }
	/**
	 * These trait members, like using2G above, forward to static implementations in Douban$class
	 * and pass this as the receiver.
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
	 * Each $default$N method supplies the default value of parameter N of the matching trait
	 * method. Callers pass these explicitly in place of omitted arguments, as onActivityCreated
	 * does for setViewValue.
	 */
	public Object toggleBackGround$default$4() { return Douban$class.toggleBackGround$default$4(this); }
	/**
	 * Two overloads: one acts on a given View, the other takes a view id together with a parent.
	 */
	public boolean toggleBackGround(boolean state, View view, Tuple2 resPair) { return Douban$class.toggleBackGround(this, state, view, resPair); }
	public boolean toggleBackGround(boolean state, int id, Tuple2 resPair, Object parent) { return Douban$class.toggleBackGround(this, state, id, resPair, parent); }
	public Object toggleDisplayWhen$default$3() { return Douban$class.toggleDisplayWhen$default$3(this); }
	public Object toggleDisplayWhen(int id, boolean show, Object parent) { return Douban$class.toggleDisplayWhen(this, id, show, parent); }
	public Object toggleBetween$default$3() { return Douban$class.toggleBetween$default$3(this); }
	/**
	 * Declares the reflection exceptions that Douban$class.toggleBetween may throw, so Java
	 * callers must catch or declare them.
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
	/**
	 * updateBookView uses this for every single field; the $default$ methods above give the values
	 * for arguments a caller leaves out.
	 */
	public void setViewValue(int id, String value, Object parent, String method, boolean hideEmpty, boolean html) { Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html); }
	public Object setViewByRes$default$3() { return Douban$class.setViewByRes$default$3(this); }
	public String setViewByRes$default$4() { return Douban$class.setViewByRes$default$4(this); }
	public boolean setViewByRes$default$5() { return Douban$class.setViewByRes$default$5(this); }
	public boolean setViewByRes$default$6() { return Douban$class.setViewByRes$default$6(this); }
	public void setViewByRes(int id, int resId, Object parent, String method, boolean hideEmpty, boolean html) { Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html); }
	public Object batchSetValues$default$3() { return Douban$class.batchSetValues$default$3(this); }
	public String batchSetValues$default$4() { return Douban$class.batchSetValues$default$4(this); }
	public boolean batchSetValues$default$5() { return Douban$class.batchSetValues$default$5(this); }
	/**
	 * updateBookView passes SearchResult$.mapping() here to fill several views of one book in a
	 * single call.
	 */
	public void batchSetValues(Map mapping, Object item, Object parent, String method, boolean hideEmpty) { Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty); }
	public Bitmap BitmapFromUrl(String url) throws IOException { return Douban$class.BitmapFromUrl(this, url); }
	public boolean BitmapFromLocalFile$default$4() { return Douban$class.BitmapFromLocalFile$default$4(this); }
	public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) { return Douban$class.BitmapFromLocalFile(this, path, width, height, exact); }
	public int gravity() {
		// bitmap$init$0 records which trait fields have been assigned: 1 loggerTag, 2
		// countPerPage, 4 gravity, 8 progressDialog. Reading a field before its setter has run
		// throws UninitializedFieldError instead of returning 0 or null.
		if ((this.bitmap$init$0 & 4) == 0) throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 84"); return this.gravity;
	}
	
	/**
	 * Besides storing the value, each setter must set its bit, or the getter keeps throwing.
	 */
	public void com$douban$base$Douban$_setter_$gravity_$eq(final int gravity) {
		this.gravity = gravity;
		this.bitmap$init$0 |= 4;
	}
	
	
	/**
	 * Guarded by bit 2, the same way as gravity.
	 */
	public int countPerPage() {
		if ((this.bitmap$init$0 & 2) == 0) throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 84"); return this.countPerPage;
		
	}
	public void com$douban$base$Douban$_setter_$countPerPage_$eq(final int countPerPage) {
		this.countPerPage = countPerPage;
		this.bitmap$init$0 |= 2;
	}
	
	
	/**
	 * Getter for the progressDialog field, guarded by bit 8.
	 */
	public ProgressDialog com$douban$base$Douban$$_sp() {
		if ((this.bitmap$init$0 & 8) == 0) throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 84"); return this.progressDialog;
		
	}
	/**
	 * Storing a dialog, even null, sets bit 8, so afterwards the getter returns the stored value
	 * instead of throwing.
	 */
	public void com$douban$base$Douban$$_sp_$eq(final ProgressDialog dialog) {
		this.progressDialog = dialog;
		this.bitmap$init$0 |= 8;
	}
	
	
	
	
	
	/**
	 * Guarded by bit 1; every guarded getter here reports the same source location in its error.
	 */
	public LoggerTag loggerTag() {
		if ((this.bitmap$init$0 & 1) == 0) throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 84"); return this.loggerTag;
		
	}
	
	public void com$douban$base$Douban$_setter_$loggerTag_$eq(final LoggerTag loggerTag) {
		this.loggerTag = loggerTag;
		this.bitmap$init$0 |= 1;
	}
	/**
	 * Backing fields of the trait's values, written only by the setters above and read only
	 * through the guarded getters.
	 */
	private LoggerTag loggerTag;
	private ProgressDialog progressDialog;
	private int countPerPage;
	private int gravity;
	/**
	 * Volatile so that a flag set on one thread is seen by readers on another.
	 */
	private volatile byte bitmap$init$0;
	/**
	 * book() treats a null result here as the fragment having no host.
	 */
	public DoubanActivity activity() {
		return DoubanFragment$class.activity(this);
	}
	
	public Fragment addArguments(final Bundle args) {
		return DoubanFragment$class.addArguments(this, args);
	}
	
	public DoubanActivity ctx() {
		// Lazy value: only the first call computes ctx (bit 1 of bitmap$0). After that the cached
		// value is returned without locking and is never recomputed for this instance.
		return ((byte)(this.bitmap$0 & 0x1 ))== 0 ? this.ctx$lzycompute() : this.ctx;
	}
	
	public DoubanActivity getThisActivity() {
		return DoubanFragment$class.getThisActivity(this);
	}
	/**
	 * Separate from bitmap$init$0: bit 1 marks ctx as computed and bit 2 marks rootView. It is
	 * volatile so the unlocked check in ctx() and rootView() sees a value written under the lock.
	 */
	private volatile byte bitmap$0;
	
	/**
	 * The bit is checked again under the lock so that two threads racing past the unlocked check
	 * compute ctx only once.
	 */
	private DoubanActivity ctx$lzycompute()  {
		synchronized (this) {
			if((this.bitmap$0 & 1 ) == 0) {
				this.ctx = DoubanFragment$class.ctx(this);
				this.bitmap$0 |= 1;
			}
			return this.ctx;
		}
	}
	
	public View rootView() {
		// Same lazy pattern as ctx, using bit 2 of bitmap$0. The root view is cached after the
		// first call.
		return ((byte)(this.bitmap$0 & 0x2 ))== 0 ? this.rootView$lzycompute() : this.rootView;
	}
	
	/**
	 * Meaningful only once bit 1 of bitmap$0 is set, so read it through ctx().
	 */
	private DoubanActivity ctx;
	
	private View rootView;
	
	/**
	 * Same double-checked computation as ctx$lzycompute, using bit 2.
	 */
	private View rootView$lzycompute()  {
		synchronized (this) {
			if((this.bitmap$0 & 2 ) == 0) {
				this.rootView = DoubanFragment$class.rootView(this);
				this.bitmap$0 |= 2;
			}
			return this.rootView;
		}
	}
	
	/**
	 * Android recreates fragments through this public no-argument constructor, so any arguments
	 * must travel in a Bundle, as addArguments takes, rather than as constructor parameters.
	 */
	public SearchResultDetail() {
		super();
		// The trait initializers run after super(), in this order, Douban before DoubanFragment.
		// Code in the later initializer can therefore rely on state set by the earlier one.
		Douban$class.$init$(this);
		DoubanFragment$class.$init$(this);
		
	}
 // class SearchResultDetail

}
