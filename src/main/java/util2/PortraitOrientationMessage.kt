/*
 * Supplies a fixed message saying both orientations are portrait.
 */
package util2

object PortraitOrientationMessage : () -> Any {
    override fun invoke() = "Current and preferred orientation are portrait."
}
