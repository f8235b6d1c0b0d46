/*
 * Single-method callback that receives the HomeGroceriesFragment that raised the event.
 */
package app.ui;

public interface EventCallback {
    void onEvent(HomeGroceriesFragment sourceFragment);
}
