/*
 * Collects a reading note's text, optional page and chapter, privacy and pictures. It then either
 * returns an edited draft to its caller, or sends a new note to Book$.postAnnotation and falls
 * back to the draft store through AnnotationUploaderHelper. submit decides what to do from
 * whichever fragment fills the container at that moment. Pictures arrive from the camera or the
 * gallery through onActivityResult and are numbered by their place in photos. Page, chapter,
 * photos and the pending camera path survive recreation through the saved state. The activity also
 * holds its own copy of the shared trait state, each field guarded by a bit flag.
 */
package com.talderex.book;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity$class;
import com.talderex.base.DoubanActivity;
import com.talderex.book.db.AnnotationUploader;
import com.talderex.book.db.AnnotationUploaderHelper$;
import com.talderex.book.db.AnnotationUploaderHelper;
import com.talderex.common.AccessTokenResult;
import com.talderex.models.Annotation;
import com.talderex.models.AnnotationPosted;
import com.talderex.models.Book$;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import org.scaloid.common.LoggerTag;
import org.scaloid.support.v4.SFragmentActivity;

import scala.Function0;
import scala.Function1;
import scala.Option;
import scala.Predef$;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

/**
 * Writes a reading note on a book: a new one (BOOK_ID as a long, BOOK_TITLE), or a stored draft
 * handed over by NotesDraftActivity (ANNOTATION_POSTED, BOOK_ID), which goes back edited as
 * ANNOTATION_POSTED with RESULT_OK. add_note_container holds AddNoteFragment, and for the page or
 * chapter AddChapterFragment on the back stack. A new note is posted when online; when posting
 * fails, or on 2G with syncing on 2G off, it is stored as a draft.
 */
public class AddNoteActivity extends SFragmentActivity implements DoubanActivity {
    private int LOGIN_REQUEST;
    /**
     * Bits for the lazy values: 1 slidingMenu, 2 fragmentManager, 4 rootView. A bit is set once
     * its value is computed and is never cleared. The field is volatile so that the unlocked read
     * sees a finished value.
     */
    private volatile byte bitmap$0;
    /**
     * Bits for the trait fields set through setters: 1 doubleBackToExitPressedOnce, 2 keyboardUp,
     * 4 LOGIN_REQUEST, 8 ctx, 16 loggerTag, 32 countPerPage, 64 gravity, 128 the progress dialog.
     * A getter whose bit is still clear throws UninitializedFieldError.
     */
    private volatile byte bitmap$init$0;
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
     * Request codes for the camera and the gallery. Both differ from LOGIN_REQUEST (100), so
     * onActivityResult can tell the three apart.
     */
    private static final int TAKE_PICTURE = 1;
    private static final int PICK_PICTURE = 2;
    /**
     * Stays 0 when the intent has no BOOK_ID.
     */
    private long bookId;
    private String bookTitle = "";
    /**
     * Fixed from the intent in onCreate. In submit it decides whether the note is handed back to
     * the caller or posted.
     */
    private boolean editingDraft;
    private final Option<Annotation> annt = Option.empty();
    private String bookPage = "";
    private String chapter = "";
    private String noteConent;
    /**
     * Kept as given unless a draft carries its own non-null privacy.
     */
    private String privacy = "public";
    // Local paths of the pictures; picture N of the text is photos.get(N - 1).
    private ArrayList<String> photos = new ArrayList<String>();
    // Where the camera was asked to write the picture being taken.
    private String pictureToTake;

    public AddNoteActivity() {
        // Douban's fields are set first, then DoubanActivity's; until both have run, the guarded
        // getters below throw.
        Douban$class.$init$(this);
        DoubanActivity$class.$init$(this);
    }

    /** The note being edited when it is one already posted; None for new notes and drafts. */
    public Option<Annotation> annt() {
        return this.annt;
    }

    /** The page, or "". */
    public String bookPage() {
        return this.bookPage;
    }

    /** The chapter, or "". */
    public String chapter() {
        return this.chapter;
    }

