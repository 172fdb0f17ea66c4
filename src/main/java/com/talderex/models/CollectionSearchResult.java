/*
 * Immutable result of a collection search. The collections list holds only the current page, while
 * total counts every match, so total can exceed the list size.
 */
package com.talderex.models;

import java.util.List;

import scala.Serializable;

/** One page of a user's collections, each carrying its book. */
public class CollectionSearchResult implements Serializable {
    private final int start;
    private final int count;
    private final int total;
    private final List<Collection> collections;

    public CollectionSearchResult(int start, int count, int total, List<Collection> collections) {
        this.start = start;
        this.count = count;
        this.total = total;
        // The list is stored as passed, without a copy.
        this.collections = collections;
    }

    public int start() { return this.start; }
    public int count() { return this.count; }
    public int total() { return this.total; }
    public List<Collection> collections() { return this.collections; }
}
