/*
 * A DBHelper for AnnotationUploader records, bound to the table name annotations_to_post.
 */
package com.talderex.book.db;

import android.content.Context;

import com.talderex.base.DBHelper;
import com.talderex.base.DBHelper$;

import scala.reflect.ClassTag$;

public class AnnotationUploaderHelper extends DBHelper<AnnotationUploader> {
	public AnnotationUploaderHelper(Context context) {
		// The third argument takes DBHelper's declared default. The ClassTag gives the generic
		// parent the record class at runtime.
		super(context, "annotations_to_post", DBHelper$.MODULE$.$lessinit$greater$default$3(),
				ClassTag$.MODULE$.apply(AnnotationUploader.class));
	}
}
