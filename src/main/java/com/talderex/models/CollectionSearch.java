/*
 * Immutable filter plus page window that selects which of a user's collections to list. Being
 * Serializable lets it travel as an Intent extra, which is how the filter screen hands it back in
 * CollectionTest.
 */
package com.talderex.models;

import scala.Serializable;

/**
 * Filter and page of a user's collections. status "" = any, tags space-separated (all must
 * match), rating = minimum stars (0 = any), from/to "" or a date whose yyyy-MM-dd part bounds
 * the update day (inclusive).
 */
public class CollectionSearch implements Serializable {
    private final String status;
    private final String tags;
    private final int rating;
    /**
     * This field keeps more than the bare date. CollectionTest compares only its first 19
     * characters, in the form yyyy-MM-dd'T'00:00:00, for the chosen day.
     */
    private final String from;
    private final String to;
    private final int start;
    private final int count;

    public CollectionSearch(String status, String tags, int rating, String from, String to, int start, int count) {
        this.status = status;
        this.tags = tags;
        this.rating = rating;
        this.from = from;
        this.to = to;
        this.start = start;
        this.count = count;
    }

    public String status() { return this.status; }
    public String tags() { return this.tags; }
    public int rating() { return this.rating; }
    public String from() { return this.from; }
    public String to() { return this.to; }
    public int start() { return this.start; }
    public int count() { return this.count; }
}
