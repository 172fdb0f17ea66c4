/*
 * Contract for list fragments hosted by a `DoubanActivity` subtype `T`. On top of the host,
 * argument and root-view accessors, it adds an image popup handler and a hook to the implementing
 * class's inherited `activity()`.
 */
package com.talderex.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public interface DoubanListFragment<T extends DoubanActivity> extends Douban {
    public T activity();

    public <F extends DoubanListFragment<T>> F addArguments(Bundle bundle);

    /**
     * Lets `getThisActivity` reach the inherited `activity()` directly; calling this interface's
     * own `activity()` there would loop back into `getThisActivity`.
     */
    public FragmentActivity com$douban$base$DoubanListFragment$$super$activity();

    public DoubanActivity ctx();

    public T getThisActivity();

    public void popup(View v);

    public View rootView();
}
