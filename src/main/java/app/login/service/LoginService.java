package app.login.service;

import com.app.hotel.LoginApi;
import app.api.response.ApiResponse;
import app.config.SessionManager;
import com.network.api.ApiClient;
import com.network.api.BaseCallback;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResultCallback;
import app.signup.request.SignupRequest;
import com.aexyn.libservices.login.model.LoginResponse;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class LoginService implements HttpService {

    /**
     * Holds only the most recent call; each update replaces it.
     */
    private Call<ApiResponse<LoginResponse>> call;

    public void updateProfile(ErrorParser errorParser,
                              ResultCallback<ApiResponse<LoginResponse>> callback,
                              SignupRequest requestModel) {
        // The configured API key is sent as a plain-text part next to the request parameters.
        call = ApiClient.getInstance()
                .createService(LoginApi.class)
                .updateProfile(
                        requestModel.toParams(),
                        RequestBody.create(MediaType.parse("text/plain"), SessionManager.getInstance().getConfig().getApiKey())
                );
        // The call is queued rather than run in place, so updateProfile returns before any response,
        // and the outcome reaches callback through errorParser.
        call.enqueue(new BaseCallback<>(errorParser, callback));
    }

}
