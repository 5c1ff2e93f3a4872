/*
 * Covers the profile tab, edit profile, time slots, change password, language and layout settings,
 * the about and privacy pages, and log out, all against the test backend's providers list.
 * profileTab opens ActMain and taps the profile tab, which several tests rely on to run the tab's
 * load before they check anything. Form tests set fields and tap save. They then read a toast, a
 * dialog message or the backend's stored provider, so a passing test shows both what the user sees
 * and what reached the server. Failures are injected per route with gatewayFails or
 * backend.answers and cleared before the next step.
 */
package com.norberel.provider

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norberel.provider.activity.ActAboutUs
import com.norberel.provider.activity.ActChangePassword
import com.norberel.provider.activity.ActEditProfile
import com.norberel.provider.activity.ActLogin
import com.norberel.provider.activity.ActMain
import com.norberel.provider.activity.ActManageTime
import com.norberel.provider.activity.ActSettings
import com.norberel.provider.activity.ActSplashScreen
import com.norberel.provider.utils.SharePreference
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    private fun profileTab(): ActMain {
        val main = open(ActMain::class.java)
        main.findViewById<View>(R.id.menu_profile).click()
        return main
    }

    /**
     * The name and email come from the profile reply; the photo is checked through the userProfile
     * preference, which must end in images/provider1.png.
     */
    @Test
    fun theProfileTabShowsTheProvidersNameEmailAndPhoto() {
        loggedIn()
        val main = profileTab()
        assertEquals("Pat Provider", main.text(R.id.tvUserApp))
        assertEquals("provider@example.com", main.text(R.id.tvUserEmail))
        assertTrue(SharePreference.getStringPref(app, SharePreference.userProfile)!!.endsWith("images/provider1.png"))
    }

    /**
     * loggedIn takes the user id to use: x is refused by the server, and its message must appear
     * in a dialog.
     */
    @Test
    fun aRefusedProfileShowsItsMessageAndAnEndedSessionLogsOut() {
        loggedIn("x")
        profileTab()
        assertEquals("Unknown account.", dialogMessage())

        // With id 99, the tab must end the session, clearing isLogin and starting ActLogin.
        loggedIn("99")
        val main = profileTab()
        assertFalse(SharePreference.getBooleanPref(app, SharePreference.isLogin))
        assertEquals(ActLogin::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * An empty name is refused with a toast. After a photo is picked and a new name entered,
     * saving must store the name and an image path starting with upload, and a fresh profile tab
     * must show the new name.
     */
    @Test
    fun editProfileSavesANewNameAndPhotoAndTheProfileTabShowsThem() {
        loggedIn()
        val main = profileTab()
        main.findViewById<View>(R.id.tvEditProfile).click()
        val form = follow(main, ActEditProfile::class.java)
        assertEquals("provider@example.com", form.findViewById<EditText>(R.id.edtEmail).text.toString())
        assertEquals(7, form.findViewById<RecyclerView>(R.id.rvTiming).adapter!!.itemCount)
        form.findViewById<EditText>(R.id.edtName).setText("")
        form.findViewById<View>(R.id.btnsave).click()
        assertEquals(form.getString(R.string.validation_all), toast())

        pickImageFor(form, R.id.ivGellary)
        form.findViewById<EditText>(R.id.edtName).setText("Pat Smith")
        form.findViewById<View>(R.id.btnsave).click()
        waitUntil("the saved profile") { backend.providers[0].name == "Pat Smith" }
        assertTrue(backend.providers[0].image.startsWith("upload"))
        assertEquals("Pat Smith", profileTab().text(R.id.tvUserApp))
    }

    /**
     * Returns the tvMessage texts of dialogs shown after the first count that are still showing;
     * dialogs without that view are skipped by mapNotNull. Passing the size taken before a tap
     * isolates what that tap produced, e.g. with 4 earlier dialogs only the fifth onward is read.
     */
    private fun messagesSince(count: Int) = ShadowDialog.getShownDialogs().drop(count)
        .filter { it.isShowing }.mapNotNull { it.findViewById<TextView>(R.id.tvMessage)?.text?.toString() }

    /**
     * Runs for both screens that save through api/provider/editprofile. A status 0 reply must show
     * exactly its message, and a gateway failure must show error_msg. A third save, with the
     * overrides cleared, must still upload the photo picked before the first attempt.
     */
    @Test
    fun aRefusedOrFailedSaveSaysSoAndKeepsThePickedPhotoForTheNextSave() {
        loggedIn()
        for (screen in listOf(ActEditProfile::class.java, ActManageTime::class.java)) {
            val form = open(screen)
            pickImageFor(form, R.id.ivGellary)
            backend.answers["api/provider/editprofile"] = { MockResponse().setBody("""{"status":"0","message":"Saving is paused."}""") }
            val shown = ShadowDialog.getShownDialogs().size
            form.findViewById<View>(R.id.btnsave).click()
            // Comparing with a one-element list also checks that the refusal produced a single
            // message.
            assertEquals(listOf("Saving is paused."), messagesSince(shown))
            gatewayFails("api/provider/editprofile")
            form.findViewById<View>(R.id.btnsave).click()
            assertEquals(app.getString(R.string.error_msg), dialogMessage())
            backend.answers.clear()
            form.findViewById<View>(R.id.btnsave).click()
            waitUntil("the saved photo") { backend.providers[0].image.startsWith("upload") }
            // Reset before the next screen, because otherwise its image check could already hold
            // from this save.
            backend.reset()
        }
    }

    /**
     * Monday's start is set to 07:30 through the TimePickerDialog, and row 1 is closed by
     * selecting spinner item 0. After save, reopening the screen must show 07:30 AM on row 0 and
     * the closed string on row 1.
     */
    @Test
    fun manageTimeSlotsSavesPickedTimesAndClosedDays() {
        loggedIn()
        val screen = open(ActManageTime::class.java)
        val rows = screen.findViewById<RecyclerView>(R.id.rv_timing)
        val monday = rows.row(0)
        assertEquals("Monday", monday.findViewById<TextView>(R.id.day).text)
        monday.findViewById<View>(R.id.etstarttime).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // updateTime takes the hour in 24-hour form; the row shows it as 07:30 AM.
        picker.updateTime(7, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("07:30 AM", monday.findViewById<TextView>(R.id.etstarttime).text)
        rows.row(1).findViewById<Spinner>(R.id.spinner).setSelection(0)
        settle()
        // Closing a day is stored on its own before any save tap, seen as is_always_close equal to
        // 1.0 on timing 1.
        waitUntil("the closed day") { backend.providers[0].timings[1]["is_always_close"] == 1.0 }
        screen.findViewById<View>(R.id.btnsave).click()
        waitUntil("the saved times") { backend.providers[0].timings[0]["open_time"] == "07:30 AM" }

        val again = open(ActManageTime::class.java).findViewById<RecyclerView>(R.id.rv_timing)
        assertEquals("07:30 AM", again.row(0).findViewById<TextView>(R.id.etstarttime).text)
        assertEquals(app.getString(R.string.closed), again.row(1).findViewById<TextView>(R.id.etstarttime).text)
    }

    /**
     * A new screen for every attempt, so no field or toast carries over from the previous one.
     */
    private fun changePassword(old: String, new: String, confirm: String): ActChangePassword {
        val screen = open(ActChangePassword::class.java)
        screen.findViewById<EditText>(R.id.edOldPass).setText(old)
        screen.findViewById<EditText>(R.id.edNewPassword).setText(new)
        screen.findViewById<EditText>(R.id.edConfirmPassword).setText(confirm)
        screen.findViewById<View>(R.id.btnreset).click()
        return screen
    }

    /**
     * The table fixes the validation order: old password, missing new password, too-short new
     * password, missing confirmation, then a mismatch. Each row keeps the earlier fields valid so
     * only the next check can fire.
     */
    @Test
    fun changePasswordChecksInOrderThenOnlyTheNewPasswordLogsIn() {
        loggedIn()
        val settings = open(ActSettings::class.java)
        settings.findViewById<View>(R.id.cl_changepassword).performClick()
        assertEquals(ActChangePassword::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        for ((fields, message) in listOf(
            Triple("", "", "") to R.string.validation_oldpassword,
            Triple("secret123", "", "") to R.string.validation_password,
            Triple("secret123", "short", "") to R.string.validation_valid_password,
            Triple("secret123", "longer123", "") to R.string.validation_cpassword,
            Triple("secret123", "longer123", "longer124") to R.string.validation_valid_cpassword,
        )) {
            changePassword(fields.first, fields.second, fields.third)
            assertEquals(app.getString(message), toast())
        }
        // After validation passes, a gateway failure gives error_msg and a wrong old password
        // gives the server's toast. Only the correct old password changes the stored password to
        // longer123.
        gatewayFails("api/provider/changepassword")
        changePassword("secret123", "longer123", "longer123")
        assertEquals(app.getString(R.string.error_msg), dialogMessage())
        backend.answers.clear()
        changePassword("wrong-old", "longer123", "longer123")
        assertEquals("The old password is wrong.", toast())
        changePassword("secret123", "longer123", "longer123")
        assertEquals("Your password was changed.", dialogMessage())
        assertEquals("longer123", backend.providers[0].password)
    }

    /**
     * Selecting spinner item 1 must store ar and restart through the splash.
     */
    @Test
    fun choosingArabicRestartsThroughTheSplashAndTheAppRunsRightToLeftAndSendsIt() {
        loggedIn()
        val settings = open(ActSettings::class.java)
        settings.findViewById<Spinner>(R.id.spinner).setSelection(1)
        assertEquals("ar", SharePreference.getStringPref(app, SharePreference.SELECTED_LANGUAGE))
        assertEquals(ActSplashScreen::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        // Drains the requests the server has already received, so the next takeRequest returns one
        // sent by the new ActMain, which must lay out right to left and carry lang ar.
        while (backend.server.takeRequest(0, TimeUnit.SECONDS) != null) Unit
        val main = open(ActMain::class.java)
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
        assertEquals("ar", backend.server.takeRequest(1, TimeUnit.SECONDS)!!.getHeader("lang"))
    }

    /**
     * The layout dialog's tvRTL and tvLTR also switch the stored language between ar and en, and
     * the settings window's direction changes without reopening the screen.
     */
    @Test
    fun theLayoutDirectionChoicesApplyAtOnce() {
        loggedIn()
        val settings = open(ActSettings::class.java)
        settings.findViewById<View>(R.id.cl_changelayout).performClick()
        dialogView<View>(R.id.tvRTL).performClick()
        assertEquals("ar", SharePreference.getStringPref(app, SharePreference.SELECTED_LANGUAGE))
        assertEquals(View.LAYOUT_DIRECTION_RTL, settings.window.decorView.layoutDirection)
        dialogView<View>(R.id.tvLTR).performClick()
        assertEquals("en", SharePreference.getStringPref(app, SharePreference.SELECTED_LANGUAGE))
        assertEquals(View.LAYOUT_DIRECTION_LTR, settings.window.decorView.layoutDirection)
    }

    /**
     * Both rows open ActAboutUs. The title and the opening words of the text tell which page was
     * loaded, and the second start is read from main again.
     */
    @Test
    fun aboutUsAndPrivacyPolicyShowTheirPages() {
        loggedIn()
        val main = profileTab()
        main.findViewById<View>(R.id.cl_aboutus).performClick()
        val about = follow(main, ActAboutUs::class.java)
        assertEquals("About Us", about.text(R.id.tvTitle))
        assertTrue(about.text(R.id.tvAboutus).startsWith("We connect customers"))
        main.findViewById<View>(R.id.cl_privacypolicy).performClick()
        val privacy = follow(main, ActAboutUs::class.java)
        assertEquals("Privacy policy", privacy.text(R.id.tvTitle))
        assertTrue(privacy.text(R.id.tvAboutus).startsWith("We keep your name"))
    }

    /**
     * Each pair is a route and a way to open a screen that requests it; getprofile is paired with
     * three screens, so all three are checked.
     */
    @Test
    fun anOddReplyOrAFailingGatewayEndsTheLoadingWithAMessage() {
        loggedIn()
        endsItsLoadingWithAMessage(
            "api/provider/cmspages" to { open(ActAboutUs::class.java, Intent(app, ActAboutUs::class.java).putExtra("termsconditions", "about")) },
            "api/provider/getprofile" to { profileTab() },
            "api/provider/getprofile" to { open(ActEditProfile::class.java) },
            "api/provider/getprofile" to { open(ActManageTime::class.java) },
        )
    }

    /**
     * Cancel must keep the session and start nothing. tvLogout must clear isLogin, start ActLogin
     * and finish main, after which a new splash must go to login following its 3-second delay.
     */
    @Test
    fun logOutAsksFirstThenEndsTheSessionAndTheNextStartGoesToLogin() {
        loggedIn()
        val main = profileTab()
        main.findViewById<View>(R.id.cl_logout).performClick()
        dialogView<View>(R.id.tvCancel).performClick()
        assertTrue(SharePreference.getBooleanPref(app, SharePreference.isLogin))
        assertNull(shadowOf(main).peekNextStartedActivity())

        main.findViewById<View>(R.id.cl_logout).performClick()
        dialogView<View>(R.id.tvLogout).performClick()
        assertFalse(SharePreference.getBooleanPref(app, SharePreference.isLogin))
        val login = shadowOf(main).nextStartedActivity
        assertEquals(ActLogin::class.java.name, login.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK drops the existing task, so back cannot return to the logged-in
        // screens.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(main.isFinishing)

        val splash = open(ActSplashScreen::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(ActLogin::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
