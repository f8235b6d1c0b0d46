/*
 * Library code that R8 merged into app.cart.CoroutineUtilsKt (kotlinx.coroutines builders and resumption,
 * OkHttp duration formatting, view-model providers) under minified names. Nothing in the program calls it;
 * kept as recovered, out of the build (build-excludes.txt, README "Library copies").
 */
package app.cart;

import basics.ResultKt;
import callback.Callbacks;
import common.ContextChecker;
import common.ModelHolder;
import common.ModelProvider;
import common.ModelSource;
import context.ContextElement;
import coroutines.AbstractCoroutine;
import coroutines.BlockingCoroutine;
import coroutines.CompletedExceptionally;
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
import coroutineutil.UndispatchedUtils;
import dispatch.SameContextCoroutine;
import dispatch.ThreadContext;
import dispatch.UndispatchedCoroutine;
import factory.RestaurantModelImpl;
import flags.ModelFlags;
import kotlinutil.KotlinUtils;
import lambdas.BiFunctionLambda;
import lambdas.DrawAction;
import scheduler.SharedScheduler;
import support.AnimationSpecs;
import util3.LayoutUtils;

/**
 * Implements three model-provider interfaces. getModel returns the data of ModelFlags' model
 * source, and createModel returns a new RestaurantModelImpl on each call. The static helpers below
 * share no state with these methods. They build, start, resume and block on coroutines, and format
 * durations.
 */
final class CoroutineUtilsLibraryInternals implements ModelProvider, RestaurantRepositoryImpl, viewmodel.ModelProvider {
  /**
   * Static final, so every access gets the same empty listener instance.
   */
  public static final Callbacks.Listener.Empty EMPTY_CALLBACK = new Callbacks.Listener.Empty<>();
  @Override
  public Object getModel() {
  		ModelSource source = ModelHolder.DEFAULT;
  		return ModelFlags.INSTANCE.getModelSource().getData();
  }

  @Override
  public Object createModel() {
  		// A new model is allocated on each call, and none is cached.
  		return new RestaurantModelImpl<>();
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
		// The merged context is computed first, and the same merged context goes to whichever
		// coroutine is built below.
		CoroutineContext newContext = DispatchContexts.newContext(scope, coroutineContext);
		// Mode 0 throws a NullPointerException before any coroutine is created.
		if(startCoroutine == 0) {
			throw null;
		}

		AbstractCoroutine<Unit> coroutine;
		// Mode 2 builds a lazy coroutine; every other mode builds the other job type. The chosen
		// mode is then passed to start.
		if(startCoroutine == 2) {
			// Only the lazy coroutine gets the block at construction; the other gets it only
			// through start.
			coroutine = new LazyCoroutine(newContext, block);
      	} else {
			coroutine = new DrawLineJob(newContext, true);
  		}

		// The coroutine is passed to start as its own receiver, then returned as the caller's
		// handle.
		coroutine.start(startCoroutine, coroutine, block);
		return coroutine;
  }

