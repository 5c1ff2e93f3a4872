/*
 * Shows the services of the provider whose id is stored under userId as a paged, scrolling list,
 * and lets the provider open, edit or delete each one. onResume resets to page 1, empties
 * myServices and calls callApiMyServices. Each successful response appends its page to myServices,
 * stores the server's current and last page, and passes the whole list to loadMyServicesDetails,
 * which builds a new adapter over it. The scroll listener set up in init requests the next page
 * while currentPage is below total_pages. A delete goes through callApiDeleteMyServices and, on a
 * 200 reply, repeats the same reset and reload as onResume.
 */
package com.norberel.provider.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActMyServicesBinding
import com.norberel.provider.databinding.RowServicesBinding
import com.norberel.provider.model.DeleteResponse
import com.norberel.provider.model.GetServicesResponse
import com.norberel.provider.model.ServicesDataItem
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import com.pro.user.base.BaseAdaptor
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActMyServices : BaseActivity() {
    private lateinit var myServicesBinding: ActMyServicesBinding
    /**
     * Assigned in initView and shared by the scroll listener and the RecyclerView, so the
     * positions the listener reads come from the manager that lays out the list.
     */
    private  var manager: LinearLayoutManager? = null
    /**
     * These three are scratch values, overwritten on every downward scroll before they are
     * compared.
     */
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Last page reported by the server; it stays 0 until the first response arrives, so scrolling
     * cannot trigger a load before then.
     */
    var total_pages = 0
    /**
     * myServicesBinding is lateinit and is assigned only in initView, so calling this before
     * initView throws UninitializedPropertyAccessException.
     */
    override fun setLayout(): View {
        return myServicesBinding.root
    }
    /**
     * Holds every page loaded so far; it is cleared before page 1 is requested, both in onResume
     * and after a delete.
     */
    private val myServices = ArrayList<ServicesDataItem>()
    var currency: String =""
    var currencyPosition: String =""
    /**
     * Sent unchanged as the status argument of every getServices request.
     */
    private var status: String = "1"
    /**
     * Holds the page last requested until a response replaces it with the server's currentPage.
     */
    private var currentPage = 1
    /**
     * Inflates the binding and creates the manager before init runs, because init wires listeners
     * that use both.
     */
    override fun initView() {
        myServicesBinding = ActMyServicesBinding.inflate(layoutInflater)
       manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        init()
    }

    private fun init() {
        myServicesBinding.ivBack.setOnClickListener {
            // Reports RESULT_OK to the caller before closing.
            setResult(Activity.RESULT_OK)
            finish()
        }
      myServicesBinding.tvadd.setOnClickListener {
          openActivity(ActAddServices::class.java)
      }
        // Loads the next page once the end of the list is reached, as the other paged lists do.
        myServicesBinding.rvServices.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked. Example: childCount 5, first visible position
                // 15 and itemCount 20 give 5 + 15 >= 20, so with currentPage 2 and total_pages 3,
                // page 3 is requested.
                if (dy > 0) {
                    visibleItemCount = manager!!.childCount
                    totalItemCount = manager!!.itemCount
                    pastVisibleItems = manager!!.findFirstVisibleItemPosition()
                    if (currentPage < total_pages && visibleItemCount + pastVisibleItems >= totalItemCount) {
                        // The page is incremented before the request, and the response then
                        // overwrites it with the server's value.
                        currentPage += 1
                        callApiMyServices(currentPage.toString())
                    }
                }
            }
        })
        // A missing currency falls back to an empty string.
        currency = SharePreference.getStringPref(this,SharePreference.currency) ?: ""
        // A currencyPosition must be stored, because the !! throws NullPointerException when it is
        // missing.
        currencyPosition= SharePreference.getStringPref(this, SharePreference.currencyPosition)!!
    }
    private fun callApiMyServices(currentPage: String) {
        // Every callback branch below dismisses this progress indicator.
        Common.showLoadingProgress(this)
        val params: HashMap<String, String> = HashMap()
        val header: HashMap<String, String> = HashMap()
        // When no language is stored, toString on the null result sends the text "null".
        header["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()
        params["provider_id"] = SharePreference.getStringPref(this, SharePreference.userId)!!
        ApiClient.getClient.getServices(currentPage,status,params,header).enqueue(object : Callback<GetServicesResponse> {
            override fun onResponse(call: Call<GetServicesResponse>, response: Response<GetServicesResponse>) {
                // Only status 200 is parsed; any other code shows the generic error and leaves the
                // list untouched.
                if (response.code() == 200) {
                    val data = response.body()!!
                    when (data.status) {
                        1 -> {
                            Common.dismissLoadingProgress()
                            // Appends instead of replacing, so the list grows page by page; a
                            // missing servicedata or data throws on the !!.
                            myServices.addAll(data.servicedata?.data!!)
                            this@ActMyServices.currentPage = data.servicedata?.currentPage!!
                            total_pages = data.servicedata?.lastPage!!
                            // The whole accumulated list is passed in, not just the new page.
                            loadMyServicesDetails(myServices)
                        }
                        else -> {
                            Common.dismissLoadingProgress()
                            Common.alertErrorOrValidationDialog(this@ActMyServices, data.message.toString())
                        }
                    }
                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActMyServices, resources.getString(R.string.error_msg))
                }
            }
            override fun onFailure(call: Call<GetServicesResponse>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActMyServices, resources.getString(R.string.error_msg))
            }
        })
    }
    private fun loadMyServicesDetails(myServices: ArrayList<ServicesDataItem>) {
        // Shared by getBinding and onBindData: getBinding sets it to the newest inflated row, and
        // onBindData reassigns it from the holder.
        lateinit var rowBinding: RowServicesBinding
        val adapter = object : BaseAdaptor<ServicesDataItem, RowServicesBinding>(this@ActMyServices,myServices){
            override fun onBindData(holder: RecyclerView.ViewHolder?, item: ServicesDataItem, position: Int) {
                // Each row writes into its own holder's views, not the row inflated last.
                rowBinding = (holder as BaseAdaptor<*, *>.ViewHolder).binding as RowServicesBinding
                rowBinding.tvServicesName.text = myServices[position].serviceName
                rowBinding.tvServicesDesc.text = myServices[position].categoryName
                val requestOptions =
                    RequestOptions().transforms(CenterCrop(), RoundedCorners(16))
                val builder: RequestBuilder<Drawable> =
                    Glide.with(this@ActMyServices).load(myServices[position].imageUrl).apply(requestOptions).placeholder(
                        ResourcesCompat.getDrawable(resources,R.drawable.ic_placeholder,null))
                builder.into(rowBinding.ivService)

                // The comparison is case-sensitive. Example: price "1234.5" with currency "$" on
                // the left gives "$1,234.50/hr". Hourly rows never set tvServicesdetails.
                if (myServices[position].priceType.equals("Hourly")){
                    if (currencyPosition.equals("left")) {
                        rowBinding.tvServicesPrice.text =
                            currency + String.format(
                                Locale.US, "%,.2f",
                                myServices[position].price!!.toDouble()
                            ) + "/hr"
                    } else {
                        rowBinding.tvServicesPrice.text = String.format(
                            Locale.US, "%,.2f",
                            myServices[position].price!!.toDouble()
                        ) + currency + "/hr"
                    }
                }else{
                    // durationType 1, 2 and 3 map to Minutes, Hours and Days; any other value
                    // leaves the text as it was.
                    when (myServices[position].durationType) {
                        1 -> {
                            rowBinding.tvServicesdetails.text =
                                myServices[position].duration + " " + "Minutes"
                        }
                        2 -> {
                            rowBinding.tvServicesdetails.text =
                                myServices[position].duration + " " + "Hours"
                        }
                        3 -> {
                            rowBinding.tvServicesdetails.text =
                                myServices[position].duration + " " + "Days"
                        }
                    }
                    // Non-hourly prices use the same grouping and two decimals, with no suffix.
                    if (currencyPosition.equals("left")) {
                        rowBinding.tvServicesPrice.text =
                            currency + String.format(
                                Locale.US, "%,.2f",
                                myServices[position].price!!.toDouble()
                            )
                    } else {
                        rowBinding.tvServicesPrice.text = String.format(
                            Locale.US, "%,.2f",
                            myServices[position].price!!.toDouble()
                        ) + currency
                    }
                }

                // An empty list shows "0.0", a non-empty list shows the first entry's avgRatting,
                // and a null list sets null text through the safe calls.
                if (myServices[position].apiRattings!=null && myServices[position].apiRattings!!.isEmpty()){
                    rowBinding.tvRatting.text = "0.0"
                }else{
                    rowBinding.tvRatting.text = myServices[position].apiRattings?.get(0)?.avgRatting
                }

                // An isAvailable of 2 greys the row: saturation 0 turns the image greyscale and
                // both texts go light grey.
                if (myServices[position].isAvailable==2) {
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0F)
                    val filter = ColorMatrixColorFilter(matrix)
                    rowBinding.ivService.colorFilter= filter
                    rowBinding.tvServicesName.setTextColor(ResourcesCompat.getColor(resources, R.color.bg_light_gray, null))
                    rowBinding.tvServicesPrice.setTextColor(ResourcesCompat.getColor(resources, R.color.bg_light_gray, null))
                    Log.e("isAvailable","2")
                }else{
                    // Rows are recycled, so the filter and both colours are reset here; otherwise
                    // a row greyed for one service would stay grey when reused for an available
                    // one.
                    rowBinding.ivService.colorFilter = null
                    rowBinding.tvServicesName.setTextColor(Color.parseColor("#343535"))
                    rowBinding.tvServicesPrice.setTextColor(Color.parseColor("#37A01A"))
                }

                // The click reads the position captured when this row was bound.
                holder?.itemView?.setOnClickListener {
                    if (myServices[position].isAvailable==2) {
                        Toast.makeText(this@ActMyServices, "Service Inactive", Toast.LENGTH_SHORT).show()
                    }else{
                       val intent = Intent(this@ActMyServices,ActServicesDetails::class.java)
                        // The id is passed as a string under the key "serviceId".
                        intent.putExtra("serviceId",myServices[position].id.toString())
                        startActivity(intent)
                    }
                }
                // A long press offers editing or deleting the service, available or not.
                holder?.itemView?.setOnLongClickListener {
                    AlertDialog.Builder(this@ActMyServices)
                        .setItems(arrayOf("Edit", "Delete")) { _, which ->
                            val serviceId = myServices[position].id.toString()
                            // Index 0 is "Edit"; any other index is "Delete".
                            if (which == 0) {
                                startActivity(Intent(this@ActMyServices, ActEditServices::class.java).putExtra("serviceId", serviceId))
                            } else {
                                callApiDeleteMyServices(serviceId)
                            }
                        }
                        .show()
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    true
                }

            }
            override fun getBinding(parent: ViewGroup): RowServicesBinding {
                // Inflates without attaching to the parent; the RecyclerView attaches the row
                // itself.
                rowBinding = RowServicesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return rowBinding
            }
            override fun setItemLayout(): Int {
                return R.layout.row_services
            }

        }
        val rvServices = myServicesBinding.rvServices
        // An empty list hides the RecyclerView and shows tvNoDataFound instead.
        if (myServices.size > 0) {
            myServicesBinding.rvServices.visibility = View.VISIBLE
            myServicesBinding.tvNoDataFound.visibility = View.GONE
            rvServices.layoutManager = manager
            rvServices.itemAnimator = DefaultItemAnimator()
            // A new adapter is installed on every load, bound to the same myServices list.
            rvServices.adapter = adapter
        } else {
            myServicesBinding.rvServices.visibility = View.GONE
            myServicesBinding.tvNoDataFound.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(this,false)
        when {
            Common.isCheckNetwork(this) -> {
                // This runs on every resume, including returns from the add, edit and details
                // screens, so the list reflects their changes.
                currentPage = 1
                myServices.clear()
                callApiMyServices(currentPage.toString())
            }
            else -> {
                // When offline, myServices is not cleared and the list keeps what it last showed.
                Common.alertErrorOrValidationDialog(this@ActMyServices, resources.getString(R.string.no_internet))
            }
        }
    }

    private fun callApiDeleteMyServices(serviceId: String) {
        Common.showLoadingProgress(this)
        val params: HashMap<String, String> = HashMap()
        val header: HashMap<String, String> = HashMap()
        header["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()
        params["service_id"] = serviceId
        ApiClient.getClient.deleteservice(params,header).enqueue(object : Callback<DeleteResponse> {
            override fun onResponse(call: Call<DeleteResponse>, response: Response<DeleteResponse>) {
                if (response.code() == 200) {
                    // A 200 reply restarts from page 1, as onResume does, so the deleted service
                    // drops out of the reloaded list; a missing body throws on the !!.
                    val data = response.body()!!
                    currentPage = 1
                    myServices.clear()
                    callApiMyServices(currentPage.toString())
                    // Shows the server's own message for the delete.
                    Toast.makeText(this@ActMyServices, data.message, Toast.LENGTH_LONG).show()
                }
            }
            override fun onFailure(call: Call<DeleteResponse>, t: Throwable) {
                // A failed request leaves the list as it was and shows the generic error.
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActMyServices, resources.getString(R.string.error_msg))
            }
        })
    }

}
