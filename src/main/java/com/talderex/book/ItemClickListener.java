/*
 * Handles a tap on a collection row by opening BookActivity for that row's book. The generic apply
 * unboxes its arguments and calls the typed apply. That method reads the Collection from the
 * list's adapter, copies the book and the collection, clears the copy's book, and attaches the
 * collection copy to the book copy. It then sends the book copy, wrapped in Some under BOOK_KEY,
 * through the wrapped adapter's activity.
 */
package com.talderex.book;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.talderex.base.Constant$;
import com.talderex.models.Book;
import com.talderex.models.Collection;

import org.scaloid.common.SIntent$;

import scala.MatchError;
import scala.Serializable;
import scala.Some;
import scala.reflect.ClassTag$;
import scala.runtime.AbstractFunction4;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

public final class ItemClickListener extends AbstractFunction4 implements Serializable {
    private final CollectionItemAdapter adapter;

    public final Object apply(Object parent, Object view, Object position, Object id) {
        // Position is unboxed to int and id to long, and the function then returns UNIT.
        this.apply((AdapterView<?>)parent, (View)view, BoxesRunTime.unboxToInt(position), BoxesRunTime.unboxToLong(id));
        return BoxedUnit.UNIT;
    }

    public final void apply(AdapterView<?> parent, View view, int position, long id) {
        // The item is looked up through the list's adapter, so that adapter must be a
        // CollectionItemAdapter or the cast fails.
        Collection item = ((CollectionItemAdapter)parent.getAdapter()).getItem(position);
        // A null item at the tapped position raises MatchError instead of opening a screen.
        if(item == null) {
            throw new MatchError(item);
        } else {
            Book book = item.book();
            // Calling copy with every default argument gives a Book to alter, so the update below
            // changes the copy and not the book held by the adapter.
            Book book1 = book.copy(book.copy$default$1(), book.copy$default$2(), book.copy$default$3(), book.copy$default$4(), book.copy$default$5(), book.copy$default$6(), book.copy$default$7(), book.copy$default$8(), book.copy$default$9(), book.copy$default$10(), book.copy$default$11(), book.copy$default$12(), book.copy$default$13(), book.copy$default$14(), book.copy$default$15(), book.copy$default$16(), book.copy$default$17(), book.copy$default$18(), book.copy$default$19(), book.copy$default$20(), book.copy$default$21(), book.copy$default$22());
            Collection collection = item.copy(item.copy$default$1(), item.copy$default$2(), item.copy$default$3(), item.copy$default$4(), item.copy$default$5(), item.copy$default$6(), item.copy$default$7(), item.copy$default$8(), item.copy$default$9(), item.copy$default$10());
            // Clearing the copy's book means the collection attached to book1 does not point back
            // to a book.
            collection.updateBook(null);
            book1.updateExistCollection(collection);
            this.adapter.com$douban$book$CollectionItemAdapter$$activity.startActivity(SIntent$.MODULE$.apply((Context)this.adapter.com$douban$book$CollectionItemAdapter$$activity, ClassTag$.MODULE$.apply(BookActivity.class)).putExtra(Constant$.MODULE$.BOOK_KEY(), new Some(book1)));
        }
    }

    public ItemClickListener(CollectionItemAdapter adapter) {
        // A null adapter is rejected at construction, since every click needs its activity to
        // start the intent.
        if(adapter == null) {
            throw new NullPointerException();
        } else {
            this.adapter = adapter;
        }
    }
}
