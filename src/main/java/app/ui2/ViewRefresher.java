/*
 * Callback contract with one refresh action that takes no arguments and returns nothing.
 */
package app.ui2;

public interface ViewRefresher {
    void refresh();
}
