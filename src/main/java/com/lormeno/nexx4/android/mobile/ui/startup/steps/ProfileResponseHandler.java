/*
 * Rx function that hands each Response to the step's handleResponse and returns it unchanged, so a
 * GraphQLMutationExceptions thrown there fails the stream instead.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Function;

public final class ProfileResponseHandler implements Function {
  public final TermsAndConditionsStep step;

  public ProfileResponseHandler(TermsAndConditionsStep step) {
    this.step = step;
  }

  @Override
  public final Object apply(Object value) throws GraphQLMutationExceptions {
    TermsAndConditionsStep step = this.step;
    Response response = (Response) value;
    step.handleResponse(response);
    return response;
  }
}
