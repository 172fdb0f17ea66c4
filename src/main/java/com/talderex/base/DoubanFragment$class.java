/*
 * Static implementations of the `DoubanFragment` methods, each taking the fragment as an explicit
 * receiver. The receiver must also be a support `Fragment`, or the casts throw
 * `ClassCastException`. `ctx` calls `activity`, which calls `getThisActivity`, so all three end in
 * `getActivity()`, which is null while the fragment is detached.
 */
package com.talderex.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class DoubanFragment$class {
    public static <T extends DoubanActivity> void $init$(DoubanFragment<T> doubanFragment) {
    }

    public static <T extends DoubanActivity> T activity(DoubanFragment<T> doubanFragment) {
        return (T) doubanFragment.getThisActivity();
    }

    public static <T extends DoubanActivity> Fragment addArguments(DoubanFragment<T> doubanFragment, Bundle bundle) {
        ((Fragment) doubanFragment).setArguments(bundle);
        // Returns the same fragment, so a call such as `new X().addArguments(b)` can be chained.
        return (Fragment) doubanFragment;
    }

    public static <T extends DoubanActivity> DoubanActivity ctx(DoubanFragment<T> doubanFragment) {
        return doubanFragment.activity();
    }

    public static <T extends DoubanActivity> T getThisActivity(DoubanFragment<T> doubanFragment) {
        // `T` is erased to its bound `DoubanActivity`, so a host of any other activity type throws
        // `ClassCastException` here.
        return (T) ((Fragment) doubanFragment).getActivity();
    }

    public static <T extends DoubanActivity> View rootView(DoubanFragment<T> doubanFragment) {
        return ((Fragment) doubanFragment).getView();
    }
}
