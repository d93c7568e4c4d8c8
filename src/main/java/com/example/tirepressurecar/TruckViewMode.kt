/*
 * Keeps a six-wheel tire display in step with sensor readings. Readings come from advertising
 * packets through handleBroadcastData or from device replies through getTyreMsg. Each becomes a
 * TPMS entry whose text is in the chosen pressure and temperature units, and setTpmsData routes it
 * by position into the data-bound observable fields. The shared state is tpmsList, indexed by slot
 * position, which is loaded from and saved to shared preferences as JSON under
 * "TirePressureTruck", so initData must run before any reading arrives. Binding starts in
 * bindingAndUnbind, and unit changes go through resetTirePressure and resetTireTem; getWarningMsg
 * turns alarm states into an ongoing notification and a sound.
 */
package com.example.tirepressurecar

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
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
import com.example.module_core.base.BaseViewModel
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

class TruckViewMode : BaseViewModel() {

    /**
     * Besides holding the manager, this marks that an alert notification has been posted:
     * showNotification sets it, and getWarningMsg cancels the notification and resets this to null
     * only when it is set.
     */
    private var noticeManager: NotificationManager? = null
    /**
     * Created on first use by showBindThePopUpBox and reused afterwards; onCleared dismisses it.
     */
    private var bindThePopUpBox: BindThePopUpBox? = null
    /**
     * Created on first use by showDialogSecondaryConfirmation and reused; its dismiss listener is
     * replaced on every call.
     */
    private var dialogSecondaryConfirmation: DialogSecondaryConfirmation? = null
    /**
     * Handle of the 100 ms flicker loop. Null means no loop is running, which starFlickerThread
     * checks so that at most one loop exists at a time.
     */
    private var flickerDisposable: Disposable? = null

    /**
     * True while a chosen slot waits for a new sensor. bindingAndUnbind sets it; setBroadcastData
     * clears it once a sensor is placed, and the popup's dismiss listener clears it too. The
     * flicker loop stops itself when it sees false.
     */
    private var isBinding = false
    /**
     * Slot chosen for binding; setBroadcastData puts the newly seen sensor here and then resets it
     * to -1.
     */
    private var bindingPos = -1
    /**
     * Gate for sendTirePressureUnit: unit commands are sent through the service only while this is
     * true. Nothing in this class sets it.
     */
    var isBleConnect = false
    /**
     * Cleared by initData as soon as any saved slot has a non-empty address.
     */
    var needsBinding = true
    /**
     * Text of the last alert shown, so getWarningMsg re-notifies and replays sound only when the
     * alert text changes.
     */
    private var lastTimeAlert = ""
    /**
     * One TPMS per wheel, indexed by its POS value; setTpmsData writes the entry back to
     * tpmsList[pos], so list index and POS must agree.
     */
    private var tpmsList: ArrayList<TPMS> = ArrayList()
    /**
     * Wrapper saved as JSON under TirePressureTruck; its list is replaced by a copy of tpmsList
     * before every save.
     */
    private var tpmsBean = TPMSBroadcastData()

    /**
     * Assigned in onServiceConnected; because of Delegates.notNull, reading it before the service
     * connects throws IllegalStateException.
     */
    var mBluetoothLeService: BluetoothScanService by Delegates.notNull()

