/*
 * Parcelable creator behind BookingItem.CREATOR: rebuilds one item through its Parcel constructor,
 * or allocates an empty array of the asked size.
 */
package app.model.category;

import android.os.Parcel;
import android.os.Parcelable;

final class BookingItemCreator implements Parcelable.Creator<BookingItem> {

    @Override
    public BookingItem createFromParcel(Parcel parcel) {
        return new BookingItem(parcel);
    }

    @Override
    public BookingItem[] newArray(int size) {
        return new BookingItem[size];
    }
}
