package com.talderex.models;

import java.util.Map;

import scala.Serializable;

/**
 * A reading note as the service keeps it: page_no (0 when the note names a chapter instead),
 * privacy "public"/"private", time "yyyy-MM-dd HH:mm:ss", last_photo = the highest picture
 * number N used in the text as <图片N>, photos = picture number ("1", "2"...) to image URL.
 */
public class Annotation implements Serializable {
    private final long id;
    private final long book_id;
    private final Book book;
    private final long user_id;
    private final String chapter;
    private final int page_no;
    private final String content;
    private final String privacy;
    private final String time;
    private final int last_photo;
    private final Map<String, String> photos;

    public Annotation(long id, long book_id, Book book, long user_id, String chapter, int page_no, String content,
                      String privacy, String time, int last_photo, Map<String, String> photos) {
        this.id = id;
        this.book_id = book_id;
        this.book = book;
        this.user_id = user_id;
        this.chapter = chapter;
        this.page_no = page_no;
        this.content = content;
        this.privacy = privacy;
        this.time = time;
        this.last_photo = last_photo;
        this.photos = photos;
    }

    public long id() { return this.id; }
    public long book_id() { return this.book_id; }
    public Book book() { return this.book; }
    public long user_id() { return this.user_id; }
    public String chapter() { return this.chapter; }
    public int page_no() { return this.page_no; }
    public String content() { return this.content; }
    public String privacy() { return this.privacy; }
    public String time() { return this.time; }
    public int last_photo() { return this.last_photo; }
    public Map<String, String> photos() { return this.photos; }

    public String toString() {
        return "Annotation(" + this.id + "," + this.book_id + ")";
    }
}
