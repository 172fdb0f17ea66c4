/*
 * Drives the note screens under Robolectric, signed in for every test, and checks what reaches the
 * server through Book$ queries or the draft database. The book page's add-note entry leads to
 * AddNoteActivity, which takes a page form and then a note form. Submitting the note either posts
 * it or keeps it as a draft. Drafts are reopened through settings, then edited, sent and deleted.
 * Posted notes are opened in the personal viewer and the public viewer. Each activity that another
 * one starts is built by hand from the recorded intent, and results are passed back with
 * receiveResult, so every hop between screens is explicit.
 */
package com.talderex.book;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talderex.base.Constant$;
import com.talderex.book.db.AnnotationUploader;
import com.talderex.book.db.AnnotationUploaderHelper;
import com.talderex.book.db.AnnotationUploaderHelper$;
import com.talderex.models.Annotation;
import com.talderex.models.AnnotationPosted;
import com.talderex.models.Book;
import com.talderex.models.Book$;
import com.talderex.models.ListSearchPara;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import scala.Some;
import scala.collection.immutable.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a note, drafts, my notes and a book's notes. Signed in throughout. */
public class NotesTest extends AppTest {
    /**
     * Id under which notes are read back. The screens reach their book through ISBN 9787532146802,
     * so this must be that book's id, or the read-backs miss what the screens posted.
     */
    private static final long BOOK = 1001L;

    /**
     * Returns the text of the view with this id; the view must be a TextView or the cast fails.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Runs every task queued on the main looper, so work the screens posted there has happened
     * before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A condition for waitFor that turns true once the activity has called finish.
     */
    private static Callable<Boolean> finishing(final Activity activity) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    /**
     * A note with public privacy and an empty list as the last argument; page and chapter are
     * strings, and either may be empty.
     */
    private static AnnotationPosted note(String content, String page, String chapter) {
        return new AnnotationPosted(content, page, chapter, "public", new ArrayList<String>());
    }

