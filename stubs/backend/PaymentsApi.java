// Stand-in for the app's GraphQL backend: the payments resolvers of the replacement server (money requests, the
// wallet, saved cards, card gateways and payments); schema in stubs/backend/payments.graphqls. Results come from
// BackendStore, its PaymentsStore and the request's variables. Cards are read back from the card gateway
// replacements (stubs/gateways): by token from MercadoPagoGateway, out of the encrypted customer input through
// IngenicoGateway; a card payment goes through only when that gateway approves, which it doesn't unless a test says so.
package backend;

import static backend.BackendApi.input;
import static backend.BackendApi.str;
import static backend.BackendApi.obj;

import backend.BackendApi.Field;
import backend.PaymentsStore.SavedCard;
import gateways.IngenicoGateway;
import gateways.MercadoPagoGateway;
import graphql.schema.DataFetchingEnvironment;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Each resolver registered on the root map shares one PaymentsApi and, apart from asMoney, first
 * turns the accessToken into a customer id via customer(), which throws Denied on a bad token. The
 * payment mutations run in a fixed order: payable() checks the money request, then a balance debit
 * or gateway check, then paid() marks it paid and tells the restaurants store, then transaction()
 * builds the result. The amount is never passed to MercadoPagoGateway or IngenicoGateway; only the
 * token or decrypted input and approves() decide. Several outputs are fixed: both limited-support
 * flags are always false, every gateway gets the same card details, and transaction and client
 * session ids are new random UUIDs on each call.
 */
final class PaymentsApi {

  /** Ingenico's client API address when app.ingenico.url is not set. */
  static final String INGENICO_CLIENT_API = "https://ams1.sandbox.api-ingenico.com/client";

  private final BackendStore store;
  private final PaymentsStore payments;
  private final Supplier<String> baseUrl;

  private PaymentsApi(BackendStore store, Supplier<String> baseUrl) {
    this.store = store;
    this.payments = store.payments();
    this.baseUrl = baseUrl;
  }

