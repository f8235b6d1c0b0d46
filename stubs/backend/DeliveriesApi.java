// Stand-in for the app's GraphQL backend: the resolvers of the grocery orders and deliveries of the replacement server
// (schema in stubs/backend/deliveries.graphqls): pricing a cart, placing, listing, cancelling, rating and repeating
// orders, and asking for a delivery's wallet payment. Answers come from BackendStore and the request's variables.
package backend;

import static backend.BackendApi.obj;
import static backend.BackendApi.input;
import static backend.BackendApi.str;
import static backend.BackendApi.loc;
import static backend.BackendApi.timestamp;

import backend.BackendApi.Field;
import backend.BackendStore.Bill;
import backend.BackendStore.Delivery;
import backend.BackendStore.Location;
import backend.BackendStore.OrderLine;
import graphql.schema.DataFetchingEnvironment;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Supplier;

final class DeliveriesApi {

  /** Seconds the search for a carrier may last, as the app shows it. */
  private static final int CARRIER_ASSIGNMENT_TIMEOUT = 600;

  private static final Map<String, Map<String, String>> SUMMARY_TEXT = Map.of(
      "SUBTOTAL", Map.of("en", "Subtotal", "es", "Subtotal"),
      "CUSTOMER_DISCOUNT", Map.of("en", "Your discount", "es", "Tu descuento"),
      "SHIPPING", Map.of("en", "Shipping", "es", "Envío"),
      "TOTAL", Map.of("en", "Total", "es", "Total"),
      "FREE", Map.of("en", "Free", "es", "Gratis"));

  private final BackendStore store;
  private final Supplier<String> baseUrl;

  private DeliveriesApi(BackendStore store, Supplier<String> baseUrl) {
    this.store = store;
    this.baseUrl = baseUrl;
  }

  /** Adds the deliveries' fields of Query and Mutation to the root object. */
  static void register(Map<String, Object> root, BackendStore store, Supplier<String> baseUrl) {
    new DeliveriesApi(store, baseUrl).put(root);
  }

