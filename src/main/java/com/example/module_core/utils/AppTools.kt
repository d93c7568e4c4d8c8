package com.example.module_core.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppTools {

    /**
     * Text with its part from start to the end drawn in colorRes at size dp (the unit suffix of a
     * pressure reading). flags are the span flags.
     */
    fun getSbStyle(
        context: Context, text: String, start: Int, flags: Int, @ColorRes colorRes: Int, size: Int
    ): SpannableStringBuilder {
        val sb = SpannableStringBuilder(text)
        sb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, text.length, flags)
        sb.setSpan(AbsoluteSizeSpan(size, true), start, text.length, flags)
        return sb
    }

    /** The current local time in the given SimpleDateFormat pattern. */
    fun getCurrentTime(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
}
