/*
 * Lets a provider view and edit their name, profile picture and weekly opening times, and saves
 * them to the server. Each onResume fetches the profile, fills the form and builds one list row
 * per day, and the rows edit the same Providertimingdata objects that timinglist holds. A save
 * comes from the button or from a user change of a row's open/closed spinner. It sends timinglist
 * as JSON together with the name and any picked image, and on a 200 reply it reloads the profile,
 * which rebuilds the list. imageFile is state shared by the picker callback, the save request and
 * the profile display.
 */
package com.norberel.provider.activity

import android.app.Activity
import android.app.Dialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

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
import com.norberel.provider.databinding.ActManageTimeBinding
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

import retrofit2.Response

class ActManageTime : BaseActivity() {

    private lateinit var timeBinding: ActManageTimeBinding
    /**
     * Picked image file. While it is non-null, saves upload it as the "image" part and profile
     * reloads leave the shown picture alone. It is cleared only after a save returns status "1".
     */
    private var imageFile: File? = null
    /**
     * Replaced by the server's list on each profile load. Rows change its elements in place, and
     * callApiEditProfile sends it as it stands, so edits not yet saved are lost on the next
     * reload.
     */
    var timinglist=ArrayList<Providertimingdata>()

    /**
     * timeBinding is lateinit, so this throws unless initView has already run.
     */
    override fun setLayout(): View {
        return timeBinding.root
    }

    override fun initView() {
        timeBinding = ActManageTimeBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        timeBinding.ivBack.setOnClickListener { finish() }
        initClickListeners()
    }

