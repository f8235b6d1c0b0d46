/*
 * Builds the analytics payloads sent when pack quantities in the cart go up or down, and turns
 * cart lists into maps keyed by product. It also holds small unrelated helpers: hex digit parsing,
 * null-tolerant comparison, reading a whole stream, creating dynamic proxies, pointing an intent
 * at a web page, dimming a text view and debug logging for jobs. Each method is static and depends
 * only on its arguments. No method reads or changes shared mutable state, so they can be called in
 * any order and from any thread that may touch their arguments.
 */
package app.cart;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import analytics.events.AnalyticsEvent;
import analytics.events.BaseEvent;
import analytics.events.EventFactory;

import app.jobs.DeliveryPagingSourceFactory;
import app.jobs.JobLogger;
import app.jobs.Task;
import app.util.FragmentUtils;

import kotlin.Unit;


import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.gson.Gson;
import com.calsalia.cocacolaswarm.buy.vo.CartItem;
import com.calsalia.cocacolaswarm.db.AgeRestriction;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.cocacolaswarm.db.Restriction;
import com.calsalia.resto.vo.RestaurantCartItem;
import com.calsalia.wabi.shareddb.Money;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import app.livedata.CoroutineUtils;


import restaurant.repo.RestaurantRepositoryImpl;


import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Logger;






public class CoroutineUtilsKt {
  /**
   * Shared instance of this class; none of the methods in this class use it.
   */
  public static final CoroutineUtilsKt INSTANCE = new CoroutineUtilsKt();

  /**
   * Lowercase digits indexed by their value, so HEX_DIGITS[hexDigitValue('b')] gives back 'b';
   * uppercase input maps back to its lowercase form.
   */
  public static final char[] HEX_DIGITS = new char[] {
    '0', '1', '2', '3', '4', '5', '6', '7', 
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
  };


  public CoroutineUtilsKt() {
  }

  /**
   * The view argument is ignored, so this builds the same empty object as the no-argument
   * constructor.
   */
  public CoroutineUtilsKt(final View view) {
  }


  /**
   * Writes one FINE line made of the factory tag, the label left-aligned and padded with spaces to
   * 22 characters, and the task name. For example, the label "queued" becomes "queued" followed by
   * 16 spaces. Longer labels are not cut.
   */
  public static final void logFine(final Task task, final DeliveryPagingSourceFactory factory, final String label) {
  		// Throws NullPointerException if the logger holder instance is null, before the static
  		// logger is read.
  		Objects.requireNonNull(JobLogger.INSTANCE);
  		Logger logger = JobLogger.LOGGER;
  		String tag = factory.tag;
  		// The label is wrapped in a one-element argument array for the varargs format call.
  		String paddedLabel = String.format("%-22s", Arrays.copyOf(new Object[]{label}, 1));
  		logger.fine(tag + " " + paddedLabel + ": " + task.getName());
  }

  /**
   * Changes the given intent in place and returns that same object, so the caller's intent carries
   * the component and data afterwards. The path is appended to the fixed base address unchanged,
   * with no encoding.
   */
  public static final Intent buildWebIntent(final Intent intent, final String className, final String path) {
		Intent result = intent.setClassName("com.wabi.customer", className).setData(Uri.parse("https://www.shop.example/" + path));

		return result;
  }

