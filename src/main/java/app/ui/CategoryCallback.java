/*
 * Callback notified when a category is selected, receiving the CategoryActivity.
 */
package app.ui;

import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity;

public interface CategoryCallback {
    void onCategorySelected(CategoryActivity categoryActivity);
}
