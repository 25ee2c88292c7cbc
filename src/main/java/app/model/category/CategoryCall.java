package app.model.category;

import app.data.api.LoginApi;
import app.api.response.ApiResponse;
import com.network.api.ApiClient;
import com.network.api.BaseCallback;
import com.network.api.CallUtils;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResultCallback;

import e.C;
import e.L;

import g.b_2;

public class CategoryCall implements HttpService {

    private b_2<ApiResponse<HomeData>> call;

    /**
     * The reference is cleared only after the call has finished.
     */
    public void cancel() {
        CallUtils.cancelIfPending(call);
        if (CallUtils.isFinished(call)) {
            call = null;
        }
    }

    /**
     * answers is sent as a single text/plain body part. Each enqueue replaces the stored call
     * without cancelling the previous one.
     */
    public void enqueue(ErrorParser converter,
                        ResultCallback<ApiResponse<HomeData>> resultCallback,
                        String answers) {
        LoginApi api = ApiClient.getInstance().createService(LoginApi.class);
        call = api.fetchHome(L.a(C.a("text/plain"), answers));
        call.a(new BaseCallback<>(converter, resultCallback));
    }
}
