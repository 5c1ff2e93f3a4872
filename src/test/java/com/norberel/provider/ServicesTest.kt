/*
 * Tests the provider's service screens against the in-memory backend. They cover the paged service
 * list, the add and edit forms with their validation and image uploads, the details screen with
 * its paged gallery, image viewer and reviews, and deletion by long press. Expected numbers come
 * from the backend seed: provider 1 owns twelve services, service 1 has fourteen gallery images
 * and twelve reviews, and service 12 alone is unavailable. The last tests make routes fail, answer
 * late or lag behind scrolling. They check that screens end their loading, forms survive failures,
 * the selected category and duration type are kept, and no image is shown twice.
 */
package com.norberel.provider

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norberel.provider.activity.ActAddServices
import com.norberel.provider.activity.ActEditServices
import com.norberel.provider.activity.ActGalleryImage
import com.norberel.provider.activity.ActMyServices
import com.norberel.provider.activity.ActRatingsAndReviews
import com.norberel.provider.activity.ActServicesDetails
import com.norberel.provider.activity.ActServicesGallery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ServicesTest : AppTest() {

    private fun services() = open(ActMyServices::class.java)

    /**
     * The details screen takes the service id from the "serviceId" extra as text.
     */
    private fun details(id: String) =
        open(ActServicesDetails::class.java, Intent(app, ActServicesDetails::class.java).putExtra("serviceId", id))

    /**
     * Long-presses a row and picks an entry of the AlertDialog by index: 0 edits and 1 deletes, as
     * the long-press tests use them. It then settles before the caller asserts.
     */
    private fun longPress(list: RecyclerView, position: Int, choice: Int) {
        list.row(position).performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog.listView).performItemClick(choice)
        settle()
    }

    @Test
    fun myServicesListsThePagesOfServicesAndAnUnavailableOneOnlyToasts() {
        loggedIn()
        val screen = services()
        val list = screen.findViewById<RecyclerView>(R.id.rvServices)
        // The first page of the services route holds ten of provider 1's twelve seeded services.
        assertEquals(10, list.adapter!!.itemCount)
        // Row 1 is seed service 2. Its category is 2 (Plumbing) and its price is 20 + 1·5 = 25. It
        // is hourly because 1 % 3 == 1, hence the "/hr" suffix.
        val hourly = list.row(1)
        assertEquals("Window washing", hourly.findViewById<TextView>(R.id.tvServicesName).text)
        assertEquals("Plumbing", hourly.findViewById<TextView>(R.id.tvServicesDesc).text)
        assertEquals("$25.00/hr", hourly.findViewById<TextView>(R.id.tvServicesPrice).text)
        // Service 1's duration is 30 + 0·10, with duration type 1, Minutes.
        assertEquals("30 Minutes", list.row(0).findViewById<TextView>(R.id.tvServicesdetails).text)
        list.scrollToEnd()
        // Scrolling to the end loads page two, which holds the last two services.
        assertEquals(12, list.adapter!!.itemCount)
        // Row 11 is service 12, seeded with is_available 2, so a tap only toasts and opens
        // nothing.
        list.row(11).performClick()
        assertEquals("Service Inactive", toast())
        list.row(0).performClick()
        assertEquals("1", shadowOf(screen).nextStartedActivity.getStringExtra("serviceId"))
    }

    @Test
    fun addingAServiceWithItsImagesStoresItAndTheListShowsIt() {
        loggedIn()
        val list = services()
        list.findViewById<View>(R.id.tvadd).click()
        val form = follow(list, ActAddServices::class.java)
        // The seed has three categories and three duration types.
        assertEquals(3, form.findViewById<Spinner>(R.id.categoryspinner).adapter.count)
        val durations = form.findViewById<Spinner>(R.id.spinnerhourtype)
        assertEquals(3, durations.adapter.count)
        // The view drawn for position 0 is passed back to be reused for position 2, so the adapter
        // must rebind a recycled view rather than keep its old text.
        val recycled = durations.adapter.getDropDownView(2, durations.adapter.getDropDownView(0, null, durations), durations)
        assertEquals("Days", recycled.findViewById<TextView>(R.id.textitem).text)
        // Two images are picked: the main image and one gallery image. Only the gallery image
        // becomes a row of rv_imagelist.
        pickImageFor(form, R.id.ivserviceimage)
        pickImageFor(form, R.id.iv_add_gallery)
        assertEquals(1, form.findViewById<RecyclerView>(R.id.rv_imagelist).adapter!!.itemCount)
        form.findViewById<EditText>(R.id.edservicename).setText("Sofa cleaning")
        form.findViewById<EditText>(R.id.edprice).setText("55")
        form.findViewById<EditText>(R.id.eddiscount).setText("5")
        form.findViewById<EditText>(R.id.edduration).setText("45")
        // Position 1 of the duration types is id 2, Hours, which the saved service must carry.
        form.findViewById<Spinner>(R.id.spinnerhourtype).setSelection(1)
        form.findViewById<Spinner>(R.id.categoryspinner).setSelection(0)
        form.findViewById<View>(R.id.checkfeature).performClick()
        form.findViewById<View>(R.id.checkAproved).performClick()
        form.findViewById<View>(R.id.btnaddservice).click()
        assertTrue(form.isFinishing)

        // The backend gives a new service the highest id plus one and appends it, so the last
        // entry is the one just added.
        val added = backend.services.last()
        assertEquals("Sofa cleaning", added.name)
        assertEquals("45", added.duration)
        assertEquals(2, added.durationType)
        // No price-type radio was touched, so Fixed is what the form sends by default.
        assertEquals("Fixed", added.priceType)
        assertEquals(1, added.available)
        assertEquals(1, added.gallery.size)
        // The main image is uploaded with the save and stored under the name the service now
        // holds.
        assertTrue(backend.images.containsKey(added.image))

        val reloaded = services().findViewById<RecyclerView>(R.id.rvServices)
        reloaded.scrollToEnd()
        // With thirteen services, page two holds rows 10 to 12, and the new service is the last
        // row.
        assertEquals("Sofa cleaning", reloaded.row(12).findViewById<TextView>(R.id.tvServicesName).text)
    }

    @Test
    fun theFormChecksItsFieldsInOrderAndHourlyHidesTheDuration() {
        loggedIn()
        val form = open(ActAddServices::class.java)
        val save = form.findViewById<View>(R.id.btnaddservice)
        // Each save with a missing field toasts the first empty one, checked in the order name,
        // price, discount, and then the image.
        save.performClick()
        assertEquals("Enter Service name", toast())
        form.findViewById<EditText>(R.id.edservicename).setText("Sofa cleaning")
        save.performClick()
        assertEquals("Enter Price", toast())
        form.findViewById<EditText>(R.id.edprice).setText("55")
        save.performClick()
        assertEquals("Enter Discount", toast())

        // The hourly price type hides the duration field and layout2, and fixed shows the duration
        // again.
        form.findViewById<View>(R.id.radio_hourly).performClick()
        assertFalse(form.findViewById<View>(R.id.edduration).isShown)
        assertFalse(form.findViewById<View>(R.id.layout2).isShown)
        form.findViewById<View>(R.id.radio_fixed).performClick()
        assertTrue(form.findViewById<View>(R.id.edduration).isShown)
        form.findViewById<View>(R.id.radio_hourly).performClick()
        // A discount of "0" counts as filled in, so the next check is the image.
        form.findViewById<EditText>(R.id.eddiscount).setText("0")
        save.performClick()
        assertEquals("Select Service Image", toast())
        pickImageFor(form, R.id.ivserviceimage)
        // The radio chosen last was hourly, so the saved price type is Hourly.
        save.click()
        assertEquals("Hourly", backend.services.last().priceType)
    }

    @Test
    fun detailsShowTheService() {
        loggedIn()
        // Expected values come from seed service 1: Cleaning, 20.00 with "$" placed on the left,
        // and 30 Minutes.
        val screen = details("1")
        assertEquals("Deep cleaning", screen.text(R.id.tvServicesName))
        assertEquals("Cleaning", screen.text(R.id.tvServicesDesc))
        assertEquals("Deep cleaning done by an experienced professional.", screen.text(R.id.tvServicesdescription))
        assertEquals("$20.00", screen.text(R.id.tvServicesPrice))
        assertEquals("30 Minutes", screen.text(R.id.tv_duration))
        // Service 1's twelve reviews rate 5, 4.5, 4, 3.5 and 3 in turn, summing to 49.5. 49.5 / 12
        // = 4.125, which the backend formats with one decimal as 4.1.
        assertEquals("4.1", screen.text(R.id.tvRatePro))
    }

    @Test
    fun theGalleryIsPagedAndAnImageOpensTheViewerThatCountsThePages() {
        loggedIn()
        val screen = details("1")
        screen.findViewById<View>(R.id.cl_Gallery).click()
        val gallery = follow(screen, ActServicesGallery::class.java)
        val grid = gallery.findViewById<RecyclerView>(R.id.rvGallery)
        // The gallery route pages twelve at a time, so service 1's fourteen images arrive as 12,
        // then 2 more after scrolling.
        assertEquals(12, grid.adapter!!.itemCount)
        grid.scrollToEnd()
        assertEquals(14, grid.adapter!!.itemCount)
        grid.row(2).performClick()
        val viewer = follow(gallery, ActGalleryImage::class.java)
        // The viewer counts from 1, so position 2 shows 3/14 and position 5 shows 6/14.
        assertEquals("3/14", viewer.text(R.id.tvCount))
        val pager = viewer.findViewById<ViewPager>(R.id.pager)
        assertEquals(14, pager.adapter!!.count)
        pager.setCurrentItem(5, false)
        settle()
        assertEquals("6/14", viewer.text(R.id.tvCount))
    }

    @Test
    fun reviewsArePaged() {
        loggedIn()
        val screen = details("1")
        screen.findViewById<View>(R.id.cl_RattingandReviews).click()
        val reviews = follow(screen, ActRatingsAndReviews::class.java)
        val list = reviews.findViewById<RecyclerView>(R.id.rvRatingsReviews)
        assertEquals(10, list.adapter!!.itemCount)
        // Reviews come in seed order. The first one pairs user index 0 with comment index 0.
        assertEquals("Great work", list.row(0).findViewById<TextView>(R.id.tvreviewsdesc).text)
        assertEquals("Aisha Khan", list.row(0).findViewById<TextView>(R.id.tvreviewsname).text)
        list.scrollToEnd()
        assertEquals(12, list.adapter!!.itemCount)
    }

    @Test
    fun aLongPressEditsAServiceEvenAnUnavailableOne() {
        loggedIn()
        val screen = services()
        val list = screen.findViewById<RecyclerView>(R.id.rvServices)
        list.scrollToEnd()
        // After page two loads, row 11 is Gutter clearing (service 12), seeded unavailable, and
        // choice 0 still opens the edit form for it.
        longPress(list, 11, 0)
        val form = follow(screen, ActEditServices::class.java)
        assertEquals("Gutter clearing", form.findViewById<EditText>(R.id.edservicename).text.toString())
        assertFalse(form.findViewById<android.widget.CheckBox>(R.id.checkavailable).isChecked)
        form.findViewById<EditText>(R.id.edservicename).setText("Gutter repair")
        // The click turns the unchecked box on, so the saved is_available becomes 1.
        form.findViewById<View>(R.id.checkavailable).performClick()
        form.findViewById<View>(R.id.btnaddservice).click()
        val edited = backend.services.first { it.id == 12 }
        assertEquals("Gutter repair", edited.name)
        assertEquals(1, edited.available)
        // The duration field was left alone, so it keeps the seeded 30 + 11·10 = 140.
        assertEquals("140", edited.duration)
        // Reopening the details shows the new name, so the edit reached the backend's service and
        // not just the form.
        assertEquals("Gutter repair", details("12").text(R.id.tvServicesName))
    }

    @Test
    fun aLongPressDeletesAServiceAndTheListReloads() {
        loggedIn()
        val screen = services()
        val list = screen.findViewById<RecyclerView>(R.id.rvServices)
        // Choice 1 on row 0 deletes service 1.
        longPress(list, 0, 1)
        assertTrue(backend.services.none { it.id == 1 })
        // The list reloads, and Window washing moves from second to first.
        assertEquals("Window washing", list.row(0).findViewById<TextView>(R.id.tvServicesName).text)
        assertEquals("The service was deleted.", toast())
    }

    @Test
    fun anOddReplyOrAFailingGatewayEndsTheLoadingWithAMessage() {
        loggedIn()
        // Builds an intent that carries service 1's id under both extra keys the screens here
        // read, "serviceId" and "service_id".
        val of1 = { cls: Class<out Activity> -> Intent(app, cls).putExtra("serviceId", "1").putExtra("service_id", "1") }
        // Each pair names the route to disturb and a way to open a screen that calls it. The add
        // and edit forms appear twice because each one loads both the category list and the
        // duration types.
        endsItsLoadingWithAMessage(
            "api/provider/services" to { services() },
            "api/provider/servicedetails" to { details("1") },
            "api/provider/servicedetails" to { open(ActEditServices::class.java, of1(ActEditServices::class.java)) },
            "api/provider/servicerattings" to { open(ActRatingsAndReviews::class.java, of1(ActRatingsAndReviews::class.java)) },
            "api/provider/galleryimages" to { open(ActServicesGallery::class.java, of1(ActServicesGallery::class.java)) },
            "api/getcategorylist" to { open(ActAddServices::class.java) },
            "api/getduration_type" to { open(ActAddServices::class.java) },
            "api/getcategorylist" to { open(ActEditServices::class.java, of1(ActEditServices::class.java)) },
            "api/getduration_type" to { open(ActEditServices::class.java, of1(ActEditServices::class.java)) },
        )
    }

    @Test
    fun failingUploadsAndSavesSayWhyAndKeepTheForm() {
        loggedIn()
        // Failed uploads and saves show the app's generic error text in a dialog.
        val error = app.getString(R.string.error_msg)
        val form = open(ActAddServices::class.java)
        gatewayFails("api/add/galleryimages")
        pickImageFor(form, R.id.iv_add_gallery)
        assertEquals(error, dialogMessage())
        dialogView<View>(R.id.tvOk).performClick()
        // A failed gallery upload adds no row to the image list.
        assertEquals(0, form.findViewById<RecyclerView>(R.id.rv_imagelist).adapter!!.itemCount)
        pickImageFor(form, R.id.ivserviceimage)
        form.findViewById<EditText>(R.id.edservicename).setText("Sofa cleaning")
        form.findViewById<EditText>(R.id.edprice).setText("55")
        form.findViewById<EditText>(R.id.eddiscount).setText("5")
        gatewayFails("api/provider/add/services")
        form.findViewById<View>(R.id.btnaddservice).click()
        assertEquals(error, dialogMessage())
        // The form stays open after the failed save, so the entered fields are kept.
        assertFalse(form.isFinishing)

        val edit = open(ActEditServices::class.java, Intent(app, ActEditServices::class.java).putExtra("serviceId", "1"))
        // No new gatewayFails call comes before this, so the edit form's upload meets the failure
        // set earlier for api/add/galleryimages.
        pickImageFor(edit, R.id.iv_add_gallery)
        assertEquals(error, dialogMessage())
    }

    @Test
    fun editingWhenTheListsComeAfterTheServiceKeepsItsCategoryAndDurationType() {
        loggedIn()
        // Both lists answer late, so the service's own details arrive before the spinners have
        // entries to select.
        late("api/getcategorylist")
        late("api/getduration_type")
        val form = open(ActEditServices::class.java, Intent(app, ActEditServices::class.java).putExtra("serviceId", "12"))
        // Waits until both spinners hold all three entries before saving.
        waitUntil("the lists") {
            form.findViewById<Spinner>(R.id.categoryspinner).adapter?.count == 3 && form.findViewById<Spinner>(R.id.spinnerhourtype).adapter?.count == 3
        }
        form.findViewById<View>(R.id.btnaddservice).click()
        val edited = backend.services.first { it.id == 12 }
        // Service 12 was seeded with category 3 and duration type 2 (because 11 % 4 == 3), and the
        // save must send both back unchanged.
        assertEquals(3, edited.categoryId)
        assertEquals(2, edited.durationType)
    }

    @Test
    fun scrollingOnWhileTheNextGalleryPageLoadsShowsEachImageOnce() {
        loggedIn()
        // Fifty images make five pages of twelve (12, 24, 36, 48, 50), which gives several chances
        // for one page to be appended twice.
        backend.services[0].gallery = (1..50).map { "gallery1_$it.png" }
        val gallery = open(ActServicesGallery::class.java, Intent(app, ActServicesGallery::class.java).putExtra("service_id", "1"))
        // The expected 50 is one row per image, so a page appended twice would push the count
        // above it.
        assertEquals(50, gallery.findViewById<RecyclerView>(R.id.rvGallery).scrollOnWhileTheNextPageLoads("api/provider/galleryimages"))
    }
}
