/*
 * A singleton factory for ScannerHistory. The static block creates the only instance, which stores
 * itself in MODULE$, and apply wraps an ISBN string in a new record.
 */
package com.talderex.book.db;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ScannerHistory$ extends AbstractFunction1<String, ScannerHistory> implements Serializable {
	public static ScannerHistory$ MODULE$;

	static {
		new ScannerHistory$();
	}

	private ScannerHistory$() {
		MODULE$ = this;
	}

	public ScannerHistory apply(String isbn) {
		return new ScannerHistory(isbn);
	}

	public final String toString() {
		return "ScannerHistory";
	}
}
