/*
 * Shows a service provider's home dashboard with booking totals and a tappable list of bookings.
 * Each time the fragment resumes, onResume checks the network and calls callApiBookingList. That
 * request sends the stored provider id, with the stored language as a header. A successful reply
 * fills four count labels, saves the currency settings to preferences and passes the bookings to
 * loadBookingData. loadBookingData builds the RecyclerView adapter, whose onBindData formats each
 * row and opens booking details on tap. Every view access goes through fragHomeBinding, and the
 * last booking list is kept in bookingDataList.
 */
package com.norberel.provider.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.norberel.provider.R
import com.norberel.provider.activity.ActBookingDetails
import com.norberel.provider.activity.ActMyAvailability
import com.norberel.provider.activity.ActNotification
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseFragment
import com.norberel.provider.databinding.FragHomeBinding
import com.norberel.provider.databinding.RowServicesBinding
import com.norberel.provider.model.BookingsItem
import com.norberel.provider.model.DashBoardResponse
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import com.pro.user.base.BaseAdaptor
import java.util.Locale
import retrofit2.Call
import retrofit2.Response

/**
 * Gets its layout from BaseFragment through getBinding, then finishes setup in initView.
 */
class FragmentHome : BaseFragment<FragHomeBinding>() {
    /**
     * Assigned in getBinding and again in initView, so it must be set before init registers
     * listeners or any reply touches the views.
     */
    private lateinit var fragHomeBinding: FragHomeBinding
    override fun initView(view: View) {
        // Rebinds to the view BaseFragment actually hands over, so later updates reach the
        // displayed layout.
        fragHomeBinding = FragHomeBinding.bind(view)
        init()
    }

    private fun init() {
        // The calendar and notification icons only navigate; they do not refresh this screen.
        fragHomeBinding.ivCalendar.setOnClickListener {
            openActivity(ActMyAvailability::class.java)
        }
        fragHomeBinding.ivnotification.setOnClickListener {
            openActivity(ActNotification::class.java)
        }

    }

    override fun getBinding(): FragHomeBinding {
        // Inflated without a parent, so the root view's layout params come from the container
        // BaseFragment places it in.
        fragHomeBinding=FragHomeBinding.inflate(layoutInflater)
        return fragHomeBinding
    }

