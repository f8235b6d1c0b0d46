/*
 * Maps layout resource ids to generated binding classes for two layouts in this module, so the
 * data binding library can turn an inflated view into its binding. layoutIds translates each
 * layout resource id to a small local constant. getDataBinder switches on that constant, checks
 * the root view's tag and constructs the matching binding implementation. collectDependencies
 * lists the mappers of other modules, so layouts owned there can be resolved as well.
 */
package com.calsalia.wabi.core.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalia.wabi.core.login.databinding.DialogPrefixPhoneBindingImpl;
import com.calsalia.wabi.core.login.databinding.ListItemCountriesBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_DIALOGPREFIXPHONE = 1;

    private static final int LAYOUT_LISTITEMCOUNTRIES = 2;

    /**
     * Keys are layout resource ids and values are the local constants. SparseIntArray.get yields 0
     * for an absent key, which is why the constants start at 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(com.wabi.customer.R.layout.dialog_prefix_phone, LAYOUT_DIALOGPREFIXPHONE);
        layoutIds.put(com.wabi.customer.R.layout.list_item_countries, LAYOUT_LISTITEMCOUNTRIES);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.calsalia.cocacolaswarm.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.dialog_prefix_phone gives 1, and a root tagged
        // "layout/dialog_prefix_phone_0" yields a DialogPrefixPhoneBindingImpl. A layout id this
        // module does not own gives 0 and falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag names the exact layout that was inflated. A missing or mismatched tag
            // throws rather than binding views from the wrong layout.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGPREFIXPHONE: {
                    if ("layout/dialog_prefix_phone_0".equals(tag)) {
                        return new DialogPrefixPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_prefix_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCOUNTRIES: {
                    if ("layout/list_item_countries_0".equals(tag)) {
                        return new ListItemCountriesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_countries is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
