package com.example.tirepressurecar

interface DialogDismissListenerTwo {
    /**
     * flag 0: declined; any other value: accepted.
     */
    fun dialogDismissCallback(flag: Int)
}
