// Stand-in for the app's GraphQL backend: the resolvers of the restaurant operations of the replacement server
// (schema in restaurants.graphqls, state in RestaurantsStore). Results come from the store and the request's
// variables; the customer operations need the customer's access token.
package backend;

import static backend.BackendApi.obj;
import static backend.BackendApi.input;
import static backend.BackendApi.str;
import static backend.BackendApi.loc;
import static backend.BackendApi.timestamp;

import backend.BackendApi.Field;
import backend.BackendStore.Location;
import backend.RestaurantsStore.Cart;
import backend.RestaurantsStore.Delivery;
import backend.RestaurantsStore.Item;
import backend.RestaurantsStore.Line;
import backend.RestaurantsStore.Restaurant;
import backend.RestaurantsStore.SummaryLine;
import graphql.schema.DataFetchingEnvironment;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Each resolver registered on the root map shares one RestaurantsApi over store.restaurants().
 * Customer operations call customer(), which throws Denied unless the access token belongs to the
 * customerId in the request; session() only reads that customer. Every money value uses the single
 * store.currency and is formatted per request from the languageTag argument, defaulting to en-US.
 * Payment method labels are fixed English strings. The active-deliveries query always returns a
 * null scrollId, while the full history is paged ten at a time, with the next start index serving
 * as the scrollId. The delivery estimate is shown as HH:mm in the JVM's default time zone.
 */
final class RestaurantsApi {

  private static final int PAGE = 10;

  private final BackendStore store;
  private final RestaurantsStore restaurants;
  private final Supplier<String> baseUrl;

  private RestaurantsApi(BackendStore store, Supplier<String> baseUrl) {
    this.store = store;
    this.restaurants = store.restaurants();
    this.baseUrl = baseUrl;
  }

