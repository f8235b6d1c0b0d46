/*
 * Inflates a layout with no parent, so AndroidView can attach it; the root's layout_ attributes
 * are not applied.
 */
package app.restriction

import android.content.Context
import android.view.LayoutInflater
import android.view.View

internal class InflateLayoutFunction(
    private val layoutResId: Int
) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        val layoutInflater = LayoutInflater.from(context)
        return layoutInflater.inflate(layoutResId, null, false)
    }
}
