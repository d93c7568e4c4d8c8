/*
 * Shows four wheels of tire pressure, temperature and battery state, fed by two decoders:
 * handleBroadcastData for broadcast frames and getTyreMsg/getTyreMsgAll for serial frames. Each
 * decoded reading becomes a TPMS record, formatted in the units and classified against the
 * thresholds held in Constant. setTpmsData or setTpmsDataTwo then copies the record into that
 * wheel's ObservableFields and stores it at its position in tpmsList. Each path saves the list as
 * JSON under its own preference key, and initData or getEquipmentData restores it. The binding
 * fields isBinding and bindingPos are shared by bindingAndUnbind, the flicker loop and the
 * decoders, which end binding when a matching reading arrives. getWarningMsg and getAlarmSound
 * turn each wheel's status into a notification and queued sounds.
 */
package com.example.tirepressurecar

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.hardware.usb.UsbDevice
import android.os.Build
import android.os.IBinder
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import cn.wch.uartlib.WCHUARTManager
import com.example.module_core.BaseApp
import com.example.module_core.base.TitleBarViewModel
import com.example.module_core.network.converter.RxScheduler
import com.example.module_core.utils.AppTools
import com.example.module_core.utils.LogUtil
import com.example.tirepressurecar.DecimalUtils.doubleTransString
import com.example.tirepressurecar.DecimalUtils.doubleTransStringTwo
import com.example.tirepressurecar.DecimalUtils.stringTransDouble
import com.example.tirepressurecar.DecimalUtils.stringTransDoubleTwo
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlin.text.Charsets

class MainViewMode : TitleBarViewModel() {

    /**
     * Selects the path in bindingAndUnbind and in the unbind confirmation. When set, bind and
     * unbind commands are written to device. Otherwise binding waits for a broadcast reading, and
     * unbinding only edits and saves the list.
     */
    private var isOpenUsb: Boolean = false
    /**
     * Gates sendTirePressureUnit. While it is false, a unit change is still applied and saved
     * locally, but no command reaches mBluetoothLeService.
     */
    private var isBleConnect: Boolean = false
    /**
     * getTyreMsgAll sets this to true when a record carries a position above 4. Within this class
     * only setCmdError sets it back to false.
     */
    private var isCmdError: Boolean = false
    /**
     * Starts true. initData clears it when the restored list has at least one wheel with a stored
     * address.
     */
    private var needsBinding = true
    /**
     * Wrapper serialized with Gson. Before every save its list is replaced with a copy of
     * tpmsList, so the stored JSON is a snapshot and not the live list.
     */
    private var tpmsBean: TPMSBroadcastData = TPMSBroadcastData()
    /**
     * Indexed by wheel position 0 to 3, drawn as left front, right front, left rear and right rear
     * by setTpmsData. Both draw methods overwrite the slot at the record's position, so a slot
     * must exist for every position before any reading arrives.
     */
    private var tpmsList: ArrayList<TPMS> = ArrayList()
    /**
     * Preference key for the broadcast-path list. initData restores from it; setBroadcastData and
     * the non-USB unbind write to it.
     */
    private val TirePressureCar: String = "TirePressureCar"
    /**
     * Preference key for the serial-path list. setTpmsDataTwo writes it on every reading and
     * getEquipmentData restores from it.
     */
    private val TirePressureCarTwo: String = "TirePressureCarTwo"
    /**
     * Preference key holding the time of the last accepted reading, formatted as yyyy-MM-dd HH:mm.
     */
    private val LastTimeTimeCar: String = "LastTimeTimeCar"
    /**
     * Preference key that initData reads and passes to showMacMsg: 0 shows the addresses and any
     * other value hides them.
     */
    private val SETTING_SHOW_MAC: String = "showMac"
    /**
     * Non-null only after an alert notification has been posted. getWarningMsg relies on this to
     * cancel the alert exactly once and then clears the field.
     */
    private var noticeManager: NotificationManager? = null

