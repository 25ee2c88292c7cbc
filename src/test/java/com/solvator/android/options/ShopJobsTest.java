/*
 * Robolectric tests of the shopping screens: item details, the cart and wishlist lists, the image
 * pager, the welcome slides and the book-now dialog. The items are image URL strings. The lists
 * behind CartRepository are shared, because what the activities add or remove shows up in the
 * test's own repository, and MainActivity.cartCount is a static counter. clear() therefore empties
 * both lists and zeroes the count before each test.
 */
package com.solvator.android.options;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvator.android.R;
import com.solvator.android.fragments.HackyViewPager;
import com.solvator.android.fragments.ViewPagerActivity;
import com.solvator.android.miscellaneous.EmptyActivity;
import com.solvator.android.packages.BookNowFragment;
import com.solvator.android.product.ItemDetailsActivity;
import com.solvator.android.startup.MainActivity;
import com.solvator.android.startup.WelcomeActivity;
import com.solvator.android.storage.CartRepository;
import com.solvator.android.storage.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.solvator.android.TestSupport.click;
import static com.solvator.android.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * A new repository object per test, but it reads the same lists that the activities change.
     */
    private final CartRepository repo = new CartRepository();

    @Before
    public void clear() {
        repo.getCartItems().clear();
        repo.getWishlistItems().clear();
        MainActivity.cartCount = 0;
    }

    /**
     * getChildAt counts laid-out rows, so index 0 is the first row shown in the RecyclerView.
     */
    private static View row(Activity a, int i, int id) {
        return ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(i).findViewById(id);
    }

    @Test
    public void itemDetailsAddsToCartOpensCartAndPager() {
        Activity a = Robolectric.buildActivity(ItemDetailsActivity.class, new Intent()
                .putExtra("ImageUri", "http://img/a.png").putExtra("ImagePosition", 2)).setup().get();
        // The first bottom action adds the item's URL to the cart, raises cartCount to 1 and shows
        // a toast.
        click(a.findViewById(R.id.text_action_bottom1));
        assertEquals("Item added to cart.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("http://img/a.png"), repo.getCartItems());
        assertEquals(1, MainActivity.cartCount);
        // After this button the cart holds two entries, so it adds the item again as well as
        // opening the cart list.
        click(a.findViewById(R.id.text_action_bottom2));
        next(a, CartListActivity.class);
        assertEquals(2, repo.getCartItems().size());
        // Tapping the image opens the pager at the ImagePosition passed in, 2.
        click(a.findViewById(R.id.image1));
        assertEquals(2, next(a, ViewPagerActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void cartWishlistAndPager() {
        repo.addItem("http://img/a.png");
        repo.addItem("http://img/b.png");
        MainActivity.cartCount = 2;
        Activity cart = Robolectric.buildActivity(CartListActivity.class).setup().get();
        // The cart holds items, so the empty layout is hidden.
        assertEquals(View.GONE, cart.findViewById(R.id.layout_cart_empty).getVisibility());
        // The first row's action removes a.png, drops cartCount to 1 and leaves one row in the
        // list.
        click(row(cart, 0, R.id.layout_action1));
        assertEquals(Arrays.asList("http://img/b.png"), repo.getCartItems());
        assertEquals(1, MainActivity.cartCount);
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.recyclerview)).getChildCount());
        // The list still holds b.png, yet the new screen shows its empty state, so that state
        // follows cartCount and not the list.
        MainActivity.cartCount = 0;
        Activity empty = Robolectric.buildActivity(CartListActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.layout_cart_empty).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.layout_items).getVisibility());
        // The add-new button closes the empty cart screen.
        click(empty.findViewById(R.id.bAddNew));
        assertTrue(empty.isFinishing());

        repo.getWishlistItems().addAll(Arrays.asList("http://img/w.png", "http://img/x.png"));
        Activity wish = Robolectric.buildActivity(WishlistActivity.class).setup().get();
        // The heart icon removes the first wishlist entry, leaving x.png at the top.
        click(row(wish, 0, R.id.ic_wishlist));
        assertEquals(Arrays.asList("http://img/x.png"), repo.getWishlistItems());
        click(row(wish, 0, R.id.layout_item_desc));
        // The details screen opens with the tapped row's URL and with position 0.
        Intent open = next(wish, ItemDetailsActivity.class);
        assertEquals("http://img/x.png", open.getStringExtra("ImageUri"));
        assertEquals(0, open.getIntExtra("ImagePosition", -1));

        // The cart now holds b.png and c.png, so the pager has two pages and starts on the
        // "position" extra, 1.
        repo.addItem("http://img/c.png");
        ActivityController<ViewPagerActivity> pc = Robolectric.buildActivity(ViewPagerActivity.class,
                new Intent().putExtra("position", 1)).setup();
        HackyViewPager pager = pc.get().findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // After a recreate, the new pager instance is still locked, so the lock survives
        // recreation.
        pager.setLocked(true);
        pc.recreate();
        HackyViewPager again = pc.get().findViewById(R.id.view_pager);
        assertTrue(again != pager && again.isLocked());
    }

    @Test
    public void welcomeSlidesNextSkipAndShownOnce() {
        WelcomeActivity skip = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Skip opens main and marks the first launch as done.
        click(skip.findViewById(R.id.btn_skip));
        next(skip, MainActivity.class);
        assertFalse(new PreferenceStore(skip).isFirstTimeLaunch());

        // With the flag set again, three clicks on next move from slide 0 to 3. The fourth dot
        // takes the active colour at index 3, the button reads start, skip is hidden, and nothing
        // has started yet.
        new PreferenceStore(skip).setFirstTimeLaunch(true);
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        android.view.ViewGroup dots = a.findViewById(R.id.layoutDots);
        TextView nextButton = a.findViewById(R.id.btn_next);
        for (int i = 1; i < 4; i++) {
            click(nextButton);
        }
        assertEquals(3, ((android.support.v4.view.ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(4, dots.getChildCount());
        assertEquals(a.getResources().getIntArray(R.array.array_dot_active)[3],
                ((TextView) dots.getChildAt(3)).getCurrentTextColor());
        assertEquals(a.getString(R.string.start), nextButton.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.btn_skip).getVisibility());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // Next on the last slide opens main and finishes the welcome screen.
        click(nextButton);
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());

        // First launch is done now, so the welcome screen goes straight to main and finishes.
        WelcomeActivity later = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        next(later, MainActivity.class);
        assertTrue(later.isFinishing());
    }

    @Test
    public void emptyActivityAndBookNowDialog() {
        Activity a = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        FragmentManager fm = a.getFragmentManager();
        BookNowFragment dialog = new BookNowFragment();
        dialog.show(fm, "BookNow");
        // executePendingTransactions applies the show at once, so the dialog's view exists for the
        // lookups below.
        fm.executePendingTransactions();
        View v = dialog.getView();
        assertTrue(dialog.getDialog().isShowing());
        TextView date = v.findViewById(R.id.tie_visit_date);
        // Tapping the date field adds the picker under the tag BookingDate, and pressing its OK
        // fills in the date.
        click(date);
        fm.executePendingTransactions();
        android.app.DialogFragment picker = (android.app.DialogFragment) fm.findFragmentByTag("BookingDate");
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        assertFalse(date.getText().toString().isEmpty());
        // A date alone is refused with a toast and the dialog stays open. After one tap on the
        // adults plus button, proceed passes and the dialog is removed.
        click(v.findViewById(R.id.btn_proceed));
        assertEquals("Please fill proper booking detail", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        click(v.findViewById(R.id.nv_adults).findViewById(R.id.ib_plus));
        click(v.findViewById(R.id.btn_proceed));
        fm.executePendingTransactions();
        assertFalse(dialog.isAdded());
    }
}
