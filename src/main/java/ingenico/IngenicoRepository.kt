/*
 * Holds the API and a screen-metadata string that is computed once, on the first read of
 * encodedMetadata, and then reused by every fetch.
 */
package ingenico

import android.util.DisplayMetrics
import com.calsalia.yopago.gateways.ingenico.sdk.IngenicoUtil

class IngenicoRepository(val api: IngenicoApi) {
    val encodedMetadata = lazy(
        ScreenMetadataProvider
    )

    private object ScreenMetadataProvider : () -> String {
        override operator fun invoke(): String {
            val displayMetrics = DisplayMetrics()
            // The size is written as height, then "x", then width, before IngenicoUtil encodes it.
            val iUtil = IngenicoUtil("${displayMetrics.heightPixels}x${displayMetrics.widthPixels}")
            return iUtil.getBase64EncodedMetadata()
        }
    }
}
