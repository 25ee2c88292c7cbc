/*
 * Gson and Parcelable model of a banner: image URL, label, a type text that getType maps to
 * BookingType, and a category id kept as a string.
 */
package app.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryBanner implements Parcelable {
    public static final Creator<CategoryBanner> CREATOR = new CategoryBannerCreator();

    //region Fields
    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    @Expose
    @SerializedName("label")
    public String label;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("category_id")
    public String categoryId;
    //endregion

    protected CategoryBanner(Parcel parcel) {
        // Reads the four strings in the same order writeToParcel writes them; any of them may be
        // null.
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
     * type is checked before fromLabel, whose switch would throw on null; text that matches no
     * label also gives null.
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
