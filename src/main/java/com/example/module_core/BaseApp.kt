package com.example.module_core

import android.app.Application
import android.content.Context
import com.example.module_core.utils.SPUtil

/**
 * Sets up the app-wide context and preference store before any activity runs.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        mContext = this
        mSPUtil = SPUtil(this, SP_DB_NAME)
    }

    companion object {
        /** Same file name as the app's Constant.SP_DB_NAME. */
        const val SP_DB_NAME = "sp_db_car_name"

        lateinit var mContext: Context

        @JvmField
        var mSPUtil: SPUtil? = null
    }
}
