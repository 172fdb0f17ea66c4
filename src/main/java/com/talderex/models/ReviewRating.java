/*
 * Immutable star rating from a single user. value is a string, so CollectionTest compares it with
 * "4" rather than the number 4. min and max bound the scale.
 */
package com.talderex.models;

import scala.Serializable;

/** A user's stars for a book: value is an integer string ("1".."5") within min..max. */
public class ReviewRating implements Serializable {
    private final String value;
    private final int min;
    private final int max;

    public ReviewRating(String value, int min, int max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public String value() { return this.value; }
    public int min() { return this.min; }
    public int max() { return this.max; }
}
