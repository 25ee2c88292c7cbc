package com.app.hotel.booking.api;

import com.app.hotel.LoginApi;
import app.booking.order.ServicePack;
import app.api.response.ApiResponse;
import com.network.api.ApiClient;
import com.network.api.BaseCallback;
import com.network.api.CallUtils;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResultCallback;
import app.config.SessionManager;

import e.C;
import e.L;

import g.b_2;

import java.util.List;

public class ListRequest implements HttpService {
    private b_2<ApiResponse<List<ServicePack>>> call;

    /**
     * The stored call is cleared only once CallUtils reports it finished. A call still pending
     * after the cancel attempt stays referenced.
     */
    public void cancel() {
        CallUtils.cancelIfPending(call);
        if (CallUtils.isFinished(call)) {
            call = null;
        }
    }

    /**
     * getUser() must return a user here, or getId() throws before any call is built.
     */
    public void search(ErrorParser context, ResultCallback<ApiResponse<List<ServicePack>>> listener,String site_id)
    {
        call = ApiClient.getInstance().
                createService(LoginApi.class).
                getServicePacks(L.a(C.a("text/plain"), SessionManager.getInstance().getUser().getId()),
                        L.a(C.a("text/plain"), site_id));

        call.a(new BaseCallback<>(context, listener));
    }
}
