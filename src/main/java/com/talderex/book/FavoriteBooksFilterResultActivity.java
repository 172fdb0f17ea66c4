/*
 * Lists the signed-in user's book collections that match a CollectionSearch picked in
 * FavoriteBooksFilterActivity. Control starts in onCreate, or in a tap on the filter indicator,
 * and goes through changeFilter to the form. The answer comes back through onActivityResult into
 * show, which stores search, builds a new CollectionItemAdapter and calls load. load fetches one
 * page through listLoader and Book$.collectionsOfUser, and the callbacks add that page to the
 * adapter that asked for it. search, adapter and loadingFor are the shared state, and every other
 * public method forwards to Douban$class or DoubanActivity$class.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanActivity$class;
import com.talderex.common.AccessTokenResult;
import com.talderex.models.Book$;
import com.talderex.models.CollectionSearch;
import com.talderex.models.CollectionSearchResult;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.support.v4.SFragmentActivity;

import scala.Function0;
import scala.Function1;
import scala.Option;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.Map;
import scala.collection.immutable.StringOps;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractFunction2;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * My books matching a filter. It opens FavoriteBooksFilterActivity for a CollectionSearch, lists
 * the signed-in user's matching collections a page at a time, and opens the form again from the
 * filter indicator. Leaving the first form without a filter closes this screen too. The other
 * methods forward to Douban$class or DoubanActivity$class.
 */
public class FavoriteBooksFilterResultActivity extends SFragmentActivity implements DoubanActivity {
    /**
     * Written only by com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq, which also sets
     * bit 4 of bitmap$init$0. Always read it through LOGIN_REQUEST(), never directly.
     */
    private int LOGIN_REQUEST;
    // Flags for the lazily computed fragmentManager, rootView and slidingMenu
    private volatile byte bitmap$0;
    // Flags for the trait fields that have been assigned by their setters
    private volatile byte bitmap$init$0;
    /**
     * _sp is read and written only through its guarded getter and its setter. Its bit in
     * bitmap$init$0 is 128, the sign bit of the byte.
     */
    private ProgressDialog com$douban$base$Douban$$_sp;
    private boolean com$douban$base$DoubanActivity$$keyboardUp;
    private int countPerPage;
    private DoubanActivity ctx;
    private boolean doubleBackToExitPressedOnce;
    private FragmentManager fragmentManager;
    private int gravity;
    private LoggerTag loggerTag;
    private Object rootView;
    private SlidingMenu slidingMenu;
    /**
     * onActivityResult compares against this request code to pick out the filter form's answer. It
     * is a plain final constant, so its getter needs no initialization bit and never throws.
     */
    private final int FILTER_REQUEST = 1;
    // The filter shown, null until the form has answered
    private CollectionSearch search;
    /**
     * Replaced on every call to show, so it always belongs to the current search. It is null until
     * the first filter arrives, and load returns at once while it is null.
     */
    private CollectionItemAdapter adapter;
    // The adapter whose next page is on its way, if any
    private CollectionItemAdapter loadingFor;

    /**
     * The two trait initializers run in this fixed order and before any Android lifecycle method.
     * A guarded getter throws for any field whose setter neither of them has called.
     */
    public FavoriteBooksFilterResultActivity() {
        Douban$class.$init$(this);
        DoubanActivity$class.$init$(this);
    }

    private FragmentManager fragmentManager$lzycompute() {
        synchronized (this) {
            // This is the second check of a double-checked lazy value. Another thread may have set
            // bit 2 while this one waited for the lock, so the test is repeated before computing.
            // The bit is set only after the field is written. A thread that sees the bit through
            // the volatile read therefore also sees the value. If the helper throws, the bit stays
            // clear and the next call tries again.
            if ((byte) (this.bitmap$0 & 2) == 0) {
                this.fragmentManager = DoubanActivity$class.fragmentManager(this);
                this.bitmap$0 |= 2;
            }
            BoxedUnit boxedUnit = BoxedUnit.UNIT;
        }
        // The field is returned after the lock is released. Only the block above writes it, and
        // never again once bit 2 is set.
        return this.fragmentManager;
    }

