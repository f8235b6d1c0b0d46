/*
 * LiveData observer that forwards each emitted list to a GroceriesStatusAdapter through
 * submitList.
 */
package app.ui;

import java.util.List;

import androidx.lifecycle.Observer;
import app.ui2.GroceriesStatusAdapter;

public final class SubmitListObserver implements Observer {
    public final int kind;
    public final GroceriesStatusAdapter adapter;

    @Override
    public final void onChanged(Object listChanged) {
        // Every kind value takes the default branch. The emitted value must be a List, or the cast
        // throws ClassCastException.
        switch (kind) {
            default -> {
                var list = (List) listChanged;
                adapter.submitList(list);
            }
        }
    }

    public SubmitListObserver(GroceriesStatusAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
