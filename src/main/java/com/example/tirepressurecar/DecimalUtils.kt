package com.example.tirepressurecar

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object DecimalUtils {

    /**
     * Example: 2.25 gives "2.3", and the returned text always uses a dot.
     */
    fun doubleTransString(number: Double): String {
        val decimalFormat = DecimalFormat("0.0")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(number).replace(",", ".")
    }

    fun stringTransDouble(number: Double): Double {
        val decimalFormat = DecimalFormat("0.0")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(number).replace(",", ".").toDouble()
    }

    /**
     * The value is scaled before rounding, so 2.0 becomes "29.0". stringTransDoubleTwo divides by
     * 14.5 for the reverse, turning 29.0 back into 2.0.
     */
    fun doubleTransStringTwo(number: Double): String {
        val decimalFormat = DecimalFormat("0.0")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(number * 14.5).replace(",", ".")
    }

    fun doubleTransStringThree(number: Double): Double {
        val decimalFormat = DecimalFormat("0.0")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(number * 14.5).replace(",", ".").toDouble()
    }

    fun stringTransDoubleTwo(number: Double): Double {
        val decimalFormat = DecimalFormat("0.0")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(number / 14.5).replace(",", ".").toDouble()
    }

    fun stringTransDouble(str: String): String {
        try {
            return str.replace(",", ".")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0.0"
    }

    /**
     * Any other input longer than five characters becomes its last four characters split into two
     * pairs, so "ABC1234" gives "SN:12:34". Shorter input is returned unchanged.
     */
    fun interceptMsg(msg: String): String {
        var sn = msg
        // The localized long-press-to-bind prompts are returned unchanged
        when (msg) {
            "LongPressBind", "LongPressLiênKết", "長押しバインド",
            "PresseLongueBinding", "Длинное нажатие на привязку",
            "LangdrückenBindung", "長按綁定", "长按绑定",
            "EnlaceDePresiónLarga", "กดยาวผูก", "UzunBasmaBağlama", "IkatanTekanPanjang" -> {

            }
            else -> {
                try {
                    if (msg.length > 5) {
                        sn = String.format("SN:%s", msg.substring(msg.length - 4, msg.length - 2) + ":" + msg.substring(msg.length - 2, msg.length))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return sn
    }

    /**
     * Returns the last five characters, so "ABC1234" gives "C1234". Input of five characters or
     * fewer gives an empty string.
     */
    fun interceptMsgTwo(msg: String): String {
        try {
            if (msg.length > 5) return msg.substring(msg.length - 5, msg.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Going through d.toString() rounds the printed decimal rather than the binary value, so 1.005
     * gives "1.01", with two decimals always kept.
     */
    fun half_up(d: Double): String {
        return (BigDecimal(d.toString()).setScale(2, RoundingMode.HALF_UP)).toString()
    }

}
