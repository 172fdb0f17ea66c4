/*
 * Builds one immutable Scala Map from layout view ids to the Annotation fields that fill them. The
 * static initializer creates it once, and callers read it through MODULE$.mapping(). NotesActivity
 * hands this same map to its NoteItemAdapter for every note row.
 */
package com.talderex.book;

import scala.Predef$;
import scala.Predef.ArrowAssoc$;
import scala.Tuple2;
import scala.collection.immutable.Map;

/**
 * How a note is bound (Douban.batchSetValues conventions): view id to Annotation accessor path,
 * or (path, format). Note rows use it as it is; my notes and the note viewer add the book's.
 */
public final class NotesActivity$ {
    /**
     * Assigned inside the private constructor, so it is non-null once the static block has run.
     */
    public static NotesActivity$ MODULE$;

    static {
        new NotesActivity$();
    }

    private final Map<Object, Object> mapping;

    private NotesActivity$() {
        MODULE$ = this;
        // Only page_num pairs a path with a format, P%s, so the page number shows with a leading
        // P. The other three entries are bare accessor paths.
        this.mapping = (Map<Object, Object>) Predef$.MODULE$.Map().apply(Predef$.MODULE$.wrapRefArray(new Tuple2[]{
                ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(R.id.page_num), new Tuple2("page_no", "P%s")),
                ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(R.id.chapter_name), "chapter"),
                ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(R.id.note_time), "time"),
                ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(R.id.note_content), "content")}));
    }

    public Map<Object, Object> mapping() {
        return this.mapping;
    }
}