    public FragmentManager fragmentManager() {
        // The fast path reads the volatile flag without locking. The lock is taken only while bit
        // 2 is still clear.
        return (byte) (this.bitmap$0 & 2) == 0 ? fragmentManager$lzycompute() : this.fragmentManager;
    }

    private Object rootView$lzycompute() {
        synchronized (this) {
            // Bit 4 of bitmap$0 belongs to rootView. Bit 1 belongs to slidingMenu and bit 2 to
            // fragmentManager. Each value is computed at most once, under the lock on this
            // activity.
            if ((byte) (this.bitmap$0 & 4) == 0) {
                this.rootView = DoubanActivity$class.rootView(this);
                this.bitmap$0 |= 4;
            }
            BoxedUnit boxedUnit = BoxedUnit.UNIT;
        }
        return this.rootView;
    }

    public Object rootView() {
        return (byte) (this.bitmap$0 & 4) == 0 ? rootView$lzycompute() : this.rootView;
    }

    private SlidingMenu slidingMenu$lzycompute() {
        synchronized (this) {
            // Bit 1 of bitmap$0 belongs to slidingMenu. Reusing a bit that another lazy value
            // already owns would make one of them look computed when it is not.
            if ((byte) (this.bitmap$0 & 1) == 0) {
                this.slidingMenu = DoubanActivity$class.slidingMenu(this);
                this.bitmap$0 |= 1;
            }
            BoxedUnit boxedUnit = BoxedUnit.UNIT;
        }
        return this.slidingMenu;
    }

    public SlidingMenu slidingMenu() {
        return (byte) (this.bitmap$0 & 1) == 0 ? slidingMenu$lzycompute() : this.slidingMenu;
    }

