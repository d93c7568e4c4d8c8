package com.example.module_core.network.converter

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

object RxScheduler {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val lastClicks = WeakHashMap<View, Long>()

    /** Runs action on the main thread after delayMs milliseconds. */
    fun scheduleMain(action: () -> Unit, delayMs: Long) {
        mainHandler.postDelayed(action, delayMs)
    }

    /**
     * Runs action unless it already ran for this view within the last seconds; the view's click
     * listener is left as it is.
     */
    fun avoidContinuousClick(view: View, seconds: Long, action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[view]
        if (last != null && now - last < seconds * 1000) return
        lastClicks[view] = now
        action()
    }
}
