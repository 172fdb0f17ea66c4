/*
 * Immutable holder of a book's cover URLs in three sizes. The constructor checks nothing, so any
 * size can be null.
 */
package com.talderex.models;

import scala.Serializable;

/** Cover image URLs of a book in three sizes. */
public class Images implements Serializable {
    private final String small;
    private final String medium;
    private final String large;

    public Images(String small, String medium, String large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    public String small() { return this.small; }
    public String medium() { return this.medium; }
    public String large() { return this.large; }
}
