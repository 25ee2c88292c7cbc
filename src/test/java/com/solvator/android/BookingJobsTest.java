/*
 * Drives the booking screens end to end under Robolectric against the stub backend: tickets, rooms
 * and packages are loaded, counted, priced and sent to payment, then the order summary and the
 * my-orders list are checked. Each test starts with a freshly signed-up user, and @After restores
 * the stub server URL and clears Checkout's paid id. The file's helpers open each screen with
 * setup() and then idle the main looper. They follow the intent a screen started, and they wait on
 * TestSupport.await until Retrofit's answers have reached the views. Pointing ntp.baseUrl at a
 * dead port is how the tests force network failures.
 */
package com.solvator.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import app.api.response.ApiResponse;
import app.booking.order.OrderResult;
import app.booking.order.OrderType;
import app.booking.order.ServicePack;
import com.app.hotel.booking.api.DetailRequest;
import com.google.gson.Gson;
import com.network.api.ApiError;
import com.network.api.ResultCallback;
import com.razorpay.Checkout;
import com.solvator.android.bookings.BookingActivity;
import com.solvator.android.bookings.OrderSummaryActivity;
import com.solvator.android.common.AppUtils;
import com.solvator.android.packages.PackageDetailActivity;
import com.solvator.android.packages.PackageListingActivity;
import com.solvator.android.rooms.BookRoomsActivity;
import com.solvator.android.rooms.RoomsBookingActivity;
import com.solvator.android.startup.MainActivity;
import com.solvator.android.tickets.NTPTicketsActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.time.LocalDate;

