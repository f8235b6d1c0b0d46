/*
 * Single-method callback that receives the BrandFragment that made the request.
 */
package app.ui;

public interface RequestCallback {
    void onRequest(BrandFragment sourceFragment);
}
