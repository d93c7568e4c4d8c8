/*
 * Runs a two-wheel tyre-pressure screen from Bluetooth LE scans and a GATT connection, and passes
 * settings-page requests on to the box. initView registers on EventBus and loads view-model data.
 * When no binding is needed, it also starts the permission flow. Once permissions are granted,
 * applyAuthority starts the BLE service, the adapter or a scan, and two one-second timers. The
 * scan callback hands each TPMS advertisement to MotorcycleMode. The two @Subscribe methods turn
 * GATT states and numbered BleDeviceStateBean requests into connections and CMDUtils commands.
 * onDestroy stops the scan and both timers and unregisters from EventBus.
 */
package com.example.tirepressurecar

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.icu.util.TimeZone
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.example.module_core.BaseApp
import com.example.module_core.base.BaseActivity
import com.example.module_core.network.converter.RxScheduler
import com.example.module_core.utils.LogUtil
import com.example.tirepressurecar.databinding.ActivityMotorcycleBinding
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.ViewStateListener

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * Motorcycle screen (model 2, the default): two wheels, front (0) and rear (1), fed by BLE
 * advertisements that MotorcycleMode decodes. Built like WheeledCarActivity.
 */
@RuntimePermissions
class MotorcycleActivity : BaseActivity<ActivityMotorcycleBinding, MotorcycleMode>() {
    /**
     * Stays null until initBle runs, so before permissions are granted the null-safe scan helpers
     * do nothing.
     */
    private var blueAdapter: BluetoothAdapter? = null//蓝牙适配器
    /**
     * Holds the scan-restart timer. Null means it has not started, and starTimeScanning checks
     * this so a second applyAuthority call does not start another timer.
     */
    private var delayDisposable: Disposable? = null
    /**
     * Holds the per-second display timer, guarded by a null check in starCountThread in the same
     * way.
     */
    private var countDisposable: Disposable? = null
    /**
     * Holds the MAC of the last connect request. State 0 refuses a second request for the same MAC
     * until a disconnect clears it.
     */
    private var devAddress = ""
    private var dialogPermissionExplain: DialogPermissionExplain? = null
    private var dialogBackendLocating: DialogBackendLocating? = null
    /**
     * Counts seconds since the last scan restart. It goes back to 0 once it passes 61.
     */
    private var count = 0
    /**
     * Counts seconds since the last alarm sound and is compared with alarmTime * 60.
     */
    private var voiceCount = 0
    /**
     * Set from "ALARM_TIME" in applyAuthority. For example, a stored "2" plays the alarm every 120
     * timer ticks.
     */
    private var alarmTime = 1//语言播报间隔 分钟
    /**
     * Snapshot of bluetoothList values. getBleList rebuilds it, and the same list instance goes
     * into every DevBleInfo event.
     */
    private val bleList = arrayListOf<BleDeviceBean>()
    /**
     * Keyed by device name plus address. Because the map is linked, bleList keeps devices in the
     * order they were first seen.
     */
    private val bluetoothList = linkedMapOf<String, BleDeviceBean>()
    /**
     * 0 turns the floating window on and any other value turns it off. It stays 1 until
     * applyAuthority reads "showWindow", and state 20 changes it later.
     */
    private var windowOpen = 1
    /**
     * Both floating-window text views stay null until initFloatWindow builds the window, and state
     * 20 sets them back to null when it destroys it.
     */
    private var tvFloatFront: TextView? = null
    private var tvFloatRear: TextView? = null
    /**
     * True from a state-0 connect request until services are discovered or the link drops; while
     * set, further connect requests only show a toast.
     */
    private var isOnConnection = false
    /**
     * Time of the last battery report with type > 0. Starting at 0 means the first tick clears the
     * battery label.
     */
    private var boxDataTime = 0L