  /** Adds the payments fields of Query and Mutation to the root object. */
  static void register(Map<String, Object> root, BackendStore store, Supplier<String> baseUrl) {
    PaymentsApi api = new PaymentsApi(store, baseUrl);
    root.put("findMoneyRequestById", (Field) env -> {
      Map<String, Object> in = input(env);
      api.customer(in);
      BackendStore.MoneyRequest m = store.moneyRequest(str(in, "id"));
      return m == null ? null : api.moneyRequest(m);
    });
    root.put("isMoneyRequestPaid", (Field) env -> {
      Map<String, Object> in = input(env);
      api.customer(in);
      BackendStore.MoneyRequest m = store.moneyRequest(str(in, "id"));
      return m != null && m.paid();
    });
    root.put("asMoney", (Field) env -> {
      Map<String, Object> in = input(env);
      return money(((Number) in.get("amount")).doubleValue(), str(in, "currency"));
    });
    root.put("findCurrentUser", (Field) env -> api.currentUser(api.customer(input(env))));
    root.put("findSuggestedPaymentGateway", (Field) env -> {
      Map<String, Object> in = input(env);
      api.customer(in);
      @SuppressWarnings("unchecked") List<String> supported = (List<String>) in.get("supportedPaymentGateways");
      PaymentsStore.Gateway g = api.payments.gatewayForBin(str(in, "bin"), supported);
      return g == null ? null : api.gateway(g);
    });
    root.put("findPaymentConfigurationByCardId", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = api.customer(in);
      SavedCard c = api.payments.card(str(in, "id"));
      if (c == null || !c.customerId().equals(customer)) return null;
      return obj("card", api.card(c), "paymentGateway", api.gateway(api.payments.gateway(c.gateway())));
    });
    root.put("payWithBalance", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = api.customer(in);
      Map<String, Object> balance = map(in.get("balance"));
      double amount = ((Number) balance.get("toBeBilled")).doubleValue();
      BackendStore.MoneyRequest m = api.payable(str(in, "moneyRequest"), str(balance, "currency"), amount);
      api.payments.debitBalance(customer, str(balance, "redeemer"), api.payments.merchant(m.merchant()),
          m.currency(), amount);
      return api.transaction(api.paid(m), "PayWithBalance");
    });
    root.put("payWithWithdrawable", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = api.customer(in);
      Map<String, Object> value = map(in.get("amount"));
      double amount = ((Number) value.get("amount")).doubleValue();
      BackendStore.MoneyRequest m = api.payable(str(in, "moneyRequest"), str(value, "currency"), amount);
      api.payments.debitWithdrawable(customer, m.currency(), amount);
      return api.transaction(api.paid(m), "PayWithWithdrawable");
    });
    root.put("instantPaymentWithMercadoPago", (Field) env -> {
      Map<String, Object> in = input(env);
      api.customer(in);
      Map<String, Object> value = map(in.get("value"));
      BackendStore.MoneyRequest m = api.payable(str(in, "moneyRequest"), str(value, "currency"),
          ((Number) value.get("amount")).doubleValue());
      if (MercadoPagoGateway.card(str(in, "token")) == null) return failure("The card token is unknown", "invalid_token");
      if (!MercadoPagoGateway.approves()) return failure("The card payment was declined", "declined");
      return api.transaction(api.paid(m), "CaptureWithMercadoPago");
    });
    root.put("instantPaymentWithIngenico", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = api.customer(in);
      Map<String, Object> value = map(in.get("value"));
      BackendStore.MoneyRequest m = api.payable(str(in, "moneyRequest"), str(value, "currency"),
          ((Number) value.get("amount")).doubleValue());
      Map<String, Object> saved = map(in.get("cardToken"));
      if (saved != null) {
        SavedCard c = api.payments.card(str(saved, "cardId"));
        if (c == null || !c.customerId().equals(customer)) return failure("The card is unknown", "invalid_card");
        if (c.expired()) return failure("The card has expired", "expired_card");
      } else {
        try {
          IngenicoGateway.decrypt(str(in, "encryptedCustomerInput"));
        } catch (IllegalArgumentException e) {
          return failure(e.getMessage(), "invalid_card");
        }
      }
      if (!IngenicoGateway.approves()) return failure("The card payment was declined", "declined");
      return api.transaction(api.paid(m), "CaptureWithIngenico");
    });
    root.put("saveCardWithMercadoPago", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = api.customer(in);
      MercadoPagoGateway.Tokenized t = MercadoPagoGateway.card(str(in, "cardToken"));
      if (t == null || t.cardNumber() == null) return obj("__type", "SaveCardFailure", "message", "The card token is unknown");
      return api.card(api.payments.saveCard(customer, "MERCADO_PAGO", str(in, "vendor"), str(in, "currency"),
          t.suffix(), t.expMonth(), t.expYear()));
    });
    root.put("saveCardWithIngenico", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = api.customer(in);
      IngenicoGateway.Card card;
      try {
        card = IngenicoGateway.decrypt(str(in, "encryptedCustomerInput"));
      } catch (IllegalArgumentException e) {
        return obj("__type", "SaveCardFailure", "message", e.getMessage());
      }
      PaymentsStore.Gateway g = api.payments.gatewayForBin(card.number(), null);
      return api.card(api.payments.saveCard(customer, "INGENICO", g == null ? "card" : g.brand(),
          str(in, "currency"), card.suffix(), card.expMonth(), card.expYear()));
    });
  }

  // ---- rules

  /** The signed-in customer of the request's access token (Denied otherwise). */
  private String customer(Map<String, Object> in) {
    return store.authenticate(str(in, "accessToken")).customerId();
  }

  /** The money request to pay: it exists, is unpaid, and the amount and currency are its own. */
  private BackendStore.MoneyRequest payable(String id, String currency, double amount) {
    BackendStore.MoneyRequest m = store.moneyRequest(id);
    if (m == null) throw new BackendStore.Denied("MoneyRequest", "unknown", "There is no such money request");
    if (m.paid()) throw new BackendStore.Denied("MoneyRequest", "paid", "The money request is already paid");
    if (!m.currency().equals(currency) || Math.abs(m.amount() - amount) > 0.005) {
      throw new BackendStore.Denied("MoneyRequest", "amount", "The amount is not the money request's");
    }
    return m;
  }

  /** Marks the money request paid; a restaurant order waiting for it goes to the restaurant. */
  private BackendStore.MoneyRequest paid(BackendStore.MoneyRequest m) {
    BackendStore.MoneyRequest paid = store.markPaid(m.id());
    store.restaurants().moneyRequestPaid(m.id());
    return paid;
  }

  // ---- views

  private Map<String, Object> moneyRequest(BackendStore.MoneyRequest m) {
    BackendStore.Customer payer = store.customer(m.customerId());
    return obj("id", m.id(), "user", merchant(m.merchant()),
        "target", payer == null ? null : obj("username", payer.username() == null ? payer.id() : payer.username(),
            "avatar", "", "limitedPaymentProcessorSupport", false),
        "amount", money(m.amount(), m.currency()),
        "supportedMoneyDefinitions", List.of(obj("code", m.currency(), "symbol", symbol(m.currency()))),
        "notes", m.reference() == null ? "" : m.reference());
  }

  private Map<String, Object> merchant(String username) {
    PaymentsStore.Merchant m = payments.merchant(username);
    return obj("username", username, "avatar", m == null ? "" : baseUrl.get() + "/images/" + m.avatar(),
        "limitedPaymentProcessorSupport", false,
        "wallet", m == null ? null : obj("id", m.walletId(), "loyaltyPrograms",
            m.loyaltyPrograms() == null ? List.of() : m.loyaltyPrograms().stream().map(id -> obj("id", id)).toList()));
  }

  private Map<String, Object> currentUser(String customer) {
    return obj("limitedWalletSupport", false,
        "withdrawables", payments.withdrawables(customer).stream().map(a -> money(a.amount(), a.currency())).toList(),
        "flowRequirements", obj("elements", List.of("COLLECT", "PAY_WITH_CARD", "PAY_WITH_WITHDRAWABLE",
            "PAY_WITH_TO_BE_BILLED", "MONEY_REQUESTS_TO_PAY").stream().map(n -> obj("__type", "FlowEnabled", "name", n)).toList()),
        "balancesToBeBilledByGroup", payments.balances(customer).stream().map(b -> obj(
            "action", obj("__type", "Redeem", "description", b.redeemer().description()),
            "balance", money(b.amount(), b.currency()),
            "redeemer", obj("__type", b.redeemer().type(), "id", b.redeemer().id(), "color", b.redeemer().color(),
                "label", b.redeemer().label(), "description", b.redeemer().description(),
                "image", baseUrl.get() + "/images/redeemers/" + b.redeemer().id() + ".png"))).toList(),
        "cards", (Field) env -> {
          Map<String, Object> in = input(env);
          Map<String, Object> filter = in == null ? null : map(in.get("filter"));
          List<SavedCard> all = payments.cards(customer).stream()
              .filter(c -> filter == null || filter.get("currency") == null || c.currency().equals(str(filter, "currency")))
              .filter(c -> filter == null || !Boolean.FALSE.equals(filter.get("expired")) || !c.expired())
              .filter(c -> filter == null || filter.get("supportedPaymentGateways") == null
                  || ((List<?>) filter.get("supportedPaymentGateways")).contains(c.gateway()))
              .toList();
          Map<String, Object> page = in == null ? null : map(in.get("page"));
          int size = switch (page == null || page.get("size") == null ? "ONE_HUNDRED" : str(page, "size")) {
            case "ONE" -> 1;
            case "FIVE" -> 5;
            case "TEN" -> 10;
            default -> 100;
          };
          int from = (page == null || page.get("number") == null ? 0 : ((Number) page.get("number")).intValue()) * size;
          List<SavedCard> shown = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
          return obj("__type", "Cards", "elements", shown.stream().map(this::card).toList(), "totalCount", all.size());
        });
  }

  private Map<String, Object> card(SavedCard c) {
    String type = c.expired() ? "ExpiredCard" : "MERCADO_PAGO".equals(c.gateway()) ? "MercadoPagoCard" : "IngenicoCard";
    return obj("__type", type, "id", c.id(), "brand", c.brand(), "currency", c.currency(), "isDefault", c.isDefault(),
        "logo", baseUrl.get() + "/images/cards/" + c.brand() + ".png", "suffix", c.suffix(), "card", c.id());
  }

  private Map<String, Object> gateway(PaymentsStore.Gateway g) {
    Map<String, Object> details = obj("id", g.brand(), "logo", baseUrl.get() + "/images/cards/" + g.brand() + ".png",
        "brand", g.brand(),
        "identificationTypes", List.of(obj("id", "DNI", "name", "DNI", "minLength", 7, "maxLength", 8)),
        "number", obj("minLength", 13, "maxLength", 19), "cvv", obj("minLength", 3, "maxLength", 4),
        "cardIssuers", List.of(obj("id", "1", "name", "Banco")), "expiryDate", obj("minLength", 4, "maxLength", 4));
    if ("MERCADO_PAGO".equals(g.name())) {
      return obj("__type", "MercadoPagoPaymentGateway", "publicKey", g.publicKey(), "cardDetails", details,
          "uuid", g.uuid());
    }
    return obj("__type", "IngenicoPaymentGateway", "cardDetails", details, "countryCode", g.countryCode(),
        "session", obj("clientApiUrl", System.getProperty(IngenicoGateway.URL_PROPERTY, INGENICO_CLIENT_API),
            "clientSessionId", "cs-" + UUID.randomUUID(), "customerId", g.merchantCustomerId()));
  }

  private Map<String, Object> transaction(BackendStore.MoneyRequest m, String operation) {
    Map<String, Object> paid = obj("user", merchant(m.merchant()));
    boolean capture = operation.startsWith("Capture") || operation.equals("PayWithWithdrawable");
    return obj("__type", "Transaction", "id", "tx-" + UUID.randomUUID(), "operation",
        obj("__type", operation, capture ? "amount" : "total", money(m.amount(), m.currency()), "moneyRequest", paid));
  }

  private static Map<String, Object> failure(String message, String code) {
    return obj("__type", "PaymentFailure", "message", message, "code", code);
  }

  /** A PaymentMoney: the amount formatted for the field's language tag (default en-US). */
  static Map<String, Object> money(double amount, String currency) {
    Field text = env -> format(env, amount, currency, true);
    Field symbol = symbol(currency);
    return obj("amount", amount, "currency", currency, "text", text, "fixedText", text, "symbol", symbol,
        "fixedSymbol", symbol);
  }

  private static Field symbol(String currency) {
    return env -> format(env, 0, currency, false);
  }

  private static String format(DataFetchingEnvironment env, double amount, String currency, boolean withAmount) {
    String tag = env.getArgument("languageTag");
    Locale locale = Locale.forLanguageTag(tag == null ? "en-US" : tag);
    Currency c = Currency.getInstance(currency);
    if (!withAmount) return c.getSymbol(locale);
    NumberFormat f = NumberFormat.getCurrencyInstance(locale);
    f.setCurrency(c);
    return f.format(amount);
  }

  // ---- arguments

  @SuppressWarnings("unchecked")
  private static Map<String, Object> map(Object value) {
    return (Map<String, Object>) value;
  }
}
