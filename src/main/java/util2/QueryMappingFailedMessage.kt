/*
 * Lazily builds a message saying a Uri's query parameters could not be mapped.
 */
package util2

import android.net.Uri
import refs.ValueRef

class QueryMappingFailedMessage(val uri: ValueRef<Uri>) : () -> Any {
    override fun invoke() = "Failed to map the query parameters of Uri: ${uri.value}"
}
