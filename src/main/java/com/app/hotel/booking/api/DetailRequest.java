/*
 * Places a pack order. BookingRequest.toParams() is sent through the service's orderPack, and an
 * ApiResponse of OrderResult comes back to the listener through a BaseCallback built with the
 * given errorParser.
 */
package com.app.hotel.booking.api;

import com.app.hotel.LoginApi;
import app.booking.order.BookingRequest;
import app.booking.order.OrderResult;
import app.api.response.ApiResponse;
import com.network.api.ApiClient;
import com.network.api.BaseCallback;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResultCallback;

import retrofit2.Call;

public class DetailRequest implements HttpService {

    private Call<ApiResponse<OrderResult>> call;


    /**
     * Each fetch replaces the stored call reference.
     */
    public void fetch(ErrorParser errorParser, ResultCallback<ApiResponse<OrderResult>> listener,BookingRequest orderedPackRequest){
        call = ApiClient.getInstance().createService(LoginApi.class).orderPack(orderedPackRequest.toParams());
        call.enqueue(new BaseCallback<>(errorParser, listener));
    }

}
