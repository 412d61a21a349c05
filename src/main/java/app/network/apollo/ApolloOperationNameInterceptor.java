/*
 * An OkHttp interceptor that copies the X-APOLLO-OPERATION-NAME header value into the JSON request
 * body as "operationName". Requests without the header or without a body pass on unchanged, and so
 * do requests whose body fails to read or parse.
 */
package app.network.apollo;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class ApolloOperationNameInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        try {
            String operationName = request.header("X-APOLLO-OPERATION-NAME");
            if (operationName != null) {
                RequestBody body = request.body();
                if (body != null) {
                    Buffer buffer = new Buffer();
                    // The body is serialized into a buffer and read back as UTF-8 text so that it
                    // can be parsed as a JSON object.
                    body.writeTo(buffer);
                    String content = buffer.readString(StandardCharsets.UTF_8);
                    JSONObject jsonObject = new JSONObject(content);
                    // put overwrites any operationName already in the body. For example,
                    // {"query":"..."} gains "operationName":"InitialChannelLists".
                    jsonObject.put("operationName", operationName);
                    body = RequestBody.create(body.contentType(), jsonObject.toString());
                    // The rebuilt body keeps the original content type. The header itself is left
                    // on the request, and post sets the method to POST.
                    builder.post(body);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a body that is not a JSON object, is logged. The builder is
            // still unmodified at that point, so the request goes out as it came in.
            Log.e("ApolloOperationNameInte", "intercept: ", e);
        }

        Request.Builder requestBuilder = builder;
        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
