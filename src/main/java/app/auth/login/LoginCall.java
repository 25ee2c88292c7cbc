package app.auth.login;

import com.app.hotel.LoginApi;
import app.api.response.ApiResponse;
import com.network.api.ApiClient;
import com.network.api.ApiError;
import com.network.api.CallUtils;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResponseHandler;
import com.network.api.ResultCallback;
import com.network.api.ValidatingCallback;

import com.google.gson.Gson;

import com.aexyn.libservices.login.model.LoginRequest;
import com.aexyn.libservices.login.model.LoginResponse;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Response;

public class LoginCall implements HttpService, ResponseHandler<ApiResponse<LoginResponse>> {
    public boolean isRunning() {
        return CallUtils.isPending(call);
    }

    private Call<ApiResponse<LoginResponse>> call;
    private ErrorParser errorParser;
    private ResultCallback<LoginResponse> callback;

    public void cancel() {
        CallUtils.cancelIfPending(call);
        if (CallUtils.isFinished(call)) {
            call = null;
        }
    }

    @Override
    public void onSuccess(ApiResponse<LoginResponse> loginResponse) {
        // A response that arrives before execute has stored both callback and errorParser is
        // dropped.
        if (callback != null && errorParser != null) {
            if (loginResponse.isSuccess()) {
                callback.onSuccess(loginResponse.getData());
            } else {
                // On failure the whole response, not just its message, goes to the errorParser to
                // build the ApiError.
                ApiError apiError = errorParser.parse(new Gson().toJson(loginResponse));
                callback.onError(apiError);
            }
        }
    }

    public void execute(ErrorParser errorParser,
                        ResultCallback<LoginResponse> resultCallback,
                        LoginRequest request) {
        LoginApi api = ApiClient.getInstance()
                .createService(LoginApi.class);

        this.errorParser = errorParser;

        call = api.login(request.toParams());
        // The callback must be stored before the call is enqueued on the next line, because
        // onSuccess and onError read it.
        callback = resultCallback;
        call.enqueue(new ValidatingCallback<ApiResponse<LoginResponse>>(errorParser, this));
    }

    @Override
    public void onError(ApiError error) {
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    public void handleResponse(Response<ApiResponse<LoginResponse>> response) {
        // When the token header is present it is copied onto the response data before delivery; a
        // response without data goes on as it is.
        Headers headers = response.headers();
        if (headers.get("token") != null && response.body().getData() != null)
            response.body().getData().setToken(headers.get("token"));
        onSuccess(response.body());
    }
}
