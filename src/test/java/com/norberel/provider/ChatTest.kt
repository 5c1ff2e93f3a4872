/*
 * Drives the chat screens under Robolectric against the shared test backend. The tests cover
 * opening a customer's room from a booking, listing rooms in the chat tab, sending and receiving
 * in a conversation, and what failed requests do to a conversation and to the room list. Each test
 * starts from loggedIn(). It then checks the views alongside the backend's recorded rooms and
 * chats, so each assertion ties what the screen shows to what reached the server. Timed refreshes
 * are triggered by advancing the main looper with idleFor rather than waiting in real time, and
 * results that come back from a request are awaited with waitUntil.
 */
package com.norberel.provider

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norberel.provider.activity.ActBookingDetails
import com.norberel.provider.activity.ActChating
import com.norberel.provider.activity.ActMain
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTest() {

    /**
     * Opens room 1's conversation with customer 101 and provider 1, the same ids a chat-list row
     * hands over in the second test.
     */
    private fun conversation(room: String) = open(
        ActChating::class.java,
        Intent(app, ActChating::class.java).putExtra("room_id", room).putExtra("user_id", "101").putExtra("provider_id", "1"),
    )

    /**
     * Taps the chat icon twice on booking 1003. The first tap must create exactly one room for
     * customer 103 and pass its id; the second must reuse that room, which the final count of 1
     * checks.
     */
    @Test
    fun theChatIconOnABookingOpensTheRoomOfItsCustomerCreatingItTheFirstTime() {
        loggedIn()
        val screen = open(ActBookingDetails::class.java, Intent(app, ActBookingDetails::class.java).putExtra("bookingID", "1003"))
        screen.findViewById<View>(R.id.ivChat).click()
        // The activity starts only after a request returns, so the test waits for a queued intent
        // before taking it. nextStartedActivity consumes the intent, so the queue is empty again
        // when the second tap is checked.
        waitUntil("the room") { shadowOf(screen).peekNextStartedActivity() != null }
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ActChating::class.java.name, started.component!!.className)
        assertEquals("103", started.getStringExtra("user_id"))
        assertEquals("1", started.getStringExtra("provider_id"))
        // single fails on zero or several matching rooms, so this line also proves that the first
        // tap created exactly one room.
        val room = backend.rooms.single { it.userId == 103 }
        assertEquals(room.id.toString(), started.getStringExtra("room_id"))

        screen.findViewById<View>(R.id.ivChat).click()
        waitUntil("the room") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(room.id.toString(), shadowOf(screen).nextStartedActivity.getStringExtra("room_id"))
        assertEquals(1, backend.rooms.count { it.userId == 103 })
    }

    /**
     * The chat tab must list the two seeded rooms. Row 1 is checked for its name and last message,
     * and tapping it must hand over room 1 with customer id 101.
     */
    @Test
    fun theChatTabListsTheRoomsAndARowOpensItsConversation() {
        loggedIn()
        val main = open(ActMain::class.java)
        main.findViewById<View>(R.id.menu_chat).click()
        val list = main.findViewById<RecyclerView>(R.id.rvBooking)
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.row(1)
        assertEquals("Aisha Khan", row.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("Great, see you then.", row.findViewById<TextView>(R.id.tv_last_msg).text)
        row.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals("1", started.getStringExtra("room_id"))
        assertEquals("101", started.getStringExtra("user_id"))
    }

    /**
     * Room 1 starts with three messages: row 0 shows the customer's bubble (cc_friend) and row 1
     * the provider's own (cc_my).
     */
    @Test
    fun aConversationShowsBothSidesSendsAndPicksUpNewMessagesByItself() {
        loggedIn()
        val screen = conversation("1")
        val list = screen.findViewById<RecyclerView>(R.id.rvChating)
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(list.row(0).findViewById<View>(R.id.cc_friend).isShown)
        assertTrue(list.row(1).findViewById<View>(R.id.cc_my).isShown)
        assertEquals("Yes, from 9 AM.", list.row(1).findViewById<TextView>(R.id.messagec).text)

        screen.findViewById<EditText>(R.id.etMessage).setText("I will bring the tools.")
        screen.findViewById<View>(R.id.ivSend).click()
        // Sending must add a fourth row, record provider 1 as the sender of the backend's last
        // chat, and empty the input field.
        waitUntil("the sent message") { list.adapter!!.itemCount == 4 }
        assertEquals("I will bring the tools.", backend.chats.last().text)
        assertEquals("1", backend.chats.last().sendById)
        assertEquals("", screen.findViewById<EditText>(R.id.etMessage).text.toString())

        // A message added on the backend must appear with no tap. Advancing the looper 5 seconds
        // lets the timed refresh fire, and the awaited count of 5 is the three seeded messages,
        // the one sent and this one.
        backend.addMessage(1, "101", "Thank you!")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil("the refresh") { list.adapter!!.itemCount == 5 }
        assertEquals("Thank you!", list.row(4).findViewById<TextView>(R.id.message).text)
    }

    /**
     * A failed send must store nothing (room 1 keeps three chats), and a failed refresh must not
     * stop later ones. The final wait for a fourth row shows that polling resumed after both
     * failures.
     */
    @Test
    fun aFailedSendOrRefreshLeavesTheConversationRefreshing() {
        loggedIn()
        val screen = conversation("1")
        val list = screen.findViewById<RecyclerView>(R.id.rvChating)
        gatewayFails("api/addmessage")
        screen.findViewById<EditText>(R.id.etMessage).setText("Hello?")
        screen.findViewById<View>(R.id.ivSend).click()
        assertEquals(3, backend.chats.count { it.roomId == 1 })

        gatewayFails("api/chatrefresh")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Waits until the server has counted at least one request and the screen's isapidoing flag
        // is down again, so the failing answer has been used before the overrides are cleared.
        waitUntil("the failed refresh") { backend.server.requestCount > 0 && !screen.isapidoing }
        // Clearing the per-route answers lets the next timed refresh reach the backend's real
        // data.
        backend.answers.clear()
        backend.addMessage(1, "101", "Are you there?")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil("the refresh") { list.adapter!!.itemCount == 4 }
    }

    /**
     * Builds the activity through its controller so the test can pause and resume it, which
     * reloads the chat list. When that reload fails, the two old rows must be dropped rather than
     * stay tappable.
     */
    @Test
    fun aChatListThatFailsToReloadLeavesNoOldRowToTap() {
        loggedIn()
        val main = Robolectric.buildActivity(ActMain::class.java).setup()
        settle()
        main.get().findViewById<View>(R.id.menu_chat).click()
        val list = main.get().findViewById<RecyclerView>(R.id.rvBooking)
        assertEquals(2, list.childCount)
        gatewayFails("api/chatlist")
        main.pause().resume()
        settle()
        // The short idle lets queued main-thread work run before the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, list.childCount)
    }
}
