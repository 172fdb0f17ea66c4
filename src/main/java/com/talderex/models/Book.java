package com.talderex.models;

import java.util.List;

import scala.Serializable;

/**
 * A book of the catalogue. Field names are the service's JSON names. current_user_collection is
 * the signed-in user's collection of it, or null when not collected.
 */
public class Book implements Serializable {
    private final long id;
    private final String isbn10;
    private final String isbn13;
    private final String title;
    private final String subtitle;
    private final String origin_title;
    private final List<String> author;
    private final List<String> translator;
    private final String publisher;
    private final String pubdate;
    private final String price;
    private final String pages;
    private final String binding;
    private final String image;
    private final Images images;
    private final Rating rating;
    private final List<Tag> tags;
    private final String summary;
    private final String author_intro;
    private final String catalog;
    private final String url;
    private Collection current_user_collection;

    public Book(long id, String isbn10, String isbn13, String title, String subtitle, String origin_title,
                List<String> author, List<String> translator, String publisher, String pubdate, String price,
                String pages, String binding, String image, Images images, Rating rating, List<Tag> tags,
                String summary, String author_intro, String catalog, String url, Collection current_user_collection) {
        this.id = id;
        this.isbn10 = isbn10;
        this.isbn13 = isbn13;
        this.title = title;
        this.subtitle = subtitle;
        this.origin_title = origin_title;
        this.author = author;
        this.translator = translator;
        this.publisher = publisher;
        this.pubdate = pubdate;
        this.price = price;
        this.pages = pages;
        this.binding = binding;
        this.image = image;
        this.images = images;
        this.rating = rating;
        this.tags = tags;
        this.summary = summary;
        this.author_intro = author_intro;
        this.catalog = catalog;
        this.url = url;
        this.current_user_collection = current_user_collection;
    }

    public long id() { return this.id; }
    public String isbn10() { return this.isbn10; }
    public String isbn13() { return this.isbn13; }
    public String title() { return this.title; }
    public String subtitle() { return this.subtitle; }
    public String origin_title() { return this.origin_title; }
    public List<String> author() { return this.author; }
    public List<String> translator() { return this.translator; }
    public String publisher() { return this.publisher; }
    public String pubdate() { return this.pubdate; }
    public String price() { return this.price; }
    public String pages() { return this.pages; }
    public String binding() { return this.binding; }
    /** Cover URL (medium size). */
    public String image() { return this.image; }
    public Images images() { return this.images; }
    public Rating rating() { return this.rating; }
    /** Popular tags readers gave the book. */
    public List<Tag> tags() { return this.tags; }
    public String summary() { return this.summary; }
    public String author_intro() { return this.author_intro; }
    public String catalog() { return this.catalog; }
    public String url() { return this.url; }

    public Collection current_user_collection() {
        return this.current_user_collection;
    }

    /** Sets the signed-in user's collection of this book and returns it. */
    public Collection updateExistCollection(Collection c) {
        this.current_user_collection = c;
        return c;
    }

    public Book copy(long id, String isbn10, String isbn13, String title, String subtitle, String origin_title,
                     List<String> author, List<String> translator, String publisher, String pubdate, String price,
                     String pages, String binding, String image, Images images, Rating rating, List<Tag> tags,
                     String summary, String author_intro, String catalog, String url, Collection current_user_collection) {
        return new Book(id, isbn10, isbn13, title, subtitle, origin_title, author, translator, publisher, pubdate,
                price, pages, binding, image, images, rating, tags, summary, author_intro, catalog, url,
                current_user_collection);
    }

    public long copy$default$1() { return id(); }
    public String copy$default$2() { return isbn10(); }
    public String copy$default$3() { return isbn13(); }
    public String copy$default$4() { return title(); }
    public String copy$default$5() { return subtitle(); }
    public String copy$default$6() { return origin_title(); }
    public List<String> copy$default$7() { return author(); }
    public List<String> copy$default$8() { return translator(); }
    public String copy$default$9() { return publisher(); }
    public String copy$default$10() { return pubdate(); }
    public String copy$default$11() { return price(); }
    public String copy$default$12() { return pages(); }
    public String copy$default$13() { return binding(); }
    public String copy$default$14() { return image(); }
    public Images copy$default$15() { return images(); }
    public Rating copy$default$16() { return rating(); }
    public List<Tag> copy$default$17() { return tags(); }
    public String copy$default$18() { return summary(); }
    public String copy$default$19() { return author_intro(); }
    public String copy$default$20() { return catalog(); }
    public String copy$default$21() { return url(); }
    public Collection copy$default$22() { return current_user_collection(); }

    public String toString() {
        return "Book(" + this.id + "," + this.title + ")";
    }
}
