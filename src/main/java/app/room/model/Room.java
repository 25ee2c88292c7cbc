/*
 * Models one room offer, filled from JSON by Gson through the @SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel flattens the fields in one fixed
 * order, and the Parcel constructor rebuilds them in that same order. RoomCreator calls that
 * constructor on behalf of CREATOR.
 */
package app.room.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Room implements Parcelable {

    @Expose
    @SerializedName("room_id")
    private String roomId;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("bed")
    private String bed;

    @Expose
    @SerializedName("rate")
    private String rate;

    @Expose
    @SerializedName("total_room")
    private String totalRoom;

    @Expose
    @SerializedName("avilable_room")
    private Long availableRoom;

    @Expose
    @SerializedName("single_bed_price")
    private Long singleBedPrice;

    @Expose
    @SerializedName("double_bed_price")
    private Long doubleBedPrice;

    @Expose
    @SerializedName("extra_bed_price")
    private Long extraBedPrice;

    @Expose
    @SerializedName("terms")
    private String terms;


    /**
     * Must read in exactly the order writeToParcel writes: roomId, type, bed, rate and totalRoom,
     * then the four Longs, then terms. Reordering one side without the other shifts every later
     * value.
     */
    protected Room(Parcel in) {
        this.roomId = in.readString();
        this.type = in.readString();
        this.bed = in.readString();
        this.rate = in.readString();
        this.totalRoom = in.readString();
        // each nullable Long is preceded by a presence byte
        if (in.readByte() == 0) {
            availableRoom = null;
        } else {
            availableRoom = in.readLong();
        }
        if (in.readByte() == 0) {
            singleBedPrice = null;
        } else {
            singleBedPrice = in.readLong();
        }
        if (in.readByte() == 0) {
            doubleBedPrice = null;
        } else {
            doubleBedPrice = in.readLong();
        }
        if (in.readByte() == 0) {
            extraBedPrice = null;
        } else {
            extraBedPrice = in.readLong();
        }
        this.terms = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild Room objects from a Parcel, and it
     * delegates to RoomCreator.
     */
    public static final Creator<Room> CREATOR = new RoomCreator();



    public Long getAvailableRoom() {
        return availableRoom;
    }

    public Long getDoubleBedPrice() {
        return doubleBedPrice;
    }

    /**
     * Unlike the other Long getters, this one turns a missing extra bed price into 0L, so callers
     * can add it to a total without a null check.
     */
    public Long getExtraBedPrice() {
        return extraBedPrice != null ? extraBedPrice : 0L;
    }

    public String getRoomId() {
        return roomId;
    }

    public Long getSingleBedPrice() {
        return singleBedPrice;
    }

    public String getTerms() {
        return terms;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.roomId);
        parcel.writeString(this.type);
        parcel.writeString(this.bed);
        parcel.writeString(this.rate);
        parcel.writeString(this.totalRoom);
        // A null is written as the single byte 0, and a value as byte 1 followed by the long. For
        // example, availableRoom null and singleBedPrice 500 write 0, then 1 and 500.
        if (availableRoom == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(availableRoom);
        }
        if (singleBedPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(singleBedPrice);
        }
        if (doubleBedPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(doubleBedPrice);
        }
        if (extraBedPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(extraBedPrice);
        }
        parcel.writeString(this.terms);
    }
}
