// Stand-in for the app's REST backend (the routes of api/ApiInterface.kt), which cannot be had
// here. okhttp's MockWebServer does the HTTP work; every answer is computed from the in-memory
// state below, which starts from the seed in seed() and changes with every write. Routes are served
// under the base URL's path (/tutors/demo/) and at the root; images under <that path>images/.
package com.norberel.provider.backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.zip.CRC32
import java.util.zip.Deflater
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer

class Backend : Dispatcher() {

    class Provider(
        val id: Int, var name: String, val email: String, var password: String, val mobile: String,
        var image: String, var token: String? = null, var timings: List<Map<String, Any?>> = emptyList(),
    )
    class Person(val id: Int, val name: String, val email: String, val mobile: String, val address: String, val image: String)
    class Service(
        val id: Int, val providerId: Int, var name: String, var categoryId: Int, var price: String, var priceType: String,
        var duration: String, var durationType: Int, var discount: String, var description: String,
        var featured: Int, var available: Int, var image: String, var gallery: List<String>,
    )
    class Review(val serviceId: Int, val user: Person, val date: String, val comment: String, val ratting: String)
    class Booking(
        val id: Int, val providerId: Int, val service: Service, val user: Person, val date: String, val time: String,
        val paymentType: String, val transactionId: String?, var status: String, var handymanId: String? = null,
        var handymanAccept: String? = null, var reason: String? = null, var note: String? = null,
    )
    class Notification(val providerId: Int, val bookingId: Int, val status: String, val date: String)
    class Room(val id: Int, val userId: Int, val providerId: Int)
    class Chat(val roomId: Int, val sendById: String, val text: String, val createdAt: String)

    val providers = mutableListOf<Provider>()
    val users = mutableListOf<Person>()
    val handymen = mutableMapOf<Int, MutableList<Person>>()
    val categories = mapOf(1 to "Cleaning", 2 to "Plumbing", 3 to "Electrical")
    val durationTypes = mapOf(1 to "Minutes", 2 to "Hours", 3 to "Days")
    val services = mutableListOf<Service>()
    val reviews = mutableListOf<Review>()
    val bookings = mutableListOf<Booking>()
    val notifications = mutableListOf<Notification>()
    val rooms = mutableListOf<Room>()
    val chats = mutableListOf<Chat>()
    val images = mutableMapOf<String, ByteArray>()
    val settings = mapOf("currency" to "$", "currency_position" to "left")
    val cms = mapOf(
        "about" to "<p>We connect customers with trusted local providers for cleaning, plumbing and electrical work.</p>",
        "privacypolicy" to "<p>We keep your name, contact details and bookings only to run the service.</p>",
        "termsconditions" to "<p>Bookings are agreements between the customer and the provider.</p>",
    )
    /** False: every request is dropped unanswered, as when the server cannot be reached. */
    var reachable = true
    /**
     * Tests' changes to how a route (by its path, e.g. "api/chatlist") answers: each is given the
     * route's own answer to compute, or not (a failing gateway), and may change it (a late reply).
     */
    val answers = mutableMapOf<String, (() -> MockResponse) -> MockResponse>()
    private var nextId = 5000
    private var lastStamp = ""
    private val gson = Gson()
    val server = MockWebServer()

    init {
        seed()
        server.dispatcher = this
    }

    /** Back to the seed, as a fresh start of the server would be. */
    @Synchronized
    fun reset() {
        listOf(providers, users, services, reviews, bookings, notifications, rooms, chats).forEach { it.clear() }
        handymen.clear()
        images.clear()
        reachable = true
        answers.clear()
        seed()
    }

    /** Starts serving on this machine; the app's base URL is the returned address. */
    fun start(): String {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/tutors/demo/").toString()
    }

