/*
 * Pages the signed-in user's book collections of one reading status into a list, asking the server
 * for the next page whenever the adapter's last row shows. status(), userId() and pageSize() read
 * the fragment's arguments, and adapter() builds the adapter once, wiring its last-row callback
 * back into load(). load() uses the loading flag and the adapter's total to stop overlapping or
 * surplus requests, runs the fetch through listLoader and appends what comes back. Fields of the
 * Douban traits are assigned through setter methods that also set bits in bitmap$init$0, and each
 * getter refuses to read a field whose bit is still unset.
 */
package com.talderex.book;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanListFragment;
import com.talderex.base.DoubanListFragment$class;
import com.talderex.models.Book$;
import com.talderex.models.CollectionSearch;
import com.talderex.models.CollectionSearchResult;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.support.v4.SListFragment;
import org.scaloid.support.v4.TraitFragment$class;

import scala.Function0;
import scala.Function1;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * One tab of my books: the signed-in user's collections of one reading status, a page at a time.
 * Arguments (set by FavoritePagerAdapter): READING_STATUS, USER_ID and COUNT_PER_PAGE. The first
 * page is asked for by firstLoad(), which the tab listener may call before this fragment is
 * attached; later pages by the adapter when its last row shows.
 */
public class FavoriteBooksListFragment extends SListFragment implements DoubanListFragment<FavoriteBooksActivity> {
    // Flags for the trait fields that have been assigned by their setters: 1 loggerTag,
    // 2 countPerPage, 4 gravity, 8 _sp
    private volatile byte bitmap$init$0;
    // Flag for the lazily built adapter
    private volatile boolean adapterReady;
    private ProgressDialog com$douban$base$Douban$$_sp;
    /**
     * Read by pageSize() as the fallback page size; it is assigned only through the trait setter
     * further down, which sets bit 2.
     */
    private int countPerPage;
    private int gravity;
    private LoggerTag loggerTag;
    /**
     * Written once under the lock in adapter$lzycompute and published by the later volatile write
     * to adapterReady, so a reader that sees adapterReady true also sees this field.
     */
    private CollectionItemAdapter adapter;
    /** A page is on its way; the adapter's last row may ask again meanwhile. */
    private volatile boolean loading;

    /**
     * The two trait initialisers run before loading is cleared. Nothing here reads the arguments,
     * because a newly built fragment has none yet.
     */
    public FavoriteBooksListFragment() {
        Douban$class.$init$(this);
        DoubanListFragment$class.$init$(this);
        this.loading = false;
    }

    /**
     * getArguments() is null until arguments are set, so this method and userId() throw until
     * then. The adapter takes this value once, the first time adapter() runs, and keeps it
     * afterwards.
     */
    public String status() {
        return getArguments().getString(Constant$.MODULE$.READING_STATUS());
    }

    public long userId() {
        return getArguments().getLong(Constant$.MODULE$.USER_ID());
    }

    /**
     * The argument wins when it is present, and otherwise the trait's countPerPage is used.
     * countPerPage() is evaluated as the default even when the argument exists, so it must already
     * be assigned or this throws UninitializedFieldError.
     */
    public int pageSize() {
        return getArguments().getInt(Constant$.MODULE$.COUNT_PER_PAGE(), countPerPage());
    }

    /**
     * adapter() reads the volatile flag without the lock, so only early callers get here. The
     * check is repeated under the lock so that two threads racing in still build a single adapter.
     */
    private CollectionItemAdapter adapter$lzycompute() {
        synchronized (this) {
            if (!this.adapterReady) {
                // The adapter calls back with its status and itself when its last row shows.
                this.adapter = new CollectionItemAdapter(status(), new AbstractFunction2<String, CollectionItemAdapter, BoxedUnit>() {
                    // Both arguments are ignored. load() applies its own guards, so repeated
                    // last-row callbacks while a page is on its way do nothing.
                    public BoxedUnit apply(String status, CollectionItemAdapter adapter) {
                        FavoriteBooksListFragment.this.load();
                        return BoxedUnit.UNIT;
                    }
                }, CollectionItemAdapter$.MODULE$.$lessinit$greater$default$3(), ctx());
                // Set only after the field is assigned, so the volatile write publishes a finished
                // adapter to readers that skip the lock.
                this.adapterReady = true;
            }
            return this.adapter;
        }
    }

