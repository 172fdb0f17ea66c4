/*
 * Singleton holder whose only member is a no-op method; the static initializer builds the one
 * instance, and the constructor stores it in `MODULE$`.
 */
package com.talderex.base;

public final class ItemAdapter$ {

    public static ItemAdapter$ MODULE$ = null;

    static {
        new ItemAdapter$();
    }

    public <B> void $lessinit$greater$default$3() {

    }

    private ItemAdapter$() {
        MODULE$ = this;

    }
}
