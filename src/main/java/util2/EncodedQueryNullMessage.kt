/*
 * Lazily builds a message for a Uri whose encoded query was null.
 */
package util2

import android.net.Uri
import refs.ValueRef

class EncodedQueryNullMessage(val uri: ValueRef<Uri>) : () -> Any {
    override fun invoke() = "Encoded query is null for Uri: ${uri.value} Returning empty map for query parameters"
}
