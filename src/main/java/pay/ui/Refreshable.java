/*
 * Contract with one method, refresh, that takes no arguments.
 */
package pay.ui;

public interface Refreshable {
    void refresh();
}
