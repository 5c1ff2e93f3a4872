/*
 * Launch screen that routes the user onward. It either goes straight to a screen named in the
 * launching intent's extras or, after a three-second delay, follows the tutorial and login flags
 * kept in SharePreference. initView runs the routing only when Common.isCheckNetwork passes;
 * otherwise it shows the no-internet dialog and goes nowhere. The "action" extra picks booking
 * details ("0"), chat ("1") or the delayed flag check. Without extras the same check runs, except
 * that a logged-in user reaches ActMain through applyLanguageAndOpenMain.
 */
package com.norberel.provider.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import com.norberel.provider.R
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActSplashScreenBinding
import com.norberel.provider.utils.Common
import com.norberel.provider.utils.SharePreference

class ActSplashScreen : BaseActivity() {
    private lateinit var splashScreenBinding: ActSplashScreenBinding

    override fun setLayout(): View {
        return splashScreenBinding.root
    }

    override fun initView() {
        splashScreenBinding = ActSplashScreenBinding.inflate(layoutInflater)
        if (Common.isCheckNetwork(this)) {
            init()
        } else {
            Common.alertErrorOrValidationDialog(this, resources.getString(R.string.no_internet))
        }


    }

    private fun init() {

        if (intent.extras != null) {
            val action = intent.extras!!.getString("action")
            // action.toString() turns a missing action into "null", which matches neither code, so
            // such intents fall through to the delayed routing.
            if (action.toString().equals("0")) {

                // The value arrives under "booking_id" but is forwarded under the key "bookingID".
                val bookingId = intent.extras!!.getString("booking_id")
                val i = Intent(this, ActBookingDetails::class.java)
                i.putExtra(
                    "bookingID",
                    bookingId
                )
                startActivity(i)
            } else if (action.toString().equals("1")) {
                // This local intent shadows the activity's own, which is why the incoming extras
                // are read through this.intent.
                val intent = Intent(this, ActChating::class.java)
                intent.putExtra("room_id", this.intent.extras!!.getString("room_id"))
                intent.putExtra("user_id", this.intent.extras!!.getString("user_id"))
                intent.putExtra(
                    "provider_id",
                    this.intent.extras!!.getString("provider_id")
                )

                startActivity(intent)
            } else {
                // The check order after the 3000 ms delay on the main looper: tutorial not yet
                // seen goes to ActTutorial, else not logged in goes to ActLogin, else ActMain.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!SharePreference.getBooleanPref(this@ActSplashScreen, SharePreference.isTutorial)) {
                        startActivity(Intent(this@ActSplashScreen, ActTutorial::class.java))
                        finish()
                    } else if (!SharePreference.getBooleanPref(
                            this@ActSplashScreen,
                            SharePreference.isLogin
                        )
                    ) {
                        openActivity(
                            ActLogin::class.java
                        )
                        finish()
                    } else {

                        openActivity(ActMain::class.java)

                        finish()
                    }
                }, 3000)
            }

        } else {
            // A restart from ActSettings lands here, because that Intent carries no extras.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!SharePreference.getBooleanPref(
                        this@ActSplashScreen,
                        SharePreference.isTutorial
                    )
                ) {
                    startActivity(Intent(this@ActSplashScreen, ActTutorial::class.java))
                    finish()
                } else if (!SharePreference.getBooleanPref(
                        this@ActSplashScreen,
                        SharePreference.isLogin
                    )
                ) {
                    openActivity(ActLogin::class.java)
                    finish()
                } else {

                    finish()
                    applyLanguageAndOpenMain()
                }
            }, 3000)
        }

    }

    /**
     * Called only from the logged-in branch of init, after finish(): applies the saved language
     * and opens the main screen.
     */
    fun applyLanguageAndOpenMain() {
        // Either stored value leads to the same two calls, so the main screen opens whatever the
        // language.
        if (SharePreference.getStringPref(baseContext, SharePreference.SELECTED_LANGUAGE) == "en") {
            Common.Language(this)
            startActivity(Intent(this@ActSplashScreen, ActMain::class.java))
        } else {
            Common.Language(this)
            startActivity(Intent(this@ActSplashScreen, ActMain::class.java))
        }
    }


}
