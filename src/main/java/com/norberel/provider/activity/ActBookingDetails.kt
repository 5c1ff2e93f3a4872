/*
 * Shows one booking to a provider and lets them reject it, accept it (working it themselves or
 * assigning a handyman) or mark it complete. onResume fetches the booking by the "bookingID"
 * extra, and on success loadBookingDetails fills the screen, stores bookingId and chooses which
 * buttons and panels show. The fields bookingId, bookingType and resons are shared state: dialogs
 * and the loader set bookingType (and resons when cancelling), and then bookingAction or
 * bookingActionafteraccept posts them together with the booking id. bookingId is only filled once
 * details have loaded, so an action sent before that posts an empty booking_id.
 */
package com.norberel.provider.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peltevo.services.model.CreateChatListResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.api.SingleResponse
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActBookingDetailsBinding
import com.norberel.provider.databinding.RowHandymanBinding
import com.norberel.provider.model.BookingDetailsResponse
import com.norberel.provider.model.Bookingdata
import com.norberel.provider.model.HandymandataItem
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import com.pro.user.base.BaseAdaptor

import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every request is made asynchronously with Retrofit's enqueue, and its callbacks update the UI.
 */
class ActBookingDetails : BaseActivity() {
    /**
     * lateinit, so setLayout throws if it runs before initView has inflated the binding.
     */
    private lateinit var bookingDetailsBinding: ActBookingDetailsBinding
    /**
     * Null until a details response with status 1 arrives, then replaced on each reload.
     */
    var bookingDetails: Bookingdata? = null
    var currency = ""
    /**
     * "left" puts the currency symbol before amounts; any other value puts it after them.
     */
    var currencyPosition = ""
    /**
     * Sent as booking_id by both action calls; empty until loadBookingDetails runs.
     */
    var bookingId = ""
    /**
     * Holds "cancel", "accept" or "complete", set by the dialogs or the loader just before an
     * action is posted, and sent as the request's type.
     */
    var bookingType = ""
    /**
     * Only the reject dialog sets this, and it is not cleared, so a later action from the same
     * screen still sends the earlier reason.
     */
    var resons = ""
    override fun setLayout(): View {
        return bookingDetailsBinding.root
    }

    override fun initView() {
        // The binding must exist before init wires listeners on its views.
        bookingDetailsBinding = ActBookingDetailsBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        bookingDetailsBinding.ivBack.setOnClickListener {
            // finishAffinity closes this task's activities before the main screen is opened.
            finishAffinity()
            openActivity(ActMain::class.java)
        }
        Log.e("bookingType","${bookingType}")
        currency = SharePreference.getStringPref(this, SharePreference.currency) ?: ""
        // The !! throws if the currencyPosition preference is missing, whereas a missing currency
        // falls back to "".
        currencyPosition = SharePreference.getStringPref(this, SharePreference.currencyPosition)!!
        bookingDetailsBinding.btnReject.setOnClickListener {
            openDialogReject()
        }
    }

