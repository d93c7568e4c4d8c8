/*
 * Runs the screen for a two-wheel tire pressure monitor: slot 0 is the front wheel and slot 1 the
 * rear, and their readings are shown through data-bound observable fields. initData loads the
 * units, alarm thresholds and the saved slot list from preferences, or creates two empty slots.
 * handleBroadcastData then checks each sensor packet, turns it into a TPMS, and passes it to
 * setBroadcastData, which matches it to a slot or binds it to the slot being paired. setTpmsData
 * draws that slot and then stores it. tpmsList and the global Constant unit and threshold strings
 * are shared by every method, so initData must run before packets arrive, and the context must be
 * a MotorcycleActivity.
 */
package com.example.tirepressurecar

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.example.module_core.BaseApp.Companion.mSPUtil
import com.example.module_core.base.TitleBarViewModel
import com.example.module_core.network.converter.RxScheduler
import com.example.module_core.utils.AppTools
import com.example.module_core.utils.LogUtil
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.properties.Delegates

/**
 * Keeps one TPMS per wheel in tpmsList. setTpmsData writes each bean back at the index equal to
 * its pos, so list index and pos stay the same.
 */
class MotorcycleMode : TitleBarViewModel() {
    private var bindThePopUpBox: BindThePopUpBox? = null
    private var dialogSecondaryConfirmation: DialogSecondaryConfirmation? = null
    /**
     * Null when no blink loop is running. starFlickerThread starts a loop only while this is null,
     * and disposableFlickerThread sets it back to null.
     */
    private var flickerDisposable: Disposable? = null
    /**
     * True while a new sensor may be paired into bindingPos. It is cleared by a successful bind in
     * setBroadcastData or by the bind popup's dismiss callback.
     */
    private var isBinding = false
    /**
     * sendTirePressureUnit sends the unit command only while this flag is true. No code shown here
     * sets it.
     */
    var isBleConnect = false
    /**
     * Counts setCountDataShow calls for the front wheel since its last reading. setTpmsData,
     * unbindCountDown and emptyData set it back to 0.
     */
    private var leftTop = 0
    /**
     * Created on the first showNotification. getWarningMsg treats a non-null manager as a sign
     * that an alert notification may be showing.
     */
    private var noticeManager: NotificationManager? = null
    /**
     * Rear-wheel partner of leftTop, with the same reset rules.
     */
    private var rightBot = 0
    /**
     * Starts true. initData sets it to false as soon as any saved slot has a non-empty address.
     */
    var needsBinding = true
    /**
     * Slot chosen by bindingAndUnbind, or -1 after a bind completes.
     */
    private var bindingPos = -1
    /**
     * The last alert text that was notified. getWarningMsg compares against it so the same alert
     * is not raised twice.
     */
    private var lastTimeAlert = ""
    var tpmsList = ArrayList<TPMS>()
    /**
     * Wrapper that is saved as JSON under "TirePressureMoto". Its list is replaced with a copy of
     * tpmsList before each save.
     */
    private var tpmsBean = TPMSBroadcastData()
    /**
     * A notNull delegate: reading it before onServiceConnected assigns it throws
     * IllegalStateException.
     */
    var mBluetoothLeService by Delegates.notNull<BluetoothScanService>()

    //左边数据
    val tvFrontWheelBar = ObservableField<SpannableStringBuilder>()
    /**
     * Front-wheel (pos 0) fields. Their text, colours and images are rewritten in the pos 0 branch
     * of setTpmsData. The initial values show the normal images before any data arrives.
     */
    val tvFrontWheelTem = ObservableField("")
    val tvFrontWheelMac = ObservableField("")
    val tvFrontWheelTimeMac = ObservableField("")
    /**
     * Switched between VISIBLE and INVISIBLE by showMacMsg.
     */
    val tvFrontWheelMacView = ObservableField(View.VISIBLE)
    val tvFrontWheelMacTimeView = ObservableField(View.GONE)
    val ivFrontWheelBG = ObservableField(R.mipmap.ico_left_mt_yes)
    val ivFrontWheelView = ObservableField(View.VISIBLE)
    val ivFrontWheelBattery = ObservableField(R.mipmap.ico_battery_yes)
    val ivFrontWheelBatteryView = ObservableField(View.VISIBLE)
    val tvFrontWheelBattery = ObservableField("")
    val tvFrontWheelBatteryView = ObservableField(View.VISIBLE)
    /**
     * Null until initData sets white; setTpmsData then picks white or red from the alarm state.
     */
    val tvFrontWheelBarColor = ObservableField<Int>()
    val tvFrontWheelTemColor = ObservableField<Int>()
    val viewFrontWheel = ObservableField(R.drawable.sp_front_wheel_bg)

    //右边数据
    val tvRearWheelBar = ObservableField<SpannableStringBuilder>()
    /**
     * Rear-wheel (pos 1) copies of the front fields, written by the pos 1 branch of setTpmsData.
     */
    val tvRearWheelTem = ObservableField("")
    val tvRearWheelMac = ObservableField("")
    val tvRearWheelTimeMac = ObservableField("")
    val tvRearWheelMacView = ObservableField(View.VISIBLE)
    val tvRearWheelMacTimeView = ObservableField(View.GONE)
    val ivRearWheelBG = ObservableField(R.mipmap.ico_right_mt_yes)
    val ivRearWheelView = ObservableField(View.VISIBLE)
    val ivRearWheelBattery = ObservableField(R.mipmap.ico_battery_yes)
    val ivRearWheelBatteryView = ObservableField(View.VISIBLE)
    val tvRearWheelBattery = ObservableField("")
    val tvRearWheelBatteryView = ObservableField(View.VISIBLE)
    val tvRearWheelBarColor = ObservableField<Int>()
    val tvRearWheelTemColor = ObservableField<Int>()
    val viewRearWheel = ObservableField(R.drawable.sp_rear_wheel_bg)

