/*
 * Shows the note drafts stored in the local AnnotationUploaderHelper database and lets the user
 * edit, send or delete each one. onCreate loads every stored AnnotationUploader into
 * NotesDraftItemAdapter, and the adapter's backing list is then the working copy. A row tap opens
 * AddNoteActivity for that draft, and onActivityResult writes the edited annotation back into the
 * row recorded in clickedPos. Send posts the draft through Book$.postAnnotation and drops the row
 * on success; delete drops it after a confirmation dialog. onStop replaces the whole database
 * table with the adapter's current items, so edits and removals are stored only then.
 */
package com.talderex.book;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanActivity$class;
import com.talderex.base.ItemAdapter;
import com.talderex.book.db.AnnotationUploader;
import com.talderex.book.db.AnnotationUploaderHelper;
import com.talderex.book.db.AnnotationUploaderHelper$;
import com.talderex.common.AccessTokenResult;
import com.talderex.models.Annotation;
import com.talderex.models.AnnotationPosted;
import com.talderex.models.Book$;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.AlertDialogBuilder;
import org.scaloid.common.LoggerTag;
import org.scaloid.common.SIntent$;
import org.scaloid.support.v4.SFragmentActivity;

import scala.Function0;
import scala.Function1;
import scala.Option;
import scala.Predef;
import scala.Predef$;
import scala.Some;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.List;
import scala.collection.immutable.Map;
import scala.reflect.ClassTag$;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractFunction4;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * Most public members forward to static helpers in Douban$class and DoubanActivity$class, passing
 * this. Fields set from those helpers each have a bit in bitmap$1, and their getters throw until
 * that bit is set. Lazily built members use bitmap$0.
 */
public class NotesDraftActivity extends SFragmentActivity implements DoubanActivity {

    /**
     * Row adapter for the draft list. It is an inner class because its click handlers call send
     * and remove on the enclosing activity and read its ctx().
     */
    public class NotesDraftItemAdapter extends ItemAdapter<AnnotationUploader> implements scala.Serializable {

        /**
         * The third argument to the superclass is a Function0 that does nothing. The mapping
         * passed in tells ItemAdapter which row views to fill from each AnnotationUploader.
         */
        public NotesDraftItemAdapter(Map<Object, Object> map) {
            super(R.layout.notes_draft_item, map, new AbstractFunction0<BoxedUnit>() {
                public final BoxedUnit apply() {
                    apply$mcV$sp();
                    return BoxedUnit.UNIT;
                }

                public void apply$mcV$sp() {
                }
            }, NotesDraftActivity.this.ctx());
        }

        @Override
        public View getView(int i, View view, ViewGroup group) {
            // super.getView builds or reuses the row and binds its values. The click handlers are
            // set again on every call, so a recycled row's buttons act on the current position i
            // and not on the row it showed before.
            View view1 = super.getView(i, view, group);
            org.scaloid.common.package$.MODULE$.view2RichView(view1.findViewById(R.id.note_send)).onClick(new AbstractFunction1<View, BoxedUnit>() {

                public BoxedUnit apply(View view) {
                    // send works from the adapter position, so the row it later removes is found
                    // by index.
                    NotesDraftActivity.this.send(i);
                    return BoxedUnit.UNIT;
                }

            });

            org.scaloid.common.package$.MODULE$.view2RichView(view1.findViewById(R.id.note_delete)).onClick(new AbstractFunction1<View, AlertDialog>() {

                public AlertDialog apply(View view) {
                    // Asks for confirmation before deleting. Only the positive button is given an
                    // action, and it removes row i from the list in memory.
                    return new AlertDialogBuilder(getString(R.string.remove_note), getString(R.string.remove_note_confirm), (Context) ctx()) {
                        public AlertDialogBuilder init() {
                            positiveButton(positiveButton$default$1(), new AbstractFunction0<BoxedUnit>() {
                                public final BoxedUnit apply() {
                                    apply$mcV$sp();
                                    return BoxedUnit.UNIT;
                                }

                                public void apply$mcV$sp() {
                                    NotesDraftActivity.this.remove(i);
                                }
                            });
                            // init returns the builder itself so that show() can be chained right
                            // after the anonymous subclass is created.
                            return this;
                        }
                    }.init().show();
                }

            });
            return view1;
        }
    }

