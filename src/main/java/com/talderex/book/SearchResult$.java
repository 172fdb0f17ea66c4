/*
 * Builds one shared instance, in the static initializer, holding six immutable Scala maps that tie
 * a reading status to its button id, label, colour and background, plus the view-to-field table of
 * a book row; getStar turns a review rating into a star string. The private map helper pairs
 * alternate arguments into Scala tuples, so each table is written as key, value, key, value.
 * SearchResultDetail reads these tables to fill the book view and to style its three status
 * buttons.
 */
package com.talderex.book;

import com.talderex.models.ReviewRating;

import scala.Predef$;
import scala.Predef.ArrowAssoc$;
import scala.Tuple2;
import scala.collection.immutable.List$;
import scala.collection.immutable.Map;
import scala.runtime.BoxesRunTime;

/**
 * Lookup tables of the search and collection screens: how a book row is bound, and for each
 * reading status ("wish", "reading", "read") its button id, label, colour and button background.
 */
public final class SearchResult$ {
    /**
     * Assigned inside the constructor, so it is non-null once class initialization has finished;
     * every reader goes through it.
     */
    public static SearchResult$ MODULE$;

    static {
        // The constructor stores itself in MODULE$, so the result of new is not kept here.
        new SearchResult$();
    }

    private final Map<Object, Object> mapping;
    private final Map idsMap;
    private final Map<Object, Object> stateMapping;
    private final Map<Object, Object> colorMap;
    private final Map<Object, Object> drawableMap;
    private final Map<Object, Object> str2ids;

    private SearchResult$() {
        MODULE$ = this;
        this.mapping = map(R.id.bookTitle, "title",
                R.id.bookAuthor, List$.MODULE$.apply(Predef$.MODULE$.wrapRefArray((Object[]) new String[]{"author", "translator"})),
                R.id.bookPublisher, "publisher");
        // Keys here are status strings, while colorMap, drawableMap and str2ids are keyed by boxed
        // button ids, so a status reaches its colour through idsMap first.
        this.idsMap = map("wish", R.id.wish, "reading", R.id.reading, "read", R.id.read);
        this.stateMapping = map("wish", "Want to read", "reading", "Reading", "read", "Read");
        this.colorMap = map(R.id.wish, R.color.background_pink, R.id.reading, R.color.background_green, R.id.read, R.color.background_brown);
        this.drawableMap = map(R.id.wish, R.drawable.button_pink, R.id.reading, R.drawable.button_green, R.id.read, R.drawable.button_brown);
        this.str2ids = map(R.id.wish, "wish", R.id.reading, "reading", R.id.read, "read");
    }

    /** A Map of the key, value, key, value... pairs given. */
    private static Map<Object, Object> map(Object... keysAndValues) {
        // An odd argument count drops the last argument, since integer division floors: 7
        // arguments give 3 pairs. With a repeated key the later pair wins, as Scala's Map keeps
        // the last binding.
        Tuple2[] pairs = new Tuple2[keysAndValues.length / 2];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(keysAndValues[2 * i]), keysAndValues[2 * i + 1]);
        }
        return (Map<Object, Object>) Predef$.MODULE$.Map().apply(Predef$.MODULE$.wrapRefArray(pairs));
    }

    /** View id to Book accessor path, for book_list_item rows. */
    public Map<Object, Object> mapping() {
        return this.mapping;
    }

    /** Status to its button id. */
    public Map idsMap() {
        return this.idsMap;
    }

    /** Status to its label. */
    public Map<Object, Object> stateMapping() {
        return this.stateMapping;
    }

    /** Button id to its colour resource. */
    public Map<Object, Object> colorMap() {
        return this.colorMap;
    }

    /** Button id to its normal background drawable. */
    public Map<Object, Object> drawableMap() {
        return this.drawableMap;
    }

    /** Button id to its status. */
    public Map<Object, Object> str2ids() {
        return this.str2ids;
    }

    /** Filled stars for the rating's value out of its maximum (5 when none is given); "" unrated. */
    public String getStar(ReviewRating rating) {
        if (rating == null || rating.value() == null || rating.value().isEmpty()) {
            return "";
        }
        // A value that is not a decimal integer throws NumberFormatException. A value at or above
        // max fills every star, and a negative one fills none.
        int value = Integer.parseInt(rating.value());
        // Example: value "3" with max 0 takes max 5, giving three filled stars then two empty
        // ones.
        int max = rating.max() > 0 ? rating.max() : 5;
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < max; i++) {
            stars.append(i < value ? '\u2605' : '\u2606');
        }
        return stars.toString();
    }
}
