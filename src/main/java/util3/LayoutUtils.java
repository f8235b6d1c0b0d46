/*
 * Groups unrelated static helpers: forwarding a scroll with the default priority, building a
 * two-string Bundle, formatting part of an argument array and storing a table column. Others write
 * four ints in order, read resolution and rotation options from an OutputConfig, and name layout
 * states. The shared INSTANCE also acts as a FailureListener that passes each exception to o1_2.a.
 * The helpers share no state.
 */
package util3;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.util.Size;

import bo.app.o1_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import camera.OutputConfig;
import kotlin.coroutines.Continuation;
import functions.BiFunctionLambda;
import output.IntWriter;
import schema.TableSchema;
import scroll.DefaultScrollable;
import scroll.Scrollable;
import tasks.FailureListener;
import ui.Priority;

public final class LayoutUtils implements FailureListener {
    public static final LayoutUtils INSTANCE = new LayoutUtils();

    // Always runs with the default priority, whatever priority is passed.
    public static Object invokeWithDefaults(Scrollable receiver, Priority priority, BiFunctionLambda block, Continuation continuation, int mask, Object unused) {
        Priority defaultPriority = Priority.Default;
        // The cast requires receiver to be a DefaultScrollable; mask and unused are ignored.
        return ((DefaultScrollable) receiver).scroll(defaultPriority, block, continuation);
    }

    public static Bundle bundleOf(String firstKey, String firstValue, String secondKey, String secondValue) {
        Bundle bundle = new Bundle();
        bundle.putString(firstKey, firstValue);
        bundle.putString(secondKey, secondValue);
        return bundle;
    }

    public static String formatArgs(Object[] args, int count, String format, String message) {
        // Arrays.copyOf keeps only the first count arguments and pads with nulls if count exceeds
        // the array. For example, args {"a","b","c"} with count 2 and format "%s-%s" give "a-b".
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNull(result, message);
        return result;
    }

    public static HashSet putColumn(HashMap map, String name, TableSchema.Column column, int setSize) {
        // Replaces any column already stored under name. The returned set is new and empty, sized
        // by setSize, and not linked to the map.
        map.put(name, column);
        return new HashSet<>(setSize);
    }

    public static void writeInts(IntWriter writer, int first, int second, int third, int fourth) {
        writer.writeInt(first);
        writer.writeInt(second);
        writer.writeInt(third);
        writer.writeInt(fourth);
    }

    public static Size getDefaultResolution(OutputConfig config) {
        return config.getOption(OutputConfig.DEFAULT_RESOLUTION, null);
    }

    public static Size getMaxResolution(OutputConfig config) {
        return config.getOption(OutputConfig.MAX_RESOLUTION, null);
    }

    public static List getSupportedResolutions(OutputConfig config) {
        return config.getOption(OutputConfig.SUPPORTED_RESOLUTIONS, null);
    }

    public static int getTargetAspectRatio(OutputConfig config) {
        // The result is unboxed with no fallback, so a null option throws NullPointerException;
        // hasTargetAspectRatio tells whether the option is set.
        return (Integer) config.getOption(OutputConfig.TARGET_ASPECT_RATIO);
    }

    public static Size getTargetResolution(OutputConfig config) {
        return config.getOption(OutputConfig.TARGET_RESOLUTION, null);
    }

    public static int getTargetRotation(OutputConfig config) {
        // Passes 0 as the fallback rotation.
        return (Integer) config.getOption(OutputConfig.TARGET_ROTATION, 0);
    }

    public static boolean hasTargetAspectRatio(OutputConfig config) {
        return config.hasOption(OutputConfig.TARGET_ASPECT_RATIO);
    }

    public static String layoutStateName(int state) {
        if (state == 1) {
            return "Measuring";
        }
        if (state == 2) {
            return "LookaheadMeasuring";
        }
        if (state == 3) {
            return "LayingOut";
        }
        if (state == 4) {
            return "LookaheadLayingOut";
        }
        if (state == 5) {
            return "Idle";
        }
        // Any state outside 1 to 5 yields the four-letter string "null", not a null reference.
        return "null";
    }

    @Override
    public void onFailure(Exception exception) {
        o1_2.a(exception);
    }
}