    /** The book page's add-note entry, the page form, then the note form. */
    private AddNoteActivity writeNote(String page) throws Exception {
        // get throws if the ISBN is unknown; the book page expects the book wrapped in Some under
        // BOOK_KEY.
        Book book = Book$.MODULE$.bookOfIsbn("9787532146802").get();
        BookActivity bookPage = Robolectric.buildActivity(BookActivity.class, new Intent().putExtra(Constant$.MODULE$.BOOK_KEY(), new Some<Book>(book))).setup().get();
        bookPage.findViewById(R.id.add_note).performClick();
        // The add-note click only records an intent, so the add-note screen is built from it here
        // and then idled so its first form is in place.
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class, shadowOf(bookPage).getNextStartedActivity()).setup().get();
        idle();
        ((EditText) add.findViewById(R.id.bookPage)).setText(page);
        // Submits the page form. With a page it moves on to the note form; with neither a page nor
        // a chapter the screen finishes, as neitherPageNorChapterClosesTheScreen checks.
        add.submit(null);
        idle();
        return add;
    }

    /**
     * Sets SYNC_IN_2G in the default shared preferences. Without it, the first note in
     * noteBecomesADraftOn2GWithoutSyncOrWhenPostingFails is kept as a draft, so tests that expect
     * a post set it first.
     */
    private static void setSyncIn2G(Activity activity) {
        org.scaloid.common.package$.MODULE$.defaultSharedPreferences(activity).edit().putBoolean(Constant$.MODULE$.SYNC_IN_2G(), true).commit();
    }

    @Test
    public void writeANoteWithAPictureAndPostIt() throws Exception {
        signIn();
        AddNoteActivity add = writeNote("12");
        setSyncIn2G(add);
        ((EditText) add.findViewById(R.id.note_input)).setText("A fine line");
        // The counter shows the text's length: "A fine line" is 11 characters.
        assertEquals("11", text(add, R.id.chars_count));
        add.findViewById(R.id.note_camera).performClick();
        // The camera button starts an image-capture request for a result, naming in EXTRA_OUTPUT
        // the file the picture must be written to.
        ShadowActivity.IntentForResult camera = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Acts as the camera by writing three bytes to that file before the result comes back.
        FileOutputStream photo = new FileOutputStream(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        photo.write(new byte[]{1, 2, 3});
        photo.close();
        // Robolectric runs no camera, so the RESULT_OK reply is delivered by hand; the screen then
        // appends the tag for picture 1 to the text.
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertEquals("A fine line<图片1>", text(add, R.id.note_input));
        add.submit(null);
        // Submitting does not finish the screen at once, so the test waits for it before reading
        // the toast.
        waitFor(finishing(add));
        assertEquals(add.getString(R.string.annotation_added), ShadowToast.getTextOfLatestToast());
        // The note just posted is expected first among the first 20 of the book's notes.
        Annotation stored = Book$.MODULE$.annotationsOfBook(BOOK, new ListSearchPara(0, 20)).annotations().get(0);
        assertEquals("A fine line<图片1>", stored.content());
        // The "12" typed into the page form comes back as page number 12.
        assertEquals(12, stored.page_no());
        assertEquals(1, stored.photos().size());
    }

    @Test
    public void neitherPageNorChapterClosesTheScreen() throws Exception {
        signIn();
        // An empty page with no chapter makes the page form finish the screen instead of moving
        // on.
        assertTrue(writeNote("").isFinishing());
    }

    @Test
    public void noteBecomesADraftOn2GWithoutSyncOrWhenPostingFails() throws Exception {
        signIn();
        // Sync in 2G is not set here, so this note is kept as a draft; it is the first of the two
        // drafts counted below.
        AddNoteActivity on2G = writeNote("3");
        ((EditText) on2G.findViewById(R.id.note_input)).setText("kept for wifi");
        on2G.submit(null);
        waitFor(finishing(on2G));

        AddNoteActivity failing = writeNote("4");
        // With sync set this note would be posted, but the service is stopped first, so posting
        // fails and the note becomes the second draft.
        setSyncIn2G(failing);
        ((EditText) failing.findViewById(R.id.note_input)).setText("service down");
        service.stop();
        failing.submit(null);
        waitFor(finishing(failing));
        assertEquals(failing.getString(R.string.saved_to_draft), ShadowToast.getTextOfLatestToast());
        AnnotationUploaderHelper db = AnnotationUploaderHelper$.MODULE$.apply(failing);
        // The two drafts written above are expected back in the order they were made, so index 1
        // is the failed post.
        List<AnnotationUploader> drafts = db.findData(Integer.MAX_VALUE, db.findData$default$2());
        assertEquals(2, drafts.size());
        assertEquals("service down", drafts.apply(1).annotation().content());
        // A draft keeps the book's title along with its note.
        assertEquals("河岸的灯", drafts.apply(1).bookTitle());
    }

    @Test
    public void draftsCanBeEditedSentAndDeleted() throws Exception {
        signIn();
        AnnotationUploaderHelper db = AnnotationUploaderHelper$.MODULE$.apply(RuntimeEnvironment.getApplication());
        // Drafts are written straight to the database, skipping the note screen: one with chapter
        // "Chapter 3" and no page, one with page 7 and no chapter.
        db.insertAll((List<AnnotationUploader>) package$.MODULE$.javaList2Scala(Arrays.asList(
                new AnnotationUploader(BOOK, "河岸的灯", note("first draft", "", "Chapter 3")),
                new AnnotationUploader(BOOK, "河岸的灯", note("second draft", "7", "")))).toList());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Called with a null view; it records the intent the drafts screen is built from next.
        settings.viewDraft(null);
        final NotesDraftActivity drafts = Robolectric.buildActivity(NotesDraftActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ListView list = (ListView) drafts.findViewById(R.id.notes_draft);
        // The list is measured and laid out by hand in a 4000-pixel-tall frame, so it has a child
        // row for every draft to click and to search for the delete button.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertEquals(2, list.getCount());

        shadowOf(list).performItemClick(0);
        // Clicking a draft opens the editor for a result, with the draft carried in the intent.
        ShadowActivity.IntentForResult edit = shadowOf(drafts).getNextStartedActivityForResult();
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, edit.intent).setup().get();
        idle();
        assertEquals("first draft", text(editor, R.id.note_input));
        ((EditText) editor.findViewById(R.id.note_input)).setText("edited draft");
        editor.submit(null);
        // The editor's result intent is handed back to the drafts screen by hand; that is what
        // puts the edited text into row 0.
        shadowOf(drafts).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("edited draft", drafts.listAdapter().getItem(0).annotation().content());

        // Sending row 0 posts the edited draft and drops it from the list once posted, leaving the
        // page-7 draft.
        drafts.send(0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return drafts.listAdapter().getCount() == 1;
            }
        });
        Annotation posted = Book$.MODULE$.annotationsOfBook(BOOK, new ListSearchPara(0, 20)).annotations().get(0);
        assertEquals("edited draft", posted.content());
        // The chapter stored with the draft travels with it when sent.
        assertEquals("Chapter 3", posted.chapter());

        // Laid out again so the list's first child is the remaining draft's row.
        list.layout(0, 0, 480, 4000);
        list.getChildAt(0).findViewById(R.id.note_delete).performClick();
        // The delete button opens a confirmation dialog, and the row goes once its positive button
        // is pressed and the looper has idled.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, drafts.listAdapter().getCount());
        // The database is read after onStop, and by then it holds neither the sent draft nor the
        // deleted one.
        drafts.onStop();
        assertEquals(0, db.findData(Integer.MAX_VALUE, db.findData$default$2()).size());
    }

    /**
     * Sends a horizontal swipe at y = 100 as down, move and up events 10 ms apart. fling(viewer,
     * 400, 20) moves 380 pixels to the left, passing through x = 210.
     */
    private static void fling(Activity activity, float from, float to) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 100, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, 100, 0));
    }

    @Test
    public void myNotesOpenTheViewerWhichSwipesAndReturnsItsPosition() throws Exception {
        signIn();
        // Posts three notes straight through the model: note 1 on page 10, note 2 with only the
        // chapter "Ch two", and note 3 on page 30.
        for (int i = 1; i <= 3; i++) {
            assertTrue(Book$.MODULE$.postAnnotation(BOOK, note("note " + i, i == 2 ? "" : String.valueOf(i * 10), i == 2 ? "Ch two" : ""), false).isDefined());
        }
        final MyNoteActivity mine = Robolectric.buildActivity(MyNoteActivity.class).setup().get();
        // The rows arrive after the screen is built, so the test waits for all three.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return mine.listAdapter().getCount() == 3;
            }
        });
        ListView list = mine.listView();
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // Row 1 is the middle note, note 2, which has a chapter and no page.
        shadowOf(list).performItemClick(1);
        ShadowActivity.IntentForResult view = shadowOf(mine).getNextStartedActivityForResult();
        MyNoteViewActivity viewer = Robolectric.buildActivity(MyNoteViewActivity.class, view.intent).setup().get();
        assertEquals("note 2", text(viewer, R.id.note_content));
        assertEquals("Ch two", text(viewer, R.id.chapter_name));
        // A leftward swipe moves to note 1, shown with its page as "P10". So the list is newest
        // first, and note 1 sits at position 2.
        fling(viewer, 400, 20);
        assertEquals("note 1", text(viewer, R.id.note_content));
        assertEquals("P10", text(viewer, R.id.page_num));
        // Going back sets the viewer's result to the position it ended on, 2, and the list selects
        // that row once the result is handed over.
        viewer.onBackPressed();
        assertEquals(2, shadowOf(viewer).getResultIntent().getIntExtra(Constant$.MODULE$.ARG_POSITION(), -1));
        shadowOf(mine).receiveResult(view.intent, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        assertEquals(2, list.getSelectedItemPosition());
    }

    @Test
    public void aBooksNotesOpenThePublicViewer() throws Exception {
        signIn();
        assertTrue(Book$.MODULE$.postAnnotation(BOOK, note("public one", "5", ""), false).isDefined());
        assertTrue(Book$.MODULE$.postAnnotation(BOOK, note("public two", "6", ""), false).isDefined());
        Book book = Book$.MODULE$.bookOfIsbn("9787532146802").get();
        BookActivity bookPage = Robolectric.buildActivity(BookActivity.class, new Intent().putExtra(Constant$.MODULE$.BOOK_KEY(), new Some<Book>(book))).setup().get();
        bookPage.findViewById(R.id.book_annotation).performClick();
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class, shadowOf(bookPage).getNextStartedActivity()).setup().get();
        final ListView list = (ListView) notes.findViewById(R.id.notes_list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 2;
            }
        });
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // Row 0 is "public two", the later post, so a book's notes are listed newest first;
        // showNext moves to the older one.
        shadowOf(list).performItemClick(0);
        PublicNoteViewActivity viewer = Robolectric.buildActivity(PublicNoteViewActivity.class, shadowOf(notes).getNextStartedActivity()).setup().get();
        assertEquals("public two", text(viewer, R.id.note_content));
        viewer.showNext();
        assertEquals("public one", text(viewer, R.id.note_content));
    }
}
