package com.lormeno.nexx4.android.mobile.data.network;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.AppConstants;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

/**
 * An Interceptor that looks for signature expired/signature not yet current error responses. If such an error is found, or the
 * server clock is not in sync, the server time of the response is broadcast through ServerClockInterceptor.
 */
public class SignatureRetryInterceptor extends ServerClockInterceptor {

    public SignatureRetryInterceptor(Context context) {
        super(context);
    }

    /**
     * Only a 403 counts, and only when its JSON message starts with one of the two prefixes and
     * contains the matching phrase. Bad JSON is logged and I/O errors are ignored; both give
     * false.
     */
    private static boolean isSignatureExpired(Response response) {
        if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            //Only inspect the body of forbidden responses
            try {
                String errorMessage = null;
                JSONObject json = new JSONObject(response.peekBody(Long.MAX_VALUE).string());
                if (json.has("message")) {
                    errorMessage = json.getString("message");
                }
                //Distinguish the exact signature expired error message also
                if (errorMessage != null) {
                    boolean signatureExpired = errorMessage.startsWith("Signature expired") && errorMessage.contains("is now " +
                            "earlier than");
                    boolean signatureNotYetCurrent = errorMessage.startsWith("Signature not yet current") && errorMessage.contains(
                            "is still later than");
                    if (signatureExpired || signatureNotYetCurrent) {
                        return true;
                    }
                }
            } catch (JSONException e) {
                Timber.e(e);
            } catch (IOException ignored) {
            }
        }
        return false;
    }

    public static boolean isRetryNeeded(Response response, Date responseDate) {
        // A null responseDate never triggers a retry. When the clock is out of sync, the body is
        // not inspected at all.
        return responseDate != null && (!isClockInSync(responseDate)
                || isSignatureExpired(response));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Date responseDate = parseServerDate(response);
        if (isRetryNeeded(response, responseDate)) {
            // responseDate is non-null here, because isRetryNeeded returned true.
            broadcastServerTime(context, responseDate.getTime());
        }

        // recreate the response with a fresh body, since reading the body here consumes it
        ResponseBody body = response.body();
        // Without a body, an empty string with AppConstants.JSON_MEDIA_TYPE is used.
        String json = body != null ? body.string() : "";
        MediaType contentType = body != null ? body.contentType() : AppConstants.JSON_MEDIA_TYPE;
        response = response.newBuilder().body(ResponseBody.create(contentType, json)).build();
        return response;
    }
}
