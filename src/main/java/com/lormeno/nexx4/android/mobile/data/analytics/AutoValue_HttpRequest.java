/*
 * Immutable value for one logged HTTP request, holding three strings and two ints. The nested
 * Builder rejects null strings as they are set, and its build call refuses to create an instance
 * until all five properties have been supplied. Because construction only goes through build,
 * every stored string is non-null, which lets equals and hashCode call methods on them directly.
 * Equality and hashing cover all five properties, so two records with the same values behave as
 * one key in maps and sets.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

final class AutoValue_HttpRequest extends HttpRequest {
    private final String request;
    private final String statusDescription;
    private final String requestUrl;
    private final int statusCode;
    private final int latency;

    /**
     * Private, so instances come only from Builder.build, which guarantees the three strings are
     * non-null.
     */
    private AutoValue_HttpRequest(String request, String statusDescription, String requestUrl, int statusCode, int latency) {
        this.request = request;
        this.statusDescription = statusDescription;
        this.requestUrl = requestUrl;
        this.statusCode = statusCode;
        this.latency = latency;
    }

    @Override
    public String request() {
        return request;
    }

    @Override
    public String statusDescription() {
        return statusDescription;
    }

    @Override
    public String requestUrl() {
        return requestUrl;
    }

    @Override
    public int statusCode() {
        return statusCode;
    }

    @Override
    public int latency() {
        return latency;
    }

    @Override
    public String toString() {
        // The printed label is HttpRequestState, not HttpRequest, so searches over this text must
        // use that label.
        return "HttpRequestState{"
                + "request=" + request + ", "
                + "statusDescription=" + statusDescription + ", "
                + "requestUrl=" + requestUrl + ", "
                + "statusCode=" + statusCode + ", "
                + "latency=" + latency
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any HttpRequest and compares through that object's accessors rather than its
        // fields.
        if (o instanceof HttpRequest) {
            HttpRequest that = (HttpRequest) o;
            // No null checks are needed because the builder never lets a null string in; the two
            // ints compare by value.
            return (request.equals(that.request()))
                    && (statusDescription.equals(that.statusDescription()))
                    && (requestUrl.equals(that.requestUrl()))
                    && (statusCode == that.statusCode())
                    && (latency == that.latency());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one property's hash, in
        // declaration order, with int overflow wrapping silently. The first step takes h from 1 to
        // 1000003, which is then XORed with request.hashCode(); statusCode and latency are XORed
        // in as their raw int values. Reordering the properties changes every hash.
        int h = 1;
        h *= 1000003;
        h ^= request.hashCode();
        h *= 1000003;
        h ^= statusDescription.hashCode();
        h *= 1000003;
        h ^= requestUrl.hashCode();
        h *= 1000003;
        h ^= statusCode;
        h *= 1000003;
        h ^= latency;
        return h;
    }

    static final class Builder extends HttpRequest.Builder {
        private String request;
        private String statusDescription;
        private String requestUrl;
        /**
         * Boxed so that null can mean never set; a primitive int would default to 0 and make an
         * unset status indistinguishable from a real 0.
         */
        private Integer statusCode;
        private Integer latency;

        Builder() {
        }

        @Override
        public HttpRequest.Builder request(String request) {
            // Fails at the setter, so a null never reaches the built object; the message names the
            // property.
            if (request == null) {
                throw new NullPointerException("Null request");
            }
            this.request = request;
            return this;
        }

        @Override
        public HttpRequest.Builder statusDescription(String statusDescription) {
            if (statusDescription == null) {
                throw new NullPointerException("Null statusDescription");
            }
            this.statusDescription = statusDescription;
            return this;
        }

        @Override
        public HttpRequest.Builder requestUrl(String requestUrl) {
            if (requestUrl == null) {
                throw new NullPointerException("Null requestUrl");
            }
            this.requestUrl = requestUrl;
            return this;
        }

        @Override
        public HttpRequest.Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        @Override
        public HttpRequest.Builder latency(int latency) {
            this.latency = latency;
            return this;
        }

        @Override
        public HttpRequest build() {
            // Names of unset properties are appended in declaration order, each with a leading
            // space. If only request and latency were set, the exception reads Missing required
            // properties: statusDescription requestUrl statusCode.
            String missing = "";
            if (this.request == null) {
                missing += " request";
            }
            if (this.statusDescription == null) {
                missing += " statusDescription";
            }
            if (this.requestUrl == null) {
                missing += " requestUrl";
            }
            if (this.statusCode == null) {
                missing += " statusCode";
            }
            if (this.latency == null) {
                missing += " latency";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // statusCode and latency are unboxed here; the check above ensures neither is null, so
            // unboxing cannot throw.
            return new AutoValue_HttpRequest(
                    this.request,
                    this.statusDescription,
                    this.requestUrl,
                    this.statusCode,
                    this.latency);
        }
    }

}