    private fun initClickListeners() {
        timeBinding.ivGellary.setOnClickListener {
            // The picker output is cropped square, capped at 1080x1080 and written under the app's
            // own Pictures directory. The result comes back to startForProfileImageResult.
            ImagePicker.with( this)
                .cropSquare()
                .compress(1024)
                .saveDir(File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ServiceProvider"))
                .maxResultSize(1080, 1080)
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }
        }
        // This listener is set after the one in init, so it is the back action in effect: it
        // returns RESULT_OK before finishing.
        timeBinding.ivBack.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        timeBinding.btnsave.setOnClickListener {
            // Only the name is checked. An empty name stops the save before any network work
            // starts.
            if (timeBinding.edtName.text.toString() == "" ) {
                Common.showErrorFullMsg(this, resources.getString(R.string.validation_all))
            }
            else {
                if (Common.isCheckNetwork(this)) {
                    callApiEditProfile()
                } else {
                    Common.alertErrorOrValidationDialog(this, resources.getString(R.string.no_internet))
                }
            }
        }
    }
    /**
     * Sends the name, the whole timing list and, if one was picked, the image in one multipart
     * call. It is called by the save button and by each user change of a row's spinner, and its
     * reply triggers a profile reload that rebuilds the form.
     */
    fun callApiEditProfile(){
        Common.showLoadingProgress(this)
        val map=HashMap<String,String>()
        map["lang"]=SharePreference.getStringPref(this,SharePreference.SELECTED_LANGUAGE).toString()

        // The Gson output is parsed into a JSONArray and written out again, so the timing part is
        // the list as a JSON array string.
        val json = Gson().toJson(timinglist, object :
            TypeToken<ArrayList<Providertimingdata?>?>() {}.type)
        val jsonArray = JSONArray(json)

        val call: retrofit2.Call<SingleResponse>
        // The two calls differ only in the image part, which is null when nothing was picked.
        if (imageFile != null){
             call = ApiClient.getClient.setProfile(
                Common.setRequestBody(SharePreference.getStringPref(
                    this, SharePreference.userId)!!),
                Common.setRequestBody(timeBinding.edtName.text.toString()),
                Common.setRequestBody(jsonArray.toString()),
                Common.setImageUpload("image",imageFile!!),map)
        }else
        {
             call = ApiClient.getClient.setProfile(
                Common.setRequestBody(SharePreference.getStringPref(
                    this, SharePreference.userId)!!),
                Common.setRequestBody(timeBinding.edtName.text.toString()),
                Common.setRequestBody(jsonArray.toString()),null,map
              )
        }
        call.enqueue(object : retrofit2.Callback<SingleResponse>{
            override fun onResponse(
                call: retrofit2.Call<SingleResponse>,
                response: Response<SingleResponse>
            ) {
                if (response.code() == 200){
                    Common.dismissLoadingProgress()
                    val dataResponse = response.body()!!

                    val hasmap=HashMap<String,String>()
                    hasmap["provider_id"]=SharePreference.getStringPref(
                        this@ActManageTime,
                        SharePreference.userId)!!
                    // The reload runs on every 200 reply, before status is checked. Both an
                    // accepted and a refused save therefore end with the form and timing list
                    // reset to what the server holds, and callApiProfile shows its own loading
                    // progress.
                    callApiProfile(hasmap)

                    if (dataResponse.status == "1"){
                        Common.dismissLoadingProgress()
                        // Cleared once saved, so the next save sends a null image part and the
                        // profile load shows the server image again; a refused save keeps it.
                        imageFile=null

                        Common.profileEdit = true
                        Common.profileMainEdit = true


                    }else if (dataResponse.status == "0"){
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(this@ActManageTime, dataResponse.message)
                    }
                }else{
                    Common.dismissLoadingProgress()
                    // On non-200 replies the error body is read as JSON, and its "message" field
                    // is shown to the user; any other body shows the generic error.
                    val message = Common.errorMessage(this@ActManageTime, response.errorBody()!!.string())
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActManageTime, message)
                }
            }

            override fun onFailure(call: retrofit2.Call<SingleResponse>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActManageTime, resources.getString(R.string.error_msg))
            }
        })
    }

    /**
     * Fetches the provider's profile for the id in hasmap and, on status 1, fills the form and
     * rebuilds the timing list. It runs from onResume and after each save.
     */
    private fun callApiProfile(hasmap:HashMap<String,String>) {
        Common.showLoadingProgress(this)
        val map=HashMap<String,String>()
        map["lang"]=SharePreference.getStringPref(
            this,
            SharePreference.SELECTED_LANGUAGE).toString()
        ApiClient.getClient.getProfile(hasmap,map).enqueue(object : retrofit2.Callback<GetProfileResponse> {
            override fun onResponse(
                call: retrofit2.Call<GetProfileResponse>,
                response: Response<GetProfileResponse>
            ) {
                if (response.code() == 200){
                    val dataResponse = response.body()!!
                    // Here status is numeric, while the save reply compares it as the string "1".
                    if (dataResponse.status !=null  && dataResponse.status == 1){
                        Common.dismissLoadingProgress()
                        // On status 1 both providerdata and providertimingdata must be present.
                        setProfileData(dataResponse.providerdata!!)
                        loadMyTimingData(dataResponse.providertimingdata!!)

                    } else {
                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(
                            this@ActManageTime,
                            dataResponse.message
                        )
                    }
                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActManageTime, resources.getString(R.string.error_msg))
                }
            }
            override fun onFailure(call: retrofit2.Call<GetProfileResponse>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(
                    this@ActManageTime,
                    resources.getString(R.string.error_msg)
                )
            }
        })
    }
    /**
     * Fills the text fields from the server profile. The server image is loaded only when no local
     * image is pending, so a picked but unsaved picture survives a reload.
     */
    private fun setProfileData(dataResponse: ProviderProfileData) {
        timeBinding.edtEmail.setText(dataResponse.email)

        timeBinding.edtName.setText(dataResponse.name)
        timeBinding.edMobileNumber.setText(dataResponse.mobile)
        if(imageFile==null) {
            Glide.with(this)
                .load(dataResponse.imageUrl)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.profile,
                        null
                    )
                )
                .into(timeBinding.ivProfile)
        }
    }
    /**
     * Shows msg in a full-screen, non-cancelable dialog built from dlg_validation. Tapping OK
     * dismisses it and sets RESULT_OK without finishing the activity. Any exception while building
     * it is printed, and no dialog appears.
     */
    fun successfulDialog(act: Activity, msg: String?) {
        try {
            val dialog = Dialog(act, R.style.AppCompatAlertDialogStyleBig)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The window fills the screen and its background is transparent, so only the inflated
            // layout shows.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val inflater = LayoutInflater.from(act)
            val v = inflater.inflate(R.layout.dlg_validation, null, false)
            val message = v.findViewById<TextView>(R.id.tvMessage)
            message.text = msg
            val tvOk = v.findViewById<TextView>(R.id.tvOk)
            tvOk.setOnClickListener {
                dialog.dismiss()
                setResult(RESULT_OK)
            }
            dialog.setContentView(v)
            dialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires. Android delivers the result before
     * onResume. imageFile is therefore already set when onResume reloads the profile, and
     * setProfileData leaves the new picture shown.
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            // Any other result code, such as a cancel, changes nothing and keeps any earlier pick.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A result URI is required on RESULT_OK. Its path becomes imageFile and is
                    // shown at once.
                    val uri: Uri = data?.data!!
                    imageFile = File(uri.path)
                    Glide.with(this)
                        .load(uri.path)
                        .into(timeBinding.ivProfile)
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
            }
        }
    /**
     * Reloads the profile on every resume, including the return from the image picker.
     */
    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(this,false)
        if (Common.isCheckNetwork(this)){
            val hasmap=HashMap<String,String>()
            hasmap["provider_id"]=SharePreference.getStringPref(
                this@ActManageTime,
                SharePreference.userId)!!
            callApiProfile(hasmap)
        } else {
            Common.alertErrorOrValidationDialog(this, resources.getString(R.string.no_internet))
        }
    }

    /**
     * Stores the server list as timinglist and shows it, one row per element, in rvTiming with a
     * new adapter each time.
     */
    private fun loadMyTimingData(mytimingp: ArrayList<Providertimingdata>) {
        timinglist=mytimingp
        lateinit var binding:RowTimingListBinding
        val adapter: BaseAdaptor<Providertimingdata, RowTimingListBinding> = object :
            BaseAdaptor<Providertimingdata,RowTimingListBinding>(this, mytimingp){

            override fun setItemLayout(): Int {
                return R.layout.row_services
            }
            override fun getBinding(parent: ViewGroup): RowTimingListBinding {
                binding = RowTimingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return binding
            }

            override fun onBindData(
                holder: RecyclerView.ViewHolder?,
                mytiming: Providertimingdata,
                position: Int
            ) {
                // Each row writes into its own holder's views, not the row inflated last.
                binding = (holder as BaseAdaptor<*, *>.ViewHolder).binding as RowTimingListBinding
                // Skips the save call for the selection made while binding
                var isInitialSelection=true
                // Times come straight from the model. For a closed day, both fields are
                // overwritten below with the closed text.
                binding.day.text=mytiming.day
                binding.etstarttime.text=mytiming.openTime
                binding.etendtime.text=mytiming.closeTime

                // The picker starts at the current time in 12-hour mode. Choosing 9:05 PM gives
                // selectedHour 21 and selectedMinute 5, so selectedTime is "21:05:00", and
                // Common.timeFormat's result is both shown and stored in openTime. Picking a time
                // does not save; a save needs the button or a spinner change.
                binding.etstarttime.setOnClickListener {v->
                    var selectedTime = ""
                    val mcurrentTime = Calendar.getInstance()
                    val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
                    val minute = mcurrentTime[Calendar.MINUTE]
                    val mTimePicker = TimePickerDialog(
                        this@ActManageTime,
                        { timePicker, selectedHour, selectedMinute ->
                            selectedTime = String.format("%02d:%02d", selectedHour, selectedMinute) + ":00"
                            (v as TextView).text =  Common.timeFormat(selectedTime)
                            mytiming.openTime =  Common.timeFormat(selectedTime)!!
                        },
                        hour,
                        minute,
                        false
                    )
                    mTimePicker.show()

                }


                // Works like the start time, but writes closeTime.
                binding.etendtime.setOnClickListener {v->
                    var selectedTime = ""
                    val mcurrentTime = Calendar.getInstance()
                    val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
                    val minute = mcurrentTime[Calendar.MINUTE]
                    val mTimePicker = TimePickerDialog(
                        this@ActManageTime,
                        { timePicker, selectedHour, selectedMinute ->
                            selectedTime = String.format("%02d:%02d", selectedHour, selectedMinute) + ":00"
                            (v as TextView).text =  Common.timeFormat(selectedTime)
                            mytiming.closeTime =  Common.timeFormat(selectedTime)!!
                        },
                        hour,
                        minute,
                        false
                    )
                    mTimePicker.show()
                }


                val status =
                    resources.getStringArray(R.array.Status)
                // A new ArrayAdapter over the Status array is set on each bind.
                val adapter = ArrayAdapter(this@ActManageTime, R.layout.spinner_item, status)
                binding.spinner.adapter = adapter

                // isAlwaysClose 1 maps to spinner position 0, and any other value selects position
                // 1.
                if (mytiming.isAlwaysClose==1){
                    binding.spinner.setSelection(0)
                    binding.etendtime.text = resources.getText(R.string.closed)
                    binding.etstarttime.text = resources.getText(R.string.closed)
                }else{
                    binding.spinner.setSelection(1)

                }
                // The listener is set after setSelection, but a Spinner can report its selection
                // once it is laid out, so the first callback may carry the bound value.
                // isInitialSelection, local to this bind, lets only later changes save.
                binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Position 0 stores 1 and any other position stores 2. A user change saves
                        // the whole list at once, which reloads the profile and rebuilds these
                        // rows.
                        if (position==0){
                            mytiming.isAlwaysClose = 1
                            if (!isInitialSelection){
                                callApiEditProfile()
                            }
                            isInitialSelection=false

                        }else{
                            mytiming.isAlwaysClose = 2
                            if (!isInitialSelection){
                                callApiEditProfile()
                            }
                            isInitialSelection=false

                        }
                    }
                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }
            }
        }

        // A vertical list whose adapter is the local one built above.
        timeBinding.rvTiming.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }


    }

}
