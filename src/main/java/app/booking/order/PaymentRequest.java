/*
 * Builds the text multipart fields that report a payment result for an order: the order id and
 * type, the payment token and status, and the signed-in user's id as token.
 */
package app.booking.order;

import app.config.SessionManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;

public class PaymentRequest {
    //region Fields
    private Long orderId;
    private String paymentToken;
    private String paymentStatus;
    private OrderType orderType;
    //endregion

    public PaymentRequest(Long orderId, String paymentToken, String paymentStatus,OrderType orderType) {
        this.orderId = orderId;
        this.paymentToken = paymentToken;
        this.paymentStatus = paymentStatus;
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
        // A null orderId is sent as the text null through String.valueOf; order_type is the
        // numeric id, e.g. 2 for ROOM.
        requestParams.put("order_id", RequestBody.create(textType, String.valueOf(orderId)));
        requestParams.put("order_type", RequestBody.create(textType, String.valueOf(orderType.getId())));
        requestParams.put("payment_token", RequestBody.create(textType, paymentToken));
        requestParams.put("payment_status", RequestBody.create(textType, paymentStatus));
        return requestParams;
    }
}
