/*
 * Main screen for a three-wheel tire pressure display. It first gets Bluetooth and location
 * permissions, then scans for BLE advertisers whose name contains "TPMS", passes their
 * advertisement bytes to the view model, and connects to a device when asked. Commands arrive over
 * EventBus as connection-state messages and numbered BleDeviceStateBean events; each becomes a
 * view-model call or a byte command sent through the view model's Bluetooth service. After
 * permissions are granted, two one-second RxJava timers run: one restarts the scan about once a
 * minute, and the other refreshes counters, warnings, voice alarms and the optional floating
 * window. onDestroy stops scanning, disposes both timers, removes the floating window and
 * unregisters from EventBus.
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
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.example.module_core.BaseApp
import com.example.module_core.base.BaseActivity
import com.example.module_core.network.converter.RxScheduler
import com.example.module_core.utils.LogUtil
import com.example.tirepressurecar.databinding.ActivityWheeledCarBinding
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.ViewStateListener

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * With this annotation, PermissionsDispatcher supplies the WithPermissionCheck helpers called
 * below and the two-argument onRequestPermissionsResult. That overload sends the system result to
 * applyAuthority or authorityRefuse.
 */
@RuntimePermissions
class WheeledCarActivity : BaseActivity<ActivityWheeledCarBinding, WheeledCarMode>() {
    /**
     * Set in initBle. While it is null, belIsOpen reports false and opening Bluetooth, starting a
     * scan or stopping a scan all do nothing.
     */
    private var blueAdapter: BluetoothAdapter? = null//蓝牙适配器
    /**
     * Handle of the scan-restart timer. A non-null value means the timer is running, so
     * starTimeScanning will not start a second one. disposableThread clears it.
     */
    private var delayDisposable: Disposable? = null
    /**
     * MAC of the last device a connection was requested for; "" means none. State 0 compares
     * against it to reject connecting to the same device again, and a GATT disconnect resets it.
     */
    private var devAddress = ""
    private var dialogPermissionExplain: DialogPermissionExplain? = null
    private var dialogBackendLocating: DialogBackendLocating? = null
    /**
     * Seconds since the last scan restart. The delay timer advances it and resets it to 0 once it
     * exceeds 61.
     */
    private var count: Int = 0
    /**
     * Seconds since the last alarm sound. The count timer compares it with alarmTime * 60.
     */
    private var voiceCount: Int = 0
    /**
     * Read in applyAuthority from the string preference "ALARM_TIME". toInt throws
     * NumberFormatException if the stored text is not a number.
     */
    private var alarmTime = 1//语言播报间隔 分钟
    private var countDisposable: Disposable? = null
    /**
     * Rebuilt in place by getBleList from bluetoothList and posted in DevBleInfo events. State 2
     * also walks it to reset connectState.
     */
    private val bleList = arrayListOf<BleDeviceBean>()

    private var dialogAuthorizationSet: DialogAuthorizationSet? = null//权限引导弹窗
    /**
     * 0 means the floating window is wanted; any other value means it is off. It is loaded from
     * the "showWindow" preference (default 1) and changed by state 20.
     */
    private var windowOpen = 1
    /**
     * Set from the screen orientation in initView: 0.8 in portrait, 0.6 otherwise.
     */
    private var deviation = 0.8f
    /**
     * Views inside the floating window. They are null until initFloatWindow inflates it and again
     * after state 20 destroys it, so a non-null tvLeftFront means the window is built.
     * setFloatingData writes through ?. and so does nothing while they are null.
     */
    private var tvLeftFront: TextView? = null
    private var tvLeftAfter: TextView? = null
    private var tvRightAfter: TextView? = null
    /**
     * True from a connect request until services are discovered or the link drops. While it is
     * set, further connect requests get a toast instead of a second connect.
     */
    private var isOnConnection = false
    /**
     * Time of the last battery report with a positive type. The count timer blanks the battery
     * text once this is stale.
     */
    private var boxDataTime: Long = 0L


