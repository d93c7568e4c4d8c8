/*
 * Lets the user view and edit three tire warning thresholds (high pressure, low pressure and
 * temperature), which are kept in shared preferences and mirrored in Constant. initView loads the
 * saved values for the current units, builds the selectable value lists, and wires the value
 * views, step buttons and wheel dialog so that every edit lands in the pending tirePressureH/L/T
 * fields. Only the save button copies those fields to Constant and preferences and, when Bluetooth
 * is connected, posts them in a BleDeviceStateBean. Device data arriving through EventBus replaces
 * the pending values on screen, and getResources pins the font scale and applies the stored
 * language.
 */
package com.example.tirepressurecar

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.module_core.BaseApp
import com.example.module_core.utils.LogUtil

import java.util.Locale

import kotlinx.android.synthetic.main.activity_tire_pressure_warning.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TirePressureWarningActivity : AppCompatActivity(), WheelViewListener {

    private var dialogWheelView: DialogWheelView? = null
    /**
     * Selects which threshold the wheel dialog's result goes to: 0 is high, 1 is low and 2 is
     * temperature. Each value's click listener sets it just before the dialog opens.
     */
    private var index: Int = 0
    /**
     * Pressure choices shared by the high and low thresholds, filled once in initView. Both the
     * step buttons and the wheel pick from this same list.
     */
    private var barValueList: ArrayList<String> = ArrayList()
    private var temValueList: ArrayList<String> = ArrayList()

    /**
     * Pending, unsaved thresholds held as display strings. Edits and device data change them, and
     * only the save button writes them to Constant and preferences. initView replaces these
     * initial literals.
     */
    private var tirePressureH = "4.0"
    private var tirePressureL = "1.6"
    private var tirePressureT = "70"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tire_pressure_warning)

        // Paired with the unregister in onDestroy, so updateNoticeMsg receives events only while
        // the activity exists.
        EventBus.getDefault().register(this)

        initView()
    }

    private fun initView() {

        // Both units use the same preference keys; only the defaults and the list formatting
        // differ. 58.0 and 23.2 psi correspond to 4.0 and 1.6 bar.
        if (Constant.barUnit == "bar") {
            Constant.highPressure = BaseApp.mSPUtil!!.getString("HIGH_PRESSURE", "4.0")
            Constant.lowPressure = BaseApp.mSPUtil!!.getString("LOW_PRESSURE", "1.6")
            // Builds 111 entries, 0 through 11 in steps of 0.1.
            for (i in 0..110) {
                // bar 0-11 间隔0.1
                barValueList.add(DecimalUtils.doubleTransString(i * 0.1))
            }
        } else {
            Constant.highPressure = BaseApp.mSPUtil!!.getString("HIGH_PRESSURE", "58.0")
            Constant.lowPressure = BaseApp.mSPUtil!!.getString("LOW_PRESSURE", "23.2")
            for (i in 0..110) {
                // psi
                barValueList.add(DecimalUtils.doubleTransStringTwo(i / 10.0))
            }
        }

        //温度 0-99℃ 间隔1℃
        if (Constant.temUnit == "℃") {
            Constant.fetalTemperature = BaseApp.mSPUtil!!.getString("FETAL_TEMPERATURE", "70")
            for (i in 0..99) {
                temValueList.add(i.toString())
            }
        } else {
            // The Fahrenheit list is the Celsius range converted with i*1.8+32, so 0..99 ℃ becomes
            // 32..210.2. The default 158 is the entry for 70 ℃.
            Constant.fetalTemperature = BaseApp.mSPUtil!!.getString("FETAL_TEMPERATURE", "158")
            for (i in 0..99) {
                temValueList.add(DecimalUtils.doubleTransString(i * 1.8 + 32))
            }
        }


        // The pending fields must start equal to the view text, because the step buttons read the
        // view rather than the fields.
        tirePressureH = Constant.highPressure
        tirePressureL = Constant.lowPressure
        tirePressureT = Constant.fetalTemperature
        tvSetValueH.text = tirePressureH
        tvSetValueL.text = tirePressureL
        tvSetValueT.text = tirePressureT

        //返回
        ivFanHui.setOnClickListener {
            finish()
        }
        tvTirePressure.setOnClickListener {
            finish()
        }

        // 选择预警值
        tvSetValueH.setOnClickListener {
            index = 0
            showDialogWheelView(barValueList, tvSetValueH.text.toString())
        }
        tvSetValueL.setOnClickListener {
            index = 1
            showDialogWheelView(barValueList, tvSetValueL.text.toString())
        }
        tvSetValueT.setOnClickListener {
            index = 2
            showDialogWheelView(temValueList, tvSetValueT.text.toString())
        }

        // Each step button moves one list position from the value shown, then copies the view text
        // into the pending field. That order is needed because setParameterReduce and
        // setParameterAdd update only the view.
        ibReduceH.setOnClickListener {
            setParameterReduce(tvSetValueH.text.toString(), tvSetValueH, barValueList)
            tirePressureH = tvSetValueH.text.toString()
        }
        ibReduceL.setOnClickListener {
            setParameterReduce(tvSetValueL.text.toString(), tvSetValueL, barValueList)
            tirePressureL = tvSetValueL.text.toString()
        }
        ibReduceT.setOnClickListener {
            setParameterReduce(tvSetValueT.text.toString(), tvSetValueT, temValueList)
            tirePressureT = tvSetValueT.text.toString()
        }
        ibAddH.setOnClickListener {
            setParameterAdd(tvSetValueH.text.toString(), tvSetValueH, barValueList)
            tirePressureH = tvSetValueH.text.toString()
        }
        ibAddL.setOnClickListener {
            setParameterAdd(tvSetValueL.text.toString(), tvSetValueL, barValueList)
            tirePressureL = tvSetValueL.text.toString()
        }
        ibAddT.setOnClickListener {
            setParameterAdd(tvSetValueT.text.toString(), tvSetValueT, temValueList)
            tirePressureT = tvSetValueT.text.toString()
        }


        if (MyApp.isConnectBle) {
            EventBus.getDefault().post(BleDeviceStateBean("", "", "", 8, 0))
        }

        // 保存
        btPreserve.setOnClickListener {
            // Constant is set first so that the preference writes and the Bluetooth post below use
            // the same strings.
            Constant.highPressure = tirePressureH
            Constant.lowPressure = tirePressureL
            Constant.fetalTemperature = tirePressureT
            BaseApp.mSPUtil!!.putString("HIGH_PRESSURE", Constant.highPressure)
            BaseApp.mSPUtil!!.putString("LOW_PRESSURE", Constant.lowPressure)
            BaseApp.mSPUtil!!.putString("FETAL_TEMPERATURE", Constant.fetalTemperature)
            Toast.makeText(this, getString(R.string.textSaveSuccess), Toast.LENGTH_SHORT).show()

            if (MyApp.isConnectBle) {
                // Pressures are scaled by 10000 as floats, so "4.0" is sent as "40000.0", and
                // updateNoticeMsg divides by 10000 when values come back. Temperature is sent
                // unscaled.
                EventBus.getDefault().post(BleDeviceStateBean((tirePressureH.toFloat() * 10000).toString(), (tirePressureL.toFloat() * 10000).toString(), tirePressureT, 7, 0))

                Toast.makeText(this, getString(R.string.textSaveSuccess), Toast.LENGTH_SHORT)
                    .show()
            }
            // Command 22 is posted whether or not Bluetooth is connected, just before the activity
            // closes.
            EventBus.getDefault().post(BleDeviceStateBean("", "", "", 22, 0))
            finish()
        }
    }

    private fun setParameterReduce(text: String, textView: TextView, mArrayList: ArrayList<String>) {
        var position = 0
        // Entries are compared by value, so a stored "70.0" finds "70". When text matches no
        // entry, position stays 0, so reduce leaves the value unchanged. If an entry repeats, the
        // last match wins.
        for (i in 0..mArrayList.size - 1) {
            if (text.toDouble() == mArrayList.get(i).toDouble()) {
                position = i
            }
        }
        //可以减小
        if (position > 0) {
            textView.text = mArrayList.get(position - 1)
        } else {
            textView.text = text
        }
    }

    /**
     * Mirrors setParameterReduce but shows the next entry, and keeps text when it is already at
     * the last entry. A value at position 40 shows the entry at 41. A text matching no entry
     * leaves position 0, so add shows the second entry, and repeated entries resolve to the last
     * match.
     */
    private fun setParameterAdd(text: String, textView: TextView, mArrayList: ArrayList<String>) {
        var position = 0
        for (i in 0..mArrayList.size - 1) {
            if (text.toDouble() == mArrayList.get(i).toDouble()) {
                position = i
            }
        }
        //可以增加
        if (position < mArrayList.size - 1) {
            textView.text = mArrayList.get(position + 1)
        } else {
            textView.text = text
        }
    }

    /**
     * Creates the dialog once and reuses it, resetting the listener on each call. Data is set only
     * after show and only when the dialog is not already showing, so a tap while it is open
     * changes nothing.
     */
    private fun showDialogWheelView(mList: ArrayList<String>, msg: String) {
        if (dialogWheelView == null) {
            dialogWheelView = DialogWheelView(this)
        }
        dialogWheelView?.setWheelViewListener(this)
        if (!dialogWheelView!!.isShowing) {
            dialogWheelView?.show()
            dialogWheelView?.setDialogWheelViewData(mList, msg)
        }
    }

    /**
     * Routes the picked string s to one view and its pending field according to index. itm is
     * ignored, and an index outside 0..2 does nothing.
     */
    override fun wheelViewDataCallback(s: String, itm: Int) {
        if (index == 0) {
            tvSetValueH.text = s
            tirePressureH = s
        } else if (index == 1) {
            tvSetValueL.text = s
            tirePressureL = s
        } else if (index == 2) {
            tvSetValueT.text = s
            tirePressureT = s
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNoticeMsg(data: EventBluetoothDataMessage) {
        // Handles only messages longer than nine bytes whose byte 4 is 0x19; the size check keeps
        // the reads of bytes 5..9 in bounds. Bytes 5-6 and 7-8 carry the two pressures, and byte 9
        // the temperature.
        if (data.cmd.size > 9 && data.cmd[4] == 0x19.toByte()) {
            val highBytes = ByteArray(2)
            val lowBytes = ByteArray(2)
            System.arraycopy(data.cmd, 5, highBytes, 0, 2)
            System.arraycopy(data.cmd, 7, lowBytes, 0, 2)
            val highPressure = CYUtils.byteArrayToIntTwo(highBytes)
            val lowPressure = CYUtils.byteArrayToIntTwo(lowBytes)
            // Reverses the ×10000 scaling used on save, so 40000 becomes 4.0 before formatting.
            val tempHighPressure = DecimalUtils.doubleTransString(highPressure / 10000.toDouble())
            val tempLowPressure = DecimalUtils.doubleTransString(lowPressure / 10000.toDouble())

            // Device values overwrite the pending fields but are not persisted until the user
            // presses save.
            tirePressureH = tempHighPressure
            tirePressureL = tempLowPressure
            // Read unsigned, so this shows 0..255 and 158 stays 158.
            tirePressureT = (data.cmd[9].toInt() and 0xFF).toString()
            tvSetValueH.text = tirePressureH
            tvSetValueL.text = tirePressureL
            tvSetValueT.text = tirePressureT

            LogUtil.e("高压：" + tempHighPressure)
            LogUtil.e("低压：" + tempLowPressure)
            LogUtil.e("温度：" + data.cmd[9].toInt())

        }
    }

    /**
     * Runs on every resource lookup, so it reads the LANGUAGE preference each time. It forces font
     * scale 1.0, applies a locale from the stored code and updates the Resources object in place.
     */
    override fun getResources(): Resources {
        val mResources = super.getResources()
        //调整字体大小不跟随系统字体大小调整
        val newConfig = Configuration()
        newConfig.setToDefaults()
        newConfig.fontScale = 1.0f
        val language = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
        // With no stored language, no locale is set, and currentLanguage records the system
        // language.
        if (TextUtils.isEmpty(language)) {
            //手机默认语言
            val locale = Locale.getDefault() //获取系统当前语言
            MyApp.currentLanguage = locale.language
            mResources.updateConfiguration(newConfig, mResources.displayMetrics)
        } else {
            // A code not listed here leaves the locale unset, but it is still stored in
            // currentLanguage.
            when (language) {
                "zh" -> newConfig.setLocale(Locale.SIMPLIFIED_CHINESE)
                "Traditional" -> newConfig.setLocale(Locale.TRADITIONAL_CHINESE)
                "en" -> newConfig.setLocale(Locale.US)
                "ru" -> newConfig.setLocale(Locale("ru"))
                "de" -> newConfig.setLocale(Locale.GERMANY)
                "fr" -> newConfig.setLocale(Locale.FRANCE)
                "tr" -> newConfig.setLocale(Locale("tr"))
                "es" -> newConfig.setLocale(Locale("es"))
                "th" -> newConfig.setLocale(Locale("th"))
                "jp" -> newConfig.setLocale(Locale.JAPAN)
                "rt" -> newConfig.setLocale(Locale.ITALIAN)
                "vi" -> newConfig.setLocale(Locale("vi"))
                "in" -> newConfig.setLocale(Locale("in"))
            }
            MyApp.currentLanguage = language
            mResources.updateConfiguration(newConfig, mResources.displayMetrics)
        }
        return mResources
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops EventBus from delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
