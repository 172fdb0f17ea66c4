/*
 * Contract for a `DoubanActivity` that moves between items with horizontal flings, through
 * `showNext` and `showPre`, routing touch dispatch through a gesture detector.
 */
package com.talderex.base;

import android.view.GestureDetector;
import android.view.MotionEvent;

public interface SwipeGestureDoubanActivity extends DoubanActivity  {
    /**
     * Gives the shared implementation access to the inherited `dispatchTouchEvent`, which it calls
     * when the detector leaves an event unhandled.
     */
    boolean com$douban$base$SwipeGestureDoubanActivity$$super$dispatchTouchEvent(MotionEvent event);

    GestureDetector detector();

    boolean dispatchTouchEvent(MotionEvent event);

    void showNext();

    void showPre();
}
