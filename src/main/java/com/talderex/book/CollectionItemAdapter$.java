/*
 * Holds one shared instance whose map pairs row view ids with the Collection field paths shown in
 * them: time gets "updated", title "book.title", publisher "book.publisher", and the author view a
 * two-entry list of "book.author" and "book.translator". The constructor runs from the static
 * block, stores the instance in MODULE$ and only then builds the map, so the map exists once the
 * class has loaded.
 */
package com.talderex.book;

import scala.Predef;
import scala.Predef$;
import scala.Tuple2;
import scala.UninitializedFieldError;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.runtime.BoxesRunTime;

public final class CollectionItemAdapter$ {
    public static CollectionItemAdapter$ MODULE$ = null;
    private final Map<Object, Object> map;
    private volatile boolean initialized;

    static {
        new CollectionItemAdapter$();
    }

    /**
     * Returns the same map as map(), so any caller that takes this default gets the field mapping
     * built in the constructor.
     */
    public Map<Object, Object> $lessinit$greater$default$3() {
        return this.map();
    }

    public Map<Object, Object> map() {
        // The flag is set only after the map is built, so a read during construction throws
        // UninitializedFieldError instead of returning null.
        if(!this.initialized) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 136");  else return this.map;
    }

    private CollectionItemAdapter$() {
        MODULE$ = this;
        this.map = (Map<Object, Object>)Predef$.MODULE$.Map().apply(Predef$.MODULE$.wrapRefArray((new Tuple2[]{Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(BoxesRunTime.boxToInteger(R.id.time)), "updated"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(BoxesRunTime.boxToInteger(R.id.bookTitle)), "book.title"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(BoxesRunTime.boxToInteger(R.id.bookAuthor)), List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[])(new String[]{"book.author", "book.translator"})))), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(BoxesRunTime.boxToInteger(R.id.bookPublisher)), "book.publisher")})));
        this.initialized = true;
    }
}
