/*
 * Swipe navigation for the activity. `detector` builds a gesture detector whose `onFling` compares
 * the horizontal finger travel to 40% of `screenWidth()`: a long rightward fling calls `showPre`
 * and a long leftward one calls `showNext`. `dispatchTouchEvent` feeds each event to `detector()`
 * first and hands it to the inherited dispatch only when the detector does not report it handled.
 */
package com.talderex.base;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class SwipeGestureDoubanActivity$class {

    public static void $init$(SwipeGestureDoubanActivity swipeGestureDoubanActivity) {
    }

    public static GestureDetector detector(final SwipeGestureDoubanActivity swipeGestureDoubanActivity) {
        return new GestureDetector((Context) swipeGestureDoubanActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,
                                   float velocityX, float velocityY) {
                // Raw coordinates are screen-relative, so the distance does not depend on which
                // view received the touch.
                float dx = e2.getRawX() - e1.getRawX();
                // Example: width 1080 gives threshold 432; dx 500 calls `showPre`, dx −500 calls
                // `showNext`, dx 300 returns false.
                final int threshold = (int)(swipeGestureDoubanActivity.screenWidth() * 0.4);
                if (dx > threshold) {
                    swipeGestureDoubanActivity.showPre();
                } else if (dx < -threshold) {
                    swipeGestureDoubanActivity.showNext();
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    public static boolean dispatchTouchEvent(SwipeGestureDoubanActivity swipeGestureDoubanActivity, MotionEvent motionEvent) {
        // The `||` short-circuits: an event the detector handles, such as a qualifying fling,
        // skips the super dispatch, so child views never receive it.
        return swipeGestureDoubanActivity.detector().onTouchEvent(motionEvent) ||
                swipeGestureDoubanActivity.com$douban$base$SwipeGestureDoubanActivity$$super$dispatchTouchEvent(motionEvent);
    }
}
