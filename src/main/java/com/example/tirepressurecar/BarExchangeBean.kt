/*
 * One swap choice: icon resource, label, and its row's selection flag.
 */
package com.example.tirepressurecar

import androidx.annotation.DrawableRes

class BarExchangeBean(@DrawableRes val imgRes: Int, val text: String, var selected: Boolean)
