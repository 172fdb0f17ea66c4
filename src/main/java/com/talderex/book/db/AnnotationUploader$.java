package com.talderex.book.db;

import com.talderex.models.AnnotationPosted;

import scala.Serializable;
import scala.runtime.AbstractFunction3;

/**
 * Companion typed as a three-argument function. The static block creates the only instance, which
 * stores itself in MODULE$.
 */
public final class AnnotationUploader$ extends AbstractFunction3<Object, String, AnnotationPosted, AnnotationUploader> implements Serializable {
	public static AnnotationUploader$ MODULE$;

	static {
		new AnnotationUploader$();
	}

	private AnnotationUploader$() {
		MODULE$ = this;
	}

	public final String toString() {
		return "AnnotationUploader";
	}
}
