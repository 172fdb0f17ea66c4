/*
 * A DBHelper typed on SearchHistory whose protected constructor passes null for all four parent
 * arguments.
 */
package com.talderex.book.db;

import com.talderex.base.DBHelper;

public class SearchHistoryHelper extends DBHelper<SearchHistory> {
	protected SearchHistoryHelper() {
		super(null, null, null, null);
	}
}
