// Stand-in for the app's GraphQL backend: the restaurants part of the replacement server's in-memory store, seeded
// from the "restaurants" key of stubs/backend/seed.json. It holds the restaurants (opening hours, delivery area,
// menu with modifiers, discount), the riders free to deliver, and the customers' restaurant deliveries, and computes
// what the restaurant operations answer: prices of a cart, placed orders, cancellations and ratings.
package backend;

import backend.BackendStore.Denied;
import backend.BackendStore.Location;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RestaurantsStore {

  // ---- seed records (field names are the seed file's keys)

  /** A daily window of opening hours, UTC, "HH:mm"; until "24:00" is midnight. */
  public record Hours(String from, String until) {}

  public record Modifier(String id, String name, double price, int min, int max) {}

  /** type is "ModifierGroupCheckbox" (min..max modifiers) or "ModifierGroupRadio" (one). */
  public record ModifierGroup(String id, String name, String type, int min, int max, List<Modifier> modifiers) {}

  public record Product(String id, String name, String description, String image, double price, Double retailPrice,
      List<ModifierGroup> modifierGroups) {}

  public record Category(String id, String name, List<Product> products) {}

  /** type "FixedAmountRestaurantDiscount" (amount off shipping from minimumDeliveryAmount) or
   *  "PercentageRestaurantDiscount" (percentage off the products, up to cap). */
  public record Discount(String type, double amount, double minimumDeliveryAmount, double percentage, double cap) {}

  public record Chain(String id, String name) {}

  public record Restaurant(String id, String name, String logo, String banner, String address, double latitude,
      double longitude, double radiusKm, double minimumPurchasePrice, double shippingCost, List<String> paymentMethods,
      List<String> foodTags, Discount discount, Chain chain, List<Hours> hours, List<Category> categories) {}

  public record Reason(String key, String value) {}

  /** A problem a customer may report, for deliveries in the given statuses. */
  public record Problem(String key, String value, List<String> statuses) {}

  public record Seed(int riders, double administrativeCost, List<Restaurant> list, List<Reason> cancellationReasons,
      List<Problem> ratingProblems) {}

  // ---- computed values

  public record OrderModifier(String id, String name, double price, int quantity) {}

  /** A priced cart line; missing when the product is unknown; unavailable: modifier ids the product lacks. */
  public record Line(String id, String name, String image, int quantity, List<OrderModifier> modifiers, double total,
      double retailTotal, int discount, boolean missing, List<String> unavailable) {}

  /** One entry of a payment breakdown; free shows "free" rather than an amount. */
  public record SummaryLine(String type, String label, double amount, boolean free) {}

  public record Cart(Restaurant restaurant, List<Line> lines, List<SummaryLine> summary, double total,
      Double remainingToMinimum, boolean noRider, String fixedDiscountWarning, String orderHash) {}

  public record Rating(String score, String problem, String description) {}

  public record Delivery(String id, String customerId, String restaurantId, String street1, String street2,
      String notes, List<Line> lines, String status, String paymentMethod, String moneyRequest,
      List<SummaryLine> summary, double total, Double customerPaymentAmount, Instant createdAt, Rating rating,
      String cancellationReason, String cancellationMessage) {

    Delivery with(String newStatus) {
      return new Delivery(id, customerId, restaurantId, street1, street2, notes, lines, newStatus, paymentMethod,
          moneyRequest, summary, total, customerPaymentAmount, createdAt, rating, cancellationReason,
          cancellationMessage);
    }

    /** Delivered orders and those the restaurant cancelled can be rated, once. */
    public boolean rateEnabled() {
      return ("DELIVERED".equals(status) || "CANCELLED_RESTAURANT".equals(status)) && rating == null;
    }
  }

  /** The item of a cart as the app sends it: product id, quantity, modifier id to quantity. */
  public record Item(String id, int quantity, Map<String, Integer> modifiers) {}

  /**
   * An order that can't be placed as sent, answered as its typed result: MissingItems (products the restaurant no
   * longer offers), ModifiersNotAvailable (options it no longer offers) or OrderOutOfDate (priced differently now).
   */
  public static final class Refused extends RuntimeException {
    public final String type;
    public final List<String> ids;

    Refused(String type, List<String> ids, String message) {
      super(message);
      this.type = type;
      this.ids = ids;
    }
  }

  public static final Set<String> FINISHED =
      Set.of("DELIVERED", "CANCELLED_CUSTOMER", "CANCELLED_RESTAURANT", "CANCELLED_OPERATOR", "ABORTED", "EXPIRED");

  // ---- state

  private final BackendStore store;
  private final Map<String, Restaurant> restaurants = new LinkedHashMap<>();
  private final List<Reason> reasons;
  private final List<Problem> problems;
  private double administrativeCost;
  private final Map<String, Delivery> deliveries = new LinkedHashMap<>();
  private int riders;

  RestaurantsStore(BackendStore store, Seed seed) {
    this.store = store;
    seed.list().forEach(r -> restaurants.put(r.id(), r));
    reasons = List.copyOf(seed.cancellationReasons());
    problems = List.copyOf(seed.ratingProblems());
    administrativeCost = seed.administrativeCost();
    riders = seed.riders();
  }

  // ---- restaurants

  /** Restaurants whose delivery area holds the location, nearest first, open or not. */
  public synchronized List<Restaurant> serving(Location at) {
    return restaurants.values().stream().filter(r -> serves(r, at))
        .sorted(Comparator.comparingDouble(r -> BackendStore.distanceKm(at, r.latitude(), r.longitude())))
        .toList();
  }

  public static boolean serves(Restaurant r, Location at) {
    return BackendStore.distanceKm(at, r.latitude(), r.longitude()) <= r.radiusKm();
  }

  public synchronized Restaurant restaurant(String id) {
    return restaurants.get(id);
  }

  public static boolean isOpen(Restaurant r, Instant now) {
    LocalTime t = LocalTime.ofInstant(now, ZoneOffset.UTC);
    return r.hours().stream().anyMatch(h -> !t.isBefore(time(h.from())) && (h.until().equals("24:00")
        || t.isBefore(time(h.until()))));
  }

  /** "ClosingEvent" with its time when open and it closes before midnight, "OpeningEvent" when closed; else null. */
  public static String[] nextEvent(Restaurant r, Instant now) {
    LocalTime t = LocalTime.ofInstant(now, ZoneOffset.UTC);
    if (isOpen(r, now)) {
      return r.hours().stream().filter(h -> !t.isBefore(time(h.from())) && !h.until().equals("24:00")
          && t.isBefore(time(h.until()))).findFirst().map(h -> new String[] {"ClosingEvent", h.until()}).orElse(null);
    }
    return r.hours().stream().map(Hours::from).sorted(Comparator.comparing((String f) -> !time(f).isAfter(t))
        .thenComparing(RestaurantsStore::time)).findFirst().map(f -> new String[] {"OpeningEvent", f}).orElse(null);
  }

  private static LocalTime time(String hhmm) {
    return LocalTime.parse(hhmm);
  }

  public static int discountOf(Product p) {
    return p.retailPrice() == null || p.retailPrice() <= p.price() ? 0
        : (int) Math.round((1 - p.price() / p.retailPrice()) * 100);
  }

  public synchronized int riders() { return riders; }

  /** Test helper: how many riders are free to take orders. */
  public synchronized void setRiders(int count) { riders = count; }

  /** Test helper: the administrative cost every order pays from now on. */
  public synchronized void setAdministrativeCost(double cost) { administrativeCost = cost; }

  public synchronized List<Reason> cancellationReasons() { return reasons; }

  public synchronized List<Problem> ratingProblems(String status) {
    return problems.stream().filter(p -> p.statuses().contains(status)).toList();
  }

  // ---- orders

  /** Prices the items at the restaurant; null when the restaurant is unknown, closed or does not reach the address. */
  public synchronized Cart simulate(String restaurantId, List<Item> items, Location address, String paymentMethod) {
    Restaurant r = restaurants.get(restaurantId);
    if (r == null || !isOpen(r, Instant.now()) || !serves(r, address)) return null;
    List<Line> lines = items.stream().map(i -> line(r, i)).toList();
    double subtotal = 0, retail = 0;
    for (Line l : lines) {
      subtotal += l.total();
      retail += l.retailTotal();
    }
    Discount d = r.discount();
    double percentOff = d != null && "PercentageRestaurantDiscount".equals(d.type())
        ? Math.min(round(subtotal * d.percentage() / 100), d.cap()) : 0;
    boolean fixedApplies = d != null && "FixedAmountRestaurantDiscount".equals(d.type())
        && subtotal >= d.minimumDeliveryAmount();
    double shipping = fixedApplies ? Math.max(0, r.shippingCost() - d.amount()) : r.shippingCost();
    double productDiscount = round(retail - subtotal + percentOff);
    double total = round(subtotal - percentOff + shipping + administrativeCost);
    List<SummaryLine> summary = new ArrayList<>();
    summary.add(new SummaryLine("SUBTOTAL", "Subtotal", round(retail), false));
    if (productDiscount > 0) summary.add(new SummaryLine("PRODUCT_DISCOUNT", "Discounts", -productDiscount, false));
    summary.add(new SummaryLine("SHIPPING", "Delivery", round(shipping), shipping == 0));
    summary.add(new SummaryLine("FEE", "Administrative cost", administrativeCost, administrativeCost == 0));
    summary.add(new SummaryLine("TOTAL", "Total", total, false));
    Double remaining = subtotal < r.minimumPurchasePrice() ? round(r.minimumPurchasePrice() - subtotal) : null;
    String warning = d != null && "FixedAmountRestaurantDiscount".equals(d.type()) && !fixedApplies
        ? "Add " + round(d.minimumDeliveryAmount() - subtotal) + " more to save " + d.amount() + " on delivery"
        : null;
    String hash = hash(restaurantId + "|" + lines + "|" + paymentMethod + "|" + total);
    return new Cart(r, lines, summary, total, remaining, riders <= 0, warning, hash);
  }

  private static Line line(Restaurant r, Item item) {
    Product p = r.categories().stream().flatMap(c -> c.products().stream()).filter(x -> x.id().equals(item.id()))
        .findFirst().orElse(null);
    if (p == null) return new Line(item.id(), null, null, item.quantity(), List.of(), 0, 0, 0, true, List.of());
    Map<String, Modifier> offered = new LinkedHashMap<>();
    p.modifierGroups().forEach(g -> g.modifiers().forEach(m -> offered.put(m.id(), m)));
    List<OrderModifier> mods = new ArrayList<>();
    List<String> unavailable = new ArrayList<>();
    double extras = 0;
    for (Map.Entry<String, Integer> e : item.modifiers().entrySet()) {
      Modifier m = offered.get(e.getKey());
      if (m == null) {
        unavailable.add(e.getKey());
        continue;
      }
      mods.add(new OrderModifier(m.id(), m.name(), m.price(), e.getValue()));
      extras += m.price() * e.getValue();
    }
    double unit = p.price() + extras;
    double retailUnit = (p.retailPrice() == null ? p.price() : p.retailPrice()) + extras;
    return new Line(p.id(), p.name(), p.image(), item.quantity(), mods, round(unit * item.quantity()),
        round(retailUnit * item.quantity()), discountOf(p), false, unavailable);
  }

  /**
   * Places the order priced as simulated: the order hash must match the items' price now. A WABI_PAY order waits
   * for its money request to be paid. Returns the delivery, or null when the restaurant can't take it now; Refused
   * when its products, their options or its price changed.
   */
  public synchronized Delivery place(String customerId, String restaurantId, List<Item> items, Location at,
      String street1, String street2, String notes, String orderHash, String payment, Double customerPaymentAmount) {
    Cart cart = simulate(restaurantId, items, at, payment);
    if (cart == null) return null;
    List<String> missing = cart.lines().stream().filter(Line::missing).map(Line::id).toList();
    if (!missing.isEmpty()) throw new Refused("MissingItems", missing, "Products are no longer offered");
    List<String> unavailable = cart.lines().stream().flatMap(l -> l.unavailable().stream()).toList();
    if (!unavailable.isEmpty()) throw new Refused("ModifiersNotAvailable", unavailable, "Options are no longer offered");
    if (!cart.orderHash().equals(orderHash)) throw new Refused("OrderOutOfDate", List.of(), "The order is priced differently now");
    if (!cart.restaurant().paymentMethods().contains(payment)) {
      throw new Denied("RestaurantOrder", "payment", "The restaurant does not take " + payment);
    }
    if (cart.remainingToMinimum() != null) {
      throw new Denied("RestaurantOrder", "minimumPurchasePrice", "The order is below the restaurant's minimum");
    }
    String id = "rd-" + (deliveries.size() + 1);
    String moneyRequest = "WABI_PAY".equals(payment)
        ? store.createMoneyRequest(customerId, restaurantId, cart.total(), id).id() : null;
    Delivery d = new Delivery(id, customerId, restaurantId, street1, street2, notes, cart.lines(),
        moneyRequest != null ? "WAITING_FOR_PAYMENT" : "CREATED", payment, moneyRequest, cart.summary(), cart.total(),
        customerPaymentAmount, Instant.now(), null, null, null);
    deliveries.put(id, d);
    return d;
  }

  public synchronized Delivery delivery(String id) {
    return deliveries.get(id);
  }

  /** The customer's deliveries, newest first; only unfinished ones if asked. */
  public synchronized List<Delivery> deliveriesOf(String customerId, boolean activeOnly) {
    List<Delivery> all = new ArrayList<>(deliveries.values().stream()
        .filter(d -> d.customerId().equals(customerId) && (!activeOnly || !FINISHED.contains(d.status()))).toList());
    java.util.Collections.reverse(all);
    return all;
  }

  /** The delivery if it belongs to the customer, else Denied. */
  public synchronized Delivery deliveryOf(String customerId, String deliveryId) {
    Delivery d = deliveries.get(deliveryId);
    if (d == null) throw new Denied("RestaurantDelivery", "id", "No such delivery");
    if (!d.customerId().equals(customerId)) {
      throw new Denied("RestaurantDelivery", "forbidden", "The delivery belongs to another customer");
    }
    return d;
  }

  /** The customer cancels before the restaurant starts preparing it, giving one of the reasons. */
  public synchronized Delivery cancel(String customerId, String deliveryId, String reasonKey, String message) {
    Delivery d = deliveryOf(customerId, deliveryId);
    if (reasons.stream().noneMatch(r -> r.key().equals(reasonKey))) {
      throw new Denied("RestaurantDelivery", "reasonKey", "Unknown cancellation reason");
    }
    if (!d.status().equals("CREATED") && !d.status().equals("WAITING_FOR_PAYMENT")) {
      throw new Denied("RestaurantDelivery", "status", "The delivery can no longer be cancelled");
    }
    Delivery c = new Delivery(d.id(), d.customerId(), d.restaurantId(), d.street1(), d.street2(), d.notes(), d.lines(),
        "CANCELLED_CUSTOMER", d.paymentMethod(), d.moneyRequest(), d.summary(), d.total(), d.customerPaymentAmount(),
        d.createdAt(), d.rating(), reasonKey, message);
    deliveries.put(d.id(), c);
    return c;
  }

  /** Drops an order whose payment never came. */
  public synchronized Delivery abort(String customerId, String deliveryId) {
    Delivery d = deliveryOf(customerId, deliveryId);
    if (!d.status().equals("WAITING_FOR_PAYMENT")) {
      throw new Denied("RestaurantDelivery", "status", "Only a delivery waiting for payment can be aborted");
    }
    return put(d.with("ABORTED"));
  }

  /**
   * Changes how an order waiting for payment is paid: null when changed, else the reason it can't be, as
   * {type, value}.
   */
  public synchronized String[] updatePayment(String customerId, String deliveryId, String method, Double amount) {
    Delivery d = deliveryOf(customerId, deliveryId);
    if (!d.status().equals("WAITING_FOR_PAYMENT")) {
      return new String[] {"InvalidDeliveryStatusForUpdateDeliveryPayment", d.status()};
    }
    if (method.equals(d.paymentMethod())) return new String[] {"InvalidPaymentMethodForUpdateDeliveryPayment", method};
    if (!restaurants.get(d.restaurantId()).paymentMethods().contains(method)) {
      return new String[] {"NotConfiguredPaymentMethodInRestaurant", method};
    }
    if ("CASH".equals(method) && amount != null && amount < d.total()) {
      return new String[] {"CustomerPaymentAmountIsLessThanOrderTotal", String.valueOf(round(d.total() - amount))};
    }
    String moneyRequest = "WABI_PAY".equals(method)
        ? store.createMoneyRequest(customerId, d.restaurantId(), d.total(), d.id()).id() : null;
    put(new Delivery(d.id(), d.customerId(), d.restaurantId(), d.street1(), d.street2(), d.notes(), d.lines(),
        moneyRequest != null ? "WAITING_FOR_PAYMENT" : "CREATED", method, moneyRequest, d.summary(), d.total(), amount,
        d.createdAt(), d.rating(), d.cancellationReason(), d.cancellationMessage()));
    return null;
  }

  /** Its money request was paid: the order that waited for that payment goes to the restaurant. */
  public synchronized void moneyRequestPaid(String moneyRequestId) {
    deliveries.values().stream()
        .filter(d -> moneyRequestId.equals(d.moneyRequest()) && d.status().equals("WAITING_FOR_PAYMENT"))
        .toList().forEach(d -> put(d.with("CREATED")));
  }

  /** Rates a delivered delivery once; problem, when given, must be one offered for its status. */
  public synchronized Rating rate(String customerId, String deliveryId, String restaurantId, String score,
      String problem, String description) {
    Delivery d = deliveryOf(customerId, deliveryId);
    if (!d.restaurantId().equals(restaurantId)) {
      throw new Denied("RestaurantDelivery", "restaurantId", "The delivery is from another restaurant");
    }
    if (!d.rateEnabled()) throw new Denied("RestaurantDelivery", "rateEnabled", "The delivery can't be rated");
    if (problem != null && ratingProblems(d.status()).stream().noneMatch(p -> p.key().equals(problem))) {
      throw new Denied("RestaurantDelivery", "customerRatingProblem", "Unknown rating problem");
    }
    Rating rating = new Rating(score, problem, description);
    put(new Delivery(d.id(), d.customerId(), d.restaurantId(), d.street1(), d.street2(), d.notes(), d.lines(),
        d.status(), d.paymentMethod(), d.moneyRequest(), d.summary(), d.total(), d.customerPaymentAmount(),
        d.createdAt(), rating, d.cancellationReason(), d.cancellationMessage()));
    return rating;
  }

  /** Test helper: moves a delivery on (e.g. to DELIVERED). */
  public synchronized Delivery setStatus(String deliveryId, String status) {
    return put(deliveries.get(deliveryId).with(status));
  }

  public static Instant estimatedDelivery(Delivery d) {
    return d.createdAt().plus(Duration.ofMinutes(40));
  }

  private Delivery put(Delivery d) {
    deliveries.put(d.id(), d);
    return d;
  }

  static double round(double v) {
    return Math.round(v * 100) / 100.0;
  }

  private static String hash(String text) {
    try {
      return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
          .digest(text.getBytes(StandardCharsets.UTF_8))).substring(0, 16);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
