/*
 * Note list adapter that works like NoteItemAdapter but always renders rows with the my_notes_item
 * layout instead of a caller-chosen one.
 */
package com.talderex.book;

import com.talderex.base.DoubanActivity;

import scala.Function0;
import scala.collection.immutable.Map;
import scala.runtime.BoxedUnit;

public class MyNoteItemAdapter extends NoteItemAdapter
{
    public MyNoteItemAdapter(final Map<Object, Object> tags, final Function0<BoxedUnit> callback, final DoubanActivity ctx) {
        super(tags, callback, R.layout.my_notes_item, ctx);
    }
}
