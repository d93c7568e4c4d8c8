/*
 * Runs the truck tyre-pressure screen. It asks for Bluetooth and coarse location permission, scans
 * for BLE advertisers whose name contains TPMS, passes their broadcast data to TruckViewMode, and
 * connects to a chosen device through the view model's mBluetoothLeService. EventBus links the
 * parts: BleDeviceStateBean events carry numeric state codes that become a connect, a disconnect,
 * a list refresh or a device command; EventBluetoothStateMessage reports GATT changes; and
 * DevBleInfo carries the device list back out. Once permission is granted, two one-second Rx
 * timers run, one restarting the scan and one driving warnings, alarm sounds and the battery-text
 * timeout, and onDestroy disposes both. Tyre positions use the indices 0 to 5 in every visibility
 * helper.
 */
package com.example.tirepressurecar

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothAdapter.LeScanCallback
import android.bluetooth.BluetoothManager
import android.content.Context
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
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.example.module_core.BaseApp
import com.example.module_core.base.BaseActivity
import com.example.module_core.network.converter.RxScheduler
import com.example.module_core.utils.LogUtil
import com.example.tirepressurecar.databinding.ActivityTruckLayoutBinding

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_truck_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates the WithPermissionCheck helpers and the two-argument
 * onRequestPermissionsResult overload used below from the annotated methods of this class.
 */
@RuntimePermissions
class TruckActivity : BaseActivity<ActivityTruckLayoutBinding, TruckViewMode?>() {
    /**
     * Ordered snapshot of bluetoothList that getBleList rebuilds; MyApp.bleIndex indexes into it
     * and it is what DevBleInfo events carry.
     */
    private val bleList = ArrayList<BleDeviceBean>()
    /**
     * Keyed by device name plus address, and a LinkedHashMap, so iteration follows discovery order
     * and bleList positions stay stable between rebuilds.
     */
    private var bluetoothList: HashMap<String,BleDeviceBean> = LinkedHashMap<String,BleDeviceBean>()
    private var blueAdapter: BluetoothAdapter? = null
    /**
     * Handle for the per-second warning and alarm timer, created at most once by starCountThread.
     */
    private var countDisposable: Disposable? = null
    private var delayDisposable: Disposable? = null
    /**
     * True from the moment connect is called until services are discovered or the link drops;
     * while set, further connect requests only show a toast.
     */
    private var isOnConnection = false
    /**
     * Address of the device last asked to connect; cleared on disconnect so the same device can be
     * connected again.
     */
    private var devAddress = ""
    private var dialogPermissionExplain: DialogPermissionExplain? = null
    private var dialogAuthorizationSet: DialogAuthorizationSet? = null
    private var dialogBackendLocating: DialogBackendLocating? = null
    /**
     * Seconds since the last scan restart, advanced by the starTimeScanning timer.
     */
    private var count:Int = 0
    /**
     * Seconds since the last alarm sound, advanced by the starCountThread timer.
     */
    private var voiceCount = 0
    /**
     * Alarm interval read from the ALARM_TIME preference; the counter fires after alarmTime * 60
     * ticks, so 1 gives 60 and 3 gives 180.
     */
    private var alarmTime = 1
    /**
     * Time of the last battery report from setBatteryPack; starting at 0 keeps the battery text
     * blank until the first report.
     */
    private var boxDataTime:Long = 0
    /**
     * 24 * 60 * 60 * 1000 * 2 = 172,800,000 ms, two days, which still fits in an Int.
     */
    val TIME_TO_RESET_IN_MILLIS = 24 * 60 * 60 * 1000 * 2

