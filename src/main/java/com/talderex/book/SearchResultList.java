/*
 * Shows book search results as a paged list fragment that fetches one more page each time load()
 * runs. The constructor sets loading to false, the page to 1 and total to Long.MAX_VALUE.
 * onCreateView inflates the footer, and onActivityCreated attaches the footer and adapter, then
 * calls load() for page 1. load() hands the owning SearchResultActivity a go-ahead flag, a search
 * supplier and a success callback; on success the page advances, total takes the count from the
 * result, rows are appended, and notifyDataSetChanged plus updateFooter() are posted to the UI
 * thread. Row clicks either refresh a SearchResultDetail in the same activity or start
 * BookActivity.
 */
package com.talderex.book;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanListFragment;
import com.talderex.base.DoubanListFragment$class;
import com.talderex.models.Book$;
import com.talderex.models.BookSearchResult;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.common.SIntent$;
import org.scaloid.support.v4.SFragmentActivity;
import org.scaloid.common.package$;
import org.scaloid.support.v4.SListFragment;
import org.scaloid.support.v4.TraitFragment$class;

import scala.Function0;
import scala.Function1;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Some;
import scala.StringContext;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.Map;
import scala.collection.immutable.StringOps;
import scala.reflect.ClassTag$;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * State lives in fields marked by initFlags bits (1 loading, 2 footer, 4 currentPage, 8 total, 16
 * loggerTag, 32 countPerPage, 64 gravity, 128 _sp) and by lazyFlags bits (1 adapter, 2 ctx, 4
 * rootView).
 */
