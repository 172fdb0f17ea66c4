package com.talderex.models;

import java.util.List;

import scala.Serializable;

/** One page of notes, each carrying its book. */
public class AnnotationSearchResult implements Serializable {
    private final int start;
    private final int count;
    private final int total;
    private final List<Annotation> annotations;

    public AnnotationSearchResult(int start, int count, int total, List<Annotation> annotations) {
        this.start = start;
        this.count = count;
        this.total = total;
        this.annotations = annotations;
    }

    public int start() { return this.start; }
    public int count() { return this.count; }
    public int total() { return this.total; }
    public List<Annotation> annotations() { return this.annotations; }
}
