package com.network.api;

import retrofit2.Call;

public class CallUtils {

    /**
     * Cancels the call if it has not been cancelled yet. Cancelling a call that has already
     * answered does nothing.
     *
     * @param call The call that you want to attempt cancellation for.
     * @param <T> The type of the call
     * @return true if the call has been cancelled, false otherwise.
     */
    public static <T> boolean cancelIfPending(Call<T> call) {
        if (isPending(call)) {
            call.cancel();
            return true;
        }
        return false;
    }

    /**
     * @param call The invocation which may or may not be pending.
     * @param <T> The type of the call
     * @return true if the call is not null and has not been cancelled, false otherwise
     */
    public static <T> boolean isPending(Call<T> call) {
        return call != null && !isCompleted(call);
    }

    /**
     * @param call The invocation which may or may not be done.
     * @param <T> The type of the call
     * @return true if the call is not null and has been cancelled, false otherwise.
     */
    public static <T> boolean isFinished(Call<T> call) {
        return call != null && isCompleted(call);
    }

    // Retrofit counts a call as executed as soon as it is enqueued, so that can't tell a call in
    // flight from one that has answered: only a cancel ends it here.
    private static <T> boolean isCompleted(Call<T> call) {
        return call.isCanceled();
    }

}