    override fun getViewModelId(): Int {
        return BR.wheeledCarMode
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wheeled_car
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initImmersionBar()
        EventBus.getDefault().register(this)
        deviation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            0.8f else 0.6f
        mViewModel?.initData()//初始化数据
        // With a wheel bound, the permission flow starts at once and the instructions are hidden.
        if (!mViewModel!!.needsBinding) {
            applyAuthorityWithPermissionCheck()
            findViewById<LinearLayout>(R.id.layoutInstructions).visibility = View.GONE
        } else
            findViewById<LinearLayout>(R.id.layoutInstructions).visibility = View.VISIBLE

        //使用说明按钮
        findViewById<Button>(R.id.btStartUsing).setOnClickListener {
            // Three outcomes. If Bluetooth and coarse location are already granted, it shows the
            // explanation and runs the permission check. Otherwise, if at least two days have
            // passed since the last never-ask-again refusal, it does the same. Otherwise it only
            // hides the instructions and requests nothing.
            if (ContextCompat.checkSelfPermission(this@WheeledCarActivity, Manifest.permission.BLUETOOTH)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this@WheeledCarActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                showDialogPermissionExplain(
                    "请允许使用权限", "1,《定位权限》为了更好的获取设备数据，我们需要获取您粗略的位置 "
                )
                applyAuthorityWithPermissionCheck()
            } else if (needToCheckPermission()) {
                showDialogPermissionExplain(
                    "请允许使用权限", "1,《定位权限》为了更好的获取设备数据，我们需要获取您粗略的位置 "
                )
                applyAuthorityWithPermissionCheck()
            } else
                findViewById<LinearLayout>(R.id.layoutInstructions).visibility = View.GONE
        }

        //上胎绑定
        findViewById<RelativeLayout>(R.id.layoutTopFrontWheel).setOnLongClickListener {
            // Long-pressing a wheel panel passes that wheel's position (0, 1 or 2 for the three
            // panels) and its displayed MAC to bindingAndUnbind. If the field holds null, Kotlin's
            // toString yields the text "null".
            mViewModel?.bindingAndUnbind(0, mViewModel!!.tvTopWheelMac.get().toString())
            true
        }
        //左前轮绑定
        findViewById<RelativeLayout>(R.id.layoutFrontWheel).setOnLongClickListener {
            mViewModel?.bindingAndUnbind(1, mViewModel!!.tvFrontWheelMac.get().toString())
            true
        }
        //右后轮绑定
        findViewById<RelativeLayout>(R.id.layoutRearWheel).setOnLongClickListener {
            mViewModel?.bindingAndUnbind(2, mViewModel!!.tvRearWheelMac.get().toString())
            true
        }
        //设置按钮
        findViewById<Button>(R.id.btSetting).setOnClickListener {
            startActivity(Intent(this@WheeledCarActivity, SettingsPageActivity::class.java))
        }
        //警告按钮
        findViewById<ImageView>(R.id.ivAlerts).setOnClickListener {
            startActivity(Intent(this@WheeledCarActivity, RecordDataActivity::class.java))
        }
        // Fills the last-update label from the saved time as soon as the screen is built.
        dataUpdateMsg()
    }

    /**
     * 获取权限 并开始工作
     */

    @NeedsPermission(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Runs only once all four permissions are granted. The alarm interval is loaded before
     * starCountThread begins comparing against it, and the view model's Bluetooth service is
     * started before scanning begins. Both timers are null-guarded, so a repeated grant does not
     * start duplicates. The floating window and the background-location prompt come last.
     */
    fun applyAuthority() {
        findViewById<LinearLayout>(R.id.layoutInstructions).visibility = View.GONE
        dismissPermissionExplain()

        alarmTime = BaseApp.mSPUtil!!.getString("ALARM_TIME", "1").toInt()
        mViewModel?.initBleService()
        initBle()
        starTimeScanning()
        starCountThread()

        // The same "showWindow" preference that state 20 mirrors; 0 builds the window right away.
        windowOpen = BaseApp.mSPUtil!!.getInt("showWindow", 1)
        if (windowOpen == 0) {//需要显示悬浮窗
            initFloatWindow()
        }
        backgroundPositioning()
    }

    /**
     * 后台定位授权
     */
    private fun backgroundPositioning() {
        // Background location is a separate permission only from Android 10 (Q) on; on older
        // systems nothing more is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val backLocation = ContextCompat.checkSelfPermission(
                this@WheeledCarActivity,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            if (!backLocation) {
                showDialogBackendLocating()
                //还没获得后台定位权限，请求权限
            }
        }
    }

