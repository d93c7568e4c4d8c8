package com.example.module_core.binding.attribute

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object ViewAdapter {
    /** Shows the drawable or mipmap resource resId; 0 clears the image. */
    @JvmStatic
    @BindingAdapter("url")
    fun loadUrl(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
