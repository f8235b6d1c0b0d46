/*
 * Binding for list_item_time_restriction that holds the restriction text view and the
 * TimeLimitError the row displays. The concrete subclass turns that error into the view's text
 * when its bindings run.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.vo.SoftValidations;

public abstract class ListItemTimeRestrictionBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ListItemTimeRestrictionBinding(final Object _bindingComponent, final View _root,
      final TextView restrictionText) {
    // The 0 means no observable fields are tracked, as LOCAL_FIELD_COUNT records.
    super(_bindingComponent, _root, 0);
    this.restrictionText = restrictionText;
  }

  public final TextView restrictionText;

  /**
   * Last value given to setTimeLimitError. Writing this field directly skips the dirty bit that
   * the subclass setter raises, so the text would not be refreshed.
   */
  public SoftValidations.TimeLimitError timeLimitError;

  public static ListItemTimeRestrictionBinding bind(final View view) {
    return (ListItemTimeRestrictionBinding) ViewDataBinding.bind(null, view,
        R.layout.list_item_time_restriction);
  }

  public abstract void setTimeLimitError(final SoftValidations.TimeLimitError timeLimitError);

  public static ListItemTimeRestrictionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ListItemTimeRestrictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_time_restriction, root, attachToRoot, null);
  }
}