    /**
     * Two days in milliseconds: 172,800,000, which fits in an Int.
     */
    val TIME_TO_RESET_IN_MILLIS = 2 * 24 * 60 * 60 * 1000//首次申请权限引导时间间隔

    /**
     * Returns the data binding variable id under which MotorcycleMode is bound to the layout.
     */
    override fun getViewModelId(): Int {
        return BR.motorcycleMode
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_motorcycle
    }

    /**
     * Builds a new MotorcycleMode each time it is called.
     */
    override fun getViewModel(): MotorcycleMode {
        return MotorcycleMode()
    }

    /**
     * Keeps the screen on while this activity is shown.
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initImmersionBar()
        // Registering here lets bleConnectState and updateBluetoothScanState receive events;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)
        // initData runs before needsBinding is read just below.
        mViewModel?.initData()//初始化数据
        // With a sensor bound, the permission flow starts at once and the instructions are hidden.
        if (!mViewModel!!.needsBinding) {
            applyAuthorityWithPermissionCheck()
            findViewById<LinearLayout>(R.id.layoutInstructions).visibility = View.GONE
        } else
            findViewById<LinearLayout>(R.id.layoutInstructions).visibility = View.VISIBLE

        //使用说明按钮
        findViewById<View>(R.id.btStartUsing).setOnClickListener {
            // The explanation and permission request appear when BLUETOOTH and coarse location are
            // both already granted, or when at least two days have passed since the last refusal.
            // Otherwise the instructions are just hidden. For example, if permission was refused
            // one day ago and is still not granted, no request is made.
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || needToCheckPermission()
            ) {
                showDialogPermissionExplain(
                    "请允许使用权限", "1,《定位权限》为了更好的获取设备数据，我们需要获取您粗略的位置 "
                )
                // The PermissionsDispatcher wrapper calls applyAuthority at once if all three
                // permissions are held, and otherwise asks for them.
                applyAuthorityWithPermissionCheck()
            } else
                findViewById<LinearLayout>(R.id.layoutInstructions).visibility = View.GONE
        }
        // Long press passes the wheel index (0 front, 1 rear) and that wheel's current MAC text.
        findViewById<View>(R.id.layoutFrontWheel).setOnLongClickListener {
            // If the MAC field holds null, Kotlin's toString passes the text "null".
            mViewModel?.bindingAndUnbind(0, mViewModel!!.tvFrontWheelMac.get().toString())
            true
        }
        findViewById<View>(R.id.layoutRearWheel).setOnLongClickListener {
            mViewModel?.bindingAndUnbind(1, mViewModel!!.tvRearWheelMac.get().toString())
            true
        }
        //设置按钮
        findViewById<View>(R.id.btSetting).setOnClickListener {
            startActivity(Intent(this, SettingsPageActivity::class.java))
        }
        //警告按钮
        findViewById<View>(R.id.ivAlerts).setOnClickListener {
            startActivity(Intent(this, RecordDataActivity::class.java))
        }
        // Shows the last stored update time as soon as the screen opens.
        dataUpdateMsg()
    }

    /**
     * 获取权限 并开始工作
     */
    @NeedsPermission(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Entered only through the permission dispatcher once BLUETOOTH and both location permissions
     * are held. Because both timers check for null, calling it again does not duplicate them.
     */
    fun applyAuthority() {
        findViewById<LinearLayout>(R.id.layoutInstructions).visibility = View.GONE
        dismissPermissionExplain()
        // The interval is stored as text, and the default "1" gives one alarm per 60 ticks of
        // starCountThread.
        alarmTime = BaseApp.mSPUtil!!.getString("ALARM_TIME", "1").toInt()
        // The view model's BLE service is started before scanning begins, because the state
        // handlers send commands through mBluetoothLeService.
        mViewModel?.initBleService()
        initBle()
        starTimeScanning()
        starCountThread()
        // 0 means the floating window is enabled, as in state 20.
        windowOpen = BaseApp.mSPUtil!!.getInt("showWindow", 1)
        if (windowOpen == 0) {//需要显示悬浮窗
            initFloatWindow()
        }
        // Background location is checked only after the foreground permissions have been granted.
        backgroundPositioning()
    }

    /**
     * 后台定位授权
     */
    private fun backgroundPositioning() {
        // ACCESS_BACKGROUND_LOCATION exists only from API 29 (Q).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            // Shows an explanation first; the system request follows when that dialog is
            // dismissed.
            showDialogBackendLocating()
        }
    }

