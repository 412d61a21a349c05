package app.network.apollo;

import android.util.Log;

import i.d0;
import i.e0;
import i.f0;
import i.y;

import j.f_2;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class ApolloOperationNameInterceptor implements y {
    @Override
    public f0 a(y.a_2 chain) {
        d0 request = chain.d();
        d0.a_2 builder = request.i();
        try {
            String operationName = request.d("X-APOLLO-OPERATION-NAME");
            if (operationName != null) {
                e0 body = request.a();
                if (body != null) {
                    f_2 buffer = new f_2();
                    body.i(buffer);
                    String content = buffer.y0(StandardCharsets.UTF_8);
                    // An empty or non-object body makes JSONObject throw, and the catch then sends
                    // the request on without the operationName field.
                    JSONObject jsonObject = new JSONObject(content);
                    // put overwrites any operationName already present in the body.
                    jsonObject.put("operationName", operationName);
                    body = e0.d(body.b(), jsonObject.toString());
                    // This is the last step in the try, so a failure earlier leaves builder
                    // untouched.
                    builder.k(body);
                }
            }
        } catch (Exception e) {
            Log.e("ApolloOperationNameInte", "intercept: ", e);
        }

        d0.a_2 requestBuilder = builder;
        d0 newRequest = requestBuilder.b();
        return chain.a(newRequest);
    }
}
