/*
 * Callback contract that receives a BrandRoomFragment instance.
 */
package app.ui;

public interface ResultCallback2 {
   void onResult(BrandRoomFragment brandRoomFragment);
}
