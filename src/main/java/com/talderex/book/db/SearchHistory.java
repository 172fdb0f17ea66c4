/*
 * An immutable one-field record holding a search string, exposed as a Scala Product. Equality,
 * hashing and toString all derive from that string, so records with identical text are
 * interchangeable as keys. SearchHistoryHelper is the DBHelper typed on it.
 */
package com.talderex.book.db;

import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class SearchHistory implements Product, Serializable {
	private final String search;

	public SearchHistory(String search) {
		this.search = search;
		Product$class.$init$(this);
	}

	public boolean canEqual(Object that) {
		return that instanceof SearchHistory;
	}

	public boolean equals(Object that) {
		boolean result;
		if(this != that) {
			boolean same;
			decided: {
				if(that instanceof SearchHistory) {
					same = true;
				} else {
					same = false;
				}

				if(same) {
					differs: {
						SearchHistory other = (SearchHistory)that;
						String mine = this.search();
						String theirs = other.search();
						// A null search equals only another null. Otherwise String.equals decides,
						// case-sensitively.
						if(mine == null) {
							if(theirs != null) {
								break differs;
							}
						} else if(!mine.equals(theirs)) {
							break differs;
						}

						// The reverse canEqual check keeps equality symmetric with subclasses.
						if(other.canEqual(this)) {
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

	@Override
	public int hashCode() {
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	@Override
	public int productArity() {
		return 1;
	}

	@Override
	public Object productElement(int n) {
		// Default is listed first, but Java matches case labels regardless of order. Index 0
		// breaks out and returns search, while 2 throws IndexOutOfBoundsException("2").
		switch (n) {
			default:
				throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
			case 0: break;
		}

		return search();
	}

	@Override
	public Iterator<Object> productIterator() {
		return ScalaRunTime$.MODULE$.typedProductIterator(this);
	}

	public String productPrefix() {
		return "SearchHistory";
	}

	public String search() {
		return this.search;
	}

	@Override
	public String toString() {
		return ScalaRunTime$.MODULE$._toString(this);
	}
}
