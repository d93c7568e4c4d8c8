// Stands in for the kotlin-android-extensions synthetic view accessors of layout activity_tire_pressure_warning
// (the plugin is gone since Kotlin 1.8): each view the activity uses, found on the Activity by its R.id.
package kotlinx.android.synthetic.main.activity_tire_pressure_warning

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.example.tirepressurecar.R

val Activity.btPreserve: Button get() = findViewById(R.id.btPreserve)
val Activity.ibAddH: ImageButton get() = findViewById(R.id.ibAddH)
val Activity.ibAddL: ImageButton get() = findViewById(R.id.ibAddL)
val Activity.ibAddT: ImageButton get() = findViewById(R.id.ibAddT)
val Activity.ibReduceH: ImageButton get() = findViewById(R.id.ibReduceH)
val Activity.ibReduceL: ImageButton get() = findViewById(R.id.ibReduceL)
val Activity.ibReduceT: ImageButton get() = findViewById(R.id.ibReduceT)
val Activity.ivFanHui: ImageView get() = findViewById(R.id.ivFanHui)
val Activity.tvSetValueH: TextView get() = findViewById(R.id.tvSetValueH)
val Activity.tvSetValueL: TextView get() = findViewById(R.id.tvSetValueL)
val Activity.tvSetValueT: TextView get() = findViewById(R.id.tvSetValueT)
val Activity.tvTirePressure: TextView get() = findViewById(R.id.tvTirePressure)
