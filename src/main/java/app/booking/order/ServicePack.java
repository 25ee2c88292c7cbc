/*
 * Gson and Parcelable model of a bookable package: id, name, text price and validity, valid dates,
 * amenities, terms, a room flag, and separate child and adult prices. The Parcel constructor and
 * writeToParcel must keep the same field order, and ServicePackCreator rebuilds instances through
 * that constructor. getPriceRange turns the two prices into one display string.
 */
package app.booking.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServicePack implements Parcelable {
    public static final Creator<ServicePack> CREATOR = new ServicePackCreator();
    /**
     * Shared hi-IN locale for the currency format in getPriceRange.
     */
    private static final Locale indiaLocale = new Locale("hi", "IN");

    //region Fields
    @Expose
    @SerializedName("pack_id")
    private String packId;

    @Expose
    @SerializedName("pack_name")
    private String packName;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("validity")
    private String validity;

    @Expose
    @SerializedName("valid_dates")
    private List<String> validDates = new ArrayList<>();

    @Expose
    @SerializedName("amenities")
    private String amenities;

    @Expose
    @SerializedName("terms")
    private String terms;

    @Expose
    @SerializedName("is_room")
    private String isRoom;

    @Expose
    @SerializedName("ch_price")
    private Long chPrice;

    @Expose
    @SerializedName("ad_price")
    private Long adPrice;
    //endregion

    protected ServicePack(Parcel parcel) {
        // Reads fields in exactly the order writeToParcel writes them; validity comes before price
        // here, as in the writer, not as declared.
        packId = parcel.readString();
        packName = parcel.readString();
        validity = parcel.readString();
        price = parcel.readString();
        validDates = parcel.createStringArrayList();
        amenities = parcel.readString();
        terms = parcel.readString();
        isRoom = parcel.readString();
        // Each nullable price is preceded by a marker byte: 0 means null, anything else means a
        // long follows.
        if (parcel.readByte() == 0) {
            chPrice = null;
        } else {
            chPrice = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            adPrice = null;
        } else {
            adPrice = parcel.readLong();
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public Long getAdPrice() {
        return adPrice;
    }

    public String getAmenities() {
        return amenities;
    }

    public Long getChPrice() {
        return chPrice;
    }

    public String getPackId() {
        return packId;
    }

    public String getPackName() {
        return packName;
    }

    /**
     * The child price comes first, in hi-IN currency style with no decimals. For example, 500 and
     * 1200 give two whole amounts joined by " - ". A price the package lacks costs nothing, as in
     * the detail screen's total.
     */
    public String getPriceRange() {
        NumberFormat format = NumberFormat.getCurrencyInstance(indiaLocale);
        format.setMaximumFractionDigits(0);
        return String.format("%s - %s", format.format(chPrice != null ? chPrice : 0L), format.format(adPrice != null ? adPrice : 0L));
    }

    public String getIsRoom() {
        return isRoom;
    }

    public String getTerms() {
        return terms;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must mirror the Parcel constructor; a new field has to go in the same
        // position in both.
        parcel.writeString(packId);
        parcel.writeString(packName);
        parcel.writeString(validity);
        parcel.writeString(price);
        parcel.writeStringList(validDates);
        parcel.writeString(amenities);
        parcel.writeString(terms);
        parcel.writeString(isRoom);

        // Marker byte 1 then the long for a present price, 0 alone for null, e.g. chPrice 500
        // writes 1 then 500.
        if (chPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(chPrice);
        }
        if (adPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(adPrice);
        }
    }
}
