/*
 * Declares one finish call for objects that can be ended.
 */
package app.ui2;

public interface Finishable {
    void finish();
}
