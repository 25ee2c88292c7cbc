package app.auth.login;

import app.data.api.LoginApi;
import app.api.response.ApiResponse;
import com.network.api.ApiClient;
import com.network.api.ApiError;
import com.network.api.CallUtils;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResponseHandler;
import com.network.api.ResultCallback;
import com.network.api.ValidatingCallback;

import c.c.b.o;

import com.aexyn.libservices.login.model.LoginRequest;
import com.aexyn.libservices.login.model.LoginResponse;

import e.L;
import e.z;

import g.b_2;
import g.u;

import java.util.HashMap;

public class LoginCall implements HttpService, ResponseHandler<ApiResponse<LoginResponse>> {
    public boolean isCanceled() {
        return CallUtils.isPending(call);
    }

    private b_2<ApiResponse<LoginResponse>> call;
    private ErrorParser converter;
    private ResultCallback<LoginResponse> callback;

    public void cancel() {
        CallUtils.cancelIfPending(call);
        if (CallUtils.isFinished(call)) {
            call = null;
        }
    }

    @Override
    public void deliver(ApiResponse<LoginResponse> loginResponse) {
        // A response that arrives before execute has stored both callback and converter is
        // dropped.
        if (callback != null && converter != null) {
            if (loginResponse.isSuccess()) {
                callback.onSuccess(loginResponse.getData());
            } else {
                // On failure the whole response, not just its message, goes to the converter to
                // build the ApiError.
                ApiError apiError = converter.parse(new o().a(loginResponse));
                callback.onError(apiError);
            }
        }
    }

    public void execute(ErrorParser converter,
                        ResultCallback<LoginResponse> resultCallback,
                        LoginRequest request) {
        LoginApi api = ApiClient.getInstance()
                .createService(LoginApi.class);

        HashMap<String, L> params = new HashMap<>();

        this.converter = converter;

        call = api.login(request.toParams());
        // The callback must be stored before the call is enqueued on the next line, because
        // deliver and onError read it.
        callback = resultCallback;
        call.a(new ValidatingCallback<ApiResponse<LoginResponse>>(converter, this));
    }

    @Override
    public void onError(ApiError error) {
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    public void handleResponse(u<ApiResponse<LoginResponse>> response) {
        // When the token header is present it is copied onto the response data before delivery, so
        // such a response must carry data.
        z headers = response.d();
        if (headers.a("token") != null)
            response.a().getData().setToken(headers.a("token"));
        deliver(response.a());
    }
}