    /**
     * Text of the leftTop and rightBot counters, empty after emptyData.
     */
    val time1 = ObservableField("")
    val time2 = ObservableField("")
    /**
     * Shown or hidden together by showTestTime.
     */
    val time1View = ObservableField(View.INVISIBLE)
    val time2View = ObservableField(View.INVISIBLE)

    override fun leftOnclick() {
        // The title bar's left button closes the screen.
        finish()
    }

    /**
     * Connecting stores the service and initializes it. If initialize fails, the user gets a toast
     * and the screen closes.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            mBluetoothLeService = (iBinder as BluetoothScanService.LocalBinder).getService()
            mBluetoothLeService.let {
                if (!mBluetoothLeService.initialize()) {
                    toastShow("无法初始化蓝牙，请重试!")
                    finish()
                }
            }
        }

        // Runs when the service connection is lost unexpectedly; it tells the service to
        // disconnect.
        override fun onServiceDisconnected(componentName: ComponentName) {
            mBluetoothLeService.let {
                mBluetoothLeService.disconnect()
            }
        }
    }

    fun initData() {
        // The unit is read before the thresholds because the same HIGH_PRESSURE and LOW_PRESSURE
        // keys hold values in whichever unit is stored. So the defaults must match that unit: 4.0
        // and 1.6 for bar, 58.0 and 23.2 for psi.
        Constant.barUnit = mSPUtil?.getString("TIRE_PRESSURE_UNIT", "bar")!!
        Constant.temUnit = mSPUtil?.getString("FETAL_TEMPERATURE_UNIT", "℃")!!
        if (Constant.barUnit == "bar") {
            Constant.highPressure = mSPUtil?.getString("HIGH_PRESSURE", "4.0")!!
            Constant.lowPressure = mSPUtil?.getString("LOW_PRESSURE", "1.6")!!
        } else {
            Constant.highPressure = mSPUtil?.getString("HIGH_PRESSURE", "58.0")!!
            Constant.lowPressure = mSPUtil?.getString("LOW_PRESSURE", "23.2")!!
        }
        // FETAL_TEMPERATURE is also stored in the current unit, so its default is 70 for ℃ and 158
        // for ℉.
        if (Constant.temUnit == "℃") {
            Constant.fetalTemperature = mSPUtil?.getString("FETAL_TEMPERATURE", "70")!!
        } else {
            Constant.fetalTemperature = mSPUtil?.getString("FETAL_TEMPERATURE", "158")!!
        }
        // The colours start as white so both wheels show as normal until a reading marks an alarm.
        tvFrontWheelBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvFrontWheelTemColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvRearWheelBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvRearWheelTemColor.set(ContextCompat.getColor(context, R.color.color_white))
        val strData = mSPUtil?.getString("TirePressureMoto", "")
        // Gson returns null for a missing or empty string. In that case the safe call below goes
        // to the empty-slot branch.
        val tpmsBroadcastDatas = Gson().fromJson(strData, TPMSBroadcastData::class.java)
        if (tpmsBroadcastDatas?.getmList() != null) {
            this.tpmsBean = tpmsBroadcastDatas!!
            tpmsList.addAll(tpmsBroadcastDatas.getmList())
            // Passing the current units with isInit true converts only the entries still saved in
            // the other unit. It also saves the preferences, but it neither redraws nor sends a
            // command; setTirePressureData draws next.
            resetTirePressure(Constant.barUnit, true)
            resetTireTem(Constant.temUnit, true)
            setTirePressureData(tpmsList)
            // One slot with a saved address is enough to mark the screen as already paired.
            for (i in tpmsList.indices) {
                if (!TextUtils.isEmpty(tpmsList[i].address)) {
                    this.needsBinding = false
                    break
                }
            }
        } else {
            initTirePressureData()
        }
        // A stored value of 0 shows the sensor addresses; any other value hides them.
        showMacMsg(mSPUtil?.getInt("showMac", 0)!!)
    }

    private var isServiceBound = false

    fun initBleService() {
        // BIND_AUTO_CREATE starts the service if needed. isServiceBound records whether binding
        // succeeded, so onCleared unbinds only in that case.
        val bindIntent = Intent(context, BluetoothScanService::class.java)
        isServiceBound = context.bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    fun setCountDataShow() {
        // Pre-increment, so the first call after a reset shows "1".
        time1.set((++leftTop).toString())
        time2.set((++rightBot).toString())
    }

    fun emptyData() {
        leftTop = 0
        rightBot = 0
        time1.set("")
        time2.set("")
    }

    /**
     * State 0 shows both counters; any other value hides them while keeping their layout space.
     */
    fun showTestTime(state: Int) {
        LogUtil.e("showTestTime:${state}")
        if (state == 0) {
            time1View.set(View.VISIBLE)
            time2View.set(View.VISIBLE)
        } else {
            time1View.set(View.INVISIBLE)
            time2View.set(View.INVISIBLE)
        }
    }

    /**
     * Indexes other than 0 and 1 change nothing.
     */
    private fun unbindCountDown(pos: Int) {
        when (pos) {
            0 -> leftTop = 0
            1 -> rightBot = 0
        }
    }

    /**
     * Draws each entry exactly as stored, keeping its isKpa instead of recomputing it.
     */
    private fun setTirePressureData(list: ArrayList<TPMS>) {
        for (i in list.indices) {
            setTpmsData(list[i])
        }
    }

