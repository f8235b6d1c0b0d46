/*
 * Declares one no-argument refresh operation for implementers to provide.
 */
package app.ui2;

public interface Refreshable2 {
    void refresh();
}
