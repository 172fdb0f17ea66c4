package com.talderex.models;

import java.util.List;

import scala.Serializable;

/** One page of book search hits: offset, size of the page, number of all hits. */
public class BookSearchResult implements Serializable {
    private final int start;
    private final int count;
    private final int total;
    private final List<Book> books;

    public BookSearchResult(int start, int count, int total, List<Book> books) {
        this.start = start;
        this.count = count;
        this.total = total;
        this.books = books;
    }

    public int start() { return this.start; }
    public int count() { return this.count; }
    public int total() { return this.total; }
    public List<Book> books() { return this.books; }
}