    /**
     * A non-cancelable bottom sheet that collects a reject reason. Only ivClose dismisses it, and
     * a successful submit leaves it open while the request runs.
     */
    private fun openDialogReject() {
        val dlg = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dlg_bottomsheetreject, null)
        val btnSubmit: AppCompatButton = view.findViewById(R.id.btnSubmit)
        val ivClose: ImageView = view.findViewById(R.id.ivClose)
        val ed_reason: EditText = view.findViewById(R.id.edReason)
        Log.e("ed_reason","${ed_reason}")
        ivClose.setOnClickListener { dlg.dismiss() }
        btnSubmit.setOnClickListener {
            // Trimming first means a reason made only of spaces is refused.
            if (ed_reason.text.trim().toString() == "") {
                Toast.makeText(this, "Please specify reason", Toast.LENGTH_SHORT).show()

            } else {
                bookingType = "cancel"
                // The stored reason is the untrimmed text.
                resons = ed_reason.text.toString()
                // "" is not null, so bookingAction's "0" fallback does not apply and handyman_id
                // is sent empty.
                bookingAction("")
            }
        }
        // Back presses and outside taps do not close the sheet.
        dlg.setCancelable(false)
        dlg.setContentView(view)
        dlg.show()
    }

    /**
     * API Call for Booking Details
     */
    private fun callApiBookingDetail(bookingId: String) {
        // The progress shown here is dismissed in every branch of both callbacks.
        Common.showLoadingProgress(this)
        val hashMap = HashMap<String, String>()
        val hashHeader = HashMap<String, String>()
        // toString on a null preference yields the text "null" as the header value.
        hashHeader["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()
        hashMap["booking_id"] = bookingId
        ApiClient.getClient.getBookingDetails(hashMap, hashHeader)
            .enqueue(object : Callback<BookingDetailsResponse> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<BookingDetailsResponse>,
                    response: Response<BookingDetailsResponse>
                ) {
                    // Only a 200 reply is read, and its body is assumed non-null; any other code, or a
                    // status other than 1, shows an error.
                    if (response.code() == 200) {
                        // A 200 with an empty body throws here.
                        val restResponce: BookingDetailsResponse = response.body()!!
                        when {
                            restResponce.status == 1 -> {
                                Common.dismissLoadingProgress()
                                bookingDetails = restResponce.bookingdata
                                Log.e("bookingId","$bookingId")
                                // Throws if the reply has status 1 but no bookingdata.
                                loadBookingDetails(bookingDetails!!)
                                // Reinstalled on every load. While the button still shows the
                                // acceptr label, a tap opens the work-or-assign sheet; after
                                // loadBookingDetails relabels it to complete, a tap posts
                                // bookingActionafteraccept with bookingType "complete".
                                bookingDetailsBinding.btnAccept.setOnClickListener {
                                    if (bookingDetailsBinding.btnAccept.text == baseContext.getString(
                                            R.string.acceptr
                                        )
                                    ) {
                                        openworkashandyman(restResponce)
                                    } else {
                                        bookingActionafteraccept()
                                    }
                                }

                            }
                            else -> {
                                Common.dismissLoadingProgress()
                                Common.alertErrorOrValidationDialog(
                                    this@ActBookingDetails,
                                    "${restResponce.message}"
                                )
                            }
                        }

                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(this@ActBookingDetails, resources.getString(R.string.error_msg))
                    }
                }

                override fun onFailure(call: Call<BookingDetailsResponse>, t: Throwable) {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(
                        this@ActBookingDetails,
                        this@ActBookingDetails.resources.getString(R.string.error_msg)
                    )
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun loadBookingDetails(bookingDetails: Bookingdata) {
        // A null id becomes the text "null" through the template.
        bookingId = "${bookingDetails.bookingId}"

        // The image is center-cropped first and then given 16-pixel rounded corners, in that
        // order.
        val option = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(16))
        Glide.with(this)
            .load(bookingDetails.serviceImageUrl)
            .apply(option)
            .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder, null))
            .into(bookingDetailsBinding.ivService)
        bookingDetailsBinding.tvServicesName.text = bookingDetails.serviceName
        Log.e("bookingDetails","${bookingDetails}")
        Log.e("bookingDetails","${bookingDetails.bookingId}")
        bookingDetailsBinding.tvBookingId.text = "Order ID :  #" + bookingDetails.bookingId
        // Maps the payment code to a label: "1" to "6" and "35" are known, and anything else gives
        // "", so the line shows only the prefix and a space. Only cash and wallet hide the
        // transaction id; the other codes leave its visibility as the layout set it.
        val paymentType: String = when (bookingDetails.paymentType) {
            "1" -> {
                bookingDetailsBinding.tvtransictionid.visibility = View.GONE
                resources.getString(R.string.cod)
            }
            "2" -> {
                bookingDetailsBinding.tvtransictionid.visibility = View.GONE
                resources.getString(R.string.wallet)

            }
            "3" -> {
                resources.getString(R.string.razorpay)
            }
            "4" -> {
                resources.getString(R.string.stripe)
            }
            "5" -> {
                resources.getString(R.string.flutterWave)
            }
            "6" -> {
                resources.getString(R.string.paystack)
            }
            "35" -> {
                resources.getString(R.string.paypal)
            }
            else -> {
                ""
            }
        }
        bookingDetailsBinding.tvPaymentType.text = resources.getString(R.string.payment_type_)+" "+paymentType
        // Written for every payment type, and a null transactionId shows as "null".
        bookingDetailsBinding.tvtransictionid.text = resources.getString(R.string.transiction_id)+" "+bookingDetails.transactionId

        // Checked in order: status "1" pending, "2" accepted or cancelled by the handyman, "3"
        // completed, and otherwise only when handymanAccept is "2" or null. A booking that matches
        // none of these keeps the previous status text and visibilities.
        if (bookingDetails.status == "1") {
            bookingDetailsBinding.tvServicesStatusDesc.text =
                resources.getString(R.string.pending)
            bookingDetailsBinding.clbuttons.visibility = View.VISIBLE
            bookingDetailsBinding.clProvider.visibility = View.GONE

        }
        else if (bookingDetails.status == "2") {
            // handymanAccept "2" on an accepted booking is shown as a handyman cancellation, with
            // the buttons back on so the provider can act again.
            if (bookingDetails.handymanAccept == "2") {
                bookingDetailsBinding.tvServicesStatusDesc.text =
                    resources.getString(R.string.handymancancel)
                bookingDetailsBinding.clbuttons.visibility = View.VISIBLE
                bookingDetailsBinding.clProvider.visibility = View.GONE
                if (bookingDetails.reason == null) {
                    bookingDetailsBinding.tvheandyss.visibility = View.GONE
                    bookingDetailsBinding.clHandymannote.visibility = View.GONE
                } else {
                    bookingDetailsBinding.tvheandyss.visibility = View.VISIBLE
                    bookingDetailsBinding.clHandymannote.visibility = View.VISIBLE
                    bookingDetailsBinding.tvHandymanNotes.text =
                        bookingDetails.reason.toString()
                }

            } else {
                bookingDetailsBinding.tvServicesStatusDesc.text =
                    resources.getString(R.string.accept)
                bookingDetailsBinding.clbuttons.visibility = View.GONE
                bookingDetailsBinding.clProvider.visibility = View.VISIBLE
                // Both !! throw if handymanId or the stored userId is null. When the assigned
                // handyman is this user, the accept button becomes the complete button.
                if (bookingDetails.handymanId!! == SharePreference.getStringPref(this, SharePreference.userId)!!) {
                    bookingType = "complete"
                    bookingDetailsBinding.clbuttons.visibility = View.VISIBLE
                    bookingDetailsBinding.clProvider.visibility = View.VISIBLE
                    // Changing this label is what routes the accept click to
                    // bookingActionafteraccept.
                    bookingDetailsBinding.btnAccept.text = baseContext.getString(R.string.complete)
                }else{
                    bookingDetailsBinding.clbuttons.visibility = View.GONE
                    bookingDetailsBinding.clProvider.visibility = View.VISIBLE
                }
            }
        } else if (bookingDetails.status == "3") {
            bookingDetailsBinding.tvServicesStatusDesc.text =
                resources.getString(R.string.completed)
            bookingDetailsBinding.clbuttons.visibility = View.GONE
            bookingDetailsBinding.clProvider.visibility = View.VISIBLE
        }
        else if (bookingDetails.handymanAccept == "2" || bookingDetails.handymanAccept == null) {
            if (bookingDetails.status == "4") {
                bookingDetailsBinding.tvServicesStatusDesc.text =
                    resources.getString(R.string.cancel)
                bookingDetailsBinding.clbuttons.visibility = View.GONE
                bookingDetailsBinding.clProvider.visibility = View.GONE
                if (bookingDetails.note == null) {
                    bookingDetailsBinding.tvNote.visibility = View.GONE
                    bookingDetailsBinding.clNote.visibility = View.GONE
                } else {
                    bookingDetailsBinding.tvNote.visibility = View.VISIBLE
                    bookingDetailsBinding.clNote.visibility = View.VISIBLE
                    bookingDetailsBinding.tvProviderNotes.text =
                        bookingDetails.note.toString()
                }

            }else{
                bookingDetailsBinding.tvServicesStatusDesc.text =
                    resources.getString(R.string.handymancancel)
                bookingDetailsBinding.clbuttons.visibility = View.VISIBLE
                bookingDetailsBinding.clProvider.visibility = View.GONE
                if (bookingDetails.reason == null) {
                    bookingDetailsBinding.tvheandyss.visibility = View.GONE
                    bookingDetailsBinding.clHandymannote.visibility = View.GONE
                } else {
                    bookingDetailsBinding.tvheandyss.visibility = View.VISIBLE
                    bookingDetailsBinding.clHandymannote.visibility = View.VISIBLE
                    bookingDetailsBinding.tvHandymanNotes.text =
                        bookingDetails.reason.toString()
                }
            }
        }

        // A null time or address shows as "null" because of the templates.
        bookingDetailsBinding.tvBookignDate.text =
            Common.getDatec("${bookingDetails.date}")
        bookingDetailsBinding.tvBookigntime.text = "${bookingDetails.time}"
        bookingDetailsBinding.tvBookingAddress.text = "${bookingDetails.bookingAddress}"
        // With coupon "SAVE10" the title reads the discount label followed by "(SAVE10)".
        if (bookingDetails.couponCode == null) {
            bookingDetailsBinding.tvDiscounttital.text =
                resources.getString(R.string.discount)
        } else {
            bookingDetailsBinding.tvDiscounttital.text =
                resources.getString(R.string.discount) + "(" + "${bookingDetails.couponCode}" + ")"
        }

        // Amounts use US grouping and two decimals: price "1234.5" with currency "$" shows
        // "$1,234.50" when the position is left and "1,234.50$" otherwise.
        if (currencyPosition == "left") {
            bookingDetailsBinding.tvServicesRatePrice.text =
                currency + String.format(Locale.US, "%,.2f", bookingDetails.price!!.toDouble())

            // A null or unparsable gst or pst shows both as 0.00, so a valid gst is replaced by
            // zero when only pst fails. Price and total sit outside the try, so a null or bad
            // value there throws.
            try {
                bookingDetailsBinding.tvGstPrice.text =
                    currency + String.format(Locale.US, "%,.2f", bookingDetails.gst!!.toDouble())
                bookingDetailsBinding.tvPstPrice.text =
                    currency + String.format(Locale.US, "%,.2f", bookingDetails.pst!!.toDouble())
            } catch (e: Exception) {
                bookingDetailsBinding.tvGstPrice.text =
                    currency + String.format(Locale.US, "%,.2f", 0.00)
                bookingDetailsBinding.tvPstPrice.text =
                    currency + String.format(Locale.US, "%,.2f", 0.00)
            }
            bookingDetailsBinding.tvTotalPrice.text =
                currency + String.format(Locale.US, "%,.2f", bookingDetails.totalAmount!!.toDouble())
            Log.e("totalAmount","${bookingDetails.totalAmount}")

            // A null discount shows as 0.00, but a non-numeric one throws.
            if (bookingDetails.discount == null) {
                bookingDetailsBinding.tvDiscountPrice.text =
                    currency + String.format(Locale.US, "%,.2f", 0.00)
            } else {
                bookingDetailsBinding.tvDiscountPrice.text =
                    currency + String.format(Locale.US, "%,.2f", bookingDetails.discount!!.toDouble())
                Log.e("discount","${bookingDetails.discount}")
            }
        } else {
            // Same fields as the left branch, with the currency symbol appended instead of
            // prefixed.
            bookingDetailsBinding.tvServicesRatePrice.text =
                String.format(Locale.US, "%,.2f", bookingDetails.price!!.toDouble()) + currency
            try {
                bookingDetailsBinding.tvGstPrice.text =
                    String.format(Locale.US, "%,.2f", bookingDetails.gst!!.toDouble()) + currency
                bookingDetailsBinding.tvPstPrice.text =
                    String.format(Locale.US, "%,.2f", bookingDetails.pst!!.toDouble()) + currency
            } catch (e: Exception) {
                bookingDetailsBinding.tvGstPrice.text =
                    String.format(Locale.US, "%,.2f", 0.00) + currency
                bookingDetailsBinding.tvPstPrice.text =
                    String.format(Locale.US, "%,.2f", 0.00) + currency
            }
            bookingDetailsBinding.tvTotalPrice.text =
                String.format(Locale.US, "%,.2f", bookingDetails.totalAmount!!.toDouble()) + currency
            Log.e("totalAmount","${bookingDetails.totalAmount}")

            if (bookingDetails.discount == null) {
                bookingDetailsBinding.tvDiscountPrice.text =
                    String.format(Locale.US, "%,.2f", 0.00) + currency
            } else {
                bookingDetailsBinding.tvDiscountPrice.text =
                    String.format(Locale.US, "%,.2f", bookingDetails.discount!!.toDouble()) + currency
            }
        }
        Glide.with(this)
            .load(bookingDetails.handymanImageUrl)
            .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder, null))
            .into(bookingDetailsBinding.ivProvider)

        // Only when all four handyman fields are null is the provider panel hidden, overriding
        // whatever the status branch chose. The mobile number is never shown as text.
        if (bookingDetails.handymanName == null && bookingDetails.handymanMobile == null && bookingDetails.handymanEmail == null && bookingDetails.handymanAddress == null) {
            bookingDetailsBinding.tvProviderName.text = "-"
            bookingDetailsBinding.tvProviderEmail.text = "-"
            bookingDetailsBinding.tvProviderAddress.text = "-"
            bookingDetailsBinding.clProvider.visibility = View.GONE
        }  else {
            bookingDetailsBinding.tvProviderName.text = "${bookingDetails.handymanName}"
            bookingDetailsBinding.tvProviderEmail.text = "${bookingDetails.handymanEmail}"
            bookingDetailsBinding.tvProviderAddress.text = "${bookingDetails.handymanAddress}"

            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // and a null mobile does nothing.
            bookingDetailsBinding.ivProviderCall.setOnClickListener {
                if (bookingDetails.handymanMobile != null) {
                    val u: Uri =
                        Uri.parse("tel:" + bookingDetails.handymanMobile)
                    val i = Intent(Intent.ACTION_DIAL, u)
                    startActivity(i)
                }
            }
        }
        bookingDetailsBinding.ivChat.setOnClickListener {
            // A null userId is sent as the text "null".
            callCreateChatApi("${bookingDetails.userId}")
        }

    }

    /**
     * Posts the customer and this provider to create or fetch a chat room, then opens ActChating
     * with the room, user and provider ids. No progress is shown, and a non-200 reply or a failure
     * does nothing.
     */
    private fun callCreateChatApi(userid: String) {
        val hashMap = HashMap<String, String>()
        val hashHeader = HashMap<String, String>()
        hashHeader["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()
        hashMap["user_id"] = userid
        hashMap["provider_id"] = SharePreference.getStringPref(this, SharePreference.userId)!!
        ApiClient.getClient.createchatapi(hashMap, hashHeader).enqueue(
            object :
                Callback<CreateChatListResponse> {
                @SuppressLint("SetTextI18n", "NewApi")
                override fun onResponse(
                    call: Call<CreateChatListResponse>,
                    response: Response<CreateChatListResponse>,
                ) {
                    if (response.code() == 200) {
                        // A 200 with an empty body throws, while missing chatRoomdata just passes
                        // null extras.
                        val restResponce = response.body()!!
                        val intent = Intent(this@ActBookingDetails, ActChating::class.java)
                        intent.putExtra(
                            "room_id",
                            restResponce.chatRoomdata?.roomId
                        )
                        intent.putExtra(
                            "user_id",
                            restResponce.chatRoomdata?.userId
                        )
                        intent.putExtra(
                            "provider_id", restResponce.chatRoomdata?.providerId
                        )
                        startActivity(intent)
                    }
                }

                override fun onFailure(call: Call<CreateChatListResponse>, t: Throwable) {
                }
            })

    }


    /**
     * Shows a full-screen, transparent, non-cancelable dialog listing handymen. A row tap posts
     * the assignment through the adapter, and only ivClose dismisses the dialog.
     */
    private fun openDialogHandyman(list: ArrayList<HandymandataItem>): ArrayList<HandymandataItem> {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        // Fresh params carry only the animation style; setLayout is called after setContentView to
        // stretch the window to full screen.
        val lp = WindowManager.LayoutParams()
        lp.windowAnimations = R.style.DialogAnimation
        dialog.window!!.attributes = lp
        dialog.setContentView(R.layout.dlg_handyman)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ivClose: ImageView = dialog.findViewById(R.id.ivClose)
        // Nullable, so a layout without rvHandyman just leaves the list unbound.
        val rvHandyman: RecyclerView? = dialog.findViewById(R.id.rvHandyman)
        setHandymanAdaptor(rvHandyman, list)
        val arrHandyman = ArrayList<HandymandataItem>()
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        return arrHandyman
    }

    private fun setHandymanAdaptor(rvHandyman: RecyclerView?, list: ArrayList<HandymandataItem>) {

        lateinit var binding: RowHandymanBinding

        // Rows are bound by position from the same list that was passed to BaseAdaptor.
        val adaptor = object : BaseAdaptor<HandymandataItem, RowHandymanBinding>(this, list) {
            @SuppressLint("SetTextI18n")
            override fun onBindData(
                holder: RecyclerView.ViewHolder?,
                item: HandymandataItem,
                position: Int
            ) {
                // Each row writes into its own holder's views, not the row inflated last.
                binding = (holder as BaseAdaptor<*, *>.ViewHolder).binding as RowHandymanBinding
                // Name, email and image are read from list at this position rather than from item.
                binding.tvHandymanName.text = list[position].name
                binding.tvHandymanEmail.text = list[position].email
                Glide.with(this@ActBookingDetails)
                    .load(list[position].imageUrl)
                    .placeholder(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_placeholder,
                            null
                        )
                    )
                    .into(binding.ivHandyman)
                holder?.itemView?.setOnClickListener {
                    // Reuses bookingType, which tvasign has already set to "accept". A null id is
                    // sent as the text "null", not "0".
                    bookingAction("${list[position].id}")
                }
            }

            override fun getBinding(parent: ViewGroup): RowHandymanBinding {
                // Each inflation overwrites the shared binding variable; onBindData then takes the
                // holder's own binding.
                binding =
                    RowHandymanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return binding
            }

            override fun setItemLayout(): Int {
                return R.layout.row_handyman
            }
        }

        // The list is vertical, and nothing is attached if the view was not found.
        rvHandyman?.apply {
            layoutManager = LinearLayoutManager(this@ActBookingDetails, LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = adaptor
        }
    }

    /**
     * Posts the booking action for reject (""), work as handyman (own user id) and assign (chosen
     * handyman id). Only a null id becomes "0".
     */
    internal fun bookingAction(handymanID: String?) {
        Common.showLoadingProgress(this)
        val hashMap = HashMap<String, String>()
        val hashHeader = HashMap<String, String>()
        hashHeader["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()
        hashMap["booking_id"] = bookingId
        hashMap["type"] = bookingType
        hashMap["handyman_id"] = handymanID ?: "0"
        // Sends whatever resons holds, which is empty unless the reject dialog set it.
        hashMap["reason"] = resons
        Log.e("bookingAction","$hashMap")
        ApiClient.getClient.bookingAction(hashMap, hashHeader).enqueue(object :
            Callback<SingleResponse> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<SingleResponse>,
                response: Response<SingleResponse>
            ) {
                // A non-200 error body's "message" is shown; without JSON or that key, the generic
                // error is.
                if (response.code() == 200) {
                    // A 200 with an empty body throws here.
                    val restResponce: SingleResponse = response.body()!!
                    Log.e("bookingAction","$hashMap")
                    // Here status is compared as the string "1", while the details reply compares
                    // an Int.
                    if (restResponce.status == "1") {
                        Common.dismissLoadingProgress()
                        Common.showErrorFullMsg(this@ActBookingDetails, "${restResponce.message}")
                        // Success shows the server message and then opens the main screen.
                        openActivity(ActMain::class.java)
                    } else {
                        Common.dismissLoadingProgress()
                        Common.showErrorFullMsg(this@ActBookingDetails, "${restResponce.message}")
                    }
                } else {
                    Common.dismissLoadingProgress()
                    // Throws if a non-200 response has no error body.
                    val apiError: String = response.errorBody()!!.string()
                    val message = Common.errorMessage(this@ActBookingDetails, apiError)
                    Common.alertErrorOrValidationDialog(
                        this@ActBookingDetails,
                        message
                    )
                }
            }

            override fun onFailure(call: Call<SingleResponse>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(
                    this@ActBookingDetails,
                    this@ActBookingDetails.resources.getString(R.string.error_msg)
                )
            }
        })
    }

    /**
     * Posts the current bookingType (normally "complete") with this user as handyman and an empty
     * reason. Unlike bookingAction, a non-1 status is shown in an alert dialog rather than a full
     * message.
     */
    private fun bookingActionafteraccept() {
        Common.showLoadingProgress(this)
        val hashMap = HashMap<String, String>()
        val hashHeader = HashMap<String, String>()
        hashHeader["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()
        hashMap["booking_id"] = bookingId
        hashMap["type"] = bookingType
        // Throws if the stored userId is missing.
        hashMap["handyman_id"] = SharePreference.getStringPref(this, SharePreference.userId)!!
        hashMap["reason"] = ""

        ApiClient.getClient.bookingAction(hashMap, hashHeader).enqueue(object : Callback<SingleResponse> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<SingleResponse>,
                response: Response<SingleResponse>
            ) {
                if (response.code() == 200) {
                    // A 200 with an empty body throws here.
                    val restResponce = response.body()!!
                    if (restResponce.status == "1") {
                        Common.dismissLoadingProgress()
                        Log.e("bookingAction","$hashMap")
                        Common.showErrorFullMsg(this@ActBookingDetails, "${restResponce.message}")
                        openActivity(ActMain::class.java)
                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(
                            this@ActBookingDetails,
                            "${restResponce.message}"
                        )
                    }
                } else {
                    Common.dismissLoadingProgress()
                    // As in bookingAction, a non-JSON error body or one without "message" shows
                    // the generic error.
                    val apiError: String = response.errorBody()!!.string()
                    val message = Common.errorMessage(this@ActBookingDetails, apiError)
                    Common.alertErrorOrValidationDialog(
                        this@ActBookingDetails,
                        message
                    )
                }
            }

            override fun onFailure(call: Call<SingleResponse>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(
                    this@ActBookingDetails,
                    this@ActBookingDetails.resources.getString(R.string.error_msg)
                )
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // The language is applied before loading, so labels and the lang header match the current
        // choice.
        Common.getCurrentLanguage(this, false)
        if (Common.isCheckNetwork(this)) {
            // Runs on every resume, so returning from the dialer, chat or a dialog reloads and
            // rebinds the screen. Throws if the activity was started without a "bookingID" extra.
            callApiBookingDetail(intent.getStringExtra("bookingID")!!)
            Log.e("bookingID","${intent.getStringExtra("bookingID")}")
        } else {
            // Without a network connection nothing is fetched and the screen keeps its layout
            // defaults.
            Common.alertErrorOrValidationDialog(
                this,
                resources.getString(R.string.no_internet)
            )
        }
    }

    /**
     * Bottom sheet shown while the accept button reads acceptr. Work posts the accept with this
     * user as handyman, assign opens the handyman picker, and neither closes the sheet.
     */
    private fun openworkashandyman(restResponce: BookingDetailsResponse) {
        val dialog = BottomSheetDialog(this )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = layoutInflater.inflate(R.layout.dlg_asahandyman,null)
        val tvwork = view.findViewById<TextView>(R.id.tvwork)
        val tvasign = view.findViewById<TextView>(R.id.tvassign)
        val tvcancel = view.findViewById<TextView>(R.id.tvcancel)
        tvcancel.setOnClickListener { dialog.dismiss() }
        tvwork.setOnClickListener {
            bookingType = "accept"
            // Throws if the stored userId is missing.
            bookingAction(SharePreference.getStringPref(this, SharePreference.userId)!!)
        }
        tvasign.setOnClickListener {
            bookingType = "accept"
            // An empty list does nothing visible, though bookingType is already "accept"; a null
            // list throws.
            if (restResponce.handymandata!!.size > 0) {
                openDialogHandyman(restResponce.handymandata!!)
            }
        }
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    }
}
