package modules.booking.api.bookings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Booking from a parcel written by its writeToParcel.
 */
final class BookingCreator implements Parcelable.Creator<Booking> {

    @Override
    public Booking createFromParcel(Parcel parcel) {
        return new Booking(parcel);
    }

    @Override
    public Booking[] newArray(int size) {
        return new Booking[size];
    }
}