  /**
   * Returns null for a pack without a price, so callers must allow for a missing event. When
   * cartQuantity is 0 (the first unit added), it builds five separate add-to-cart events with
   * different bundles. Any other value builds one units-added event instead.
   */
  public static final AnalyticsEvent buildAddToCartEvents(final Pack pack, final int cartQuantity, final boolean featuredProduct) {
	final Money price = pack.getPrice();
	if(price == null) {
		  return null;
	}

	final String id = pack.getId();
	final String brandId = pack.getBrandId();
	final String categoryId = pack.getCategoryId();
	final String subtitle = pack.getSubtitle();
	final String sku = pack.getSku();
	final double amount = price.getAmount();
	final String currency = price.getCurrency();
	final String facebookDpaId = pack.getFacebookDpaId();
	// This is read before the branch, so a priced pack must have a product in both cases, or a
	// NullPointerException is thrown.
	final String productDetails = pack.getProduct().getProductDetails();

	final AnalyticsEvent event;
	if(cartQuantity == 0) {
		final Bundle firebaseItemData = BundleKt.bundleOf(new Pair<>("item_category", categoryId), new Pair<>("item_name", subtitle));
		firebaseItemData.putString("item_id", sku);
		firebaseItemData.putDouble("price", amount);
		firebaseItemData.putString("currency", currency);

		final BaseEvent firebaseEvent = new BaseEvent("add_to_cart", firebaseItemData, null);
		final Bundle facebookData = new Bundle();
		// The JSON content entry pairs the DPA id with cartQuantity, which is always 0 in this
		// branch.
		facebookData.putString("fb_content", new Gson().toJson(FragmentUtils.singletonListOf(new EventFactory.FBContent(facebookDpaId, cartQuantity))));
		facebookData.putString("fb_currency", currency);
		facebookData.putString("fb_content_type", "product");

		// Only this event of the five carries the price as its separate value argument.
		final BaseEvent facebookEvent = new BaseEvent("fb_mobile_add_to_cart", facebookData, Double.valueOf(amount));

		final Bundle yoptaData = BundleKt.bundleOf(new Pair<>("product_id", id), new Pair<>("sku", sku));
		yoptaData.putString("brand_id", brandId);
		yoptaData.putString("category_id", categoryId);
		yoptaData.putDouble("price", amount);
		yoptaData.putString("product_details", productDetails);
		yoptaData.putBoolean("featured_product", featuredProduct);

		final BaseEvent yoptaEvent = new BaseEvent("AddToCart", yoptaData, null);

		final Bundle afData = new Bundle();
		afData.putDouble("af_price", amount);
		afData.putString("af_content_type", categoryId);
		afData.putString("af_content_id", sku);
		afData.putString("af_content", brandId);
		afData.putString("af_currency", currency);

		final BaseEvent afEvent = new BaseEvent("af_add_to_cart", afData, null);

		final Bundle adjustData = BundleKt.bundleOf(new Pair<>("category", categoryId), new Pair<>("item_id", sku));
		adjustData.putString("currency", currency);
		adjustData.putString("brand", brandId);
		adjustData.putDouble("price", amount);
		adjustData.putString("module", "groceries");
		adjustData.putBoolean("featured_product", featuredProduct);

		final BaseEvent adjustEvent = new BaseEvent("AddToCart", adjustData, null);

		event = new AnalyticsEvent(firebaseEvent, facebookEvent, yoptaEvent, afEvent, adjustEvent);
	} else {
		final Bundle roundEventData = new Bundle();
		// The first bundle reports the quantity after this add, while the last bundle reports
		// cartQuantity itself. For example, cartQuantity 2 gives 3 here and 2 in the last bundle.
		roundEventData.putInt("quantity", cartQuantity + 1);
		roundEventData.putString("item_category", categoryId);
		roundEventData.putString("item_name", subtitle);
		roundEventData.putString("item_id", sku);
		roundEventData.putDouble("price", amount);
		roundEventData.putString("currency", currency);
		final Bundle facebookData = new Bundle();
		facebookData.putDouble("_valueToSum", amount);
		facebookData.putString("fb_currency", currency);
		facebookData.putString("fb_content_type", "product");
		// Unlike the first-add branch, this content entry uses the pack id rather than the DPA id.
		facebookData.putString("fb_content_id", new Gson().toJson(FragmentUtils.singletonListOf(new EventFactory.FBContent(id, cartQuantity))));

		final Bundle afBundle = new Bundle();
		afBundle.putDouble("af_price", amount);
		afBundle.putString("af_content_type", categoryId);
		afBundle.putString("af_content_id", sku);
		afBundle.putString("af_content", brandId);
		afBundle.putString("af_currency", currency);

		final Bundle yoptaData = new Bundle();
		yoptaData.putString("item_category", categoryId);
		yoptaData.putString("item_name", subtitle);
		yoptaData.putString("item_id", sku);
		yoptaData.putDouble("price", amount);

		final Bundle tealiumData = new Bundle();
		tealiumData.putInt("quantity", cartQuantity);
		tealiumData.putString("item_category", categoryId);
		tealiumData.putString("item_name", subtitle);
		tealiumData.putString("item_id", sku);
		tealiumData.putDouble("price", amount);
		tealiumData.putString("currency", currency);

		// The names and bundles are passed in pairs, one pair for each channel, in a fixed order:
		// first bundle, content bundle, the bundle without currency, the af_ bundle, then the
		// quantity bundle.
		event = new AnalyticsEvent("AddUnits", roundEventData, "AddUnits", facebookData, "AddUnits", yoptaData, "af_add_units", afBundle, "AddUnits", tealiumData);
	}

	return event;
  }

  public static Object newProxy(final Class type, final InvocationHandler handler) {
  		if(handler == null) {
  			return null;
		}

		return type.cast(Proxy.newProxyInstance(CoroutineUtilsKt.class.getClassLoader(), new Class[]{type}, handler));
  }



