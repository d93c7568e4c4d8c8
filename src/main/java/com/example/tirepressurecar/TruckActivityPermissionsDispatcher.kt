/*
 * Gates two TruckActivity actions behind runtime permissions. Each WithPermissionCheck function
 * runs its action at once when every permission in its array is already held, and otherwise asks
 * the system using its own request code. The activity's permission callback has to pass the code
 * and grants on to onRequestPermissionsResult, which routes the result by that code.
 */
@file:JvmName("TruckActivityPermissionsDispatcher")

package com.example.tirepressurecar

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Results are routed only by this number, so it must not clash with any other request code
 * TruckActivity uses.
 */
private const val REQUEST_APPLYAUTHORITY = 6

private val PERMISSION_APPLYAUTHORITY =
        arrayOf(
                "android.permission.BLUETOOTH", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

fun TruckActivity.applyAuthorityWithPermissionCheck() {
	if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_APPLYAUTHORITY)) {
		this.applyAuthority()
	} else {
		ActivityCompat.requestPermissions(this, PERMISSION_APPLYAUTHORITY, REQUEST_APPLYAUTHORITY)
	}
}

private const val REQUEST_APPLYAUTHORITYBACKEND = 7

private val PERMISSION_APPLYAUTHORITYBACKEND =
        arrayOf(
                "android.permission.ACCESS_BACKGROUND_LOCATION")

fun TruckActivity.applyAuthorityBackendWithPermissionCheck() {
	if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_APPLYAUTHORITYBACKEND)) {
		this.applyAuthorityBackend()
	} else {
		ActivityCompat.requestPermissions(this, PERMISSION_APPLYAUTHORITYBACKEND, REQUEST_APPLYAUTHORITYBACKEND)
	}
}

/**
 * The action runs only if every grant succeeded. One denial calls the matching refuse handler, and
 * an unknown code is ignored.
 */
fun TruckActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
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