    public CollectionItemAdapter adapter() {
        return this.adapterReady ? this.adapter : adapter$lzycompute();
    }

    /** Loads the first page unless one is already there. */
    public void firstLoad() {
        // An adapter that already holds rows is left alone, for example when the tab is selected
        // again. load() would also stop by itself once the count reaches the total.
        if (adapter().getCount() == 0) {
            load();
        }
    }

    /** Asks for the next page while fewer than the total are held and none is on its way. */
    public void load() {
        final CollectionItemAdapter adapter = adapter();
        // The count is widened to long to compare with the total. Example: with a total of 55 and
        // 40 rows held the request goes ahead, and with 55 held it stops; while a page is loading
        // it stops whatever the counts.
        if (this.loading || (long) adapter.getCount() >= adapter.getTotal()) {
            return;
        }
        // Set before the request starts, so the last-row callback that fires during the fetch
        // returns early instead of asking for the same page twice.
        this.loading = true;
        // The held count and pageSize() are the search's last two values: with 40 rows held and a
        // page size of 20 they are 40 and 20, so each request depends on how many rows are already
        // in the adapter.
        final CollectionSearch search = new CollectionSearch(status(), "", 0, "", "", adapter.getCount(), pageSize());
        // userId and search are captured into finals now, so the fetch uses this call's values
        // even if it runs after the arguments or the adapter have moved on.
        final long userId = userId();
        // The first argument, true, is listLoader's load flag. The data function makes the server
        // call, and its result is handed to the success function.
        listLoader(true, new AbstractFunction0<CollectionSearchResult>() {
            public CollectionSearchResult apply() {
                return Book$.MODULE$.collectionsOfUser(userId, search);
            }
        }, new AbstractFunction1<CollectionSearchResult, BoxedUnit>() {
            public BoxedUnit apply(CollectionSearchResult result) {
                // The server's total and start go into the adapter, so later load() calls compare
                // against the total reported here. notifyDataSetChanged then redraws the list with
                // the new rows.
                adapter.addResult((long) result.total(), result.start(), result.collections());
                adapter.notifyDataSetChanged();
                // Cleared only after the rows are added, so the next request is built from the new
                // count.
                FavoriteBooksListFragment.this.loading = false;
                return BoxedUnit.UNIT;
            }
        }, new AbstractFunction0<BoxedUnit>() {
            public BoxedUnit apply() {
                // On failure only the flag is cleared and the rows stay as they were. The next
                // last-row callback therefore builds the same search and asks for the same page
                // again.
                FavoriteBooksListFragment.this.loading = false;
                return BoxedUnit.UNIT;
            }
        }, listLoader$default$5());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null divider removes the lines drawn between rows.
        this.getListView().setDivider(null);
        // This is the same adapter that firstLoad() may have filled before attachment, so rows
        // loaded earlier show at once.
        this.setListAdapter(adapter());
    }

    /**
     * Position and id are boxed because the adapter's listener takes its arguments as objects.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The adapter's listener opens the book page.
        adapter().listener().apply(l, v, BoxesRunTime.boxToInteger(position), BoxesRunTime.boxToLong(id));
    }

    /**
     * The attached activity, or before attachment the my-books screen that is creating the tabs.
     */
    public DoubanActivity ctx() {
        // Before attachment getActivity() is null, and FavoriteBooksActivity$ supplies the current
        // screen instead.
        FragmentActivity attached = getActivity();
        // The cast throws ClassCastException if the attached host is not a DoubanActivity.
        return attached != null ? (DoubanActivity) attached : FavoriteBooksActivity$.MODULE$.currentActivity();
    }

    public View rootView() {
        return DoubanListFragment$class.rootView(this);
    }

    public FavoriteBooksActivity activity() {
        return DoubanListFragment$class.activity(this);
    }

