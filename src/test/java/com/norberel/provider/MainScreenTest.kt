/*
 * Exercises ActMain's bottom tabs. The tests check which fragment sits in FramFragment, which icon
 * is tinted green or gray, how back behaves on a tab and on home, and that leaving a tab while its
 * request is still pending or failing does not break the switch. shownTab and tint read the
 * current fragment class and an icon's resolved tint color, so assertions compare actual colors.
 * The last test controls reply timing per route through backend.answers and clears the overrides
 * after each case.
 */
package com.norberel.provider

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.norberel.provider.activity.ActMain
import com.norberel.provider.fragment.FragChating
import com.norberel.provider.fragment.FragmentDocument
import com.norberel.provider.fragment.FragmentHome
import com.norberel.provider.fragment.FragmentMyProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.SocketPolicy
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    private fun ActMain.shownTab() = supportFragmentManager.findFragmentById(R.id.FramFragment)!!.javaClass

    /**
     * The icon must have a tint list; its default color is what gets compared.
     */
    private fun ActMain.tint(id: Int) = findViewById<ImageView>(id).imageTintList!!.defaultColor

    /**
     * Each menu tap must show its fragment, turn its own icon green and leave the home icon gray.
     * Back from the last tab (chat) must return to FragmentHome with the home icon green again,
     * and must not finish the activity.
     */
    @Test
    fun tabsSwitchFragmentsAndTintTheChosenIconAndBackReturnsHome() {
        loggedIn()
        val main = open(ActMain::class.java)
        val green = ResourcesCompat.getColor(main.resources, R.color.green, null)
        assertEquals(FragmentHome::class.java, main.shownTab())

        for ((menu, icon, tab) in listOf(
            Triple(R.id.menu_docu, R.id.ivdocu, FragmentDocument::class.java),
            Triple(R.id.menu_profile, R.id.ivprofle, FragmentMyProfile::class.java),
            Triple(R.id.menu_chat, R.id.ivchat, FragChating::class.java),
        )) {
            main.findViewById<android.view.View>(menu).performClick()
            settle()
            assertEquals(tab, main.shownTab())
            assertEquals(green, main.tint(icon))
            assertEquals(ResourcesCompat.getColor(main.resources, R.color.Gray, null), main.tint(R.id.ivcategory))
        }

        main.onBackPressed()
        settle()
        assertEquals(FragmentHome::class.java, main.shownTab())
        assertEquals(green, main.tint(R.id.ivcategory))
        assertFalse(main.isFinishing)
    }

    /**
     * On home, back opens a confirmation dialog instead of leaving. tvNo closes it and keeps
     * ActMain open; tvYes finishes the activity.
     */
    @Test
    fun backOnHomeAsksToExitNoStaysYesLeaves() {
        loggedIn()
        val main = open(ActMain::class.java)
        main.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tvNo).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)

        // The first dialog was dismissed, so back is pressed again to get a new one.
        main.onBackPressed()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tvYes).performClick()
        assertTrue(main.isFinishing)
    }

    /**
     * Each route is answered in two ways: once with late, and once with failLate, which holds the
     * headers 300 ms and then drops the connection mid-body. A null tab means the route loads on
     * the home tab at start.
     */
    @Test
    fun leavingATabBeforeItsReplyOrFailureComesIsSafe() {
        loggedIn()
        val failLate: (String) -> Unit = { route ->
            backend.answers[route] = {
                it().setHeadersDelay(300, TimeUnit.MILLISECONDS).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)
            }
        }
        for ((route, tab) in listOf("api/provider/dashboard" to null, "api/provider/bookinghistory" to R.id.menu_docu,
            "api/provider/getprofile" to R.id.menu_profile)) {
            for (answer in listOf(::late, failLate)) {
                answer(route)
                // A new activity per case, so each answer meets a freshly started tab load.
                val main = Robolectric.buildActivity(ActMain::class.java).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                tab?.let { main.findViewById<View>(it).performClick() }
                shadowOf(Looper.getMainLooper()).idle()
                main.findViewById<View>(R.id.menu_chat).performClick()
                // Leaving for the chat tab happens before the 300 ms answer arrives; sleeping 600
                // ms lets it land after the switch, and the chat fragment must still be the one
                // shown.
                Thread.sleep(600)
                settle()
                assertEquals(FragChating::class.java, main.shownTab())
                backend.answers.clear()
            }
        }
    }
}
