/*
 * Retrofit interface naming the backend endpoints. Each method posts a multipart form to a path
 * resolved against the client's base URL and returns a Call that Gson decodes into an ApiResponse
 * wrapping the listed type. A Call does nothing until the caller enqueues or executes it, as
 * BookingRequest does after creating the service through ApiClient. A map argument supplies its
 * own part names, as LoginRequest.toParams does, and a @Part argument is sent under the name in
 * its annotation.
 */
package com.app.hotel;

import app.api.feedback.StatusResponse;
import app.api.response.ApiResponse;
import app.booking.order.OrderResult;
import app.booking.order.ServicePack;
import app.model.category.HomeData;
import app.pricing.model.PriceItem;
import app.room.model.Room;

import com.aexyn.libservices.login.model.LoginResponse;

import modules.booking.api.bookings.Booking;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import java.util.List;
import java.util.Map;

/**
 * The backend's calls. Every call is a multipart POST; the answer is an ApiResponse.
 */
public interface LoginApi {

    /**
     * Takes the map from LoginRequest.toParams.
     */
    @Multipart
    @POST("login")
    Call<ApiResponse<LoginResponse>> login(@PartMap Map<String, RequestBody> params);

    /**
     * The api key travels as its own part next to the map's profile fields. The answer is the same
     * user model that login returns.
     */
    @Multipart
    @POST("profile")
    Call<ApiResponse<LoginResponse>> updateProfile(@PartMap Map<String, RequestBody> params,
                                                   @Part("api_key") RequestBody apiKey);

    @Multipart
    @POST("signup")
    Call<ApiResponse<LoginResponse>> signup(@PartMap Map<String, RequestBody> params);

    /**
     * These endpoints identify the user by the api key alone.
     */
    @Multipart
    @POST("home")
    Call<ApiResponse<HomeData>> fetchHome(@Part("api_key") RequestBody apiKey);

    @Multipart
    @POST("enquiry")
    Call<ApiResponse<StatusResponse>> submitFeedback(@PartMap Map<String, RequestBody> params);

    /**
     * Prices, rooms and packages are each asked for with a user_id and a date, not the api key.
     */
    @Multipart
    @POST("prices")
    Call<ApiResponse<List<PriceItem>>> getPrices(@Part("user_id") RequestBody userId,
                                                 @Part("date") RequestBody date);

    @Multipart
    @POST("rooms")
    Call<ApiResponse<List<Room>>> getRooms(@Part("user_id") RequestBody userId,
                                           @Part("date") RequestBody date);

    @Multipart
    @POST("packages")
    Call<ApiResponse<List<ServicePack>>> getServicePacks(@Part("user_id") RequestBody userId,
                                                         @Part("date") RequestBody date);

    /**
     * Ordering returns an OrderResult and payment returns a Booking, so they are two separate
     * steps.
     */
    @Multipart
    @POST("order")
    Call<ApiResponse<OrderResult>> orderPack(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("payment")
    Call<ApiResponse<Booking>> makePayment(@PartMap Map<String, RequestBody> params);

    /**
     * BookingRequest is the caller of this endpoint.
     */
    @Multipart
    @POST("bookings")
    Call<ApiResponse<List<Booking>>> getBookings(@Part("api_key") RequestBody apiKey);
}
