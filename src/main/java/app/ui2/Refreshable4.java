/*
 * Declares one refresh call with no arguments and no result.
 */
package app.ui2;

public interface Refreshable4 {
    void refresh();
}
