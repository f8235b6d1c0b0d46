/*
 * Gathers unrelated static helpers plus one stateless type that answers several small interfaces
 * with fixed results. The hash-table helpers share one encoding: newHashTable chooses a byte,
 * short or int bucket array, tableGet reads entries unsigned, setTableEntry narrows to the array's
 * width, and removeFromHashTable walks chains kept in a parallel hashes array, so a table must
 * come from newHashTable first. Other helpers convert and invert 4x4 float matrices, set View
 * properties by reflection, wrap files, streams and sockets as sinks and sources, and route
 * coroutine exceptions or resume a continuation through its dispatcher.
 */
package app.core;

import ab.ContextChecker;
import ab.ModelRegistries;
import ab.ModelRegistry;
import ab.ModelSource;

import a9.ValueHolder;

import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.TextBuilder;
import androidx.activity.result.TextJoiner;
import androidx.compose.ui.platform.ComposeAccessor;
import androidx.fragment.app.MessageFormatter;

import b2.SlotIdProvider;

import cf.ComponentService;

import com.google.android.material.behavior.SwipeDismissBehavior;

import util3.ModelSlot;

import dd.ComponentFactory;
import dd.ComponentLookup;
import dd.ComponentResolver;

import e3.ViewDescriber;

import ea.ContinuationInterceptor;

import settings.CustomAttribute;

import app.settings.HashCode;

import gi.BiFunctionLambda;
import gi.DrawAction;

import hi.ComposeCheck;

import i1.Modifier;

import i6.CallbackHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.Objects;
import java.util.logging.Logger;

import k1.DrawModifierNode;

import k8.ObjectEquality;

import l0.AnimatedValue;
import l0.AnimationDefaults;
import l0.AnimationSpecFactory;

import lj.BufferedSink;
import lj.BufferedSinkAdapter;
import lj.BufferedSource;
import lj.BufferedSourceAdapter;
import lj.IoLogger;
import lj.RawSink;
import lj.RawSource;
import lj.SocketHandle;
import lj.StreamSink;
import lj.StreamSource;
import lj.Timeout;
import lj.TimeoutSink;
import lj.TimeoutSource;

import m1.OffsetUtil;

import ma.Holder;
import ma.HolderWrapper;
import ma.SerializableHolder;
import ma.ServiceLocator;
import ma.Utf8Checker;

import app.util.FragmentUtils;

import pi.StringTrimmer;

import app.dispatch.EnumOrdinals;

import qi.DispatchFlag;
import qi.EventLoop;
import qi.EventLoopProvider;
import qi.ExceptionDispatch;
import qi.ExceptionHandler;

import uh.Unit;

import v9.Intrinsics;

import vi.DispatchedContinuation;
import vi.TaskQueue;

import we.ComponentType;

import x0.Composer;

import y.ObjectPool;

import touch.PointerEventHolder;

import yh.Continuation;
import yh.CoroutineContext;

import app.coroutine.CoroutineSingletons;

public final class SharedHelpers implements ModelSource, SlotIdProvider, ComponentFactory, CallbackHandler, ValueHolder {
   public static final SharedHelpers DEFAULT_BYTE_CODEC = new SharedHelpers();
   public static final SharedHelpers DEFAULT_TEXT_CODEC = new SharedHelpers();
   public static final SharedHelpers DEFAULT_CHUNK_CODEC = new SharedHelpers();
   public static final int[] EMPTY_INT_ARRAY = new int[0];
   public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
   public static final ObjectPool TABLE_POOL = new ObjectPool(4);
   public static final SharedHelpers DEFAULT_PROBE = new SharedHelpers();
   public static final SharedHelpers DEFAULT_CLOSER = new SharedHelpers();

   public SharedHelpers() {
   }

   // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
   public static int removeFromHashTable(
           Object element,
           Object tableValue,
           int tableMask,
           Object table,
           int[] hashes,
           Object[] keys,
           Object[] values
   ) {
      // Buckets hold entry index plus one, so 0 marks an empty bucket. Each hashes[i] keeps the
      // hash bits above the mask plus the next entry's index plus one in the bits under it. A
      // match needs equal upper bits, an equal key and, when values is non-null, an equal value.
      // Example with mask 7 and hash 0x2B: bucket 3, hashBase 0x28; a match at the chain head
      // rewrites table[3], otherwise the predecessor's low bits change and its upper bits stay.
      int hash = HashCode.smearedHash(element);
      int idx = hash & tableMask;
      int hashOfInterest = tableGet(table, idx);
      if (hashOfInterest != 0) {
         int tableMaskInv = ~tableMask;
         int hashBase = hash & tableMaskInv;
         int prev = -1;
         while (true) {
            int entryIndex = hashOfInterest - 1;
            int next = hashes[entryIndex];
            if ((next & tableMaskInv) == hashBase && ObjectEquality.equal(element, keys[entryIndex])
                    && (values == null || ObjectEquality.equal(tableValue, values[entryIndex]))) {
               int nextAndMask = next & tableMask;
               if (prev == -1) {
                  setTableEntry(table, idx, nextAndMask);
               } else {
                  hashes[prev] = nextAndMask & tableMask | hashes[prev] & tableMaskInv;
               }
               return entryIndex;
            }
            hashOfInterest = next & tableMask;
            if (hashOfInterest == 0) {
               return -1;
            }
            prev = entryIndex;
         }
      }
      return -1;
   }

   public static int tableGet(Object table, int index) {
      // Reads unsigned: & 0xff gives 0..255 and the char cast gives 0..65535, so a byte written as
      // 200 reads back as 200, not -56.
      if (table instanceof byte[]) {
         return ((byte[]) table)[index] & 0xff;
      }
      if (table instanceof short[]) {
         return (char) ((short[]) table)[index];
      }
      return ((int[]) table)[index];
   }