    /**
     * Recomputes each bound slot's pressure state from its stored text and the current thresholds,
     * then redraws it. For bar with high 4.0 and low 1.6, "1.6\nbar" parses as 1.6 and becomes 1
     * (low), because the low test uses <=. "4.0\nbar" becomes 2 (high), and "2.5\nbar" becomes 0.
     * The text is parsed before the unbound check, so even unbound slots must hold parseable text.
     */
    fun setTirePressureData() {
        for (i in tpmsList.indices) {
            if (Constant.barUnit == "bar") {
                val isEmpty =
                    TextUtils.isEmpty(tpmsList[i].address) || tpmsList[i].address == getString(R.string.textLongPressBind)
                val bar = tpmsList[i].getmKPA().replace("bar", "").toDouble()
                if (!isEmpty) {
                    tpmsList[i].isKpa =
                        if (bar >= Constant.highPressure.toDouble()) 2 else if (bar <= Constant.lowPressure.toDouble()) 1 else 0
                    setTpmsData(tpmsList[i])
                }
            } else {
                val isEmpty =
                    TextUtils.isEmpty(tpmsList[i].address) || tpmsList[i].address == getString(R.string.textLongPressBind)
                val psi = tpmsList[i].getmKPA().replace("psi", "").toDouble()
                if (!isEmpty) {
                    tpmsList[i].isKpa =
                        if (psi >= Constant.highPressure.toDouble()) 2 else if (psi <= Constant.lowPressure.toDouble()) 1 else 0
                    setTpmsData(tpmsList[i])
                }
            }
        }
    }

