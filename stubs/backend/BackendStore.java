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
      Discount discount, String activeDelivery) {}

  record Seed(String currency, long accessTokenTtlSeconds, List<Store> stores, List<PriceList> priceLists,
      List<Category> categories, List<Brand> brands, List<Pack> packs, List<Ad> ads, List<Customer> customers,
      RestaurantsStore.Seed restaurants) {}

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
    restaurants = new RestaurantsStore(this, seed.restaurants());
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
    return issueSession(old.customerId());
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

  // ---- restaurants

  private final RestaurantsStore restaurants;

  /** The restaurants, their riders and the customers' restaurant deliveries. */
  public RestaurantsStore restaurants() { return restaurants; }
}
