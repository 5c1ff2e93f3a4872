/*
 * Lets the signed-in provider edit their name, profile photo and weekly opening hours. Each
 * onResume fetches the profile by the stored user id, fills the form, and rebuilds the timing
 * list; the adapter rows change the same Providertimingdata objects that timinglist holds. Saving,
 * or changing a row's open/closed spinner, turns timinglist into JSON and posts it with the user
 * id, the name and any newly picked image. Any 200 reply to the save fetches the profile again. A
 * picked image stays in imageFile, which keeps setProfileData from loading the server photo over
 * the preview until a save succeeds.
 */
package com.norberel.provider.activity

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.api.SingleResponse
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActEditprofileBinding
import com.norberel.provider.databinding.RowTimingListBinding
import com.norberel.provider.model.GetProfileResponse
import com.norberel.provider.model.ProviderProfileData
import com.norberel.provider.model.Providertimingdata
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import com.pro.user.base.BaseAdaptor
import java.io.File
import java.util.Calendar
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActEditProfile : BaseActivity() {
    private lateinit var profileBinding: ActEditprofileBinding
    /**
     * The cropped picture from the picker. While it is null, a save sends no image part and
     * setProfileData shows the server image URL.
     */
    private var imageFile: File? = null
    /**
     * Reads the lateinit profileBinding, so initView must run before this, or the read throws.
     */
    override fun setLayout(): View {
        return profileBinding.root
    }

    override fun initView() {
        profileBinding = ActEditprofileBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        profileBinding.ivBack.setOnClickListener { finish() }
        initClickListeners()
    }

    private fun initClickListeners() {
        profileBinding.ivGellary.setOnClickListener {
            // The picker crops the image to a square, compresses and resizes it, saves it under
            // the app's Pictures folder in "ServiceProvider", and hands its intent to
            // startForProfileImageResult.
            ImagePicker.with(this@ActEditProfile).cropSquare().compress(1024)
                .saveDir(File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ServiceProvider"))
                .maxResultSize(1080, 1080).createIntent { intent -> startForProfileImageResult.launch(intent) }
        }
        // A view keeps one click listener, so this one replaces the listener set in init, and back
        // reports RESULT_OK to the caller.
        profileBinding.ivBack.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        profileBinding.btnsave.setOnClickListener {
            // Only the name is required and only the empty string is refused; a name of a single
            // space passes and is sent.
            if (profileBinding.edtName.text.toString() == "") {
                Common.showErrorFullMsg(
                    this@ActEditProfile,
                    resources.getString(R.string.validation_all)
                )
            } else {
                if (Common.isCheckNetwork(this@ActEditProfile)) {
                    callApiEditProfile()
                } else {
                    Common.alertErrorOrValidationDialog(
                        this@ActEditProfile,
                        resources.getString(R.string.no_internet)
                    )
                }
            }
        }
    }

    /**
     * Empty until loadMyTimingData replaces it with the fetched list, so a save before the first
     * fetch returns sends the array text "[]".
     */
    var timinglist = ArrayList<Providertimingdata>()

    fun callApiEditProfile() {
        Common.showLoadingProgress(this)
        val map = HashMap<String, String>()
        // If no language is stored, toString on the null value sends the text "null".
        map["lang"] =
            SharePreference.getStringPref(this@ActEditProfile, SharePreference.SELECTED_LANGUAGE)
                .toString()
        // Gson writes the list with its model field names; JSONArray then parses it and writes it
        // out again as the text of the form part.
        val json: String = Gson().toJson(timinglist, object :
            TypeToken<ArrayList<Providertimingdata?>?>() {}.type)
        val jsonArray = JSONArray(json)
        val call: Call<SingleResponse>
        // The two calls differ only in the image part: the picked file under the name "image", or
        // null when no new photo was picked.
        if (imageFile != null) {
            call = ApiClient.getClient.setProfile(
                Common.setRequestBody(
                    SharePreference.getStringPref(
                        this@ActEditProfile,
                        SharePreference.userId
                    )!!
                ),
                Common.setRequestBody(profileBinding.edtName.text.toString()),
                Common.setRequestBody(jsonArray.toString()),
                Common.setImageUpload("image", imageFile!!), map
            )
        } else {
            call = ApiClient.getClient.setProfile(
                Common.setRequestBody(
                    SharePreference.getStringPref(
                        this@ActEditProfile,
                        SharePreference.userId
                    )!!
                ),
                Common.setRequestBody(profileBinding.edtName.text.toString()),
                Common.setRequestBody(jsonArray.toString()),
                null, map
            )
        }
        call.enqueue(object : Callback<SingleResponse> {
            override fun onResponse(
                call: Call<SingleResponse>,
                response: Response<SingleResponse>
            ) {
                // Only code 200 is read as a body; every other code goes to the error branch.
                if (response.code() == 200) {
                    Common.dismissLoadingProgress()
                    val dataResponse = response.body()!!

                    val map = HashMap<String, String>()
                    map["provider_id"] = SharePreference.getStringPref(
                        this@ActEditProfile,
                        SharePreference.userId
                    )!!
                    // The profile is fetched again before the status is checked, so the form and
                    // timing list reload after both accepted and refused saves. That call shows
                    // and dismisses its own progress.
                    callApiProfile(map)
                    if (dataResponse.status == "1") {
                        Common.dismissLoadingProgress()
                        successfulDialog(this@ActEditProfile, dataResponse.message)
                        // Cleared only once saved, so that setProfileData loads the server image
                        // again; a refused save keeps the picked image for the next try.
                        imageFile = null
                        // Set only after an accepted save; nothing in this screen reads these
                        // flags.
                        Common.profileEdit = true
                        Common.profileMainEdit = true
                    } else if (dataResponse.status == "0") {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(
                            this@ActEditProfile,
                            dataResponse.message
                        )
                    }
                } else {
                    Common.dismissLoadingProgress()
                    // The error body's "message" is shown; a body that is not a JSON object with
                    // that key shows the generic error.
                    val errorObj = response.errorBody()!!.string()
                    val message = Common.errorMessage(this@ActEditProfile, errorObj)
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(
                        this@ActEditProfile,
                        message
                    )
                }
            }

            override fun onFailure(call: Call<SingleResponse>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(
                    this@ActEditProfile,
                    resources.getString(R.string.error_msg)
                )
            }
        })
    }

    /**
     * hasmap carries provider_id and map carries lang. Here status is compared as the number 1,
     * while the save reply compares the text "1". A missing providerdata or providertimingdata
     * throws on the !! reads.
     */
    private fun callApiProfile(hasmap: HashMap<String, String>) {
        Common.showLoadingProgress(this)
        val map = HashMap<String, String>()
        map["lang"] =
            SharePreference.getStringPref(this@ActEditProfile, SharePreference.SELECTED_LANGUAGE)
                .toString()
        ApiClient.getClient.getProfile(hasmap, map)
            .enqueue(object : Callback<GetProfileResponse> {
                override fun onResponse(
                    call: Call<GetProfileResponse>,
                    response: Response<GetProfileResponse>
                ) {
                    if (response.code() == 200) {
                        val dataResponse = response.body()!!
                        if (dataResponse.status == 1) {
                            Common.dismissLoadingProgress()
                            setProfileData(providerdata = dataResponse.providerdata!!)
                            loadMyTimingData(dataResponse.providertimingdata!!)
                        } else {
                            Common.dismissLoadingProgress()
                            Common.alertErrorOrValidationDialog(
                                this@ActEditProfile,
                                dataResponse.message
                            )
                        }
                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(this@ActEditProfile, resources.getString(R.string.error_msg))
                    }
                }

                override fun onFailure(call: Call<GetProfileResponse>, t: Throwable) {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActEditProfile, resources.getString(R.string.error_msg));
                }
            })
    }

    /**
     * Email and mobile are filled for display only, since the save sends just the name, the
     * timings and the image.
     */
    private fun setProfileData(providerdata: ProviderProfileData) {
        profileBinding.edtEmail.setText(providerdata.email)
        profileBinding.edtName.setText(providerdata.name)
        profileBinding.edMobileNumber.setText(providerdata.mobile)
        // A picked but unsaved image keeps its preview. Without this check, the fetch in onResume
        // that follows the picker closing would put the server photo back.
        if (imageFile == null) {
            Glide.with(this@ActEditProfile).load(providerdata.imageUrl)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.profile,
                        null
                    )
                ).into(
                    profileBinding.ivProfile
                )
        }
    }

    /**
     * Registered in a property initializer, which runs when the activity is built, before it
     * starts, as registerForActivityResult requires.
     */
    val startForProfileImageResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        val data = result.data
        if (resultCode == RESULT_OK) {
            //Image Uri will not be null for RESULT_OK
            val fileUri = data?.data!!
            // The URI's path is used as a file path for the upload, and the same path loads the
            // preview.
            imageFile = File(
                fileUri.path
            )
            Glide.with(this@ActEditProfile).load(fileUri.path)
                .into(profileBinding.ivProfile)
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // Cancelling the picker matches neither branch and leaves imageFile as it was.
            Toast.makeText(
                this@ActEditProfile,
                ImagePicker.getError(data),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows a full-screen dialog with a transparent background that the user can only close with
     * OK. OK sets RESULT_OK but leaves this screen open; an error while building the dialog is
     * printed and no dialog appears.
     */
    fun successfulDialog(
        act: Activity,
        msg: String?
    ) {
        try {
            val dialog = Dialog(act, R.style.AppCompatAlertDialogStyleBig)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setLayout(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val view = LayoutInflater.from(act).inflate(R.layout.dlg_validation, null, false)
            val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
            tvMessage.text = msg
            val tvOk = view.findViewById<TextView>(R.id.tvOk)
            tvOk.setOnClickListener {
                dialog.dismiss()
                setResult(RESULT_OK)
            }
            dialog.setContentView(view)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on first show and again after the picker or any other screen returns, so the form
     * reloads from the server each time.
     */
    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(this, false)
        if (Common.isCheckNetwork(this@ActEditProfile)) {
            val map = HashMap<String, String>()
            map["provider_id"] = SharePreference.getStringPref(
                this@ActEditProfile,
                SharePreference.userId
            )!!
            callApiProfile(map)
        } else {
            Common.alertErrorOrValidationDialog(
                this@ActEditProfile,
                resources.getString(R.string.no_internet)
            )
        }
    }

    private fun loadMyTimingData(mytimingp: ArrayList<Providertimingdata>) {
        // timinglist now points at the same list the adapter shows, so times and spinner choices
        // made in the rows are sent by the next save without copying.
        timinglist = mytimingp
        // getBinding sets this var to the row it inflates, and onBindData points it at the
        // holder's own row before writing through it.
        lateinit var binding: RowTimingListBinding
        val adapter: BaseAdaptor<Providertimingdata, RowTimingListBinding> = object :
            BaseAdaptor<Providertimingdata, RowTimingListBinding>(this@ActEditProfile, mytimingp) {
            override fun onBindData(
                holder: RecyclerView.ViewHolder?,
                mytiming: Providertimingdata,
                position: Int
            ) {
                // Each row writes into its own holder's views, not the row inflated last.
                binding = (holder as BaseAdaptor<*, *>.ViewHolder).binding as RowTimingListBinding
                // Skips the selection callback fired by the initial setSelection below
                var isInitialSelection = true
                binding.day.text = mytiming.day
                binding.etstarttime.text = mytiming.openTime
                binding.etendtime.text = mytiming.closeTime


                // The picker opens at the current time, not at the row's stored time, and shows a
                // 12-hour clock.
                binding.etstarttime.setOnClickListener { view ->
                    val mcurrentTime = Calendar.getInstance()
                    val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
                    val minute = mcurrentTime[Calendar.MINUTE]

                    var time_string = ""
                    val textView = view as TextView
                    val mTimePicker = TimePickerDialog(
                        this@ActEditProfile,
                        { timePicker, selectedHour, selectedMinute ->
                            time_string = String.format("%02d:%02d", selectedHour, selectedMinute)
                            time_string += ":00"

                            textView.text = Common.timeFormat(time_string)
                            mytiming.openTime = Common.timeFormat(time_string)!!
                        }, hour, minute, false
                    )

                    mTimePicker.show()
                }
                binding.etendtime.setOnClickListener { view ->
                    val mcurrentTime = Calendar.getInstance()
                    val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
                    val minute = mcurrentTime[Calendar.MINUTE]
                    var time_string = ""
                    val textView = view as TextView
                    val mTimePicker = TimePickerDialog(
                        this@ActEditProfile,
                        { timePicker, selectedHour, selectedMinute ->
                            time_string = String.format("%02d:%02d", selectedHour, selectedMinute)
                            time_string += ":00"
                            textView.text = Common.timeFormat(time_string)
                            // The same steps as the start time; the result goes into closeTime.
                            mytiming.closeTime = Common.timeFormat(time_string)!!
                        }, hour, minute, false
                    )
                    mTimePicker.show()
                }

                // The adapter and selection are rebuilt on every bind, so the spinner always shows
                // the model's isAlwaysClose value.
                val status = resources.getStringArray(R.array.Status)
                val spinnerArrayAdapter =
                    ArrayAdapter(this@ActEditProfile, R.layout.spinner_item, status)
                binding.spinner.adapter = spinnerArrayAdapter
                // A closed day shows the closed text in both time fields, but its openTime and
                // closeTime stay in the model and are still sent.
                if (mytiming.isAlwaysClose == 1) {
                    // The selection is set before the listener below is attached; its callback
                    // comes later and reaches that listener, which is the case isInitialSelection
                    // skips.
                    binding.spinner.setSelection(0)
                    binding.etendtime.text = resources.getText(R.string.closed)
                    binding.etstarttime.text = resources.getText(R.string.closed)
                } else {
                    binding.spinner.setSelection(1)
                }

                binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>,
                        view: View?,
                        i: Int,
                        l: Long
                    ) {
                        // Index 0 of R.array.Status means closed (isAlwaysClose 1); any other index
                        // means open (isAlwaysClose 2). After the first callback, each change sends
                        // the whole timing list through callApiEditProfile.
                        if (i == 0) {
                            mytiming.isAlwaysClose = 1
                            // A save rebuilds the whole list from the server through
                            // callApiProfile, so each spinner change reloads every row.
                            if (!isInitialSelection) callApiEditProfile()
                            isInitialSelection = false
                        } else {
                            mytiming.isAlwaysClose = 2
                            if (!isInitialSelection) callApiEditProfile()
                            isInitialSelection = false
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>) {}
                }
            }

            override fun setItemLayout(): Int {
                return R.layout.row_services
            }

            // Inflated with the parent for layout params but not attached, because RecyclerView
            // attaches the row itself.
            override fun getBinding(parent: ViewGroup): RowTimingListBinding {
                binding = RowTimingListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return binding
            }
        }
        // A new layout manager and adapter are set on each fetch, so the rows always show the
        // latest server list rather than keeping edits that were not saved.
        profileBinding.rvTiming.layoutManager =
            LinearLayoutManager(profileBinding.rvTiming.context, RecyclerView.VERTICAL, false)
        profileBinding.rvTiming.adapter = adapter
    }
}
