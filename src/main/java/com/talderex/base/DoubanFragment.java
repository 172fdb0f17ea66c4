/*
 * Contract for fragments hosted by a `DoubanActivity` subtype `T`: typed access to the host,
 * chained argument setting, and the root view.
 */
package com.talderex.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public interface DoubanFragment<T extends DoubanActivity> extends Douban {
    public T activity();

    public Fragment addArguments(Bundle bundle);

    public DoubanActivity ctx();

    public T getThisActivity();

    public View rootView();
}
