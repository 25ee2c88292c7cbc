/*
 * Turns Retrofit call results into ResultCallback calls. A successful response with a body goes to
 * onSuccess, while an empty body, an HTTP error or a failed call becomes an ApiError with an int
 * code. Error bodies are read as text and given to the ErrorParser when there is one, and a 401 is
 * then also posted on the EventBus.
 */
package com.network.api;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class BaseCallback<T> implements Callback<T> {
    protected final ResultCallback<T> callback;
    protected final ErrorParser errorParser;

    public BaseCallback(ErrorParser errorParser, ResultCallback<T> resultCallback) {
        this.errorParser = errorParser;
        this.callback = resultCallback;
    }

    // Announces a 401 response on the event bus.
    private void handleUnauthorized(Response<T> response) {
        if (response.code() == 401) {
            EventBus.getDefault().post(new UnauthorizedEvent());
        }
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // A successful status with no body, such as a 204, still counts as an error.
            if (response.body() == null) {
                this.callback.onError(new ApiError(ErrorStrings.unable_to_receive_data));
                return;
            }
            this.callback.onSuccess(response.body());
            Log.d("Data", "Received" + response.toString());
            return;
        }
        handleErrorBody(response);
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<T> call, Throwable throwable) {
        // A call cancelled by its screen was given up on purpose: nobody waits for its answer.
        if (call.isCanceled()) {
            return;
        }
        ApiError apiError;
        // Refused connections, unknown hosts and timeouts map to the network error code; any other
        // failure, including a body that fails to convert, gets the generic code.
        if ((throwable instanceof ConnectException) || (throwable instanceof UnknownHostException) || (throwable instanceof SocketTimeoutException)) {
            apiError = new ApiError(ErrorStrings.network_error_occurred);
        } else {
            apiError = new ApiError(ErrorStrings.some_error_occurred);
        }
        apiError.setCause(throwable);
        this.callback.onError(apiError);
    }

    protected void handleErrorBody(Response<T> response) {
        try {
            // errorBody() is read whole as text; an IOException while reading falls through to the
            // generic error.
            String payload = response.errorBody().string();
            Log.e("Error payload", payload);
            if (this.errorParser != null) {
                this.callback.onError(this.errorParser.parse(payload));
                // The parsed error reaches the callback before the 401 event is posted, and no
                // event is posted when there is no parser.
                handleUnauthorized(response);
                return;
            }
            this.callback.onError(new ApiError(ErrorStrings.some_error_occurred));
        } catch (IOException e) {
            e.printStackTrace();
            this.callback.onError(new ApiError(ErrorStrings.some_error_occurred));
        }
    }
}
