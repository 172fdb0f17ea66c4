/*
 * Stand-in for scaloid's support-v4 SListFragment (no registry serves scaloid-support-v4):
 * a support ListFragment that is a TraitFragment.
 */
package org.scaloid.support.v4;

import android.content.Context;
import android.support.v4.app.ListFragment;

import scala.reflect.ClassTag;

public class SListFragment extends ListFragment implements TraitFragment<SListFragment> {
    public SListFragment() {
        TraitFragment$class.$init$(this);
    }

    public SListFragment basis() {
        return this;
    }

    public <T> void startActivity(ClassTag<T> tag, Context ctx) {
        TraitFragment$class.startActivity(this, tag, ctx);
    }
}
