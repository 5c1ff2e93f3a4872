/*
 * Loads one existing service by the id in the launching intent, fills the shared add-service form
 * with it, and lets the provider change the fields and submit an edit request. init starts three
 * independent asynchronous requests for categories, duration types and the service details. Each
 * response fills a list or the form, and the spinner selections are matched from whichever side
 * arrives second. Each picked gallery image is uploaded at once, and only its returned file name
 * is kept for submission. addservices sends the form text, the selected ids, the flag strings and
 * those names as a JSON array, and a new main image only if one was picked.
 */
package com.norberel.provider.activity

import android.app.Activity
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norberel.provider.R
import com.norberel.provider.adapter.CustomDropDownAdapter
import com.norberel.provider.adapter.DurationTypeAdapter
import com.norberel.provider.adapter.GalleryImageAdapter
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActAddActivityBinding
import com.norberel.provider.model.AddImageData
import com.norberel.provider.model.CategoryListData
import com.norberel.provider.model.Categorydata
import com.norberel.provider.model.Dataimages
import com.norberel.provider.model.DurationType
import com.norberel.provider.model.DurationTypeModel
import com.norberel.provider.model.GetServicesDetailsResponse
import com.norberel.provider.model.Servicedata
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class ActEditServices : BaseActivity(), Function2<Int, String, Unit> {
    private lateinit var actAddServicesBinding: ActAddActivityBinding
    /**
     * Set only inside a 200 response of the category request and read only in that callback;
     * categorylist is taken from it.
     */
    lateinit var categoryData: CategoryListData
    /**
     * Set only inside a 200 response of the duration type request; durationlist is taken from it.
     */
    lateinit var durationData: DurationTypeModel
    /**
     * Stays null until the details request answers with status 1. addservices dereferences it for
     * the service id, so a submission depends on the details having loaded.
     */
    var servicesDetails: Servicedata? = null
    /**
     * Replaced as a whole by the category response, not appended to. The category spinner listener
     * indexes it by position, so it must stay the same list the spinner adapter was built from.
     */
    var categorylist = ArrayList<Categorydata>()
    /**
     * Replaced as a whole by the duration type response. The duration spinner listener indexes it
     * by position in the same way.
     */
    var durationlist = ArrayList<DurationType>()
    /**
     * Empty until the category spinner reports a selection; validation refuses an empty value.
     */
    var categoryid = ""
    /**
     * Empty until the duration spinner reports a selection; validation refuses an empty value.
     */
    var durationtypeid = ""
    /**
     * "Fixed" or "Hourly" from the radio buttons. loadServicesDetails instead copies the server's
     * priceType unchanged, which may differ in letter case because it is compared ignoring case.
     */
    var Pricetype = "Fixed"
    /**
     * The intent must carry "serviceId"; the !! in init makes the screen throw if it is absent.
     */
    var servicesID = ""
    /**
     * The same list instance is handed to galleryImageAdapter, so items added here show after a
     * notify; replacing the list object would detach it from the adapter.
     */
    private var addimages = ArrayList<Dataimages>()
    /**
     * Non-null only after a new main image is picked. That choice decides which of the two
     * editservices calls addservices makes.
     */
    private var imageFile: File? = null
    /**
     * File names only, kept alongside addimages: existing names come from the details and new ones
     * from each upload response. This is what addservices serializes and sends.
     */
    var names = ArrayList<String>()
    private var galleryImageFile: File? = null
    /**
     * "1" when the feature checkbox is checked, "2" otherwise, kept in sync by its change
     * listener.
     */
    var is_feature = "2"
    /**
     * "1" when the availability checkbox is checked, "2" otherwise, kept in sync by its change
     * listener.
     */
    var is_available = "2"
    private lateinit var galleryImageAdapter: GalleryImageAdapter

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires. A cancelled pick has neither listed result code and
     * does nothing.
     */
    val startForServiceImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val uri = data?.data!!

                    // Only the path part of the returned Uri is used. It serves both as the file
                    // sent later as the "image" part and as the Glide source for the preview.
                    imageFile = File(uri.path)

                    val requestBuilder = Glide.with(this).load(uri.path)
                    requestBuilder.into(actAddServicesBinding.ivserviceimage)
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Unlike the main image, a gallery pick is uploaded right away rather than held until submit.
     */
    val startForGalleryImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val uri = data?.data!!

                    galleryImageFile = File(uri.path)
                    // One upload request per picked image. The result reaches the list only
                    // through the upload response, so a failed upload leaves no trace in names.
                    hitapitouploadimage(galleryImageFile!!)
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Reads the binding that initView creates, so it works only if initView has already run;
     * otherwise the lateinit access throws.
     */
    override fun setLayout(): View {
        return actAddServicesBinding.root
    }

    override fun initView() {
        // The binding must exist before init, because every listener and adapter set up there goes
        // through it.
        actAddServicesBinding = ActAddActivityBinding.inflate(layoutInflater)
        init()
    }

    override fun invoke(p1: Int, p2: String) {
        TODO("Not yet implemented")
    }

    private fun init() {
        // servicesID is filled here, while callApiServicesDetail reads the same extra again from
        // the intent on its own.
        servicesID = intent.getStringExtra("serviceId")!!
        initClickListeners()
        // The category, duration type and details requests run in parallel and can finish in any
        // order. loadServicesDetails matches against categorylist and durationlist, which start
        // empty, so if the details arrive first the list's adapter selects the service's entry.
        callApiForCategory()
        callApiForDurationtype()
        // The gallery adapter must exist before callApiServicesDetail returns, because
        // loadServicesDetails adds to addimages and notifies galleryImageAdapter.
        setupRecyclerView()
        callApiServicesDetail()

    }

    /**
     * A horizontal list over addimages. Upload responses and loaded details both add to that list
     * and then notify this adapter.
     */
    private fun setupRecyclerView() {
        galleryImageAdapter = GalleryImageAdapter(this, addimages) { _, status ->
            if (status == "ItemClick") {
            }
        }
        actAddServicesBinding.rvImagelist.apply {
            layoutManager = LinearLayoutManager(this@ActEditServices, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = galleryImageAdapter
            isNestedScrollingEnabled = true
        }

    }


    /**
     * Listeners are attached before any data arrives. As a result, the isChecked writes in
     * loadServicesDetails pass through the checkbox listeners and update is_feature and
     * is_available.
     */
    private fun initClickListeners() {
        // A checkbox listener also fires on programmatic changes of state. For example, a loaded
        // service with isFeatured 1 checks the box and sets is_feature to "1".
        actAddServicesBinding.checkfeature.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                is_feature = "1"
            } else {
                is_feature = "2"
            }
        }

        actAddServicesBinding.checkavailable.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                is_available = "1"
            } else {
                is_available = "2"
            }
        }
        // Both this button and ivgalleryimage open the same gallery picker with the same options.
        // The picker crops to a square, compresses to 1024, caps the size at 1080 by 1080, and
        // saves under the app's Pictures folder in "ServiceProvider".
        actAddServicesBinding.ivAddGallery.setOnClickListener {

            ImagePicker.with(this)
                .cropSquare()
                .compress(1024)
                .saveDir(File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ServiceProvider"))

                //Final image resolution will be less than 1080 x 1080(Optional)
                .maxResultSize(1080, 1080).createIntent {
                    startForGalleryImageResult.launch(it)
                }

        }


        actAddServicesBinding.ivback.setOnClickListener {
            onBackPressed()
        }
        // Tapping the main image preview picks a replacement. It is only previewed and stored in
        // imageFile until submit.
        actAddServicesBinding.ivserviceimage.setOnClickListener {
            ImagePicker.with(this)
                .cropSquare()
                .compress(1024)
                .saveDir(File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ServiceProvider"))

                //Final image resolution will be less than 1080 x 1080(Optional)
                .maxResultSize(1080, 1080).createIntent {
                    startForServiceImageResult.launch(it)
                }

        }

        actAddServicesBinding.ivgalleryimage.setOnClickListener {
            ImagePicker.with(this)
                .cropSquare()
                .compress(1024)
                .saveDir(File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ServiceProvider"))

                //Final image resolution will be less than 1080 x 1080(Optional)
                .maxResultSize(1080, 1080).createIntent {
                    startForGalleryImageResult.launch(it)
                }

        }

        // A spinner reports its initial position once an adapter is set. So categoryid first takes
        // the id of entry 0 and is changed only by a later setSelection or a user choice.
        actAddServicesBinding.categoryspinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long,
            ) {

                // The position is valid here because setCategoryadapter builds the adapter from
                // categoryData.categorydata, the same list object assigned to categorylist.
                categoryid = categorylist[position].id.toString()


            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        actAddServicesBinding.spinnerhourtype.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long,
            ) {

                // The same reasoning applies here: the duration adapter is built from
                // durationData.durationType, which is the list held in durationlist.
                durationtypeid = durationlist[position].id.toString()


            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // The edit request is sent only after every validation check passes.
        actAddServicesBinding.btnaddservice.setOnClickListener {
            if (validation()) {
                addservices()
            }

        }
    }

    /**
     * Uploads one gallery image as the "gallery_image" part with the language in the header map.
     * It appends the server's returned entry, not the local file, to both addimages and names.
     */
    private fun hitapitouploadimage(file: File) {
        Common.showLoadingProgress(this)
        val hashMap = HashMap<String, String>()
        hashMap["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()

        ApiClient.getClient.addimageservice(
            Common.setImageUpload("gallery_image", file),
            hashMap
        ).enqueue(object : Callback<AddImageData> {
            override fun onResponse(call: Call<AddImageData>, response: Response<AddImageData>) {

                // Only a 200 response is parsed, and its body is required to be present. Any other
                // code shows the generic error and adds nothing.
                if (response.code() == 200) {
                    Common.dismissLoadingProgress()
                    val responce = response.body()!!
                    if (responce.status != null && responce.status == 1) {

                        val dataimages = responce.dataimages
                        if (dataimages != null) {
                            addimages.add(dataimages)

                            // The name is stored without the base URL because addservices sends
                            // names, not display URLs.
                            names.add(dataimages.galleryImage!!)

                            galleryImageAdapter.notifyDataSetChanged()

                        }

                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(this@ActEditServices, responce.message)
                    }
                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActEditServices, resources.getString(R.string.error_msg))
                }

            }

            override fun onFailure(call: Call<AddImageData>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActEditServices, resources.getString(R.string.error_msg))
            }
        })
    }

    /**
     * Only the button that becomes checked acts. Fixed shows the duration row and hourly hides it.
     * Hiding does not clear edduration, and validation still requires it to be filled.
     */
    fun onRadioButtonClicked(view: View) {
        if ((view as? RadioButton) != null) {
            val checked = view.isChecked
            when (view.id) {
                R.id.radio_fixed ->
                    if (checked) {
                        actAddServicesBinding.layout2.visibility = View.VISIBLE
                        actAddServicesBinding.edduration.visibility = View.VISIBLE
                        actAddServicesBinding.tvtype.visibility = View.VISIBLE
                        actAddServicesBinding.tvduration.visibility = View.VISIBLE
                        Pricetype = "Fixed"
                    }
                R.id.radio_hourly ->
                    if (checked) {
                        actAddServicesBinding.layout2.visibility = View.GONE
                        actAddServicesBinding.edduration.visibility = View.GONE
                        actAddServicesBinding.tvtype.visibility = View.GONE
                        actAddServicesBinding.tvduration.visibility = View.GONE
                        Pricetype = "Hourly"
                    }
            }
        }
    }

    /**
     * Sends the edit as multipart text parts plus the header map. The field values come from the
     * form at the moment of the tap, and the ids are taken from the spinner state.
     */
    private fun addservices() {
        Common.showLoadingProgress(this)
        val hashMap = HashMap<String, String>()
        hashMap["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()


        // Serializes names to a JSON array string. For example, two names give ["a.jpg","b.jpg"],
        // and no images give [].
        val json = Gson().toJson(names, object : TypeToken<ArrayList<String>>() {}.type)

        val jsonArray = JSONArray(json)
        Log.d(
            "editservice", "${actAddServicesBinding.edservicename.text} $categoryid ${actAddServicesBinding.edprice.text
            } ${Pricetype} ${actAddServicesBinding.edduration.text} $durationtypeid ${
                SharePreference.getStringPref(
                    this,
                    SharePreference.userId
                )!!
            } ${
                actAddServicesBinding.eddiscount.text
            } $json ${actAddServicesBinding.eddiscription.text} $is_feature"
        )


        // A new main image is sent only when one was picked on this screen. Otherwise the image
        // slot is null, and the request carries no "image" part.
        val editServicesCall = if (imageFile != null) {
            ApiClient.getClient.editservices(
                Common.setRequestBody(actAddServicesBinding.edservicename.text.toString()),
                Common.setRequestBody(categoryid),
                Common.setRequestBody(actAddServicesBinding.edprice.text.toString()),
                Common.setRequestBody(Pricetype),
                Common.setRequestBody(durationtypeid),
                Common.setRequestBody(actAddServicesBinding.edduration.text.toString()),
                Common.setRequestBody(
                    SharePreference.getStringPref(
                        this,
                        SharePreference.userId
                    )!!
                ),
                Common.setRequestBody(actAddServicesBinding.eddiscount.text.toString()),
                Common.setImageUpload("image", imageFile!!),
                Common.setRequestBody(json),
                Common.setRequestBody(actAddServicesBinding.eddiscription.text.toString()),
                Common.setRequestBody(is_feature),
                Common.setRequestBody(
                    servicesDetails!!.id.toString()
                ),
                Common.setRequestBody(is_available), hashMap
            )
        } else {
            ApiClient.getClient.editservices(
                Common.setRequestBody(actAddServicesBinding.edservicename.text.toString()),
                Common.setRequestBody(categoryid),
                Common.setRequestBody(actAddServicesBinding.edprice.text.toString()),
                Common.setRequestBody(Pricetype),
                Common.setRequestBody(durationtypeid),
                Common.setRequestBody(actAddServicesBinding.edduration.text.toString()),
                Common.setRequestBody(
                    SharePreference.getStringPref(
                        this,
                        SharePreference.userId
                    )!!
                ),
                Common.setRequestBody(actAddServicesBinding.eddiscount.text.toString()),
                null,
                Common.setRequestBody(json),
                Common.setRequestBody(actAddServicesBinding.eddiscription.text.toString()),
                Common.setRequestBody(is_feature),
                Common.setRequestBody(
                    servicesDetails!!.id.toString()
                ),
                Common.setRequestBody(is_available),
                hashMap
            )
        }

        // The response body is not read. Success is decided by the HTTP code alone.
        editServicesCall.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>,
            ) {
                Common.dismissLoadingProgress()
                // The screen closes only on HTTP 200. Other codes dismiss the progress and leave
                // the form open with the generic error.
                if (response.code() == 200) {
                    Common.dismissLoadingProgress()
                    finish()

                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActEditServices, resources.getString(R.string.error_msg))
                }
            }

            override fun onFailure(
                call: Call<ResponseBody>,
                t: Throwable,
            ) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActEditServices, resources.getString(R.string.error_msg))
            }
        })


    }

    /**
     * Fetches the category list with the language in the header map. On success it builds the
     * category spinner and selects the service's category if the details are already loaded.
     */
    private fun callApiForCategory() {

        Common.showLoadingProgress(this)

        val hashMap = HashMap<String, String>()

        hashMap["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()

        ApiClient.getClient.getcategory(hashMap).enqueue(object : Callback<CategoryListData> {
            override fun onResponse(call: Call<CategoryListData>, response: Response<CategoryListData>) {


                if (response.code() == 200) {


                    categoryData = response.body()!!
                    // The list is replaced before the status is checked. With a status other than
                    // 1 the list is refreshed, but no adapter is set, so the spinner stays empty.
                    categorylist = categoryData.categorydata
                    val responce = response.body()!!
                    if (responce.status != null && responce.status == 1) {
                        Common.dismissLoadingProgress()
                        setCategoryadapter(categoryData)
                        Log.e("categories", response.body().toString())
                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(this@ActEditServices, responce.message.toString())
                    }


                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActEditServices, resources.getString(R.string.error_msg))
                }
            }

            override fun onFailure(call: Call<CategoryListData>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActEditServices, resources.getString(R.string.error_msg))
            }
        })
    }

    /**
     * Selects the loaded service's category when the details arrived first. For example, with ids
     * 3, 7 and 9 and categoryId 7, indexOfFirst gives 1 and setSelection(1) runs. With no match it
     * gives -1 and the selection is left alone.
     */
    private fun setCategoryadapter(categoryData: CategoryListData) {

        val customDropDownAdapter = CustomDropDownAdapter(this, categoryData.categorydata)
        actAddServicesBinding.categoryspinner.adapter = customDropDownAdapter
        customDropDownAdapter.notifyDataSetChanged()
        servicesDetails?.let { details ->
            categorylist.indexOfFirst { it.id == details.categoryId }.takeIf { it >= 0 }
                ?.let { actAddServicesBinding.categoryspinner.setSelection(it) }
        }
    }


    /**
     * Works the same way as the category request, but for duration types. On success it builds the
     * duration spinner and applies the service's duration type if known.
     */
    private fun callApiForDurationtype() {

        Common.showLoadingProgress(this)

        val hashMap = HashMap<String, String>()

        hashMap["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()

        ApiClient.getClient.getdurationtype(hashMap).enqueue(object : Callback<DurationTypeModel> {
            override fun onResponse(call: Call<DurationTypeModel>, response: Response<DurationTypeModel>) {


                if (response.code() == 200) {


                    durationData = response.body()!!
                    // As with categories, durationlist is replaced even when the status later
                    // turns out not to be 1.
                    durationlist = durationData.durationType
                    val responce = response.body()!!
                    if (responce.status != null && responce.status == 1) {
                        Common.dismissLoadingProgress()

                        setDurationtypeadapter(response.body()!!)
                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(this@ActEditServices, responce.message.toString())
                    }
                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActEditServices, resources.getString(R.string.error_msg))
                }
            }

            override fun onFailure(call: Call<DurationTypeModel>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActEditServices, resources.getString(R.string.error_msg))
            }
        })
    }

    /**
     * durationType is turned into text before comparing. For example, a value of 2 matches the
     * entry whose id is "2", and that entry's position is selected.
     */
    private fun setDurationtypeadapter(durationtypeData: DurationTypeModel) {

        val durationTypeAdapter = DurationTypeAdapter(this, durationtypeData.durationType)
        actAddServicesBinding.spinnerhourtype.adapter = durationTypeAdapter
        durationTypeAdapter.notifyDataSetChanged()
        servicesDetails?.let { details ->
            durationlist.indexOfFirst { it.id == details.durationType.toString() }.takeIf { it >= 0 }
                ?.let { actAddServicesBinding.spinnerhourtype.setSelection(it) }
        }
    }


    /**
     * Checks run in a fixed order and only the first failure is reported. For example, with both
     * price and category empty, only "Enter Price" is shown. The duration text is required even
     * when the hourly price type hides it.
     */
    fun validation(): Boolean {
        if (actAddServicesBinding.edservicename.text.isNullOrEmpty()) {
            Toast.makeText(this, "Enter Service name", Toast.LENGTH_SHORT).show()
            return false
        } else if (actAddServicesBinding.edprice.text.isNullOrEmpty()) {
            Toast.makeText(this, "Enter Price", Toast.LENGTH_SHORT).show()
            return false
        } else if (actAddServicesBinding.eddiscount.text.isNullOrEmpty()) {
            Toast.makeText(this, "Enter Discount", Toast.LENGTH_SHORT).show()
            return false
        } else if (actAddServicesBinding.edduration.text.isNullOrEmpty()) {
            Toast.makeText(this, "Enter Duration", Toast.LENGTH_SHORT).show()
            return false
        } else if (durationtypeid.equals("")) {
            Toast.makeText(this, "Select Duration type", Toast.LENGTH_SHORT).show()
            return false
        } else if (categoryid.equals("")) {
            Toast.makeText(this, "Select Category type", Toast.LENGTH_SHORT).show()
            return false
        } else if (actAddServicesBinding.radiogroup.checkedRadioButtonId == View.NO_ID) {
            Toast.makeText(this, "Select Price Type", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }


    /**
     * provider_id and service_id go in the first map and the language in the second, matching the
     * parameter order of getServicesDetails.
     */
    private fun callApiServicesDetail() {

        Common.showLoadingProgress(this)

        val hashMap = HashMap<String, String>()

        val headerMap = HashMap<String, String>()
        headerMap["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()

        hashMap["provider_id"] = SharePreference.getStringPref(this, SharePreference.userId)!!
        hashMap["service_id"] = intent.getStringExtra("serviceId")!!

        ApiClient.getClient.getServicesDetails(hashMap, headerMap)
            .enqueue(object : Callback<GetServicesDetailsResponse> {
                override fun onResponse(
                    call: Call<GetServicesDetailsResponse>,
                    response: Response<GetServicesDetailsResponse>,
                ) {

                    if (response.code() == 200) {


                        val detailsResponse = response.body()!!
                        if (detailsResponse.status != null && detailsResponse.status == 1) {
                            Common.dismissLoadingProgress()

                            // Stored before loadServicesDetails so that a category or duration
                            // adapter built later can still find the service's ids.
                            servicesDetails = detailsResponse.servicedata
                            loadServicesDetails(servicesDetails!!)
                            Log.e("serviceDetails", hashMap.toString())
                        } else {
                            Common.dismissLoadingProgress()
                            Common.alertErrorOrValidationDialog(this@ActEditServices, detailsResponse.message.toString())
                        }
                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(this@ActEditServices, resources.getString(R.string.error_msg))
                    }
                }

                override fun onFailure(call: Call<GetServicesDetailsResponse>, t: Throwable) {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActEditServices, resources.getString(R.string.error_msg))
                }
            })
    }


    /**
     * Writes the loaded values into the form. It also sets the checkbox and radio state and seeds
     * the gallery lists that addservices will later send back.
     */
    private fun loadServicesDetails(
        servicesDetailsData: Servicedata,
    ) {
        servicesDetailsData.apply {
            actAddServicesBinding.edservicename.setText(servicesDetailsData.serviceName)
            actAddServicesBinding.eddiscount.setText(servicesDetailsData.discount)
            actAddServicesBinding.eddiscription.setText(servicesDetailsData.description)
            actAddServicesBinding.edduration.setText(servicesDetailsData.duration.toString())
            actAddServicesBinding.edprice.setText(servicesDetailsData.price)


            // Only a value of exactly 1 counts as featured. A null value or any other number
            // leaves the box unchecked, so is_feature stays "2".
            if (servicesDetailsData.isFeatured != null && servicesDetailsData.isFeatured == 1) {
                actAddServicesBinding.checkfeature.isChecked = true

            } else {
                actAddServicesBinding.checkfeature.isChecked = false

            }

            if (servicesDetailsData.isAvailable != null && servicesDetailsData.isAvailable == 1) {
                actAddServicesBinding.checkavailable.isChecked = true

            } else {
                actAddServicesBinding.checkavailable.isChecked = false

            }

            // Each existing image is shown from galleryImageUrl followed by its file name. Only
            // the bare name goes into names, so a resubmission keeps the existing images by name.
            for (item in servicesDetailsData.galleryImages) {
                val imgData = Dataimages()
                imgData.galleryImage = item.galleryImage
                imgData.imageUrlGallery = servicesDetailsData.galleryImageUrl + item.galleryImage
                addimages.add(imgData)

                names.add(item.galleryImage!!)
                galleryImageAdapter.notifyDataSetChanged()
            }

            //set CategoryList
            var i = 0
            // This runs only when the category list arrived first. With an empty list the loop
            // does nothing, and setCategoryadapter selects the entry later. If several entries
            // match, the last match wins.
            for (itemList in categorylist) {
                if (categoryId!!.equals(itemList.id)) {
                    actAddServicesBinding.categoryspinner.setSelection(i)
                }
                i++
            }
            try {
                var j = 0
                // This is the same position match for duration types, applied only when the
                // duration list arrived first.
                for (itemList in durationlist) {
                    if (durationType!!.toString().equals(itemList.id)) {
                        actAddServicesBinding.spinnerhourtype.setSelection(j)
                    }
                    j++
                }
            } catch (e: Exception) {
            }



            // Anything other than "fixed" in any letter case takes the hourly branch. A
            // programmatic check does not go through onRadioButtonClicked, so the visibility
            // changes are repeated here.
            if (priceType.equals("fixed", true)) {
                actAddServicesBinding.radioFixed.isChecked = true
                Pricetype = priceType!!
                actAddServicesBinding.layout2.setVisibility(View.VISIBLE)
                actAddServicesBinding.edduration.setVisibility(View.VISIBLE)
                actAddServicesBinding.tvtype.setVisibility(View.VISIBLE)
                actAddServicesBinding.tvduration.setVisibility(View.VISIBLE)
            } else {
                actAddServicesBinding.radioHourly.isChecked = true
                Pricetype = priceType!!
                actAddServicesBinding.layout2.setVisibility(View.GONE)
                actAddServicesBinding.edduration.setVisibility(View.GONE)
                actAddServicesBinding.tvtype.setVisibility(View.GONE)
                actAddServicesBinding.tvduration.setVisibility(View.GONE)
            }
            // The preview shows the server's current image while imageFile stays null. So an
            // untouched image is not re-uploaded on submit.
            val requestBuilder = Glide.with(this@ActEditServices).load(imageUrl)
            requestBuilder.into(actAddServicesBinding.ivserviceimage)


        }
    }


}
