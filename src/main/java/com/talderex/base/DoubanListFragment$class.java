/*
 * Static implementations of the `DoubanListFragment` methods, with the fragment passed in as the
 * receiver. Host lookup runs `ctx` → `activity` → `getThisActivity` →
 * `com$douban$base$DoubanListFragment$$super$activity`. It goes through the inherited accessor
 * instead of back into `activity()`, so the chain ends without recursing. `popup` opens the image
 * popup screen when an image view is tapped.
 */
package com.talderex.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.talderex.book.ImagePopupActivity;

import org.scaloid.support.v4.TraitFragment;

import scala.reflect.ClassTag$;

public abstract class DoubanListFragment$class {
    public static <T extends DoubanActivity> void $init$(DoubanListFragment<T> doubanListFragment) {
    }

    public static <T extends DoubanActivity> T activity(DoubanListFragment<T> doubanListFragment) {
        return doubanListFragment.getThisActivity();
    }

    /**
     * Returns the receiver itself; the interface types the result as a caller-chosen `F`, so that
     * assignment is unchecked.
     */
    public static <T extends DoubanActivity> DoubanListFragment<T> addArguments(DoubanListFragment<T> doubanListFragment, Bundle bundle) {
        ((Fragment) doubanListFragment).setArguments(bundle);
        return doubanListFragment;
    }

    public static <T extends DoubanActivity> DoubanActivity ctx(DoubanListFragment<T> doubanListFragment) {
        return doubanListFragment.activity();
    }

    public static <T extends DoubanActivity> T getThisActivity(DoubanListFragment<T> doubanListFragment) {
        // The cast to erased `T` checks only against `DoubanActivity`; a host of another activity
        // type fails here with `ClassCastException`.
        return  (T)doubanListFragment.com$douban$base$DoubanListFragment$$super$activity();
    }

    public static <T extends DoubanActivity> void popup(DoubanListFragment<T> doubanListFragment, View view) {
        // Only `ImageView` targets start the popup; any other view is ignored. The launch is built
        // from the class tag and the fragment's context alone.
        if (view instanceof ImageView) {
            ((TraitFragment) doubanListFragment).startActivity(ClassTag$.MODULE$.<ImagePopupActivity>apply(ImagePopupActivity.class),
                    (Context) doubanListFragment.ctx());
        }
    }

    public static <T extends DoubanActivity> View rootView(DoubanListFragment<T> doubanListFragment) {
        // Null before the fragment's view is created or after it is destroyed.
        return ((Fragment) doubanListFragment).getView();
    }

}
