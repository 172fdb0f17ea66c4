/*
 * Holds one user's collection record for a book, with every field fixed at construction except the
 * book link, which updateBook can replace later. copy builds a separate instance from ten explicit
 * values. The copy$default$N accessors return this instance's current values, so passing them for
 * the arguments left alone gives a copy that differs only where new values were given.
 */
package com.talderex.models;

import java.util.List;

import scala.Serializable;

/**
 * A user's collection of a book: status (wish, reading or read), tags, comment, rating (null when
 * unrated), privacy ("public" or "private") and the last update time "yyyy-MM-dd HH:mm:ss".
 * book is null where the service leaves it out, as in a book's current_user_collection.
 */
public class Collection implements Serializable {
    private final long id;
    private final long user_id;
    private final long book_id;
    /**
     * This is the only field that is not final. Because updateBook changes it in place, every
     * holder of this same instance sees the new book.
     */
    private Book book;
    private final String status;
    /**
     * The list is stored exactly as passed, not copied, so later changes to the caller's list show
     * through tags().
     */
    private final List<String> tags;
    private final String comment;
    /**
     * This field is null when the book is unrated, and calling rating().value() then throws
     * NullPointerException.
     */
    private final ReviewRating rating;
    private final String privacy;
    private final String updated;

    public Collection(long id, long user_id, long book_id, Book book, String status, List<String> tags,
                      String comment, ReviewRating rating, String privacy, String updated) {
        this.id = id;
        this.user_id = user_id;
        this.book_id = book_id;
        this.book = book;
        this.status = status;
        this.tags = tags;
        this.comment = comment;
        this.rating = rating;
        this.privacy = privacy;
        this.updated = updated;
    }

    public long id() { return this.id; }
    public long user_id() { return this.user_id; }
    public long book_id() { return this.book_id; }
    public Book book() { return this.book; }
    public String status() { return this.status; }
    public List<String> tags() { return this.tags; }
    public String comment() { return this.comment; }
    public ReviewRating rating() { return this.rating; }
    public String privacy() { return this.privacy; }
    public String updated() { return this.updated; }

    /** Sets the collected book (null drops the back-link) and returns it. */
    public Book updateBook(Book b) {
        this.book = b;
        return b;
    }

    public Collection copy(long id, long user_id, long book_id, Book book, String status, List<String> tags,
                           String comment, ReviewRating rating, String privacy, String updated) {
        // The result is a fresh instance and this one is left untouched, including its book.
        return new Collection(id, user_id, book_id, book, status, tags, comment, rating, privacy, updated);
    }

    /**
     * Each copy$default$N returns the current value of the Nth constructor argument, in order from
     * id to updated. For example, copy(copy$default$1(), copy$default$2(), copy$default$3(),
     * copy$default$4(), "read", ...) with the rest also defaulted changes only status.
     */
    public long copy$default$1() { return id(); }
    public long copy$default$2() { return user_id(); }
    public long copy$default$3() { return book_id(); }
    public Book copy$default$4() { return book(); }
    public String copy$default$5() { return status(); }
    public List<String> copy$default$6() { return tags(); }
    public String copy$default$7() { return comment(); }
    public ReviewRating copy$default$8() { return rating(); }
    public String copy$default$9() { return privacy(); }
    public String copy$default$10() { return updated(); }

    public String toString() {
        // Only book_id, status and updated are printed, so collections that differ in tags,
        // comment, rating or privacy print the same.
        return "Collection(" + this.book_id + "," + this.status + "," + this.updated + ")";
    }
}
