/*
 * Library code that R8 merged into app.util.FragmentUtils (Kotlin stdlib, coroutines, Compose, paging,
 * DataStore/protobuf internals under their minified names). It belongs to those libraries, which the build
 * takes from Maven; kept here as recovered, out of the build (build-excludes.txt, README "Library copies").
 */
package app.util;

import androidx.fragment.app.FragmentTransaction;
import android.app.Dialog;
import android.graphics.Rect;
import androidx.compose.ui.platform.c1_2$a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.core.CorruptionException;
import com.google.firebase.abt.component.AbtRegistrar;
import com.calsalia.cocacolaswarm.db.Restriction;
import com.calsalia.cocacolaswarm.db.Total;
import com.calsalia.cocacolaswarm.util.RestrictionDeserializer;
import d2.m_2$a;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.RandomAccess;
import ma.ua_2;
import observers.ActivityEventObserver;
import app.observers.BottomSheetShowListener;
import app.observers.ClickDispatcher;
import observers.ModelRegistry;
import q4.m2_2;
import app.data.tb_2;
import settings.SettingsJsonParser;

final class FragmentUtilsLibraryInternals {
    public static final qi.b0_2 getViewModelScope(androidx.lifecycle.y0_2 viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        // The scope is cached as a tag on the view model, so later calls return the same instance.
        qi.b0_2 scope = (qi.b0_2) viewModel.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (scope != null) {
            return scope;
        } else {
            qi.r_2 job = j8.k_2.g();
            qi.n0_2 dispatchers = qi.n0_2.a;
            qi.n1_2 dispatcher = vi.m_2.a.O0();
            yh.f_2 context = yh.f_2.a_2.a_3.c((qi.l1_2) job, dispatcher);
            // setTagIfAbsent keeps an already stored value, so if another caller stored a scope
            // first, that one is returned and the new one is dropped.
            Object newScope = viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                    new androidx.lifecycle.g_2(context));
            Intrinsics.checkNotNullExpressionValue(newScope, "setTagIfAbsent(\n        \u2026Main.immediate)\n        )");
            return (qi.b0_2) newScope;
        }
    }

    /**
     * Depth-first over the children in order. When a child yields a node, it is added and that
     * child's subtree is not searched; otherwise the subtree is searched. Results are appended to
     * the passed list, and the same list is returned.
     */
    public static final List collectLayoutNodes(d2.m_2 layoutNodeWrapper, List list) {
        y0.e_2 children = layoutNodeWrapper.t();
        int size = children.d;
        if (size > 0) {
            int i = 0;
            Object[] content = children.b;
            do {
                d2.m_2 child = (d2.m_2) content[i];
                g2.m_2 drawModifierNode = findFirstNodeOfType(child);
                if (drawModifierNode != null) {
                    list.add(drawModifierNode);
                } else {
                    collectLayoutNodes(child, list);
                }
            } while (++i < size);
        }
        return list;
    }

    /**
     * Returns the first node, across this chain and the following links, for which node.c.e0().c
     * is true, or null.
     */
    public static final g2.m_2 findFirstModifierNode(d2.m_2 layoutNodeWrapper) {
        Intrinsics.checkNotNullParameter(layoutNodeWrapper, "<this>");
        d2.d0_2 current;
        // Skip wrappers that hold no entity in slot 2
        for (current = layoutNodeWrapper.E.b; current != null && !xc.a_2.l(current.u, 2); current = current.L0()) {}
        g2.m_2 result = null;
        if (current != null) {
            g2.m_2 node = (g2.m_2) current.u[2];
            if (node != null) {
                d2.d0_2 link = node.b;
                while (link != null) {
                    for (; node != null; node = node.d) {
                        if (node.c.e0().c) {
                            return node;
                        }
                    }
                    link = link.L0();
                    if (link != null) {
                        node = (g2.m_2) link.u[2];
                    } else {
                        node = null;
                    }
                }
            }
        }
        return result;
    }

    public static final g2.m_2 findFirstNodeOfType(d2.m_2 layoutNodeWrapper) {
        Intrinsics.checkNotNullParameter(layoutNodeWrapper, "<this>");
        d2.d0_2 current;
        // Skip wrappers that hold no entity in slot 2
        for (current = layoutNodeWrapper.E.b; current != null && !xc.a_2.l(current.u, 2); current = current.L0()) {}
        g2.m_2 result = null;
        if (current != null) {
            g2.m_2 node = (g2.m_2) current.u[2];
            if (node != null) {
                d2.d0_2 link = node.b;
                while (link != null) {
                    if (node != null) {
                        return node;
                    }
                    link = link.L0();
                    if (link != null) {
                        node = (g2.m_2) link.u[2];
                        continue;
                    }
                    node = null;
                }
                return result;
            }
        }
        return result;
    }

    /**
     * Packs val1's bits into the high 32 bits and val2's bits into the low 32 bits. The mask is
     * needed because a negative int bit pattern would sign-extend over the high half. For example,
     * -1f is 0xBF800000, which would become 0xFFFFFFFFBF800000 unmasked. val1 needs no mask
     * because the shift by 32 drops the extension.
     */
    public static final long packFloats(float val1, float val2) {
        long j = Float.floatToIntBits(val1);
        long j2 = Float.floatToIntBits(val2) & 4294967295L;
        m1.a_2.a_3 offsetCompanion = m1.a_2.a;
        return j2 | (j << 32);
    }

    public static final boolean hasAnyHandler(i2.n_2 handlers) {
        Intrinsics.checkNotNullParameter(handlers, "<this>");
        return handlers.f != null || handlers.d != null || handlers.c != null;
    }

    /**
     * Primitive class objects, void included, map to their boxed types. Any other class, including
     * arrays, comes back unchanged.
     */
    public static Class toWrapperClass(Class clazz) {
        if (clazz == int.class) return Integer.class;
        if (clazz == float.class) return Float.class;
        if (clazz == byte.class) return Byte.class;
        if (clazz == double.class) return Double.class;
        if (clazz == long.class) return Long.class;
        if (clazz == char.class) return Character.class;
        if (clazz == boolean.class) return Boolean.class;
        if (clazz == short.class) return Short.class;
        if (clazz == void.class) return Void.class;
        return clazz;
    }

    public static final boolean shouldReplaceState(m2_2 hint, m2_2 previous, q4.i0_2 density) {
        Intrinsics.checkNotNullParameter(hint, "<this>");
        // True when previous is null, or when previous is m2_2.b_2 and hint is m2_2.a_2. Otherwise
        // it is false when hint is b_2 and previous is a_2. In the remaining cases it is true when
        // c or d differ, or when previous.a(density) exceeds hint.a(density).
        return previous == null || previous instanceof m2_2.b_2 && hint instanceof m2_2.a_2 || (!(hint instanceof m2_2.b_2) || !(previous instanceof m2_2.a_2)) && (hint.c != previous.c || hint.d != previous.d || previous.a(density) > hint.a(density));
    }

    /**
     * Clears only the slot at index i. Use clearRangeTo for a span.
     */
    public static final void clearRange(Object[] objArr, int i) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        objArr[i] = null;
    }

    public static final Object[] createArray(int i) {
        // Rejected here so the caller gets this message rather than a NegativeArraySizeException.
        if (i < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        return new Object[i];
    }

    public static final mi.d_2 intProgression(int from, int to) {
        return new mi.d_2(from, to, -1);
    }

    public static final void composeModifierBox(i1.h_2 modifier, x0.g_2 composer, int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.g(-72882467);
        p0.l0_2 boxKt = p0.l0_2.a_5;

        composer.g(-1323940314);
        w2.b_2 density = (w2.b_2) composer.f(androidx.compose.ui.platform.p0_2.e_4);
        w2.i_2 layoutDirection = (w2.i_2) composer.f(androidx.compose.ui.platform.p0_2.k_3);
        androidx.compose.ui.platform.y1_2 viewConfiguration =
                (androidx.compose.ui.platform.y1_2) composer.f(androidx.compose.ui.platform.p0_2.o_3);
        Objects.requireNonNull(d2.c_2.a_5);
        m_2$a materialized = d2.c_2.a_2.b_4;
        gi.q_2<x0.t1_2<d2.c_2>, x0.g_2, Integer, uh.SharedScreenObserver> materializerOf = b2.n_2.a(modifier);
        int i2 = (i << 3 & 0x70 | 0x180) << 9 & 0x1c00 | 6;
        if (!(composer.L() instanceof x0.d_2)) {
            j8.k_2.D();
            throw null;
        }
        composer.B();
        if (composer.p()) {
            composer.y(materialized);
        } else {
            composer.s();
        }
        composer.J();
        ab.d_2.h0(composer, boxKt, d2.c_2.a_2.e_4);
        ab.d_2.h0(composer, density, d2.c_2.a_2.d_4);
        ab.d_2.h0(composer, layoutDirection, d2.c_2.a_2.f);
        x0.t1_2 skippableUpdate = b6.d_2.c(composer, viewConfiguration, d2.c_2.a_2.g, composer);
        Integer valueOf = i2 >> 3 & 0x70;
        ((e1.b_2) (Object) materializerOf).F(skippableUpdate, composer, valueOf);
        composer.g(2058660585);
        composer.g(1142320198);
        if ((i2 >> 9 & 0xe & 0xb) == 2 && composer.C()) {
            composer.e();
        }
        composer.G();
        composer.G();
        composer.H();
        composer.G();
        composer.G();
    }

    /**
     * C-style escaping of each byte. Printable ASCII 32..126 is kept, except quote, apostrophe and
     * backslash.
     */
    public static String escapeBytes(pa.l1_2 input) {
        StringBuilder builder = new StringBuilder(input.i());
        for (int i = 0; i < input.i(); i++) {
            byte currentByte = input.b(i);
            switch (currentByte) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (currentByte >= 32 && currentByte <= 126) {
                        builder.append((char) currentByte);
                    } else {
                        // Non-printable bytes become three-digit octal escapes
                        builder.append('\\');
                        // The masks keep each digit in 0..7 even though a negative byte
                        // sign-extends when promoted to int. For example, byte -128 gives digits
                        // 2, 0, 0, so "\200". Byte 127 gives "\177".
                        builder.append((char) (((currentByte >>> 6) & 3) + 48));
                        builder.append((char) (((currentByte >>> 3) & 7) + 48));
                        builder.append((char) ((currentByte & 7) + 48));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static final i1.h_2 wrapInModifier(Object obj) {
        c1_2$a noInspectorInfo = androidx.compose.ui.platform.c1_2.a_5;
        c1_2$a inspectorInfo = androidx.compose.ui.platform.c1_2.a_5;
        return new b2.SharedScreenObserver(obj);
    }

    /**
     * Rethrows the same exception instance without wrapping it. The return is never reached.
     */
    @Override
    public Object a(CorruptionException corruptionException) {
        try {
            throw corruptionException;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast is erased, so any Throwable, checked ones included, leaves here without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final int getSystemIntProperty(String name, int defaultValue, int minValue, int maxValue) {
        // The range check uses int bounds, so the narrowing cast cannot truncate.
        return (int) getSystemLongProperty(name, defaultValue, minValue, maxValue);
    }

    public static final boolean getSystemBooleanProperty(String name, boolean defaultValue) {
        String property = getSystemProperty(name);
        return property != null ? Boolean.parseBoolean(property) : defaultValue;
    }

    public static final void registerRestrictionDeserializer(ug.k_2 gson) {
        gson.a(Restriction.class, new RestrictionDeserializer());
    }

    public static int getSystemIntPropertyDefault(String name, int defaultValue, int minValue, int maxValue, int i) {
        // Bit 4 of i replaces minValue with 1, and bit 8 replaces maxValue with Integer.MAX_VALUE.
        // For example, i = 12 uses 1..Integer.MAX_VALUE whatever was passed.
        if ((i & 4) != 0) {
            minValue = 1;
        }
        if ((i & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return getSystemIntProperty(name, defaultValue, minValue, maxValue);
    }

    public static final void addSuppressedSafely(Throwable throwable, Throwable throwable2) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(throwable2, "exception");
        // The same instance is passed through untouched rather than linked to itself.
        if (throwable != throwable2) {
            bi.b_2.a.a(throwable, throwable2);
        }
    }

    /**
     * An absent or unreadable property returns defaultValue, which is not range-checked. A present
     * value must parse and lie within minValue..maxValue inclusive; otherwise
     * IllegalStateException is thrown.
     */
    public static final long getSystemLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        long defaultValue2 = defaultValue;
        String property = getSystemProperty(name);
        if (property != null) {
            Long l = pi.j_2.X(property);
            if (l == null) {
                throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + property + "'".toString());
            }
            long longValue = l;
            if (!(minValue <= longValue && longValue <= maxValue)) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + longValue + "'").toString());
            }
            defaultValue2 = longValue;
        }
        return defaultValue2;
    }

    public static final String getSystemProperty(String name) {
        int systemPropsMarker = vi.v_2.a;
        String property;
        try {
            property = System.getProperty(name);
        } catch (SecurityException e) {
            property = null;
        }
        return property;
    }

    public static final String encodeBase64(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output and ends it with a
        // newline.
        String encodedString = Base64.encodeToString(bytes, 0);
        Intrinsics.checkNotNullExpressionValue(encodedString, "encodeToString(this.toBy…s.UTF_8), Base64.DEFAULT)");
        return encodedString;
    }

    public static final void setupToolbar(androidx.appcompat.app.c_2 appCompatActivity, Toolbar toolbar, Integer title) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        // Must run before getSupportActionBar, which otherwise would not return this toolbar's
        // bar.
        appCompatActivity.setSupportActionBar(toolbar);
        f.a_2 supportActionBar = appCompatActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.m();
            supportActionBar.n();
            if (title != null) {
                supportActionBar.p(title.intValue());
            }
        }
        toolbar.setNavigationOnClickListener(new ClickDispatcher(appCompatActivity, 0));
    }

    public static final void setBottomSheetListener(com.google.android.material.bottomsheet.b_2 bottomSheetFragment,
            CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(bottomSheetFragment, "<this>");
        // When the dialog does not exist yet, no listener is registered and the call has no
        // effect.
        Dialog dialog = bottomSheetFragment.m;
        if (dialog != null) {
            dialog.setOnShowListener(new BottomSheetShowListener(coordinatorLayout, constraintLayout));
        }
    }

    public static final d2.m_2 findPreviousMatching(d2.m_2 layoutNodeWrapper, gi.SharedScreenObserver function1) {
        // The search starts at the wrapper's s(), not at the wrapper itself, and returns null when
        // the chain ends without a match.
        d2.m_2 previous = layoutNodeWrapper.s();
        while (true) {
            if (previous == null) {
                previous = null;
                break;
            } else if (((Boolean) function1.invoke(previous)).booleanValue()) {
                break;
            } else {
                previous = previous.s();
            }
        }
        return previous;
    }

    public static final void checkRangeBounds(List list, int fromIndex, int toIndex) {
        int size = list.size();
        // The order check runs first, so reversed indices report that error even when they are
        // also out of bounds. fromIndex == toIndex (an empty span) and toIndex == size are
        // accepted.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(androidx.fragment.app.t0_2.g("fromIndex (", fromIndex, ") is less than 0."));
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    public static long getSystemLongPropertyDefault(String name, long defaultValue) {
        return getSystemLongProperty(name, defaultValue, 1L, Long.MAX_VALUE);
    public static final Rect toAndroidRect(m1.d_2 bounds) {
        Intrinsics.checkNotNullParameter(bounds, "<this>");
        // Casts truncate toward zero, so 10.7 becomes 10 and -0.5 becomes 0.
        return new Rect((int) bounds.a, (int) bounds.b, (int) bounds.c, (int) bounds.d);
    }

    public static final mi.f_2 toIntRange(int i, int i2) {
        // The upper bound is exclusive. i2 - 1 would wrap to Integer.MAX_VALUE for
        // Integer.MIN_VALUE, so that case returns the preset mi.f_2.f instead.
        if (i2 <= Integer.MIN_VALUE) {
            mi.f_2.a_2 companion = mi.f_2.e;
            return mi.f_2.f;
        }
        return new mi.f_2(i, i2 - 1);
    }

    public static final List makeImmutable(List list) {
        // Any list that is not a wh.a_2 fails here with ClassCastException. The same instance is
        // returned, not a copy.
        wh.a_2 builder = (wh.a_2) list;
        if (builder.f != null) {
            throw new IllegalStateException();
        } else {
            builder.k();
            builder.e = true;
            return builder;
        }
    }

    public static final int coerceInt(int i, int i2, int i3) {
        // min == max is allowed and always returns that bound.
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
        }
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    public static final long coerceLong(long j, long j2, long j3) {
        if (j2 > j3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + '.');
        }
        if (j < j2) {
            return j2;
        }
        return j > j3 ? j3 : j;
    }

    /**
     * A NaN value fails both comparisons and is returned unchanged.
     */
    public static final double coerceDouble(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static final float coerceFloat(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static final int coerceIntIn(int value, mi.c_2 range) {
        Intrinsics.checkNotNullParameter(range, "range");
        // Comparable ranges are compared through the range's own b() rather than numeric order.
        if (range instanceof mi.b_2) {
            Comparable comparable = value;
            mi.b_2 floatingRange = (mi.b_2) range;
            Intrinsics.checkNotNullParameter(comparable, "<this>");
            if (floatingRange.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + floatingRange + ".");
            }
            if (floatingRange.b(comparable, floatingRange.g()) && !floatingRange.b(floatingRange.g(), comparable)) {
                comparable = floatingRange.g();
            } else if (floatingRange.b(floatingRange.i(), comparable) && !floatingRange.b(comparable, floatingRange.i())) {
                comparable = floatingRange.i();
            }
            return ((Number) comparable).intValue();
        }
        mi.f_2 intRange = (mi.f_2) range;
        if (intRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (value < ((Number) intRange.g()).intValue()) {
            value = ((Number) intRange.g()).intValue();
        } else if (value > ((Number) intRange.i()).intValue()) {
            value = ((Number) intRange.i()).intValue();
        }
        return value;
    }

    public static final float calcWidthRatio(long j, long j2) {
        // When m1.f_2.b(j) is 0, the float division yields Infinity or NaN rather than throwing.
        return m1.f_2.b(j2) / m1.f_2.b(j);
    }

    public static final float calcHeightRatio(long j, long j2) {
        return m1.f_2.d(j2) / m1.f_2.d(j);
    }

    public static final mi.d_2 withStep(mi.d_2 progression, int i) {
        Intrinsics.checkNotNullParameter(progression, "<this>");

        boolean positive = false;
        if (i > 0) {
            positive = true;
        }
        Integer step = i;
        Intrinsics.checkNotNullParameter(step, "step");
        // Zero and negative steps are rejected.
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int first = progression.b;
        int last = progression.c;
        // The new step takes the sign of progression.d: it is negated when that is zero or
        // negative.
        if (progression.d <= 0) {
            i = -i;
        }
        return new mi.d_2(first, last, i);
    }

    public static final void clearRangeTo(Object[] array, int from, int to) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Clears the half-open span from..to-1. It does nothing when from >= to.
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    public static qi.p_2 createEmptyState() {
        return new qi.q_2<>(null);
    }

    public static final Object getStateValue(b2.v_2 stateSnapshotReader) {
        Intrinsics.checkNotNullParameter(stateSnapshotReader, "<this>");
        Object state = stateSnapshotReader.w();
        b2.m_2 stateSnapshot = state instanceof b2.m_2 ? (b2.m_2) state : null;
        if (stateSnapshot != null) {
            return stateSnapshot.a();
        }
        return null;
    }

    public static final void setNavigationClick(androidx.appcompat.app.c_2 appCompatActivity, ModelRegistry modelRegistry) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        modelRegistry.observe(appCompatActivity, new ActivityEventObserver(appCompatActivity, 0));
    }

        viewShortcut.setTextColor(k3.a_2.b(viewShortcut.getContext(), i));
    public static final List toReadOnlyList(List list) {
        int size = list.size();
        // Empty input maps to the shared vh.s_2.b and a single element to a singleton list. Larger
        // lists are returned as the same instance.
        if (size != 0) {
            if (size == 1) {
                list = singletonListOf(list.get(0));
            }
        } else {
            list = vh.s_2.b;
        }
        return list;
    }

    public static final void checkElementIndex(List list, int index) {
        int size = list.size();
        // Valid indices are 0..size-1, so every index fails on an empty list.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    public static i1.h_2 background(i1.h_2 modifier, n1.n_2 brush) {
        n1.k0_2 shape = n1.f0_2.a;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(brush, "brush");
        c1_2$a noInspectorInfo = androidx.compose.ui.platform.c1_2.a_5;
        c1_2$a inspectorInfo = androidx.compose.ui.platform.c1_2.a_5;
        return modifier.D(new m0.f_2(null, brush, 1.0F, shape, 1));
    }

    /**
     * Returns the index of a match, or -(insertion point + 1) when there is none. For example,
     * searching 4 in [1, 3, 5] ends with low = 2 and returns -3. The list must be sorted
     * ascending.
     */
    public static int binarySearch(List list, Comparable key) {
        int low = 0;
        int high = list.size();
        Intrinsics.checkNotNullParameter(list, "<this>");
        int listSize = list.size();
        if (high < 0) {
            throw new IllegalArgumentException("fromIndex (0) is greater than toIndex (" + high + ").");
        }
        if (high > listSize) {
            throw new IndexOutOfBoundsException("toIndex (" + high + ") is greater than size (" + listSize + ").");
        }
        high--;
        int mid;
        while (low <= high) {
            // The unsigned shift keeps mid correct even if low + high overflows int.
            mid = low + high >>> 1;
            int comparison = nj.a_2.f((Comparable) list.get(mid), key);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        low++;
        mid = -low;
        return mid;
    }

    public static List transform(List list, tb_2 function) {
        // The wrapper type follows whether the source supports random access, so indexed reads
        // keep that property.
        return list instanceof RandomAccess ? new ra.h0(list, function) : new ra.j0_2(list, function);
    }

    @Override
    public Object apply(Object o) {
        Total total = (Total) o;
        // A null total yields null.
        return total != null ? total.getPriceList() : null;
    }

    @Override
    public StackTraceElement[] b(StackTraceElement[] elements) {
        HashMap map = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int count = 0;
        int repeatCount = 1;
        int lastIndex;
        for (int index = 0; index < elements.length; index = lastIndex + 1) {
            StackTraceElement element = elements[index];
            Integer previousIndex = (Integer) map.get(element);
            handled: {
                if (previousIndex != null) {
                    int previous = previousIndex;
                    int distance = index - previous;
                    int repeated;
                    // Checks whether the frames since the previous occurrence repeat right here
                    compare: {
                        // The frames between the previous occurrence and here must repeat starting
                        // at index. For example, in A B A B A B C, the A at index 2 matches the
                        // cycle A B from index 0.
                        if (index + distance <= elements.length) {
                            int offset = 0;
                            while (true) {
                                if (offset >= distance) {
                                    repeated = 1;
                                    break compare;
                                }
                                if (!elements[previous + offset].equals(elements[index + offset])) {
                                    break;
                                }
                                offset++;
                            }
                        }
                        repeated = 0;
                    }
                    if (repeated != 0) {
                        int length = index - previousIndex.intValue();
                        // repeatCount starts at 1 for the first copy, so copies stop after the
                        // tenth. Later repeats are skipped without being copied.
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, count, length);
                            count += length;
                            repeatCount++;
                        }
                        length--;
                        // Skips past the repeated cycle. The loop then continues at index +
                        // length.
                        lastIndex = length + index;
                        break handled;
                    }
                }
                trimmed[count] = elements[index];
                count++;
                lastIndex = index;
                // Any frame that is not part of a repeat restarts the count.
                repeatCount = 1;
            }
            // Only the frame at the start of each step is recorded, so skipped frames keep their
            // earlier positions in the map.
            map.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        if (count < elements.length) {
            return result;
        }
        return elements;
    }

    public static final int getLastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Gives -1 for an empty list.
        return list.size() - 1;
    }

}
