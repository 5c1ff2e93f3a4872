/*
 * Signs a provider in by checking the email and password fields, posting them with the device's
 * Firebase token and the saved language, and on success saving the login data and opening ActMain
 * as a fresh task. setLayout reads loginBinding, which is lateinit, so it works only after
 * initView has inflated it; reading it earlier throws. onClick validates and starts the request,
 * and callApiLogin reports every result through Common dialogs. callApiLogin shows the progress
 * indicator, and each branch of its callback dismisses it again.
 */
package com.norberel.provider.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActLoginBinding
import com.norberel.provider.model.LoginResponse
import com.norberel.provider.model.Providerdata
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActLogin : BaseActivity() {

    private lateinit var loginBinding: ActLoginBinding
    /**
     * Provider data from the last successful login response; it stays null until then, and the
     * success branch reads it with !! right after setting it.
     */
    var login: Providerdata? = null
    /**
     * Set once in init and sent as the "token" field of the login request.
     */
    var strToken = ""

    override fun setLayout(): View = loginBinding.root

    override fun initView() {
        loginBinding = ActLoginBinding.inflate(layoutInflater)

        init()
    }

    private fun init() {
        loginBinding.tvForgetPassword.setOnClickListener {
            openActivity(ActForgotPassword::class.java)
        }

        // Initializes Firebase here, just before the instance ID token is read on the next line.
        FirebaseApp.initializeApp(this)
        strToken = FirebaseInstanceId.getInstance().token.toString()
        Common.getLog("Token== ", strToken)

        val lang = SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE)
        // Requires a saved language: the !! throws when the preference returns null.
        Common.getLog("Lang ", lang!!)
    }

    @SuppressLint("NonConstantResourceId")
    fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_login -> {
                // The checks run in order, and the first failure shows its message and stops. For
                // example, an empty email shows validation_all, not the email-format message, and
                // the password is checked only after the email passes.
                if (loginBinding.edEmail.text.toString() == "") {
                    Common.showErrorFullMsg(
                        this,
                        resources.getString(R.string.validation_all)
                    )
                } else if (!Common.isValidEmail(loginBinding.edEmail.text.toString())) {
                    Common.showErrorFullMsg(
                        this,
                        resources.getString(R.string.validation_valid_email)
                    )
                } else if (loginBinding.edtPassword.text.toString() == "") {
                    Common.showErrorFullMsg(
                        this,
                        resources.getString(R.string.validation_all)
                    )
                } else {
                    // These three keys (email, password and token) make up the whole request body
                    // passed to getLogin.
                    val hasMap = HashMap<String, String>()
                    hasMap["email"] = loginBinding.edEmail.text.toString()
                    hasMap["password"] = loginBinding.edtPassword.text.toString()
                    hasMap["token"] = strToken
                    // When the network check fails, no request is made and only the no_internet
                    // dialog appears.
                    if (Common.isCheckNetwork(this)) {
                        callApiLogin(hasMap)
                    } else {
                        Common.alertErrorOrValidationDialog(
                            this,
                            resources.getString(R.string.no_internet)
                        )
                    }
                }
            }
            R.id.tvForgetPassword -> {
                openActivity(ActForgotPassword::class.java)
            }
        }
    }


    private fun callApiLogin(hasmap: HashMap<String, String>) {
        Common.showLoadingProgress(this)
        val headers = HashMap<String,String>()
        // The "lang" header uses toString, so a missing preference is sent as the text "null"
        // rather than failing here.
        headers.put("lang",SharePreference.getStringPref(this,SharePreference.SELECTED_LANGUAGE).toString())
        ApiClient.getClient.getLogin(hasmap,headers)
            .enqueue(object : Callback<LoginResponse> {
                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>,
                ) {
                    // Only code 200 counts as a reply to parse; any other code goes to the
                    // error-body branch below.
                    if (response.code() == 200) {
                        val loginModel = response.body()!!
                        // An HTTP 200 can still be a rejected login: only status 1 counts as
                        // success, and any other status shows the server's message.
                        if (loginModel.status != null && loginModel.status == 1) {
                            Common.dismissLoadingProgress()
                            this@ActLogin.login = loginModel.providerdata

                            // Success requires id, mobile and email in providerdata; the !! on
                            // each of them throws if it is null.
                            SharePreference.setBooleanPref(
                                this@ActLogin,
                                SharePreference.isLogin,
                                true
                            )
                            SharePreference.setStringPref(
                                this@ActLogin,
                                SharePreference.userId,
                                login?.id!!
                            )
                            SharePreference.setStringPref(
                                this@ActLogin,
                                SharePreference.userMobile,
                                login!!.mobile!!
                            )
                            SharePreference.setStringPref(
                                this@ActLogin,
                                SharePreference.userEmail,
                                login!!.email!!
                            )
                            Log.e("login", response.body()!!.toString())
                            // Only 0 stores false. Any other value, such as 1 or 2, stores
                            // is_handyman as true.
                            if (login!!.is_handyman == 0) {
                                SharePreference.setBooleanPref(
                                    this@ActLogin,
                                    SharePreference.is_handyman,
                                    false
                                )
                                Log.e(SharePreference.is_handyman, "false")
                            } else {
                                SharePreference.setBooleanPref(
                                    this@ActLogin,
                                    SharePreference.is_handyman,
                                    true
                                )
                                Log.e(SharePreference.is_handyman, "true")
                            }
                            val i = Intent(this@ActLogin, ActMain::class.java)
                            // CLEAR_TASK together with NEW_TASK empties the task, so Back in
                            // ActMain cannot return to this login screen.
                            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(i)
                            finish()
                            finishAffinity()

                        } else {
                            Common.dismissLoadingProgress()
                            Common.showErrorFullMsg(this@ActLogin, loginModel.message.toString())

                        }
                    } else {
                        // Shows the error body's "message" field; a body that is not a JSON
                        // object with that field shows the generic error.
                        val message = Common.errorMessage(this@ActLogin, response.errorBody()!!.string())

                        Common.dismissLoadingProgress()
                        Common.alertErrorOrValidationDialog(
                            this@ActLogin,
                            message
                        )
                    }
                }

                // Transport or conversion failures get the generic error_msg, since no server
                // message exists.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActLogin, resources.getString(R.string.error_msg))
                }
            })
    }

    override fun onResume() {
        super.onResume()
        Common.getCurrentLanguage(this, false)
    }
}
