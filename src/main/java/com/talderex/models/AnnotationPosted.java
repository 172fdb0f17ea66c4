package com.talderex.models;

import java.util.ArrayList;

import scala.Serializable;

/**
 * A note as written on the device, before it is posted: page (digits) or chapter, privacy
 * "public"/"private", and photos = local image file paths, where picture N of the text
 * (<图片N>) is photos[N-1]. Equal when all fields are, so stored drafts compare by value.
 */
public class AnnotationPosted implements Serializable {
    private final String content;
    private final String page;
    private final String chapter;
    private final String privacy;
    private final ArrayList<String> photos;

    public AnnotationPosted(String content, String page, String chapter, String privacy, ArrayList<String> photos) {
        this.content = content;
        this.page = page;
        this.chapter = chapter;
        this.privacy = privacy;
        this.photos = photos;
    }

    public String content() { return this.content; }
    public String page() { return this.page; }
    public String chapter() { return this.chapter; }
    public String privacy() { return this.privacy; }
    public ArrayList<String> photos() { return this.photos; }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnnotationPosted)) return false;
        AnnotationPosted that = (AnnotationPosted) o;
        return same(this.content, that.content) && same(this.page, that.page) && same(this.chapter, that.chapter)
                && same(this.privacy, that.privacy) && same(this.photos, that.photos);
    }

    public int hashCode() {
        Object[] fields = {this.content, this.page, this.chapter, this.privacy, this.photos};
        return java.util.Arrays.hashCode(fields);
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
