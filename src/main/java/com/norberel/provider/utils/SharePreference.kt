package com.norberel.provider.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings and session, in its own SharedPreferences file. Each key constant is
 * also the name it is stored under.
 */
class SharePreference {

    companion object {
        const val SELECTED_LANGUAGE = "SELECTED_LANGUAGE"
        const val currency = "currency"
        const val currencyPosition = "currencyPosition"
        const val isLogin = "isLogin"
        const val isTutorial = "isTutorial"
        const val is_handyman = "is_handyman"
        const val userId = "userId"
        const val userEmail = "userEmail"
        const val userMobile = "userMobile"
        const val userName = "userName"
        const val userProfile = "userProfile"

        private fun prefs(context: Context): SharedPreferences =
            context.getSharedPreferences("ServiceProvider", Context.MODE_PRIVATE)

        /**
         * Null for a key that was never set.
         */
        fun getStringPref(context: Context, key: String): String? = prefs(context).getString(key, null)

        fun setStringPref(context: Context, key: String, value: String) {
            prefs(context).edit().putString(key, value).apply()
        }

        /**
         * False for a key that was never set.
         */
        fun getBooleanPref(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

        fun setBooleanPref(context: Context, key: String, value: Boolean) {
            prefs(context).edit().putBoolean(key, value).apply()
        }

        fun removePref(context: Context, vararg keys: String) {
            val editor = prefs(context).edit()
            keys.forEach { editor.remove(it) }
            editor.apply()
        }
    }
}
