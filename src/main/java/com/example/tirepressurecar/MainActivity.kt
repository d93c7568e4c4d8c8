/*
 * Runs the main screen of a four-wheel pressure monitor that takes readings over two paths:
 * Bluetooth LE advertisements and a GATT service, or a USB serial receiver opened through
 * WCHUARTManager. Once permissions are granted, applyAuthority starts two one-second timers. The
 * first either polls the open USB device one wheel at a time or, with no USB open, restarts the
 * BLE scan and looks for a USB device to open. The second refreshes counters, warnings, alarm
 * sound and the floating window. Commands from other screens arrive as EventBus events and become
 * BLE or UART writes. onDestroy stops the timers, scans and connections that these steps started.
 */
package com.example.tirepressurecar

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.usb.UsbDevice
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

import androidx.core.content.ContextCompat

import cn.wch.uartlib.WCHUARTManager
import cn.wch.uartlib.callback.IDataCallback
import cn.wch.uartlib.callback.IUsbStateChange
import cn.wch.uartlib.exception.ChipException
import cn.wch.uartlib.exception.NoPermissionException
import cn.wch.uartlib.exception.UartLibException

import com.example.module_core.BaseApp
import com.example.module_core.base.BaseActivity
import com.example.module_core.network.converter.RxScheduler
import com.example.module_core.utils.LogUtil
import com.example.tirepressurecar.databinding.ActivityMainBinding
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.ViewStateListener

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class MainActivity : BaseActivity<ActivityMainBinding?, MainViewMode?>(), IUsbStateChange, IDataCallback {
    /**
     * Counts delay-timer ticks while no USB device is open. When it passes 61, at the 62nd tick,
     * it goes back to 0 and the BLE scan restarts, so a scan restart happens about once every 62
     * seconds. closeAll also resets it.
     */
    private var count = 0
    /**
     * Counts delay-timer ticks while USB is open. One tire-pressure query goes out each time it
     * passes 2, so each tick of three sends one request and each of the four positions is asked
     * once every 12 seconds.
     */
    private var countTps = 0
    /**
     * Handle of the starCountThread timer. Null means the timer is not running, and
     * starCountThread checks this so that repeated calls never start a second timer.
     * disposableCountThread resets it to null.
     */
    private var countDisposable: Disposable? = null
    /**
     * Handle of the starTimeScanning timer, guarded and reset in the same way as countDisposable,
     * through disposableThread.
     */
    private var delayDisposable: Disposable? = null

    // 上次数据接收时间
    private var serialDataTime: Long = 0

    // 是否正在连接设备
    private var isOnConnection = false
    /**
     * MAC address last passed to connect. Event state 0 compares a requested MAC with it to report
     * "already connected". A GATT disconnect clears it to "", so the same device can be requested
     * again.
     */
    private var devAddress = ""

    // 重启设备导致的假拔出标记
    private var isFakePulling = false
    /**
     * Becomes true on the first USB tick of the delay timer, so the restart command is written
     * only once per activity instance. openDevice also reads it and asks for equipment data only
     * after that first restart.
     */
    private var isReset = false

    // 报警间隔时间
    private var alarmTime = 1

    // 悬浮窗
    private var windowOpen = 1
    /**
     * The four floating-window labels, in positions 0 to 3. They stay null until initFloatWindow
     * inflates the window and go back to null when event state 20 destroys it. The safe calls make
     * every writer a no-op while they are null, and initFloatWindow treats a null tvLeftFront as
     * "window not built".
     */
    private var tvLeftFront: TextView? = null
    private var tvRightFront: TextView? = null
    private var tvLeftAfter: TextView? = null
    private var tvRightAfter: TextView? = null

    // 上次接收盒子数据时间
    private var boxDataTime: Long = 0

    // 按屏幕方向设置的偏移系数
    private var deviation = 0.8f
    /**
     * Copies every entry of the view model's tpms list into the floating labels, but only while
     * windowOpen is 0. Each entry has its unit suffix removed and its label colored by getIsKpa.
     * It runs once per second from starCountThread.
     */
    private fun setFloatingData() {
        if (windowOpen == 0) {
            if (mViewModel!!.getTpmsList().size > 0) {
                for (i in mViewModel!!.getTpmsList().indices) {
                    // A value containing "bar" has "\nbar" removed, and any other value has
                    // "\npsi" removed. For example "2.4\nbar" shows as "2.4" and "35\npsi" as
                    // "35", while a value with neither suffix is shown unchanged.
                    val s =
                        if (mViewModel!!.getTpmsList()[i].getmKPA().contains("bar")) mViewModel!!.getTpmsList()[i].getmKPA()
                            .replace("\nbar", "") else mViewModel!!.getTpmsList()[i].getmKPA()
                            .replace("\npsi", "")
                    // getPOS chooses the label: 0 left front, 1 right front, 2 left rear, 3 right
                    // rear. Any other position updates nothing.
                    when (mViewModel!!.getTpmsList()[i].getPOS()) {
                        0 -> {
                            tvLeftFront?.text = s
                            // Any getIsKpa value above 0 paints the label in color_F23E3E. A value
                            // of 0 or below restores color_white. The same rule repeats for the
                            // other three positions.
                            if (mViewModel!!.getTpmsList()[i].getIsKpa() > 0) {
                                tvLeftFront?.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_F23E3E
                                    )
                                )
                            } else {
                                tvLeftFront?.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_white
                                    )
                                )
                            }
                        }
                        1 -> {
                            tvRightFront?.text = s
                            if (mViewModel!!.getTpmsList()[i].getIsKpa() > 0) {
                                tvRightFront?.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_F23E3E
                                    )
                                )
                            } else {
                                tvRightFront?.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_white
                                    )
                                )
                            }
                        }
                        2 -> {
                            tvLeftAfter?.text = s
                            if (mViewModel!!.getTpmsList()[i].getIsKpa() > 0) {
                                tvLeftAfter?.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_F23E3E
                                    )
                                )
                            } else {
                                tvLeftAfter?.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_white
                                    )
                                )
                            }
                        }
                        3 -> {
                            tvRightAfter?.text = s
                            if (mViewModel!!.getTpmsList()[i].getIsKpa() > 0) {
                                tvRightAfter?.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_F23E3E
                                    )
                                )
                            } else {
                                tvRightAfter?.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.color_white
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets one position's floating label to "0". A p outside 0 to 3 changes nothing, and so does
     * any call made while the window is not built.
     */
    fun setFloatingSingle(p: Int) {
        when (p) {
            0 -> tvLeftFront?.text = "0"
            1 -> tvRightFront?.text = "0"
            2 -> tvLeftAfter?.text = "0"
            else -> if (p == 3) tvRightAfter?.text = "0"
        }
    }

    /**
     * Sets all four floating labels back to "0". usbDeviceDetach uses it so that stale readings do
     * not stay on the floating window after the receiver is unplugged.
     */
    private fun initFloatingText() {
        try {
            tvLeftFront?.text = "0"
            tvRightFront?.text = "0"
            tvLeftAfter?.text = "0"
            tvRightAfter?.text = "0"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 蓝牙
    private var blueAdapter: BluetoothAdapter? = null

    // 数据位置
    private var pos = 0
    /**
     * A new MainViewMode is constructed on every call.
     */
    override fun getViewModel(): MainViewMode? {
        return MainViewMode()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Data-binding variable id under which the view model is bound into activity_main.
     */
    override fun getViewModelId(): Int {
        return BR.mainViewMode
    }
    /**
     * Keeps the screen on, registers with EventBus, which onDestroy undoes, and initializes the
     * view model before reading needsBinding. It then wires every click and long-click handler on
     * the main layout and ends by showing the stored data-update time.
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initImmersionBar()
        EventBus.getDefault().register(this)
        mViewModel?.initData()
        // The offset factor is 0.8 in portrait and 0.6 in any other orientation.
        deviation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 0.8f else 0.6f
        // With a sensor bound, permissions are requested straight away. Otherwise the instructions
        // stay up until btStartUsing is tapped.
        if (!mViewModel!!.needsBinding()) {
            // applyAuthorityWithPermissionCheck calls applyAuthority at once if
            // WRITE_EXTERNAL_STORAGE and ACCESS_COARSE_LOCATION are both held. Otherwise it shows
            // the system request, and the result comes back through onRequestPermissionsResult.
            findViewById<LinearLayout>(R.id.layoutInstructions).setVisibility(View.GONE)
            //显示权限
            applyAuthorityWithPermissionCheck()
        } else {
            findViewById<LinearLayout>(R.id.layoutInstructions).setVisibility(View.VISIBLE)
        }
        // The branch taken depends on BLUETOOTH and ACCESS_COARSE_LOCATION. If both are granted,
        // the explanation dialog opens and the permission check runs. If not, the same happens
        // only when needToCheckPermission reports that 48 hours have passed since the last
        // never-ask-again refusal. Otherwise the instructions are just hidden.
        findViewById<Button>(R.id.btStartUsing).setOnClickListener(View.OnClickListener {
            //检测是否有定位权限
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The dialog stays up until applyAuthority or authorityRefuse dismisses it. If the
                // permissions are already held, that happens straight away in the next call.
                showDialogPermissionExplain(
                    "请允许使用权限",
                    "1,《定位权限》为了更好的获取设备数据，我们需要获取您粗略的位置 "
                )
                applyAuthorityWithPermissionCheck()
            } else {
                //再次判断当前权限是否过期（是否已经超过48小时）
                if (needToCheckPermission()) {
                    showDialogPermissionExplain(
                        "请允许使用权限",
                        "1,《定位权限》为了更好的获取设备数据，我们需要获取您粗略的位置 "
                    )
                    applyAuthorityWithPermissionCheck()
                } else {
                    findViewById<LinearLayout>(R.id.layoutInstructions).setVisibility(View.GONE)
                }
            }
        })

        //扳手解绑
        findViewById<RelativeLayout>(R.id.layoutLeftFront)
            .setOnLongClickListener { // 如果孔未绑定，执行绑定方法
            //如果是蓝牙
            if (!mViewModel!!.isOpenUsb())
                mViewModel?.bindingAndUnbind(
                    0,
                    mViewModel!!.tvLeftFrontMac.get().toString() + ""
                ) else
                mViewModel?.bindingAndUnbind(
                    0,
                    mViewModel!!.tvLeftFrontBattery.get().toString() + ""
                )
            true
        }
        findViewById<RelativeLayout>(R.id.layoutRightFront)
            .setOnLongClickListener { // 如果孔未绑定，执行绑定方法
            //如果是蓝牙
            if (!mViewModel!!.isOpenUsb())
                mViewModel?.bindingAndUnbind(
                    1,
                    mViewModel!!.tvRightFrontMac.get().toString() + ""
                ) else
                mViewModel?.bindingAndUnbind(
                    1,
                    mViewModel!!.tvRightFrontBattery.get().toString() + ""
                )
            true
        }
        findViewById<RelativeLayout>(R.id.layoutLeftRear)
            .setOnLongClickListener { // 如果孔未绑定，执行绑定方法
            //如果是蓝牙
            if (!mViewModel!!.isOpenUsb())
                mViewModel?.bindingAndUnbind(
                    2,
                    mViewModel!!.tvLeftRearMac.get().toString() + ""
                ) else
                mViewModel?.bindingAndUnbind(
                    2,
                    mViewModel!!.tvLeftRearBattery.get().toString() + ""
                )
            true
        }
        findViewById<RelativeLayout>(R.id.layoutRightRear)
            .setOnLongClickListener { // 如果孔未绑定，执行绑定方法
            //如果是蓝牙
            if (!mViewModel!!.isOpenUsb())
                mViewModel?.bindingAndUnbind(
                    3,
                    mViewModel!!.tvRightRearMac.get().toString() + ""
                ) else
                mViewModel?.bindingAndUnbind(
                    3,
                    mViewModel!!.tvRightRearBattery.get().toString() + ""
                )
            true
        }

        //设置
        findViewById<ImageView>(R.id.btSetting).setOnClickListener(View.OnClickListener {
            val intent = Intent(this@MainActivity, SettingsPageActivity::class.java)
            intent.putExtra("isOpenUsb", mViewModel?.isOpenUsb())
            startActivity(intent)
        })
        //解绑所有轮胎
        findViewById<View>(R.id.viewUnbind).setOnLongClickListener(View.OnLongClickListener {
            if (mViewModel!!.isOpenUsb()) {
                val unbinding: ByteArray = CMDUtils.oneKeyUnbound()
                WCHUARTManager.getInstance()
                    .writeData(mViewModel!!.device, 0, unbinding, unbinding.size, 1000)
                //所有轮胎显示变为绑定中
                mViewModel?.initTirePressureData()
            }
            true
        })

        //重启
        findViewById<Button>(R.id.btHf).setOnClickListener(View.OnClickListener {
            // Writes the restart command to the view model's device with a 1000 ms timeout,
            // whatever the USB state.
            val write: ByteArray = CMDUtils.oneRestart()
            WCHUARTManager.getInstance()
                .writeData(mViewModel!!.device, 0, write, write.size, 1000)
        })
        //测试
        findViewById<Button>(R.id.btcq).setOnClickListener(View.OnClickListener {
            // Disconnects every enumerated USB device and marks USB closed. The next delay-timer
            // tick then takes the BLE branch and may reopen the first device it finds.
            closeAll()
            mViewModel!!.setOpenUsb(false)
        })
        dataUpdateMsg()
    }

    /**
     * Builds the floating window once: tvLeftFront being null marks it as not built. Later calls
     * only show the existing window. The window is a square 100 dp wide, starts at the saved
     * FloatWindowX/FloatWindowY position or 100 dp when none is saved, and saves its position
     * again after every move.
     */
    private fun initFloatWindow() {
        if (tvLeftFront == null) {
            // runOnUiThread runs the block at once when called on the main thread and posts it
            // otherwise. The labels are assigned only inside the block.
            runOnUiThread {
                // i is 100 dp converted to pixels. It serves as the width, the height and the
                // default x and y.
                val i = DisplayUtil.dip2px(this, 100f)
                val x: Int = BaseApp.mSPUtil?.getInt("FloatWindowX", i) ?: i
                val y: Int = BaseApp.mSPUtil?.getInt("FloatWindowY", i) ?: i
                val layout = LinearLayout.inflate(
                    this,
                    R.layout.view_floating_window,
                    null
                )
                tvLeftFront = layout.findViewById(R.id.tvLeftFront)
                tvRightFront = layout.findViewById(R.id.tvRightFront)
                tvLeftAfter = layout.findViewById(R.id.tvLeftAfter)
                tvRightAfter = layout.findViewById(R.id.tvRightAfter)
                tvLeftFront?.setTextSize(13f)
                tvRightFront?.setTextSize(13f)
                tvLeftAfter?.setTextSize(13f)
                tvRightAfter?.setTextSize(13f)
                layout.findViewById<View>(R.id.layoutFloat)
                    .setOnClickListener(View.OnClickListener {
                        val intent = Intent(this@MainActivity, SplashActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK discards the current task, so tapping
                        // the floating window relaunches from SplashActivity as the only activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    })
                FloatWindow
                    .with(applicationContext)
                    .setView(layout)
                    .setX(x)
                    .setY(y)
                    .setWidth(i)
                    .setHeight(i)
                    .setMoveType(2)
                    .setDesktopShow(true)
                    .setViewStateListener(object : ViewStateListener {
                        // Saves every position change, so the next initFloatWindow, even in a
                        // later session, places the window where it was last dragged.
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
                FloatWindow.get().show()
            }
        } else {
            // When the labels already exist, the built window is shown again without being
            // rebuilt.
            FloatWindow.get().show()
        }
    }

    /**
     * Runs once both annotated permissions are held and starts everything else. It parses
     * ALARM_TIME as an Int, starting with the stored default of "1"; a non-numeric value would
     * throw here. It then brings up the BLE service and adapter, registers for USB state callbacks
     * and starts both one-second timers.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun applyAuthority() {
        findViewById<LinearLayout>(R.id.layoutInstructions).setVisibility(View.GONE)
        dismissPermissionExplain()
        alarmTime = BaseApp.mSPUtil!!.getString("ALARM_TIME", "1").toInt()
        mViewModel?.initBleService()
        initBle()
        WCHUARTManager.getInstance().setUsbStateListener(this)
        // Both timer starters return early while their disposable is set, so running
        // applyAuthority again from btStartUsing never doubles the timers.
        starTimeScanning()
        starCountThread()
        // showWindow 0 means the floating window is wanted, and the default of 1 leaves it off.
        // Event state 20 changes windowOpen at run time.
        windowOpen = BaseApp.mSPUtil!!.getInt("showWindow", 1)
        if (windowOpen == 0) initFloatWindow()

        //检测是否有省电设置
        if (!BaseApp.mSPUtil!!.getBoolean("POWER_SAVING", false)) showDialogPowerSaving()
        //安卓10+版本获取后台定位权限
        backgroundPositioning()
    }

    //检测应用后台运行定位权限
    private fun backgroundPositioning() {
        // ACCESS_BACKGROUND_LOCATION exists from API 29 (Q). Below that, no background prompt is
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showDialogBackendLocating()
            }
        }
    }

    /**
     * Stores the time of a never-ask-again refusal. needToCheckPermission compares against it, so
     * btStartUsing asks again only after 48 hours.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun authorityRefuse() {
        BaseApp.mSPUtil!!.putLong("qx_time", System.currentTimeMillis())
        dismissPermissionExplain()
    }

    /**
     * The body is empty because requesting this permission through the generated check is all that
     * is needed. On grant or refusal nothing else happens.
     */
    @NeedsPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun applyAuthorityBackend() {
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun authorityRefuseBackend() {
    }

    //系统授权回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The second call goes to the generated dispatcher. Without it, neither applyAuthority nor
        // authorityRefuse would run after the system dialog closes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    /**
     * Returns true once TIME_TO_RESET_IN_MILLIS has passed since qx_time. If qx_time was never
     * stored it reads as 0, the difference is the whole current epoch time, and the result is
     * true.
     */
    private fun needToCheckPermission(): Boolean {
        val now = System.currentTimeMillis()
        val last_qx: Long = BaseApp.mSPUtil!!.getLong("qx_time", 0)
        return now - last_qx >= TIME_TO_RESET_IN_MILLIS
    }

    //权限说明弹窗
    private var dialogPermissionExplain: DialogPermissionExplain? = null

    //是否正在申请USB权限
    private var isAuthority = false
    /**
     * The dialog is created once and reused. The messages are set only when it is not already
     * showing, so a second call while it is open keeps the first text.
     */
    private fun showDialogPermissionExplain(topMsg: String, tipMsg: String) {
        if (dialogPermissionExplain == null) {
            dialogPermissionExplain = DialogPermissionExplain(this)
        }
        if (!dialogPermissionExplain!!.isShowing) {
            dialogPermissionExplain?.show()
            dialogPermissionExplain?.showPermissionExplainMsg(topMsg, tipMsg)
        }
    }

    /**
     * Dismisses the dialog and drops the reference, so the next showDialogPermissionExplain builds
     * a new dialog.
     */
    private fun dismissPermissionExplain() {
        if (dialogPermissionExplain != null) {
            dialogPermissionExplain!!.dismiss()
            dialogPermissionExplain = null
        }
    }

    //定位权限说明弹窗
    private var dialogBackendLocating: DialogBackendLocating? = null

    /**
     * The dismiss listener is attached only when the dialog is first created. Each dismissal
     * starts the background-location permission request.
     */
    private fun showDialogBackendLocating() {
        if (dialogBackendLocating == null) {
            dialogBackendLocating = DialogBackendLocating(this)
            dialogBackendLocating!!.setDialogDismissListener(object : DialogDismissListener {
                override fun dialogDismissCallback() {
                    applyAuthorityBackendWithPermissionCheck()
                }
            })
        }
        if (!dialogBackendLocating!!.isShowing) {
            dialogBackendLocating!!.show()
        }
    }

    //自定义沉浸式
    private fun initImmersionBar() {
        // The base class's immersionBar may be null, and then the status and navigation bars are
        // left as they are. reset clears earlier settings before the light status-bar text and the
        // color_191B1F colors are applied, and init applies them.
        val bar = immersionBar
        if (null != bar) {
            bar.reset()
            //状态栏字体为浅色
            bar.statusBarDarkFont(false)
                .navigationBarColor(R.color.color_191B1F)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_191B1F)
            bar.init()
        }
    }

    //初始化蓝牙
    private fun initBle() {
        packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        // 初始化 Bluetooth adapter, 通过蓝牙管理器得到一个参考蓝牙适配器(API必须在以上android4.3或以上和版本)
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        // The adapter is null on devices without Bluetooth, and then belIsOpen returns false and
        // openBluetooth does nothing. When the adapter is off, only enabling is requested and no
        // scan starts here; the delay timer's starSearchBLE starts it after 62 ticks.
        blueAdapter = bluetoothManager.adapter

        // 蓝牙未打开则打开，否则开始搜索
        if (!belIsOpen()) openBluetooth() else starSearchBLE()
    }

    //检测蓝牙是否打开
    private fun belIsOpen(): Boolean {
        // A missing adapter counts as closed.
        var isOpen = false
        if (blueAdapter != null)
            isOpen = blueAdapter!!.isEnabled
        return isOpen
    }

    //打开蓝牙
    private fun openBluetooth() {
        // enable is asynchronous, so the adapter is usually not on yet when this returns, and
        // scanning waits for the delay timer.
        if (blueAdapter != null) {
            if (!blueAdapter!!.isEnabled) {
                //不做提示，强行打开
                blueAdapter!!.enable()
            }
        }
    }

    //持续搜索设备
    private fun starSearchBLE() {
        // Stopping first keeps a single scan tied to mLeScanCallback. The restart then runs on the
        // main thread 1000 ms later.
        if (blueAdapter != null) {
            blueAdapter!!.stopLeScan(mLeScanCallback)
            RxScheduler.scheduleMain({
                //启动蓝牙搜索
                blueAdapter!!.startLeScan(mLeScanCallback)
            }, 1000L)
        }
    }

    //停止搜索
    private fun stopSearchBLE() {
        // Does nothing without an adapter. It is called on GATT connect, on USB open and in
        // onDestroy.
        if (blueAdapter != null) blueAdapter!!.stopLeScan(mLeScanCallback)
    }

    //搜索到的蓝牙设备
    private var bluetoothList = LinkedHashMap<String, BleDeviceBean>()

    //扫描方法回调
    private val mLeScanCallback = BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
        //对广播进行解析
        if (device.name == null || device.name.isEmpty()) return@LeScanCallback else {
            LogUtil.i("扫描：" + device.name + " === " + device.address)
            // Only devices whose name contains "TPMS" are parsed. Every other named device is just
            // logged, and nameless ones are dropped.
            if (device.name.contains("TPMS")) {
                // The name and the address together form the key, so one address advertising under
                // two names gives two entries.
                val mac = device.name + device.address
                // Byte 4 is needed for the type index, so a record of 4 bytes or fewer is dropped.
                if (scanRecord == null || scanRecord.size <= 4) return@LeScanCallback
                // scanRecord[4] is a signed byte. A value of 3 gives index 25, while a value of
                // -30 gives -8, which the next check rejects along with any index past the end.
                val typeIndex = scanRecord[4] + 5 + 17
                if (typeIndex < 0 || typeIndex >= scanRecord.size) return@LeScanCallback
                val b = BleDeviceBean()
                val type = CYUtils.transformationInt(scanRecord[typeIndex])
                b.rssi = rssi
                b.type = type
                // Every advertisement goes to the view model, repeats included. Only the first
                // BleDeviceBean per key is kept in bluetoothList, so later rssi or type values do
                // not update the stored entry.
                mViewModel?.handleBroadcastData(device.address, scanRecord, type)
                b.device = device
                if (!bluetoothList.containsKey(device.name + device.address)) bluetoothList[mac] =
                    b
            }
        }
    }
    /**
     * Cleared on USB detach, after each length-checked frame and in onDestroy.
     */
    var read_buffer: ArrayList<Byte> = ArrayList()
    /**
     * Ticks every second, starting one second in. It is emitted on the io scheduler and handled on
     * the main thread. With USB open it restarts the device once and then polls tire pressure.
     * Without USB it counts toward a BLE rescan and tries to open the first USB device found.
     */
    fun starTimeScanning() {
        if (delayDisposable == null) {
            delayDisposable =
                Flowable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnNext { l ->
                        if (mViewModel!!.isOpenUsb()) {
                            countTps++
                            if (!isReset) {  //首次连接时重启设备
                                // isFakePulling is set together with the restart because the
                                // restart makes the receiver detach. usbDeviceDetach then clears
                                // the flag instead of resetting the tire display.
                                isReset = true
                                isFakePulling = true
                                val write: ByteArray = CMDUtils.oneRestart()
                                WCHUARTManager.getInstance()
                                    .writeData(
                                        mViewModel!!.device,
                                        0,
                                        write,
                                        write.size,
                                        1000
                                    )
                            }
                            // pos goes up before each request and wraps after 3. Starting from 0,
                            // the queries ask for positions 1, 2, 3, 0, 1 and so on, each write
                            // with a 100 ms timeout.
                            if (countTps > 2) {
                                countTps = 0
                                pos++
                                if (pos > 3) pos = 0
                                val tirePressure: ByteArray = CMDUtils.getTirePressure(pos)
                                WCHUARTManager.getInstance()
                                    .writeData(
                                        mViewModel!!.device,
                                        0,
                                        tirePressure,
                                        tirePressure.size,
                                        100
                                    )
                            }
                        } else {
                            // Besides timing the BLE rescan, this branch enumerates USB devices on
                            // every tick. A pending permission request (isAuthority) stops it from
                            // retrying, and openDevice returns early for a device that is already
                            // connected.
                            count++
                            if (count > 61) {
                                count = 0
                                starSearchBLE()
                            }
                            val findAllDevices =
                                WCHUARTManager.getInstance().enumDevice()
                            //搜索到设备后立即授予权限，然后自动连接。
                            if (findAllDevices.size > 0 && !isAuthority) {
                                //查询到有设备连接
                                openDevice(findAllDevices[0])
                            }
                        }
                    }.subscribe()
        }
    }

    private var voiceCount = 0
    /**
     * Drives the once-per-second UI work: counters and warnings from the view model, the alarm
     * sound at alarmTime intervals, the floating labels and the box battery text.
     */
    private fun starCountThread() {
        if (countDisposable == null) {
            countDisposable =
                Flowable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnNext { l ->
                        voiceCount++
                        mViewModel?.setCountDataShow()
                        mViewModel?.getWarningMsg()

                        //按报警间隔时间播报一次
                        if (voiceCount >= alarmTime * 60) {
                            // Reached when voiceCount reaches alarmTime * 60. An ALARM_TIME of "1"
                            // gives one getAlarmSound every 60 ticks, "5" one every 300, and "0"
                            // one on every tick.
                            voiceCount = 0
                            mViewModel?.getAlarmSound()
                        }
                        setFloatingData()

                        //超过2秒未收到盒子数据则清空显示
                        val time: Long = (System.currentTimeMillis() - boxDataTime) / 1000
                        if (time > 2) {
                            findViewById<TextView>(R.id.tvBatteryPack).setText("")
                        }
                    }.subscribe()
        }
    }

    /**
     * GATT state messages from the BLE service, handled on the main thread. Connecting stops the
     * scan. Service discovery marks the link up, releases isOnConnection, sends the time after 1 s
     * and reposts the device list. A disconnect marks the link down and clears devAddress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bleConnectState(msg: EventBluetoothStateMessage) {
        when (msg.action) {
            "ACTION_GATT_CONNECTED" -> {
                stopSearchBLE()
            }
            "ACTION_GATT_SERVICES_DISCOVERED" -> {
                mViewModel!!.setBleConnect(true)
                MyApp.isConnectBle = true
                isOnConnection = false
                RxScheduler.scheduleMain({
                    getTimeZone()
                }, 1000L)
                getBleList()
            }
            "ACTION_GATT_DISCONNECTED" -> {
                mViewModel!!.setBleConnect(false)
                MyApp.isConnectBle = false
                toastShow("连接断开")
                devAddress = ""
                isOnConnection = false
                getBleList()
            }
        }
    }

    /**
     * 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which still fits in an Int.
     */
    val TIME_TO_RESET_IN_MILLIS: Int = 2 * 24 * 60 * 60 * 1000 /*现在是48小时*/
    /**
     * Rebuilt from bluetoothList by every getBleList. Event state 2 resets its connectState values
     * without reposting the list.
     */
    private val bleList: ArrayList<BleDeviceBean> = ArrayList()

    //刷新设置界面蓝牙设备列表
    fun getBleList() {
        // The LinkedHashMap keeps the order devices were found in, so a new device goes last and
        // the position that MyApp.bleIndex holds keeps naming the same device. bleIndex must be
        // below bluetoothList.size, or the lookup below throws.
        bleList.clear()
        for (key in bluetoothList.keys) bleList.add(bluetoothList[key]!!)
        if (MyApp.bleIndex != -1) {
            for (i in 0 until bleList.size) {
                // Every entry goes back to 0 first, so at most one entry carries state 1 or 2.
                bleList[i].connectState = 0
            }
            LogUtil.e("bleList:" + bleList.size)
            if (mViewModel!!.isBleConnect()) {
                bleList[MyApp.bleIndex].connectState = 1
                // connectState 1 marks the connected entry, and 2 marks the selected entry when it
                // is not connected. The event is posted sticky, so a screen that subscribes later
                // still gets the latest list.
                EventBus.getDefault().postSticky(DevBleInfo(1, bleList))
            } else {
                bleList[MyApp.bleIndex].connectState = 2
                EventBus.getDefault().postSticky(DevBleInfo(2, bleList))
            }
        } else {
            EventBus.getDefault().postSticky(DevBleInfo(0, bleList))
        }
    }

    /**
     * Command codes sent from other screens as BleDeviceStateBean. Codes without a branch, 21 for
     * example, are ignored. Where a branch parses key, name or mac, toInt throws on text that is
     * not a whole number, while toFloat().toInt() accepts "30.7" and sends 30.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBluetoothScanState(bean: BleDeviceStateBean) {
        //蓝牙扫描事件状态位
        when (bean.state) {
            0 -> {     //0点击连接设备
                LogUtil.e("连接：" + bean.mac + " isOnConnection:" + isOnConnection)
                // isOnConnection stays true from the connect request until service discovery or a
                // disconnect arrives, so repeated taps cannot start overlapping connections.
                if (isOnConnection) { //连接期间跳过
                    toastShow("正在连接请稍后...")
                } else {
                    if (devAddress == bean.mac) {
                        toastShow("已连接...")
                    } else {
                        isOnConnection = true
                        devAddress = bean.mac
                        // devAddress is recorded before the result is known, so a second tap on
                        // the same MAC reports "already connected" even while the attempt is still
                        // running.
                        mViewModel?.mBluetoothLeService?.connect(bean.mac)
                    }
                }
            }
            1 -> { //1刷新列表
                getBleList()
            }
            2 -> { //2断开连接
                // Only an active link is closed. The local states are reset here, and the list is
                // reposted when the disconnect event calls getBleList.
                if (mViewModel!!.isBleConnect()) {
                    mViewModel?.mBluetoothLeService?.disconnect()
                    for (i in 0 until bleList.size) {
                        bleList[i].connectState = 0
                    }
                }
            }
            3 -> { //3一键解绑设备
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendAllUnbind())
            }
            4 -> { //4调整波特率
                // isConnect carries each command's integer argument: the speed value here, and in
                // other branches a position, an index, a threshold, or a 0/1 switch for the window
                // and the MAC display.
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendAdjustingSpeed(bean.isConnect))
            }
            5 -> { //5调整背光
                mViewModel?.mBluetoothLeService?.sendCmd(
                    CMDUtils.sendSetBrightness(
                        bean.key.toInt(),
                        bean.name.toInt(), bean.mac.toInt()
                    )
                )
            }
            6 -> { //6查询波特率
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendQuerySpeed())
            }
            7 -> { //7胎压警告设置
                mViewModel?.mBluetoothLeService?.sendCmd(
                    CMDUtils.sendTirePressureWarning(
                        bean.key.toFloat().toInt(), bean.name.toFloat().toInt(),
                        bean.mac.toFloat().toInt()
                    )
                )
            }
            8 -> { //8查询胎压警告
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendQueryTirePressureWarning())
            }
            9 -> { //9查询背光设置
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendQueryBrightness())
            }
            10 -> { //10发送时区等时间信息
                getTimeZone()
            }
            11 -> { //11恢复出厂设置
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendFactorySettings())
            }
            12 -> { //12发送轮胎坐标
                // The current per-wheel positions from the view model are encoded, logged in hex,
                // then sent over BLE.
                val positions: ByteArray = CMDUtils.sendTirePressurePos(mViewModel?.getTirePressurePos())
                LogUtil.e("发送绑定坐标：" + CYUtils.Bytes2HexString(positions))
                mViewModel?.mBluetoothLeService?.sendCmd(positions)
            }
            13 -> { //13轮胎气压单位
                // The second argument to resetTirePressure is false here. Code 14 passes false to
                // resetTireTem the same way.
                mViewModel?.resetTirePressure(bean.key, false)
            }
            14 -> { //14轮胎温度单位
                mViewModel?.resetTireTem(bean.key, false)
            }
            15 -> { //15通过蓝牙修改本地轮胎坐标
                // Builds the position command from isConnect and sends it over BLE.
                val setPos: ByteArray = CMDUtils.sendPos(bean.isConnect)
                mViewModel?.mBluetoothLeService?.sendCmd(setPos)
            }
            16 -> { //16通过蓝牙UI重排MAC地址
                mViewModel?.showMacMsg(bean.isConnect)
            }
            17 -> {//17蓝牙调整轮胎顺序
                // Wheel swapping is written over USB only, in tirePressureExchange.
                tirePressureExchange(bean.isConnect)
            }
            18 -> {//18警告阈值
                // The threshold is written over USB with a 100 ms timeout. Without USB only a
                // toast is shown.
                if (mViewModel!!.isOpenUsb()) {
                    val setAlarm: ByteArray = CMDUtils.setAlarmThreshold(13, bean.isConnect)
                    WCHUARTManager.getInstance()
                        .writeData(mViewModel!!.device, 0, setAlarm, setAlarm.size, 100)
                } else {
                    toastShow(resources.getString(R.string.pleaseInsertTheDevice))
                }
            }
            19 -> {//19查询测试时间
                mViewModel?.showTestTime(bean.isConnect)
            }
            20 -> {//20悬浮窗
                // 0 builds or shows the floating window. Any other value destroys it and nulls the
                // labels, which both stops setFloatingData's writes and lets the next 0 rebuild
                // the window.
                windowOpen = bean.isConnect
                if (bean.isConnect == 0) {
                    initFloatWindow()
                } else {
                    FloatWindow.destroy()
                    tvLeftFront = null
                    tvRightFront = null
                    tvLeftAfter = null
                    tvRightAfter = null
                }
            }
            22 -> {//22刷新轮胎属性
                // Reapplies the tire attributes in the view model after a change made elsewhere.
                mViewModel?.setTirePressureData()
            }
            23 -> {//23车速设置
                // name and mac are parsed as whole numbers for the two speed-limit arguments. Text
                // like "60.5" throws here.
                mViewModel?.mBluetoothLeService?.sendCmd(
                    CMDUtils.sendSetVehicleSpeedLimit(
                        bean.name.toInt(),
                        bean.mac.toInt()
                    )
                )
            }
            24 -> {//24车速查询
                mViewModel?.mBluetoothLeService?.sendCmd(
                    CMDUtils.sendVehicleSpeedLimit()
                )
            }
            25 -> {//25控制MAC显示/隐藏
                // 0 shows all four MAC/time labels, and any other value hides them.
                if (bean.isConnect == 0) {
                    mViewModel?.tvLeftFrontMacTimeView?.set(View.VISIBLE)
                    mViewModel?.tvRightFrontMacTimeView?.set(View.VISIBLE)
                    mViewModel?.tvLeftRearMacTimeView?.set(View.VISIBLE)
                    mViewModel?.tvRightRearMacTimeView?.set(View.VISIBLE)
                } else {
                    mViewModel?.tvLeftFrontMacTimeView?.set(View.GONE)
                    mViewModel?.tvRightFrontMacTimeView?.set(View.GONE)
                    mViewModel?.tvLeftRearMacTimeView?.set(View.GONE)
                    mViewModel?.tvRightRearMacTimeView?.set(View.GONE)
                }
            }
        }
    }

    //交换轮胎顺序
    private fun tirePressureExchange(exchangeIndex: Int) {
        // Indexes 0 to 5 cover the six pairs of positions 0 to 3 in order: (0,1), (0,2), (0,3),
        // (1,2), (1,3), (2,3). For example, 4 swaps 1 and 3, and any other index falls back to
        // (0,1). The command is written over USB only.
        if (mViewModel!!.isOpenUsb()) {
            val exchangeCmd: ByteArray
            when (exchangeIndex) {
                0 -> exchangeCmd = CMDUtils.exchangeWheel(0, 1)
                1 -> exchangeCmd = CMDUtils.exchangeWheel(0, 2)
                2 -> exchangeCmd = CMDUtils.exchangeWheel(0, 3)
                3 -> exchangeCmd = CMDUtils.exchangeWheel(1, 2)
                4 -> exchangeCmd = CMDUtils.exchangeWheel(1, 3)
                5 -> exchangeCmd = CMDUtils.exchangeWheel(2, 3)
                else -> exchangeCmd = CMDUtils.exchangeWheel(0, 1)
            }
            WCHUARTManager.getInstance()
                .writeData(mViewModel!!.device, 0, exchangeCmd, exchangeCmd.size, 0)
            toastShow(resources.getString(R.string.exchangeCompleted))
        } else {
            toastShow(resources.getString(R.string.pleaseInsertTheDevice))
        }
    }

    //时区发送蓝牙
    private fun getTimeZone() {
        // android.icu.util.TimeZone exists only from API 24 (N). Older systems send a zone offset
        // of 0 and show a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The zone's offset now, summer time included, in whole hours: +08:00 gives 8,
                // and a half-hour offset such as +05:30 gives 5, so the minutes are dropped.
                val c: Calendar = Calendar.getInstance()
                var zone = TimeZone.getDefault().getOffset(c.timeInMillis) / 3600000
                // Only the last two digits of a four-digit year are sent. MONTH is zero-based in
                // Calendar, so 1 is added, and January is sent as 1.
                val y: String = c.get(Calendar.YEAR).toString()
                if (mViewModel?.mBluetoothLeService != null) mViewModel?.mBluetoothLeService?.sendCmd(
                    CMDUtils.sendTimeZoneTwo(
                        zone,
                        c.get(Calendar.HOUR_OF_DAY),
                        c.get(Calendar.MINUTE),
                        c.get(Calendar.SECOND),
                        y.substring(2, y.length).toInt(),
                        c.get(Calendar.MONTH) + 1,
                        c.get(Calendar.DATE)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Same time fields as above, with a fixed zone offset of 0.
            Toast.makeText(this, "版本低于Android7", Toast.LENGTH_SHORT).show()
            val c: Calendar = Calendar.getInstance()
            val y: String = c.get(Calendar.YEAR).toString()
            //年月日小时分秒
            if (mViewModel?.mBluetoothLeService != null) mViewModel?.mBluetoothLeService?.sendCmd(
                CMDUtils.sendTimeZoneTwo(
                    0,
                    c.get(Calendar.HOUR_OF_DAY),
                    c.get(Calendar.MINUTE),
                    c.get(Calendar.SECOND),
                    y.substring(2, y.length).toInt(),
                    c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DATE)
                )
            )
        }
    }

    /**
     * Hides one wheel's icon and shows it again after 100 ms, a single blink. Positions outside 0
     * to 3 do nothing.
     */
    fun showHide(p: Int) {
        when (p) {
            0 -> {
                mViewModel?.ivLeftFrontView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivLeftFrontView?.set(View.VISIBLE)
                }, 100L)
            }
            1 -> {
                mViewModel?.ivRightFrontView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivRightFrontView?.set(View.VISIBLE)
                }, 100L)
            }
            2 -> {
                mViewModel?.ivLeftRearView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivLeftRearView?.set(View.VISIBLE)
                }, 100L)
            }
            3 -> {
                mViewModel?.ivRightRearView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivRightRearView?.set(View.VISIBLE)
                }, 100L)
            }
        }
    }

    /**
     * Makes all four wheel icons visible again, for example to end a blinking state.
     */
    fun showTyreView() {
        mViewModel?.ivLeftFrontView?.set(View.VISIBLE)
        mViewModel?.ivRightFrontView?.set(View.VISIBLE)
        mViewModel?.ivLeftRearView?.set(View.VISIBLE)
        mViewModel?.ivRightRearView?.set(View.VISIBLE)
    }

    /**
     * Toggles one wheel's icon: unset, INVISIBLE or GONE becomes VISIBLE, and VISIBLE becomes
     * GONE. Positions outside 0 to 3 do nothing.
     */
    fun showBindingState(p: Int) {
        when (p) {
            0 -> if (mViewModel!!.ivLeftFrontView.get() == null || mViewModel!!.ivLeftFrontView.get() != View.VISIBLE) mViewModel!!.ivLeftFrontView.set(
                View.VISIBLE
            ) else mViewModel!!.ivLeftFrontView.set(View.GONE)
            1 -> if (mViewModel!!.ivRightFrontView.get() == null || mViewModel!!.ivRightFrontView.get() != View.VISIBLE) mViewModel!!.ivRightFrontView.set(
                View.VISIBLE
            ) else mViewModel!!.ivRightFrontView.set(View.GONE)
            2 -> if (mViewModel!!.ivLeftRearView.get() == null || mViewModel!!.ivLeftRearView.get() != View.VISIBLE) mViewModel!!.ivLeftRearView.set(
                View.VISIBLE
            ) else mViewModel!!.ivLeftRearView.set(View.GONE)
            3 -> if (mViewModel!!.ivRightRearView.get() == null || mViewModel!!.ivRightRearView.get() != View.VISIBLE) mViewModel!!.ivRightRearView.set(
                View.VISIBLE
            ) else mViewModel!!.ivRightRearView.set(View.GONE)
        }
    }

    ///////////////////回调/////////////////////
    //接收设备拔出
    override fun usbDeviceDetach(usbDevice: UsbDevice) {
        // closeAll, the data reset and the label reset run on the calling thread. Buffer and flag
        // cleanup, UI state and the disconnect of this device are posted to the main thread.
        closeAll()
        mViewModel?.emptyData()
        initFloatingText()
        runOnUiThread(Runnable {
            read_buffer.clear()
            // Clearing isAuthority lets the delay timer try to open devices again after any
            // pending permission request.
            isAuthority = false
            mViewModel?.setOpenUsb(false)
            mViewModel?.ivSettingBG?.set(R.drawable.ico_setting_no)
            serialDataTime = 0
            if (WCHUARTManager.getInstance().isConnected(usbDevice)) {
                WCHUARTManager.getInstance().disconnect(usbDevice)
            }
            // After the restart on first connect the flag is used up once and the tire display is
            // left as it is. A real unplug resets the tires to their binding state.
            if (isFakePulling) isFakePulling = false else mViewModel?.initTirePressureData()
        })
    }

    //接收授权返回
    override fun usbDevicePermission(usbDevice: UsbDevice, permit: Boolean) {
        // Opens the device when access is granted. On a denial isAuthority stays true, so the
        // timer stops retrying until a detach clears it.
        runOnUiThread(Runnable { if (permit) openDevice(usbDevice) })
    }

    /**
     * Attach needs no handling, because the delay timer enumerates devices every second while USB
     * is closed.
     */
    override fun usbDeviceAttach(usbDevice: UsbDevice) {}

    //获取数据
    override fun onData(serialNumber: Int, buffer: ByteArray, length: Int) {
        // Only the received length is copied and passed on, so processingData sees length
        // rather than the size of a reused buffer.
        val read_byte = ByteArray(length)
        System.arraycopy(buffer, 0, read_byte, 0, read_byte.size)
        // Reads of 4 bytes or fewer are skipped here, and processingData then rejects anything
        // of 14 bytes or fewer. The receive time is still stamped for every buffer.
        if (read_byte.size > 4) {
            processingData(read_byte)
        }
        serialDataTime = System.currentTimeMillis() //记录最后一次接受数据时间
    }

    /**
     * Shows the time stored under LastTimeTimeCar. An empty value leaves the text view unchanged.
     */
    fun dataUpdateMsg() {
        val lastTime = BaseApp.mSPUtil!!.getString("LastTimeTimeCar", "")
        runOnUiThread(Runnable {
            if (!TextUtils.isEmpty(lastTime)) {
                findViewById<TextView>(R.id.tvData).setText("数据更新于:" + lastTime)
            }
        })
    }

    /**
     * A type above 0 shows the box battery percentage and stamps boxDataTime. A type of 0 or below
     * changes nothing, so starCountThread clears the text once the last stamp is more than 2 s
     * old.
     */
    fun setBatteryPack(type: Int, percent: Int) {
        runOnUiThread(Runnable {
            if (type > 0) {
                findViewById<TextView>(R.id.tvBatteryPack).setText(
                    "接收盒子剩余电量:" + percent + "%"
                )
                boxDataTime = System.currentTimeMillis()
            }
        })
    }

    /**
     * Accepts only a buffer holding exactly one frame: more than 14 bytes, the header bytes 0xA5
     * 0x5A 0x37 0xC3, and a total size equal to the 4-byte length field at bytes 4 to 7 plus 8.
     */
    private fun processingData(readBuf: ByteArray) {
        if (readBuf.size <= 14) return
        if (readBuf[0] != (0xA5).toByte()) return
        if (readBuf[1] != (0x5A).toByte()) return
        if (readBuf[2] != (0x37).toByte()) return
        if (readBuf[3] == (0xC3).toByte()) {
            val lenByte: ByteArray = ByteArray(4)
            for (i in 0..3) {
                lenByte[i] = readBuf[4 + i]
            }
            // For example, a length field of 20 requires a 28-byte buffer. A frame split across
            // two reads, or two frames in one read, fails this check and is dropped.
            val dataCount = CYUtils.byteArrayToInt(lenByte) + 8
            if (readBuf.size == dataCount) {
                //长度校验通过
                if (readBuf[Constant.CMD_INDEX] == 0x0d.toByte()) {
                    mViewModel?.getTyreMsg(readBuf)
                } else if (readBuf[Constant.CMD_INDEX] == 0x54.toByte()) { //解绑数据
                    LogUtil.e("解绑：" + readBuf[13])
                }
                // Cleared after every length-matched frame, whatever its command byte.
                read_buffer.clear()
            }
        }
    }

    //开启USB
    private fun openDevice(device: UsbDevice) {
        // Opens a USB device that is not already connected, at 115200 with the given serial
        // settings. On success it switches the app to USB mode, stops the BLE scan and registers
        // this activity for data. A missing permission starts the system request, and a chip error
        // closes every connection.
        LogUtil.e("打开设备：" + device.productId + " == " + device.vendorId + "是否连接:" + WCHUARTManager.getInstance().isConnected(device))
        if (!WCHUARTManager.getInstance().isConnected(device)) {
            try {
                // The device is recorded before the open is attempted, so device holds it
                // even if opening or configuring fails.
                mViewModel?.device = device
                if (WCHUARTManager.getInstance().openDevice(device)) {
                    try {
                        // The device counts as open only when setSerialParameter returns true. A
                        // false result leaves USB mode off, and the timer may retry the device on
                        // a later tick.
                        if (WCHUARTManager.getInstance()
                                .setSerialParameter(device, 0, 115200, 8, 1, 0, false)
                        ) {
                            mViewModel?.setOpenUsb(true)
                            isAuthority = false
                            //停止ble搜索
                            stopSearchBLE()
                            // On the very first open isReset is still false and the delay timer
                            // sends a restart instead. Equipment data is requested on a later
                            // open, once that restart has been sent.
                            if (isReset) mViewModel?.getEquipmentData()
                            mViewModel?.showMacMsg(1)
                            mViewModel?.ivSettingBG?.set(R.drawable.ico_setting_yes)
                            // From here on, the library delivers received bytes to onData.
                            WCHUARTManager.getInstance().registerDataCallback(device,
                                this)
                            //记录设备连接时间
                            serialDataTime = System.currentTimeMillis()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: ChipException) {
                // A chip error disconnects every enumerated device.
                e.printStackTrace()
                //发现Usb关闭运行
                closeAll()
            } catch (e: NoPermissionException) {
                //没有权限时申请USB权限
                isAuthority = true
                // isAuthority stops the timer from trying this device again each second. The
                // answer arrives in usbDevicePermission.
                WCHUARTManager.getInstance()
                    .requestPermission(this, device)
            } catch (e: UartLibException) {
                e.printStackTrace()
            }
        }
    }

    //关闭所有的连接
    private fun closeAll() {
        // Resetting both counters restarts the BLE rescan countdown and the tire-poll spacing.
        // Exceptions during enumeration or disconnect are printed and swallowed.
        count = 0
        countTps = 0
        try {
            val lstDev = WCHUARTManager.getInstance().enumDevice()
            //断开所有连接
            for (i in lstDev.indices) {
                if (WCHUARTManager.getInstance().isConnected(lstDev[i])) {
                    WCHUARTManager.getInstance().disconnect(lstDev[i])
                }
            }
            serialDataTime = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //权限设置弹窗
    private var dialogAuthorizationSet: DialogAuthorizationSet? = null
    private fun showDialogAuthorizationSet() {
        if (dialogAuthorizationSet == null) {
            dialogAuthorizationSet = DialogAuthorizationSet(this)
        }
        if (!dialogAuthorizationSet!!.isShowing) {
            dialogAuthorizationSet!!.show()
        }
    }

    //省电说明弹窗
    private var dialogPowerSaving: DialogPowerSaving? = null
    /**
     * Created once and reused. A call while it is showing does nothing.
     */
    private fun showDialogPowerSaving() {
        if (dialogPowerSaving == null) {
            dialogPowerSaving = DialogPowerSaving(this)
        }
        if (!dialogPowerSaving!!.isShowing) {
            dialogPowerSaving!!.show()
        }
    }

    //控制字体大小不跟随系统
    override fun getResources(): Resources {
        // Runs on every resources lookup. It builds a default configuration with fontScale 1.0 and
        // applies the locale chosen under LANGUAGE, so text size ignores the system font setting.
        // An empty LANGUAGE records the system language and sets no locale. A code missing from
        // the list sets no locale but is still stored in currentLanguage.
        val res: Resources = super.getResources()
        val config: Configuration = Configuration()
        config.setToDefaults()
        config.fontScale = 1.0f
        //防止大部分布局会改变 部分机型页面数字也跟随系统进行更改 重载Resources 屏蔽字体大小 做到不跟随系统改变
        val language = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
        if (TextUtils.isEmpty(language)) {
            MyApp.currentLanguage = Locale.getDefault().language
            res.updateConfiguration(config, res.displayMetrics)
        } else {
            when (language) {
                "zh" -> {
                    config.setLocale(Locale.SIMPLIFIED_CHINESE)
                }
                "jp" -> {
                    config.setLocale(Locale.JAPAN)
                }
                "fr" -> {
                    config.setLocale(Locale.FRANCE)
                }
                "de" -> {
                    config.setLocale(Locale.GERMANY)
                }
                "ru" -> {
                    config.setLocale(Locale("ru"))
                }
                "vi" -> {
                    config.setLocale(Locale("vi"))
                }
                "in" -> {
                    config.setLocale(Locale("in"))
                }
                "es" -> {
                    config.setLocale(Locale("es"))
                }
                "th" -> {
                    config.setLocale(Locale("th"))
                }
                "rt" -> {
                    config.setLocale(Locale.ITALIAN)
                }
                "tr" -> {
                    config.setLocale(Locale("tr"))
                }
                "Traditional" -> {
                    config.setLocale(Locale.TRADITIONAL_CHINESE)
                }
                "en" -> {
                    config.setLocale(Locale.US)
                }
            }
            MyApp.currentLanguage = language
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    /**
     * Stops the delay timer and nulls its handle, so starTimeScanning could start it again.
     */
    private fun disposableThread() {
        if (delayDisposable != null) {
            delayDisposable?.dispose()
            delayDisposable = null
        }
    }

    private fun disposableCountThread() {
        if (countDisposable != null) {
            countDisposable!!.dispose()
            countDisposable = null
        }
    }

    /**
     * Undoes what applyAuthority and initView started: scanning, both timers, the view model's
     * flicker timer, the EventBus registration, USB connections, the floating window and the open
     * dialogs.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSearchBLE()
        isOnConnection = false
        disposableThread()
        disposableCountThread()
        mViewModel?.disposableFlickerThread()
        EventBus.getDefault().unregister(this);
        closeAll()
        read_buffer.clear()
        // The floating window was built on the application context with desktop display on, so it
        // is removed here explicitly.
        FloatWindow.destroy()
        dialogBackendLocating?.dismiss()
        dismissPermissionExplain()
    }
}
