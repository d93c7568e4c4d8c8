/*
 * Sends error and info messages to the Android log under one shared tag.
 */
package com.example.module_core.utils

import android.util.Log

object LogUtil {
    private const val TAG = "LogUtil"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
