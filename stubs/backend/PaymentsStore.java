// Stand-in for the app's GraphQL backend: the payments part of the in-memory store (BackendStore.payments()), seeded
// from the "merchants", "wallets", "cards" and "paymentGateways" keys of stubs/backend/seed.json. It holds each
// customer's withdrawable money and balances to be billed (by redeemer), the saved cards and the card gateways, and
// takes payments out of the balances only when they cover them.
package backend;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * All state lives in in-memory maps filled once by the constructor from the seed, and every public
 * method is synchronized so resolvers on different threads see consistent debits. A debit replaces
 * the stored amount or Balance in place, so later reads in the same run see the lower figure.
 * Nothing is written back to the seed. A saved card is the default only when it is the customer's
 * first, and saving more cards never moves the default. gatewayForBin returns the first matching
 * gateway in seed order. expired() compares against the current month, so a card's status can
 * change while the server runs.
 */
public final class PaymentsStore {

  // ---- seed records (field names are the seed file's keys)

  /** A merchant that asks for money; its wallet and loyalty programs say which balances can pay it. */
  public record Merchant(String username, String avatar, String walletId, List<String> loyaltyPrograms) {}

  public record Amount(String currency, double amount) {}

  /** type is "WalletRedeemer" (a merchant's wallet) or "LoyaltyProgram". */
  public record Redeemer(String type, String id, String label, String color, String description) {}

  public record Balance(Redeemer redeemer, String currency, double amount) {}

  public record Wallet(String customerId, List<Amount> withdrawables, List<Balance> balances) {}

  /** gateway is MERCADO_PAGO or INGENICO. */
  public record SavedCard(String id, String customerId, String gateway, String brand, String currency, String suffix,
      int expMonth, int expYear, boolean isDefault) {
    public boolean expired() {
      return YearMonth.of(expYear, expMonth).isBefore(YearMonth.now());
    }
  }

  /** A card gateway and the card numbers (by first digit) it takes. */
  public record Gateway(String name, String binPrefix, String brand, String publicKey, String uuid,
      String countryCode, String merchantCustomerId) {}

  // ---- state

  private final Map<String, Merchant> merchants = new LinkedHashMap<>();
  private final Map<String, Map<String, Double>> withdrawables = new HashMap<>();
  private final Map<String, Map<String, Balance>> balances = new HashMap<>();
  private final Map<String, SavedCard> cards = new LinkedHashMap<>();
  private final List<Gateway> gateways = new ArrayList<>();

  PaymentsStore(BackendStore.Seed seed) {
    if (seed.merchants() != null) seed.merchants().forEach(m -> merchants.put(m.username(), m));
    if (seed.walletBalances() != null) {
      for (Wallet w : seed.walletBalances()) {
        Map<String, Double> money = withdrawables.computeIfAbsent(w.customerId(), k -> new LinkedHashMap<>());
        w.withdrawables().forEach(a -> money.put(a.currency(), a.amount()));
        Map<String, Balance> owed = balances.computeIfAbsent(w.customerId(), k -> new LinkedHashMap<>());
        w.balances().forEach(b -> owed.put(b.redeemer().id(), b));
      }
    }
    if (seed.cards() != null) seed.cards().forEach(c -> cards.put(c.id(), c));
    if (seed.paymentGateways() != null) gateways.addAll(seed.paymentGateways());
  }

  public synchronized Merchant merchant(String username) { return merchants.get(username); }

  /** The customer's withdrawable money, largest first. */
  public synchronized List<Amount> withdrawables(String customerId) {
    return withdrawables.getOrDefault(customerId, Map.of()).entrySet().stream()
        .map(e -> new Amount(e.getKey(), e.getValue()))
        .sorted(Comparator.comparingDouble(Amount::amount).reversed()).toList();
  }

  public synchronized List<Balance> balances(String customerId) {
    return List.copyOf(balances.getOrDefault(customerId, Map.of()).values());
  }

  /** Takes the amount out of the customer's withdrawable money in the currency, or Denied when it doesn't cover it. */
  public synchronized void debitWithdrawable(String customerId, String currency, double amount) {
    Map<String, Double> money = withdrawables.getOrDefault(customerId, new HashMap<>());
    double has = money.getOrDefault(currency, 0.0);
    if (amount <= 0 || has < amount) {
      throw new BackendStore.Denied("Withdrawable", "insufficient", "Your available money does not cover the amount");
    }
    money.put(currency, has - amount);
  }

  /**
   * Takes the amount out of the balance the redeemer holds for the customer, or Denied when there is no such balance
   * in the currency, the merchant doesn't take it, or it doesn't cover the amount.
   */
  public synchronized void debitBalance(String customerId, String redeemerId, Merchant payee, String currency,
      double amount) {
    Balance b = balances.getOrDefault(customerId, Map.of()).get(redeemerId);
    if (b == null || !b.currency().equals(currency)) {
      throw new BackendStore.Denied("Balance", "unknown", "There is no such balance");
    }
    boolean taken = payee != null && (redeemerId.equals(payee.walletId())
        || payee.loyaltyPrograms() != null && payee.loyaltyPrograms().contains(redeemerId));
    if (!taken) throw new BackendStore.Denied("Balance", "not_accepted", "The merchant does not take this balance");
    if (amount <= 0 || b.amount() < amount) {
      throw new BackendStore.Denied("Balance", "insufficient", "The balance does not cover the amount");
    }
    balances.get(customerId).put(redeemerId, new Balance(b.redeemer(), b.currency(), b.amount() - amount));
  }

  /** The customer's saved cards, the last added first. */
  public synchronized List<SavedCard> cards(String customerId) {
    List<SavedCard> mine = new ArrayList<>(cards.values().stream().filter(c -> c.customerId().equals(customerId)).toList());
    java.util.Collections.reverse(mine);
    return mine;
  }

  public synchronized SavedCard card(String id) { return cards.get(id); }

  /** Saves a card; the customer's first card becomes the default one. */
  public synchronized SavedCard saveCard(String customerId, String gateway, String brand, String currency,
      String suffix, int expMonth, int expYear) {
    boolean first = cards.values().stream().noneMatch(c -> c.customerId().equals(customerId));
    SavedCard c = new SavedCard("card-" + UUID.randomUUID(), customerId, gateway, brand, currency, suffix, expMonth,
        expYear, first);
    cards.put(c.id(), c);
    return c;
  }

  /** The gateway that takes cards whose number starts with the bin, among the supported ones; null if none. */
  public synchronized Gateway gatewayForBin(String bin, List<String> supported) {
    return gateways.stream()
        .filter(g -> bin != null && bin.startsWith(g.binPrefix()) && (supported == null || supported.contains(g.name())))
        .findFirst().orElse(null);
  }

  public synchronized Gateway gateway(String name) {
    return gateways.stream().filter(g -> g.name().equals(name)).findFirst().orElse(null);
  }
}