    @OnPermissionDenied(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun authorityRefuse() {
        // Records the refusal time so needToCheckPermission holds off for two days.
        BaseApp.mSPUtil!!.putLong("qx_time", System.currentTimeMillis())
        dismissPermissionExplain()
    }

    /**
     * Nothing needs to happen once background location is granted. The annotation exists to
     * provide applyAuthorityBackendWithPermissionCheck, which the dialog listener calls.
     */
    @NeedsPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun applyAuthorityBackend() {
    }

    /**
     * A refusal of background location is not recorded, unlike authorityRefuse.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun authorityRefuseBackend() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to MotorcycleActivityPermissionsDispatcher, which calls applyAuthority
        // or the refusal callback.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * 显示权限说明
     */
    private fun showDialogPermissionExplain(topMsg: String, tipMsg: String) {
        // The dialog is created lazily and reused. The isShowing check stops a second show from
        // resetting its text.
        if (dialogPermissionExplain == null) {
            dialogPermissionExplain = DialogPermissionExplain(this)
        }
        if (dialogPermissionExplain!!.isShowing)
            return
        dialogPermissionExplain?.show()
        dialogPermissionExplain?.showPermissionExplainMsg(topMsg, tipMsg)
    }

    /**
     * 关闭权限说明
     */
    private fun dismissPermissionExplain() {
        // Setting the field to null makes the next showDialogPermissionExplain build a fresh
        // dialog.
        dialogPermissionExplain?.dismiss()
        dialogPermissionExplain = null
    }

    /**
     * 显示后台定位授权
     */
    private fun showDialogBackendLocating() {
        // The dismiss listener is attached only when the dialog is created, so it is registered
        // once.
        if (dialogBackendLocating == null) {
            dialogBackendLocating = DialogBackendLocating(this)
            // Dismissing the explanation dialog is what triggers the system request for background
            // location.
            dialogBackendLocating!!.setDialogDismissListener(object : DialogDismissListener {
                override fun dialogDismissCallback() {
                    this@MotorcycleActivity.applyAuthorityBackendWithPermissionCheck()
                }
            })
        }
        if (dialogBackendLocating!!.isShowing)
            return
        dialogBackendLocating?.show()
    }

    /**
     * 初始化悬浮窗口
     */
    private fun initFloatWindow() {
        // tvFloatFront being null marks that the window has not been built yet.
        if (tvFloatFront != null) {
            FloatWindow.get()?.show()
            return
        }
        // One value serves as the window's width, height and default position. At density 3.0 it
        // is 300 px.
        val dp100 = DisplayUtil.dip2px(this, 100f)
        val view = LinearLayout.inflate(this, R.layout.view_floating_window_moto, null)
        tvFloatFront = view.findViewById(R.id.tvFloatFront)
        tvFloatRear = view.findViewById(R.id.tvFloatRear)
        // Tapping the floating window opens the app again even when this activity is not in front.
        view.findViewById<View>(R.id.layoutFloat).setOnClickListener {
            // CLEAR_TASK restarts the app from SplashActivity.
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        // The position comes from FloatWindowX and FloatWindowY, falling back to dp100 when
        // nothing is stored or mSPUtil is null.
        FloatWindow.with(applicationContext)
            .setView(view)
            .setX(BaseApp.mSPUtil?.getInt("FloatWindowX", dp100) ?: dp100)
            .setY(BaseApp.mSPUtil?.getInt("FloatWindowY", dp100) ?: dp100)
            .setWidth(dp100)
            .setHeight(dp100)
            .setMoveType(2)
            .setDesktopShow(true)
            .setViewStateListener(object : ViewStateListener {
                // The position is saved on every move, so the next build puts the window where it
                // was left.
                override fun onPositionUpdate(x: Int, y: Int) {
                    BaseApp.mSPUtil?.putInt("FloatWindowX", x)
                    BaseApp.mSPUtil?.putInt("FloatWindowY", y)
                }

                override fun onShow() {}
                override fun onHide() {}
                override fun onDismiss() {}
                override fun onMoveAnimStart() {}
                override fun onMoveAnimEnd() {}
                override fun onBackToDesktop() {}
            })
            .build()
        FloatWindow.get()?.show()
    }

    /**
     * 设置悬浮窗口的参数
     */
    private fun setFloatingData() {
        // Only runs while the floating window is enabled, because the text views may not exist
        // otherwise.
        if (windowOpen != 0)
            return
        // A reading with pos 0 goes to the front view and any other pos goes to the rear view.
        for (tpms in mViewModel!!.tpmsList) {
            // "2.4\nbar" is shown as "2.4", red while the pressure is out of range.
            val tv = if (tpms.pos == 0) tvFloatFront else tvFloatRear
            tv?.text = tpms.getmKPA().replace("\nbar", "").replace("\npsi", "")
            // Any isKpa above 0, low or high, turns the text red.
            tv?.setTextColor(ContextCompat.getColor(this, if (tpms.isKpa > 0) R.color.color_F23E3E else R.color.color_white))
        }
    }

    /**
     * 是否需要引导用户进行权限授权，默认间隔为两天
     */
    private fun needToCheckPermission(): Boolean {
        // With no refusal stored, qx_time is 0 and the difference is far past two days, so this
        // returns true. A refusal one day ago gives 86,400,000 ms, which is below 172,800,000, so
        // it returns false.
        return System.currentTimeMillis() - BaseApp.mSPUtil!!.getLong("qx_time", 0) >= TIME_TO_RESET_IN_MILLIS
    }

    /**
     * 沉浸式
     */
    private fun initImmersionBar() {
        // Does nothing when the base activity provides no immersion bar.
        val immersionBar = immersionBar
        if (immersionBar != null) {
            immersionBar.reset()
            immersionBar.statusBarDarkFont(false)
                .navigationBarColor(R.color.color_191B1F)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_191B1F)
            immersionBar.init()
        }
    }

    /**
     * A missing adapter leaves blueAdapter null, so belIsOpen is false and openBluetooth does
     * nothing.
     */
    private fun initBle() {
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        blueAdapter = bluetoothManager.adapter
        // enable() does not finish at once, so no scan starts here; the periodic restart in
        // starTimeScanning picks it up once the adapter is on.
        if (!belIsOpen()) {
            openBluetooth()
        } else {
            starSearchBLE()
        }
    }

    /**
     * Reports false when there is no adapter.
     */
    private fun belIsOpen(): Boolean {
        return blueAdapter?.isEnabled ?: false
    }

    @SuppressLint("MissingPermission")
    private fun openBluetooth() {
        if (blueAdapter?.isEnabled == false) {
            blueAdapter!!.enable()
        }
    }

    /**
     * 开始搜索蓝牙
     */
    @SuppressLint("MissingPermission")
    private fun starSearchBLE() {
        // With no adapter, no scan is stopped or started.
        blueAdapter?.let {
            // Stops any running scan first, then starts again after 1000 ms.
            it.stopLeScan(mLeScanCallback)
            RxScheduler.scheduleMain({
                blueAdapter!!.startLeScan(mLeScanCallback)
            }, 1000)
        }
    }

    /**
     * 停止搜索蓝牙
     */
    @SuppressLint("MissingPermission")
    private fun stopSearchBLE() {
        // Stops scanning; the 62-second timer starts it again later.
        blueAdapter?.stopLeScan(mLeScanCallback)
    }

    /**
     * 开启计时扫描: restarts the scan about every 62 seconds.
     */
    private fun starTimeScanning() {
        // Flowable.interval first emits one second after subscribing. Ticks are delivered on the
        // main thread, so count and starSearchBLE are not touched concurrently.
        if (delayDisposable == null)
            delayDisposable = Flowable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // count reaches 62 on the 62nd tick, then resets and restarts the scan. This
                    // repeats every 62 seconds.
                    count++
                    if (count > 61) {
                        count = 0
                        starSearchBLE()
                    }
                }
                .subscribe()
    }

