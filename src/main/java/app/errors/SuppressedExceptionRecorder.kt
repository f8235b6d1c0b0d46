package app.errors

open class SuppressedExceptionRecorder : bi.a_2() {
    @Suppress("NewApi")
    final override fun a(cause: Throwable, exception: Throwable) {
        // Below API 19 addSuppressed is unavailable, so the parent's handling runs; an unreadable
        // level also uses addSuppressed.
        if (SdkVersion.sdkInt?.let { it < 19 } == true) {
            super.a(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
    object SdkVersion {
        // Android API level read by reflection; null when it cannot be read or is not positive
        @JvmField
        val sdkInt: Int? =
            runCatching {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            }
                .getOrNull()?.takeIf { it > 0 }
    }
}
