/*
 * Shows the provider's profile tab and routes its rows to other screens. Each time the tab
 * resumes, it checks the network and requests the profile for the stored provider id. A successful
 * reply saves the name, image URL and email into SharePreference, and then setProfileData fills
 * the header from those saved values. Both response callbacks return early when the fragment is no
 * longer added, because requireContext and requireActivity would throw at that point. The click
 * handlers and setProfileData all go through accountBinding.
 */
package com.norberel.provider.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.norberel.provider.R
import com.norberel.provider.activity.ActAboutUs
import com.norberel.provider.activity.ActEditProfile
import com.norberel.provider.activity.ActManageTime
import com.norberel.provider.activity.ActMyServices
import com.norberel.provider.activity.ActSettings
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseFragment
import com.norberel.provider.databinding.DlgLogoutBinding
import com.norberel.provider.databinding.FragProfileBinding
import com.norberel.provider.model.GetProfileResponse
import com.norberel.provider.model.ProviderProfileData
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import com.norberel.provider.utils.SharePreference.Companion.getStringPref
import com.norberel.provider.utils.SharePreference.Companion.setStringPref

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentMyProfile : BaseFragment<FragProfileBinding>() {

    /**
     * getBinding assigns this by inflating a new view, and initView assigns it again by binding
     * the view it is given. Every later use sees the binding from initView.
     */
    private lateinit var accountBinding: FragProfileBinding
    /**
     * Holds the providerdata from the last reply with status 1. It stays null until the first such
     * reply arrives.
     */
    var dataResponse : ProviderProfileData?=null
    override fun initView(view: View) {
        accountBinding= FragProfileBinding.bind(view)
        // The listeners attached here need accountBinding, so this call must come after the bind
        // on the previous line.
        init()

    }

    private fun init() {
        accountBinding.tvEditProfile.setOnClickListener {
            openActivity(ActEditProfile::class.java)
        }
        accountBinding.tvEditProfile.setOnClickListener {
            openActivity(ActEditProfile::class.java)
        }
        accountBinding.clSetting.setOnClickListener {
            openActivity(ActSettings::class.java)
        }
        accountBinding.clService.setOnClickListener {
            openActivity(ActMyServices::class.java)
        }
        accountBinding.clAboutus.setOnClickListener {
            // ActAboutUs handles both the about page and the privacy policy page. The
            // "termsconditions" extra picks which one it shows: "about" here and "privacypolicy"
            // in the handler below.
            val intent=Intent(requireContext(), ActAboutUs::class.java)
            intent.putExtra("termsconditions","about")
            startActivity(intent)
        }
        accountBinding.clPrivacypolicy.setOnClickListener {
            val intent=Intent(requireContext(), ActAboutUs::class.java)
            intent.putExtra("termsconditions","privacypolicy")
            startActivity(intent)
        }
        accountBinding.clLogout.setOnClickListener {
            alertLogOutDialog()
        }
        accountBinding.clManageslot.setOnClickListener {
            openActivity(ActManageTime::class.java)
        }

    }

    override fun getBinding(): FragProfileBinding
    {
        accountBinding=FragProfileBinding.inflate(layoutInflater)
        return accountBinding
    }
    @SuppressLint("SetTextI18n")
    private fun callApiProfile(hasmap: HashMap<String, String>) {
        Common.showLoadingProgress(requireActivity())
        // The first map carries the request parameters, which onResume fills with provider_id. The
        // second map carries lang, taken from the saved language preference.
        ApiClient.getClient.getProfile(hasmap, HashMap<String, String>().apply {
            this["lang"] =
                getStringPref(requireContext(), SharePreference.SELECTED_LANGUAGE).toString()
        }).enqueue(object : Callback<GetProfileResponse> {
            @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<GetProfileResponse>, response: Response<GetProfileResponse>
            ) {
                // A reply that comes after the user left this tab has no screen to update.
                if (!isAdded) return
                // The body is read only for HTTP 200. Inside it, status 1 means success, and any
                // other status shows the server's message in an error dialog.
                if (response.code() == 200) {
                    val responseBody = response.body()!!
                    when (responseBody.status) {
                        1 -> {
                            Common.dismissLoadingProgress()
                            // A successful reply must include providerdata with a non-null name,
                            // imageUrl and email. Each value is stored before the header is drawn.
                            dataResponse = responseBody.providerdata!!
                            setStringPref(
                                requireContext(), SharePreference.userName, dataResponse!!.name!!
                            )
                            setStringPref(
                                requireContext(),
                                SharePreference.userProfile,
                                dataResponse!!.imageUrl!!
                            )
                            setStringPref(
                                requireContext(), SharePreference.userEmail, dataResponse!!.email!!
                            )
                            // setProfileData reads the values back from preferences rather than
                            // from dataResponse. The header therefore shows exactly what was just
                            // saved.
                            setProfileData()
                        }
                        else -> {
                            Common.dismissLoadingProgress()
                            Common.alertErrorOrValidationDialog(
                                requireActivity(), responseBody.message
                            )
                        }
                    }
                } else {
                    // This expects a JSON error body with "status" and "message". Any other body
                    // shows the generic error.
                    val jsonObject = try {
                        JSONObject(response.errorBody()!!.string())
                    } catch (e: JSONException) {
                        JSONObject()
                    }
                    when {
                        // Worked cases: the body {"status":"2"} logs the user out. The body
                        // {"status":"0","message":"x"} shows a dialog with "x". A body that is not
                        // JSON becomes an empty object, which shows the generic error_msg.
                        jsonObject.optString("status").equals("2") -> {
                            Common.dismissLoadingProgress()
                            Common.setLogout(requireActivity())
                        }
                        else -> {

                            Common.dismissLoadingProgress()
                            Common.alertErrorOrValidationDialog(
                                requireActivity(), jsonObject.optString("message", resources.getString(R.string.error_msg))
                            )
                        }
                    }
                }
            }

            // Runs when no HTTP response was received, for example when the connection fails. It
            // shows only the generic error message.
            override fun onFailure(call: Call<GetProfileResponse>, t: Throwable) {
                if (!isAdded) return
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(
                    requireActivity(), resources.getString(R.string.error_msg)
                )
            }
        })
    }


    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @SuppressLint("SetTextI18n")
    private fun setProfileData() {
        accountBinding.tvUserApp.text = getStringPref(requireActivity(), SharePreference.userName)
        accountBinding.tvUserEmail.text = getStringPref(requireActivity(), SharePreference.userEmail)
        // The bundled image drawable is shown while Glide loads the stored image URL, and it stays
        // there until the load replaces it.
        Glide.with(requireActivity()).load(getStringPref(requireActivity(), SharePreference.userProfile))
            .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.image, null))
            .into(accountBinding.ivProfile)
    }
    private fun alertLogOutDialog() {
        var logoutDialog: Dialog? = null
        try {
            if (logoutDialog != null) logoutDialog.dismiss()
            logoutDialog = Dialog(requireActivity(), R.style.AppCompatAlertDialogStyleBig)
            logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            logoutDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            logoutDialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            // With this set, neither back nor a tap outside closes the dialog. Only the two
            // buttons below dismiss it.
            logoutDialog.setCancelable(false)
            val dialogBinding: DlgLogoutBinding = DlgLogoutBinding.inflate(layoutInflater)
            dialogBinding.tvLogout.setOnClickListener {
                // The dialog is dismissed before Common.setLogout runs, so it is closed before the
                // logout happens.
                logoutDialog.dismiss()
                Common.setLogout(requireActivity())
            }
            dialogBinding.tvCancel.setOnClickListener {
                logoutDialog.dismiss()
            }
            logoutDialog.setContentView(dialogBinding.root)
            logoutDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(requireActivity(), false)
        if (Common.isCheckNetwork(requireActivity())) {
            callApiProfile(HashMap<String, String>().apply {
                // This expects SharePreference.userId to be stored already. When the device is
                // offline, only the no-internet dialog appears and the header keeps its previous
                // text.
                put("provider_id", getStringPref(requireActivity(), SharePreference.userId)!!)
            })
        } else {
            Common.alertErrorOrValidationDialog(
                requireActivity(), this@FragmentMyProfile.resources.getString(R.string.no_internet)
            )
        }
    }
}
