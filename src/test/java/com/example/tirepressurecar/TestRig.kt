package com.example.tirepressurecar

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.hardware.usb.UsbRequest
import android.media.MediaPlayer
import android.os.Looper
import cn.wch.uartlib.WCHUARTManager
import com.example.module_core.BaseApp
import com.yhao.floatwindow.FloatWindow
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.time.Duration
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * What the tests share: a start from the launcher as a phone does it, and the outside world played by
 * Robolectric's shadows (BLE sensors advertising, the receiver box over GATT, the receiver box on USB).
 */
object TestRig {

    val app get() = RuntimeEnvironment.getApplication()
    val sp get() = BaseApp.mSPUtil!!

    /** Runs what is due on the main thread, letting [seconds] of clock time pass. */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Static state of the process that a phone would lose between app starts. */
    private fun freshProcess() {
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        FloatWindow.destroy()
        MyApp.isConnectBle = false
        MyApp.bleIndex = -1
        TipMediaPlayer.instance.stopPlay()
        TipMediaPlayer.instance.clearSoundList()
        TipMediaPlayer.instance.tipSoundOpen = sp.getBoolean("PROMPT_SOUND", true)
    }

    /**
     * Consent given, [model] stored, permissions granted, Bluetooth on: starts the launcher activity
     * and then the monitor screen that it opens, with BluetoothScanService bound.
     */
    fun startFromLauncher(model: Int, instructionsSeen: Boolean = true): ActivityController<out Activity> {
        freshProcess()
        sp.putBoolean("UserDescription", true)
        sp.putInt("ModelSelect", model)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val service = Robolectric.buildService(BluetoothScanService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, BluetoothScanService::class.java), service.onBind(Intent()))
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle()
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        idle(1)
        if (instructionsSeen) screen.get().findViewById<android.view.View>(R.id.btStartUsing)?.takeIf { it.isShown }?.performClick()
        idle(1)
        return screen
    }

    /** The screen that [from] asked to start, started. */
    fun <T : Activity> started(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        check(next.component!!.className == type.name) { "started ${next.component}" }
        return Robolectric.buildActivity(type, next).setup().get().also { idle() }
    }

    // ---- BLE sensors -------------------------------------------------------------------------

    /**
     * A sensor's advertisement with a 4-byte name: [bar100] gauge pressure in 0.01 bar,
     * [temp] in ℃, [vbat] the low-battery flag, sensor id from [id], [type] > 0 with [boxBattery] %.
     */
    fun sensorRecord(id: Int, bar100: Int, temp: Int, vbat: Int = 0, type: Int = 1, boxBattery: Int = 80): ByteArray {
        val d = ByteArray(28)
        d[4] = 4
        "TPMS".toByteArray().copyInto(d, 6)
        d[12] = vbat.toByte(); d[13] = 30; d[14] = temp.toByte()
        val raw = bar100 + 101
        d[15] = (raw shr 8).toByte(); d[16] = raw.toByte()
        d[18] = CYUtils.calculateChecksum(d.copyOfRange(11, 17)).toByte()
        for (i in 19..24) d[i] = (0x10 * id + i).toByte()
        d[26] = type.toByte(); d[27] = boxBattery.toByte()
        return d
    }

    /** The address under which the app keeps the sensor of [sensorRecord] ([id]). */
    fun sensorAddress(id: Int) = CYUtils.Bytes2HexString(sensorRecord(id, 0, 0).copyOfRange(19, 25))

    /** Every running LE scan receives [record] from a device named "TPMS…" at [mac]. */
    fun advertise(record: ByteArray, mac: String = "00:11:22:33:44:55", rssi: Int = -50) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice(mac)
        shadowOf(device).setName("TPMS_1")
        shadowOf(adapter).leScanCallbacks.toList().forEach { it.onLeScan(device, rssi, record) }
        idle()
    }

    // ---- the receiver box over BLE (GATT) ------------------------------------------------------

    class GattBox(val mac: String) {
        val notify = BluetoothGattCharacteristic(UUID.fromString(Constant.BLE_NOTIFY_UUID),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ).apply {
            addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE))
        }
        private val write = BluetoothGattCharacteristic(UUID.fromString(Constant.BLE_WRITE_UUID),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        private val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)

        init {
            val service = BluetoothGattService(UUID.fromString(Constant.BLE_SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            service.addCharacteristic(notify); service.addCharacteristic(write)
            shadowOf(device).setGattConnectionInterceptor { g ->
                shadowOf(g).addDiscoverableService(service); shadowOf(g).allowCharacteristicNotification(notify)
            }
        }

        val gatt: BluetoothGatt? get() = shadowOf(device).bluetoothGatts.lastOrNull()

        /** The box accepts the connection the app opened. */
        fun accept() { shadowOf(gatt!!).notifyConnection(mac); idle(2) }

        /** The connection the app opened fails, as a box out of reach reports it (GATT error 133). */
        fun refuse() {
            shadowOf(gatt!!).gattCallback.onConnectionStateChange(gatt, 133, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED)
            idle()
        }

        /** The last command the app wrote to the box. */
        val lastWritten: ByteArray? get() = gatt?.let { shadowOf(it).latestWrittenBytes }

        /** The box notifies [bytes]. */
        fun reply(bytes: ByteArray) {
            notify.value = bytes
            shadowOf(gatt!!).gattCallback.onCharacteristicChanged(gatt, notify)
            idle()
        }
    }

    // ---- the receiver box on USB -----------------------------------------------------------------

    val usbManager get() = app.getSystemService(Context.USB_SERVICE) as UsbManager

    /** A CH34x box whose IN endpoint reads one 24-byte frame a transfer. */
    fun usbBox(): UsbDevice {
        val inEp = UsbEndpoint(0x82, UsbConstants.USB_ENDPOINT_XFER_BULK, 24, 0)
        val outEp = UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 32, 0)
        val intf = UsbInterface(0, 0, "CH340", 0xFF, 1, 2).apply { setEndpoints(arrayOf(inEp, outEp)) }
        val conf = UsbConfiguration(1, "c", 0x80, 50).apply { setInterfaces(arrayOf(intf)) }
        return UsbDevice.Builder("/dev/bus/usb/001/002", WCHUARTManager.WCH_VENDOR_ID, 0x7523, 0xFF, 0, 0, "WCH",
            "USB Serial", "2.64", arrayOf(conf), null, false, false, false, false, false).build(IUsbSerialReader.Default())
    }

    /** The user grants the USB permission that the app asked for. */
    fun grantUsb(box: UsbDevice) {
        shadowOf(usbManager).addOrUpdateUsbDevice(box, true)
        app.sendBroadcast(Intent(WCHUARTManager.ACTION_USB_PERMISSION).putExtra(UsbManager.EXTRA_DEVICE, box)
            .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        idle()
    }

    fun unplug(box: UsbDevice) {
        shadowOf(usbManager).removeUsbDevice(box)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, box))
        idle()
    }

    val usbConnection: UsbDeviceConnection get() = ReflectionHelpers.getField(WCHUARTManager.getInstance(), "connection")

    /**
     * The box sends [frame] and the app's reader hands it on. Robolectric's UsbRequest reads a pipe that a write
     * does not wake (the reader looks again only once a second), so the pipe is flushed here, which wakes it, and
     * the reader waited for until it has taken the bytes and waits again. Then one display frame passes: the
     * screen's data binding redraws what the reader thread changed on the next frame.
     */
    fun usbSend(frame: ByteArray) {
        val manager = WCHUARTManager.getInstance()
        val request = Shadow.extract<Any>(ReflectionHelpers.getField<UsbRequest>(manager, "request"))
        val pipe: PipedInputStream = ReflectionHelpers.getField(request, "incomingDataPipedInputStream")
        val reader: Thread = ReflectionHelpers.getField(manager, "reader")
        shadowOf(usbConnection).writeIncomingData(frame)
        ReflectionHelpers.getField<PipedOutputStream>(request, "incomingDataPipedOutputStream").flush()
        for (i in 0 until 300) {
            Thread.sleep(10)
            if (pipe.available() == 0 && reader.state == Thread.State.TIMED_WAITING) break
        }
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
    }

    /** All bytes the app wrote to the box since the last call. */
    fun usbWritten(): ByteArray {
        val out = shadowOf(usbConnection).outgoingDataStream
        return ByteArray(out.available()).also { out.read(it) }
    }

    /** A 0x0D tyre frame of the box. */
    fun tyreFrame(pos: Int, id: Int, bar100: Int, temp: Int, vbat: Int = 0, volt10: Int = 30, rssi: Int = -60): ByteArray {
        val f = ByteArray(24)
        byteArrayOf(0xA5.toByte(), 0x5A, 0x37, 0xC3.toByte(), 0, 0, 0, 16).copyInto(f)
        f[12] = 0x0D; f[13] = pos.toByte()
        f[14] = (id shr 24).toByte(); f[15] = (id shr 16).toByte(); f[16] = (id shr 8).toByte(); f[17] = id.toByte()
        f[18] = (bar100 shr 8).toByte(); f[19] = bar100.toByte()
        f[20] = temp.toByte(); f[21] = vbat.toByte(); f[22] = volt10.toByte(); f[23] = rssi.toByte()
        return f
    }

    /** The box is plugged in again; the permission the user gave it is kept. */
    fun plug(box: UsbDevice) {
        shadowOf(usbManager).addOrUpdateUsbDevice(box, true)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, box))
        idle()
    }

    // ---- a virtual clock for the app's Rx timers ---------------------------------------------------

    private var clock = TestScheduler()

    /** Call before the start: the app's Flowable.interval timers then run on a clock that [seconds] moves (undo with RxJavaPlugins.reset()). */
    fun virtualClock() {
        clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    /** Moves the virtual clock [n] seconds, one at a time, running on the main thread what each second brings. */
    fun seconds(n: Int) = repeat(n) { clock.advanceTimeBy(1, TimeUnit.SECONDS); idle(1) }

    // ---- voice prompts ---------------------------------------------------------------------------------

    /** Robolectric's MediaPlayer knows every mp3 asset (each plays [ms] ms); call in each test before prompts play. */
    fun voicePrompts(ms: Int = 2000) {
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        prompts().forEach { name ->
            ShadowMediaPlayer.addMediaInfo(promptSource(name), ShadowMediaPlayer.MediaInfo(ms, 0))
        }
    }

    private fun prompts() = app.assets.list("")!!.filter { it.endsWith(".mp3") }

    private fun promptSource(name: String) =
        app.assets.openFd(name).let { DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length) } // closing fails under Robolectric

    /** The asset TipMediaPlayer is playing now, or null. */
    fun promptPlaying(): String? {
        val player: MediaPlayer = ReflectionHelpers.getField(TipMediaPlayer.instance, "tipMediaPlayer")
        if (!player.isPlaying) return null
        return prompts().firstOrNull { promptSource(it) == shadowOf(player).dataSource }
    }

    // ---- the BLE monitor screens (motorcycle, truck, wheeled car) ---------------------------------------

    /** The text [id] shows on this screen. */
    fun Activity.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    /** A long press on the wheel area [area], then sensor [id] advertising; a second of [seconds] lets the pop-up close. Needs [virtualClock]. */
    fun bindSensor(screen: Activity, area: Int, id: Int, bar100: Int = 250, temp: Int = 25) {
        screen.findViewById<android.view.View>(area).performLongClick()
        advertise(sensorRecord(id, bar100, temp))
        seconds(1)
    }

    /** A long press on the free wheel [area] shows the bind pop-up; sensor [id] advertising is bound and closes it. Needs [virtualClock]. */
    fun bindThroughPopUp(screen: Activity, area: Int, id: Int) {
        screen.findViewById<android.view.View>(area).performLongClick()
        val popUp = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        org.junit.Assert.assertTrue(popUp is BindThePopUpBox && popUp.isShowing)
        advertise(sensorRecord(id, 250, 25))
        seconds(1)
        org.junit.Assert.assertFalse(popUp.isShowing)
    }

    /** A long press on the bound wheel [area] asks for confirmation; confirming unbinds it. */
    fun unbindConfirmed(screen: Activity, area: Int) {
        screen.findViewById<android.view.View>(area).performLongClick()
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as DialogSecondaryConfirmation
        confirm.findViewById<android.widget.Button>(R.id.btConfirm).performClick()
        idle()
        org.junit.Assert.assertFalse(confirm.isShowing)
    }

    /** The text of the app's posted notification [id], or null when none is up. */
    fun notificationText(id: Int = 124): String? =
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(id)
            ?.extras?.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString()
}
