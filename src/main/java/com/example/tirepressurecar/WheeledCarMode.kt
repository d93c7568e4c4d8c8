/*
 * Turns tire-sensor BLE broadcasts for three wheel positions into data-bound display state, alarms
 * and saved readings for WheeledCarActivity. initData restores units, limits and the saved TPMS
 * list from BaseApp.mSPUtil. handleBroadcastData then checks and decodes each packet, and
 * calculateBarTwo and calculateTem fill a TPMS; setBroadcastData either updates the wheel already
 * holding that sensor address or binds it to bindingPos while a bind is pending. setTpmsData
 * writes each reading back into tpmsList at its position and pushes it into the Top, Front or Rear
 * ObservableFields, leaving pakMsg and soundIndex for getWarningMsg and getAlarmSound. Unit
 * switches rewrite the stored strings and limits in place, so Constant.barUnit and
 * Constant.temUnit must still hold the old unit while they run.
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
import com.example.module_core.BaseApp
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

class WheeledCarMode : TitleBarViewModel() {
    /**
     * Created on first use and then reused; its dismiss listener clears isBinding, which the
     * flicker timer takes as the end of binding mode.
     */
    private var bindThePopUpBox: BindThePopUpBox? = null
    private var dialogSecondaryConfirmation: DialogSecondaryConfirmation? = null

    /**
     * sendTirePressureUnit sends the unit command to the service only when this is true.
     */
    var isBleConnect = false
    /**
     * True while a tap on an unbound wheel waits for a sensor; setBroadcastData binds a new
     * address only in this state, and the flicker timer stops once it turns false.
     */
    private var isBinding = false
    /**
     * Starts true and stays true when nothing was saved or no saved wheel has an address.
     */
    var needsBinding = true
    /**
     * Per-position counters: topBot for position 0, leftTop for position 1, rightBot for position
     * 2. setCountDataShow increments leftTop and rightBot, and setTpmsData or unbindCountDown set
     * a position's counter back to 0.
     */
    private var leftTop = 0
    private var topBot = 0
    private var rightBot = 0
    /**
     * Wheel position a pending bind targets, -1 when none is pending; bindingAndUnbind sets it and
     * a successful bind in setBroadcastData resets it.
     */
    private var bindingPos = -1
    /**
     * Alert text last shown by getWarningMsg, so an unchanged set of alarms does not notify or
     * sound again.
     */
    private var lastTimeAlert = ""
    /**
     * Cached by showNotification; getWarningMsg treats a non-null value as meaning an alert
     * notification is up.
     */
    private var noticeManager: NotificationManager? = null

    /**
     * Wheel entries indexed by position, since setTpmsData stores each TPMS at tpmsList[getPOS()];
     * initTirePressureData fills positions 0 to 2.
     */
    var tpmsList = arrayListOf<TPMS>()
    /**
     * Wrapper serialized with Gson under TirePressureWheeled; its list is replaced by a copy of
     * tpmsList before each save.
     */
    private var tpmsBean = TPMSBroadcastData()

    /**
     * Non-null while the binding flicker runs; starFlickerThread checks it, so at most one timer
     * runs at a time.
     */
    private var flickerDisposable: Disposable? = null

    // BluetoothLeService 绑定服务需要传入一个Connection(连接)对象
    var mBluetoothLeService: BluetoothScanService by Delegates.notNull()

    /**
     * 界面显示状态的
     */
    val ivTopWheelBG: ObservableField<Int> = ObservableField(R.mipmap.ico_top_mt_yes) //背景

    /**
     * The Top fields show position 0, the Front fields position 1 and the Rear fields position 2,
     * as setTpmsData routes them; each set call notifies observers of that field.
     */
    val ivTopWheelView: ObservableField<Int> = ObservableField(View.VISIBLE) //胎压内嵌
    val tvTopWheelBar: ObservableField<SpannableStringBuilder> = ObservableField()

    val tvTopWheelBarColor: ObservableField<Int> = ObservableField()
    val tvTopWheelTem: ObservableField<String> = ObservableField("")
    val tvTopWheelTemColor: ObservableField<Int> = ObservableField()
    val tvTopWheelMac: ObservableField<String> = ObservableField("")
    val tvTopWheelMacView: ObservableField<Int> = ObservableField(View.VISIBLE)

    val tvTopWheelTimeMac: ObservableField<String> = ObservableField("")
    val tvTopWheelMacTimeView: ObservableField<Int> = ObservableField(View.GONE)
    val ivTopWheelBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes) //电量
    val ivTopWheelBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE) //电量
    val tvTopWheelBattery: ObservableField<String> = ObservableField("") //电量
    val tvTopWheelBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE) //电量
    val viewTopWheel: ObservableField<Int> = ObservableField(R.mipmap.ico_3wheel_top_yes_bg) //背景

    /**
     * 界面显示状态的
     */
    val tvFrontWheelBar: ObservableField<SpannableStringBuilder> = ObservableField()

    val tvFrontWheelTem: ObservableField<String> = ObservableField("")
    val tvFrontWheelMac: ObservableField<String> = ObservableField("")
    val tvFrontWheelTimeMac: ObservableField<String> = ObservableField("")
    val tvFrontWheelMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvFrontWheelMacTimeView: ObservableField<Int> = ObservableField(View.GONE)
    val ivFrontWheelBG: ObservableField<Int> = ObservableField(R.mipmap.ico_left_mt_yes) //背景

    val ivFrontWheelView: ObservableField<Int> = ObservableField(View.VISIBLE) //胎压内嵌
    val ivFrontWheelBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes) //电量
    val ivFrontWheelBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE) //电量
    val tvFrontWheelBattery: ObservableField<String> = ObservableField("") //电量
    val tvFrontWheelBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE) //电量
    val tvFrontWheelBarColor: ObservableField<Int> = ObservableField()
    val tvFrontWheelTemColor: ObservableField<Int> = ObservableField()
    val viewLeftWheel: ObservableField<Int> = ObservableField(R.mipmap.ico_3wheel_left_yes_bg) //背景

    /**
     * 界面显示状态的
     */
    val tvRearWheelBar: ObservableField<SpannableStringBuilder> = ObservableField()

    val tvRearWheelTem: ObservableField<String> = ObservableField("")
    val tvRearWheelMac: ObservableField<String> = ObservableField("")
    val tvRearWheelTimeMac: ObservableField<String> = ObservableField("")
    val tvRearWheelMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvRearWheelMacTimeView: ObservableField<Int> = ObservableField(View.GONE)
    val ivRearWheelBG: ObservableField<Int> = ObservableField(R.mipmap.ico_right_mt_yes) //背景

    val ivRearWheelView: ObservableField<Int> = ObservableField(View.VISIBLE) //胎压内嵌
    val ivRearWheelBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes) //电量
    val ivRearWheelBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE) //电量
    val tvRearWheelBattery: ObservableField<String> = ObservableField("") //电量
    val tvRearWheelBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE) //电量
    val tvRearWheelBarColor: ObservableField<Int> = ObservableField()
    val tvRearWheelTemColor: ObservableField<Int> = ObservableField()
    val viewEndWheel: ObservableField<Int> = ObservableField(R.mipmap.ico_3wheel_end_yes_bg) //背景

    /**
     * time1 shows the leftTop counter (position 1) and time2 the rightBot counter (position 2);
     * both start hidden until showTestTime(0).
     */
    val time1: ObservableField<String> = ObservableField("")
    val time2: ObservableField<String> = ObservableField("")
    val time1View: ObservableField<Int> = ObservableField(View.INVISIBLE)
    val time2View: ObservableField<Int> = ObservableField(View.INVISIBLE)

    /**
     * The title bar's left button closes the screen.
     */
    override fun leftOnclick() {
        finish()
    }

    /**
     * Must run before readings are shown: it sets the shared Constant units and limits that
     * calculateBarTwo, calculateTem and setTirePressureData read, then restores or creates the
     * three wheel entries.
     */
    fun initData() {
        Constant.barUnit = BaseApp.mSPUtil!!.getString(
            "TIRE_PRESSURE_UNIT",
            "bar"
        ) //读取上次设置的胎压单位：bar psi
        Constant.temUnit = BaseApp.mSPUtil!!.getString("FETAL_TEMPERATURE_UNIT", "℃")
        //读取上次设置的温度单位：℃ ℉
        if (Constant.barUnit == "bar") {
            // Defaults follow the stored unit, 4.0/1.6 in bar and 58.0/23.2 in psi, but stored
            // HIGH_PRESSURE and LOW_PRESSURE values win, because resetTirePressure saves the
            // limits in the unit it switches to.
            Constant.highPressure = BaseApp.mSPUtil!!.getString("HIGH_PRESSURE", "4.0")
            Constant.lowPressure = BaseApp.mSPUtil!!.getString("LOW_PRESSURE", "1.6")
        } else {
            Constant.highPressure = BaseApp.mSPUtil!!.getString("HIGH_PRESSURE", "58.0")
            Constant.lowPressure = BaseApp.mSPUtil!!.getString("LOW_PRESSURE", "23.2")
        }
        // Same for the temperature limit: default 70 in ℃ and 158 in ℉, and resetTireTem saves it
        // converted whenever the unit changes.
        if (Constant.temUnit == "℃") {
            Constant.fetalTemperature = BaseApp.mSPUtil!!.getString("FETAL_TEMPERATURE", "70")
        } else {
            Constant.fetalTemperature = BaseApp.mSPUtil!!.getString("FETAL_TEMPERATURE", "158")
        }

        // All text colors start white; setTpmsData turns them red for pressure or temperature
        // alarms.
        tvTopWheelBarColor.set(ContextCompat.getColor(getContext(), R.color.color_white))
        tvTopWheelTemColor.set(ContextCompat.getColor(getContext(), R.color.color_white))
        tvFrontWheelBarColor.set(ContextCompat.getColor(getContext(), R.color.color_white))
        tvFrontWheelTemColor.set(ContextCompat.getColor(getContext(), R.color.color_white))
        tvRearWheelBarColor.set(ContextCompat.getColor(getContext(), R.color.color_white))
        tvRearWheelTemColor.set(ContextCompat.getColor(getContext(), R.color.color_white))

        // With no saved string Gson returns null, so the else branch builds three empty entries
        // instead.
        val msg = BaseApp.mSPUtil?.getString("TirePressureWheeled", "")
        val tpmsBean = Gson().fromJson(
            msg,
            TPMSBroadcastData::class.java
        )
        if (tpmsBean?.getmList() != null) {
            this.tpmsBean = tpmsBean
            tpmsList.addAll(tpmsBean.getmList())
            // With msg equal to the current unit, these calls keep the limits and only convert
            // saved strings still written in the other unit; isInit true skips their redraw, which
            // the next line does once for the whole list.
            resetTirePressure(Constant.barUnit, true)
            resetTireTem(Constant.temUnit, true)
            setTirePressureData(tpmsList) //显示数据
            // needsBinding becomes false as soon as one saved wheel has a non-empty address.
            for (i in 0 until tpmsList.size) {
                if (!TextUtils.isEmpty(tpmsList[i].getAddress())) {
                    needsBinding = false
                    break
                }
            }
        } else {
            initTirePressureData()
        } //没有保存的数据，空列表显示
        // A stored showMac of 0, the default, shows the front and rear sensor addresses.
        showMacMsg(BaseApp.mSPUtil!!.getInt("showMac", 0))
    }

    /**
     * Holds bindService's result so onCleared unbinds only a binding that was actually made.
     */
    private var isServiceBound = false

    /**
     * BIND_AUTO_CREATE starts the service if needed; mBluetoothLeService is set only later, in
     * onServiceConnected.
     */
    fun initBleService() {
        val gattServiceIntent = Intent(getContext(), BluetoothScanService::class.java)
        isServiceBound = getContext().bindService(
            gattServiceIntent, mServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Delegates.notNull throws IllegalStateException if mBluetoothLeService is read before
     * onServiceConnected sets it, so calls such as sendTirePressureUnit depend on the connection
     * having completed.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            componentName: ComponentName,
            service: IBinder
        ) {
            mBluetoothLeService = (service as BluetoothScanService.LocalBinder).service

            // If the service cannot initialize Bluetooth, the user is told and the screen closes.
            if (!mBluetoothLeService.initialize()) {
                toastShow("无法初始化蓝牙，请重试!")
                finish()
            }
        }

        // Android calls this when the connection is lost, not on unbindService; the service object
        // set earlier is told to disconnect.
        override fun onServiceDisconnected(componentName: ComponentName) {
            mBluetoothLeService.disconnect()
        }
    }

    /**
     * Each call adds one to the counters for positions 1 and 2 and shows them; setTpmsData resets
     * a counter when that wheel reports, so three calls after a position-1 reading show 3 in
     * time1.
     */
    fun setCountDataShow() {
        time1.set((++leftTop).toString())
        time2.set((++rightBot).toString())
    }

    /**
     * Clears all three counters and the shown values, so the next setCountDataShow shows 1.
     */
    fun emptyData() {
        leftTop = 0
        topBot = 0
        rightBot = 0
        time1.set("")
        time2.set("")
    }

    /**
     * 0 shows the counters; any other value hides them while keeping their layout space.
     */
    fun showTestTime(isShow: Int) {
        if (isShow == 0) {
            time1View.set(View.VISIBLE)
            time2View.set(View.VISIBLE)
        } else {
            time1View.set(View.INVISIBLE)
            time2View.set(View.INVISIBLE)
        }
    }

    /**
     * The dismiss listener is attached only when the dialog is created, since it depends on no
     * argument.
     */
    private fun showBindThePopUpBox() {
        if (bindThePopUpBox == null) {
            bindThePopUpBox = BindThePopUpBox(getContext())
            bindThePopUpBox!!.setDialogDismissListener(object : DialogDismissListener {
                override fun dialogDismissCallback() {
                    isBinding = false
                }
            })
        }

        if (!bindThePopUpBox!!.isShowing) {
            bindThePopUpBox?.show()
        }
    }

    /**
     * The dismiss listener is set on every call so it captures the current index; when the dialog
     * fires it, that slot becomes an empty entry, is redrawn and the list is saved, which unbinds
     * the sensor at that position.
     */
    private fun showDialogSecondaryConfirmation(index: Int) {
        if (dialogSecondaryConfirmation == null) {
            dialogSecondaryConfirmation = DialogSecondaryConfirmation(getContext())
        }
        dialogSecondaryConfirmation!!.setDialogDismissListener(object : DialogDismissListener {
            override fun dialogDismissCallback() {
                tpmsList[index] = emptyBinding(index)
                setTpmsData(tpmsList[index])
                // The ArrayList copy gives the bean its own list holding the same TPMS objects.
                tpmsBean.setmList(ArrayList(tpmsList))
                BaseApp.mSPUtil!!
                    .putString("TirePressureWheeled", Gson().toJson(tpmsBean))
                dialogSecondaryConfirmation!!.dismiss()
            }
        })

        if (!dialogSecondaryConfirmation!!.isShowing) {
            dialogSecondaryConfirmation?.show()
        }
    }

    /**
     * 解绑倒计时显示
     * @param pos
     */
    private fun unbindCountDown(pos: Int) {
        // Resets the counter of the position being bound, with the same position-to-counter
        // mapping as setTpmsData; any other value changes nothing.
        when (pos) {
            0 -> {
                topBot = 0
            }
            1 -> {
                leftTop = 0
            }
            2 -> {
                rightBot = 0
            }
            else -> {}
        }
    }

    /**
     * 显示胎压数据
     * @param list
     */
    private fun setTirePressureData(list: ArrayList<TPMS>) {
        // Only redraws each entry, using the alarm states as stored.
        for (i in list.indices) {
            setTpmsData(list[i])
        }
    }

    /**
     * 按当前单位重新判断已绑定胎压的告警状态并刷新显示
     */
    fun setTirePressureData() {
        // Recomputes the alarm state of every bound wheel against the limits now in Constant, so a
        // changed limit takes effect without waiting for a new broadcast. Unbound wheels are
        // neither reclassified nor redrawn here.
        for (i in tpmsList.indices) {
            if (Constant.barUnit == "bar") {
                // A wheel counts as unbound when its address is empty or still the long-press
                // placeholder text.
                val unbound = TextUtils.isEmpty(tpmsList[i].getAddress()) ||
                        tpmsList[i].getAddress() == getString(R.string.textLongPressBind)
                val parseDouble = tpmsList[i].getmKPA().replace("bar", "").toDouble()
                if (!unbound) {
                    tpmsList[i].setIsKpa(
                        when {
                            parseDouble >= Constant.highPressure.toDouble() -> {
                                2
                            }
                            // Here a value equal to the low limit counts as low: with low 1.6, a
                            // reading of 1.6 gives 1. A value equal to the high limit gives 2.
                            parseDouble <= Constant.lowPressure.toDouble() -> {
                                1
                            }
                            else -> {
                                0
                            }
                        }
                    )
                    setTpmsData(tpmsList[i])
                }
            } else {
                // Same rule, with psi readings against limits held in psi.
                val unbound = TextUtils.isEmpty(tpmsList[i].getAddress()) ||
                        tpmsList[i].getAddress() == getString(R.string.textLongPressBind)
                val parseDouble = tpmsList[i].getmKPA().replace("psi", "").toDouble()

                if (!unbound) {
                    tpmsList[i].setIsKpa(
                        when {
                            parseDouble >= Constant.highPressure.toDouble() -> {
                                2
                            }
                            parseDouble <= Constant.lowPressure.toDouble() -> {
                                1
                            }
                            else -> {
                                0
                            }
                        }
                    )
                    setTpmsData(tpmsList[i])
                }
            }
        }
    }

    /**
     * 界面控件数据处理显示
     * @param tm
     */
    private fun setTpmsData(tm: TPMS) {
        (getContext() as WheeledCarActivity).showHide(tm.getPOS())
        // The cast above needs getContext() to be a WheeledCarActivity. The reading goes to the
        // field set of its position; a position outside 0 to 2 updates no fields, and the
        // write-back at the end then needs a valid tpmsList index.
        when (tm.getPOS()) {
            0 -> {
                // A new reading resets this wheel's counter, so the counter measures calls since
                // its last report.
                topBot = 0
                val mKPA = tm.getmKPA()
                // Stamped at redraw time, not when the packet arrived, so redraws after unit
                // changes update it too.
                tvTopWheelTimeMac.set(AppTools.getCurrentTime("dd HH:mm:ss"))
                // mKPA ends in a three-letter unit, so length minus 3 is where "bar" or "psi"
                // begins: "2.5\nbar" has length 7, and index 4 holds the b.
                tvTopWheelBar.set(
                    AppTools.getSbStyle(
                        getContext(), mKPA, mKPA.length - 3, 0, R.color.color_808183, 11
                    )
                )
                tvTopWheelTem.set(tm.getmTemp())
                // A null address shows the long-press placeholder instead.
                tvTopWheelMac.set(
                    DecimalUtils.interceptMsg(tm.getAddress() ?: getString(R.string.textLongPressBind))
                )
                tvTopWheelBattery.set(setVoltageMsg(tm.getVoltage()))

                //界面显示修改
                when (tm.getIsKpa()) {
                    // 0 is normal: clearing pakMsg and soundIndex removes this wheel from
                    // getWarningMsg and getAlarmSound.
                    0 -> {
                        tm.setPakMsg("") //清除告警消息
                        tm.setSoundIndex(0) //取消告警
                        ivTopWheelBG.set(R.mipmap.ico_top_mt_yes)
                        viewTopWheel.set(R.mipmap.ico_3wheel_top_yes_bg)
                        tvTopWheelBarColor.set(
                            ContextCompat.getColor(getContext(), R.color.color_white)
                        )
                    }
                    // 1 is low and 2 is high; both give the same wheel message, sound index 11 and
                    // red art, which getWarningMsg and getAlarmSound then pick up.
                    1, 2 -> {
                        tm.setPakMsg(getString(R.string.Ago_Wheel))
                        tm.setSoundIndex(11)
                        ivTopWheelBG.set(R.mipmap.ico_top_mt_no)
                        viewTopWheel.set(R.mipmap.ico_3wheel_top_no_bg)
                        tvTopWheelBarColor.set(
                            ContextCompat.getColor(getContext(), R.color.color_F23E3E)
                        )
                    }
                    else -> {}
                }
                // isTem is set by calculateTem when the reading exceeds the temperature limit.
                if (tm.isTem) {
                    tvTopWheelTemColor.set(ContextCompat.getColor(getContext(), R.color.color_F23E3E))
                } else {
                    tvTopWheelTemColor.set(ContextCompat.getColor(getContext(), R.color.color_white))
                }
                // For exactly 25.5 or 0.0 the VBAT flag picks the battery icon; for any other
                // voltage the voltage itself does.
                if (tm.getVoltage() == 25.5 || tm.getVoltage() == 0.0) {
                    if (tm.getVBAT() == 1) {
                        ivTopWheelBatteryView.set(View.VISIBLE)
                        tvTopWheelBatteryView.set(View.VISIBLE)
                        ivTopWheelBattery.set(R.mipmap.ico_battery_no) //电量
                    } else {
                        ivTopWheelBatteryView.set(View.VISIBLE)
                        tvTopWheelBatteryView.set(View.VISIBLE)
                        ivTopWheelBattery.set(R.mipmap.ico_battery_yes) //电量正常
                        tvTopWheelBattery.set(getString(R.string.textCoulombNormal))
                    }
                } else {
                    ivTopWheelBatteryView.set(View.VISIBLE)
                    tvTopWheelBatteryView.set(View.VISIBLE)
                    // Only values strictly above 2.5 count as normal: 2.6 shows the normal icon
                    // and 2.5 the low one, matching setVoltageMsg.
                    if (tm.getVoltage() > 2.5) {
                        ivTopWheelBattery.set(R.mipmap.ico_battery_yes) //电量正常
                    } else {
                        ivTopWheelBattery.set(R.mipmap.ico_battery_no) //电量低
                    }
                }
            }
            // Same steps as position 0, with the Front fields, the leftTop counter and the
            // rear-left message.
            1 -> {
                leftTop = 0
                val mKPA = tm.getmKPA()
                tvFrontWheelTimeMac.set(AppTools.getCurrentTime("dd HH:mm:ss"))
                tvFrontWheelBar.set(
                    AppTools.getSbStyle(
                        getContext(), mKPA, mKPA.length - 3, 0, R.color.color_808183, 11
                    )
                )
                tvFrontWheelTem.set(tm.getmTemp())
                tvFrontWheelMac.set(
                    DecimalUtils.interceptMsg(tm.getAddress() ?: getString(R.string.textLongPressBind))
                )
                tvFrontWheelBattery.set(setVoltageMsg(tm.getVoltage()))

                //界面显示修改
                when (tm.getIsKpa()) {
                    0 -> {
                        tm.setPakMsg("") //清除告警消息
                        tm.setSoundIndex(0) //取消告警
                        ivFrontWheelBG.set(R.mipmap.ico_left_mt_yes)
                        viewLeftWheel.set(R.mipmap.ico_3wheel_left_yes_bg)
                        tvFrontWheelBarColor.set(
                            ContextCompat.getColor(getContext(), R.color.color_white)
                        )
                    }
                    1, 2 -> {
                        ivFrontWheelBG.set(R.mipmap.ico_left_mt_no)
                        viewLeftWheel.set(R.mipmap.ico_3wheel_left_no_bg)
                        tm.setPakMsg(getString(R.string.Rear_left_wheel))
                        tm.setSoundIndex(11)
                        tvFrontWheelBarColor.set(
                            ContextCompat.getColor(getContext(), R.color.color_F23E3E)
                        )
                    }
                    else -> {}
                }
                if (tm.isTem) {
                    tvFrontWheelTemColor.set(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.color_F23E3E
                        )
                    )
                } else {
                    tvFrontWheelTemColor.set(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.color_white
                        )
                    )
                }
                if (tm.getVoltage() == 25.5 || tm.getVoltage() == 0.0) {
                    if (tm.getVBAT() == 1) {
                        ivFrontWheelBatteryView.set(View.VISIBLE)
                        tvFrontWheelBatteryView.set(View.VISIBLE)
                        ivFrontWheelBattery.set(R.mipmap.ico_battery_no) //低电量
                    } else {
                        ivFrontWheelBatteryView.set(View.VISIBLE)
                        tvFrontWheelBatteryView.set(View.VISIBLE)
                        ivFrontWheelBattery.set(R.mipmap.ico_battery_yes) //电量正常
                        tvFrontWheelBattery.set(getString(R.string.textCoulombNormal))
                    }
                } else {
                    ivFrontWheelBatteryView.set(View.VISIBLE)
                    tvFrontWheelBatteryView.set(View.VISIBLE)
                    if (tm.getVoltage() > 2.5) {
                        ivFrontWheelBattery.set(R.mipmap.ico_battery_yes) //电量正常
                    } else {
                        ivFrontWheelBattery.set(R.mipmap.ico_battery_no) //电量低
                    }
                }
            }
            // Same steps again, with the Rear fields, the rightBot counter and the rear-right
            // message.
            2 -> {
                rightBot = 0
                val mKPA = tm.getmKPA()
                tvRearWheelTimeMac.set(AppTools.getCurrentTime("dd HH:mm:ss"))
                tvRearWheelBar.set(
                    AppTools.getSbStyle(
                        getContext(), mKPA, mKPA.length - 3, 0, R.color.color_808183, 11
                    )
                )
                tvRearWheelTem.set(tm.getmTemp())
                tvRearWheelMac.set(
                    DecimalUtils.interceptMsg(tm.getAddress() ?: getString(R.string.textLongPressBind))
                )
                tvRearWheelBattery.set(setVoltageMsg(tm.getVoltage()))

                //界面显示修改
                when (tm.getIsKpa()) {
                    0 -> {
                        tm.setPakMsg("") //清除告警消息
                        tm.setSoundIndex(0) //取消告警
                        ivRearWheelBG.set(R.mipmap.ico_right_mt_yes)
                        viewEndWheel.set(R.mipmap.ico_3wheel_end_yes_bg)
                        tvRearWheelBarColor.set(
                            ContextCompat.getColor(getContext(), R.color.color_white)
                        )
                    }
                    1, 2 -> {
                        tm.setPakMsg(getString(R.string.Rear_right_wheel))
                        tm.setSoundIndex(11)
                        ivRearWheelBG.set(R.mipmap.ico_right_mt_no)
                        viewEndWheel.set(R.mipmap.ico_3wheel_end_no_bg)
                        tvRearWheelBarColor.set(
                            ContextCompat.getColor(getContext(), R.color.color_F23E3E)
                        )
                    }
                    else -> {}
                }
                if (tm.isTem) {
                    tvRearWheelTemColor.set(ContextCompat.getColor(getContext(), R.color.color_F23E3E))
                } else {
                    tvRearWheelTemColor.set(ContextCompat.getColor(getContext(), R.color.color_white))
                }
                if (tm.getVoltage() == 25.5 || tm.getVoltage() == 0.0) {
                    if (tm.getVBAT() == 1) {
                        ivRearWheelBatteryView.set(View.VISIBLE)
                        tvRearWheelBatteryView.set(View.VISIBLE)
                        ivRearWheelBattery.set(R.mipmap.ico_battery_no)
                    } else {
                        ivRearWheelBatteryView.set(View.VISIBLE)
                        tvRearWheelBatteryView.set(View.VISIBLE)
                        ivRearWheelBattery.set(R.mipmap.ico_battery_yes) //电量
                        tvRearWheelBattery.set(getString(R.string.textCoulombNormal))
                    }
                } else {
                    ivRearWheelBatteryView.set(View.VISIBLE)
                    tvRearWheelBatteryView.set(View.VISIBLE)
                    if (tm.getVoltage() > 2.5) {
                        ivRearWheelBattery.set(R.mipmap.ico_battery_yes) //电量正常
                    } else {
                        ivRearWheelBattery.set(R.mipmap.ico_battery_no) //电量低
                    }
                }
            }
        }
        // Stores the possibly new object in its slot, so later reads of tpmsList see the pakMsg
        // and soundIndex just set; a position outside the list throws here.
        tpmsList[tm.getPOS()] = tm
    }

    /**
     * 初始化胎压数据
     */
    private fun initTirePressureData() {
        // Used when nothing was saved: three entries built like emptyBinding, one for each
        // position 0 to 2, then drawn.
        tpmsList.clear()
        for (i in 0..2) {
            tpmsList.add(TPMS(0, "0\n" + Constant.barUnit, "0.0" + Constant.temUnit, 0, i, 0.0, 0, "", 0, false))
        }
        setTirePressureData(tpmsList)
    }

    /**
     * 空的绑定数据
     * @param pos
     * @return
     */
    private fun emptyBinding(pos: Int): TPMS {
        // The pressure text is "0\n" plus the unit and the temperature text "0.0" plus the unit,
        // so unit conversions and the parsing in setTirePressureData still find a number.
        return TPMS(0, "0\n" + Constant.barUnit,
                "0.0" + Constant.temUnit, 0, pos, 0.0, 0, "", 0, false)
    }

    /**
     * 获取当前广播数据:并提取相关数据
     * @param address
     * @param data
     * @param type
     */
    fun handleBroadcastData(address: String, data: ByteArray, type: Int) {
        // Packet offsets follow the length byte at index 4: a block of that many bytes starts at
        // 6, and the fixed fields sit at offsets from 5 + mLen. A packet too short for these
        // offsets throws inside the first try and is dropped after its stack trace is printed.
        var rawPressure = 0
        var rawVoltage: Byte = 0
        var rawTemp: Byte = 0
        var boxBattery = 0
        var batVoltage: Double
        var sensorAddress: String
        val tpmsData: TPMS
        try {
            // Example: with mLen 3 the checksummed bytes start at 10, the checksum byte is at 17,
            // the address at 18 to 23 and the battery-pack byte at 26.
            val mLen = data[4]
            val variableBlock = ByteArray(mLen.toInt())
            val mVal = ByteArray(6)
            // The six bytes at +2 to +7 are what the checksum covers. They include the VBAT flag
            // (+3), rawVoltage (+4), rawTemp (+5) and the two pressure bytes (+6, +7), so none of
            // these is used until the check passes.
            System.arraycopy(data, 5 + mLen + 2, mVal, 0, 6)
            val addressBytes = ByteArray(6)
            // The address is read before the checksum is verified, but it is used only after the
            // check passes.
            System.arraycopy(data, 5 + mLen + 10, addressBytes, 0, 6)
            sensorAddress = CYUtils.Bytes2HexString(addressBytes)
            val calcCRC = CYUtils.calculateChecksum(mVal)
            // The checksum byte sits at +9, one byte past the covered range, and is compared as an
            // int with calculateChecksum's result.
            val crc = CYUtils.transformationInt(data[5 + mLen + 9])
            boxBattery = CYUtils.transformationInt(data[5 + mLen + 18])
            LogUtil.e("CRC："+calcCRC+" === "+crc+" === "+address)
            if (calcCRC != crc) {
                return
            }
            System.arraycopy(data, 6, variableBlock, 0, mLen.toInt())
            rawVoltage = data[5 + mLen + 4] //电压原始值
            rawTemp = data[5 + mLen + 5] //温度原始值
            // 定义数组
            val value = ByteArray(4)
            // 数据转换、封包
            value[2] = data[5 + mLen + 6]
            value[3] = data[5 + mLen + 7]
            // Only value[2] and value[3] are filled; the two leading bytes stay zero, so the int
            // comes from the two pressure bytes alone.
            var tmp = CYUtils.byteArrayToInt(value)
            // Raw values below 101 are clamped, so rawPressure is never negative. Raw 351 gives
            // 250, which calculateBarTwo shows as 2.5 bar.
            if (tmp < 101) {
                tmp = 101
            }
            rawPressure = tmp - 101 //胎压原始值
            tpmsData = TPMS()
            // The VBAT flag is read last in this block, after the checksum passed.
            tpmsData.setVBAT(CYUtils.byteToIntTwo(data[5 + mLen + 3])) //低电量
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // Example: rawVoltage 30 gives 3.0, which setTpmsData shows with the normal battery
            // icon because it is above 2.5.
            batVoltage = rawVoltage / 10.0 //实际电压数据
            tpmsData.setVoltage(batVoltage)
            tpmsData.setRSSI(0)

            //数据处理
            calculateBarTwo(rawPressure, tpmsData) //压力
            calculateTem(rawTemp.toInt(), tpmsData) //温度
            // Each decoded reading gets ID 1, which resetTireTem uses to tell real readings from
            // empty entries with ID 0.
            tpmsData.setID(1) //胎压探头id
            // sensorAddress, the hex of the six address bytes, is what setBroadcastData matches
            // against stored wheels; this method's address argument is used only for logging.
            tpmsData.setAddress(sensorAddress) //设备地址
            (getContext() as WheeledCarActivity).setBatteryPack(type, boxBattery) //电池包
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // rawPressure is in hundredths of a bar, the same scale calculateBarTwo divides by.
        val newBar = rawPressure / 100.0
        // Pressures above 20.0 bar are neither shown nor stored. rawPressure 2050 gives 20.5 and is
        // dropped.
        if (newBar > 20.0) {
            return
        } else if (newBar < 0.0) {
            return
        }
        try {
            // The log text drops the newline between value and unit so the pressure stays on one
            // line.
            val oriMac = DecimalUtils.interceptMsgTwo(address)
            val pressure = tpmsData.getmKPA().replace("\n", "")
            var msg = "SN:" + oriMac + " 胎压:" + pressure + " 温度:" + rawTemp.toInt() +
                    " == " + tpmsData.getVBAT() + " == " + tpmsData.getVoltage()
            LogUtil.e(msg)
            StringLogger.appendString(msg)
            // When the address matches no wheel and no bind is pending, nothing is stored, but the
            // activity is still notified on the next line.
            setBroadcastData(tpmsData.getAddress(), tpmsData) //更新显示数据
            (getContext() as WheeledCarActivity).dataUpdateMsg()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 计算胎压：bar
     * @param kpa
     * @param tm
     */
    private fun calculateBar(kpa: Int, tm: TPMS) {
        try {
            val mKPA = (kpa * 0.1).roundToInt() * 0.1
            val strKpa = DecimalUtils.doubleTransString(mKPA)
            if (Constant.barUnit == "bar") {
                tm.setmKPA(String.format("%s\nbar", strKpa))
            } else {
                tm.setmKPA(String.format("%s\npsi", DecimalUtils.doubleTransStringTwo(mKPA)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 计算胎压并判断告警状态
     * @param kpa
     * @param tm
     */
    private fun calculateBarTwo(kpa: Int, tm: TPMS) {
        // Fills the display string and the alarm state for a fresh reading; if an exception
        // occurs, whatever was not yet set keeps its prior value and handleBroadcastData carries
        // on.
        try {
            // Example: kpa 250 gives 2.5 bar. In psi mode the string comes from
            // doubleTransStringTwo and is compared with limits held in psi.
            val mKPA = (kpa / 100.0)
            if (Constant.barUnit == "bar") {
                val strKpa = DecimalUtils.stringTransDouble(mKPA)
                tm.setmKPA(String.format("%s\nbar", strKpa.toString()))
                tm.setIsKpa(
                    when {
                        strKpa >= Constant.highPressure.toDouble() -> {
                            2
                        }
                        // Here a value equal to the low limit is normal: with low 1.6 a reading of
                        // 1.6 gives 0, while with high 4.0 a reading of 4.0 gives 2.
                        strKpa < Constant.lowPressure.toDouble() -> {
                            1
                        }
                        else -> {
                            0
                        }
                    }
                )
            } else {
                val strKpa = DecimalUtils.doubleTransStringTwo(mKPA)
                tm.setmKPA(String.format("%s\npsi", strKpa))
                tm.setIsKpa(
                    when {
                        strKpa.toDouble() >= Constant.highPressure.toDouble() -> {
                            2
                        }
                        strKpa.toDouble() < Constant.lowPressure.toDouble() -> {
                            1
                        }
                        else -> {
                            0
                        }
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 计算胎温
     * @param tem
     * @param tm
     */
    private fun calculateTem(tem: Int, tm: TPMS) {
        // The raw temperature is a whole ℃ value; in ℉ mode it is converted before both the limit
        // check and the text.
        try {
            if (Constant.temUnit == "℃") {
                // The limit is cut to an int and the test is strictly greater: with limit "70",
                // 71℃ alarms and 70℃ does not.
                tm.setTem(tem > Constant.fetalTemperature.toDouble().toInt())
                tm.setmTemp(String.format("%d℃", tem))
            } else {
                // Example: 71℃ becomes 159.8℉, above the default 158, so it alarms and is shown
                // with one decimal.
                tm.setTem(32 + tem * 1.8 > Constant.fetalTemperature.toDouble())
                tm.setmTemp(String.format("%.1f℉", (32 + 1.8 * tem)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新显示数据
     * @param address
     * @param tm
     */
    private fun setBroadcastData(address: String, tm: TPMS) {
        // Scans positions in order: the first wheel already holding this address wins, otherwise
        // the first empty slot triggers a bind check.
        for (i in tpmsList.indices) {
            // Known sensor: the reading takes over that wheel's position, is drawn, and the list
            // is saved together with the time of the update.
            if (tpmsList[i].getAddress() == address) {
                tm.setPOS(tpmsList[i].getPOS())
                setTpmsData(tm)
                tpmsBean.setmList(ArrayList(tpmsList))
                BaseApp.mSPUtil!!
                    .putString("TirePressureWheeled", Gson().toJson(tpmsBean))
                BaseApp.mSPUtil!!.putString(
                    "LastTimeTimeWheeled",
                    AppTools.getCurrentTime("yyyy-MM-dd HH:mm")
                )
                return
            } else if (TextUtils.isEmpty(tpmsList[i].getAddress())) {
                // A new address binds only while a bind is pending; otherwise an unknown sensor is
                // ignored.
                if (isBinding) {
                    var isBind = false
                    // No slot before i holds this address, or the loop would have returned, so
                    // checking the slots after i is enough to keep one sensor from being bound to
                    // two positions.
                    for (j in (i + 1) until tpmsList.size) {
                        if (tpmsList[j].getAddress() == address) {
                            isBind = true
                            break
                        }
                    }
                    if (!isBind) {
                        // The reading goes to bindingPos, the position the user chose, not to slot
                        // i. Clearing isBinding lets the flicker timer dismiss the popup on its
                        // next tick.
                        tm.setPOS(bindingPos)
                        setTpmsData(tm)
                        bindingPos = -1
                        isBinding = false
                        tpmsBean.setmList(ArrayList(tpmsList))
                        BaseApp.mSPUtil!!
                            .putString("TirePressureWheeled", Gson().toJson(tpmsBean))
                        BaseApp.mSPUtil!!.putString(
                            "LastTimeTimeWheeled",
                            AppTools.getCurrentTime("yyyy-MM-dd HH:mm")
                        )
                        return
                    }
                }
            }
        }
    }

    //低电量判断
    private fun setVoltageMsg(voltage: Double): String {
        // Only picks the text; setTpmsData picks the icon with the same 2.5 limit and replaces
        // this text in one of its special-voltage cases.
        return if (voltage > 2.5) {
            getString(R.string.textCoulombNormal)
        } else {
            getString(R.string.textLowCoulomb)
        }
    }

    /**
     * 设置压力单位
     */
    private fun sendTirePressureUnit() {
        // Tells the connected device the current units, 0 for bar or ℃ and 1 otherwise; nothing is
        // sent while isBleConnect is false.
        if (isBleConnect) {
            val barUnit: Int
            val temUnit: Int
            barUnit = if (Constant.barUnit != "bar") {
                1
            } else {
                0
            }
            temUnit = if (Constant.temUnit != "℃") {
                1
            } else {
                0
            }
            val sendMsg: ByteArray = CMDUtils.sendTirePressureUnit(barUnit, temUnit)
            mBluetoothLeService.sendCmd(sendMsg)
        }
    }

    // 已绑定胎压的位置、温度(℃)和胎压(bar×100)
    val tirePressurePos: ArrayList<TpsPosBean>
        get() {
            // Built fresh from the current list on each read; entries with an empty address are
            // skipped.
            val tpsArray = ArrayList<TpsPosBean>()
            var parseDouble: Double
            for (i in tpmsList.indices) {
                if (!TextUtils.isEmpty(tpmsList[i].getAddress())) {
                    // The address loses any "SN:" prefix and its colons before hexStringToBytes
                    // turns it into bytes.
                    val oriMac = tpmsList[i].getAddress()!!.replace("SN:", "").replace(":", "")
                    if (Constant.temUnit == "℃") {
                        parseDouble = tpmsList[i].getmTemp().replace("℃", "").toDouble()
                    } else {
                        // ℉ texts are converted back, so "77.0℉" gives 25.0℃.
                        parseDouble = (tpmsList[i].getmTemp().replace("℉", "").toDouble() - 32) / 1.8
                    }
                    // toInt truncates toward zero: 25.9 becomes 25.
                    val celsius = parseDouble.toInt()
                    if (Constant.barUnit == "bar") {
                        parseDouble = tpmsList[i].getmKPA().replace("bar", "").toDouble()
                    } else {
                        parseDouble = DecimalUtils.stringTransDoubleTwo(
                            tpmsList[i].getmKPA().replace("psi", "")
                                .toDouble()
                        )
                    }
                    // Example: "2.5\nbar" gives 2.5 and then 250; psi texts are first converted to
                    // bar with stringTransDoubleTwo. The product is truncated, not rounded.
                    val bar: Int = (parseDouble * 100).toInt()
                    LogUtil.e("温度：$celsius == 胎压：$bar")
                    tpsArray.add(
                        TpsPosBean(
                            CYUtils.hexStringToBytes(oriMac), tpmsList[i].getPOS().toByte(), celsius,
                            bar
                        )
                    )
                }
            }
            return tpsArray
        }

    /**
     * 绑定解绑
     * @param index
     * @param macMsg
     */
    fun bindingAndUnbind(index: Int, macMsg: String) {
        // The slot's shown text decides the action: an empty text or the long-press placeholder
        // starts binding, and anything else asks to unbind. bindingPos is set in both cases.
        bindingPos = index
        isBinding = TextUtils.isEmpty(macMsg) || macMsg == getString(R.string.textLongPressBind)
        if (isBinding) {
            showBindThePopUpBox()
            starFlickerThread()
            // The chosen slot's counter restarts at 0.
            unbindCountDown(index)
        } else {
            LogUtil.e("bindingAndUnbind："+index)
            // The unbind takes effect only when the confirmation dialog calls back; see
            // showDialogSecondaryConfirmation.
            showDialogSecondaryConfirmation(index)
        }
        (getContext() as WheeledCarActivity).showBindingView()
    }

    /**
     * 切换胎压单位，bar、psi
     * @param msg
     */
    fun resetTirePressure(msg: String, isInit: Boolean) {
        // msg is the target unit; Constant.barUnit keeps the old unit until the end, which is how
        // each branch knows whether to convert.
        for (i in tpmsList.indices) {
            if (msg == "bar") {
                if (Constant.barUnit != "bar") {
                    val bar: String = DecimalUtils.stringTransDoubleTwo(
                        tpmsList[i].getmKPA().replace("psi", "")
                            .toDouble()
                    ).toString()
                    tpmsList[i].setmKPA(String.format("%s\nbar", bar))
                } else {
                    // Entries still written in psi are converted even when the unit is unchanged.
                    // This method does not save the list itself, so saved readings can lag in the
                    // old unit until the next broadcast saves them, and initData relies on this
                    // step.
                    if (tpmsList[i].getmKPA().contains("psi")) {
                        val bar: String = DecimalUtils.stringTransDoubleTwo(
                            tpmsList[i].getmKPA().replace("psi", "")
                                .toDouble()
                        ).toString()
                        tpmsList[i].setmKPA(String.format("%s\nbar", bar))
                    }
                }
            } else {
                if (Constant.barUnit != "psi") {
                    val psi: String = DecimalUtils.doubleTransStringTwo(
                        tpmsList[i].getmKPA().replace("bar", "")
                            .toDouble()
                    )
                    tpmsList[i].setmKPA(String.format("%s\npsi", psi))
                } else {
                    if (tpmsList[i].getmKPA().contains("bar")) {
                        val psi: String = DecimalUtils.doubleTransStringTwo(
                            tpmsList[i].getmKPA().replace("bar", "")
                                .toDouble()
                        )
                        tpmsList[i].setmKPA(String.format("%s\npsi", psi))
                    }
                }
            }
        }
        // Limits are converted only when the unit really changes and stay as they are otherwise;
        // either way they are saved below in the new unit.
        if (msg == "bar") {
            if (Constant.barUnit == "bar") {
                Constant.highPressure = Constant.highPressure
                Constant.lowPressure = Constant.lowPressure
            } else {
                Constant.highPressure = DecimalUtils.stringTransDoubleTwo(
                    Constant.highPressure.toDouble()
                ).toString()
                Constant.lowPressure = DecimalUtils.stringTransDoubleTwo(
                    Constant.lowPressure.toDouble()
                ).toString()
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
        // The new unit is recorded only after all conversions, which read the old one.
        Constant.barUnit = msg
        BaseApp.mSPUtil!!.putString("HIGH_PRESSURE", Constant.highPressure)
        BaseApp.mSPUtil!!.putString("LOW_PRESSURE", Constant.lowPressure)
        BaseApp.mSPUtil!!.putString("TIRE_PRESSURE_UNIT", Constant.barUnit)
        // Outside start-up the wheels are redrawn and the device is told the new unit; at start-up
        // initData does its own redraw.
        if (!isInit) {
            setTirePressureData(tpmsList)
            sendTirePressureUnit()
        }
    }

    /**
     * 切换胎温单位,℃ ℉
     * @param msg
     */
    fun resetTireTem(msg: String, isInit: Boolean) {
        LogUtil.e("resetTireTem:$msg == ${Constant.temUnit}")
        // ℉ to ℃ is (f − 32) / 1.8 and ℃ to ℉ is c × 1.8 + 32, so 77℉ ↔ 25℃ and 0℃ → 32℉. Empty
        // wheels (ID 0) become "0.0" in the new unit instead of being converted.
        for (i in tpmsList.indices) {
            // As in resetTirePressure, entries still in the other unit are converted even when the
            // unit is unchanged.
            if (msg == "℃") {
                if (Constant.temUnit != "℃") {
                    if (tpmsList[i].getID() != 0) {
                        val temp = (tpmsList[i].getmTemp().replace("℉", "").toDouble() - 32) / 1.8
                        tpmsList[i].setmTemp(
                            String.format(
                                "%s℃",
                                DecimalUtils.doubleTransString(
                                    temp
                                )
                            )
                        )
                    } else {
                        tpmsList[i].setmTemp(String.format("%s℃", "0.0"))
                    }
                } else {
                    if (tpmsList[i].getmTemp().contains("℉")) {
                        if (tpmsList[i].getID() != 0) {
                            tpmsList[i].setmTemp(
                                String.format(
                                    "%s℃", DecimalUtils.doubleTransString(
                                        (tpmsList[i].getmTemp().replace("℉", "")
                                            .toDouble() - 32) / 1.8
                                    )
                                )
                            )
                        } else {
                            tpmsList[i].setmTemp(String.format("%s℃", "0.0"))
                        }
                    }
                }
            } else {
                if (Constant.temUnit != "℉") {
                    if (tpmsList[i].getID() != 0) {
                        val fahrenheit = tpmsList[i].getmTemp().replace("℃", "").toDouble() * 1.8 + 32
                        tpmsList[i].setmTemp(
                            String.format("%s℉", DecimalUtils.doubleTransString(fahrenheit))
                        )
                    } else {
                        tpmsList[i].setmTemp(String.format("%s℉", "0.0"))
                    }
                } else {
                    if (tpmsList[i].getmTemp().contains("℃")) {
                        if (tpmsList[i].getID() != 0) {
                            tpmsList[i].setmTemp(
                                String.format(
                                    "%s℉",
                                    DecimalUtils.doubleTransString(
                                        tpmsList[i].getmTemp().replace("℃", "")
                                            .toDouble() * 1.8 + 32
                                    )
                                )
                            )
                        } else {
                            tpmsList[i].setmTemp(String.format("%s℉", "0.0"))
                        }
                    }
                }
            }
        }
        // The high-temperature threshold moves to the new unit too, as the car and truck screens do.
        if (msg != Constant.temUnit) Constant.fetalTemperature = DecimalUtils.doubleTransString(
            if (msg == "℃") (Constant.fetalTemperature.toDouble() - 32) / 1.8 else Constant.fetalTemperature.toDouble() * 1.8 + 32)
        // Set only after the texts and the limit have been converted from the old unit.
        Constant.temUnit = msg
        BaseApp.mSPUtil!!.putString("FETAL_TEMPERATURE", Constant.fetalTemperature)
        BaseApp.mSPUtil!!.putString("FETAL_TEMPERATURE_UNIT", Constant.temUnit)
        // The redraw reuses isTem as calculateTem left it, so the red temperature color is not
        // re-evaluated against the converted limit here.
        if (!isInit) {
            setTirePressureData(tpmsList)
            sendTirePressureUnit()
        }
    }

    /**
     * 显示或隐藏MAC地址
     * @param state
     */
    fun showMacMsg(state: Int) {
        // Only the front and rear address views change; the top wheel's view keeps its state.
        if (state == 0) {
            tvFrontWheelMacView.set(View.VISIBLE)
            tvRearWheelMacView.set(View.VISIBLE)
        } else {
            tvFrontWheelMacView.set(View.INVISIBLE)
            tvRearWheelMacView.set(View.INVISIBLE)
        }
    }

    /**
     * 绑定时候闪烁的线程
     */
    private fun starFlickerThread() {
        // Ticks every 100 ms starting at once and runs the body on the main thread; each tick
        // redraws the binding state of bindingPos.
        if (flickerDisposable == null) {
            flickerDisposable = Flowable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()) // 切换到IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                .doOnNext {
                    (getContext() as WheeledCarActivity).showBindingState(bindingPos) //显示绑定状态
                    // The timer ends itself once isBinding is false, either after a bind in
                    // setBroadcastData or when the popup's dismiss listener fires.
                    if (!isBinding) {
                        disposableFlickerThread()
                        bindThePopUpBox?.dismiss()
                        (getContext() as WheeledCarActivity).showBindingView()
                    }
                }.subscribe()
        }
    }

    /**
     * 遍历当前是否有警报标志
     */
    fun getWarningMsg() {
        // Example: alarms at positions 0 and 2 give "msg0-msg2" plus the abnormal suffix; alarms
        // at positions 0 and 1 give "msg0-msg1-" before the trailing dash is removed.
        val strShow = StringBuffer()
        for (i in tpmsList.indices) {
            if (tpmsList[i].getIsKpa() != 0) {   //0不报警，1kpa被测数值＜胎压值 ，2＞胎压值
                // A "-" follows every alarming wheel except the one at the last index; a dash left
                // after the last alarming wheel is dropped below.
                if (tpmsList.size - 1 == i) { //最后一个状态提示之后不加-
                    strShow.append(tpmsList[i].getPakMsg())
                } else {
                    strShow.append(tpmsList[i].getPakMsg() + "-")
                }
            }
        }
        if (strShow.endsWith("-")) strShow.setLength(strShow.length - 1)
        // A text of length 0 or 1 counts as no alarm.
        if (strShow.toString().length > 1) {
            strShow.append(getString(R.string.textAbnormal))
            // A new notification and sound happen only when the text changes; lastTimeAlert is
            // updated either way.
            if (lastTimeAlert != strShow.toString()) {
                showNotification(strShow.toString())
                // Sound starts after a delay of 1000 on the main thread and drops any queued
                // sounds first, so only the current alarms play.
                RxScheduler.scheduleMain({
                    TipMediaPlayer.instance.clearSoundList()
                    TipMediaPlayer.instance.stopPlay()
                    getAlarmSound()
                }, 1000)
            }
            lastTimeAlert = strShow.toString()
        } else {
            // noticeManager is non-null only after an alert was shown, so its notification is
            // cancelled once. lastTimeAlert is reset so the next alarm alerts again.
            if (noticeManager != null) {
                lastTimeAlert = ""
                noticeManager?.cancel(Constant.ALERT_NOTICE_ID)
                noticeManager = null
            }
        }
    }

    /**
     * 播放报警声
     */
    fun getAlarmSound() {
        // Queues the sound index of each wheel that setTpmsData marked as alarming, in position
        // order, then starts playback; nothing plays while tipSoundOpen is false.
        if (TipMediaPlayer.instance.tipSoundOpen) {
            for (i in tpmsList.indices) {
                if (tpmsList[i].getSoundIndex() > 0) {
                    TipMediaPlayer.instance.addTipSound(tpmsList[i].getSoundIndex())
                }
            }
            TipMediaPlayer.instance.starTipSound()
        }
    }

    /**
     * 解绑闪烁停止
     */
    fun disposableFlickerThread() {
        // Clearing the reference lets starFlickerThread start a new timer for the next bind.
        if (flickerDisposable != null) {
            flickerDisposable?.dispose()
            flickerDisposable = null
        }
    }

    /**
     * 胎压异常提示
     */
    private fun showNotification(text: String) {
        // The manager is kept so getWarningMsg can cancel this notification later.
        if (noticeManager == null) {
            noticeManager =
                getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(getContext(), "DJ")
        // Tapping the notification sends a broadcast to NotificationClickReceiver;
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0.
        val notificationIntent = Intent(getContext(), NotificationClickReceiver::class.java)
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        notificationBuilder.setContentIntent(
            PendingIntent.getBroadcast(getContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        )
        // Android 8.0 and later need the channel. Creating one that already exists keeps its
        // user-set importance. Both branches post the same ongoing, non-auto-cancel notification
        // under ALERT_NOTICE_ID, so each alert replaces the last one until getWarningMsg cancels it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel = NotificationChannel(
                "DJ", getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            noticeManager?.createNotificationChannel(channel)
            val notification: Notification =
                notificationBuilder.setSmallIcon(R.drawable.ico_log)
                    .setContentTitle(getString(R.string.warning)).setContentText(text)
                    .setAutoCancel(false).setOngoing(true).setLargeIcon(
                        BitmapFactory.decodeResource(
                            getContext().getResources(),
                            R.drawable.ico_log
                        )
                    ).build()
            noticeManager?.notify(Constant.ALERT_NOTICE_ID, notification)
        } else {
            val notification: Notification =
                notificationBuilder.setSmallIcon(R.drawable.ico_log)
                    .setContentTitle(getString(R.string.warning)).setContentText(text)
                    .setAutoCancel(false)
                    .setOngoing(true).setLargeIcon(
                        BitmapFactory.decodeResource(
                            getContext().getResources(),
                            R.drawable.ico_log
                        )
                    ).build()
            noticeManager?.notify(Constant.ALERT_NOTICE_ID, notification)
        }
    }

    /**
     * Dismisses both dialogs, and unbinds the service only if bindService succeeded in
     * initBleService.
     */
    override fun onCleared() {
        super.onCleared()
        bindThePopUpBox?.dismiss()
        dialogSecondaryConfirmation?.dismiss()
        if (isServiceBound) getContext().unbindService(mServiceConnection)
    }
}
