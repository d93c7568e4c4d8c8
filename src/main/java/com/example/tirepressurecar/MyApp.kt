/*
 * Initialises the UART library and StringLogger at startup and keeps process-wide flags in its
 * companion. A lifecycle callback keeps isForeground true while any activity is started. The
 * companion values live only in memory.
 */
package com.example.tirepressurecar

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.wch.uartlib.WCHUARTManager
import com.example.module_core.BaseApp

class MyApp:BaseApp() {

    /**
     * Started activities minus stopped ones. Switching screens starts the new activity before the
     * old one stops, so the count goes 1, 2, 1 and isForeground stays true.
     */
    var activityCount = 0

    override fun onCreate() {
        super.onCreate()
        WCHUARTManager.getInstance().init(this)
        StringLogger.initialize(this)
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks
        {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                activityCount++
                //应用进入前台运行
                isForeground = true
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount == 0) {
                    //应用进入后台
                    isForeground = false
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object{

        var isConnectBle = false
        /**
         * True before any activity has started.
         */
        var isForeground = true
        /**
         * Set by the activities' getResources to the saved language key or, when following the
         * system, the default locale's language.
         */
        var currentLanguage = ""

        var bleIndex:Int = -1

        var isOpenData = false

    }


}
