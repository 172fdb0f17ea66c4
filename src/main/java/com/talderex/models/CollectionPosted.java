/*
 * Carries the collection form's values exactly as posted, in immutable fields. Tags stay one raw
 * string and the rating stays a plain int, unlike the tag list and ReviewRating that a stored
 * Collection holds.
 */
package com.talderex.models;

import scala.Serializable;

/**
 * What the collection form sends: status, tags as typed (space or comma separated), comment,
 * stars 0..5 (0 = unrated) and privacy ("public" or "private").
 */
public class CollectionPosted implements Serializable {
    private final String status;
    private final String tags;
    private final String comment;
    /**
     * A value of 0 means no rating, so a posted 0 is distinct from one star.
     */
    private final int rating;
    private final String privacy;

    public CollectionPosted(String status, String tags, String comment, int rating, String privacy) {
        this.status = status;
        this.tags = tags;
        this.comment = comment;
        this.rating = rating;
        this.privacy = privacy;
    }

    public String status() { return this.status; }
    public String tags() { return this.tags; }
    public String comment() { return this.comment; }
    public int rating() { return this.rating; }
    public String privacy() { return this.privacy; }
}