  public static final String readAll(final Reader reader) throws IOException {
  		StringWriter buffer = new StringWriter();
		char[] block = new char[8192];
		int bytesRead = reader.read(block);

  		while(bytesRead >= 0) {
			buffer.write(block, 0, bytesRead);
			bytesRead = reader.read(block);
    	}

		return buffer.toString();
  }


  /**
   * Unlike the add builder, a missing price does not stop it. Price and currency become null, and
   * every optional key except the last bundle's currency is left out. A null quantity or a
   * quantity of 1 counts as removing the item completely. Any other quantity counts as removing
   * one unit.
   */
  public static final AnalyticsEvent buildRemoveFromCartEvents(final Pack pack, final Integer quantity) {
		final String categoryId = pack.getCategoryId();
		final String itemName = pack.getSubtitle();
		final String sku = pack.getSku();
		final Number price;
		final Money price1 = pack.getPrice();
		if(price1 == null) {
			price = null;
		} else {
			price = price1.getAmount();
		}

		String currency = null;
		final Money price2 = pack.getPrice();
		if(price2 != null) {
			currency = price2.getCurrency();
		}

		final String productId = pack.getId();
		final String brandId = pack.getBrandId();
		final String facebookDpaId = pack.getFacebookDpaId();
		// This branch covers both null and 1, so the later branch can unbox quantity without a
		// null check.
		if(quantity == null || quantity.intValue() == 1) {
			final Bundle firebaseItemData = BundleKt.bundleOf(new Pair<>("item_category", categoryId), new Pair<>("item_name", itemName));
			firebaseItemData.putString("item_id", sku);

			if(price != null) {
				firebaseItemData.putDouble("price", price.doubleValue());
			}

			if(currency != null) {
				firebaseItemData.putString("currency", currency);
			}

			final Bundle facebookItemData = new Bundle();
			if(price != null) {
				facebookItemData.putDouble("_valueToSum", price.doubleValue());
			}

			if(currency != null) {
				facebookItemData.putString("currency", currency);
			}

			facebookItemData.putString("fb_content_type", "product");
			facebookItemData.putString("fb_content_id", facebookDpaId);
			final Bundle yoptaItemData = new Bundle();
			yoptaItemData.putString("product_id", productId);
			yoptaItemData.putString("sku", sku);
			yoptaItemData.putString("brand_id", brandId);
			yoptaItemData.putString("category_id", categoryId);
			if(price != null) {
				yoptaItemData.putDouble("price", price.doubleValue());
			}

			final Bundle tealiumItemData = new Bundle();
			// If quantity is null, the quantity key is left out completely instead of being
			// written as 0.
			if(quantity != null) {
				tealiumItemData.putInt("quantity", quantity.intValue());
			}

			tealiumItemData.putString("item_category", categoryId);
			tealiumItemData.putString("item_name", itemName);
			tealiumItemData.putString("item_id", sku);
			if(price != null) {
				tealiumItemData.putDouble("price", price.doubleValue());
			}

			// Unlike the other bundles, this one stores currency even when it is null.
			tealiumItemData.putString("currency", currency);
			// The fourth channel gets a null name and an empty bundle.
			return new AnalyticsEvent("DeleteFromCart", firebaseItemData, "DeleteFromCart", facebookItemData, "EraseFromCart", yoptaItemData, null, new Bundle(), "DeleteFromCart", tealiumItemData);
		} else {
			final Bundle firebaseEventData = new Bundle();
			// The first bundle gets the count left after removing one unit, and the last bundle
			// gets the count before it. For example, quantity 3 gives 2 here and 3 at the quantity
			// key below.
			firebaseEventData.putInt("quantity", quantity.intValue() - 1);
			firebaseEventData.putString("item_category", categoryId);
			firebaseEventData.putString("item_name", itemName);
			firebaseEventData.putString("item_id", sku);
			if(price != null) {
				firebaseEventData.putDouble("price", price.doubleValue());
			}

			if(currency != null) {
				firebaseEventData.putString("currency", currency);
			}

			final Bundle facebookEventData = new Bundle();
			if(price != null) {
				facebookEventData.putDouble("_valueToSum", price.doubleValue());
			}

			if(currency != null) {
				facebookEventData.putString("currency", currency);
			}

			facebookEventData.putString("fb_content_type", "product");
			final Bundle tealiumEventData = new Bundle();
			tealiumEventData.putString("item_category", categoryId);
			tealiumEventData.putString("item_name", itemName);
			tealiumEventData.putString("item_id", sku);
			if(price != null) {
				tealiumEventData.putDouble("price", price.doubleValue());
			}

			final Bundle tealiumItemData = new Bundle();
			tealiumItemData.putInt("quantity", quantity);
			tealiumItemData.putString("item_category", categoryId);
			tealiumItemData.putString("item_name", itemName);
			tealiumItemData.putString("item_id", sku);
			if(price != null) {
				tealiumItemData.putDouble("price", price.doubleValue());
			}

			tealiumItemData.putString("currency", currency);
			// The third slot gets the bundle built for the quantity event without currency, and
			// the fourth slot again gets a null name and an empty bundle.
			return new AnalyticsEvent("RemoveUnits", firebaseEventData, "RemoveUnits", facebookEventData, "RemoveUnits", tealiumEventData, null, new Bundle(), "RemoveUnits", tealiumItemData);
		}
  }

