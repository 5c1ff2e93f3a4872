/*
 * Lets the signed-in provider change their password by checking three input fields and posting
 * them to the server. setLayout returns the root of the binding that initView creates, so initView
 * has to run first or the lateinit field throws. A reset tap validates the fields, builds a form
 * map from them and the stored user id, and sends it only when the device is online. Every
 * response branch closes the loading progress, then shows either a success dialog whose OK button
 * closes the screen or an error message.
 */
package com.norberel.provider.activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.api.SingleResponse
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActChangePasswordBinding
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActChangePassword : BaseActivity() {
    /**
     * Assigned only in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var changePasswordBinding: ActChangePasswordBinding
    override fun setLayout(): View {
        return changePasswordBinding.root
    }

    override fun initView() {
        changePasswordBinding = ActChangePasswordBinding.inflate(layoutInflater)
        init()

    }

    private fun init() {

        changePasswordBinding.ivBack.setOnClickListener {
            finish()
        }

        // The checks run top to bottom and only the first failing one shows a message. For
        // example, old password "x" and new password "abc123" (6 characters) pass both empty
        // checks but stop at the length check, so the confirm field is never examined.
        changePasswordBinding.btnreset.setOnClickListener {

            if (changePasswordBinding.edOldPass.text.toString().equals("")) {

                Common.showErrorFullMsg(this,resources.getString(R.string.validation_oldpassword))

            } else if (changePasswordBinding.edNewPassword.text.toString().equals("")) {

                Common.showErrorFullMsg(this,resources.getString(R.string.validation_password))

            } else if (changePasswordBinding.edNewPassword.text.toString().length < 7) {

                Common.showErrorFullMsg(this,resources.getString(R.string.validation_valid_password))

            } else if (changePasswordBinding.edConfirmPassword.text.toString().equals(""))
            {

                Common.showErrorFullMsg(this, resources.getString(R.string.validation_cpassword))

            } else if (changePasswordBinding.edConfirmPassword.text.toString() != changePasswordBinding.edNewPassword.text.toString())
            {

                Common.showErrorFullMsg(this, resources.getString(R.string.validation_valid_cpassword))

            }
            else
            {

                val changePassword = HashMap<String, String>()
                // The same stored user id is sent under both provider_id and user_id. The !!
                // throws if the preference returns null.
                changePassword["provider_id"] = SharePreference.getStringPref(this@ActChangePassword, SharePreference.userId)!!
                changePassword["user_id"] = SharePreference.getStringPref(this@ActChangePassword, SharePreference.userId)!!
                changePassword["old_password"] = changePasswordBinding.edOldPass.text.toString()
                changePassword["new_password"] = changePasswordBinding.edNewPassword.text.toString()
                changePassword["confirm_new_password"] = changePasswordBinding.edConfirmPassword.text.toString()

                // When the device is offline, nothing is sent and no loading progress is shown,
                // only the no-internet alert.
                if (Common.isCheckNetwork(this@ActChangePassword)) {
                    callApiChangepassword(changePassword)
                } else {
                    Common.alertErrorOrValidationDialog(
                        this,
                        resources.getString(R.string.no_internet)
                    )
                }
            }


        }

    }


    private fun callApiChangepassword(hasmap: HashMap<String, String>) {
        // The loading progress is shown before the request is queued. Each callback branch below
        // dismisses it before showing its own message.
        Common.showLoadingProgress(this)
        val headers: HashMap<String, String> =
            java.util.HashMap()

        // Calling toString on a null preference value yields the text "null", which is then sent
        // as the lang header.
        headers["lang"] =
            SharePreference.getStringPref(
                this@ActChangePassword,
                SharePreference.SELECTED_LANGUAGE
            ).toString()

        ApiClient.getClient
            .setChangePassword(hasmap, headers)
            .enqueue(object : Callback<SingleResponse> {
                override fun onResponse(
                    call: Call<SingleResponse>, response: Response<SingleResponse>
                ) {
                    // Only an exact 200 reads the parsed body. Any other code goes to the
                    // error-body branch.
                    if (response.code() == 200) {
                        val singleResponse = response.body()
                        // A status of "1" means the change succeeded. Any other status shows the
                        // server's message as an error and keeps the screen open so the user can
                        // retry.
                        if (singleResponse!!.status == "1") {
                            Common.dismissLoadingProgress()
                            successfulDialog(
                                this@ActChangePassword,
                                singleResponse.message.toString()
                            )

                        } else {
                            Common.dismissLoadingProgress()
                            Common.showErrorFullMsg(
                                this@ActChangePassword,
                                singleResponse.message.toString()
                            )

                        }
                    } else {
                        Common.dismissLoadingProgress()
                        // An error body that is empty or not JSON with a "message" key shows the
                        // generic error.
                        val message = Common.errorMessage(this@ActChangePassword, response.errorBody()!!.string())
                        Common.alertErrorOrValidationDialog(
                            this@ActChangePassword,
                            message
                        )

                    }
                }

                // Network or parsing failures show the generic error string, not a server message.
                override fun onFailure(call: Call<SingleResponse>, t: Throwable) {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(
                        this@ActChangePassword,
                        resources.getString(R.string.error_msg)
                    )
                }
            })
    }


    /**
     * The dialog fills the screen and cannot be cancelled, so the user must press OK. That closes
     * both the dialog and this activity. If building the dialog throws, the exception is only
     * printed, no dialog appears and the screen stays open.
     */
    fun successfulDialog(act: Activity, msg : String?)
    {
        try {
            val dialog = Dialog(act, R.style.AppCompatAlertDialogStyleBig)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val viewlay = LayoutInflater.from(act).inflate(R.layout.dlg_validation, null,false)
            val tvMessage = viewlay.findViewById<TextView>(R.id.tvMessage)
            tvMessage.text = msg
            val tvOk = viewlay.findViewById<TextView>(R.id.tvOk)
            tvOk.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.setContentView(viewlay)
            dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        // Reapplies the saved language each time the screen returns to the foreground.
        Common.getCurrentLanguage(this,false)

    }

}