    /** The text of the draft being edited; null for a new note. */
    public String noteConent() {
        return this.noteConent;
    }

    private FragmentManager fragmentManager$lzycompute() {
        synchronized (this) {
            // The bit is checked again under the lock, so two first calls racing each other
            // compute the value only once. The bit is set only after the field has been written.
            if ((byte) (this.bitmap$0 & 2) == 0) {
                this.fragmentManager = DoubanActivity$class.fragmentManager(this);
                this.bitmap$0 |= 2;
            }
            BoxedUnit boxedUnit = BoxedUnit.UNIT;
        }
        return this.fragmentManager;
    }

    public FragmentManager fragmentManager() {
        // Fast path: once bit 2 is set, the cached manager is returned without taking the lock.
        return (byte) (this.bitmap$0 & 2) == 0 ? fragmentManager$lzycompute() : this.fragmentManager;
    }

    private Object rootView$lzycompute() {
        synchronized (this) {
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
            if ((byte) (this.bitmap$0 & 1) == 0) {
                // The side menu is built on the first toggle or sideMenu call, not when the
                // activity is created.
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
     * From here on, members without logic of their own forward to Douban$class or
     * DoubanActivity$class, with this activity as self.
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

    public int LOGIN_REQUEST() {
        if ((byte) (this.bitmap$init$0 & 4) == 0) {
            // Reading this before DoubanActivity$class.$init$ sets bit 4 throws; after that it
            // gives 100.
            throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 20");
        }
        return this.LOGIN_REQUEST;
    }

    public void back(MenuItem item) {
        DoubanActivity$class.back(this, item);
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

    public ProgressDialog com$douban$base$Douban$$_sp() {
        // The dialog has no initial value, so this throws until the setter below has run at least
        // once.
        if ((byte) (this.bitmap$init$0 & 128) == 0) {
            throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 20");
        }
        return this.com$douban$base$Douban$$_sp;
    }

    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog) {
        this.com$douban$base$Douban$$_sp = dialog;
        this.bitmap$init$0 |= 128;
    }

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
            throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 20");
        }
        return this.com$douban$base$DoubanActivity$$keyboardUp;
    }

    public void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean value) {
        this.com$douban$base$DoubanActivity$$keyboardUp = value;
        this.bitmap$init$0 |= 2;
    }

    /**
     * These bridges call the superclass version directly. DoubanActivity$class calls them from its
     * bodies, which are themselves reached from this class's overrides, so the overrides are not
     * called again.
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

    public void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int value) {
        this.LOGIN_REQUEST = value;
        this.bitmap$init$0 |= 4;
    }

    public void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity value) {
        this.ctx = value;
        this.bitmap$init$0 |= 8;
    }

    public boolean contains(String key) {
        return DoubanActivity$class.contains(this, key);
    }

    public int countPerPage() {
        if ((byte) (this.bitmap$init$0 & 32) == 0) {
            throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 20");
        }
        return this.countPerPage;
    }

    public DoubanActivity ctx() {
        if ((byte) (this.bitmap$init$0 & 8) == 0) {
            throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 20");
        }
        return this.ctx;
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

    public boolean doubleBackToExitPressedOnce() {
        if ((byte) (this.bitmap$init$0 & 1) == 0) {
            throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 20");
        }
        return this.doubleBackToExitPressedOnce;
    }

    public void doubleBackToExitPressedOnce_$eq(boolean value) {
        this.doubleBackToExitPressedOnce = value;
        this.bitmap$init$0 |= 1;
    }

    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    public <T extends Fragment> T findFragment(int id) {
        return (T) DoubanActivity$class.findFragment(this, id);
    }

    public String get(String key) {
        return DoubanActivity$class.get(this, key);
    }

    public String getAccessToken() {
        return DoubanActivity$class.getAccessToken(this);
    }

    public String getOrElse(String key, Function0<Object> ifNone) {
        return DoubanActivity$class.getOrElse(this, key, ifNone);
    }

    public DoubanActivity getThisActivity() {
        return DoubanActivity$class.getThisActivity(this);
    }

    public int gravity() {
        if ((byte) (this.bitmap$init$0 & 64) == 0) {
            throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 20");
        }
        return this.gravity;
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
        if ((byte) (this.bitmap$init$0 & 16) == 0) {
            throw new UninitializedFieldError("Uninitialized field: AddNoteActivity.scala: 20");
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

    public boolean onOptionsItemSelected(MenuItem item) {
        return DoubanActivity$class.onOptionsItemSelected(this, item);
    }

    /**
     * onResume is the trait's, so this screen also gives way to DisconnectedActivity when there is
     * no network.
     */
    public void onResume() {
        DoubanActivity$class.onResume(this);
    }

