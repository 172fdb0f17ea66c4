/*
 * A singleton factory for AnnotationUploader records. The static block creates the only instance,
 * and its constructor publishes it in MODULE$. The apply overloads build a new record from a book
 * id, a title and an AnnotationPosted.
 */
package com.talderex.book.db;

import com.talderex.models.AnnotationPosted;

import scala.Serializable;
import scala.runtime.AbstractFunction3;
import scala.runtime.BoxesRunTime;

public final class AnnotationUploader$ extends AbstractFunction3<Object, String, AnnotationPosted, AnnotationUploader> implements Serializable {
	public static AnnotationUploader$ MODULE$;

	static {
		new AnnotationUploader$();
	}

	private AnnotationUploader$() {
		MODULE$ = this;
	}

	public AnnotationUploader apply(long bookId, String bookTitle, AnnotationPosted annotation) {
		return new AnnotationUploader(bookId, bookTitle, annotation);
	}

	/**
	 * This is the generic entry point inherited from Function3. It unboxes the id to a long and
	 * delegates, so both overloads build equal records.
	 */
	public AnnotationUploader apply(Object bookId, String bookTitle, AnnotationPosted annotation) {
		return apply(BoxesRunTime.unboxToLong(bookId), bookTitle, annotation);
	}

	public final String toString() {
		return "AnnotationUploader";
	}
}
