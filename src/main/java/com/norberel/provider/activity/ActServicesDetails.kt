/*
 * Shows the details of one service to a provider. initView inflates the binding and wires the
 * back, gallery and ratings clicks, and each of these passes on the "serviceId" extra. Every
 * onResume checks the network and then asks the API for the service, sending the stored provider
 * id, the service id and a language header. A status-1 reply is stored in servicesDetails and
 * drawn by loadServicesDetails, using the currency settings read in init. Any other outcome hides
 * the loader and shows an error dialog.
 */
package com.norberel.provider.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActServicesDetailsBinding
import com.norberel.provider.model.ApiRattingsItem
import com.norberel.provider.model.GetServicesDetailsResponse
import com.norberel.provider.model.Servicedata
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActServicesDetails : BaseActivity() {

    /**
     * Assigned in initView; setLayout reads it, so calling setLayout before initView throws
     * because of lateinit.
     */
    private lateinit var servicesDetailsBinding: ActServicesDetailsBinding
    /**
     * Stays null until a reply succeeds, then holds the latest service data.
     */
    var servicesDetails: Servicedata? = null

    var currency = ""
    var currencyPosition = ""
    /**
     * Set by loadServicesDetails and added to the end of the price text.
     */
    var pricetype = ""
    var servicesID = ""

    override fun setLayout(): View {
        return servicesDetailsBinding.root
    }

    override fun initView() {
        servicesDetailsBinding = ActServicesDetailsBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        servicesDetailsBinding.ivBack.setOnClickListener {
            // Back always reports RESULT_OK, whether or not the details loaded.
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The !! throws if the activity was started without a "serviceId" extra.
        servicesID = intent.getStringExtra("serviceId")!!
        currency = SharePreference.getStringPref(this@ActServicesDetails, SharePreference.currency) ?: ""
        // Unlike currency, which falls back to "", a missing currency position throws here.
        currencyPosition = SharePreference.getStringPref(this@ActServicesDetails, SharePreference.currencyPosition)!!

        servicesDetailsBinding.clGallery.setOnClickListener {
            val intent = Intent(this@ActServicesDetails, ActServicesGallery::class.java)
            intent.putExtra("service_id", servicesID)
            startActivity(intent)
        }

        servicesDetailsBinding.clRattingandReviews.setOnClickListener {
            val intent = Intent(this@ActServicesDetails, ActRatingsAndReviews::class.java)
            intent.putExtra("service_id", servicesID)
            startActivity(intent)
        }

    }

    private fun callApiServicesDetail() {
        // Each callback branch below dismisses this loader, so any new branch must dismiss it too.
        Common.showLoadingProgress(this@ActServicesDetails)
        val params: HashMap<String, String> = HashMap()
        val header: HashMap<String, String> = HashMap()
        // A missing language preference becomes the text "null", since toString on null gives
        // that.
        header["lang"] =
            SharePreference.getStringPref(
                this@ActServicesDetails,
                SharePreference.SELECTED_LANGUAGE
            ).toString()
        params["provider_id"] = SharePreference.getStringPref(this@ActServicesDetails, SharePreference.userId)!!
        // Reads the extra again rather than using servicesID; both come from the same intent key.
        params["service_id"] = intent.getStringExtra("serviceId")!!
        ApiClient.getClient.getServicesDetails(params, header)
            .enqueue(object : Callback<GetServicesDetailsResponse> {
                override fun onResponse(
                    call: Call<GetServicesDetailsResponse>,
                    response: Response<GetServicesDetailsResponse>,
                ) {
                    // Only code 200 counts as success; the !! on body() throws if a 200 reply has
                    // no body.
                    if (response.code() == 200) {
                        val getServicesDetailsResponse = response.body()!!
                        // The loader is dismissed in every branch.
                        if (getServicesDetailsResponse.status != null && getServicesDetailsResponse.status == 1) {
                            Common.dismissLoadingProgress()
                            servicesDetails = getServicesDetailsResponse.servicedata
                            loadServicesDetails(servicesDetails!!)
                        } else {
                            Common.dismissLoadingProgress()
                            Common.alertErrorOrValidationDialog(
                                this@ActServicesDetails,
                                getServicesDetailsResponse.message.toString()
                            )
                        }
                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActServicesDetails, resources.getString(R.string.error_msg))
                }
                }

                override fun onFailure(call: Call<GetServicesDetailsResponse>, t: Throwable) {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(
                        this@ActServicesDetails,
                        resources.getString(R.string.error_msg)
                    )
                }
            })
    }

    private fun loadServicesDetails(servicesdata: Servicedata) {
        Glide.with(this@ActServicesDetails)
            .load(servicesdata.imageUrl)
            .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder, null))
            .into(servicesDetailsBinding.ivServices)

        servicesDetailsBinding.tvServicesName.text = servicesdata.serviceName
        servicesDetailsBinding.tvbookingat.text = servicesdata.serviceName
        servicesDetailsBinding.tvServicesDesc.text = servicesdata.categoryName
        servicesDetailsBinding.tvServicesdescription.text = servicesdata.description

        // Hourly prices get a "/ hr" suffix and no duration; other types show the duration and its
        // unit name instead.
        if (servicesdata.priceType == "Hourly") {
            pricetype = "/ hr"
            servicesDetailsBinding.tvDuration.text = ""
        } else {
            pricetype = ""
            servicesDetailsBinding.tvDuration.text = servicesdata.duration.toString() + " " + Common.getDurationType(this@ActServicesDetails, servicesdata.durationType.toString())
        }

        // Locale.US fixes the grouping and decimal marks on any device locale; e.g. currency "$"
        // with price 1234.5 gives "$1,234.50" for "left", or "1,234.50$/ hr" for an hourly price
        // otherwise. price!! throws when price is null.
        if (currencyPosition == "left") {
            servicesDetailsBinding.tvServicesPrice.text = currency + String.format(
                Locale.US,
                "%,.2f",
                servicesdata.price!!.toDouble()
            ) + pricetype
        } else {
            servicesDetailsBinding.tvServicesPrice.text = String.format(
                Locale.US,
                "%,.2f",
                servicesdata.price!!.toDouble()
            ) + currency + pricetype
        }

        // An empty rating list shows "0.0"; otherwise the first entry's average is shown
        val rattings: ArrayList<ApiRattingsItem?>? = servicesdata.apiRattings
        // A null list fails this check and takes the else branch, which then sets the text to
        // null.
        if (rattings?.size == 0) {
            servicesDetailsBinding.tvRatePro.text = "0.0"
        } else {
            // Only the first list entry is read; any further entries are ignored.
            servicesDetailsBinding.tvRatePro.text = rattings?.get(0)?.avgRatting?.toString()
        }
    }


    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(this@ActServicesDetails, false)
        // Runs on every resume, so the details are fetched again after returning from the gallery
        // or reviews screen.
        if (Common.isCheckNetwork(this@ActServicesDetails)) {
            callApiServicesDetail()
        } else {
            Common.alertErrorOrValidationDialog(
                this@ActServicesDetails,
                resources.getString(R.string.no_internet)
            )
        }
    }

}
