/*
 * Backs the screen for writing a book note: it inflates note_add, fills the note text and header
 * from the hosting AddNoteActivity, keeps a live character count and appends numbered picture
 * markers to the text. Most shared behaviour (setting and hiding views, image loading, keyboard,
 * network checks, progress dialogs) is handed to Douban$class and DoubanFragment$class, which get
 * this fragment and reach its fields through the accessor and setter pairs. ctx and rootView are
 * computed lazily under a lock, guarded by bits of bitmap$0. onActivityCreated needs getView() to
 * be ready and the host to be an AddNoteActivity.
 */
package com.talderex.book;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanFragment;
import com.talderex.base.DoubanFragment$class;
import com.talderex.models.Annotation;

import java.io.IOException;
import java.io.Serializable;

import org.scaloid.common.LoggerTag;
import org.scaloid.support.v4.SFragment;

import scala.Function0;
import scala.Function1;
import scala.Predef$;
import scala.StringContext;
import scala.Tuple2;
import scala.collection.immutable.Map;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;
import scala.runtime.ObjectRef;
import scala.runtime.VolatileByteRef;

public class AddNoteFragment extends SFragment implements DoubanFragment{
    /**
     * Progress dialog slot for the shared helpers, read and written only through the accessor pair
     * further down.
     */
    private ProgressDialog com$douban$base$Douban$$_sp;
    /**
     * Filled during construction by the setter the trait initializer calls, not by this class
     * directly.
     */
    private int countPerPage;
    private int gravity;
    private LoggerTag loggerTag;
    /**
     * Cached host activity, computed on first ctx() call under bit 1 of bitmap$0.
     */
    private DoubanActivity ctx;
    /**
     * Cached root view, computed on first rootView() call under bit 2 of bitmap$0.
     */
    private View rootView;
    // Bit 1 marks ctx as computed, bit 2 marks rootView as computed.
    private volatile byte bitmap$0;

    /**
     * Offset for picture marker numbers; stays 0 unless an annotation supplies last_photo.
     */
    private int numOfPics = 0;
    /**
     * False until the first onActivityCreated finishes, so later passes can tell they are a return
     * to the screen.
     */
    private boolean resuming = false;

    public AddNoteFragment() {
        // Runs the trait initializers, which fill in the shared Douban fields.
        Douban$class.$init$(this);
        DoubanFragment$class.$init$(this);
    }
    
    private int numOfPics(){
        return numOfPics;
    }
    
    // Looks up the character counter view once and caches it in the given holders.
    private TextView initCounter(final ObjectRef counter$lzy, VolatileByteRef bitmap$0){
        // The bit is checked again inside the lock so that two callers racing past the unlocked
        // check in the accessor do only one view lookup.
        synchronized (this) {
            if ((bitmap$0.elem & 1) == 0) {
                // Searches the fragment's current view for chars_count, so the view must already
                // exist when the counter is first used.
                counter$lzy.elem = org.scaloid.common.package$.MODULE$.view2RichView(getView()).find(R.id.chars_count);
                bitmap$0.elem = (byte)(bitmap$0.elem | 1);
            }

            return (TextView)counter$lzy.elem;
        }
    }
    
    /**
     * Reached only when bit 1 is clear; rechecks under the lock, fetches the activity from
     * DoubanFragment$class and sets the bit so later ctx() calls return the field.
     */
    private DoubanActivity initCtx(){
        synchronized (this) {
            if ((this.bitmap$0 & 1) == 0) {
                this.ctx = DoubanFragment$class.ctx(this);
                this.bitmap$0 = ((byte)(this.bitmap$0 | 1));
            }

            return this.ctx;
        }
    }
    
    private boolean resuming(){
        return resuming;
    }
    
    private void setResuming(boolean flag){
        resuming = flag;
    }

    /**
     * Same pattern as initCtx but on bit 2, so ctx and rootView are cached independently.
     */
    private View initRootView() {
        synchronized(this) {
            if ((bitmap$0 & 2) == 0) {
                rootView = DoubanFragment$class.rootView(this);
                bitmap$0 = (byte)(bitmap$0 | 2);
            }

            return rootView;
        }
    }
    
    /**
     * From here most overrides just forward to Douban$class or DoubanFragment$class with this as
     * the first argument, so the helpers act on this fragment's state.
     */
    @Override
    public Bitmap BitmapFromLocalFile(String path, int width, int height,
            boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }

