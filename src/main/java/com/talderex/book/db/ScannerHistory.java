/*
 * An immutable one-field record holding an ISBN string. It is exposed as a Scala Product, so its
 * element can be read by index and printed as ScannerHistory(isbn). Equality compares only the
 * ISBN, and the hash derives from the same element, so equal records hash alike.
 * ScannerHistoryHelper is the DBHelper typed on this record.
 */
package com.talderex.book.db;

import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class ScannerHistory implements Product, Serializable {
	private final String isbn;

	public ScannerHistory(String isbn) {
		this.isbn = isbn;
		// Product initialisation runs after isbn is assigned.
		Product$class.$init$(this);
	}

	public boolean canEqual(Object other) {
		return other instanceof ScannerHistory;
	}

	public boolean equals(Object other) {
		boolean result;
		if(this != other) {
			boolean same;
			decided: {
				if(other instanceof ScannerHistory) {
					same = true;
				} else {
					same = false;
				}

				if(same) {
					differs: {
						ScannerHistory that = (ScannerHistory)other;
						// A null ISBN equals only another null ISBN. Otherwise String.equals
						// decides, so comparison is case-sensitive.
						Object mine = this.isbn();
						Object theirs = that.isbn();
						if(mine == null) {
							if(theirs != null) {
								break differs;
							}
						} else if(!mine.equals(theirs)) {
							break differs;
						}

						// The reverse canEqual check keeps equality symmetric.
						if(that.canEqual(this)) {
							same = true;
							break decided;
						}
					}

					same = false;
					break decided;
				}

				same = false;
			}

			if(same) {
				result = true;
				return result;
			}
		} else {
			result = true;
			return result;
		}

		result = false;
		return result;
	}

	public int hashCode() {
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	public String isbn() {
		return this.isbn;
	}

	public int productArity() {
		return 1;
	}

	/**
	 * Index 0 yields the ISBN. Every other index throws IndexOutOfBoundsException carrying the
	 * index as text.
	 */
	public Object productElement(int index) {
		Object element = null;
		switch(index) {
			case 0:
				element = this.isbn();
				break;
			default:
				throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
		}

		return element;
	}

	public Iterator<Object> productIterator() {
		return ScalaRunTime$.MODULE$.typedProductIterator(this);
	}

	public String productPrefix() {
		return "ScannerHistory";
	}

	public String toString() {
		return ScalaRunTime$.MODULE$._toString(this);
	}
}
