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

import basics.ResultKt;
import kotlin.Unit;

import callback.Callbacks;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.gson.Gson;
import com.calsalia.cocacolaswarm.buy.vo.CartItem;
import com.calsalia.cocacolaswarm.db.AgeRestriction;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.cocacolaswarm.db.Restriction;
import com.calsalia.resto.vo.RestaurantCartItem;
import com.calsalia.wabi.shareddb.Money;

import common.ContextChecker;
import common.ModelHolder;
import common.ModelProvider;
import common.ModelSource;

import context.ContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import coroutines.AbstractCoroutine;
import coroutines.BlockingCoroutine;
import coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DefaultDispatchers;
import coroutines.DeferredCoroutine;
import coroutines.DispatchContexts;
import coroutines.DrawLineJob;
import coroutines.EventLoop;
import coroutines.EventLoopProvider;
import coroutines.LazyCoroutine;
import coroutines.OnCompletion;
import coroutines.ResumableTask;
import coroutines.ResumeCoroutine;
import coroutines.ScopedCoroutine;

import app.livedata.CoroutineUtils;
import coroutineutil.UndispatchedUtils;

import dispatch.SameContextCoroutine;
import dispatch.ThreadContext;
import dispatch.UndispatchedCoroutine;

import factory.RestaurantModelImpl;
import restaurant.repo.RestaurantRepositoryImpl;

import flags.ModelFlags;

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

import kotlinutil.KotlinUtils;

import lambdas.BiFunctionLambda;
import lambdas.DrawAction;

import scheduler.SharedScheduler;

import support.AnimationSpecs;

import util3.LayoutUtils;

public class CoroutineUtilsKt implements ModelProvider, RestaurantRepositoryImpl, viewmodel.ModelProvider {
  public static final CoroutineUtilsKt INSTANCE = new CoroutineUtilsKt();

  /**
   * Each digit's index is its value, with lowercase letters; hexDigitValue maps any of these back
   * to its index.
   */
  public static final char[] HEX_DIGITS = new char[] {
    '0', '1', '2', '3', '4', '5', '6', '7', 
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
  };

  public static final Callbacks.Listener.Empty EMPTY_CALLBACK = new Callbacks.Listener.Empty<>();

  public CoroutineUtilsKt() {
  }

  public CoroutineUtilsKt(final View view) {
  }

  @Override
  public Object getModel() {
  		ModelSource source = ModelHolder.DEFAULT;
  		return ModelFlags.INSTANCE.getModelSource().getData();
  }

  @Override
  public Object createModel() {
  		return new RestaurantModelImpl<>();
  }

  /**
   * The label is left-aligned and padded to 22 characters so task names line up, e.g. "queued"
   * gets 16 trailing spaces.
   */
  public static final void logFine(final Task task, final DeliveryPagingSourceFactory factory, final String label) {
  		Objects.requireNonNull(JobLogger.INSTANCE);
  		Logger logger = JobLogger.LOGGER;
  		String tag = factory.tag;
  		String paddedLabel = String.format("%-22s", Arrays.copyOf(new Object[]{label}, 1));
  		logger.fine(tag + " " + paddedLabel + ": " + task.getName());
  }

  public static final Intent buildWebIntent(final Intent intent, final String className, final String path) {
		// The given intent is changed in place and then returned. The path is appended to the base
		// address as is, without encoding.
		Intent result = intent.setClassName("com.wabi.customer", className).setData(Uri.parse("https://www.shop.example/" + path));

		return result;
  }

