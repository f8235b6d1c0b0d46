package app.datastore

import android.content.Context
import java.io.File

/**
 * Helper class that creates the location of the preferences file in the app directory.
 */
internal class PreferencesFileProvider(private val appContext: Context) : () -> File {
    override fun invoke(): File {
        // The file sits in a datastore subdirectory of the application context's filesDir, so
        // every call yields filesDir/datastore/USER_LOCATION.preferences_pb.
        val fileName = "USER_LOCATION.preferences_pb"
        return File(appContext.applicationContext.filesDir, "datastore/$fileName")
    }
}
