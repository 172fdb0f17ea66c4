/*
 * Holds one process-wide slot for the most recent FavoriteBooksActivity. The static initializer
 * builds the single instance into MODULE$, and FavoriteBooksActivity.onCreate fills the slot
 * through currentActivity_$eq, so readers get null until an activity has been created.
 */
package com.talderex.book;

import scala.UninitializedFieldError;

public final class FavoriteBooksActivity$ {
    public static FavoriteBooksActivity$ MODULE$;
    private FavoriteBooksActivity currentActivity;
    private volatile boolean bitmap$0;

    static {
        new FavoriteBooksActivity$();
    }

    public FavoriteBooksActivity currentActivity() {
        if (!this.bitmap$0) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 32");
        return this.currentActivity;
    }

    public void currentActivity_$eq(FavoriteBooksActivity activity) {
        currentActivity = activity;
        bitmap$0 = true;
    }

    private FavoriteBooksActivity$() {
        MODULE$ = this;
        currentActivity = null;
        bitmap$0 = true;
    }
}