import modules.booking.api.bookings.Booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13-18: tickets, rooms, packages, payment, order summary and my orders, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {
    /**
     * ISO form (yyyy-MM-dd) of the day after today, which the ticket, room and package screens
     * show as their default date.
     */
    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();
    /** A base URL nothing listens on: every call fails to connect. */
    private static final String DEAD = "http://127.0.0.1:1/";

    /**
     * Signs up a new user with an empty referral code, so every test has its own session and its
     * own empty order list.
     */
    @Before public void signIn() {
        TestSupport.signUp("");
    }

    /**
     * Without a paid id the next test's checkout goes unpaid, and server() resets ntp.baseUrl in
     * case a test left it on the dead port.
     */
    @After public void unpaid() {
        Checkout.setPaid(null);
        TestSupport.server();
    }

    /**
     * Tickets cost ₹500 per adult, so 2 adults make 1000 and the child adds 300, for the asserted
     * ₹1,300.
     */
    @Test public void ticketsLoadForADateCountPeopleAndBook() {
        NTPTicketsActivity screen = tickets();
        assertEquals(TOMORROW, text(screen, R.id.tie_visit_date));
        assertEquals("₹500 per head", text(screen, R.id.tv_adult_price));
        View book = screen.findViewById(R.id.btn_book_now);

        click(screen, R.id.tie_visit_date);
        DatePickerDialog picker = (DatePickerDialog) screen.getFragmentManager().findFragmentByTag("BookingDate");
        LocalDate day = LocalDate.now().plusDays(3);
        // The picker takes a zero-based month, so a LocalDate month of 1 to 12 is passed minus
        // one.
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        assertEquals(day.toString(), text(screen, R.id.tie_visit_date));
        // Changing the date hides the book button until the prices for the new day have loaded.
        assertEquals(View.INVISIBLE, book.getVisibility());
        TestSupport.await(() -> book.getVisibility() == View.VISIBLE);

        click(screen, R.id.btn_book_now);
        // Booking with no people counted is refused with a toast and no server call.
        assertEquals("Please fill proper booking detail", ShadowToast.getTextOfLatestToast());
        plus(screen, R.id.nv_adults, 2);
        plus(screen, R.id.nv_childs, 1);
        assertEquals(AppUtils.formatCurrency(1300L), text(screen, R.id.tv_total));
        click(screen, R.id.btn_book_now);
        // No paid id was set, so Checkout reports no payment and the screen shows the
        // order-failure dialog.
        awaitDialog(screen.getString(R.string.order_update_fail_message));
    }

    /**
     * Rooms are listed for tomorrow, and the Cottage is the second card. Its booking screen clamps
     * the counters and prices single and double bedding plus extra beds. A paid booking reduces
     * the Cottage's available count for that date by one.
     */
    @Test public void roomsListForADateCountWithinLimitsAndABookedRoomLeavesTheDate() {
        RoomsBookingActivity list = open(RoomsBookingActivity.class);
        RecyclerView rooms = list.findViewById(R.id.rv_rooms);
        TestSupport.await(() -> rooms.getChildCount() == 2);
        View cottage = rooms.getChildAt(1);
        assertEquals("Cottage", text(cottage, R.id.tv_title));
        // Kept so the count can be checked again after this test books one room.
        int available = Integer.parseInt(text(cottage, R.id.tv_available_rooms));
        click(cottage, R.id.container);
        BookRoomsActivity book = (BookRoomsActivity) next(list);
        assertEquals(TOMORROW, text(book, R.id.tv_booking_date));
        assertTrue(((RadioButton) book.findViewById(R.id.rb_single_bed)).isChecked());
        WebView terms = book.findViewById(R.id.wv_desc);
        // An image that fails inside the terms page must not replace the page that was loaded.
        TestSupport.failImageOfPage(terms);
        assertEquals("https://app.example/pages/rooms/cottage.html", shadowOf(terms).getLastLoadedUrl());

        ((TextView) book.findViewById(R.id.nv_rooms).findViewById(R.id.tv_value)).setText("99");
        // Typing 99 rooms is pulled back to the available count, with a toast.
        assertEquals(String.valueOf(available), text(book.findViewById(R.id.nv_rooms), R.id.tv_value));
        assertEquals("Number of rooms can not be greater than available rooms.", ShadowToast.getTextOfLatestToast());
        ((TextView) book.findViewById(R.id.nv_rooms).findViewById(R.id.tv_value)).setText("1");
        // With one room at most one extra bed is allowed, so the second press is refused and the
        // count stays at 1.
        plus(book, R.id.nv_adults, 2);
        assertEquals("Extra beds can not be more than number of rooms.", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(book.findViewById(R.id.nv_adults), R.id.tv_value));
        // Single bedding at 3500 plus one extra bed at 800 gives 4300.
        assertEquals(AppUtils.formatCurrency(3500L + 800L), text(book, R.id.tv_total));
        click(book, R.id.rb_double_bed);
        // Double bedding replaces the room price with 4500, and the total becomes 4500 + 800.
        assertEquals(AppUtils.formatCurrency(4500L), text(book, R.id.tv_price));
        assertEquals(AppUtils.formatCurrency(4500L + 800L), text(book, R.id.tv_total));

        Checkout.setPaid("pay_room");
        click(book, R.id.btn_book_now);
        assertEquals(OrderType.ROOM, awaitSummary(book).getOrderType());
        Activity summary = next(book);
        assertEquals("Room(s)", text(summary, R.id.order_item_type));
        assertEquals("Double bedding\n1 extra bed(s)", text(summary, R.id.tv_persons));
        // capitalizeWords collapses the double space between words and returns an empty string
        // unchanged.
        assertEquals("King Size", AppUtils.capitalizeWords("king  size"));
        assertEquals("", AppUtils.capitalizeWords(""));
        // Opened without a room, the screen still shows its total.
        assertEquals(AppUtils.formatCurrency(0L), text(open(BookRoomsActivity.class), R.id.tv_total));

        RoomsBookingActivity again = open(RoomsBookingActivity.class);
        RecyclerView left = again.findViewById(R.id.rv_rooms);
        TestSupport.await(() -> left.getChildCount() == 2);
        assertEquals(String.valueOf(available - 1), text(left.getChildAt(1), R.id.tv_available_rooms));

        // A dead base URL makes the list call fail, so the screen shows its no-data view instead
        // of the list.
        System.setProperty("ntp.baseUrl", DEAD);
        RoomsBookingActivity none = open(RoomsBookingActivity.class);
        TestSupport.await(() -> none.findViewById(R.id.tv_no_data_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rv_rooms).getVisibility());
    }

    /**
     * Packages are listed with a child-to-adult price range. A pack whose room option is off shows
     * a disabled checkbox. The family pack's detail prices adults and children, opens its terms
     * page, and books with a room.
     */
    @Test public void packagesListForADateAndAPackIsBooked() {
        PackageListingActivity list = open(PackageListingActivity.class);
        RecyclerView packs = list.findViewById(R.id.rv_package_list);
        TestSupport.await(() -> packs.getChildCount() > 1);
        View family = packs.getChildAt(0);
        assertEquals("Family Fun Package", text(family, R.id.tv_title));
        // The card shows the child price (700) first and the adult price (1200) second.
        assertEquals(AppUtils.formatCurrency(700L) + " - " + AppUtils.formatCurrency(1200L), text(family, R.id.tv_price));
        // The second pack's detail opens first, only to check that its room checkbox is disabled.
        click(packs.getChildAt(1), R.id.container);
        assertFalse(next(list).findViewById(R.id.cb_room_required).isEnabled());
        click(family, R.id.container);
        PackageDetailActivity pack = (PackageDetailActivity) next(list);
        assertEquals("Family Fun Package", text(pack, R.id.tv_package_name));
        assertEquals("₹1,200 per head", text(pack, R.id.tv_adult_price));
        assertEquals("₹700 per head", text(pack, R.id.tv_child_price));
        assertEquals(TOMORROW, text(pack, R.id.tv_visit_detail));
        String terms = "https://app.example/pages/packages/family-terms.html";
        assertEquals(terms, shadowOf((WebView) pack.findViewById(R.id.wv_desc)).getLastLoadedUrl());
        // A failed image of the terms page leaves the last loaded URL unchanged.
        TestSupport.failImageOfPage(pack.findViewById(R.id.wv_desc));
        assertEquals(terms, shadowOf((WebView) pack.findViewById(R.id.wv_desc)).getLastLoadedUrl());
        click(pack, R.id.btn_detail);
        // The detail button hands the terms URL to the next screen under the ntp_url extra.
        assertEquals(terms, shadowOf(pack).getNextStartedActivity().getStringExtra("ntp_url"));

        plus(pack, R.id.nv_adults, 1);
        plus(pack, R.id.nv_childs, 2);
        // One adult at 1200 plus two children at 700 gives 2600.
        assertEquals(AppUtils.formatCurrency(2600L), text(pack, R.id.tv_total));
        CheckBox room = pack.findViewById(R.id.cb_room_required);
        assertTrue(room.isEnabled());
        click(pack, R.id.cb_room_required);
        Checkout.setPaid("pay_pack");
        click(pack, R.id.btn_book_now);
        Booking booking = awaitSummary(pack);
        assertEquals(OrderType.PACKAGE, booking.getOrderType());
        // The order detail joins the pack name, its length and the room choice with commas.
        assertEquals("Family Fun Package, 1 day, room required", booking.getOrderDetail());

        // A pack without a child price: children add nothing.
        ServicePack adultsOnly = new Gson().fromJson("{\"pack_id\":\"P9\",\"pack_name\":\"Spa Day\",\"ad_price\":900}", ServicePack.class);
        // The JSON has no child price, so one adult and one child still total just the adult's
        // 900.
        PackageDetailActivity spa = open(PackageDetailActivity.class, PackageDetailActivity.newIntent(list, adultsOnly, TOMORROW));
        plus(spa, R.id.nv_adults, 1);
        plus(spa, R.id.nv_childs, 1);
        assertEquals(AppUtils.formatCurrency(900L), text(spa, R.id.tv_total));
    }

    /**
     * Job 16: a payment screen made again while Checkout was open records Checkout's answer for the
     * order made before; the screen it replaced hears no late reply.
     */
    @Test public void recreatedPaymentScreenRecordsTheAnswerForItsOrder() {
        // A controller is kept so the same screen can be recreated while its order is pending.
        ActivityController<NTPTicketsActivity> controller = Robolectric.buildActivity(NTPTicketsActivity.class).setup();
        NTPTicketsActivity screen = controller.get();
        TestSupport.await(() -> screen.findViewById(R.id.btn_book_now).getVisibility() == View.VISIBLE);
        plus(screen, R.id.nv_adults, 1);
        click(screen, R.id.btn_book_now);
        // The first attempt goes unpaid, which makes the screen create its order on the server.
        awaitDialog(screen.getString(R.string.order_update_fail_message));
        NTPTicketsActivity again = controller.recreate().get();
        ShadowDialog.reset();
        // The callback still holds the replaced screen, so its error must show no dialog. The
        // dialog state was reset just before, so any dialog would be caught.
        new BookingCallback(new WeakReference<>(screen)).onError(new ApiError(R.string.some_error_occurred));
        assertNull(ShadowDialog.getLatestDialog());

        // The recreated screen receives Checkout's success and records it for the order created
        // before recreation, then opens the summary.
        again.onPaymentSuccess("pay_again");
        assertEquals(OrderType.TICKET, awaitSummary(again).getOrderType());
    }

    @Test public void unpaidCheckoutIsRecordedAndTheDialogLeadsHome() {
        NTPTicketsActivity screen = tickets();
        plus(screen, R.id.nv_adults, 1);
        click(screen, R.id.btn_book_now);
        AlertDialog dialog = awaitDialog(screen.getString(R.string.order_update_fail_message));
        // button1 is the dialog's positive button, which must lead back to MainActivity.
        click(dialog.getWindow().getDecorView(), android.R.id.button1);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        BookingActivity orders = open(BookingActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_bookings);
        TestSupport.await(() -> list.getChildCount() == 1);
        // The unpaid order still appears in my orders, with the reason the payment was not made.
        assertEquals("Payment not made: the billing service is not available", text(list.getChildAt(0), R.id.tv_payment_status));
    }

    @Test public void paidCheckoutConfirmsTheBookingAndItsSummaryShowsIt() {
        NTPTicketsActivity screen = tickets();
        plus(screen, R.id.nv_adults, 2);
        plus(screen, R.id.nv_childs, 1);
        Checkout.setPaid("pay_17");
        click(screen, R.id.btn_book_now);
        awaitSummary(screen);
        // A paid booking finishes the payment screen after starting the summary.
        assertTrue(screen.isFinishing());
        Activity summary = next(screen);
        assertEquals(AppUtils.formatDisplayDate(TOMORROW), text(summary, R.id.tv_visit_date));
        // The item count is adults plus children: 2 + 1 = 3.
        assertEquals("3", text(summary, R.id.tv_order_item_count));
        assertEquals("Ticket(s)", text(summary, R.id.order_item_type));
        assertEquals("2 Adult(s) and 1 Child(s)", text(summary, R.id.tv_persons));
        assertEquals("pay_17", text(summary, R.id.tv_booking_id));
        assertEquals(AppUtils.formatCurrency(1300L), text(summary, R.id.tv_total));
        TextView status = summary.findViewById(R.id.tv_payment_status);
        assertEquals("Payment Success", status.getText().toString());
        assertEquals(summary.getColor(R.color.button_green), status.getCurrentTextColor());
    }

    /**
     * My orders begins empty for a new user and shows a network error after a retry against the
     * dead port. An order placed straight through DetailRequest then appears on the next retry as
     * a red Pending card, and its taps open the booking and the package page.
     */
    @Test public void myOrdersListEmptyErrorRetryAndCards() {
        BookingActivity orders = open(BookingActivity.class);
        TestSupport.await(() -> orders.findViewById(R.id.tv_no_data_found).getVisibility() == View.VISIBLE);

        System.setProperty("ntp.baseUrl", DEAD);
        click(orders, R.id.btn_retry);
        TestSupport.await(() -> orders.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        assertEquals(orders.getString(R.string.network_error_occurred), text(orders, R.id.tv_error));
        TestSupport.server();
        // A one-element array lets the anonymous callback record the result, since a captured
        // local must be effectively final.
        final boolean[] ordered = new boolean[1];
        // Places an unpaid package order directly: pack P1, tomorrow, 1 adult, no children, 1200,
        // no room.
        new DetailRequest().fetch(null, new ResultCallback<ApiResponse<OrderResult>>() {
            @Override public void onError(ApiError apiError) {
            }

            @Override public void onSuccess(ApiResponse<OrderResult> data) {
                ordered[0] = data.isSuccess();
            }
        }, new app.booking.order.BookingRequest("P1", TOMORROW, 1, 0, 1200L, false, OrderType.PACKAGE));
        TestSupport.await(() -> ordered[0]);

        click(orders, R.id.btn_retry);
        RecyclerView list = orders.findViewById(R.id.rv_bookings);
        TestSupport.await(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, orders.findViewById(R.id.error_view).getVisibility());
        View card = list.getChildAt(0);
        assertEquals("Family Fun Package", text(card, R.id.tv_title));
        TextView status = card.findViewById(R.id.tv_payment_status);
        // No payment was made for this order, so its status reads Pending in red.
        assertEquals("Pending", status.getText().toString());
        assertEquals(orders.getColor(R.color.red), status.getCurrentTextColor());
        click(card, R.id.container);
        Booking booking = shadowOf(orders).getNextStartedActivity().getParcelableExtra("extra_booking");
        assertEquals("Family Fun Package", booking.getOrderDetail().split(",")[0]);
        click(card, R.id.tv_amenities);
        assertEquals("https://app.example/pages/packages/family.html", shadowOf(orders).getNextStartedActivity().getStringExtra("ntp_url"));
    }

    /**
     * The booking call and the ticket list call both fail against the dead port. Each shows the
     * network-error toast, and the progress dialog or loader is no longer shown.
     */
    @Test public void networkErrorsShowTheirToastAndFreeTheScreen() {
        NTPTicketsActivity screen = tickets();
        plus(screen, R.id.nv_adults, 1);
        System.setProperty("ntp.baseUrl", DEAD);
        String error = screen.getString(R.string.network_error_occurred);
        click(screen, R.id.btn_book_now);
        TestSupport.await(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The toast is cleared so the next wait sees the new screen's toast, not the old one.
        ShadowToast.reset();
        NTPTicketsActivity failed = open(NTPTicketsActivity.class);
        TestSupport.await(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, failed.findViewById(R.id.loader).getVisibility());
    }

    /**
     * Opens the ticket screen and waits until the book button shows, which is when the prices have
     * loaded.
     */
    private static NTPTicketsActivity tickets() {
        NTPTicketsActivity screen = open(NTPTicketsActivity.class);
        TestSupport.await(() -> screen.findViewById(R.id.btn_book_now).getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Waits until the latest dialog is an AlertDialog with exactly this message, then returns it
     * so the caller can press its buttons.
     */
    private static AlertDialog awaitDialog(String message) {
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && message.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for the payment screen to open the order summary; returns its booking. */
    private static Booking awaitSummary(Activity payment) {
        // peek leaves the intent queued, so next() can still open the summary afterwards.
        TestSupport.await(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent intent = shadowOf(payment).peekNextStartedActivity();
        assertEquals(OrderSummaryActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("extra_booking");
    }

    /**
     * Takes the intent the screen started, removing it from the queue, and opens that activity
     * with it. An unknown class name fails the test.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /**
     * setup() runs the activity through create, start and resume; idling then runs what those
     * steps posted to the main looper.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Looks the view up under the given root, clicks it and runs what the click posted.
     */
    private static void click(View root, int id) {
        TestSupport.click(root.findViewById(id));
    }

    private static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    /**
     * Each counter view holds its own plus button, pressed once per step.
     */
    private static void plus(Activity screen, int counter, int times) {
        for (int i = 0; i < times; i++) {
            click(screen.findViewById(counter), R.id.ib_plus);
        }
    }

    private static String text(View root, int id) {
        return TestSupport.text(root, id);
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }
}
