package app.booking.order;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

public class OrderResult {
    @a_2
    @c_2("order_id")
    private Long orderId;

    @a_2
    @c_2("order_type")
    private int orderType;

    public Long getOrderId() {
        return orderId;
    }

    /**
     * Unknown ids map to PACKAGE, so this never returns null.
     */
    public OrderType getOrderType() {
        return OrderType.fromId(orderType);
    }
}
