/*
 * Click handler that reports one more than its stored value to a ProductActionListener; for
 * example, 3 is reported as 4.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IncrementClickListener implements View.OnClickListener {
    public final ProductItemAdapter.ProductActionListener listener;
    public final int position;

    public IncrementClickListener(ProductItemAdapter.ProductActionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProductItemAdapter.ProductActionListener listener = this.listener;
        int position = this.position;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // No upper bound is applied here. The value is fixed at construction, so every click on
        // this instance reports the same number.
        listener.onQuantityChanged(position + 1);
    }
}
