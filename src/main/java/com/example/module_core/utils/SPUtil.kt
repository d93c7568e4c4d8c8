/*
 * Stores and reads single typed values by key in one preference file; each getter returns def when
 * the key is absent.
 */
package com.example.module_core.utils

import android.content.Context

/**
 * SharedPreferences wrapper over one file. Writes are applied asynchronously.
 */
class SPUtil(context: Context, name: String) {
    private val sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * The elvis turns a null result from getString into def, so callers always get a non-null
     * String.
     */
    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def

    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    fun getLong(key: String, def: Long): Long = sp.getLong(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    /**
     * Each put opens and applies its own editor, so writing several keys makes separate edits.
     */
    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
