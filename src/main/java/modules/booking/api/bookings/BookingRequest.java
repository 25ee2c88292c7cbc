/*
 * Fetches the signed-in user's bookings. It creates a LoginApi service from ApiClient, sends the
 * api key, and enqueues the call, so BaseCallback later passes either the list or the parsed error
 * to the listener.
 */
package modules.booking.api.bookings;

import com.app.hotel.LoginApi;
import app.api.response.ApiResponse;
import com.network.api.ApiClient;
import com.network.api.BaseCallback;
import com.network.api.ErrorParser;
import com.network.api.HttpService;
import com.network.api.ResultCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

import java.util.List;

public class BookingRequest implements HttpService {

    /**
     * Holds only the most recent call.
     */
    private Call<ApiResponse<List<Booking>>> call;

    /**
     * The api key is sent as a text/plain part. Each execute replaces the stored call.
     */
    public void execute(ErrorParser errorParser, ResultCallback<ApiResponse<List<Booking>>> listener, String apiKey) {
        call = ApiClient.getInstance().
                createService(LoginApi.class).
                getBookings(RequestBody.create(MediaType.parse("text/plain"), apiKey));

        // Returns at once. The listener is called later, when the response or failure arrives.
        call.enqueue(new BaseCallback<>(errorParser, listener));
    }
}