    override fun getLayoutId(): Int {
        return R.layout.activity_truck_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the display on for as long as this screen is in the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initImmersionBar()
        EventBus.getDefault().register(this)
        mViewModel?.initData()
        // Only when needsBinding is false are permissions requested right away. Otherwise
        // the instructions layout is shown first.
        if(!mViewModel!!.needsBinding){
            layoutInstructions.visibility = View.GONE
            applyAuthorityWithPermissionCheck()
       }else{
            layoutInstructions.visibility = View.VISIBLE
        }

        // After the checks, the handler either starts a permission request with the explanation
        // dialog and returns, or hides the instructions; a refusal younger than
        // TIME_TO_RESET_IN_MILLIS on its own does not re-prompt.
        btStartUsing.setOnClickListener {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ){
                this.showDialogPermissionExplain("请允许使用权限","1,《定位权限》为了更好的获取设备数据，我们需要获取您粗略的位置 ")
                applyAuthorityWithPermissionCheck()
                return@setOnClickListener
            }
            if(needToCheckPermission()){
                this.showDialogPermissionExplain("请允许使用权限","1,《定位权限》为了更好的获取设备数据，我们需要获取您粗略的位置 ")
                applyAuthorityWithPermissionCheck()
                return@setOnClickListener
            }
            layoutInstructions.visibility = View.GONE
        }
        // Long-pressing a tyre passes its index (0 to 5) and the MAC currently shown for it to
        // bindingAndUnbind; the same indices are used in showTyreView, showHide and
        // showBindingState.
        layoutLeftFront.setOnLongClickListener {
            mViewModel?.bindingAndUnbind(0, mViewModel!!.tvLeftFrontMac.get().toString())
            true
        }
        layoutRightFront.setOnLongClickListener {
            mViewModel?.bindingAndUnbind(1, mViewModel!!.tvRightFrontMac.get().toString())
            true
        }
        layoutLeftRear.setOnLongClickListener {
            mViewModel?.bindingAndUnbind(2, mViewModel!!.tvLeftRearMac.get().toString())
            true
        }
        layoutRightRear.setOnLongClickListener {
            mViewModel?.bindingAndUnbind(3, mViewModel!!.tvRightRearMac.get().toString())
            true
        }
        layoutLeftRearTwo.setOnLongClickListener {
            mViewModel?.bindingAndUnbind(4, mViewModel!!.tvLeftRearTwoMac.get().toString())
            true
        }
        layoutRightRearTwo.setOnLongClickListener {
            mViewModel?.bindingAndUnbind(5, mViewModel!!.tvRightRearTwoMac.get().toString())
            true
        }
        btSetting.setOnClickListener { startActivity(Intent(this,SettingsPageActivity::class.java))}
        dataUpdateMsg()
    }

    /**
     * Runs once Bluetooth and coarse location are granted, either directly from the
     * WithPermissionCheck helper or after the system dialog. alarmTime must be read before
     * starCountThread starts using it; a stored value that is not an integer makes toInt throw.
     */
    @SuppressLint("WrongConstant")
    @NeedsPermission(Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun applyAuthority() {
        layoutInstructions.visibility = View.GONE
        dismissPermissionExplain()
        alarmTime = BaseApp.mSPUtil!!.getString("ALARM_TIME","1").toInt()
        mViewModel?.initBleService()
        initBle()
        starTimeScanning()
        starCountThread()
        backgroundPositioning()
    }

    /**
     * Only on Android Q and later, and only while background location is not held, does this show
     * a dialog whose dismissal triggers the background permission request.
     */
    private fun backgroundPositioning(){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                this.showDialogBackendLocating()
            }
        }
    }

    @NeedsPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun applyAuthorityBackend(){

    }

    //两个权限申请拒绝
    @OnPermissionDenied(Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun authorityRefuse() {
        dismissPermissionExplain()
        // The refusal time is saved so that needToCheckPermission can measure how long ago it
        // happened.
        BaseApp.mSPUtil!!.putLong("qx_time",System.currentTimeMillis())
    }

    //权限被拒绝且不再询问
    @OnNeverAskAgain(Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun authorityRefuseBackend(){

    }

    //权限申请结果交给 PermissionsDispatcher 处理
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both calls are needed: super keeps the base handling, and the two-argument overload lets
        // PermissionsDispatcher route the result to applyAuthority or authorityRefuse.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    //距上次拒绝权限是否已超过重置时间
    private fun needToCheckPermission():Boolean{
        val currentTime = System.currentTimeMillis()
        // A missing qx_time counts as 0, so with no stored refusal the difference is huge and the
        // result is true. A refusal one day ago gives 86,400,000, which is below 172,800,000 and
        // so false.
        return (currentTime - BaseApp.mSPUtil!!.getLong("qx_time",0)) >= TIME_TO_RESET_IN_MILLIS
    }



    //弹出权限解释弹框
    private fun showDialogPermissionExplain(topMsg: String,tipMsg:String){
        // One dialog instance is reused, and the messages are set only when it is shown, so a call
        // made while it is already open leaves its text unchanged.
        if(dialogPermissionExplain == null){
            dialogPermissionExplain = DialogPermissionExplain(this)
        }
        if(!dialogPermissionExplain!!.isShowing){
            dialogPermissionExplain?.show()
            dialogPermissionExplain?.showPermissionExplainMsg(topMsg,tipMsg)
        }
    }

    //关闭权限解释弹框
    private fun dismissPermissionExplain(){
        // The field is cleared after dismissing, so the next showDialogPermissionExplain builds a
        // fresh dialog.
        if(dialogPermissionExplain != null){
            dialogPermissionExplain?.dismiss()
            dialogPermissionExplain = null
        }
    }

    //弹出设置弹框
    private fun showDialogAuthorizationSet(){
        if(dialogAuthorizationSet == null){
            dialogAuthorizationSet = DialogAuthorizationSet(this)
        }
        if(!dialogAuthorizationSet!!.isShowing){
            dialogAuthorizationSet?.show()
        }
    }

    //弹出后台权限弹框
    private fun showDialogBackendLocating(){
        if(dialogBackendLocating == null){
            dialogBackendLocating = DialogBackendLocating(this)
            // The dismiss listener is attached only when the dialog is first created, and each
            // dismissal then starts the background location request.
            dialogBackendLocating?.setDialogDismissListener(object :DialogDismissListener{
                override fun dialogDismissCallback() {
                    applyAuthorityBackendWithPermissionCheck()
                }
            })
        }
        if(!dialogBackendLocating!!.isShowing){
            dialogBackendLocating?.show()
        }
    }


    private fun initImmersionBar(){
        val immersionBar = immersionBar
        if (immersionBar != null) {
            immersionBar.reset()
            immersionBar.statusBarDarkFont(false)
                .navigationBarColor(R.color.color_191B1F)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_191B1F)
                .init()
        }
    }

    //蓝牙初始化
    private fun initBle(){
        //检测当前手机是否支持ble蓝牙
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            toastShow("该设备不支持Ble")
        }
        //获取系统的蓝牙适配器
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        blueAdapter = bluetoothManager.adapter
        // When the adapter is off it is only enabled here and no scan starts; scanning then begins
        // on the next restart by the starTimeScanning timer.
        if(!belIsOpen()){
            openBluetooth()
        }else{
            starSearchBLE()
        }
    }

    /**
     * 判断蓝牙是否打开
     * @return true 打开，false 关闭
     */
    private fun belIsOpen(): Boolean {
        var isopne = false
        if (blueAdapter != null) {
            isopne = blueAdapter!!.isEnabled
        }
        return isopne
    }


    //打开蓝牙
    private fun openBluetooth() {
        if(blueAdapter == null)return
        if(!blueAdapter!!.isEnabled){
            blueAdapter!!.enable()
        }
    }

    //开启蓝牙扫描
    private fun starSearchBLE(){
        // The running scan is stopped before the restart, which is handed to
        // RxScheduler.scheduleMain with a delay of 1000, so repeated calls do not stack scans on
        // the same callback.
        blueAdapter?.apply {
            stopLeScan(mLeScanCallback)
            RxScheduler.scheduleMain({
                blueAdapter!!.startLeScan(mLeScanCallback)
            },1000)
        }
    }

    //停止蓝牙扫描
    private fun stopSearchBLE(){
        blueAdapter?.apply {
            stopLeScan(mLeScanCallback)
        }
    }

    /**
     * 开启定时扫描蓝牙
     */
    fun starTimeScanning(){
        // Ticks once a second on the main thread. Because count must exceed 61, the scan restarts
        // on every 62nd tick. The disposable is released in onDestroy through disposableThread.
        delayDisposable =  Flowable.interval(1,1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                count ++
                if(count > 61){
                    count = 0
                    starSearchBLE()
                }
            }
            .subscribe()
    }

    /**
     * 蓝牙扫描回调
     */
    private val mLeScanCallback : LeScanCallback = LeScanCallback { device, rssi, scanRecord ->
        if(device.name == null || device.name.isNullOrEmpty())return@LeScanCallback
        LogUtil.i("扫描："+device.name+" === " + device.address)
        // Only advertisers with a non-empty name containing TPMS are handled. The callback keys
        // them by name plus address, reads a type byte from the raw advertisement, forwards the
        // record to the view model and remembers the first bean seen per key.
        if(device.name.contains("TPMS")){
            val key = device.name + device.address
            // The type offset below reads scanRecord[4], so records of five bytes or fewer are
            // dropped first.
            if(scanRecord == null || scanRecord.size <= 4)return@LeScanCallback
            // scanRecord[4] is a signed byte: a value of 10 gives 5 + 10 + 17 = 32, while a value
            // of -30 gives -8, which the range check that follows rejects.
            val typeIndex = 5 + scanRecord[4] + 17
            if(typeIndex < 0 || typeIndex >= scanRecord.size)return@LeScanCallback
            val ctype = CYUtils.transformationInt(scanRecord[typeIndex])
            val mBleDeviceBean = BleDeviceBean()
            mBleDeviceBean.rssi = rssi
            mBleDeviceBean.type = ctype
            // Every matching broadcast reaches handleBroadcastData, including repeats from devices
            // already stored.
            mViewModel?.handleBroadcastData(device.address,scanRecord,ctype)
            mBleDeviceBean.device = device
            // Only the first sighting of a key is stored, so the rssi and type kept in
            // bluetoothList come from that first broadcast.
            if (!bluetoothList.containsKey(key)){
                bluetoothList[key] = mBleDeviceBean
            }
        }
    }


    fun getBleList(){
        // bleList is rebuilt from scratch from bluetoothList on every call, in the order the
        // devices were found, so MyApp.bleIndex keeps naming the same device.
        bleList.clear()
        // bleList.clear() comes first, so the list always mirrors bluetoothList exactly.
        var iterator = bluetoothList.keys.iterator()
        while (iterator.hasNext()){//遍历
            bleList.add(bluetoothList.get(iterator.next())!!)
        }
        // With no selected index, the list is posted with state 0 and the connectState flags are
        // left untouched.
        if (MyApp.bleIndex == -1){
            EventBus.getDefault().postSticky(DevBleInfo(0,bleList))
            return
        }
        //最后把选中的设备改为选中设备
        for (i in 0..bleList.size-1){
            bleList[i].connectState = 0
        }
        LogUtil.e("bleList:${bleList.size}")
        // The selected entry gets state 1 when connected and 2 otherwise, and the same number is
        // posted as the first DevBleInfo argument. For example, with three devices, bleIndex 1 and
        // no link, the states posted are 0, 2, 0.
        if(mViewModel!!.isBleConnect){
            bleList[MyApp.bleIndex].connectState = 1
            EventBus.getDefault().postSticky(DevBleInfo(1,bleList))
        }else{
            bleList[MyApp.bleIndex].connectState = 2
            EventBus.getDefault().postSticky(DevBleInfo(2,bleList))
        }
    }

    /**
     * 蓝牙连接状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bleConnectState(msg: EventBluetoothStateMessage) {
        when (msg.action) {
            "ACTION_GATT_CONNECTED" -> {
                // Scanning stops as soon as the GATT link is up; it resumes with the next timer
                // restart.
                stopSearchBLE()
            }
            "ACTION_GATT_SERVICES_DISCOVERED" -> {
                // Only at service discovery is the link treated as connected. The pending-connect
                // flag is cleared here, and the time and zone sync is sent after the delay.
                mViewModel!!.isBleConnect = true
                MyApp.isConnectBle = true
                EventBus.getDefault().post(DevBleInfo(1,bleList))
                isOnConnection = false
                RxScheduler.scheduleMain({
                    getTimeZone()
                },1000)
            }
            "ACTION_GATT_DISCONNECTED" -> {
                mViewModel!!.isBleConnect = false
                MyApp.isConnectBle = false
                toastShow("连接断开")
                // Clearing devAddress and isOnConnection lets the next state-0 event connect
                // again, and getBleList republishes the list with the selection marked as not
                // connected.
                devAddress = ""
                isOnConnection = false
                getBleList()
            }
        }
    }

    /**
     * 接收蓝牙数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBleData(data: EventBluetoothDataMessage){
        data.cmd.size
    }

    /**
     * 处理设备状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBluetoothScanState(bean: BleDeviceStateBean){
        when(bean.state){
            0 ->{//连接
                LogUtil.e("连接：" + bean.mac + " isOnConnection:" + isOnConnection)
                // State 0 connects in three cases: a pending connect only toasts, the same MAC as
                // devAddress only toasts, and otherwise the flag and address are set before
                // connect so that repeated taps are refused.
                if (isOnConnection){//表示正在连接
                    toastShow("正在连接请稍后...")
                }else{
                    if (devAddress == bean.mac){
                        toastShow("已连接...")
                    }else{
                        if(mViewModel == null)return
                        if(mViewModel!!.mBluetoothLeService == null) return
                        isOnConnection = true
                        devAddress = bean.mac
                        mViewModel!!.mBluetoothLeService!!.connect(bean.mac)
                    }
                }
            }
            1 ->{//更新ble列表
                getBleList()
            }
            2 ->{//断开
                // The service is only told to disconnect while isBleConnect is true; the
                // connectState reset that follows does not post a new list.
                if (mViewModel!!.isBleConnect) {
                    if(mViewModel != null){
                        if(mViewModel!!.mBluetoothLeService != null){
                            mViewModel!!.mBluetoothLeService?.disconnect()
                        }
                    }
                    for (i in 0..bleList.size-1){
                        bleList[i].connectState = 0
                    }
                }
            }
            10 ->{//获取时区信息
                getTimeZone()
            }
            11 ->{
                if(mViewModel == null)return
                if(mViewModel!!.mBluetoothLeService == null)return
                mViewModel!!.mBluetoothLeService!!.sendCmd(CMDUtils.sendFactorySettings())
            }
            12 ->{
                // The command is built from getTirePressurePos before the null checks, so it is
                // built even when no service is available to send it.
                val pos = CMDUtils.sendTirePressurePos(mViewModel?.getTirePressurePos())
                LogUtil.e("发送绑定坐标：" + CYUtils.Bytes2HexString(pos))
                if(mViewModel == null)return
                if(mViewModel!!.mBluetoothLeService == null)return
                mViewModel!!.mBluetoothLeService!!.sendCmd(pos)
            }
            8 ->{
                if(mViewModel == null)return
                if(mViewModel!!.mBluetoothLeService == null)return
                mViewModel!!.mBluetoothLeService!!.sendCmd(CMDUtils.sendQueryTirePressureWarning())
            }
            7 ->{
                if(mViewModel == null)return
                if(mViewModel!!.mBluetoothLeService == null)return
                // key, name and mac carry the three numeric arguments as strings; parsing through
                // toFloat before toInt lets "3.5" become 3.
                mViewModel!!.mBluetoothLeService!!.sendCmd(CMDUtils.sendTirePressureWarning(bean.key.toFloat().toInt(),bean.name.toFloat().toInt(),bean.mac.toFloat().toInt()))
            }
            6 ->{
                if(mViewModel == null)return
                if(mViewModel!!.mBluetoothLeService == null)return
                mViewModel!!.mBluetoothLeService!!.sendCmd(CMDUtils.sendQuerySpeed())
            }
            9->{
                if(mViewModel == null)return
                if(mViewModel!!.mBluetoothLeService == null)return
                mViewModel!!.mBluetoothLeService!!.sendCmd(CMDUtils.sendQueryBrightness())
            }
            4 ->{
                if(mViewModel == null)return
                if(mViewModel!!.mBluetoothLeService == null)return
                mViewModel!!.mBluetoothLeService!!.sendCmd(CMDUtils.sendAdjustingSpeed(bean.isConnect))
            }
            5 ->{
                if(mViewModel == null)return
                if(mViewModel!!.mBluetoothLeService == null) return
                // Here the three strings go straight through toInt, so they must hold whole
                // numbers, or a NumberFormatException is thrown.
                mViewModel!!.mBluetoothLeService!!.sendCmd(CMDUtils.sendSetBrightness(bean.key.toInt(),bean.name.toInt(),bean.mac.toInt()))
            }
            3 ->{
                if(mViewModel == null)return
                if(mViewModel!!.mBluetoothLeService == null) return
                mViewModel!!.mBluetoothLeService!!.sendCmd(CMDUtils.sendAllUnbind())
            }
            16 ->{
                if(mViewModel == null)return
                mViewModel?.showMacMsg(bean.isConnect)
            }
            15 ->{
                val type = CMDUtils.sendPos(bean.isConnect)
                if(mViewModel == null)return
                if(mViewModel!!.mBluetoothLeService == null) return
                mViewModel!!.mBluetoothLeService!!.sendCmd(type)
            }
            13 ->{
                if(mViewModel == null)return
                mViewModel?.resetTirePressure(bean.key,false)
            }
            14 ->{
                if(mViewModel == null)return
                mViewModel?.resetTireTem(bean.key,false)
            }
            22 ->{
                mViewModel?.setTirePressureData()
            }
            else -> {}
        }
    }

    /**
     * 处理数据方法
     * @param readBuf
     */
    private fun processingData(readBuf: ByteArray) {
        var c = 0
        // A frame must be longer than 14 bytes and start with four fixed header bytes; any
        // mismatch ends processing quietly.
        if(readBuf.size <= 14)return
        if (readBuf[c++] != 0xA5.toByte()){
            return
        }
        if (readBuf[c++] != 0x5A.toByte()){
            return
        }
        if(readBuf[c++] != 0x37.toByte()){
            return
        }
        if (readBuf[c++] != 0xC3.toByte()) {
            return
        }else{//包头正确
            // The four bytes after the header form the length field, so c points at byte 8 when
            // the frame length is checked.
            val sLen = ByteArray(4)
            sLen[0] = readBuf[c++]
            sLen[1] = readBuf[c++]
            sLen[2] = readBuf[c++]
            sLen[3] = readBuf[c++]
            // The field's value plus 8 must equal the whole buffer size: a field of 20 only
            // accepts a 28-byte buffer, and any other size is dropped.
            val len = CYUtils.byteArrayToInt(sLen) + 8
            LogUtil.e("长度：" + len + " === " + readBuf.size)
            if (readBuf.size == len){
                //获取数据
                when (readBuf[Constant.CMD_INDEX]){
                    0x0D.toByte() -> {//获取数据
                        if(mViewModel == null)return
                        mViewModel?.getTyreMsg(readBuf)
                    }
                    0x54.toByte() -> {//解绑
                        LogUtil.e("解绑：" + readBuf[13])
                    }
                }
            }else{
                return
            }
        }
    }


    /**
     * 同步时间和时区到设备
     */
    private fun getTimeZone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//必须是Android 7.0+
            try {
                val c = Calendar.getInstance()
                // The zone's offset now, summer time included, in whole hours: +08:00 gives 8 and
                // a half-hour offset such as +05:30 is truncated to 5.
                val timezone = TimeZone.getDefault().getOffset(c.timeInMillis) / 3600000
                val year = c[Calendar.YEAR].toString()
                // Calendar.MONTH is zero-based, hence the + 1, and a four-digit year keeps only
                // its last two digits through substring(2).
                mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendTimeZoneTwo(timezone, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), year.substring(2).toInt(), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(this, "版本低于Android7", Toast.LENGTH_SHORT).show()
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR].toString()
            // Below Android 7 the zone offset is sent as 0 with the local clock fields.
            mViewModel?.mBluetoothLeService?.sendCmd(CMDUtils.sendTimeZoneTwo(0, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), year.substring(2).toInt(), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)))
        }
    }

    private fun disposableCountThread(){
        if(countDisposable != null){
            countDisposable?.dispose()
            countDisposable = null
        }
    }

    private fun disposableThread(){
        if(delayDisposable != null){
            delayDisposable?.dispose()
            delayDisposable = null
        }
    }


    private fun starCountThread(){
        // The null check stops a second timer from starting if applyAuthority runs again.
        if(countDisposable == null){
            countDisposable = Flowable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    voiceCount ++
                    mViewModel?.getWarningMsg()
                    // voiceCount resets only when the alarm fires, so each full alarmTime * 60
                    // ticks plays the sound once, while getWarningMsg runs on every tick.
                    if(voiceCount >= (alarmTime * 60)){
                        voiceCount = 0
                        mViewModel?.getAlarmSound()
                    }
                    // The integer division truncates, so the text is cleared once 3000 ms have
                    // passed since the last battery report; 2999 ms gives 2, which is not above 2.
                    if(((System.currentTimeMillis() - boxDataTime) / 1000) > 2){
                        tvBatteryPack.text = ""
                    }
                }
                .subscribe()
        }
    }

    fun showTyreView(){
        mViewModel?.ivLeftFrontView?.set(View.VISIBLE)
        mViewModel?.ivRightFrontView?.set(View.VISIBLE)
        mViewModel?.ivLeftRearView?.set(View.VISIBLE)
        mViewModel?.ivRightRearView?.set(View.VISIBLE)
        mViewModel?.ivLeftRearTwoView?.set(View.VISIBLE)
        mViewModel?.ivRightRearTwoView?.set(View.VISIBLE)
    }
    fun showTyreView(position:Int){
        when(position){
            0 ->mViewModel?.ivLeftFrontView?.set(View.VISIBLE)
            1 ->mViewModel?.ivRightFrontView?.set(View.VISIBLE)
            2 ->mViewModel?.ivLeftRearView?.set(View.VISIBLE)
            3 ->mViewModel?.ivRightRearView?.set(View.VISIBLE)
            4 ->mViewModel?.ivLeftRearTwoView?.set(View.VISIBLE)
            5 ->mViewModel?.ivRightRearTwoView?.set(View.VISIBLE)
        }
    }

    /**
     * The stored LastTimeTimeTruck string is read and shown on the UI thread; an empty or missing
     * value leaves tvData as it is.
     */
    fun dataUpdateMsg(){
        val updateTime = BaseApp.mSPUtil!!.getString("LastTimeTimeTruck","")
        runOnUiThread {
            if(TextUtils.isEmpty(updateTime))return@runOnUiThread
            tvData.text = "数据更新于:$updateTime"
        }
    }

    /**
     * Reports with a deviceType of 0 or less are ignored. Each accepted report refreshes
     * boxDataTime, which keeps the count timer from blanking the text.
     */
    fun setBatteryPack(deviceType:Int,BinPackBatValue:Int){
        runOnUiThread {
            if(deviceType <= 0)return@runOnUiThread
            tvBatteryPack.text = "接收盒子剩余电量:${BinPackBatValue}%"
            boxDataTime = System.currentTimeMillis()
        }
    }

    /**
     * Hides one tyre icon and asks RxScheduler.scheduleMain to show it again after 100, giving a
     * single blink; indices outside 0 to 5 do nothing.
     */
    fun showHide(position:Int){
        when(position){
            0 ->{
                mViewModel?.ivLeftFrontView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivLeftFrontView?.set(View.VISIBLE)
                },100)
            }
            1 ->{
                mViewModel?.ivRightFrontView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivRightFrontView?.set(View.VISIBLE)
                },100)
            }
            2 ->{
                mViewModel?.ivLeftRearView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivLeftRearView?.set(View.VISIBLE)
                },100)
            }
            3 ->{
                mViewModel?.ivRightRearView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivRightRearView?.set(View.VISIBLE)
                },100)
            }
            4 ->{
                mViewModel?.ivLeftRearTwoView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivLeftRearTwoView?.set(View.VISIBLE)
                },100)
            }
            5 ->{
                mViewModel?.ivRightRearTwoView?.set(View.GONE)
                RxScheduler.scheduleMain({
                    mViewModel?.ivRightRearTwoView?.set(View.VISIBLE)
                },100)
            }
        }
    }

    fun showBindingState(type: Int) {
        // The GONE default is only used when type is outside 0 to 5, and then no set call is made.
        // Each branch uses !! on the field, so mViewModel must exist.
        var visibility = View.GONE
        when(type){
            0 ->{
                // Each call flips the icon: visible becomes gone, and anything else becomes
                // visible.
                mViewModel?.ivLeftFrontView!!.run {
                    if(this.get() == View.VISIBLE){
                        visibility = View.GONE
                    }else{
                        visibility = View.VISIBLE
                    }
                }
                mViewModel?.ivLeftFrontView?.set(visibility)
            }
            1 ->{
                // Same toggle as index 0: a VISIBLE icon becomes GONE, and GONE or INVISIBLE
                // become VISIBLE.
                mViewModel?.ivRightFrontView!!.run {
                    if(this.get() == View.VISIBLE){
                        visibility = View.GONE
                    }else{
                        visibility = View.VISIBLE
                    }
                }
                mViewModel?.ivRightFrontView?.set(visibility)
            }
            2 ->{
                mViewModel?.ivLeftRearView!!.let { imageView ->
                    if(imageView.get() == View.VISIBLE){
                        visibility = View.GONE
                    }else{
                        visibility = View.VISIBLE
                    }
                }
                mViewModel?.ivLeftRearView?.set(visibility)
            }
            3 ->{
                mViewModel?.ivRightRearView!!.run {
                    if(this.get() == View.VISIBLE){
                        visibility = View.GONE
                    }else{
                        visibility = View.VISIBLE
                    }
                }
                mViewModel?.ivRightRearView?.set(visibility)
            }
            4 ->{
                mViewModel?.ivLeftRearTwoView!!.run {
                    if(this.get() == View.VISIBLE){
                        visibility = View.GONE
                    }else{
                        visibility = View.VISIBLE
                    }
                }
                mViewModel?.ivLeftRearTwoView?.set(visibility)
            }
            5 ->{
                mViewModel?.ivRightRearTwoView!!.run {
                    if(this.get() == View.VISIBLE){
                        visibility = View.GONE
                    }else{
                        visibility = View.VISIBLE
                    }
                }
                mViewModel?.ivRightRearTwoView?.set(visibility)
            }
        }
    }

    /**
     * Stops scanning, disposes both timers and the view model's flicker timer, closes the dialogs,
     * and unregisters from EventBus to match the register in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSearchBLE()
        isOnConnection = false
        disposableThread()
        disposableCountThread()
        mViewModel?.disposableFlickerThread()
        dialogBackendLocating?.dismiss()
        dismissPermissionExplain()
        EventBus.getDefault().unregister(this)
    }

    override fun getViewModel() = TruckViewMode()

    //绑定变量 id
    override fun getViewModelId() = BR.truckViewMode

    override fun getResources(): Resources? {
        val resources = super.getResources()
        // A new Configuration with fontScale 1.0 is built on every call, so the system font size
        // setting does not change this screen's text.
        val configuration = Configuration()
        configuration.setToDefaults()
        configuration.fontScale = 1.0f
        var deviceStrTemp = BaseApp.mSPUtil!!.getString("LANGUAGE", "")
        // With no stored LANGUAGE, the device language is only recorded in MyApp.currentLanguage,
        // and the configuration is applied with no locale chosen here.
        if (TextUtils.isEmpty(deviceStrTemp)) {
            val locale = Locale.getDefault()
            deviceStrTemp = locale.language
            MyApp.currentLanguage = deviceStrTemp
            resources.updateConfiguration(configuration, resources.displayMetrics)
        } else {
            // Each stored code maps to one locale, so "zh" gives simplified and "Traditional"
            // gives traditional Chinese. A code not listed sets no locale, but it is still saved
            // as the current language.
            when (deviceStrTemp) {
                "en" -> configuration.setLocale(Locale.US)
                "zh" -> configuration.setLocale(Locale.SIMPLIFIED_CHINESE)
                "Traditional" -> configuration.setLocale(Locale.TRADITIONAL_CHINESE)
                "es" -> configuration.setLocale(Locale("es"))
                "fr" -> configuration.setLocale(Locale.FRANCE)
                "de" -> configuration.setLocale(Locale.GERMANY)
                "jp" -> configuration.setLocale(Locale.JAPAN)
                "tr" -> configuration.setLocale(Locale("tr"))
                "ru" -> configuration.setLocale(Locale("ru"))
                "vi" -> configuration.setLocale(Locale("vi"))
                "in" -> configuration.setLocale(Locale("in"))
                "rt" -> configuration.setLocale(Locale.ITALIAN)
                "th" -> configuration.setLocale(Locale("th"))
            }
            MyApp.currentLanguage = deviceStrTemp!!
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }
}