    /**
     * Set only through com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq, which also sets
     * bit 32 of bitmap$1.
     */
    private int LOGIN_REQUEST;
    private ProgressDialog com$douban$base$Douban$$_sp;
    private int countPerPage;
    private int gravity;
    private LoggerTag loggerTag;
    private boolean com$douban$base$DoubanActivity$$keyboardUp;
    /**
     * The activity context used by the helpers, the adapter and the dialogs. It is set by its
     * setter (bit 64), and ctx() throws until then.
     */
    private DoubanActivity ctx;
    private boolean doubleBackToExitPressedOnce;
    /**
     * Pairs row view ids with the properties shown in them; the page_num entry also carries the
     * format P%s, and note_time has an empty path. listAdapter$lzycompute nulls it once the
     * adapter is built.
     */
    private Map<Object, Object> mapping;
    /**
     * Request code 99, used for AddNoteActivity and compared against the incoming code in
     * onActivityResult.
     */
    private final int requestCode;
    /**
     * The row last tapped. It stays -1 until a tap, and onActivityResult uses it to know which row
     * to replace.
     */
    private int clickedPos;
    private AnnotationUploaderHelper dbHelper;
    private NotesDraftItemAdapter listAdapter;
    private ListView listView;
    private FragmentManager fragmentManager;
    private SlidingMenu slidingMenu;
    private Object rootView;
    // Flags for the lazily computed values
    private volatile byte bitmap$0;
    // Flags for the initialized fields
    private volatile int bitmap$1;

