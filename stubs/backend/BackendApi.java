// Stand-in for the app's GraphQL backend: the resolvers of the replacement server (BackendServer). Every object it
// hands to graphql-java is a Map from field name to a value, or to a Field computed from the field's arguments;
// "__type" names the object type where a union needs it. Results come from BackendStore and the request's variables.
package backend;

import backend.BackendStore.Location;
import backend.BackendStore.Page;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Supplier;

final class BackendApi {

  /** A field whose value depends on its arguments or is computed only when selected. */
  interface Field {
    Object get(DataFetchingEnvironment env);
  }

  /** The one data fetcher: reads the field from the source Map, turning Denied into a GraphQL error. */
  static final DataFetcher<Object> FETCHER = env -> {
    Object source = env.getSource();
    Object value = source instanceof Map<?, ?> m ? m.get(env.getFieldDefinition().getName()) : null;
    if (!(value instanceof Field f)) return value;
    try {
      return f.get(env);
    } catch (BackendStore.Denied d) {
      return DataFetcherResult.newResult()
          .error(GraphqlErrorBuilder.newError(env).message(d.getMessage())
              .extensions(Map.of("entity", d.entity, "property", d.property)).build())
          .build();
    }
  };

  private final BackendStore store;
  private final Supplier<String> baseUrl;

  BackendApi(BackendStore store, Supplier<String> baseUrl) {
    this.store = store;
    this.baseUrl = baseUrl;
  }

  /** The root object: one entry per field of Query (and Mutation). */
  Map<String, Object> root() {
    Map<String, Object> q = new LinkedHashMap<>();
    q.put("refreshCredentials", (Field) env -> credentials(store.refresh(str(input(env), "refreshToken"))));
    q.put("findAvailableStores", (Field) env -> {
      Map<String, Object> in = input(env);
      Location at = loc(in.get("location"));
      List<BackendStore.Store> open = store.storesServing(at, false);
      Page<BackendStore.Store> page = page(open, in.get("page"));
      return obj("elements", page.elements().stream().map(s -> store(s, at)).toList(), "total", page.total(),
          "flashDeliveryAvailable", store.flashDeliveryAt(at));
    });
    q.put("findCategories", (Field) env -> {
      Map<String, Object> in = input(env);
      Location at = loc(in.get("location"));
      boolean closed = Boolean.TRUE.equals(in.get("includeClosedStores"));
      List<BackendStore.Category> all = store.categoriesAt(at);
      return obj("elements", all.stream().map(c -> category(c, at, closed)).toList(), "total", all.size());
    });
    q.put("findCategoryById", (Field) env -> {
      Map<String, Object> in = input(env);
      BackendStore.Category c = store.category(str(in, "category"));
      return c == null ? null : category(c, loc(in.get("location")), false);
    });
    q.put("findBrands", (Field) env -> {
      Map<String, Object> in = input(env);
      Location at = loc(in.get("location"));
      Page<BackendStore.Brand> page = page(store.brandsAt(at, null), in.get("page"));
      return obj("elements", page.elements().stream().map(b -> brand(b, at, false)).toList(), "total", page.total());
    });
    q.put("findBrandById", (Field) env -> {
      Map<String, Object> in = input(env);
      BackendStore.Brand b = store.brand(str(in, "brand"));
      return b == null ? null : brand(b, loc(in.get("location")), false);
    });
    q.put("findPacks", (Field) env -> {
      Map<String, Object> in = input(env);
      Location at = loc(in.get("location"));
      @SuppressWarnings("unchecked") List<String> ids = (List<String>) in.get("ids");
      return packs(store.searchPacks(str(in, "searchTerm"), ids, at), in.get("page"), at, false);
    });
    q.put("findPackById", (Field) env -> {
      Map<String, Object> in = input(env);
      BackendStore.Pack p = store.pack(str(in, "pack"));
      return p == null ? null : pack(p, loc(in.get("location")), false);
    });
    q.put("findPriceListByLocation", (Field) env -> {
      BackendStore.PriceList p = store.priceListAt(loc(input(env)));
      if (p == null) return null;
      return obj("code", p.code(), "isTaxIncluded", p.isTaxIncluded(), "sleeping", timeRestriction(p.sleeping()),
          "deliveryDiscountThreshold", p.deliveryDiscountThreshold() == null ? null
              : obj("threshold", money(p.deliveryDiscountThreshold())));
    });
    q.put("findPriceListNote", (Field) env -> {
      BackendStore.PriceList p = store.priceListAt(loc(input(env)));
      return p == null || p.note() == null ? null
          : obj("legalRequirements", p.note().legalRequirements(), "link", p.note().link());
    });
    q.put("findCustomer", (Field) env -> {
      Map<String, Object> in = input(env);
      BackendStore.Session s = store.authenticate(str(in, "accessToken"));
      if (!s.customerId().equals(str(in, "customer"))) {
        throw new BackendStore.Denied("Customer", "forbidden", "The token belongs to another customer");
      }
      return customer(store.customer(s.customerId()));
    });
    q.put("homeAds", (Field) env -> {
      Location at = loc(input(env).get("location"));
      if (store.priceListAt(at) == null) return obj("header", List.of());
      List<Map<String, Object>> banners = store.ads().stream().map(a -> ad(a, at)).toList();
      return obj("header", List.of(obj("__type", "AdBanners", "banners", banners, "total", banners.size())));
    });
    q.put("findAdBannerById", (Field) env -> {
      Map<String, Object> in = input(env);
      BackendStore.Ad a = store.ad(str(in, "id"));
      return a == null ? null : ad(a, loc(in.get("location")));
    });
    AccountApi.register(q, store, this);
    PaymentsApi.register(q, store, baseUrl);
    DeliveriesApi.register(q, store, baseUrl);
    RestaurantsApi.register(q, store, baseUrl);
    return q;
  }