    /**
     * Each wheel position has one group of these fields, filled by setTpmsData and setTpmsDataTwo.
     * Bar holds the formatted pressure with its unit suffix styled separately. The Color fields
     * switch between white and the alert red.
     */
    val tvLeftFrontBar: ObservableField<SpannableStringBuilder> = ObservableField()
    val tvLeftFrontTem: ObservableField<String> = ObservableField("")
    val tvLeftFrontMac: ObservableField<String> = ObservableField("")
    val tvLeftFrontMacTime: ObservableField<String> = ObservableField("")
    val tvLeftFrontMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    /**
     * The left-front timestamp starts hidden while the other wheels start visible.
     */
    val tvLeftFrontMacTimeView: ObservableField<Int> = ObservableField(View.GONE)
    /**
     * Background switches to the _no image while the wheel's pressure status is 1 or 2, and back
     * to _yes at status 0.
     */
    val ivLeftFrontBG: ObservableField<Int> = ObservableField(R.mipmap.ico_left_yes)
    val ivLeftFrontView: ObservableField<Int> = ObservableField(View.VISIBLE)
    /**
     * setTpmsData picks this icon from voltage and VBAT; setTpmsDataTwo picks it from voltage
     * alone.
     */
    val ivLeftFrontBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes)
    val ivLeftFrontBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)
    /**
     * Empty until initData sets it to white. After that each drawn reading sets it to red or white
     * by status.
     */
    val tvLeftFrontBarColor: ObservableField<Int> = ObservableField()
    val tvLeftFrontTemColor: ObservableField<Int> = ObservableField()
    val tvLeftFrontBattery: ObservableField<String> = ObservableField("")
    val tvLeftFrontBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)

    /**
     * Position 1 group. In setTpmsData its battery text is written only when voltage is 0.0 or
     * above; the other three groups always write it.
     */
    val tvRightFrontBar: ObservableField<SpannableStringBuilder> = ObservableField()
    val tvRightFrontTem: ObservableField<String> = ObservableField("")
    val tvRightFrontMac: ObservableField<String> = ObservableField("")
    val tvRightFrontTimeMac: ObservableField<String> = ObservableField("")
    val tvRightFrontMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvRightFrontMacTimeView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivRightFrontBG: ObservableField<Int> = ObservableField(R.mipmap.ico_right_yes)
    val ivRightFrontView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivRightFrontBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes)
    val ivRightFrontBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvRightFrontBarColor: ObservableField<Int> = ObservableField()
    val tvRightFrontTemColor: ObservableField<Int> = ObservableField()
    val tvRightFrontBattery: ObservableField<String> = ObservableField("")
    val tvRightFrontBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)

    /**
     * Position 2 group, drawn with the left-side images and the rear-left wheel name.
     */
    val tvLeftRearBar: ObservableField<SpannableStringBuilder> = ObservableField()
    val tvLeftRearTem: ObservableField<String> = ObservableField("")
    val tvLeftRearMac: ObservableField<String> = ObservableField("")
    val tvLeftRearTimeMac: ObservableField<String> = ObservableField("")
    val tvLeftRearMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvLeftRearMacTimeView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivLeftRearBG: ObservableField<Int> = ObservableField(R.mipmap.ico_left_yes)
    val ivLeftRearView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivLeftRearBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes)
    val ivLeftRearBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvLeftRearBarColor: ObservableField<Int> = ObservableField()
    val tvLeftRearTemColor: ObservableField<Int> = ObservableField()
    val tvLeftRearBattery: ObservableField<String> = ObservableField("")
    val tvLeftRearBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)

    /**
     * Position 3 group, drawn with the right-side images and the rear-right wheel name.
     */
    val tvRightRearBar: ObservableField<SpannableStringBuilder> = ObservableField()
    val tvRightRearTem: ObservableField<String> = ObservableField("")
    val tvRightRearMac: ObservableField<String> = ObservableField("")
    val tvRightRearTimeMac: ObservableField<String> = ObservableField("")
    val tvRightRearMacView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvRightRearMacTimeView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivRightRearBG: ObservableField<Int> = ObservableField(R.mipmap.ico_right_yes)
    val ivRightRearView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val ivRightRearBattery: ObservableField<Int> = ObservableField(R.mipmap.ico_battery_yes)
    val ivRightRearBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)
    val tvRightRearBarColor: ObservableField<Int> = ObservableField()
    val tvRightRearTemColor: ObservableField<Int> = ObservableField()
    val tvRightRearBattery: ObservableField<String> = ObservableField("")
    val tvRightRearBatteryView: ObservableField<Int> = ObservableField(View.VISIBLE)

    val ivSettingBG: ObservableField<Int> = ObservableField(R.drawable.ico_setting_no)

    /**
     * Texts of the counters leftTop, rightTop, leftBot and rightBot, in that order.
     * setCountDataShow advances them, and a new reading for a wheel resets its own counter.
     */
    val time1: ObservableField<String> = ObservableField("")
    val time2: ObservableField<String> = ObservableField("")
    val time3: ObservableField<String> = ObservableField("")
    val time4: ObservableField<String> = ObservableField("")

    /**
     * Hidden until showTestTime switches these.
     */
    val time1View: ObservableField<Int> = ObservableField(View.INVISIBLE)
    val time2View: ObservableField<Int> = ObservableField(View.INVISIBLE)
    val time3View: ObservableField<Int> = ObservableField(View.INVISIBLE)
    val time4View: ObservableField<Int> = ObservableField(View.INVISIBLE)
    /**
     * Counts setCountDataShow calls since the last reading for position 0. setTpmsData,
     * setTpmsDataTwo and unbindCountDown reset it to 0. rightTop, leftBot and rightBot do the same
     * for positions 1, 2 and 3.
     */
    private var leftTop = 0
    private var rightTop = 0
    private var leftBot = 0
    private var rightBot = 0

    /**
     * True while a wheel waits for its first sensor reading, and the flicker loop runs until it
     * turns false. It turns false when setTpmsDataTwo or setBroadcastData accepts a reading for
     * bindingPos, or when the binding popup is dismissed.
     */
    private var isBinding: Boolean = false //未绑定
    /**
     * The position being bound or unbound, or -1. While it matches a position, getTyreMsg drops
     * that position's readings under 20.
     */
    private var bindingPos = -1  //-1未绑定 0 1 2 3

    /**
     * Last warning text shown. getWarningMsg re-posts the notification and restarts sounds only
     * when the new text differs from it.
     */
    private var lastTimeAlert: String = ""

    /**
     * Holds the 100 ms flicker subscription. While it is non-null, starFlickerThread does not
     * start a second loop.
     */
    private var flickerDisposable: Disposable? = null
    /**
     * Delegates.notNull throws IllegalStateException if read before assignment, so device must be
     * set before any USB bind or unbind command is written.
     */
    var device by Delegates.notNull<UsbDevice>()
    /**
     * Both dialogs are created on first use and then reused, and onCleared dismisses them.
     */
    private var bindThePopUpBox: BindThePopUpBox? = null
    private var dialogSecondaryConfirmation: DialogSecondaryConfirmation? = null

    /**
     * The title bar's left button closes the screen.
     */
    override fun leftOnclick() {
        finish()
    }

    fun isCmdError(): Boolean {
        return isCmdError
    }

    fun setCmdError(isCmdError: Boolean) {
        this.isCmdError = isCmdError
    }

    fun isOpenUsb(): Boolean {
        return isOpenUsb
    }

    fun setOpenUsb(isOpenUsb: Boolean) {
        this.isOpenUsb = isOpenUsb
    }

    fun isBleConnect(): Boolean {
        return isBleConnect
    }

    fun setBleConnect(isBleConnect: Boolean) {
        this.isBleConnect = isBleConnect
    }

    /**
     * Returns the live list, so a caller that changes it also changes what the draw methods write
     * into and what is saved next.
     */
    public fun getTpmsList(): ArrayList<TPMS> {
        return tpmsList
    }

    /**
     * Replaces the list reference. The new list needs a slot for each position 0 to 3, because
     * readings are stored by index.
     */
    public fun setTpmsList(tpmsList: ArrayList<TPMS>) {
        this.tpmsList = tpmsList
    }

    public fun needsBinding(): Boolean {
        return needsBinding
    }

    public fun setNeedsBinding(needsBinding: Boolean) {
        this.needsBinding = needsBinding
    }

    /**
     * Restores the units and thresholds from preferences, sets the text colors to white, then
     * restores the saved broadcast-path list or builds four empty wheels. It has to run before
     * readings arrive, since the decoders format with the units it loads into Constant.
     */
    fun initData() {
        // Defaults are bar and ℃. Threshold defaults follow the unit: 4.0 and 1.6 in bar, 58.0 and
        // 23.2 in psi, and 70 in ℃ or 158 in ℉ (70 * 1.8 + 32 = 158).
        Constant.barUnit =
            BaseApp.mSPUtil!!.getString(Constant.TIRE_PRESSURE_UNIT, "bar")
        Constant.temUnit =
            BaseApp.mSPUtil!!.getString(Constant.FETAL_TEMPERATURE_UNIT, "℃")
        if (Constant.barUnit == "bar") {
            Constant.highPressure =
                BaseApp.mSPUtil!!.getString(Constant.HIGH_PRESSURE, "4.0")
            Constant.lowPressure =
                BaseApp.mSPUtil!!.getString(Constant.LOW_PRESSURE, "1.6")
        } else {
            Constant.highPressure =
                BaseApp.mSPUtil!!.getString(Constant.HIGH_PRESSURE, "58.0")
            Constant.lowPressure =
                BaseApp.mSPUtil!!.getString(Constant.LOW_PRESSURE, "23.2")
        }
        if (Constant.temUnit == "℃") {
            Constant.fetalTemperature =
                BaseApp.mSPUtil!!.getString(Constant.FETAL_TEMPERATURE, "70")
        } else {
            Constant.fetalTemperature =
                BaseApp.mSPUtil!!.getString(Constant.FETAL_TEMPERATURE, "158")
        }

        tvLeftFrontBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvLeftFrontTemColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvRightFrontBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvRightFrontTemColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvLeftRearBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvLeftRearTemColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvRightRearBarColor.set(ContextCompat.getColor(context, R.color.color_white))
        tvRightRearTemColor.set(ContextCompat.getColor(context, R.color.color_white))
        // If no list is parsed from the stored JSON, or the parsed object has no list, the else
        // branch builds four placeholder wheels instead.
        val json: String? = BaseApp.mSPUtil?.getString(TirePressureCar, "")
        val data: TPMSBroadcastData? = Gson().fromJson(json, TPMSBroadcastData::class.java)
        if (data?.getmList() != null) {
            tpmsBean = data
            tpmsList.addAll(data.getmList())
            // Called with the units just loaded, so only entries saved with the other unit suffix
            // are converted. isInit true skips the redraw and the unit command; the
            // setTirePressureData(tpmsList) call below does the single redraw.
            resetTirePressure(Constant.barUnit, true)
            resetTireTem(Constant.temUnit, true)
            setTirePressureData(tpmsList)
            // Any stored address means a sensor is bound, which clears needsBinding.
            for (i in 0..<tpmsList.size) {
                if (!TextUtils.isEmpty(tpmsList[i].getAddress())) {
                    needsBinding = false
                    break
                }
            }
        } else {
            initTirePressureData()
        }
        // The !! throws if mSPUtil is null. The stored value defaults to 0, which shows the
        // addresses.
        showMacMsg(BaseApp.mSPUtil?.getInt(SETTING_SHOW_MAC, 0)!!)
    }

    /**
     * Restores the serial-path list, and tpmsBean takes the stored object in both branches below.
     * A stored list longer than four is not loaded: it is overwritten in storage with a copy of
     * the current tpmsList. Otherwise tpmsList is replaced and every wheel is redrawn.
     */
    fun getEquipmentData() {
        val json: String? = BaseApp.mSPUtil?.getString(TirePressureCarTwo, "")
        val data: TPMSBroadcastData? = Gson().fromJson(json, TPMSBroadcastData::class.java)
        if (data?.getmList() != null) {
            tpmsBean = data
            // Example: a stored list of five entries is replaced in storage by the four current
            // slots, and the screen keeps showing the current slots.
            if (data.getmList().size > 4) {
                data.setmList(ArrayList(tpmsList))
                BaseApp.mSPUtil!!.putString(TirePressureCarTwo, Gson().toJson(data))
            } else {
                tpmsList.clear()
                tpmsList.addAll(data.getmList())
                setTirePressureData(tpmsList)
            }
        }
    }

    var mBluetoothLeService by Delegates.notNull<BluetoothScanService>()
    /**
     * The binder is cast to the service's LocalBinder to reach the service. If initialize returns
     * false, a toast is shown and the screen finishes.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, service: IBinder?) {
            mBluetoothLeService = (service as BluetoothScanService.LocalBinder).service
            if (!mBluetoothLeService.initialize()) {

                toastShow("无法初始化蓝牙，请重试!")
                finish()
            }
        }

        // Reads mBluetoothLeService, which only onServiceConnected assigns.
        override fun onServiceDisconnected(componentName: ComponentName?) {
            mBluetoothLeService.disconnect()
        }
    }

    private var isServiceBound = false

    /**
     * isServiceBound keeps the bindService result so that onCleared unbinds only a connection that
     * was made. BIND_AUTO_CREATE creates the service if it is not already running.
     */
    fun initBleService() {
        val mServiceIntent = Intent(context, BluetoothScanService::class.java)
        isServiceBound = context.bindService(
            mServiceIntent, mServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Redraws every record in list order. Each record goes to the group of its own position, which
     * is not necessarily its index.
     */
    private fun setTirePressureData(list: ArrayList<TPMS>) {
        for (i in 0..<list.size) {
            setTpmsData(list[i])
        }
    }


    /**
     * Reclassifies every bound wheel against the current thresholds and redraws it. A wheel is
     * bound when its address is non-empty and differs from the long-press prompt text; unbound
     * wheels keep their status and are not redrawn. Status is 2 at or above highPressure, 1 at or
     * below lowPressure, otherwise 0. The low test includes equality here, while calculateBarTwo
     * uses a strict comparison.
     */
    fun setTirePressureData() {
        for (i in 0..<tpmsList.size) {
            if (Constant.barUnit == "bar") {
                val isBound =
                    !TextUtils.isEmpty(tpmsList[i].getAddress()) && tpmsList[i].getAddress() != getString(
                        R.string.textLongPressBind
                    )
                val data = tpmsList[i].getmKPA().replace("bar", "").toDouble()
                if (isBound) {
                    tpmsList[i].setIsKpa(
                        if (data >= Constant.highPressure.toDouble()) {
                            2
                        } else {
                            if (data <= Constant.lowPressure.toDouble()) {
                                1
                            } else {
                                0
                            }
                        }
                    )
                    setTpmsData(tpmsList[i])
                }
            } else {
                val isBound = (!TextUtils.isEmpty(tpmsList[i].getAddress()) &&
                        tpmsList[i].getAddress() != getString(R.string.textLongPressBind))
                val data = tpmsList[i].getmKPA().replace("psi", "").toDouble()
                if (isBound) {
                    tpmsList[i].setIsKpa(
                        if (data >= Constant.highPressure.toDouble()) {
                            2
                        } else {
                            if (data <= Constant.lowPressure.toDouble()) {
                                1
                            } else {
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
     * Advances all four counters by one and shows the new values, so each text reads the number of
     * calls since that wheel's last reading.
     */
    fun setCountDataShow() {
        time1.set((++leftTop).toString())
        time2.set((++rightTop).toString())
        time3.set((++leftBot).toString())
        time4.set((++rightBot).toString())
    }

    /**
     * Zeroes all four counters and blanks their texts.
     */
    fun emptyData() {
        leftTop = 0
        rightTop = 0
        leftBot = 0
        rightBot = 0
        time1.set("")
        time2.set("")
        time3.set("")
        time4.set("")
    }

    /**
     * Resets only the counter for pos. Any position outside 0 to 3 matches no branch and changes
     * nothing.
     */
    private fun unbindCountDown(pos: Int) {
        when (pos) {
            0 -> leftTop = 0

            1 -> rightTop = 0

            2 -> leftBot = 0

            3 -> rightBot = 0
        }
    }

    /**
     * Draws one record in the group for its position and stores it in tpmsList. It also sets the
     * record's pakMsg and soundIndex from its status. Status 0 clears both. Status 1 or 2 sets the
     * wheel name, with soundIndex 2 * position + 1 for status 2 and 2 * position + 2 for status 1;
     * for example, position 2 with status 1 gives 6. getWarningMsg and getAlarmSound read these
     * fields, so the record must be drawn before they run.
     */
    private fun setTpmsData(bean: TPMS) {
        (context as MainActivity).showHide(bean.getPOS())
        when (bean.getPOS()) {
            0 -> {
                // Resetting this counter marks the wheel as just updated in its time text.
                leftTop = 0
                // length - 3 points at the three-letter unit suffix. For example, "2.3\nbar" has
                // length 7, and index 4 starts "bar". getSbStyle receives that index with
                // color_808183 and 11.
                tvLeftFrontBar.set(
                    AppTools.getSbStyle(
                        context,
                        bean.getmKPA(),
                        bean.getmKPA().length - 3,
                        0,
                        R.color.color_808183,
                        11
                    )
                )
                tvLeftFrontTem.set(bean.getmTemp())
                // A null address falls back to the long-press prompt text before interceptMsg is
                // applied.
                tvLeftFrontMac.set(
                    DecimalUtils.interceptMsg(
                        bean.getAddress() ?: getString(R.string.textLongPressBind)
                    )
                )
                // Written before the voltage checks below, which may replace it with the normal
                // text.
                tvLeftFrontBattery.set(setVoltageMsg(bean.getVoltage()))

                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivLeftFrontBG.set(R.mipmap.ico_left_yes)
                        tvLeftFrontBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_white
                            )
                        )
                    }

                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.Front_left_wheel))
                        ivLeftFrontBG.set(R.mipmap.ico_left_no)
                        tvLeftFrontBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F23E3E
                            )
                        )
                        if (bean.getIsKpa() > 1) {
                            bean.setSoundIndex(1)
                        } else {
                            bean.setSoundIndex(2)
                        }
                    }
                }
                if (bean.isTem()) {
                    tvLeftFrontTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F23E3E
                        )
                    )
                } else {
                    tvLeftFrontTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                }
                // A voltage of exactly 25.5 or 0.0 takes its icon from VBAT: VBAT 1 shows the
                // empty icon, and any other value shows the full icon plus the normal text. Any
                // other voltage uses the same 2.5 cut as setVoltageMsg, so 2.5 itself counts as
                // low.
                if (bean.getVoltage() == 25.5 || bean.getVoltage() == 0.0) {
                    if (bean.getVBAT() == 1) {
                        ivLeftFrontBatteryView.set(View.VISIBLE)
                        tvLeftFrontBatteryView.set(View.VISIBLE)
                        ivLeftFrontBattery.set(R.mipmap.ico_battery_no)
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

            // Same steps as position 0, with the right-side images, the front-right name and
            // soundIndex 3 or 4.
            1 -> {
                rightTop = 0
                tvRightFrontBar.set(
                    AppTools.getSbStyle(
                        context,
                        bean.getmKPA(),
                        bean.getmKPA().length - 3,
                        0,
                        R.color.color_808183,
                        11
                    )
                )
                tvRightFrontTem.set(bean.getmTemp())
                tvRightFrontMac.set(
                    DecimalUtils.interceptMsg(
                        bean.getAddress() ?: getString(R.string.textLongPressBind)
                    )
                )
                // Only this group guards the battery text with a voltage check before writing it.
                if (bean.getVoltage() >= 0.0) {
                    tvRightFrontBattery.set(setVoltageMsg(bean.getVoltage()))
                }
                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivRightFrontBG.set(R.mipmap.ico_right_yes)
                        tvRightFrontBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_white
                            )
                        )
                    }

                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.Front_right_wheel))
                        ivRightFrontBG.set(R.mipmap.ico_right_no)
                        tvRightFrontBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F23E3E
                            )
                        )
                        if (bean.getIsKpa() > 1) {
                            bean.setSoundIndex(3)
                        } else {
                            bean.setSoundIndex(4)
                        }
                    }
                }
                if (bean.isTem()) {
                    tvRightFrontTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F23E3E
                        )
                    )
                } else {
                    tvRightFrontTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                }
                if (bean.getVoltage() == 25.5 || bean.getVoltage() == 0.0) {
                    if (bean.getVBAT() == 1) {
                        ivRightFrontBatteryView.set(View.VISIBLE)
                        tvRightFrontBatteryView.set(View.VISIBLE)
                        ivRightFrontBattery.set(R.mipmap.ico_battery_no)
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

            // Same steps for position 2, with soundIndex 5 or 6.
            2 -> {
                leftBot = 0
                tvLeftRearBar.set(
                    AppTools.getSbStyle(
                        context,
                        bean.getmKPA(),
                        bean.getmKPA().length - 3,
                        0,
                        R.color.color_808183,
                        11
                    )
                )
                tvLeftRearTem.set(bean.getmTemp())
                tvLeftRearMac.set(
                    DecimalUtils.interceptMsg(
                        bean.getAddress() ?: getString(R.string.textLongPressBind)
                    )
                )

                tvLeftRearBattery.set(setVoltageMsg(bean.getVoltage()))

                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivLeftRearBG.set(R.mipmap.ico_left_yes)
                        tvLeftRearBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_white
                            )
                        )
                    }

                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.Rear_left_wheel))
                        ivLeftRearBG.set(R.mipmap.ico_left_no)
                        tvLeftRearBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F23E3E
                            )
                        )
                        if (bean.getIsKpa() > 1) {
                            bean.setSoundIndex(5)
                        } else {
                            bean.setSoundIndex(6)
                        }
                    }
                }
                if (bean.isTem()) {
                    tvLeftRearTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F23E3E
                        )
                    )
                } else {
                    tvLeftRearTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                }
                if (bean.getVoltage() == 25.5 || bean.getVoltage() == 0.0) {
                    if (bean.getVBAT() == 1) {
                        ivLeftRearBatteryView.set(View.VISIBLE)
                        tvLeftRearBatteryView.set(View.VISIBLE)
                        ivLeftRearBattery.set(R.mipmap.ico_battery_no)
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

            // Same steps for position 3, with soundIndex 7 or 8.
            3 -> {
                rightBot = 0
                tvRightRearBar.set(
                    AppTools.getSbStyle(
                        context,
                        bean.getmKPA(),
                        bean.getmKPA().length - 3,
                        0,
                        R.color.color_808183,
                        11
                    )
                )
                tvRightRearTem.set(bean.getmTemp())
                tvRightRearMac.set(
                    DecimalUtils.interceptMsg(
                        bean.getAddress() ?: getString(R.string.textLongPressBind)
                    )
                )
                tvRightRearBattery.set(setVoltageMsg(bean.getVoltage()))

                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivRightRearBG.set(R.mipmap.ico_right_yes)
                        tvRightRearBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_white
                            )
                        )
                    }

                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.Rear_right_wheel))
                        ivRightRearBG.set(R.mipmap.ico_right_no)
                        tvRightRearBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F23E3E
                            )
                        )
                        if (bean.getIsKpa() > 1) {
                            bean.setSoundIndex(7)
                        } else {
                            bean.setSoundIndex(8)
                        }
                    }
                }
                if (bean.isTem()) {
                    tvRightRearTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F23E3E
                        )
                    )
                } else {
                    tvRightRearTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                }
                if (bean.getVoltage() == 25.5 || bean.getVoltage() == 0.0) {
                    if (bean.getVBAT() == 1) {
                        ivRightRearBatteryView.set(View.VISIBLE)
                        tvRightRearBatteryView.set(View.VISIBLE)
                        ivRightRearBattery.set(R.mipmap.ico_battery_no)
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
        }
        // The record replaces the slot for its position, so the list holds the last drawn record
        // of each wheel. Position 4 and above are drawn nowhere and not stored.
        if (bean.getPOS() < 4) {
            tpmsList[bean.getPOS()] = bean
        }

    }

    /**
     * Only a voltage above 2.5 counts as normal: 2.6 gives the normal text and 2.5 gives the low
     * text.
     */
    private fun setVoltageMsg(vlt: Double): String {
        return if (vlt > 2.5) {
            getString(R.string.textCoulombNormal)
        } else {
            getString(R.string.textLowCoulomb)
        }
    }

    /*
     * 更新串口读取的单个胎压并保存列表
     */
    private fun setTpmsDataTwo(bean: TPMS) {
        (context as MainActivity).showHide(bean.getPOS())
        // A reading for the position being bound ends binding. The flicker loop sees isBinding
        // false on its next tick and shuts itself down.
        if (bindingPos == bean.getPOS()) {
            isBinding = false
            bindingPos = -1
        }
        // Same per-position drawing as setTpmsData, except that the battery icon depends on
        // voltage alone and the right-front battery text is always written.
        when (bean.getPOS()) {
            0 -> {
                leftTop = 0
                tvLeftFrontBar.set(
                    AppTools.getSbStyle(
                        context,
                        bean.getmKPA(),
                        bean.getmKPA().length - 3,
                        0,
                        R.color.color_808183,
                        11
                    )
                )
                tvLeftFrontTem.set(bean.getmTemp())
                tvLeftFrontMac.set(
                    DecimalUtils.interceptMsg(
                        bean.getAddress() ?: getString(R.string.textLongPressBind)
                    )
                )

                tvLeftFrontBattery.set(setVoltageMsg(bean.getVoltage()))

                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivLeftFrontBG.set(R.mipmap.ico_left_yes)
                        tvLeftFrontBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_white
                            )
                        )
                    }

                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.Front_left_wheel))
                        ivLeftFrontBG.set(R.mipmap.ico_left_no)
                        tvLeftFrontBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F23E3E
                            )
                        )
                        if (bean.getIsKpa() > 1) {
                            bean.setSoundIndex(1)
                        } else {
                            bean.setSoundIndex(2)
                        }
                    }
                }
                if (bean.isTem()) {
                    tvLeftFrontTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F23E3E
                        )
                    )
                } else {
                    tvLeftFrontTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                }
                // This path has no special case for 0.0 or VBAT, so a voltage of 0.0 shows the
                // empty icon.
                if (bean.getVoltage() > 2.5) {
                    ivLeftFrontBattery.set(R.mipmap.ico_battery_yes)
                } else {
                    ivLeftFrontBattery.set(R.mipmap.ico_battery_no)
                }
            }

            1 -> {
                rightTop = 0
                tvRightFrontBar.set(
                    AppTools.getSbStyle(
                        context,
                        bean.getmKPA(),
                        bean.getmKPA().length - 3,
                        0,
                        R.color.color_808183,
                        11
                    )
                )
                tvRightFrontTem.set(bean.getmTemp())
                tvRightFrontMac.set(
                    DecimalUtils.interceptMsg(
                        bean.getAddress() ?: getString(R.string.textLongPressBind)
                    )
                )

                tvRightFrontBattery.set(setVoltageMsg(bean.getVoltage()))

                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivRightFrontBG.set(R.mipmap.ico_right_yes)
                        tvRightFrontBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_white
                            )
                        )
                    }

                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.Front_right_wheel))
                        ivRightFrontBG.set(R.mipmap.ico_right_no)
                        tvRightFrontBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F23E3E
                            )
                        )
                        if (bean.getIsKpa() > 1) {
                            bean.setSoundIndex(3)
                        } else {
                            bean.setSoundIndex(4)
                        }
                    }
                }
                if (bean.isTem()) {
                    tvRightFrontTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F23E3E
                        )
                    )
                } else {
                    tvRightFrontTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                }
                if (bean.getVoltage() > 2.5) {
                    ivRightFrontBattery.set(R.mipmap.ico_battery_yes)
                } else {
                    ivRightFrontBattery.set(R.mipmap.ico_battery_no)
                }

            }

            2 -> {
                leftBot = 0
                tvLeftRearBar.set(
                    AppTools.getSbStyle(
                        context,
                        bean.getmKPA(),
                        bean.getmKPA().length - 3,
                        0,
                        R.color.color_808183,
                        11
                    )
                )
                tvLeftRearTem.set(bean.getmTemp())
                tvLeftRearMac.set(
                    DecimalUtils.interceptMsg(
                        bean.getAddress() ?: getString(R.string.textLongPressBind)
                    )
                )

                tvLeftRearBattery.set(setVoltageMsg(bean.getVoltage()))

                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivLeftRearBG.set(R.mipmap.ico_left_yes)
                        tvLeftRearBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_white
                            )
                        )
                    }

                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.Rear_left_wheel))
                        ivLeftRearBG.set(R.mipmap.ico_left_no)
                        tvLeftRearBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F23E3E
                            )
                        )
                        if (bean.getIsKpa() > 1) {
                            bean.setSoundIndex(5)
                        } else {
                            bean.setSoundIndex(6)
                        }
                    }
                }
                if (bean.isTem()) {
                    tvLeftRearTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F23E3E
                        )
                    )
                } else {
                    tvLeftRearTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                }
                if (bean.getVoltage() > 2.5) {
                    ivLeftRearBattery.set(R.mipmap.ico_battery_yes)
                } else {
                    ivLeftRearBattery.set(R.mipmap.ico_battery_no)
                }
            }

            3 -> {
                rightBot = 0
                tvRightRearBar.set(
                    AppTools.getSbStyle(
                        context,
                        bean.getmKPA(),
                        bean.getmKPA().length - 3,
                        0,
                        R.color.color_808183,
                        11
                    )
                )
                tvRightRearTem.set(bean.getmTemp())
                tvRightRearMac.set(
                    DecimalUtils.interceptMsg(
                        bean.getAddress() ?: getString(R.string.textLongPressBind)
                    )
                )

                tvRightRearBattery.set(setVoltageMsg(bean.getVoltage()))

                when (bean.getIsKpa()) {
                    0 -> {
                        bean.setPakMsg("")
                        bean.setSoundIndex(0)
                        ivRightRearBG.set(R.mipmap.ico_right_yes)
                        tvRightRearBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_white
                            )
                        )
                    }

                    1, 2 -> {
                        bean.setPakMsg(getString(R.string.Rear_right_wheel))
                        ivRightRearBG.set(R.mipmap.ico_right_no)
                        tvRightRearBarColor.set(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F23E3E
                            )
                        )
                        if (bean.getIsKpa() > 1) {
                            bean.setSoundIndex(7)
                        } else {
                            bean.setSoundIndex(8)
                        }
                    }
                }
                if (bean.isTem()) {
                    tvRightRearTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F23E3E
                        )
                    )
                } else {
                    tvRightRearTemColor.set(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                }
                if (bean.getVoltage() > 2.5) {
                    ivRightRearBattery.set(R.mipmap.ico_battery_yes)
                } else {
                    ivRightRearBattery.set(R.mipmap.ico_battery_no)
                }
            }
        }
        // Unlike setTpmsData, each stored record is saved at once under TirePressureCarTwo, as a
        // copy of the list inside tpmsBean.
        if (bean.getPOS() < 4) {
            tpmsList[bean.getPOS()] = bean
            tpmsBean.setmList(ArrayList(tpmsList))
            BaseApp.mSPUtil!!.putString(TirePressureCarTwo, Gson().toJson(tpmsBean))
        }
    }

    /**
     * Clears the list, adds four zero placeholders labeled with the current units (one per index 0
     * to 3, all with id 0), and draws them.
     */
    fun initTirePressureData() {
        tpmsList.clear()
        for (i in 0..3) {
            tpmsList.add(
                TPMS(
                    0,
                    "0\n${Constant.barUnit}",
                    "0.0${Constant.temUnit}",
                    0,
                    i,
                    0.0, 0, "", 0, false
                )
            )
        }
        setTirePressureData(tpmsList)
    }

    /**
     * Builds the same zero placeholder for one position. The unbind confirmation uses it to blank
     * a wheel.
     */
    fun emptyBinding(pos: Int): TPMS {
        return TPMS(
            0,
            "0\n${Constant.barUnit}",
            "0.0${Constant.temUnit}",
            0,
            pos,
            0.0, 0, "", 0, false
        )
    }


    /**
     * Decodes one serial record, which needs at least 24 bytes or the indexing and
     * System.arraycopy throw. Byte 13 is the position and bytes 14 to 17 are the sensor id. Bytes
     * 18 and 19 are copied into the low half of a zeroed four-byte array to give the pressure.
     * Bytes 20 to 23 are temperature, VBAT, voltage in tenths and signal.
     */
    fun getTyreMsg(readBuf: ByteArray) {
        val mRSSI = readBuf[13].toInt()
        val tm = TPMS()
        val idBytes = ByteArray(4)
        System.arraycopy(readBuf, 14, idBytes, 0, 4)
        val pressureBytes = ByteArray(4)
        System.arraycopy(readBuf, 18, pressureBytes, 2, 2)

        tm.setID(CYUtils.byteArrayToInt(idBytes))//ID
        tm.setPOS(readBuf[13].toInt())//pos

        val kpa = CYUtils.byteArrayToInt(pressureBytes)
        calculateBarTwo(kpa, tm)  //胎压
        calculateTem(readBuf[20].toInt(), tm)  //温度
        tm.setVBAT(readBuf[21].toInt()) //电量
        // The voltage byte is in tenths, so 30 gives 3.0. Kotlin bytes are signed, so a byte of
        // 0x80 or more reads as negative here and in the temperature byte.
        tm.setVoltage(readBuf[22].toDouble() / 10)  //电压
        tm.setRSSI(readBuf[23].toInt())  //信号

        LogUtil.e("pos :${tm.getPOS()} ==== kpa:${tm.getmKPA().replace("\n", "")} === ${tm.getID()} == v:${tm.getVoltage()} kpaData:${kpa}")

        // Id 0 marks an empty slot. Such a record is logged but not drawn, saved or timestamped.
        if (tm.getID() == 0) return
        LogUtil.e("小于....." + isBinding + " = " + kpa)
        // While this position is being bound, readings under 20 are dropped. Binding therefore
        // ends only on a raw value of at least 20, which is 0.2 after calculateBarTwo divides by
        // 100.
        if (bindingPos == tm.getPOS() && kpa < 20) return
        LogUtil.e("小于.....")
        setTpmsDataTwo(tm)
        // Only accepted readings update the last-update time and notify the activity.
        val curTime = AppTools.getCurrentTime("yyyy-MM-dd HH:mm")
        BaseApp.mSPUtil!!.putString(LastTimeTimeCar, curTime)
        (context as MainActivity).dataUpdateMsg()
    }


    /**
     * Decodes a frame of several 11-byte records, whose count is (size - 20) / 11 by integer
     * division. For example, 53 bytes give 3 records starting at bytes 13, 24 and 35, each laid
     * out as in getTyreMsg. Each record is drawn and saved through setTpmsDataTwo before the next
     * one is read.
     */
    fun getTyreMsgAll(readBuf: ByteArray) {
        var kpaData: Int
        LogUtil.e("串口all解析：pos :${CYUtils.parseByte2HexnStr(readBuf, readBuf.size)}")
        val list = ArrayList<TPMS>()
        val posIndex = (readBuf.size - 20) / 11 //用来循环读取可以读取几个胎压
        for (data in 0..<posIndex) {  //循环读取胎压值
            val index = data * 11
            val tm = TPMS()
            val idBytes = ByteArray(4)
            System.arraycopy(readBuf, 14 + index, idBytes, 0, 4)
            val pressureBytes = ByteArray(4)
            System.arraycopy(readBuf, 18 + index, pressureBytes, 2, 2)
            tm.setID(CYUtils.byteArrayToInt(idBytes))//ID
            tm.setPOS(readBuf[13 + index].toInt())//pos
            // A position above 4 aborts the rest of the frame and flags a command error. Records
            // before it have already been applied through setTpmsDataTwo. Position 4 itself passes
            // here, but it matches no wheel in setTpmsDataTwo and is not written to tpmsList.
            if (tm.getPOS() > 4) {
                isCmdError = true; return
            }
            kpaData = CYUtils.byteArrayToInt(pressureBytes)

            // Unlike getTyreMsg, this loop does not skip id 0 records or low readings for the
            // wheel being bound.
            calculateBarTwo(kpaData, tm)
            calculateTem(readBuf[20 + index].toInt(), tm) //温度

            tm.setVBAT(readBuf[21 + index].toInt())
            tm.setVoltage(readBuf[22 + index].toDouble() / 10)
            tm.setRSSI(readBuf[23 + index].toInt())
            list.add(tm)
            LogUtil.e("all_pos :${tm.getPOS()} ==== kpa:${tm.getmKPA().replace("\n", "")} === ${tm.getID()}")

            setTpmsDataTwo(tm)
            // The timestamp and the activity notice repeat for every record in the frame.
            BaseApp.mSPUtil!!.putString(LastTimeTimeCar, AppTools.getCurrentTime("yyyy-MM-dd HH:mm"))
            (context as MainActivity).dataUpdateMsg()
        }
    }

    /**
     * Decodes one broadcast. data[4] is the name length n, the name starts at byte 6, and the
     * other fields sit at offset = n + 5. From there: +3 battery, +4 voltage in tenths, +5
     * temperature, +6 and +7 pressure, +9 checksum over +2 to +7, +10 to +15 address, +18 battery
     * pack. With n = 0 the address is bytes 15 to 20. An out-of-range index throws inside
     * runCatching and is only printed.
     */
    fun handleBroadcastData(address: String, data: ByteArray, type: Int) {
        kotlin.runCatching {
            val nameLength = data[4].toInt()
            val nameBytes = ByteArray(nameLength)
            val checkedBytes = ByteArray(6)
            val addressBytes = ByteArray(6)
            val offset = nameLength + 5
            System.arraycopy(data, offset + 10, addressBytes, 0, 6)
            val macMsg = CYUtils.Bytes2HexString(addressBytes)       //mac
            System.arraycopy(data, offset + 2, checkedBytes, 0, 6)
            val checksum = CYUtils.calculateChecksum(checkedBytes)
            val receivedChecksum = CYUtils.transformationInt(data[offset + 9])
            val batteryPack = CYUtils.transformationInt(data[offset + 18])
            // A checksum mismatch drops the frame before anything is decoded further, stored or
            // shown.
            if (checksum != receivedChecksum) {
                return
            }
            System.arraycopy(data, 6, nameBytes, 0, nameLength) //截取广播厂商信息
            val vlt = data[offset + 4].toInt() //电压
            val tem = data[offset + 5].toInt() //温度
            val pressureBytes = ByteArray(4)
            pressureBytes[2] = data[offset + 6]
            pressureBytes[3] = data[offset + 7]
            var kpa = CYUtils.byteArrayToInt(pressureBytes)  //胎压

            // 原始胎压值带 101 的偏移
            if (kpa < 101) kpa = 101
            // Raw values under 101 clamp to 0. A raw 331 becomes 230, which calculateBarTwo turns
            // into 230 / 100.0 = 2.3.
            kpa -= 101

            val tm = TPMS()
            val battery = CYUtils.byteToIntTwo(data[offset + 3]).toInt() //电量

            tm.setVBAT(battery)
            tm.setVoltage(vlt.toDouble() / 10)
            tm.setRSSI(0)
            calculateBarTwo(kpa, tm)
            calculateTem(tem, tm) //温度
            // The fixed non-zero id makes resetTireTem convert this wheel's temperature instead of
            // resetting it to 0.0.
            tm.setID(1)
            // setBroadcastData matches this hex address against the saved wheels.
            tm.setAddress(macMsg)
            (context as MainActivity).setBatteryPack(type, batteryPack)
            // The battery pack value has already gone to the activity. A pressure above 20.0,
            // meaning kpa over 2000, drops the reading here.
            if (kpa / 100.0 > 20.0 || kpa / 100.0 < 0.0) return
            runCatching {
                // The decoded name is used only in the log line.
                var name = String(nameBytes, Charsets.UTF_8)
                LogUtil.e(
                    "${name}: voltage:$vlt" +
                            "tem:$tem" +
                            "kpaData:${kpa / 100.0}" +
                            "==bar ${tm.getmKPA().replace("\n", "")}" +
                            "==$address" + " === ${tm.getVBAT()}"

                )
                // tm has no position yet. setBroadcastData takes it from a saved wheel with the
                // same address, or from bindingPos while binding.
                setBroadcastData(kpa, tm.getAddress(), tm)
                (context as MainActivity).dataUpdateMsg()
            }.onFailure {
                it.printStackTrace()
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Rounds to one decimal: kpa 234 gives 23.4, which rounds to 23, and 23 * 0.1 is about 2.3
     * bar. In psi mode the same bar value goes through doubleTransStringTwo. This method sets no
     * status.
     */
    private fun calculateBar(kpa: Int, tm: TPMS) {
        runCatching {
            val bar = (kpa * 0.1).roundToInt() * 0.1
            val barText = doubleTransString(bar)
            if (Constant.barUnit == "bar") {
                tm.setmKPA(String.format("%s\nbar", barText))
            } else {
                tm.setmKPA(String.format("%s\npsi", doubleTransStringTwo(bar)))
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Formats kpa / 100.0 in the current unit and sets the status: 2 at or above highPressure, 1
     * strictly below lowPressure, otherwise 0. In bar mode with the defaults 4.0 and 1.6, kpa 150
     * gives 1.5 before stringTransDouble, and a value under 1.6 gets status 1. In psi mode the psi
     * text is compared, so the thresholds must already be in psi. A parse failure is printed and
     * leaves the pressure fields unset.
     */
    private fun calculateBarTwo(kpa: Int, tm: TPMS) {
        runCatching {
            val bar = kpa / 100.0
            if (Constant.barUnit == "bar") {
                val roundedBar = stringTransDouble(bar)
                tm.setmKPA(String.format("%s\nbar", roundedBar.toString()))
                tm.setIsKpa(if (roundedBar >= Constant.highPressure.toDouble()) {
                    2
                } else {
                    if (roundedBar < Constant.lowPressure.toDouble()) {
                        1
                    } else {
                        0
                    }
                }
                )
            } else {
                val psiText = doubleTransStringTwo(bar)
                tm.setmKPA(String.format("%s\npsi", psiText))
                tm.setIsKpa(if (psiText.toDouble() >= Constant.highPressure.toDouble()) {
                    2
                } else {
                    if (psiText.toDouble() < Constant.lowPressure.toDouble()) {
                        1
                    } else {
                        0
                    }
                }
                )
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * In ℃ mode the threshold is truncated to an integer before comparing, and a temperature equal
     * to it is not flagged. In ℉ mode the display is 32 + tem * 1.8, so 25 gives "77.0℉".
     */
    private fun calculateTem(tem: Int, tm: TPMS) {
        // A non-numeric fetalTemperature throws inside runCatching and leaves both temperature
        // fields of tm unset.
        runCatching {
            if (Constant.temUnit == "℃") {
                tm.setTem(tem > Constant.fetalTemperature.toDouble().toInt())

                tm.setmTemp(String.format("%d℃", tem))
            } else {
                tm.setTem(32 + tem * 1.8 > Constant.fetalTemperature.toDouble())
                tm.setmTemp(String.format("%.1f℉", 32 + tem * 1.8))
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Places a broadcast reading by scanning the slots in order. A slot whose saved address
     * matches takes the reading at that slot's position, then the wheel is redrawn and saved under
     * TirePressureCar. While binding, the first slot with an empty address triggers a check of the
     * later slots only, because earlier slots already failed the first test. If none of them
     * matches, a reading of at least 20 is bound to bindingPos, not to that slot's index. An
     * unknown sensor outside binding changes nothing.
     */
    private fun setBroadcastData(kpa: Int, address: String, tm: TPMS) {
        for (i in 0..<tpmsList.size) {
            if (tpmsList[i].getAddress() == address) {   //绑定
                tm.setPOS(tpmsList[i].getPOS())
                setTpmsData(tm)
                tpmsBean.setmList(ArrayList(tpmsList))
                BaseApp.mSPUtil!!.putString(TirePressureCar, Gson().toJson(tpmsBean))

                val curTime = AppTools.getCurrentTime("yyyy-MM-dd HH:mm")
                BaseApp.mSPUtil!!.putString(LastTimeTimeCar, curTime)

                break
            }
            if (TextUtils.isEmpty(tpmsList[i].getAddress()) && isBinding) {
                var alreadyBound = false

                for (l in i + 1..<tpmsList.size) {  //判断是否绑定过了
                    if (tpmsList[l].getAddress() == address) {
                        alreadyBound = true
                        break
                    }
                }
                if (!alreadyBound) {   //没有绑定过,开始绑定
                    // A low reading returns from the whole method, so binding stays active for the
                    // next broadcast.
                    if (kpa < 20) return
                    tm.setPOS(bindingPos)
                    setTpmsData(tm)
                    // Binding state is cleared before saving, so the flicker loop stops on its
                    // next tick.
                    bindingPos = -1
                    isBinding = false
                    tpmsBean.setmList(ArrayList(tpmsList))
                    BaseApp.mSPUtil!!.putString(
                        TirePressureCar,
                        Gson().toJson(tpmsBean)
                    )

                    val curTime = AppTools.getCurrentTime("yyyy-MM-dd HH:mm")
                    BaseApp.mSPUtil!!.putString(LastTimeTimeCar, curTime)
                    break
                }
            }
        }
    }


    /*
     * 设置单位
     */
    private fun sendTirePressureUnit() {
        // The unit codes are 0 for bar or ℃ and 1 otherwise. Without a connection nothing is sent.
        if (isBleConnect) {
            val cmd = CMDUtils.sendTirePressureUnit(
                if (Constant.barUnit == "bar") 0 else 1,
                if (Constant.temUnit == "℃") 0 else 1
            )
            LogUtil.e("发送胎压单位:" + CYUtils.Bytes2HexString(cmd))
            // mBluetoothLeService must already be assigned by the service connection, or
            // Delegates.notNull throws.
            mBluetoothLeService.sendCmd(cmd)
        }
    }

    /**
     * Exports the bound sensors. The address has "SN:" and colons removed and is hex-decoded.
     * Temperature is converted to ℃, a ℉ reading rounded to a whole number. Pressure is given in
     * hundredths of a bar, rounded, so "2.3\nbar" gives 230. In psi mode stringTransDoubleTwo
     * first converts back to bar, as in resetTirePressure.
     */
    fun getTirePressurePos(): ArrayList<TpsPosBean> {
        val tempList: ArrayList<TpsPosBean> = ArrayList()
        for (i in 0..<tpmsList.size) {
            // Only wheels with a non-empty address are exported, so the result can hold fewer than
            // four entries.
            if (!TextUtils.isEmpty(tpmsList[i].getAddress())) {
                val mac =
                    tpmsList[i].getAddress().replace("SN:", "").replace(":", "")
                LogUtil.e("mac:" + mac)
                val isCelsius = Constant.temUnit == "℃"
                LogUtil.e("isTem:" + isCelsius + " === " + Constant.temUnit)
                // In ℃ mode the text is parsed and truncated, so "25℃" gives 25 and "0.0℃" gives
                // 0. In ℉ mode "77.0℉" gives (77 - 32) / 1.8 = 25.
                val mTemp: Int =
                    (if (isCelsius) {
                        tpmsList[i].getmTemp().replace("℃", "").toDouble()
                    } else {
                        ((tpmsList[i].getmTemp().replace("℉", "")
                            .toDouble() - 32) / 1.8).roundToInt()
                    }).toInt()

                val kPa = ((if (Constant.barUnit == "bar")
                    tpmsList[i].getmKPA().replace("bar", "").toDouble()
                else stringTransDoubleTwo(
                    tpmsList[i].getmKPA().replace("psi", "").toDouble()
                )) * 100).roundToInt()
                LogUtil.e("温度：${mTemp} == 胎压：${kPa}")
                val tpsPosBean = TpsPosBean(
                    CYUtils.hexStringToBytes(mac),
                    tpmsList[i].getPOS().toByte(), mTemp, kPa
                )
                tempList.add(tpsPosBean)
            }
        }
        return tempList
    }

    /**
     * With USB open, a slot without a sensor id (ID 0) is empty: the bind command is sent and
     * the flicker starts. A slot with one asks to unbind. Without USB, empty text or the long-press
     * text means empty and opens the binding popup. bindingPos is set even when unbinding. On the
     * serial path it then drops that slot's readings under 20 until one passes.
     */
    fun bindingAndUnbind(index: Int, macMsg: String) {
        // Both paths record the position first, so the flicker loop and the decoders know which
        // wheel the action concerns.
        if (isOpenUsb) {
            bindingPos = index
            isBinding = tpmsList[index].getID() == 0
            LogUtil.e("macMsg:" + macMsg + " == " + isBinding)
            if (isBinding) {
                bindingPos = index
                starFlickerThread()
                val cmd = CMDUtils.toBeBoundTirePressure(index)
                // Needs device to be set before this call.
                WCHUARTManager.getInstance().writeData(device, 0, cmd, cmd.size, 200)
            } else {
                showDialogSecondaryConfirmation(index)
            }
            // The wheel's counter restarts whether it is being bound or unbound.
            unbindCountDown(index)
            (context as MainActivity).setFloatingSingle(index)
        } else {
            bindingPos = index
            isBinding =
                TextUtils.isEmpty(macMsg) || macMsg == getString(R.string.textLongPressBind)

            if (isBinding) {
                // The popup's dismiss listener clears isBinding, which also stops the flicker loop
                // on its next tick.
                showBindThePopUpBox()
                starFlickerThread()
            } else {
                showDialogSecondaryConfirmation(index)
            }

            (context as MainActivity).showTyreView()
        }
    }


    /*
     * 切换胎压计量单位以及刷新
     * msg bar 或 psi
     */
    fun resetTirePressure(msg: String, isInit: Boolean) {
        // Converts each pressure string toward msg. If the saved unit differs from msg, every
        // wheel is converted. If it already equals msg, only strings still carrying the other
        // suffix are converted, which is what lets initData repair a list saved in the other unit.
        for (i in 0..<tpmsList.size) {
            if (msg == "bar") {    //转bar
                if (Constant.barUnit != "bar") {
                    val barText =
                        stringTransDoubleTwo(tpmsList[i].getmKPA().replace("psi", "").toDouble())
                            .toString()
                    tpmsList[i]
                        .setmKPA(String.format("%s\nbar", barText))
                } else {
                    if (tpmsList[i].getmKPA().contains("psi")) {
                        tpmsList[i]
                            .setmKPA(
                                String.format(
                                    "%s\nbar", stringTransDoubleTwo(
                                        tpmsList[i].getmKPA().replace("psi", "").toDouble()
                                    )
                                        .toString()
                                )
                            )
                    }
                }
            } else {   //转psi
                if (Constant.barUnit != "psi") {
                    tpmsList[i]
                        .setmKPA(
                            String.format(
                                "%s\npsi",
                                doubleTransStringTwo(tpmsList[i].getmKPA().replace("bar", "")
                                    .toDouble())
                            )
                        )
                } else {
                    if (tpmsList[i].getmKPA().contains("bar")) {
                        tpmsList[i]
                            .setmKPA(
                                String.format(
                                    "%s\npsi",
                                    doubleTransStringTwo(
                                        tpmsList[i].getmKPA().replace("bar", "").toDouble()
                                    )
                                )
                            )
                    }
                }
            }
        }

        // Thresholds are converted only when the unit actually changes. This step must come before
        // barUnit is overwritten, because its branches test the old unit.
        if (msg == "bar") {
            if (Constant.barUnit == "bar") {
                Constant.highPressure = Constant.highPressure //更新高压值
                Constant.lowPressure =
                    Constant.lowPressure//更新地呀值
            } else {
                Constant.highPressure =
                    stringTransDoubleTwo(Constant.highPressure.toDouble()).toString() //更新高压值
                Constant.lowPressure =
                    stringTransDoubleTwo(Constant.lowPressure.toDouble()).toString()//更新地呀值
            }
        } else {
            if (Constant.barUnit == "psi") {
                Constant.highPressure = Constant.highPressure //更新高压值
                Constant.lowPressure =
                    Constant.lowPressure//更新地呀值
            } else {
                Constant.highPressure =
                    doubleTransStringTwo(Constant.highPressure.toDouble())
                //更新高压值
                Constant.lowPressure =
                    doubleTransStringTwo(Constant.lowPressure.toDouble())
                //更新地呀值
            }
        }
        // barUnit changes only after the list and the thresholds, since both conversions above
        // read the old value.
        Constant.barUnit = msg
        BaseApp.mSPUtil!!.putString(Constant.HIGH_PRESSURE, Constant.highPressure)
        BaseApp.mSPUtil!!.putString(Constant.LOW_PRESSURE, Constant.lowPressure)

        BaseApp.mSPUtil!!.putString(Constant.TIRE_PRESSURE_UNIT, Constant.barUnit)
        // The redraw shows the converted strings but keeps each wheel's previous status, and the
        // unit command is sent only when connected.
        if (!isInit) {
            setTirePressureData(tpmsList)
            sendTirePressureUnit()
        }

    }

    /*
     * 切换温度单位以及刷新
     * msg ℃ 或 ℉
     */
    fun resetTireTem(msg: String, isInit: Boolean) {
        // Same pattern for temperature. Empty wheels (ID 0) become "0.0" in the new unit
        // instead of being converted. For example, 25℃ converts via 25 * 1.8 + 32 = 77, and the
        // default threshold 70 becomes 158.
        LogUtil.e("resetTireTem:" + msg + " == " + Constant.temUnit)

        for (i in 0..<tpmsList.size) {
            if (msg == "℃") {    //转℃
                if (Constant.temUnit != "℃") { //之前是华氏度 转摄氏度
                    if (tpmsList[i].getID() != 0) {
                        tpmsList[i]
                            .setmTemp(
                                String.format(
                                    "%s℃",
                                    doubleTransString((tpmsList[i].getmTemp()
                                        .replace("℉", "").toDouble() - 32) / 1.8)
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
                                    "%s℃",
                                    doubleTransString((tpmsList[i].getmTemp()
                                        .replace("℉", "").toDouble() - 32) / 1.8)
                                )
                            )
                        } else {
                            tpmsList[i].setmTemp(
                                String.format(
                                    "%s℃",
                                    "0.0"
                                )
                            )
                        }

                    }
                }
            } else {   //转℉
                if (Constant.temUnit != "℉") { //之前是摄氏度 转℉
                    if (tpmsList[i].getID() != 0) {
                        tpmsList[i]
                            .setmTemp(
                                String.format(
                                    "%s℉", doubleTransString(
                                        tpmsList[i].getmTemp().replace("℃", "").toDouble()
                                                * 1.8 + 32
                                    )
                                )
                            )
                    } else {
                        tpmsList[i]
                            .setmTemp(
                                String.format(
                                    "%s℉", "0.0"
                                )
                            )
                    }
                } else {
                    if (tpmsList[i].getmTemp().contains("℃")) {
                        if (tpmsList[i].getID() != 0) {
                            tpmsList[i]
                                .setmTemp(
                                    String.format(
                                        "%s℉", doubleTransString(
                                            tpmsList[i].getmTemp().replace("℃", "").toDouble()
                                                    * 1.8 + 32
                                        )
                                    )
                                )
                        } else {
                            tpmsList[i]
                                .setmTemp(
                                    String.format(
                                        "%s℉", "0.0"
                                    )
                                )
                        }
                    }
                }
            }
        }

        // The temperature threshold follows the same rule in reverse: 158℉ back to ℃ is (158 - 32)
        // / 1.8 = 70.
        if (msg == "℃") {
            if (Constant.temUnit == "℃") {
                Constant.fetalTemperature = Constant.fetalTemperature  //更新高温值
            } else {
                Constant.fetalTemperature =
                    doubleTransString((Constant.fetalTemperature.toDouble() - 32.0) / 1.8)  //更新高温值
            }
        } else {
            if (Constant.temUnit == "℉") {
                Constant.fetalTemperature = Constant.fetalTemperature //更新高温值
            } else {
                Constant.fetalTemperature =
                    doubleTransString(Constant.fetalTemperature.toDouble() * 1.8 + 32)
                //更新高温值
            }
        }
        // temUnit is overwritten only after the loop and the threshold step, which both test the
        // old unit.
        Constant.temUnit = msg
        LogUtil.e("保存温度：" + Constant.fetalTemperature)
        BaseApp.mSPUtil!!.putString(Constant.FETAL_TEMPERATURE, Constant.fetalTemperature)
        BaseApp.mSPUtil!!.putString(Constant.FETAL_TEMPERATURE_UNIT, Constant.temUnit)
        if (!isInit) {
            setTirePressureData(tpmsList)
            sendTirePressureUnit()
        }
    }

    /*
     * 根据state 0 显示mac  其他隐藏mac
     */
    fun showMacMsg(state: Int) {
        // INVISIBLE hides the address views but keeps their space in the layout, unlike GONE.
        if (state == 0) {
            tvLeftFrontMacView.set(View.VISIBLE)
            tvRightFrontMacView.set(View.VISIBLE)
            tvLeftRearMacView.set(View.VISIBLE)
            tvRightRearMacView.set(View.VISIBLE)
        } else {
            tvLeftFrontMacView.set(View.INVISIBLE)
            tvRightFrontMacView.set(View.INVISIBLE)
            tvLeftRearMacView.set(View.INVISIBLE)
            tvRightRearMacView.set(View.INVISIBLE)
        }
    }

    /*
     * 根据isShow 0 显示计时  其他隐藏计时
     */
    fun showTestTime(isShow: Int) {
        // 0 shows the four counters and any other value hides them, keeping their space.
        if (isShow == 0) {
            time1View.set(View.VISIBLE)
            time2View.set(View.VISIBLE)
            time3View.set(View.VISIBLE)
            time4View.set(View.VISIBLE)
        } else {
            time1View.set(View.INVISIBLE)
            time2View.set(View.INVISIBLE)
            time3View.set(View.INVISIBLE)
            time4View.set(View.INVISIBLE)
        }
    }

    /**
     * The popup is built once. Its dismiss listener only clears isBinding, so bindingPos stays
     * until a reading or the next call changes it.
     */
    private fun showBindThePopUpBox() {
        if (bindThePopUpBox == null) {
            bindThePopUpBox = BindThePopUpBox(context)
            bindThePopUpBox!!.setDialogDismissListener(object : DialogDismissListener {
                override fun dialogDismissCallback() {
                    isBinding = false
                }
            })
        }

        // A popup that is already showing is not shown again.
        if (!bindThePopUpBox!!.isShowing()) {
            bindThePopUpBox?.show()
        }
    }

    /**
     * The dialog is reused, but its listener is set again on each call, so the dismiss callback
     * acts on the latest index. On USB it sends the unbind command and draws an empty record,
     * which setTpmsData stores in tpmsList without saving. Otherwise it replaces the slot, draws
     * it and saves under TirePressureCar.
     */
    private fun showDialogSecondaryConfirmation(index: Int) {
        if (dialogSecondaryConfirmation == null) {
            dialogSecondaryConfirmation = DialogSecondaryConfirmation(context)
        }
        dialogSecondaryConfirmation!!.setDialogDismissListener(object : DialogDismissListener {
            override fun dialogDismissCallback() {
                if (isOpenUsb()) {
                    val cmd = CMDUtils.unboundTirePressure(index)
                    WCHUARTManager.getInstance().writeData(device, 0, cmd, cmd.size, 200)
                    setTpmsData(emptyBinding(index))
                } else {
                    tpmsList[index] = emptyBinding(index)
                    setTpmsData(getTpmsList()[index])
                    tpmsBean.setmList(ArrayList(getTpmsList()))
                    BaseApp.mSPUtil!!.putString(TirePressureCar, Gson().toJson(tpmsBean))
                }
                dialogSecondaryConfirmation!!.dismiss()
            }
        })
        if (!dialogSecondaryConfirmation!!.isShowing()) {
            dialogSecondaryConfirmation?.show()
        }
    }

    /*
     *获取胎压胎温警告
     */
    fun getWarningMsg() {
        // Joins the pakMsg of every wheel with isKpa != 0 with "-" between them, then appends the
        // abnormal suffix.
        val sb = StringBuffer()
        for (i in 0..<tpmsList.size) {
            if (tpmsList[i].getIsKpa() != 0) {
                if (tpmsList.size - 1 == i) {
                    sb.append(tpmsList[i].getPakMsg())
                } else {
                    sb.append(tpmsList[i].getPakMsg() + "-")
                }
            }
        }
        // Trims the separator left when the last flagged wheel is not the final entry, so two
        // flagged wheels A and B at indexes 0 and 2 give "A-B-" and then "A-B".
        if (sb.endsWith("-")) sb.setLength(sb.length - 1)
        if (sb.toString().length > 1) {
            //有警告
            sb.append(getString(R.string.textAbnormal))
            // Only a changed message re-posts the notification and restarts the sound. The sound
            // starts 1000 ms after the queue is cleared and stopped.
            if (lastTimeAlert != sb.toString()) {
                showNotification(sb.toString())

                RxScheduler.scheduleMain({
                    TipMediaPlayer.instance.clearSoundList()
                    TipMediaPlayer.instance.stopPlay()
                    getAlarmSound()
                }, 1000)
            }
            // Saved even when unchanged, so a steady alert does not notify or sound again on the
            // next call.
            lastTimeAlert = sb.toString()
        } else {
            //取消警告
            if (noticeManager != null) {
                // Cleared together with the notification, so the same alert text can notify again
                // once it has gone away.
                lastTimeAlert = ""
                noticeManager?.cancel(Constant.ALERT_NOTICE_ID)
                noticeManager = null
            }
        }
    }

    /*
     *播放胎压胎温警告音
     */
    fun getAlarmSound() {
        // Runs only while tip sounds are enabled. Each wheel's non-zero soundIndex is queued in
        // list order, so a high left front and a low right rear queue 1 and then 8.
        if (TipMediaPlayer.instance.tipSoundOpen) {
            for (i in 0..<tpmsList.size) {
                if (tpmsList[i].getSoundIndex() > 0) {
                    TipMediaPlayer.instance.addTipSound(tpmsList[i].getSoundIndex())
                }
            }
            TipMediaPlayer.instance.starTipSound()
        }
    }

    /**
     * Ticks every 100 ms from time 0 on the main thread, asking the activity to show the binding
     * state of bindingPos. On the first tick after isBinding turns false, the loop disposes
     * itself, dismisses the popup and restores the tyre view.
     */
    private fun starFlickerThread() {
        if (flickerDisposable == null) {
            flickerDisposable =
                Flowable.interval(0L, 100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        LogUtil.e("闪动....")
                        (context as MainActivity).showBindingState(bindingPos)
                        if (!isBinding) {
                            disposableFlickerThread()
                            bindThePopUpBox?.dismiss()
                            (context as MainActivity).showTyreView()
                        }
                    }.subscribe()
        }
    }

    /**
     * Does nothing when no loop is running. Clearing the field lets starFlickerThread start a new
     * loop later.
     */
    fun disposableFlickerThread() {
        if (flickerDisposable != null) {
            flickerDisposable!!.dispose()
            flickerDisposable = null
        }
    }

    /**
     * Uses ALERT_NOTICE_ID, the id getWarningMsg cancels. setOngoing keeps the notification until
     * it is canceled. On API 26+ the channel is created on every call; Android ignores re-creating
     * an existing channel apart from its name and description.
     */
    private fun showNotification(msg: String) {
        // Fetched on first use and kept until getWarningMsg cancels the alert.
        if (noticeManager == null) {
            noticeManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val notificationChannelId = "DJ"

        val builder = NotificationCompat.Builder(context, notificationChannelId)

        val notificationIntent = Intent(context, NotificationClickReceiver::class.java)
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        // FLAG_CANCEL_CURRENT cancels any earlier pending broadcast with request code 0 before
        // creating this one, so a tap delivers the latest intent.
        val intent = PendingIntent.getBroadcast(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                notificationChannelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )

            noticeManager?.createNotificationChannel(notificationChannel)

            val notification = builder.setSmallIcon(R.drawable.ico_log)
                .setContentTitle(getString(R.string.warning)) //标题
                .setContentText(msg) //内容
                .setAutoCancel(false) // 点击不自动取消
                .setContentIntent(intent)
                .setOngoing(true) // true为不可取消
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ico_log
                    )
                ) // 左边大图标
                .build()

            noticeManager?.notify(Constant.ALERT_NOTICE_ID, notification)
        } else {
            // Before API 26 NotificationCompat ignores the channel id, so the same notification is
            // built without creating a channel.
            val notification = builder.setSmallIcon(R.drawable.ico_log)
                .setContentTitle(getString(R.string.warning)) //标题
                .setContentText(msg) //内容
                .setAutoCancel(false) // 点击不自动取消
                .setContentIntent(intent)
                .setOngoing(true) // true为不可取消
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ico_log
                    )
                ) // 左边大图标
                .build()
            noticeManager?.notify(Constant.ALERT_NOTICE_ID, notification)
        }
    }

    /**
     * Dismisses both dialogs, and unbinds the service only if bindService succeeded.
     */
    override fun onCleared() {
        super.onCleared()
        bindThePopUpBox?.dismiss()
        dialogSecondaryConfirmation?.dismiss()
        if (isServiceBound) context.unbindService(mServiceConnection)
    }
}
