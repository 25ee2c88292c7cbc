/*
 * Tests the signed-in home screen with Robolectric: loading with an error and a retry, the grid
 * rows, drawer items and the screens they start, the enquiry form, and the referral reward card.
 * Each test first signs up a new user through TestSupport. home() then waits for the grid's data
 * and lays it out by hand, because a RecyclerView creates row views only during layout. Started
 * intents are taken from the activity's queue in order, so each check reads the intent of the
 * click just before it.
 */
package com.solvator.android.startup;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import app.config.ClientConfig;
import app.config.SessionManager;

import com.simmorsal.library.ScatterImageView;
import com.solvator.android.R;
import com.solvator.android.TestSupport;
import com.solvator.android.bookings.BookingActivity;
import com.solvator.android.common.WebViewActivity;
import com.solvator.android.packages.PackageListingActivity;
import com.solvator.android.profile.ProfileActivity;
import com.solvator.android.rooms.RoomsBookingActivity;
import com.solvator.android.tickets.NTPTicketsActivity;
import com.solvator.android.widgets.NTPRewardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.solvator.android.TestSupport.click;
import static com.solvator.android.TestSupport.next;
import static com.solvator.android.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** MainActivity of the signed-in user once the home data is shown, its grid laid out. */
    private static MainActivity home() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_celebrations);
        // The data arrives asynchronously; an empty adapter means the home request has not
        // answered yet.
        TestSupport.await(() -> rv.getAdapter().getItemCount() > 0);
        lay(rv);
        return a;
    }

    private static void lay(RecyclerView rv) {
        // An exact 1000 by 5000 size is tall enough for all eight rows to become children,
        // including row 7 that the label loop reads.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
    }

    private static View row(Activity a, int i) {
        // getChildAt counts attached views, so index i matches adapter position i only while the
        // list is unscrolled from the top.
        return ((RecyclerView) a.findViewById(R.id.rv_celebrations)).getChildAt(i);
    }

    @Test
    public void homeShowsServerDataRetriesAfterErrorAndDrawerOpensScreens() {
        TestSupport.signUp("");
        // Nothing listens on port 1 of the loopback address, so the first load fails and the
        // network error view appears.
        System.setProperty("ntp.baseUrl", "http://127.0.0.1:1/");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> a.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.network_error_occurred), text(a.findViewById(R.id.error_view), R.id.tv_error));
        // The retry comes only after TestSupport.server(), and the test expects this second load
        // to return data.
        TestSupport.server();
        click(a.findViewById(R.id.btn_retry));
        RecyclerView rv = a.findViewById(R.id.rv_celebrations);
        // Eight items: the reward card at position 0, then the seven rows checked below.
        TestSupport.await(() -> rv.getAdapter().getItemCount() == 8);
        assertEquals(View.GONE, a.findViewById(R.id.error_view).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ntp_carousel).getVisibility());
        assertEquals(3, ((ViewPager) a.findViewById(R.id.view_pager)).getAdapter().getCount());
        lay(rv);
        assertTrue(row(a, 0) instanceof NTPRewardView);
        // Label i sits in row i + 1, behind the reward card; the three booking options use
        // tv_option, More uses tv_label, and the categories use tv_celebration. For example, i = 4
        // checks row 5 for Celebrations.
        String[] labels = {"Tickets", "Rooms", "Packages", "More", "Celebrations", "Corporate Events", "School Picnics"};
        int[] ids = {R.id.tv_option, R.id.tv_option, R.id.tv_option, R.id.tv_label, R.id.tv_celebration, R.id.tv_celebration, R.id.tv_celebration};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(row(a, i + 1), ids[i]));
        }

        Menu menu = ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
        int[] items = {R.id.nav_book_tickets, R.id.book_room, R.id.book_package, R.id.my_account, R.id.my_orders,
                R.id.contact_us, R.id.help_center, R.id.terms_conditions};
        Class<?>[] screens = {NTPTicketsActivity.class, RoomsBookingActivity.class, PackageListingActivity.class,
                ProfileActivity.class, BookingActivity.class, WebViewActivity.class, WebViewActivity.class, WebViewActivity.class};
        for (int i = 0; i < items.length; i++) {
            // next consumes the intent this item started, so the following pass sees only its own
            // item's intent.
            menu.performIdentifierAction(items[i], 0);
            Intent intent = next(a, screens[i]);
            // Indexes 5 to 7 are the three WebViewActivity items, which must pass the menu title
            // and an http URL.
            if (i > 4) {
                assertEquals(menu.findItem(items[i]).getTitle().toString(), intent.getStringExtra("ntp_title"));
                assertTrue(intent.getStringExtra("ntp_url").startsWith("http://"));
            }
        }
        menu.performIdentifierAction(R.id.locate_us, 0);
        // Locate us starts a map VIEW intent rather than an app screen, so it is read raw from the
        // shadow.
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString().startsWith("http://maps.google.com/maps?q=loc:"));
        menu.performIdentifierAction(R.id.nav_share, 0);
        assertSharedCode(shadowOf(a).getNextStartedActivity());
    }

    /** The chooser's share text holds the session's referral code. */
    private static void assertSharedCode(Intent chooser) {
        String code = SessionManager.getInstance().getConfig().getReferralCode();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // A non-empty code makes the contains check prove a real code was shared.
        assertTrue(code.length() > 0);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" my code " + code + " "));
    }

    @Test
    public void categoriesBannersAndOptionsOpenTheirScreens() {
        TestSupport.signUp("");
        MainActivity a = home();
        // Row 5 (Celebrations) opens a sub-category list, row 6 (Corporate Events) goes straight
        // to the enquiry with its category, and row 2 opens rooms.
        click(row(a, 5).findViewById(R.id.container));
        Intent celebration = next(a, CelebrationActivity.class);
        click(row(a, 6).findViewById(R.id.container));
        assertEquals("Corporate Events", next(a, OccasionEnquiryActivity.class).<app.model.category.Category>getParcelableExtra("extra_occasion_data").getLabel());
        click(row(a, 2).findViewById(R.id.container));
        next(a, RoomsBookingActivity.class);
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The first carousel page leads to tickets.
        click(pager.getChildAt(0).findViewById(R.id.carousel_item_container));
        next(a, NTPTicketsActivity.class);

        // Built from the captured intent, so the list gets the Celebrations category that home
        // passed.
        Activity c = Robolectric.buildActivity(CelebrationActivity.class, celebration).setup().get();
        assertEquals("Celebrations", c.getTitle().toString());
        RecyclerView rv = c.findViewById(R.id.rv_celebrations);
        lay(rv);
        // Celebrations has two sub-categories: Birthday Party in row 0 and Anniversary in row 1.
        assertEquals(2, rv.getChildCount());
        assertEquals("Anniversary", text(rv.getChildAt(1), R.id.tv_celebration));
        click(rv.getChildAt(0).findViewById(R.id.container));
        assertEquals("Birthday Party", next(c, OccasionEnquiryActivity.class).<app.model.category.Category>getParcelableExtra("extra_occasion_data").getLabel());
    }

    @Test
    public void enquiryShowsCategoryRejectsBlankQueryAndClosesWhenSent() {
        TestSupport.signUp("");
        MainActivity a = home();
        click(row(a, 6).findViewById(R.id.container));
        Activity e = Robolectric.buildActivity(OccasionEnquiryActivity.class, next(a, OccasionEnquiryActivity.class)).setup().get();
        assertEquals("Corporate Events", e.getTitle().toString());
        assertEquals(View.VISIBLE, e.findViewById(R.id.ntp_carousel).getVisibility());
        assertEquals(1, ((ViewPager) e.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals("https://app.example/pages/corporate.html", shadowOf((WebView) e.findViewById(R.id.wv_desc)).getLastLoadedUrl());
        TestSupport.failImageOfPage(e.findViewById(R.id.wv_desc));
        // The test expects a failed page image to leave the loaded description page unchanged.
        assertEquals("https://app.example/pages/corporate.html", shadowOf((WebView) e.findViewById(R.id.wv_desc)).getLastLoadedUrl());
        ((EditText) e.findViewById(R.id.tie_query)).setText("  ");
        // A whitespace-only query is rejected on the field, and the hidden loader shows that no
        // request went out.
        click(e.findViewById(R.id.submit));
        assertEquals(e.getString(R.string.empty_error), ((TextInputLayout) e.findViewById(R.id.til_query)).getError().toString());
        assertEquals(View.GONE, e.findViewById(R.id.loader).getVisibility());
        ((EditText) e.findViewById(R.id.tie_query)).setText("A team offsite for 40 people");
        click(e.findViewById(R.id.submit));
        // A valid query clears the earlier error before the enquiry is sent.
        assertEquals(null, ((TextInputLayout) e.findViewById(R.id.til_query)).getError());
        TestSupport.await(e::isFinishing);
        assertEquals("Your enquiry has been recorded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardCardSharesCodeAndCelebratesAWin() throws Exception {
        TestSupport.signUp("");
        // Kept before the loop, because each later sign-up leaves the new user's session in place.
        ClientConfig referrer = SessionManager.getInstance().getConfig();
        MainActivity a = home();
        assertEquals("Share with 5 more friends to win", text(row(a, 0), R.id.tv_share_message));
        click(row(a, 0).findViewById(R.id.ib_share));
        assertSharedCode(shadowOf(a).getNextStartedActivity());
        for (int i = 0; i < 5; i++) {
            // Five sign-ups with the referrer's code match the five friends the card asked for.
            TestSupport.signUp(referrer.getReferralCode());
        }
        // Restores the referrer's session so the next home screen loads the referrer's reward.
        SessionManager.getInstance().apply(referrer);
        ScatterImageView burst = home().findViewById(R.id.siv_win);
        assertEquals("Congratulations! You have won a free day ticket.", ShadowToast.getTextOfLatestToast());
        // The test takes a non-null private burst field as the sign that the win effect was
        // started.
        java.lang.reflect.Field played = ScatterImageView.class.getDeclaredField("burst");
        played.setAccessible(true);
        assertNotNull(played.get(burst));
    }
}