    /**
     * 蓝牙扫描回调
     */
    @SuppressLint("MissingPermission")
    private val mLeScanCallback =
        BluetoothAdapter.LeScanCallback { bluetoothDevice, rssi, scanRecord ->
            if (bluetoothDevice.name.isNullOrEmpty()) {
                // Devices without a name are skipped, since the filter below matches on the name.
                return@LeScanCallback
            }
            LogUtil.i("扫描：" + bluetoothDevice.name + " === " + bluetoothDevice.address)
            // The match is case-sensitive and can fall anywhere in the name.
            if (bluetoothDevice.name.contains("TPMS")) {
                // Index 4 is read next, so records of 4 bytes or fewer are dropped.
                if (scanRecord == null || scanRecord.size <= 4) {
                    return@LeScanCallback
                }
                // The byte at index 4 is signed, so the index can fall below zero as well as past
                // the end.
                val idIndex = 17 + 5 + scanRecord[4]
                if (idIndex < 0 || idIndex >= scanRecord.size) {
                    return@LeScanCallback
                }
                // The byte at idIndex, converted with CYUtils.transformationInt, becomes both the
                // bean's type and the id passed to the view model.
                val iDeviceID = CYUtils.transformationInt(scanRecord[idIndex])
                val bean = BleDeviceBean()
                bean.rssi = rssi
                bean.type = iDeviceID
                // Every TPMS advertisement reaches the view model, including repeats from a device
                // already in the map.
                mViewModel?.handleBroadcastData(bluetoothDevice.address, scanRecord, iDeviceID)
                bean.device = bluetoothDevice
                // The first bean seen for a name plus address is kept.
                if (!bluetoothList.containsKey(bluetoothDevice.name + bluetoothDevice.address))
                    // Later advertisements do not update the stored bean's rssi or type.
                    bluetoothList[bluetoothDevice.name + bluetoothDevice.address] = bean
            }
        }

