/*
 * An immutable record pairing a book id and title with an AnnotationPosted. It implements Scala's
 * Product, so its three fields can be read by position and printed generically. Equality and
 * hashing cover the same three fields in the same order, so equal records yield equal hashes.
 * AnnotationUploaderHelper is the DBHelper typed on this record and is named for the
 * annotations_to_post table.
 */
package com.talderex.book.db;

import com.talderex.models.AnnotationPosted;

import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;
import scala.runtime.Statics;

public class AnnotationUploader implements Product, Serializable {
	private final long bookId;
	private final String bookTitle;
	private final AnnotationPosted annotation;

	public AnnotationUploader(long bookId, String bookTitle, AnnotationPosted annotation) {
		this.bookId = bookId;
		this.bookTitle = bookTitle;
		this.annotation = annotation;
		// The Product trait initialiser runs only after all three fields are assigned.
		Product$class.$init$(this);
	}

	public AnnotationPosted annotation() {
		return this.annotation;
	}

	public long bookId() {
		return this.bookId;
	}

	public String bookTitle() {
		return this.bookTitle;
	}

	public boolean canEqual(Object other) {
		return other instanceof AnnotationUploader;
	}

	public boolean equals(Object other) {
		boolean result;
		// Identity short-circuits to true before any field is read.
		if(this != other) {
			boolean same;
			decided: {
				if(other instanceof AnnotationUploader) {
					same = true;
				} else {
					same = false;
				}

				if(same) {
					differs: {
						AnnotationUploader that = (AnnotationUploader)other;
						// The primitive id is compared first with !=. Title and annotation are
						// then compared null-safely, so two null titles count as a match.
						if(this.bookId() != that.bookId()) {
							break differs;
						}

						Object mine = this.bookTitle();
						Object theirs = that.bookTitle();
						if(mine == null) {
							if(theirs != null) {
								break differs;
							}
						} else if(!mine.equals(theirs)) {
							break differs;
						}

						mine = this.annotation();
						Object theirAnnotation = that.annotation();
						if(mine == null) {
							if(theirAnnotation != null) {
								break differs;
							}
						} else if(!mine.equals(theirAnnotation)) {
							break differs;
						}

						// The reverse canEqual check keeps equality symmetric with any subclass
						// that narrows canEqual.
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
		// A fixed seed is mixed with the id's long hash, then the title and annotation hashes, and
		// finalized with the field count 3. This matches the arity reported by productArity.
		return Statics.finalizeHash(Statics.mix(Statics.mix(Statics.mix(-889275714, Statics.longHash(this.bookId())), Statics.anyHash(this.bookTitle())), Statics.anyHash(this.annotation())), 3);
	}

	public int productArity() {
		return 3;
	}

	/**
	 * Index 0 returns the id boxed as a Long, 1 the title and 2 the annotation. Any other index,
	 * such as 3, throws IndexOutOfBoundsException with message "3".
	 */
	public Object productElement(int index) {
		Object element;
		switch(index) {
			case 0:
				element = BoxesRunTime.boxToLong(this.bookId());
				break;
			case 1:
				element = this.bookTitle();
				break;
			case 2:
				element = this.annotation();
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
		return "AnnotationUploader";
	}

	public String toString() {
		// _toString joins productPrefix with the elements, so id 7 and title T print as
		// AnnotationUploader(7,T,...).
		return ScalaRunTime$.MODULE$._toString(this);
	}
}
