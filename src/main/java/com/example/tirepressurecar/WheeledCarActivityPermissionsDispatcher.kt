/*
 * Routes two WheeledCarActivity actions through runtime permission checks: one needs Bluetooth and
 * location, the other needs background location. Permissions already held run the action directly,
 * while missing ones trigger a system request tagged 8 or 9. The activity must hand its permission
 * callback to onRequestPermissionsResult so the granted or refused handler runs.
 */
@file:JvmName("WheeledCarActivityPermissionsDispatcher")

package com.example.tirepressurecar

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_APPLYAUTHORITY = 8

private val PERMISSION_APPLYAUTHORITY =
        arrayOf(
                "android.permission.BLUETOOTH", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

fun WheeledCarActivity.applyAuthorityWithPermissionCheck() {
	if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_APPLYAUTHORITY)) {
		this.applyAuthority()
	} else {
		ActivityCompat.requestPermissions(this, PERMISSION_APPLYAUTHORITY, REQUEST_APPLYAUTHORITY)
	}
}

private const val REQUEST_APPLYAUTHORITYBACKEND = 9

private val PERMISSION_APPLYAUTHORITYBACKEND =
        arrayOf(
                "android.permission.ACCESS_BACKGROUND_LOCATION")

fun WheeledCarActivity.applyAuthorityBackendWithPermissionCheck() {
	if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_APPLYAUTHORITYBACKEND)) {
		this.applyAuthorityBackend()
	} else {
		ActivityCompat.requestPermissions(this, PERMISSION_APPLYAUTHORITYBACKEND, REQUEST_APPLYAUTHORITYBACKEND)
	}
}

/**
 * Requires every entry in grantResults to be granted. An unrecognised code does nothing, so codes
 * 8 and 9 must stay unique within this activity.
 */
fun WheeledCarActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
	when (requestCode) {
		REQUEST_APPLYAUTHORITY -> {
			if (PermissionUtils.verifyPermissions(*grantResults)) {
				this.applyAuthority()
			} else {
				this.authorityRefuse()
			}
		}
		REQUEST_APPLYAUTHORITYBACKEND -> {
			if (PermissionUtils.verifyPermissions(*grantResults)) {
				this.applyAuthorityBackend()
			} else {
				this.authorityRefuseBackend()
			}
		}
		else -> {
		}
	}
}
