// Stands in for the kotlin-android-extensions synthetic view accessors of layout activity_truck_layout
// (the plugin is gone since Kotlin 1.8): each view the activity uses, found on the Activity by its R.id.
package kotlinx.android.synthetic.main.activity_truck_layout

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.example.tirepressurecar.R

val Activity.btSetting: ImageView get() = findViewById(R.id.btSetting)
val Activity.btStartUsing: Button get() = findViewById(R.id.btStartUsing)
val Activity.layoutInstructions: LinearLayout get() = findViewById(R.id.layoutInstructions)
val Activity.layoutLeftFront: RelativeLayout get() = findViewById(R.id.layoutLeftFront)
val Activity.layoutLeftRear: RelativeLayout get() = findViewById(R.id.layoutLeftRear)
val Activity.layoutLeftRearTwo: RelativeLayout get() = findViewById(R.id.layoutLeftRearTwo)
val Activity.layoutRightFront: RelativeLayout get() = findViewById(R.id.layoutRightFront)
val Activity.layoutRightRear: RelativeLayout get() = findViewById(R.id.layoutRightRear)
val Activity.layoutRightRearTwo: RelativeLayout get() = findViewById(R.id.layoutRightRearTwo)
val Activity.tvBatteryPack: TextView get() = findViewById(R.id.tvBatteryPack)
val Activity.tvData: TextView get() = findViewById(R.id.tvData)
