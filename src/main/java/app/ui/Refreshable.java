/*
 * Single-method interface whose refresh call takes no arguments and returns nothing.
 */
package app.ui;

public interface Refreshable {
    void refresh();
}
