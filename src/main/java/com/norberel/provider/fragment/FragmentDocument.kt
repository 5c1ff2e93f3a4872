/*
 * Shows the provider's bookings as a paged list filtered by status. Tapping one of five tab views
 * sets a status code, empties the shared booking list, builds a fresh adapter over it and fetches
 * page 1. Scrolling down to the last row fetches the next page, but only while no request is
 * already pending. callApiBookingHistory appends each page's items to the same list the adapter
 * reads, so a notify is enough to show them. onResume repeats the reset with whatever status was
 * last chosen, and tapping a row opens that booking's details screen.
 */
package com.norberel.provider.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norberel.provider.R
import com.norberel.provider.activity.ActBookingDetails
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseFragment
import com.norberel.provider.databinding.FragDocumentBinding
import com.norberel.provider.databinding.RowMybookingBinding
import com.norberel.provider.model.GetBookingHistoryResponse
import com.norberel.provider.model.MyBookingDataItem
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import com.pro.user.base.BaseAdaptor
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentDocument : BaseFragment<FragDocumentBinding>() {


    /**
     * Last page number reported by the server. It stays 0 until a non-empty page arrives, so the
     * scroll listener requests no further page before then.
     */
    var total_pages = 0
    /**
     * Status filter sent with every request. The tabs set "1" to "4" and View all sets an empty
     * string; it starts at "1", matching Pending. onResume does not reset it, so returning to the
     * screen reloads the last chosen tab.
     */
    private var status = "1"
    /**
     * Currency symbol read once in init. The price column puts it before or after the amount,
     * depending on currencyPosition.
     */
    var currency: String = ""
    /**
     * Page to request next. The scroll listener increments it before a request, and a successful
     * non-empty reply replaces it with the page number the server reports.
     */
    private var currentPage = 1
    /** True while a page request is in flight, so scrolling asks for no other page meanwhile. */
    private var isLoading = false
    /**
     * The one list read by this fragment and by every adapter loadBookingHistoryDetails builds.
     * Clearing or appending here changes what the adapter shows once it is notified.
     */
    private var myBookingDataList = ArrayList<MyBookingDataItem>()
    /**
     * Created once in init and reattached to the RecyclerView each time a new adapter is set.
     */
    private var manager: LinearLayoutManager? = null
    /**
     * These three are written and read only inside the scroll listener, as scratch values for the
     * end-of-list check.
     */
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    private lateinit var fragDocumentBinding: FragDocumentBinding
    var currencyPosition: String = ""
    /**
     * Replaced by a new adapter on every tab tap and on onResume. The tab handlers dereference it
     * with !!, so loadBookingHistoryDetails must have run once before any tab is tapped.
     */
    private var bookinghistoryDataAdapter: BaseAdaptor<MyBookingDataItem, RowMybookingBinding>? = null

    override fun initView(view: View) {
        // Points fragDocumentBinding at the view handed in, replacing whatever getBinding stored,
        // before init wires the listeners against it.
        fragDocumentBinding = FragDocumentBinding.bind(view)
        init()
    }

    private fun init() {

        manager = LinearLayoutManager(requireContext())
        // Both preference reads are force-unwrapped, so init throws if getStringPref returns null
        // for either currency key.
        currency = SharePreference.getStringPref(
            requireActivity(),
            SharePreference.currency
        )!!
        currencyPosition = SharePreference.getStringPref(
            requireActivity(),
            SharePreference.currencyPosition
        )!!
        fragDocumentBinding.rvMyBooking.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls (dy > 0) can trigger a load. Scrolling up, or a pass with
                // dy of 0, never does.
                if (dy > 0) {
                    visibleItemCount = manager!!.childCount
                    totalItemCount = manager!!.itemCount
                    pastVisibleItems = manager!!.findFirstVisibleItemPosition()
                    // Load the next page once the end of the list is reached
                    if (!isLoading && currentPage < this@FragmentDocument.total_pages) {
                        // True once the last row is on screen. For example, 5 visible rows
                        // starting at position 15 of 20 gives 5 + 15 = 20 >= 20, so the next page
                        // is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Incremented before the call so the request asks for the following
                            // page; a successful reply then overwrites currentPage with the page
                            // the server reports.
                            currentPage += 1
                            callApiBookingHistory(currentPage.toString())
                        }
                    }
                }
            }
        })

        initClickListeners()
    }

    private fun initClickListeners() {
        // Each tab handler follows the same pattern. It highlights its own tab with white text on
        // bg_black_corner_8, resets the other four to dark_gary text on bg_back_white, then
        // restarts the list from page 1 with its own status code.
        fragDocumentBinding.tvPending.setOnClickListener {
            fragDocumentBinding.tvPending.setTextColor(
                AppCompatResources
                    .getColorStateList(
                        requireActivity(),
                        R.color.white
                    )
            )
            fragDocumentBinding.tvPending.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_black_corner_8,
                    null
                )
            )
            fragDocumentBinding.tvAccepted.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvAccepted.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))

            fragDocumentBinding.tvcompleted.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvcompleted.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvCancelled.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvCancelled.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvViewall.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvViewall.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))

            // The order matters. The old adapter is told the list is now empty before
            // loadBookingHistoryDetails builds a new adapter over the same cleared list. Only then
            // is page 1 requested, so its rows are appended to an empty list.
            status = "1"
            currentPage = 1
            myBookingDataList.clear()
            bookinghistoryDataAdapter!!.notifyDataSetChanged()
            loadBookingHistoryDetails(myBookingDataList)
            callApiBookingHistory(currentPage.toString())
        }


        // Accepted tab: same highlighting and reset as Pending, with status "2".
        fragDocumentBinding.tvAccepted.setOnClickListener {
            fragDocumentBinding.tvAccepted.setTextColor(
                AppCompatResources
                    .getColorStateList(
                        requireActivity(),
                        R.color.white
                    )
            )
            fragDocumentBinding.tvAccepted.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_black_corner_8,
                    null
                )
            )
            fragDocumentBinding.tvPending.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvPending.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvcompleted.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvcompleted.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvCancelled.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvCancelled.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvViewall.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvViewall.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))

            status = "2"
            currentPage = 1
            myBookingDataList.clear()
            bookinghistoryDataAdapter!!.notifyDataSetChanged()
            loadBookingHistoryDetails(myBookingDataList)
            callApiBookingHistory(currentPage.toString())
        }


        // Completed tab: same highlighting and reset, with status "3".
        fragDocumentBinding.tvcompleted.setOnClickListener {
            fragDocumentBinding.tvcompleted.setTextColor(
                AppCompatResources
                    .getColorStateList(
                        requireActivity(),
                        R.color.white
                    )
            )
            fragDocumentBinding.tvcompleted.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_black_corner_8,
                    null
                )
            )
            fragDocumentBinding.tvAccepted.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvAccepted.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvPending.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvPending.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvCancelled.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvCancelled.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvViewall.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvViewall.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            status = "3"
            currentPage = 1
            myBookingDataList.clear()
            bookinghistoryDataAdapter!!.notifyDataSetChanged()
            loadBookingHistoryDetails(myBookingDataList)
            callApiBookingHistory(currentPage.toString())
        }


        // Cancelled tab: same highlighting and reset, with status "4".
        fragDocumentBinding.tvCancelled.setOnClickListener {
            fragDocumentBinding.tvCancelled.setTextColor(
                AppCompatResources
                    .getColorStateList(
                        requireActivity(),
                        R.color.white
                    )
            )
            fragDocumentBinding.tvCancelled.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_black_corner_8,
                    null
                )
            )
            fragDocumentBinding.tvViewall.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvViewall.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvAccepted.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvAccepted.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvcompleted.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvcompleted.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvPending.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvPending.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            status = "4"
            currentPage = 1
            myBookingDataList.clear()
            bookinghistoryDataAdapter!!.notifyDataSetChanged()
            loadBookingHistoryDetails(myBookingDataList)
            callApiBookingHistory(currentPage.toString())


        }


        // View all tab: same highlighting and reset as the other four.
        fragDocumentBinding.tvViewall.setOnClickListener {
            fragDocumentBinding.tvViewall.setTextColor(
                AppCompatResources
                    .getColorStateList(
                        requireActivity(),
                        R.color.white
                    )
            )
            fragDocumentBinding.tvViewall.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_black_corner_8,
                    null
                )
            )
            fragDocumentBinding.tvPending.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvPending.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvAccepted.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvAccepted.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvcompleted.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvcompleted.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))
            fragDocumentBinding.tvCancelled.setBackground(
                ResourcesCompat.getDrawable(
                    this@FragmentDocument.resources,
                    R.drawable.bg_back_white,
                    null
                )
            )
            fragDocumentBinding.tvCancelled.setTextColor(this@FragmentDocument.requireContext().resources.getColor(R.color.dark_gary))

            // View all sends an empty status string, rather than leaving the parameter out of the
            // request.
            status = ""
            currentPage = 1
            myBookingDataList.clear()
            bookinghistoryDataAdapter!!.notifyDataSetChanged()
            loadBookingHistoryDetails(myBookingDataList)
            callApiBookingHistory(currentPage.toString())


        }

    }

    override fun getBinding(): FragDocumentBinding {
        // Inflates the layout and keeps the result in fragDocumentBinding as well as returning it.
        // initView later replaces the field with a binding over the view it receives.
        fragDocumentBinding = FragDocumentBinding.inflate(layoutInflater)
        return fragDocumentBinding
    }


    /**
     * Requests one page of bookings for the current status filter and provider, and appends the
     * results to myBookingDataList. The progress indicator shown here is dismissed in every branch
     * of both callbacks that runs while the fragment is still attached.
     */
    private fun callApiBookingHistory(page: String) {
        Common.showLoadingProgress(requireActivity())
        // Set before enqueue so the scroll listener cannot start a second request while this one
        // is pending. Both callbacks clear it first, even when the fragment is no longer added.
        isLoading = true
        val params = HashMap<String, String>()
        val header = HashMap<String, String>()
        // The language goes in a header and the provider id in the params map. The userId value is
        // force-unwrapped, while the language value goes through toString, so a null language is
        // sent as the text "null".
        header["lang"] = SharePreference.getStringPref(
            requireContext(),
            SharePreference.SELECTED_LANGUAGE
        ).toString()
        params["provider_id"] =
            SharePreference.getStringPref(requireActivity(), SharePreference.userId)!!
        // Here status is the fragment's String filter. Inside the apply block in the callback,
        // status instead resolves to the response body's own field.
        val call = ApiClient.getClient.getBookingHistory(
            page,
            status,
            params,
            header
        )
        call.enqueue(object : Callback<GetBookingHistoryResponse> {
            override fun onResponse(
                call: Call<GetBookingHistoryResponse>,
                response: Response<GetBookingHistoryResponse>
            ) {
                // Cleared before the isAdded check, so a reply that arrives after detachment still
                // lets a later scroll request again.
                isLoading = false
                // A reply that comes after the user left this tab has no screen to update.
                if (!isAdded) return
                // Only HTTP 200 is handled as a reply; any other code shows the generic error_msg
                // dialog.
                if (response.code() == 200) {
                    response.body()!!.apply {
                        // Inside apply, status and message are the response body's members, so
                        // this compares the server's Int status with 1, not the tab filter string.
                        if (status == 1) {
                            Common.dismissLoadingProgress()
                            // A missing bookings object or data list counts as 0 items.
                            val mcount: Int = response.body()!!.bookings?.data?.size ?: 0
                            // With items, the list view is shown and paging state is taken from
                            // the server. For example, currentPage 2 with lastPage 5 lets up to
                            // three more pages load on scroll. With no items, the empty-state text
                            // replaces the list view.
                            if (mcount > 0) {
                                fragDocumentBinding.rvMyBooking.visibility = View.VISIBLE
                                fragDocumentBinding.tvNoDataFound.visibility = View.GONE
                                // currentPage and lastPage are force-unwrapped, so a non-empty
                                // page that lacks either of them throws here.
                                currentPage = response.body()!!.bookings?.currentPage!!
                                total_pages = response.body()!!.bookings!!.lastPage!!
                                response.body()!!.bookings!!.data?.let {
                                    myBookingDataList.addAll(
                                        it
                                    )
                                }
                            } else {
                                fragDocumentBinding.rvMyBooking.visibility = View.GONE
                                fragDocumentBinding.tvNoDataFound.visibility = View.VISIBLE
                            }
                            // Runs after both branches, so the adapter redraws from the shared
                            // list. It rebinds every row, not only the rows just added.
                            bookinghistoryDataAdapter?.notifyDataSetChanged()

                        } else {
                            Common.dismissLoadingProgress()
                            // A 200 reply whose status is not 1 shows the server's message.
                            // Because of toString, a null message appears as "null".
                            Common.alertErrorOrValidationDialog(requireActivity(), message.toString())
                        }
                    }

                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(requireActivity(), resources.getString(R.string.error_msg))
                }


            }

            override fun onFailure(call: Call<GetBookingHistoryResponse>, t: Throwable) {
                // Clears the loading flag on network or conversion failure, then shows the generic
                // error only if the fragment is still added. currentPage keeps whatever value it
                // had when the request was made.
                isLoading = false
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
     * Builds a new BaseAdaptor over the given list and attaches it with the shared layout manager.
     * Callers pass myBookingDataList, so the adapter and the paging code read and write one
     * ArrayList.
     */
    private fun loadBookingHistoryDetails(myBookingDataList: ArrayList<MyBookingDataItem>) {

        // getBinding assigns it each time a row is inflated, and onBindData points it at the
        // bound holder's row before writing through it.
        lateinit var binding: RowMybookingBinding
        bookinghistoryDataAdapter =
            object :
                BaseAdaptor<MyBookingDataItem, RowMybookingBinding>(
                    requireActivity(),
                    myBookingDataList
                ) {
                // Fills one row. Every value is read through myBookingDataList[position], not
                // through the item parameter, so the list and the position must stay in step.
                override fun onBindData(
                    holder: RecyclerView.ViewHolder?,
                    item: MyBookingDataItem,
                    position: Int
                ) {
                    // Each row writes into its own holder's views, not the row inflated last.
                    binding = (holder as BaseAdaptor<*, *>.ViewHolder).binding as RowMybookingBinding
                    // For example, bookingId 42 gives the booking_id string followed by " #42".
                    binding.tvBookingId.text =
                        resources.getString(R.string.booking_id).toString() + " #" + myBookingDataList[position].bookingId
                    // Maps the payment-type code to a label appended to the payment_type string. A
                    // code not listed here leaves tvPaymentType's text as it already was.
                    when (myBookingDataList[position].paymentType) {
                        "1" -> binding.tvPaymentType.text =
                            resources.getString(R.string.payment_type) + " Cash"
                        "2" -> binding.tvPaymentType.text =
                            resources.getString(R.string.payment_type) + " Wallet"
                        "3" -> binding.tvPaymentType.text =
                            resources.getString(R.string.payment_type) + " RazorPay"
                        "4" -> binding.tvPaymentType.text =
                            resources.getString(R.string.payment_type) + " Stripe"
                        "5" -> binding.tvPaymentType.text =
                            resources.getString(R.string.payment_type) + " Flutterwave"
                        "6" -> binding.tvPaymentType.text =
                            resources.getString(R.string.payment_type) + " Paystack"
                        "35" -> binding.tvPaymentType.text =
                            resources.getString(R.string.payment_type) + " Paypal"
                    }
                    // accept is the default text; each bookingStatus branch below sets its own
                    // text, colour and background.
                    binding.tvOrderStatus.setText(resources.getString(R.string.accept))

                    if (myBookingDataList[position].bookingStatus == "1") {
                        binding.tvOrderStatus.setText(resources.getString(R.string.pending))
                        binding.tvOrderStatus.setTextColor(context!!.resources.getColor(R.color.status2))
                        binding.tvOrderStatus.setBackground(context!!.resources.getDrawable(R.drawable.background_status_statuss))
                    } else if (myBookingDataList[position].bookingStatus == "2") {
                        // Under status "2", handymanAccept "2" shows handymancancel and "1" shows
                        // accept in status3 colours. Any other value keeps the default accept text
                        // without setting colour or background.
                        if (myBookingDataList[position].handymanAccept == "2") {
                            binding.tvOrderStatus.setText(resources.getString(R.string.handymancancel))
                            binding.tvOrderStatus.setTextColor(context!!.resources.getColor(R.color.status1))
                            binding.tvOrderStatus.setBackground(context!!.resources.getDrawable(R.drawable.background_status_stroke))

                        } else if (myBookingDataList[position].handymanAccept == "1") {
                            binding.tvOrderStatus.setTextColor(context!!.resources.getColor(R.color.status3))
                            binding.tvOrderStatus.setBackground(context!!.resources.getDrawable(R.drawable.background_status_acepted))
                            binding.tvOrderStatus.setText(this@FragmentDocument.resources.getString(R.string.accept))
                        }

                    } else if (myBookingDataList[position].bookingStatus == "3") {
                        binding.tvOrderStatus.setText(resources.getString(R.string.completed))
                        binding.tvOrderStatus.setTextColor(context!!.resources.getColor(R.color.green))
                        binding.tvOrderStatus.setBackground(context!!.resources.getDrawable(R.drawable.background_green_stroke))

                    } else if (myBookingDataList[position].bookingStatus == "4") {
                        binding.tvOrderStatus.setText(resources.getString(R.string.cancel))
                        binding.tvOrderStatus.setTextColor(context!!.resources.getColor(R.color.status1))
                        binding.tvOrderStatus.setBackground(context!!.resources.getDrawable(R.drawable.background_status_stroke))
                    }

                    // Splits the formatted date at commas and shows the first two parts on
                    // separate lines. The result of Common.getDate must contain at least one
                    // comma, or index 1 does not exist.
                    val dateString =
                        Common.getDate(myBookingDataList[position].date.toString())
                    val dateStringWithTime = dateString.split(",")
                    binding.tvOrderTime.text = (dateStringWithTime[0] + "\n" + dateStringWithTime[1])
                    binding.tvTimeO.text = myBookingDataList[position].time
                    // With "left", price "1234.5" and currency "$" give "$1,234.50", and a null
                    // price shows the symbol alone. Any other position gives "1,234.50$" and
                    // force-unwraps price. Locale.US keeps comma grouping and a dot decimal on
                    // every device.
                    if (currencyPosition == "left") {
                        binding.tvPrice.text =
                            currency + (myBookingDataList[position].price?.let {
                                String.format(
                                    Locale.US,
                                    "%,.2f",
                                    it.toDouble()
                                )
                            } ?: "")
                    } else {
                        binding.tvPrice.text =
                            String.format(
                                Locale.US,
                                "%,.2f",
                                myBookingDataList[position].price!!.toDouble()
                            ) + currency
                    }


                    // The listener is set again on every bind, so it uses the position of the
                    // current binding. It opens ActBookingDetails with the booking id, as a
                    // string, under the "bookingID" extra.
                    holder?.itemView?.setOnClickListener {
                        Log.e(
                            "order_number--->",
                            myBookingDataList[position].bookingId.toString()
                        )

                        val intent = Intent(requireActivity(), ActBookingDetails::class.java)
                        intent.putExtra(
                            "bookingID",
                            myBookingDataList[position].bookingId.toString()
                        )
                        startActivity(intent)
                    }
                }

                override fun getBinding(parent: ViewGroup): RowMybookingBinding {
                    // Stores each inflated row in the shared binding variable and also returns it.
                    // onBindData takes the row's binding from its holder instead of relying on
                    // this variable.
                    binding = RowMybookingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return binding
                }

                override fun setItemLayout(): Int {
                    // Layout resource for each row, given alongside getBinding.
                    return R.layout.row_mybooking
                }
            }
        // The layout manager, animator and adapter are attached only while the fragment is added;
        // otherwise the new adapter is built but never set on the RecyclerView.
        if (isAdded) {
            fragDocumentBinding.rvMyBooking.layoutManager = manager
            fragDocumentBinding.rvMyBooking.itemAnimator = DefaultItemAnimator()
            fragDocumentBinding.rvMyBooking.adapter = bookinghistoryDataAdapter
        }
    }

    /**
     * Every return to the foreground reloads from page 1 with the current status filter. Unlike
     * the tab handlers, it does not notify the old adapter before replacing it, and it leaves the
     * tab highlighting as it was.
     */
    override fun onResume() {
        super.onResume()
        // Runs before the reload, so the SELECTED_LANGUAGE value read in callApiBookingHistory is
        // read after this call.
        Common.getCurrentLanguage(requireActivity(), false)
        currentPage = 1
        myBookingDataList.clear()
        loadBookingHistoryDetails(myBookingDataList)
        callApiBookingHistory(currentPage.toString())
    }
}
