/*
 * Dagger binding that creates ApiCallsUtils with its no-argument constructor, so it has no
 * dependencies to attach or report.
 */
package com.evsavel.app.data.base;

import dagger.internal.Binding;

import com.evsavel.app.data.base.ApiCallsUtils;

/**
 * {@link dagger.internal.Binding} for {@link ApiCallsUtils}.
 *
 * @see ApiCallsUtils
 */
public final class ApiCallsUtils$$InjectAdapter extends Binding<ApiCallsUtils> {

  public ApiCallsUtils$$InjectAdapter() {
    super("com.evsavel.app.data.base.ApiCallsUtils", "members/com.evsavel.app.data.base.ApiCallsUtils",
        false, ApiCallsUtils.class);
  }

  @Override
  public ApiCallsUtils get() {
    // Each call builds a new instance because the constructor passes false for singleton.
    ApiCallsUtils result = new ApiCallsUtils();
    return result;
  }

}
