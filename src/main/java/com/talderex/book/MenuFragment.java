/*
 * Provides the app's side menu as a fragment: onCreateView inflates the menu layout, then
 * onActivityCreated wires four entries so that a tap closes the sliding menu and starts the
 * matching screen. Most other methods meet the two mixed-in base interfaces by passing this
 * fragment and their arguments to static helpers in the base package. Values assigned through the
 * setter methods are tracked with bits in bitmap$init$0, so their getters throw until they are
 * set, while ctx and rootView are computed once, on first use, under a lock. onCreateView must
 * have returned a view before onActivityCreated runs, because the entry wiring searches getView().
 */
package com.talderex.book;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import scala.runtime.BoxedUnit;

/**
 * SFragment supplies the fragment behavior, and the interface is typed to DoubanActivity, so
 * ctx(), activity() and getThisActivity() all return that activity type.
 */
public class MenuFragment extends SFragment implements DoubanFragment<DoubanActivity>
{
    /**
     * Runs the two base initializers right after super(), in this order; bitmap$init$0 starts at
     * zero, so the countPerPage, gravity, loggerTag and dialog getters throw until their setters
     * have been called.
     */
    public MenuFragment() {
        super();
        Douban$class.$init$(this);
        DoubanFragment$class.$init$(this);
    }
    
    // Lazy-value flags: bit 1 = ctx, bit 2 = rootView
    private volatile byte bitmap$0;
    // Initialized-field flags: 1 = loggerTag, 2 = countPerPage, 4 = gravity, 8 = _sp
    private volatile byte bitmap$init$0;
    /**
     * Backing fields for the guarded getters and lazy values below; in this class each is read
     * only through its accessor, which checks the field's flag bit first.
     */
    private int countPerPage;
    private int gravity;
    private LoggerTag loggerTag;
    private DoubanActivity ctx;
    private View rootView;
    private ProgressDialog _sp;
    
    /**
     * Stores the dialog and sets bit 8, the bit the dialog getter below checks; passing null still
     * marks the field as set, so the getter then returns null instead of throwing.
     */
    @Override
    public void com$douban$base$Douban$$_sp_$eq(final ProgressDialog dialog) {
        this._sp = dialog;
        this.bitmap$init$0 |= 8;
    }
    
    /**
     * Sets bit 2 after storing the value; for example, if bitmap$init$0 is 1 (only loggerTag set),
     * it becomes 3 and countPerPage() stops throwing.
     */
    @Override
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(final int countPerPage) {
        this.countPerPage = countPerPage;
        this.bitmap$init$0 |= 2;
    }
    
    /**
     * Follows the same pattern with bit 4 for gravity(); flags are only ever OR-ed in, so once a
     * field is marked it stays marked for the fragment's lifetime.
     */
    @Override
    public void com$douban$base$Douban$_setter_$gravity_$eq(final int gravity) {
        this.gravity = gravity;
        this.bitmap$init$0 |= 4;
    }
    
    /**
     * Marks bit 1, the bit that loggerTag() tests.
     */
    @Override
    public void com$douban$base$Douban$_setter_$loggerTag_$eq(final LoggerTag loggerTag) {
        this.loggerTag = loggerTag;
        this.bitmap$init$0 |= 1;
    }
    
    @Override
    public ProgressDialog com$douban$base$Douban$$_sp() {
        // Masks out bit 8: if bitmap$init$0 is 7 (the other three fields set), the result is 0 and
        // the read fails with UninitializedFieldError.
        if ((byte)(this.bitmap$init$0 & 8) == 0) {
            throw new UninitializedFieldError("Uninitialized field: MenuActivity.scala: 18");
        }
        return this._sp;
    }
    
    @Override
    public int countPerPage() {
        if ((byte)(this.bitmap$init$0 & 2) == 0) {
            throw new UninitializedFieldError("Uninitialized field: MenuActivity.scala: 18");
        }
        return this.countPerPage;
    }
    
    @Override
    public int gravity() {
        if ((byte)(this.bitmap$init$0 & 4) == 0) {
            throw new UninitializedFieldError("Uninitialized field: MenuActivity.scala: 18");
        }
        return this.gravity;
    }
    
    @Override
    public LoggerTag loggerTag() {
        if ((byte)(this.bitmap$init$0 & 1) == 0) {
            throw new UninitializedFieldError("Uninitialized field: MenuActivity.scala: 18");
        }
        return this.loggerTag;
    }
    
