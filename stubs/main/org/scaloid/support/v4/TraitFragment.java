/*
 * Stand-in for scaloid's support-v4 TraitFragment (no registry serves scaloid-support-v4):
 * the fragment trait with the members the app calls.
 */
package org.scaloid.support.v4;

import android.content.Context;
import android.support.v4.app.Fragment;

import scala.reflect.ClassTag;

public interface TraitFragment<V extends Fragment> {
    V basis();

    <T> void startActivity(ClassTag<T> tag, Context ctx);
}
