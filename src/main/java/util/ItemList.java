/*
 * A ValueSet of ConfirmOrderEvent items that are filled from varargs, copied into a new ItemList
 * by clone, or copied into a Snapshot list.
 */
package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import collections.ValueSet;

public final class ItemList extends ValueSet<ConfirmOrderEvent> {
  public ItemList( ConfirmOrderEvent... items) {
    addAll(Arrays.asList(items));
  }

  @Override
  public final ValueSet<ConfirmOrderEvent> clone() {
    // The copy is a new ItemList, so adding to or removing from it leaves this set unchanged. The
    // elements themselves are shared.
    ValueSet<ConfirmOrderEvent> copy = create();
    copy.addAll(getAll());
    return copy;
  }

  public static ItemList create() {
    return new ItemList();
  }

  public final Snapshot snapshot() {
    return new Snapshot( getAll());
  }

  public static final class Snapshot {
     /**
      * A separate list filled in the order getAll returns the items.
      */
     public final ArrayList<ConfirmOrderEvent> items = new ArrayList<>();

    public Snapshot(List<ConfirmOrderEvent> notes) {
      for (ConfirmOrderEvent note : notes) {
        items.add(note);
      }
    }
  }
}
