/*
 * Collects the choices for one booking and turns them into the text multipart fields of an order
 * request, adding the signed-in user's id as the token. Three constructors fill different groups:
 * two set adult and child counts, one sets room count, extra beds and bed type. toParams picks
 * which group to send by orderType, so the constructor used should fit that type; fields a
 * constructor leaves unset go out as their defaults.
 */
package app.booking.order;

import app.config.SessionManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;

public class BookingRequest {
    //region Fields
    private String packId;
    private String bookingDate;
    private int adults;
    private int children;
    private boolean roomRequired;
    private long amount;
    private OrderType orderType;
    private int totalRoom;
    private int extraBeds;
    private String bedType;
    //endregion

    public BookingRequest(String packId, String bookingDate, int adults, int children,
                          long amount, OrderType orderType) {
        // Room fields stay at their defaults (0 rooms, 0 extra beds, no bed type) and roomRequired
        // stays false.
        this.packId = packId;
        this.bookingDate = bookingDate;
        this.adults = adults;
        this.children = children;
        this.amount = amount;
        this.orderType = orderType;
    }

    /**
     * Same as the first constructor but also records roomRequired; in the parameter list amount
     * comes before roomRequired.
     */
    public BookingRequest(String packId, String bookingDate, int adults, int children,
                          long amount, boolean roomRequired, OrderType orderType) {
        this.packId = packId;
        this.bookingDate = bookingDate;
        this.adults = adults;
        this.children = children;
        this.amount = amount;
        this.roomRequired = roomRequired;
        this.orderType = orderType;
    }

    /**
     * In this room constructor extraBeds comes before totalRoom in the parameter list, the reverse
     * of the field order; adults and children stay 0.
     */
    public BookingRequest(String packId, String bookingDate, int extraBeds, int totalRoom,
                          String bedType, long amount, OrderType orderType) {
        this.packId = packId;
        this.bookingDate = bookingDate;
        this.totalRoom = totalRoom;
        this.extraBeds = extraBeds;
        this.bedType = bedType;
        this.amount = amount;
        this.orderType = orderType;
    }

    public HashMap<String, RequestBody> toParams() {
        HashMap<String, RequestBody> requestParams = new HashMap<>();

        MediaType textType = MediaType.parse("text/plain");
        // getUser() is dereferenced directly, so a user must be in the session when toParams runs.
        String token = SessionManager.getInstance()
                .getUser()
                .getId();

        // Add fields
        requestParams.put("token", RequestBody.create(textType, token));
        requestParams.put("pack_id", RequestBody.create(textType, packId));
        requestParams.put("order_type", RequestBody.create(textType, String.valueOf(orderType.getId())));
        requestParams.put("booking_date", RequestBody.create(textType, bookingDate));
        // Only ROOM sends total_room, bed_type and extra_beds; TICKET and PACKAGE send
        // total_adults and total_childs instead. For example ROOM with totalRoom 2 sends
        // total_room=2 and no adult count.
        if (orderType == OrderType.ROOM) {
            requestParams.put("total_room", RequestBody.create(textType, String.valueOf(totalRoom)));
            requestParams.put("bed_type", RequestBody.create(textType, bedType));
            requestParams.put("extra_beds", RequestBody.create(textType, String.valueOf(extraBeds)));
        } else {
            requestParams.put("total_adults", RequestBody.create(textType, String.valueOf(adults)));
            requestParams.put("total_childs", RequestBody.create(textType, String.valueOf(children)));
        }
        // room_required and amount go with every order type; roomRequired is sent as the text true
        // or false.
        requestParams.put("room_required", RequestBody.create(textType, String.valueOf(roomRequired)));
        requestParams.put("amount", RequestBody.create(textType, String.valueOf(amount)));
        return requestParams;
    }
}
