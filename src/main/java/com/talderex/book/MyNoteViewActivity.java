/*
 * Passes the note_view layout to NoteViewActivity, which sets it as the content view in onCreate
 * after the shared setup.
 */
package com.talderex.book;

/**
 * One of my notes at a time, swiping through the list MyNoteActivity hands over. All behaviour
 * comes from NoteViewActivity.
 */
public class MyNoteViewActivity extends NoteViewActivity {
    public MyNoteViewActivity() {
        super(R.layout.note_view);
    }
}
