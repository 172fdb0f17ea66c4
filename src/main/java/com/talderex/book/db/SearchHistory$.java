/*
 * A singleton factory for SearchHistory. The static block creates the only instance, which stores
 * itself in MODULE$, and apply wraps a search string in a new record.
 */
package com.talderex.book.db;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class SearchHistory$ extends AbstractFunction1<String, SearchHistory> implements Serializable {
	public static SearchHistory$ MODULE$;

	static {
		new SearchHistory$();
	}

	private SearchHistory$() {
		MODULE$ = this;
	}

	public SearchHistory apply(String search) {
		return new SearchHistory(search);
	}

	public final String toString() {
		return "SearchHistory";
	}
}
