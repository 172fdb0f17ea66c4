/*
 * A DBHelper typed on ScannerHistory whose protected constructor passes null for all four parent
 * arguments.
 */
package com.talderex.book.db;

import com.talderex.base.DBHelper;

public class ScannerHistoryHelper extends DBHelper<ScannerHistory> {
	protected ScannerHistoryHelper() {
		super(null, null, null, null);
	}
}
