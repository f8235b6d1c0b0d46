/*
 * Starts the same backend and launcher as the route tests, but waits without a deadline for the
 * launcher's first started activity. It then builds that activity from the received intent and
 * idles until the screen settles. Finally it prints its visible texts and writes a bitmap of its
 * window. The backend is stopped in finally, so it is shut down even when a step fails.
 */
package com.calsalia.cocacolaswarm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.requests.LanguageTag
import backend.BackendServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README): runs the backend replacement, launches SwarmApp's launcher under Robolectric,
 * follows where it routes, prints the texts of the screen the program lands on and writes
 * target/start-screen.png. Not a test: surefire runs it only when named (`-Dtest=StartProgram`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val server = BackendServer.start()
        System.setProperty(LanguageTag.SERVER_URL_PROPERTY, server.baseUrl())
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            val app = ApplicationProvider.getApplicationContext<SwarmApp>()
            var next = shadowOf(app).nextStartedActivity
            // Unlike the route tests there is no deadline; if the launcher never starts an
            // activity, this loop never ends.
            while (next == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(app).nextStartedActivity
            }
            @Suppress("UNCHECKED_CAST")
            val screenClass = Class.forName(next.component!!.className) as Class<Activity>
            val screen = Robolectric.buildActivity(screenClass, next).setup().get()
            // About one second of idling in 20 ms steps lets queued work reach the screen before
            // it is read.
            repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            val root = screen.window.decorView
            println("The program lands on ${screenClass.simpleName}:")
            texts(root).forEach { println("  $it") }
            // createBitmap rejects zero sizes, so a window that was never laid out still yields a
            // 1 by 1 image.
            val image = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(image))
            // The path is relative to the working directory, and the target directory must already
            // exist; PNG ignores the quality of 100.
            File("target/start-screen.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen written to target/start-screen.png")
        } finally {
            server.stop()
        }
    }

    /**
     * Walks depth-first in child order; a hidden ViewGroup drops its whole subtree, and TextView
     * subclasses such as buttons count as texts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
