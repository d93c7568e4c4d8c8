package com.example.module_core.base

/**
 * View model of a screen with a title bar; the left (back) button finishes the screen.
 */
open class TitleBarViewModel : BaseViewModel() {
    open fun leftOnclick() {
        finish()
    }
}
