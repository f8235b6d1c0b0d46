// Stand-in for the app's GraphQL backend: the resolvers of the account operations (account.graphqls) of the
// replacement server: phone login, push token, discount request, wallet and its addresses, the wallet user's sign-in.
// Results come from BackendStore/AccountStore and the request's variables.
package backend;

import static backend.BackendApi.obj;
import static backend.BackendApi.input;
import static backend.BackendApi.str;

import backend.BackendApi.Field;
import graphql.schema.DataFetchingEnvironment;
import java.util.List;
import java.util.Map;

final class AccountApi {

  private AccountApi() {}

  static void register(Map<String, Object> q, BackendStore store, BackendApi api) {
    AccountStore account = store.account;
    q.put("requestPhoneNumberValidation", (Field) env -> {
      Map<String, Object> in = input(env);
      account.requestPhoneCode(str(in, "country"), str(in, "number"), "CALL".equals(in.get("type")) ? "CALL" : "SMS");
      return true;
    });
    q.put("customerLogin", (Field) env -> {
      Map<String, Object> in = input(env);
      BackendStore.Session s = account.customerLogin(str(in, "country"), str(in, "phoneNumber"), str(in, "secret"),
          str(in, "method"));
      BackendStore.Customer c = store.customer(s.customerId());
      return obj("credentials", credentials(s, c.username() == null ? c.id() : c.username()),
          "customer", api.customer(c));
    });
    q.put("refreshCustomerPushToken", (Field) env -> {
      Map<String, Object> in = input(env);
      account.savePushToken(store.authenticate(str(in, "accessToken")).customerId(), str(in, "pushToken"));
      return true;
    });
    q.put("requestDiscount", (Field) env -> {
      Map<String, Object> in = input(env);
      BackendStore.Session s = store.authenticate(str(in, "accessToken"));
      if (!s.customerId().equals(str(in, "customer"))) {
        throw new BackendStore.Denied("Customer", "forbidden", "The token belongs to another customer");
      }
      Map<?, ?> at = (Map<?, ?>) in.get("location");
      return account.requestDiscount(s.customerId(), new BackendStore.Location(
          ((Number) at.get("latitude")).doubleValue(), ((Number) at.get("longitude")).doubleValue()));
    });

    q.put("findWallet", (Field) env -> {
      Map<String, Object> in = input(env);
      return wallet(account.findWallet(str(in, "accessToken"), str(in, "wallet")));
    });
    q.put("saveAddress", (Field) env -> {
      Map<String, Object> in = input(env);
      return address(account.saveAddress(str(in, "accessToken"), str(in, "wallet"), addressInput(in)));
    });
    q.put("updateAddress", (Field) env -> {
      Map<String, Object> in = input(env);
      return address(account.updateAddress(str(in, "accessToken"), str(in, "wallet"), str(in, "id"),
          addressInput(in)));
    });
    q.put("deleteAddress", (Field) env -> {
      Map<String, Object> in = input(env);
      return account.deleteAddress(str(in, "accessToken"), str(in, "address"));
    });
    q.put("registerWallet", (Field) env -> {
      Map<String, Object> in = input(env);
      return walletCredentials(store, account.registerWallet(str(in, "email"), str(in, "password")));
    });
    q.put("walletLogin", (Field) env -> {
      Map<String, Object> in = input(env);
      return walletCredentials(store, account.walletLogin(str(in, "email"), str(in, "password")));
    });
    q.put("requestWalletPasswordReset", (Field) env -> account.requestWalletPasswordReset(str(input(env), "email")));

    q.put("login", (Field) env -> {
      Map<String, Object> in = input(env);
      String reason = account.loginFailure(str(in, "username"), str(in, "password"));
      return reason != null ? obj("__type", "LoginFailed", "reason", reason) : userCredentials(store, str(in, "username"));
    });
    q.put("registerUser", (Field) env -> {
      Map<String, Object> in = input(env);
      String reason = account.registerUser(str(in, "username"), str(in, "password"), str(in, "email"),
          str(in, "fiscalResidenceCode"));
      return reason != null ? obj("__type", "RegisterUserFailure", "reason", reason)
          : userCredentials(store, str(in, "username"));
    });
    q.put("requestPasswordReset", (Field) env -> {
      String username = str(input(env), "username");
      if (account.requestUserPasswordReset(username) == null) {
        return obj("__type", "RequestPasswordResetFailure", "reason", "USERNAME_DOES_NOT_EXIST");
      }
      return obj("__type", "RequestedPasswordReset", "hint", maskEmail(account.user(username).email()));
    });
    q.put("supportedFiscalResidences", (Field) env -> account.fiscalResidences().stream()
        .map(f -> obj("code", f.code(), "name", (Field) e -> {
          String tag = e.getArgument("languageTag");
          String lang = tag == null ? "es" : tag.split("[-_]")[0];
          return f.names().getOrDefault(lang, f.names().getOrDefault("es", f.code()));
        }))
        .toList());
    q.put("addressTypes", (Field) env -> store.addressTypes().stream()
        .map(t -> obj("addressType", t.key(), "value", (Field) e -> {
          String tag = e.getArgument("languageTag");
          String lang = tag == null ? "es" : tag.split("[-_]")[0];
          return t.value().getOrDefault(lang, t.value().getOrDefault("es", t.key()));
        }))
        .toList());
  }

  // ---- views

  private static Map<String, Object> credentials(BackendStore.Session s, String username) {
    return obj("accessToken", s.accessToken(), "refreshToken", s.refreshToken(), "user", obj("username", username));
  }

  private static Map<String, Object> walletCredentials(BackendStore store, AccountStore.Wallet w) {
    return obj("credentials", credentials(store.issueSessionFor(w.id()), w.email()), "wallet", wallet(w));
  }

  private static Map<String, Object> userCredentials(BackendStore store, String username) {
    return withType("Credentials", credentials(store.issueSessionFor(username), username));
  }

  private static Map<String, Object> withType(String type, Map<String, Object> value) {
    value.put("__type", type);
    return value;
  }

  private static Map<String, Object> wallet(AccountStore.Wallet w) {
    return obj("id", w.id(), "addresses", (Field) env -> {
      Map<?, ?> p = env.getArgument("page") == null ? Map.of() : (Map<?, ?>) env.getArgument("page");
      Object number = p.get("number"), size = p.get("size");
      BackendStore.Page<AccountStore.Address> page = BackendStore.page(List.copyOf(w.addresses()),
          number == null ? 0 : ((Number) number).intValue(), size == null ? null : size.toString());
      return obj("elements", page.elements().stream().map(AccountApi::address).toList(), "total", page.total());
    });
  }

  private static Map<String, Object> address(AccountStore.Address a) {
    return obj("id", a.id(), "street1", a.street1(), "street2", a.street2(), "notes", a.notes(),
        "location", obj("latitude", a.latitude(), "longitude", a.longitude()), "addressType", a.addressType());
  }

  /** The e-mail with all but the first letter of its name hidden: a***@example.com. */
  private static String maskEmail(String email) {
    int at = email.indexOf('@');
    return at <= 1 ? email : email.charAt(0) + "***" + email.substring(at);
  }

  // ---- arguments

  private static AccountStore.Address addressInput(Map<String, Object> in) {
    @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) in.get("address");
    Map<?, ?> at = (Map<?, ?>) a.get("location");
    return new AccountStore.Address(null, str(a, "street1"), str(a, "street2"), str(a, "notes"),
        ((Number) at.get("latitude")).doubleValue(), ((Number) at.get("longitude")).doubleValue(),
        str(a, "addressType"));
  }
}
