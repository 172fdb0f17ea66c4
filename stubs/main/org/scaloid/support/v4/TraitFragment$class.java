/*
 * Stand-in for scaloid's support-v4 TraitFragment$class: the static bodies of TraitFragment.
 */
package org.scaloid.support.v4;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import scala.reflect.ClassTag;

public abstract class TraitFragment$class {
    public static void $init$(TraitFragment self) {
    }

    public static FragmentActivity activity(TraitFragment self) {
        return self.basis().getActivity();
    }

    public static <T> void startActivity(TraitFragment self, ClassTag<T> tag, Context ctx) {
        self.basis().startActivity(new Intent(ctx, tag.runtimeClass()));
    }
}
