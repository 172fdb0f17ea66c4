/*
 * Lets the user edit the tags for the book held by CollectionActivity, using a text input plus two
 * tabbed lists: the book's popular tags and the user's own tags. onActivityCreated first fills the
 * input from the activity's tags. It then fills the own-tags list from a separator-joined string
 * cached in the activity, and refreshes that list with a background fetch that swaps the adapter's
 * list on the UI thread and caches the string again. Each TagAdapter row shows a check mark when
 * its tag is among the input's space-separated words, and tapping a row toggles that word.
 * tagsAdded writes the input back to the activity and leaves the screen. Most other public methods
 * forward to Douban$class or DoubanFragment$class with this fragment as the receiver.
 */
package com.talderex.book;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TabHost;
import android.widget.TextView;

import com.talderex.base.Constant$;
import com.talderex.base.Douban$class;
import com.talderex.base.DoubanActivity;
import com.talderex.base.DoubanFragment;
import com.talderex.base.DoubanFragment$class;
import com.talderex.models.Book;
import com.talderex.models.Book$;
import com.talderex.models.Tag;
import com.talderex.models.TagsResult;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.scaloid.common.LoggerTag;
import org.scaloid.support.v4.SFragment;

import scala.Function0;
import scala.Function1;
import scala.Predef$;
import scala.StringContext;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.Map;
import scala.collection.immutable.Set;
import scala.collection.immutable.StringOps;
import scala.collection.mutable.Buffer$;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future$;
import scala.runtime.AbstractFunction0;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

public class TagFragment extends SFragment implements DoubanFragment {
  private LoggerTag loggerTag;
  private int countPerPage;
  private int gravity;
  private ProgressDialog progressDialog;
  /**
   * Bit flags for the three lazily built values: 1 is tags_input, 2 is ctx, 4 is rootView. A bit
   * is set only inside a synchronized block, after its field is stored. The field is volatile so
   * that the unlocked check in each accessor sees a bit set by another thread.
   */
  private volatile byte lazyInitFlags;
  private DoubanActivity ctx;
  private View rootView;
  private MultiAutoCompleteTextView tags_input;
  /**
   * Bit flags recording which setter has run: 1 is loggerTag, 2 is countPerPage, 4 is gravity, 8
   * is progressDialog. Each accessor throws UninitializedFieldError while its bit is clear.
   */
  private volatile byte fieldInitFlags;

    public TagFragment () {
        Douban$class.$init$(this);
        DoubanFragment$class.$init$(this);
    }
  
  /**
   * The second half of a double-checked init. ctx() skips the lock once bit 2 is set. Here the bit
   * is checked again under the lock, so DoubanFragment$class.ctx runs only once for this instance
   * while it keeps succeeding.
   */
  private DoubanActivity lazyCtx() {
            synchronized (this) {
                    if ((byte) (lazyInitFlags & 2) == 0) {
      
      this.ctx = DoubanFragment$class.ctx(this);lazyInitFlags = (byte) (lazyInitFlags | 2);
    }
    BoxedUnit boxedunit = BoxedUnit.UNIT;
      }
          return this.ctx;
  }

  public DoubanActivity ctx() {
          return (byte) (lazyInitFlags & 2) == 0 ? this.lazyCtx() : this.ctx;
  }

  /**
   * Same scheme as lazyCtx, using bit 4. The root view is computed once and kept for the
   * fragment's lifetime.
   */
  private View lazyRootView() {
            synchronized (this) {
                    if ((byte) (lazyInitFlags & 4) == 0) {
      
      this.rootView = DoubanFragment$class.rootView(this);lazyInitFlags = (byte) (lazyInitFlags | 4);
    }
    BoxedUnit boxedunit = BoxedUnit.UNIT;
      }
          return this.rootView;
  }

  public View rootView() {
          return (byte) (lazyInitFlags & 4) == 0 ? this.lazyRootView() : this.rootView;
  }


