package app.fragment;

import dagger.hilt.internal.Preconditions;

import android.content.Context;


import java.util.Set;

import dagger.hilt.EntryPoints;

public final class ContextUtils {

  /**
   * Returns the value bound for the DisableFragmentGetContextFix flag, or true when none is bound.
   */
  public static boolean isGetContextFixDisabled(Context context) {
    Set<Boolean> values =
        ((FragmentContextFlags) EntryPoints.get(context, FragmentContextFlags.class))
            .getValues();

    // A second binding of the flag is rejected before any value is read, so the result comes from
    // at most one binding. An empty set yields true.
    checkArgumentOnce(values);
    return values.isEmpty() ? true : values.iterator().next();
  }

  private static void checkArgumentOnce(Set<Boolean> values) {
    Preconditions.checkArgument(
        values.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
  }

  /** Holds a Set of values for the "disable onGetContext fix" flag. */
  public interface FragmentContextFlags {
    Set<Boolean> getValues();
  }
}
