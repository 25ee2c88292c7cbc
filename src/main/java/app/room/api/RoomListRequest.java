/*
 * Searches rooms for the signed-in user on a date and lets the caller cancel that search. search
 * builds the getRooms call, stores it and enqueues it with a BaseCallback that passes the result
 * or error to the listener. cancel and each later search act on that one stored call.
 */
package app.room.api;

import com.app.hotel.LoginApi;
import app.api.response.ApiResponse;
import app.room.model.Room;
import com.network.api.ApiClient;
import com.network.api.BaseCallback;
import com.network.api.CallUtils;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResultCallback;
import app.config.SessionManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

import java.util.List;

public class RoomListRequest implements HttpService {

    private Call<ApiResponse<List<Room>>> call;

    /**
     * Cancels the stored call if CallUtils reports it pending. The reference is dropped only when
     * CallUtils.isFinished is true; otherwise it stays stored.
     */
    public void cancel() {
        CallUtils.cancelIfPending(call);
        if (CallUtils.isFinished(call)) {
            call = null;
        }
    }

    /**
     * getUser() must return a user, because getId() is read before the call is built. Both the
     * user id and date are passed with "text/plain".
     */
    public void search(ErrorParser errorParser, ResultCallback<ApiResponse<List<Room>>> listener,String date)
    {
        call = ApiClient.getInstance().
                createService(LoginApi.class).
                getRooms(RequestBody.create(MediaType.parse("text/plain"), SessionManager.getInstance().getUser().getId()),
                        RequestBody.create(MediaType.parse("text/plain"), date));

        call.enqueue(new BaseCallback<>(errorParser, listener));
    }
}
