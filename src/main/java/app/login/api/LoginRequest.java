package app.login.api;

import com.app.hotel.LoginApi;
import app.api.response.ApiResponse;
import app.signup.form.SignupForm;
import com.google.gson.Gson;
import com.network.api.ApiClient;
import com.network.api.ApiError;
import com.network.api.CallUtils;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResponseHandler;
import com.network.api.ResultCallback;
import com.network.api.ValidatingCallback;

import com.aexyn.libservices.login.model.LoginResponse;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the signup response itself so the token header can be copied into the data before the
 * listener sees it.
 */
public class LoginRequest implements HttpService, ResponseHandler<ApiResponse<LoginResponse>> {

    private Call<ApiResponse<LoginResponse>> call;
    private ResultCallback<LoginResponse> listener;
    private ErrorParser errorParser;

    public void cancel() {
        CallUtils.cancelIfPending(call);
        if (CallUtils.isFinished(call)) {
            call = null;
        }
    }


    /**
     * Nothing is delivered until signup has set both listener and errorParser. A failed response is
     * turned back into JSON with Gson and given to errorParser.parse, so the listener receives the
     * parsed error, not the data.
     */
    @Override
    public void onSuccess(ApiResponse<LoginResponse> response) {
        if (listener != null && errorParser != null) {
            if (response.isSuccess()) {
                listener.onSuccess(response.getData());
            } else {
                String str = new Gson().toJson(response);
                listener.onError(errorParser.parse(str));
            }
        }
    }

    /**
     * listener and errorParser are stored before the call starts, so onSuccess and onError find
     * them already set.
     */
    public void signup(ErrorParser errorParser, ResultCallback<LoginResponse> listener, SignupForm signupForm) {
        call = ApiClient.getInstance().createService(LoginApi.class).signup(signupForm.toParams());
        this.listener = listener;
        this.errorParser = errorParser;
        call.enqueue(new ValidatingCallback<>(errorParser, this));
    }

    /**
     * Unlike onSuccess, this needs only a listener, so errorParser may still be null.
     */
    @Override
    public void onError(ApiError apiError) {
        if (listener != null) {
            listener.onError(apiError);
        }
    }

    /**
     * Order matters: the token is set before onSuccess, so the listener's LoginResponse already
     * carries it.
     */
    @Override
    public void handleResponse(Response<ApiResponse<LoginResponse>> response) {
        final Headers headers = response.headers();
        // the session token comes back as a response header
        if (headers.get("token") != null && response.body().getData() != null) {
            response.body().getData().setToken(headers.get("token"));
        }
        onSuccess(response.body());
    }

    public boolean isRunning() {
        return CallUtils.isPending(call);
    }

}
