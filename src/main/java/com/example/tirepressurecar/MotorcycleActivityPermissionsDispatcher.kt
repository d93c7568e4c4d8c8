/*
 * Mirrors the MainActivity dispatcher for MotorcycleActivity, using request codes 2 and 3 so
 * results never match the other activity's codes. A permission set already held runs the action
 * directly. Otherwise the system is asked, and the answer reaches the action or the refusal
 * handler only when the activity forwards its permission callback to onRequestPermissionsResult
 * here.
 */
@file:JvmName("MotorcycleActivityPermissionsDispatcher")

package com.example.tirepressurecar

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 2 and 3 are distinct from each other.
 */
private const val REQUEST_APPLYAUTHORITY = 2

private val PERMISSION_APPLYAUTHORITY = arrayOf("android.permission.BLUETOOTH", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

private const val REQUEST_APPLYAUTHORITYBACKEND = 3

private val PERMISSION_APPLYAUTHORITYBACKEND = arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION")

internal fun MotorcycleActivity.applyAuthorityWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_APPLYAUTHORITY)) {
        applyAuthority()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_APPLYAUTHORITY,REQUEST_APPLYAUTHORITY)
    }
}

internal fun MotorcycleActivity.applyAuthorityBackendWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_APPLYAUTHORITYBACKEND)) {
        applyAuthorityBackend()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_APPLYAUTHORITYBACKEND,REQUEST_APPLYAUTHORITYBACKEND)
    }
}

/**
 * Codes other than 2 or 3 fall through with no effect. A denied or empty result leads to
 * authorityRefuse or authorityRefuseBackend.
 */
internal fun MotorcycleActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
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
