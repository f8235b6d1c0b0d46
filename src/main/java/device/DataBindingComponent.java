/*
 * Marker interface that adds no members to Fix.
 */
package device;

import camera.Fix;

public interface DataBindingComponent extends Fix {
}
