/*
 * Presenter for the registration screen: a single register call takes the entered fields, chosen
 * gender and marital status, a referral code and an fcm value.
 */
package com.solvator.android.register.presenter;

import com.solvator.android.auth.register.view.Gender;
import com.solvator.android.auth.register.view.MaritalStatus;
import com.solvator.android.auth.register.view.RegisterView;
import com.solvator.android.common.ViewRenderer;

public interface RegisterPresenter extends ViewRenderer<RegisterView> {

  void register(String name, String email, String phone, String dob, String pass, Gender gender,
      MaritalStatus maritalStatus, String referral, String fcm);
}