  // ---- views

  Map<String, Object> customer(BackendStore.Customer c) {
    return obj("id", c.id(), "phoneNumber", c.phoneNumber(), "tracking", c.tracking(),
        "discount", c.discount() == null ? null
            : obj("percentage", c.discount().percentage(), "maxAmountLimit", money(c.discount().maxAmountLimit())),
        "delivery", store.activeDelivery(c.id()) == null ? null : obj("id", store.activeDelivery(c.id())));
  }

  private Map<String, Object> store(BackendStore.Store s, Location at) {
    return obj("id", s.id(), "name", s.name(), "rating", s.rating() == null ? null : obj("score", s.rating()),
        "distance", (Field) env -> Math.round(BackendStore.distanceKm(s, locOr(env, at)) * 10) / 10.0);
  }

  private Map<String, Object> category(BackendStore.Category c, Location at, boolean closed) {
    return obj("id", c.id(), "name", c.name(), "color", c.color(), "logo", image(c.logo()),
        "groups", (Field) env -> store.groups(store.packsOfCategory(c.id(), locOr(env, at)), locOr(env, at),
            closedOr(env, closed)),
        "minimumPurchasePrice", money(c.minimumPurchasePrice()), "shippingCost", money(c.shippingCost()),
        "packs", (Field) env -> packs(store.packsOfCategory(c.id(), locOr(env, at)), env.getArgument("page"),
            locOr(env, at), closedOr(env, closed)),
        "brands", (Field) env -> {
          Location here = locOr(env, at);
          Page<BackendStore.Brand> page = page(store.brandsAt(here, c.id()), env.getArgument("page"));
          return obj("elements", page.elements().stream().map(b -> brand(b, here, closedOr(env, closed))).toList(),
              "total", page.total());
        });
  }

  private Map<String, Object> brand(BackendStore.Brand b, Location at, boolean closed) {
    BackendStore.BrandRoom r = b.brandRoom();
    return obj("id", b.id(), "name", b.name(), "image", image(b.image()),
        "groups", (Field) env -> store.groups(store.packsOfBrand(b.id(), locOr(env, at)), locOr(env, at),
            closedOr(env, closed)),
        "minimumPurchasePrice", money(b.minimumPurchasePrice()), "shippingCost", money(b.shippingCost()),
        "packs", (Field) env -> packs(store.packsOfBrand(b.id(), locOr(env, at)), env.getArgument("page"),
            locOr(env, at), closedOr(env, closed)),
        "brandRoom", r == null ? null : obj("backgroundColor", r.backgroundColor(), "buttonColor", r.buttonColor(),
            "slogan", r.slogan(), "title", r.title(), "logo", image(r.logo()), "banner", image(r.banner())));
  }

  private Map<String, Object> packs(List<BackendStore.Pack> all, Object pageArg, Location at, boolean closed) {
    Page<BackendStore.Pack> page = page(all, pageArg);
    return obj("elements", page.elements().stream().map(p -> pack(p, at, closed)).toList(), "total", page.total());
  }

