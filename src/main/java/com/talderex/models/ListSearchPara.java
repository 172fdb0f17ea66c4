/*
 * Immutable page request for list queries. For example, new ListSearchPara(0, 20) asks for the
 * first twenty items, as HomeTest does.
 */
package com.talderex.models;

import scala.Serializable;

/** A page request: offset of the first item and how many to fetch. */
public class ListSearchPara implements Serializable {
    private final int start;
    private final int count;

    public ListSearchPara(int start, int count) {
        this.start = start;
        this.count = count;
    }

    public int start() { return this.start; }
    public int count() { return this.count; }
}
