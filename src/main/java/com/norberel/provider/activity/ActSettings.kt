/*
 * Settings screen with a change-password link, a bottom sheet for picking layout direction, and an
 * English/Arabic spinner, each saving its choice in SharePreference under SELECTED_LANGUAGE.
 * initView inflates the binding and wires all listeners before setLayout hands out the root view.
 * onResume moves the spinner to match the stored code. The spinner's selection callback then
 * writes the code back: picking a different language restarts the app at ActSplashScreen, while
 * picking the current one only rewrites the same value.
 */
package com.norberel.provider.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norberel.provider.R
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActSettingsBinding
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference

class ActSettings : BaseActivity() {

    private lateinit var settingsBinding: ActSettingsBinding

    /**
     * Reads the lateinit binding, so it may only run after initView has assigned it; earlier
     * access throws UninitializedPropertyAccessException.
     */
    override fun setLayout(): View {
        return settingsBinding.root
    }

    override fun initView() {
        // Inflation must come before init(), which reaches every view through this binding.
        settingsBinding = ActSettingsBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        settingsBinding.ivBack.setOnClickListener { finish() }

        settingsBinding.clChangepassword.setOnClickListener {
            openActivity(ActChangePassword::class.java)
        }

        settingsBinding.clChangelayout.setOnClickListener {
            val dialog = BottomSheetDialog(this)
            val view =
                layoutInflater.inflate(R.layout.row_bottomsheetlayout, null)
            val tvLTR = view.findViewById<TextView>(R.id.tvLTR)
            val tvRTL = view.findViewById<TextView>(R.id.tvRTL)
            val tvCencal = view.findViewById<TextView>(R.id.tvCancel)
            tvCencal.setOnClickListener { view1: View? ->
                dialog.dismiss()
            }
            // Neither direction button dismisses the sheet. Each stores a language string and
            // calls getCurrentLanguage with true, whereas onResume passes false.
            tvLTR.setOnClickListener { view1: View? ->
                SharePreference.setStringPref(
                    this@ActSettings, SharePreference.SELECTED_LANGUAGE,
                    resources.getString(R.string.language_english)
                )
                Common.getCurrentLanguage(this@ActSettings, true)
            }
            tvRTL.setOnClickListener { view1: View? ->
                SharePreference.setStringPref(
                    this@ActSettings, SharePreference.SELECTED_LANGUAGE,
                    resources.getString(R.string.language_hindi)
                )
                Common.getCurrentLanguage(this@ActSettings, true)
            }
            // With cancelling disabled, back presses and outside taps leave the sheet open, so
            // tvCancel is the only shown way to close it.
            dialog.setCancelable(false)
            dialog.setContentView(view)
            dialog.show()
        }


        val dataAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item,
                language)

        dataAdapter
            .setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)

        // attaching data adapter to spinner
        settingsBinding.spinner.adapter = dataAdapter
        // Fires for selections set by code, such as setSelection in onResume, as well as for user
        // taps. When the item matches the stored code, only the same value is rewritten and no
        // restart follows.
        settingsBinding.spinner
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val item = adapterView.getItemAtPosition(position).toString()
                if (item == "English") {
                    Common.Language(this@ActSettings)
                    // Example: the stored value is "ar" and the user picks English, so "en" is
                    // saved and ActSplashScreen starts; if "en" is already stored, the else branch
                    // runs. A null stored value also counts as different, since "en".equals(null)
                    // is false.
                    if (!"en".equals(
                            SharePreference.getStringPref(
                                this@ActSettings,
                                SharePreference.SELECTED_LANGUAGE
                            )
                        )
                    ) {
                        SharePreference.setStringPref(this@ActSettings, SharePreference.SELECTED_LANGUAGE, "en")
                        val i = Intent(this@ActSettings, ActSplashScreen::class.java)
                        startActivity(i)
                    } else {
                        SharePreference.setStringPref(this@ActSettings, SharePreference.SELECTED_LANGUAGE, "en")
                    }
                } else if (item == "Arabic") {
                    Common.Language(this@ActSettings)
                    // Mirrors the English branch with "ar"; any item other than the two labels
                    // does nothing.
                    if (!"ar".equals(
                            SharePreference.getStringPref(
                                this@ActSettings,
                                SharePreference.SELECTED_LANGUAGE
                            )
                        )
                    ) {
                        SharePreference.setStringPref(this@ActSettings, SharePreference.SELECTED_LANGUAGE, "ar")
                        val i = Intent(this@ActSettings, ActSplashScreen::class.java)
                        startActivity(i)
                    } else {
                        SharePreference.setStringPref(this@ActSettings, SharePreference.SELECTED_LANGUAGE, "ar")
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

    }

    /**
     * The property initializer runs at construction, before initView, so the adapter built in
     * init() already sees both entries in index order.
     */
    var language = arrayOf("English", "Arabic")

    override fun onResume() {
        super.onResume()
        // Any stored value other than exactly "en" selects index 1 and is overwritten with "ar".
        if (SharePreference.getStringPref(this, SharePreference.SELECTED_LANGUAGE) == "en") {
            settingsBinding.spinner
                .setSelection(0)
            SharePreference.setStringPref(this, SharePreference.SELECTED_LANGUAGE, "en")
        } else {
            settingsBinding.spinner
                .setSelection(1)
            SharePreference.setStringPref(this, SharePreference.SELECTED_LANGUAGE, "ar")
        }
        Common.getCurrentLanguage(this, false)
    }
}
