package com.norberel.provider.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import com.norberel.provider.R
import com.norberel.provider.activity.ActLogin
import com.norberel.provider.databinding.DlgProgressBinding
import com.norberel.provider.databinding.DlgValidationBinding
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Helpers shared by every screen: dialogs, the loading indicator, the language, dates and
 * request parts.
 */
object Common {

    /**
     * Set when a profile is saved; nothing reads them yet.
     */
    var profileEdit = false
    var profileMainEdit = false

    /**
     * The one loading indicator on screen. A second show replaces the first, so one dismiss
     * always clears it.
     */
    private var progressDialog: Dialog? = null

    fun showLoadingProgress(act: Activity) {
        dismissLoadingProgress()
        if (act.isFinishing) return
        val dialog = Dialog(act, R.style.AppCompatAlertDialogStyleBig)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(DlgProgressBinding.inflate(act.layoutInflater).root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        progressDialog = dialog
    }

    /**
     * Safe to call when nothing is showing.
     */
    fun dismissLoadingProgress() {
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        progressDialog = null
    }

    /**
     * A full-screen message with an OK button that closes it.
     */
    fun alertErrorOrValidationDialog(act: Activity, msg: String?) {
        if (act.isFinishing) return
        val dialog = Dialog(act, R.style.AppCompatAlertDialogStyleBig)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DlgValidationBinding.inflate(act.layoutInflater)
        binding.tvMessage.text = msg
        binding.tvOk.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The whole message as a long toast, which stays readable when the screen changes under it.
     */
    fun showErrorFullMsg(act: Activity, msg: String) {
        Toast.makeText(act.applicationContext, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * The "message" of an error body; a body that is empty or not a JSON object with that key
     * gives the generic error.
     */
    fun errorMessage(act: Activity, errorBody: String): String = try {
        JSONObject(errorBody).getString("message")
    } catch (e: JSONException) {
        act.resources.getString(R.string.error_msg)
    }

    fun isCheckNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The saved language ("en" when none is saved yet, which is then stored), as a Locale.
     */
    private fun savedLocale(context: Context): Locale {
        var lang = SharePreference.getStringPref(context, SharePreference.SELECTED_LANGUAGE)
        if (lang == null) {
            lang = "en"
            SharePreference.setStringPref(context, SharePreference.SELECTED_LANGUAGE, lang)
        }
        return Locale(lang)
    }

    @Suppress("DEPRECATION")
    private fun applyLocale(resources: Resources, locale: Locale) {
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Applies the saved language to the app's resources, so screens started from now on use it.
     */
    fun Language(act: Activity) {
        val locale = savedLocale(act)
        Locale.setDefault(locale)
        applyLocale(act.applicationContext.resources, locale)
    }

    /**
     * Applies the saved language to this screen: its resources, and the direction of the views
     * already shown (right to left for Arabic). isChanged says the language was just changed, so
     * the app's resources follow as well.
     */
    fun getCurrentLanguage(act: Activity, isChanged: Boolean) {
        val locale = savedLocale(act)
        if (isChanged) Language(act)
        applyLocale(act.resources, locale)
        act.window.decorView.layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
    }

    fun getLog(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun openDialPad(act: Activity, number: String) {
        act.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /**
     * Ends the session that login stored and shows the login screen with nothing behind it. The
     * tutorial flag and the language stay.
     */
    fun setLogout(act: Activity) {
        SharePreference.removePref(
            act, SharePreference.isLogin, SharePreference.userId, SharePreference.userEmail,
            SharePreference.userMobile, SharePreference.userName, SharePreference.userProfile,
            SharePreference.is_handyman
        )
        val intent = Intent(act, ActLogin::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        act.startActivity(intent)
        act.finishAffinity()
    }

    private fun formatDate(date: String, pattern: String): String {
        val parser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).format(parser.parse(date)!!)
        } catch (e: ParseException) {
            date
        }
    }

    /**
     * "2026-12-17" (a time after the date is ignored) becomes "17 Dec, 2026"; other text is
     * returned unchanged.
     */
    fun getDate(date: String): String = formatDate(date, "dd MMM, yyyy")

    /**
     * The booking date in full, e.g. "Thursday, 17 December 2026".
     */
    fun getDatec(date: String): String = formatDate(date, "EEEE, dd MMMM yyyy")

    /**
     * The name of a duration type code: 1 minutes, 2 hours, 3 days.
     */
    fun getDurationType(context: Context, code: String): String = when (code) {
        "1" -> "Minutes"
        "2" -> "Hours"
        "3" -> "Days"
        else -> code
    }

    /**
     * "14:05:00" becomes "02:05 PM"; null when the text is not such a time.
     */
    fun timeFormat(time: String): String? = try {
        SimpleDateFormat("hh:mm a", Locale.US).format(SimpleDateFormat("HH:mm:ss", Locale.US).parse(time)!!)
    } catch (e: ParseException) {
        null
    }

    fun setRequestBody(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * The file as a form part named partName, with its own file name.
     */
    fun setImageUpload(partName: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
}
