/*
 * Appends timestamped lines to "combined_logs.txt" in the app's external files directory and reads
 * them back as one string. initialize must run first, because every other method uses the lateinit
 * logFile. Appends go through a single-thread executor, so they run in order and off the caller's
 * thread, while clearing and reading run on the caller's thread.
 */
package com.example.tirepressurecar

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object StringLogger {
    private const val FILE_NAME = "combined_logs.txt"
    /**
     * 3 * 1024 * 1024 = 3,145,728 bytes.
     */
    private const val MAX_FILE_SIZE = 3 * 1024 * 1024 // 3MB
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private lateinit var logFile: File

    fun initialize(context: Context) {
        logFile = getLogFile(context)
    }

    /**
     * Appends one timestamped line on the logger's own thread.
     */
    fun appendString(content: String) {
        executor.execute {
            // Once the file passes the cap it is emptied before this line is written, so all
            // earlier lines are lost rather than trimmed.
            checkFileSize()
            logFile.appendText(buildFormattedContent(content) + "\n")
        }
    }

    private fun buildFormattedContent(content: String): String {
        // Milliseconds follow a colon, not a dot.
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault())
            .format(Date())
        return "[$timestamp] $content"
    }

    private fun getLogFile(context: Context): File {
        return File(context.getExternalFilesDir(null), FILE_NAME).apply {
            if (!exists()) createNewFile()
        }
    }

    private fun checkFileSize() {
        if (logFile.length() > MAX_FILE_SIZE) {
            logFile.delete()
            logFile.createNewFile()
        }
    }

    fun checkFile(){
        logFile.delete()
        logFile.createNewFile()
    }


    fun getFileContent(): String {
        return try {
            FileReader(logFile).use { reader ->
                BufferedReader(reader).readLines()
                    .joinToString("\n") // 转换为换行的字符串
            }

        } catch (e: Exception) {
            // On failure the error text is returned in place of the log, so the caller always gets
            // a string.
            e.printStackTrace()
            "无法读取文件: ${e.message}"
        }
    }

}
