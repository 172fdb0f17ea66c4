/*
 * Supplies the three pages of the favorites screen. Each page is a FavoriteBooksListFragment whose
 * arguments hold the activity's reading status for that position, the current user id and the
 * count per page. Fragments are kept in frags under a key built from orientation and position, so
 * a later request for the same key returns the stored fragment. Page titles come from string
 * resources found through the activity's statusMap.
 */
package com.talderex.book;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.talderex.base.Constant$;
import com.talderex.base.DBundle;
import com.talderex.base.DBundle$;

import scala.Predef;
import scala.Predef$;
import scala.UninitializedFieldError;
import scala.collection.mutable.HashMap;
import scala.collection.mutable.HashMap$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public class FavoritePagerAdapter extends FragmentPagerAdapter {
    private final FavoriteBooksActivity ctx;
    private final HashMap<Object, FavoriteBooksListFragment> frags = HashMap$.MODULE$.empty();
    private volatile boolean initialized;

    public FavoriteBooksActivity ctx() {
        return this.ctx;
    }

    public HashMap<Object, FavoriteBooksListFragment> frags() {
        // initialized is set at the end of the constructor, so reaching frags before construction
        // finishes throws.
        if(!this.initialized) throw new UninitializedFieldError("Uninitialized field: FavoriteBooksActivity.scala: 190");  else return this.frags;
    }

    public int getCount() {
        // The page count is fixed, so ctx().status() must have at least three entries or getItem
        // fails when it indexes by position.
        return 3;
    }

    public Fragment getItem(final int position) {
        // fragments are cached per screen orientation and page
        final int key = this.ctx().getResources().getConfiguration().orientation * 10 + position;
        // The key is orientation times 10 plus position, so portrait (1) page 2 gives 12 and
        // landscape (2) page 2 gives 22. Because position stays below 10, keys never collide, and
        // the builder runs only when the key is absent.
        return this.frags().getOrElse(BoxesRunTime.boxToInteger(key), new AbstractFunction0<FavoriteBooksListFragment>() {
            public final FavoriteBooksListFragment apply() {
                FavoriteBooksListFragment fragment = new FavoriteBooksListFragment();
                // The status is picked by page position, which decides which reading status the
                // fragment lists.
                Bundle args = (new DBundle(DBundle$.MODULE$.apply$default$1())).put(Constant$.MODULE$.READING_STATUS(), FavoritePagerAdapter.this.ctx().status()[position]);
                args.putLong(Constant$.MODULE$.USER_ID(), FavoritePagerAdapter.this.ctx().currentUserId());
                args.putInt(Constant$.MODULE$.COUNT_PER_PAGE(), FavoritePagerAdapter.this.ctx().countPerPage());
                fragment.setArguments(args);
                // Storing the new fragment under its key makes the next call for the same
                // orientation and page return this instance.
                FavoritePagerAdapter.this.frags().$plus$eq(Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(BoxesRunTime.boxToInteger(key)), fragment));
                return fragment;
            }
        });
    }

    public CharSequence getPageTitle(int position) {
        // If statusMap has no entry for the position, the title falls back to the reading string
        // resource.
        return this.ctx().getResources().getString(BoxesRunTime.unboxToInt(this.ctx().statusMap().getOrElse(BoxesRunTime.boxToInteger(position), new AbstractFunction0<Object>() {
            public final Object apply() {
                return BoxesRunTime.boxToInteger(this.apply$mcI$sp());
            }

            public int apply$mcI$sp() {
                return com.talderex.book.R.string.reading;
            }
        })));
    }

    public FavoritePagerAdapter(FragmentManager fm, FavoriteBooksActivity ctx) {
        super(fm);
        this.ctx = ctx;
        this.initialized = true;
    }
}
