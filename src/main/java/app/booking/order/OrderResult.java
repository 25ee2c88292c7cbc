/*
 * Gson model of a created order: its id and numeric order type.
 */
package app.booking.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderResult implements Serializable {
    @Expose
    @SerializedName("order_id")
    private Long orderId;

    @Expose
    @SerializedName("order_type")
    private int orderType;

    public Long getOrderId() {
        return orderId;
    }

    /**
     * Maps the number through OrderType.fromId, so any unknown value, including an absent 0, gives
     * PACKAGE.
     */
    public OrderType getOrderType() {
        return OrderType.fromId(orderType);
    }
}
