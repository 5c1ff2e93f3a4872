/*
 * Base for the app's activities. onCreate calls the subclass's initView and then installs the View
 * from setLayout, and every activity's base context is wrapped by ViewPump.
 */
package com.norberel.provider.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity : AppCompatActivity() {

    protected abstract fun setLayout(): View
    protected abstract fun initView()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setContentView, so views of the layout cannot be looked up here yet.
        initView()
        setContentView(setLayout())
    }

    fun openActivity(destinationClass: Class<*>) {
        startActivity(Intent(this, destinationClass))
    }

    override fun attachBaseContext(newBase: Context?) {
        // newBase!! throws NullPointerException if the system passes null.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

}
