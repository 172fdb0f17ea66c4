/*
 * A singleton, set into MODULE$ during static initialisation, whose apply wraps an Android Context
 * in a new AnnotationUploaderHelper.
 */
package com.talderex.book.db;

import android.content.Context;

public final class AnnotationUploaderHelper$ {
	public static AnnotationUploaderHelper$ MODULE$;

	static {
		new AnnotationUploaderHelper$();
	}

	private AnnotationUploaderHelper$() {
		MODULE$ = this;
	}

	public AnnotationUploaderHelper apply(Context context) {
		return new AnnotationUploaderHelper(context);
	}
}
