/*
 * Backs the form that puts a book on the user's wish, reading or read list, with a rating, a
 * comment, tags and a privacy choice, and saves it through the Book model. onActivityCreated fills
 * the form in one of two ways: from the collection already attached to the activity's book, or
 * else from the STATE_ID extra followed by a background lookup. Both paths reach the status
 * buttons through updateCollection and check. Status and privacy are held in fields of this
 * fragment and copied into extras of the activity's intent, which onActivityCreated reads back.
 * submit sends the form on a background future, updating or posting according to the updateable
 * flag, and then either returns the saved collection through setResult and closes the activity or
 * shows a failure toast.
 */
package com.talderex.book;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanFragment;
import com.talderex.base.DoubanFragment$class;
import com.talderex.models.Book;
import com.talderex.models.Book$;
import com.talderex.models.Collection;
import com.talderex.models.CollectionPosted;
import com.talderex.models.ReviewRating;

import java.io.IOException;

import org.scaloid.common.LoggerTag;
import org.scaloid.support.v4.SFragment;

import scala.Function0;
import scala.Function1;
import scala.MatchError;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.Tuple2$mcII$sp;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.collection.immutable.Map$;
import scala.collection.immutable.StringOps;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future$;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.AbstractFunction1$mcVI$sp;
import scala.runtime.AbstractFunction1$mcZI$sp;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;
import scala.util.Success;
import scala.util.Try;

