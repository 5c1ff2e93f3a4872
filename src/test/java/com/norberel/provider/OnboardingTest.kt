/*
 * Follows a first start: the splash waits on the main looper, then hands over to the tutorial. The
 * tutorial's button walks its pages, starts login and stores isTutorial. With no active network,
 * the splash instead shows the no_internet dialog and starts nothing.
 */
package com.norberel.provider

import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.norberel.provider.activity.ActLogin
import com.norberel.provider.activity.ActSplashScreen
import com.norberel.provider.activity.ActTutorial
import com.norberel.provider.utils.SharePreference
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun freshInstallGoesFromSplashThroughTheTutorialToLogin() {
        // The splash must start ActTutorial after its 3-second delay and finish itself.
        val splash = Robolectric.buildActivity(ActSplashScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ActTutorial::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val tutorial = Robolectric.buildActivity(ActTutorial::class.java, next).setup().get()
        val next2 = tutorial.findViewById<TextView>(R.id.tv_type)
        // Three taps reach the last page, where the button reads start_o; the fourth tap must
        // start ActLogin.
        repeat(3) { next2.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(tutorial.getString(R.string.start_o), next2.text.toString())
        next2.performClick()
        assertEquals(ActLogin::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)

        val context = RuntimeEnvironment.getApplication()
        assertTrue(SharePreference.getBooleanPref(context, SharePreference.isTutorial))
        // Only checks that ActLogin can be created and set up once the tutorial flag is stored.
        Robolectric.buildActivity(ActLogin::class.java).setup()
    }

    @Test
    fun offlineSplashShowsTheNoInternetDialogAndGoesNowhere() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A null active network makes the device look offline. The 5-second idle outlasts the
        // splash delay, and no activity may be started.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(ActSplashScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.no_internet), dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
