/*
 * Drives the collection screens end to end against the service that AppTest starts. The book page
 * opens CollectionActivity for a result, the form posts and finishes, and its result intent
 * updates the page. FavoriteBooksActivity shows collections per status in pager tabs, with paging.
 * The filter activity returns a CollectionSearch that the filter result screen runs. Most tests
 * seed data directly through Book$.postCollection via collect, then use waitFor, because lists and
 * submits complete on the main looper.
 */
package com.talderex.book;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talderex.base.Constant$;
import com.talderex.models.Book;
import com.talderex.models.Book$;
import com.talderex.models.Collection;
import com.talderex.models.CollectionPosted;
import com.talderex.models.CollectionSearch;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import scala.Some;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Collecting a book from its page, my books by status, and the filter. Signed in throughout. */
public class CollectionTest extends AppTest {
    /**
     * Only the first test sets this field, and it uses it at the end to count that user's
     * collections.
     */
    private long user;

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Seeds a public collection with an empty comment, skipping the UI. The book is looked up by
     * ISBN first, and the test fails here unless postCollection returns a defined value.
     */
    private void collect(String isbn, String status, String tags, int rating) {
        Book book = Book$.MODULE$.bookOfIsbn(isbn).get();
        assertTrue(Book$.MODULE$.postCollection(book.id(), new CollectionPosted(status, tags, "", rating, "public"), false).isDefined());
    }

