/*
 * Singleton holding the defaults for the sixth and seventh CollectionSearch arguments: start 0 and
 * count 20, which is the first page.
 */
package com.talderex.models;

public final class CollectionSearch$ {
    public static final CollectionSearch$ MODULE$ = new CollectionSearch$();

    private CollectionSearch$() {
    }

    /** start */
    public int apply$default$6() {
        return 0;
    }

    /** count */
    public int apply$default$7() {
        return 20;
    }
}
