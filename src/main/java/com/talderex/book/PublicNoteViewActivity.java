/*
 * Note viewing screen that always uses the note_view layout.
 */
package com.talderex.book;

public class PublicNoteViewActivity extends NoteViewActivity
{
    public PublicNoteViewActivity() {
        super(R.layout.note_view);
    }
}
