/*
 * Shows one Category from the launching Intent, with its title, an optional banner carousel and an
 * optional web description, and sends a free-text enquiry about it. onSubmit checks that the query
 * is not blank and then calls submitEnquiry, which sends a FeedbackCall with the category id, the
 * text and the API key. The result comes back to onSuccess or onError, both of which hide the
 * loader and show a toast. Only a fully successful response finishes the screen, and onDestroy
 * cancels a pending request.
 */
package com.solvator.android.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import com.network.api.ApiError;
import com.network.api.ErrorCodeMap;
import com.network.api.ResultCallback;

import app.api.feedback.FeedbackCall;
import app.api.feedback.FeedbackRequest;
import app.api.response.ApiResponse;
import app.api.feedback.StatusResponse;
import app.config.ClientConfig;
import app.config.SessionManager;
import app.model.category.Category;

import com.solvator.android.R;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.BaseActivity;
import com.solvator.android.common.WebViewActivity;
import com.solvator.android.common.validation.TextFieldValidator;
import com.solvator.android.common.validation.Validators;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;
import com.solvator.android.widgets.ItemList;
import com.solvator.android.widgets.NTPCarouselView;

public class OccasionEnquiryActivity extends BaseActivity
    implements ResultCallback<ApiResponse<StatusResponse>> {

  /**
   * Stays null when the extra is missing. submitEnquiry and onShowDetail use it without a check.
   */
  private Category occasion;
  private FeedbackCall enquiryRequest;
  TextInputLayout mTILQuery;
  TextInputEditText mTIEQuery;
  View mLoader;
  View mDescContainer;
  WebView mWVDesc;
  protected NTPCarouselView mCarouselView;

  /**
   * Uses the same extra key as CelebrationActivity, so both screens receive the category the same
   * way.
   */
  public static Intent createIntent(Context mContext,Category category) {
    Intent intent = new Intent(mContext, OccasionEnquiryActivity.class);
    intent.putExtra("extra_occasion_data", category);
    return intent;
  }
  private void submitEnquiry(View submitButton){
    // The keyboard is hidden before the loader appears over the form.
    AppUtils.hideKeyboard(submitButton);
    showLoader(true);
    enquiryRequest = new FeedbackCall();
    ErrorCodeMap errorCodeMap = ErrorMessages.createMessages();
    // The config is dereferenced for its API key without a null check.
    ClientConfig config = SessionManager.getInstance().getConfig();
    enquiryRequest
        .enqueue(new ApiErrorParser(errorCodeMap), this,
            new FeedbackRequest(occasion.getCategoryId(),
                mTIEQuery.getText().toString(), config.getApiKey()));
  }
  private void showLoader(boolean show) {
    mLoader.setVisibility(show ? View.VISIBLE : View.GONE);
    if (show) {
      showProgress();
    } else {
      hideProgress();
    }
  }
  private void loadOccasionFromIntent() {
    Bundle extras = getIntent().getExtras();
    if(extras!=null&&extras.containsKey("extra_occasion_data")){
      occasion=extras.getParcelable("extra_occasion_data");
    }
  }

  @Override public void onSuccess(ApiResponse<StatusResponse> response) {
    showLoader(false);
    // Logs the success flag and the response data as JSON for every response.
    Log.d("Data Screen", response.isSuccess()+", Data: "+new Gson().toJson(response.getData()));
    // There are three outcomes. Outer and inner success shows a toast and finishes. Outer success
    // with null data or a failed status shows a generic toast. Outer failure shows the mapped
    // error message. In both error cases the screen stays open so the user can submit again.
    if(response.isSuccess()){
      if (response.getData() != null && response.getData().isSuccess()){
        AppUtils.showToast("Your enquiry has been recorded",getApplicationContext());
        finish();
      }else{
        AppUtils.showToast("Some error occurred.",getApplicationContext());
      }
    }else{
      AppUtils.showToastRes(AppUtils.errorMessageRes(new Gson().toJson(response)),getApplicationContext());
    }
  }

  @Override public void onError(ApiError error) {
    showLoader(false);
    AppUtils.showToastRes(error.getCode() ,getApplicationContext());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_occasion_enquiry);
    ButterKnife.bind(this);
    setHomeButtonEnabled(true);
    loadOccasionFromIntent();
    // When occasion is null or has an empty label, none of the title, carousel or web view setup
    // runs.
    if(occasion!=null&&!TextUtils.isEmpty(occasion.getLabel())){
      setTitle(occasion.getLabel());
      if(occasion.getBanners() != null && occasion.getBanners().size() > 0){
        mCarouselView.setVisibility(View.VISIBLE);
        // No listener is passed here, unlike the home screen's carousel.
        mCarouselView.setItems(
            new ItemList(
                occasion.getBanners()), null);
      }
      if (!TextUtils.isEmpty(occasion.getCatUrl())) {
        mWVDesc.setOnTouchListener(new ConsumeTouchListener(this));
        //enable javascript
        mWVDesc.getSettings().setJavaScriptEnabled(true);
        // All settings are applied before loadUrl so that the first page load uses them.
        mWVDesc.getSettings().setLoadWithOverviewMode(false);
        mWVDesc.getSettings().setUseWideViewPort(false);
        mWVDesc.getSettings().setDomStorageEnabled(true);
        mWVDesc.setWebViewClient(new EnquiryWebViewClient(this));
        //load url into webview
        mWVDesc.loadUrl(occasion.getCatUrl());
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (enquiryRequest != null) {
      enquiryRequest.cancel();
    }
  }

  /**
   * Wired to btn_detail by the binding class. It opens the category's label and URL in
   * WebViewActivity.
   */
  protected void onShowDetail(View detailButton){
    startActivity(WebViewActivity.newIntent(this,
        occasion.getLabel(), occasion.getCatUrl()));
  }
  /**
   * The validator is given the text field, its layout, the empty_error message and the NON_BLANK
   * rule, and the result is its isValid.
   */
  public boolean validateQuery(){
    TextFieldValidator validator = new TextFieldValidator();
    validator.validate(mTIEQuery, mTILQuery, R.string.empty_error,
        Validators.NON_BLANK);
    return validator.isValid();
  }
  protected void onSubmit(View submitButton) {
    // Clears the previous error before validating, so a corrected entry does not keep the old
    // message.
    mTILQuery.setError(null);
    if (validateQuery()) {
      submitEnquiry(submitButton);
    }
  }
}