    public void popup(View button) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, button);
    }

    public void popup(View button, boolean hide) throws IllegalAccessException, NoSuchMethodException {
        DoubanActivity$class.popup(this, button, hide);
    }

    public void put(String key, Object value) {
        DoubanActivity$class.put(this, key, value);
    }

    public void replaceActionBar(int viewResourceId, String title) {
        DoubanActivity$class.replaceActionBar(this, viewResourceId, title);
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

    public int screenHeight() {
        return DoubanActivity$class.screenHeight(this);
    }

    public int screenWidth() {
        return DoubanActivity$class.screenWidth(this);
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

    public void startActivity(Intent intent) {
        DoubanActivity$class.startActivity(this, intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode);
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        DoubanActivity$class.startActivityForResult(this, intent, requestCode, options);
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

    public void toggleKeyboard(View btn) {
        DoubanActivity$class.toggleKeyboard(this, btn);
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

    public ProgressDialog waitToLoad(Function0<BoxedUnit> onCancel, int msgResId, Context ctx) {
        return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
    }

    public void waitToLoad$default$1() {
        Douban$class.waitToLoad$default$1(this);
    }

    public int waitToLoad$default$2() {
        return Douban$class.waitToLoad$default$2(this);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        DoubanActivity$class.onActivityResult(this, requestCode, resultCode, intent);
        // A cancelled camera or gallery leaves photos unchanged; pictureToTake keeps its old path
        // until the next camera call.
        if (resultCode != RESULT_OK) {
            return;
        }
        // For the camera this is the path chosen in camera(). For the gallery it is a local path
        // from localCopy, or null if the copy failed. Any other request code, such as
        // LOGIN_REQUEST, gives null and adds nothing.
        String picture = requestCode == TAKE_PICTURE ? this.pictureToTake
                : requestCode == PICK_PICTURE && intent != null && intent.getData() != null ? localCopy(intent.getData()) : null;
        if (picture != null) {
            this.photos.add(picture);
            // The fragment is told the 1-based number of the new picture. With two pictures
            // already held, the third is added and appendPicture(3) refers to photos.get(2). If
            // the chapter form is showing, the picture is still kept but nothing is appended to
            // the text.
            Fragment shown = fragmentManager().findFragmentById(R.id.add_note_container);
            if (shown instanceof AddNoteFragment) {
                ((AddNoteFragment) shown).appendPicture(this.photos.size());
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // The trait's onCreate runs the platform onCreate and enables the home button before the
        // content is set.
        DoubanActivity$class.onCreate(this, savedInstanceState);
        setContentView(R.layout.add_note_container);
        Intent intent = getIntent();
        // Absent extras give a bookId of 0 and an empty title.
        this.bookId = intent.getLongExtra(Constant$.MODULE$.BOOK_ID(), 0L);
        String title = intent.getStringExtra(Constant$.MODULE$.BOOK_TITLE());
        this.bookTitle = title == null ? "" : title;
        // Only the presence of an ANNOTATION_POSTED extra marks draft editing; BOOK_ID is read in
        // both cases.
        AnnotationPosted draft = (AnnotationPosted) intent.getSerializableExtra(Constant$.MODULE$.ANNOTATION_POSTED());
        this.editingDraft = draft != null;
        if (this.editingDraft) {
            // A null page, chapter or privacy falls back to its default, while the content may
            // stay null.
            this.bookPage = draft.page() == null ? "" : draft.page();
            this.chapter = draft.chapter() == null ? "" : draft.chapter();
            this.noteConent = draft.content();
            this.privacy = draft.privacy() == null ? this.privacy : draft.privacy();
            if (draft.photos() != null) {
                this.photos.addAll(draft.photos());
            }
        }
        // After recreation the saved values win over those just read from the draft, so edits made
        // since opening are kept. photos is replaced rather than merged, so the draft's pictures
        // are not added twice.
        if (savedInstanceState != null) {
            this.bookPage = savedInstanceState.getString("bookPage", "");
            this.chapter = savedInstanceState.getString("chapter", "");
            this.photos = savedInstanceState.getStringArrayList("photos");
            this.pictureToTake = savedInstanceState.getString("pictureToTake");
        } else {
            // This runs only on a fresh start. After recreation the fragment manager restores the
            // fragments it had, and adding one here would stack a second note.
            AddNoteFragment note = new AddNoteFragment();
            // The fragment fills in the text of a draft only when it has arguments.
            if (this.editingDraft) {
                note.addArguments(new Bundle());
            }
            fragmentManager().beginTransaction().add(R.id.add_note_container, note).commit();
        }
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones onCreate reads back. pictureToTake is kept so that a camera
        // result delivered after recreation still finds its file.
        outState.putString("bookPage", this.bookPage);
        outState.putString("chapter", this.chapter);
        outState.putStringArrayList("photos", this.photos);
        outState.putString("pictureToTake", this.pictureToTake);
    }

    /** Cancel on the page-or-chapter form goes back to the note; on the note it leaves. */
    public void back(View view) {
        // The back stack is non-empty only while the page-or-chapter form pushed by editChapter is
        // showing.
        if (fragmentManager().getBackStackEntryCount() > 0) {
            fragmentManager().popBackStack();
        } else {
            // Otherwise the trait's back finishes the activity without calling setResult, so the
            // caller gets RESULT_CANCELED.
            DoubanActivity$class.back(this, view);
        }
    }

    /** Shows the page-or-chapter form in place of the note; back or submit returns to the note. */
    public void editChapter(View view) {
        // A second tap while the form is showing would push another copy onto the back stack; this
        // check prevents it.
        if (!(fragmentManager().findFragmentById(R.id.add_note_container) instanceof AddChapterFragment)) {
            fragmentManager().beginTransaction().replace(R.id.add_note_container, new AddChapterFragment())
                    .addToBackStack(null).commit();
        }
    }

    /**
     * The header's submit: on the page-or-chapter form it keeps both and returns to the note; on
     * the note it returns the edited draft, or posts the new note or stores it as a draft.
     */
    public void submit(View view) {
        Fragment shown = fragmentManager().findFragmentById(R.id.add_note_container);
        if (shown instanceof AddChapterFragment) {
            // Both fields are trimmed, and an empty field is stored as an empty string.
            this.bookPage = text(shown.getView(), R.id.bookPage);
            this.chapter = text(shown.getView(), R.id.chapter_name);
            hideKeyboard();
            // popBackStack runs asynchronously, so the note fragment returns only after this
            // method has ended.
            fragmentManager().popBackStack();
        } else if (shown instanceof AddNoteFragment) {
            // The text is read from the note field itself; for a draft, noteConent still held the
            // text the draft was opened with.
            this.noteConent = text(shown.getView(), R.id.note_input);
            // Text that is only whitespace trims to empty and is refused with a hint, and the
            // activity stays open.
            if (this.noteConent.isEmpty()) {
                showToast(R.string.add_note_hint);
                return;
            }
            // photos is copied, so pictures added after this point do not change the note being
            // sent.
            AnnotationPosted posted = new AnnotationPosted(this.noteConent, this.bookPage, this.chapter, this.privacy,
                    new ArrayList<String>(this.photos));
            if (this.editingDraft) {
                // A draft is never posted from here; the caller gets the edited note back with
                // RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra(Constant$.MODULE$.ANNOTATION_POSTED(), posted));
                finish();
            } else if (isOnline() && syncStateConsistent()) {
                post(posted);
            } else {
                saveDraft(posted);
            }
        }
    }

    /** Posts in the background; a note the service does not take becomes a draft. */
    private void post(final AnnotationPosted posted) {
        // Cancelling the wait dialog runs this action, which does nothing.
        final ProgressDialog dialog = waitToLoad(new AbstractFunction0<BoxedUnit>() {
            public BoxedUnit apply() {
                return BoxedUnit.UNIT;
            }
        }, waitToLoad$default$2(), this);
        handle(new AbstractFunction0<Option<Annotation>>() {
            public Option<Annotation> apply() {
                // bookId is 0 if the intent had none, and the third argument keeps its default.
                return Book$.MODULE$.postAnnotation(AddNoteActivity.this.bookId, posted, Book$.MODULE$.postAnnotation$default$3());
            }
        }, new AbstractFunction1<Option<Annotation>, BoxedUnit>() {
            public BoxedUnit apply(Option<Annotation> result) {
                // The dialog is closed before either outcome, and both outcomes finish the
                // activity: directly on success, through saveDraft on failure.
                stopWaiting(dialog);
                if (result.isDefined()) {
                    showToast(R.string.annotation_added);
                    finish();
                } else {
                    // A None result counts as a refused post, and the same note goes to drafts.
                    saveDraft(posted);
                }
                return BoxedUnit.UNIT;
            }
        });
    }

    private void saveDraft(AnnotationPosted posted) {
        // The note is stored together with the book id and title, as one AnnotationUploader in a
        // one-element list, which is the form insertAll takes.
        AnnotationUploaderHelper drafts = AnnotationUploaderHelper$.MODULE$.apply(this);
        drafts.insertAll(List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray(
                new AnnotationUploader[]{new AnnotationUploader(this.bookId, this.bookTitle, posted)})));
        showToast(R.string.saved_to_draft);
        // Finishing without setResult gives the caller RESULT_CANCELED.
        finish();
    }

    /** note_camera: the camera writes the picture to a new file in the app's files dir. */
    public void camera(View view) {
        // The file is named after the current millisecond. Its path is stored before launching
        // because the camera's result carries no path; onActivityResult takes it from
        // pictureToTake.
        File picture = new File(getFilesDir(), "note_" + System.currentTimeMillis() + ".jpg");
        this.pictureToTake = picture.getPath();
        // Uri.fromFile gives a file: URI for the camera to write into.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture)), TAKE_PICTURE);
    }

    /** note_album: picks a picture from the gallery. */
    public void album(View view) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType("image/*"), PICK_PICTURE);
    }

    /** The path of a picked picture: the file itself, or a copy in the files dir; null if unreadable. */
    private String localCopy(Uri uri) {
        // A file: URI is used where it is, without making a copy.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other URI, such as content:, is streamed into a new file in the files dir, named
        // after the current millisecond.
        File copy = new File(getFilesDir(), "note_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            try {
                OutputStream out = new FileOutputStream(copy);
                try {
                    // The copy moves 8 KB at a time. read returns -1 at the end of the stream,
                    // which stops the loop. The nested finally blocks close the output and then
                    // the input, even when a step fails.
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return copy.getPath();
        } catch (Exception e) {
            showToast(R.string.load_img_fail);
            return null;
        }
    }

    private static String text(View parent, int id) {
        // The id must name a TextView inside parent. The text comes back trimmed and is never
        // null.
        return ((TextView) parent.findViewById(id)).getText().toString().trim();
    }

    private void showToast(int text) {
        // Uses scaloid's toast with its default second and third arguments.
        org.scaloid.common.package$.MODULE$.toast(getString(text), org.scaloid.common.package$.MODULE$.toast$default$2(),
                org.scaloid.common.package$.MODULE$.toast$default$3(), this);
    }
}