    /**
     * 1，当用户再一次拒绝了权限后执行的逻辑
     * 2，点击button直接弹出系统权限请求框的时候，用户选择了拒绝
     */
    @OnNeverAskAgain(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Saves the refusal time under "qx_time". needToCheckPermission compares against it, so the
     * instructions button will not prompt again for two days.
     */
    fun authorityRefuse() {
        BaseApp.mSPUtil!!.putLong("qx_time", System.currentTimeMillis())
        dismissPermissionExplain()
    }

    /**
     * The PermissionsDispatcher overload below routes the grant result to the annotated methods.
     * Without it, applyAuthority would never run after the system dialog closes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun applyAuthorityBackend() {

    }

    @OnPermissionDenied(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun authorityRefuseBackend() {


    }

    /**
     * 显示权限说明
     * @param topMsg 标题
     * @param tipMsg 说明
     */
    private fun showDialogPermissionExplain(
        topMsg: String,
        tipMsg: String,
    ) {
        // The dialog is created lazily and reused. If it is already showing, the call returns
        // early, so a second request does not replace the message on screen.
        if (dialogPermissionExplain == null) {
            dialogPermissionExplain = DialogPermissionExplain(this)
        }
        if (dialogPermissionExplain!!.isShowing())
            return
        dialogPermissionExplain?.show()
        dialogPermissionExplain?.showPermissionExplainMsg(topMsg, tipMsg)
    }

    /**
     * 关闭权限说明
     */
    private fun dismissPermissionExplain() {
        // Drops the instance after dismissing it, so the next showDialogPermissionExplain builds a
        // fresh dialog.
        if (dialogPermissionExplain != null) {
            dialogPermissionExplain?.dismiss()
            dialogPermissionExplain = null
        }
    }

    /**
     * 显示后台定位授权
     */
    private fun showDialogBackendLocating() {
        // The listener is attached only when the dialog is first created. When the dialog reports
        // dismissal, the background-location permission request starts.
        if (dialogBackendLocating == null) {
            dialogBackendLocating = DialogBackendLocating(this)
            dialogBackendLocating!!.setDialogDismissListener(object :
                DialogDismissListener {
                override fun dialogDismissCallback() {
                    this@WheeledCarActivity.applyAuthorityBackendWithPermissionCheck()
                }

            })
        }
        if (dialogBackendLocating!!.isShowing())
            return
        dialogBackendLocating?.show()
    }

    /**
     * 初始化悬浮窗口
     */
    private fun initFloatWindow() {
        // A null tvLeftFront means the window has not been built, so it is inflated and built on
        // the UI thread. Otherwise the existing window is shown again. Position comes from the
        // "FloatWindowX"/"FloatWindowY" preferences, defaulting to 100 dp each, and the size is
        // fixed at 100 by 100 dp.
        if (tvLeftFront == null) {
            LogUtil.e("初始化initFloatWindow...")
            runOnUiThread(Runnable {
                val dp100 = DisplayUtil.dip2px(this@WheeledCarActivity, 100f)
                val mLeft = BaseApp.mSPUtil?.getInt("FloatWindowX", dp100) ?: dp100
                val mTop = BaseApp.mSPUtil?.getInt("FloatWindowY", dp100) ?: dp100
                val view = LinearLayout.inflate(this, R.layout.view_floating_window_wheeled, null)
                tvLeftFront = view.findViewById(R.id.tvLeftFront)
                tvLeftAfter = view.findViewById(R.id.tvLeftAfter)
                tvRightAfter = view.findViewById(R.id.tvRightAfter)
                tvLeftFront?.textSize = 13f
                tvLeftAfter?.textSize = 13f
                tvRightAfter?.textSize = 13f
                view.findViewById<RelativeLayout>(R.id.layoutFloat).setOnClickListener {
                    val intent = Intent(this@WheeledCarActivity, SplashActivity::class.java)
                    // NEW_TASK with CLEAR_TASK starts the splash screen in a fresh task, removing
                    // this task's existing activities.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                FloatWindow.with(this@WheeledCarActivity.applicationContext)
                    .setView(view)
                    .setX(mLeft)                   //相对于父布局的x
                    .setY(mTop)                   //相对于父布局的y
                    .setWidth(dp100)                        //宽高
                    .setHeight(dp100)
                    .setMoveType(2)
                    .setDesktopShow(true)
                    .setViewStateListener(object : ViewStateListener {
                        // Saves every drag position, so the next build of the window opens where
                        // the user left it.
                        override fun onPositionUpdate(x: Int, y: Int) {
                            BaseApp.mSPUtil?.putInt("FloatWindowX", x)
                            BaseApp.mSPUtil?.putInt("FloatWindowY", y)
                        }

                        override fun onShow() {

                        }

                        override fun onHide() {

                        }

                        override fun onDismiss() {

                        }

                        override fun onMoveAnimStart() {

                        }

                        override fun onMoveAnimEnd() {

                        }

                        override fun onBackToDesktop() {

                        }

                    })
                    .build()
                FloatWindow.get().show()
            })
        } else {
            FloatWindow.get().show()
        }
    }


    /**
     * 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which fits in an Int.
     */
    val TIME_TO_RESET_IN_MILLIS = 2 * 24 * 60 * 60 * 1000//首次申请权限引导时间间隔
    /**
     * 是否需要引导用户进行权限授权
     * 默认间隔为两天
     */
    private fun needToCheckPermission(): Boolean {
        // With no "qx_time" saved, lastTime is 0 and the result is true. Example: after a refusal
        // one day earlier, 86,400,000 < 172,800,000, so it returns false.
        val nowTime = System.currentTimeMillis()
        val lastTime = BaseApp.mSPUtil!!.getLong("qx_time", 0)
        return nowTime - lastTime >= TIME_TO_RESET_IN_MILLIS
    }

    /**
     * 沉浸式
     */
    private fun initImmersionBar() {
        // Styling applies only when the base class supplies an immersionBar. reset() clears
        // earlier settings before the dark status and navigation colors are set and applied by
        // init().
        val immersionBar = immersionBar
        if (immersionBar != null) {
            immersionBar.reset()
            immersionBar.statusBarDarkFont(false)   //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.color_191B1F)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_191B1F)
            immersionBar.init()
        }
    }

    /************************************************************************************/
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun initBle() {
        packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        // 初始化BluetoothAdapter
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        // The adapter can be null on hardware without Bluetooth; later calls guard for this.
        blueAdapter = bluetoothManager.getAdapter()

        // When Bluetooth is off, it only asks the system to enable it and does not scan now. The
        // first scan then starts when the delay timer's count passes 61, about 62 seconds later.
        if (!belIsOpen()) {
            openBluetooth()
        } else {
            starSearchBLE()
        }
    }

    private fun belIsOpen(): Boolean {
        // A missing adapter counts as off.
        return blueAdapter?.isEnabled ?: false
    }

    @SuppressLint("MissingPermission")
    private fun openBluetooth() {
        if (blueAdapter != null) {
            // enable() only requests the change; the adapter turns on asynchronously.
            if (!blueAdapter?.isEnabled!!) {
                blueAdapter!!.enable()
            }
        }
    }

    /**
     * 开始搜索蓝牙
     */
    @SuppressLint("MissingPermission")
    private fun starSearchBLE() {
        // Stops any scan that uses the same callback, then restarts it one second later on the
        // main thread. Repeated calls therefore restart one scan rather than stacking several.
        blueAdapter?.let {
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
        blueAdapter?.let {
            it.stopLeScan(mLeScanCallback)
        }
    }

    /**
     * 开启计时扫描
     */
    fun starTimeScanning() {
        // Ticks every second starting after one second, observed on the main thread, so count and
        // starSearchBLE are only touched there. Because count must exceed 61, a restart happens
        // every 62 ticks, whether or not a device is connected.
        if (delayDisposable == null)
            delayDisposable = Flowable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    count++
                    if (count > 61) {
                        count = 0
                        starSearchBLE()
                    }
                }
                .subscribe()
    }

    /**
     * 自定义扫描规则
     */
    @SuppressLint("MissingPermission")
    private val mLeScanCallback =//BLE信号强度达到某个值时搜索到了
        BluetoothAdapter.LeScanCallback { bluetoothDevice, rssi, scanRecord ->
            if (bluetoothDevice.name.isNullOrEmpty()) {
                return@LeScanCallback
            }
            LogUtil.i("扫描：" + bluetoothDevice.name + " === " + bluetoothDevice.address)
            if (bluetoothDevice.name.contains("TPMS")) {
                // At least five bytes are needed before scanRecord[4] can be read.
                if (scanRecord == null || scanRecord.size <= 4) {
                    return@LeScanCallback
                }
                // scanRecord[4] is a signed byte added to 22. For example, 3 gives index 25, which
                // is read only if the record is longer than 25 bytes. A value of -30 gives -8 and
                // is rejected.
                val idIndex = 17 + 5 + scanRecord[4]
                if (idIndex < 0 || idIndex >= scanRecord.size) {
                    return@LeScanCallback
                }
                // The device type byte is converted and passed to the view model along with the
                // address and the whole record on every advertisement. Storage in bluetoothList
                // happens separately.
                val iDeviceID = CYUtils.transformationInt(scanRecord[idIndex])
                val bean = BleDeviceBean()
                bean.rssi = rssi
                bean.type = iDeviceID
                mViewModel?.handleBroadcastData(bluetoothDevice.address, scanRecord, iDeviceID)
                bean.device = bluetoothDevice
                // Keyed by name plus address. The first bean seen for a key is kept and later
                // sightings are not stored, so the listed rssi is from the first advertisement.
                if (!bluetoothList.containsKey(bluetoothDevice.name + bluetoothDevice.address))
                    bluetoothList[bluetoothDevice.name + bluetoothDevice.address] = bean
            }
        }
    /**
     * linkedMapOf keeps insertion order, so getBleList lists devices in the order they were
     * discovered.
     */
    private var bluetoothList: HashMap<String, BleDeviceBean> =
        linkedMapOf<String, BleDeviceBean>()

    /**
     * Posted sticky with code 0, so a subscriber that registers later still receives the most
     * recent list.
     */
    fun getBleList() {
        bleList.clear()
        bluetoothList.keys.forEach() {
            bleList.add(bluetoothList[it]!!)
        }
        EventBus.getDefault().postSticky(DevBleInfo(0, bleList))
    }

    /**
     * 订阅 蓝牙连接状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bleConnectState(msg: EventBluetoothStateMessage) {
        when (msg.action) {
            "ACTION_GATT_CONNECTED" -> {
                // Scanning stops on connect, but the delay timer will still restart it once count
                // passes 61.
                stopSearchBLE()
            }
            "ACTION_GATT_SERVICES_DISCOVERED" -> {
                // The device counts as usable only after services are discovered: the flags are
                // set, code 1 is posted, isOnConnection is released, and the time is synced one
                // second later.
                mViewModel!!.isBleConnect = true
                MyApp.isConnectBle = true
                EventBus.getDefault().post(DevBleInfo(1, bleList))
                isOnConnection = false
                RxScheduler.scheduleMain({
                    getTimeZone()
                }, 1000)
            }
            "ACTION_GATT_DISCONNECTED" -> {
                // Clearing devAddress lets the same device be connected again.
                mViewModel!!.isBleConnect = false
                MyApp.isConnectBle = false
                toastShow("连接断开")
                devAddress = ""
                isOnConnection = false
            }
        }
    }

    /**
     * 订阅 蓝牙扫描结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBluetoothScanState(bean: BleDeviceStateBean) {
        // Bean fields are reused per state. isConnect carries an int argument for states 4, 15,
        // 16, 19, 20 and 25, while key, name and mac carry numeric strings for states 5 and 7.
        when (bean.state) {
            0 -> {//连接
                LogUtil.e("连接：" + bean.mac + " isOnConnection:" + isOnConnection)
                if (isOnConnection) {
                    toastShow("正在连接请稍后...")
                    return
                }
                if (devAddress == bean.mac) {
                    toastShow("已连接...")
                    return
                }
                // The flag and address are set before connect, so any request arriving before the
                // result is rejected by the checks above.
                isOnConnection = true
                devAddress = bean.mac
                mViewModel?.mBluetoothLeService?.let {
                    it.connect(bean.mac)
                }
            }
            1 -> {//更新列表
                getBleList()
            }
            2 -> {//主动断开
                // Only while connected does it disconnect and reset connectState on every listed
                // device.
                if (mViewModel!!.isBleConnect) {
                    mViewModel?.mBluetoothLeService?.disconnect()
                    // Resets connectState on every listed device, but only while a connection is
                    // active.
                    for (i in 0..bleList.size - 1) {
                        bleList[i].connectState = 0
                    }
                }
            }
            3 -> {//状态初始化
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendAllUnbind())
            }
            4 -> {//调速
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendAdjustingSpeed(bean.isConnect))
            }
            5 -> {//屏幕亮度
                mViewModel?.mBluetoothLeService?.sendCmd(
                    CMDUtils.sendSetBrightness(
                        bean.key.toInt(), bean.name.toInt(), bean.mac.toInt()
                    )
                )
            }
            6 -> {//查询车速
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendQuerySpeed())
            }
            7 -> {//设置胎压阈值
                mViewModel?.mBluetoothLeService?.sendCmd(
                    CMDUtils.sendTirePressureWarning(
                        bean.key.toFloat().toInt(),
                        bean.name.toFloat().toInt(),
                        bean.mac.toFloat().toInt()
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
                getTimeZone()
            }
            11 -> {//恢复出场设置
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendFactorySettings())
            }
            12 -> {//胎压绑定
                val bytes = CMDUtils.sendTirePressurePos(mViewModel?.tirePressurePos)
                LogUtil.e("发送绑定坐标：" + CYUtils.Bytes2HexString(bytes))
                mViewModel?.mBluetoothLeService?.sendCmd(bytes)
            }
            13 -> {
                mViewModel?.resetTirePressure(bean.key, false)
            }
            14 -> {//胎温测量重置
                mViewModel?.resetTireTem(bean.key, false)
            }
            15 -> {//显示查询绑定的地址
                val sendPos = CMDUtils.sendPos(bean.isConnect)
                mViewModel?.mBluetoothLeService?.sendCmd(sendPos)
            }
            16 -> {
                mViewModel?.showMacMsg(bean.isConnect)
            }
            19 -> {
                mViewModel?.showTestTime(bean.isConnect)
            }
            20 -> {
                // Same meaning as the preference: 0 builds or shows the window. Any other value
                // destroys it and nulls its views, so a later 0 rebuilds it from scratch.
                windowOpen = bean.isConnect
                if (bean.isConnect == 0) {
                    initFloatWindow()
                } else {
                    FloatWindow.destroy()
                    tvLeftFront = null
                    tvLeftAfter = null
                    tvRightAfter = null
                }
            }
            22 -> {
                mViewModel?.setTirePressureData()
            }
            25 -> {//左前绑定显示数据
                if (bean.isConnect == 0) {
                    mViewModel?.tvRearWheelMacTimeView?.set(View.VISIBLE)
                    mViewModel?.tvFrontWheelMacTimeView?.set(View.VISIBLE)
                } else {
                    mViewModel?.tvRearWheelMacTimeView?.set(View.GONE)
                    mViewModel?.tvFrontWheelMacTimeView?.set(View.GONE)
                }
            }
        }
    }

    /**
     * 设置悬浮窗口的参数
     */
    private fun setFloatingData() {
        // Called every second by the count timer, and does nothing unless the window is wanted.
        if (windowOpen != 0)
            return
        for (i in 0..mViewModel!!.tpmsList.size - 1) {
            // Strips the unit line from the reading: "2.5\nbar" becomes "2.5", and a "\npsi"
            // suffix is removed the same way.
            var kpa = mViewModel!!.tpmsList[i].getmKPA()
            if (kpa.contains("bar")) {
                kpa = kpa.replace("\nbar", "")
            } else {
                kpa = kpa.replace("\npsi", "")
            }
            // Positions 0, 1 and 2 map to the three window views, and other positions are ignored.
            // isKpa above 0 shows the value in the warning red, otherwise white.
            val pos = mViewModel!!.tpmsList[i].getPOS()
            val isKpa = mViewModel!!.tpmsList[i].isKpa
            when (pos) {
                0 -> {
                    tvLeftFront?.text = kpa
                    if (isKpa > 0) {
                        tvLeftFront?.setTextColor(ContextCompat.getColor(this, R.color.color_F23E3E))
                    } else
                        tvLeftFront?.setTextColor(ContextCompat.getColor(this, R.color.color_white))
                }
                1 -> {
                    tvLeftAfter?.text = kpa
                    if (isKpa > 0) {
                        tvLeftAfter?.setTextColor(ContextCompat.getColor(this, R.color.color_F23E3E))
                    } else
                        tvLeftAfter?.setTextColor(ContextCompat.getColor(this, R.color.color_white))
                }
                2 -> {
                    tvRightAfter?.text = kpa
                    if (isKpa > 0) {
                        tvRightAfter?.setTextColor(ContextCompat.getColor(this, R.color.color_F23E3E))
                    } else
                        tvRightAfter?.setTextColor(ContextCompat.getColor(this, R.color.color_white))
                }
            }
        }
    }

    /**
     * 同步时区时间
     */
    private fun getTimeZone() {
        // android.icu.util.TimeZone exists only from Android 7 (N). Below that, the offset is sent
        // as 0 and a toast is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                val tz = TimeZone.getDefault()
                val instance = Calendar.getInstance()
                // The zone's offset now, summer time included, in whole hours: +08:00 gives 8 and
                // +05:30 gives 5.
                val hour = tz.getOffset(instance.timeInMillis) / 3600000

                // substring(2) keeps the year digits after the first two. Calendar months start at
                // 0, hence the + 1.
                val year = instance[Calendar.YEAR].toString()
                mViewModel?.mBluetoothLeService?.sendCmd(
                    CMDUtils.sendTimeZoneTwo(
                        hour,
                        instance[Calendar.HOUR_OF_DAY],
                        instance[Calendar.MINUTE],
                        instance[Calendar.SECOND],
                        Integer.parseInt(year.substring(2, year.length)),
                        instance[Calendar.MONTH] + 1,
                        instance[Calendar.DAY_OF_MONTH]
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(this, "版本低于Android7", Toast.LENGTH_SHORT).show()
            val instance = Calendar.getInstance()
            val year = instance[Calendar.YEAR].toString()
            mViewModel?.mBluetoothLeService?.sendCmd(
                CMDUtils.sendTimeZoneTwo(
                    0,
                    instance[Calendar.HOUR_OF_DAY],
                    instance[Calendar.MINUTE],
                    instance[Calendar.SECOND],
                    Integer.parseInt(year.substring(2, year.length)),
                    instance[Calendar.MONTH] + 1,
                    instance[Calendar.DAY_OF_MONTH]
                )
            )
        }
    }

    /**
     * 绑定时 刷新闪烁
     */
    fun showHide(p: Int) {
        // Hides the wheel icon and shows it again 100 ms later, making one blink per call.
        when (p) {
            0 -> {//"1-左侧轮胎"
                mViewModel?.ivTopWheelView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivTopWheelView?.set(View.VISIBLE)
                }, 100)
            }
            1 -> {
                mViewModel?.ivFrontWheelView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivFrontWheelView?.set(View.VISIBLE)
                }, 100)
            }
            2 -> {//3-右侧轮胎
                mViewModel?.ivRearWheelView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivRearWheelView?.set(View.VISIBLE)
                }, 100)
            }
        }
    }

    /**
     * 数据更新消息
     */
    fun dataUpdateMsg() {
        // An empty saved time leaves the label unchanged.
        val lastTime = BaseApp.mSPUtil!!.getString("LastTimeTimeWheeled", "")
        runOnUiThread(Runnable {
            if (!TextUtils.isEmpty(lastTime))
                findViewById<TextView>(R.id.tvData).text = "数据更新于:" + lastTime
        })
    }

    /**
     * 接收盒子剩余电量
     */
    fun setBatteryPack(type: Int, percent: Int) {
        // Reports with type 0 or less are ignored. A positive type updates the text and records
        // the time used by the staleness check.
        runOnUiThread(Runnable {
            if (type > 0) {
                findViewById<TextView>(R.id.tvBatteryPack).text = "接收盒子剩余电量:" + percent + "%"
                boxDataTime = System.currentTimeMillis()
            }
        })
    }

    /**
     * 轮胎传感器显示
     */
    fun showBindingView() {
        mViewModel?.ivTopWheelView?.set(View.VISIBLE)
        mViewModel?.ivFrontWheelView?.set(View.VISIBLE)
        mViewModel?.ivRearWheelView?.set(View.VISIBLE)
    }

    /**
     * Each call flips the chosen wheel icon between VISIBLE and GONE.
     */
    @SuppressLint("SetTextI18n")
    fun showBindingState(p: Int) {
        when (p) {
            0 -> {//"1-左侧轮胎"
                if (mViewModel?.ivTopWheelView!!.get() == View.VISIBLE) {
                    mViewModel?.ivTopWheelView?.set(View.GONE)
                } else
                    mViewModel?.ivTopWheelView?.set(View.VISIBLE)
            }
            1 -> //"2-左后轮胎";
                if (mViewModel?.ivFrontWheelView!!.get() == View.VISIBLE) {
                    mViewModel?.ivFrontWheelView?.set(View.GONE)
                } else
                    mViewModel?.ivFrontWheelView?.set(View.VISIBLE)
            2 -> //3-右侧轮胎
                if (mViewModel?.ivRearWheelView!!.get() == View.VISIBLE) {
                    mViewModel?.ivRearWheelView?.set(View.GONE)
                } else
                    mViewModel?.ivRearWheelView?.set(View.VISIBLE)
        }
    }

    /**
     * Runs each second on the main thread, refreshing counts and warnings and updating the
     * floating window. The alarm sound plays when voiceCount reaches alarmTime * 60; for the
     * default of 1 minute, that is every 60 ticks.
     */
    private fun starCountThread() {
        if (countDisposable == null)
            countDisposable = Flowable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    voiceCount++
                    mViewModel?.setCountDataShow()
                    mViewModel?.getWarningMsg()
                    if (voiceCount >= alarmTime * 60) {//语言播报间隔 分钟
                        voiceCount = 0
                        mViewModel?.getAlarmSound()
                    }
                    setFloatingData()
                    // Integer division: a gap of 2,999 ms gives 2 and keeps the text, while 3,000
                    // ms gives 3 and clears it.
                    if (((System.currentTimeMillis() - boxDataTime) / 1000) > 2) {
                        findViewById<TextView>(R.id.tvBatteryPack).text = ""
                    }
                }
                .subscribe()
    }

    /**
     * Disposing and nulling the handle lets starTimeScanning create a new timer later.
     */
    private fun disposableThread() {
        if (delayDisposable != null) {
            delayDisposable?.dispose()
            delayDisposable = null
        }
    }

    private fun disposableCountThread() {
        if (countDisposable != null) {
            countDisposable?.dispose()
            countDisposable = null
        }
    }

    /**
     * Builds a new WheeledCarMode on each call.
     */
    override fun getViewModel(): WheeledCarMode {
        return WheeledCarMode()
    }


    /**
     * ------------------------------------未开启权限引导--------------------------------------
     */


    private fun showDialogAuthorizationSet() {
        // Created once and reused; a call while it is showing does nothing.
        if (dialogAuthorizationSet == null)
            dialogAuthorizationSet = DialogAuthorizationSet(this)
        if (dialogAuthorizationSet!!.isShowing)
            return
        dialogAuthorizationSet?.show()
    }

    /**
     * Runs on every resource lookup. It builds a configuration from defaults with font scale 1.0,
     * so the system font size is not applied, and takes the locale from the "LANGUAGE" preference.
     * An unlisted code sets no locale but is still saved as currentLanguage. With no preference,
     * the system language is recorded instead.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        config.fontScale = 1.0f
        val language = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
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
            resources.updateConfiguration(config, resources.displayMetrics);
        } else {
            val locale = Locale.getDefault()
            val language = locale.language//默认使用系统语言
            MyApp.currentLanguage = language
            resources.updateConfiguration(config, resources.displayMetrics);
        }
        return resources
    }

    /**
     * Stops the scan and both timers first so no callback touches views after teardown. It then
     * removes the window and dialogs and the view model's flicker timer, and unregisters from
     * EventBus last.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSearchBLE()
        isOnConnection = false
        disposableThread()
        disposableCountThread()

        FloatWindow.destroy()
        dialogBackendLocating?.dismiss()
        dismissPermissionExplain()
        mViewModel?.disposableFlickerThread()
        EventBus.getDefault().unregister(this)
    }
}
