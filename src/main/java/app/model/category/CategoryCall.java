/*
 * Fetches the home data (banners, bookings, categories and reward) by posting an api key, and
 * passes the wrapped ApiResponse to the caller's ResultCallback through BaseCallback. The Call is
 * held so cancel can stop a pending fetch.
 */
package app.model.category;

import com.app.hotel.LoginApi;
import app.api.response.ApiResponse;
import com.network.api.ApiClient;
import com.network.api.BaseCallback;
import com.network.api.CallUtils;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResultCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class CategoryCall implements HttpService {

    private Call<ApiResponse<HomeData>> call;

    public void cancel() {
        CallUtils.cancelIfPending(call);
        // The reference is released only after CallUtils.isFinished reports the call finished.
        if (CallUtils.isFinished(call)) {
            call = null;
        }
    }

    /**
     * apiKey is sent as a single text/plain body part. Each enqueue replaces the stored call
     * without cancelling the previous one.
     */
    public void enqueue(ErrorParser errorParser,
                        ResultCallback<ApiResponse<HomeData>> resultCallback,
                        String apiKey) {
        LoginApi api = ApiClient.getInstance().createService(LoginApi.class);
        call = api.fetchHome(RequestBody.create(MediaType.parse("text/plain"), apiKey));
        call.enqueue(new BaseCallback<>(errorParser, resultCallback));
    }
}
