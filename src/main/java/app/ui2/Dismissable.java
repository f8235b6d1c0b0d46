/*
 * Declares one dismiss call for objects that can be closed.
 */
package app.ui2;

public interface Dismissable {
    void dismiss();
}
