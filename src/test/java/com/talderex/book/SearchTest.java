/*
 * Drives the search and book screens under Robolectric. The home screen's search view starts a
 * results screen whose list fragment fills page by page. A scan result opens a book page by ISBN.
 * The book page leads on to the cover popup and the reviews web view. Each next screen is built by
 * hand from the intent the previous one recorded. home holds the running test's home screen, so
 * helpers that need it as a context must run after it is set.
 */
package com.talderex.book;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.talderex.base.Constant$;
import com.talderex.models.Book;
import com.talderex.models.Book$;
import com.talderex.models.CollectionPosted;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import scala.Some;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search from the home screen, scanning, the book page, its cover and its reviews. */
public class SearchTest extends AppTest {
    private SearchActivity home;

    /**
     * Submitting the query records the intent for the results screen, which is built from it; the
     * results list is the fragment in list_fragment.
     */
    private SearchResultList search(String keyword) {
        home = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) home.findViewById(R.id.searchBookText)).setQuery(keyword, true);
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        return (SearchResultList) results.getSupportFragmentManager().findFragmentById(R.id.list_fragment);
    }

    /**
     * A waitFor condition on the row count of the results adapter.
     */
    private static Callable<Boolean> rows(final SearchResultList list, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return list.adapter().getCount() == count;
            }
        };
    }

    /**
     * Finds a TextView under either an activity or a view, such as a row built by the adapter, and
     * returns its text.
     */
    private static String text(Object parent, int id) {
        return ((TextView) (parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((android.view.View) parent).findViewById(id))).getText().toString();
    }

    /**
     * Uses home as the intent's context, so search or the test must have built the home screen
     * first.
     */
    private BookActivity open(Book book) {
        Intent intent = new Intent(home, BookActivity.class).putExtra(Constant$.MODULE$.BOOK_KEY(), new Some<Book>(book));
        return Robolectric.buildActivity(BookActivity.class, intent).setup().get();
    }

    @Test
    public void searchListsBooksAndLoadsTheNextPageAtTheLastRow() throws Exception {
        SearchResultList list = search("Pocket");
        waitFor(rows(list, 20));
        ListView view = list.getListView();
        // Rows are built straight from the adapter with a null convertView, since the list is
        // never laid out.
        android.view.View row = list.adapter().getView(0, null, view);
        assertTrue(text(row, R.id.bookTitle).startsWith("Pocket Poems"));
        assertEquals("Mara Ellis", text(row, R.id.bookAuthor));
        assertEquals("Lantern Press", text(row, R.id.bookPublisher));
        // A row's favourite area starts the collection screen from the fragment's activity.
        row.findViewById(R.id.fav_layout).performClick();
        assertEquals(CollectionActivity.class, shadowOf(shadowOf(list.getActivity()).getNextStartedActivity()).getIntentClass());
        // Asking for row 19, the last of the first 20, starts loading the next page; that brings
        // the list to 22 rows and shows the more-loaded toast.
        list.adapter().getView(19, null, view);
        waitFor(rows(list, 22));
        assertEquals(home.getString(R.string.more_loaded_finished), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankKeywordStartsNothingAndNoMatchSaysSo() throws Exception {
        home = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) home.findViewById(R.id.searchBookText)).setQuery("   ", false);
        home.findViewById(R.id.searchButton).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        // A keyword no book matches still opens the results screen, which shows the not-found
        // toast once loading ends.
        search("no such book");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return home.getString(R.string.books_not_found).equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void aFailedLoadSaysSo() throws Exception {
        // The service is stopped before searching, so loading the results fails and the
        // load-failed toast appears.
        service.stop();
        search("Pocket");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return home.getString(R.string.load_failed).equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void scanOpensTheBookOfTheIsbnAndAnUnknownOneSaysSo() throws Exception {
        home = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Delivers a scan result by hand under request code 1, with the ISBN in the SCAN_RESULT
        // extra; the home screen then starts a book page for it.
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "9787532146802"));
        final BookActivity page = Robolectric.buildActivity(BookActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "河岸的灯".equals(text(page, R.id.bookTitle));
            }
        });

        // The book page for an ISBN the service does not know finishes itself and shows the
        // not-found toast.
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "9780000000002"));
        final BookActivity unknown = Robolectric.buildActivity(BookActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return unknown.isFinishing();
            }
        });
        assertEquals(home.getString(R.string.books_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAResultOpensItsPageWithMyStatus() throws Exception {
        signIn();
        // Collects book 1001 as reading, with comment "good", rating 4 and public privacy, so the
        // page reached through search can show the user's own status.
        assertTrue(Book$.MODULE$.postCollection(1001L, new CollectionPosted("reading", "", "good", 4, "public"), false).isDefined());
        SearchResultList list = search("河岸");
        waitFor(rows(list, 1));
        ListView view = list.getListView();
        // The list is not laid out, so the click is given a freshly built row for position 0.
        view.performItemClick(list.adapter().getView(0, null, view), 0, 0);
        BookActivity page = Robolectric.buildActivity(BookActivity.class, shadowOf(list.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals("河岸的灯", text(page, R.id.bookTitle));
        assertEquals("江城文艺出版社", text(page, R.id.bookPublisher));
        // The reading label ends with a check mark, U+2713, when the user's status is reading.
        assertTrue(text(page, R.id.reading).endsWith("\u2713"));
        assertEquals("good", text(page, R.id.comment));
    }

    @Test
    public void coverOpensTheZoomablePicture() throws Exception {
        home = Robolectric.buildActivity(SearchActivity.class).setup().get();
        BookActivity page = open(Book$.MODULE$.bookOfIsbn("9787532146802").get());
        final ImageView cover = (ImageView) page.findViewById(R.id.book_img);
        // The cover loads after the page is built, so the test waits until the image view holds a
        // bitmap before clicking it.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return cover.getDrawable() instanceof BitmapDrawable;
            }
        });
        cover.performClick();
        ImagePopupActivity popup = Robolectric.buildActivity(ImagePopupActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ImageView image = (ImageView) popup.findViewById(R.id.image_popup);
        assertEquals(((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void reviewsLoadTheBooksReviewPageAndRefresh() throws Exception {
        home = Robolectric.buildActivity(SearchActivity.class).setup().get();
        BookActivity page = open(Book$.MODULE$.bookOfIsbn("9787532146802").get());
        page.findViewById(R.id.reviews_guider).performClick();
        ReviewActivity reviews = Robolectric.buildActivity(ReviewActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        WebView web = (WebView) reviews.findViewById(R.id.reviews);
        // The reviews page is under subject/1001, the id of the book with this ISBN.
        assertEquals("http://book.talderex.com/subject/1001/reviews", shadowOf(web).getLastLoadedUrl());
        // After page-finished is reported twice and progress 100 once, the window's horizontal
        // progress bar, looked up by its android id, must be invisible.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        View bar = reviews.getWindow().getDecorView().findViewById(Resources.getSystem().getIdentifier("progress_horizontal", "id", "android"));
        assertEquals(View.INVISIBLE, bar.getVisibility());
        // The web view is moved to a blank page first, so the refresh is seen loading the reviews
        // URL again.
        web.loadUrl("about:blank");
        reviews.refresh(reviews.com$douban$book$ReviewActivity$$refreshItem);
        assertEquals("http://book.talderex.com/subject/1001/reviews", shadowOf(web).getLastLoadedUrl());
    }
}
