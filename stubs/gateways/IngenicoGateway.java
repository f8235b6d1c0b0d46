// Stand-in for Ingenico Connect's client API (GET {clientApiUrl}/v1/{customerId}/crypto/publickey and
// /v1/{customerId}/products/{id}), an outside service: a small HTTP server on a free 127.0.0.1 port, started in-process
// like backend.BackendServer. The app reaches it at the clientApiUrl of the session the backend replacement hands out,
// which is the system property app.ingenico.url when set. It answers the public key of its own RSA key pair and a
// card product; the backend replacement opens the customer input the app encrypted with that key (decrypt) and checks
// the card (a number of 13 to 19 digits, an expiry not yet past). A card payment is declined unless a test's own call
// approvePayments(true) says otherwise; start() always sets it back to declining.
package gateways;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class IngenicoGateway {

  public static final String URL_PROPERTY = "app.ingenico.url";
  private static final String KEY_ID = "ingenico-stand-in-key";
  private static final KeyPair KEYS;
  private static volatile boolean approving;

  static {
    try {
      KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
      g.initialize(2048);
      KEYS = g.generateKeyPair();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private final HttpServer http;

  private IngenicoGateway() throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    http.createContext("/v1/", this::handle);
  }

  public static IngenicoGateway start() {
    try {
      IngenicoGateway gateway = new IngenicoGateway();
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

  /** The client API address, to put in app.ingenico.url. */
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

  /** A card checked out of encrypted customer input. */
  public record Card(String number, int expMonth, int expYear) {
    public String suffix() {
      return number.substring(number.length() - 4);
    }
  }

  /**
   * Opens the app's encrypted customer input (compact JWE, RSA-OAEP and A256CBC-HS512) and checks the card in it;
   * throws IllegalArgumentException naming what is wrong.
   */
  public static Card decrypt(String jwe) {
    String[] parts = jwe == null ? new String[0] : jwe.split("\\.");
    if (parts.length != 5) throw new IllegalArgumentException("not an encrypted customer input");
    Base64.Decoder b64 = Base64.getUrlDecoder();
    JsonObject data;
    try {
      Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
      rsa.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
      byte[] key = rsa.doFinal(b64.decode(parts[1]));
      byte[] iv = b64.decode(parts[2]), cipherText = b64.decode(parts[3]), aad = parts[0].getBytes(StandardCharsets.US_ASCII);
      Mac mac = Mac.getInstance("HmacSHA512");
      mac.init(new SecretKeySpec(key, 0, 32, "HmacSHA512"));
      mac.update(aad);
      mac.update(iv);
      mac.update(cipherText);
      mac.update(java.nio.ByteBuffer.allocate(8).putLong(aad.length * 8L).array());
      if (!MessageDigest.isEqual(Arrays.copyOf(mac.doFinal(), 32), b64.decode(parts[4]))) {
        throw new IllegalArgumentException("the customer input was altered");
      }
      Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
      aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 32, 32, "AES"), new IvParameterSpec(iv));
      data = JsonParser.parseString(new String(aes.doFinal(cipherText), StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (GeneralSecurityException e) {
      throw new IllegalArgumentException("the customer input can't be opened", e);
    }
    JsonObject values = data.getAsJsonObject("paymentValues");
    String number = values.has("cardNumber") ? values.get("cardNumber").getAsString() : "";
    String expiry = values.has("expiryDate") ? values.get("expiryDate").getAsString() : "";
    if (!number.matches("\\d{13,19}")) throw new IllegalArgumentException("the card number must have 13 to 19 digits");
    if (!expiry.matches("\\d{4}")) throw new IllegalArgumentException("the expiry date must be MMYY");
    int month = Integer.parseInt(expiry.substring(0, 2)), year = 2000 + Integer.parseInt(expiry.substring(2));
    if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
      throw new IllegalArgumentException("the card has expired");
    }
    return new Card(number, month, year);
  }

  private void handle(HttpExchange ex) throws IOException {
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    // Any non-empty session after the prefix passes, where the real client API accepts only a
    // session it issued for the customer in the path.
    if (auth == null || !auth.startsWith("GCS v1Client:") || auth.length() == "GCS v1Client:".length()) {
      MercadoPagoGateway.answer(ex, 401, Map.of("errors", List.of(Map.of("message", "missing client session"))));
      return;
    }
    String path = ex.getRequestURI().getPath();
    if (path.matches("/v1/[^/]+/crypto/publickey")) {
      MercadoPagoGateway.answer(ex, 200, Map.of("keyId", KEY_ID,
          "publicKey", Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded())));
    } else if (path.matches("/v1/[^/]+/products/\\d+")) {
      // Every numeric id answers the same tokenizable card product with four fields and no display
      // hints or validation rules, where the real API answers each product's own fields or 404 for
      // an unknown id.
      String id = path.substring(path.lastIndexOf('/') + 1);
      Map<String, Object> product = new HashMap<>();
      product.put("id", id);
      product.put("allowsTokenization", true);
      product.put("paymentProductFields", List.of(
          Map.of("id", "cardNumber", "type", "NUMERICSTRING"),
          Map.of("id", "cvv", "type", "NUMERICSTRING"),
          Map.of("id", "expiryDate", "type", "EXPIRYDATE"),
          Map.of("id", "cardholderName", "type", "STRING")));
      MercadoPagoGateway.answer(ex, 200, product);
    } else {
      MercadoPagoGateway.answer(ex, 404, Map.of("errors", List.of(Map.of("message", "no such resource"))));
    }
  }
}
