/*
 * Mirrors each Boolean LiveData value onto a SwipeRefreshLayout's refreshing indicator.
 */
package app.ui;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshObserver implements Observer {
  public final SwipeRefreshLayout refreshLayout;
  public final int kind;

  public RefreshObserver(SwipeRefreshLayout refreshLayout, int kind) {
    this.kind = kind;
    this.refreshLayout = refreshLayout;
  }
  @Override
  public final void onChanged(Object o) {
    // Only a default branch exists, so every kind behaves alike; a null value fails when unboxed.
    switch (kind) {
      default:
        refreshLayout.setRefreshing((Boolean) o);
    }
  }
}
