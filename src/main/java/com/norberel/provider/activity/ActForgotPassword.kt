/*
 * Lets a user request a password reset for an email address and shows the server's reply. initView
 * inflates the view binding and wires the back, submit and dial-pad clicks, and setLayout then
 * hands the binding root to the base activity. A submit click validates the email, checks the
 * network and calls callApiForgetpassword. That method posts the address with a language header
 * and, on a 200 reply, passes the server message to successfulDialog. Closing that dialog finishes
 * the activity.
 */
package com.norberel.provider.activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.api.SingleResponse
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActForgotPasswordBinding
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import kotlin.text.equals
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActForgotPassword : BaseActivity() { // This class is used for Forgot Passsword Flow
    private lateinit var forgotPasswordBinding: ActForgotPasswordBinding

    /**
     * Reads the lateinit binding, so it must only be called after initView has inflated it, or it
     * throws.
     */
    override fun setLayout(): View = forgotPasswordBinding.root

    override fun initView() {
        forgotPasswordBinding = ActForgotPasswordBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        forgotPasswordBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        forgotPasswordBinding.ivLogin.setOnClickListener {
            // The checks run in order: an empty field shows the general validation message, a
            // malformed address shows the email message, and only a valid address reaches the
            // network check and the request.
            if (forgotPasswordBinding.edEmail.text.toString() == "") {
                Common.showErrorFullMsg(this, resources.getString(R.string.validation_all))
            } else if (!Common.isValidEmail(forgotPasswordBinding.edEmail.text.toString())) {
                Common.showErrorFullMsg(this, resources.getString(R.string.validation_valid_email))
            } else {
                val hasMap = HashMap<String, String>()
                hasMap["email"] = forgotPasswordBinding.edEmail.text.toString()
                if (Common.isCheckNetwork(this@ActForgotPassword)) {
                    callApiForgetpassword(hasMap)
                } else {
                    Common.alertErrorOrValidationDialog(this@ActForgotPassword, resources.getString(R.string.no_internet))
                }
            }
        }

        // Opens the dialer prefilled with the number held in the calling_no string resource.
        forgotPasswordBinding.tvSignupp.setOnClickListener {
            Common.openDialPad(
                this@ActForgotPassword,
                resources.getString(R.string.calling_no)
            )
        }
    }

    private fun callApiForgetpassword(hasmap: HashMap<String, String>) {
        // The loading indicator shown here is dismissed on every outcome below: status 1, any
        // other status, a non-200 code and a transport failure.
        Common.showLoadingProgress(this@ActForgotPassword)
        val headerMap = HashMap<String, String>()
        headerMap["lang"] =
            SharePreference.getStringPref(
                this@ActForgotPassword,
                SharePreference.SELECTED_LANGUAGE
            ).toString()
        ApiClient.getClient.setforgotPassword(hasmap, headerMap).enqueue(object : Callback<SingleResponse> {
            override fun onResponse(
                call: Call<SingleResponse>,
                response: Response<SingleResponse>
            ) {
                if (response.code() == 200) {
                    val singleResponse = response.body()!!
                    // Both status branches show the server message in the same dialog, so a
                    // rejected address also closes the screen once the user taps OK.
                    if (singleResponse.status.equals("1")) {
                        Common.dismissLoadingProgress()
                        successfulDialog(this@ActForgotPassword, singleResponse.message)
                    } else {
                        Common.dismissLoadingProgress()
                        successfulDialog(this@ActForgotPassword, singleResponse.message)
                    }
                } else {
                    // Any non-200 code, such as 404 or 500, shows the generic error message and
                    // leaves the user on this screen to retry.
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(
                        this@ActForgotPassword,
                        resources.getString(R.string.error_msg)
                    )
                }
            }

            override fun onFailure(call: Call<SingleResponse>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(
                    this@ActForgotPassword,
                    resources.getString(R.string.error_msg)
                )
            }
        })
    }

    /**
     * Shows msg in a full-screen dialog with a transparent background. Because the dialog is not
     * cancelable, OK is the only way out, and OK also finishes this activity. Any exception while
     * building it is printed and no dialog appears.
     */
    fun successfulDialog(act: Activity, msg: String?) {
        try {
            val dialog = Dialog(act, R.style.AppCompatAlertDialogStyleBig)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val li = LayoutInflater.from(act)
            val v = li.inflate(R.layout.dlg_validation, null, false)
            val tvMessage = v.findViewById<TextView>(R.id.tvMessage)
            tvMessage.text = msg
            val tvOk = v.findViewById<TextView>(R.id.tvOk)
            tvOk.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.setContentView(v)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not only on first creation.
        Common.getCurrentLanguage(this@ActForgotPassword, false)
    }
}
