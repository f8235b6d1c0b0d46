// Stand-in for the app's GraphQL backend: the in-memory store of the replacement server (BackendServer), seeded
// from stubs/backend/seed.json. It holds the catalogue, the price lists by location, the ads, the customers and the
// issued credentials, and computes what the operations answer from them.
package backend;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public final class BackendStore {

  public static final Path DEFAULT_SEED = Path.of("stubs/backend/seed.json");

  // ---- seed records (field names are the seed file's keys)

  public record Location(double latitude, double longitude) {}

  public record Store(String id, String name, double latitude, double longitude, double radiusKm, boolean open,
      boolean flashDelivery, String rating, String priceList) {}

  public record Window(Instant since, Instant until, Instant expires) {
    public boolean inEffect(Instant now) {
      return !now.isBefore(since) && now.isBefore(until);
    }
  }

  public record Price(double price, Double retail) {}

  public record Note(String legalRequirements, String link) {}

  public record PriceList(String code, boolean isTaxIncluded, Double deliveryDiscountThreshold, Window sleeping,
      Note note, Map<String, Price> prices) {}

  public record Category(String id, String name, String logo, String color, double minimumPurchasePrice,
      double shippingCost) {}

  public record BrandRoom(String backgroundColor, String buttonColor, String slogan, String title, String logo,
      String banner) {}

  public record Brand(String id, String name, String image, double minimumPurchasePrice, double shippingCost,
      BrandRoom brandRoom) {}

  public record Volume(double quantity, String unit) {}

  /** type is "AgeRestriction" (years) or "TimeRestriction" (since, until, expires). */
  public record Restriction(String type, int years, Instant since, Instant until, Instant expires) {}

  public record Pack(String id, String sku, String brand, String category, String subtitle, String details, int units,
      Volume volume, String image, String facebookDpaId, String productDetails, List<String> stores,
      List<Restriction> restrictions) {}

  /** type is "DeepLinkAction", "AdWebViewAction" (url) or "AdPacksAction" (packs). */
  public record Action(String type, String url, List<String> packs) {}

  public record Ad(String id, String image, Action action) {}

  public record Discount(double percentage, double maxAmountLimit) {}

  public record Customer(String id, String username, String phoneNumber, String secret, String tracking,
      Discount discount) {}

  record Seed(String currency, long accessTokenTtlSeconds, List<Store> stores, List<PriceList> priceLists,
      List<Category> categories, List<Brand> brands, List<Pack> packs, List<Ad> ads, List<Customer> customers,
      List<AccountStore.FiscalResidence> fiscalResidences, List<AccountStore.Wallet> wallets,
      List<AccountStore.User> walletUsers,
      List<PaymentsStore.Merchant> merchants, List<MoneyRequest> moneyRequests, List<PaymentsStore.Wallet> walletBalances,
      List<PaymentsStore.SavedCard> cards, List<PaymentsStore.Gateway> paymentGateways,
      List<PaymentMethod> paymentMethods, List<Reason> cancellationReasons, List<Reason> ratingProblems,
      List<Carrier> carriers, List<StoreContact> storeContacts,
      RestaurantsStore.Seed restaurants, List<Reason> addressTypes) {}

  /** An issued pair of tokens. */
  public record Session(String customerId, String accessToken, String refreshToken, Instant accessExpires) {}

  /** A refused request; the server reports it as a GraphQL error with extensions {entity, property}. */
  public static final class Denied extends RuntimeException {
    public final String entity;
    public final String property;

    public Denied(String entity, String property, String message) {
      super(message);
      this.entity = entity;
      this.property = property;
    }
  }

  /** A request for money from a customer (a delivery's wallet payment, a QR charge); paid once settled. */
  public record MoneyRequest(String id, String customerId, String merchant, double amount, String currency,
      String reference, boolean paid) {}

  /** A page of a list, with the size of the whole list. */
  public record Page<T>(List<T> elements, int total) {}

  // ---- state

  public final String currency;
  private final Map<String, Store> stores = new LinkedHashMap<>();
  private final Map<String, PriceList> priceLists = new LinkedHashMap<>();
  private final Map<String, Category> categories = new LinkedHashMap<>();
  private final Map<String, Brand> brands = new LinkedHashMap<>();
  private final Map<String, Pack> packs = new LinkedHashMap<>();
  private final Map<String, Ad> ads = new LinkedHashMap<>();
  private final Map<String, Customer> customers = new LinkedHashMap<>();
  private final Map<String, MoneyRequest> moneyRequests = new LinkedHashMap<>();
  private final Map<String, Session> byAccessToken = new HashMap<>();
  private final Map<String, Session> byRefreshToken = new HashMap<>();
  private Duration accessTokenTtl;

  private BackendStore(Seed seed) {
    currency = seed.currency();
    accessTokenTtl = Duration.ofSeconds(seed.accessTokenTtlSeconds() > 0 ? seed.accessTokenTtlSeconds() : 3600);
    seed.stores().forEach(s -> stores.put(s.id(), s));
    seed.priceLists().forEach(p -> priceLists.put(p.code(), p));
    seed.categories().forEach(c -> categories.put(c.id(), c));
    seed.brands().forEach(b -> brands.put(b.id(), b));
    seed.packs().forEach(p -> packs.put(p.id(), p));
    seed.ads().forEach(a -> ads.put(a.id(), a));
    seed.customers().forEach(c -> customers.put(c.id(), c));
    account = new AccountStore(this, seed.fiscalResidences(), seed.wallets(), seed.walletUsers());
    if (seed.moneyRequests() != null) seed.moneyRequests().forEach(m -> moneyRequests.put(m.id(), m));
    payments = new PaymentsStore(seed);
    loadDeliveries(seed);
    restaurants = new RestaurantsStore(this, seed.restaurants());
    addressTypes = seed.addressTypes() == null ? List.of() : List.copyOf(seed.addressTypes());
  }

  public static BackendStore load(Path seedFile) {
    Gson gson = new Gson().newBuilder()
        .registerTypeAdapter(Instant.class,
            (com.google.gson.JsonDeserializer<Instant>) (json, type, ctx) -> Instant.parse(json.getAsString()))
        .create();
    try (Reader in = Files.newBufferedReader(seedFile)) {
      return new BackendStore(gson.fromJson(in, Seed.class));
    } catch (IOException e) {
      throw new IllegalStateException("cannot read seed " + seedFile.toAbsolutePath(), e);
    }
  }

  // ---- locations

  /** Great-circle distance in kilometres. */
  public static double distanceKm(Location a, double lat, double lon) {
    double p1 = Math.toRadians(a.latitude()), p2 = Math.toRadians(lat);
    double dp = p2 - p1, dl = Math.toRadians(lon - a.longitude());
    double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
    return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
  }

  public static double distanceKm(Store s, Location at) {
    return distanceKm(at, s.latitude(), s.longitude());
  }

  /** Stores that serve the location, nearest first; closed ones only if asked. */
  public synchronized List<Store> storesServing(Location at, boolean includeClosed) {
    return stores.values().stream()
        .filter(s -> distanceKm(s, at) <= s.radiusKm() && (includeClosed || s.open()))
        .sorted(Comparator.comparingDouble(s -> distanceKm(s, at)))
        .toList();
  }

  /** The price list of the nearest store serving the location; null out of coverage. */
  public synchronized PriceList priceListAt(Location at) {
    List<Store> near = storesServing(at, true);
    return near.isEmpty() ? null : priceLists.get(near.get(0).priceList());
  }

  public boolean flashDeliveryAt(Location at) {
    return storesServing(at, false).stream().anyMatch(Store::flashDelivery);
  }

  // ---- catalogue

  public synchronized Price priceAt(Pack p, Location at) {
    PriceList list = priceListAt(at);
    return list == null ? null : list.prices().get(p.id());
  }

  /** A pack is listed at a location when a store serving it stocks the pack and its price list prices it. */
  public boolean listed(Pack p, Location at) {
    return !groups(p, at, true).isEmpty() && priceAt(p, at) != null;
  }

  /** Ids of the stores serving the location that stock the pack (open ones only unless asked). */
  public List<String> groups(Pack p, Location at, boolean includeClosed) {
    return storesServing(at, includeClosed).stream().map(Store::id).filter(p.stores()::contains).toList();
  }

  /** The union of the groups of the packs listed at the location among the given packs, in store order. */
  public List<String> groups(List<Pack> of, Location at, boolean includeClosed) {
    List<String> ids = new ArrayList<>();
    for (Store s : storesServing(at, includeClosed)) {
      if (of.stream().anyMatch(p -> p.stores().contains(s.id()) && listed(p, at))) ids.add(s.id());
    }
    return ids;
  }

  public synchronized List<Pack> packsListed(Location at, Predicate<Pack> filter) {
    return packs.values().stream().filter(filter).filter(p -> listed(p, at)).toList();
  }

  public List<Pack> packsOfCategory(String categoryId, Location at) {
    return packsListed(at, p -> p.category().equals(categoryId));
  }

  public List<Pack> packsOfBrand(String brandId, Location at) {
    return packsListed(at, p -> p.brand().equals(brandId));
  }

  /** Categories with at least one pack listed at the location. */
  public synchronized List<Category> categoriesAt(Location at) {
    return categories.values().stream().filter(c -> !packsOfCategory(c.id(), at).isEmpty()).toList();
  }

  /** Brands with at least one pack listed at the location, optionally only within a category. */
  public synchronized List<Brand> brandsAt(Location at, String categoryId) {
    return brands.values().stream()
        .filter(b -> !packsListed(at, p -> p.brand().equals(b.id())
            && (categoryId == null || p.category().equals(categoryId))).isEmpty())
        .toList();
  }

  /**
   * findPacks: the packs listed at the location whose id is among ids (when given) and whose text matches every
   * word of the term (when given), ignoring case and accents.
   */
  public List<Pack> searchPacks(String term, List<String> ids, Location at) {
    List<String> words = term == null ? List.of() : List.of(fold(term).split("\\s+"));
    return packsListed(at, p -> {
      if (ids != null && !ids.contains(p.id())) return false;
      String text = fold(String.join(" ", p.subtitle(), p.details(), p.sku(), p.productDetails(),
          brand(p.brand()) == null ? "" : brand(p.brand()).name(),
          category(p.category()) == null ? "" : category(p.category()).name()));
      return words.stream().allMatch(w -> w.isEmpty() || text.contains(w));
    });
  }

  private static String fold(String s) {
    return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
  }

  /** Pages of the app's PageSize enum: ALL is one page, ZERO none. */
  public static <T> Page<T> page(List<T> all, int number, String size) {
    int n = switch (size == null ? "ONE_HUNDRED" : size) {
      case "ALL" -> Integer.MAX_VALUE;
      case "ZERO" -> 0;
      case "ONE" -> 1;
      case "TEN" -> 10;
      case "TWENTY" -> 20;
      case "FIFTY" -> 50;
      default -> 100;
    };
    long from = (long) Math.max(0, number) * n;
    if (n == 0 || from >= all.size()) return new Page<>(List.of(), all.size());
    return new Page<>(all.subList((int) from, (int) Math.min(all.size(), from + n)), all.size());
  }

  public synchronized Store store(String id) { return stores.get(id); }
  public synchronized Category category(String id) { return categories.get(id); }
  public synchronized Brand brand(String id) { return brands.get(id); }
  public synchronized Pack pack(String id) { return packs.get(id); }
  public synchronized Ad ad(String id) { return ads.get(id); }
  public synchronized List<Ad> ads() { return List.copyOf(ads.values()); }
  public synchronized Customer customer(String id) { return customers.get(id); }

  // ---- credentials

  /** The session of a live access token, or Denied(Credentials, invalid_token). */
  public synchronized Session authenticate(String accessToken) {
    Session s = accessToken == null ? null : byAccessToken.get(accessToken);
    if (s == null) throw new Denied("Credentials", "invalid_token", "Unknown access token");
    if (!Instant.now().isBefore(s.accessExpires())) {
      throw new Denied("Credentials", "invalid_token", "Access token expired");
    }
    return s;
  }

  /** Trades a refresh token for a new pair; the old refresh token stops working, the old access token lapses. */
  public synchronized Session refresh(String refreshToken) {
    Session old = refreshToken == null ? null : byRefreshToken.remove(refreshToken);
    if (old == null) throw new Denied("Credentials", "invalid_refresh_token", "Unknown refresh token");
    byAccessToken.remove(old.accessToken());
    return customers.containsKey(old.customerId()) ? issueSession(old.customerId()) : issueSessionFor(old.customerId());
  }

  /** Issues a new pair of tokens for a customer (also the test helper that signs the seeded customer in). */
  public synchronized Session issueSession(String customerId) {
    if (!customers.containsKey(customerId)) throw new IllegalArgumentException("no customer " + customerId);
    Session s = new Session(customerId, "at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID(),
        Instant.now().plus(accessTokenTtl));
    byAccessToken.put(s.accessToken(), s);
    byRefreshToken.put(s.refreshToken(), s);
    return s;
  }

  /** Test helper: makes an access token expired now; its refresh token stays valid. */
  public synchronized void expireAccessToken(String accessToken) {
    Session s = Objects.requireNonNull(byAccessToken.get(accessToken), "unknown access token");
    byAccessToken.put(accessToken, new Session(s.customerId(), s.accessToken(), s.refreshToken(), Instant.now()));
  }

  /** Test helper: how long newly issued access tokens live. */
  public synchronized void setAccessTokenTtl(Duration ttl) {
    accessTokenTtl = ttl;
  }

  /** Test helper: moves a price list's sleeping window (e.g. to put the location to sleep now). */
  public synchronized void setSleeping(String priceListCode, Instant since, Instant until) {
    PriceList p = priceLists.get(priceListCode);
    priceLists.put(priceListCode, new PriceList(p.code(), p.isTaxIncluded(), p.deliveryDiscountThreshold(),
        new Window(since, until, until), p.note(), p.prices()));
  }

  // ---- money requests

  /** Stores a new unpaid request in the store's currency; reference names what it pays (e.g. a delivery id). */
  public synchronized MoneyRequest createMoneyRequest(String customerId, String merchant, double amount,
      String reference) {
    MoneyRequest m = new MoneyRequest("mr-" + UUID.randomUUID(), customerId, merchant, amount, currency, reference,
        false);
    moneyRequests.put(m.id(), m);
    return m;
  }

  public synchronized MoneyRequest moneyRequest(String id) { return moneyRequests.get(id); }

  public synchronized MoneyRequest markPaid(String id) {
    MoneyRequest m = Objects.requireNonNull(moneyRequests.get(id), "unknown money request");
    MoneyRequest paid = new MoneyRequest(m.id(), m.customerId(), m.merchant(), m.amount(), m.currency(),
        m.reference(), true);
    moneyRequests.put(id, paid);
    return paid;
  }

  // ---- account

  /** Phone login, wallets and wallet users (AccountStore). */
  public final AccountStore account;

  /** The customer with this phone number, or null. */
  public synchronized Customer customerByPhone(String phoneNumber) {
    return customers.values().stream().filter(c -> c.phoneNumber().equals(phoneNumber)).findFirst().orElse(null);
  }

  public synchronized void putCustomer(Customer c) {
    customers.put(c.id(), c);
  }

  /** Issues tokens for a wallet or a wallet user; the session's customerId is the wallet id or the username. */
  public synchronized Session issueSessionFor(String owner) {
    Session s = new Session(owner, "at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID(),
        Instant.now().plus(accessTokenTtl));
    byAccessToken.put(s.accessToken(), s);
    byRefreshToken.put(s.refreshToken(), s);
    return s;
  }
  // ---- payments (wallets, merchants, saved cards, card gateways: PaymentsStore)

  private final PaymentsStore payments;

  public PaymentsStore payments() { return payments; }
  // ---- deliveries

  /** A way to pay a grocery order; label by language ("en", "es", ...). */
  public record PaymentMethod(String type, Map<String, String> label) {}

  /** A cancellation reason or a rating problem: its key and its text by language. */
  public record Reason(String key, Map<String, String> value) {}

  public record Carrier(String id, String name, String phone, String avatar, String rating) {}

  /** How a store is reached, as a delivery shows it. */
  public record StoreContact(String store, String address, String phoneNumber) {}

  /** One pack of an order at its price (unit price; retail when the price list has one). */
  public record OrderLine(Pack pack, int quantity, double price, Double retail) {}

  /**
   * A cart priced at a location: the lines listed there, the packs that are not, and the amounts. The hash names
   * the lines, prices and amounts, so a cart that prices differently later has another hash.
   */
  public record Bill(List<OrderLine> lines, List<Pack> missing, double subtotal, double discount, double shipping,
      double total, double retailTotal, double minimumPurchase, String orderHash) {}

  /** A placed grocery order; status and what follows the order change, the rest is fixed when placed. */
  public static final class Delivery {
    public final String id, customerId, orderNumber, storeId, paymentMethod, street1, street2, notes;
    public final Location at;
    public final Bill bill;
    public final Double payWith;
    public final Instant startAt;
    final long seq;
    public String status = "FINDING_CARRIER";
    public Instant acceptedAt, preparedAt, deliveredAt;
    public Carrier carrier;
    public String score, problem, comment, cancellationReason, moneyRequestId;
    public boolean ratingDismissed;

    Delivery(long seq, String customerId, String storeId, String paymentMethod, String street1, String street2,
        String notes, Location at, Bill bill, Double payWith) {
      this.seq = seq;
      this.id = "d" + seq;
      this.orderNumber = String.format(Locale.ROOT, "%06d", seq);
      this.customerId = customerId;
      this.storeId = storeId;
      this.paymentMethod = paymentMethod;
      this.street1 = street1;
      this.street2 = street2;
      this.notes = notes;
      this.at = at;
      this.bill = bill;
      this.payWith = payWith;
      this.startAt = Instant.now();
    }

    /** Delivered, neither rated nor dismissed. */
    public boolean rateEnabled() {
      return "DELIVERED".equals(status) && score == null && !ratingDismissed;
    }
  }

  private final List<PaymentMethod> paymentMethods = new ArrayList<>();
  private final List<Reason> cancellationReasons = new ArrayList<>();
  private final List<Reason> ratingProblems = new ArrayList<>();
  private final List<Carrier> carriers = new ArrayList<>();
  private final Map<String, StoreContact> storeContacts = new LinkedHashMap<>();
  private final Map<String, Delivery> deliveries = new LinkedHashMap<>();

  private void loadDeliveries(Seed seed) {
    if (seed.paymentMethods() != null) paymentMethods.addAll(seed.paymentMethods());
    if (seed.cancellationReasons() != null) cancellationReasons.addAll(seed.cancellationReasons());
    if (seed.ratingProblems() != null) ratingProblems.addAll(seed.ratingProblems());
    if (seed.carriers() != null) carriers.addAll(seed.carriers());
    if (seed.storeContacts() != null) seed.storeContacts().forEach(c -> storeContacts.put(c.store(), c));
  }

  public synchronized StoreContact storeContact(String storeId) { return storeContacts.get(storeId); }

  public synchronized List<PaymentMethod> paymentMethods() { return List.copyOf(paymentMethods); }
  public synchronized List<Reason> cancellationReasons() { return List.copyOf(cancellationReasons); }
  public synchronized List<Reason> ratingProblems() { return List.copyOf(ratingProblems); }

  /**
   * Prices the packs (id to quantity) at the location: listed packs at the location's prices, less the customer's
   * discount (a percentage of the subtotal up to its limit), plus shipping (the highest of the packs' categories,
   * none from the price list's discount threshold on); the minimum purchase is the highest of their categories.
   */
  public synchronized Bill bill(Location at, String customerId, Map<String, Integer> quantities) {
    List<OrderLine> lines = new ArrayList<>();
    List<Pack> missing = new ArrayList<>();
    double subtotal = 0, retailTotal = 0, shipping = 0, minimum = 0;
    for (Map.Entry<String, Integer> e : quantities.entrySet()) {
      Pack p = packs.get(e.getKey());
      if (p == null) continue;
      if (!listed(p, at)) {
        missing.add(p);
        continue;
      }
      Price price = priceAt(p, at);
      lines.add(new OrderLine(p, e.getValue(), price.price(), price.retail()));
      subtotal += price.price() * e.getValue();
      retailTotal += (price.retail() == null ? price.price() : price.retail()) * e.getValue();
      Category c = categories.get(p.category());
      shipping = Math.max(shipping, c.shippingCost());
      minimum = Math.max(minimum, c.minimumPurchasePrice());
    }
    PriceList list = priceListAt(at);
    if (list != null && list.deliveryDiscountThreshold() != null && subtotal >= list.deliveryDiscountThreshold()) {
      shipping = 0;
    }
    Customer customer = customerId == null ? null : customers.get(customerId);
    double discount = customer == null || customer.discount() == null ? 0
        : Math.min(customer.discount().maxAmountLimit(), subtotal * customer.discount().percentage() / 100);
    subtotal = cents(subtotal);
    discount = cents(discount);
    double total = cents(subtotal - discount + shipping);
    StringBuilder key = new StringBuilder();
    lines.forEach(l -> key.append(l.pack().id()).append('x').append(l.quantity()).append('@').append(l.price()).append(';'));
    key.append(discount).append(';').append(shipping).append(';').append(total);
    String hash = UUID.nameUUIDFromBytes(key.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
    return new Bill(lines, missing, subtotal, discount, shipping, total, cents(retailTotal), minimum, hash);
  }

  private static double cents(double amount) {
    return Math.round(amount * 100) / 100.0;
  }

  /** Places the billed order from the nearest open store serving the location; its status starts at FINDING_CARRIER. */
  public synchronized Delivery placeOrder(String customerId, String paymentMethod, String street1, String street2,
      String notes, Location at, Bill bill, Double payWith) {
    if (paymentMethods.stream().noneMatch(m -> m.type().equals(paymentMethod))) {
      throw new Denied("PaymentMethod", "unknown", "Unknown payment method " + paymentMethod);
    }
    List<Store> open = storesServing(at, false);
    if (open.isEmpty()) throw new Denied("Location", "out_of_coverage", "No open store delivers there");
    Delivery d = new Delivery(deliveries.size() + 1, customerId, open.get(0).id(), paymentMethod, street1, street2,
        notes, at, bill, payWith);
    deliveries.put(d.id, d);
    return d;
  }

  /** The customer's delivery, or Denied when there is none of that id for them. */
  public synchronized Delivery delivery(String customerId, String deliveryId) {
    Delivery d = deliveries.get(deliveryId);
    if (d == null || !d.customerId.equals(customerId)) {
      throw new Denied("Delivery", "not_found", "No delivery " + deliveryId + " for this customer");
    }
    return d;
  }

  /** The customer's deliveries, newest first. */
  public synchronized List<Delivery> deliveriesOf(String customerId, boolean onlyToRate) {
    return deliveries.values().stream()
        .filter(d -> d.customerId.equals(customerId) && (!onlyToRate || d.rateEnabled()))
        .sorted(Comparator.comparingLong((Delivery d) -> d.seq).reversed())
        .toList();
  }

  /** The customer's latest delivery still on its way (FINDING_CARRIER, PREPARING_DELIVERY, IN_TRANSIT), or null. */
  public synchronized String activeDelivery(String customerId) {
    return deliveriesOf(customerId, false).stream()
        .filter(d -> Set.of("FINDING_CARRIER", "PREPARING_DELIVERY", "IN_TRANSIT").contains(d.status))
        .map(d -> d.id).findFirst().orElse(null);
  }

  /** Cancels while no carrier is on the way (FINDING_CARRIER, PREPARING_DELIVERY); refused after that. */
  public synchronized Delivery cancel(String customerId, String deliveryId, String reasonKey) {
    Delivery d = delivery(customerId, deliveryId);
    if (!"FINDING_CARRIER".equals(d.status) && !"PREPARING_DELIVERY".equals(d.status)) {
      throw new Denied("Delivery", "not_cancellable", "The delivery can no longer be cancelled (" + d.status + ")");
    }
    if (cancellationReasons.stream().noneMatch(r -> r.key().equals(reasonKey))) {
      throw new Denied("CancellationReason", "unknown", "Unknown cancellation reason " + reasonKey);
    }
    d.status = "CUSTOMER_CANCELLED";
    d.cancellationReason = reasonKey;
    return d;
  }

  /** Rates the carrier of a delivered delivery once; a problem, when given, must be a known one. */
  public synchronized Delivery rate(String customerId, String deliveryId, String carrierId, String score,
      String comment, String problem) {
    Delivery d = delivery(customerId, deliveryId);
    if (!d.rateEnabled()) throw new Denied("Delivery", "not_rateable", "The delivery can't be rated now");
    if (d.carrier == null || !d.carrier.id().equals(carrierId)) {
      throw new Denied("Carrier", "not_found", "Carrier " + carrierId + " did not bring this delivery");
    }
    if (problem != null && ratingProblems.stream().noneMatch(r -> r.key().equals(problem))) {
      throw new Denied("CustomerRatingProblem", "unknown", "Unknown rating problem " + problem);
    }
    d.score = score;
    d.comment = comment;
    d.problem = problem;
    return d;
  }

  public synchronized void dismissRating(String customerId, String deliveryId) {
    delivery(customerId, deliveryId).ratingDismissed = true;
  }

  /** The unpaid money request for the delivery's total, made on the first ask; refused once paid or cancelled. */
  public synchronized MoneyRequest walletPayment(String customerId, String deliveryId) {
    Delivery d = delivery(customerId, deliveryId);
    if ("CUSTOMER_CANCELLED".equals(d.status)) throw new Denied("Delivery", "cancelled", "The delivery was cancelled");
    MoneyRequest m = d.moneyRequestId == null ? null : moneyRequests.get(d.moneyRequestId);
    if (m != null && m.paid()) throw new Denied("Delivery", "already_paid", "The delivery is paid");
    if (m == null) {
      m = createMoneyRequest(customerId, stores.get(d.storeId).name(), d.bill.total(), d.id);
      d.moneyRequestId = m.id();
    }
    return m;
  }

  /**
   * Test helper: moves a delivery on (PREPARING_DELIVERY, IN_TRANSIT, DELIVERED); the first step past
   * FINDING_CARRIER assigns a carrier, and each step stamps its time.
   */
  public synchronized Delivery setDeliveryStatus(String deliveryId, String status) {
    Delivery d = Objects.requireNonNull(deliveries.get(deliveryId), "unknown delivery");
    d.status = status;
    Instant now = Instant.now();
    if (d.carrier == null && !carriers.isEmpty() && !"FINDING_CARRIER".equals(status)) {
      d.carrier = carriers.get((int) (d.seq % carriers.size()));
      d.acceptedAt = now;
    }
    if (!"PREPARING_DELIVERY".equals(status) && d.preparedAt == null) d.preparedAt = now;
    if ("DELIVERED".equals(status)) d.deliveredAt = now;
    return d;
  }
  // ---- restaurants

  private final RestaurantsStore restaurants;

  /** The restaurants, their riders and the customers' restaurant deliveries. */
  public RestaurantsStore restaurants() { return restaurants; }
  // ---- account: address types

  private final List<Reason> addressTypes;

  /** The types an address can have (key: HOUSE, BUILDING, OTHER), with their names by language. */
  public List<Reason> addressTypes() { return addressTypes; }
}