  /**
   * Bit 0 of the mask replaces the context with the empty one. Bit 1 forces mode 1. A mask of 3
   * gives the empty context and mode 1.
   */
  public static DeferredCoroutine launchDefault(final CoroutineScope scope, final CoroutineContext coroutineContext, final int startCoroutine, final BiFunctionLambda block, final int defaultsMask) {
		// Example: mask 1 with mode 2 keeps mode 2 but swaps in the empty context. Mask 2 with
		// mode 0 becomes mode 1, so startCoroutine never sees mode 0.
		return startCoroutine(scope, (defaultsMask & 1) != 0 ? Dispatchers.EMPTY : coroutineContext, (defaultsMask & 2) != 0 ? 1 : startCoroutine, block);
  }
  /**
   * An exceptional state becomes a failure result. Any other state passes through unchanged.
   */
  public static final Object unwrapResult(final Object state) {
		// Example: a state wrapping an IOException yields a failure result carrying that same
		// exception, while a plain value such as 42 is returned as is.
		return state instanceof CompletedExceptionally ? CoroutineUtils.createFailure(((CompletedExceptionally) state).cause) : state;
  }
  /**
   * Delivers a ResumableTask's outcome to a continuation. Without the undispatched flag it resumes
   * the continuation directly. With it, it resumes the wrapped delegate of an
   * UndispatchedCoroutine, with that delegate's thread context installed around the call. The
   * undispatched flag requires an UndispatchedCoroutine, or the cast throws ClassCastException.
   */
  public static final void completeResume(final ResumableTask task, final Continuation continuation, final boolean undispatched) {
		// The state is taken once. An exception found in it becomes a failure result instead of a
		// value.
		Object state = task.takeState();
		// A non-null throwable here sends the task down the failure branch; the success value is
		// extracted only when there is none.
		Throwable exception = task.getExceptionalResult(state);
		Object result = exception == null ? task.getSuccessfulResult(state) : CoroutineUtils.createFailure(exception);
		if(undispatched) {
			UndispatchedCoroutine coroutine = (UndispatchedCoroutine) continuation;
			Continuation delegate = coroutine.continuation;
			Object countOrElement = coroutine.countOrElement;
			CoroutineContext context = delegate.getContext();
			// The delegate's thread context is installed only for the resume.
			Object oldValue = ThreadContext.updateThreadContext(context, countOrElement);
			// A completion that may take over clearing the context is looked up only when
			// updateThreadContext returned something other than NO_ELEMENTS.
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
			// This path resumes with the same result but does no thread-context handling.
			continuation.resumeWith(result);
		}
  }
  /** Runs the block on the current thread, parking it until the coroutine completes. */
  public static final Object runBlocking(final CoroutineContext coroutineContext, final BiFunctionLambda block) {
	  	try {
	  		Thread currentThread = Thread.currentThread();
	  		ContextElement.Key key = ContextElement.Key.INSTANCE;
  			// The interceptor found in the given context decides which event loop, if any, this
  			// thread pumps.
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
	  			// The identity check skips adding DEFAULT when the fold already produced DEFAULT
	  			// itself.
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

	  		// The calling thread and the chosen loop, which may be null, are stored on the
	  		// coroutine, and the loop below reads the loop back from it.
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
		      					// Jumps past the interrupt handling straight to the state check;
		      					// the finally block still runs first.
		      					break completed;
		    				}

		    				// Parking with the coroutine as blocker lets thread dumps show what
		    				// the thread waits on; the wait is what processNextEvent returned.
		    				LockSupport.parkNanos(coroutine, parkNanos);
	    				}

	    				InterruptedException interruptedException = new InterruptedException();
	    				// Cancelling before throwing gives the coroutine the interrupt as its
	    				// cancellation cause.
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

  			// A normal completion returns the unboxed state as the block's value.
  			return state;
	  	} catch(Throwable undeclared) {
	  		// Any throwable, checked ones included, leaves unchanged and undeclared.
	  		throw sneakyThrow(undeclared);
	  	}
  }

  public static Object runBlockingDefault(final BiFunctionLambda block) {
		// Passes Dispatchers.EMPTY, which leaves runBlocking to pick the event loop and add the
		// default dispatcher.
		return runBlocking(Dispatchers.EMPTY, block);
  }
  /**
   * A failure becomes CompletedExceptionally. A success carries the cancellation handler with it
   * when one is given.
   */
  public static final Object makeResult(final Object value, final DrawAction onCancellation) {
  		// exceptionOrNull is null exactly for a success, so it alone picks the branch; on failure
  		// onCancellation is not kept.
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
  /**
   * Runs the block in a context merged from the caller's and the given one, along one of three
   * paths. It runs in place when nothing changed, undispatched under a ScopedCoroutine when the
   * interceptor is equal, and dispatched through a ResumeCoroutine otherwise.
   */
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
				// The value returned comes from the ResumeCoroutine after dispatch, not from the
				// block directly.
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
		// Java erases T, so the cast checks nothing at runtime and the throwable leaves exactly as
		// it was given.
		throw (T) thrown;
  }
}
