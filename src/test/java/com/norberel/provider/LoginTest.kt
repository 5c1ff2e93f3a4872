/*
 * Checks the login screen, the forgot-password flow and the support call link against the test
 * backend, reading results from SharePreference, toasts, dialogs and started intents. logIn fills
 * both fields, taps the button and calls settle(), so each attempt's outcome is in place before
 * the next assertion. freshLogin presets the tutorial flag and the English language before opening
 * ActLogin. Tests check both the stored session (isLogin, userId) and whether an activity was
 * started, because a failed login must leave both untouched.
 */
package com.norberel.provider

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.norberel.provider.activity.ActForgotPassword
import com.norberel.provider.activity.ActLogin
import com.norberel.provider.activity.ActMain
import com.norberel.provider.activity.ActSplashScreen
import com.norberel.provider.utils.SharePreference
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * Extension on ActLogin, so the tests read as a sequence of login attempts on one screen.
     */
    private fun ActLogin.logIn(email: String, password: String) {
        findViewById<EditText>(R.id.edEmail).setText(email)
        findViewById<EditText>(R.id.edtPassword).setText(password)
        findViewById<android.view.View>(R.id.iv_login).performClick()
        settle()
    }

    private fun freshLogin(): ActLogin {
        SharePreference.setBooleanPref(app, SharePreference.isTutorial, true)
        SharePreference.setStringPref(app, SharePreference.SELECTED_LANGUAGE, "en")
        return open(ActLogin::class.java)
    }

    /**
     * The mixed-case email must still log in and store user id 1. A new splash, after its 3-second
     * delay on the main looper, must then go straight to ActMain, and the assertNull confirms it
     * started only that one activity.
     */
    @Test
    fun theRightPasswordStoresTheLoginOpensMainAndTheNextStartSkipsLogin() {
        val login = freshLogin()
        login.logIn("Provider@Example.com", "secret123")
        assertTrue(SharePreference.getBooleanPref(app, SharePreference.isLogin))
        assertEquals("1", SharePreference.getStringPref(app, SharePreference.userId))
        follow(login, ActMain::class.java)

        val splash = open(ActSplashScreen::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(ActMain::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    /**
     * The check order is fixed. Empty fields fail first with validation_all, an address without @
     * fails the email check before the empty password is noticed, and a valid email with no
     * password falls back to validation_all.
     */
    @Test
    fun loginChecksRunInOrderAndAWrongPasswordShowsTheServersRefusal() {
        val login = freshLogin()
        login.logIn("", "")
        assertEquals(login.getString(R.string.validation_all), ShadowToast.getTextOfLatestToast())
        login.logIn("provider.example.com", "")
        assertEquals(login.getString(R.string.validation_valid_email), ShadowToast.getTextOfLatestToast())
        login.logIn("provider@example.com", "")
        assertEquals(login.getString(R.string.validation_all), ShadowToast.getTextOfLatestToast())
        login.logIn("provider@example.com", "wrong")
        assertEquals("The email or password is wrong.", ShadowToast.getTextOfLatestToast())
        // A wrong password shows the server's own text as a toast, whereas a gateway failure shows
        // error_msg in a dialog and leaves no session and no started activity.
        gatewayFails("api/provider/login")
        login.logIn("provider@example.com", "secret123")
        assertEquals(login.getString(R.string.error_msg), dialogMessage())
        assertFalse(SharePreference.getBooleanPref(app, SharePreference.isLogin))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /**
     * An unknown address gets the server's refusal in a dialog. A known one gets a message whose
     * last word is the new password; after that the old secret123 must no longer log in and the
     * extracted password must.
     */
    @Test
    fun forgotPasswordRefusesAnUnknownEmailAndResetsAKnownOne() {
        val login = freshLogin()
        login.findViewById<android.view.View>(R.id.tvForgetPassword).performClick()
        val forgot = follow(login, ActForgotPassword::class.java)
        forgot.findViewById<EditText>(R.id.edEmail).setText("nobody@example.com")
        forgot.findViewById<android.view.View>(R.id.ivLogin).performClick()
        settle()
        assertEquals("No account has that email.", dialogMessage())

        val again = open(ActForgotPassword::class.java)
        again.findViewById<EditText>(R.id.edEmail).setText("provider@example.com")
        again.findViewById<android.view.View>(R.id.ivLogin).performClick()
        settle()
        val message = dialogMessage()!!
        // substringAfterLast(' ') takes the text after the final space, e.g. "…reset. Your new
        // password is abc123" gives abc123. The assertion carries the full message so it is shown
        // if the prefix check fails.
        val password = message.substringAfterLast(' ')
        assertTrue(message, message.startsWith("Your password was reset."))

        val next = freshLogin()
        next.logIn("provider@example.com", "secret123")
        assertFalse(SharePreference.getBooleanPref(app, SharePreference.isLogin))
        next.logIn("provider@example.com", password)
        assertTrue(SharePreference.getBooleanPref(app, SharePreference.isLogin))
    }

    /**
     * The support link must start ACTION_DIAL with data tel: followed by the calling_no string;
     * ACTION_DIAL only opens the dialer and places no call.
     */
    @Test
    fun callSupportOpensTheDialerWithTheSupportNumber() {
        val forgot = open(ActForgotPassword::class.java)
        forgot.findViewById<android.view.View>(R.id.tvSignupp).performClick()
        val dial = shadowOf(forgot).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + forgot.getString(R.string.calling_no), dial.data.toString())
    }
}