    /**
     * Each block of observables below belongs to one slot position, as chosen in setTpmsData: 0
     * left front, 1 right front, 2 left rear, 3 right rear, 4 left rear two, 5 right rear two. Bar
     * fields take styled pressure text, Tem and Battery the plain texts, Mac the address text, BG
     * and Battery image fields drawable ids, Color fields resolved color ints, and View fields
     * visibility constants.
     */
    val tvLeftFrontBar: ObservableField<SpannableStringBuilder> = ObservableField()
    val tvLeftFrontTem: ObservableField<String> = ObservableField("")
    val tvLeftFrontMac: ObservableField<String> = ObservableField("")
    val tvLeftFrontMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivLeftFrontView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivLeftFrontBG: ObservableField<Int> = ObservableField(R.mipmap.ico_left_yes)
    val ivLeftFrontBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes)
    val ivLeftFrontBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvLeftFrontBarColor: ObservableField<Int> = ObservableField()
    val tvLeftFrontTemColor: ObservableField<Int> = ObservableField()
    val tvLeftFrontBattery: ObservableField<String> = ObservableField("")
    val tvLeftFrontBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)

    val tvRightFrontBar: ObservableField<SpannableStringBuilder> = ObservableField()
    val tvRightFrontTem: ObservableField<String> = ObservableField("")
    val tvRightFrontMac: ObservableField<String> = ObservableField("")
    val tvRightFrontMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivRightFrontView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivRightFrontBG: ObservableField<Int> = ObservableField(R.mipmap.ico_right_yes)
    val ivRightFrontBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes)
    val ivRightFrontBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvRightFrontBarColor: ObservableField<Int> = ObservableField()
    val tvRightFrontTemColor: ObservableField<Int> = ObservableField()
    val tvRightFrontBattery: ObservableField<String> = ObservableField("")
    val tvRightFrontBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)

    val tvLeftRearBar: ObservableField<SpannableStringBuilder> = ObservableField()
    val tvLeftRearTem: ObservableField<String> = ObservableField("")
    val tvLeftRearMac: ObservableField<String> = ObservableField("")
    val tvLeftRearMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivLeftRearView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivLeftRearBG: ObservableField<Int> = ObservableField(R.mipmap.ico_left_rear_yes)
    /**
     * Only the four rear slots have this extra background drawable, switched between the yes and
     * no shapes with the alarm state.
     */
    val viewLeftRearBG: ObservableField<Int> = ObservableField(R.drawable.sp_left_wheel_yes_bg)
    val ivLeftRearBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes)
    val ivLeftRearBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvLeftRearBarColor: ObservableField<Int> = ObservableField()
    val tvLeftRearTemColor: ObservableField<Int> = ObservableField()
    val tvLeftRearBattery: ObservableField<String> = ObservableField("")
    val tvLeftRearBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)

    val tvRightRearBar: ObservableField<SpannableStringBuilder> = ObservableField()
    val tvRightRearTem: ObservableField<String> = ObservableField("")
    val tvRightRearMac: ObservableField<String> = ObservableField("")
    val tvRightRearMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivRightRearView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivRightRearBG: ObservableField<Int> = ObservableField(R.mipmap.ico_right_rear_yes)
    val viewRightRearBG: ObservableField<Int> = ObservableField(R.drawable.sp_left_wheel_yes_bg)
    val ivRightRearBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes)
    val ivRightRearBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvRightRearBarColor: ObservableField<Int> = ObservableField()
    val tvRightRearTemColor: ObservableField<Int> = ObservableField()
    val tvRightRearBattery: ObservableField<String> = ObservableField("")
    val tvRightRearBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)

    val tvLeftRearTwoBar: ObservableField<SpannableStringBuilder> = ObservableField()
    val tvLeftRearTwoTem: ObservableField<String> = ObservableField("")
    val tvLeftRearTwoMac: ObservableField<String> = ObservableField("")
    val tvLeftRearTwoMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivLeftRearTwoView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivLeftRearTwoBG: ObservableField<Int> = ObservableField(R.mipmap.ico_left_rear_two_yes)
    val viewLeftRearTwoBG: ObservableField<Int> = ObservableField(R.drawable.sp_left_wheel_yes_bg)
    val ivLeftRearTwoBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes)
    val ivLeftRearTwoBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvLeftRearTwoBarColor: ObservableField<Int> = ObservableField()
    val tvLeftRearTwoTemColor: ObservableField<Int> = ObservableField()
    val tvLeftRearTwoBattery: ObservableField<String> = ObservableField("")
    val tvLeftRearTwoBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)

    val tvRightRearTwoBar: ObservableField<SpannableStringBuilder> = ObservableField()
    val tvRightRearTwoTem: ObservableField<String> = ObservableField("")
    val tvRightRearTwoMac: ObservableField<String> = ObservableField("")
    val tvRightRearTwoMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivRightRearTwoView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivRightRearTwoBG: ObservableField<Int> = ObservableField(R.mipmap.ico_right_rear_two_yes)
    val viewRightRearTwoBG: ObservableField<Int> = ObservableField(R.drawable.sp_left_wheel_yes_bg)
    val ivRightRearTwoBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes)
    val ivRightRearTwoBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvRightRearTwoBarColor: ObservableField<Int> = ObservableField()
    val tvRightRearTwoTemColor: ObservableField<Int> = ObservableField()
    val tvRightRearTwoBattery: ObservableField<String> = ObservableField("")
    val tvRightRearTwoBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)

    //初始化信息
    fun initData() {
        // Units are read first because the threshold defaults below depend on them; "bar" and "℃"
        // are the fallbacks when nothing is saved.
        Constant.barUnit = BaseApp.mSPUtil!!.getString("TIRE_PRESSURE_UNIT", "bar")
        Constant.temUnit = BaseApp.mSPUtil!!.getString("FETAL_TEMPERATURE_UNIT", "℃")

        // Defaults follow the unit, 4.0 and 1.6 for bar or 58.0 and 23.2 otherwise. A saved value
        // wins either way and is stored under the same key for both units, so it must already be
        // in the saved unit, as resetTirePressure saves it.
        if (Constant.barUnit == "bar") {
            Constant.highPressure = BaseApp.mSPUtil!!.getString("HIGH_PRESSURE", "4.0")
            Constant.lowPressure = BaseApp.mSPUtil!!.getString("LOW_PRESSURE", "1.6")
        } else {
            Constant.highPressure = BaseApp.mSPUtil!!.getString("HIGH_PRESSURE", "58.0")
            Constant.lowPressure = BaseApp.mSPUtil!!.getString("LOW_PRESSURE", "23.2")
        }
        // The overheating threshold defaults to 70 for ℃ or 158 for ℉, the same limit in each
        // scale (70 × 1.8 + 32 = 158).
        if (Constant.temUnit == "℃") {
            Constant.fetalTemperature = BaseApp.mSPUtil!!.getString("FETAL_TEMPERATURE", "70")
        } else {
            Constant.fetalTemperature = BaseApp.mSPUtil!!.getString("FETAL_TEMPERATURE", "158")
        }
        // All twelve pressure and temperature texts start white; setTpmsData turns them red on an
        // alarm.
        tvLeftFrontBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvLeftFrontTemColor.set(ContextCompat.getColor(context, R.color.color_white))

        tvRightFrontBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvRightFrontTemColor.set(ContextCompat.getColor(context, R.color.color_white))

        tvLeftRearBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvLeftRearTemColor.set(ContextCompat.getColor(context, R.color.color_white))

        tvRightRearBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvRightRearTemColor.set(ContextCompat.getColor(context, R.color.color_white))

        tvLeftRearTwoBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvLeftRearTwoTemColor.set(ContextCompat.getColor(context, R.color.color_white))

        tvRightRearTwoBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvRightRearTwoTemColor.set(ContextCompat.getColor(context, R.color.color_white))

        // When mSPUtil is null the data is null, and Gson returns null for null input, so the else
        // branch builds six placeholder slots instead.
        val data: String? = BaseApp.mSPUtil?.getString("TirePressureTruck", "")
        val bean = Gson().fromJson(data, TPMSBroadcastData::class.java)
        if (bean?.getmList() != null) {
            tpmsBean = bean
            // addAll appends, so this expects tpmsList to be empty, as it is on the first call.
            tpmsList.addAll(bean.getmList())
            // Both resets run with the current units and isInit true, so only slot texts that
            // still carry the other unit symbol are converted, thresholds stay as loaded, the
            // values are saved again and nothing is rendered or sent. setTirePressureData then
            // renders every slot once.
            resetTirePressure(Constant.barUnit, true)
            resetTireTem(Constant.temUnit, true)
            setTirePressureData(tpmsList)
            // needsBinding stays true only when every saved slot has an empty address.
            for (i in tpmsList.indices) {
                if (TextUtils.isEmpty(tpmsList[i].getAddress())) {
                    continue
                } else {
                    needsBinding = false
                    break
                }
            }
        } else {
            initTirePressureData()
        }
        // 0 shows the sensor addresses; any other saved value hides them.
        val showMac = BaseApp.mSPUtil!!.getInt("showMac", 0)
        showMacMsg(showMac)
    }

    private var isServiceBound = false

    /**
     * The result of bindService is kept so that onCleared calls unbindService only when binding
     * was accepted.
     */
    fun initBleService() {
        val gattServiceIntent = Intent(context, BluetoothScanService::class.java)
        isServiceBound = context.bindService(gattServiceIntent, mServiceConnection, Service.BIND_AUTO_CREATE)
    }

    // 构架监管服务类
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mBluetoothLeService = (service as BluetoothScanService.LocalBinder).getService()
            // If the service cannot initialize, a toast is shown and finish() is called, so later
            // calls on the service are not reached from this screen.
            if (!mBluetoothLeService.initialize()) {
                toastShow("无法初始化蓝牙，请重试!")
                finish()
            }
        }

        // Android calls this only when the service's process is lost unexpectedly, not after
        // unbindService.
        override fun onServiceDisconnected(name: ComponentName) {
            mBluetoothLeService.disconnect()
        }
    }

    //设置显示数据
    private fun setTirePressureData(tireData: ArrayList<TPMS>) {
        for (tpms in tireData) {
            setTpmsData(tpms)
        }
    }

    //设置显示数据
    fun setTirePressureData() {
        for (i in 0 until tpmsList.size) {
            if (Constant.barUnit == "bar") {
                val isUnbound: Boolean = TextUtils.isEmpty(tpmsList[i].getAddress()) || tpmsList[i].getAddress() == getString(R.string.textLongPressBind)
                val kpa = tpmsList[i].getmKPA().replace("bar", "").toDouble()
                if (!isUnbound) {
                    // Here a value equal to either threshold raises the alarm: at or above high
                    // gives 2 and at or below low gives 1, so with thresholds 4.0 and 1.6 a
                    // reading of 1.6 gives 1. calculateBarTwo compares the low threshold strictly
                    // instead.
                    tpmsList[i].setIsKpa(
                        if (kpa >= Constant.highPressure.toDouble()) {
                            2
                        } else if (kpa <= Constant.lowPressure.toDouble()) {
                            1
                        } else {
                            0
                        }
                    )
                    setTpmsData(tpmsList[i])
                }
            } else {
                val isUnbound: Boolean = TextUtils.isEmpty(tpmsList[i].getAddress()) || tpmsList[i].getAddress() == getString(R.string.textLongPressBind)
                val kpa = tpmsList[i].getmKPA().replace("psi", "").toDouble()
                if (!isUnbound) {
                    tpmsList[i].setIsKpa(
                        if (kpa >= Constant.highPressure.toDouble()) {
                            2
                        } else if (kpa <= Constant.lowPressure.toDouble()) {
                            1
                        } else {
                            0
                        }
                    )
                    setTpmsData(tpmsList[i])
                }
            }
        }
    }

    //设置显示数据
    private fun setTpmsData(bean: TPMS) {
        // Routes the reading to the observables of its slot. For each position it sets pressure,
        // temperature, address and battery text, then the alarm look. State 0 restores the normal
        // icon and white text and sets an empty alarm message and sound index 0. States 1 and 2
        // set red text, the alarm icon, the message textTyre plus the position number, and sound
        // index 11; getWarningMsg and getAlarmSound read these later.
        when (bean.getPOS()) {
            0 -> {
                // kpa.length - 3 is where the three-letter unit starts: for "2.3\nbar", 7 - 3
                // gives 4, the index of "b".
                val kpa = bean.getmKPA()
                tvLeftFrontBar.set(
                    AppTools.getSbStyle(
                        context, kpa, kpa.length - 3, 0, R.color.color_808183, 11
                    )
                )
                tvLeftFrontTem.set(bean.getmTemp())
                // A null address falls back to the long-press-bind text before
                // DecimalUtils.interceptMsg is applied.
                tvLeftFrontMac.set(DecimalUtils.interceptMsg(bean.getAddress() ?: getString(R.string.textLongPressBind)))
                tvLeftFrontBattery.set(setVoltageMsg(bean.getVoltage()))
                // Values of getIsKpa other than 0, 1 and 2 change neither the icon nor the text
                // color.
                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivLeftFrontBG.set(R.mipmap.ico_left_yes)
                        tvLeftFrontBarColor.set(ContextCompat.getColor(context, R.color.color_white))
                    }
                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.textTyre) + bean.getPOS())
                        bean.setSoundIndex(11)
                        ivLeftFrontBG.set(R.mipmap.ico_left_no)
                        tvLeftFrontBarColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                    }
                }
                // isTem was decided in calculateTem against the temperature threshold.
                if (bean.isTem()) {
                    tvLeftFrontTemColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                } else {
                    tvLeftFrontTemColor.set(ContextCompat.getColor(context, R.color.color_white))
                }
                // For exactly 25.5 or 0.0 the VBAT flag decides: 1 shows the low-battery icon, any
                // other value shows the normal icon and normal text. Otherwise the voltage
                // decides, and more than 2.5 counts as normal, so 2.5 shows the low icon and 2.6
                // the normal one.
                if (bean.getVoltage() == 25.5 || bean.getVoltage() == 0.0) {
                    if (bean.getVBAT() == 1) {
                        ivLeftFrontBattery.set(R.mipmap.ico_battery_no)
                        // The battery icon and text are shown on every branch.
                        ivLeftFrontBatteryView.set(View.VISIBLE)
                        tvLeftFrontBatteryView.set(View.VISIBLE)
                    } else {
                        ivLeftFrontBatteryView.set(View.VISIBLE)
                        tvLeftFrontBatteryView.set(View.VISIBLE)
                        ivLeftFrontBattery.set(R.mipmap.ico_battery_yes)
                        tvLeftFrontBattery.set(getString(R.string.textCoulombNormal))
                    }
                } else {
                    ivLeftFrontBatteryView.set(View.VISIBLE)
                    tvLeftFrontBatteryView.set(View.VISIBLE)
                    if (bean.getVoltage() > 2.5) {
                        ivLeftFrontBattery.set(R.mipmap.ico_battery_yes)
                    } else {
                        ivLeftFrontBattery.set(R.mipmap.ico_battery_no)
                    }
                }
            }
            // Same steps as slot 0, writing to the right front observables.
            1 -> {
                val kpa = bean.getmKPA()
                tvRightFrontBar.set(
                    AppTools.getSbStyle(
                        context, kpa, kpa.length - 3, 0, R.color.color_808183, 11
                    )
                )

                tvRightFrontTem.set(bean.getmTemp())
                tvRightFrontMac.set(DecimalUtils.interceptMsg(bean.getAddress() ?: getString(R.string.textLongPressBind)))
                tvRightFrontBattery.set(setVoltageMsg(bean.getVoltage()))

                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivRightFrontBG.set(R.mipmap.ico_right_yes)
                        tvRightFrontBarColor.set(ContextCompat.getColor(context, R.color.color_white))
                    }
                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.textTyre) + bean.getPOS())
                        bean.setSoundIndex(11)
                        ivRightFrontBG.set(R.mipmap.ico_right_no)
                        tvRightFrontBarColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                    }
                }
                if (bean.isTem()) {
                    tvRightFrontTemColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                } else {
                    tvRightFrontTemColor.set(ContextCompat.getColor(context, R.color.color_white))
                }
                if (bean.getVoltage() == 25.5 || bean.getVoltage() == 0.0) {
                    if (bean.getVBAT() == 1) {
                        ivRightFrontBattery.set(R.mipmap.ico_battery_no)
                        ivRightFrontBatteryView.set(View.VISIBLE)
                        tvRightFrontBatteryView.set(View.VISIBLE)
                    } else {
                        ivRightFrontBatteryView.set(View.VISIBLE)
                        tvRightFrontBatteryView.set(View.VISIBLE)
                        ivRightFrontBattery.set(R.mipmap.ico_battery_yes)
                        tvRightFrontBattery.set(getString(R.string.textCoulombNormal))
                    }
                } else {
                    ivRightFrontBatteryView.set(View.VISIBLE)
                    tvRightFrontBatteryView.set(View.VISIBLE)
                    if (bean.getVoltage() > 2.5) {
                        ivRightFrontBattery.set(R.mipmap.ico_battery_yes)
                    } else {
                        ivRightFrontBattery.set(R.mipmap.ico_battery_no)
                    }
                }
            }
            // Rear slots 2 to 5 also switch their viewBG drawable between the yes and no
            // backgrounds.
            2 -> {
                val kpa = bean.getmKPA()
                tvLeftRearBar.set(
                    AppTools.getSbStyle(
                        context, kpa, kpa.length - 3, 0, R.color.color_808183, 11
                    )
                )
                tvLeftRearTem.set(bean.getmTemp())
                tvLeftRearMac.set(DecimalUtils.interceptMsg(bean.getAddress() ?: getString(R.string.textLongPressBind)))
                tvLeftRearBattery.set(setVoltageMsg(bean.getVoltage()))

                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivLeftRearBG.set(R.mipmap.ico_left_rear_yes)
                        viewLeftRearBG.set(R.drawable.sp_left_wheel_yes_bg)
                        tvLeftRearBarColor.set(ContextCompat.getColor(context, R.color.color_white))
                    }
                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.textTyre) + bean.getPOS())
                        bean.setSoundIndex(11)
                        ivLeftRearBG.set(R.mipmap.ico_left_rear_no)
                        viewLeftRearBG.set(R.drawable.sp_left_wheel_no_bg)
                        tvLeftRearBarColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                    }
                }
                if (bean.isTem()) {
                    tvLeftRearTemColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                } else {
                    tvLeftRearTemColor.set(ContextCompat.getColor(context, R.color.color_white))
                }
                if (bean.getVoltage() == 25.5 || bean.getVoltage() == 0.0) {
                    if (bean.getVBAT() == 1) {
                        ivLeftRearBattery.set(R.mipmap.ico_battery_no)
                        ivLeftRearBatteryView.set(View.VISIBLE)
                        tvLeftRearBatteryView.set(View.VISIBLE)
                    } else {
                        ivLeftRearBatteryView.set(View.VISIBLE)
                        tvLeftRearBatteryView.set(View.VISIBLE)
                        ivLeftRearBattery.set(R.mipmap.ico_battery_yes)
                        tvLeftRearBattery.set(getString(R.string.textCoulombNormal))
                    }
                } else {
                    ivLeftRearBatteryView.set(View.VISIBLE)
                    tvLeftRearBatteryView.set(View.VISIBLE)
                    if (bean.getVoltage() > 2.5) {
                        ivLeftRearBattery.set(R.mipmap.ico_battery_yes)
                    } else {
                        ivLeftRearBattery.set(R.mipmap.ico_battery_no)
                    }
                }
            }
            3 -> {
                val kpa = bean.getmKPA()
                tvRightRearBar.set(
                    AppTools.getSbStyle(
                        context, kpa, kpa.length - 3, 0, R.color.color_808183, 11
                    )
                )
                tvRightRearTem.set(bean.getmTemp())
                tvRightRearMac.set(DecimalUtils.interceptMsg(bean.getAddress() ?: getString(R.string.textLongPressBind)))
                tvRightRearBattery.set(setVoltageMsg(bean.getVoltage()))
                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivRightRearBG.set(R.mipmap.ico_right_rear_yes)
                        viewRightRearBG.set(R.drawable.sp_left_wheel_yes_bg)
                        tvRightRearBarColor.set(ContextCompat.getColor(context, R.color.color_white))
                    }
                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.textTyre) + bean.getPOS())
                        bean.setSoundIndex(11)
                        ivRightRearBG.set(R.mipmap.ico_right_rear_no)
                        viewRightRearBG.set(R.drawable.sp_left_wheel_no_bg)
                        tvRightRearBarColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                    }
                }
                if (bean.isTem()) {
                    tvRightRearTemColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                } else {
                    tvRightRearTemColor.set(ContextCompat.getColor(context, R.color.color_white))
                }
                if (bean.getVoltage() == 25.5 || bean.getVoltage() == 0.0) {
                    if (bean.getVBAT() == 1) {
                        ivRightRearBattery.set(R.mipmap.ico_battery_no)
                        ivRightRearBatteryView.set(View.VISIBLE)
                        tvRightRearBatteryView.set(View.VISIBLE)
                    } else {
                        ivRightRearBatteryView.set(View.VISIBLE)
                        tvRightRearBatteryView.set(View.VISIBLE)
                        ivRightRearBattery.set(R.mipmap.ico_battery_yes)
                        tvRightRearBattery.set(getString(R.string.textCoulombNormal))
                    }
                } else {
                    ivRightRearBatteryView.set(View.VISIBLE)
                    tvRightRearBatteryView.set(View.VISIBLE)
                    if (bean.getVoltage() > 2.5) {
                        ivRightRearBattery.set(R.mipmap.ico_battery_yes)
                    } else {
                        ivRightRearBattery.set(R.mipmap.ico_battery_no)
                    }
                }
            }
            4 -> {
                val kpa = bean.getmKPA()
                tvLeftRearTwoBar.set(
                    AppTools.getSbStyle(
                        context, kpa, kpa.length - 3, 0, R.color.color_808183, 11
                    )
                )

                tvLeftRearTwoTem.set(bean.getmTemp())
                tvLeftRearTwoMac.set(DecimalUtils.interceptMsg(bean.getAddress() ?: getString(R.string.textLongPressBind)))
                tvLeftRearTwoBattery.set(setVoltageMsg(bean.getVoltage()))

                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivLeftRearTwoBG.set(R.mipmap.ico_left_rear_two_yes)
                        viewLeftRearTwoBG.set(R.drawable.sp_left_wheel_yes_bg)
                        tvLeftRearTwoBarColor.set(ContextCompat.getColor(context, R.color.color_white))
                    }
                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.textTyre) + bean.getPOS())
                        bean.setSoundIndex(11)
                        ivLeftRearTwoBG.set(R.mipmap.ico_left_rear_two_no)
                        viewLeftRearTwoBG.set(R.drawable.sp_left_wheel_no_bg)
                        tvLeftRearTwoBarColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                    }
                }

                if (bean.isTem()) {
                    tvLeftRearTwoTemColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                } else {
                    tvLeftRearTwoTemColor.set(ContextCompat.getColor(context, R.color.color_white))
                }

                if (bean.getVoltage() == 25.5 || bean.getVoltage() == 0.0) {
                    if (bean.getVBAT() == 1) {
                        ivLeftRearTwoBattery.set(R.mipmap.ico_battery_no)
                        ivLeftRearTwoBatteryView.set(View.VISIBLE)
                        tvLeftRearTwoBatteryView.set(View.VISIBLE)
                    } else {
                        ivLeftRearTwoBatteryView.set(View.VISIBLE)
                        tvLeftRearTwoBatteryView.set(View.VISIBLE)
                        ivLeftRearTwoBattery.set(R.mipmap.ico_battery_yes)
                        tvLeftRearTwoBattery.set(getString(R.string.textCoulombNormal))
                    }
                } else {
                    ivLeftRearTwoBatteryView.set(View.VISIBLE)
                    tvLeftRearTwoBatteryView.set(View.VISIBLE)
                    if (bean.getVoltage() > 2.5) {
                        ivLeftRearTwoBattery.set(R.mipmap.ico_battery_yes)
                    } else {
                        ivLeftRearTwoBattery.set(R.mipmap.ico_battery_no)
                    }
                }
            }
            5 -> {
                val kpa = bean.getmKPA()
                tvRightRearTwoBar.set(
                    AppTools.getSbStyle(
                        context, kpa, kpa.length - 3, 0, R.color.color_808183, 11
                    )
                )
                tvRightRearTwoTem.set(bean.getmTemp())
                tvRightRearTwoMac.set(DecimalUtils.interceptMsg(bean.getAddress() ?: getString(R.string.textLongPressBind)))
                tvRightRearTwoBattery.set(setVoltageMsg(bean.getVoltage()))
                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivRightRearTwoBG.set(R.mipmap.ico_right_rear_two_yes)
                        viewRightRearTwoBG.set(R.drawable.sp_left_wheel_yes_bg)
                        tvRightRearTwoBarColor.set(ContextCompat.getColor(context, R.color.color_white))
                    }
                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.textTyre) + bean.getPOS())
                        bean.setSoundIndex(11)
                        ivRightRearTwoBG.set(R.mipmap.ico_right_rear_two_no)
                        viewRightRearTwoBG.set(R.drawable.sp_left_wheel_no_bg)
                        tvRightRearTwoBarColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                    }
                }
                if (bean.isTem()) {
                    tvRightRearTwoTemColor.set(ContextCompat.getColor(context, R.color.color_F23E3E))
                } else {
                    tvRightRearTwoTemColor.set(ContextCompat.getColor(context, R.color.color_white))
                }
                if (bean.getVoltage() == 25.5 || bean.getVoltage() == 0.0) {
                    if (bean.getVBAT() == 1) {
                        ivRightRearTwoBattery.set(R.mipmap.ico_battery_no)
                        ivRightRearTwoBatteryView.set(View.VISIBLE)
                        tvRightRearTwoBatteryView.set(View.VISIBLE)
                    } else {
                        ivRightRearTwoBatteryView.set(View.VISIBLE)
                        tvRightRearTwoBatteryView.set(View.VISIBLE)
                        ivRightRearTwoBattery.set(R.mipmap.ico_battery_yes)
                        tvRightRearTwoBattery.set(getString(R.string.textCoulombNormal))
                    }
                } else {
                    ivRightRearTwoBatteryView.set(View.VISIBLE)
                    tvRightRearTwoBatteryView.set(View.VISIBLE)
                    if (bean.getVoltage() > 2.5) {
                        ivRightRearTwoBattery.set(R.mipmap.ico_battery_yes)
                    } else {
                        ivRightRearTwoBattery.set(R.mipmap.ico_battery_no)
                    }
                }
            }
        }
        // Stores the entry as the slot's current state. POS must be a valid index of tpmsList,
        // otherwise this throws IndexOutOfBoundsException.
        tpmsList[bean.getPOS()] = bean
    }

    /**
     * Resets tpmsList to six placeholder slots whose index equals their position 0 to 5, with zero
     * pressure in the current unit, 0℃ and an empty address, then renders them.
     */
    fun initTirePressureData() {
        tpmsList.clear()
        for (i in 0..5) {
            tpmsList.add(TPMS(0, "0\n" + Constant.barUnit, "0℃", 0, i, 0.0, 0, "", 0,false))
        }
        setTirePressureData(tpmsList)
    }

    /**
     * Builds the same placeholder for one position; the unbind confirmation uses it to clear a
     * slot.
     */
    private fun emptyBinding(i: Int): TPMS {
        return TPMS(0, "0\n" + Constant.barUnit, "0℃", 0, i, 0.0, 0, "", 0,false)
    }

    //处理广播数据
    fun handleBroadcastData(address: String, data: ByteArray, deviceType: Int) {
        // Any exception, for example an index past the end of a short packet, is caught and
        // printed, and the packet is dropped.
        try {
            // Byte 4 holds the name length and the name starts at byte 6, so each later field sits
            // at offset = length + 5 plus a fixed step. With length 4 the offset is 9: MAC bytes
            // 11 to 16, checksum byte 18, pack bytes 19 to 24, VBAT byte 12, voltage byte 13,
            // temperature byte 14, pressure bytes 15 and 16, battery byte 27.
            val length = data[4].toInt()
            val nameBytes = ByteArray(length)
            val macData = ByteArray(6)
            val pack = ByteArray(6)
            // 名称之后各字段的起始位置
            val offset = length + 5
            System.arraycopy(data, offset + 2, macData, 0, 6)
            val crc = CYUtils.transformationInt(data[offset + 9])
            val checkInt = CYUtils.calculateChecksum(macData)
            System.arraycopy(data, offset + 10, pack, 0, 6)
            val packString = CYUtils.Bytes2HexString(pack)

            // The battery value is read before the checksum test but reaches the activity only
            // after the test passes.
            val bat = CYUtils.transformationInt(data[offset + 18])
            LogUtil.e("CRC：${checkInt} === ${crc} === ${address} = ${CYUtils.Bytes2HexString(data)}")
            // A packet whose checksum byte differs from CYUtils.calculateChecksum over the six MAC
            // bytes is dropped before any state changes.
            if (checkInt != crc) {
                return
            }
            System.arraycopy(data, 6, nameBytes, 0, length)
            val voltage = data[offset + 4].toInt()
            val temperature = data[offset + 5].toInt()
            // The two pressure bytes are padded to four for CYUtils.byteArrayToInt. Raw values
            // below 101 are raised to 101 and then 101 is subtracted, so the result is never
            // negative: a raw 331 gives 230, which calculateBarTwo writes as 2.3.
            var kpaData = CYUtils.byteArrayToInt(byteArrayOf(0, 0, data[offset + 6], data[offset + 7]))
            if (kpaData < 101) {
                kpaData = 101
            }
            kpaData -= 101

            val tm = TPMS()
            tm.setVBAT(CYUtils.byteToIntTwo(data[offset + 3]))
            tm.setVoltage(voltage.toDouble() / 10)
            tm.setRSSI(0)
            calculateBarTwo(kpaData, tm)
            calculateTem(temperature, tm)
            tm.setID(1)
            // The address used for matching is the hex text of the six pack bytes; the address
            // parameter is only logged.
            tm.setAddress(packString)

            (context as TruckActivity).setBatteryPack(deviceType, bat)

            // By now the activity already has the battery value; the reading is then dropped if
            // the pressure is above 20.00, that is kpaData over 2000.
            val kpaV = kpaData.toDouble() / 100

            if (kpaV > 20 || kpaV < 0) {
                return
            }

            LogUtil.e(
                "${String(nameBytes)}: voltage:" + voltage + "tem:" + temperature + "kpaData:" + kpaData + "==bar "
                        + tm.getmKPA().replace("\n", "")
            )

            // setBroadcastData finds the slot for this hex address or binds it; the activity is
            // then told to refresh.
            val mac = tm.getAddress()
            setBroadcastData(mac, tm)
            (context as TruckActivity).dataUpdateMsg()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //计算压力单位
    private fun calculateBar(kpa: Int, tm: TPMS) {
        // Rounds kpa to whole tens and scales the result by 0.01: 234 gives 23.0 and then 23.0 ×
        // 0.1, about 2.3, which DecimalUtils formats before the unit text is added. It does not
        // set the alarm state.
        try {
            val kpaTemp = (0.1 * kpa).roundToInt().toDouble()
            val temp = kpaTemp * 0.1
            if (Constant.barUnit == "bar") {
                tm.setmKPA(String.format("%s\nbar", DecimalUtils.doubleTransString(temp)))
            } else {
                tm.setmKPA(String.format("%s\npsi", DecimalUtils.doubleTransStringTwo(temp)))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun calculateBarTwo(kpa: Int, tm: TPMS) {
        // Divides by 100, so 230 becomes 2.3, and writes the text with a newline and the current
        // unit. The alarm state compares against the thresholds in that same unit: at or above
        // high gives 2, strictly below low gives 1, otherwise 0, so a value equal to the low
        // threshold counts as normal here. The psi branch compares the converted text, not the bar
        // figure.
        try {
            val temp = kpa / 100.0
            if (Constant.barUnit == "bar") {
                val kpaTemp = DecimalUtils.stringTransDouble(temp)
                tm.setmKPA(String.format("%s\nbar", kpaTemp.toString()))
                tm.setIsKpa(
                    if (kpaTemp >= Constant.highPressure.toDouble()) {
                        2
                    } else if (kpaTemp < Constant.lowPressure.toDouble()) {
                        1
                    } else {
                        0
                    }
                )
            } else {
                val kpaTemp = DecimalUtils.doubleTransStringTwo(temp)
                tm.setmKPA(String.format("%s\npsi", kpaTemp))
                tm.setIsKpa(
                    if (kpaTemp.toDouble() >= Constant.highPressure.toDouble()) {
                        2
                    } else if (kpaTemp.toDouble() < Constant.lowPressure.toDouble()) {
                        1
                    } else {
                        0
                    }
                )
            }
        } catch (e: Exception) {
            // If a threshold fails to parse, the pressure text is already set but the alarm state
            // stays unchanged.
            e.printStackTrace()
        }
    }

    /**
     * 设置电压信息
     */
    private fun setVoltageMsg(voltage: Double): String {
        // Exactly 2.5 and anything below it count as low.
        return if (voltage > 2.5) {
            getString(R.string.textCoulombNormal)
        } else {
            getString(R.string.textLowCoulomb)
        }
    }

    //计算温度
    private fun calculateTem(tem: Int, tn: TPMS) {
        // In ℃ the reading alarms when above the threshold truncated to an integer: with "70.5"
        // the limit is 70, so 71 alarms. In ℉ the converted value is compared: 70 becomes 158.0,
        // which does not exceed 158, while 71 becomes 159.8 and alarms.
        try {
            if (Constant.temUnit == "℃") {
                tn.setTem(tem > Constant.fetalTemperature.toDouble().toInt())
                tn.setmTemp(String.format("%d℃", tem))
            } else {
                tn.setTem(32 + tem * 1.8 > Constant.fetalTemperature.toDouble())
                val temper = 32.0 + tem.toDouble() * 1.8
                tn.setmTemp(String.format("%.1f℉", temper))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //追加广播数据
    private fun setBroadcastData(bleMac: String, tm: TPMS) {
        // Walks the slots in order. A slot whose address equals bleMac gets the reading under its
        // own position; it is rendered, and the list and the time of the last update are saved.
        // Otherwise, during binding, the first slot with an empty address decides whether the
        // unknown sensor can be bound.
        for (i in 0 until tpmsList.size) {
            if (tpmsList[i].getAddress() == bleMac) {
                tm.setPOS(tpmsList[i].getPOS())
                setTpmsData(tm)
                tpmsBean.setmList(ArrayList(tpmsList))
                BaseApp.mSPUtil!!.putString("TirePressureTruck", Gson().toJson(tpmsBean))
                val time = AppTools.getCurrentTime("yyyy-MM-dd HH:mm")
                BaseApp.mSPUtil!!.putString("LastTimeTimeTruck", time)
                break
            }

            // Only an empty address counts as free here; a slot holding the long-press-bind text
            // does not take this branch.
            if (TextUtils.isEmpty(tpmsList[i].getAddress())) {
                if (isBinding) {
                    var isSame = false
                    // Slots before i were already compared in the outer loop, so checking from i +
                    // 1 is enough to know the sensor is bound nowhere else.
                    for (j in i + 1 until tpmsList.size) {
                        if (tpmsList[j].getAddress() == bleMac) {
                            isSame = true
                            break
                        } else {
                            continue
                        }
                    }
                    if (!isSame) {
                        // The sensor goes to bindingPos, the slot the user chose, not necessarily
                        // slot i; clearing isBinding makes the flicker loop stop and close the
                        // popup on its next tick.
                        tm.setPOS(bindingPos)
                        setTpmsData(tm)
                        bindingPos = -1
                        isBinding = false
                        tpmsBean.setmList(ArrayList(tpmsList))
                        BaseApp.mSPUtil!!.putString("TirePressureTruck", Gson().toJson(tpmsBean))
                        val time = AppTools.getCurrentTime("yyyy-MM-dd HH:mm")
                        BaseApp.mSPUtil!!.putString("LastTimeTimeTruck", time)
                        (context as TruckActivity).showTyreView(tm.getPOS())
                        break
                    }
                }
            }
        }
    }

    //发送压力单位
    private fun sendTirePressureUnit() {
        // Each unit is encoded as 0 for bar or ℃ and 1 for anything else; CMDUtils builds the
        // command and the service sends it. Nothing is sent while isBleConnect is false.
        if (isBleConnect) {
            val barState: Int = if (Constant.barUnit == "bar") {
                0
            } else {
                1
            }
            val tempState: Int = if (Constant.temUnit == "℃") {
                0
            } else {
                1
            }
            val cmd: ByteArray = CMDUtils.sendTirePressureUnit(barState, tempState)
            mBluetoothLeService.sendCmd(cmd)
        }
    }

    //获取胎压信息  温度 胎压值
    fun getTirePressurePos(): ArrayList<TpsPosBean> {
        val pos = ArrayList<TpsPosBean>()
        // Builds one entry per bound slot, with values in ℃ and in hundredths of a bar, both
        // rounded: "2.3\nbar" gives 230 and "78.8℉" gives 26.
        for (i in 0 until tpmsList.size) {
            if (!TextUtils.isEmpty(tpmsList[i].getAddress())) {
                // Any "SN:" prefix and all colons are removed so that only hex digits reach
                // CYUtils.hexStringToBytes.
                val rawAddress = tpmsList[i].getAddress().replace("SN:", "").replace(":", "")

                val temp = if (Constant.temUnit == "℃") {
                    tpmsList[i].getmTemp().replace("℃", "").toDouble()
                } else {
                    ((tpmsList[i].getmTemp().replace("℉", "").toDouble() - 32) / 1.8).roundToInt()
                }
                val t = temp.toInt()


                // A psi value goes through DecimalUtils.stringTransDoubleTwo, the same call
                // resetTirePressure uses to turn psi text into bar.
                val kpa = if (Constant.barUnit == "bar") {
                    tpmsList[i].getmKPA().replace("bar", "").toDouble()
                } else {
                    DecimalUtils.stringTransDoubleTwo(tpmsList[i].getmKPA().replace("psi", "").toDouble())
                }
                // Rounded, so 2.3 gives 230 although 2.3 * 100 is 229.99999999999997.
                val k = (kpa * 100).roundToInt()

                LogUtil.e("温度：$t == 胎压：$k")

                pos.add(
                    TpsPosBean(
                        CYUtils.hexStringToBytes(rawAddress), tpmsList[i].getPOS().toByte(), t, k
                    )
                )
            }
        }
        return pos
    }

    //绑定和解除绑定
    fun bindingAndUnbind(position: Int, macMsg: String) {
        // bindingPos is set in both cases. An empty address or the long-press-bind text means the
        // slot is free, so binding starts; otherwise the user is asked to confirm unbinding.
        bindingPos = position
        isBinding = TextUtils.isEmpty(macMsg) || macMsg == getString(R.string.textLongPressBind)
        if (isBinding) {
            showBindThePopUpBox()
            starFlickerThread()
        } else {
            showDialogSecondaryConfirmation(position)
        }
        (context as TruckActivity).showTyreView()
    }

    //显示绑定弹框
    private fun showBindThePopUpBox() {
        // Built once; its dismiss listener clears isBinding, which the flicker loop notices within
        // 100 ms and then stops.
        if (bindThePopUpBox == null) {
            bindThePopUpBox = BindThePopUpBox(context)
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

    //解绑确认弹框
    private fun showDialogSecondaryConfirmation(position: Int) {
        if (dialogSecondaryConfirmation == null) {
            dialogSecondaryConfirmation = DialogSecondaryConfirmation(
                context
            )
        }
        // The listener is replaced on every call so the callback clears the position passed this
        // time, not one from an earlier call. The callback writes a placeholder into the slot,
        // renders it, saves the list and dismisses the dialog.
        dialogSecondaryConfirmation!!.setDialogDismissListener(object : DialogDismissListener {
            override fun dialogDismissCallback() {
                tpmsList[position] = emptyBinding(position)
                setTpmsData(tpmsList[position])
                tpmsBean.setmList(ArrayList(tpmsList))
                BaseApp.mSPUtil!!.putString("TirePressureTruck", Gson().toJson(tpmsBean))
                dialogSecondaryConfirmation!!.dismiss()
            }
        })
        if (!dialogSecondaryConfirmation!!.isShowing) {
            dialogSecondaryConfirmation?.show()
        }
    }

    //是否报警 提取胎压警告信息
    fun getWarningMsg() {
        val warningMsg = StringBuffer()
        // Joins the alarm texts of slots with a non-zero alarm state, using "-". A dash left after
        // the last alarming slot is dropped before textAbnormal is appended.
        for (i in 0 until tpmsList.size) {
            if (tpmsList[i].getIsKpa() != 0) {
                if (tpmsList.size - 1 == i) {
                    warningMsg.append(tpmsList[i].getPakMsg())
                } else {
                    warningMsg.append(tpmsList[i].getPakMsg() + "-")
                }
            }
        }
        if (warningMsg.endsWith("-")) warningMsg.setLength(warningMsg.length - 1)
        // A length over 1 means at least one alarm text was collected, so the abnormal suffix is
        // added.
        if (warningMsg.toString().length > 1) {
            warningMsg.append(getString(R.string.textAbnormal))
            // Only a changed text re-notifies and replays the sound.
            if (lastTimeAlert != warningMsg.toString()) {
                lastTimeAlert = warningMsg.toString()
                showNotification(lastTimeAlert)
                // The sound starts one second later on the main thread, after the queue is cleared
                // and the current sound stopped, so only the newest alert plays.
                RxScheduler.scheduleMain({
                    TipMediaPlayer.instance.clearSoundList()
                    TipMediaPlayer.instance.stopPlay()
                    getAlarmSound()
                }, 1000)
            }
            lastTimeAlert = warningMsg.toString()
        } else {
            // With no alarm left, the notification is cancelled only if one was posted, and
            // lastTimeAlert is cleared so the same alert text notifies again when it returns.
            if (noticeManager != null) {
                lastTimeAlert = ""
                noticeManager?.cancel(Constant.ALERT_NOTICE_ID)
                noticeManager = null
            }
        }
    }

    //重新计算胎压
    fun resetTirePressure(msg: String, isInit: Boolean) {
        // msg is the target unit and Constant.barUnit the current one. A slot converts when the
        // units differ or when its text still carries the other unit. Bar to psi goes through
        // DecimalUtils.doubleTransStringTwo and psi to bar through stringTransDoubleTwo.
        for (i in 0 until tpmsList.size) {
            if (msg == "bar") {
                if (Constant.barUnit != "bar") {
                    val kpa = tpmsList[i].getmKPA().replace("psi", "")
                    val kpaTemp = DecimalUtils.stringTransDoubleTwo(kpa.toDouble())
                    tpmsList[i].setmKPA(String.format("%s\nbar", kpaTemp.toString()))
                } else {
                    if (tpmsList[i].getmKPA().contains("psi")) {
                        val kpa = tpmsList[i].getmKPA().replace("psi", "")
                        val kpaTemp = DecimalUtils.stringTransDoubleTwo(kpa.toDouble())
                        tpmsList[i].setmKPA(String.format("%s\nbar", kpaTemp.toString()))
                    }
                }
            } else {
                if (Constant.barUnit != "psi") {
                    val kpa = tpmsList[i].getmKPA().replace("bar", "")
                    val kpaTemp = DecimalUtils.doubleTransStringTwo(kpa.toDouble())
                    tpmsList[i].setmKPA(String.format("%s\npsi", kpaTemp))
                } else {
                    if (tpmsList[i].getmKPA().contains("bar")) {
                        val kpa = tpmsList[i].getmKPA().replace("bar", "")
                        val kpaTemp = DecimalUtils.doubleTransStringTwo(kpa.toDouble())
                        tpmsList[i].setmKPA(String.format("%s\npsi", kpaTemp))
                    }
                }
            }
        }
        // The thresholds are converted with the same calls as the slot texts, so later alarm
        // checks compare values in one unit.
        if (msg == "bar") {
            if (Constant.barUnit != "bar") {
                Constant.highPressure =
                    DecimalUtils.stringTransDoubleTwo(Constant.highPressure.toDouble()).toString()
                Constant.lowPressure =
                    DecimalUtils.stringTransDoubleTwo(Constant.lowPressure.toDouble()).toString()
            } else {
                // Same unit: the thresholds stay as they are.
                Constant.highPressure = Constant.highPressure
                Constant.lowPressure = Constant.lowPressure
            }
        } else {
            if (Constant.barUnit != "psi") {
                Constant.highPressure = DecimalUtils.doubleTransStringTwo(Constant.highPressure.toDouble())
                Constant.lowPressure = DecimalUtils.doubleTransStringTwo(Constant.lowPressure.toDouble())
            } else {
                Constant.highPressure = Constant.highPressure
                Constant.lowPressure = Constant.lowPressure
            }
        }
        // barUnit changes only after the conversions above, which read its old value. Unless
        // isInit, the slots are then re-rendered and the units sent to the device.
        Constant.barUnit = msg
        BaseApp.mSPUtil!!.putString("HIGH_PRESSURE", Constant.highPressure)
        BaseApp.mSPUtil!!.putString("LOW_PRESSURE", Constant.lowPressure)
        BaseApp.mSPUtil!!.putString("TIRE_PRESSURE_UNIT", Constant.barUnit)

        if (!isInit) {
            setTirePressureData(tpmsList)
            sendTirePressureUnit()
        }
    }

    /**
     * 获取胎压消息
     */
    fun getTyreMsg(readBuf: ByteArray) {
        // Reads a device reply at fixed offsets: position at 13, a four-byte ID at 14, pressure at
        // 18 and 19 (copied into the last two of four bytes), temperature at 20, VBAT at 21,
        // voltage in tenths at 22 and RSSI at 23. Unlike handleBroadcastData, no 101 is
        // subtracted, so a pressure of 230 shows as 2.3.
        val pos = readBuf[13]
        val tm = TPMS()

        // BLE设备的ID 号
        val idData = ByteArray(4)
        System.arraycopy(readBuf, 14, idData, 0, 4)

        val tempData = ByteArray(4)
        System.arraycopy(readBuf, 18, tempData, 2, 2)
        val tirePressure = CYUtils.byteArrayToInt(tempData)
        tm.setID(CYUtils.byteArrayToInt(idData))
        tm.setPOS(readBuf[13].toInt())
        calculateBarTwo(tirePressure, tm)
        calculateTem(readBuf[20].toInt(), tm)
        tm.setVBAT(readBuf[21].toInt())
        tm.setVoltage(readBuf[22].toDouble() / 10)
        tm.setRSSI(readBuf[23].toInt())
        LogUtil.e("pos :" + tm.getPOS() + " ==== kpa:" + tm.getmKPA().replace("\n", "") + " === " + tm.getID())
        // The reading goes straight into the slot named by its position and is stored there;
        // nothing is saved to preferences here.
        setTpmsData(tm)
    }

    //重新设置温度
    fun resetTireTem(msg: String, isInit: Boolean) {
        LogUtil.e("resetTireTem:" + msg + " == " + Constant.temUnit)
        // msg is the target unit. Each slot converts when the unit differs or when its text still
        // carries the other symbol. Empty slots (ID 0) are written as "0.0" in the target unit
        // rather than converted; readings convert, so 0℃ becomes 32℉ and 77℉ becomes 25℃.
        for (i in 0 until tpmsList.size) {
            if (msg == "℃") {
                if (Constant.temUnit != "℃") {
                    if (tpmsList[i].getID() != 0) {
                        var tem = tpmsList[i].getmTemp().replace("℉", "").toDouble()
                        tem = (tem - 32) / 1.8
                        tpmsList[i].setmTemp(String.format("%s℃", DecimalUtils.doubleTransString(tem)))
                    } else {
                        tpmsList[i].setmTemp(String.format("%s℃", "0.0"))
                    }
                } else {
                    if (tpmsList[i].getmTemp().contains("℉")) {
                        if (tpmsList[i].getID() != 0) {
                            var tem: Double = tpmsList[i].getmTemp().replace("℉", "").toDouble()
                            tem = (tem - 32) / 1.8
                            tpmsList[i].setmTemp(String.format("%s℃", DecimalUtils.doubleTransString(tem)))
                        } else {
                            tpmsList[i].setmTemp(String.format("%s℃", "0.0"))
                        }
                    }
                }
            } else {
                if (Constant.temUnit != "℉") {
                    if (tpmsList[i].getID() != 0) {
                        var tem: Double = tpmsList[i].getmTemp().replace("℃", "").toDouble()
                        tem = (32 + tem * 1.8)
                        tpmsList[i].setmTemp(String.format("%s℉", DecimalUtils.doubleTransString(tem)))
                    } else {
                        tpmsList[i].setmTemp(String.format("%s℉", "0.0"))
                    }
                } else {
                    if (tpmsList[i].getmTemp().contains("℃")) {
                        if (tpmsList[i].getID() != 0) {
                            var tem: Double = tpmsList[i].getmTemp().replace("℃", "").toDouble()
                            tem = (32 + tem * 1.8)
                            tpmsList[i].setmTemp(String.format("%s℉", DecimalUtils.doubleTransString(tem)))
                        } else {
                            tpmsList[i].setmTemp(String.format("%s℉", "0.0"))
                        }
                    }
                }
            }
        }
        // The threshold converts only when the unit changes, with the same formulas as the slot
        // texts: 70℃ becomes 158℉ and back, formatted through DecimalUtils.doubleTransString.
        if (msg == "℃") {
            if (Constant.temUnit == "℃") {
                Constant.fetalTemperature = Constant.fetalTemperature
            } else {
                var tem = Constant.fetalTemperature.toDouble()
                tem = (tem - 32) / 1.8
                Constant.fetalTemperature = DecimalUtils.doubleTransString(tem)
            }
        } else {
            if (Constant.temUnit == "℉") {
                Constant.fetalTemperature = Constant.fetalTemperature
            } else {
                var tem: Double = Constant.fetalTemperature.toDouble()
                tem = (32 + tem * 1.8)
                Constant.fetalTemperature = DecimalUtils.doubleTransString(tem)
            }
        }
        Constant.temUnit = msg
        LogUtil.e("保存温度：" + Constant.fetalTemperature)
        BaseApp.mSPUtil!!.putString("FETAL_TEMPERATURE", Constant.fetalTemperature)
        BaseApp.mSPUtil!!.putString("FETAL_TEMPERATURE_UNIT", Constant.temUnit)

        // Unless isInit, the slots are re-rendered and the units sent to the device.
        if (!isInit) {
            setTirePressureData(tpmsList)
            sendTirePressureUnit()
        }
    }

    /**
     * 获取报警声音索引，用于播放
     */
    fun getAlarmSound() {
        // Queues and starts only the sound of the first slot in list order with a non-zero sound
        // index, and only while tip sounds are on.
        if (TipMediaPlayer.instance.tipSoundOpen) {
            for (i in 0 until tpmsList.size) {
                if (tpmsList[i].getSoundIndex() != 0) {
                    TipMediaPlayer.instance.addTipSound(tpmsList[i].getSoundIndex())
                    TipMediaPlayer.instance.starTipSound()
                    break
                }
            }
        }
    }

    //开启绑定是闪烁线程
    private fun starFlickerThread() {
        if (flickerDisposable == null) {
            // Ticks at once and then every 100 ms. Each tick is handled on the main thread and
            // shows the blinking state of bindingPos; once isBinding is false the loop disposes
            // itself, closes the popup and redraws the tyres.
            flickerDisposable = Flowable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                .doOnNext {
                    (context as TruckActivity).showBindingState(bindingPos)
                    if (!isBinding) {
                        disposableFlickerThread()
                        bindThePopUpBox?.dismiss()
                        (context as TruckActivity).showTyreView()
                    }
                }
                .subscribe()
        }
    }

    //停止绑定是闪烁线程
    fun disposableFlickerThread() {
        // Resetting the handle to null lets starFlickerThread start a new loop for the next
        // binding.
        if (flickerDisposable != null) {
            flickerDisposable!!.dispose()
            flickerDisposable = null
        }
    }

    //MAC显示状态
    fun showMacMsg(showState: Int) {
        // 0 shows all six address texts; any other value makes them INVISIBLE, which keeps their
        // layout space.
        if (showState == 0) {
            tvLeftFrontMacView.set(View.VISIBLE)
            tvRightFrontMacView.set(View.VISIBLE)
            tvLeftRearMacView.set(View.VISIBLE)
            tvRightRearMacView.set(View.VISIBLE)
            tvLeftRearTwoMacView.set(View.VISIBLE)
            tvRightRearTwoMacView.set(View.VISIBLE)
        } else {
            tvLeftFrontMacView.set(View.INVISIBLE)
            tvRightFrontMacView.set(View.INVISIBLE)
            tvLeftRearMacView.set(View.INVISIBLE)
            tvRightRearMacView.set(View.INVISIBLE)
            tvLeftRearTwoMacView.set(View.INVISIBLE)
            tvRightRearTwoMacView.set(View.INVISIBLE)
        }
    }

    /**
     * 通知栏
     */
    private fun showNotification(message: String) {
        // The manager is fetched once and kept, which also marks that an alert is posted.
        if (noticeManager == null) {
            noticeManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val builder = NotificationCompat.Builder(context, "DJ")
        val clickIntent = Intent(context, NotificationClickReceiver::class.java)
        clickIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request code 0 before
        // creating this one, so a tap delivers the newest intent to NotificationClickReceiver.
        val contentIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        val notification: Notification
        // From Android 8.0 a notification must name an existing channel, so the channel is created
        // first; creating it again with the same values has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("DJ", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            noticeManager?.createNotificationChannel(channel)
            notification = builder.setSmallIcon(R.drawable.ico_log) //设置状态栏里面的图标（小图标）
                .setContentTitle(getString(R.string.warning)) //设置标题
                .setContentText(message) //设置内容
                .setAutoCancel(false)
                .setContentIntent(contentIntent)
                .setOngoing(true) //常驻通知栏
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ico_log)) //设置通知栏提示头像
                .build()
            // The notification is ongoing and not auto-cancelled, so it stays until getWarningMsg
            // cancels it.
            noticeManager?.notify(Constant.ALERT_NOTICE_ID, notification)
        } else {
            // Both branches post under Constant.ALERT_NOTICE_ID, so a new alert replaces the one
            // shown instead of adding another.
            notification = builder.setSmallIcon(R.drawable.ico_log) //设置状态栏里面的图标（小图标）
                .setContentTitle(getString(R.string.warning)) //设置标题
                .setContentText(message) //设置内容
                .setAutoCancel(false)
                .setContentIntent(contentIntent)
                .setOngoing(true) //常驻通知栏
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ico_log)) //设置通知栏提示头像
                .build()

            noticeManager?.notify(Constant.ALERT_NOTICE_ID, notification)
        }
    }

    /**
     * Dismisses both dialogs, and unbinds the service only when bindService had returned true.
     */
    override fun onCleared() {
        super.onCleared()
        bindThePopUpBox?.dismiss()
        dialogSecondaryConfirmation?.dismiss()
        if (isServiceBound) context.unbindService(mServiceConnection)
    }
}