  /**
   * The first call may also trigger lazyRootView. That takes the same lock again, which Java
   * allows because monitors are reentrant. The found input is cached under bit 1, so later calls
   * keep returning that same widget.
   */
  private MultiAutoCompleteTextView lazyTagsInput() {
            synchronized (this) {
                    if ((byte) (lazyInitFlags & 1) == 0) {
      
      this.tags_input = (MultiAutoCompleteTextView) org.scaloid.common.package$.MODULE$.view2RichView(rootView()).find(R.id.tags_multi_text);lazyInitFlags = (byte) (lazyInitFlags | 1);
    }
    BoxedUnit boxedunit = BoxedUnit.UNIT;
      }
          return this.tags_input;
  }

  public MultiAutoCompleteTextView tags_input() {
          return (byte) (lazyInitFlags & 1) == 0 ? this.lazyTagsInput() : this.tags_input;
  }

  public Bitmap BitmapFromLocalFile (String path, int width, int height, boolean exact) {
    return Douban$class.BitmapFromLocalFile(this, path, width, height, exact);
  }
  
  public boolean BitmapFromLocalFile$default$4 () {
    return Douban$class.BitmapFromLocalFile$default$4(this);
  }
  
  public Bitmap BitmapFromUrl (String url) throws IOException {
    return Douban$class.BitmapFromUrl(this, url);
  }

  public DoubanActivity activity () {
    return DoubanFragment$class.activity(this);
  }

  public Fragment addArguments (Bundle args) {
    return DoubanFragment$class.addArguments(this, args);
  }
  
  public void batchSetValues (Map mapping, Object item, Object parent, String method, boolean hideEmpty) {
    Douban$class.batchSetValues(this, mapping, item, parent, method, hideEmpty);
  }
  
  public Object batchSetValues$default$3 () {
    return Douban$class.batchSetValues$default$3(this);
  }
  
  public String batchSetValues$default$4 () {
    return Douban$class.batchSetValues$default$4(this);
  }
  
  public boolean batchSetValues$default$5 () {
    return Douban$class.batchSetValues$default$5(this);
  }
  
  public ProgressDialog com$douban$base$Douban$$_sp () {
            // Throws unless the setter below has stored a dialog. Storing null still counts as
            // set, because only the flag is checked.
            if ((byte) (fieldInitFlags & 8) == 0) throw new UninitializedFieldError("Uninitialized field: CollectionActivity.scala: 199");else return progressDialog;
  }
  
  public void com$douban$base$Douban$$_sp_$eq (ProgressDialog dialog) {
    progressDialog = dialog; fieldInitFlags = (byte) (fieldInitFlags | 8);
  }
  
  public void com$douban$base$Douban$_setter_$countPerPage_$eq (int value) {
    countPerPage = value; fieldInitFlags = (byte) (fieldInitFlags | 2);
  }
  
  public void com$douban$base$Douban$_setter_$gravity_$eq (int value) {
    gravity = value; fieldInitFlags = (byte) (fieldInitFlags | 4);
  }
  
  public void com$douban$base$Douban$_setter_$loggerTag_$eq (LoggerTag value) {
    loggerTag = value; fieldInitFlags = (byte) (fieldInitFlags | 1);
  }
  
  /**
   * Like the other three guarded accessors, this returns the stored value only after its setter
   * has set the matching fieldInitFlags bit.
   */
  public int countPerPage () {
            if ((byte) (fieldInitFlags & 2) == 0) throw new UninitializedFieldError("Uninitialized field: CollectionActivity.scala: 199");else return countPerPage;
  }
  
  public void displayKeyboard () {
    Douban$class.displayKeyboard(this);
  }
  
  public Serializable fetchData () {
    return Douban$class.fetchData(this);
  }

  public DoubanActivity getThisActivity () {
    return DoubanFragment$class.getThisActivity(this);
  }
  
  public int gravity () {
            if ((byte) (fieldInitFlags & 4) == 0) throw new UninitializedFieldError("Uninitialized field: CollectionActivity.scala: 199");else return gravity;
  }
  
  public void handle (Function0 work, Function1 callback) {
    Douban$class.handle(this, work, callback);
  }
  
  public void hideKeyboard () {
    Douban$class.hideKeyboard(this);
  }
  
