/*
 * Fetches the price list for the signed-in user on a given date. The user's id from SessionManager
 * and the date become two "text/plain" request bodies for the service's getPrices, and the queued
 * call reports through a BaseCallback built from the caller's errorParser and listener.
 */
package app.pricing.api;

import com.app.hotel.LoginApi;
import app.pricing.model.PriceItem;
import app.api.response.ApiResponse;
import com.network.api.ApiClient;
import com.network.api.BaseCallback;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResultCallback;
import app.config.SessionManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

import java.util.List;

public class PriceListRequest implements HttpService {

    private Call<ApiResponse<List<PriceItem>>> call;

    public void fetch(ErrorParser errorParser, ResultCallback<ApiResponse<List<PriceItem>>> listener,String date)
    {
        // The session must hold a user here, since getUser().getId() is read while the request is
        // built. Each fetch replaces the stored call.
        call = ApiClient.getInstance().
                createService(LoginApi.class).
                getPrices(RequestBody.create(MediaType.parse("text/plain"), SessionManager.getInstance().getUser().getId()),
                RequestBody.create(MediaType.parse("text/plain"), date));

        call.enqueue(new BaseCallback<>(errorParser, listener));
    }
}
