/*
 * Abstract value type for a logged HTTP request; builder() and create() both produce the
 * AutoValue_HttpRequest implementation.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class HttpRequest {

    public static Builder builder() {
        return new AutoValue_HttpRequest.Builder();
    }
    /**
     * Goes through the builder, so a null request, statusDescription or requestUrl throws
     * NullPointerException at the matching setter. Because all five properties are set, the
     * missing-property check in build cannot fail here.
     */
    public static HttpRequest create(String request,
                                     String statusDescription,
                                     String requestUrl,
                                     int statusCode,
                                     int latency) {
        return builder()
                .request(request)
                .statusDescription(statusDescription)
                .requestUrl(requestUrl)
                .statusCode(statusCode)
                .latency(latency)
                .build();
    }

    public abstract String request();

    public abstract String statusDescription();

    public abstract String requestUrl();

    public abstract int statusCode();

    public abstract int latency();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder request(String request);
        public abstract Builder statusDescription(String statusDescription);
        public abstract Builder requestUrl(String requestUrl);
        public abstract Builder statusCode(int statusCode);
        public abstract Builder latency(int latency);

        public abstract HttpRequest build();
    }

}
