/*
 * A serializable singleton, created in the static block and exposed through MODULE$, that only
 * names itself MyTagsHelper.
 */
package com.talderex.book.db;

import scala.Serializable;

public final class MyTagsHelper$ implements Serializable {
	public static MyTagsHelper$ MODULE$;

	static {
		new MyTagsHelper$();
	}

	private MyTagsHelper$() {
		MODULE$ = this;
	}

	public final String toString() {
		return "MyTagsHelper";
	}
}