   public static Object newHashTable(int buckets) {
      // Integer.highestOneBit equals its input only when one bit is set, so 96 fails and 128
      // passes. Up to 256 buckets get byte[], up to 65536 short[], larger int[].
      if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
         throw new IllegalArgumentException(MessageFormatter.concat(52,
                 "must be power of 2 between 2^1 and 2^30: ", buckets));
      }
      if (buckets <= 256) {
         return new byte[buckets];
      }
      if (buckets <= 65536) {
         return new short[buckets];
      }
      return new int[buckets];
   }

   public static void setTableEntry(Object table, int index, int value) {
      // Values are cut to the array's width; one that fits round-trips through tableGet, while
      // wider ones lose their high bits.
      if (table instanceof byte[]) {
         ((byte[]) table)[index] = (byte) value;
         return;
      }
      if (table instanceof short[]) {
         ((short[]) table)[index] = (short) value;
         return;
      }
      ((int[]) table)[index] = value;
   }

   public static AnimatedValue newFloatSpring(float defaultValue) {
      // Starts the AnimatedValue at defaultValue with the float converter and 0.01 as its third
      // argument.
      Float initialValue = defaultValue;
      AnimationSpecFactory converter = AnimationDefaults.floatConverter;
      AnimationSpecFactory typeConverter = AnimationDefaults.floatConverter;
      Float threshold = 0.01F;
      return new AnimatedValue<>(initialValue, typeConverter, threshold);
   }

   public static final BufferedSink toBufferedSink(RawSink sink) {
      // Each call returns a new adapter around sink rather than reusing one.
      Intrinsics.checkNotNullParameter(sink, "<this>");
      return new BufferedSinkAdapter(sink);
   }

   public static final BufferedSource toBufferedSource(RawSource source) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      return new BufferedSourceAdapter(source);
   }

   public static final Modifier onDrawModifier(Modifier modifier, DrawAction onDraw) {
      // Returns modifier.then with a new DrawModifierNode wrapping onDraw, so the callback joins
      // the end of the chain.
      Intrinsics.checkNotNullParameter(modifier, "<this>");
      Intrinsics.checkNotNullParameter(onDraw, "onDraw");
      ComposeAccessor.InspectorInfo inspectorInfo = ComposeAccessor.noInspectorInfo;
      ComposeAccessor.InspectorInfo inspectorInfoCopy = ComposeAccessor.noInspectorInfo;
      return modifier.then(new DrawModifierNode(onDraw));
   }

   public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
      // A handler under ExceptionHandler.Key takes the exception and ends the call. Without one,
      // or when the lookup or handler throws, ExceptionDispatch.dispatch gets it. A different
      // throwable from the handler is wrapped in a RuntimeException carrying the original as
      // suppressed; the same exception rethrown is dispatched unwrapped.
      try {
         ExceptionHandler handler = context.get(ExceptionHandler.Key.INSTANCE);
         if (handler != null) {
            handler.handleException(exception);
            return;
         }
      } catch (Throwable handlerError) {
         if (exception != handlerError) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
            FragmentUtils.addSuppressedSafely(wrapped, exception);
            exception = wrapped;
         }
         ExceptionDispatch.dispatch(context, exception);
         return;
      }
      ExceptionDispatch.dispatch(context, exception);
   }

   public static final boolean invertMatrix(float[] $this$invertTo, float[] other) {
      Intrinsics.checkNotNullParameter($this$invertTo, "$this$invertTo");
      Intrinsics.checkNotNullParameter(other, "other");
      // All sixteen inputs are read before any write, so one array may be passed as both
      // arguments. The a-terms are 2x2 determinants from elements 0..7, the b-terms from 8..15.
      // Identity example: a01 = b13 = 1 and every other term 0, so det = 1 and other becomes the
      // identity.
      float value0 = $this$invertTo[0];
      float value1 = $this$invertTo[1];
      float value2 = $this$invertTo[2];
      float value3 = $this$invertTo[3];
      float value4 = $this$invertTo[4];
      float value5 = $this$invertTo[5];
      float value6 = $this$invertTo[6];
      float value7 = $this$invertTo[7];
      float value8 = $this$invertTo[8];
      float value9 = $this$invertTo[9];
      float value10 = $this$invertTo[10];
      float value11 = $this$invertTo[11];
      float value12 = $this$invertTo[12];
      float value13 = $this$invertTo[13];
      float value14 = $this$invertTo[14];
      float value15 = $this$invertTo[15];
      float a01 = value0 * value5 - value1 * value4;
      float a02 = value0 * value6 - value2 * value4;
      float a03 = value0 * value7 - value3 * value4;
      float a12 = value1 * value6 - value2 * value5;
      float a13 = value1 * value7 - value3 * value5;
      float a23 = value2 * value7 - value3 * value6;
      float b01 = value8 * value13 - value9 * value12;
      float b02 = value8 * value14 - value10 * value12;
      float b03 = value8 * value15 - value11 * value12;
      float b11 = value9 * value14 - value10 * value13;
      float b12 = value9 * value15 - value11 * value13;
      float b13 = value10 * value15 - value11 * value14;
      float det = a23 * b01 + (a12 * b03 + (a03 * b11 + (a01 * b13 - a02 * b12)) - a13 * b02);
      // Only an exact zero is rejected, leaving other untouched; near-singular input still
      // divides.
      if (det == 0.0F) {
         return false;
      }
      float invDet = 1.0F / det;
      other[0] = (value7 * b11 + (value5 * b13 - value6 * b12)) * invDet;
      other[1] = (value2 * b12 + -value1 * b13 - value3 * b11) * invDet;
      other[2] = (value15 * a12 + (value13 * a23 - value14 * a13)) * invDet;
      other[3] = (value10 * a13 + -value9 * a23 - value11 * a12) * invDet;
      float negValue4 = -value4;
      other[4] = (value6 * b03 + negValue4 * b13 - value7 * b02) * invDet;
      other[5] = (value3 * b02 + (b13 * value0 - value2 * b03)) * invDet;
      float negValue12 = -value12;
      other[6] = (value14 * a03 + negValue12 * a23 - value15 * a02) * invDet;
      other[7] = (value11 * a02 + (a23 * value8 - value10 * a03)) * invDet;
      other[8] = (value7 * b01 + (value4 * b12 - value5 * b03)) * invDet;
      other[9] = (b03 * value1 + -value0 * b12 - value3 * b01) * invDet;
      other[10] = (value15 * a01 + (value12 * a13 - value13 * a03)) * invDet;
      other[11] = (a03 * value9 + -value8 * a13 - value11 * a01) * invDet;
      other[12] = (value5 * b02 + negValue4 * b11 - value6 * b01) * invDet;
      other[13] = (value2 * b01 + (value0 * b11 - value1 * b02)) * invDet;
      other[14] = (value13 * a02 + negValue12 * a12 - value14 * a01) * invDet;
      other[15] = (value10 * a01 + (value8 * a12 - value9 * a02)) * invDet;
      return true;
   }

   public static final void invokeComposable(Composer composer, BiFunctionLambda composable) {
      Intrinsics.checkNotNullParameter(composer, "composer");
      Intrinsics.checkNotNullParameter(composable, "composable");
      // The composable must take two arguments; it is called with composer and the constant 1.
      ComposeCheck.checkArity(composable, 2);
      ((BiFunctionLambda)composable).invoke(composer, 1);
   }

   public static final boolean isGetsockNameFailure(AssertionError error) {
      // True only when the error has a cause and a non-null message containing "getsockname
      // failed".
      Logger logger = IoLogger.logger;
      Throwable cause = error.getCause();
      boolean result = false;
      if (cause != null) {
         String message = error.getMessage();
         if (message == null ? false : StringTrimmer.contains(message, "getsockname failed")) {
            result = true;
         }
      }
      return result;
   }

   // Converts a 3x3 android Matrix into a 4x4 column-major matrix in place.
   public static final void setFromMatrix(float[] $this$setFrom, Matrix matrix) {
      // Matrix.getValues fills the first nine slots row-major, and the rewrite writes up to index
      // 15. The 3x3 rows become columns 0, 1 and 3, with column 2 set to (0, 0, 1, 0): translation
      // values 2 and 5 land at 12 and 13, and values 6, 7, 8 at 3, 7, 15.
      Intrinsics.checkNotNullParameter($this$setFrom, "$this$setFrom");
      Intrinsics.checkNotNullParameter(matrix, "matrix");
      matrix.getValues($this$setFrom);
      float value0 = $this$setFrom[0];
      float value1 = $this$setFrom[1];
      float value2 = $this$setFrom[2];
      float value3 = $this$setFrom[3];
      float value4 = $this$setFrom[4];
      float value5 = $this$setFrom[5];
      float value6 = $this$setFrom[6];
      float value7 = $this$setFrom[7];
      float value8 = $this$setFrom[8];
      $this$setFrom[0] = value0;
      $this$setFrom[1] = value3;
      $this$setFrom[2] = 0.0F;
      $this$setFrom[3] = value6;
      $this$setFrom[4] = value1;
      $this$setFrom[5] = value4;
      $this$setFrom[6] = 0.0F;
      $this$setFrom[7] = value7;
      $this$setFrom[8] = 0.0F;
      $this$setFrom[9] = 0.0F;
      $this$setFrom[10] = 1.0F;
      $this$setFrom[11] = 0.0F;
      $this$setFrom[12] = value2;
      $this$setFrom[13] = value5;
      $this$setFrom[14] = 0.0F;
      $this$setFrom[15] = value8;
   }

   public static void applyViewProperty(CustomAttribute attribute, View view, float[] values) {
      // getMethod finds only public setters; the parameter type comes from the ordinal of
      // attribute.type, and only values[0] is read except in the colour cases, which read four
      // values.
      Class viewClass = view.getClass();
      String methodName = TextBuilder.start("set").append(attribute.name).toString();
      try {
         int type = EnumOrdinals.ordinal(attribute.type);
         switch (type) {
            case 0:
               viewClass.getMethod(methodName, Integer.TYPE).invoke(view, (int)values[0]);
               break;
            case 1:
               viewClass.getMethod(methodName, Float.TYPE).invoke(view, values[0]);
               break;
            case 2: {
               Method method = viewClass.getMethod(methodName, Integer.TYPE);
               // Red, green and blue are raised to 0.4545... (1/2.2), scaled to 0..255 and
               // clamped; alpha is only scaled. Example (1, 1, 1, 0.5): each colour 255, alpha
               // (int)127.5 = 127, packed as 0x7FFFFFFF. The next case packs the same way into a
               // ColorDrawable for a Drawable setter.
               int red = clampToByte((int)((float)Math.pow(values[0], 0.45454545454545453) * 255.0F));
               int green = clampToByte((int)((float)Math.pow(values[1], 0.45454545454545453) * 255.0F));
               int blue = clampToByte((int)((float)Math.pow(values[2], 0.45454545454545453) * 255.0F));
               method.invoke(view, red << 16 | clampToByte((int)(values[3] * 255.0F)) << 24 | green << 8 | blue);
               break;
            }
            case 3: {
               Method method = viewClass.getMethod(methodName, Drawable.class);
               int red = clampToByte((int)((float)Math.pow(values[0], 0.45454545454545453) * 255.0F));
               int green = clampToByte((int)((float)Math.pow(values[1], 0.45454545454545453) * 255.0F));
               int blue = clampToByte((int)((float)Math.pow(values[2], 0.45454545454545453) * 255.0F));
               int color = red << 16 | clampToByte((int)(values[3] * 255.0F)) << 24 | green << 8 | blue;
               ColorDrawable drawable = new ColorDrawable();
               drawable.setColor(color);
               method.invoke(view, drawable);
               break;
            }
            case 4:
               // Not one of the caught types, so it reaches the caller.
               throw new RuntimeException("unable to interpolate strings " + attribute.name);
            case 5:
               // Only values[0] above 0.5 gives true.
               viewClass.getMethod(methodName, Boolean.TYPE).invoke(view, values[0] > 0.5F);
               break;
            case 6:
               viewClass.getMethod(methodName, Float.TYPE).invoke(view, values[0]);
               break;
            default:
               break;
         }
      } catch (NoSuchMethodException e) {
         // Reflection failures are logged and printed, not rethrown; an exception raised inside
         // the setter is only printed.
         Log.e("CustomSupport",
                 TextJoiner.join("no method ", methodName, " on View \"").append(ViewDescriber.describe(view)).append("\"")
                 .toString());
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         Log.e("CustomSupport",
                 TextJoiner.join("cannot access method ", methodName, " on View \"").append(ViewDescriber.describe(view))
                 .append("\"").toString());
         e.printStackTrace();
      } catch (InvocationTargetException e) {
         e.printStackTrace();
      }
   }

   public static final RawSink openFileSink(File file, boolean append) {
      // Any throwable, checked ones included, passes through rethrow unchanged. append false
      // truncates an existing file; true writes after its end.
      try {
         Logger logger = IoLogger.logger;
         FileOutputStream stream = new FileOutputStream(file, append);
         return new StreamSink(stream, new Timeout());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final RawSink openSocketSink(Socket socket) throws IOException {
      // The same SocketHandle goes into the StreamSink, where openFileSink passes a Timeout, and
      // into the TimeoutSink around it.
      Logger logger = IoLogger.logger;
      SocketHandle handle = new SocketHandle(socket);
      OutputStream outputStream = socket.getOutputStream();
      Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
      StreamSink sink = new StreamSink(outputStream, handle);
      return new TimeoutSink(handle, sink);
   }

   public static final RawSource openStreamSource(InputStream stream) {
      // A fresh Timeout per call and no outer wrapper, unlike the socket variant.
      Logger logger = IoLogger.logger;
      Intrinsics.checkNotNullParameter(stream, "<this>");
      return new StreamSource(stream, new Timeout());
   }

   public static final RawSource openSocketSource(Socket socket) throws IOException {
      Logger logger = IoLogger.logger;
      // Mirrors openSocketSink: one SocketHandle feeds both the StreamSource and the TimeoutSource
      // around it.
      SocketHandle handle = new SocketHandle(socket);
      InputStream inputStream = socket.getInputStream();
      Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
      StreamSource source = new StreamSource(inputStream, handle);
      return new TimeoutSource(handle, source);
   }

   public static final void dispatchPointerEvent(PointerEventHolder event, long offset, DrawAction action, boolean cancel) {
      // The event is changed for the callback: cancel sets action 3 (MotionEvent.ACTION_CANCEL),
      // and the location shifts by -offset so coordinates read relative to offset. The later
      // offsetLocation and setAction put back the original position and action.
      MotionEvent motionEvent = event.motionEvent();
      if (motionEvent == null) {
         throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.".toString());
      }
      int originalAction = motionEvent.getAction();
      if (cancel) {
         motionEvent.setAction(3);
      }
      motionEvent.offsetLocation(-OffsetUtil.getX(offset), -OffsetUtil.getY(offset));
      action.invoke(motionEvent);
      motionEvent.offsetLocation(OffsetUtil.getX(offset), OffsetUtil.getY(offset));
      motionEvent.setAction(originalAction);
   }

   public static final Object resumeInDispatcher(Continuation continuation) {
      // Returns the suspended marker when the continuation was handed off, otherwise Unit; a
      // continuation that does not intercept to a DispatchedContinuation gets Unit at once.
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineContext context = continuation.getContext();
      ContextChecker.checkActive(context);
      Continuation intercepted = ContinuationInterceptor.intercepted(continuation);
      DispatchedContinuation dispatched;
      if (intercepted instanceof DispatchedContinuation) {
         dispatched = (DispatchedContinuation) intercepted;
      } else {
         dispatched = null;
      }
      Object result;
      if (dispatched == null) {
         result = Unit.INSTANCE;
      } else {
         // A dispatcher that needs dispatching receives the continuation with state Unit and
         // resume mode 1, and the caller suspends.
         boolean needsDispatch = dispatched.dispatcher.isDispatchNeeded(context);
         // 1 while the continuation has not been resumed inline
         int stillSuspended = 1;
         if (needsDispatch) {
            dispatched.state = Unit.INSTANCE;
            dispatched.resumeMode = 1;
            dispatched.dispatcher.dispatch(context, dispatched);
            result = suspended;
         } else {
            // Otherwise dispatch runs with a DispatchFlag in the context; if the flag stays unset,
            // the caller suspends.
            DispatchFlag flag = new DispatchFlag();
            CoroutineContext flaggedContext = context.plus(flag);
            Unit unit = (Unit) (dispatched.state = Unit.INSTANCE);
            dispatched.resumeMode = 1;
            dispatched.dispatcher.dispatch(flaggedContext, dispatched);
            if (flag.dispatched) {
               EventLoopProvider provider = EventLoopProvider.INSTANCE;
               EventLoop eventLoop = EventLoopProvider.eventLoop();
               TaskQueue queue = eventLoop.unconfinedQueue;
               // An absent or empty unconfined queue means Unit. With work pending, an active
               // unconfined loop takes the continuation and the caller suspends; otherwise it runs
               // inline and the queue drains before Unit returns.
               if (queue != null && queue.head != queue.tail) {
                  if (eventLoop.isUnconfinedLoopActive()) {
                     dispatched.state = unit;
                     dispatched.resumeMode = 1;
                     eventLoop.dispatchUnconfined(dispatched);
                  } else {
                     // The use count is raised for the inline run and lowered on every exit, even
                     // when handleFatalException rethrows.
                     eventLoop.incrementUseCount(true);
                     try {
                        dispatched.run();
                        while (eventLoop.processUnconfinedEvent()) {}
                     } catch (Throwable e) {
                        try {
                           dispatched.handleFatalException(e, null);
                        } catch (Throwable fatal) {
                           eventLoop.decrementUseCount(true);
                           throw fatal;
                        }
                     }
                     eventLoop.decrementUseCount(true);
                     stillSuspended = 0;
                  }
               } else {
                  stillSuspended = 0;
               }
               if (stillSuspended == 0) {
                  result = Unit.INSTANCE;
               } else {
                  result = suspended;
               }
            } else {
               result = suspended;
            }
         }
      }
      if (result == suspended) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public static Holder memoize(Holder holder) {
      // Already-wrapped holders return unchanged, so repeated calls never nest wrappers.
      if (!(holder instanceof HolderWrapper) && !(holder instanceof SerializableHolder)) {
         return holder instanceof Serializable ? new SerializableHolder(holder) : new HolderWrapper(holder);
      }
      return holder;
   }

   public boolean isValidUtf8(byte[] bytes, int index, int limit) {
      // Skips the leading run of non-negative (ASCII) bytes; an all-ASCII range returns true.
      for (; index < limit && bytes[index] >= 0; index++) {}
      boolean valid = false;
      int state;
      if (index < limit) {
         while (index < limit) {
            int next = index + 1;
            state = bytes[index];
            checkByte: {
               if (state < 0) {
                  // Signed values below -32 (0x80..0xDF) land here; only -62 and up (0xC2..0xDF)
                  // are accepted as leads, and the next byte must be at most -65 (0xBF). Example:
                  // 0xC3 0xA9 is -61, -87 and passes. A lead with no following byte returns false,
                  // as state is negative.
                  if (state < -32) {
                     if (next >= limit) {
                        return state == 0 ? true : valid;
                     }
                     if (state >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                           continue;
                        }
                     }
                  } else if (state < -16) {
                     // Truncated three- and four-byte sequences give true only when
                     // Utf8Checker.partialState returns 0.
                     if (next >= limit - 1) {
                        state = Utf8Checker.partialState(bytes, next, limit);
                        return state == 0 ? true : valid;
                     }
                     int third = next + 1;
                     byte second = bytes[next];
                     // The second byte must be a continuation; after 0xE0 it must be at least 0xA0
                     // and after 0xED below 0xA0, which rejects overlong forms and surrogates.
                     if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
                        index = third + 1;
                        if (bytes[third] <= -65) {
                           continue;
                        }
                     }
                  } else {
                     if (next >= limit - 2) {
                        state = Utf8Checker.partialState(bytes, next, limit);
                        return state == 0 ? true : valid;
                     }
                     int third = next + 1;
                     int second = bytes[next];
                     if (second <= -65) {
                        // Adding 112 and the lead's low nibble shifted to the top leaves 0 after
                        // >> 30 only for valid pairs: 0xF0 needs 0x90..0xBF, 0xF4 needs
                        // 0x80..0x8F, leads above 0xF4 fail.
                        second += 112;
                        if (second + (state << 28) >> 30 == 0) {
                           int fourth = third + 1;
                           if (bytes[third] <= -65) {
                              next = fourth + 1;
                              if (bytes[fourth] <= -65) {
                                 break checkByte;
                              }
                           }
                        }
                     }
                  }
                  state = -1;
                  return state == 0 ? true : valid;
               }
            }
            index = next;
         }
      }
      state = 0;
      return state == 0 ? true : valid;
   }

   @Override
   public Object get() {
      // Returns whatever ServiceLocator.INSTANCE currently supplies; nothing is cached here.
      ModelRegistry registry = ModelRegistries.current;
      return ServiceLocator.INSTANCE.get().value();
   }

   public SharedHelpers(SwipeDismissBehavior behavior) {
      // Configures the given behavior without keeping it: alpha fade distances come from
      // clampFraction on 0.1 and 0.6, and swipeDirection becomes 0.
      Objects.requireNonNull(behavior);
      behavior.alphaStartSwipeDistance = SwipeDismissBehavior.clampFraction(0.1F);
      behavior.alphaEndSwipeDistance = SwipeDismissBehavior.clampFraction(0.6F);
      behavior.swipeDirection = 0;
   }

   public static Boolean byteToBoolean(byte value) {
      // Decodes the byte from booleanToByte: 0 is false, 1 true, anything else, -1 included, null.
      if (value != 0) {
         if (value != 1) {
            return null;
         }
         return Boolean.TRUE;
      }
      return Boolean.FALSE;
   }

   public static boolean isPendingState(int state) {
      return state == 2 || state == 7 || state == 3;
   }

   public static boolean isInvalidTransition(int current, int target) {
      // From 5 only 5 is allowed; from 6 only 6 or 5; from 4 only 4; from 3 targets 2, 7, 1, 8 are
      // refused; from 2 targets 1, 8. Every other pair passes, so (6, 5) gives false and (3, 7)
      // true.
      if (current == 5) {
         if (target != 5) {
            return true;
         }
         current = 5;
      }
      if (current == 6) {
         if (target != 6 && target != 5) {
            return true;
         }
         current = 6;
      }
      if (current == 4 && target != 4) {
         return true;
      }
      if (current == 3 && (target == 2 || target == 7 || target == 1 || target == 8)) {
         return true;
      }
      return current == 2 && (target == 1 || target == 8);
   }

   public static boolean isClosingState(int state) {
      // Per isInvalidTransition, these codes can move only among themselves.
      return state == 5 || state == 6 || state == 4;
   }

   public static final int binarySearchInts(int[] arr, int size, int value) {
      // Needs the first size elements sorted ascending; returns a match's index, or ~insertion
      // point when absent. Example [1, 3, 5] for 4: low becomes 2, high 1, result ~2 = -3. The
      // unsigned shift keeps the midpoint non-negative if low + high overflows; size 0 gives -1.
      Intrinsics.checkNotNullParameter(arr, "<this>");
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         int midValue = arr[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }
         if (midValue <= value) {
            return mid;
         }
         high = mid - 1;
      }
      return ~low;
   }

   // Clamps to 0..255 without branching.
   public static int clampToByte(int value) {
      // value >> 31 is -1 for negatives, so the mask makes them 0; c >> 31 keeps c only below 255,
      // else 255 returns. Examples: -5 gives 0, 100 gives 100, 300 gives 255.
      int c = (value & ~(value >> 31)) - 255;
      return (c & c >> 31) + 255;
   }

   public static final boolean hasElementAt(ModelSlot[] slots, int index) {
      // An index outside slots throws ArrayIndexOutOfBoundsException.
      return slots[index] != null;
   }

   public static final boolean isNullTrue() {
      return Intrinsics.areEqual(null, Boolean.TRUE);
   }

   /**
    * null becomes -1, true 1, false 0, each round-tripping through byteToBoolean.
    */
   public static byte booleanToByte(Boolean value) {
      int result;
      if (value != null) {
         if (value) {
            return 1;
         }
         result = 0;
      } else {
         result = -1;
      }
      return (byte) result;
   }

   @Override
   public void initialize() {
   }

   @Override
   public Object apply(Object object) {
      // Byte arrays and null pass through; any other type throws ClassCastException.
      return (byte[]) object;
   }

   @Override
   public boolean isReady() {
      return true;
   }

   @Override
   public void getSlotsToRetain(SlotIdProvider.SlotIds slotIds) {
      Intrinsics.checkNotNullParameter(slotIds, "slotIds");
      slotIds.clear();
   }

   @Override
   public Object create(ComponentLookup lookup) {
      // lookup must be a ComponentResolver; each call wraps its ComponentType in a new
      // ComponentService.
      return new ComponentService(((ComponentResolver) lookup).get(ComponentType.class));
   }

   @Override
   public void shutdown() {
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable is thrown as is; the return type
      // only lets callers write throw rethrow(x).
      throw (T) thrown;
   }
}
