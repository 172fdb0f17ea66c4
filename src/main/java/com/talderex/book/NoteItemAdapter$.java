/*
 * Singleton holding NoteItemAdapter's default layout argument; the static block creates the only
 * instance, and its constructor publishes itself in MODULE$.
 */
package com.talderex.book;

import scala.Serializable;

public final class NoteItemAdapter$ implements Serializable
{
    public static NoteItemAdapter$ MODULE$;
    
    static {
        new NoteItemAdapter$();
    }
    
    private NoteItemAdapter$() {
        super();
        NoteItemAdapter$.MODULE$ = this;
    }
    
    // Default value of the layout constructor argument
    public int $lessinit$greater$default$3() {
        return R.layout.notes_item;
    }
}