  private void put(Map<String, Object> q) {
    q.put("simulateRequestDeliveryInCash", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = str(in, "customer") == null ? null : own(in, str(in, "customer"));
      Bill bill = store.bill(loc(in.get("location")), customer, quantities(in.get("packs")));
      return obj("__type", "SimulateRequestDeliverySuccess", "delivery", simulated(bill, customer),
          "softValidations", softValidations(bill, in.get("dateOfBirth")));
    });
    q.put("findDeliveries", (Field) env -> {
      Map<String, Object> in = input(env);
      return deliveries(store.deliveriesOf(own(in, str(in, "customer")), false), in.get("page"));
    });
    q.put("findDeliveriesNotRatedByCustomer", (Field) env -> {
      Map<String, Object> in = input(env);
      return deliveries(store.deliveriesOf(own(in, str(in, "customer")), true), in.get("page"));
    });
    q.put("findDeliveryById", (Field) env -> {
      Map<String, Object> in = input(env);
      return delivery(store.delivery(session(in), str(in, "delivery")));
    });
    q.put("repeatOrder", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = session(in);
      Delivery d = store.delivery(customer, str(in, "deliveryId"));
      Map<String, Integer> packs = new LinkedHashMap<>();
      d.bill.lines().forEach(l -> packs.put(l.pack().id(), l.quantity()));
      @SuppressWarnings("unchecked") Map<String, Object> address = (Map<String, Object>) in.get("address");
      Bill bill = store.bill(loc(address.get("location")), customer, packs);
      List<Map<String, Object>> missing = bill.missing().stream()
          .map(p -> obj("id", p.id(), "image", image(p.image()), "sku", p.sku(), "title", p.subtitle())).toList();
      if (bill.lines().isEmpty()) return obj("__type", "RepeatOrderAllItemsAreMissing", "missingItems", missing);
      return obj("__type", "RepeatOrderSuccess", "delivery", simulated(bill, customer), "missingItems", missing,
          "softValidations", softValidations(bill, in.get("dateOfBirth")));
    });
    q.put("customerCancellationReasons", (Field) env -> store.cancellationReasons().stream()
        .map(r -> obj("reasonKey", r.key(), "value", text(r.value()))).toList());
    q.put("customerRatingProblems", (Field) env -> store.ratingProblems().stream()
        .map(r -> obj("customerRatingProblem", r.key(), "value", text(r.value()))).toList());

    q.put("placeOrderWithPaymentAgainstDelivery", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = own(in, str(in, "customer"));
      @SuppressWarnings("unchecked") Map<String, Object> address = (Map<String, Object>) in.get("address");
      Location at = loc(address.get("location"));
      Map<String, Integer> packs = quantities(in.get("packs"));
      Bill bill = store.bill(at, customer, packs);
      if (!bill.missing().isEmpty() || bill.lines().size() < packs.size()) {
        return obj("__type", "MissingPricesFailure", "message", "Some packs have no price at this location");
      }
      if (!bill.orderHash().equals(str(in, "orderHash"))) {
        return obj("__type", "OrderOutOfDateFailure", "message", "The cart prices differently now");
      }
      Number payWith = (Number) in.get("customerPaymentAmount");
      return delivery(store.placeOrder(customer, str(in, "paymentMethod"), str(address, "street1"),
          str(address, "street2"), str(address, "notes"), at, bill, payWith == null ? null : payWith.doubleValue()));
    });
    q.put("cancelDelivery", (Field) env -> {
      Map<String, Object> in = input(env);
      @SuppressWarnings("unchecked")
      Map<String, Object> cancellation = (Map<String, Object>) in.get("customerCancellation");
      return delivery(store.cancel(own(in, str(in, "customer")), str(in, "delivery"), str(cancellation, "reasonKey")));
    });
    q.put("rate", (Field) env -> {
      Map<String, Object> in = input(env);
      Delivery d = store.rate(own(in, str(in, "source")), str(in, "delivery"), str(in, "target"), str(in, "score"),
          str(in, "description"), str(in, "customerRatingProblem"));
      return obj("score", d.score, "delivery", delivery(d));
    });
    q.put("dismissRateDelivery", (Field) env -> {
      Map<String, Object> in = input(env);
      store.dismissRating(session(in), str(in, "deliveryId"));
      return true;
    });
    q.put("yopagoPaymentForDelivery", (Field) env -> {
      Map<String, Object> in = input(env);
      BackendStore.MoneyRequest m = store.walletPayment(own(in, str(in, "customer")), str(in, "delivery"));
      return obj("__type", "PendingPayment", "moneyRequest", m.id());
    });
  }

  // ---- views

  private Map<String, Object> deliveries(List<Delivery> all, Object pageArg) {
    Map<?, ?> p = pageArg == null ? Map.of() : (Map<?, ?>) pageArg;
    Object number = p.get("number"), size = p.get("size");
    BackendStore.Page<Delivery> page = BackendStore.page(all, number == null ? 0 : ((Number) number).intValue(),
        size == null ? null : size.toString());
    return obj("elements", page.elements().stream().map(this::delivery).toList(), "total", page.total());
  }

  private Map<String, Object> delivery(Delivery d) {
    Bill b = d.bill;
    BackendStore.Store s = store.store(d.storeId);
    BackendStore.MoneyRequest paid = d.moneyRequestId == null ? null : store.moneyRequest(d.moneyRequestId);
    BackendStore.Carrier c = d.carrier;
    BackendStore.StoreContact contact = store.storeContact(d.storeId);
    return obj("__type", "Delivery", "id", d.id, "status", d.status, "orderNumber", d.orderNumber,
        "carrier", c == null ? null : obj("id", c.id(), "avatar", baseUrl.get() + "/images/" + c.avatar(),
            "name", c.name(), "phone", c.phone(), "rating", c.rating() == null ? null : obj("score", c.rating())),
        "store2", obj("name", s.name(), "phoneNumber", contact == null ? null : contact.phoneNumber(),
            "location", coordinates(s.latitude(), s.longitude()), "address", contact == null ? null : contact.address()),
        "acceptedAt", timestamp(d.acceptedAt), "preparedAt", timestamp(d.preparedAt),
        "deliveredAt", timestamp(d.deliveredAt), "startAt", timestamp(d.startAt), "estimatedDeliveredAt", null,
        "total", money(b.total()), "price", money(b.total()), "retailPrice", money(b.retailTotal() + b.shipping()),
        "rateEnabled", d.rateEnabled(), "customerRating", d.score == null ? null : obj("score", d.score),
        "carrierAssignmentTimeout", CARRIER_ASSIGNMENT_TIMEOUT, "simulatedPreAssignmentTimeout", 0,
        "target", obj("address", obj("street1", d.street1, "street2", d.street2, "notes", d.notes,
            "location", coordinates(d.at.latitude(), d.at.longitude()))),
        "summary", summary(b), "packs", items(b), "amountCustomerPayWith", d.payWith == null ? null : money(d.payWith),
        "yopagoPaymentStatus", "WABI_PAY".equals(d.paymentMethod) && (paid == null || !paid.paid()), "availablePaymentMethods", paymentMethods(),
        "payment", obj("__type", switch (d.paymentMethod) {
          case "CASH" -> "CashPayment";
          case "WABI_PAY" -> "SolteFenPayment";
          default -> "OnlineOnDeliveryPayment";
        }, "method", d.paymentMethod));
  }

  private Map<String, Object> simulated(Bill b, String customerId) {
    BackendStore.Customer c = customerId == null ? null : store.customer(customerId);
    return obj("specialCustomerDiscount", c == null || c.discount() == null ? null
            : obj("percentage", c.discount().percentage(), "maxAmountLimit", money(c.discount().maxAmountLimit())),
        "availablePaymentMethods", paymentMethods(), "orderHash", b.orderHash(),
        "remainingToMinPurchasePrice", money(Math.max(0, Math.round((b.minimumPurchase() - b.subtotal()) * 100) / 100.0)),
        "summary", summary(b), "total", money(b.total()), "packs", items(b), "retailPrice", money(b.retailTotal()));
  }

  private List<Map<String, Object>> summary(Bill b) {
    List<Map<String, Object>> lines = new ArrayList<>();
    lines.add(summaryLine("SUBTOTAL", money(b.subtotal())));
    if (b.discount() > 0) lines.add(summaryLine("CUSTOMER_DISCOUNT", money(b.discount())));
    lines.add(summaryLine("SHIPPING", b.shipping() > 0 ? money(b.shipping())
        : obj("__type", "FreeMoney", "text", text(SUMMARY_TEXT.get("FREE")))));
    lines.add(summaryLine("TOTAL", money(b.total())));
    return lines;
  }

  private Map<String, Object> summaryLine(String type, Map<String, Object> amount) {
    return obj("type", type, "amount", amount, "description", text(SUMMARY_TEXT.get(type)));
  }

  private List<Map<String, Object>> items(Bill b) {
    return b.lines().stream().map((OrderLine l) -> obj("quantity", l.quantity(), "price", money(l.price()),
        "packSnapshot", obj("id", l.pack().id(), "sku", l.pack().sku(), "subtitle", l.pack().subtitle(),
            "units", l.pack().units(),
            "product", obj("image", image(l.pack().image()), "restrictions", restrictions(l.pack()))))).toList();
  }

  private static List<Object> restrictions(BackendStore.Pack p) {
    return p.restrictions() == null ? List.of() : p.restrictions().stream()
        .map(r -> "AgeRestriction".equals(r.type()) ? (Object) obj("__type", "AgeRestriction", "years", r.years())
            : obj("__type", "TimeRestriction", "since", timestamp(r.since()), "until", timestamp(r.until()),
                "expires", timestamp(r.expires() == null ? r.until() : r.expires()),
                "inEffect", (Field) env -> inEffect(r)))
        .toList();
  }

  private static boolean inEffect(BackendStore.Restriction r) {
    return new BackendStore.Window(r.since(), r.until(), r.expires()).inEffect(Instant.now());
  }

  /**
   * The cart's warnings: under the minimum purchase; an age-restricted pack without a date of birth or for a
   * customer under age; a pack whose time restriction is in effect now.
   */
  private List<Map<String, Object>> softValidations(Bill b, Object dateOfBirth) {
    List<Map<String, Object>> found = new ArrayList<>();
    if (b.subtotal() < b.minimumPurchase()) {
      found.add(obj("__type", "MinimumPurchasePriceNotReached", "invalidValue", b.subtotal()));
    }
    Integer age = null;
    if (dateOfBirth instanceof Map<?, ?> dob) {
      LocalDate born = LocalDate.of(((Number) dob.get("year")).intValue(), ((Number) dob.get("month")).intValue(),
          ((Number) dob.get("day")).intValue());
      age = Period.between(born, LocalDate.now(ZoneOffset.UTC)).getYears();
    }
    int years = 0;
    for (OrderLine l : b.lines()) {
      if (l.pack().restrictions() == null) continue;
      for (BackendStore.Restriction r : l.pack().restrictions()) {
        if ("AgeRestriction".equals(r.type()) && (age == null || age < r.years())) years = Math.max(years, r.years());
        if ("TimeRestriction".equals(r.type()) && inEffect(r)) {
          found.add(obj("__type", "TimeRestrictionViolated", "since", timestamp(r.since()), "until",
              timestamp(r.until())));
        }
      }
    }
    if (years > 0) found.add(obj("__type", "AgeRestrictionViolated", "years", years));
    return found;
  }

  private List<Map<String, Object>> paymentMethods() {
    return store.paymentMethods().stream().map(m -> obj("type", m.type(), "label", text(m.label()))).toList();
  }

  private static Map<String, Object> coordinates(double latitude, double longitude) {
    return obj("latitude", latitude, "longitude", longitude);
  }

  private Map<String, Object> money(double amount) {
    return obj("__type", "Money", "amount", amount, "currency", store.currency, "text", (Field) env -> {
      String tag = env.getArgument("languageTag");
      NumberFormat f = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(tag == null ? "en-US" : tag));
      f.setCurrency(Currency.getInstance(store.currency));
      return f.format(amount);
    });
  }

  private Field image(String path) {
    return env -> {
      String size = env.getArgument("size");
      return baseUrl.get() + "/images/" + path + (size == null ? "" : "?size=" + size.substring("SIZE_".length()));
    };
  }

  /** A text by the language of the languageTag argument, English when there is none in that language. */
  private static Field text(Map<String, String> byLanguage) {
    return env -> {
      String tag = env.getArgument("languageTag");
      String language = tag == null ? "en" : Locale.forLanguageTag(tag).getLanguage();
      return byLanguage.getOrDefault(language, byLanguage.get("en"));
    };
  }

  // ---- arguments

  /** The customer of the request's access token (Denied when it has none valid). */
  private String session(Map<String, Object> in) {
    return store.authenticate(str(in, "accessToken")).customerId();
  }

  /** The customer named in the input, when the access token is theirs. */
  private String own(Map<String, Object> in, String customerId) {
    if (!session(in).equals(customerId)) {
      throw new BackendStore.Denied("Customer", "forbidden", "The token belongs to another customer");
    }
    return customerId;
  }

  private static Map<String, Integer> quantities(Object packs) {
    Map<String, Integer> q = new LinkedHashMap<>();
    for (Object o : (List<?>) packs) {
      Map<?, ?> p = (Map<?, ?>) o;
      q.merge(p.get("pack").toString(), ((Number) p.get("quantity")).intValue(), Integer::sum);
    }
    return q;
  }
}
