/*
 * Immutable tag title with its use count. It works as a hash key because equals and hashCode both
 * depend only on title and count.
 */
package com.talderex.models;

import scala.Serializable;

/** A tag and how many times it was given. Equal when title and count are. */
public class Tag implements Serializable {
    private final String title;
    private final int count;

    public Tag(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public String title() { return this.title; }
    public int count() { return this.count; }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tag)) return false;
        Tag that = (Tag) o;
        // A null title equals only another null title, so Tag(null, 2) equals Tag(null, 2) but not
        // Tag("x", 2).
        return this.count == that.count && (this.title == null ? that.title == null : this.title.equals(that.title));
    }

    public int hashCode() {
        // A null title hashes as 0; for example, Tag(null, 3) hashes to 3. Equal tags always get
        // equal hashes.
        return 31 * (this.title == null ? 0 : this.title.hashCode()) + this.count;
    }

    public String toString() {
        return "Tag(" + this.title + "," + this.count + ")";
    }
}
