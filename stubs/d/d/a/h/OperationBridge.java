// Bridge over the served library Apollo Android 1.0.2 (com.apollographql.apollo.api.Operation) for
// the generated operations (d.d.a.h.i_2 queries, d.d.a.h.f_2 mutations): the runtime calls the real
// members, which hand on to the obfuscated ones. It is kept apart from d.d.a.h.g_2 so that g_2's
// nested a_2 and b_2 are not inherited by the operations, whose own code means d.d.a.h.b_2 (Input)
// by that simple name.
package d.d.a.h;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseFieldMapper;

public interface OperationBridge<D extends Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V> {
    /** The operation id (hash of the document) sent to the server. */
    String a();

    /** The mapper that reads the response data. */
    ResponseFieldMapper<D> b();

    /** The GraphQL document. */
    String c();

    /** Wraps the parsed data into the value handed to callers. */
    T d(D data);

    /** The operation's variables. */
    V e();

    /** The operation's name. */
    @Override
    h_2 name();

    /** Called by the runtime; hands on to a(). */
    @Override
    default String operationId() {
        return a();
    }

    /** Called by the runtime; hands on to c(). */
    @Override
    default String queryDocument() {
        return c();
    }

    /** Called by the runtime; hands on to b(). */
    @Override
    default ResponseFieldMapper<D> responseFieldMapper() {
        return b();
    }

    /** Called by the runtime; hands on to d(..). */
    @Override
    default T wrapData(D data) {
        return d(data);
    }

    /** Called by the runtime; hands on to e(). */
    @Override
    default V variables() {
        return e();
    }
}
