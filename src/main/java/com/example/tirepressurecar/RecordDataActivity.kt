/*
 * Shows the StringLogger file's text on screen, with one button to clear the file, one to reload
 * it, and a back icon that closes the screen.
 */
package com.example.tirepressurecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class RecordDataActivity : AppCompatActivity() {
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_data)
        findViewById<ImageView>(R.id.icReturn).setOnClickListener {
            finish()
        }
        // The text is read once at creation and does not update itself as new lines are appended,
        // so Refresh is needed to see them.
        findViewById<TextView>(R.id.tvRecordTxt).text = StringLogger.getFileContent()
        findViewById<Button>(R.id.btEmpty).setOnClickListener {
            StringLogger.checkFile()
            // The file is read again after clearing so the view shows it empty.
            findViewById<TextView>(R.id.tvRecordTxt).text = StringLogger.getFileContent()
        }
        findViewById<Button>(R.id.btRefresh).setOnClickListener {
            findViewById<TextView>(R.id.tvRecordTxt).text = StringLogger.getFileContent()
        }

    }
}