  /**
   * Returns null when the pack has no price, so no event is built. A cartQuantity of 0 builds the
   * first-add events. Any other value builds the "AddUnits" events.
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
	// The pack's product must be non-null here.
	final String productDetails = pack.getProduct().getProductDetails();

	final AnalyticsEvent event;
	if(cartQuantity == 0) {
		final Bundle firebaseItemData = BundleKt.bundleOf(new Pair<>("item_category", categoryId), new Pair<>("item_name", subtitle));
		firebaseItemData.putString("item_id", sku);
		firebaseItemData.putDouble("price", amount);
		firebaseItemData.putString("currency", currency);

		final BaseEvent firebaseEvent = new BaseEvent("add_to_cart", firebaseItemData, null);
		final Bundle facebookData = new Bundle();
		facebookData.putString("fb_content", new Gson().toJson(FragmentUtils.singletonListOf(new EventFactory.FBContent(facebookDpaId, cartQuantity))));
		facebookData.putString("fb_currency", currency);
		facebookData.putString("fb_content_type", "product");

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
		// This bundle carries the count after this add: for cartQuantity 2 it sends 3. The last
		// bundle sends the count from before the add.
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

		event = new AnalyticsEvent("AddUnits", roundEventData, "AddUnits", facebookData, "AddUnits", yoptaData, "af_add_units", afBundle, "AddUnits", tealiumData);
	}

	return event;
  }

  /**
   * Returns null when there is no handler. The proxy is defined in this class's loader, so the
   * type must be an interface visible from that loader.
   */
  public static Object newProxy(final Class type, final InvocationHandler handler) {
  		if(handler == null) {
  			return null;
		}

		return type.cast(Proxy.newProxyInstance(CoroutineUtilsKt.class.getClassLoader(), new Class[]{type}, handler));
  }

  /** Formats a nanosecond duration, rounded to s, ms or µs, right-aligned in six characters. */
  public static final String formatDuration(final long durationInNanos) {
		// Thresholds sit half a unit below 1000 so a value that would round to 1000 moves to the
		// next unit. 999_499 ns gives "999 µs" and 999_500 ns gives "1 ms". Negative values
		// subtract the half unit because division truncates toward zero, so -1_500 ns gives "-2
		// µs". Seconds take a trailing space to match the width of the two-letter units.
		return LayoutUtils.format(new Object[]{durationInNanos <= -999500000 ? (durationInNanos - 500000000) / 1000000000 + " s "
				: durationInNanos <= -999500 ? (durationInNanos - 500000) / 1000000 + " ms"
				: durationInNanos <= 0L ? (durationInNanos - 500) / 1000 + " \u00b5s"
				: durationInNanos < 999500 ? (durationInNanos + 500) / 1000 + " \u00b5s"
				: durationInNanos < 999500000 ? (durationInNanos + 500000) / 1000000 + " ms" : (durationInNanos + 500000000) / 1000000000 + " s "}, 1, "%6s",
				"java.lang.String.format(format, *args)");
  }

  public static final DeferredCoroutine startCoroutine(final CoroutineScope scope, final CoroutineContext coroutineContext, final int startCoroutine, final BiFunctionLambda block) {
		CoroutineContext newContext = DispatchContexts.newContext(scope, coroutineContext);
		// Mode 0 throws a NullPointerException before any coroutine is created.
		if(startCoroutine == 0) {
			throw null;
		}

		AbstractCoroutine<Unit> coroutine;
		// Mode 2 builds a lazy coroutine; every other mode builds the other job type. The chosen
		// mode is then passed to start.
		if(startCoroutine == 2) {
			coroutine = new LazyCoroutine(newContext, block);
      	} else {
			coroutine = new DrawLineJob(newContext, true);
  		}

		coroutine.start(startCoroutine, coroutine, block);
		return coroutine;
  }

  /**
   * Bit 0 of the mask replaces the context with the empty one. Bit 1 forces mode 1. A mask of 3
   * gives the empty context and mode 1.
   */
  public static DeferredCoroutine launchDefault(final CoroutineScope scope, final CoroutineContext coroutineContext, final int startCoroutine, final BiFunctionLambda block, final int defaultsMask) {
		return startCoroutine(scope, (defaultsMask & 1) != 0 ? Dispatchers.EMPTY : coroutineContext, (defaultsMask & 2) != 0 ? 1 : startCoroutine, block);
  }

