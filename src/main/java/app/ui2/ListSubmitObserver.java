/*
 * Forwards each observed value to the adapter's submitList. The stored type is only used by a
 * switch that has just a default branch, so every instance behaves the same.
 */
package app.ui2;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ListSubmitObserver implements Observer {
    public final int type;
    public final CancelReasonAdapter adapter;

    public ListSubmitObserver(CancelReasonAdapter cancelReasonAdapter, int type) {
        this.type = type;
        this.adapter = cancelReasonAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            default:
                // A value that is not a List throws ClassCastException here.
                this.adapter.submitList((List) obj);
                return;
        }
    }
}
