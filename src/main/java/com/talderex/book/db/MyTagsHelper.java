/*
 * A DBHelper over Tag that is also a one-field Product whose sole element is the Context c.
 * Equality, hashing, positional access and toString all derive from c alone, so state held in
 * DBHelper never affects comparison. The only constructor is protected and passes null for all
 * four parent arguments.
 */
package com.talderex.book.db;

import android.content.Context;

import com.talderex.base.DBHelper;
import com.talderex.models.Tag;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;

public class MyTagsHelper extends DBHelper<Tag> implements Product, Serializable {
	private Context c;

	public Context c() {
		return this.c;
	}

	public boolean canEqual(Object other) {
		return other instanceof MyTagsHelper;
	}

	public boolean equals(Object other) {
		boolean result;
		if(this != other) {
			boolean same;
			decided: {
				if(other instanceof MyTagsHelper) {
					same = true;
				} else {
					same = false;
				}

				if(same) {
					differs: {
						MyTagsHelper that = (MyTagsHelper)other;
						// Contexts are compared null-safely. Two nulls match; otherwise
						// Context.equals decides.
						Object mine = this.c();
						Object theirs = that.c();
						if(mine == null) {
							if(theirs != null) {
								break differs;
							}
						} else if(!mine.equals(theirs)) {
							break differs;
						}

						// The reverse canEqual check keeps equality symmetric with subclasses.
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
		// Hashes through the Product elements, so it stays consistent with equals, which also
		// inspects only c.
		return ScalaRunTime$.MODULE$._hashCode(this);
	}

	public int productArity() {
		return 1;
	}

	/**
	 * Only index 0 is valid and returns c. For example, index 1 throws
	 * IndexOutOfBoundsException("1").
	 */
	public Object productElement(int index) {
		Object element = null;
		switch(index) {
			case 0:
				element = this.c();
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
		return "MyTagsHelper";
	}

	public String toString() {
		return ScalaRunTime$.MODULE$._toString(this);
	}

	protected MyTagsHelper() {
		super(null, null, null, null);
	}
}
