/*
 * Hosts the provider's four tab screens in the FramFragment container, with a bottom bar of four
 * icons. onClick maps each menu id to a position from 1 to 4. setFragment then tints every icon
 * gray, tints the chosen one green and swaps in a new fragment. selectedTab records which tab is
 * showing, so tapping the current tab again does nothing, and Back returns to tab 1 before
 * offering to exit. setLayout reads the lateinit binding, so it works only after initView has
 * inflated it.
 */
package com.norberel.provider.activity

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.norberel.provider.R
import com.norberel.provider.base.BaseActivity
import com.norberel.provider.databinding.ActMainBinding
import com.norberel.provider.fragment.FragChating
import com.norberel.provider.fragment.FragmentDocument
import com.norberel.provider.fragment.FragmentHome
import com.norberel.provider.fragment.FragmentMyProfile
import com.norberel.provider.utils.Common

@Suppress("UNREACHABLE_CODE")
class ActMain : BaseActivity() {

    /**
     * Holds 1 to 4, the same positions setFragment uses. It starts at 1 to match the
     * setFragment(1) call in initView.
     */
    private var selectedTab: Int = 1
    private lateinit var mainBinding: ActMainBinding

    override fun setLayout(): View = mainBinding.root

    override fun initView() {
        mainBinding = ActMainBinding.inflate(layoutInflater)
        setFragment(1)
    }

    fun onClick(v: View?) {
        when (v?.id) {
            R.id.menu_cate -> {
                // This guard keeps the current fragment; without it, a repeat tap would replace it
                // with a new instance and lose its state.
                if (selectedTab != 1) {
                    setFragment(1)
                    selectedTab = 1
                }
            }

            R.id.menu_docu -> {
                if (selectedTab != 2) {
                    setFragment(2)
                    selectedTab = 2
                }
            }

            R.id.menu_profile -> {
                if (selectedTab != 3) {
                    setFragment(3)
                    selectedTab = 3
                }
            }

            R.id.menu_chat -> {
                if (selectedTab != 4) {
                    setFragment(4)
                    selectedTab = 4
                }
            }
        }
    }

    /**
     * Callers must update selectedTab themselves, because this method never changes it. A position
     * outside 1 to 4 leaves all four icons gray and keeps the current fragment.
     */
    fun setFragment(pos: Int) {
        mainBinding.ivcategory.imageTintList = ColorStateList.valueOf(
            ResourcesCompat.getColor(
                resources, R.color.Gray, null
            )
        )
        mainBinding.ivdocu.imageTintList = ColorStateList.valueOf(
            ResourcesCompat.getColor(
                resources, R.color.Gray, null
            )
        )
        mainBinding.ivprofle.imageTintList = ColorStateList.valueOf(
            ResourcesCompat.getColor(
                resources, R.color.Gray, null
            )
        )
        mainBinding.ivchat.imageTintList = ColorStateList.valueOf(
            ResourcesCompat.getColor(
                resources, R.color.Gray, null
            )
        )

        // Mapping: 1 is FragmentHome, 2 is FragmentDocument, 3 is FragmentMyProfile and 4 is
        // FragChating.
        when (pos) {
            1 -> {
                mainBinding.ivcategory.imageTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources, R.color.green, null
                    )
                )
                replaceFragment(FragmentHome())
            }
            2 -> {
                mainBinding.ivdocu.imageTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources, R.color.green, null
                    )
                )
                replaceFragment(FragmentDocument())
            }
            3 -> {
                mainBinding.ivprofle.imageTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources, R.color.green, null
                    )
                )
                replaceFragment(FragmentMyProfile())
            }
            4 -> {
                mainBinding.ivchat.imageTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources, R.color.green, null
                    )
                )
                replaceFragment(FragChating())
            }
        }
    }
    /**
     * The new fragment replaces whatever occupies FramFragment, and nothing is added to the back
     * stack, so Back is handled by onBackPressed. The returned transaction is already committed,
     * and committing it again throws.
     */
    fun replaceFragment(fragment: Fragment): FragmentTransaction {
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.FramFragment, fragment)
        transaction.commit()
        return transaction
    }

    /**
     * Example: on profile (3), Back switches to home and sets selectedTab to 1, and a second Back
     * opens the exit dialog. super is never called, so Back alone never closes the activity.
     */
    override fun onBackPressed() {
        if (selectedTab != 1) {
            selectedTab = 1
            setFragment(1)
        } else {
            mExitDialog()
        }
    }

    private fun mExitDialog() {
        try {
            // The dialog fills the screen over a transparent background and cannot be cancelled,
            // so only Yes or No closes it.
            val dialog = Dialog(this, R.style.AppCompatAlertDialogStyleBig)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val dialogView: View = LayoutInflater
                .from(this)
                .inflate(R.layout.dlg_confomation, null, false)
            val tvYes = dialogView.findViewById<TextView>(R.id.tvYes)
            val tvNo = dialogView.findViewById<TextView>(R.id.tvNo)
            tvYes.setOnClickListener {

                dialog.dismiss()
                // Yes closes this activity and the activities below it in the task that share its
                // affinity.
                ActivityCompat.finishAfterTransition(this)
                ActivityCompat.finishAffinity(this)
                finish()

            }
            tvNo.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(dialogView)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only at creation, with the same false
        // argument that ActLogin passes.
        Common.getCurrentLanguage(this,false)

    }
}
