/*
 * Robolectric tests of the booking screens (dashboard, calendar, history tabs, notifications and
 * booking details) for a logged-in provider, run against the shared test backend that AppTest
 * resets before each test. Each test stores a session with loggedIn before opening a screen,
 * because the screens read the stored user id, currency and language as they load. It then opens
 * activities through open or follow, which wait until the loading indicator is gone. It checks the
 * shown views, the intents the app started, and the backend's stored bookings after an action.
 */
package com.norberel.provider

import android.view.View
import android.widget.CalendarView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norberel.provider.activity.ActBookingDetails
import com.norberel.provider.activity.ActMain
import com.norberel.provider.activity.ActMyAvailability
import com.norberel.provider.activity.ActNotification
import com.norberel.provider.backend.Backend
import com.norberel.provider.utils.SharePreference
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class BookingsTest : AppTest() {

    /**
     * The booking id travels as text under "bookingID". Since open waits for loading to end, the
     * returned screen already shows the server's reply.
     */
    private fun details(id: Int): ActBookingDetails =
        open(ActBookingDetails::class.java, android.content.Intent(app, ActBookingDetails::class.java).putExtra("bookingID", id.toString()))

    /**
     * Reads the booking as the backend now stores it, so actions are checked on the server side.
     * first throws if no booking has that id.
     */
    private fun booking(id: Int) = backend.bookings.first { it.id == id }

    /**
     * isShown is true only when this view and all its ancestors are visible and attached, so a
     * view inside a hidden parent counts as hidden.
     */
    private fun View.visible() = isShown

    @Test
    fun dashboardShowsTheCountsAndBookingsInTheServersCurrencyAndARowOpensItsDetails() {
        loggedIn()
        val main = open(ActMain::class.java)
        // These counts come from the backend's seed for provider 1: 14 bookings, 2 cancelled, 12
        // services and 3 handymen.
        assertEquals("14", main.text(R.id.tv_totalbookingcount))
        assertEquals("2", main.text(R.id.tv_cancelbookingcount))
        assertEquals("12", main.text(R.id.tv_totalservicecount))
        assertEquals("3", main.text(R.id.tv_totalhandymancount))
        val list = main.findViewById<RecyclerView>(R.id.rvhomepageservices)
        assertEquals(14, list.adapter!!.itemCount)
        val first = list.row(0)
        assertTrue(first.findViewById<android.widget.TextView>(R.id.tvServicesPrice).text.startsWith("$"))
        // Each row is fetched through row, which scrolls it into view first, because a
        // RecyclerView binds only the rows on screen and findViewHolderForAdapterPosition gives
        // null for the others.
        val hourly = (0 until 14).map { list.row(it) }
            .filter { it.findViewById<android.widget.TextView>(R.id.tvServicesName).text == "Window washing" }
        // Both bookings of the hourly service put the "$" that loggedIn stored before the amount
        // (position "left") and end with "/hr".
        assertEquals(listOf("$25.00/hr", "$25.00/hr"), hourly.map { it.findViewById<android.widget.TextView>(R.id.tvServicesPrice).text.toString() })
        first.click()
        // The first row carries booking 1014's id as a text extra, the same key that details uses.
        assertEquals("1014", shadowOf(main).nextStartedActivity.getStringExtra("bookingID"))
    }

    @Test
    fun dashboardOfAProviderWithoutBookingsShowsTheNoDataView() {
        // Provider 2 has no bookings in the seed, so the list gives way to the no-data view and
        // the total is "0".
        loggedIn("2")
        val main = open(ActMain::class.java)
        assertTrue(main.findViewById<View>(R.id.tvNoDataFound).visible())
        assertEquals("0", main.text(R.id.tv_totalbookingcount))
    }

    @Test
    fun calendarListsTodaysBookingsThenThoseOfThePickedDate() {
        loggedIn()
        val main = open(ActMain::class.java)
        main.findViewById<View>(R.id.iv_Calendar).click()
        val screen = follow(main, ActMyAvailability::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvAvailabilityServices)
        // Three of provider 1's bookings fall on today's date.
        assertEquals(3, list.adapter!!.itemCount)

        // The picked dates are counted from today, so the test does not depend on the day it runs.
        val day = LocalDate.now().plusDays(1)
        pick(screen, day)
        assertEquals(2, list.adapter!!.itemCount)
        list.row(0).click()
        assertEquals(ActBookingDetails::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        pick(screen, LocalDate.now().plusDays(30))
        assertTrue(screen.findViewById<View>(R.id.tvNoDataFound).visible())

        // Back from a booking, the list is reloaded for the day that the calendar shows.
        val again = Robolectric.buildActivity(ActMyAvailability::class.java).setup()
        settle()
        pick(again.get(), day)
        again.pause().resume()
        settle()
        assertEquals(2, again.get().findViewById<RecyclerView>(R.id.rvAvailabilityServices).adapter!!.itemCount)
    }

    /**
     * Calls the screen's own date listener, found through CalendarView's private delegate, as a
     * tap on a day would. Setting a date from code is not relied on to reach that listener.
     */
    private fun pick(screen: ActMyAvailability, day: LocalDate) {
        val calendar = screen.findViewById<CalendarView>(R.id.calenderView)
        val delegate = ReflectionHelpers.getField<Any>(calendar, "mDelegate")
        val listener = ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(delegate, "mOnDateChangeListener")
        // The listener takes a zero-based month, so December (monthValue 12) is passed as 11.
        listener.onSelectedDayChange(calendar, day.year, day.monthValue - 1, day.dayOfMonth)
        settle()
    }

    @Test
    fun historyTabsShowOnlyTheirStatusAndTheEndOfTheListLoadsTheNextPage() {
        loggedIn()
        val main = open(ActMain::class.java)
        main.findViewById<View>(R.id.menu_docu).click()
        val list = main.findViewById<RecyclerView>(R.id.rvMyBooking)
        // The Accepted tab has no label to check, so null skips the status text for it. The other
        // tabs must show their own status on the first row.
        for ((tab, count, label) in listOf(
            Triple(R.id.tvPending, 5, R.string.pending), Triple(R.id.tvAccepted, 4, null),
            Triple(R.id.tvcompleted, 3, R.string.completed), Triple(R.id.tvCancelled, 2, R.string.cancel),
        )) {
            main.findViewById<View>(tab).click()
            assertEquals(count, list.adapter!!.itemCount)
            if (label != null) assertEquals(main.getString(label), list.row(0).findViewById<android.widget.TextView>(R.id.tvOrderStatus).text)
        }
        main.findViewById<View>(R.id.tv_viewall).click()
        // View all shows the first page of 10; scrolling to the end loads the second page, giving
        // all 14.
        assertEquals(10, list.adapter!!.itemCount)
        list.scrollToEnd()
        assertEquals(14, list.adapter!!.itemCount)
        list.row(0).click()
        assertEquals("1014", shadowOf(main).nextStartedActivity.getStringExtra("bookingID"))
    }

    @Test
    fun notificationsArePagedAndARowOpensItsBooking() {
        loggedIn()
        val main = open(ActMain::class.java)
        main.findViewById<View>(R.id.ivnotification).click()
        val screen = follow(main, ActNotification::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvNotification)
        assertEquals(10, list.adapter!!.itemCount)
        list.scrollToEnd()
        assertEquals(14, list.adapter!!.itemCount)
        // The click goes to the inner llNotification layout, which is where the row reacts, not to
        // the row's root view.
        list.row(0).findViewById<View>(R.id.llNotification).performClick()
        assertEquals("1014", shadowOf(screen).nextStartedActivity.getStringExtra("bookingID"))
    }

    @Test
    fun detailsShowTheBookingAndTheButtonsItsStatusAllows() {
        loggedIn()
        val pending = details(1003)
        assertEquals("Carpet cleaning", pending.text(R.id.tvServicesName))
        // The label and the id are joined with two spaces, and the test expects that exact text.
        assertEquals("Order ID :  #1003", pending.text(R.id.tvBookingId))
        assertEquals(pending.getString(R.string.pending), pending.text(R.id.tvServicesStatusDesc))
        // A pending booking shows the accept and reject buttons, with accept labelled acceptr.
        assertTrue(pending.findViewById<View>(R.id.clbuttons).visible())
        assertEquals(pending.getString(R.string.acceptr), pending.text(R.id.btnAccept))
        assertTrue(pending.text(R.id.tvTotalPrice).startsWith("$"))

        val assigned = details(1007)
        assertEquals(pending.getString(R.string.accept), assigned.text(R.id.tvServicesStatusDesc))
        // Once a handyman is assigned (1007), the buttons are hidden and his name is shown.
        assertTrue(!assigned.findViewById<View>(R.id.clbuttons).visible())
        assertEquals("Hank Hammer", assigned.text(R.id.tvProviderName))

        val declined = details(1008)
        assertEquals(pending.getString(R.string.handymancancel), declined.text(R.id.tvServicesStatusDesc))
        // When the handyman declined (1008), the buttons come back so that the booking can be
        // handled again, and his note is shown.
        assertTrue(declined.findViewById<View>(R.id.clbuttons).visible())
        assertEquals("I am away that day", declined.text(R.id.tvHandymanNotes))

        val mine = details(1006)
        // 1006 is already accepted by the provider, so the same button now offers to complete it.
        assertEquals(pending.getString(R.string.complete), mine.text(R.id.btnAccept))

        val cancelled = details(1013)
        assertTrue(!cancelled.findViewById<View>(R.id.clbuttons).visible())
        assertEquals("Customer asked to cancel", cancelled.text(R.id.tvProviderNotes))
    }

    @Test
    fun acceptingToDoItMyselfAssignsMeAndReturnsToMain() {
        loggedIn()
        val screen = details(1001)
        screen.findViewById<View>(R.id.btnAccept).performClick()
        dialogView<View>(R.id.tvwork).click()
        assertEquals("Booking #1001 was accepted.", toast())
        assertEquals(ActMain::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Doing the work myself sets status "2" and makes the provider's own id "1" the handyman.
        assertEquals("2", booking(1001).status)
        assertEquals("1", booking(1001).handymanId)
        // A freshly opened details screen reads the changed booking back from the server.
        assertEquals(screen.getString(R.string.complete), details(1001).text(R.id.btnAccept))
    }

    @Test
    fun acceptingAndAssigningAHandymanFromTheList() {
        loggedIn()
        val screen = details(1002)
        screen.findViewById<View>(R.id.btnAccept).performClick()
        dialogView<View>(R.id.tvassign).performClick()
        val handymen = dialogView<RecyclerView>(R.id.rvHandyman)
        assertEquals(3, handymen.adapter!!.itemCount)
        // The second handyman in the list has id 12.
        handymen.row(1).click()
        assertEquals("12", booking(1002).handymanId)
        assertEquals("Wendy Wrench", details(1002).text(R.id.tvProviderName))
        assertEquals(ActMain::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun rejectingRefusesAnEmptyReasonAndSendsAGivenOne() {
        loggedIn()
        val screen = details(1004)
        screen.findViewById<View>(R.id.btnReject).performClick()
        dialogView<EditText>(R.id.edReason).setText("   ")
        // A reason of only spaces is refused with a toast, and the booking keeps status "1".
        dialogView<View>(R.id.btnSubmit).click()
        assertEquals("Please specify reason", toast())
        assertEquals("1", booking(1004).status)

        dialogView<EditText>(R.id.edReason).setText("Fully booked")
        dialogView<View>(R.id.btnSubmit).click()
        assertEquals("Booking #1004 was cancelled.", toast())
        assertEquals("4", booking(1004).status)
        assertEquals("Fully booked", details(1004).text(R.id.tvProviderNotes))
        // The rejected booking counts as cancelled on the dashboard, which raises the count from 2
        // to 3.
        assertEquals("3", open(ActMain::class.java).text(R.id.tv_cancelbookingcount))
    }

    @Test
    fun markingMyAcceptedBookingCompleteMovesItToCompletedEverywhere() {
        loggedIn()
        val screen = details(1006)
        screen.findViewById<View>(R.id.btnAccept).click()
        assertEquals("Booking #1006 was completed.", toast())
        assertEquals(ActMain::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(screen.getString(R.string.completed), details(1006).text(R.id.tvServicesStatusDesc))

        val main = open(ActMain::class.java)
        main.findViewById<View>(R.id.menu_docu).click()
        main.findViewById<View>(R.id.tvcompleted).click()
        // The completed tab grows from 3 to 4 with booking 1006.
        assertEquals(4, main.findViewById<RecyclerView>(R.id.rvMyBooking).adapter!!.itemCount)
    }

    @Test
    fun anOddReplyOrAFailingGatewayEndsTheLoadingWithAMessage() {
        loggedIn()
        // Each route is paired with the action that loads it, and the helper checks an odd status
        // and then a failing gateway for each.
        endsItsLoadingWithAMessage(
            "api/provider/dashboard" to { open(ActMain::class.java) },
            "api/provider/bookinghistory" to { open(ActMain::class.java).findViewById<View>(R.id.menu_docu).click() },
            "api/provider/bookingdetails" to { details(1003) },
            "api/provider/notificationlist" to { open(ActNotification::class.java) },
            "api/provider/datewisebookings" to { open(ActMyAvailability::class.java) },
        )
    }

    @Test
    fun aBookingActionThatMeetsAFailingGatewaySaysSo() {
        loggedIn()
        gatewayFails("api/provider/bookingaction")
        details(1006).findViewById<View>(R.id.btnAccept).click()
        // The 502 body is not JSON, so the generic error message is shown instead of the server's.
        assertEquals(app.getString(R.string.error_msg), dialogMessage())
        details(1004).findViewById<View>(R.id.btnReject).performClick()
        dialogView<EditText>(R.id.edReason).setText("Fully booked")
        dialogView<View>(R.id.btnSubmit).click()
        assertEquals(app.getString(R.string.error_msg), dialogMessage())
        // The failed reject leaves the stored status unchanged.
        assertEquals("1", booking(1004).status)
    }

    @Test
    fun detailsPutTheCurrencyAfterEveryAmountWhenTheServerSaysRight() {
        loggedIn()
        // Set after loggedIn, so the later value "right" wins and every amount is followed by the
        // symbol.
        SharePreference.setStringPref(app, SharePreference.currencyPosition, "right")
        val screen = details(1003)
        assertEquals("30.00$", screen.text(R.id.tvServicesRatePrice))
        assertEquals("1.50$", screen.text(R.id.tvGstPrice))
        assertEquals("1.50$", screen.text(R.id.tvPstPrice))
    }

    @Test
    fun scrollingOnWhileTheNextPageLoadsShowsEachBookingAndNotificationOnce() {
        loggedIn()
        val seeded = backend.bookings.toList()
        // Adds 40 bookings with ids 2000 to 2039, each copied from seeded booking i modulo the
        // seed size (i = 15 copies seeded[1]), plus a notification for each. With the 14 seeded
        // rows, each list totals 54.
        repeat(40) { i ->
            val b = seeded[i % seeded.size]
            backend.bookings += Backend.Booking(2000 + i, 1, b.service, b.user, b.date, b.time, b.paymentType, null, b.status)
            backend.notifications += Backend.Notification(1, 2000 + i, b.status, b.date)
        }
        val main = open(ActMain::class.java)
        main.findViewById<View>(R.id.menu_docu).click()
        main.findViewById<View>(R.id.tv_viewall).click()
        // 54 rows means that no page was lost or added twice while its reply was slow and the list
        // kept scrolling.
        assertEquals(54, main.findViewById<RecyclerView>(R.id.rvMyBooking).scrollOnWhileTheNextPageLoads("api/provider/bookinghistory"))
        val notifications = open(ActNotification::class.java).findViewById<RecyclerView>(R.id.rvNotification)
        assertEquals(54, notifications.scrollOnWhileTheNextPageLoads("api/provider/notificationlist"))
    }
}
