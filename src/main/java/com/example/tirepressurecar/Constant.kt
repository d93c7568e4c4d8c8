/*
 * Holds app-wide constants: preference keys, a command size check, unit symbols, language codes
 * and BLE GATT UUIDs. It also holds a few mutable vars that act as shared in-memory state for the
 * whole process. The language codes are stored under the LANGUAGE key and turned into locales by
 * the activities' getResources overrides. Values in the vars are not persisted by this object and
 * reset when the process restarts.
 */
package com.example.tirepressurecar

object Constant {


    const val TPMS_GSON_TRUCK: String = "TirePressureTruck"
    const val TPMS_GSON: String = "TirePressureCar"
    const val Model_Select: String = "ModelSelect"
    const val TPMS_TYPE_KEY: String = "TpmsTypeKey"
    const val TPMS_GSON_TWO: String = "TirePressureCarTwo"
    const val TPMS_GSON_MOTO: String = "TirePressureMoto"
    const val TPMS_GSON_WHEELED: String = "TirePressureWheeled"

    const val SHOW_WINDOW_KEY: String = "showWindow"
    const val SHOW_MAC_KEY: String = "showMac"

    const val ALERT_NOTICE_ID: Int = 124
    const val NOTICE_ID: Int = 123

    const val LastTimeTimeCar: String = "LastTimeTimeCar"
    const val LastTimeTimeTruck: String = "LastTimeTimeTruck"
    const val LastTimeTimeMT: String = "LastTimeTimeMT"
    const val LastTimeTimeWheeled: String = "LastTimeTimeWheeled"

    const val SP_DB_NAME: String = "sp_db_car_name"

    const val FETAL_TEMPERATURE: String = "FETAL_TEMPERATURE"
    const val FETAL_TEMPERATURE_UNIT: String = "FETAL_TEMPERATURE_UNIT"
    const val HIGH_PRESSURE: String = "HIGH_PRESSURE"
    const val LOW_PRESSURE: String = "LOW_PRESSURE"

    const val TIRE_PRESSURE_UNIT: String = "TIRE_PRESSURE_UNIT"
    const val POWER_SAVING: String = "POWER_SAVING"
    const val PROMPT_SOUND: String = "PROMPT_SOUND"
    const val FIVE_ROUND: String = "FIVE_ROUND"

    /**
     * Mutable shared state: every reader sees whatever the last writer set, and "" means nothing
     * has been set yet in this process.
     */
    var barUnit: String = ""
    var temUnit: String = ""

    /**
     * A command array must be longer than this, so at least 9 bytes, before BrightnessMsgActivity
     * reads bytes 4 to 7.
     */
    const val CMD_CHECK_SIZE: Int = 8
    const val CMD_INDEX: Int = 12

    const val QX_TIME: String = "qx_time"

    var fetalTemperature = ""
    var highPressure = ""
    var lowPressure = ""
    var modelType: Int = 2

    const val CELSIUS_MSG: String = "℃"
    const val F_DEGREE_MSG: String = "℉"
    const val PSI_MSG: String = "psi"
    const val BAR_MSG: String = "bar"

    /**
     * Preference key read by each getResources override; an empty value there means the device
     * language is followed.
     */
    const val LANGUAGE: String = "LANGUAGE"
    const val ALARM_TIME: String = "ALARM_TIME"

    const val FloatingWindowCar: String = "floating_window_car"
    const val FloatingWindowMoto: String = "floating_window_moto"

    const val USER_EXPLAIN: String = "UserDescription"

    const val ACTION_USB_PERMISSION: String = "com.android.example.USB_PERMISSION"
    const val ACTION_USB_AlWAYS_USE: String = "AlwaysUse"

    const val EN_TEXT: String = "en"
    const val ZH_TEXT: String = "zh"
    /**
     * These are display texts. The shown getResources overrides do not match them, so storing one
     * under LANGUAGE leaves the locale at its defaults.
     */
    const val ENGLISH_TEXT: String = "English"
    const val CHINESE_TEXT: String = "简体中文"
    const val TRADITIONAL_CHINESE_CHARACTER: String = "Traditional"
    const val DE_TEXT: String = "de"
    /**
     * This is only a stored key and is never handed to Locale directly; getResources maps "jp" to
     * Locale.JAPAN.
     */
    const val JP_TEXT: String = "jp"
    const val FR_TEXT: String = "fr"
    const val RU_TEXT: String = "ru"
    const val VIETNAM_TEXT: String = "TiếngViệt"
    const val VI_TEXT: String = "vi"
    const val ES_TEXT: String = "es"
    const val TH_TEXT: String = "th"
    const val TR_TEXT: String = "tr"
    /**
     * getResources maps "rt" to Locale.ITALIAN.
     */
    const val RT_TEXT: String = "rt"
    const val IN_TEXT: String = "in"



    /**
     * The receiver box's GATT service: commands are written to BLE_WRITE_UUID, replies arrive as
     * notifications of BLE_NOTIFY_UUID.
     */
    const val BLE_SERVICE_UUID: String = "0000fff0-0000-1000-8000-00805f9b34fb"
    /**
     * Both characteristic UUIDs differ from the service UUID only in the 16-bit part inside the
     * standard Bluetooth base UUID.
     */
    const val BLE_NOTIFY_UUID: String = "0000fff1-0000-1000-8000-00805f9b34fb"
    const val BLE_WRITE_UUID: String = "0000fff2-0000-1000-8000-00805f9b34fb"
}