    /**
     * Slow path of ctx(): takes the fragment's monitor and tests bit 1 again, because another
     * thread may have stored the value between the unlocked check in ctx() and getting the lock;
     * without this second test the helper could run twice.
     */
    private DoubanActivity ctx$lzycompute() {
        synchronized (this) {
            if ((byte)(this.bitmap$0 & 0x1) == 0) {
                // The base helper is asked only on first use; later calls return this cached
                // object without consulting the helper again.
                this.ctx = DoubanFragment$class.ctx(this);
                // The flag is set only after the field is written, so a reader in ctx() that sees
                // bit 1 through the volatile byte also sees the stored value.
                this.bitmap$0 |= 0x1;
            }
            return this.ctx;
        }
    }
    
    @Override
    public DoubanActivity ctx() {
        // Fast path: once bit 1 is set, the cached field is returned without locking.
        return ((this.bitmap$0 & 0x1) == 0) ? this.ctx$lzycompute() : this.ctx;
    }
    
    /**
     * Uses the same double-checked scheme as ctx$lzycompute, but with bit 2 of bitmap$0, so the
     * two lazy values are tracked independently.
     */
    private View rootView$lzycompute() {
        synchronized (this) {
            if ((byte)(this.bitmap$0 & 0x2) == 0) {
                this.rootView = DoubanFragment$class.rootView(this);
                this.bitmap$0 |= 0x2;
            }
            return this.rootView;
        }
    }
    
    @Override
    public View rootView() {
        return ((this.bitmap$0 & 0x2) == 0) ? this.rootView$lzycompute() : this.rootView;
    }
    
    /**
     * Unlike ctx(), activity() and getThisActivity() are not cached; each call goes to the helper
     * again.
     */
    @Override
    public DoubanActivity activity() {
        return DoubanFragment$class.activity(this);
    }
    
    @Override
    public DoubanActivity getThisActivity() {
        return DoubanFragment$class.getThisActivity(this);
    }
    
    @Override
    public Fragment addArguments(final Bundle args) {
        return DoubanFragment$class.addArguments(this, args);
    }
    
    /**
     * storeData and fetchData only forward this fragment and the data, so any rules about where
     * the Serializable is kept live in the helper.
     */
    @Override
    public void storeData(final Serializable data) {
        Douban$class.storeData(this, data);
    }
    