    private fun seed() {
        val today = LocalDate.now()
        providers += Provider(1, "Pat Provider", "provider@example.com", "secret123", "+15550100", "provider1.png")
        providers += Provider(2, "Quinn Newcomer", "quinn@example.com", "secret123", "+15550101", "provider2.png")
        providers.forEach { p ->
            p.timings = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday").map {
                mapOf("day" to it, "open_time" to "09:00 AM", "close_time" to "06:00 PM", "is_always_close" to if (it == "Sunday") 1 else 2)
            }
        }
        users += Person(101, "Aisha Khan", "aisha@example.com", "+15550201", "12 Elm Street", "user101.png")
        users += Person(102, "Omar Ali", "omar@example.com", "+15550202", "34 Oak Avenue", "user102.png")
        users += Person(103, "Sara Lee", "sara@example.com", "+15550203", "56 Pine Road", "user103.png")
        handymen[1] = mutableListOf(
            Person(11, "Hank Hammer", "hank@example.com", "+15550301", "7 Mill Lane", "handyman11.png"),
            Person(12, "Wendy Wrench", "wendy@example.com", "+15550302", "9 Forge Way", "handyman12.png"),
            Person(13, "Sam Saw", "sam@example.com", "+15550303", "3 Timber Court", "handyman13.png"),
        )
        val names = listOf("Deep cleaning", "Window washing", "Carpet cleaning", "Leak repair", "Drain unblocking", "Tap fitting",
            "Boiler check", "Socket install", "Light fitting", "Fuse box check", "Oven cleaning", "Gutter clearing")
        names.forEachIndexed { i, name ->
            val hourly = i % 3 == 1
            services += Service(i + 1, 1, name, i % 3 + 1, "${20 + i * 5}.00", if (hourly) "Hourly" else "Fixed",
                "${30 + i * 10}", if (i % 4 == 3) 2 else 1, "${i % 3}.00", "$name done by an experienced professional.",
                if (i < 3) 1 else 2, if (i == 11) 2 else 1, "service${i + 1}.png",
                (1..if (i == 0) 14 else 2).map { "gallery${i + 1}_$it.png" })
        }
        val comments = listOf("Great work", "On time and tidy", "Would book again", "Good value", "Friendly and quick")
        for (s in services) for (r in 0 until if (s.id == 1) 12 else 2) {
            reviews += Review(s.id, users[r % 3], today.minusDays(r + 1L).toString(), comments[r % comments.size], listOf("5", "4.5", "4", "3.5", "3")[r % 5])
        }
        // status: 1 pending, 2 accepted, 3 completed, 4 cancelled
        data class B(val status: String, val day: Long, val handyman: String? = null, val accept: String? = null, val reason: String? = null, val note: String? = null)
        listOf(
            B("1", 0), B("1", 0), B("1", 1), B("1", 2), B("1", 3),
            B("2", 0, "1", "1"), B("2", 1, "11", "0"), B("2", 2, "12", "2", reason = "I am away that day"), B("2", 4, "1", "1"),
            B("3", -1, "1", "1"), B("3", -2, "13", "1"), B("3", -3, "11", "1"),
            B("4", -1, note = "Customer asked to cancel"), B("4", 5, note = "Not available"),
        ).forEachIndexed { i, b ->
            val booking = Booking(1001 + i, 1, services[i % 11], users[i % 3], today.plusDays(b.day).toString(), LocalTime.of(9 + i % 8, 0).format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)),
                listOf("1", "2", "3", "4", "35")[i % 5], if (i % 5 < 2) null else "TXN${1001 + i}", b.status, b.handyman, b.accept, b.reason, b.note)
            bookings += booking
            notifications += Notification(1, booking.id, b.status, booking.date)
        }
        rooms += Room(1, 101, 1)
        rooms += Room(2, 102, 1)
        chats += Chat(1, "101", "Hello, are you free on Friday?", stamp())
        chats += Chat(1, "1", "Yes, from 9 AM.", stamp())
        chats += Chat(1, "101", "Great, see you then.", stamp())
        chats += Chat(2, "102", "Can you fix a dripping tap?", stamp())
        chats += Chat(2, "1", "Yes, I can come tomorrow.", stamp())
    }

    /** A unique, strictly increasing time stamp, used as the chat cursor. */
    private fun stamp(): String {
        var s = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS"))
        if (s <= lastStamp) s = lastStamp.dropLast(6) + "%06d".format(lastStamp.takeLast(6).toInt() + 1)
        lastStamp = s
        return s
    }

    private fun json(body: Any?, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun ok(vararg pairs: Pair<String, Any?>) = json(mapOf("status" to 1, *pairs))
    private fun refuse(message: String) = json(mapOf("status" to 0, "message" to message))

    /** A reply the app reads as SingleResponse, whose status is text. */
    private fun single(status: String, message: String, code: Int = 200) = json(mapOf("status" to status, "message" to message), code)

    private fun <T> page(list: List<T>, pageText: String?, size: Int, row: (T) -> Map<String, Any?>): Map<String, Any?> {
        val last = maxOf(1, (list.size + size - 1) / size)
        val page = (pageText?.toIntOrNull() ?: 1).coerceIn(1, last)
        return mapOf("current_page" to page, "last_page" to last, "data" to list.drop((page - 1) * size).take(size).map(row))
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        if (!reachable) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        val url = request.requestUrl!!
        val prefix = if (url.encodedPath.startsWith("/tutors/demo/")) "/tutors/demo/" else "/"
        val path = url.encodedPath.removePrefix(prefix)
        val base = "${url.scheme}://${url.host}:${url.port}${prefix}images/"
        if (request.method == "GET" && path.startsWith("images/")) {
            val bytes = images[path.removePrefix("images/")] ?: placeholder(path)
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
        }
        val form = mutableMapOf<String, String>()
        val files = mutableMapOf<String, Pair<String, ByteArray>>()
        val type = request.getHeader("Content-Type") ?: ""
        if (type.startsWith("multipart/")) {
            val reader = MultipartReader(request.body, type.toMediaType().parameter("boundary")!!)
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                val name = Regex("name=\"([^\"]*)\"").find(disposition)!!.groupValues[1]
                val file = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                if (file != null) files[name] = file to part.body.readByteArray() else form[name] = part.body.readUtf8()
            }
        } else if (request.bodySize > 0) {
            form.putAll(gson.fromJson<Map<String, String>>(request.body.readUtf8(), object : TypeToken<Map<String, String>>() {}.type))
        }
        val query = { key: String -> url.queryParameter(key) }
        val answer = { route(path, form, files, query, base) }
        return answers[path]?.invoke(answer) ?: answer()
    }

    private fun route(
        path: String, form: Map<String, String>, files: Map<String, Pair<String, ByteArray>>,
        query: (String) -> String?, base: String,
    ): MockResponse {
        val provider = providers.find { it.id.toString() == (form["provider_id"] ?: form["user_id"] ?: form["id"]) }
        return when (path) {
            "api/provider/login" -> {
                val p = providers.find { it.email.equals(form["email"], true) }
                if (p == null || p.password != form["password"]) refuse("The email or password is wrong.")
                else {
                    p.token = form["token"]
                    ok("message" to "Logged in.", "providerdata" to providerJson(p, base))
                }
            }
            "api/provider/forgotpassword" -> {
                val p = providers.find { it.email.equals(form["email"], true) }
                if (p == null) single("0", "No account has that email.")
                else {
                    p.password = (1..8).map { "abcdefghjkmnpqrstuvwxyz23456789".random() }.joinToString("")
                    single("1", "Your password was reset. Your new password is ${p.password}")
                }
            }
            "api/provider/changepassword" -> when {
                provider == null -> single("0", "Unknown account.")
                provider.password != form["old_password"] -> single("0", "The old password is wrong.")
                form["new_password"].isNullOrEmpty() || form["new_password"] != form["confirm_new_password"] ->
                    single("0", "The new passwords do not match.")
                else -> {
                    provider.password = form["new_password"]!!
                    single("1", "Your password was changed.")
                }
            }
            "api/provider/dashboard" -> if (provider == null) refuse("Unknown account.") else {
                val own = bookings.filter { it.providerId == provider.id }
                ok("message" to "", "total_bookings" to own.size, "cancel_bookings" to own.count { it.status == "4" },
                    "total_services" to services.count { it.providerId == provider.id }, "total_handyman" to (handymen[provider.id]?.size ?: 0),
                    "appsettings" to settings, "bookings" to own.sortedByDescending { it.date }.map { bookingItem(it, base) })
            }
            "api/provider/getprofile" -> when {
                // A well-formed id whose account is gone: the session has ended.
                provider == null && form["provider_id"]?.toIntOrNull() != null ->
                    single("2", "Your session has ended. Please log in again.", 401)
                provider == null -> refuse("Unknown account.")
                else -> ok("message" to "", "providerdata" to providerJson(provider, base), "providertimingdata" to provider.timings)
            }
            "api/provider/editprofile" -> if (provider == null) single("0", "Unknown account.") else {
                form["name"]?.takeIf { it.isNotBlank() }?.let { provider.name = it }
                form["providertimingdata"]?.let { provider.timings = gson.fromJson(it, object : TypeToken<List<Map<String, Any?>>>() {}.type) }
                files.values.firstOrNull()?.let { provider.image = store(it) }
                single("1", "Your profile was saved.")
            }
            "api/provider/services" -> if (provider == null) refuse("Unknown account.") else
                ok("message" to "", "servicedata" to page(services.filter { it.providerId == provider.id }, query("page"), 10) { serviceJson(it, base) })
            "api/provider/servicedetails" -> services.find { it.id.toString() == form["service_id"] }
                ?.let { ok("message" to "", "servicedata" to serviceJson(it, base)) } ?: refuse("No such service.")
            "api/provider/delete/services" -> services.find { it.id.toString() == form["service_id"] }?.let { s ->
                services.remove(s)
                ok("message" to "The service was deleted.")
            } ?: refuse("No such service.")
            "api/provider/add/services", "api/provider/edit/services" -> saveService(path.endsWith("edit/services"), form, files)
            "api/add/galleryimages" -> files["gallery_image"]?.let {
                val name = store(it)
                ok("message" to "", "dataimages" to mapOf("gallery_image" to name, "image_url" to base + name))
            } ?: refuse("No image was sent.")
            "api/provider/galleryimages" -> services.find { it.id.toString() == form["service_id"] }?.let { s ->
                ok("message" to "", "galleryimages" to page(s.gallery, query("page"), 12) { mapOf("image_url" to base + it) })
            } ?: refuse("No such service.")
            "api/provider/servicerattings" -> {
                val list = reviews.filter { it.serviceId.toString() == form["service_id"] }
                ok("message" to "", "averageratting" to listOf(mapOf("avg_ratting" to average(list))),
                    "rattingsdata" to page(list, query("page"), 10) {
                        mapOf("user_name" to it.user.name, "date" to it.date, "comment" to it.comment, "ratting" to it.ratting, "image_url" to base + it.user.image)
                    })
            }
            "api/provider/bookinghistory" -> if (provider == null) refuse("Unknown account.") else {
                val status = query("status") ?: ""
                val list = bookings.filter { it.providerId == provider.id && (status.isEmpty() || it.status == status) }.sortedByDescending { it.id }
                ok("message" to "", "bookings" to page(list, query("page"), 10) {
                    mapOf("booking_id" to it.id.toString(), "payment_type" to it.paymentType, "booking_status" to it.status,
                        "handyman_accept" to it.handymanAccept, "date" to it.date, "time" to it.time, "price" to total(it))
                })
            }
            "api/provider/bookingdetails" -> bookings.find { it.id.toString() == form["booking_id"] }?.let {
                ok("message" to "", "bookingdata" to bookingJson(it, base),
                    "handymandata" to (handymen[it.providerId] ?: emptyList()).map { h ->
                        mapOf("id" to h.id.toString(), "name" to h.name, "email" to h.email, "image_url" to base + h.image)
                    })
            } ?: refuse("No such booking.")
            "api/provider/datewisebookings" -> if (provider == null) refuse("Unknown account.") else {
                val date = form["date"]?.map { if (it in '٠'..'٩') '0' + (it - '٠') else it }?.joinToString("")
                ok("message" to "", "bookings" to bookings.filter { it.providerId == provider.id && it.date == date }.map { bookingItem(it, base) })
            }
            "api/provider/bookingaction" -> bookingAction(form)
            "api/provider/notificationlist" -> if (provider == null) refuse("Unknown account.") else
                ok("message" to "", "notificationdata" to page(notifications.filter { it.providerId == provider.id }.asReversed(), query("page"), 10) {
                    mapOf("booking_id" to it.bookingId.toString(), "booking_status" to it.status, "date" to it.date)
                })
            "api/provider/cmspages" -> ok("message" to "", *cms.toList().toTypedArray())
            "api/getcategorylist" -> ok("message" to "", "categorydata" to categories.map { (id, name) -> mapOf("id" to id, "name" to name, "image_url" to "${base}category$id.png") })
            "api/getduration_type" -> ok("message" to "", "duration_type" to durationTypes.map { (id, type) -> mapOf("id" to id.toString(), "type" to type) })
            "api/chatlist" -> if (provider == null) refuse("Unknown account.") else
                ok("message" to "", "chat_roomdata" to rooms.filter { it.providerId == provider.id }
                    .sortedByDescending { r -> chats.lastOrNull { it.roomId == r.id }?.createdAt ?: "" }.map { r ->
                        val user = users.first { it.id == r.userId }
                        roomJson(r) + mapOf("user_name" to user.name, "user_image" to base + user.image,
                            "message" to mapOf("text_message" to chats.lastOrNull { it.roomId == r.id }?.text))
                    })
            "api/chatdetails" -> ok("message" to "", "chatdetaildata" to chats.filter { it.roomId.toString() == form["room_id"] }.map { chatJson(it, base) })
            "api/chatrefresh" -> ok("message" to "", "chatrefreshdata" to chats.filter {
                it.roomId.toString() == form["room_id"] && it.createdAt > (form["created_at"] ?: "")
            }.map { chatJson(it, base) })
            "api/createlistchat" -> {
                val userId = form["user_id"]?.toIntOrNull()
                if (provider == null || users.none { it.id == userId }) refuse("Unknown customer.") else {
                    val room = rooms.find { it.userId == userId && it.providerId == provider.id }
                        ?: Room((rooms.maxOfOrNull { it.id } ?: 0) + 1, userId!!, provider.id).also { rooms += it }
                    ok("message" to "", "chat_roomdata" to roomJson(room))
                }
            }
            "api/addmessage" -> {
                val room = rooms.find { it.id.toString() == form["room_id"] }
                if (room == null) refuse("No such room.") else {
                    chats += Chat(room.id, form["send_by_id"] ?: "", form["text"] ?: "", stamp())
                    ok("message" to "Sent.")
                }
            }
            else -> json(mapOf("status" to 0, "message" to "Not found: $path"), 404)
        }
    }

    /** Another party writes into a room, as the customer's app would. */
    @Synchronized
    fun addMessage(roomId: Int, sendById: String, text: String) {
        chats += Chat(roomId, sendById, text, stamp())
    }

    private fun bookingAction(form: Map<String, String>): MockResponse {
        val b = bookings.find { it.id.toString() == form["booking_id"] }
            ?: return single("0", "No such booking.")
        val redo = b.status == "2" && b.handymanAccept == "2"
        when (form["type"]) {
            "accept" -> {
                if (b.status != "1" && !redo) return single("0", "This booking cannot be accepted now.")
                val id = form["handyman_id"] ?: ""
                if (id != b.providerId.toString() && handymen[b.providerId].orEmpty().none { it.id.toString() == id })
                    return single("0", "Choose who will do the work.")
                b.status = "2"; b.handymanId = id; b.reason = null
                b.handymanAccept = if (id == b.providerId.toString()) "1" else "0"
            }
            "cancel" -> {
                if (b.status != "1" && b.status != "2") return single("0", "This booking cannot be cancelled now.")
                b.status = "4"; b.note = form["reason"]; b.handymanAccept = null
            }
            "complete" -> {
                if (b.status != "2") return single("0", "Only an accepted booking can be completed.")
                b.status = "3"
            }
            else -> return single("0", "Unknown action.")
        }
        notifications += Notification(b.providerId, b.id, b.status, LocalDate.now().toString())
        val word = mapOf("2" to "accepted", "3" to "completed", "4" to "cancelled")[b.status]
        return single("1", "Booking #${b.id} was $word.")
    }

    private fun saveService(edit: Boolean, form: Map<String, String>, files: Map<String, Pair<String, ByteArray>>): MockResponse {
        val providerId = form["provider_id"]?.toIntOrNull()
        if (providers.none { it.id == providerId }) return refuse("Unknown account.")
        val gallery: List<String> = gson.fromJson(form["gallery_image[]"] ?: "[]", object : TypeToken<List<String>>() {}.type)
        val image = files["image"]?.let { store(it) }
        val service = if (edit) {
            services.find { it.id.toString() == form["service_id"] && it.providerId == providerId } ?: return refuse("No such service.")
        } else {
            if (image == null) return refuse("A service needs an image.")
            Service((services.maxOfOrNull { it.id } ?: 0) + 1, providerId!!, "", 1, "0", "Fixed", "", 1, "0", "", 2, 2, image, emptyList())
                .also { services += it }
        }
        service.name = form["name"] ?: service.name
        service.categoryId = form["category_id"]?.toIntOrNull() ?: service.categoryId
        service.price = form["price"] ?: service.price
        service.priceType = form["price_type"] ?: service.priceType
        service.duration = form["duration"] ?: service.duration
        service.durationType = form["duration_type"]?.toIntOrNull() ?: service.durationType
        service.discount = form["discount"] ?: service.discount
        service.description = form["description"] ?: service.description
        service.featured = form["is_featured"]?.toIntOrNull() ?: service.featured
        service.available = form["is_available"]?.toIntOrNull() ?: service.available
        service.gallery = gallery
        if (image != null) service.image = image
        return ok("message" to if (edit) "The service was saved." else "The service was added.", "service_id" to service.id)
    }

    private fun store(file: Pair<String, ByteArray>): String {
        val name = "upload${nextId++}_" + file.first.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
        images[name] = file.second
        return name
    }

    private fun average(list: List<Review>) =
        if (list.isEmpty()) "0.0" else "%.1f".format(java.util.Locale.US, list.sumOf { it.ratting.toDouble() } / list.size)

    private fun providerJson(p: Provider, base: String) = mapOf(
        "id" to p.id.toString(), "name" to p.name, "email" to p.email, "mobile" to p.mobile, "image_url" to base + p.image, "is_handyman" to 0,
    )

    private fun serviceJson(s: Service, base: String) = mapOf(
        "id" to s.id, "service_name" to s.name, "category_id" to s.categoryId, "category_name" to categories[s.categoryId],
        "description" to s.description, "price" to s.price, "discount" to s.discount, "price_type" to s.priceType,
        "duration" to s.duration, "duration_type" to s.durationType, "is_featured" to s.featured, "is_available" to s.available,
        "image_url" to base + s.image, "gallery_image_url" to base, "gallery_images" to s.gallery.map { mapOf("gallery_image" to it) },
        "api_rattings" to listOf(mapOf("avg_ratting" to average(reviews.filter { it.serviceId == s.id }))),
    )

    private fun amount(b: Booking) = b.service.price.toDouble() * (if (b.service.priceType == "Hourly") 2 else 1)
    private fun total(b: Booking) = "%.2f".format(java.util.Locale.US, amount(b) * 1.1 - b.service.discount.toDouble())

    private fun bookingItem(b: Booking, base: String) = mapOf(
        "booking_id" to b.id.toString(), "service_id" to b.service.id.toString(), "service_name" to b.service.name,
        "category_name" to categories[b.service.categoryId], "image_url" to base + b.service.image, "price" to b.service.price,
        "total_amount" to total(b), "price_type" to b.service.priceType, "duration_type" to b.service.durationType.toString(),
        "booking_duration" to b.service.duration,
    )

    private fun bookingJson(b: Booking, base: String): Map<String, Any?> {
        val h = handymen[b.providerId]?.find { it.id.toString() == b.handymanId }
            ?: providers.find { it.id.toString() == b.handymanId }?.let { Person(it.id, it.name, it.email, it.mobile, "", it.image) }
        return mapOf(
            "booking_id" to b.id.toString(), "service_id" to b.service.id.toString(), "service_name" to b.service.name,
            "service_image_url" to base + b.service.image, "payment_type" to b.paymentType, "transaction_id" to b.transactionId,
            "status" to b.status, "handyman_accept" to b.handymanAccept, "handyman_id" to b.handymanId, "reason" to b.reason,
            "note" to b.note, "date" to b.date, "time" to b.time, "booking_address" to b.user.address, "user_id" to b.user.id.toString(),
            "price" to "%.2f".format(java.util.Locale.US, amount(b)), "gst_amount" to "%.2f".format(java.util.Locale.US, amount(b) * 0.05),
            "pst_amount" to "%.2f".format(java.util.Locale.US, amount(b) * 0.05), "discount" to b.service.discount,
            "coupon_code" to if (b.service.discount.toDouble() > 0) "SAVE${b.service.discount.toDouble().toInt()}" else null,
            "total_amount" to total(b), "price_type" to b.service.priceType,
            "handyman_name" to h?.name, "handyman_email" to h?.email, "handyman_mobile" to h?.mobile,
            "handyman_address" to h?.address, "handyman_image_url" to h?.let { base + it.image },
        )
    }

    private fun roomJson(r: Room) = mapOf("room_id" to r.id.toString(), "user_id" to r.userId.toString(), "provider_id" to r.providerId.toString())

    private fun chatJson(c: Chat, base: String): Map<String, Any?> {
        val room = rooms.first { it.id == c.roomId }
        return mapOf(
            "send_by_id" to c.sendById, "message" to c.text, "created_at" to c.createdAt,
            "provider_image" to base + providers.first { it.id == room.providerId }.image,
            "user_image" to base + users.first { it.id == room.userId }.image,
        )
    }

    /** A 48x48 solid PNG whose colour comes from the name, for the seed's pictures. */
    private fun placeholder(name: String): ByteArray {
        val rgb = name.hashCode().let { byteArrayOf((it shr 16).toByte(), (it shr 8).toByte(), it.toByte()) }
        val raw = Buffer()
        repeat(48) { raw.writeByte(0); repeat(48) { raw.write(rgb) } }
        val deflater = Deflater().apply { setInput(raw.readByteArray()); finish() }
        val compressed = ByteArray(65536).let { it.copyOf(deflater.deflate(it)) }
        val png = Buffer().write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val crc = CRC32().apply { update(type.toByteArray()); update(data) }
            png.writeInt(data.size).writeUtf8(type).write(data).writeInt(crc.value.toInt())
        }
        chunk("IHDR", Buffer().writeInt(48).writeInt(48).write(byteArrayOf(8, 2, 0, 0, 0)).readByteArray())
        chunk("IDAT", compressed)
        chunk("IEND", ByteArray(0))
        return png.readByteArray()
    }
}
