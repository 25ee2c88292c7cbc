package com.solvator.android.login.interactor;

import app.config.ClientConfig;

import com.aexyn.libservices.login.model.LoginResponse;
import com.solvator.android.common.Mapper;

public class LoginModelMapper implements Mapper<LoginResponse, ClientConfig> {

  /**
   * A null response maps to null and no builder is created.
   */
  @Override public ClientConfig map(LoginResponse from) {
    if (null == from) {
      return null;
    }
    ClientConfig.Builder builder = new ClientConfig.Builder();
    builder.setApiKey(from.getApiKey());
    builder.setTimeout(from.getTimeout());
    builder.setEndpoint(from.getEndpoint());
    builder.setPath(from.getPath());
    builder.setBaseUrl(from.getBaseUrl());
    builder.setUserAgent(from.getUserAgent());
    builder.setRegion(from.getRegion());
    builder.setLocale(from.getLocale());
    builder.setRetries(from.getRetries());
    builder.setLanguage(from.getLanguage());
    builder.setDebug(from.getDebug());
    // The token type must be non-null; its enum constant name is stored as the token.
    builder.setToken(from.getTokenType().name());
    return builder.build();
  }
}
