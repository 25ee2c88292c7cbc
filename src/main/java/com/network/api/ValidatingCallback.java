/*
 * Works like BaseCallback, but a successful response with a body goes whole to the handler's
 * handleResponse instead of onSuccess.
 */
package com.network.api;

import retrofit2.Call;
import retrofit2.Response;

public class ValidatingCallback<T> extends BaseCallback<T> {
    public ValidatingCallback(ErrorParser errorParser, ResponseHandler<T> responseHandler) {
        super(errorParser, responseHandler);
    }

    /**
     * The cast to ResponseHandler below holds because the only constructor takes a
     * ResponseHandler, which becomes callback.
     */
    @Override // com.network.api.BaseCallback, retrofit2.Callback
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            handleErrorBody(response);
        } else if (response.body() == null) {
            this.callback.onError(new ApiError(ErrorStrings.unable_to_receive_data));
        } else {
            ((ResponseHandler) this.callback).handleResponse(response);
        }
    }
}
