package com.branovex.android.drm;

import java.util.List;
import java.util.Map;

/**
 * The error a license server reports in the "x-dt-error-code" response header.
 */
public final class DrmError {

    /**
     * The numeric code, or 0 when the header value is not a number.
     */
    public final int code;
    /**
     * The header value as sent.
     */
    public final String customCode;

    private DrmError(int code, String customCode) {
        this.code = code;
        this.customCode = customCode;
    }

    /**
     * The error from the first "x-dt-error-code" value, or null when the headers carry none.
     */
    public static DrmError fromHeaders(Map<String, List<String>> headers) {
        if (headers == null) {
            return null;
        }
        List<String> values = headers.get("x-dt-error-code");
        if (values == null || values.isEmpty() || values.get(0) == null) {
            return null;
        }
        String value = values.get(0).trim();
        int code;
        try {
            code = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            code = 0;
        }
        return new DrmError(code, value);
    }
}