    @Override
    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }
    
    /**
     * Passes the work function and the callback unchanged; when and on which thread they run is
     * decided by the base helper.
     */
    @Override
    public <R> void handle(final Function0<R> work, final Function1<R, BoxedUnit> callback) {
        Douban$class.handle(this, work, callback);
    }
    
    /**
     * using2G, usingWIfi and isOnline take no arguments beyond this fragment; the network checks
     * themselves are done in the helper.
     */
    @Override
    public boolean using2G() {
        return Douban$class.using2G(this);
    }
    
    @Override
    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }
    
    @Override
    public boolean isIntentUnavailable(final String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }
    
    /**
     * The ctx parameter shadows the ctx field; it is forwarded exactly as given and is not
     * replaced by ctx().
     */
    @Override
    public ProgressDialog waitToLoad(final Function0<BoxedUnit> onCancel, final int msgResId, final Context ctx) {
        return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
    }
    
    /**
     * The $default$ methods give the values used for omitted trailing arguments, and the number is
     * the parameter position; this one supplies msgResId, the second parameter of waitToLoad.
     */
    @Override
    public int waitToLoad$default$2() {
        return Douban$class.waitToLoad$default$2(this);
    }
    
    @Override
    public void waitToLoad$default$1() {
        Douban$class.waitToLoad$default$1(this);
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
    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }
    
    @Override
    public boolean isOnline() {
        return Douban$class.isOnline(this);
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
    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }
    
    /**
     * There are two overloads: this one takes an id and a parent (defaulted by
     * toggleBackGround$default$4), while the next takes the View itself and has no parent.
     */
    @Override
    public boolean toggleBackGround(final boolean state, final int id, final Tuple2<Object, Object> resPair, final Object parent) {
        return Douban$class.toggleBackGround(this, state, id, resPair, parent);
    }
    
    @Override
    public Object toggleBackGround$default$4() {
        return Douban$class.toggleBackGround$default$4(this);
    }
    
    @Override
    public boolean toggleBackGround(final boolean state, final View view, final Tuple2<Object, Object> resPair) {
        return Douban$class.toggleBackGround(this, state, view, resPair);
    }
    
    /**
     * Declares the checked IllegalAccessException and NoSuchMethodException, so every caller must
     * catch or declare them.
     */
    @Override
    public View toggleBetween(final int id, final int otherId, final Object parent) throws IllegalAccessException, NoSuchMethodException {
        return Douban$class.toggleBetween(this, id, otherId, parent);
    }
    
    @Override
    public Object toggleBetween$default$3() {
        return Douban$class.toggleBetween$default$3(this);
    }
    
    @Override
    public Object toggleDisplayWhen(final int id, final boolean show, final Object parent) {
        return Douban$class.toggleDisplayWhen(this, id, show, parent);
    }
    
    @Override
    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }
    
    @Override
    public Object hideWhen(final int id, final boolean hide, final Object parent) {
        return Douban$class.hideWhen(this, id, hide, parent);
    }
    
    @Override
    public Object hideWhen$default$3() {
        return Douban$class.hideWhen$default$3(this);
    }
    
    /**
     * There are two overloads: one takes id, value and parent separately, the other takes a Tuple2
     * of id and value and has no parent argument.
     */
    @Override
    public Object hideWhenEmpty(final int id, final String value, final Object parent) {
        return Douban$class.hideWhenEmpty(this, id, value, parent);
    }
    
    @Override
    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }
    
    @Override
    public void hideWhenEmpty(final Tuple2<Object, String> idAndValue) {
        Douban$class.hideWhenEmpty(this, idAndValue);
    }
    
    /**
     * setViewValue and setViewByRes share the same last four parameters, and each has its own
     * $default$3 to $default$6 supplying parent, method, hideEmpty and html when omitted.
     */
    @Override
    public <T> void setViewValue(final int id, final String value, final T parent, final String method, final boolean hideEmpty, final boolean html) {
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
    public <T> boolean setViewValue$default$6() {
        return Douban$class.setViewValue$default$6(this);
    }
    
    @Override
    public <T> void setViewByRes(final int id, final int resId, final T parent, final String method, final boolean hideEmpty, final boolean html) {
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
    public <T> boolean setViewByRes$default$5() {
        return Douban$class.setViewByRes$default$5(this);
    }
    
    @Override
    public <T> boolean setViewByRes$default$6() {
        return Douban$class.setViewByRes$default$6(this);
    }
    
    @Override
    public void setViewValueByView(final Function0<View> getView, final String value, final String method, final boolean hideEmpty, final boolean html) {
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
    public <T> void batchSetValues(final Map<Object, Object> mapping, final Object item, final T parent, final String method, final boolean hideEmpty) {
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
     * Declares IOException, so callers loading a bitmap by URL must handle that failure.
     */
    @Override
    public Bitmap BitmapFromUrl(final String url) throws IOException {
        return Douban$class.BitmapFromUrl(this, url);
    }
    
    @Override
    public Bitmap BitmapFromLocalFile(final String path, final int width, final int height, final boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }
    
    @Override
    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }
    
    /**
     * Every one of listLoader's five parameters has a default, given by listLoader$default$1
     * through $default$5.
     */
    @Override
    public <R> void listLoader(final boolean load, final Function0<R> data, final Function1<R, BoxedUnit> onSuccess, final Function0<BoxedUnit> onFail, final boolean notify) {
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
    
    @Override
    public void loadImage(final String url, final ImageView view, final String title, final boolean showProgress, final boolean round) {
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
    public void loadImageWithTitle(final String url, final int imageViewId, final String title, final Object parent, final boolean round) {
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
     * Inflates with attachToRoot false because the fragment manager adds the returned view to
     * container itself; attaching here as well would give the view a parent twice.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.menu, container, false);
    }

    /**
     * Each entry opens its screen and closes the menu. Sign-in is wired in the layout.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // Calls super first, then wires the entries; onCreateView has already returned by this
        // point, so getView() holds the inflated menu that open searches.
        super.onActivityCreated(savedInstanceState);
        // Each id must exist in R.layout.menu: findViewById returns null for a missing id, and the
        // setOnClickListener call in open then throws NullPointerException.
        open(R.id.menu_search, SearchActivity.class);
        open(R.id.menu_favbooks, FavoriteBooksActivity.class);
        open(R.id.menu_mynote, MyNoteActivity.class);
        open(R.id.menu_settings, SettingsActivity.class);
    }

    /**
     * The anonymous listener captures screen, so each entry keeps its own target class.
     */
    private void open(final int id, final Class<?> screen) {
        getView().findViewById(id).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                // Closes the sliding menu first by showing the content pane, then starts the
                // screen; ctx() is resolved on the first click, not when the listener is wired.
                ctx().slidingMenu().showContent();
                // Uses getActivity() as the Intent's context and the fragment's own startActivity,
                // so the new screen opens on top of the host activity.
                startActivity(new Intent(getActivity(), screen));
            }
        });
    }
}