  /**
   * Reading stops only when read returns a negative count. The reader is not closed here.
   */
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
   * An exceptional state becomes a failure result. Any other state passes through unchanged.
   */
  public static final Object unwrapResult(final Object state) {
		return state instanceof CompletedExceptionally ? CoroutineUtils.createFailure(((CompletedExceptionally) state).cause) : state;
  }

  /**
   * A null or 1 quantity means the line leaves the cart, giving the delete events. Any larger
   * quantity gives "RemoveUnits". Price and currency keys are left out when the pack has no price.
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
			if(quantity != null) {
				tealiumItemData.putInt("quantity", quantity.intValue());
			}

			tealiumItemData.putString("item_category", categoryId);
			tealiumItemData.putString("item_name", itemName);
			tealiumItemData.putString("item_id", sku);
			if(price != null) {
				tealiumItemData.putDouble("price", price.doubleValue());
			}

			tealiumItemData.putString("currency", currency);
			return new AnalyticsEvent("DeleteFromCart", firebaseItemData, "DeleteFromCart", facebookItemData, "EraseFromCart", yoptaItemData, null, new Bundle(), "DeleteFromCart", tealiumItemData);
		} else {
			final Bundle firebaseEventData = new Bundle();
			// This bundle sends the count left after removal: for a quantity of 3 it sends 2. The
			// last bundle sends the quantity as passed.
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
			return new AnalyticsEvent("RemoveUnits", firebaseEventData, "RemoveUnits", facebookEventData, "RemoveUnits", tealiumEventData, null, new Bundle(), "RemoveUnits", tealiumItemData);
		}
  }

  /**
   * A null list gives the empty map. Otherwise each product id maps to its quantity, and the pair
   * list is pre-sized from the list.
   */
  public static final Map restaurantCartToMap(final List list) {
		Map result;
  		if(list != null) {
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
   * Accepts both cases: 'b' gives 11 and 'F' gives 15. Any other character throws.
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
   * The same reference, including two nulls, is equal without calling compareTo. Null orders
   * before any non-null value.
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
		// The list must not be null. Items that are not age restrictions are skipped.
		Iterator iterator = restrictions.iterator();
		Object found;
		do {
			if(!iterator.hasNext()) {
				found = null;
				break;
			}
			found = iterator.next();
		} while(!(found instanceof AgeRestriction));

		Restriction restriction = (Restriction) found;
		return restriction != null ? Integer.valueOf(((AgeRestriction) restriction).getYears()) : null;
  }

  public static final boolean isOneOrTwo(final int value) {
		return value == 1 || value == 2;
  }

  public static final void setDimmed(final TextView view, final boolean dimmed) {
		view.setAlpha(dimmed ? 0.5F : 1.0F);
  }

  /**
   * Only amount, currency and text are carried over. The three middle fields are set to empty
   * strings.
   */
  public static final com.calsalia.yopago.core.entities.Money toCoreMoney(final Money money) {
		return new com.calsalia.yopago.core.entities.Money(money.getAmount(), money.getCurrency(), "", "", "",
				money.getText());
  }

  public static final void completeResume(final ResumableTask task, final Continuation continuation, final boolean undispatched) {
		// The state is taken once. An exception found in it becomes a failure result instead of a
		// value.
		Object state = task.takeState();
		Throwable exception = task.getExceptionalResult(state);
		Object result = exception == null ? task.getSuccessfulResult(state) : CoroutineUtils.createFailure(exception);
		if(undispatched) {
			UndispatchedCoroutine coroutine = (UndispatchedCoroutine) continuation;
			Continuation delegate = coroutine.continuation;
			Object countOrElement = coroutine.countOrElement;
			CoroutineContext context = delegate.getContext();
			// The delegate's thread context is installed only for the resume.
			Object oldValue = ThreadContext.updateThreadContext(context, countOrElement);
			ScopedCoroutine undispatchedCompletion = oldValue != ThreadContext.NO_ELEMENTS ? DispatchContexts.undispatchedCompletion(delegate, context, oldValue) : null;

			try {
				coroutine.continuation.resumeWith(result);
			} finally {
				// The finally block restores the old thread context even if the resume throws,
				// unless a completion still holds it and does not clear it.
				if(undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
					ThreadContext.restoreThreadContext(context, oldValue);
				}
			}

		} else {
			continuation.resumeWith(result);
		}
  }

  /** Runs the block on the current thread, parking it until the coroutine completes. */
  public static final Object runBlocking(final CoroutineContext coroutineContext, final BiFunctionLambda block) {
	  	try {
	  		Thread currentThread = Thread.currentThread();
	  		ContextElement.Key key = ContextElement.Key.INSTANCE;
  			final ContextElement contextInterceptor = coroutineContext.get(key);
  			EventLoop eventLoop;
  			CoroutineContext newContext;
  			// Without an interceptor, the thread's event loop joins the context. The default
  			// dispatcher is added when the folded context has no interceptor.
  			if(contextInterceptor == null) {
	  			EventLoopProvider provider = EventLoopProvider.INSTANCE;
	  			eventLoop = EventLoopProvider.getEventLoop();
	  			CoroutineContext withEventLoop = coroutineContext.plus(eventLoop);
	  			newContext = DispatchContexts.foldContexts(Dispatchers.EMPTY, withEventLoop, true);
	  			SharedScheduler defaultDispatcher = DefaultDispatchers.DEFAULT;
	  			if(newContext != defaultDispatcher && newContext.get(key) == null) {
	    			newContext = newContext.plus(defaultDispatcher);
	    		}
  			} else {
	  			if(contextInterceptor instanceof EventLoop) {
		  			EventLoop interceptorLoop = (EventLoop) contextInterceptor;
	  			}

	  			EventLoopProvider provider = EventLoopProvider.INSTANCE;
				// With an interceptor present, the thread-local loop is used, which may be null.
				// Every later use checks for null.
				eventLoop = EventLoopProvider.LOCAL_LOOP.get();
	  			newContext = DispatchContexts.foldContexts(Dispatchers.EMPTY, coroutineContext, true);
	  			SharedScheduler defaultDispatcher = DefaultDispatchers.DEFAULT;
	  			if(newContext != defaultDispatcher && newContext.get(key) == null) {
	    			newContext = newContext.plus(defaultDispatcher);
	    		}
  			}

	  		BlockingCoroutine coroutine = new BlockingCoroutine<>(newContext, currentThread, eventLoop);
	  		coroutine.start(1, coroutine, block);

	  		try {
	    		EventLoop startLoop = coroutine.eventLoop;
	    		if(startLoop != null) {
	    			int delta = EventLoop.COUNT_DELTA;
		    		// The use count goes up before the loop and down in the finally block, so it
		    		// stays balanced on completion, failure and interrupt.
		    		startLoop.incrementUseCount(false);
	    		}

	    		completed: {
	    			try {
	    				// Thread.interrupted clears the flag. An interrupt cancels the coroutine
	    				// and throws InterruptedException.
	    				while(!Thread.interrupted()) {
		    				EventLoop currentLoop = coroutine.eventLoop;
		    				// With no loop, park for the longest time; parkNanos still returns on
		    				// unpark or interrupt.
		    				long parkNanos = currentLoop != null ? currentLoop.processNextEvent() : Long.MAX_VALUE;
		    				if(coroutine.isCompleted()) {
		      					break completed;
		    				}

		    				LockSupport.parkNanos(coroutine, parkNanos);
	    				}

	    				InterruptedException interruptedException = new InterruptedException();
	    				coroutine.cancelCoroutine(interruptedException);
	    				throw interruptedException;
	    			} finally {
	    				EventLoop endLoop = coroutine.eventLoop;
	    				if(endLoop != null) {
	      					int delta = EventLoop.COUNT_DELTA;
	      					endLoop.decrementUseCount(false);
    					}
	    			}
	    		}
	  		} catch(Throwable err) {
	  			throw err;
  			}

	  		// An exceptional completion rethrows its cause as is, without wrapping.
	  		Object state = KotlinUtils.unboxState(coroutine.getState());
	  		CompletedExceptionally failure = state instanceof CompletedExceptionally ? (CompletedExceptionally) state : null;
	  		if(failure != null) {
	    		throw failure.cause;
    		}

  			return state;
	  	} catch(Throwable undeclared) {
	  		// Any throwable, checked ones included, leaves unchanged and undeclared.
	  		throw sneakyThrow(undeclared);
	  	}
  }

  public static Object runBlockingDefault(final BiFunctionLambda block) {
		return runBlocking(Dispatchers.EMPTY, block);
  }

  /**
   * Keys are each pack's DPA id and values the item counts. A null list gives the empty map.
   */
  public static final Map cartItemsToCountMap(final List list) {
  		Map result;
  		if(list != null) {
			Collection pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
			for(CartItem it : (List<CartItem>) list) {
				pairs.add(new Pair<>(it.getPack().getFacebookDpaId(), it.getCount()));
			}

			result = MapsKt.toMap(pairs);
		} else {
			result = MapsKt.emptyMap();
		}

		return result;
  }

  /**
   * A failure becomes CompletedExceptionally. A success carries the cancellation handler with it
   * when one is given.
   */
  public static final Object makeResult(final Object value, final DrawAction onCancellation) {
  		final Throwable exception = ResultKt.exceptionOrNull(value);
		if(exception == null) {
  			if(onCancellation != null) {
	        	return new OnCompletion(value, onCancellation);
	      	}

  			return value;
		} else {
  			return new CompletedExceptionally(exception);
    	}
  }

  public static final Object withContext(final CoroutineContext coroutineContext, final BiFunctionLambda block, final Continuation completion) {
		final CoroutineContext oldContext = completion.getContext();
		CoroutineContext newContext;
		// Plain addition is enough only when the added context has no copyable elements; otherwise
		// they are folded into the old context.
		if(!DispatchContexts.hasCopyableElements(coroutineContext)) {
			newContext = oldContext.plus(coroutineContext);
		} else {
			newContext = DispatchContexts.foldContexts(oldContext, coroutineContext, false);
		}

		// The merged context is checked before any coroutine starts.
		ContextChecker.verify(newContext);
		Object result;
		// An unchanged context runs the block in place.
		if(newContext == oldContext) {
			SameContextCoroutine sameContextCoroutine = new SameContextCoroutine<>(newContext, completion);
			result = UndispatchedUtils.startUndispatchedOrReturn(sameContextCoroutine, sameContextCoroutine, block);
		} else {
			ContextElement.Key key = ContextElement.Key.INSTANCE;
			// The same interceptor runs the block undispatched in the new context. A different one
			// dispatches it.
			if(Objects.equals(newContext.get(key), oldContext.get(key))) {
				ScopedCoroutine scopedCoroutine = new ScopedCoroutine<>(newContext, completion);
				// The new thread context is installed for the undispatched start and restored in
				// finally even if the block throws.
				Object oldValue = ThreadContext.updateThreadContext(newContext, null);

				try {
					result = UndispatchedUtils.startUndispatchedOrReturn(scopedCoroutine, scopedCoroutine, block);
				} finally {
					ThreadContext.restoreThreadContext(newContext, oldValue);
				}
			} else {
				ResumeCoroutine resumeCoroutine = new ResumeCoroutine<>(newContext, completion);
				AnimationSpecs.dispatch(block, resumeCoroutine, resumeCoroutine);
				result = resumeCoroutine.getResult();
			}
		}

		return result;
  }

  /**
   * The unchecked cast lets a checked throwable leave without a throws clause. The return type
   * lets callers write "throw sneakyThrow(e)".
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
  }
}