public class CollectionFragment extends SFragment implements DoubanFragment {
    /**
     * Privacy flag, where true means public. submit turns it into the string "public" or
     * "private", and checkPrivacy is the only place that changes it after construction.
     */
    private boolean public_;
    /**
     * Status string that submit sends. It starts as "wish" and is changed only by check, which
     * looks up the tapped button's id in reverseMapping.
     */
    private String status;
    /**
     * Set to true when onActivityCreated finds an existing collection on the book. submit then
     * calls updateCollection instead of postCollection.
     */
    private boolean updateable;
    /**
     * Bit 1 records that ctx has been computed and bit 2 records rootView. The field is volatile
     * so that the unlocked read in ctx() and rootView() sees a bit that was set under the lock.
     */
    private volatile byte bitmap$0;
    /**
     * Maps a button id back to its status string. It is the inverse of SearchResult.idsMap and is
     * built in the constructor.
     */
    private final Map<Object, String> reverseMapping;
    /**
     * Checks the bit again while holding the lock, so two threads that both passed the unlocked
     * test in ctx() compute the value only once. The bit is set after ctx is stored, so any reader
     * that sees the bit also sees the value.
     */
    private DoubanActivity ctx$lzycompute() {
        synchronized (this) {
            if ((byte)(this.bitmap$0 & 1) == 0) {
                this.ctx = DoubanFragment$class.ctx(this);
                this.bitmap$0 = (byte)(this.bitmap$0 | 1);
            }
            BoxedUnit boxedUnit = BoxedUnit.UNIT;
            return this.ctx;
        }
    }
    /**
     * Same scheme as ctx, using bit 2. The view from the helper class is fetched once and then
     * reused for the fragment's lifetime.
     */
    private View rootView$lzycompute() {
        synchronized (this) {
            if ((byte)(this.bitmap$0 & 2) == 0) {
                this.rootView = DoubanFragment$class.rootView(this);
                this.bitmap$0 = (byte)(this.bitmap$0 | 2);
            }
            BoxedUnit boxedUnit = BoxedUnit.UNIT;
            return this.rootView;
        }
    }
    /**
     * Like most public methods below, this passes its arguments together with this fragment to a
     * shared helper class. The $default$ variants return that class's default values for omitted
     * arguments.
     */
    public Bitmap BitmapFromLocalFile(final String path, final int width, final int height, final boolean exact) {
        return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
    }
    public boolean BitmapFromLocalFile$default$4() {
        return Douban$class.BitmapFromLocalFile$default$4(this);
    }
    public Bitmap BitmapFromUrl(final String url) throws IOException {
        return Douban$class.BitmapFromUrl(this, url);
    }
    public DoubanActivity activity() {
        return (DoubanActivity)DoubanFragment$class.activity(this);
    }
    public Fragment addArguments(final Bundle bundle) {
        return DoubanFragment$class.addArguments(this, bundle);
    }
    public void batchSetValues(final Map mapping, final Object item, final Object parent, final String method, final boolean hideEmpty) {
        Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty);
    }
    public Object batchSetValues$default$3() {
        return Douban$class.batchSetValues$default$3(this);
    }
    public String batchSetValues$default$4() {
        return Douban$class.batchSetValues$default$4(this);
    }
    public boolean batchSetValues$default$5() {
        return Douban$class.batchSetValues$default$5(this);
    }
    /**
     * Accepts only Buttons; any other view throws MatchError. If the label has no check mark, the
     * button becomes the selected status. If the label already has the mark, no state changes and
     * only the rating bar's visibility is applied again.
     */
    public void check(final View view) {
        if (view instanceof Button) {
            Button button = (Button) view;
            String text = button.getText().toString();
            if (!new StringOps(Predef$.MODULE$.augmentString(text)).contains(BoxesRunTime.boxToCharacter('\u2713'))) {
                // Map.apply throws NoSuchElementException when the button id has no entry in
                // reverseMapping, so only mapped buttons can be checked. The id is also stored as
                // the STATE_ID extra, which onActivityCreated reads back when the fragment is
                // created again.
                this.status_$eq((String) this.reverseMapping().apply(BoxesRunTime.boxToInteger(button.getId())));
                ((Activity) this.activity()).getIntent().putExtra(Constant$.MODULE$.STATE_ID(), button.getId());
                // Appends the mark, so "Reading" becomes "Reading✓". MarkOtherButtons later
                // removes it by cutting the label at the first mark.
                button.setText(new StringBuilder().append(text).append(BoxesRunTime.boxToCharacter('\u2713').toString()).toString());
                // After graying this button, ButtonIdFilter drops the tapped id from read, reading
                // and wish. The other ids go to MarkOtherButtons, which clears their marks and
                // restores their own backgrounds, leaving the tapped button as the only marked
                // one.
                button.setBackgroundResource(R.drawable.button_gray);
                ((List) ((List) List$.MODULE$.apply(Predef$.MODULE$.wrapIntArray(new int[]{R.id.read, R.id.reading, R.id.wish}))).filter(new ButtonIdFilter(button))).foreach(new MarkOtherButtons('\u2713'));
            } else {
                BoxedUnit boxedUnit = BoxedUnit.UNIT;
            }
            // This runs even when the button was already checked. The rating bar is GONE for
            // wish and VISIBLE for read and reading, since a wished book is not rated.
            this.rootView().findViewById(R.id.rating).setVisibility(view.getId() == R.id.wish ? View.GONE : View.VISIBLE);
        } else {
            throw new MatchError(view);
        }
    }
    /**
     * Passes the current flag, the tapped view and the pair of icons to toggleBackGround, and
     * takes the returned boolean as the new privacy state. The PUBLIC extra then gets the same
     * value, so a recreated fragment starts with this choice.
     */
    public void checkPrivacy(final View view) {
        boolean toggle = this.toggleBackGround(this.public_(), view, new Tuple2$mcII$sp(R.drawable.private_icon, R.drawable.public_icon));
        this.public_$eq(toggle);
        ((Activity) this.activity()).getIntent().putExtra(Constant$.MODULE$.PUBLIC(), this.public_());
    }
    /**
     * Read and written only through the getter and setter just below.
     */
    private ProgressDialog com$douban$base$Douban$$_sp;
    public ProgressDialog com$douban$base$Douban$$_sp() {
        return this.com$douban$base$Douban$$_sp;
    }
    public void com$douban$base$Douban$$_sp_$eq(final ProgressDialog dialog) {
        this.com$douban$base$Douban$$_sp = dialog;
    }
    /**
     * The only write to countPerPage in this class; countPerPage() returns the stored value.
     */
    public void com$douban$base$Douban$_setter_$countPerPage_$eq(final int countPerPage) {
        this.countPerPage = countPerPage;
    }
    /**
     * The only write to loggerTag in this class; loggerTag() returns the stored value.
     */
    public void com$douban$base$Douban$_setter_$loggerTag_$eq(final LoggerTag loggerTag) {
        this.loggerTag = loggerTag;
    }
    public int countPerPage() {
        return this.countPerPage;
    }
    private DoubanActivity ctx;
    /**
     * The fast path reads the volatile bit without locking. The synchronized path runs only until
     * the first computation has finished.
     */
    public DoubanActivity ctx() {
        return (((byte)(this.bitmap$0 & 1)) == 0) ? this.ctx$lzycompute() : this.ctx;
    }
    public void displayKeyboard() {
        Douban$class.displayKeyboard(this);
    }
    public java.io.Serializable fetchData() {
        return Douban$class.fetchData(this);
    }
    /**
     * The only write to gravity in this class; gravity() returns the stored value.
     */
    public void com$douban$base$Douban$_setter_$gravity_$eq(final int gravity) {
        this.gravity = gravity;
    }
    private int countPerPage;
    private int gravity;
    public int gravity() {
        return this.gravity;
    }
    public DoubanActivity getThisActivity() {
        return DoubanFragment$class.getThisActivity(this);
    }
    public void handle(final Function0 work, final Function1 callback) {
        Douban$class.handle(this, work, callback);
    }
    public void hideKeyboard() {
        Douban$class.hideKeyboard(this);
    }
    public Object hideWhen(final int id, final boolean hide, final Object parent) {
        return Douban$class.hideWhen(this, id, hide, parent);
    }
    public Object hideWhen$default$3() {
        return Douban$class.hideWhen$default$3(this);
    }
    public Object hideWhenEmpty(final int id, final String value, final Object parent) {
        return Douban$class.hideWhenEmpty(this, id, value, parent);
    }
    public void hideWhenEmpty(final Tuple2 tuple) {
        Douban$class.hideWhenEmpty(this, tuple);
    }
    public Object hideWhenEmpty$default$3() {
        return Douban$class.hideWhenEmpty$default$3(this);
    }
    public boolean isIntentUnavailable(final String action) {
        return Douban$class.isIntentUnavailable(this, action);
    }
    public boolean isOnline() {
        return Douban$class.isOnline(this);
    }
    public void listLoader(final boolean load, final Function0 data, final Function1 onSuccess, final Function0 onFail, final boolean notify) {
        Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
    }
    public boolean listLoader$default$1() {
        return Douban$class.listLoader$default$1(this);
    }
    public void listLoader$default$2() {
        Douban$class.listLoader$default$2(this);
    }
    public Function1 listLoader$default$3() {
        return Douban$class.listLoader$default$3(this);
    }
    public void listLoader$default$4() {
        Douban$class.listLoader$default$4(this);
    }
    public boolean listLoader$default$5() {
        return Douban$class.listLoader$default$5(this);
    }
    public void loadImage(final String url, final ImageView view, final String title, final boolean showProgress, final boolean round) {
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
    public void loadImageWithTitle(final String url, final int imageViewId, final String title, final Object parent, final boolean round) {
        Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round);
    }
    public Object loadImageWithTitle$default$4() {
        return Douban$class.loadImageWithTitle$default$4(this);
    }
    public boolean loadImageWithTitle$default$5() {
        return Douban$class.loadImageWithTitle$default$5(this);
    }
    private LoggerTag loggerTag;
    public LoggerTag loggerTag() {
        return this.loggerTag;
    }
    public void notifyNetworkState() {
        Douban$class.notifyNetworkState(this);
    }
    /**
     * Runs once the view exists, so every find on getView() below can reach the layout's widgets.
     * Privacy is restored first, then the status and fields from the book, and the comment counter
     * listener is attached last.
     */
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // Counter shown next to the comment as length over 350. It is captured final so the
        // TextWatcher below can update it.
        final TextView textView = (TextView) org.scaloid.common.package$.MODULE$.view2RichView(this.getView()).find(R.id.chars_count);
        // The PUBLIC extra holds the privacy last chosen, and the form starts public. A PUBLIC
        // extra of false is sent through checkPrivacy, the same path as a tap, so the icon, the
        // field and the extra are set together.
        if (!((Activity) this.activity()).getIntent().getBooleanExtra(Constant$.MODULE$.PUBLIC(), true)) {
            this.checkPrivacy(this.rootView().findViewById(R.id.privacy));
        } else {
            BoxedUnit boxedUnit = BoxedUnit.UNIT;
        }
        // The book comes from the hosting CollectionActivity. A None leaves the form at its
        // constructor defaults. A Some holding null fails the instanceof test and reaches the
        // MatchError below.
        Option<Book> option = ((CollectionActivity) this.activity()).book();
        if (option instanceof Some) {
            Some some = (Some) option;
            Book book = (Book) some.x();
            if (book instanceof Book) {
                final Book book2 = book;
                // A null current_user_collection fails the instanceof test, so a book that has
                // never been collected takes the else branch.
                Collection collection = book2.current_user_collection();
                if (collection instanceof Collection) {
                    final Collection book_collection = collection;
                    // The flag is set before the form is filled, so a submit from this state
                    // updates the existing collection instead of posting a new one.
                    this.updateable_$eq(true);
                    this.updateCollection(book_collection);
                    String comment = book_collection.comment();
                    // The counter is filled only for a non-empty comment; for example, 12
                    // characters show "12/350". Otherwise the layout's own text stays until the
                    // first edit.
                    if (comment != null && new StringOps(Predef$.MODULE$.augmentString(comment)).nonEmpty()) {
                        textView.setText(new StringBuilder().append(comment.length()).append("/350").toString());
                    } else {
                        BoxedUnit boxedUnit2 = BoxedUnit.UNIT;
                    }
                    BoxedUnit boxedUnit3 = BoxedUnit.UNIT;
                } else {
                    // getInt returns 0 when STATE_ID is absent, which selects the wish button.
                    // Otherwise the id comes from an earlier call to check.
                    int stateId = this.getActivity().getIntent().getExtras().getInt(Constant$.MODULE$.STATE_ID());
                    check(org.scaloid.common.package$.MODULE$.view2RichView(this.getView()).find(stateId == 0 ? R.id.wish : stateId));
                    // Fetch the user's existing collection of this book in the background
                    Future$.MODULE$.apply(new AbstractFunction0<BoxedUnit>() {
                        public BoxedUnit apply() {
                            apply$mcV$sp();
                            return BoxedUnit.UNIT;
                        }
                        public void apply$mcV$sp() {
                            CollectionFragment.this.activity().getAccessToken();
                            ((CollectionActivity) CollectionFragment.this.activity()).book().foreach(new AbstractFunction1<Book, BoxedUnit>() {
                                public BoxedUnit apply(final Book current) {
                                    // Builds a collection for the captured book's id, with
                                    // collectionOf's default second argument, and passes it to the
                                    // current book's updateExistCollection. The result is kept
                                    // final for the Runnable below.
                                    final Collection existing = current.updateExistCollection(Book$.MODULE$.collectionOf(book2.id(), Book$.MODULE$.collectionOf$default$2()));
                                    // Views are only touched on the UI thread. A book never
                                    // collected has nothing to fill in.
                                    ((Activity) CollectionFragment.this.activity()).runOnUiThread(new Runnable() {
                                        public void run() {
                                            if (existing != null) CollectionFragment.this.updateCollection(existing);
                                        }
                                    });
                                    return BoxedUnit.UNIT;
                                }
                            });
                        }
                    }, ExecutionContext.Implicits$.MODULE$.global());
                }
            } else {
                if (!None$.MODULE$.equals(option)) {
                    throw new MatchError(option);
                }
                BoxedUnit boxedUnit4 = BoxedUnit.UNIT;
            }
        } else {
            if (!None$.MODULE$.equals(option)) {
                throw new MatchError(option);
            }
            BoxedUnit boxedUnit5 = BoxedUnit.UNIT;
        }
        ((TextView) org.scaloid.common.package$.MODULE$.view2RichView(this.getView()).find(R.id.comment)).addTextChangedListener(new TextWatcher() {
            // Recounts the whole text after every edit, so pastes and deletions are both
            // reflected; clearing the field shows "0/350".
            public void afterTextChanged(final Editable s) {
                textView.setText(new StringBuilder().append(s.toString().length()).append("/350").toString());
            }
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}
        });
    }
    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself; attaching it here as well would give the view a parent twice.
     */
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.collection, container, false);
    }
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the edit header and the add_collection title come back whenever
        // the fragment returns to the foreground.
        this.activity().replaceActionBar(R.layout.header_edit_collection, this.getString(R.string.add_collection));
    }
    public boolean public_() {
        return this.public_;
    }
    public void public_$eq(final boolean public_) {
        this.public_ = public_;
    }
    public Map<Object, String> reverseMapping() {
        return this.reverseMapping;
    }
    private View rootView;
    public View rootView() {
        return (((byte)(this.bitmap$0 & 2)) == 0) ? this.rootView$lzycompute() : this.rootView;
    }
    public void setViewByRes(final int id, final int resId, final Object parent, final String method, final boolean hideEmpty, final boolean html) {
        Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html);
    }
    public Object setViewByRes$default$3() {
        return Douban$class.setViewByRes$default$3(this);
    }
    public String setViewByRes$default$4() {
        return Douban$class.setViewByRes$default$4(this);
    }
    public boolean setViewByRes$default$5() {
        return Douban$class.setViewByRes$default$5(this);
    }
    public boolean setViewByRes$default$6() {
        return Douban$class.setViewByRes$default$6(this);
    }
    public void setViewValue(final int id, final String value, final Object parent, final String method, final boolean hideEmpty, final boolean html) {
        Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html);
    }
    public Object setViewValue$default$3() {
        return Douban$class.setViewValue$default$3(this);
    }
    public String setViewValue$default$4() {
        return Douban$class.setViewValue$default$4(this);
    }
    public boolean setViewValue$default$5() {
        return Douban$class.setViewValue$default$5(this);
    }
    public boolean setViewValue$default$6() {
        return Douban$class.setViewValue$default$6(this);
    }
    public void setViewValueByView(final Function0 getView, final String value, final String method, final boolean hideEmpty, final boolean html) {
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
    public String status() {
        return this.status;
    }
    public void status_$eq(final String status) {
        this.status = status;
    }
    public Object stopWaiting(final ProgressDialog dialog) {
        return Douban$class.stopWaiting(this, dialog);
    }
    public ProgressDialog stopWaiting$default$1() {
        return Douban$class.stopWaiting$default$1(this);
    }
    public void storeData(final java.io.Serializable data) {
        Douban$class.storeData(this, data);
    }
    /**
     * Collects the form, shows a saving dialog, and sends the request on a background future. The
     * outcome either closes the activity with the result or keeps it open after a failure toast.
     */
    public void submit(final View view) {
        // Fields, in order: the status, the tags from the activity, the trimmed comment, the
        // rating truncated to an int (3.5 stars is sent as 3), and the privacy string.
        final CollectionPosted posted = new CollectionPosted(this.status(), ((CollectionActivity) this.activity()).getTags(), ((EditText) org.scaloid.common.package$.MODULE$.view2RichView(this.getView()).find(R.id.comment)).getText().toString().trim(), (int) ((RatingBar) org.scaloid.common.package$.MODULE$.view2RichView(this.getView()).find(R.id.rating)).getRating(), this.public_() ? "public" : "private");
        final CollectionActivity activity = (CollectionActivity) this.activity();
        final int saving = R.string.saving;
        // proc is captured so that both outcomes below can close the same dialog.
        final ProgressDialog proc = activity.waitToLoad(new AbstractFunction0<BoxedUnit>() {
            public BoxedUnit apply() {
                apply$mcV$sp();
                return BoxedUnit.UNIT;
            }
            public void apply$mcV$sp() {
                activity.waitToLoad$default$1();
            }
        }, saving, (Context) this.ctx());
        // Chooses between update and post using updateable. book().get() throws on None, and that
        // exception, like any error from the request, completes the future as a Failure.
        Future$.MODULE$.apply(new AbstractFunction0<Option<Collection>>() {
            public Option<Collection> apply() {
                return (Option<Collection>) (CollectionFragment.this.updateable() ? Book$.MODULE$.updateCollection(((Book) ((CollectionActivity) CollectionFragment.this.activity()).book().get()).id(), posted, Book$.MODULE$.updateCollection$default$3()) : Book$.MODULE$.postCollection(((Book) ((CollectionActivity) CollectionFragment.this.activity()).book().get()).id(), posted, Book$.MODULE$.postCollection$default$3()));
            }
        }, ExecutionContext.Implicits$.MODULE$.global()).onComplete(new AbstractFunction1<Try<Option<Collection>>, BoxedUnit>() {
            // Only a Success holding a Some with a non-null collection counts as saved. A Failure,
            // a None or a Some holding null falls through to the failure path.
            public BoxedUnit apply(final Try<Option<Collection>> result) {
                if (result instanceof Success) {
                    Success success = (Success) result;
                    Option option = (Option) success.value();
                    if (option instanceof Some) {
                        Some some = (Some) option;
                        Collection collection = (Collection) some.x();
                        if (collection instanceof Collection) {
                            final Collection book_collection = collection;
                            // putExtra returns the same intent, which is passed to setResult so
                            // the calling activity receives the saved collection under COLLECTION.
                            final Intent intent = ((Activity) CollectionFragment.this.activity()).getIntent().putExtra(Constant$.MODULE$.COLLECTION(), book_collection);
                            // The dialog is closed before the toast and finish().
                            CollectionFragment.this.activity().stopWaiting(proc);
                            org.scaloid.common.package$.MODULE$.toast(CollectionFragment.this.getString(R.string.collect_successfully), org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), (Context) CollectionFragment.this.ctx());
                            ((Activity) CollectionFragment.this.activity()).setResult(Activity.RESULT_OK, intent);
                            ((Activity) CollectionFragment.this.activity()).finish();
                            return BoxedUnit.UNIT;
                        }
                    }
                }
                // Failure path: the dialog is closed and a toast shown, and the activity stays
                // open with the form as entered.
                CollectionFragment.this.activity().stopWaiting(proc);
                org.scaloid.common.package$.MODULE$.toast(CollectionFragment.this.getString(R.string.collect_failed), org.scaloid.common.package$.MODULE$.toast$default$2(), org.scaloid.common.package$.MODULE$.toast$default$3(), (Context) CollectionFragment.this.ctx());
                return BoxedUnit.UNIT;
            }
        }, ExecutionContext.Implicits$.MODULE$.global());
    }
    public boolean syncStateConsistent() {
        return Douban$class.syncStateConsistent(this);
    }
    public boolean toggleBackGround(final boolean state, final int id, final Tuple2 resPair, final Object parent) {
        return Douban$class.toggleBackGround(this, state, id, resPair, parent);
    }
    public boolean toggleBackGround(final boolean state, final View view, final Tuple2 resPair) {
        return Douban$class.toggleBackGround(this, state, view, resPair);
    }
    public Object toggleBackGround$default$4() {
        return Douban$class.toggleBackGround$default$4(this);
    }
    public View toggleBetween(final int id, final int otherId, final Object parent) throws IllegalAccessException, NoSuchMethodException {
        return Douban$class.toggleBetween(this, id, otherId, parent);
    }
    public Object toggleBetween$default$3() {
        return Douban$class.toggleBetween$default$3(this);
    }
    public Object toggleDisplayWhen(final int id, final boolean show, final Object parent) {
        return Douban$class.toggleDisplayWhen(this, id, show, parent);
    }
    public Object toggleDisplayWhen$default$3() {
        return Douban$class.toggleDisplayWhen$default$3(this);
    }
    /**
     * Fills the form from a saved collection: its status, comment, rating and, when the activity
     * has none, its tags. It is called on the UI thread from onActivityCreated and from the
     * background lookup's Runnable.
     */
    public void updateCollection(final Collection collection) {
        // idsMap turns the status string into a button id, and Map.apply throws for a status it
        // does not contain. check then selects that button and updates status and STATE_ID.
        check((Button) org.scaloid.common.package$.MODULE$.view2RichView(this.getView()).find(BoxesRunTime.unboxToInt(SearchResult$.MODULE$.idsMap().apply(collection.status()))));
        ((TextView) org.scaloid.common.package$.MODULE$.view2RichView(this.getView()).find(R.id.comment)).setText(collection.comment());
        // A null rating fails the instanceof test and leaves the rating bar as it is.
        ReviewRating rating = collection.rating();
        if (rating instanceof ReviewRating) {
            // The rating value is parsed as a whole number, so "4" sets four stars. A value such
            // as "4.5" makes toInt throw NumberFormatException.
            final ReviewRating r = rating;
            ((RatingBar) org.scaloid.common.package$.MODULE$.view2RichView(this.getView()).find(R.id.rating)).setRating(new StringOps(Predef$.MODULE$.augmentString(r.value())).toInt());
            BoxedUnit boxedUnit = BoxedUnit.UNIT;
        } else {
            BoxedUnit boxedUnit2 = BoxedUnit.UNIT;
        }
        // Tags already set in the activity are kept unless they are null or empty. In that case
        // the collection's tags are joined with spaces, so the list fiction, classic becomes
        // "fiction classic".
        final CollectionActivity activity = (CollectionActivity) this.activity();
        final String tags = activity.getTags();
        activity.setTags((tags == null || !new StringOps(Predef$.MODULE$.augmentString(tags)).nonEmpty()) ? package$.MODULE$.javaList2Scala(collection.tags()).mkString(" ") : tags);
    }
    public boolean updateable() {
        return this.updateable;
    }
    public void updateable_$eq(final boolean updateable) {
        this.updateable = updateable;
    }
    public boolean using2G() {
        return Douban$class.using2G(this);
    }
    public boolean usingWIfi() {
        return Douban$class.usingWIfi(this);
    }
    public ProgressDialog waitToLoad(final Function0 onCancel, final int msgResId, final Context ctx) {
        return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
    }
    public void waitToLoad$default$1() {
        Douban$class.waitToLoad$default$1(this);
    }
    public int waitToLoad$default$2() {
        return Douban$class.waitToLoad$default$2(this);
    }
    /**
     * The helper classes' initializers run first, and then the fields take their defaults: status
     * "wish", public, and not updateable.
     */
    public CollectionFragment() {
        Douban$class.$init$(this);
        DoubanFragment$class.$init$(this);
        this.status = "wish";
        this.public_ = true;
        // Swaps every pair of idsMap. If two statuses shared one button id, only one of them would
        // survive as that key.
        this.reverseMapping = (Map<Object, String>) SearchResult$.MODULE$.idsMap().map(new TupleSwap(), Map$.MODULE$.canBuildFrom());
        this.updateable = false;
    }
    /** Turns a (status, button id) pair into (button id, status). */
    static final class TupleSwap extends AbstractFunction1<Tuple2<String, Object>, Tuple2<Object, String>> implements Serializable {
        /**
         * For example, ("wish", wish button id) becomes (wish button id, "wish").
         */
        public Tuple2<Object, String> apply(final Tuple2<String, Object> tuple) {
            return tuple.swap();
        }
    }
    /** Keeps every button id except the selected one. */
    static final class ButtonIdFilter extends AbstractFunction1$mcZI$sp implements Serializable {
        private final Button selected;
        ButtonIdFilter(final Button selected) {
            this.selected = selected;
        }
        public Object apply(final Object id) {
            return BoxesRunTime.boxToBoolean(this.apply(BoxesRunTime.unboxToInt(id)));
        }
        public boolean apply(final int id) {
            return this.apply$mcZI$sp(id);
        }
        /**
         * Returns false only for the id of the selected button, so the filter keeps the other two
         * of the three status ids.
         */
        public boolean apply$mcZI$sp(final int id) {
            return id != this.selected.getId();
        }
    }
    /** Strips the check mark from a button's label and restores its own background. */
    final class MarkOtherButtons extends AbstractFunction1$mcVI$sp implements Serializable {
        public final char mark;
        MarkOtherButtons(final char mark) {
            this.mark = mark;
        }
        public BoxedUnit apply(final Object id) {
            this.apply(BoxesRunTime.unboxToInt(id));
            return BoxedUnit.UNIT;
        }
        public void apply(final int id) {
            this.apply$mcVI$sp(id);
        }
        /**
         * A missing view makes find return null, and that id is skipped. takeWhile keeps the text
         * before the first mark, so "Wish✓" becomes "Wish", and a label with no mark stays
         * unchanged.
         */
        public void apply$mcVI$sp(final int id) {
            Button button = (Button) org.scaloid.common.package$.MODULE$.view2RichView(CollectionFragment.this.getView()).find(id);
            if (button != null) {
                button.setText((CharSequence) new StringOps(Predef$.MODULE$.augmentString(button.getText().toString())).takeWhile(new NotMark()));
                // The background comes from drawableMap, keyed by button id. Map.apply throws if
                // the button has no entry.
                button.setBackgroundResource(BoxesRunTime.unboxToInt(SearchResult$.MODULE$.drawableMap().apply(BoxesRunTime.boxToInteger(button.getId()))));
                BoxedUnit boxedUnit = BoxedUnit.UNIT;
            } else {
                BoxedUnit boxedUnit2 = BoxedUnit.UNIT;
            }
        }
        /** True for every character other than the mark. */
        final class NotMark extends AbstractFunction1<Object, Object> implements Serializable {
            public Object apply(final Object c) {
                return BoxesRunTime.boxToBoolean(this.apply(BoxesRunTime.unboxToChar(c)));
            }
            public boolean apply(final char c) {
                // Compares against the enclosing MarkOtherButtons' mark, so each NotMark is tied
                // to the instance that created it.
                return c != MarkOtherButtons.this.mark;
            }
        }
    }
}
