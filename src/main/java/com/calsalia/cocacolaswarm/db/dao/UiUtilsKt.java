/*
 * Static helpers that turn density-dependent values into pixel amounts, combine two modifier
 * objects, write three ints in order, and map small integer codes to fixed upper-case names. The
 * helpers share no state and can be called in any order. The name mappers differ on unknown codes:
 * dismissTypeName and stateName end in throw null, which raises a NullPointerException, while
 * stateNameOrNull and configSizeName return the four-character string "null" rather than a null
 * reference.
 */
package com.calsalia.cocacolaswarm.db.dao;

import fc.e_2;

import i1.c_2;
import i1.h_2;

import w2.b_2;
import w2.f_2;
import w2.j_2;
import w2.k_2;

public final class UiUtilsKt {
    // Converts to pixels and rounds; an infinite value maps to Integer.MAX_VALUE.
    public static final int roundToPx(b_2 density, float value) {
        float px = density.A(value);
        // Float.isInfinite is true for both positive and negative infinity, so either one yields
        // Integer.MAX_VALUE before e_2.B is reached; NaN is not infinite and still goes to e_2.B.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : e_2.B(px);
    }

    // Only values whose unit type is sp (4294967296L) can be converted.
    public static final float textUnitToPx(b_2 density, long value) {
        if (!k_2.a(j_2.b(value), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        // The result is the extracted amount multiplied first by density.r() and then by
        // density.getDensity().
        float amount = j_2.c(value);
        float scaled = density.r() * amount;
        return density.getDensity() * scaled;
    }

    // Converts both dimensions of a packed size; the unspecified size maps to the unspecified result.
    public static final long dpSizeToSize(b_2 density, long size) {
        long result;
        if (size != f_2.c) {
            // Each of the two components unpacked by f_2.b and f_2.a goes through density.A
            // separately, and m8.f_2.g packs the two results back into one long in that argument
            // order.
            result = m8.f_2.g(density.A(f_2.b(size)), density.A(f_2.a(size)));
        } else {
            result = m1.f_2.d;
        }
        return result;
    }

    /**
     * The three values go to writer.J one after another, so whatever reads them must take them
     * back as first, second, third.
     */
    public static final void writeInts(y4.f_2 writer, int first, int second, int third) {
        writer.J(first);
        writer.J(second);
        writer.J(third);
    }

    public static final h_2 then(h_2 modifier, h_2 other) {
        // Combining with the empty companion instance leaves the receiver unchanged.
        if (other == h_2.a_2.b) {
            return modifier;
        }
        return new c_2(modifier, other);
    }

    public static final String dismissTypeName(int type) {
        if (type == 1) {
            return "AUTO_DISMISS";
        } else if (type == 2) {
            return "SWIPE";
        } else if (type != 3) {
            throw null;
        } else {
            return "MANUAL";
        }
    }

    public static final String stateName(int state) {
        if (state == 1) {
            return "INITIALIZED";
        } else if (state == 2) {
            return "PENDING_OPEN";
        } else if (state == 3) {
            return "OPENING";
        } else if (state == 4) {
            return "OPENED";
        } else if (state == 5) {
            return "CLOSING";
        } else if (state == 6) {
            return "REOPENING";
        } else if (state == 7) {
            return "RELEASING";
        } else if (state != 8) {
            throw null;
        } else {
            return "RELEASED";
        }
    }

    public static final String stateNameOrNull(int state) {
        if (state == 1) {
            return "INITIALIZED";
        } else if (state == 2) {
            return "PENDING_OPEN";
        } else if (state == 3) {
            return "OPENING";
        } else if (state == 4) {
            return "OPENED";
        } else if (state == 5) {
            return "CLOSING";
        } else if (state == 6) {
            return "REOPENING";
        } else if (state == 7) {
            return "RELEASING";
        } else if (state == 8) {
            return "RELEASED";
        } else {
            return "null";
        }
    }

    public static final String configSizeName(int arg) {
        if (arg != 1) {
            if (arg != 2) {
                // For example, 2 fails the first test, skips this nested block because arg != 2 is
                // false, and returns PREVIEW, while 1 returns ANALYSIS at once.
                if (arg == 3) {
                    return "RECORD";
                } else if (arg == 4) {
                    return "MAXIMUM";
                } else if (arg != 5) {
                    return "null";
                } else {
                    return "NOT_SUPPORT";
                }
            }
            return "PREVIEW";
        }
        return "ANALYSIS";
    }
}
