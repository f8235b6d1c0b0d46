/*
 * Supplies a fixed message saying both orientations are landscape.
 */
package util2

object LandscapeOrientationMessage : () -> Any {
    override fun invoke() = "Current and preferred orientation are landscape."
}
