package app.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

public class CategoryBanner implements Parcelable {
    public static final Creator<CategoryBanner> CREATOR = new CategoryBannerCreator();

    //region Fields
    @a_2
    @c_2("image_url")
    public String imageUrl;

    @a_2
    @c_2("label")
    public String label;

    @a_2
    @c_2("type")
    public String type;

    @a_2
    @c_2("category_id")
    public String categoryId;
    //endregion

    protected CategoryBanner(Parcel parcel) {
        // Read order must match writeToParcel exactly: imageUrl, label, type, categoryId. A parcel
        // keeps no field names.
        imageUrl = parcel.readString();
        label = parcel.readString();
        type = parcel.readString();
        categoryId = parcel.readString();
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
     * Null when type is missing or is not a label BookingType knows; fromLabel cannot take null.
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
        parcel.writeString(categoryId);
    }
}