  public Object hideWhen (int id, boolean hide, Object parent) {
    return Douban$class.hideWhen(this, id, hide, parent);
  }
  
  public Object hideWhen$default$3 () {
    return Douban$class.hideWhen$default$3(this);
  }
  
  public Object hideWhenEmpty (int id, String value, Object parent) {
    return Douban$class.hideWhenEmpty(this, id, value, parent);
  }
  
  public void hideWhenEmpty (Tuple2 idAndValue) {
    Douban$class.hideWhenEmpty(this, idAndValue);
  }
  
  public Object hideWhenEmpty$default$3 () {
    return Douban$class.hideWhenEmpty$default$3(this);
  }
  
  public boolean isIntentUnavailable (String action) {
    return Douban$class.isIntentUnavailable(this, action);
  }
  
  public boolean isOnline () {
    return Douban$class.isOnline(this);
  }
  
  public void listLoader (boolean load, Function0 data, Function1 onSuccess, Function0 onFail, boolean notify) {
    Douban$class.listLoader(this, load, data, onSuccess, onFail, notify);
  }
  
  public boolean listLoader$default$1 () {
    return Douban$class.listLoader$default$1(this);
  }
  
  public void listLoader$default$2 () {
    Douban$class.listLoader$default$2(this);
  }
  
  public Function1 listLoader$default$3 () {
    return Douban$class.listLoader$default$3(this);
  }
  
  public void listLoader$default$4 () {
    Douban$class.listLoader$default$4(this);
  }
  
  public boolean listLoader$default$5 () {
    return Douban$class.listLoader$default$5(this);
  }
  
  public void loadImage (String url, ImageView view, String title, boolean showProgress, boolean round) {
    Douban$class.loadImage(this, url, view, title, showProgress, round);
  }
  
  public String loadImage$default$3 () {
    return Douban$class.loadImage$default$3(this);
  }
  
  public boolean loadImage$default$4 () {
    return Douban$class.loadImage$default$4(this);
  }
  
  public boolean loadImage$default$5 () {
    return Douban$class.loadImage$default$5(this);
  }
  
  public void loadImageWithTitle (String url, int imageViewId, String title, Object parent, boolean round) {
    Douban$class.loadImageWithTitle(this, url, imageViewId, title, parent, round);
  }
  
  public Object loadImageWithTitle$default$4 () {
    return Douban$class.loadImageWithTitle$default$4(this);
  }
  
  public boolean loadImageWithTitle$default$5 () {
    return Douban$class.loadImageWithTitle$default$5(this);
  }
  
  public LoggerTag loggerTag () {
            if ((byte) (fieldInitFlags & 1) == 0) throw new UninitializedFieldError("Uninitialized field: CollectionActivity.scala: 199");else return loggerTag;
  }
  
  public void notifyNetworkState () {
    Douban$class.notifyNetworkState(this);
  }
  
