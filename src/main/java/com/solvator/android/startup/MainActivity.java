/*
 * Home screen with a navigation drawer, a banner carousel and a three-column grid filled from a
 * home data request. onCreate first checks the session's API key and stops early when it is empty.
 * Otherwise it sets up the toolbar, adapter, drawer toggle and header greeting, starts
 * loadHomeData and may open the profile update screen. The request reports back through the
 * ResultCallback methods: onSuccess fills the grid or shows the error view, and onError shows the
 * error view. Taps on the grid, booking options and banners lead either to openSection or to
 * CelebrationActivity and OccasionEnquiryActivity.
 */
package com.solvator.android.startup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import com.network.api.ApiError;
import com.network.api.ErrorCodeMap;
import com.network.api.ResultCallback;
import com.network.api.UnauthorizedEvent;

import app.api.response.ApiResponse;
import app.config.ClientConfig;
import app.config.SessionManager;
import app.model.category.BookingItem;
import app.model.category.BookingType;
import app.model.category.Category;
import app.model.category.CategoryBanner;
import app.model.category.CategoryCall;
import app.model.category.HomeData;

import com.solvator.android.R;
import com.solvator.android.adapters.MixedItemAdapter;
import com.solvator.android.bookings.BookingActivity;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.BaseActivity;
import com.solvator.android.common.WebViewActivity;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;
import com.solvator.android.packages.PackageListingActivity;
import com.solvator.android.profile.ProfileActivity;
import com.solvator.android.profile.UpdateProfileActivity;
import com.solvator.android.rooms.RoomsBookingActivity;
import com.solvator.android.tickets.NTPTicketsActivity;
import com.solvator.android.widgets.ItemList;
import com.solvator.android.widgets.NTPCarouselItemView;
import com.solvator.android.widgets.NTPCarouselView;
import com.solvator.android.widgets.InsetItemDecoration;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
    MixedItemAdapter.GridSelectListener, MixedItemAdapter.OptionSelectListener,
    NTPCarouselItemView.VideoListener, ResultCallback<ApiResponse<HomeData>> {

  /**
   * These view fields are assigned by MainActivity_ViewBinding during ButterKnife.bind and set
   * back to null by its unbind.
   */
  protected RecyclerView mRVCelebrations;
  protected NTPCarouselView mCarouselView;
  protected NavigationView navigationView;
  protected Toolbar toolbar;
  protected View mErrorView;
  protected View mLoader;
  protected TextView mTVError;
  /**
   * Created in setupAdapter. showHomeData uses it without a check, so setupAdapter must run before
   * any home data arrives.
   */
  MixedItemAdapter adapter;
  /**
   * Static, so one value is shared by every instance in the process.
   */
  public static int cartCount = 0;

  /**
   * Both listeners are attached before the adapter is set on the RecyclerView, so taps are routed
   * from the first layout.
   */
  private void setupAdapter() {
    adapter = new MixedItemAdapter(this, false);
    adapter.setOptionListener(this);
    adapter.setGridListener(this);
    GridLayoutManager manager = new GridLayoutManager(this, 3);
    manager.setSpanSizeLookup(new MainSpanSizeLookup(this, manager));
    mRVCelebrations.setLayoutManager(manager);
    mRVCelebrations.addItemDecoration(new InsetItemDecoration(
        getResources().getDimensionPixelSize(R.dimen.margin_6dp)));
    mRVCelebrations.setAdapter(adapter);
  }

  /**
   * Kept so that onDestroy can cancel it. Each loadHomeData, including a retry, replaces it with a
   * new call.
   */
  private CategoryCall homeRequest;

  /**
   * Found in the navigation header inside onCreate rather than by the binding class, so
   * showWelcome must run after that lookup.
   */
  protected TextView usernameText;

  private void showWelcome() {
    ClientConfig config = SessionManager.getInstance().getConfig();
    if (config != null) {
      // A first name of "Sam" shows as "Welcome," on one line and "Sam" on the next.
      usernameText.setText(String.format("Welcome,\n%s", config.getFirstName()));
    }
  }

  /**
   * Maps ROOM, TICKET and PACKAGE to their screens. A null type or any other value starts nothing.
   */
  private void openSection(BookingType bookingType) {
    if (bookingType != null) {
      Intent intent;
      switch (bookingType) {
        case ROOM:
          intent = new Intent(MainActivity.this, RoomsBookingActivity.class);
          break;
        case TICKET:
          intent = new Intent(MainActivity.this, NTPTicketsActivity.class);
          break;
        case PACKAGE:
          intent = PackageListingActivity.newIntent(MainActivity.this);
          break;
        default:
          // Returning here means startActivity is reached only when a case has assigned intent.
          return;
      }
      startActivity(intent);
    }
  }

  /**
   * Adapter order is reward, bookings, the literal "More" item and then categories, and "More" is
   * added even when every other part is missing. Clearing first keeps a retry from duplicating
   * items. getBanners is used without a null check.
   */
  private void showHomeData(HomeData homeData) {
    adapter.clear();
    if (homeData.getBanners().size() > 0) {
      mCarouselView.setItems(new ItemList(
          homeData.getBanners()), this);
      // Only ever set to visible here, so a later load with no banners keeps the carousel's
      // earlier visibility.
      mCarouselView.setVisibility(View.VISIBLE);
    }
    if (homeData.getReward() != null) {
      adapter.addItem(homeData.getReward());
    }
    if (homeData.getBookings() != null) {
      adapter.addAll(homeData.getBookings());
    }
    adapter.addItem("More");
    if (homeData.getCategories() != null) {
      adapter.addAll(homeData.getCategories());
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Switches both this screen's loader view and the BaseActivity progress indicator together.
   */
  private void showLoader(boolean show) {
    mLoader.setVisibility(show ? View.VISIBLE : View.GONE);
    if (show) {
      showProgress();
    } else {
      hideProgress();
    }
  }

  private void checkProfileUpdate() {
    ClientConfig config = SessionManager.getInstance().getConfig();
    // Opens the profile update screen only when a config exists and asks for a profile update.
    if (config != null && config.isUpdateProfile()) {
      startActivity(new Intent(this, UpdateProfileActivity.class));
    }
  }

  /**
   * Clears any earlier error before the loader shows. getConfig() must be non-null here
   * because getApiKey is called on it without a check.
   */
  private void loadHomeData() {
    mErrorView.setVisibility(View.GONE);
    showLoader(true);
    homeRequest = new CategoryCall();
    ErrorCodeMap errorCodeMap = ErrorMessages.createMessages();
    // This activity is the callback, and each call gets a parser built from a new error code map.
    homeRequest.enqueue(new ApiErrorParser(errorCodeMap), this,
        SessionManager.getInstance().getConfig().getApiKey());
  }

  /**
   * Wired to the btn_retry click by MainActivity_ViewBinding.
   */
  protected void onRetry() {
    loadHomeData();
  }

  /**
   * The error view is hidden first, then shown again in two cases. Success with null data shows a
   * generic message. Failure shows errorMessageRes applied to the whole response serialized as JSON.
   */
  @Override public void onSuccess(ApiResponse<HomeData> resultData) {
    showLoader(false);
    mErrorView.setVisibility(View.GONE);
    if (resultData.isSuccess()) {
      if (resultData.getData() != null) {
        showHomeData(resultData.getData());
      } else {
        mErrorView.setVisibility(View.VISIBLE);
        mTVError.setText(R.string.some_error_occurred);
      }
    } else {
      mErrorView.setVisibility(View.VISIBLE);
      mTVError.setText(AppUtils.errorMessageRes(new Gson().toJson(resultData)));
    }
  }

  /**
   * Banner taps use the same type-to-screen mapping as booking option taps.
   */
  @Override public void onVideoOpen(CategoryBanner banner) {
    openSection(banner.getType());
  }

  @Override public void onOptionClick(BookingItem option) {
    openSection(option.getType());
  }

  /**
   * A category with at least one child opens another grid in CelebrationActivity. A null or empty
   * child list goes straight to the enquiry screen.
   */
  @Override public void onGridClick(Category category) {
    startActivity(category.getChildCategories() != null && category.getChildCategories().size() > 0
        ? CelebrationActivity.createIntent(this, category)
        : OccasionEnquiryActivity.createIntent(this, category));
  }

  @Override public void onError(ApiError error) {
    showLoader(false);
    mErrorView.setVisibility(View.VISIBLE);
    mTVError.setText(error.getCode());
  }

  @SuppressWarnings("StatementWithEmptyBody") @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    // Handle navigation view item clicks here.
    int id = item.getItemId();
    // Each branch builds and starts its own screen, except nav_share, which shares the referral
    // code taken from the session config without a null check.
    Intent intent;
    if (id == R.id.nav_book_tickets) {
      intent = new Intent(this, NTPTicketsActivity.class);
      startActivity(intent);
    } else if (id == R.id.book_room) {
      intent = new Intent(MainActivity.this, RoomsBookingActivity.class);
      startActivity(intent);
    } else if (id == R.id.book_package) {
      intent = PackageListingActivity.newIntent(this);
      startActivity(intent);
    } else if (id == R.id.nav_share) {
      AppUtils.shareReferralCode(MainActivity.this,
          SessionManager.getInstance().getConfig().getReferralCode());
    } else if (id == R.id.my_account) {
      intent = new Intent(MainActivity.this, ProfileActivity.class);
      startActivity(intent);
    } else if (id == R.id.contact_us) {
      intent = WebViewActivity.newIntent(MainActivity.this, getString(R.string.contact_us),
          "http://android.venue.example/site/contact");
      startActivity(intent);
    } else if (id == R.id.help_center) {
      intent = WebViewActivity.newIntent(MainActivity.this, getString(R.string.help_center),
          "http://android.venue.example/apiprivacy");
      startActivity(intent);
    } else if (id == R.id.terms_conditions) {
      intent = WebViewActivity.newIntent(MainActivity.this, getString(R.string.terms_conditions),
          "http://android.venue.example/apiterms");
      startActivity(intent);
    } else if (id == R.id.my_orders) {
      intent = BookingActivity.newIntent(MainActivity.this);
      startActivity(intent);
    } else if (id == R.id.locate_us) {
      // Opened as an ACTION_VIEW intent, so whichever installed app handles the maps link receives
      // it.
      intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(
          "http://maps.google.com/maps?q=loc:12.345678,67.890123 (Sample Resort, Sample City)"));
      startActivity(intent);
    }

    // The drawer closes after every item, including ids that match no branch.
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    drawer.closeDrawer(GravityCompat.START);
    // Returning false tells NavigationView not to show the tapped item as selected.
    return false;
  }

  /**
   * Back first closes an open drawer and only otherwise leaves the screen.
   */
  @Override public void onBackPressed() {
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    // getConfig is dereferenced without a check. An empty key sends an UnauthorizedEvent to
    // onMessage and skips all remaining setup, including the request.
    if (TextUtils.isEmpty(SessionManager.getInstance().getConfig().getApiKey())) {
      onMessage(new UnauthorizedEvent());
      return;
    }
    setSupportActionBar(toolbar);
    setupAdapter();
    DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    final ActionBarDrawerToggle toggle =
        new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close);
    drawer.addDrawerListener(toggle);
    // Called after the listener is added so the toolbar toggle icon matches the drawer's current
    // state.
    toggle.syncState();
    navigationView.setNavigationItemSelectedListener(this);
    View navigationViewHeader = navigationView.getHeaderView(0);
    usernameText = (TextView) navigationViewHeader.findViewById(R.id.tv_username);
    showWelcome();
    // The home request starts before the profile update screen may be opened on top, and its
    // result still comes back to this activity.
    loadHomeData();
    checkProfileUpdate();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // homeRequest is still null when onCreate returned early for a missing API key.
    if (homeRequest != null) {
      homeRequest.cancel();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Makes the options menu be rebuilt each time the screen returns to the foreground.
    invalidateOptionsMenu();
  }
}
