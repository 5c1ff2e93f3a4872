package com.norberel.provider

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.norberel.provider.backend.Backend
import com.norberel.provider.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app against the backend stand-in, started once and put back to its seed before each
 * test. The seeded provider 1 logs in as provider@example.com / secret123.
 */
abstract class AppTest {

    companion object {
        val backend: Backend by lazy {
            // As on a device, so that Retrofit hands its callbacks to the main thread.
            System.setProperty("java.vm.name", "Dalvik")
            Backend().also { System.setProperty("provider.baseUrl", it.start()) }
        }
    }

    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend.reset()
    }

    /** What login stores, as after a login and a first dashboard load. */
    protected fun loggedIn(id: String = "1") {
        SharePreference.setBooleanPref(app, SharePreference.isTutorial, true)
        SharePreference.setBooleanPref(app, SharePreference.isLogin, true)
        SharePreference.setStringPref(app, SharePreference.userId, id)
        SharePreference.setStringPref(app, SharePreference.SELECTED_LANGUAGE, "en")
        SharePreference.setStringPref(app, SharePreference.currency, "$")
        SharePreference.setStringPref(app, SharePreference.currencyPosition, "left")
    }

    /** The route answers as a failing gateway would: 502 with a page that is not JSON. */
    protected fun gatewayFails(path: String) {
        backend.answers[path] = { MockResponse().setResponseCode(502).setBody("<html>Bad gateway</html>") }
    }

    /** The route answers 200 with a status that is neither 1 nor 0. */
    protected fun oddStatus(path: String) {
        backend.answers[path] = { MockResponse().setBody("""{"status":5,"message":"Try again later."}""") }
    }

    /**
     * Opens each screen while its route answers first with an odd status, then as a failing
     * gateway: each time the loading must end with the server's message, then the generic error.
     * A form that asks for two lists at once may end its loading on the other list's reply, so
     * the message is waited for.
     */
    protected fun endsItsLoadingWithAMessage(vararg screens: Pair<String, () -> Unit>) {
        for ((route, screen) in screens) {
            oddStatus(route)
            screen()
            waitUntil(route) { dialogMessage() == "Try again later." }
            gatewayFails(route)
            screen()
            waitUntil(route) { dialogMessage() == app.getString(R.string.error_msg) }
            backend.answers.clear()
        }
    }

    /** The route answers only after the app has had time to go on. */
    protected fun late(path: String) {
        backend.answers[path] = { it().setHeadersDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS) }
    }

    /** Lets the main looper run while the server answers, until check holds. */
    protected fun waitUntil(what: String = "the app", check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Waits until the loading indicator is gone. */
    protected fun settle() = waitUntil("the server") { !loadingShown() }

    protected fun loadingShown(): Boolean =
        ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.linkedin_progressBar) != null }

    protected fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()
        settle()
        return activity
    }

    /** Opens the activity that the app last asked to start, as the system would. */
    protected fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            ?: throw AssertionError("nothing was started")
        assertEquals(cls.name, next.component!!.className)
        return open(cls, next)
    }

    protected fun dialogMessage(): String? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        ?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()

    protected fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    protected fun View.click() {
        performClick()
        settle()
    }

    /** The row at position, laid out as on screen. */
    protected fun RecyclerView.row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Scrolls to the end of the list, as a user would to reach the next page. */
    protected fun RecyclerView.scrollToEnd() {
        shadowOf(Looper.getMainLooper()).idle()
        scrollBy(0, 100_000)
        settle()
    }

    /**
     * Scrolls on while the next page's reply is slow, as a fling would, then to the end of the
     * list, and gives how many rows it then holds: each row once, however the replies came.
     */
    protected fun RecyclerView.scrollOnWhileTheNextPageLoads(route: String): Int {
        var calls = 0
        backend.answers[route] = { it().setHeadersDelay(if (calls++ == 0) 600L else 50L, java.util.concurrent.TimeUnit.MILLISECONDS) }
        scrollBy(0, 100_000)
        repeat(2) {
            scrollBy(0, -30)
            scrollBy(0, 20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        Thread.sleep(700)
        settle()
        repeat(6) { scrollToEnd() }
        return adapter!!.itemCount
    }

    /** The view of the last shown dialog (dialogs and bottom sheets alike). */
    protected fun <T : View> dialogView(id: Int): T =
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById(id)

    /** Taps the view that opens the picker, and plays the system picker choosing an image made here. */
    protected fun pickImageFor(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        val toPicker = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, toPicker.intent).setup().get()
        val system = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.action)
        val file = File(app.cacheDir, "photo${System.nanoTime()}.png")
        file.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertTrue(picker.isFinishing)
        shadowOf(screen).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle()
    }
}
