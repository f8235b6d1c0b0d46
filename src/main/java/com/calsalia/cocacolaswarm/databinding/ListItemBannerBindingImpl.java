package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public class ListItemBannerBindingImpl extends ListItemBannerBinding {

    public ListItemBannerBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        super(bindingComponent, root
            , (RecyclerView) ViewDataBinding.l(bindingComponent, root, 1, null, null)[0]
            );
        // Clearing the root tag keeps it from being read as a binding expression.
        this.recyclerBanner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized(this) {
            // Sets bit 0x2 as "rebind all"; bit 0x1 is never set by the code shown.
            mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
