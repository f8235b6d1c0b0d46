/*
 * Callback interface that hands a SearchActivity to its one method.
 */
package app.ui;

import com.calsalia.cocacolaswarm.browse.ui.SearchActivity;

public interface SearchActivityListener {
    public void onSearchActivity(SearchActivity activity);
}
