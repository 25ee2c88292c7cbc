/*
 * Gson model of the home payload: banner, booking and category lists plus an optional reward.
 */
package app.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeData {

    /**
     * The lists start empty, so a response that omits one of them still gives an empty list;
     * reward has no default and stays null when absent.
     */
    @Expose
    @SerializedName("banners")
    public List<CategoryBanner> banners = new ArrayList<>();

    @Expose
    @SerializedName("bookings_data")
    public List<BookingItem> bookings = new ArrayList<>();

    @Expose
    @SerializedName("category_data")
    public List<Category> categories = new ArrayList<>();

    @Expose
    @SerializedName("reward")
    public Reward reward;

    public List<CategoryBanner> getBanners() {
        return banners;
    }

    public List<BookingItem> getBookings() {
        return bookings;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public Reward getReward() {
        return reward;
    }
}
