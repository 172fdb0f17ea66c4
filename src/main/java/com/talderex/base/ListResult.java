/*
 * Immutable pair of an int `total` and a `List`, with value equality, hashing, positional
 * `Product` access and a readable `toString`; the static `apply` and `unapply` forward to the
 * `ListResult$` singleton.
 */
package com.talderex.base;

import java.util.List;

import scala.Option;
import scala.Product;
import scala.Product$class;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Iterator;
import scala.runtime.BoxesRunTime;
import scala.runtime.ScalaRunTime$;
import scala.runtime.Statics;

public class ListResult<T> implements Product, Serializable {

    public static <T> ListResult<T> apply (int total, List<T> list) {
        return ListResult$.MODULE$.<T>apply(total, list);
    }

    public static <T> Option<Tuple2<Object, List<T>>> unapply(ListResult<T> result)  {
        return ListResult$.MODULE$.<T>unapply(result);
    }

    private final int total;
    private final List<T> list;

    public boolean canEqual(Object o) {
        return o instanceof ListResult;
    }

    /**
     * Declares its own `T`, which hides the class's `T`, so a copy may hold a list of another
     * element type.
     */
    public <T> ListResult<T> copy(int total, List<T> list) {
        return new ListResult<T>(total, list);
    }

    /**
     * Defaults for `copy`: the current `total` and `list`.
     */
    public <T> int copy$default$1() {
        return this.total();
    }

    public List<T> copy$default$2() {
        return this.list();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListResult)) {
            return false;
        }
        ListResult listResult = (ListResult)o;
        // Totals are compared first; lists are then compared with `equals`, and a null list equals
        // only another null list.
        if (this.total() != listResult.total()) {
            return false;
        }
        List thisList = this.list();
        List otherList = listResult.list();
        boolean listsEqual;
        if(thisList == null) {
            listsEqual = (otherList == null);
        }else {
            listsEqual = thisList.equals(otherList);
        }
        // `canEqual` is asked of the other object, so a subclass that overrides it can refuse
        // equality.
        return listsEqual && listResult.canEqual(this);
    }

    public int hashCode() {
        // Mixes a fixed seed with `total` and the list's hash, then finalizes with arity 2; equal
        // objects share both inputs, so their hashes match.
        return Statics.finalizeHash(Statics.mix(Statics.mix(-889275714, this.total()), Statics.anyHash(this.list())), 2);
    }

    public int total() {
        return this.total;
    }

    public List<T> list() {
        return this.list;
    }

    public int productArity() {
        return 2;
    }

    public Object productElement(int index) {
        switch(index) {
            case 0:
                return BoxesRunTime.boxToInteger(this.total());
            case 1:
                return this.list();
            default:
                // Any index other than 0 or 1 throws, with the index as the message.
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());

        }
    }

    public Iterator<Object> productIterator() {
        // Yields the boxed `total`, then the `list`.
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public String productPrefix() {
        return "ListResult";
    }

    public String toString() {
        // Joins `productPrefix` and the elements, e.g. total 3 and list [a, b] give
        // `ListResult(3,[a, b])`.
        return ScalaRunTime$.MODULE$._toString(this);
    }

    public ListResult(int total, List<T> list)  {
        this.total = total;
        this.list = list;
        Product$class.$init$(this);
    }
}
