/*
 * Gson and Parcelable model of one booking entry in the home data: image URL, label and a type
 * text that getType maps to BookingType.
 */
package app.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingItem implements Parcelable {

    public static final Creator<BookingItem> CREATOR = new BookingItemCreator();

    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    @Expose
    @SerializedName("label")
    public String label;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Reads the three strings in the order writeToParcel writes them.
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
     * The null check is needed because fromLabel switches on the string, which throws on null.
     * Unknown text also gives null: "Tickets" gives TICKET but "tickets" gives null.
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
