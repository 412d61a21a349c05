/*
 * Defines the Logout GraphQL mutation for the Apollo client runtime: it takes no variables, sends
 * a one-field query, and parses the boolean logout result into LogoutData. LogoutDataMapper reads
 * that field and LogoutData's marshaller writes it back using the same RESPONSE_FIELDS entry,
 * while LogoutData caches its hash code and string on first use.
 */
package app.graphql.mutations;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;

public final class LogoutMutation implements Mutation<LogoutMutation.LogoutData, LogoutMutation.LogoutData, Operation.Variables> {
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Logout";
    }
  };

  /**
   * Shared empty variables object, since the query declares none.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public static LogoutMutation.Builder builder() {
    return new LogoutMutation.Builder();
  }

  @Override
  public ResponseFieldMapper<LogoutMutation.LogoutData> responseFieldMapper() {
    return new LogoutMutation.LogoutData.LogoutDataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Constant identifier returned unchanged on every call; editing queryDocument does not change
    // it.
    return "4dd5e09a6943966646de294d531f616888562a7af4752bcae8b685c994923f01";
  }

  @Override
  public String queryDocument() {
    // The single selection must match the logout entry of LogoutData.RESPONSE_FIELDS.
    return "mutation Logout {\n"
        + "  logout\n"
        + "}";
  }

  @Override
  public LogoutMutation.LogoutData wrapData(LogoutMutation.LogoutData data) {
    return data;
  }

  public static final class Builder {
    Builder() {
    }

    public LogoutMutation build() {
      // Nothing to configure, so each call returns a new, interchangeable instance.
      return new LogoutMutation();
    }
  }

  public static class LogoutData implements Operation.Data {
    /**
     * One non-optional boolean field; both marshaller and mapper read index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forBoolean("logout", "logout", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    final boolean logout;

    public LogoutData(boolean logout) {
      this.logout = logout;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(RESPONSE_FIELDS[0], logout);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LogoutMutation.LogoutData) {
        LogoutMutation.LogoutData that = (LogoutMutation.LogoutData) o;
        // Equality rests only on the boolean value.
        return this.logout == that.logout;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With logout true, Boolean hashCode is 1231 and 1000003 ^ 1231 gives 1001100; with false,
        // 1237 gives 1001110.
        h ^= Boolean.valueOf(logout).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "logout=" + logout
          + "}";
      }
      return cachedToString;
    }

    public static final class LogoutDataMapper implements ResponseFieldMapper<LogoutData> {
      @Override
      public LogoutMutation.LogoutData map(ResponseReader reader) {
        // Reads the single field and stores it as a primitive boolean.
        final boolean logout = reader.readBoolean(RESPONSE_FIELDS[0]);
        return new LogoutMutation.LogoutData(logout);
      }
    }
  }
}
