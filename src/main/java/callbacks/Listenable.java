/*
 * Declares a self-typed contract for registering a handler for a given type, returning T so calls
 * can chain.
 */
package callbacks;

import handlers.Handler2;

public interface Listenable<T extends Listenable<T>> {
    <U> T addListener(Class<U> type, Handler2<? super U> handler);
}
