/*
 * Reports the adapter position of the tapped swap row to its owner.
 */
package com.example.tirepressurecar

interface BarExchangeItemListener {
    fun barExchangeItemCallback(position: Int)
}