    /**
     * Rebuilds bleList from the map and posts it sticky for the device list.
     */
    private fun getBleList() {
        // Clears and refills the same list instead of replacing it, so any holder of that
        // reference sees the new contents.
        bleList.clear()
        bleList.addAll(bluetoothList.values)
        // Because the event is sticky, a subscriber that registers later still gets the latest
        // list.
        EventBus.getDefault().postSticky(DevBleInfo(0, bleList))
    }

    /**
     * 订阅 蓝牙连接状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bleConnectState(msg: EventBluetoothStateMessage) {
        // Any other action string is ignored.
        when (msg.action) {
            "ACTION_GATT_CONNECTED" -> {
                // Scanning stops while connected, but the 62-second timer keeps running and starts
                // it again on its next restart.
                stopSearchBLE()
            }
            "ACTION_GATT_SERVICES_DISCOVERED" -> {
                // The connection counts as up only after service discovery, not on the first
                // connected state.
                mViewModel!!.isBleConnect = true
                MyApp.isConnectBle = true
                // Type 1 is posted without sticky, so only current subscribers see it.
                EventBus.getDefault().post(DevBleInfo(1, bleList))
                isOnConnection = false
                // Waits 1 s after services are discovered before sending the time sync.
                RxScheduler.scheduleMain({
                    getTimeZone()
                }, 1000)
            }
            "ACTION_GATT_DISCONNECTED" -> {
                // Clears the connected flag in both the view model and MyApp.
                mViewModel!!.isBleConnect = false
                MyApp.isConnectBle = false
                toastShow("连接断开")
                // Clearing the address lets the next state-0 request reconnect to the same device.
                devAddress = ""
                isOnConnection = false
            }
        }
    }

    /**
     * 订阅 设置页面的指令 (BleDeviceStateBean.state 0-25)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBluetoothScanState(bean: BleDeviceStateBean) {
        // States with no branch, such as 17, 18, 21, 23, 24 or any value above 25, are ignored.
        when (bean.state) {
            0 -> {//连接
                LogUtil.e("连接：" + bean.mac + " isOnConnection:" + isOnConnection)
                // A request made while a connection is in progress is refused with a toast.
                if (isOnConnection) {
                    toastShow("正在连接请稍后...")
                    return
                }
                // A request for the MAC already in devAddress is also refused, until a disconnect
                // clears it.
                if (devAddress == bean.mac) {
                    toastShow("已连接...")
                    return
                }
                // The flag and address are set before connecting, so a second request that arrives
                // before the GATT result is blocked.
                isOnConnection = true
                devAddress = bean.mac
                mViewModel?.mBluetoothLeService?.connect(bean.mac)
            }
            1 -> {//更新列表
                getBleList()
            }
            2 -> {//主动断开
                // Only acts while connected, and then marks every listed device as not connected.
                if (mViewModel!!.isBleConnect) {
                    mViewModel?.mBluetoothLeService?.disconnect()
                    bleList.forEach { it.connectState = 0 }
                }
            }
            3 -> {//状态初始化
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendAllUnbind())
            }
            4 -> {//调速
                // bean.isConnect carries the value to send, not a connection flag.
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendAdjustingSpeed(bean.isConnect))
            }
            5 -> {//屏幕亮度
                // Here key, name and mac carry numbers as text, parsed to Int in that order.
                mViewModel?.mBluetoothLeService?.sendCmd(
                    CMDUtils.sendSetBrightness(bean.key.toInt(), bean.name.toInt(), bean.mac.toInt())
                )
            }
            6 -> {//查询车速
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendQuerySpeed())
            }
            7 -> {//设置胎压阈值
                // Values are parsed through Float so that decimal text works. For example, "2.5"
                // becomes 2.
                mViewModel?.mBluetoothLeService?.sendCmd(
                    CMDUtils.sendTirePressureWarning(
                        bean.key.toFloat().toInt(), bean.name.toFloat().toInt(), bean.mac.toFloat().toInt()
                    )
                )
            }
            8 -> {//查询胎压阈值
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendQueryTirePressureWarning())
            }
            9 -> {//查询设置亮度
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendQueryBrightness())
            }
            10 -> {//同步时间
                // Sends the same time sync that follows service discovery.
                getTimeZone()
            }
            11 -> {//恢复出场设置
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendFactorySettings())
            }
            12 -> {//胎压绑定
                // The bytes are built from the view model's bound positions and logged in hex
                // before sending.
                val bytes = CMDUtils.sendTirePressurePos(mViewModel?.getTirePressurePos())
                LogUtil.e("发送绑定坐标：" + CYUtils.Bytes2HexString(bytes))
                mViewModel?.mBluetoothLeService?.sendCmd(bytes)
            }
            13 -> {
                // The reset uses bean.key with false as the second argument.
                mViewModel?.resetTirePressure(bean.key, false)
            }
            14 -> {//胎温测量重置
                mViewModel?.resetTireTem(bean.key, false)
            }
            15 -> {//显示查询绑定的地址
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendPos(bean.isConnect))
            }
            16 -> {
                mViewModel?.showMacMsg(bean.isConnect)
            }
            19 -> {
                mViewModel?.showTestTime(bean.isConnect)
            }
            20 -> {
                // The new setting is kept in memory only; nothing here writes it back to
                // "showWindow".
                windowOpen = bean.isConnect
                // 0 builds or shows the window; any other value destroys it.
                if (bean.isConnect == 0) {
                    initFloatWindow()
                } else {
                    FloatWindow.destroy()
                    // Setting these to null makes the next initFloatWindow build a new window.
                    tvFloatFront = null
                    tvFloatRear = null
                }
            }
            22 -> {
                mViewModel?.setTirePressureData()
            }
            25 -> {
                // 0 shows both wheels' reading times; any other value hides them.
                val visibility = if (bean.isConnect == 0) View.VISIBLE else View.GONE
                mViewModel?.tvFrontWheelMacTimeView?.set(visibility)
                mViewModel?.tvRearWheelMacTimeView?.set(visibility)
            }
        }
    }

    /**
     * 同步时区时间: the zone's offset now in whole hours, summer time included (+08:00 gives 8);
     * below Android 7 the offset is 0.
     */
    private fun getTimeZone() {
        // Stays 0 below Android 7, so the box gets a zero offset there.
        var hour = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Integer division truncates toward zero. For example, +05:30 gives 19,800,000 ms /
            // 3,600,000 = 5, and -03:30 gives -3.
            hour = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000
        } else {
            Toast.makeText(this, "版本低于Android7", Toast.LENGTH_SHORT).show()
        }
        // The local clock is read once, so all fields come from the same moment.
        val instance = Calendar.getInstance()
        // substring(2) keeps the last two digits of a four-digit year.
        val year = instance[Calendar.YEAR].toString()
        mViewModel?.mBluetoothLeService?.sendCmd(
            CMDUtils.sendTimeZoneTwo(
                hour,
                instance[Calendar.HOUR_OF_DAY],
                instance[Calendar.MINUTE],
                instance[Calendar.SECOND],
                year.substring(2).toInt(),
                instance[Calendar.MONTH] + 1,
                instance[Calendar.DAY_OF_MONTH]
            )
        )
    }

    /**
     * 收到数据时 闪烁一次: hides the wheel's tyre and shows it again after 100 ms.
     */
    fun showHide(p: Int) {
        // p 0 selects the front wheel and any other value the rear. Without a view model nothing
        // happens.
        val view = (if (p == 0) mViewModel?.ivFrontWheelView else mViewModel?.ivRearWheelView) ?: return
        // Hidden now and shown again 100 ms later on the main thread.
        view.set(View.GONE)
        RxScheduler.scheduleMain({
            view.set(View.VISIBLE)
        }, 100)
    }

    /**
     * 数据更新消息
     */
    fun dataUpdateMsg() {
        // The default "" means no label is written.
        val lastTime = BaseApp.mSPUtil!!.getString("LastTimeTimeMT", "")
        // An empty stored time leaves the existing label unchanged.
        runOnUiThread {
            if (!TextUtils.isEmpty(lastTime))
                findViewById<TextView>(R.id.tvData).text = "数据更新于:$lastTime"
        }
    }

    /**
     * 接收盒子剩余电量; starCountThread clears it 3 s after the last report.
     */
    fun setBatteryPack(type: Int, percent: Int) {
        // Posted to the UI thread so callers on any thread can use it. A type of 0 or below
        // changes neither the label nor the timestamp.
        runOnUiThread {
            if (type > 0) {
                findViewById<TextView>(R.id.tvBatteryPack).text = "接收盒子剩余电量:$percent%"
                boxDataTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * 轮胎传感器显示
     */
    fun showBindingView() {
        // Makes both tyres visible, for example to end a flashing state.
        mViewModel?.ivFrontWheelView?.set(View.VISIBLE)
        mViewModel?.ivRearWheelView?.set(View.VISIBLE)
    }

    /**
     * Toggles the tyre of the wheel being bound on each call, so repeated calls make it flash.
     */
    fun showBindingState(p: Int) {
        // A p other than 0 or 1 does nothing.
        val view = when (p) {
            0 -> mViewModel?.ivFrontWheelView
            1 -> mViewModel?.ivRearWheelView
            else -> null
        } ?: return
        view.set(if (view.get() == View.VISIBLE) View.GONE else View.VISIBLE)
    }

    /**
     * Like starTimeScanning, the timer starts only once and ticks on the main thread.
     */
    private fun starCountThread() {
        if (countDisposable == null)
            countDisposable = Flowable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Every tick refreshes the view model's counters and warnings before the alarm
                    // check.
                    voiceCount++
                    mViewModel?.setCountDataShow()
                    mViewModel?.getWarningMsg()
                    // For example, alarmTime 1 plays the sound every 60 ticks and alarmTime 5
                    // every 300.
                    if (voiceCount >= alarmTime * 60) {//语言播报间隔 分钟
                        voiceCount = 0
                        mViewModel?.getAlarmSound()
                    }
                    // setFloatingData returns at once unless the floating window is on.
                    setFloatingData()
                    // Whole seconds are compared. A report 2.5 s old gives 2 and the label stays;
                    // one 3.1 s old gives 3 and the label is cleared.
                    if (((System.currentTimeMillis() - boxDataTime) / 1000) > 2) {
                        findViewById<TextView>(R.id.tvBatteryPack).text = ""
                    }
                }
                .subscribe()
    }

    /**
     * This runs on every getResources call. It forces fontScale to 1.0 and applies the stored
     * language; a code not listed keeps the default configuration locale.
     */
    override fun getResources(): Resources {
        // A fresh default configuration is built on every call, so no font scale or locale from
        // the system carries over.
        val resources = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        config.fontScale = 1.0f
        val language = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
        // Each stored code maps to one locale, and MyApp.currentLanguage records the stored code
        // itself rather than the locale's language.
        if (!TextUtils.isEmpty(language)) {
            when (language) {
                "zh" -> config.setLocale(Locale.SIMPLIFIED_CHINESE)
                "Traditional" -> config.setLocale(Locale.TRADITIONAL_CHINESE)
                "vi" -> config.setLocale(Locale("vi"))
                "en" -> config.setLocale(Locale.US)
                "de" -> config.setLocale(Locale.GERMANY)
                "tr" -> config.setLocale(Locale("tr"))
                "fr" -> config.setLocale(Locale.FRANCE)
                "rt" -> config.setLocale(Locale.ITALIAN)
                "es" -> config.setLocale(Locale("es"))
                "ru" -> config.setLocale(Locale("ru"))
                "jp" -> config.setLocale(Locale.JAPAN)
                "in" -> config.setLocale(Locale("in"))
                "th" -> config.setLocale(Locale("th"))
            }
            MyApp.currentLanguage = language
        } else {
            MyApp.currentLanguage = Locale.getDefault().language//默认使用系统语言
        }
        // The configuration is pushed into the shared Resources object on each call before it is
        // returned.
        resources.updateConfiguration(config, resources.displayMetrics)
        return resources
    }

    /**
     * Undoes in onDestroy what initView and applyAuthority set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the scan and both timers so no callbacks reach the activity after destroy.
        stopSearchBLE()
        isOnConnection = false
        // Both fields are set back to null so the timers' null checks read as stopped.
        delayDisposable?.dispose()
        delayDisposable = null
        countDisposable?.dispose()
        countDisposable = null
        // Destroys the floating window, which is built with the application context.
        FloatWindow.destroy()
        dialogBackendLocating?.dismiss()
        dismissPermissionExplain()
        // Stops the view model's own flicker timer.
        mViewModel?.disposableFlickerThread()
        // Unregistering last stops EventBus from delivering state events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
