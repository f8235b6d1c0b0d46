/*
 * Single-method callback that receives the StockProblemBrandRoomFragment that requested the
 * update.
 */
package app.ui;

public interface UpdateCallback {
    void onUpdate(StockProblemBrandRoomFragment sourceFragment);
}
