/*
 * Rx function that ignores the value it receives and returns the Response given at construction,
 * letting resolveProfile keep the createDevice response after a logout.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Function;

public final class ResponseCarrier implements Function {
  public final Response response;

  public ResponseCarrier(Response response) {
    this.response = response;
  }

  @Override
  public final Object apply(Object value) {
    Response response = this.response;
    LanguageStep.keepResponse(response, (Response) value);
    return response;
  }
}
