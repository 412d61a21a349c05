// Stand-in for the app's backend (not served by any registry): runs the app's GraphQL documents with graphql-java.
package standin.backend.gql;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.execution.preparsed.PreparsedDocumentEntry;
import graphql.execution.preparsed.PreparsedDocumentProvider;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import standin.backend.state.Store;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The GraphQL endpoint: the schema from schema.graphqls, values from {@link Views} and
 * {@link Mutations}, and errors that carry a top-level "errorCode" the way the app reads them.
 */
public final class GraphQlService {

    /** The Date format the app writes and reads. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    /** Abstract types whose concrete type is the answer object's "__typename". */
    private static final List<String> ABSTRACT_TYPES = List.of("Cacheable", "Catalog", "Edge", "PlaybackRestriction",
            "PlaybackInfo", "ContentItem");

    private final GraphQL graphQL;

    /** Builds the executable schema. */
    public GraphQlService() {
        String sdl;
        try (InputStream in = GraphQlService.class.getResourceAsStream("/standin/schema.graphqls")) {
            sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        DataFetcher<Object> fieldFetcher = env -> {
            Object source = env.getSource();
            if (!(source instanceof Map)) {
                return null;
            }
            Object value = ((Map<?, ?>) source).get(env.getField().getName());
            return value instanceof Node.Fn ? ((Node.Fn) value).get(new Args(env.getArguments())) : value;
        };
        TypeResolver byTypename = env -> env.getSchema().getObjectType((String) ((Map<?, ?>) env.getObject()).get("__typename"));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .codeRegistry(GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher(env -> fieldFetcher))
                .scalar(dateScalar());
        for (String name : ABSTRACT_TYPES) {
            wiring.type(name, b -> b.typeResolver(byTypename));
        }
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring.build());
        Map<String, PreparsedDocumentEntry> parsed = new ConcurrentHashMap<>();
        PreparsedDocumentProvider cache = (input, parse) ->
                CompletableFuture.completedFuture(parsed.computeIfAbsent(input.getQuery(), q -> parse.apply(input)));
        DataFetcherExceptionHandler errors = params -> {
            Throwable t = params.getException();
            while (t instanceof CompletionException && t.getCause() != null) {
                t = t.getCause();
            }
            String code = t instanceof GqlError ? ((GqlError) t).code : GqlError.INTERNAL;
            GraphQLError error = GraphqlErrorBuilder.newError().message(String.valueOf(t.getMessage())).path(params.getPath())
                    .location(params.getSourceLocation()).extensions(Map.of("errorCode", code)).build();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build());
        };
        graphQL = GraphQL.newGraphQL(schema).preparsedDocumentProvider(cache).defaultDataFetcherExceptionHandler(errors).build();
    }

    /** The custom scalar Date: "yyyy-MM-dd'T'HH:mm:ss'Z'" in UTC (milliseconds accepted on input). */
    private static GraphQLScalarType dateScalar() {
        return GraphQLScalarType.newScalar().name("Date").coercing(new Coercing<Instant, String>() {
            @Override
            public String serialize(Object value) {
                if (value instanceof Instant) {
                    return DATE.format((Instant) value);
                } else if (value instanceof Date) {
                    return DATE.format(((Date) value).toInstant());
                }
                throw new CoercingSerializeException("not a date: " + value);
            }

            @Override
            public Instant parseValue(Object value) {
                try {
                    return Instant.parse(String.valueOf(value));
                } catch (RuntimeException e) {
                    throw new CoercingParseValueException("not a date: " + value);
                }
            }

            @Override
            public Instant parseLiteral(Object value) {
                return parseValue(value instanceof StringValue ? ((StringValue) value).getValue() : value);
            }
        }).build();
    }

    /**
     * Runs one request ({"query", "operationName", "variables"}) against the state and gives the
     * response body: data, and errors each with a top-level errorCode.
     */
    public Map<String, Object> execute(Store store, String query, String operationName, Map<String, Object> variables,
                                       String base, String deviceId, String sessionId, String mqttBrokerUrl) {
        ExecutionResult result;
        synchronized (store) {
            Views views = new Views(store, base, deviceId, sessionId, mqttBrokerUrl);
            views.profileId = variables == null ? null : (String) variables.get("profileId");
            Node root = views.query();
            root.putAll(new Mutations(views).root());
            ExecutionInput input = ExecutionInput.newExecutionInput().query(query == null ? "" : query).operationName(operationName)
                    .variables(variables == null ? Map.of() : variables).root(root).build();
            result = graphQL.execute(input);
        }
        Map<String, Object> body = new LinkedHashMap<>(result.toSpecification());
        Object errors = body.get("errors");
        if (errors instanceof List) {
            List<Object> mapped = new ArrayList<>();
            for (Object e : (List<?>) errors) {
                @SuppressWarnings("unchecked")
                Map<String, Object> error = new LinkedHashMap<>((Map<String, Object>) e);
                Object ext = error.get("extensions");
                Object code = ext instanceof Map ? ((Map<?, ?>) ext).get("errorCode") : null;
                if (ext instanceof Map) {
                    Map<Object, Object> rest = new LinkedHashMap<>((Map<?, ?>) ext);
                    rest.remove("errorCode");
                    if (rest.isEmpty()) {
                        error.remove("extensions");
                    } else {
                        error.put("extensions", rest);
                    }
                }
                error.put("errorCode", code != null ? code : GqlError.INVALID_REQUEST);
                mapped.add(error);
            }
            body.put("errors", mapped);
        }
        return body;
    }
}
