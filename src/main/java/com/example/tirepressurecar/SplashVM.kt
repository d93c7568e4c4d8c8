/*
 * Opens the vehicle screen chosen by the saved "ModelSelect" value, then closes the splash.
 */
package com.example.tirepressurecar

import com.example.module_core.BaseApp
import com.example.module_core.base.BaseViewModel

class SplashVM : BaseViewModel() {

    fun delayedJump() {
        // Falls back to the current Constant.modelType, or to 2 when mSPUtil is null. Values
        // outside 1 to 4 open no screen but still finish.
        Constant.modelType = BaseApp.mSPUtil?.getInt("ModelSelect", Constant.modelType) ?: 2

        when (Constant.modelType) {
            1 -> startActivity(MainActivity::class.java)
            2 -> startActivity(MotorcycleActivity::class.java)
            3 -> startActivity(TruckActivity::class.java)
            4 -> startActivity(WheeledCarActivity::class.java)
        }
        finish()
    }

}
