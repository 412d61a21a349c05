package com.lormeno.nexx4.android.mobile.data.network;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.HttpMethod;
import com.lormeno.nexx4.android.mobile.data.analytics.HttpRequest;
import com.lormeno.nexx4.android.mobile.data.analytics.RequestType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;

import i.d0;
import i.f0;
import i.y;

/**
 * An interceptor that records the Apollo calls between backend and the app for analytics.
 */
public class ApolloLoggingInterceptor implements y {

    /**
     * Package-private, so instances come from ApolloLoggingInterceptorFactory or other code in
     * this package.
     */
    ApolloLoggingInterceptor() {
    }

    /**
     * Creates HttpRequest that will get sent to analytics.
     *
     * @param request   the Apollo REST request
     * @param response  the Apollo REST response
     * @param startTime time at which the request was sent
     * @return  the http request object
     */
    private HttpRequest createRecord(d0 request, f0 response, long startTime) {
        // The operation name header is preferred; without it, the request URL string is used as
        // the name.
        return HttpRequest.create(request.d("X-APOLLO-OPERATION-NAME") != null ? request.d("X-APOLLO-OPERATION-NAME") : request.j()
                                                                                                                             .toString(), response.q(), request.j().toString(), response.f(),
                (int) (response.w() - startTime));
    }

    /**
     * This finds the operation type given an Apollo request.
     *
     * @param operationType the operation type of the Apollo request
     * @return  the HttpMethod
     */
    private HttpMethod findOperationType(String operationType) {
        // Matches by exact, case-sensitive enum name. No match returns null, which is passed to
        // addRecord unchanged.
        for (HttpMethod method : HttpMethod.values()) {
            if (operationType.equals(method.name())) return method;
        }
        return null;
    }

    /**
     * This intercepts an outgoing REST API call given the proceed method.
     * Then it sends the call data to analytics.
     *
     * @param chain Interceptor.Chain to proceed to the next in the chain
     * @return  The returned Response from the REST API call is returned.
     */
    @Override
    public f0 a(y.a_2 chain) {
        d0 request = chain.d();
        // If this call throws, nothing is recorded; only completed responses reach analytics.
        f0 response = chain.a(request);

        HttpRequest record = createRecord(request, response, response.A());
        HttpMethod operationType = findOperationType(request.h());
        //Add record to analytics database
        Nexx4App.getInstance().getAppComponent().getAnalyticsRepository().addRecord(RequestType.BACK_OFFICE, record, operationType, UserEvent.EXECUTE);

        return response;
    }
}
