/*
 * Builds an exception from a failed license server response, turning HTTP status, body and headers
 * into a readable message and a small numeric error code. fromResponse() checks a header-derived
 * DrmError first, then the status code. For any other status it parses the body as XML and reads
 * its errorMessage attribute. Extra detail from the x-dt-error-message headers and the DrmError's
 * customCode goes into two fields that toString() appends.
 */
package com.branovex.android.drm;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;

import com.branovex.utils.FormatUtil;
import com.branovex.utils.Logger;

/**
 * An {@link Exception} that is thrown by DRMtoday calls
 */
public class DrmTodayException extends Exception {

    /**
     * Stays 0 when no rule in fromResponse matched; the values it sets are 1, 2, 3, 6 and 8.
     */
    private int errorCode;

    private String customCode;
    private String customMessage;


    public DrmTodayException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public DrmTodayException(String message, int errorCode, Exception e) {
        super(message, e);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        // With message M, customCode C and customMessage T this gives Throwable's usual text for M
        // followed by ": C: T"; a null part is skipped.
        String result = super.toString();
        if (customCode != null) {
            result += ": " + customCode;
        }
        if (customMessage != null) {
            result += ": " + customMessage;
        }
        return result;
    }

    @SuppressWarnings("SpellCheckingInspection")
    public static DrmTodayException fromResponse(int responseCode, String errorResponse, Map<String, List<String>> headers) {
        String errorText = "Unknown error";
        int errorCode = 0;
        DrmError drmError = DrmError.fromHeaders(headers);
        if (drmError != null) {
            // A DrmError code of 40001 takes precedence over the HTTP status: the switch below
            // runs only while errorCode is still 0.
            if (drmError.code == 40001) {
                // Returned if the Device Certificate of the client got revoked
                errorText = "Device Certificate Revocation";
                errorCode = 8;
            }
        }

        if (errorCode == 0) {

            switch (responseCode) {
                case 412:
                    errorText = "The request was invalid";
                    errorCode = 1;
                    // Catch some special cases
                    if (errorResponse != null && (errorResponse.contains("Merchant not found") || errorResponse.contains("Could not find merchant"))) {
                        // Both merchant texts keep code 1, so they differ from a plain invalid
                        // request only in the message.
                        errorText = "Merchant not found";
                        errorCode = 1;
                    }
                    break;
                case 403:
                    errorText = "The license request could not be authorized";
                    errorCode = 2;
                    // For instance a 403 whose body contains "Too many concurrent streams" ends as
                    // "Too many concurrent sessions" with code 6 instead of 2.
                    if (errorResponse != null && errorResponse.contains("Too many concurrent streams")) {
                        errorText = "Too many concurrent sessions";
                        errorCode = 6;
                    }
                    break;
                case HttpURLConnection.HTTP_NO_CONTENT:
                    errorText = "The requested content could not be found";
                    errorCode = 3;
                    break;
                case HttpURLConnection.HTTP_NOT_FOUND:
                    errorText = "License Key not found";
                    errorCode = 3;
                    break;
                // Any other status falls back to the XML body; if the body is null or cannot be
                // parsed, the text stays "Unknown error" with code 0.
                default:
                    if (errorResponse != null) {
                        try {
                            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                            try {
                                // Reject document type declarations to keep external entities out
                                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                            } catch (ParserConfigurationException e) {
                                // Not supported by every parser
                            }
                            factory.setExpandEntityReferences(false);

                            Element root = factory.newDocumentBuilder()
                                    .parse(new ByteArrayInputStream(errorResponse.getBytes(Charset.forName("UTF-8"))))
                                    .getDocumentElement();

                            // An errorMessage starting with "Missing assetIds" gets code 3, like a
                            // missing key; any other message keeps code 0.
                            errorText = root.getAttribute("errorMessage");
                            if (errorText.startsWith("Missing assetIds")) {
                                errorCode = 3;
                            }
                            break;
                        } catch (Exception e2) {
                            Logger.errorWithCause("DrmTodayException", "Unable to parse error response: " + errorResponse, e2);
                        }
                    }
                    break;
            }
        }

        String customError = null;

        if (headers != null) {
            List<String> customErrorList = headers.get("x-dt-error-message");
            if (customErrorList != null && customErrorList.size() > 0) {
                // Several header values are joined with "; ", e.g. values A and B become "A; B".
                customError = FormatUtil.join(customErrorList, "; ");
            }
        }

        DrmTodayException exception = new DrmTodayException(errorText, errorCode);
        exception.customMessage = customError;
        exception.customCode = drmError != null ? drmError.customCode : null;
        return exception;
    }

}
