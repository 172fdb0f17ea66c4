/*
 * One shared instance, set into MODULE$ at class initialization, that hands out a fresh empty
 * Bundle.
 */
package com.talderex.base;

import android.os.Bundle;

public final class DBundle$ {
    public static DBundle$ MODULE$;

    static {
        new DBundle$();
    }

    private DBundle$() {
        MODULE$ = this;
    }

    public Bundle apply$default$1() {
        return new Bundle();
    }
}
