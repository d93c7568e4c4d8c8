/*
 * Declares one callback that takes a String s and an Int itm.
 */
package com.example.tirepressurecar

interface WheelViewListener {
    fun wheelViewDataCallback(s: String, itm: Int)
}
