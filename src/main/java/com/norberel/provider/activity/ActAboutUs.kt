/*
 * Loads the CMS pages over the network and shows either the about text or the privacy policy in
 * one text view, with a matching title. The intent extra "termsconditions" chooses the page, and
 * it is read before the request is sent. The request carries the stored language and runs
 * asynchronously. Each outcome (failure, non-200 code, bad status, success) dismisses the loading
 * progress shown before the call.
 */
package com.norberel.provider.activity

import android.os.Build
import android.text.Html
import android.view.View

import com.norberel.provider.R
import com.norberel.provider.api.ApiClient
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActAbountUsBinding
import com.norberel.provider.model.CmsPagesResponse
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActAboutUs : BaseActivity() {
    private lateinit var abountUsBinding: ActAbountUsBinding
    /**
     * Only "about" and "privacypolicy" render anything; any other value leaves both text views
     * unchanged after a successful response.
     */
    var cms: String = ""

    /**
     * Reading root before initView has inflated the binding throws
     * UninitializedPropertyAccessException, so this only works once initView has run.
     */
    override fun setLayout(): View = abountUsBinding.root

    override fun initView() {
        abountUsBinding = ActAbountUsBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {

        abountUsBinding.ivBack.setOnClickListener { finish() }

        // The !! throws NullPointerException if the activity was started without this extra.
        cms = intent.getStringExtra("termsconditions")!!

        // With no network, no request is made and only the dialog is shown.
        if (Common.isCheckNetwork(this)) {
            callAboutUs()
        } else {
            Common.alertErrorOrValidationDialog(this, resources.getString(R.string.no_internet))
        }
    }

    private fun callAboutUs() {
        Common.showLoadingProgress(this)
        val map = HashMap<String, String>()
        // The stored language choice is sent as the lang entry of the query map, so the server
        // returns text in that language.
        map["lang"] = "${SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE)}"
        ApiClient.getClient.getCmsPages(map).enqueue(object : Callback<CmsPagesResponse> {
            override fun onFailure(call: Call<CmsPagesResponse?>, t: Throwable) {
                Common.dismissLoadingProgress()
                Common.alertErrorOrValidationDialog(this@ActAboutUs, resources.getString(R.string.error_msg))
            }

            override fun onResponse(
                call: Call<CmsPagesResponse?>,
                response: Response<CmsPagesResponse?>
            ) {
                // Only HTTP 200 is read, and its body is assumed non-null; any other code shows the
                // generic error.
                if (response.code() == 200) {
                    val resource: CmsPagesResponse = response.body()!!

                    // Only status exactly 1 counts as success; a null or any other value falls
                    // through to show the server's message.
                    if (resource.status != null && resource.status == 1) {
                        Common.dismissLoadingProgress()

                        if (cms == "about") {
                            // API 24 and above need the flag-taking overload; older devices only
                            // have the single-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                abountUsBinding.tvAboutus.text = Html.fromHtml(resource.about, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                abountUsBinding.tvAboutus.text = Html.fromHtml(resource.about)
                            }
                            abountUsBinding.tvTitle.text = "About Us"
                        } else if (cms == "privacypolicy") {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                abountUsBinding.tvAboutus.text = Html.fromHtml(resource.privacypolicy, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                abountUsBinding.tvAboutus.text = Html.fromHtml(resource.privacypolicy)
                            }
                            abountUsBinding.tvTitle.text = "Privacy policy"
                        }
                    } else {
                        Common.dismissLoadingProgress()
                        // The string template turns a null message into the literal text "null".
                        Common.alertErrorOrValidationDialog(this@ActAboutUs, "${resource.message}")
                    }

                } else {
                    Common.dismissLoadingProgress()
                    Common.alertErrorOrValidationDialog(this@ActAboutUs, resources.getString(R.string.error_msg))
                }
            }
        })
    }
}
