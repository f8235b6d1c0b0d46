// Stand-in for the app's GraphQL backend: the account part of the replacement server's in-memory store (BackendStore
// holds it as `account`). It keeps the one-time phone codes, the customers' push tokens and discount requests, the
// wallets (e-mail accounts holding the saved addresses) and the wallet users of the sign-in (username, e-mail,
// fiscal residence), seeded from stubs/backend/seed.json. Tokens are issued through BackendStore, so a wallet's or a
// user's access token authenticates like a customer's (the session's customerId is the wallet id or the username).
package backend;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AccountStore {

  // ---- seed records (field names are the seed file's keys)

  public record FiscalResidence(String code, Map<String, String> names) {}

  public record Address(String id, String street1, String street2, String notes, double latitude, double longitude,
      String addressType) {}

  public record Wallet(String id, String email, String password, List<Address> addresses) {}

  public record User(String username, String password, String email, String fiscalResidenceCode) {}

  /** A one-time code sent to a phone; it works once, until it expires. */
  public record PhoneCode(String phoneNumber, String code, String channel, Instant expires) {}

  public static final Duration CODE_TTL = Duration.ofMinutes(10);

  private final BackendStore store;
  private final SecureRandom random = new SecureRandom();
  private final List<FiscalResidence> fiscalResidences = new ArrayList<>();
  private final Map<String, PhoneCode> codes = new LinkedHashMap<>();
  private final Map<String, String> pushTokens = new LinkedHashMap<>();
  private final List<String> discountRequests = new ArrayList<>();
  private final Map<String, Wallet> wallets = new LinkedHashMap<>();
  private final Map<String, String> walletPasswordResets = new LinkedHashMap<>();
  private final Map<String, User> users = new LinkedHashMap<>();
  private final Map<String, String> userPasswordResets = new LinkedHashMap<>();

  AccountStore(BackendStore store, List<FiscalResidence> fiscalResidences, List<Wallet> wallets, List<User> users) {
    this.store = store;
    if (fiscalResidences != null) this.fiscalResidences.addAll(fiscalResidences);
    if (wallets != null) {
      wallets.forEach(w -> this.wallets.put(w.id(),
          new Wallet(w.id(), w.email(), w.password(), new ArrayList<>(w.addresses() == null ? List.of() : w.addresses()))));
    }
    if (users != null) users.forEach(u -> this.users.put(u.username(), u));
  }

  // ---- phone login

  /** Makes a four-digit code for the phone (replacing an earlier one) and "sends" it: the server's log shows it. */
  public synchronized PhoneCode requestPhoneCode(String country, String number, String channel) {
    String phone = country + number;
    PhoneCode c = new PhoneCode(phone, String.format("%04d", random.nextInt(10_000)), channel,
        Instant.now().plus(CODE_TTL));
    codes.put(phone, c);
    System.out.println("[" + channel + " to " + phone + "] Your login code is " + c.code());
    return c;
  }

  /** The code waiting for the phone, if any (what the SMS carried). */
  public synchronized PhoneCode pendingCode(String phoneNumber) {
    return codes.get(phoneNumber);
  }

  /**
   * Signs a customer in with the phone's one-time code (method SMS, the default) or the customer's own secret
   * (method PASSWORD); a new phone becomes a new customer. A wrong or expired code is refused.
   */
  public synchronized BackendStore.Session customerLogin(String country, String number, String secret,
      String method) {
    String phone = country + number;
    BackendStore.Customer c = store.customerByPhone(phone);
    if ("PASSWORD".equals(method)) {
      if (c == null || c.secret() == null || !c.secret().equals(secret)) {
        throw new BackendStore.Denied("Customer", "invalid_secret", "Wrong phone number or password");
      }
      return store.issueSession(c.id());
    }
    PhoneCode code = codes.get(phone);
    if (code == null || !code.code().equals(secret)) {
      throw new BackendStore.Denied("PhoneValidation", "invalid_code", "Wrong code");
    }
    if (!Instant.now().isBefore(code.expires())) {
      codes.remove(phone);
      throw new BackendStore.Denied("PhoneValidation", "expired_code", "The code has expired");
    }
    codes.remove(phone);
    if (c == null) {
      String id = "cu-" + UUID.randomUUID();
      c = new BackendStore.Customer(id, id, phone, null, "trk-" + id, null);
      store.putCustomer(c);
    }
    return store.issueSession(c.id());
  }

  public synchronized void savePushToken(String customerId, String pushToken) {
    pushTokens.put(customerId, pushToken);
  }

  public synchronized String pushToken(String customerId) {
    return pushTokens.get(customerId);
  }

  /**
   * Records a customer's request for the welcome discount at a location, which the app offers only where nothing is
   * served yet; the answer is whether the customer has a discount.
   */
  public synchronized boolean requestDiscount(String customerId, BackendStore.Location at) {
    discountRequests.add(customerId);
    return store.customer(customerId).discount() != null;
  }

  public synchronized List<String> discountRequests() {
    return List.copyOf(discountRequests);
  }

  // ---- wallets

  public synchronized Wallet wallet(String id) {
    return wallets.get(id);
  }

  private Wallet walletByEmail(String email) {
    return wallets.values().stream().filter(w -> w.email().equalsIgnoreCase(email)).findFirst().orElse(null);
  }

  public synchronized Wallet registerWallet(String email, String password) {
    if (email == null || !email.contains("@")) {
      throw new BackendStore.Denied("Wallet", "invalid_email", "Not an e-mail address");
    }
    if (walletByEmail(email) != null) throw new BackendStore.Denied("Wallet", "email_in_use", "E-mail in use");
    Wallet w = new Wallet("w-" + UUID.randomUUID(), email, password, new ArrayList<>());
    wallets.put(w.id(), w);
    return w;
  }

  public synchronized Wallet walletLogin(String email, String password) {
    Wallet w = walletByEmail(email);
    if (w == null || !w.password().equals(password)) {
      throw new BackendStore.Denied("Wallet", "invalid_credentials", "Wrong e-mail or password");
    }
    return w;
  }

  /** Makes a reset token for the wallet's e-mail and "mails" it (the server's log); false for an unknown e-mail. */
  public synchronized boolean requestWalletPasswordReset(String email) {
    Wallet w = walletByEmail(email);
    if (w == null) return false;
    String token = UUID.randomUUID().toString();
    walletPasswordResets.put(w.email(), token);
    System.out.println("[mail to " + w.email() + "] Reset your wallet password with " + token);
    return true;
  }

  public synchronized String walletPasswordReset(String email) {
    return walletPasswordResets.get(email);
  }

  /** The wallet the access token belongs to; another wallet's id is refused. */
  private Wallet ownWallet(String accessToken, String walletId) {
    Wallet w = wallets.get(store.authenticate(accessToken).customerId());
    if (w == null || (walletId != null && !w.id().equals(walletId))) {
      throw new BackendStore.Denied("Wallet", "forbidden", "Not this token's wallet");
    }
    return w;
  }

  public synchronized Wallet findWallet(String accessToken, String walletId) {
    return ownWallet(accessToken, walletId);
  }

  public synchronized Address saveAddress(String accessToken, String walletId, Address a) {
    Wallet w = ownWallet(accessToken, walletId);
    Address saved = new Address("ad-" + UUID.randomUUID(), a.street1(), a.street2(), a.notes(), a.latitude(),
        a.longitude(), a.addressType());
    w.addresses().add(saved);
    return saved;
  }

  public synchronized Address updateAddress(String accessToken, String walletId, String id, Address a) {
    Wallet w = ownWallet(accessToken, walletId);
    for (int i = 0; i < w.addresses().size(); i++) {
      if (w.addresses().get(i).id().equals(id)) {
        Address updated = new Address(id, a.street1(), a.street2(), a.notes(), a.latitude(), a.longitude(),
            a.addressType());
        w.addresses().set(i, updated);
        return updated;
      }
    }
    throw new BackendStore.Denied("Address", "not_found", "No such address in the wallet");
  }

  /** Deletes one of the token's wallet's addresses; false when the wallet has no such address. */
  public synchronized boolean deleteAddress(String accessToken, String addressId) {
    return ownWallet(accessToken, null).addresses().removeIf(a -> a.id().equals(addressId));
  }

  // ---- wallet users (sign-in)

  public synchronized User user(String username) {
    return users.get(username);
  }

  public synchronized List<FiscalResidence> fiscalResidences() {
    return List.copyOf(fiscalResidences);
  }

  /** The failure reason, or null when the username and password match. */
  public synchronized String loginFailure(String username, String password) {
    User u = users.get(username);
    if (u == null) return "USERNAME_DOES_NOT_EXIST";
    return u.password().equals(password) ? null : "PASSWORD_MISMATCH";
  }

  /** Registers a user; returns the failure reason, or null when registered. */
  public synchronized String registerUser(String username, String password, String email, String fiscalResidence) {
    if (username == null || !username.matches("[A-Za-z0-9._-]{3,}")) return "INVALID_USERNAME";
    if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return "INVALID_EMAIL";
    if (users.containsKey(username)) return "USERNAME_IN_USE";
    if (users.values().stream().anyMatch(u -> u.email().equalsIgnoreCase(email))) return "EMAIL_IN_USE";
    if (fiscalResidences.stream().noneMatch(f -> f.code().equals(fiscalResidence))) {
      throw new BackendStore.Denied("FiscalResidence", "not_supported", "Unsupported fiscal residence");
    }
    users.put(username, new User(username, password, email, fiscalResidence));
    return null;
  }

  /** Makes a reset token for the user and "mails" it; null when there is no such user. */
  public synchronized String requestUserPasswordReset(String username) {
    User u = users.get(username);
    if (u == null) return null;
    String token = UUID.randomUUID().toString();
    userPasswordResets.put(username, token);
    System.out.println("[mail to " + u.email() + "] Reset your password with " + token);
    return token;
  }

  public synchronized String userPasswordReset(String username) {
    return userPasswordResets.get(username);
  }
}
