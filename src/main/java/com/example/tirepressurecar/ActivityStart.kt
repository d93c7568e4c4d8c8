/*
 * Extension that starts the receiving activity class with a plain explicit intent from the given
 * context.
 */
package com.example.tirepressurecar

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

fun <T : Activity> KClass<T>.start(context: Context) {
    context.startActivity(Intent(context, java))
}
