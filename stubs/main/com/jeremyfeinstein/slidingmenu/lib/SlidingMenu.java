/*
 * Stand-in for the SlidingMenu library's SlidingMenu (no registry serves it): a small working side
 * menu laid over an activity's content. Its menu view is hidden until shown or toggled; it slides
 * in from the left and covers the content with a dimmed backdrop that closes it when tapped.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int SLIDING_CONTENT = 1;

    private View menu;

    public SlidingMenu(Activity activity) {
        super(activity);
        setBackgroundColor(Color.argb(96, 0, 0, 0));
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                showContent();
            }
        });
    }

    /** Lays the menu over the activity's content view. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutId) {
        menu = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        menu.setClickable(true);
        addView(menu, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 3 / 4,
                LayoutParams.MATCH_PARENT, Gravity.LEFT));
    }

    public View getMenu() {
        return menu;
    }

    public boolean isMenuShowing() {
        return getVisibility() == VISIBLE;
    }

    public void showMenu() {
        // Shows the menu at once with no sliding, whereas the library's showMenu animates the
        // slide.
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }
}
