/*
 * Shows a provider's bookings for one calendar day and lets them open a booking's details. The
 * calendar starts at the current day and blocks earlier days. Picking a day moves the shared
 * calendar field and fetches that day's bookings from the server, and onResume refetches for
 * whatever day the field holds. A successful reply goes to loadBookingAvailabilityData, which
 * attaches a list adapter whose rows show name, category, image and either an hourly price or a
 * duration, or shows a no-data message when the list is empty. The currency text and its side are
 * read once in init and used by every row.
 */
package com.norberel.provider.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActMyAvailabilityBinding
import com.norberel.provider.databinding.RowServicesBinding
import com.norberel.provider.model.DateWiseBookingsItem
import com.norberel.provider.model.DateWiseBookingsResponse
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import com.pro.user.base.BaseAdaptor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActMyAvailability : BaseActivity(), CalendarView.OnDateChangeListener {
    private lateinit var myAvailabilityBinding: ActMyAvailabilityBinding
    /**
     * Holds the bookings from the latest successful reply with status 1; it is replaced on each
     * such reply.
     */
    private var bookingAvailabilityDataList: ArrayList<DateWiseBookingsItem>? =null
    /**
     * Formats the selected day as the date parameter sent to the server. Locale.US keeps the
     * digits ASCII whatever the device language.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * This is fixed when the activity is created: the first day shown.
     */
    val currentDate: String = sdf.format(Date())
    /**
     * The day the user picked, starting at the moment of construction; the calendar listener
     * writes to it and onResume reads it, so a return to the screen refetches the chosen day
     * rather than today.
     */
    var calendar: Calendar =getCalendarForNow()
    /**
     * Millis taken once from the starting calendar, used both as the first shown day and as the
     * earliest day that can be picked.
     */
    var startTime=calendar.timeInMillis
    /**
     * Currency symbol placed beside hourly prices, or empty when none is stored.
     */
    var currency=""
    /**
     * Only the value left puts the currency before the amount; any other value puts it after.
     */
    var currencyPosition=""
    override fun setLayout(): View {
        // Reads the binding that initView creates, so it throws if it runs before initView.
        return myAvailabilityBinding.root
    }

    override fun initView() {
        myAvailabilityBinding = ActMyAvailabilityBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        myAvailabilityBinding.ivBack.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        currency = SharePreference.getStringPref(this,SharePreference.currency) ?: ""
        // A stored currency position is required here; a null read throws at the not-null
        // assertion.
        currencyPosition=SharePreference.getStringPref(this,SharePreference.currencyPosition)!!

        myAvailabilityBinding.calenderView.setDate(startTime)
        // Using the same instant as the minimum date keeps days before today from being picked.
        myAvailabilityBinding.calenderView.setMinDate(startTime)
        myAvailabilityBinding.calenderView.setOnDateChangeListener { view, year, month, dayOfMonth ->


            calendar.set(year,month,dayOfMonth)
            // Moves the view's shown date to the chosen day.
            myAvailabilityBinding.calenderView.setDate(calendar.timeInMillis)
            if (Common.isCheckNetwork(this@ActMyAvailability))
            {
                // The day is formatted as yyyy-MM-dd, so month index 0 becomes 01 in the
                // parameter.
                callApiAvailabilityBookingList(sdf.format(calendar.time).toString())
            }
            else
            {
                Common.alertErrorOrValidationDialog(this@ActMyAvailability, resources.getString(R.string.no_internet))
            }

        }
    }


    /**
     * Posts provider_id and date with a lang header and loads the reply into the list. A loading
     * indicator is shown first, and every branch of the callback dismisses it before doing
     * anything else.
     */
    private fun callApiAvailabilityBookingList(date: String) {
        Common.showLoadingProgress(this)
        val params: HashMap<String, String> = HashMap()
        val headers:HashMap<String,String> = HashMap()
        headers["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()
        // The provider id must be stored; a null read throws here before any request is sent.
        params["provider_id"] = SharePreference.getStringPref(this, SharePreference.userId)!!
        params["date"] = date
        ApiClient.getClient.getDateWiseBookings(params,headers).enqueue(object :Callback<DateWiseBookingsResponse>{
            override fun onResponse(call: Call<DateWiseBookingsResponse>, response: Response<DateWiseBookingsResponse>) {
                // Only a 200 reply is read; any other code, or a status other than 1, shows an error.
                if (response.code() == 200) {
                    val jsonRes = response.body()!!
                    if(null != jsonRes.status  && jsonRes.status == 1){
                        Common.dismissLoadingProgress()
                        bookingAvailabilityDataList=jsonRes.bookings
                        // When the status is 1 but bookings is null, nothing is rebuilt and the
                        // rows from the previous day stay on screen.
                        bookingAvailabilityDataList?.let { loadBookingAvailabilityData(it) }

                    }else{
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(
                            this@ActMyAvailability,
                            jsonRes.message.toString()
                        )
                    }
                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActMyAvailability, resources.getString(R.string.error_msg))
                }
            }

            override fun onFailure(call: Call<DateWiseBookingsResponse>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActMyAvailability, resources.getString(R.string.error_msg))
            }
        })
    }

    /**
     * Builds a new adapter for the given list on each call, so rows always match the latest reply.
     */
    private fun loadBookingAvailabilityData(bookingAvailabilityDataList:ArrayList<DateWiseBookingsItem>) {
        // Row binding shared between getBinding and onBindData
        lateinit var binding: RowServicesBinding

        val bookingAdapter =
            object : BaseAdaptor<DateWiseBookingsItem, RowServicesBinding>(this@ActMyAvailability,bookingAvailabilityDataList) {
                override fun setItemLayout(): Int {
                    return R.layout.row_services
                }

                override fun getBinding(parent: ViewGroup): RowServicesBinding {
                    binding = RowServicesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return binding

                }

                @SuppressLint("SetTextI18n")
                override fun onBindData(holder: RecyclerView.ViewHolder?, item: DateWiseBookingsItem, position: Int) {
                    // Each row writes into its own holder's views, not the row inflated last.
                    binding = (holder as BaseAdaptor<*, *>.ViewHolder).binding as RowServicesBinding
                    // Rows read from the list passed in, by adapter position.
                    binding.tvServicesName.text=bookingAvailabilityDataList[position].serviceName
                    binding.tvServicesDesc.text=bookingAvailabilityDataList[position].categoryName
                    val options: RequestOptions = RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(16))
                    Glide.with(this@ActMyAvailability).load(bookingAvailabilityDataList[position].imageUrl)
                        .apply(options)
                        .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder, null)).into(
                            binding.ivService
                        )
                    // Hourly bookings show a price. For example, price 1234.5 with currency $
                    // gives $1,234.50/hr when the position is left and 1,234.50$/hr otherwise.
                    if(bookingAvailabilityDataList[position].priceType=="Hourly")
                    {
                        if(currencyPosition=="left")
                            binding.tvServicesPrice.text =
                                currency+String.format(Locale.US, "%,.2f", bookingAvailabilityDataList[position].price!!.toDouble())+"/hr"
                        else
                            binding.tvServicesPrice.text =
                                String.format(Locale.US, "%,.2f", bookingAvailabilityDataList[position].price!!.toDouble())+currency+"/hr"
                    }
                    else{
                        // Other bookings show a duration instead, with the unit appended without a
                        // space, so duration 30 with type 1 gives 30Minutes. Types other than 1, 2
                        // and 3 leave the text as it was.
                        if(bookingAvailabilityDataList[position].durationType=="1")
                        {
                            binding.tvServicesdetails.text =
                                bookingAvailabilityDataList[position].bookingDuration+"Minutes"
                        }
                        else if(bookingAvailabilityDataList[position].durationType=="2")
                        {
                            binding.tvServicesdetails.text =
                                bookingAvailabilityDataList[position].bookingDuration+"Hours"
                        }
                        else if(bookingAvailabilityDataList[position].durationType=="3")
                        {
                            binding.tvServicesdetails.text =
                                bookingAvailabilityDataList[position].bookingDuration+"Days"
                        }

                    }
                    // The rating block in this shared row layout is always hidden on this screen.
                    binding.linearRating.visibility=View.GONE
                    holder?.itemView?.setOnClickListener {
                        val intent=Intent(this@ActMyAvailability,ActBookingDetails::class.java)
                        // The booking id is passed as text under the key bookingID.
                        intent.putExtra("bookingID",bookingAvailabilityDataList[position].bookingId.toString())
                        this@ActMyAvailability.startActivity(intent)
                    }
                }

            }

        myAvailabilityBinding.run {
            // An empty list hides the recycler and shows the no-data message without attaching the
            // adapter.
            if(bookingAvailabilityDataList.size > 0){
                rvAvailabilityServices.visibility= View.VISIBLE
                tvNoDataFound.visibility=View.GONE
                // The layout manager and animator are set again each time a non-empty list
                // arrives.
                rvAvailabilityServices.layoutManager = LinearLayoutManager(this@ActMyAvailability, LinearLayoutManager.VERTICAL, false)
                rvAvailabilityServices.itemAnimator = DefaultItemAnimator()
                rvAvailabilityServices.adapter = bookingAdapter
            }
            else{
                rvAvailabilityServices.visibility= View.GONE
                tvNoDataFound.visibility=View.VISIBLE
            }
        }

    }
    /**
     * Day changes reach the lambda set in init, not this override.
     */
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        TODO("Not yet implemented")
    }
    /**
     * Returns a calendar at the current instant in the default time zone and locale.
     */
    private fun getCalendarForNow(): Calendar {
        val calendar = GregorianCalendar.getInstance()
        calendar.time = Date()
        return calendar
    }

    /**
     * Each return to the screen refreshes the language and refetches bookings for the day the
     * calendar shows.
     */
    override fun onResume() {
        super.onResume()
        // The false flag is passed through to Common.getCurrentLanguage unchanged.
        Common.getCurrentLanguage(this,false)
        if (Common.isCheckNetwork(this))
        {
            // Because onResume also runs when the activity first starts, this call loads today's
            // bookings before any day is picked.
            callApiAvailabilityBookingList(sdf.format(calendar.time))
        }
        else
        {
            Common.alertErrorOrValidationDialog(this, resources.getString(R.string.no_internet))
        }

    }
}
