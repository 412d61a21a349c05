package com.lormeno.nexx4.android.mobile.data.network;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.HttpMethod;
import com.lormeno.nexx4.android.mobile.data.analytics.HttpRequest;
import com.lormeno.nexx4.android.mobile.data.analytics.RequestType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * An interceptor that records the Apollo calls between backend and the app for analytics.
 */
public class ApolloLoggingInterceptor implements Interceptor {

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
    private HttpRequest createRecord(Request request, Response response, long startTime) {
        // The operation name header is preferred; without it, the request URL string is used as
        // the name.
        return HttpRequest.create(request.header("X-APOLLO-OPERATION-NAME") != null ? request.header("X-APOLLO-OPERATION-NAME") : request.url()
                                                                                                                             .toString(), response.message(), request.url().toString(), response.code(),
                (int) (response.receivedResponseAtMillis() - startTime));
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
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // If this call throws, nothing is recorded; only completed responses reach analytics.
        Response response = chain.proceed(request);

        HttpRequest record = createRecord(request, response, response.sentRequestAtMillis());
        HttpMethod operationType = findOperationType(request.method());
        //Add record to analytics database
        Nexx4App.getInstance().getAppComponent().getAnalyticsRepository().addRecord(RequestType.BACK_OFFICE, record, operationType, UserEvent.EXECUTE);

        return response;
    }
}
