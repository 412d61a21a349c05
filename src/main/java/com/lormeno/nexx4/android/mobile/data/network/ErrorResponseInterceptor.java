/*
 * Watches responses in the OkHttp chain: if a body parses as a JSON object whose "errors" array
 * holds one of the two listed codes, a LoginException built from localized popup strings goes to
 * the app's login handler. The body is only peeked, and a new response with the same text is
 * returned, so later readers still get the payload. Bodies that are not JSON objects pass through
 * unchanged.
 */
package com.lormeno.nexx4.android.mobile.data.network;

import android.content.Context;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;

import gr.wind.windvision.R;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

public class ErrorResponseInterceptor implements Interceptor {
    private final Context context;

    public ErrorResponseInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        ResponseBody body = originalResponse.body();

        if (body == null) {
            return originalResponse;
        }

        try {
            // peekBody buffers the whole body without consuming it. An empty or non-object body
            // makes the next line throw, which ends at the catch.
            final String bodyStr = originalResponse.peekBody(Long.MAX_VALUE).string();

            JSONObject json = new JSONObject(bodyStr);
            if (json.has("errors")) {
                JSONArray errors = json.getJSONArray("errors");

                // an account barred or inactive error code raises the login error popup
                for (int i = 0; i < errors.length(); i++) {
                    // A non-object entry, or one without errorCode, throws JSONException; that
                    // abandons the scan and the original response is returned.
                    final String errorCode = errors.getJSONObject(i).getString("errorCode");
                    if (errorCode.equals("0x02000101") || errorCode.equals("0x02000104")) {
                        final String title = context.getString(R.string.popup_accountBarredInactive_title);
                        final String message = context.getString(R.string.popup_accountBarredInactive_message);
                        final LoginException exception = new LoginException(null, title, message);
                        Nexx4App.getInstance().getAppComponent().loginHandler().handleLoginException(context, false, exception);
                        // Stops after the first match, so the handler runs at most once per
                        // response.
                        break;
                    }
                }
            }

            // rebuild the response with the body text that was read
            return originalResponse.newBuilder()
                    .body(ResponseBody.create(body.contentType(), bodyStr))
                    .build();
        } catch (JSONException e) {
            Timber.e(e);
        }

        return originalResponse;
    }
}
