/*
 * Makes a bottom-sheet dialog open at full height: on show, it sets the peek height of the sheet
 * that wraps coordinatorLayout to the screen height, expands the sheet behind constraintLayout,
 * then asks for a new layout so both changes apply.
 */
package app.observers

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener(
    private val coordinatorLayout: CoordinatorLayout,
    private val constraintLayout : ConstraintLayout
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The parent must carry a BottomSheetBehavior in its layout params, or
        // BottomSheetBehavior.from throws.
        val bottomSheetInternal = coordinatorLayout.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        BottomSheetBehavior.from(constraintLayout).state = BottomSheetBehavior.STATE_EXPANDED
        coordinatorLayout.parent.requestLayout()
    }
}