  /** Adds the restaurant fields of Query and Mutation to the root object. */
  static void register(Map<String, Object> root, BackendStore store, Supplier<String> baseUrl) {
    RestaurantsApi api = new RestaurantsApi(store, baseUrl);
    RestaurantsStore rs = api.restaurants;
    root.put("findRestaurants", (Field) env -> {
      Map<String, Object> in = input(env);
      List<Restaurant> all = rs.serving(loc(in.get("location")));
      Map<?, ?> page = in.get("page") == null ? Map.of() : (Map<?, ?>) in.get("page");
      BackendStore.Page<Restaurant> p = BackendStore.page(all,
          page.get("number") == null ? 0 : ((Number) page.get("number")).intValue(),
          page.get("size") == null ? null : page.get("size").toString());
      return obj("elements", p.elements().stream().map(api::restaurant).toList(), "total", p.total());
    });
    root.put("findRestaurant", (Field) env -> {
      Map<String, Object> in = input(env);
      Restaurant r = rs.restaurant(str(in, "id"));
      return r == null || !RestaurantsStore.serves(r, loc(in.get("location"))) ? null : api.restaurant(r);
    });
    root.put("findRestaurantCategories", (Field) env -> {
      Restaurant r = rs.restaurant(str(input(env), "id"));
      return r == null ? null : r.categories().stream().map(c -> obj("id", c.id(), "name", c.name(),
          "products", c.products().stream().map(api::product).toList())).toList();
    });
    root.put("simulateRestaurantOrder", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = str(in, "customer");
      if (customer != null) api.customer(in, customer);
      String restaurant = str(in, "restaurant");
      Cart cart = rs.simulate(restaurant, items(in), loc(((Map<?, ?>) in.get("address")).get("location")),
          str(in, "paymentMethod"));
      return cart == null ? obj("__type", "RestaurantNotAvailable", "id", restaurant) : api.cart(cart);
    });
    root.put("placeRestaurantOrder", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = str(in, "customer");
      api.customer(in, customer);
      String restaurant = str(in, "restaurant");
      Map<?, ?> address = (Map<?, ?>) in.get("address");
      Location at = loc(address.get("location"));
      if (rs.riders() <= 0) {
        return obj("__type", "NoRiderAvailableError", "message", (Field) e -> "No rider can take the order now");
      }
      Number cash = (Number) in.get("customerPaymentAmount");
      Delivery d;
      try {
        d = rs.place(customer, restaurant, items(in), at, (String) address.get("street1"),
            (String) address.get("street2"), (String) address.get("notes"), str(in, "orderHash"), str(in, "payment"),
            cash == null ? null : cash.doubleValue());
      } catch (RestaurantsStore.Refused r) {
        return obj("__type", r.type, "ids", r.ids, "message", r.getMessage());
      }
      return d == null ? obj("__type", "RestaurantNotAvailable", "id", restaurant) : api.delivery(d);
    });
    root.put("updateRestaurantOrderPayment", (Field) env -> {
      Map<String, Object> in = input(env);
      String id = str(in, "deliveryId");
      Number amount = (Number) in.get("customerPaymentAmount");
      String[] refused = rs.updatePayment(api.session(in), id, str(in, "paymentMethod"),
          amount == null ? null : amount.doubleValue());
      if (refused == null) return api.delivery(rs.delivery(id));
      return switch (refused[0]) {
        case "CustomerPaymentAmountIsLessThanOrderTotal" -> obj("__type", refused[0],
            "remainingToOrderTotalPrice", api.money(Double.parseDouble(refused[1])));
        case "InvalidDeliveryStatusForUpdateDeliveryPayment" -> obj("__type", refused[0], "status", refused[1]);
        default -> obj("__type", refused[0], "paymentMethod", refused[1]);
      };
    });
    root.put("findActiveCustomerRestaurantDeliveries", (Field) env -> {
      Map<String, Object> in = input(env);
      List<Delivery> all = rs.deliveriesOf(api.customer(in, str(in, "customerId")), true);
      return obj("deliveries", all.stream().map(api::delivery).toList(), "scrollId", null);
    });
    root.put("findCustomerRestaurantDeliveries", (Field) env -> {
      Map<String, Object> in = input(env);
      List<Delivery> all = rs.deliveriesOf(api.customer(in, str(in, "customerId")), false);
      int from = str(in, "scrollId") == null ? 0 : Integer.parseInt(str(in, "scrollId"));
      int to = Math.min(all.size(), from + PAGE);
      return obj("deliveries", all.subList(Math.min(from, to), to).stream().map(api::delivery).toList(),
          "scrollId", to < all.size() ? String.valueOf(to) : null);
    });
    root.put("findRestaurantDeliveryById", (Field) env -> {
      Map<String, Object> in = input(env);
      return api.delivery(rs.deliveryOf(api.session(in), str(in, "deliveryId")));
    });
    root.put("restaurantCustomerCancellationReasons", (Field) env -> rs.cancellationReasons().stream()
        .map(r -> obj("reasonKey", r.key(), "value", (Field) e -> r.value())).toList());
    root.put("cancelRestaurantDelivery", (Field) env -> {
      Map<String, Object> in = input(env);
      String customer = api.customer(in, str(in, "customerId"));
      return api.delivery(rs.cancel(customer, str(in, "deliveryId"), str(in, "reasonKey"), str(in, "message")));
    });
    root.put("abortRestaurantDelivery", (Field) env -> {
      Map<String, Object> in = input(env);
      return api.delivery(rs.abort(api.session(in), str(in, "deliveryId")));
    });
    root.put("rateRestaurantDelivery", (Field) env -> api.rate(input(env), null));
    root.put("rateRestaurantDeliveryWithProblem", (Field) env -> {
      Map<String, Object> in = input(env);
      return api.rate(in, str(in, "customerRatingProblem"));
    });
    root.put("restaurantCustomerRatingProblemsByStatus", (Field) env -> rs.ratingProblems(str(input(env), "status"))
        .stream().map(p -> obj("restaurantCustomerRatingProblem", p.key(), "value", (Field) e -> p.value())).toList());
  }

  // ---- customers

  /** The customer of the request's access token, or Denied. */
  private String session(Map<String, Object> in) {
    return store.authenticate(str(in, "accessToken")).customerId();
  }

  /** The customer named in the request, when it is the one of the access token; else Denied. */
  private String customer(Map<String, Object> in, String customerId) {
    if (!session(in).equals(customerId)) {
      throw new BackendStore.Denied("Customer", "forbidden", "The token belongs to another customer");
    }
    return customerId;
  }

  private Map<String, Object> rate(Map<String, Object> in, String problem) {
    String customer = customer(in, str(in, "customerId"));
    RestaurantsStore.Rating r = restaurants.rate(customer, str(in, "delivery"), str(in, "restaurantId"),
        str(in, "score"), problem, str(in, "description"));
    return obj("score", r.score());
  }

  // ---- views

  private Map<String, Object> restaurant(Restaurant r) {
    Instant now = Instant.now();
    String[] next = RestaurantsStore.nextEvent(r, now);
    RestaurantsStore.Discount d = r.discount();
    Object discount = d == null ? null : "FixedAmountRestaurantDiscount".equals(d.type())
        ? obj("__type", d.type(), "amount", money(d.amount()), "minimumDeliveryAmount", money(d.minimumDeliveryAmount()))
        : obj("__type", d.type(), "cap", money(d.cap()), "percentage", d.percentage());
    int maxDiscount = r.categories().stream().flatMap(c -> c.products().stream())
        .mapToInt(RestaurantsStore::discountOf).max().orElse(0);
    return obj("id", r.id(), "logo", image(r.logo()), "banner", image(r.banner()),
        "isOpen", RestaurantsStore.isOpen(r, now),
        "location", obj("address", r.address(), "coordinates", obj("latitude", r.latitude(), "longitude", r.longitude())),
        "minimumPurchasePrice", money(r.minimumPurchasePrice()), "name", r.name(), "shippingCost", money(r.shippingCost()),
        "nextEvent", next == null ? null : obj("__type", next[0], "label", (Field) e ->
            ("ClosingEvent".equals(next[0]) ? "Closes at " : "Opens at ") + next[1]),
        "paymentMethods", r.paymentMethods().stream().map(RestaurantsApi::paymentMethod).toList(),
        "foodTags", r.foodTags() == null ? null : r.foodTags().stream().map(t -> obj("description", t)).toList(),
        "maximumProductsDiscount", maxDiscount, "discount", discount,
        "chain", r.chain() == null ? null : obj("id", r.chain().id(), "name", r.chain().name()));
  }

  private static Map<String, Object> paymentMethod(String type) {
    String label = switch (type) {
      case "CASH" -> "Cash";
      case "WABI_PAY" -> "Wallet";
      case "ONLINE_ON_DELIVERY" -> "Card on delivery";
      default -> type;
    };
    return obj("label", (Field) e -> label, "type", type);
  }

  private Map<String, Object> product(RestaurantsStore.Product p) {
    return obj("id", p.id(), "description", p.description(), "image", image(p.image()),
        "modifierGroups", p.modifierGroups().stream().map(g -> {
          List<Map<String, Object>> mods = g.modifiers().stream().map(m -> obj("id", m.id(), "name", m.name(),
              "price", money(m.price()), "quantity", obj("max", m.max(), "min", m.min()))).toList();
          return obj("__type", g.type(), "id", g.id(), "name", g.name(), "modifiers", mods,
              "quantity", obj("max", g.max(), "min", g.min()));
        }).toList(),
        "name", p.name(), "price", money(p.price()), "discount", RestaurantsStore.discountOf(p),
        "retailPrice", money(p.retailPrice() == null ? p.price() : p.retailPrice()));
  }

  private Map<String, Object> cart(Cart c) {
    List<Object> validations = new ArrayList<>();
    if (c.remainingToMinimum() != null) {
      validations.add(obj("__type", "MinimumRestaurantPurchasePriceNotReached",
          "remainingToMinimumRestaurantPurchasePrice", money(c.remainingToMinimum())));
    }
    if (c.noRider()) {
      validations.add(obj("__type", "NoRiderAvailableError", "message", (Field) e -> "No rider can take the order now"));
    }
    List<Object> items = c.lines().stream().map(l -> {
      if (l.missing()) return (Object) obj("__type", "MissingItem", "id", l.id());
      Map<String, Object> item = orderItem(l);
      if (l.unavailable().isEmpty()) return item;
      return obj("__type", "ItemWithCaveats", "item", item, "validations",
          l.unavailable().stream().map(id -> obj("__type", "ModifierNotAvailable", "id", id)).toList());
    }).toList();
    return obj("__type", "RestaurantShoppingCart", "items", items, "orderHash", c.orderHash(),
        "summary", summary(c.summary()), "validations", validations, "total", money(c.total()),
        "totalSoltefen", money(c.total()),
        "warnings", c.fixedDiscountWarning() == null ? List.of()
            : List.of(obj("__type", "AvailableFixedDiscountToApplyWarning", "label", (Field) e -> c.fixedDiscountWarning())));
  }

  private Map<String, Object> orderItem(Line l) {
    return obj("__type", "RestaurantOrderItem", "id", l.id(), "name", l.name(), "quantity", l.quantity(),
        "image", l.image() == null ? null : image(l.image()),
        "modifiers", l.modifiers().stream().map(m -> obj("id", m.id(), "name", m.name(), "price", money(m.price()),
            "quantity", m.quantity())).toList(),
        "customized", !l.modifiers().isEmpty(), "total", money(l.total()), "retailPrice", money(l.retailTotal()),
        "discount", l.discount());
  }

  private List<Map<String, Object>> summary(List<SummaryLine> lines) {
    return lines.stream().map(s -> {
      Map<String, Object> amount = s.free() ? obj("__type", "FreeMoney", "text", (Field) e -> "Free")
          : money(s.amount());
      if (!s.free()) amount.put("__type", "Money");
      return obj("amount", amount, "type", s.type(), "label", (Field) e -> s.label());
    }).toList();
  }

  private Map<String, Object> delivery(Delivery d) {
    Restaurant r = restaurants.restaurant(d.restaurantId());
    return obj("__type", "RestaurantDelivery", "id", d.id(),
        "customer", obj("id", d.customerId(), "location", obj("street1", d.street1(), "street2", d.street2(),
            "notes", d.notes())),
        "items", d.lines().stream().filter(l -> !l.missing()).map(this::orderItem).toList(),
        "restaurant", obj("id", r.id(), "location", obj("address", r.address()), "logo", image(r.logo()),
            "name", r.name()),
        "status", d.status(),
        "payment", obj("method", paymentMethod(d.paymentMethod()), "moneyRequest", d.moneyRequest(),
            "summary", summary(d.summary()), "total", money(d.total())),
        "createdAt", timestamp(d.createdAt()), "rateEnabled", d.rateEnabled(),
        "customerRating", d.rating() == null ? null : obj("score", d.rating().score()),
        "estimation", RestaurantsStore.FINISHED.contains(d.status()) ? null
            : obj("estimatedDeliveredAt", (Field) e -> clockTime(RestaurantsStore.estimatedDelivery(d))));
  }

  private Map<String, Object> money(double amount) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("amount", amount);
    m.put("currency", store.currency);
    m.put("text", (Field) env -> {
      String tag = env.getArgument("languageTag");
      NumberFormat f = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(tag == null ? "en-US" : tag));
      f.setCurrency(Currency.getInstance(store.currency));
      return f.format(amount);
    });
    return m;
  }

  /** The estimate is served as the local clock time the app shows ("21:40"). */
  private static String clockTime(Instant t) {
    return new SimpleDateFormat("HH:mm", Locale.ROOT).format(Date.from(t));
  }

  /** Image URLs point at the server; the size enum (SIZE_120x120) becomes ?size=120x120. */
  private Field image(String path) {
    return env -> {
      String size = env.getArgument("size");
      return baseUrl.get() + "/images/" + path + (size == null ? "" : "?size=" + size.substring("SIZE_".length()));
    };
  }

  // ---- arguments

  private static List<Item> items(Map<String, Object> in) {
    List<Item> items = new ArrayList<>();
    for (Object o : (List<?>) in.get("items")) {
      Map<?, ?> i = (Map<?, ?>) o;
      Map<String, Integer> mods = new LinkedHashMap<>();
      for (Object m : (List<?>) i.get("modifiers")) {
        Map<?, ?> mm = (Map<?, ?>) m;
        mods.merge(str(mm, "id"), ((Number) mm.get("quantity")).intValue(), Integer::sum);
      }
      items.add(new Item(str(i, "id"), ((Number) i.get("quantity")).intValue(), mods));
    }
    return items;
  }
}
