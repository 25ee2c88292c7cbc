/*
 * Lists rooms available on a chosen visit date and opens BookRoomsActivity for the room the user
 * taps. On creation the date is set to tomorrow and rooms are loaded for it. Later dates come from
 * a picker limited to tomorrow through one month ahead. Each load goes through loadRooms, which
 * sends a RoomListRequest whose RoomsLoadCallback fills the shared adapter and chooses between the
 * list and the no-data view. The formatted date text is both the search key and the date handed on
 * to booking.
 */
package com.solvator.android.rooms;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import app.room.api.RoomListRequest;

import com.solvator.android.R;
import com.solvator.android.adapters.RoomAdapter;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.BaseActivity;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;
import com.solvator.android.widgets.MarginItemDecoration;
import com.solvator.android.widgets.NTPRoomItemView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.room.model.Room;

import java.util.Calendar;
import java.util.Date;

public class RoomsBookingActivity extends BaseActivity implements NTPRoomItemView.OnRoomClickListener {

    TextInputLayout mTILDate;
    TextInputEditText mTIEDate;
    ViewGroup mLoader;
    RecyclerView mRVRooms;
    View mNoDataView;
    Calendar calendar = Calendar.getInstance();
    /**
     * selectedDate and selectedDateText always change together, in setDefaultDate or onDateSet;
     * the text is what is sent to the server and to BookRoomsActivity.
     */
    Date selectedDate;
    String selectedDateText;
    private RoomListRequest roomsRequest;
    /**
     * Package-visible so RoomsLoadCallback can refill it.
     */
    RoomAdapter adapter;

    /**
     * Both result views stay hidden until RoomsLoadCallback picks one. Each call cancels and
     * replaces roomsRequest, so only the latest date's rooms are shown and onDestroy cancels that.
     */
    private void loadRooms(String date) {
        mRVRooms.setVisibility(View.INVISIBLE);
        mNoDataView.setVisibility(View.INVISIBLE);
        showLoading(true);
        if (roomsRequest != null) {
            roomsRequest.cancel();
        }
        roomsRequest = new RoomListRequest();
        roomsRequest.search(new ApiErrorParser(ErrorMessages.createMessages()), new RoomsLoadCallback(RoomsBookingActivity.this), date);
    }

    /**
     * Uses the current time plus one day, so the default matches the picker's earliest allowed
     * date.
     */
    private void setDefaultDate() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        selectedDate = tomorrow.getTime();
        calendar.setTime(selectedDate);
        selectedDateText = AppUtils.formatDate(selectedDate);
        mTIEDate.setText(selectedDateText);
        loadRooms(selectedDateText);
    }

    /**
     * Must run before setDefaultDate, because the load it starts reports into this adapter.
     */
    private void setupRecycler() {
        adapter = new RoomAdapter(RoomsBookingActivity.this);
        adapter.setListener(this);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);
        mRVRooms.setLayoutManager(layoutManager);
        mRVRooms.addItemDecoration(new MarginItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_6dp)));
        mRVRooms.setAdapter(adapter);
    }

    @Override
    public void onRoomClick(Room room) {
        // Passes the date as text, which BookRoomsActivity shows as-is.
        startActivity(BookRoomsActivity.createIntent(this, room, selectedDateText));
    }

    /**
     * Drives both the base activity's progress indicator and the in-layout loader; false hides the
     * loader with GONE rather than INVISIBLE.
     */
    public void showLoading(boolean visible) {
        if (visible) {
            showProgress();
        } else {
            hideProgress();
        }
        mLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rooms_booking);
        setHomeButtonEnabled(true);
        // Binds the views before setupRecycler and setDefaultDate touch mRVRooms and mTIEDate.
        ButterKnife.bind(this);
        setupRecycler();
        setDefaultDate();
    }

    protected void showDatePicker() {
        DatePickerDialog dpd = new DatePickerDialog();
        // Closes the dialog when the activity pauses, so it is never left open across a pause.
        dpd.dismissOnPause(true);
        // Both bounds use today's time of day: the latest date is one calendar month ahead and the
        // earliest is tomorrow.
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.MONTH, 1);
        dpd.setMaxDate(maxDate);
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DATE, 1);
        dpd.setMinDate(minDate);
        dpd.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // Only the date fields are set, so the time of day comes from now. The picker's
                // month is passed straight to Calendar.MONTH, which counts from 0.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                selectedDate = c.getTime();
                calendar.setTime(selectedDate);
                selectedDateText = AppUtils.formatDate(selectedDate);
                mTIEDate.setText(selectedDateText);
                loadRooms(selectedDateText);
            }
        });
        dpd.show(getFragmentManager(), "BookingDate");
    }

    @Override
    protected void onDestroy() {
        // Cancels any load still running so its callback does not touch views after the activity
        // is destroyed.
        super.onDestroy();
        if (roomsRequest != null) {
            roomsRequest.cancel();
        }
    }

}
