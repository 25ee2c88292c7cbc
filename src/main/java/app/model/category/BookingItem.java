package app.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

public class BookingItem implements Parcelable {

    public static final Creator<BookingItem> CREATOR = new BookingItemCreator();

    @a_2
    @c_2("image_url")
    public String imageUrl;

    @a_2
    @c_2("label")
    public String label;

    @a_2
    @c_2("type")
    public String type;

    /**
     * Same order as writeToParcel: imageUrl, label, type. A new field must go at the same spot in
     * both.
     */
    protected BookingItem(Parcel parcel) {
        imageUrl = parcel.readString();
        label = parcel.readString();
        type = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Null when type is absent or is not a known BookingType label.
     */
    public BookingType getType() {
        BookingType bookingType = null;
        if (type != null) {
            bookingType = BookingType.fromLabel(type);
        }
        return bookingType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(imageUrl);
        parcel.writeString(label);
        parcel.writeString(type);
    }
}
