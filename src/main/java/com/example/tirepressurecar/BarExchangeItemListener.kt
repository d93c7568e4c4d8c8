package com.example.tirepressurecar

interface BarExchangeItemListener {
    fun barExchangeItemCallback(p: Int)
}