    /**
     * Shows the loading dialog, then sends the request asynchronously; each callback branch that
     * reaches the screen dismisses the dialog before drawing data or an error.
     */
    private fun callApiBookingList() {

        Common.showLoadingProgress(requireActivity())

        var param = HashMap<String, String>()
        // A stored user id is required, because the !! throws when the preference returns null.
        param["provider_id"] = SharePreference.getStringPref(
            requireActivity(),
            SharePreference.userId
        )!!
        var headers = HashMap<String, String>()
        // Calling toString on a nullable result sends the text "null" when no language is stored,
        // instead of failing.
        headers["lang"] = SharePreference.getStringPref(
            requireContext(),
            SharePreference.SELECTED_LANGUAGE
        ).toString()

        // Retrofit on Android delivers onResponse and onFailure on the main thread, so the
        // callbacks can touch views directly.
        ApiClient.getClient.getDashboard(param, headers)
            .enqueue(object : retrofit2.Callback<DashBoardResponse> {
                override fun onResponse(
                    call: Call<DashBoardResponse>,
                    response: Response<DashBoardResponse>
                ) {
                    // A reply that comes after the user left this tab has no screen to update.
                    if (!isAdded) return
                    // Only HTTP 200 is parsed; any other status shows the generic error text.
                    if (response.code() == 200) {
                        var model = response.body()!!
                        // A status of 1 in the body means success; any other status shows the
                        // server's own message.
                        if (model.status == 1) {
                            Common.dismissLoadingProgress()

                            // Kept in the field, so it holds the list from the last successful
                            // reply.
                            bookingDataList = model.bookings
                            fragHomeBinding.tvTotalbookingcount.setText(model.totalBookings.toString())
                            fragHomeBinding.tvCancelbookingcount.setText(model.cancelBookings.toString())
                            fragHomeBinding.tvTotalservicecount.setText(model.totalServices.toString())
                            fragHomeBinding.tvTotalhandymancount.setText(model.totalHandyman.toString())

                            // Saved as text so other screens can read the currency; a missing
                            // appsettings value is stored as "null" through toString.
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.currency,
                                model.appsettings?.currency.toString()
                            )
                            SharePreference.setStringPref(
                                requireActivity(),
                                SharePreference.currencyPosition,
                                model.appsettings?.currencyPosition.toString()
                            )

                            // Only a non-null bookings list rebuilds the list; a null one leaves
                            // the RecyclerView as it was.
                            bookingDataList?.let {
                                loadBookingData(
                                    it,
                                    model.appsettings?.currency,
                                    model.appsettings?.currencyPosition
                                )
                                Log.e("param", param.toString())
                            }
                        } else {
                            Common.dismissLoadingProgress()

                            Common.alertErrorOrValidationDialog(
                                requireActivity(),
                                model.message.toString()
                            )
                        }

                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(requireActivity(), resources.getString(R.string.error_msg))
                    }

                }

                // Runs for network errors or an unreadable body, and only the generic error text
                // is shown.
                override fun onFailure(call: Call<DashBoardResponse>, t: Throwable) {
                    if (!isAdded) return
                    Common.dismissLoadingProgress()

                    Common.alertErrorOrValidationDialog(
                        requireActivity(),
                        resources.getString(R.string.error_msg)
                    )
                }

            })
    }

    /**
     * The currency and currencyPosition arguments come straight from the reply's appsettings and
     * shape every price label.
     */
    private fun loadBookingData(bookingDataList: ArrayList<BookingsItem>, currency:String?, currencyPosition:String?) {
        // Shared by the adapter callbacks: getBinding sets it for each new row, and onBindData
        // repoints it at the holder being bound.
        lateinit var binding: RowServicesBinding
        val bookingAdapter =
            object : BaseAdaptor<BookingsItem, RowServicesBinding>(requireActivity(), bookingDataList) {
                override fun getBinding(parent: ViewGroup): RowServicesBinding {
                    binding = RowServicesBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return binding
                }

                // Names the same layout that getBinding inflates.
                override fun setItemLayout(): Int {
                    return R.layout.row_services
                }

                override fun onBindData(
                    holder: RecyclerView.ViewHolder?,
                    item: BookingsItem,
                    position: Int
                ) {
                    // Rows are filled through the captured binding, pointed at the holder's row.
                    binding = (holder as BaseAdaptor<*, *>.ViewHolder).binding as RowServicesBinding
                    // Reads by position from the list passed in, which is the same list
                    // BaseAdaptor was given, so positions line up.
                    binding.tvServicesName.text = bookingDataList[position].serviceName
                    binding.tvServicesDesc.text = bookingDataList[position].categoryName

                    // CenterCrop runs before RoundedCorners, so the corners are rounded on the
                    // cropped image with a 16-pixel radius.
                    val requestOption = RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(16))

                    Glide.with(requireActivity())
                        .load(bookingDataList[position].imageUrl)
                        .apply(requestOption)
                        .placeholder(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_placeholder, null
                            )
                        )
                        .into(binding.ivService)
                    // The match is exact and case-sensitive, so any other priceType falls through
                    // to the duration branches. The hourly path never sets tvServicesdetails.
                    if (bookingDataList[position].priceType == "Hourly") {
                        // Hourly rows show the unit price and "/hr": "left" puts the currency in
                        // front, any other position after the price.
                        if (currencyPosition == "left") {
                            // Locale.US with "%,.2f" gives comma grouping and a dot decimal on
                            // every device, e.g. 1234.5 with currency "$" becomes "$1,234.50/hr".
                            binding.tvServicesPrice.text = "${currency}${
                                java.lang.String.format(
                                    Locale.US,
                                    "%,.2f",
                                    bookingDataList[position].price!!.toDouble()
                                )
                            }/hr"
                        } else {
                            // For example, price "1234.5" with currency "$" gives "1,234.50$/hr".
                            binding.tvServicesPrice.text = "${
                                java.lang.String.format(
                                    Locale.US,
                                    "%,.2f",
                                    bookingDataList[position].price!!.toDouble()
                                )
                            }${currency}/hr"
                        }

                    } else {
                        // Fixed-duration bookings always show the currency before the total
                        if (bookingDataList[position].durationType == "1") {
                            // durationType "1" labels minutes, "2" hours and "3" days, and the
                            // price comes from total_amt rather than price. For example, duration
                            // 30 and total_amt "1500" give "30 Minutes" and "$1,500.00". Any other
                            // durationType sets neither text.
                            binding.tvServicesdetails.text =
                                "${bookingDataList[position].bookingDuration} Minutes"

                            binding.tvServicesPrice.text = "${currency}${
                                java.lang.String.format(
                                    Locale.US,
                                    "%,.2f",
                                    bookingDataList[position].total_amt!!.toDouble()
                                )
                            }"
                        } else if (bookingDataList[position].durationType == "2") {
                            binding.tvServicesdetails.text =
                                "${bookingDataList[position].bookingDuration} Hours"

                            binding.tvServicesPrice.text = "${currency}${
                                java.lang.String.format(
                                    Locale.US,
                                    "%,.2f",
                                    bookingDataList[position].total_amt!!.toDouble()
                                )
                            }"
                        } else if (bookingDataList[position].durationType == "3") {
                            binding.tvServicesdetails.text =
                                "${bookingDataList[position].bookingDuration} Days"
                            binding.tvServicesPrice.text = "${currency}${
                                java.lang.String.format(
                                    Locale.US,
                                    "%,.2f",
                                    bookingDataList[position].total_amt!!.toDouble()
                                )
                            }"
                        }

                    }


                    // The rating block is hidden on every booking row.
                    binding.linearRating.visibility = View.GONE

                    holder?.itemView?.let {
                        // The listener is reset on every bind and captures that bind's position,
                        // then passes the booking id as text under the key "bookingID".
                        holder.itemView.setOnClickListener {
                            Log.e("booking_id--->",bookingDataList[position].bookingId.toString())
                            var intent=Intent(requireActivity(), ActBookingDetails::class.java)
                            intent.putExtra("bookingID",bookingDataList[position].bookingId.toString())
                            startActivity(intent)
                        }
                    }

                }
            }
        val recyclerView = fragHomeBinding.rvhomepageservices
        // The adapter is attached only when there are bookings; an empty list shows the no-data
        // text instead.
        if (bookingDataList.size > 0){
            fragHomeBinding.rvhomepageservices.visibility = View.VISIBLE
            fragHomeBinding.tvNoDataFound.visibility = View.GONE
            // Each load sets a fresh layout manager and animator, and the new adapter replaces the
            // old one.
            recyclerView.layoutManager = LinearLayoutManager(requireActivity(),RecyclerView.VERTICAL,false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = bookingAdapter
        }
        else{
            fragHomeBinding.rvhomepageservices.visibility = View.GONE
            fragHomeBinding.tvNoDataFound.visibility = View.VISIBLE}
    }
    /**
     * Stays null until the first successful reply with bookings.
     */
    private var bookingDataList:ArrayList<BookingsItem>?=null


    /**
     * Runs on every resume, so returning to this tab reloads the dashboard.
     */
    override fun onResume() {
        super.onResume()
        // Applies the saved language before the request and before any dialog text is read from
        // resources.
        Common.getCurrentLanguage(requireActivity(),false)
        if (Common.isCheckNetwork(requireActivity())){
            callApiBookingList()

        }else{
            // Without a network, no request is made and the views keep their previous content.
            Common.alertErrorOrValidationDialog(
                requireActivity(),
                resources.getString(R.string.no_internet)
            )
        }

    }




}