    /**
     * The cast to the caller's F is unchecked, so a wrong F fails only where the result is used.
     */
    public <F extends DoubanListFragment<FavoriteBooksActivity>> F addArguments(Bundle bundle) {
        return (F) DoubanListFragment$class.addArguments(this, bundle);
    }

    /**
     * This is the bridge through which the DoubanListFragment trait reaches TraitFragment's
     * activity().
     */
    public FragmentActivity com$douban$base$DoubanListFragment$$super$activity() {
        return TraitFragment$class.activity(this);
    }

    public FavoriteBooksActivity getThisActivity() {
        return DoubanListFragment$class.getThisActivity(this);
    }

    public void popup(View view) {
        DoubanListFragment$class.popup(this, view);
    }

    /**
     * Throws UninitializedFieldError until the countPerPage setter has set bit 2. pageSize() calls
     * it on every load.
     */
    public int countPerPage() {
        if ((byte) (this.bitmap$init$0 & 2) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 150");
        }
        return this.countPerPage;
    }

    public int gravity() {
        if ((byte) (this.bitmap$init$0 & 4) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 150");
        }
        return this.gravity;
    }

    public LoggerTag loggerTag() {
        if ((byte) (this.bitmap$init$0 & 1) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 150");
        }
        return this.loggerTag;
    }

    /**
     * Throws until a dialog has been stored through the setter below, which sets bit 8.
     */
    public ProgressDialog com$douban$base$Douban$$_sp() {
        if ((byte) (this.bitmap$init$0 & 8) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 150");
        }
        return this.com$douban$base$Douban$$_sp;
    }

    /**
     * Any dialog, null included, marks the slot as assigned.
     */
    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog) {
        this.com$douban$base$Douban$$_sp = dialog;
        this.bitmap$init$0 |= 8;
    }

    /**
     * Each trait setter stores its value and sets the bit that the matching getter above tests.
     */
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int value) {
        this.countPerPage = value;
        this.bitmap$init$0 |= 2;
    }

    public void com$douban$base$Douban$_setter_$gravity_$eq(int value) {
        this.gravity = value;
        this.bitmap$init$0 |= 4;
    }

    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag value) {
        this.loggerTag = value;
        this.bitmap$init$0 |= 1;
    }

    /**
     * The methods from here to the end only forward to Douban$class, passing this as the first
     * argument.
     */
    public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }

    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    public Bitmap BitmapFromUrl(String url) throws IOException {
        return Douban$class.BitmapFromUrl(this, url);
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

    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }

    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    public <R> void handle(Function0<R> code, Function1<R, BoxedUnit> handleFunc) {
        Douban$class.handle(this, code, handleFunc);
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

    public void hideWhenEmpty(Tuple2<Object, String> tuple) {
        Douban$class.hideWhenEmpty(this, tuple);
    }

    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }

    public boolean isIntentUnavailable(String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }

    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }

    /**
     * load() relies on this call to run its data function and then either its success or its fail
     * function, because those are the only places that clear loading.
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

    /**
     * load() takes listLoader's last argument from here instead of passing its own.
     */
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

    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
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

    public Object stopWaiting(ProgressDialog selectedDialog) {
        return Douban$class.stopWaiting(this, selectedDialog);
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

    public boolean toggleBackGround(boolean state, int id, Tuple2<Object, Object> resPair, Object parent) {
        return Douban$class.toggleBackGround(this, state, id, resPair, parent);
    }

    public boolean toggleBackGround(boolean cond, View view, Tuple2<Object, Object> resPair) {
        return Douban$class.toggleBackGround(this, cond, view, resPair);
    }

    public Object toggleBackGround$default$4() {
        return Douban$class.toggleBackGround$default$4(this);
    }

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

    public boolean using2G() {
        return Douban$class.using2G(this);
    }

    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, int msgResId, Context ctx) {
        return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
    }

    public void waitToLoad$default$1() {
        Douban$class.waitToLoad$default$1(this);
    }

    public int waitToLoad$default$2() {
        return Douban$class.waitToLoad$default$2(this);
    }
}
