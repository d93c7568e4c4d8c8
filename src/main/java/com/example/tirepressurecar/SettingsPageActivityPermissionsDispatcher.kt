/*
 * Requests location permissions for SettingsPageActivity in two groups: fine and coarse location
 * under request code 4, and background location under code 5. When a group is already held, the
 * activity's action runs at once. onRequestPermissionsResult tells the groups apart by code and
 * calls the matching granted or refused handler.
 */
@file:JvmName("SettingsPageActivityPermissionsDispatcher")

package com.example.tirepressurecar

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_APPLYAUTHORITY = 4

private val PERMISSION_APPLYAUTHORITY = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 *  授权
 */
fun SettingsPageActivity.applyAuthorityWithPermissionCheck() {
    // Both permissions must already be held to skip the request.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_APPLYAUTHORITY)) {
        applyAuthority()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_APPLYAUTHORITY, REQUEST_APPLYAUTHORITY)
    }
}


private const val REQUEST_APPLYAUTHORITYBACKEND = 5

private val PERMISSION_APPLYAUTHORITYBACKEND = arrayOf(
    Manifest.permission.ACCESS_BACKGROUND_LOCATION
)

/**
 * 授权后台定位
 */
fun SettingsPageActivity.applyAuthorityBackendWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_APPLYAUTHORITYBACKEND)) {
        applyAuthorityBackend()
    } else {
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_APPLYAUTHORITYBACKEND,
            REQUEST_APPLYAUTHORITYBACKEND
        )
    }
}

fun SettingsPageActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Request codes other than 4 and 5 are ignored.
    when (requestCode) {
        REQUEST_APPLYAUTHORITY -> {
            // The grant path runs only when every entry in grantResults is granted; otherwise the
            // refusal handler runs.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                applyAuthority()
            } else {
                authorityRefuse()
            }
        }

        REQUEST_APPLYAUTHORITYBACKEND -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // 授权成功
                applyAuthorityBackend()
            } else {
                //授权失败
                authorityRefuseBackend()
            }
        }
    }
}