    /**
     * The $default$ methods supply default argument values for their matching helpers;
     * onActivityCreated uses setViewValue$default$4 and $default$6 this way.
     */
    @Override
    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }

    @Override
    public Bitmap BitmapFromUrl(String url) throws IOException {
        return Douban$class.BitmapFromUrl(this, url);
    }

    @Override
    public DoubanActivity activity() {
        return DoubanFragment$class.activity(this);
    }
    
    @Override
    public Fragment addArguments(Bundle arguments) {
        return DoubanFragment$class.addArguments(this, arguments);
    }

    /**
     * Appends at the end of note_input, not at the cursor; with numOfPics 3 and index 1 the text
     * gains "<图片4>", so new markers continue after the last existing photo.
     */
    public void appendPicture(int index){
        ((TextView) org.scaloid.common.package$.MODULE$.view2RichView(getView()).find(R.id.note_input)).append(
                    new StringContext(Predef$.MODULE$.wrapRefArray(new String[] { "<图片", ">" })).s(Predef$.MODULE$.genericWrapArray(new Object[] { numOfPics() + index })));
    }
    
    @Override
    public void batchSetValues(Map mapping, Object item, Object parent,
            String method, boolean hideEmpty) {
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

    /**
     * This getter and the setter below let the shared helpers keep a progress dialog on this
     * fragment.
     */
    @Override
    public ProgressDialog com$douban$base$Douban$$_sp() {
        return com$douban$base$Douban$$_sp;
    }
    @Override
    public void com$douban$base$Douban$$_sp_$eq(ProgressDialog dialog) {
        com$douban$base$Douban$$_sp = dialog;
    }
    /**
     * Setters called from the trait initializers in the constructor to set countPerPage, gravity
     * and loggerTag.
     */
    @Override
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(int countPerPage) {
        this.countPerPage = countPerPage;
    }
    @Override
    public void com$douban$base$Douban$_setter_$gravity_$eq(int gravity) {
        this.gravity = gravity;
    }
    @Override
    public void com$douban$base$Douban$_setter_$loggerTag_$eq(LoggerTag loggerTag) {
        this.loggerTag = loggerTag;
    }

    /**
     * Used by the annotation callback in onActivityCreated to set the picture offset.
     */
    public void com$douban$book$AddNoteFragment$$numOfPics_$eq(int count){
        numOfPics = count;
    }

    @Override
    public int countPerPage() {
        return countPerPage;
    }
    
    /**
     * Returns the cached counter when bit 1 of the caller's holder is set, otherwise looks it up
     * via initCounter; the holder bits are separate from this object's bitmap$0 field.
     */
    public final TextView com$douban$book$AddNoteFragment$$counter$1(ObjectRef counter$lzy, VolatileByteRef bitmap$0)
    {
        return (bitmap$0.elem & 0x1) == 0 ? 
                initCounter(counter$lzy, bitmap$0) : (TextView)counter$lzy.elem;
    }
    
    @Override
    public DoubanActivity ctx() {
        // Unlocked fast path; the volatile bitmap$0 lets a set bit be seen without taking the
        // lock.
        return ((byte)(bitmap$0 & 0x1) == 0) ? initCtx() : ctx;
    }

    @Override
    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }

    @Override
    public Serializable fetchData() {
        return Douban$class.fetchData(this);
    }

    @Override
    public DoubanActivity getThisActivity() {
        return DoubanFragment$class.getThisActivity(this);
    }

    @Override
    public int gravity() {
        return gravity;
    }

    /**
     * Passes the work and callback pair unchanged to the shared handler.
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
    public Object hideWhen(int id, boolean condition, Object parent) {
        return Douban$class.hideWhen(this, id, condition, parent);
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
    public void hideWhenEmpty(Tuple2 pair) {
        Douban$class.hideWhenEmpty(this, pair);
    }
    
    @Override
    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }

    /**
     * Used in onActivityCreated to decide whether the camera and album buttons stay visible.
     */
    @Override
    public boolean isIntentUnavailable(String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }

    @Override
    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }

    @Override
    public void listLoader(boolean load, Function0 data,
            Function1 onSuccess, Function0 onFail, boolean notify) {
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

    @Override
    public void listLoader$default$4() {
        Douban$class.listLoader$default$4(this);
    }
    
    @Override
    public boolean listLoader$default$5() {
        return Douban$class.listLoader$default$5(this);
    }

    @Override
    public void loadImage(String url, ImageView view, String title, boolean showProgress,
            boolean round) {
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
    public void loadImageWithTitle(String url, int imageViewId, String title, Object parent,
            boolean round) {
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
    public LoggerTag loggerTag() {
        return loggerTag;
    }

    @Override
    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Fresh holders on each call, so each onActivityCreated pass looks up the counter view
        // again; the text watcher below captures these same holders.
        ObjectRef counter$lzy = ObjectRef.zero();
        VolatileByteRef bitmap$0 = VolatileByteRef.create((byte)0);
        super.onActivityCreated(savedInstanceState);

        // With arguments present the header, text and count are filled from the host; without them
        // only the header is set.
        if (getArguments() != null){
            ((AddNoteActivity) this.activity()).annt().foreach(new AbstractFunction1() {
                @Override
                public final Object apply(Object annotation) {
                    apply((Annotation) annotation);
                    return BoxedUnit.UNIT;
                }

                public final void apply(Annotation annotation) {
                    com$douban$book$AddNoteFragment$$numOfPics_$eq(annotation.last_photo());
                }
            });
            
            // Header shows the chapter when bookPage is empty, otherwise "P" plus the page, e.g.
            // bookPage "12" gives "P12".
            this.activity().replaceActionBar(R.layout.header_edit_note, 
                (((AddNoteActivity) this.activity()).bookPage().isEmpty()) ? ((AddNoteActivity) this.activity()).chapter() : "P" + ((AddNoteActivity) this.activity()).bookPage());
            // Fills note_input with the host's note text, passing false for hideEmpty and default
            // method and html options.
            setViewValue(R.id.note_input, ((AddNoteActivity) this.activity()).noteConent(),
                    getView(), setViewValue$default$4(), false, setViewValue$default$6());

            // Needed because the text watcher is attached only later, so filling the input above
            // does not update the counter; empty or null text leaves the counter untouched.
            String dataToFill = ((AddNoteActivity) this.activity()).noteConent();
            if (dataToFill != null && !dataToFill.isEmpty()){
                com$douban$book$AddNoteFragment$$counter$1(counter$lzy, bitmap$0).setText(BoxesRunTime.boxToInteger(dataToFill.length()).toString());
            }
        }else{
            this.activity().replaceActionBar(R.layout.header_edit_note, 
                    (((AddNoteActivity) this.activity()).bookPage().isEmpty()) ? ((AddNoteActivity) this.activity()).chapter() : "P" + ((AddNoteActivity) this.activity()).bookPage());
        }
        
        // Hides the camera and album buttons when isIntentUnavailable reports true for image
        // capture or pick.
        hideWhen(R.id.note_camera, isIntentUnavailable(MediaStore.ACTION_IMAGE_CAPTURE), getView());
        hideWhen(R.id.note_album, isIntentUnavailable(Intent.ACTION_PICK), getView());
        
        ((TextView) org.scaloid.common.package$.MODULE$.view2RichView(this.getView()).find(R.id.note_input)).addTextChangedListener(
                new TextWatcher(){
                    @Override
                    public void afterTextChanged(Editable text) {
                        com$douban$book$AddNoteFragment$$counter$1(counter$lzy, bitmap$0).setText(BoxesRunTime.boxToInteger(text.length()).toString());
                    }

                    // Empty bodies are needed only to satisfy the TextWatcher interface.
                    @Override
                    public void beforeTextChanged(CharSequence text, int start,
                            int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start,
                            int before, int count) {
                    }
                }        
        );
        
        // No page and no chapter: the first pass opens the chapter editor, and a later pass
        // (resuming already true) finishes the activity instead.
        if (((AddNoteActivity) this.activity()).bookPage().isEmpty() && ((AddNoteActivity) this.activity()).chapter().isEmpty())
        {
            if (resuming()) {
                ((AddNoteActivity) activity()).finish();
            }
            else{
                ((AddNoteActivity) getThisActivity()).editChapter(null);
            }
        }
        // Set after the check above so only the first pass sees false.
        setResuming(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.note_add, container, false);
    }

    @Override
    public View rootView() {
        // Checks bit 2 without the lock; only an unset bit goes through initRootView.
        return (byte)(this.bitmap$0 & 0x2) == 0 ? initRootView() : rootView;
    }

    @Override
    public void setViewByRes(int id, int resId, Object parent, String method,
            boolean hideEmpty, boolean html) {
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

    /**
     * Also called from onActivityCreated to fill the note text.
     */
    @Override
    public void setViewValue(int id, String value, Object parent, String method,
            boolean hideEmpty, boolean html) {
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

    @Override
    public void setViewValueByView(Function0 getView, String value, String method,
            boolean hideEmpty, boolean html) {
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
     * Hands the dialog to the shared helper, which may use the _sp slot above.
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
    public void storeData(Serializable data) {
        Douban$class.storeData(this, data);
    }

    @Override
    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }

    @Override
    public boolean toggleBackGround(boolean state, int id, Tuple2 resPair,
            Object parent) {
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
     * Declares the reflection exceptions the shared helper can raise, so callers must handle them.
     */
    @Override
    public View toggleBetween(int id, int otherId, Object parent)
            throws IllegalAccessException, NoSuchMethodException {
        return Douban$class.toggleBetween(this, id, otherId, parent);
    }

    @Override
    public Object toggleBetween$default$3() {
        return Douban$class.toggleBetween$default$3(this);
    }

    @Override
    public Object toggleDisplayWhen(int id, boolean condition, Object parent) {
        return Douban$class.toggleDisplayWhen(this, id, condition, parent);
    }

    @Override
    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }

    @Override
    public boolean using2G() {
        return Douban$class.using2G(this);
    }
    
    @Override
    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }

    /**
     * The last two methods give the defaults for waitToLoad's first two arguments.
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