    public NotesDraftActivity() {
        // Both $init$ calls run before this class's own fields are assigned, so anything they set
        // through the setters is in place before mapping is built.
        Douban$class.$init$(this);
        DoubanActivity$class.$init$(this);
        // Builds an immutable Scala Map from four id -> value pairs. Three values are property
        // strings; the page entry's value is a Tuple2 of path and format.
        mapping = (Map<Object, Object>) Predef$.MODULE$.Map().apply(Predef$.MODULE$.wrapRefArray((new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(R.id.bookTitle), "annotation.chapter"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(R.id.page_num), new Tuple2("annotation.page", "P%s")), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(R.id.note_time), ""), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(R.id.note_content), "annotation.content")})));
        // Each OR marks the field just assigned as initialized: bit 1 for mapping, 2 for
        // requestCode, 4 for clickedPos.
        bitmap$1 |= 1;
        requestCode = 99;
        bitmap$1 |= 2;
        clickedPos = -1;
        bitmap$1 |= 4;
    }

    public int LOGIN_REQUEST() {
        // Every guarded getter follows this pattern. It reads its bit in bitmap$1 and throws
        // UninitializedFieldError if no setter has stored a value yet, instead of returning the
        // default 0 or null.
        if ((bitmap$1 & 32) == 0) {
            throw new UninitializedFieldError("Uninitialized field: NotesDraftActivity.scala: 18");
        }
        return LOGIN_REQUEST;
    }

    public ProgressDialog com$douban$base$Douban$$_sp() {
        if ((bitmap$1 & 1024) == 0) {
            throw new UninitializedFieldError("Uninitialized field: NotesDraftActivity.scala: 18");
        }
        return com$douban$base$Douban$$_sp;
    }

    public int countPerPage() {
        if ((bitmap$1 & 256) == 0) {
            throw new UninitializedFieldError("Uninitialized field: NotesDraftActivity.scala: 18");
        }
        return countPerPage;
    }

    public int gravity() {
        if ((bitmap$1 & 512) == 0) {
            throw new UninitializedFieldError("Uninitialized field: NotesDraftActivity.scala: 18");
        }
        return gravity;
    }

    public LoggerTag loggerTag() {
        if ((bitmap$1 & 128) == 0) {
            throw new UninitializedFieldError("Uninitialized field: NotesDraftActivity.scala: 18");
        }
        return loggerTag;
    }

    /**
     * Each _setter_ method stores its value and sets the matching bit, which lets the getter
     * return it. For example, countPerPage uses bit 256, gravity 512 and loggerTag 128.
     */
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int x$1) {
        countPerPage = x$1;
        bitmap$1 |= 256;
    }

    public void com$douban$base$Douban$_setter_$gravity_$eq(int x$1) {
        gravity = x$1;
        bitmap$1 |= 512;
    }

    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag x$1) {
        loggerTag = x$1;
        bitmap$1 |= 128;
    }

    /**
     * This setter sets bit 1024, so it must have run at least once before the getter above is
     * read.
     */
    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog x$1) {
        com$douban$base$Douban$$_sp = x$1;
        bitmap$1 |= 1024;
    }

    /**
     * The $default$N methods return the default value of argument N of the matching method,
     * computed in Douban$class. send uses waitToLoad$default$1 and $default$2 this way.
     */
    public int waitToLoad$default$2() {
        return Douban$class.waitToLoad$default$2(this);
    }

    public void waitToLoad$default$1() {
        Douban$class.waitToLoad$default$1(this);
    }

    /**
     * Returns the ProgressDialog it shows. send keeps it so that it can later be handed to
     * stopWaiting.
     */
    public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, final int msgResId, final Context ctx) {
        return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
    }

    /**
     * send relies on this to run work and pass its result to callback. The callback wraps list
     * changes in runOnUiThread.
     */
    public <R> void handle(Function0<R> work, Function1<R, BoxedUnit> callback) {
        Douban$class.handle(this, work, callback);
    }

    public Object stopWaiting(ProgressDialog _sp) {
        return Douban$class.stopWaiting(this, _sp);
    }

    public ProgressDialog stopWaiting$default$1() {
        return Douban$class.stopWaiting$default$1(this);
    }

    public boolean loadImage$default$5() {
        return Douban$class.loadImage$default$5(this);
    }

    public boolean loadImage$default$4() {
        return Douban$class.loadImage$default$4(this);
    }

    public String loadImage$default$3() {
        return Douban$class.loadImage$default$3(this);
    }

    public void loadImage(String url, ImageView view, String title, boolean showProgress, boolean round) {
        Douban$class.loadImage(this, url, view, title, showProgress, round);
    }

    public boolean using2G() {
        return Douban$class.using2G(this);
    }

    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }

    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }

    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }

    public boolean loadImageWithTitle$default$5() {
        return Douban$class.loadImageWithTitle$default$5(this);
    }

    public Object loadImageWithTitle$default$4() {
        return Douban$class.loadImageWithTitle$default$4(this);
    }

    public void loadImageWithTitle(String url, int imageViewId, String title, Object parent, boolean round) {
        Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round);
    }

    public <R> boolean listLoader$default$5() {
        return Douban$class.listLoader$default$5(this);
    }

    public <R> void listLoader$default$4() {
        Douban$class.listLoader$default$4(this);
    }

    public <R> Function1<R, BoxedUnit> listLoader$default$3() {
        return Douban$class.listLoader$default$3(this);
    }

    public <R> void listLoader$default$2() {
        Douban$class.listLoader$default$2(this);
    }

    public <R> boolean listLoader$default$1() {
        return Douban$class.listLoader$default$1(this);
    }

    public <R> void listLoader(boolean load, Function0<R> data, Function1<R, BoxedUnit> onSuccess, Function0<BoxedUnit> onFail, boolean notify) {
        Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
    }

    public void toggleKeyboard(View button) {
        DoubanActivity$class.toggleKeyboard(this, button);
    }

    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }

    public void hideKeyboard() {
        Douban$class.hideKeyboard(this);
    }

    public <T> boolean setViewByRes$default$6() {
        return Douban$class.setViewByRes$default$6(this);
    }

    public <T> boolean setViewByRes$default$5() {
        return Douban$class.setViewByRes$default$5(this);
    }

    public <T> String setViewByRes$default$4() {
        return Douban$class.setViewByRes$default$4(this);
    }

    public <T> Object setViewByRes$default$3() {
        return Douban$class.setViewByRes$default$3(this);
    }

    public <T> void setViewByRes(int id, int resId, T parent, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html);
    }

    public boolean setViewValueByView$default$5() {
        return Douban$class.setViewValueByView$default$5(this);
    }

    public boolean setViewValueByView$default$4() {
        return Douban$class.setViewValueByView$default$4(this);
    }

    public String setViewValueByView$default$3() {
        return Douban$class.setViewValueByView$default$3(this);
    }

    public void setViewValueByView(Function0<View> getView, String value, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewValueByView(this, getView, value, method, hideEmpty, html);
    }

    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }

    public void hideWhenEmpty(Tuple2<Object, String> idAndValue) {
        Douban$class.hideWhenEmpty(this, idAndValue);
    }

    public Object hideWhenEmpty(int id, String value, Object parent) {
        return Douban$class.hideWhenEmpty(this, id, value, parent);
    }

    public Object hideWhen$default$3() {
        return Douban$class.hideWhen$default$3(this);
    }

    public Object hideWhen(int id, boolean hide, Object parent) {
        return Douban$class.hideWhen(this, id, hide, parent);
    }

    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }

    public Object toggleDisplayWhen(int id, boolean show, Object parent) {
        return Douban$class.toggleDisplayWhen(this, id, show, parent);
    }

    public boolean toggleBackGround(boolean state, int id, Tuple2<Object, Object> resPair, Object parent) {
        return Douban$class.toggleBackGround(this, state, id, resPair, parent);
    }

    public boolean toggleBackGround(boolean state, View view, Tuple2<Object, Object> resPair) {
        return Douban$class.toggleBackGround(this, state, view, resPair);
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

    public <T> boolean setViewValue$default$6() {
        return Douban$class.setViewValue$default$6(this);
    }

    public <T> boolean setViewValue$default$5() {
        return Douban$class.setViewValue$default$5(this);
    }

    public <T> String setViewValue$default$4() {
        return Douban$class.setViewValue$default$4(this);
    }

    public <T> Object setViewValue$default$3() {
        return Douban$class.setViewValue$default$3(this);
    }

    public <T> void setViewValue(int id, String value, T parent, String method, boolean hideEmpty, boolean html) {
        Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html);
    }

    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    public Bitmap BitmapFromLocalFile(String path, int width, int height, boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }

    public Bitmap BitmapFromUrl(String Url) throws IOException {
        return Douban$class.BitmapFromUrl(this, Url);
    }

    public <T> void batchSetValues(Map<Object, Object> mapping, Object item, T parent, String method, boolean hideEmpty) {
        Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty);
    }

    public <T> boolean batchSetValues$default$5() {
        return Douban$class.batchSetValues$default$5(this);
    }

    public <T> String batchSetValues$default$4() {
        return Douban$class.batchSetValues$default$4(this);
    }

    public <T> Object batchSetValues$default$3() {
        return Douban$class.batchSetValues$default$3(this);
    }

    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    public void storeData(Serializable data) {
        Douban$class.storeData(this, data);
    }

    public boolean isIntentUnavailable(String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }

    /**
     * Routed through DoubanActivity$class, which reaches the real Activity method through the
     * $$super$ bridges further down.
     */
    public void startActivity(Intent intent) {
        DoubanActivity$class.startActivity(this, intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode);
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode, options);
    }

    public void doubleBackToExit() {
        DoubanActivity$class.doubleBackToExit(this);
    }

    public int replaceActionBar$default$1() {
        return DoubanActivity$class.replaceActionBar$default$1(this);
    }

    public String replaceActionBar$default$2() {
        return DoubanActivity$class.replaceActionBar$default$2(this);
    }

    public void replaceActionBar(int layoutId, String title) {
        DoubanActivity$class.replaceActionBar(this, layoutId, title);
    }

    public void popup(View anchor) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, anchor);
    }

    public void popup(View view, boolean hide) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, view, hide);
    }

    public void restoreDefaultActionBar() {
        DoubanActivity$class.restoreDefaultActionBar(this);
    }

    public int screenWidth() {
        return DoubanActivity$class.screenWidth(this);
    }

    public int screenHeight() {
        return DoubanActivity$class.screenHeight(this);
    }

    public int restartApplication$default$1() {
        return DoubanActivity$class.restartApplication$default$1(this);
    }

    public void restartApplication(int delay) {
        DoubanActivity$class.restartApplication(this, delay);
    }

    public void setTitle(CharSequence title) {
        DoubanActivity$class.setTitle(this, title);
    }

    public void setWindowTitle(int resId) {
        DoubanActivity$class.setWindowTitle(this, resId);
    }

    public void setWindowTitle(CharSequence title) {
        DoubanActivity$class.setWindowTitle(this, title);
    }

    public void sideMenu(View v) {
        DoubanActivity$class.sideMenu(this, v);
    }

    public void back(View view) {
        DoubanActivity$class.back(this, view);
    }

    public void back(MenuItem item) {
        DoubanActivity$class.back(this, item);
    }

    public void login(View view) {
        DoubanActivity$class.login(this, view);
    }

    public void login() {
        DoubanActivity$class.login(this);
    }

    /**
     * Stores a new token through DoubanActivity$class; isAuthenticated, getAccessToken and
     * isExpire read token state through the same helper.
     */
    public void updateToken(AccessTokenResult token) {
        DoubanActivity$class.updateToken(this, token);
    }

    public boolean isAuthenticated() {
        return DoubanActivity$class.isAuthenticated(this);
    }

    public long currentUserId() {
        return DoubanActivity$class.currentUserId(this);
    }

    public long currentUserIdWithoutLogin() {
        return DoubanActivity$class.currentUserIdWithoutLogin(this);
    }

    public DoubanActivity getThisActivity() {
        return DoubanActivity$class.getThisActivity(this);
    }

    public <T extends Fragment> T findFragment(int id) {
        return (T) DoubanActivity$class.findFragment(this, id);
    }

    /**
     * contains, get, getOrElse and put form a key/value store kept by DoubanActivity$class for
     * this activity.
     */
    public boolean contains(String key) {
        return DoubanActivity$class.contains(this, key);
    }

    public String get(String key) {
        return DoubanActivity$class.get(this, key);
    }

    public String getOrElse(String key, Function0<Object> defaultValue) {
        return DoubanActivity$class.getOrElse(this, key, defaultValue);
    }

    public void put(String key, Object value) {
        DoubanActivity$class.put(this, key, value);
    }

    public String getAccessToken() {
        return DoubanActivity$class.getAccessToken(this);
    }

    public boolean isExpire() {
        return DoubanActivity$class.isExpire(this);
    }

    /**
     * Called by the DoubanActivity$class initializer. Until it runs, LOGIN_REQUEST() throws.
     */
    public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int x$1) {
        LOGIN_REQUEST = x$1;
        bitmap$1 |= 32;
    }

    public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity x$1) {
        ctx = x$1;
        bitmap$1 |= 64;
    }

    public boolean com$douban$base$DoubanActivity$$keyboardUp() {
        if ((bitmap$1 & 16) == 0) {
            throw new UninitializedFieldError("Uninitialized field: NotesDraftActivity.scala: 18");
        }
        return com$douban$base$DoubanActivity$$keyboardUp;
    }

    public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean x$1) {
        com$douban$base$DoubanActivity$$keyboardUp = x$1;
        bitmap$1 |= 16;
    }

    /**
     * Each $$super$ bridge calls the SFragmentActivity version directly. DoubanActivity$class
     * needs this because calling the public overrides here would lead straight back into
     * DoubanActivity$class.
     */
    public void com$douban$base$DoubanActivity$$super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void com$douban$base$DoubanActivity$$super$onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    public boolean doubleBackToExitPressedOnce() {
        if ((bitmap$1 & 8) == 0) {
            throw new UninitializedFieldError("Uninitialized field: NotesDraftActivity.scala: 18");
        }
        return doubleBackToExitPressedOnce;
    }

    /**
     * Sets bit 8, so doubleBackToExitPressedOnce() can be read only after this has been called
     * once.
     */
    public void doubleBackToExitPressedOnce_$eq(boolean x$1) {
        doubleBackToExitPressedOnce = x$1;
        bitmap$1 |= 8;
    }

    /**
     * Only listAdapter$lzycompute reads this. Once the adapter exists the field is null while bit
     * 1 stays set, so a later call returns null instead of throwing.
     */
    private Map<Object, Object> mapping() {
        if ((bitmap$1 & 1) == 0) {
            throw new UninitializedFieldError("Uninitialized field: NotesDraftActivity.scala: 19");
        }
        return mapping;
    }

    public int requestCode() {
        if ((bitmap$1 & 2) == 0) {
            throw new UninitializedFieldError("Uninitialized field: NotesDraftActivity.scala: 24");
        }
        return requestCode;
    }

    public int clickedPos() {
        if ((bitmap$1 & 4) == 0) {
            throw new UninitializedFieldError("Uninitialized field: NotesDraftActivity.scala: 25");
        }
        return clickedPos;
    }

    /**
     * Keeps bit 4 set. The constructor already set it, so the getter never throws after
     * construction.
     */
    public void clickedPos_$eq(int x$1) {
        clickedPos = x$1;
        bitmap$1 |= 4;
    }

    /**
     * The flag is checked twice: once in dbHelper() with no lock, then again here under the lock.
     * This way two threads cannot both build a helper. The flag is volatile, so a thread that sees
     * it set also sees the stored value.
     */
    private AnnotationUploaderHelper dbHelper$lzycompute() {
        synchronized (this) {
            if ((((int) bitmap$0) & 4) == 0) {
                // Needs ctx() to be set already; otherwise ctx() throws UninitializedFieldError on
                // first use.
                dbHelper = AnnotationUploaderHelper$.MODULE$.apply((Context) ctx());
                bitmap$0 |= 4;
            }
            return dbHelper;
        }
    }

    public AnnotationUploaderHelper dbHelper() {
        return ((((int) bitmap$0) & 4) == 0 ? dbHelper$lzycompute() : dbHelper);
    }

    private NotesDraftItemAdapter listAdapter$lzycompute() {
        synchronized (this) {
            if ((((int) bitmap$0) & 1) == 0) {
                // Built once from mapping. Every later call to listAdapter() returns this same
                // instance, whose item list is the working copy of the drafts.
                listAdapter = new NotesDraftItemAdapter(mapping());
                bitmap$0 |= 1;
            }
            // The mapping is no longer needed after the adapter is built, so the reference is
            // dropped. This runs even when another thread built the adapter first.
            mapping = null;
            return listAdapter;
        }
    }

    public NotesDraftItemAdapter listAdapter() {
        return ((((int) bitmap$0) & 1) == 0 ? listAdapter$lzycompute() : listAdapter);
    }

    private ListView listView$lzycompute() {
        synchronized (this) {
            if ((((int) bitmap$0) & 2) == 0) {
                // The first read caches whatever find returns, so listView() is first used after
                // setContentView in onCreate.
                listView = (ListView) find(R.id.notes_draft);
                bitmap$0 |= 2;
            }
            return listView;
        }
    }

    public ListView listView() {
        return ((((int) bitmap$0) & 2) == 0 ? listView$lzycompute() : listView);
    }

    private FragmentManager fragmentManager$lzycompute() {
        synchronized (this) {
            if ((((int) bitmap$0) & 16) == 0) {
                // Built once by DoubanActivity$class and then cached; slidingMenu and rootView
                // below work the same way with bits 8 and 32.
                fragmentManager = DoubanActivity$class.fragmentManager(this);
                bitmap$0 |= 16;
            }
            return fragmentManager;
        }
    }

    public FragmentManager fragmentManager() {
        return ((((int) bitmap$0) & 16) == 0 ? fragmentManager$lzycompute() : fragmentManager);
    }

    private SlidingMenu slidingMenu$lzycompute() {
        synchronized (this) {
            if ((((int) bitmap$0) & 8) == 0) {
                slidingMenu = DoubanActivity$class.slidingMenu(this);
                bitmap$0 |= 8;
            }
            return slidingMenu;
        }
    }

    public SlidingMenu slidingMenu() {
        return ((((int) bitmap$0) & 8) == 0 ? slidingMenu$lzycompute() : slidingMenu);
    }

    private Object rootView$lzycompute() {
        synchronized (this) {
            if ((((int) bitmap$0) & 32) == 0) {
                rootView = DoubanActivity$class.rootView(this);
                bitmap$0 |= 32;
            }
            return rootView;
        }
    }

    public Object rootView() {
        return ((((int) bitmap$0) & 32) == 0 ? rootView$lzycompute() : rootView);
    }

    public DoubanActivity ctx() {
        if ((bitmap$1 & 64) == 0) {
            throw new UninitializedFieldError("Uninitialized field: NotesDraftActivity.scala: 18");
        }
        return ctx;
    }

    public void onCreate(Bundle savedInstanceState) {
        // The shared DoubanActivity$class setup runs first. Then the layout is set, so listView()
        // can find its view and cache it.
        DoubanActivity$class.onCreate(this, savedInstanceState);
        setContentView(R.layout.notes_draft);
        // The rows hold clickable send and delete views. Blocking descendant focus lets a tap on
        // the rest of the row still reach the list's item click handler.
        listView().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        org.scaloid.common.package$.MODULE$.listView2RichListView(listView()).onItemClick(new AbstractFunction4<AdapterView<?>, View, Object, Object, Object>() {

            public Object apply(AdapterView<?> p, View v, Object pos, Object id) {
                // The Scala wrapper passes the position boxed as an Object, so it is unboxed
                // before use.
                int position = BoxesRunTime.unboxToInt(pos);
                AnnotationUploader uploader = listAdapter().getItem(position);
                // Recorded before the activity is launched, so onActivityResult can find the row
                // to overwrite. Tapping row 2 sets clickedPos to 2.
                clickedPos_$eq(position);
                // Sends the draft's annotation and book id to AddNoteActivity and waits for a
                // result using requestCode() (99).
                startActivityForResult(SIntent$.MODULE$.apply((Context) ctx(), ClassTag$.MODULE$.<AddNoteActivity>apply(AddNoteActivity.class)).putExtra(Constant$.MODULE$.ANNOTATION_POSTED(), uploader.annotation()).putExtra(Constant$.MODULE$.BOOK_ID(), uploader.bookId()), requestCode());
                return BoxedUnit.UNIT;
            }
        });
        // Loads the stored drafts; the first argument is Integer.MAX_VALUE and the second is
        // findData's default.
        final List<AnnotationUploader> uploaders = dbHelper().findData(Integer.MAX_VALUE, dbHelper().findData$default$2());
        // The list size goes into both count arguments. With three drafts the call is addResult(3,
        // 3, list).
        listAdapter().addResult(uploaders.size(), uploaders.size(), package$.MODULE$.scalaList2java(uploaders));
        listView().setAdapter(listAdapter());
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return DoubanActivity$class.onOptionsItemSelected(this, item);
    }

    public void onResume() {
        DoubanActivity$class.onResume(this);
    }

    public void onStop() {
        // First clears the table, then writes back every item now in the adapter, so the table
        // ends up matching the list exactly. Doing these two steps in the other order would leave
        // the table empty.
        dbHelper().deleteAll();
        dbHelper().insertAll(package$.MODULE$.javaList2Scala(listAdapter().getItems()).toList());
        // The parent onStop runs after the drafts are saved.
        super.onStop();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DoubanActivity$class.onActivityResult(this, requestCode, resultCode, data);
        // requestCode() is this activity's field, 99, while requestCode is the incoming parameter.
        if (requestCode() == requestCode && resultCode == RESULT_OK) {
            // The edited annotation comes back under the same ANNOTATION_POSTED key that was used
            // to send it.
            AnnotationPosted posted = (AnnotationPosted) data.getSerializableExtra(Constant$.MODULE$.ANNOTATION_POSTED());
            AnnotationUploader uploader = listAdapter().getItem(clickedPos());
            // A new AnnotationUploader replaces the row in place. It keeps the old bookId and
            // bookTitle and takes the returned annotation; notifyDataSetChanged then redraws the
            // list.
            listAdapter().getItems().set(clickedPos(), new AnnotationUploader(uploader.bookId(), uploader.bookTitle(), posted));
            listAdapter().notifyDataSetChanged();
        }
    }

    public void send(final int position) {
        // The draft is read while the row is still in the list, before the post starts.
        final AnnotationUploader uploader = listAdapter().getItem(position);
        // Shows a progress dialog. Its cancel action only evaluates waitToLoad$default$1 and does
        // not stop the post.
        final ProgressDialog d = waitToLoad(new AbstractFunction0<BoxedUnit>() {
            public final BoxedUnit apply() {
                apply$mcV$sp();
                return BoxedUnit.UNIT;
            }

            public void apply$mcV$sp() {
                waitToLoad$default$1();
            }
        }, waitToLoad$default$2(), (Context) ctx());
        handle(new AbstractFunction0<Option<Annotation>>() {
            public Option<Annotation> apply() {
                // Posts the draft's annotation for its book, using postAnnotation's default third
                // argument. The call yields an Option.
                return Book$.MODULE$.postAnnotation(uploader.bookId(), uploader.annotation(), Book$.MODULE$.postAnnotation$default$3());
            }
        }, new AbstractFunction1<Option<Annotation>, BoxedUnit>() {
            public BoxedUnit apply(Option<Annotation> annotation) {
                // A Some means the post succeeded. The user sees a toast, the row at the same
                // position is removed on the UI thread, and the dialog is closed.
                if (annotation instanceof Some) {
                    org.scaloid.common.package$.MODULE$.toast(org.scaloid.common.package$.MODULE$.r2Text(R.string.annotation_added, (Context) ctx()), org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), (Context) ctx());
                    runOnUiThread(new AbstractFunction0<BoxedUnit>() {
                        public final BoxedUnit apply() {
                            apply$mcV$sp();
                            return BoxedUnit.UNIT;
                        }

                        public void apply$mcV$sp() {
                            remove(position);
                        }
                    });
                    stopWaiting(d);
                    return BoxedUnit.UNIT;
                } else {
                    // Any other result closes the dialog first and then shows the failure toast.
                    // The draft stays in the list so it can be sent again.
                    stopWaiting(d);
                    org.scaloid.common.package$.MODULE$.toast(org.scaloid.common.package$.MODULE$.r2Text(R.string.annotation_fails_to_add, (Context) ctx()), org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), (Context) ctx());
                    return BoxedUnit.UNIT;
                }
            }
        });
    }

    /**
     * Removes the item from the adapter's backing list only. The database changes in onStop. An
     * out-of-range position makes the list's remove throw.
     */
    public void remove(int position) {
        listAdapter().getItems().remove(position);
        listAdapter().notifyDataSetChanged();
    }
}
