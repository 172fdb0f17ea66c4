package com.talderex.book;

import android.view.View;
import android.view.ViewGroup;

import com.talderex.base.DoubanActivity;
import com.talderex.base.ItemAdapter;
import com.talderex.models.Annotation;

import scala.Function0;
import scala.Serializable;
import scala.collection.immutable.Map;
import scala.runtime.BoxedUnit;

public class NoteItemAdapter extends ItemAdapter<Annotation> implements Serializable
{
    private final DoubanActivity ctx;
    /**
     * ctx is kept here as well, because getView calls hideWhen on it.
     */
    public NoteItemAdapter(final Map<Object, Object> tags, final Function0<BoxedUnit> callback, final int layout, final DoubanActivity ctx) {
        super(layout, tags, callback, ctx);
        this.ctx = ctx;
    }
    
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // The parent builds or recycles the row first, so the hiding below acts on the bound view.
        final View view = super.getView(position, convertView, parent);
        final int page = this.getItem(position).page_no();
        // A note is on a page or, with page 0, on a chapter: the row shows the one it is on. The
        // lookup is done within this row's view.
        this.ctx.hideWhen(R.id.chapter_name, page > 0, view);
        this.ctx.hideWhen(R.id.page_num, page == 0, view);
        return view;
    }
}