    /**
     * First tells the activity which wheel updated; the cast requires the context to be a
     * MotorcycleActivity. Then it fills that wheel's fields and resets its counter. The alarm
     * branch sets pakMsg and soundIndex, which getWarningMsg and getAlarmSound read later. Any pos
     * other than 0 or 1 skips the drawing but still reaches the list write at the end.
     */
    private fun setTpmsData(bean: TPMS) {
        (context as MotorcycleActivity).showHide(bean.pos)
        when (bean.pos) {
            0 -> {
                leftTop = 0
                val kpa = bean.getmKPA()
                // Stamps the time the reading was drawn, not a time carried in the packet.
                tvFrontWheelTimeMac.set(AppTools.getCurrentTime("dd HH:mm:ss"))
                tvFrontWheelBar.set(
                    AppTools.getSbStyle(
                        context,
                        kpa,
                        kpa.length - 3,
                        0,
                        R.color.color_808183,
                        11
                    )
                )
                tvFrontWheelTem.set(bean.getmTemp())
                // A null address shows the textLongPressBind prompt instead of a sensor address.
                tvFrontWheelMac.set(
                    DecimalUtils.interceptMsg(
                        bean.address ?: getString(R.string.textLongPressBind)
                    )
                )
                tvFrontWheelBattery.set(setVoltageMsg(bean.voltage))

                // 0 is normal. 1 (low) and 2 (high) both show the red image and colour and queue
                // the same sound, so the two cases are not told apart on screen.
                when (bean.isKpa) {
                    0 -> {
                        bean.pakMsg = ""
                        bean.soundIndex = 0
                        ivFrontWheelBG.set(R.mipmap.ico_left_mt_yes)
                        viewFrontWheel.set(R.drawable.sp_front_wheel_bg)
                        tvFrontWheelBarColor.set(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                    }
                    1, 2 -> {
                        bean.pakMsg = getString(R.string.Ago_Wheel)
                        bean.soundIndex = TipMediaPlayer.GeneralException
                        ivFrontWheelBG.set(R.mipmap.ico_left_mt_no)
                        viewFrontWheel.set(R.drawable.sp_front_wheel_no_bg)
                        tvFrontWheelBarColor.set(
                            ContextCompat.getColor(
                                context, R.color.color_F23E3E
                            )
                        )
                    }
                }

                if (bean.isTem) {
                    tvFrontWheelTemColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                } else {
                    tvFrontWheelTemColor.set(ContextCompat.getColor(context, R.color.color_white))
                }

                // A voltage of exactly 25.5 or 0.0 leaves the voltage check aside. vbat 1 then
                // shows the low-battery image, and any other vbat shows the normal image and
                // overwrites the text set just above with the normal label.
                if (bean.voltage == 25.5 || bean.voltage == 0.0) {
                    if (bean.vbat == 1) {
                        ivFrontWheelBattery.set(R.mipmap.ico_battery_no)
                        ivFrontWheelBatteryView.set(View.VISIBLE)
                        tvFrontWheelBatteryView.set(View.VISIBLE)
                    } else {
                        ivFrontWheelBatteryView.set(View.VISIBLE)
                        tvFrontWheelBatteryView.set(View.VISIBLE)
                        ivFrontWheelBattery.set(R.mipmap.ico_battery_yes)
                        tvFrontWheelBattery.set(getString(R.string.textCoulombNormal))
                    }
                } else {
                    ivFrontWheelBatteryView.set(View.VISIBLE)
                    tvFrontWheelBatteryView.set(View.VISIBLE)
                    // Strictly above 2.5 counts as normal: 3.0 shows the full battery, while 2.5
                    // shows the low one.
                    if (bean.voltage > 2.5) {
                        ivFrontWheelBattery.set(R.mipmap.ico_battery_yes)
                    } else {
                        ivFrontWheelBattery.set(R.mipmap.ico_battery_no)
                    }
                }
            }
            1 -> {
                rightBot = 0
                val kpa = bean.getmKPA()
                tvRearWheelTimeMac.set(AppTools.getCurrentTime("dd HH:mm:ss"))
                tvRearWheelBar.set(
                    AppTools.getSbStyle(
                        context,
                        kpa,
                        kpa.length - 3,
                        0,
                        R.color.color_808183,
                        11
                    )
                )
                tvRearWheelTem.set(bean.getmTemp())
                tvRearWheelMac.set(
                    DecimalUtils.interceptMsg(bean.address ?: getString(R.string.textLongPressBind))
                )
                tvRearWheelBattery.set(setVoltageMsg(bean.voltage))

                when (bean.isKpa) {
                    0 -> {
                        bean.pakMsg = ""
                        bean.soundIndex = 0
                        ivRearWheelBG.set(R.mipmap.ico_right_mt_yes)
                        viewRearWheel.set(R.drawable.sp_rear_wheel_bg)
                        tvRearWheelBarColor.set(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                    }
                    1, 2 -> {
                        bean.pakMsg = getString(R.string.After_Wheel)
                        bean.soundIndex = TipMediaPlayer.GeneralException
                        ivRearWheelBG.set(R.mipmap.ico_right_mt_no)
                        viewRearWheel.set(R.drawable.sp_rear_wheel_no_bg)
                        tvRearWheelBarColor.set(
                            ContextCompat.getColor(
                                context, R.color.color_F23E3E
                            )
                        )
                    }
                }

                if (bean.isTem) {
                    tvRearWheelTemColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                } else {
                    tvRearWheelTemColor.set(ContextCompat.getColor(context, R.color.color_white))
                }

                if (bean.voltage == 25.5 || bean.voltage == 0.0) {
                    if (bean.vbat == 1) {
                        ivRearWheelBattery.set(R.mipmap.ico_battery_no)
                        ivRearWheelBatteryView.set(View.VISIBLE)
                        tvRearWheelBatteryView.set(View.VISIBLE)
                    } else {
                        ivRearWheelBatteryView.set(View.VISIBLE)
                        tvRearWheelBatteryView.set(View.VISIBLE)
                        ivRearWheelBattery.set(R.mipmap.ico_battery_yes)
                        tvRearWheelBattery.set(getString(R.string.textCoulombNormal))
                    }
                } else {
                    ivRearWheelBatteryView.set(View.VISIBLE)
                    tvRearWheelBatteryView.set(View.VISIBLE)
                    if (bean.voltage > 2.5) {
                        ivRearWheelBattery.set(R.mipmap.ico_battery_yes)
                    } else {
                        ivRearWheelBattery.set(R.mipmap.ico_battery_no)
                    }
                }
            }
        }
        // Puts the bean into the slot given by its pos, replacing the old object. A pos outside
        // the list's range makes ArrayList.set throw.
        tpmsList[bean.pos] = bean
    }

    /**
     * Used when no saved list exists. The slots are drawn without recomputing alarms, so both
     * wheels start normal and show the bind prompt.
     */
    private fun initTirePressureData() {
        tpmsList.clear()
        // Placeholders for pos 0 and 1. A null address marks the slot as unbound (setTpmsData then
        // shows textLongPressBind) and "0\n" parses as 0.
        for (i in 0..1) {
            tpmsList.add(
                TPMS(
                    0,
                    "0\n" + Constant.barUnit,
                    "0.0" + Constant.temUnit,
                    0,
                    i,
                    0.0,
                    0,
                    null,
                    0,
                    false
                )
            )
        }
        setTirePressureData(tpmsList)
    }

    /**
     * Builds the same blank slot as initTirePressureData for one pos. It is used to clear a slot
     * when its sensor is unbound.
     */
    private fun emptyBinding(pos: Int): TPMS {
        return TPMS(0, "0\n" + Constant.barUnit, "0.0" + Constant.temUnit, 0, pos, 0.0, 0, null, 0, false)
    }

    /**
     * The threshold matches setTpmsData, so 2.5 exactly reads as low.
     */
    private fun setVoltageMsg(voltage: Double): String {
        return if (voltage > 2.5) getString(R.string.textCoulombNormal)
        else getString(R.string.textLowCoulomb)
    }

    /**
     * All offsets are relative to len = data[4]. The six checksum bytes start at len + 7 and the
     * six serial bytes at len + 15. The check byte is at len + 14 and the port at len + 23. A
     * packet too short for these offsets throws inside the try and is dropped, as is one whose
     * checksum differs. The serial's hex string becomes tm.address, which setBroadcastData matches
     * against the slots.
     */
    fun handleBroadcastData(address: String, data: ByteArray, type: Int) {
        val tm: TPMS
        val snAddress: String
        val port: Int
        val rawVoltage: Int //电压  /10 才是真实值
        val tem: Int //温度
        val kpaLd: Int //临时胎压用于校验
        try {
            val len = data[4].toInt()
            val payload = ByteArray(len)
            val checksumBytes = ByteArray(6)
            System.arraycopy(data, len + 5 + 2, checksumBytes, 0, 6)
            val serialBytes = ByteArray(6)
            System.arraycopy(data, len + 5 + 10, serialBytes, 0, 6)
            snAddress = CYUtils.Bytes2HexString(serialBytes)
            //校验和对比  data[4]为长度，len + 5为数据起始点
            val checksum = CYUtils.transformationInt(data[len + 5 + 9])
            val calculatedChecksum = CYUtils.calculateChecksum(checksumBytes)
            //端口
            port = CYUtils.transformationInt(data[len + 5 + 18])
            if (calculatedChecksum != checksum) return
            System.arraycopy(data, 6, payload, 0, len)
            // Byte.toInt() keeps the sign, so raw bytes above 0x7F come out negative for both
            // rawVoltage and tem.
            rawVoltage = data[len + 5 + 4].toInt()
            tem = data[len + 5 + 5].toInt()
            val pressureBytes = ByteArray(4)
            // Only the two lowest bytes of the four-byte array are filled, so the decoded pressure
            // comes from those two packet bytes alone.
            pressureBytes[2] = data[len + 5 + 6]
            pressureBytes[3] = data[len + 5 + 7]
            val rawPressure = CYUtils.byteArrayToInt(pressureBytes)
            // Values below 101 are raised to 101, so kpaLd - 101 is never negative. A raw 350
            // stays 350 and is passed on as 249, which becomes 2.49 bar.
            kpaLd = if (rawPressure < 101) 101 else rawPressure
            tm = TPMS()
            tm.vbat = CYUtils.byteToIntTwo(data[len + 5 + 3])
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // A raw 30 gives 3.0, which setTpmsData shows as a normal battery.
            tm.voltage = rawVoltage.toDouble() / 10
            tm.rssi = 0
            calculateBarTwo(kpaLd - 101, tm)
            calculateTem(tem, tm)
            // A non-zero id marks a real reading; resetTireTem converts the temperature only for
            // such entries.
            tm.id = 1
            tm.address = snAddress
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            (context as MotorcycleActivity).setBatteryPack(type, port)
            val bar = (kpaLd - 101).toDouble() / 100 //缩小100倍
            // A raw 2200 gives (2200 - 101) / 100 = 20.99, which is dropped before any slot
            // changes.
            if (bar > 20 || bar < 0) return
            val logMessage =
                "SN:${DecimalUtils.interceptMsgTwo(address)} 胎压:${tm.getmKPA().replace("\n", "")} 温度:${tem}"
            LogUtil.e(logMessage)
            StringLogger.appendString(logMessage)
            // dataUpdateMsg runs after every in-range packet, whether or not setBroadcastData
            // found a slot for it.
            setBroadcastData(kpaLd - 101, tm.address, tm)
            (context as MotorcycleActivity).dataUpdateMsg()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun calculateBar(kpa: Int, tm: TPMS) {
        val bar: Int
        try {
            bar = (0.1 * kpa).roundToInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            val bars = bar * 0.1
            val mBar = DecimalUtils.doubleTransString(bars)
            if (Constant.barUnit == "bar") {
                tm.setmKPA(String.format("%s\nbar", mBar))
            } else tm.setmKPA(String.format("%s\npsi", DecimalUtils.doubleTransStringTwo(bars)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**通过协议回来的数值  进行单位修改 HIGH_PRESSURE LOW_PRESSURE
     * 通过 kpa
     */
    private fun calculateBarTwo(kpa: Int, tm: TPMS) {
        try {
            // The value is in hundredths of a bar, so 249 becomes 2.49.
            val bar = kpa / 100.0
            if (Constant.barUnit == "bar") {
                val mBar = DecimalUtils.stringTransDouble(bar)
                tm.setmKPA(String.format("%s\nbar", mBar.toString()))
                // A value at or above the high threshold gives 2, and one strictly below the low
                // threshold gives 1. A value exactly at the low threshold therefore counts as
                // normal here.
                tm.isKpa = if (mBar >= Constant.highPressure.toDouble()) 2 else if (mBar < Constant.lowPressure.toDouble()) 1 else 0
            } else {
                // The psi text is parsed back into a number so the thresholds, which are also
                // stored in psi, can be compared with it.
                val str = DecimalUtils.doubleTransStringTwo(bar)
                tm.setmKPA(String.format("%s\npsi", str))
                tm.isKpa = if (str.toDouble() >= Constant.highPressure.toDouble()) 2 else if (str.toDouble() < Constant.lowPressure.toDouble()) 1 else 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun calculateTem(tem: Int, tm: TPMS) {
        try {
            if (Constant.temUnit == "℃") {
                // The threshold is cut to a whole number, and only readings strictly above it
                // raise an alarm. With 70, a reading of 70 is normal and 71 raises the alarm.
                tm.isTem = tem > Constant.fetalTemperature.toDouble().toInt()
                val mTem = String.format("%d℃", tem)
                tm.setmTemp(mTem)
            } else {
                // The comparison uses the ℉ value. With the threshold at 158, a reading of 70
                // gives 158.0 and is normal, while 71 gives 159.8 and raises the alarm.
                tm.isTem = 32 + tem * 1.8 > Constant.fetalTemperature.toDouble()
                // 25 becomes 32 + 1.8 × 25 = 77.0℉.
                tm.setmTemp(
                    String.format(
                        "%.1f℉",
                        32 + 1.8 * tem
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One pass over the slots does two jobs. A slot whose address equals the sensor's takes the
     * reading; failing that, while binding, the first empty slot lets an unknown sensor bind. If
     * neither happens, the reading is ignored. In both successful cases the whole list is saved
     * along with a "LastTimeTimeMT" timestamp.
     */
    private fun setBroadcastData(kpa: Int, address: String, tm: TPMS) {
        for (i in tpmsList.indices) {
            if (tpmsList[i].address == address) {
                // The new bean takes the matched slot's pos, so setTpmsData replaces that slot.
                tm.pos = tpmsList[i].pos
                setTpmsData(tm)
                tpmsBean.setmList(ArrayList(tpmsList))
                val currentTime = AppTools.getCurrentTime("yyyy-MM-dd HH:mm")
                mSPUtil!!.putString("TirePressureMoto", Gson().toJson(tpmsBean))
                mSPUtil!!.putString("LastTimeTimeMT", currentTime)
                LogUtil.e("保存MT1：$currentTime")
                return
            }
            if (TextUtils.isEmpty(tpmsList[i].address) && isBinding) {
                //后面已绑定该传感器时跳过
                var isExist = false
                // Stops a sensor that is already bound to a later slot from also being bound to
                // this empty one. The loop then goes on and matches it at its own slot.
                for (i1 in i + 1 until tpmsList.size) {
                    if (tpmsList[i1].address == address) {
                        isExist = true
                        break
                    }
                }
                if (!isExist) {
                    // A reading under 20 hundredths, such as 15 (0.15 bar), cannot bind. The slot
                    // stays open for a later packet.
                    if (kpa < 20) return
                    // The sensor goes into the slot the user chose, which need not be the empty
                    // slot that triggered this branch.
                    tm.pos = bindingPos
                    setTpmsData(tm)
                    isBinding = false
                    bindingPos = -1
                    tpmsBean.setmList(ArrayList(tpmsList))
                    val currentTime = AppTools.getCurrentTime("yyyy-MM-dd HH:mm")
                    mSPUtil!!.putString("TirePressureMoto", Gson().toJson(tpmsBean))
                    mSPUtil!!.putString("LastTimeTimeMT", currentTime)
                    LogUtil.e("保存MT2：$currentTime")
                    return
                }
            }
        }
    }

    /***
     * 发送胎压单位和胎温单位，0 代表 bar 和 ℃
     */
    private fun sendTirePressureUnit() {
        // A flag of 1 means psi or ℉ and 0 means bar or ℃. mBluetoothLeService must already be set
        // by onServiceConnected, or reading it throws.
        if (isBleConnect) {
            val sendComm = CMDUtils.sendTirePressureUnit(
                if (Constant.barUnit != "bar") 1 else 0,
                if (Constant.temUnit != "℃") 1 else 0
            )
            mBluetoothLeService.sendCmd(sendComm)
        }
    }

    /**
     * 返回胎压信息
     */
    fun getTirePressurePos(): ArrayList<TpsPosBean> {
        // Builds one TpsPosBean per slot with an address, converting back to hundredths of a bar
        // and to whole ℃. For example, "2.49\nbar" becomes 249.0, and "77.0℉" becomes (77 - 32) /
        // 1.8 = 25.
        val tpsList = ArrayList<TpsPosBean>()
        for (i in tpmsList.indices) {
            if (!TextUtils.isEmpty(tpmsList[i].address)) {
                //气压
                val kpa: Double = if (Constant.barUnit == "bar") {
                    //310.00实际值是310
                    tpmsList[i].getmKPA().replace("bar", "").toDouble() * 100
                } else {
                    DecimalUtils.stringTransDoubleTwo(tpmsList[i].getmKPA().replace("psi", "")
                        .toDouble()) * 100
                }

                //温度
                val tem = if (Constant.temUnit == "℃") tpmsList[i].getmTemp()
                    .replace("℃", "")
                    .toDouble()
                    .toInt()
                else ((tpmsList[i].getmTemp()
                    .replace("℉", "")
                    .toDouble() - 32) / 1.8).roundToInt()

                LogUtil.e("温度：${tem} == 胎压：${kpa.toInt()}")
                // The address loses "SN:" and every colon, and the remaining hex text becomes the
                // sensor's bytes.
                val tpsBean = CYUtils.hexStringToBytes(
                    tpmsList[i].address.replace("SN:", "")
                        .replace(":", "")
                )?.let {
                    TpsPosBean(
                        it, tpmsList[i].pos.toByte(),
                        tem,
                        kpa.roundToInt()
                    )
                }
                tpsList.add(tpsBean!!)
            }
        }
        return tpsList
    }

    /**
     * A slot with no address, or showing the bind prompt, enters binding mode. That opens the
     * popup, starts the blink loop and resets the slot's counter. Any other slot asks to confirm
     * the unbind. bindingPos is set in both cases, and the activity's binding view is refreshed
     * either way.
     */
    fun bindingAndUnbind(index: Int, macMsg: String) {
        bindingPos = index
        isBinding =
            (TextUtils.isEmpty(macMsg) || macMsg == getString(R.string.textLongPressBind))
        if (isBinding) {
            showBindThePopUpBox()
            starFlickerThread()
            unbindCountDown(index)
        } else {
            showDialogSecondaryConfirmation(index)
        }
        (context as MotorcycleActivity).showBindingView()
    }

    /**
     * msg is the target unit; any value other than "bar" is treated as psi. When the unit changes,
     * every entry's text and both thresholds are converted. When it stays the same, only entries
     * still in the other unit are converted. The result is saved, and only when isInit is false
     * are the slots redrawn and the unit sent to the device.
     */
    fun resetTirePressure(msg: String, isInit: Boolean) {
        for (i in 0 until tpmsList.size) {
            if (msg == "bar") {
                if (Constant.barUnit != "bar") {
                    //psi转化为bar
                    val bar =
                        DecimalUtils.stringTransDoubleTwo(tpmsList[i].getmKPA().replace("psi", "")
                            .toDouble()).toString()
                    tpmsList[i].setmKPA(String.format("%s\nbar", bar))
                } else if (tpmsList[i].getmKPA().contains("psi")) {
                    //psi转化为bar
                    val bar =
                        DecimalUtils.stringTransDoubleTwo(tpmsList[i].getmKPA().replace("psi", "")
                            .toDouble()).toString()
                    tpmsList[i].setmKPA(String.format("%s\nbar", bar))
                }
            } else {
                if (Constant.barUnit != "psi") {
                    //bar转化为psi
                    val psi =
                        DecimalUtils.doubleTransStringTwo(tpmsList[i].getmKPA().replace("bar", "")
                            .toDouble())
                    tpmsList[i].setmKPA(String.format("%s\npsi", psi))
                } else if (tpmsList[i].getmKPA().contains("bar")) {
                    //bar转化为psi
                    val psi =
                        DecimalUtils.doubleTransStringTwo(tpmsList[i].getmKPA().replace("bar", "")
                            .toDouble())
                    tpmsList[i].setmKPA(String.format("%s\npsi", psi))
                }
            }
        }
        if (msg == "bar") {
            if (Constant.barUnit == "bar") {
                Constant.highPressure = Constant.highPressure
                Constant.lowPressure = Constant.lowPressure
            } else {
                Constant.highPressure =
                    DecimalUtils.stringTransDoubleTwo(Constant.highPressure.toDouble()).toString()
                Constant.lowPressure =
                    DecimalUtils.stringTransDoubleTwo(Constant.lowPressure.toDouble()).toString()
            }
        } else {
            if (Constant.barUnit == "psi") {
                Constant.highPressure = Constant.highPressure
                Constant.lowPressure = Constant.lowPressure
            } else {
                Constant.highPressure =
                    DecimalUtils.doubleTransStringTwo(Constant.highPressure.toDouble())
                Constant.lowPressure =
                    DecimalUtils.doubleTransStringTwo(Constant.lowPressure.toDouble())
            }
        }
        // The unit is set only after the conversions above, because they test the old value of
        // Constant.barUnit.
        Constant.barUnit = msg
        mSPUtil!!.putString("HIGH_PRESSURE", Constant.highPressure)
        mSPUtil!!.putString("LOW_PRESSURE", Constant.lowPressure)
        mSPUtil!!.putString("TIRE_PRESSURE_UNIT", Constant.barUnit)
        if (!isInit) {
            setTirePressureData(tpmsList)
            sendTirePressureUnit()
        }
    }

    fun resetTireTem(msg: String, isInit: Boolean) {
        LogUtil.e("resetTireTem:${msg} == ${Constant.temUnit}")
        // Entries follow the same rule as pressure: all of them when the unit changes, otherwise
        // only those still in the other unit.
        for (i in 0 until tpmsList.size) {
            if (msg == "℃") {
                if (Constant.temUnit != "℃") {
                    // An empty wheel (ID 0) is not converted and becomes "0.0℃". A reading converts:
                    // (77 − 32) / 1.8 = 25.
                    if (tpmsList[i].id != 0) {
                        //℉转化为℃
                        val temStr =
                            DecimalUtils.doubleTransString((tpmsList[i].getmTemp().replace("℉", "")
                                .toDouble() - 32) / 1.8)
                        tpmsList[i].setmTemp(String.format("%s℃", temStr))
                    } else {
                        tpmsList[i].setmTemp(String.format("%s℃", "0.0"))
                    }
                } else if (tpmsList[i].getmTemp().contains("℉")) {
                    if (tpmsList[i].id != 0) {
                        //℉转化为℃
                        val temStr =
                            DecimalUtils.doubleTransString((tpmsList[i].getmTemp().replace("℉", "")
                                .toDouble() - 32) / 1.8)
                        tpmsList[i].setmTemp(String.format("%s℃", temStr))
                    } else {
                        tpmsList[i].setmTemp(String.format("%s℃", "0.0"))
                    }
                }

            } else {
                if (Constant.temUnit != "℉") {
                    // An empty wheel (ID 0) becomes "0.0℉". A reading converts, 0℃ to 32℉ and
                    // 25 × 1.8 + 32 = 77.
                    if (tpmsList[i].id != 0) {
                        //℃转化为℉
                        val temStr =
                            DecimalUtils.doubleTransString((tpmsList[i].getmTemp().replace("℃", "")
                                .toDouble()) * 1.8 + 32)
                        tpmsList[i].setmTemp(String.format("%s℉", temStr))
                    } else {
                        tpmsList[i].setmTemp(String.format("%s℉", "0.0"))
                    }
                } else if (tpmsList[i].getmTemp().contains("℃")) {
                    if (tpmsList[i].id != 0) {
                        //℃转化为℉
                        val temStr =
                            DecimalUtils.doubleTransString((tpmsList[i].getmTemp().replace("℃", "")
                                .toDouble()) * 1.8 + 32)
                        tpmsList[i].setmTemp(String.format("%s℉", temStr))
                    } else {
                        tpmsList[i].setmTemp(String.format("%s℉", "0.0"))
                    }
                }

            }
        }
        // The high-temperature threshold moves to the new unit too, as the car and truck screens do.
        if (msg != Constant.temUnit) Constant.fetalTemperature = DecimalUtils.doubleTransString(
            if (msg == "℃") (Constant.fetalTemperature.toDouble() - 32) / 1.8 else Constant.fetalTemperature.toDouble() * 1.8 + 32)
        // Set only after the threshold step, which compares msg with the old unit. Switching from
        // ℃ to ℉ turns 70 into 158.
        Constant.temUnit = msg
        mSPUtil!!.putString("FETAL_TEMPERATURE", Constant.fetalTemperature)
        mSPUtil!!.putString("FETAL_TEMPERATURE_UNIT", Constant.temUnit)
        if (!isInit) {
            setTirePressureData(tpmsList)
            sendTirePressureUnit()
        }
    }

    /**
     * 0 shows both address texts; any other value makes them INVISIBLE, keeping their space in the
     * layout.
     */
    fun showMacMsg(state: Int) {
        if (state == 0) {
            tvFrontWheelMacView.set(View.VISIBLE)
            tvRearWheelMacView.set(View.VISIBLE)
        } else {
            tvFrontWheelMacView.set(View.INVISIBLE)
            tvRearWheelMacView.set(View.INVISIBLE)
        }

    }

    /**
     * Emits at once and then every 100 ms on the io scheduler, with the work done on the main
     * thread. Each tick asks the activity to show the binding state of bindingPos. When isBinding
     * turns false, the loop disposes itself, closes the popup and restores the binding view. The
     * null check allows only one loop at a time.
     */
    private fun starFlickerThread() {
        if (flickerDisposable == null) {
            flickerDisposable = Flowable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    (context as MotorcycleActivity).showBindingState(bindingPos)
                    if (!isBinding) {
                        disposableFlickerThread()
                        bindThePopUpBox?.dismiss()
                        (context as MotorcycleActivity).showBindingView()
                    }
                }
                .subscribe()
        }
    }

    private fun showBindThePopUpBox() {
        // The popup is created once and reused. Its dismiss callback clears isBinding, which the
        // blink loop sees within 100 ms and then stops.
        if (bindThePopUpBox == null) {
            bindThePopUpBox = BindThePopUpBox(context)
            bindThePopUpBox?.setDialogDismissListener(object : DialogDismissListener {
                override fun dialogDismissCallback() {
                    isBinding = false
                }
            })
        }
        if (!bindThePopUpBox!!.isShowing) {
            bindThePopUpBox?.show()
        }
    }

    private fun showDialogSecondaryConfirmation(index: Int) {
        if (dialogSecondaryConfirmation == null) {
            dialogSecondaryConfirmation = DialogSecondaryConfirmation(context)
        }
        // The listener is set again on every call so it uses the current index. Its callback
        // empties that slot, redraws it, saves the list, and then closes the dialog.
        dialogSecondaryConfirmation?.setDialogDismissListener(object : DialogDismissListener {
            override fun dialogDismissCallback() {
                tpmsList[index] = emptyBinding(index)
                setTpmsData(tpmsList[index])
                tpmsBean.setmList(ArrayList(tpmsList))
                mSPUtil!!.putString("TirePressureMoto", Gson().toJson(tpmsBean))
                dialogSecondaryConfirmation!!.dismiss()
            }

        })
        if (!dialogSecondaryConfirmation!!.isShowing) {
            dialogSecondaryConfirmation?.show()
        }
    }

    /**
     * Joins pakMsg from every slot whose pressure state is not 0, using "-" between them.
     * Temperature alarms are not included. With both wheels in alarm the text is both messages
     * joined by "-" plus textAbnormal. With only the front wheel, "front-" loses its trailing
     * dash. With neither, the buffer stays empty and the else branch clears the alert.
     */
    fun getWarningMsg() {
        val buffers = StringBuffer()
        for (i in tpmsList.indices) {
            if (tpmsList[i].isKpa != 0) {
                if (tpmsList.size - 1 == i) {
                    buffers.append(tpmsList[i].pakMsg)
                } else {
                    buffers.append(tpmsList[i].pakMsg + "-")
                }
            }
        }
        if (buffers.endsWith("-")) buffers.setLength(buffers.length - 1)
        if (buffers.toString().length > 1) {
            buffers.append(getString(R.string.textAbnormal))
            // A new notification and sound are issued only when the message changes from the last
            // one.
            if (lastTimeAlert != buffers.toString()) {
                showNotification(buffers.toString())
                // One second later, on the main thread, the sound queue is cleared, playback
                // stops, and the current alarm sounds are queued again.
                RxScheduler.scheduleMain({
                    //这边是清空所有音频
                    TipMediaPlayer.instance.clearSoundList()
                    TipMediaPlayer.instance.stopPlay()
                    getAlarmSound()
                }, 1000)
            }
            lastTimeAlert = buffers.toString()
        } else {
            // The alert notification is cancelled only if this instance created the manager.
            noticeManager?.let {
                lastTimeAlert = ""
                noticeManager?.cancel(Constant.ALERT_NOTICE_ID)
                noticeManager = null
            }
        }
    }

    /**
     * Does nothing while the tip sound is off. Otherwise it queues the sound of each slot that
     * setTpmsData put into alarm and starts playing.
     */
    fun getAlarmSound() {
        if (TipMediaPlayer.instance.tipSoundOpen) {
            for (i in tpmsList.indices) {
                if (tpmsList[i].soundIndex > 0) {
                    TipMediaPlayer.instance.addTipSound(tpmsList[i].soundIndex)
                }
            }
            TipMediaPlayer.instance.starTipSound()
        }
    }

    /**
     * Safe to call repeatedly; later calls find null and do nothing.
     */
    fun disposableFlickerThread() {
        if (flickerDisposable != null) {
            flickerDisposable?.dispose()
            flickerDisposable = null
        }
    }

    /**
     * Every alert uses the same ID, so a new message replaces the one showing. The notification is
     * ongoing and not auto-cancelled, so it stays until getWarningMsg cancels it. Tapping it sends
     * a broadcast to NotificationClickReceiver. From Android O the channel "DJ" is created first;
     * otherwise both branches build the same notification.
     */
    private fun showNotification(msg: String) {
        if (noticeManager == null) {
            noticeManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        }
        val CHANNEL_ID = "DJ"
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        val clickIt = Intent(context, NotificationClickReceiver::class.java)
        clickIt.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        val clickPi = PendingIntent.getBroadcast(context, 0, clickIt, PendingIntent.FLAG_CANCEL_CURRENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            noticeManager?.createNotificationChannel(notificationChannel)
            val notification: Notification = builder.setSmallIcon(R.drawable.ico_log)
                .setContentTitle(getString(R.string.warning))
                .setContentText(msg)
                .setAutoCancel(false)
                .setContentIntent(clickPi)
                .setOngoing(true)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_log))
                .build()
            noticeManager?.notify(Constant.ALERT_NOTICE_ID, notification)
        } else {
            val notification: Notification = builder
                .setSmallIcon(R.drawable.ico_log)
                .setContentTitle(getString(R.string.warning))
                .setContentText(msg)
                .setAutoCancel(false)
                .setContentIntent(clickPi)
                .setOngoing(true)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ico_log))
                .build()
            noticeManager?.notify(Constant.ALERT_NOTICE_ID, notification)
        }
    }

    /**
     * Closes any open dialogs. The service is unbound only if initBleService bound it.
     */
    override fun onCleared() {
        super.onCleared()
        bindThePopUpBox?.dismiss()
        dialogSecondaryConfirmation?.dismiss()
        if (isServiceBound) context.unbindService(mServiceConnection)
    }

}
