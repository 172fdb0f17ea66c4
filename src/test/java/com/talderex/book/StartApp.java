/*
 * Builds the launcher activity from the package manager's launch intent and runs the main looper's
 * queued work. It then prints the screen's title and the visible view tree under the content
 * frame, with nesting shown by indentation.
 */
package com.talderex.book;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the README's start command runs it by name. It starts the stand-in service, launches
 * the manifest's launcher activity and prints what the screen shows, view by view.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is taken by name from the launch intent, so the run follows the manifest
        // without naming a screen.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped along with its children, so the print matches what
        // can be seen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only a positive id is looked up as a resource entry name; a view with no id prints
        // without one.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // A TextView shows its text, or its hint when the text is empty; any other view shows its
        // content description; a null or empty value prints nothing.
        CharSequence text = !(view instanceof TextView) ? view.getContentDescription()
                : ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
        System.out.println(indent + view.getClass().getSimpleName() + id + (text == null || text.length() == 0 ? "" : " \"" + text + "\""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
