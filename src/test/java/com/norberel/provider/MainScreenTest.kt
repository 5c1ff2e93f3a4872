package com.norberel.provider

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.norberel.provider.activity.ActMain
import com.norberel.provider.fragment.FragChating
import com.norberel.provider.fragment.FragmentDocument
import com.norberel.provider.fragment.FragmentHome
import com.norberel.provider.fragment.FragmentMyProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    private fun ActMain.shownTab() = supportFragmentManager.findFragmentById(R.id.FramFragment)!!.javaClass

    private fun ActMain.tint(id: Int) = findViewById<ImageView>(id).imageTintList!!.defaultColor

    @Test
    fun tabsSwitchFragmentsAndTintTheChosenIconAndBackReturnsHome() {
        loggedIn()
        val main = open(ActMain::class.java)
        val green = ResourcesCompat.getColor(main.resources, R.color.green, null)
        assertEquals(FragmentHome::class.java, main.shownTab())

        for ((menu, icon, tab) in listOf(
            Triple(R.id.menu_docu, R.id.ivdocu, FragmentDocument::class.java),
            Triple(R.id.menu_profile, R.id.ivprofle, FragmentMyProfile::class.java),
            Triple(R.id.menu_chat, R.id.ivchat, FragChating::class.java),
        )) {
            main.findViewById<android.view.View>(menu).performClick()
            settle()
            assertEquals(tab, main.shownTab())
            assertEquals(green, main.tint(icon))
            assertEquals(ResourcesCompat.getColor(main.resources, R.color.Gray, null), main.tint(R.id.ivcategory))
        }

        main.onBackPressed()
        settle()
        assertEquals(FragmentHome::class.java, main.shownTab())
        assertEquals(green, main.tint(R.id.ivcategory))
        assertFalse(main.isFinishing)
    }

    @Test
    fun backOnHomeAsksToExitNoStaysYesLeaves() {
        loggedIn()
        val main = open(ActMain::class.java)
        main.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tvNo).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)

        main.onBackPressed()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tvYes).performClick()
        assertTrue(main.isFinishing)
    }
}