public class SearchResultList extends SListFragment implements DoubanListFragment {
    /**
     * The two $init$ calls run first, each given this; the four setters below then switch on the
     * bits for loading, footer, currentPage and total before any of their getters can run.
     */
    public SearchResultList() {
        Douban$class.$init$(this);
        DoubanListFragment$class.$init$(this);
        loading_$eq(false);
        footer_$eq((Option<View>) (Option) None$.MODULE$);
        com$douban$book$SearchResultList$$currentPage_$eq(1);
        // With total at Long.MAX_VALUE, the first load() sees a count of 0 below total, so its
        // go-ahead flag is true; the first result then replaces this value with the real count.
        com$douban$book$SearchResultList$$total_$eq(Long.MAX_VALUE);
    }
    @Override
    public int countPerPage() {
        // Each getter of this shape tests its initFlags bit and throws UninitializedFieldError
        // while the matching setter has never run; bit 32 belongs to countPerPage.
        if ((byte)(this.initFlags & 32) == 0)
            throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 39");
        return this.countPerPage;
    }
    @Override
    public int gravity() {
        if ((byte)(this.initFlags & 64) == 0)
            throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 39");
        return this.gravity;
    }
    @Override
    public LoggerTag loggerTag() {
        if ((byte)(this.initFlags & 16) == 0)
            throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 39");
        return this.loggerTag;
    }
    @Override
    public ProgressDialog com$douban$base$Douban$$_sp() {
        // Masking with 128 and casting to byte gives -128 once the bit is set, which is still
        // nonzero, so the test also works for the top bit of the byte.
        if ((byte)(this.initFlags & 128) == 0)
            throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 39");
        return this.com$douban$base$Douban$$_sp;
    }
    @Override
    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog) {
        com$douban$base$Douban$$_sp = dialog;
        this.initFlags |= 128;
    }
    @Override
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int value) {
        countPerPage = value;
        this.initFlags |= 32;
    }
    @Override
    public void com$douban$base$Douban$_setter_$gravity_$eq(int value) {
        gravity = value;
        this.initFlags |= 64;
    }
    @Override
    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag value) {
        loggerTag = value;
        this.initFlags |= 16;
    }
    @Override
    public FragmentActivity com$douban$base$DoubanListFragment$$super$activity() {
        // Gives DoubanListFragment$class the TraitFragment version of activity(); the activity()
        // override further down routes through DoubanListFragment$class instead.
        return TraitFragment$class.activity(this);
    }
    /**
     * True from the moment the search supplier starts until the success callback ends; while it is
     * true, load() passes false as its go-ahead flag.
     */
    public boolean loading() {
        if ((byte)(this.initFlags & 1) == 0)
            throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 40");
        return this._loading;
    }
    public void loading_$eq(boolean value) {
        _loading = value;
        this.initFlags |= 1;
    }
    public Option<View> footer() {
        if ((byte)(this.initFlags & 2) == 0)
            throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 41");
        return this._footer;
    }
    public void footer_$eq(Option<View> value) {
        this._footer = value;
        this.initFlags |= 2;
    }
    /**
     * The 1-based page number sent with the next search; it grows by one after each successful
     * result.
     */
    public int com$douban$book$SearchResultList$$currentPage() {
        if ((byte)(this.initFlags & 4) == 0)
            throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 42");
        return this._currentPage;
    }
    public void com$douban$book$SearchResultList$$currentPage_$eq(int value) {
        _currentPage = value;
        this.initFlags |= 4;
    }
    /**
     * The match count from the last result, compared with the adapter's count to decide whether
     * more pages remain.
     */
    public long com$douban$book$SearchResultList$$total() {
        if ((byte)(this.initFlags & 8) == 0)
            throw new UninitializedFieldError("Uninitialized field: SearchResultActivity.scala: 43");
        return this._total;
    }
    public void com$douban$book$SearchResultList$$total_$eq(long value) {
        _total = value;
        this.initFlags |= 8;
    }
    /**
     * fetchData and storeData keep no state of their own; they pass this to Douban$class.
     */
    @Override
    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }
    @Override
    public void storeData(Serializable data) {
        Douban$class.storeData(this, data);
    }

    // Flags for fields that have been assigned at least once
    private volatile byte initFlags;
    private BookItemAdapter adapter;
    private int countPerPage;
    private Option<View> _footer;
    private int gravity;
    private long _total;
    private LoggerTag loggerTag;

    /**
     * Double-checked lazy getter: once bit 1 is set, the volatile lazyFlags read skips the lock,
     * and initAdapter checks the bit again under the lock so that only one adapter is ever built.
     */
    public BookItemAdapter adapter()
    {
        return (lazyFlags & 0x01) == 0 ? initAdapter() : adapter;
    }

    private BookItemAdapter initAdapter() {

        synchronized (this) {

            if ((lazyFlags & 0x01) == 0) {
                // The adapter asks for more results by calling load()
                adapter = new BookItemAdapter(SearchResult$.MODULE$.mapping(), new AbstractFunction0<BoxedUnit>() {
                    @Override
                    public final BoxedUnit apply() {
                        apply$mcV$sp();
                        return BoxedUnit.UNIT;
                    }

                    @Override
                    public void apply$mcV$sp() {
                        SearchResultList.this.load();
                    }
                }, ctx());
                // The bit is set only after the field is assigned; because lazyFlags is volatile,
                // a thread that sees bit 1 also sees the adapter.
                lazyFlags |= 0x01;
            }

            return adapter;

        }

    }

    private DoubanActivity ctx;
    private boolean _loading;
    private int _currentPage;
    private ProgressDialog com$douban$base$Douban$$_sp;
    // Flags for lazily initialized fields
    private volatile byte lazyFlags;
    private View rootView;

    @Override
    public DoubanActivity ctx()
    {
        // ctx is looked up once through DoubanListFragment$class.ctx and kept under bit 2; later
        // calls return the stored value without asking again.
        return (lazyFlags & 0x02) == 0 ? initCtx() : ctx;
    }

    private DoubanActivity initCtx() {

        synchronized (this) {

            if ((lazyFlags & 0x02) == 0) {
                ctx = DoubanListFragment$class.ctx(this);
                lazyFlags |= 0x02;
            }

            return ctx;

        }

    }

    @Override
    public View rootView()
    {
        // Same pattern for rootView under bit 4: computed once by
        // DoubanListFragment$class.rootView, then returned from the field.
        return (lazyFlags & 0x04) == 0 ? initRootView() : rootView;
    }

    private View initRootView() {

        synchronized (this) {

            if ((lazyFlags & 0x04) == 0) {
                rootView = DoubanListFragment$class.rootView(this);
                lazyFlags |= 0x04;
            }

            return rootView;

        }

    }

    /**
     * Load more books
     */
    public void load() {
        // The cast means this fragment must sit in a SearchResultActivity, or load() throws
        // ClassCastException.
        final SearchResultActivity activity = (SearchResultActivity)this.activity();
        // The go-ahead flag is worked out now, at call time: it is true only while the adapter
        // holds fewer rows than total and no search is running. Example: with total 45 and 40 rows
        // it is true; at 45 rows, or while loading is true, it is false.
        activity.listLoader(package$.MODULE$.baseAdapter2RichBaseAdapter(adapter()).count() < com$douban$book$SearchResultList$$total() && !loading(), new AbstractFunction0<BookSearchResult>() {
            @Override
            public final BookSearchResult apply() {
                // loading is set inside the supplier rather than before listLoader, so it turns
                // true only once the search itself begins.
                loading_$eq(true);
                // Searches the activity's searchText with an empty second argument, asking for
                // page currentPage with countPerPage items per page.
                return Book$.MODULE$.search(((SearchResultActivity)SearchResultList.this.activity()).searchText(), "", SearchResultList.this.com$douban$book$SearchResultList$$currentPage(), SearchResultList.this.countPerPage());
            }
        }, new AbstractFunction1<BookSearchResult, BoxedUnit>() {
            @Override
            public final BoxedUnit apply(BookSearchResult result) {
                // Result is ready, add to list.
                com$douban$book$SearchResultList$$currentPage_$eq(SearchResultList.this.com$douban$book$SearchResultList$$currentPage() + 1);
                // total is replaced by every result, so if a later page reports a different count,
                // the point where loading stops moves with it.
                com$douban$book$SearchResultList$$total_$eq((long)result.total());
                // Rows reach the adapter here, before notifyDataSetChanged is posted to the UI
                // thread below; the toast check further down reads the count after this append.
                SearchResultList.this.adapter().addResult(result.total(), result.books().size(), result.books());

                // Tell listview it is time to refresh current UI
                package$.MODULE$.runOnUiThread(new AbstractFunction0<BoxedUnit>() {
                    @Override
                    public final BoxedUnit apply() {
                        apply$mcV$sp();
                        return BoxedUnit.UNIT;
                    }

                    @Override
                    public void apply$mcV$sp() {
                        // updateFooter runs after the notify, so the footer text and title use the
                        // count that now includes the new rows.
                        SearchResultList.this.adapter().notifyDataSetChanged();
                        SearchResultList.this.updateFooter();
                    }
                });

                // The toast shows the running count while more results remain, and a finished
                // message once count reaches total (books_not_found when there are none).
                if (package$.MODULE$.baseAdapter2RichBaseAdapter(SearchResultList.this.adapter()).count() < SearchResultList.this.com$douban$book$SearchResultList$$total()) {
                    package$.MODULE$.toast((new StringOps(Predef$.MODULE$.augmentString(SearchResultList.this.getString(R.string.more_books_loaded)))).format(Predef$.MODULE$.genericWrapArray(new Object[]{BoxesRunTime.boxToInteger(package$.MODULE$.baseAdapter2RichBaseAdapter(SearchResultList.this.adapter()).count())})), package$.MODULE$.toast$default$2(), package$.MODULE$.toast$default$3(), (Context) SearchResultList.this.ctx());
                } else {
                    package$.MODULE$.toast(package$.MODULE$.r2Text(result.total() == 0 ? R.string.books_not_found : R.string.more_loaded_finished, (Context) SearchResultList.this.ctx()), package$.MODULE$.toast$default$2(), package$.MODULE$.toast$default$3(), (Context) SearchResultList.this.ctx());
                }
                // Cleared only after the page, total, rows and toast are all handled, so the next
                // go-ahead check sees the updated count.
                loading_$eq(false);
                return BoxedUnit.UNIT;
            }
        }, new AbstractFunction0<BoxedUnit>() {
            @Override
            public final BoxedUnit apply() {
                apply$mcV$sp();
                return BoxedUnit.UNIT;
            }

            @Override
            public void apply$mcV$sp() {
                // The failure callback forwards to the activity's listLoader$default$4(); it does
                // not change page, total or loading.
                activity.listLoader$default$4();
            }
        }, activity.listLoader$default$5());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The footer is inflated before super.onCreateView, so footer() holds a Some by the time
        // onActivityCreated calls footer().get(), which would throw on None.
        footer_$eq(new Some<View>(inflater.inflate(R.layout.book_list_loader, null)));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removing the divider and blocking focus for descendants means the rows themselves, not
        // their child views, take focus and clicks.
        this.getListView().setDivider(null);
        this.getListView().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Added as a non-selectable footer before setListAdapter; older Android versions reject
        // addFooterView once an adapter is set.
        this.getListView().addFooterView(footer().get(), null, false);
        this.setListAdapter(adapter());
        // Requests page 1; total is still Long.MAX_VALUE here, so the go-ahead flag is true unless
        // the adapter already holds rows.
        load();
        ((SearchResultActivity)activity()).updateTitle(((SearchResultActivity)activity()).updateTitle$default$1());
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Marks the row as checked; with CHOICE_MODE_SINGLE from onStart this keeps the chosen row
        // highlighted while the detail fragment shows it.
        this.getListView().setItemChecked(position, true);
        Fragment detailFragment = activity().fragmentManager().findFragmentById(R.id.book_fragment);
        // A SearchResultDetail in R.id.book_fragment is refreshed in place; if that id holds
        // nothing, or a fragment of another type, BookActivity is started instead.
        if(detailFragment instanceof SearchResultDetail) {
            ((SearchResultDetail)detailFragment).updateBookView();
        } else {
            // The book at position is wrapped in Some under Constant$.BOOK_KEY; list positions
            // line up with adapter positions because the only extra row is the footer at the end.
            activity().startActivity(SIntent$.MODULE$.apply((Context) ctx(), ClassTag$.MODULE$.apply(BookActivity.class)).putExtra(Constant$.MODULE$.BOOK_KEY(), new Some(adapter().getItem(position))));
        }
    }

    public void updateFooter() {
        // Looks up to_load through the activity; if the activity has no such view, nothing is
        // changed.
        TextView tv = (TextView)((SFragmentActivity)this.activity()).find(R.id.to_load);
        if(tv != null) {
            // Three cases: no matches at all; more than one page of matches with rows still
            // missing; or everything loaded.
            if(0L == com$douban$book$SearchResultList$$total()) {
                tv.setText(R.string.books_not_found);
            } else if(com$douban$book$SearchResultList$$total() > (long)countPerPage() && package$.MODULE$.baseAdapter2RichBaseAdapter(adapter()).count() != com$douban$book$SearchResultList$$total()) {
                tv.setText((new StringOps(Predef$.MODULE$.augmentString(getString(R.string.swipe_up_to_load)))).format(Predef$.MODULE$.genericWrapArray(new Object[]{BoxesRunTime.boxToInteger(package$.MODULE$.baseAdapter2RichBaseAdapter(adapter()).count()), BoxesRunTime.boxToLong(com$douban$book$SearchResultList$$total())})));
                ((SearchResultActivity)activity()).updateTitle((new StringContext(Predef$.MODULE$.wrapRefArray(new String[]{"(", "/", ")"}))).s(Predef$.MODULE$.genericWrapArray(new Object[]{BoxesRunTime.boxToInteger(package$.MODULE$.baseAdapter2RichBaseAdapter(adapter()).count()), BoxesRunTime.boxToLong(com$douban$book$SearchResultList$$total())})));
            } else {
                tv.setText((new StringOps(Predef$.MODULE$.augmentString(getString(R.string.books_loaded_completely)))).format(Predef$.MODULE$.genericWrapArray(new Object[]{BoxesRunTime.boxToLong(com$douban$book$SearchResultList$$total())})));
            }

            // Made visible in all three cases, once the text has been set.
            tv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Single-choice mode is switched on only when a fragment sits in R.id.book_fragment, the
        // same slot that onListItemClick checks.
        if(getFragmentManager().findFragmentById(R.id.book_fragment) != null) {
            getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        }
    }

    /**
     * From here to the end, each method forwards to Douban$class or DoubanListFragment$class with
     * this as the first argument; methods named $default$N are asked for argument N when a caller
     * leaves it out, as load() does with listLoader$default$5().
     */
    @Override
    public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }

    @Override
    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    /**
     * Declares IOException, so callers must catch it or pass it on.
     */
    @Override
    public Bitmap BitmapFromUrl(String url) throws IOException {
        return Douban$class.BitmapFromUrl(this, url);
    }

    /**
     * The DoubanListFragment$class version of activity() is the one that load(), onListItemClick
     * and updateFooter use and cast.
     */
    @Override
    public DoubanActivity activity() {
        return DoubanListFragment$class.activity(this);
    }

    @Override
    public DoubanListFragment addArguments(Bundle bundle) {
        return DoubanListFragment$class.addArguments(this, bundle);
    }

    @Override
    public void batchSetValues(Map mapping, Object item, Object parent, String method, boolean hideEmpty) {
        Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty);
    }

    @Override
    public Object batchSetValues$default$3() {
        return Douban$class.batchSetValues$default$3(this);
    }

    @Override
    public String batchSetValues$default$4() {
        return Douban$class.batchSetValues$default$4(this);
    }

    @Override
    public boolean batchSetValues$default$5() {
        return Douban$class.batchSetValues$default$5(this);
    }

    @Override
    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }

    @Override
    public DoubanActivity getThisActivity() {
        return DoubanListFragment$class.getThisActivity(this);
    }

    /**
     * handle receives a piece of work and a callback that takes its result; both go on unchanged
     * to Douban$class.handle.
     */
    @Override
    public void handle(Function0 work, Function1 callback) {
        Douban$class.handle(this, work, callback);
    }

    @Override
    public void hideKeyboard() {
        Douban$class.hideKeyboard(this);
    }

    @Override
    public Object hideWhen(int id, boolean hide, Object parent) {
        return Douban$class.hideWhen(this, id, hide, parent);
    }

    @Override
    public Object hideWhen$default$3() {
        return Douban$class.hideWhen$default$3(this);
    }

    @Override
    public Object hideWhenEmpty(int id, String value, Object parent) {
        return Douban$class.hideWhenEmpty(this, id, value, parent);
    }

    @Override
    public void hideWhenEmpty(Tuple2 tuple) {
        Douban$class.hideWhenEmpty(this, tuple);
    }

    @Override
    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }

    @Override
    public boolean isIntentUnavailable(String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }

    @Override
    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }

    /**
     * Takes, in order, the go-ahead flag, data supplier, success callback, failure callback and
     * notify flag; load() calls the activity's listLoader, not this one.
     */
    @Override
    public void listLoader(boolean load, Function0 data, Function1 onSuccess, Function0 onFail, boolean notify) {
        Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
    }

    @Override
    public boolean listLoader$default$1() {
        return Douban$class.listLoader$default$1(this);
    }

    @Override
    public void listLoader$default$2() {
        Douban$class.listLoader$default$2(this);
    }

    @Override
    public Function1 listLoader$default$3() {
        return Douban$class.listLoader$default$3(this);
    }

    /**
     * Returns nothing, like the method load() uses as its failure callback on the activity.
     */
    @Override
    public void listLoader$default$4() {
        Douban$class.listLoader$default$4(this);
    }

    @Override
    public boolean listLoader$default$5() {
        return Douban$class.listLoader$default$5(this);
    }

    @Override
    public void loadImage(String url, ImageView view, String title, boolean showProgress, boolean round) {
        Douban$class.loadImage(this, url, view, title, showProgress, round);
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

    @Override
    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }

    /**
     * popup is the one helper here, apart from activity, addArguments, ctx, getThisActivity and
     * rootView, that goes through DoubanListFragment$class instead of Douban$class.
     */
    @Override
    public void popup(View view) {
        DoubanListFragment$class.popup(this, view);
    }

    /**
     * setViewByRes and setViewValue take the same parent, method, hideEmpty and html arguments;
     * one takes a resource id and the other a string value.
     */
    @Override
    public void setViewByRes(int id, int resId, Object parent, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html);
    }

    @Override
    public Object setViewByRes$default$3() {
        return Douban$class.setViewByRes$default$3(this);
    }

    @Override
    public String setViewByRes$default$4() {
        return Douban$class.setViewByRes$default$4(this);
    }

    @Override
    public boolean setViewByRes$default$5() {
        return Douban$class.setViewByRes$default$5(this);
    }

    @Override
    public boolean setViewByRes$default$6() {
        return Douban$class.setViewByRes$default$6(this);
    }

    @Override
    public void setViewValue(int id, String value, Object parent, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html);
    }

    @Override
    public Object setViewValue$default$3() {
        return Douban$class.setViewValue$default$3(this);
    }

    @Override
    public String setViewValue$default$4() {
        return Douban$class.setViewValue$default$4(this);
    }

    @Override
    public boolean setViewValue$default$5() {
        return Douban$class.setViewValue$default$5(this);
    }

    @Override
    public boolean setViewValue$default$6() {
        return Douban$class.setViewValue$default$6(this);
    }

    /**
     * Receives the target view as a Function0, so the view is fetched through that function rather
     * than passed in directly.
     */
    @Override
    public void setViewValueByView(Function0 getView, String value, String method, boolean hideEmpty, boolean html) {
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

    /**
     * stopWaiting and waitToLoad are paired: waitToLoad returns a ProgressDialog that can later be
     * handed to stopWaiting.
     */
    @Override
    public Object stopWaiting(ProgressDialog dialog) {
        return Douban$class.stopWaiting(this, dialog);
    }

    @Override
    public ProgressDialog stopWaiting$default$1() {
        return Douban$class.stopWaiting$default$1(this);
    }

    @Override
    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }

    @Override
    public boolean toggleBackGround(boolean state, int id, Tuple2 resPair, Object parent) {
        return Douban$class.toggleBackGround(this, state, id, resPair, parent);
    }

    @Override
    public boolean toggleBackGround(boolean state, View view, Tuple2 resPair) {
        return Douban$class.toggleBackGround(this, state, view, resPair);
    }

    @Override
    public Object toggleBackGround$default$4() {
        return Douban$class.toggleBackGround$default$4(this);
    }

    /**
     * Declares IllegalAccessException and NoSuchMethodException, which callers must handle.
     */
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
     * using2G, usingWIfi and isOnline each return a network check computed by Douban$class.
     */
    @Override
    public boolean using2G() {
        return Douban$class.using2G(this);
    }

    @Override
    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    /**
     * Takes a cancel callback, a message resource id and a Context, and returns the ProgressDialog
     * built by Douban$class.waitToLoad.
     */
    @Override
    public ProgressDialog waitToLoad(Function0 onCancel, int msgResId, Context ctx) {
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
}
