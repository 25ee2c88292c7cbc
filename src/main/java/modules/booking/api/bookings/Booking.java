/*
 * Parcelable model of one order. Gson decodes it from the bookings and payment answers, and it can
 * be passed between screens as a Parcel. writeToParcel and the Parcel constructor, reached through
 * CREATOR and BookingCreator, must handle the same fields in the same order. Each nullable Long is
 * preceded by a presence byte, and each boolean travels as one byte. The getters return the fields
 * unchanged, except the order type, which is mapped through OrderType.fromId.
 */
package modules.booking.api.bookings;

import android.os.Parcel;
import android.os.Parcelable;

import app.booking.order.OrderType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of the user as the server reports it: what was booked, for which date, and how the
 * payment went.
 */
public class Booking implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild a Booking from a Parcel. It delegates
     * to BookingCreator.
     */
    public static final Creator<Booking> CREATOR = new BookingCreator();

    //region Fields
    @Expose
    @SerializedName("order_id")
    private Long orderId;

    /**
     * The booking id is text, separate from the numeric order id above.
     */
    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    /**
     * Kept as the raw int from the server and mapped to OrderType only when read.
     */
    @Expose
    @SerializedName("order_type")
    private int orderType;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("order_detail")
    private String orderDetail;

    @Expose
    @SerializedName("customer_name")
    private String customerName;

    @Expose
    @SerializedName("booking_date")
    private String bookingDate;

    @Expose
    @SerializedName("visit_date")
    private String visitDate;

    /**
     * Counts are primitive ints, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("total_adults")
    private int adultCount;

    @Expose
    @SerializedName("total_childs")
    private int childCount;

    @Expose
    @SerializedName("total_room")
    private int roomCount;

    @Expose
    @SerializedName("bed_type")
    private String beddingType;

    @Expose
    @SerializedName("extra_beds")
    private int extraBedCount;

    /**
     * Boxed so that a missing amount stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("amount")
    private Long totalAmount;

    @Expose
    @SerializedName("payment_status")
    private String paymentStatusText;

    /**
     * A missing is_paid or is_confirmed reads as false.
     */
    @Expose
    @SerializedName("is_paid")
    private boolean paid;

    @Expose
    @SerializedName("is_confirmed")
    private boolean confirmed;

    @Expose
    @SerializedName("amenities")
    private String amenities;
    //endregion

    protected Booking(Parcel parcel) {
        // Read order must mirror writeToParcel.
        if (parcel.readByte() == 0) {
            // A presence byte of 0 means writeToParcel wrote no long after it.
            orderId = null;
        } else {
            // A byte of 1 means the long value follows.
            orderId = parcel.readLong();
        }
        bookingId = parcel.readString();
        orderType = parcel.readInt();
        title = parcel.readString();
        orderDetail = parcel.readString();
        customerName = parcel.readString();
        bookingDate = parcel.readString();
        visitDate = parcel.readString();
        adultCount = parcel.readInt();
        childCount = parcel.readInt();
        roomCount = parcel.readInt();
        beddingType = parcel.readString();
        extraBedCount = parcel.readInt();
        // The second nullable Long uses the same presence byte scheme.
        if (parcel.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = parcel.readLong();
        }
        paymentStatusText = parcel.readString();
        // Any nonzero byte reads as true, which matches the 1 that writeToParcel writes.
        paid = parcel.readByte() != 0;
        confirmed = parcel.readByte() != 0;
        amenities = parcel.readString();
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getBookingId() {
        return bookingId;
    }

    /**
     * Same id mapping as OrderResult: unknown ids are PACKAGE.
     */
    public OrderType getOrderType() {
        // The mapping runs on every call, and the stored int is never changed.
        return OrderType.fromId(orderType);
    }

    public String getTitle() {
        return title;
    }

    public String getOrderDetail() {
        return orderDetail;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public int getChildCount() {
        return childCount;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public String getBeddingType() {
        return beddingType;
    }

    public int getExtraBedCount() {
        return extraBedCount;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public String getPaymentStatusText() {
        return paymentStatusText;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public String getAmenities() {
        return amenities;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // For example, an orderId of 42 writes byte 1 then long 42, and a null orderId writes only
        // byte 0.
        if (orderId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(orderId);
        }
        parcel.writeString(bookingId);
        parcel.writeInt(orderType);
        parcel.writeString(title);
        parcel.writeString(orderDetail);
        parcel.writeString(customerName);
        parcel.writeString(bookingDate);
        parcel.writeString(visitDate);
        parcel.writeInt(adultCount);
        parcel.writeInt(childCount);
        parcel.writeInt(roomCount);
        parcel.writeString(beddingType);
        parcel.writeInt(extraBedCount);
        // totalAmount is written with the same flag so the constructor reads it at the matching
        // position.
        if (totalAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(totalAmount);
        }
        parcel.writeString(paymentStatusText);
        // Booleans are written as 1 or 0 because the bytes are read back in this order.
        parcel.writeByte((byte) (paid ? 1 : 0));
        parcel.writeByte((byte) (confirmed ? 1 : 0));
        // Must stay last in step with the constructor. A new field has to go in the same position
        // in both methods, or every later read shifts.
        parcel.writeString(amenities);
    }
}
