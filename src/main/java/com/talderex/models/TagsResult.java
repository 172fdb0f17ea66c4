/*
 * Immutable page of a user's tags with their counts. start and count place the page, total covers
 * all of the user's tags, and tags holds the Tag entries as the list passed in.
 */
package com.talderex.models;

import java.util.List;

import scala.Serializable;

/** A user's collection tags with how often each is used. */
public class TagsResult implements Serializable {
    private final int start;
    private final int count;
    private final int total;
    private final List<Tag> tags;

    public TagsResult(int start, int count, int total, List<Tag> tags) {
        this.start = start;
        this.count = count;
        this.total = total;
        this.tags = tags;
    }

    public int start() { return this.start; }
    public int count() { return this.count; }
    public int total() { return this.total; }
    public List<Tag> tags() { return this.tags; }
}