    /**
     * Condition for waitFor that holds once the tab's adapter has exactly count rows. A tab that
     * loads more rows than count keeps waiting until the timeout.
     */
    private static Callable<Boolean> loaded(final FavoriteBooksListFragment tab, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return tab.adapter().getCount() == count;
            }
        };
    }

    @Test
    public void collectFromTheBookPageStoresOnceAndShowsTheNewStatus() throws Exception {
        user = signIn().user_id();
        final Book book = Book$.MODULE$.bookOfIsbn("9787532146802").get();
        // The book reaches the page wrapped in Some under BOOK_KEY.
        BookActivity page = Robolectric.buildActivity(BookActivity.class, new Intent().putExtra(Constant$.MODULE$.BOOK_KEY(), new Some<Book>(book))).setup().get();
        String[] privacy = new String[2];
        // Both rounds collect the same book. The second round must update the stored collection
        // rather than add another, which the final total of 1 confirms.
        for (int round = 0; round < 2; round++) {
            page.findViewById(R.id.read).performClick();
            // Clicking read opens the form for a result. request keeps that intent so the form's
            // result can be fed back to the page below.
            ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
            final CollectionActivity form = Robolectric.buildActivity(CollectionActivity.class, request.intent).setup().get();
            ((TextView) form.findViewById(R.id.comment)).setText("nice" + round);
            // "nice0" or "nice1" is 5 characters long, so the counter must read 5/350 right after
            // setText.
            assertEquals("5/350", text(form.getWindow().getDecorView(), R.id.chars_count));
            ((RatingBar) form.findViewById(R.id.rating)).setRating(4);
            // Only round 0 switches privacy and picks a tag. In round 1 the tag line must still
            // show that tag, and the stored privacy must differ from round 0's, as privacy[1]
            // checks.
            if (round == 0) {
                View toggle = form.findViewById(R.id.privacy);
                assertEquals(R.drawable.public_icon, shadowOf(toggle.getBackground()).getCreatedFromResId());
                // The toggle goes from public to private, which the test observes through the
                // resource its background drawable was created from.
                form.checkPrivacy(toggle);
                assertEquals(R.drawable.private_icon, shadowOf(toggle.getBackground()).getCreatedFromResId());
                // addTag opens the tag picker. Idling the looper lets its fragment and popular-tag
                // list build before the first row is clicked.
                form.addTag(null);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                ListView popular = (ListView) form.fragment().getView().findViewById(R.id.pop_tags_list);
                popular.getAdapter().getView(0, null, popular).findViewById(R.id.tag_container).performClick();
                // Round 0 calls submit twice. The tag line is asserted between the two calls, and
                // only the call after ShadowToast.reset is awaited and has its toast checked.
                form.submit(null);
            }
            assertEquals("小说", text(form.getWindow().getDecorView(), R.id.tags_txt).trim());
            // Resetting here ensures the toast read after finishing comes from this submit, not
            // from an earlier one.
            ShadowToast.reset();
            form.submit(null);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return form.isFinishing();
                }
            });
            assertEquals(form.getString(R.string.collect_successfully), ShadowToast.getTextOfLatestToast());
            // The form's result intent is handed back to the page, after which the read button
            // must end with a check mark.
            shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
            assertTrue(text(page.getWindow().getDecorView(), R.id.read).endsWith("\u2713"));
            // Reading the stored collection after each round keeps that round's privacy for
            // comparison at the end.
            privacy[round] = Book$.MODULE$.collectionOf(book.id(), 0L).privacy();
        }
        assertEquals("private", privacy[0]);
        assertTrue(!privacy[0].equals(privacy[1]));
        Collection stored = Book$.MODULE$.collectionOf(book.id(), 0L);
        assertEquals("read", stored.status());
        assertEquals("nice1", stored.comment());
        assertEquals("4", stored.rating().value());
        assertEquals("[小说]", stored.tags().toString());
        // A total of 1 shows that the two rounds left a single collection.
        assertEquals(1, Book$.MODULE$.collectionsOfUser(user, Book$.MODULE$.collectionsOfUser$default$2()).total());
    }

    @Test
    public void formFillsFromTheServiceAndKeepsChoicesWhenRecreated() throws Exception {
        signIn();
        // The seeded collection has status reading, tags river and lamp, and rating 2.
        collect("9787115086426", "reading", "river lamp", 2);
        Book collected = Book$.MODULE$.bookOfIsbn("9787115086426").get();
        // Clearing the book's existing collection means the form can only show reading by getting
        // it from the service, which the first wait checks.
        collected.updateExistCollection(null);
        final CollectionActivity filled = Robolectric.buildActivity(CollectionActivity.class,
                new Intent().putExtra(Constant$.MODULE$.BOOK_KEY(), new Some<Book>(collected))).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(filled.getWindow().getDecorView(), R.id.reading).endsWith("\u2713");
            }
        });
        // addTag starts a load of the user's tags. The activity's TAGS entry becomes non-null once
        // that load is done.
        filled.addTag(null);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return filled.get(Constant$.MODULE$.TAGS()) != null;
            }
        });
        // The count of 2 matches the two tags, river and lamp, seeded above.
        assertEquals(2, ((ListView) filled.fragment().getView().findViewById(R.id.my_tags_list)).getAdapter().getCount());

        final Book book = Book$.MODULE$.bookOfIsbn("9787532146802").get();
        ActivityController<CollectionActivity> form = Robolectric.buildActivity(CollectionActivity.class,
                new Intent().putExtra(Constant$.MODULE$.BOOK_KEY(), new Some<Book>(book))).setup();
        // These unsaved choices on a second book, reading and private, must survive recreate.
        form.get().findViewById(R.id.reading).performClick();
        form.get().checkPrivacy(form.get().findViewById(R.id.privacy));
        // recreate destroys and rebuilds the activity, so the check mark and icon below can only
        // come from saved state.
        form.recreate();
        assertTrue(text(form.get().getWindow().getDecorView(), R.id.reading).endsWith("\u2713"));
        assertEquals(R.drawable.private_icon, shadowOf(form.get().findViewById(R.id.privacy).getBackground()).getCreatedFromResId());
        form.get().submit(null);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The wait ends once collectionOf returns a non-null collection for the book.
                return Book$.MODULE$.collectionOf(book.id(), 0L) != null;
            }
        });
        assertEquals("reading private", Book$.MODULE$.collectionOf(book.id(), 0L).status() + " " + Book$.MODULE$.collectionOf(book.id(), 0L).privacy());
    }

    @Test
    public void failedSubmitSaysSo() throws Exception {
        signIn();
        Book book = Book$.MODULE$.bookOfIsbn("9787532146802").get();
        // Setting STATE_ID to R.id.wish picks the status without clicking any button.
        Intent intent = new Intent().putExtra(Constant$.MODULE$.BOOK_KEY(), new Some<Book>(book)).putExtra(Constant$.MODULE$.STATE_ID(), R.id.wish);
        CollectionActivity form = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        // With the service stopped before submit, the post fails and the form must show
        // collect_failed.
        service.stop();
        form.submit(null);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals(form.getString(R.string.collect_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myBooksListsEachStatusInItsTabAndPages() throws Exception {
        signIn();
        // This seeds 22 wish collections on book ids 1101 to 1122. That is two more than a page of
        // 20, so the wish tab needs a second load.
        for (int i = 1; i <= 22; i++) {
            assertTrue(Book$.MODULE$.postCollection(1100L + i, new CollectionPosted("wish", "poem", "", 3, "public"), false).isDefined());
        }
        collect("9787532146802", "reading", "river lamp", 5);
        final FavoriteBooksActivity books = Robolectric.buildActivity(FavoriteBooksActivity.class).setup().get();
        FavoritePagerAdapter pages = (FavoritePagerAdapter) ((ViewPager) books.findViewById(R.id.fav_pager)).getAdapter();
        // Tab 0 lists reading collections, which here is only the one seeded by collect.
        FavoriteBooksListFragment reading = (FavoriteBooksListFragment) pages.getItem(0);
        waitFor(loaded(reading, 1));
        View row = reading.adapter().getView(0, null, reading.getListView());
        assertEquals("河岸的灯", text(row, R.id.bookTitle));
        assertEquals("林秋白", text(row, R.id.bookAuthor));
        assertEquals("江城文艺出版社", text(row, R.id.bookPublisher));
        // A rating of 5 shows as five filled star characters.
        assertEquals("\u2605\u2605\u2605\u2605\u2605", text(row, R.id.recommend));
        assertEquals("river lamp", text(row, R.id.tags_txt));
        assertTrue(text(row, R.id.time).length() > 0);
        // Clicking a row must start BookActivity.
        reading.getListView().performItemClick(row, 0, 0);
        assertEquals(BookActivity.class, shadowOf(shadowOf(books).getNextStartedActivity()).getIntentClass());

        books.getActionBar().setSelectedNavigationItem(1);
        FavoriteBooksListFragment wish = (FavoriteBooksListFragment) pages.getItem(1);
        // The wish tab first loads exactly one page of 20 rows.
        waitFor(loaded(wish, 20));
        // Building row 19, the last of the first page, must trigger the next page, after which all
        // 22 rows are loaded.
        wish.adapter().getView(19, null, wish.getListView());
        waitFor(loaded(wish, 22));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return books.contains(Constant$.MODULE$.COLLE_NUM());
            }
        });
    }

    @Test
    public void filterListsOnlyMatchingCollections() throws Exception {
        signIn();
        // Of the three collections seeded here, only the first is reading, tagged river and rated
        // at least 3. The filter below must therefore match it alone.
        collect("9787532146802", "reading", "river lamp", 5);
        collect("9787115086426", "reading", "code", 2);
        collect("9787304125790", "wish", "river", 4);
        FavoriteBooksActivity books = Robolectric.buildActivity(FavoriteBooksActivity.class).setup().get();
        // submitFilter starts the result activity, which in turn starts the filter screen for a
        // result.
        books.submitFilter(null);
        FavoriteBooksFilterResultActivity result = Robolectric.buildActivity(FavoriteBooksFilterResultActivity.class,
                shadowOf(books).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(result).getNextStartedActivityForResult();
        FavoriteBooksFilterActivity filter = Robolectric.buildActivity(FavoriteBooksFilterActivity.class, request.intent).setup().get();
        final LinearLayout tags = (LinearLayout) filter.findViewById(R.id.tags_container);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return tags.getChildCount() > 0;
            }
        });
        // Tag checkboxes sit in rows inside tags_container, and only the first row is searched for
        // river.
        LinearLayout boxes = (LinearLayout) tags.getChildAt(0);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (((CheckBox) boxes.getChildAt(i)).getText().toString().equals("river")) {
                boxes.getChildAt(i).performClick();
            }
        }
        filter.findViewById(R.id.reading).performClick();
        ((RatingBar) filter.findViewById(R.id.rating)).setRating(3);
        filter.submit(null);
        shadowOf(result).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        final FavoriteBooksFilterResultActivity shown = result;
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The wait ends when the adapter's total changes from Long.MAX_VALUE.
                return shown.adapter().getTotal() != Long.MAX_VALUE;
            }
        });
        assertEquals(1, shown.adapter().getCount());
        assertEquals("河岸的灯", shown.adapter().getItem(0).book().title());

        // In the second pass only a from date is set. The final count of 3 shows that the earlier
        // tag, status and rating are not applied this time.
        result.changeFilter(null);
        request = shadowOf(result).getNextStartedActivityForResult();
        ActivityController<FavoriteBooksFilterActivity> form = Robolectric.buildActivity(FavoriteBooksFilterActivity.class, request.intent).setup();
        form.get().showDatePickerDialog(form.get().findViewById(R.id.from_date));
        // The date picker is open when recreate rebuilds the activity, and its fragment must still
        // be found by the datePicker tag afterwards.
        form.recreate();
        filter = form.get();
        Calendar today = Calendar.getInstance();
        ((FavoriteBooksFilterActivity.DatePickerFragment) filter.getSupportFragmentManager().findFragmentByTag("datePicker"))
                .onDateSet(null, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        filter.submit(null);
        CollectionSearch search = (CollectionSearch) shadowOf(filter).getResultIntent().getSerializableExtra(Constant$.MODULE$.COLLECTION_SEARCH());
        // Only the first 19 characters are compared, so whatever follows the time is ignored.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'00:00:00").format(today.getTime()), search.from().substring(0, 19));
        shadowOf(result).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // All three collections were stored during this test, so a from date of today
                // keeps every one of them.
                return shown.adapter().getCount() == 3;
            }
        });
    }
}