  /**
   * Maps each restaurant product id to its quantity, keeping list order. If two items share a
   * product id, the later item's quantity replaces the earlier one; quantities are not added
   * together. A null list gives an empty map.
   */
  public static final Map restaurantCartToMap(final List list) {
		Map result;
  		if(list != null) {
			// Sizes the list to the input size when the input is a Collection, or to 10 otherwise.
			Collection pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
			for(RestaurantCartItem item : (List<RestaurantCartItem>) list) {
				pairs.add(new Pair<>(item.getProductId(), item.getQuantity()));
			}

			result = MapsKt.toMap(pairs);
		} else {
			result = MapsKt.emptyMap();
		}

		return result;
  }

  /**
   * Accepts both upper and lower case. For example, 'c' and 'C' both give 12, and '7' gives 7. Any
   * other character throws IllegalArgumentException.
   */
  public static final int hexDigitValue(final char digit) {
		int value;
		if('0' <= digit && digit <= '9') {
			value = digit - '0';
		} else if('a' <= digit && digit <= 'f') {
			value = digit - 'a' + 10;
		} else if('A' <= digit && digit <= 'F') {
			value = digit - 'A' + 10;
		} else {
			throw new IllegalArgumentException("Unexpected hex digit: " + digit);
		}

		return value;
  }

  /**
   * Puts null before any non-null value: compareValues(null, 5) is -1 and compareValues(5, null)
   * is 1. If both arguments are the same reference, including both null, the result is 0 without
   * calling compareTo.
   */
  public static final int compareValues(final Comparable first, final Comparable second) {
		if(first == second) {
			return 0;
		}
		if(first == null) {
			return -1;
		}
		if(second == null) {
			return 1;
		}
		return first.compareTo(second);
  }

  /** Returns the years of the first age restriction in the list, or null if there is none. */
  public static final Integer getAgeRestrictionYears(final List restrictions) {
		// The list itself must not be null. Null elements fail the instanceof test and are
		// skipped. The scan stops at the first match, so later age restrictions are ignored.
		Iterator iterator = restrictions.iterator();
		Object found;
		do {
			if(!iterator.hasNext()) {
				found = null;
				break;
			}
			found = iterator.next();
		} while(!(found instanceof AgeRestriction));

		// At this point found is either null (nothing matched) or an AgeRestriction, so both casts
		// succeed.
		Restriction restriction = (Restriction) found;
		return restriction != null ? Integer.valueOf(((AgeRestriction) restriction).getYears()) : null;
  }

  /**
   * Only the exact values 1 and 2 give true.
   */
  public static final boolean isOneOrTwo(final int value) {
		return value == 1 || value == 2;
  }

  public static final void setDimmed(final TextView view, final boolean dimmed) {
		// Dimmed views are drawn at half opacity, and anything else is fully opaque.
		view.setAlpha(dimmed ? 0.5F : 1.0F);
  }

  /**
   * Copies amount, currency and display text into the core money type, and passes the three middle
   * fields as empty strings. A null money argument throws NullPointerException.
   */
  public static final com.calsalia.yopago.core.entities.Money toCoreMoney(final Money money) {
		return new com.calsalia.yopago.core.entities.Money(money.getAmount(), money.getCurrency(), "", "", "",
				money.getText());
  }



  /**
   * Maps each item's pack DPA id to its count. Items that share a DPA id collapse to one entry
   * whose count comes from the later item. A null list gives an empty map.
   */
  public static final Map cartItemsToCountMap(final List list) {
  		Map result;
  		if(list != null) {
			Collection pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
			for(CartItem it : (List<CartItem>) list) {
				// Every item must have a pack, or a NullPointerException is thrown here.
				pairs.add(new Pair<>(it.getPack().getFacebookDpaId(), it.getCount()));
			}

			result = MapsKt.toMap(pairs);
		} else {
			result = MapsKt.emptyMap();
		}

		return result;
  }


}
