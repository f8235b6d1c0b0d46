// Stand-in for the app's GraphQL backend: a small GraphQL server on a free loopback port, started in-process by tests
// and the start command. It takes the app's POST body {"query": "...", "variables": "<JSON as a string>"}, runs it with
// graphql-java against the schema in stubs/backend over a BackendStore seeded from stubs/backend/seed.json, and
// answers {"data": ..., "errors": [...]}; a GET of an image address it hands out (/images/...) answers with
// stubs/backend/image.png. The schema is every *.graphqls file in stubs/backend, merged; each union
// and interface resolves to the object type its value names under "__type".
//
//   BackendServer server = BackendServer.start();      // or start(Path.of("other-seed.json"))
//   String url = server.baseUrl();                     // http://127.0.0.1:<port>/graphql
//   BackendStore.Session s = server.store().issueSession("cu1");
//   server.store().expireAccessToken(s.accessToken());
//   server.stop();
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.schema.DataFetcherFactories;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLSchema;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.language.InterfaceTypeDefinition;
import graphql.language.UnionTypeDefinition;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {

  public static final Path DEFAULT_SCHEMA = Path.of("stubs/backend/schema.graphqls");
  static final Path IMAGE = Path.of("stubs/backend/image.png");
  private static final Gson JSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

  private final HttpServer http;
  private final BackendStore store;
  private final GraphQL graphql;
  private final Map<String, Object> root;
  private final List<String> received = Collections.synchronizedList(new ArrayList<>());

  private BackendServer(BackendStore store, Path schema) throws IOException {
    this.store = store;
    this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    BackendApi api = new BackendApi(store, this::origin);
    this.root = api.root();
    TypeResolver byType = env -> env.getSchema().getObjectType((String) ((Map<?, ?>) env.getObject()).get("__type"));
    TypeDefinitionRegistry types = new TypeDefinitionRegistry();
    try (var files = Files.list(schema.getParent())) {
      for (Path p : files.filter(f -> f.toString().endsWith(".graphqls")).sorted().toList()) {
        types.merge(new SchemaParser().parse(Files.readString(p)));
      }
    }
    RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
        .codeRegistry(GraphQLCodeRegistry.newCodeRegistry()
            .defaultDataFetcher(DataFetcherFactories.useDataFetcher(BackendApi.FETCHER)));
    types.getTypes(UnionTypeDefinition.class).forEach(u -> wiring.type(u.getName(), t -> t.typeResolver(byType)));
    types.getTypes(InterfaceTypeDefinition.class).forEach(i -> wiring.type(i.getName(), t -> t.typeResolver(byType)));
    GraphQLSchema built = new SchemaGenerator().makeExecutableSchema(types, wiring.build());
    this.graphql = GraphQL.newGraphQL(built).build();
    http.createContext("/", this::handle);
  }

  /** Starts on a free 127.0.0.1 port with the default seed and schema (paths relative to the project root). */
  public static BackendServer start() {
    return start(BackendStore.DEFAULT_SEED);
  }

  public static BackendServer start(Path seed) {
    try {
      BackendServer server = new BackendServer(BackendStore.load(seed), DEFAULT_SCHEMA);
      server.http.start();
      return server;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void stop() {
    http.stop(0);
  }

  /** Runs the server alone (from the project root) until the process is stopped; prints its URL. */
  public static void main(String[] args) {
    BackendServer server = args.length > 0 ? start(Path.of(args[0])) : start();
    System.out.println(server.baseUrl());
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** The GraphQL endpoint; the server answers on any path. */
  public String baseUrl() {
    return origin() + "/graphql";
  }

  private String origin() {
    return "http://127.0.0.1:" + port();
  }

  public BackendStore store() {
    return store;
  }

  /** The query texts received so far, oldest first. */
  public List<String> received() {
    synchronized (received) {
      return List.copyOf(received);
    }
  }

  /** Runs one request body as the app sends it and returns the response body. */
  public String execute(String body) {
    JsonObject request = JsonParser.parseString(body).getAsJsonObject();
    String query = request.get("query").getAsString();
    received.add(query);
    JsonElement vars = request.get("variables");
    if (vars != null && vars.isJsonPrimitive()) vars = JsonParser.parseString(vars.getAsString());
    Map<String, Object> variables = new LinkedHashMap<>();
    if (vars != null && vars.isJsonObject()) {
      vars.getAsJsonObject().entrySet().forEach(e -> variables.put(e.getKey(), toJava(e.getValue())));
    }
    ExecutionResult result = graphql.execute(ExecutionInput.newExecutionInput()
        .query(query).variables(variables).root(root).build());
    return JSON.toJson(result.toSpecification());
  }

  private void handle(HttpExchange exchange) throws IOException {
    if ("GET".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().startsWith("/images/")) {
      // Every image address the server hands out answers with the same small plain picture.
      byte[] png = Files.readAllBytes(IMAGE);
      exchange.getResponseHeaders().set("Content-Type", "image/png");
      exchange.sendResponseHeaders(200, png.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(png);
      }
      return;
    }
    int status = 200;
    String answer;
    try (InputStream in = exchange.getRequestBody()) {
      String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      if (!"POST".equals(exchange.getRequestMethod())) {
        status = 405;
        answer = "{\"errors\":[{\"message\":\"POST a GraphQL request\"}]}";
      } else {
        answer = execute(body);
      }
    } catch (RuntimeException e) {
      status = 400;
      answer = JSON.toJson(Map.of("errors", List.of(Map.of("message", "Bad request: " + e))));
    }
    byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** JSON to the Java values graphql-java coerces: integral numbers to Integer/Long, others to Double. */
  private static Object toJava(JsonElement e) {
    if (e == null || e.isJsonNull()) return null;
    if (e.isJsonArray()) {
      List<Object> list = new ArrayList<>();
      e.getAsJsonArray().forEach(x -> list.add(toJava(x)));
      return list;
    }
    if (e.isJsonObject()) {
      Map<String, Object> map = new LinkedHashMap<>();
      e.getAsJsonObject().entrySet().forEach(x -> map.put(x.getKey(), toJava(x.getValue())));
      return map;
    }
    var p = e.getAsJsonPrimitive();
    if (p.isBoolean()) return p.getAsBoolean();
    if (p.isString()) return p.getAsString();
    BigDecimal n = p.getAsBigDecimal();
    if (n.scale() <= 0 || n.stripTrailingZeros().scale() <= 0) {
      try {
        return n.intValueExact();
      } catch (ArithmeticException tooBig) {
        return n.doubleValue();
      }
    }
    return n.doubleValue();
  }
}
