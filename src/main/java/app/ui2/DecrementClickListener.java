/*
 * Click handler that reports one less than its stored value to a ProductActionListener; for
 * example, 3 is reported as 2.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DecrementClickListener implements View.OnClickListener {
    public final ProductItemAdapter.ProductActionListener listener;
    public final int position;

    public DecrementClickListener(ProductItemAdapter.ProductActionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProductItemAdapter.ProductActionListener listener = this.listener;
        int position = this.position;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // No lower bound is applied, so a stored 0 reports -1. The value is fixed at construction,
        // so repeated clicks report the same number.
        listener.onQuantityChanged(position - 1);
    }
}
