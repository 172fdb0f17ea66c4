/*
 * A no-argument function whose apply calls invoke, which calls apply$mcV$sp. The real work happens
 * only in that last method, and every call to apply returns BoxedUnit.UNIT.
 */
package com.talderex.book;

import com.talderex.base.ItemAdapter$;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

/**
 * Evaluates ItemAdapter's default third constructor argument, discards it and returns unit.
 */
public final class DefaultLoad extends AbstractFunction0<BoxedUnit> implements Serializable {
    public final BoxedUnit apply() {
        this.invoke();
        return BoxedUnit.UNIT;
    }

    public final void invoke() {
        this.apply$mcV$sp();
    }

    public void apply$mcV$sp() {
        ItemAdapter$.MODULE$.$lessinit$greater$default$3();
    }
}
