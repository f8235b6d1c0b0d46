package app.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import imaging.ImageRequest
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** Module object the application component is built with; it carries no state of its own. */
class ImageLoader {

    /** Loads images from their URL off the main thread and hands them over on it. */
    companion object {
        // Daemon threads, so a pending load never keeps the process alive.
        private val executor = Executors.newFixedThreadPool(2) { r -> Thread(r, "image-loader").apply { isDaemon = true } }
        private val main = Handler(Looper.getMainLooper())
        // The URL each view asked for last, so a slow earlier load can't overwrite a newer one.
        private val requested = java.util.WeakHashMap<ImageView, String?>()

        private fun fetch(url: String?, done: (Bitmap?) -> Unit) {
            if (url.isNullOrEmpty()) return done(null)
            executor.execute {
                val bitmap = runCatching {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                        connection.inputStream.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        connection.disconnect()
                    }
                }.getOrNull()
                main.post { done(bitmap) }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun loadImage(view: ImageView, url: String?, placeholder: Int? = null, circleCrop: Boolean = false) {
            placeholder?.let { view.setImageResource(it) }
            requested[view] = url
            fetch(url) { bitmap ->
                if (bitmap == null || requested[view] != url) return@fetch
                if (circleCrop) {
                    view.setImageDrawable(RoundedBitmapDrawableFactory.create(view.resources, bitmap).apply { isCircular = true })
                } else {
                    view.setImageBitmap(bitmap)
                }
            }
        }

        @JvmStatic
        fun loadInto(target: ImageRequest, context: Context, url: String?) {
            fetch(url) { bitmap -> bitmap?.let { target.onLoaded(BitmapDrawable(context.resources, it)) } }
        }
    }
}
