/*
 * Declares a single refresh callback that takes no arguments and returns nothing.
 */
package app.ui2;

public interface Refreshable3 {

    void refresh();
}
