/*
 * Posts feedback to the server and hands the wrapped StatusResponse to the caller's ResultCallback
 * through BaseCallback. The Call is kept so cancel can stop it.
 */
package app.api.feedback;

import com.app.hotel.LoginApi;
import app.api.response.ApiResponse;
import com.network.api.ApiClient;
import com.network.api.BaseCallback;
import com.network.api.CallUtils;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResultCallback;

import retrofit2.Call;

public class FeedbackCall implements HttpService {

    private Call<ApiResponse<StatusResponse>> call;

    public void cancel() {
        CallUtils.cancelIfPending(call);
        // The stored call is released only once CallUtils.isFinished reports it finished.
        if (CallUtils.isFinished(call)) {
            call = null;
        }
    }

    public void enqueue(ErrorParser errorParser,
                        ResultCallback<ApiResponse<StatusResponse>> resultCallback,
                        FeedbackRequest fields) {
        LoginApi api = ApiClient.getInstance().createService(LoginApi.class);
        // Each enqueue replaces the stored call, so cancel afterwards reaches only the latest
        // request.
        call = api.submitFeedback(fields.toParams());
        call.enqueue(new BaseCallback<>(errorParser, resultCallback));
    }
}
