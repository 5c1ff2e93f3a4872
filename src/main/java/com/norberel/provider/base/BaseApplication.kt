/*
 * Application subclass that exposes an instance through its companion object.
 */
package com.norberel.provider.base

import android.app.Application

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()

    }

    companion object {
        lateinit var app: BaseApplication

        /**
         * This reads the lateinit app. A read before app is assigned throws
         * UninitializedPropertyAccessException.
         */
        val instance: BaseApplication
            get() = app
    }

}