  public void onActivityCreated (Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Swaps in the edit header layout, titled with the add_tags string, before the tag widgets are
    // filled.
    activity().replaceActionBar(R.layout.header_edit, getString(R.string.add_tags));
    // From activity's variable
    tags_input().append(((CollectionActivity)activity()).getTags());
    // The adapter starts with an empty list, so the own-tags list can be shown before any tags are
    // known.
    final TagAdapter adapter = new TagAdapter(new ArrayList<String>());
    String tags = activity().get(Constant$.MODULE$.TAGS());
    // Splits only a non-null, non-empty cached string. In Java, "".split returns one empty string,
    // which would show as a single blank row. Tags "x" and "y" joined by the separator come back
    // as two rows.
    if (tags != null && new StringOps(Predef$.MODULE$.augmentString(tags)).nonEmpty()) {
       adapter.tags_$eq(package$.MODULE$.scalaList2java(Predef$.MODULE$.refArrayOps((Object[]) tags.split(Constant$.MODULE$.SEPARATOR())).toList()));
    }
    
    final ListView myTagsList = (ListView)org.scaloid.common.package$.MODULE$.view2RichView(rootView()).find(R.id.my_tags_list);
    myTagsList.setAdapter(adapter);

    // Load the user's own tags in the background and cache them in the activity
    Future$.MODULE$.apply(new AbstractFunction0<BoxedUnit>() {
      public final BoxedUnit apply() {
        apply$mcV$sp();
        return BoxedUnit.UNIT;
      }

      public void apply$mcV$sp() {
        // Runs on a thread of Scala's global execution context, not the UI thread, so the network
        // call does not block the screen. If tagsOf throws, the future ends with that failure and
        // the list keeps the cached tags.
        TagsResult tags = Book$.MODULE$.tagsOf(activity().currentUserId());
        final List<String> mine = package$.MODULE$.scalaList2java(((scala.collection.mutable.Buffer) package$.MODULE$.javaList2Scala(tags.tags()).map(new AbstractFunction1<Tag, String>() {
          public final String apply(Tag tag) {
            return tag.title();
          }
        }
        , Buffer$.MODULE$.canBuildFrom())).toList());
        // The list's adapter changes only on the UI thread.
        ((Activity) activity()).runOnUiThread(new Runnable() {
          public void run() {
            adapter.tags_$eq(mine);
            adapter.notifyDataSetChanged();
          }
        });
        // Joins the titles with the same separator the split above uses. The next time this screen
        // is created, it can show them immediately. This put runs on the background thread,
        // possibly before the UI runnable has applied the list.
        activity().put(Constant$.MODULE$.TAGS(), package$.MODULE$.javaList2Scala(mine).mkString(Constant$.MODULE$.SEPARATOR()));
      }
    }, ExecutionContext.Implicits$.MODULE$.global());
    
    // Popular tags come from the book held by CollectionActivity, mapped to their titles through
    // TagTitleFunction. They are not fetched again here.
    TagAdapter popTagsList = new TagAdapter(package$.MODULE$.scalaBuffer2java(package$.MODULE$.javaList2Scala(((CollectionActivity)activity()).book().get().tags()).map(new TagTitleFunction(),  Buffer$.MODULE$.canBuildFrom())));
    // From book's variable
    ((ListView)org.scaloid.common.package$.MODULE$.view2RichView(rootView()).find(R.id.pop_tags_list)).setAdapter(popTagsList);
    
    // Completions are separated by commas, while the adapters' check marks split the same text on
    // single spaces.
    tags_input().setTokenizer((new MultiAutoCompleteTextView.CommaTokenizer()));
    TabHost tabHost = (TabHost)org.scaloid.common.package$.MODULE$.view2RichView(rootView()).find(R.id.tabHost);
    // setup() must run before addTab when the TabHost is not owned by a TabActivity. The popular
    // tab is added first, so it is the one shown at start.
    tabHost.setup();
    
      TabHost.TabSpec popTagsTab  = tabHost.newTabSpec("tab1").setIndicator(getString(R.string.tags_hot)).setContent(R.id.pop_tags);
    tabHost.addTab(popTagsTab);
      TabHost.TabSpec myTagsTab  = tabHost.newTabSpec("tab2").setIndicator(getString(R.string.tags_mine)).setContent(R.id.my_tags);
    tabHost.addTab(myTagsTab);
  } // onActivityCreated
    
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Passing false leaves attaching the inflated view to the fragment manager, which adds it to
    // the container.
    return inflater.inflate(R.layout.add_tags, container, false);
  } // onCreateView
    
  public void setViewByRes (int id, int resId, Object parent, String method, boolean hideEmpty, boolean html) {
    Douban$class.setViewByRes(this, id, resId, parent, method, hideEmpty, html);
  }
  
  public Object setViewByRes$default$3 () {
    return Douban$class.setViewByRes$default$3(this);
  }
  
  public String setViewByRes$default$4 () {
    return Douban$class.setViewByRes$default$4(this);
  }
  
  public boolean setViewByRes$default$5 () {
    return Douban$class.setViewByRes$default$5(this);
  }
  
  public boolean setViewByRes$default$6 () {
    return Douban$class.setViewByRes$default$6(this);
  }


  public void setViewValue (int id, String value, Object parent, String method, boolean hideEmpty, boolean html) {
    Douban$class.setViewValue(this, id, value, parent, method, hideEmpty, html);
  }
  
  public Object setViewValue$default$3 () {
    return Douban$class.setViewValue$default$3(this);
  }
  
  public String setViewValue$default$4 () {
    return Douban$class.setViewValue$default$4(this);
  }
  
  public boolean setViewValue$default$5 () {
    return Douban$class.setViewValue$default$5(this);
  }
  
  public boolean setViewValue$default$6 () {
    return Douban$class.setViewValue$default$6(this);
  }

  
  public void setViewValueByView (Function0 getView, String value, String method, boolean hideEmpty, boolean html) {
    Douban$class.setViewValueByView(this, getView, value, method, hideEmpty, html);
  }
  
  public String setViewValueByView$default$3 () {
    return Douban$class.setViewValueByView$default$3(this);
  }
  
  public boolean setViewValueByView$default$4 () {
    return Douban$class.setViewValueByView$default$4(this);
  }
  
  public boolean setViewValueByView$default$5 () {
    return Douban$class.setViewValueByView$default$5(this);
  }

    
 
  public Object stopWaiting (ProgressDialog dialog) {
    return Douban$class.stopWaiting(this, dialog);
  }
  
  public ProgressDialog stopWaiting$default$1 () {
    return Douban$class.stopWaiting$default$1(this);
  }
  
  public void storeData (Serializable data) {
    Douban$class.storeData(this, data);
  }
  
  public boolean syncStateConsistent () {
    return Douban$class.syncStateConsistent(this);
  }

  /**
   * Stores the raw input text in the activity before calling onBackPressed. This way the activity
   * already holds the new tags when this screen closes.
   */
  public void tagsAdded () {
    ((CollectionActivity)activity()).setTags(tags_input().getText().toString());
    ((CollectionActivity)activity()).onBackPressed();
  }
    
  public boolean toggleBackGround (boolean state, int id, Tuple2 resPair, Object parent) {
    return Douban$class.toggleBackGround(this, state, id, resPair, parent);
  }
  
  public boolean toggleBackGround (boolean state, View view, Tuple2 resPair) {
    return Douban$class.toggleBackGround(this, state, view, resPair);
  }
  
  public Object toggleBackGround$default$4 () {
    return Douban$class.toggleBackGround$default$4(this);
  }
  
  public View toggleBetween (int id, int otherId, Object parent) throws IllegalAccessException, NoSuchMethodException {
    return Douban$class.toggleBetween(this, id, otherId, parent);
  }
  
  public Object toggleBetween$default$3 () {
    return Douban$class.toggleBetween$default$3(this);
  }
  
  public Object toggleDisplayWhen (int id, boolean show, Object parent) {
    return Douban$class.toggleDisplayWhen(this, id, show, parent);
  }
  
  public Object toggleDisplayWhen$default$3 () {
    return Douban$class.toggleDisplayWhen$default$3(this);
  }
  
  public boolean using2G () {
    return Douban$class.using2G(this);
  }
  
  public boolean usingWIfi () {
    return Douban$class.usingWIfi(this);
  }
  
  public ProgressDialog waitToLoad (Function0 onCancel, int msgResId, Context ctx) {
    return Douban$class.waitToLoad(this, onCancel, msgResId, ctx);
  }
  
  public void waitToLoad$default$1 () {
    Douban$class.waitToLoad$default$1(this);
  }
  
  public int waitToLoad$default$2 () {
    return Douban$class.waitToLoad$default$2(this);
  }

    /**
     * Lists tag titles for one tab. The list is replaced as a whole through tags_$eq, and a caller
     * that replaces it must call notifyDataSetChanged afterwards, as the background refresh does.
     */
    public class TagAdapter extends BaseAdapter {
      public final TagFragment fragment;
      private LayoutInflater inflater;
      private volatile boolean inflaterReady;
      private List<String> tags;
      
      public List<String> tags () {
        return tags;
      }
      public void tags_$eq (List<String> newTags) {
        tags = newTags;
      }
      public TagAdapter (List<String> _tags) {
        tags = _tags;
        
        if (TagFragment.this == null) throw null;
        fragment = TagFragment.this;
        
      }
      
      
      public TagFragment fragment () {
        return fragment;
      }
      
      /**
       * Fetches the inflater from the fragment's activity the first time it is needed, using the
       * same double-checked pattern as the fragment's lazy fields. The activity must be attached
       * by the time the first row is built.
       */
      private LayoutInflater lazyInflater () {
        synchronized (this) {
          if (!inflaterReady) {
      
      inflater = ((LayoutInflater)((Activity)fragment().activity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE));inflaterReady = true;
    }
    BoxedUnit boxedunit = BoxedUnit.UNIT;
          return inflater;
        }
      }
      
      public LayoutInflater inflater () {
        return inflaterReady ? inflater : lazyInflater();
      }
      
      public int getCount () {
        // The list must be non-null; each adapter built here gets an ArrayList, a converted list,
        // or a converted buffer.
        return tags().size();
      }
      
      public String getItem (int position) {
        return tags().get(position);
      }
      
      public long getItemId (int position) {
        // A row's id is its position, so ids shift when the list is replaced.
        return position;
      }
      
      /**
       * Reuses a recycled row when there is one. Even then, the check mark, click handler and text
       * are all set again, so a row never keeps state from the tag it showed before.
       */
      public View getView (final int i, View recycledView, ViewGroup parent) {
        View view  = recycledView;
        if (view == null) {
          view = inflater().inflate(R.layout.add_tags_item, parent, false);
        }
        // Each row shows its check mark when its tag is one of the input's space-separated words,
        // as the click below reads them. Tag "a" is not present when the input holds "ab".
        fragment().toggleDisplayWhen(R.id.checker, Predef$.MODULE$.refArrayOps((Object[]) new StringOps(Predef$.MODULE$.augmentString(fragment().tags_input().getText().toString())).split(' ')).contains(getItem(i)), view);
        
        // Tapping a tag adds it to or removes it from the input and toggles its check mark
        org.scaloid.common.package$.MODULE$.view2RichView(view.findViewById(R.id.tag_container)).onClick(new AbstractFunction1<View, BoxedUnit>() {
          public final BoxedUnit apply(View v) {
            // Reads the input when the row is tapped, not when it was built, so edits typed since
            // then count. Turning the words into a set also drops duplicate words.
            Set expr = Predef$.MODULE$.refArrayOps((Object[]) new StringOps(Predef$.MODULE$.augmentString(fragment().tags_input().getText().toString())).split(' ')).toSet();
            String tag = getItem(i).toString();
            // v is the tag_container view, so the checker must sit inside it for this lookup to
            // find it.
            View view = v.findViewById(R.id.checker);
            if (expr.contains(tag)) {
              view.setVisibility(View.GONE);
              TextView tags_input = fragment().tags_input();
              // Removing rebuilds the input from the set, so duplicates collapse and word order
              // follows the set. For example, "a b a c" minus "a" gives the words b and c. This
              // also removes any commas that are not part of a word.
              String text = ((scala.collection.TraversableOnce) ((scala.collection.generic.Subtractable) expr).$minus(tag)).mkString(" ");
            tags_input.setText(text);
            } else {
              view.setVisibility(View.VISIBLE);
              TextView tags_input = fragment().tags_input();
              // Builds " " plus the tag and appends it. Input "a" becomes "a b" after tapping "b".
              // An empty input becomes " b", whose leading empty word matches no tag.
              String text = (new StringContext(Predef$.MODULE$.wrapRefArray(new String[] {" ", ""}))).s(Predef$.MODULE$.genericWrapArray(new Object[] {tag}));
            tags_input.append(text);
            }
            return BoxedUnit.UNIT;
          }
        });
        
        ((TextView)org.scaloid.common.package$.MODULE$.view2RichView(view).find(R.id.tag)).setText(tags().get(i));
        return view;
      }
    }

    /**
     * Maps each of the book's Tag objects to its title for the popular list, doing the same job as
     * the anonymous function in the background fetch.
     */
    private class TagTitleFunction extends AbstractFunction1<Tag, String>
      implements Serializable
    {
      public final String apply(Tag tag) { 
        return tag.title();
      }
    }
}
