/*
 * Renders a TimeLimitError into the restriction text view. setTimeLimitError, or setVariable with
 * id 1, stores the error, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. When executeBindings runs, either bit makes it format remove_alcoholic_products with the
 * error's date and until values. It writes the result to the view only if the characters differ
 * from the current text.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.vo.SoftValidations;

public class ListItemTimeRestrictionBindingImpl extends ListItemTimeRestrictionBinding {

  /**
   * Slot 1, the restriction text view, has no entry here. The constructor clears that view's tag
   * after mapBindings has placed it in slot 1.
   */
  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.img, 2);
    viewIndexes.put(R.id.divider, 3);
  }

  /**
   * Bit 0x1 marks a new timeLimitError, and bit 0x2 marks a full invalidation.
   */
  public long dirtyFlags;

  public ListItemTimeRestrictionBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  // Views are looked up once and indexed as in viewIndexes.
  private ListItemTimeRestrictionBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[1]);
    final View divider = (View) bindings[3];
    final ImageView img = (ImageView) bindings[2];
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(
        null);
    this.restrictionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    String restricitionMsg = null;
    // The flags are copied and cleared under the lock. A setter call during the update therefore
    // sets a fresh bit and causes another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final SoftValidations.TimeLimitError timeLimitError = this.timeLimitError;
    // Example: right after construction the flags are 2, and 2 & 0x3 is nonzero. The text is
    // therefore built even before any error is set, with null date and until.
    if ((dirtyFlags & 0x3L) != 0L) {
      String date = null;
      String until = null;
      if (timeLimitError != null) {
        until = timeLimitError.getUntil();
        date = timeLimitError.getDate();
      }
      restricitionMsg = this.restrictionText.getResources()
          .getString(R.string.remove_alcoholic_products, date, until);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      final TextView textView = this.restrictionText;
      final CharSequence oldText = textView.getText();
      // Only touch the view when the text really changed.
      if (restricitionMsg != oldText && (restricitionMsg != null || oldText.length() != 0)) {
        if ((Object) restricitionMsg instanceof Spanned) {
          if (restricitionMsg.equals(oldText)) {
            return;
          }
        } else {
          // Otherwise the two are compared character by character. Old text "ab" and message "ac"
          // have equal length but differ at index 1, so changed becomes true and setText runs. If
          // every character matches, the method returns early.
          boolean changed = false;
          if ((restricitionMsg == null) == (oldText == null)) {
            if (restricitionMsg != null) {
              final int length = restricitionMsg.length();
              if (length == oldText.length()) {
                for (int index = 0; index < length; index++) {
                  if (restricitionMsg.charAt(index) != oldText.charAt(index)) {
                    changed = true;
                    break;
                  }
                }
              } else {
                changed = true;
              }
            }
          } else {
            changed = true;
          }
          if (!changed) {
            return;
          }
        }
        textView.setText(restricitionMsg);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }

  }

  @Override
  public final void invalidateAll() {
        synchronized (this) {
          // Sets bit 0x2 alone. Because executeBindings tests 0x3, this still rebuilds the text.
          this.dirtyFlags = 2L;
        }
    this.requestRebind();
  }

  @Override
  public final void setTimeLimitError(final SoftValidations.TimeLimitError timeLimitError) {
    this.timeLimitError = timeLimitError;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 1, the same id that setVariable accepts.
    notifyPropertyChanged(1);
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false. A value that is not a TimeLimitError fails the cast with a
    // ClassCastException.
    if (variableId == 1) {
      setTimeLimitError((SoftValidations.TimeLimitError) variable);
      return true;
    }
    return false;
  }
}