    /**
     * The path, size and exact flag are passed unchanged, and exact can be left out in favour of
     * BitmapFromLocalFile$default$4.
     */
    public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }

    /**
     * The $default$N methods supply the default value for parameter N of the same-named method,
     * counting from 1. They are used when a caller leaves that argument out.
     */
    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    public Bitmap BitmapFromUrl(String url) throws IOException {
        return Douban$class.BitmapFromUrl(this, url);
    }

    public int LOGIN_REQUEST() {
        // Each getter that reads bitmap$init$0 throws UninitializedFieldError until its setter has
        // set the matching bit. The bits are: 1 doubleBackToExitPressedOnce, 2 keyboardUp, 4
        // LOGIN_REQUEST, 8 ctx, 16 loggerTag, 32 countPerPage, 64 gravity, 128 _sp. Reading one of
        // these before its setter has run, for example early in construction, fails instead of
        // returning 0 or null.
        if ((byte) (this.bitmap$init$0 & 4) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 210");
        }
        return this.LOGIN_REQUEST;
    }

    /**
     * There are two overloads so that both a menu item and a view click can start the same back
     * action in DoubanActivity$class.
     */
    public void back(MenuItem item) {
        DoubanActivity$class.back(this, item);
    }

    public void back(View view) {
        DoubanActivity$class.back(this, view);
    }

    /**
     * The last three parameters, parent, method and hideEmpty, have defaults from
     * batchSetValues$default$3 to $default$5.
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
        // Bit 128 is the sign bit of the byte. Once it is set the flag byte is negative, for
        // example -128. The masked value then casts back to (byte) -128, which is still non-zero,
        // so the check holds.
        if ((byte) (this.bitmap$init$0 & 128) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 210");
        }
        return this.com$douban$base$Douban$$_sp;
    }

    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog) {
        this.com$douban$base$Douban$$_sp = dialog;
        // This compound assignment on a byte narrows the result implicitly. Setting 128 stores
        // -128 when no other bit is set, and the bits already set are kept.
        this.bitmap$init$0 |= 128;
    }

    /**
     * The setters for countPerPage, gravity and loggerTag each store the value and set bit 32, 64
     * or 16. Their getters throw until that has happened.
     */
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int value) {
        this.countPerPage = value;
        this.bitmap$init$0 |= 32;
    }

    public void com$douban$base$Douban$_setter_$gravity_$eq(int value) {
        this.gravity = value;
        this.bitmap$init$0 |= 64;
    }

    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag value) {
        this.loggerTag = value;
        this.bitmap$init$0 |= 16;
    }

    public boolean com$douban$base$DoubanActivity$$keyboardUp() {
        if ((byte) (this.bitmap$init$0 & 2) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 210");
        }
        return this.com$douban$base$DoubanActivity$$keyboardUp;
    }

    /**
     * This setter can run any number of times. Every call sets bit 2 again, which is harmless
     * because no code here ever clears a bit.
     */
    public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean value) {
        this.com$douban$base$DoubanActivity$$keyboardUp = value;
        this.bitmap$init$0 |= 2;
    }

    /**
     * The $super$ methods below call the SFragmentActivity versions directly. The public overrides
     * of these methods forward to DoubanActivity$class. A helper that called the public method
     * instead of these would re-enter its own delegate and never reach the inherited behavior.
     */
    public void com$douban$base$DoubanActivity$$super$onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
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
     * This setter must run before LOGIN_REQUEST() is called. Until then the getter throws, even
     * though the field already holds 0.
     */
    public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int value) {
        this.LOGIN_REQUEST = value;
        this.bitmap$init$0 |= 4;
    }

    public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity value) {
        this.ctx = value;
        this.bitmap$init$0 |= 8;
    }

    /**
     * contains, get, getOrElse and put all forward key operations to DoubanActivity$class, with
     * this activity as the first argument.
     */
    public boolean contains(String key) {
        return DoubanActivity$class.contains(this, key);
    }

    public int countPerPage() {
        if ((byte) (this.bitmap$init$0 & 32) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 210");
        }
        return this.countPerPage;
    }

    public DoubanActivity ctx() {
        if ((byte) (this.bitmap$init$0 & 8) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 210");
        }
        return this.ctx;
    }

    /**
     * load calls this once per page request, on its own thread, and hands the value to the fetch
     * as a captured constant.
     */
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

    public boolean doubleBackToExitPressedOnce() {
        if ((byte) (this.bitmap$init$0 & 1) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 210");
        }
        return this.doubleBackToExitPressedOnce;
    }

    /**
     * Unlike most flags here, this one also has a public setter. Any caller may flip it after
     * construction, and every assignment marks it as initialized.
     */
    public void doubleBackToExitPressedOnce_$eq(boolean value) {
        this.doubleBackToExitPressedOnce = value;
        this.bitmap$init$0 |= 1;
    }

    /**
     * Pairs with storeData, and both forward to Douban$class with this activity.
     */
    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    /**
     * The cast is unchecked because T is erased. A caller that asks for the wrong fragment type
     * gets a ClassCastException where the result is used, not here.
     */
    public <T extends Fragment> T findFragment(int id) {
        return (T) DoubanActivity$class.findFragment(this, id);
    }

    public String get(String key) {
        return DoubanActivity$class.get(this, key);
    }

    public String getAccessToken() {
        return DoubanActivity$class.getAccessToken(this);
    }

    /**
     * ifNone is passed as an unevaluated Function0, so no fallback value is built in this method.
     */
    public String getOrElse(String key, Function0<Object> ifNone) {
        return DoubanActivity$class.getOrElse(this, key, ifNone);
    }

    public DoubanActivity getThisActivity() {
        return DoubanActivity$class.getThisActivity(this);
    }

    public int gravity() {
        if ((byte) (this.bitmap$init$0 & 64) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 210");
        }
        return this.gravity;
    }

    /**
     * The code argument is passed to the helper unevaluated as a Function0. handleFunc receives
     * its result. Neither is run in this method itself.
     */
    public <R> void handle(Function0<R> code, Function1<R, BoxedUnit> handleFunc) {
        Douban$class.handle(this, code, handleFunc);
    }

    public void hideKeyboard() {
        Douban$class.hideKeyboard(this);
    }

    /**
     * When parent is left out, hideWhen$default$3 supplies it.
     */
    public Object hideWhen(int id, boolean hide, Object parent) {
        return Douban$class.hideWhen(this, id, hide, parent);
    }

    public Object hideWhen$default$3() {
        return Douban$class.hideWhen$default$3(this);
    }

    public Object hideWhenEmpty(int id, String value, Object parent) {
        return Douban$class.hideWhenEmpty(this, id, value, parent);
    }

    /**
     * The one-argument overload takes the id and the value as a single Tuple2 and has no parent
     * parameter.
     */
    public void hideWhenEmpty(Tuple2<Object, String> tuple) {
        Douban$class.hideWhenEmpty(this, tuple);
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
     * All five arguments have defaults, listLoader$default$1 through $default$5. The two defaults
     * declared void, for data and onFail, return nothing usable as a value.
     */
    public <R> void listLoader(boolean load, Function0<R> data, Function1<R, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail, boolean notify) {
        // load passes true for the first argument, its own fetch, success and failure functions,
        // and the default notify from listLoader$default$5.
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

    /**
     * title, showProgress and round can be left out in favour of loadImage$default$3 to
     * $default$5.
     */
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
        if ((byte) (this.bitmap$init$0 & 16) == 0) {
            throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 210");
        }
        return this.loggerTag;
    }

    public void login() {
        DoubanActivity$class.login(this);
    }

    public void login(View view) {
        DoubanActivity$class.login(this, view);
    }

    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }

    /**
     * This forwards to the shared handler. Reaching the framework's own onActivityResult requires
     * the $super$ method above.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The shared handler runs first for every request code, so other requests still reach it.
        // Only FILTER_REQUEST gets extra handling below.
        DoubanActivity$class.onActivityResult(this, requestCode, resultCode, intent);
        if (requestCode == FILTER_REQUEST()) {
            // An answer counts only if it is RESULT_OK and carries an Intent. A cancelled form or
            // a null intent gives null, and the instanceof test below rejects that null as well as
            // an extra of any other type.
            Serializable chosen = (resultCode == RESULT_OK && intent != null) ? intent.getSerializableExtra(Constant$.MODULE$.COLLECTION_SEARCH()) : null;
            if (chosen instanceof CollectionSearch) {
                // A new filter always rebuilds the list from the first page, even if it equals the
                // current one.
                show((CollectionSearch) chosen);
            } else if (search() == null) {
                finish();
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        DoubanActivity$class.onCreate(this, savedInstanceState);
        // setContentView must come before every find call below, because the list and indicator
        // views exist only after the layout is set.
        setContentView(R.layout.fav_books_result);
        setWindowTitle(R.string.filter_result);
        // A row tap goes through the adapter's listener, which opens the book page.
        ((ListView) find(R.id.fav_books_result)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // adapter() is read when the row is tapped, so the tap always goes to the current
                // adapter. Rows exist only after show has set an adapter, so it is not null when a
                // row can be tapped.
                adapter().listener().apply(parent, view, BoxesRunTime.boxToInteger(position), BoxesRunTime.boxToLong(id));
            }
        });
        // onSaveInstanceState writes this key only when search was non-null, so a null here means
        // no filter had been chosen.
        CollectionSearch saved = savedInstanceState == null ? null : (CollectionSearch) savedInstanceState.getSerializable(Constant$.MODULE$.COLLECTION_SEARCH());
        // There are three cases. A saved search is shown again. A fresh start opens the form. A
        // restored instance without a search does neither, and the list stays empty until
        // onActivityResult brings a filter.
        if (saved != null) {
            show(saved);
        } else if (savedInstanceState == null) {
            changeFilter(null);
        }
    }

    protected void onSaveInstanceState(Bundle outState) {
        // The superclass state is saved first, and then the filter is added to the same Bundle.
        super.onSaveInstanceState(outState);
        if (search() != null) {
            outState.putSerializable(Constant$.MODULE$.COLLECTION_SEARCH(), search());
        }
    }

    public int FILTER_REQUEST() {
        return this.FILTER_REQUEST;
    }

    public CollectionSearch search() {
        return this.search;
    }

    public CollectionItemAdapter adapter() {
        return this.adapter;
    }

    /** Opens the filter form; its answer arrives in onActivityResult. */
    public void changeFilter(View view) {
        // FILTER_REQUEST tags the request so that onActivityResult can tell this answer apart from
        // the shared handler's requests.
        startActivityForResult(new Intent(this, FavoriteBooksFilterActivity.class), FILTER_REQUEST());
    }

    /** Lists the collections matching s from the first page on. */
    public void show(CollectionSearch s) {
        // search is set before the adapter is built. describe and every later load then read the
        // new filter, and load takes all fields except start from it.
        this.search = s;
        ((TextView) find(R.id.filter_indicator)).setText(describe(s));
        // The callback ignores its status and adapter arguments and just calls load, whose guard
        // decides whether a page is fetched. The third argument is the adapter's own constructor
        // default.
        this.adapter = new CollectionItemAdapter(s.status(), new AbstractFunction2<String, CollectionItemAdapter, BoxedUnit>() {
            public BoxedUnit apply(String status, CollectionItemAdapter adapter) {
                FavoriteBooksFilterResultActivity.this.load();
                return BoxedUnit.UNIT;
            }
        }, CollectionItemAdapter$.MODULE$.$lessinit$greater$default$3(), this);
        ((ListView) find(R.id.fav_books_result)).setAdapter(adapter());
        // This fetches the first page. The new adapter holds 0 items, so the request starts at 0.
        load();
    }

    /** Asks for the next page while fewer than the total are held and none is on its way. */
    public void load() {
        // Both values are read once and captured as finals. The callbacks keep using this adapter
        // and filter even if show replaces them before the page arrives.
        final CollectionItemAdapter a = adapter();
        final CollectionSearch s = search();
        // There are three stops: no adapter yet, a page already in flight for this adapter, or as
        // many items held as the reported total. Example: with a total of 45 and 40 held, one
        // request for start 40 goes out. Afterwards 45 >= 45, so later calls return here.
        if (a == null || this.loadingFor == a || (long) a.getCount() >= a.getTotal()) {
            return;
        }
        // The adapter is marked before the request starts, so a second call during the fetch
        // returns at the guard instead of asking for the same start twice.
        this.loadingFor = a;
        final long userId = currentUserId();
        // This copies the filter and replaces only the start, using the number of items already
        // held. The page size stays s.count(). Example: with 20 held, the request starts at 20.
        final CollectionSearch page = new CollectionSearch(s.status(), s.tags(), s.rating(), s.from(), s.to(), a.getCount(), s.count());
        listLoader(true, new AbstractFunction0<CollectionSearchResult>() {
            public CollectionSearchResult apply() {
                return Book$.MODULE$.collectionsOfUser(userId, page);
            }
        }, new AbstractFunction1<CollectionSearchResult, BoxedUnit>() {
            public BoxedUnit apply(CollectionSearchResult result) {
                // The response's own total and start go to the adapter, so the guard compares
                // against the most recent total.
                a.addResult((long) result.total(), result.start(), result.collections());
                a.notifyDataSetChanged();
                // The mark is cleared only after the rows are added and the list is told. The next
                // call then sees the new count before it decides to fetch.
                loaded(a);
                return BoxedUnit.UNIT;
            }
        }, new AbstractFunction0<BoxedUnit>() {
            public BoxedUnit apply() {
                // A failed fetch also clears the mark, so a later call can retry the same start,
                // because the count has not changed.
                loaded(a);
                return BoxedUnit.UNIT;
            }
        }, listLoader$default$5());
    }

    /**
     * The mark is cleared only if it still names a, so a late answer for a replaced adapter cannot
     * clear the new one's mark. Example: A is loading, show creates B, and B starts loading, so
     * loadingFor becomes B. A's result then calls loaded(A), and loadingFor stays B.
     */
    private void loaded(CollectionItemAdapter a) {
        if (this.loadingFor == a) {
            this.loadingFor = null;
        }
    }

    /** The filter in a line: status ("" for all), tags, minimum stars and the date range. */
    public String describe(CollectionSearch s) {
        // A status with no entry in stateMapping gives an empty first part.
        Option<Object> state = SearchResult$.MODULE$.stateMapping().get(s.status());
        StringBuilder text = new StringBuilder(state.isDefined() ? (String) state.get() : "");
        // Each later part starts with two spaces as a separator.
        if (!s.tags().isEmpty()) text.append("  ").append(s.tags());
        // This appends the star character repeated rating times. A rating of 0 or less adds
        // nothing.
        if (s.rating() > 0) text.append("  ").append(new StringOps("\u2605").$times(s.rating()));
        // Both ends are printed when either one is set, so an open end shows as an empty side of
        // the range.
        if (!s.from().isEmpty() || !s.to().isEmpty()) text.append("  ").append(day(s.from())).append(" ~ ").append(day(s.to()));
        // trim drops the two leading spaces left when the status part is empty. Example: no mapped
        // status, no tags, rating 3 and no dates give the three stars alone.
        String line = text.toString().trim();
        // A filter with nothing set produces an empty line and falls back to the R.string.all
        // text.
        return line.isEmpty() ? getString(R.string.all) : line;
    }

    private String day(String date) {
        // At most the first 10 characters are kept. A 19-character value is cut to 10, and values
        // of 10 or fewer characters stay whole. A null never gets here, because describe calls
        // isEmpty on the same value first.
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The helper's boolean is returned unchanged. It tells the framework whether the item was
        // handled.
        return DoubanActivity$class.onOptionsItemSelected(this, item);
    }

    public void onResume() {
        // This activity never calls super.onResume itself. Only
        // com$douban$base$DoubanActivity$$super$onResume reaches the framework version.
        DoubanActivity$class.onResume(this);
    }

    /**
     * Both overloads declare the reflection exceptions thrown by the helper. Callers must handle
     * IllegalAccessException and NoSuchMethodException.
     */
    public void popup(View button) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, button);
    }

    public void popup(View button, boolean hide) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, button, hide);
    }

    /**
     * value is typed Object, so any value can be passed to the helper.
     */
    public void put(String key, Object value) {
        DoubanActivity$class.put(this, key, value);
    }

    /**
     * Both arguments can be left out in favour of replaceActionBar$default$1 and $default$2.
     */
    public void replaceActionBar(int viewResourceId, String title) {
        DoubanActivity$class.replaceActionBar(this, viewResourceId, title);
    }

    public int replaceActionBar$default$1() {
        return DoubanActivity$class.replaceActionBar$default$1(this);
    }

    public String replaceActionBar$default$2() {
        return DoubanActivity$class.replaceActionBar$default$2(this);
    }

    /**
     * delay can be left out in favour of restartApplication$default$1.
     */
    public void restartApplication(int delay) {
        DoubanActivity$class.restartApplication(this, delay);
    }

    public int restartApplication$default$1() {
        return DoubanActivity$class.restartApplication$default$1(this);
    }

    public void restoreDefaultActionBar() {
        DoubanActivity$class.restoreDefaultActionBar(this);
    }

    public int screenHeight() {
        return DoubanActivity$class.screenHeight(this);
    }

    public int screenWidth() {
        return DoubanActivity$class.screenWidth(this);
    }

    public void setTitle(CharSequence title) {
        // This overrides the framework setTitle. The plain framework call is reachable only
        // through com$douban$base$DoubanActivity$$super$setTitle.
        DoubanActivity$class.setTitle(this, title);
    }

    /**
     * Parameters 3 to 6, parent, method, hideEmpty and html, have defaults from
     * setViewByRes$default$3 to $default$6.
     */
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

    /**
     * Same shape as setViewByRes, but it takes a ready string value instead of a resource id, with
     * defaults from setViewValue$default$3 to $default$6.
     */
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
        // getView is passed as a Function0, so the view is not looked up in this method. method,
        // hideEmpty and html have defaults from $default$3 to $default$5.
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

    /**
     * onCreate uses this int overload with R.string.filter_result.
     */
    public void setWindowTitle(int titleId) {
        DoubanActivity$class.setWindowTitle(this, titleId);
    }

    public void setWindowTitle(CharSequence title) {
        DoubanActivity$class.setWindowTitle(this, title);
    }

    public void sideMenu(View v) {
        // The View argument fits a click handler signature and is handed to DoubanActivity$class
        // as is.
        DoubanActivity$class.sideMenu(this, v);
    }

    /**
     * This overrides the framework method and forwards to the shared helper. The plain framework
     * call is reachable only through the $super$startActivity method above.
     */
    public void startActivity(Intent intent) {
        DoubanActivity$class.startActivity(this, intent);
    }

    /**
     * Both startActivityForResult overloads are routed the same way. The options Bundle is passed
     * through unchanged to the helper.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode);
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode, options);
    }

    /**
     * The selectedDialog default, from stopWaiting$default$1, is returned by the helper.
     */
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

    /**
     * Of the two overloads, one takes an id and a parent and the other a View. Only the id form
     * has a parent default, from toggleBackGround$default$4.
     */
    public boolean toggleBackGround(boolean state, int id, Tuple2<Object, Object> resPair, Object parent) {
        return Douban$class.toggleBackGround(this, state, id, resPair, parent);
    }

    public boolean toggleBackGround(boolean cond, View view, Tuple2<Object, Object> resPair) {
        return Douban$class.toggleBackGround(this, cond, view, resPair);
    }

    public Object toggleBackGround$default$4() {
        return Douban$class.toggleBackGround$default$4(this);
    }

    /**
     * The third argument defaults to the value from toggleBetween$default$3. The reflection
     * exceptions propagate to the caller.
     */
    public View toggleBetween(int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException {
        return Douban$class.toggleBetween(this, id, otherId, parent);
    }

    public Object toggleBetween$default$3() {
        return Douban$class.toggleBetween$default$3(this);
    }

    public Object toggleDisplayWhen(int id, boolean show, Object parent) {
        // The parent argument can be left out in favour of toggleDisplayWhen$default$3.
        return Douban$class.toggleDisplayWhen(this, id, show, parent);
    }

    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }

    public void toggleKeyboard(View btn) {
        DoubanActivity$class.toggleKeyboard(this, btn);
    }

    public void updateToken(AccessTokenResult token) {
        // The token result is handed to DoubanActivity$class unchanged.
        DoubanActivity$class.updateToken(this, token);
    }

    public boolean using2G() {
        // using2G and usingWIfi both forward to Douban$class with this activity.
        return Douban$class.using2G(this);
    }

    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    /**
     * onCancel and msgResId have defaults, from $default$1 and $default$2. The $default$1 method
     * is declared void, so the onCancel default cannot be passed along as a value.
     */
    public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, int msgResId, Context ctx) {
        // The ctx parameter is separate from this activity's ctx field, and the field is never
        // passed automatically. The caller must supply the Context.
        return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
    }

    public void waitToLoad$default$1() {
        Douban$class.waitToLoad$default$1(this);
    }

    public int waitToLoad$default$2() {
        return Douban$class.waitToLoad$default$2(this);
    }
}
