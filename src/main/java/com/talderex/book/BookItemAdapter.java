/*
 * Fills book_list_item rows for a list of Book items on top of ItemAdapter's view creation. Each
 * row shows either a favorite control or the user's collection status, depending on whether the
 * book has a current_user_collection. Tapping the favorite area starts CollectionActivity with the
 * book as an extra. Status text and colour come from maps on SearchResult$, and the cover is
 * loaded through the activity's loadImageWithTitle.
 */
package com.talderex.book;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talderex.base.Constant$;
import com.talderex.base.DoubanActivity;
import com.talderex.base.ItemAdapter;
import com.talderex.models.Book;
import com.talderex.models.Collection;

import org.scaloid.common.SIntent$;

import scala.Function0;
import scala.Some;
import scala.collection.immutable.Map;
import scala.reflect.ClassTag$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public class BookItemAdapter extends ItemAdapter<Book> {
    /**
     * Kept for toggling views, starting activities, reading resources and loading images per row.
     */
    public final DoubanActivity com$douban$book$BookItemAdapter$$activity;
    
    public BookItemAdapter(
            Map<Object, Object> mapping, Function0<BoxedUnit> load,
            final DoubanActivity activity) {
        super(R.layout.book_list_item, mapping, load, activity);
        this.com$douban$book$BookItemAdapter$$activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class creates or reuses the row and binds it; a null result skips all per-row
        // work and is returned as is.
        View view = super.getView(position, convertView, parent);
        
        if (view != null){
           final Book item = getItem(position);
            Collection collection = item.current_user_collection();
            
            // The two toggles use opposite conditions, so exactly one of favorite and currentState
            // is shown.
            com$douban$book$BookItemAdapter$$activity.toggleDisplayWhen(R.id.favorite, collection == null, view);
            com$douban$book$BookItemAdapter$$activity.toggleDisplayWhen(R.id.currentState, collection != null, view);
            
            if (collection == null){
                // Books not yet collected open the collection screen when tapped.
                org.scaloid.common.package$.MODULE$.view2RichView(view.findViewById(R.id.fav_layout)
            ).onClick(
                    new AbstractFunction1() {
                        @Override
                        public final Object apply(Object clicked) {
                            apply((View) clicked);
                            return BoxedUnit.UNIT;
                        }

                        // item is captured at bind time, so a tap opens CollectionActivity for
                        // this row's book, wrapped in Some under Constant$'s BOOK_KEY.
                        public final void apply(View clickedView) {
                            com$douban$book$BookItemAdapter$$activity.startActivity(
                                    SIntent$.MODULE$.apply((Context) com$douban$book$BookItemAdapter$$activity,
                                            ClassTag$.MODULE$.apply(CollectionActivity.class)).putExtra(Constant$.MODULE$.BOOK_KEY(),
                                        new Some(item)
                                    )
                                );
                        }
                    }
            );
            }else{
                View viewById = view.findViewById(R.id.currentState);
                // The type check guards the cast when currentState is missing or not a TextView.
                // The label comes from stateMapping keyed by status. The colour is looked up
                // through idsMap then colorMap, unboxed to a colour resource id and resolved
                // through the activity's resources.
                if ((viewById != null) && ((viewById instanceof TextView))){
                    
                    ((TextView)viewById)
                            .setVisibility(View.VISIBLE);
                    ((TextView)viewById)
                            .setText((CharSequence) SearchResult$.MODULE$.stateMapping().apply(collection.status()));
                    ((TextView)viewById)
                            .setTextColor(((ContextThemeWrapper) com$douban$book$BookItemAdapter$$activity).getResources().getColor(
                                BoxesRunTime.unboxToInt(
                                        SearchResult$.MODULE$.colorMap().apply(
                                                SearchResult$.MODULE$.idsMap().apply(collection.status())))));
                }
            }
            
            // Loads the cover into book_img with the title, leaving the round option at its
            // default.
            com$douban$book$BookItemAdapter$$activity.loadImageWithTitle(item.image(), R.id.book_img, item.title(),
                    view, com$douban$book$BookItemAdapter$$activity.loadImageWithTitle$default$5());
        }
        return view;
    }
}
