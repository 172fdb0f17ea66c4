/*
 * Binds Collection items to rows of the fav_books_item layout. The base ItemAdapter fills text
 * fields from the given mapping, and getView then adds the cover image, star rating and tags
 * through the activity. Loading is handed off: selfLoad passes this adapter's status and the
 * adapter itself to the supplied loader function. The click listener is built lazily, once per
 * adapter, as an ItemClickListener wrapping this adapter.
 */
package com.talderex.book;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.talderex.base.DoubanActivity;
import com.talderex.base.ItemAdapter;
import com.talderex.models.Book;
import com.talderex.models.Collection;

import scala.Function2;
import scala.Function4;
import scala.collection.immutable.Map;
import scala.runtime.BoxedUnit;

public class CollectionItemAdapter extends ItemAdapter<Collection> {
    private final String status;
    private final Function2<String, CollectionItemAdapter, BoxedUnit> loader;
    public final DoubanActivity com$douban$book$CollectionItemAdapter$$activity;
    private int currentPage = 0;
    private Function4<AdapterView<?>, View, Object, Object, BoxedUnit> listener;
    /**
     * Volatile so that the unlocked check in listener() sees a listener published by
     * createListener on another thread.
     */
    private volatile boolean listenerCreated;
    private volatile boolean initialized = true;

    // Lazily creates the click listener once, guarded by this adapter's lock.
    private Function4<AdapterView<?>, View, Object, Object, BoxedUnit> createListener() {
        synchronized(this) {
            // Checked again under the lock, so two threads that both pass the unlocked check in
            // listener() still create only one ItemClickListener.
            if(!this.listenerCreated) {
                this.listener = new ItemClickListener(this);
                this.listenerCreated = true;
            }

            BoxedUnit unit = BoxedUnit.UNIT;
        }

        return this.listener;
    }

    public CollectionItemAdapter(String status, Function2<String, CollectionItemAdapter, BoxedUnit> loader, Map<Object, Object> mapping, DoubanActivity ctx) {
        // Layout and loader strategy are fixed here; callers choose only the status, loader, field
        // mapping and activity.
        super(R.layout.fav_books_item, mapping, new DefaultLoad(), ctx);
        this.status = status;
        this.loader = loader;
        this.com$douban$book$CollectionItemAdapter$$activity = ctx;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        // When the base view is null, the row is returned unchanged without looking up the item.
        if(v != null) {
            Collection item = this.getItem(position);
            Book book = item.book();
            this.com$douban$book$CollectionItemAdapter$$activity.loadImageWithTitle(book.image(), R.id.book_img, book.title(), v, this.com$douban$book$CollectionItemAdapter$$activity.loadImageWithTitle$default$5());
            // The rating is turned into star text by SearchResult$.getStar before being set on the
            // recommend view.
            this.com$douban$book$CollectionItemAdapter$$activity.setViewValue(R.id.recommend, SearchResult$.MODULE$.getStar(item.rating()), v, this.com$douban$book$CollectionItemAdapter$$activity.setViewValue$default$4(), this.com$douban$book$CollectionItemAdapter$$activity.setViewValue$default$5(), this.com$douban$book$CollectionItemAdapter$$activity.setViewValue$default$6());
            int tagsId = R.id.tags_txt;
            // Tags are joined with single spaces, so tags "fiction" and "classic" show as "fiction
            // classic"; an empty tag list gives an empty string.
            String tagsText = package$.MODULE$.javaList2Scala(item.tags()).mkString(" ");
            String defaultArg4 = this.com$douban$book$CollectionItemAdapter$$activity.setViewValue$default$4();
            boolean defaultArg6 = this.com$douban$book$CollectionItemAdapter$$activity.setViewValue$default$6();
            // Unlike the rating call, the fifth argument here is passed as false instead of the
            // activity's default.
            this.com$douban$book$CollectionItemAdapter$$activity.setViewValue(tagsId, tagsText, v, defaultArg4, false, defaultArg6);
        }

        return v;
    }

    public Function4<AdapterView<?>, View, Object, Object, BoxedUnit> listener() {
        return this.listenerCreated?this.listener:this.createListener();
    }

    public void selfLoad() {
        this.loader.apply(this.status, this);
    }
}
