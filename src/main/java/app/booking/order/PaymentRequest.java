package app.booking.order;

import app.config.SessionManager;

import e.C;
import e.L;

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

    /**
     * The session token is read at build time. orderType must be non-null, and a null orderId is
     * sent as the text "null".
     */
    public HashMap<String, L> toParams() {
        HashMap<String, L> requestParams = new HashMap<>();

        C textType = C.a("text/plain");
        String token = SessionManager.getInstance()
                .getSession()
                .getToken();

        // Add fields
        requestParams.put("token", L.a(textType, token));
        // A Long goes out as plain digits, e.g. 1024 becomes "1024".
        requestParams.put("order_id", L.a(textType, String.valueOf(orderId)));
        requestParams.put("order_type", L.a(textType, String.valueOf(orderType.getId())));
        requestParams.put("payment_token", L.a(textType, paymentToken));
        requestParams.put("payment_status", L.a(textType, paymentStatus));
        return requestParams;
    }
}
