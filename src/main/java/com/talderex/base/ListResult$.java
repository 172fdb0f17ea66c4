/*
 * Singleton companion of `ListResult`, holding the factory `apply` and the extractor `unapply`;
 * `readResolve` hands back `MODULE$`, so deserializing it yields the same instance.
 */
package com.talderex.base;

import java.util.List;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.BoxesRunTime;

public final class ListResult$ implements Serializable {

    public static ListResult$ MODULE$ = null;

    static {
        new ListResult$();
    }

    private Object readResolve()  {
        return MODULE$;
    }

    public final String toString() {
        return "ListResult";
    }

    public <T> ListResult<T> apply(int total, List<T> list) {
        return new ListResult<T>(total, list);
    }

    public <T> Option<Tuple2<Object, List<T>>> unapply(ListResult<T> result) {
        // A null result gives `None`; otherwise `Some` of the pair (boxed `total`, `list`), e.g.
        // `ListResult(3, l)` gives `Some((3, l))`.
        return (Option)(result == null ? None$.MODULE$ : new Some(new Tuple2(BoxesRunTime.boxToInteger(result.total()), result.list())));
    }


    private ListResult$() {
        MODULE$ = this;
    }
}
