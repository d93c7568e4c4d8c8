/*
 * Lists nearby BLE devices and lets the user pick one, talking to the rest of the program only
 * through the default EventBus. Scanning, picking a row and long-pressing send each post a
 * BleDeviceStateBean request. DevBleInfo events come back on the main thread and refresh the
 * adapter. MyApp.bleIndex carries the picked row from the outgoing pick to the incoming update.
 * getResources forces a font scale of 1 and the language stored in preferences, and registration
 * in onCreate is paired with unregistration in onDestroy.
 */
package com.example.tirepressurecar

import android.bluetooth.BluetoothDevice
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_core.BaseApp
import java.util.Locale
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BleDeviceActivity : AppCompatActivity(), BleAdapter.BleAdapterInterface {

    /**
     * Delegates.notNull makes any read before onCreate assigns it throw IllegalStateException, so
     * every adapter use must come after that assignment.
     */
    private var bleAdapter: BleAdapter by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ble_layout)
        // Without this registration, DevBleInfo updates never reach updateBluetoothScanState.
        EventBus.getDefault().register(this)

        findViewById<ImageView>(R.id.ivFanHui).setOnClickListener{
            finish()
        }

        findViewById<TextView>(R.id.tvOTAUpgrade).setOnClickListener{
            finish()
        }
        // Starts with no data; rows appear only when updateBluetoothScanState calls setList.
        bleAdapter = BleAdapter(null)
        findViewById<RecyclerView>(R.id.bleRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.bleRecyclerView).adapter = bleAdapter
        // Row taps come back through bleAdapterCallback.
        bleAdapter.setBleInterface(this)

        findViewById<Button>(R.id.btScanning).setOnClickListener{
            EventBus.getDefault().post(BleDeviceStateBean("","","",
                1,1))
        }

        // This is a long click, not a plain click, and returning true consumes the press so no
        // click fires after it. The request goes out only while MyApp.isConnectBle is true;
        // otherwise a toast is shown instead.
        findViewById<Button>(R.id.btSendOTA).setOnLongClickListener{

            if (MyApp.isConnectBle) {
                EventBus.getDefault().post(BleDeviceStateBean("","","",
                    2,1))
            } else {
                Toast.makeText(this,getString(R.string.textConnectingDevices), Toast.LENGTH_SHORT).show()
            }
            true
        }

    }

    /**
     * Stores the tapped row index before posting the pick, because the later DevBleInfo handling
     * finds the chosen device only by that index. A null device sends null name and address.
     */
    override fun bleAdapterCallback(position: Int, device: BluetoothDevice?) {
        MyApp.bleIndex = position
        EventBus.getDefault().post(BleDeviceStateBean("",device?.name,
            device?.address,0,1))
    }

    /**
     * Runs on the main thread because it touches the adapter. State values other than 0, 1 and 2
     * match no branch and leave the list unchanged. A bleIndex of -1 means nothing is picked, so
     * the list is shown without any mark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBluetoothScanState(msg: DevBleInfo) {
        when(msg.state) {
            0 -> {
                if (MyApp.bleIndex != -1) {
                    // The stored index must be within msg.bleList, otherwise this throws.
                    // connectState is set before setList so the new list already carries it.
                    val selectedDevice: BleDeviceBean = msg.bleList[MyApp.bleIndex]
                    selectedDevice.connectState = 3
                }
                bleAdapter.setList(msg.bleList)
            }
            // Unlike state 0, the mark is applied after setList through the adapter: 1 for state 1
            // and 2 for state 2.
            1 -> {
                bleAdapter.setList(msg.bleList)
                if (MyApp.bleIndex != -1) {
                    bleAdapter.setConnectState(MyApp.bleIndex,1)
                }
            }
            2 -> {
                bleAdapter.setList(msg.bleList)
                if (MyApp.bleIndex != -1) {
                    bleAdapter.setConnectState(MyApp.bleIndex,2)
                }

            }
        }
    }

    /**
     * The framework calls this often, including during super.onCreate, so BaseApp.mSPUtil must be
     * set before the activity starts or the !! throws. A fresh default Configuration with
     * fontScale 1 stops the system font-size setting from resizing text.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        configuration.fontScale = 1F

        val languageText = BaseApp.mSPUtil!!.getString(Constant.LANGUAGE, "")
        // TextUtils.isEmpty is also true for null, so the !! on languageText in the else branch
        // cannot fail.
        if (TextUtils.isEmpty(languageText)) {
            //    if not save SP,use device language
            val locale = Locale.getDefault()
            val language = locale.language
            MyApp.currentLanguage = language
            //    update language
            resources.updateConfiguration(configuration, resources.displayMetrics)

        } else {
            // A stored value that is not listed leaves the locale at its defaults, while
            // MyApp.currentLanguage still records that value.
            when (languageText) {
                Constant.DE_TEXT -> configuration.setLocale(Locale.GERMANY)

                Constant.EN_TEXT -> configuration.setLocale(Locale.US)

                Constant.ZH_TEXT -> configuration.setLocale(Locale.SIMPLIFIED_CHINESE)

                Constant.TRADITIONAL_CHINESE_CHARACTER -> configuration.setLocale(Locale.TRADITIONAL_CHINESE)

                Constant.JP_TEXT -> configuration.setLocale(Locale.JAPAN)

                Constant.FR_TEXT -> configuration.setLocale(Locale.FRANCE)

                Constant.RU_TEXT -> configuration.setLocale(Locale("ru"))

                Constant.ES_TEXT -> configuration.setLocale(Locale("es"))

                Constant.VI_TEXT -> configuration.setLocale(Locale("vi"))

                Constant.TH_TEXT -> configuration.setLocale(Locale("th"))

                Constant.TR_TEXT -> configuration.setLocale(Locale("tr"))

                Constant.RT_TEXT -> configuration.setLocale(Locale.ITALIAN)

                Constant.IN_TEXT -> configuration.setLocale(Locale("in"))

                else -> {}
            }
            MyApp.currentLanguage = languageText!!
            //     update language
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Unregistering stops the EventBus from holding and calling this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
