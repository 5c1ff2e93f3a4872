/*
 * Runs the provider app's push handling from message to screen. Each test logs in and hands the
 * messaging service a message built the way Firebase delivers one. It then reads the notification
 * the service posted from Robolectric's shadow of the NotificationManager and replays the intent
 * that a tap would send. Booking and chat pushes are opened through the splash screen, which must
 * forward to the target screen. Another action must name the main screen, and a data-only push
 * must post nothing.
 */
package com.norberel.provider

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.norberel.provider.activity.ActBookingDetails
import com.norberel.provider.activity.ActChating
import com.norberel.provider.activity.ActMain
import com.norberel.provider.activity.ActSplashScreen
import com.norberel.provider.backservices.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    /**
     * A getter, so every read takes a fresh shadow of the system NotificationManager and sees what
     * the service has posted by then.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * This is a chat push (action "1") for room 2. In the backend seed that room belongs to
     * customer 102 and holds two messages, so the chat tests expect two rows.
     */
    private val chatFromRoom2 = mapOf("action" to "1", "room_id" to "2", "user_id" to "102", "provider_id" to "1", "send_by_id" to "102")

    /** Hands the service a message the way Firebase would, and returns the intent its notification's tap sends. */
    private fun push(title: String?, data: Map<String, String>): Intent? {
        val bundle = Bundle()
        if (title != null) {
            // RemoteMessage reads a notification payload from the gcm.n.* keys. With no title they
            // are left out and the message is data-only.
            bundle.putString("gcm.n.e", "1")
            bundle.putString("gcm.n.title", title)
            bundle.putString("gcm.n.body", "$title body")
        }
        data.forEach { (k, v) -> bundle.putString(k, v) }
        // A fresh service instance, created through its lifecycle, is given the message directly.
        Robolectric.buildService(FirebaseMessaging::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        // If nothing was posted, the helper returns null, so callers that expect a notification
        // add !!. The two-push test relies on the last entry being the latest push's notification.
        val posted = notifications.allNotifications.lastOrNull() ?: return null
        assertEquals(title, shadowOf(posted).contentTitle)
        // This is the intent inside the notification's PendingIntent, the one a tap would launch.
        return shadowOf(posted.contentIntent).savedIntent
    }

    @Test
    fun aBookingPushOpensThatBookingThroughTheSplash() {
        loggedIn()
        val tap = push("Booking accepted", mapOf("action" to "0", "booking_id" to "1002"))!!
        val splash = open(ActSplashScreen::class.java, tap)
        val details = follow(splash, ActBookingDetails::class.java)
        // The expected text keeps the screen's format, which has two spaces after the colon.
        assertEquals("Order ID :  #1002", details.text(R.id.tvBookingId))
    }

    @Test
    fun aChatPushOpensThatConversation() {
        loggedIn()
        val tap = push("New message", chatFromRoom2)!!
        val splash = open(ActSplashScreen::class.java, tap)
        val chat = follow(splash, ActChating::class.java)
        assertEquals(2, chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvChating).adapter!!.itemCount)
    }

    @Test
    fun aSecondPushBeforeATapOpensTheSecondOnesTarget() {
        loggedIn()
        // Only the second push's intent is followed, and it must lead to the chat, not to booking
        // 1004.
        push("Booking update", mapOf("action" to "0", "booking_id" to "1004"))
        val tap = push("Chat from Omar", chatFromRoom2)!!
        val chat = follow(open(ActSplashScreen::class.java, tap), ActChating::class.java)
        assertEquals(2, chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvChating).adapter!!.itemCount)
    }

    @Test
    fun anyOtherPushOpensTheMainScreen() {
        loggedIn()
        val tap = push("News", mapOf("action" to "7"))!!
        // Action "7" is neither the booking nor the chat action, and its intent targets ActMain
        // directly, with no splash in between.
        assertEquals(ActMain::class.java.name, tap.component!!.className)
        open(ActMain::class.java, tap).findViewById<View>(R.id.FramFragment)
    }

    @Test
    fun aDataOnlyPushShowsNothing() {
        loggedIn()
        // This carries the same data as the booking test but no notification keys.
        push(null, mapOf("action" to "0", "booking_id" to "1002"))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
