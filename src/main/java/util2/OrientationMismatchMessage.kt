/*
 * When invoked, builds a message saying the current and preferred orientations differ; only the
 * preferred value goes through f_2.d.
 */
package util2

import androidx.recyclerview.widget.f_2

class OrientationMismatchMessage(
    val currentOrientation: Int,
    val preferredOrientation: Int
) : () -> Any {
    override fun invoke() = "Current orientation $currentOrientation " +
            "and preferred orientation ${f_2.d(preferredOrientation)} don't match"
}
