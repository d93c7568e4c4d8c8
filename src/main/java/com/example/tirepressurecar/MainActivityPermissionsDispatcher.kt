/*
 * Runs MainActivity.applyAuthority and applyAuthorityBackend only once their runtime permissions
 * are held, and tells the two requests apart by request codes 0 and 1. Each check function runs
 * its action at once when every permission in its set is granted; otherwise it asks the system.
 * onRequestPermissionsResult must then be called from the activity's permission callback, where it
 * runs either the action or the matching refusal handler.
 */
@file:JvmName("MainActivityPermissionsDispatcher")

package com.example.tirepressurecar

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_APPLYAUTHORITY = 0

private val PERMISSION_APPLYAUTHORITY = arrayOf("android.permission.BLUETOOTH", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

private const val REQUEST_APPLYAUTHORITYBACKEND = 1

private val PERMISSION_APPLYAUTHORITYBACKEND = arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION")

internal fun MainActivity.applyAuthorityWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_APPLYAUTHORITY)) {
        applyAuthority()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_APPLYAUTHORITY,REQUEST_APPLYAUTHORITY)
    }
}

internal fun MainActivity.applyAuthorityBackendWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_APPLYAUTHORITYBACKEND)) {
        applyAuthorityBackend()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_APPLYAUTHORITYBACKEND,REQUEST_APPLYAUTHORITYBACKEND)
    }
}

/**
 * A request code other than 0 or 1 is ignored. verifyPermissions needs every entry granted, and an
 * empty result array counts as refused.
 */
internal fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_APPLYAUTHORITY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                applyAuthority()
            } else {
                authorityRefuse()
            }
        }
        REQUEST_APPLYAUTHORITYBACKEND -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                applyAuthorityBackend()
            } else {
                authorityRefuseBackend()
            }
        }
    }
}