  private Map<String, Object> pack(BackendStore.Pack p, Location at, boolean closed) {
    BackendStore.Price price = store.priceAt(p, at);
    Double discount = price == null || price.retail() == null || price.retail() <= price.price() ? null
        : Math.round((1 - price.price() / price.retail()) * 1000) / 10.0;
    Object perUnit = price == null || p.volume() == null || p.volume().quantity() <= 0 ? null
        : obj("unit", p.volume().unit(), "price",
            money(Math.round(price.price() / (p.units() * p.volume().quantity()) * 100) / 100.0));
    List<Object> restrictions = p.restrictions() == null ? List.of() : p.restrictions().stream()
        .map(r -> "AgeRestriction".equals(r.type()) ? (Object) obj("__type", "AgeRestriction", "years", r.years())
            : timeRestriction(new BackendStore.Window(r.since(), r.until(), r.expires())))
        .toList();
    return obj("id", p.id(), "sku", p.sku(), "units", p.units(), "details", p.details(), "subtitle", p.subtitle(),
        "discount", discount,
        "groups", (Field) env -> store.groups(p, locOr(env, at), closedOr(env, closed)),
        "price", price == null ? null : money(price.price()),
        "retailPrice", price == null || price.retail() == null ? null : money(price.retail()),
        "pricePerMeasureUnit", perUnit, "facebookDpaId", p.facebookDpaId(), "image", image(p.image()),
        "categoryId", p.category(), "brandId", p.brand(), "product", obj("productDetails", p.productDetails()),
        "restrictions", restrictions);
  }

  private Map<String, Object> ad(BackendStore.Ad a, Location at) {
    BackendStore.Action act = a.action();
    Object action = act == null ? null : switch (act.type()) {
      case "AdPacksAction" -> obj("__type", act.type(),
          "packs", (Field) env -> packs(store.searchPacks(null, act.packs(), locOr(env, at)), env.getArgument("page"),
              locOr(env, at), closedOr(env, false)));
      default -> obj("__type", act.type(), "url", act.url());
    };
    return obj("id", a.id(), "image", image(a.image()), "action", action);
  }

  private Map<String, Object> timeRestriction(BackendStore.Window w) {
    return obj("__type", "TimeRestriction", "since", timestamp(w.since()), "until", timestamp(w.until()),
        "expires", timestamp(w.expires() == null ? w.until() : w.expires()),
        "inEffect", (Field) env -> w.inEffect(Instant.now()));
  }

  private Map<String, Object> credentials(BackendStore.Session s) {
    BackendStore.Customer c = store.customer(s.customerId());
    return obj("accessToken", s.accessToken(), "refreshToken", s.refreshToken(),
        "user", obj("username", c == null ? s.customerId() : c.username() == null ? c.id() : c.username()));
  }

  private Map<String, Object> money(double amount) {
    return obj("amount", amount, "currency", store.currency, "text", (Field) env -> {
      String tag = env.getArgument("languageTag");
      NumberFormat f = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(tag == null ? "en-US" : tag));
      f.setCurrency(Currency.getInstance(store.currency));
      return f.format(amount);
    });
  }

  static Map<String, Object> timestamp(Instant t) {
    return t == null ? null : obj("value", (Field) env -> {
      SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
      f.setTimeZone(TimeZone.getTimeZone("UTC"));
      return f.format(Date.from(t));
    });
  }

  /** Image URLs point at the server; the size enum (SIZE_384x384) becomes ?size=384x384. */
  private Field image(String path) {
    return env -> {
      String size = env.getArgument("size");
      return baseUrl.get() + "/images/" + path + (size == null ? "" : "?size=" + size.substring("SIZE_".length()));
    };
  }

  // ---- arguments

  static Map<String, Object> input(DataFetchingEnvironment env) {
    return env.getArgument("input");
  }

  static String str(Map<?, ?> in, String key) {
    Object v = in == null ? null : in.get(key);
    return v == null ? null : v.toString();
  }

  static Location loc(Object coordinates) {
    Map<?, ?> m = (Map<?, ?>) coordinates;
    return new Location(((Number) m.get("latitude")).doubleValue(), ((Number) m.get("longitude")).doubleValue());
  }

  /** The field's own location argument if given, else the one the request gave. */
  private static Location locOr(DataFetchingEnvironment env, Location at) {
    Object arg = env.getArgument("location");
    return arg == null ? at : loc(arg);
  }

  private static boolean closedOr(DataFetchingEnvironment env, boolean closed) {
    Boolean arg = env.getArgument("includeClosedStores");
    return arg == null ? closed : arg;
  }

  private static <T> Page<T> page(List<T> all, Object pageArg) {
    Map<?, ?> p = pageArg == null ? Map.of() : (Map<?, ?>) pageArg;
    Object number = p.get("number"), size = p.get("size");
    return BackendStore.page(all, number == null ? 0 : ((Number) number).intValue(),
        size == null ? null : size.toString());
  }

  static Map<String, Object> obj(Object... keyValues) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
    return m;
  }
}
