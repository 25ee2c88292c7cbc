package app.model.category;

import c.c.b.a.a_2;
import c.c.b.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The three lists start empty rather than null. reward has no default and stays null if the
 * payload omits it.
 */
public class HomeData {

    @a_2
    @c_2("banners")
    public List<CategoryBanner> banners = new ArrayList<>();

    @a_2
    @c_2("bookings_data")
    public List<BookingItem> bookings = new ArrayList<>();

    @a_2
    @c_2("category_data")
    public List<Category> categories = new ArrayList<>();

    @a_2
    @c_2("reward")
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
