/*
 * Immutable summary of all readers' scores for a book. average stays a string and needs parsing
 * before arithmetic. numRaters counts the readers behind the average, and min and max mark the
 * ends of the scale.
 */
package com.talderex.models;

import scala.Serializable;

/** Readers' rating of a book: average score (a decimal string such as "8.6") out of min..max. */
public class Rating implements Serializable {
    private final String average;
    private final int numRaters;
    private final int min;
    private final int max;

    public Rating(String average, int numRaters, int min, int max) {
        this.average = average;
        this.numRaters = numRaters;
        this.min = min;
        this.max = max;
    }

    public String average() { return this.average; }
    public int numRaters() { return this.numRaters; }
    public int min() { return this.min; }
    public int max() { return this.max; }
}
