/*
 * Shows a form for creating a service and posts it to the backend as one multipart request. On
 * start it queues two lookups, for categories and for duration types, fills a spinner from each,
 * and preselects the first id of each list; the spinner listeners then keep categoryid and
 * durationtypeid in step with the user's choice. Gallery images are uploaded one at a time as soon
 * as they are picked, and the server's names for them collect in names. The service image stays a
 * local file until submit, when validation runs and addservices sends the fields, that file and
 * the gallery names together, closing the screen on success.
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
import androidx.recyclerview.widget.RecyclerView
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
import com.norberel.provider.databinding.ActAddServicesBinding
import com.norberel.provider.model.AddImageData
import com.norberel.provider.model.CategoryListData
import com.norberel.provider.model.Categorydata
import com.norberel.provider.model.Dataimages
import com.norberel.provider.model.DurationType
import com.norberel.provider.model.DurationTypeModel
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import java.io.File
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActAddServices : BaseActivity(), Function2<Int, String, Unit> {
    /**
     * Set in initView, so setLayout only works after initView has run; reading the root of an
     * unset lateinit throws.
     */
    private lateinit var actAddServicesBinding: ActAddServicesBinding

    private lateinit var galleryImageAdapter: GalleryImageAdapter
    /**
     * Both are assigned only inside an HTTP 200 response callback, so reading either before its
     * lookup returns throws.
     */
    lateinit var categoryData: CategoryListData
    lateinit var durationData: DurationTypeModel
    /**
     * The picked service image. It stays null until the service-image launcher returns RESULT_OK,
     * and validation refuses to submit while it is null.
     */
    private var imageFile: File?=null
    /**
     * Holds only the most recent gallery pick; each new pick overwrites it before its upload
     * starts.
     */
    private var galleryImageFile: File?=null
    /**
     * Replaced by the server's list when categories load. The spinner adapter is built from that
     * same list, so a spinner position indexes straight into it.
     */
    var categorylist: ArrayList<Categorydata> = ArrayList()
    var durationlist: ArrayList<DurationType> = ArrayList()
    /**
     * Empty until a lookup returns a non-empty list, then seeded with the first item's id and
     * afterwards changed only by the spinner listeners.
     */
    var categoryid = ""
    var durationtypeid = ""
    /**
     * Starts as "Fixed" and is changed only by onRadioButtonClicked to "Fixed" or "Hourly"; it is
     * sent as is.
     */
    var Pricetype = "Fixed"
    /**
     * addimages and names grow together: each successful upload appends one entry to each.
     * addimages backs the gallery adapter, while names is what gets submitted.
     */
    private val addimages = ArrayList<Dataimages>()
    public var names = ArrayList<String>()


    /**
     * Sent as text fields: "1" while the matching checkbox is checked, "2" otherwise, including
     * before it is ever touched.
     */
    var is_feature: String = "2"
    var is_available: String = "2"


    override fun setLayout(): View {
        return actAddServicesBinding.root
    }

    /**
     * The binding must be inflated before init, because every listener and the recycler setup read
     * views through it.
     */
    override fun initView() {
        actAddServicesBinding = ActAddServicesBinding.inflate(layoutInflater)
        init()
    }

    /**
     * The two lookups are only queued here. Their callbacks arrive later on the main thread, after
     * setupRecyclerView has already attached the gallery adapter.
     */
    private fun init() {
        initClickListeners()
        callApiForCategory()
        callApiForDurationtype()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {

        // The adapter is given the addimages list itself, so appending to that list and then
        // calling notifyDataSetChanged is enough to show a new image. Its "ItemClick" callback
        // takes no action.
        galleryImageAdapter = GalleryImageAdapter(this, addimages) { itemId, commingfrom ->
            when (commingfrom) {
                "ItemClick" -> {

                }


            }

        }
        // Lays the uploaded gallery images out as one horizontally scrolling row.
        actAddServicesBinding.rvImagelist.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        actAddServicesBinding.rvImagelist.itemAnimator = DefaultItemAnimator()
        actAddServicesBinding.rvImagelist.adapter = galleryImageAdapter
        actAddServicesBinding.rvImagelist.isNestedScrollingEnabled = true

    }


    private fun initClickListeners() {

        actAddServicesBinding.checkfeature.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                is_feature = "1"
            } else {
                is_feature = "2"

            }
        }

        actAddServicesBinding.checkAproved.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                is_available = "1"
            } else {
                is_available = "2"

            }
        }


        // This button and ivgalleryimage open the picker with the same settings: square crop,
        // compress(1024), results capped at 1080 by 1080 and saved under a "ServiceProvider"
        // folder in the app's pictures directory. Both feed the same launcher, so either one
        // triggers an immediate upload.
        actAddServicesBinding.ivAddGallery.setOnClickListener {
            ImagePicker.with(this).cropSquare().compress(1024)
                    .saveDir(File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ServiceProvider"))
                    .maxResultSize(1080, 1080)
                    .createIntent { intent ->
                        startForGalleryImageResult.launch(intent)
                    }
        }
        actAddServicesBinding.ivback.setOnClickListener {
            onBackPressed()
        }

        // Same picker settings, but this goes to its own launcher, so the result only sets
        // imageFile and the preview and uploads nothing yet.
        actAddServicesBinding.ivserviceimage.setOnClickListener {
            ImagePicker.with(this)
                .cropSquare()
                .compress(1024)
                .saveDir(File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ServiceProvider"))
                .maxResultSize(1080, 1080)
                .createIntent { intent -> startForServiceImageResult.launch(intent) }
        }

        actAddServicesBinding.ivgalleryimage.setOnClickListener {
            ImagePicker.with(this).cropSquare().compress(1024)
                .saveDir(File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ServiceProvider"))
                .maxResultSize(1080, 1080)
                .createIntent { intent ->
                    startForGalleryImageResult.launch(intent)
                }
        }

        // The position maps to an id through categorylist. For example, picking the third entry
        // sets categoryid to categorylist[2].id as a string.
        actAddServicesBinding.categoryspinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                categoryid = categorylist.get(position).id.toString()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        // Same mapping for durations: position 0 gives durationlist[0].id.
        actAddServicesBinding.spinnerhourtype.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                durationtypeid = durationlist.get(position).id.toString()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        // Nothing is sent unless every check in validation passes; a failing check has already
        // shown its own toast.
        actAddServicesBinding.btnaddservice.setOnClickListener {
            if (validation() == true) {
                addservices()

            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires. A cancelled pick leaves the previous imageFile and preview
     * unchanged.
     */
    private val startForServiceImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        val data = result.data

        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK without a data URI throws here.
            val fileUri = data?.data!!

            imageFile = File(fileUri.path)


            // Glide loads from the file path, the same path just stored in imageFile, so the
            // preview shows exactly what will be submitted.
            Glide.with(this).load(fileUri.path).into(actAddServicesBinding.ivserviceimage)

        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Unlike the service image, each successful pick here is uploaded at once rather than kept for
     * submit.
     */
    private val startForGalleryImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        val data = result.data

        if (resultCode == Activity.RESULT_OK) {
            val fileUri = data?.data!!

            galleryImageFile = File(fileUri.path)
            // One request per pick. Picking again before the response arrives starts a second
            // upload.
            hitapitouploadimage(galleryImageFile)

        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Uploads one gallery image and, on success, records the returned entry for both display and
     * submission.
     */
    private fun hitapitouploadimage(galleryImageFile: File?) {
        Common.showLoadingProgress(this)


        val params = HashMap<String, String>()
        params["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()
        // Uploads a single file under the part name "gallery_image". galleryImageFile must be
        // non-null, and the launcher always sets it just before calling here.
        ApiClient.getClient.addimageservice(Common.setImageUpload("gallery_image", galleryImageFile!!), params).enqueue(object : Callback<AddImageData> {
            override fun onResponse(call: Call<AddImageData>, response: Response<AddImageData>) {
                if (response.code() == 200) {
                    Common.dismissLoadingProgress()
                    // A 200 response is assumed to carry a body; a null body throws.
                    val model = response.body()!!
                    if (model.status == 1) {
                        val dataimages = model.dataimages
                        // With status 1 but no dataimages, the progress dialog is already gone and
                        // nothing is added.
                        if (dataimages != null) {
                            addimages.add(dataimages)
                            // The server's stored name, not the local path, is what addservices
                            // later sends.
                            names.add(dataimages.galleryImage!!)


                            galleryImageAdapter.notifyDataSetChanged()

                        }

                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(this@ActAddServices, model.message)
                    }
                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActAddServices, resources.getString(R.string.error_msg))
                }
            }

            override fun onFailure(call: Call<AddImageData>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActAddServices, resources.getString(R.string.error_msg))
            }

        })
    }

    /**
     * Handles RadioButton clicks and ignores any other view. Hiding the duration fields does not
     * clear them, so addservices still sends edduration's text and durationtypeid for either price
     * type.
     */
    public fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            // Is the button now checked?
            val checked = view.isChecked


            // Check which radio button was clicked
            when (view.getId()) {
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
     * Builds and sends the whole service as one multipart request from the current form state and
     * the fields above.
     */
    private fun addservices() {
        Common.showLoadingProgress(this)

        val params = HashMap<String, String>()
        params["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()
        // Turns names into a JSON array string. For example, ["a.jpg", "b.jpg"] is sent exactly in
        // that form, and an empty list is sent as "[]".
        val json = Gson().toJson(names, object : TypeToken<ArrayList<String>>() {}.type)

        // Parsed only to make sure the gallery list is valid JSON
        JSONArray(json)
        // Throws if no user id is stored. The request below reads the same preference again.
        val userId = SharePreference.getStringPref(this, SharePreference.userId)!!

        Log.d("addservice", actAddServicesBinding.edservicename.text.toString() + " " + categoryid + " " + actAddServicesBinding.edprice.text.toString() + " " + Pricetype + " " + actAddServicesBinding.edduration.text.toString() + " " + durationtypeid + " " + userId + " " + actAddServicesBinding.eddiscount.text.toString() + " " + json + " " + actAddServicesBinding.eddiscription.text.toString() + " " + is_feature)
        // The arguments are positional, so their order must match getaddservice's parameters. Note
        // that durationtypeid comes before the duration text here, the reverse of the log line
        // above.
        ApiClient.getClient.getaddservice(
                Common.setRequestBody(actAddServicesBinding.edservicename.text.toString()),
                Common.setRequestBody(categoryid),
                Common.setRequestBody(actAddServicesBinding.edprice.text.toString()),
                Common.setRequestBody(Pricetype),
                Common.setRequestBody(durationtypeid),
                Common.setRequestBody(actAddServicesBinding.edduration.text.toString()),
                Common.setRequestBody(SharePreference.getStringPref(this, SharePreference.userId)!!),
                Common.setRequestBody(actAddServicesBinding.eddiscount.text.toString()),
                Common.setImageUpload("image", imageFile!!),
                Common.setRequestBody(json),
                Common.setRequestBody(actAddServicesBinding.eddiscription.text.toString()),
                Common.setRequestBody(is_feature), Common.setRequestBody(is_available),
                params
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Common.dismissLoadingProgress()
                // The screen closes only on HTTP 200, whatever the body contains; any other code
                // keeps the form open with the generic error.
                if (response.code() == 200) {
                    Common.dismissLoadingProgress()
                    finish()
                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActAddServices, resources.getString(R.string.error_msg))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActAddServices, resources.getString(R.string.error_msg))
            }
        })
    }


    /**
     * Runs at the same time as callApiForDurationtype, and each shows its own loading dialog.
     */
    private fun callApiForCategory() {
        Common.showLoadingProgress(this)


        val params = HashMap<String, String>()
        params["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()
        ApiClient.getClient.getcategory(params).enqueue(object : Callback<CategoryListData> {
            override fun onResponse(call: Call<CategoryListData>, response: Response<CategoryListData>) {
                if (response.code() == 200) {
                    // categoryData and categorylist are set before status is checked. A status
                    // other than 1 still replaces the list but leaves the spinner without an
                    // adapter.
                    categoryData = response.body()!!

                    categorylist = categoryData.categorydata
                    // An empty list throws IndexOutOfBounds here, which is caught, leaving
                    // categoryid at its earlier value, empty on first load.
                    try {
                        categoryid = categorylist.get(0).id.toString()
                    } catch (e: Exception) {

                    }


                    val model = response.body()!!
                    if (model.status == 1) {
                        Common.dismissLoadingProgress()
                        // body() returns the same object as categoryData, so the adapter and
                        // categorylist share one list and spinner positions line up.
                        setCategoryadapter(response.body()!!)

                        Log.e("categories", response.body().toString())


                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(this@ActAddServices, model.message.toString())

                    }
                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActAddServices, resources.getString(R.string.error_msg))
                }
            }

            override fun onFailure(call: Call<CategoryListData>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActAddServices, resources.getString(R.string.error_msg))

            }

        })

    }


    /**
     * Builds a fresh adapter on each call and attaches it, replacing any earlier one.
     */
    private fun setCategoryadapter(categoryData: CategoryListData) {

        val categoryadapter = CustomDropDownAdapter(this, categoryData.categorydata)
        actAddServicesBinding.categoryspinner.adapter = categoryadapter
        categoryadapter.notifyDataSetChanged()
    }


    /**
     * Mirrors callApiForCategory for duration types, feeding durationlist, durationtypeid and
     * spinnerhourtype.
     */
    private fun callApiForDurationtype() {
        Common.showLoadingProgress(this)


        val params = HashMap<String, String>()
        params["lang"] = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE).toString()

        ApiClient.getClient.getdurationtype(params).enqueue(object : Callback<DurationTypeModel> {
            override fun onResponse(call: Call<DurationTypeModel>, response: Response<DurationTypeModel>) {
                if (response.code() == 200) {
                    durationData = response.body()!!

                    // Like the category case, the list is replaced even when status is not 1, and
                    // an empty list leaves durationtypeid unchanged.
                    durationlist = durationData.durationType
                    try {
                        durationtypeid = durationlist.get(0).id.toString()
                    } catch (e: Exception) {

                    }


                    val model = response.body()!!
                    if (model.status == 1) {
                        Common.dismissLoadingProgress()
                        setDurationtypeadapter(response.body()!!)


                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(this@ActAddServices, model.message.toString())

                    }
                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActAddServices, resources.getString(R.string.error_msg))
                }
            }

            override fun onFailure(call: Call<DurationTypeModel>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActAddServices, resources.getString(R.string.error_msg))

            }

        })

    }


    private fun setDurationtypeadapter(durationtypeData: DurationTypeModel) {

        val durationtypeadapter = DurationTypeAdapter(this, durationtypeData.durationType)
        actAddServicesBinding.spinnerhourtype.adapter = durationtypeadapter
        durationtypeadapter.notifyDataSetChanged()
    }

    /**
     * Checks run in a fixed order; the first failure shows its toast and returns false. Only these
     * five inputs are checked, so categoryid, durationtypeid and the duration text are sent as
     * they are.
     */
    fun validation(): Boolean {
        if (actAddServicesBinding.edservicename.text.isNullOrEmpty()) {
            Toast.makeText(this, "Enter Service name", Toast.LENGTH_SHORT).show()
            return false
        }
        if (actAddServicesBinding.edprice.text.isNullOrEmpty()) {
            Toast.makeText(this, "Enter Price", Toast.LENGTH_SHORT).show()

            return false
        }




        if (actAddServicesBinding.eddiscount.text.isNullOrEmpty()) {
            Toast.makeText(this, "Enter Discount", Toast.LENGTH_SHORT).show()

            return false
        }
        // Pricetype defaults to "Fixed" even when no radio button is checked, but this check still
        // blocks submission until one is.
        if (actAddServicesBinding.radiogroup.checkedRadioButtonId == View.NO_ID) {
            Toast.makeText(this, "Select Price Type", Toast.LENGTH_SHORT).show()

            return false
        }
        // addservices sends the picked service image, so one must be picked first.
        if (imageFile == null) {
            Toast.makeText(this, "Select Service Image", Toast.LENGTH_SHORT).show()

            return false
        }

        return true
    }

    override fun invoke(p1: Int, p2: String) {
        TODO("Not yet implemented")
    }


}
