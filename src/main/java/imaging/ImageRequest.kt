package imaging

import android.graphics.drawable.Drawable

/** Where [app.images.ImageLoader.loadInto] hands a loaded image (the card screens' logo target). */
fun interface ImageRequest {
    fun onLoaded(drawable: Drawable)
}
