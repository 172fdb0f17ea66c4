/*
 * Stand-in for scaloid's support-v4 SFragmentActivity (no registry serves scaloid-support-v4): a
 * support FragmentActivity with the scaloid members the app calls. It does not implement scaloid's
 * TraitActivity, whose contentView takes a type that Java source cannot name.
 */
package org.scaloid.support.v4;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.scaloid.common.package$;

import scala.Function0;
import scala.runtime.BoxedUnit;

public class SFragmentActivity extends FragmentActivity {
    public <V extends View> V find(int id) {
        return (V) findViewById(id);
    }

    public void runOnUiThread(Function0<BoxedUnit> f) {
        package$.MODULE$.runOnUiThread(f);
    }
}
