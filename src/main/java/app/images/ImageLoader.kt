package app.images

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation

/**
 * Module object the application component is built with; it carries no state of its own.
 * Its companion is the project's image helper over Coil (the callers' `images`/`imaging`/`app.image`
 * ImageLoader family).
 */
class ImageLoader {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun loadImage(view: ImageView, url: String?, placeholder: Int? = null, circleCrop: Boolean = false) {
            view.load(url) {
                placeholder?.let { placeholder(it) }
                if (circleCrop) transformations(CircleCropTransformation())
            }
        }
    }
}
