/*
 * Orders two kinds of objects depending on mode. FLOAT_ORDER (mode 0) sorts RankedItem values by
 * weight, then by order. NAME_ORDER, like any mode other than 0, sorts files by the first
 * FileStore.NAME_PREFIX_LENGTH characters of their names.
 */
package util3;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import storage.FileStore;

public final class SortComparator implements Comparator {
    public static final SortComparator FLOAT_ORDER;
    public static final SortComparator NAME_ORDER;
    public final int mode;

    static {
        FLOAT_ORDER = new SortComparator(0);
        NAME_ORDER = new SortComparator(1);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int m;
        switch (mode) {
            case 0:
                RankedItem other = (RankedItem) obj;
                RankedItem other2 = (RankedItem) obj2;
                float weight = other.weight;
                float weight2 = other2.weight;
                // Ties fall back to order: weights 1.5 and 1.5 with orders 3 and 7 compare
                // negative. Because == treats 0.0 and -0.0 as equal, that pair goes by order,
                // while NaN is never == and goes to Float.compare.
                if (weight == weight2) {
                    m = Intrinsics.compare(other.order, other2.order);
                } else {
                    m = Float.compare(weight, weight2);
                }
                return m;
            default:
                File file = (File) obj;
                File file2 = (File) obj2;
                // Reading the charset makes sure FileStore is initialized.
                Charset charset = FileStore.CHARSET;

                final String objName = file.getName();
                final int prefixLength = FileStore.NAME_PREFIX_LENGTH;
                // A name shorter than the prefix length throws StringIndexOutOfBoundsException.
                final int result = objName.substring(0, prefixLength).compareTo(file2.getName().substring(0, prefixLength));

                return result;
        }
    }

    public SortComparator(int n) {
        mode = n;
    }
}
