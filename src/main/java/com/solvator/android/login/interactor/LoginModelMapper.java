/*
 * Copies the user fields of a LoginResponse into a ClientConfig built through its builder, the
 * session settings the login callback applies.
 */
package com.solvator.android.login.interactor;

import app.config.ClientConfig;

import com.aexyn.libservices.login.model.LoginResponse;
import com.solvator.android.common.Mapper;

public class LoginModelMapper implements Mapper<LoginResponse, ClientConfig> {

  @Override public ClientConfig map(LoginResponse from) {
    // A null response maps to null rather than to an empty config.
    if (null == from) {
      return null;
    }
    ClientConfig.Builder builder = new ClientConfig.Builder();
    builder.setApiKey(from.getApiKey());
    builder.setGender(from.getGender());
    builder.setFirstName(from.getFirstName());
    builder.setLastName(from.getLastName());
    builder.setEmail(from.getEmail());
    builder.setImgUrl(from.getImgUrl());
    builder.setDob(from.getDob());
    builder.setMobile(from.getMobile());
    builder.setMaritalStatus(from.getMaritalStatus());
    builder.setReferralCode(from.getReferralCode());
    builder.setUpdateProfile(from.isUpdateProfile());
    // The login type must be non-null; its enum constant name is stored.
    builder.setLoginType(from.getLoginType().name());
    // Fields other than the login type are passed on without checks.
    return builder.build();
  }
}
