/*
 * Converts a dp value to pixels by scaling with screen density and rounding to the nearest whole
 * pixel, so 10 dp at density 1.5 gives 15.
 */
package com.example.tirepressurecar

import android.content.Context

object DisplayUtil {
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
