/*
 * Submits a payment for a booking. The PaymentRequest's parameters go to the service's
 * makePayment, and the result, an ApiResponse wrapping a Booking, reaches the caller's listener
 * through a BaseCallback.
 */
package com.app.hotel.booking.api;

import com.app.hotel.LoginApi;
import app.booking.order.PaymentRequest;
import modules.booking.api.bookings.Booking;
import app.api.response.ApiResponse;
import com.network.api.ApiClient;
import com.network.api.BaseCallback;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResultCallback;

import retrofit2.Call;

public class ActionRequest implements HttpService {

    private Call<ApiResponse<Booking>> call;

    /**
     * Sends postOrderedPackRequest.toParams() and hands listener and errorParser to a BaseCallback.
     * Each fetch replaces the stored call.
     */
    public void fetch(ErrorParser errorParser, ResultCallback<ApiResponse<Booking>> listener,PaymentRequest postOrderedPackRequest){
        // The call is built and enqueued in one step. Retrofit's enqueue runs asynchronously, so
        // fetch returns before any callback fires.
        call = ApiClient.getInstance().createService(LoginApi.class).makePayment(postOrderedPackRequest.toParams());
        call.enqueue(new BaseCallback<>(errorParser, listener));
    }
}
