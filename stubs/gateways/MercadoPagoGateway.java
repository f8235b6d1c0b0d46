// Stand-in for Mercado Pago's card-token API (POST /v1/card_tokens?public_key=...), an outside service: a small HTTP
// server on a free 127.0.0.1 port, started in-process like backend.BackendServer. The app reaches it through the
// system property app.mercadopago.url (see app.mp.cardtoken.CardTokenClient). It checks the card it is sent (a number
// of 13 to 19 digits, a 3 or 4 digit security code, an expiry not yet past) and answers a token for it; the backend
// replacement reads the card back by its token when a card is saved or paid with. A card payment is declined unless a
// test's own call approvePayments(true) says otherwise; start() always sets it back to declining.
//
//   MercadoPagoGateway mp = MercadoPagoGateway.start();
//   System.setProperty("app.mercadopago.url", mp.baseUrl());
package gateways;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MercadoPagoGateway {

  /** What a token stands for: a card's number and expiry, or a card saved at the gateway (cardId). */
  public record Tokenized(String token, String cardNumber, int expMonth, int expYear, String holder, String cardId) {
    public String suffix() {
      return cardNumber == null ? null : cardNumber.substring(cardNumber.length() - 4);
    }
  }

  /**
   * Tokens live as long as the JVM and can be read any number of times, while Mercado Pago's card
   * tokens expire and serve one use.
   */
  private static final Map<String, Tokenized> TOKENS = new ConcurrentHashMap<>();
  private static volatile boolean approving;

  private final HttpServer http;

  private MercadoPagoGateway() throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    http.createContext("/v1/card_tokens", this::cardTokens);
  }

  public static MercadoPagoGateway start() {
    try {
      MercadoPagoGateway gateway = new MercadoPagoGateway();
      approving = false;
      gateway.http.start();
      return gateway;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void stop() {
    http.stop(0);
  }

  /** The API's origin, to put in app.mercadopago.url. */
  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort();
  }

  /** Test switch: whether card payments are approved (declined unless a test sets it). */
  public static void approvePayments(boolean approve) {
    approving = approve;
  }

  public static boolean approves() {
    return approving;
  }

  /** The card behind a token; null for a token this gateway never gave. */
  public static Tokenized card(String token) {
    return token == null ? null : TOKENS.get(token);
  }

  private void cardTokens(HttpExchange ex) throws IOException {
    String query = ex.getRequestURI().getRawQuery();
    if (!"POST".equals(ex.getRequestMethod())) {
      answer(ex, 405, error("method_not_allowed", "POST a card"));
      return;
    }
    if (query == null || !query.matches("(.*&)?public_key=[^&]+.*")) {
      answer(ex, 401, error("unauthorized", "public_key is missing"));
      return;
    }
    JsonObject card = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
        .getAsJsonObject();
    String cvv = text(card, "security_code");
    if (cvv == null || !cvv.matches("\\d{3,4}")) {
      answer(ex, 400, error("invalid_security_code", "security_code must have 3 or 4 digits"));
      return;
    }
    String token = UUID.randomUUID().toString().replace("-", "");
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("id", token);
    // A card_id is stored unchecked, where Mercado Pago rejects an id that matches no saved card.
    if (text(card, "card_id") != null) {
      TOKENS.put(token, new Tokenized(token, null, 0, 0, null, text(card, "card_id")));
    } else {
      String number = text(card, "card_number");
      if (number == null || !number.matches("\\d{13,19}")) {
        answer(ex, 400, error("invalid_card_number", "card_number must have 13 to 19 digits"));
        return;
      }
      int month, year;
      try {
        month = Integer.parseInt(text(card, "expiration_month"));
        year = Integer.parseInt(text(card, "expiration_year"));
      } catch (NumberFormatException | NullPointerException e) {
        answer(ex, 400, error("invalid_expiration", "expiration_month and expiration_year are numbers"));
        return;
      }
      if (year < 100) year += 2000;
      if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
        answer(ex, 400, error("invalid_expiration", "the card has expired"));
        return;
      }
      JsonObject holder = card.has("cardholder") ? card.getAsJsonObject("cardholder") : new JsonObject();
      TOKENS.put(token, new Tokenized(token, number, month, year, text(holder, "name"), null));
      answer.put("first_six_digits", number.substring(0, 6));
      answer.put("last_four_digits", number.substring(number.length() - 4));
      answer.put("expiration_month", month);
      answer.put("expiration_year", year);
    }
    // The answer holds only the id, digits, expiry and status, while Mercado Pago's token also
    // carries dates, cardholder and Luhn result.
    answer.put("status", "active");
    answer(ex, 201, answer);
  }

  private static String text(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
  }

  private static Map<String, Object> error(String code, String message) {
    return Map.of("message", message, "error", code, "cause", java.util.List.of(Map.of("code", code, "description", message)));
  }

  static void answer(HttpExchange ex, int status, Object body) throws IOException {
    byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }
}
