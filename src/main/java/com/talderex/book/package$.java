/*
 * Provides one shared instance of helpers that wrap Java lists as Scala collections and Scala ones
 * as Java lists through JavaConversions, plus Regex, a StringContext wrapper whose r() compiles
 * the literal text into a scala.util.matching.Regex with one group name per interpolation gap.
 */
package com.talderex.book;

import scala.Serializable;
import scala.StringContext;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.TraversableLike;
import scala.collection.JavaConversions$;
import scala.collection.mutable.Buffer;
import scala.runtime.AbstractFunction1;

public final class package$ {
    /**
     * Assigned by the private constructor during static initialization.
     */
    public static package$ MODULE$;

    static {
        new package$();
    }

    private package$() {
        MODULE$ = this;
    }

    /** A live Buffer view of a Java list. */
    public Buffer javaList2Scala(java.util.List list) {
        return JavaConversions$.MODULE$.asScalaBuffer(list);
    }

    /** A Java view of an immutable Scala list. */
    public java.util.List scalaList2java(scala.collection.immutable.List list) {
        // The view is backed by the immutable list, so add, set and remove throw
        // UnsupportedOperationException.
        return JavaConversions$.MODULE$.seqAsJavaList(list);
    }

    /** A Java view of a Scala buffer. */
    public java.util.List scalaBuffer2java(Object buffer) {
        // Takes Object and casts it, so anything other than a Buffer throws ClassCastException;
        // changes made through the result write through to the buffer.
        return JavaConversions$.MODULE$.bufferAsJavaList((Buffer) buffer);
    }

    /**
     * Wraps a StringContext so its literal parts can be turned into a Regex.
     */
    public static class Regex {

        private final StringContext sc;

        public Regex(StringContext sc) {
            this.sc = sc;
        }

        /**
         * A context with a single part yields its text as the pattern and no group names, so its
         * groups are reached by index only. Since every name is "x", a lookup by name cannot tell
         * groups apart.
         */
        public scala.util.matching.Regex r() {
            // every interpolated gap becomes a group named "x"
            final class GroupName extends AbstractFunction1<String, String> implements Serializable {
                @Override
                public String apply(String v1) {
                    return "x";
                }
            }
            // Literal parts are joined with nothing in the gaps; the tail has one entry per gap,
            // so three parts yield two group names.
            return new scala.util.matching.Regex(sc.parts().mkString(),
                    (Seq) ((TraversableLike)sc.parts().tail()).map(
                            new GroupName(), Seq$.MODULE$.canBuildFrom())
            );
        }
    }
}
