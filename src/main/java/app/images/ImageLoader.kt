/*
 * Wraps Coil's ImageView extension and its context image loader behind Java-callable statics, so
 * Java callers need no Coil builder code.
 */
package app.images

import android.content.Context
import android.widget.ImageView
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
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
                // Only a non-null placeholder is set; otherwise the request keeps Coil's default.
                placeholder?.let { placeholder(it) }
                if (circleCrop) transformations(CircleCropTransformation())
            }
        }

        /** Runs the caller's request (which carries its own target) for [url]. */
        @JvmStatic
        fun loadInto(request: ImageRequest, context: Context, url: String?) {
            // newBuilder copies the caller's request, including its target, and only the data is
            // replaced with url before it is enqueued on the context's shared Coil loader.
            context.imageLoader.enqueue(request.newBuilder(context).data(url).build())
        }
    }
}
