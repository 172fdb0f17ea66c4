/*
 * Stand-in for scaloid's support-v4 SFragment (no registry serves scaloid-support-v4):
 * a support Fragment that is a TraitFragment.
 */
package org.scaloid.support.v4;

import android.content.Context;
import android.support.v4.app.Fragment;

import scala.reflect.ClassTag;

public class SFragment extends Fragment implements TraitFragment<SFragment> {
    public SFragment() {
        TraitFragment$class.$init$(this);
    }

    public SFragment basis() {
        return this;
    }

    public <T> void startActivity(ClassTag<T> tag, Context ctx) {
        TraitFragment$class.startActivity(this, tag, ctx);
    }
}
