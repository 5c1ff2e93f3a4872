// Stand-in for the Android device that hosts the app: it starts the backend stand-in
// (stubs/backend) and points the app at it, then launches ActSplashScreen the way a
// launcher would, under Robolectric, lets the app's time pass, starts each activity that the app
// asks to start, and shows every screen reached: its visible texts, and a PNG of it in
// target/screens. It runs from the README's start command, not with the tests.
//
// -Dtaps=a,b,c stands for the user: each entry is a view id to tap, or id=text to type into it,
// done in order on whatever screen is showing.
package com.norberel.provider.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norberel.provider.R
import com.norberel.provider.activity.ActSplashScreen
import com.norberel.provider.backend.Backend
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shown = 0
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val current: Activity get() = stack.last().get()

    @Test
    fun start() {
        // As on a device, so that Retrofit hands its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik")
        System.setProperty("provider.baseUrl", Backend().start())
        stack.addLast(Robolectric.buildActivity(ActSplashScreen::class.java).setup())
        show(current)
        settle()
        for (step in (System.getProperty("taps") ?: "").split(',').filter { it.isNotBlank() }) {
            val id = step.substringBefore('=')
            val view = current.findViewById<View>(current.resources.getIdentifier(id, "id", current.packageName))
            if (view == null) {
                println("-- no view '$id' on ${current.javaClass.simpleName}")
                continue
            }
            if ('=' in step) (view as TextView).text = step.substringAfter('=') else view.performClick()
            println("-- ${if ('=' in step) "typed into" else "tapped"} $id")
            if (!settle()) show(current)
        }
    }

    /**
     * Lets time pass, starts each activity the app asks for (on top of the others, or alone when
     * it clears the task) and returns to the one below when the top one finishes. Shows each
     * screen that comes to the front; false when none did.
     */
    private fun settle(): Boolean {
        var moved = false
        while (true) {
            waitForServer()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            waitForServer()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                val clear = next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
                stack.filter { clear || it.get().isFinishing }.forEach { it.pause().stop().destroy(); stack.remove(it) }
                stack.lastOrNull()?.pause()?.stop()
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                stack.addLast(Robolectric.buildActivity(cls, next).setup())
            } else if (current.isFinishing && stack.size > 1) {
                stack.removeLast().pause().stop().destroy()
                stack.last().restart().resume()
            } else {
                return moved
            }
            shadowOf(Looper.getMainLooper()).idle()
            waitForServer()
            show(current)
            moved = true
        }
    }

    /** While the loading indicator shows, the app waits for the server: let real time pass. */
    private fun waitForServer() {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            if (dialog == null || dialog.findViewById<View>(R.id.linkedin_progressBar) == null) return
            Thread.sleep(20)
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("== Screen ${++shown}: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("   $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            println("   [dialog] " + texts(dialog).joinToString(" | "))
        }
        ShadowToast.getTextOfLatestToast()?.let { println("   [toast] $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(screens, "%02d-%s.png".format(shown, activity.javaClass.simpleName))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   picture: $file")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull((view.text?.toString() ?: "").ifBlank { view.hint?.let { "($it)" } }?.ifBlank { null })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
