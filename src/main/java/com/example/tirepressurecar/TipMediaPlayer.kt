/*
 * Queued tire-pressure alerts and separate look-car prompts all play through one process-wide
 * instance. Callers append codes with addTipSound and then call starTipSound(). That method maps
 * the head code and MyApp.currentLanguage to an asset clip and prepares it asynchronously. The
 * prepared listener takes audio focus and starts the clip, and the completion listener drops the
 * finished code and calls starTipSound() again, so the queue drains by itself. starTipSound(pos)
 * cuts in with a look-car clip, and the lookCarPlaying flag tells the completion listener to keep
 * the queue head afterward.
 */
package com.example.tirepressurecar

import android.content.Context
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.media.MediaPlayer
import com.example.module_core.BaseApp

/**
 * Singleton prompt player: queued sound codes play one at a time, oldest first, through a single
 * MediaPlayer. Codes are removed from the queue once their clip finishes or fails to load.
 */
class TipMediaPlayer {
    /**
     * Loaded in init from the "LANGUAGE" preference. Clip selection in starTipSound() switches on
     * MyApp.currentLanguage, not on this field.
     */
    var language: String = "TiếngViệt"
    /**
     * When false, both starTipSound overloads return at once. addTipSound still appends, so codes
     * accumulate and play once this is true and starTipSound() is called.
     */
    var tipSoundOpen: Boolean = true
    private var mAudioManager: AudioManager? = null
    /**
     * Created once in init. Every clip reuses it through reset(), and the listeners set in init
     * stay attached across those resets.
     */
    private var tipMediaPlayer: MediaPlayer? = null
    /**
     * FIFO of sound codes. Index 0 is the code being prepared or played. It is removed only by the
     * completion listener, when lookCarPlaying is false, or by the catch in starTipSound(). No
     * locking is done around it.
     */
    private val tipSoundList: ArrayList<Int> = ArrayList()
    private var mAudioFocusChangeListener: OnAudioFocusChangeListener? = null
    /**
     * Each of these timestamp fields receives System.currentTimeMillis() when starTipSound()
     * selects the clip for the matching code, before the file is opened.
     */
    private var frontLowInterval: Long = 0
    private var frontHighInterval: Long = 0
    private var afterHighInterval: Long = 0
    private var afterLowInterval: Long = 0
    private var LookCarTipsInterval: Long = 0
    private var fiveRoundsHighInterval: Long = 0
    private var fiveRoundsLowInterval: Long = 0
    private var frontHighBotInterval: Long = 0
    private var frontLowBotInterval: Long = 0
    private var afterHighBotInterval: Long = 0
    private var afterLowBotInterval: Long = 0
    private var generalExceptionInterval: Long = 0
    /**
     * Set right after prepareAsync(), so it marks when preparation was requested, not when sound
     * began. It is not updated when loading throws.
     */
    var lastPlayTime: Long = 0
    /**
     * Last pos passed to starTipSound(pos). It lets a repeated call for the same clip be skipped
     * while that clip is still sounding.
     */
    private var lookCarTipsIndex = 0
    /**
     * True while the player holds a look-car clip. The completion listener reads it to decide
     * whether tipSoundList[0] belongs to the clip that just ended.
     */
    private var lookCarPlaying = false
    private var intervalIndex: Long = 10

    /**
     * The single instance is built when this object is first initialized, which runs init.
     * BaseApp.mContext and BaseApp.mSPUtil must be ready by then, or the !! in init throws.
     */
    object TipMediaPlayerHolder {
        val tipMediaPlayer = TipMediaPlayer()
    }

    /**
     * False when there is no player. Otherwise it mirrors MediaPlayer.isPlaying, which is also
     * false while a clip is still preparing, or is stopped or completed.
     */
    private val playing: Boolean
        get() = if (tipMediaPlayer == null) false else tipMediaPlayer!!.isPlaying

    /**
     * Creates the AudioManager on the first call only, then requests transient focus on the music
     * stream for each prepared clip. The result of requestAudioFocus is not checked, so the clip
     * starts whether or not focus is granted. The focus listener passed here does nothing.
     */
    private fun getAudio() {
        if (mAudioManager == null) {
            mAudioManager = BaseApp.mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        //申请焦点
        if (mAudioManager != null) {
            mAudioManager!!.requestAudioFocus(
                mAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }
    }

    /**
     * Only appends and does not start playback, so the caller must follow with starTipSound().
     * Duplicates are kept: adding 11 twice plays that clip twice.
     */
    fun addTipSound(sound: Int) {
        continuityAddSound(sound)
    }

    /**
     * mAudioManager is first created in getAudio(), which runs when the first clip is prepared, so
     * a call before that does nothing. The value is the raw music-stream index, and
     * FLAG_PLAY_SOUND has the system play a tone at the new level.
     */
    fun setVolume(volume: Int) {
        if (mAudioManager != null) {
            mAudioManager!!.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                volume,
                AudioManager.FLAG_PLAY_SOUND
            )
        }
    }

    private fun continuityAddSound(sound: Int) {
        tipSoundList.add(sound)
    }

    /**
     * Returns without work when prompts are off, the queue is empty or a clip is sounding, so
     * extra calls while busy are harmless and the completion listener resumes later. Example with
     * language "de" and queue [11, 2]: 11 loads and plays. Completion removes it and calls this
     * again. Code 2 has no "de" clip, so prepareAsync throws, the catch removes 2, and the
     * recursive call finds the queue empty and returns.
     */
    fun starTipSound() {
        if (!tipSoundOpen) return
        if (tipSoundList.size <= 0) return
        if (tipMediaPlayer!!.isPlaying) return
        if (tipMediaPlayer != null) {
            // reset() brings the player back to Idle from Stopped, Completed or Prepared, where
            // setDataSource is allowed. Without it, a second setDataSource on the reused player
            // would throw.
            tipMediaPlayer!!.reset()
        }
        // The clip about to load comes from the queue, so the flag is cleared and completion will
        // drop this head code.
        lookCarPlaying = false

        try {
            // The "Traditional"/"zh", "en" and "vi" branches have a clip for each code 1 to 11.
            // Any other code, including LookCarTips (12), sets no data source and is dropped by
            // the catch. Each clip is read through the descriptor's offset and length, so only
            // that asset's bytes inside the APK are played.
            when (MyApp.currentLanguage) {
                "Traditional", "zh" -> when (tipSoundList[0]) {
                    1 -> {
                        frontHighInterval = System.currentTimeMillis()
                        // openFd needs the asset stored uncompressed in the APK. A missing or
                        // compressed file throws. The exception is caught below and the code is
                        // dropped from the queue.
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_high.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    2 -> {
                        frontLowInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_low.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    3 -> {
                        afterHighInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_high.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    4 -> {
                        afterLowInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_low.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    5 -> {
                        frontHighBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_bot_high.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    6 -> {
                        frontLowBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_bot_low.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    7 -> {
                        afterHighBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_bot_high.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    8 -> {
                        afterLowBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_bot_low.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    9 -> {
                        fiveRoundsHighInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("five_round_high.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    10 -> {
                        fiveRoundsLowInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("five_round_low.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    11 -> {
                        generalExceptionInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("abnormal_tire_pressure.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }
                }

                "en" -> when (tipSoundList[0]) {
                    // English assets carry the _e suffix. The else branch at the end of this when
                    // also falls back to the English code-11 clip.
                    1 -> {
                        frontHighInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_high_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    2 -> {
                        frontLowInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_low_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    3 -> {
                        afterHighInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_high_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    4 -> {
                        afterLowInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_low_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    5 -> {
                        frontHighBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_bot_high_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    6 -> {
                        frontLowBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_bot_low_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    7 -> {
                        afterHighBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_bot_high_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    8 -> {
                        afterLowBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_bot_low_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    9 -> {
                        fiveRoundsHighInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("five_round_high_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    }

                    10 -> {
                        fiveRoundsLowInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("five_round_low_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    }

                    11 -> {
                        generalExceptionInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("abnormal_tire_pressure_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    }
                }

                "vi" -> when (tipSoundList[0]) {
                    // Vietnamese clips carry the _v suffix for codes 1 to 8.
                    1 -> {
                        frontHighInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_high_v.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    2 -> {
                        frontLowInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_low_v.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    3 -> {
                        afterHighInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_high_v.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    4 -> {
                        afterLowInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_low_v.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    5 -> {
                        frontHighBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_bot_high_v.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    6 -> {
                        frontLowBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("front_wheel_bot_low_v.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    7 -> {
                        afterHighBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_bot_high_v.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    8 -> {
                        afterLowBotInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("rear_wheel_bot_low_v.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    // For codes 9, 10 and 11, this branch and the two after it load the English _e
                    // recordings.
                    9 -> {
                        fiveRoundsHighInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("five_round_high_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    10 -> {
                        fiveRoundsLowInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("five_round_low_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }

                    11 -> {
                        generalExceptionInterval = System.currentTimeMillis()
                        val afd =
                            BaseApp.mContext.assets.openFd("abnormal_tire_pressure_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                        tipMediaPlayer?.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                    }
                }

                "de" -> if (tipSoundList[0] == 11) {
                    // For this and the following languages, only code 11 has a recording. Any
                    // other code sets no data source, so prepareAsync throws on the Idle player
                    // and the catch below drops that code.
                    generalExceptionInterval = System.currentTimeMillis()
                    val afd =
                        BaseApp.mContext.assets.openFd("abnormal_tire_pressure_de.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                    tipMediaPlayer?.setDataSource(
                        afd.fileDescriptor,
                        afd.startOffset,
                        afd.length
                    )
                }

                "th" -> if (tipSoundList[0] == 11) {
                    generalExceptionInterval = System.currentTimeMillis()
                    val afd =
                        BaseApp.mContext.assets.openFd("abnormal_tire_pressure_th.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                    tipMediaPlayer?.setDataSource(
                        afd.fileDescriptor,
                        afd.startOffset,
                        afd.length
                    )
                }

                "fr" -> if (tipSoundList[0] == 11) {
                    generalExceptionInterval = System.currentTimeMillis()
                    val afd =
                        BaseApp.mContext.assets.openFd("abnormal_tire_pressure_fr.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                    tipMediaPlayer?.setDataSource(
                        afd.fileDescriptor,
                        afd.startOffset,
                        afd.length
                    )
                }

                "es" -> if (tipSoundList[0] == 11) {
                    generalExceptionInterval = System.currentTimeMillis()
                    val afd =
                        BaseApp.mContext.assets.openFd("abnormal_tire_pressure_es.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                    tipMediaPlayer?.setDataSource(
                        afd.fileDescriptor,
                        afd.startOffset,
                        afd.length
                    )
                }

                "tr" -> if (tipSoundList[0] == 11) {
                    // This key and "rt" below open the same asset.
                    generalExceptionInterval = System.currentTimeMillis()
                    val afd =
                        BaseApp.mContext.assets.openFd("abnormal_tire_pressure_rt.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                    tipMediaPlayer?.setDataSource(
                        afd.fileDescriptor,
                        afd.startOffset,
                        afd.length
                    )
                }

                "rt" -> if (tipSoundList[0] == 11) {
                    generalExceptionInterval = System.currentTimeMillis()
                    val afd =
                        BaseApp.mContext.assets.openFd("abnormal_tire_pressure_rt.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                    tipMediaPlayer?.setDataSource(
                        afd.fileDescriptor,
                        afd.startOffset,
                        afd.length
                    )
                }

                "ru" -> if (tipSoundList[0] == 11) {
                    generalExceptionInterval = System.currentTimeMillis()
                    val afd =
                        BaseApp.mContext.assets.openFd("abnormal_tire_pressure_ru.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                    tipMediaPlayer?.setDataSource(
                        afd.fileDescriptor,
                        afd.startOffset,
                        afd.length
                    )
                }

                "in" -> if (tipSoundList[0] == 11) {
                    generalExceptionInterval = System.currentTimeMillis()
                    val afd =
                        BaseApp.mContext.assets.openFd("abnormal_tire_pressure_in.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                    tipMediaPlayer?.setDataSource(
                        afd.fileDescriptor,
                        afd.startOffset,
                        afd.length
                    )
                }

                "jp" -> if (tipSoundList[0] == 11) {
                    generalExceptionInterval = System.currentTimeMillis()
                    val afd =
                        BaseApp.mContext.assets.openFd("abnormal_tire_pressure_jp.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                    tipMediaPlayer?.setDataSource(
                        afd.fileDescriptor,
                        afd.startOffset,
                        afd.length
                    )
                }

                else -> if (tipSoundList[0] == 11) {
                    generalExceptionInterval = System.currentTimeMillis()
                    val afd =
                        BaseApp.mContext.assets.openFd("abnormal_tire_pressure_e.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                    tipMediaPlayer?.setDataSource(
                        afd.fileDescriptor,
                        afd.startOffset,
                        afd.length
                    )
                }
            }
            // prepareAsync() returns before the clip is loaded. Playback begins later in the
            // OnPreparedListener set in init, which is what the busy check at the top relies on.
            tipMediaPlayer?.prepareAsync()
            lastPlayTime = System.currentTimeMillis()
        } catch (e: Exception) {
            // A code that cannot be loaded is dropped, so it does not block the codes behind it.
            e.printStackTrace()
            // Removing the head before recursing shrinks the queue by one for each failure. So the
            // recursion stops no later than when the queue is empty, and its depth is at most the
            // queue length.
            tipSoundList.removeAt(0)
            starTipSound()
        }
    }

    /**
     * pos 1, 2 and 3 select left_car_bj, bot_car_bj and right_car_bj. Unlike the queue path, this
     * preempts whatever is sounding and leaves tipSoundList untouched. Any other pos plays
     * nothing, yet it still stores pos in lookCarTipsIndex and clears lookCarPlaying.
     */
    fun starTipSound(pos: Int) {
        if (!tipSoundOpen) return
        when (pos) {
            1 -> try {
                // This return exits the whole function and skips the index and flag updates at the
                // end. Example: calling starTipSound(2) twice while bot_car_bj still sounds plays
                // it once. Calling starTipSound(3) instead cuts it off and starts right_car_bj.
                if (lookCarTipsIndex == pos && tipMediaPlayer!!.isPlaying) return
                if (tipMediaPlayer != null) {
                    // Resetting stops any current clip without firing its completion. When this
                    // clip ends, the shared completion listener keeps tipSoundList[0], so an
                    // interrupted or waiting queued prompt plays next.
                    tipMediaPlayer!!.reset()
                }
                val afd =
                    BaseApp.mContext.assets.openFd("left_car_bj.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                tipMediaPlayer?.setDataSource(
                    afd.fileDescriptor,
                    afd.startOffset,
                    afd.length
                )
                // A failure in this block is only logged. Control then falls through to the index
                // and flag updates below.
                tipMediaPlayer?.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            2 -> try {
                if (lookCarTipsIndex == pos && tipMediaPlayer!!.isPlaying) return
                if (tipMediaPlayer != null) {
                    tipMediaPlayer!!.reset()
                }
                val afd =
                    BaseApp.mContext.assets.openFd("bot_car_bj.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                tipMediaPlayer?.setDataSource(
                    afd.fileDescriptor,
                    afd.startOffset,
                    afd.length
                )
                tipMediaPlayer?.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            3 -> try {
                if (lookCarTipsIndex == pos && tipMediaPlayer!!.isPlaying) return
                if (tipMediaPlayer != null) {
                    tipMediaPlayer!!.reset()
                }
                val afd =
                    BaseApp.mContext.assets.openFd("right_car_bj.mp3") //在Android系统下使用assest之下的mp3文件需要通过AssetFileDescriptor的方式
                tipMediaPlayer?.setDataSource(
                    afd.fileDescriptor,
                    afd.startOffset,
                    afd.length
                )
                tipMediaPlayer?.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Stored after the clip is set up, so the next call can compare against it. The flag is
        // true for 1 to 3, so the completion listener keeps the queue head when this clip ends.
        lookCarTipsIndex = pos
        lookCarPlaying = pos in 1..3
    }

    /**
     * Only the queue is emptied, and a clip already sounding plays to its end. The completion
     * listener then finds the list empty and stops the player.
     */
    fun clearSoundList() {
        tipSoundList.clear()
    }

    /**
     * Acts only while a clip is audibly playing. During preparation it does nothing, and the
     * prepared listener still starts that clip. stop() does not fire the completion listener, so
     * nothing chains on. The next starTipSound() resets the player before reuse.
     */
    fun stopPlay() {
        if (playing) {
            tipSoundList.clear()
            tipMediaPlayer?.stop()
        }
    }

    /**
     * Empties the queue, frees the native player and gives up audio focus.
     */
    fun releasePlay() {
        tipSoundList.clear()
        tipMediaPlayer?.release()
        if (mAudioManager != null) {
            //释放焦点
            mAudioManager!!.abandonAudioFocus(mAudioFocusChangeListener)
        }
    }

    /**
     * Codes 1 to 11 are the values starTipSound() switches on, and each pairs with an asset by
     * value (for example, 1 with front_wheel_high). LookCarTips (12) has no branch there, so a
     * queued 12 is dropped in the catch. Look-car clips are played through starTipSound(pos)
     * instead.
     */
    companion object {
        const val LeftFrontHigh: Int = 1
        const val LeftFrontLow: Int = 2
        const val RightFrontHigh: Int = 3
        const val RightFrontLow: Int = 4
        const val LeftRearHigh: Int = 5
        const val LeftRearLow: Int = 6
        const val RightRearHigh: Int = 7
        const val RightRearLow: Int = 8
        const val FiveRoundsHigh: Int = 9
        const val FiveRoundsLow: Int = 10
        const val GeneralException: Int = 11
        const val LookCarTips: Int = 12
        /**
         * The same object held by TipMediaPlayerHolder, so all callers share one queue and one
         * player.
         */
        val instance: TipMediaPlayer = TipMediaPlayerHolder.tipMediaPlayer
    }

    /**
     * Reads both preferences through BaseApp.mSPUtil!!, so it throws if that is null. Then it
     * builds the player and wires its listeners. The focus listener is assigned last, but the
     * callbacks that use it run only after a clip has been prepared, which happens after init has
     * finished.
     */
    init {
        language = BaseApp.mSPUtil!!.getString("LANGUAGE", "简体中文")
        tipSoundOpen = BaseApp.mSPUtil!!.getBoolean("PROMPT_SOUND", true)
        tipMediaPlayer = MediaPlayer()
        //单个音频播放完毕监听
        tipMediaPlayer?.setOnCompletionListener {
            //解除焦点
            if (mAudioManager != null) {
                // Focus is released after every clip and requested again in the prepared listener
                // for the next one. So it is held only while a clip loads and sounds.
                mAudioManager!!.abandonAudioFocus(mAudioFocusChangeListener)
            }

            if (tipSoundList.size > 0) {
                // Drops the code that just finished, then starts the next. If that was the last
                // code, the queue is empty and starTipSound() returns at once. A look-car clip is
                // not in the queue, so after one the head is kept and starts now.
                if (!lookCarPlaying) tipSoundList.removeAt(0)
                // Chains to the next code from the listener callback. Each clip's completion
                // starts the following one until the queue is empty.
                starTipSound()
            } else {
                if (tipMediaPlayer != null) {
                    // Leaves the player in Stopped state. The reset() in either starTipSound
                    // overload brings it back to Idle before the next clip.
                    tipMediaPlayer!!.stop()
                }
            }
        }
        /*MediaPlayer的播放过程包括三个重要的状态，准备、播放和停止，各个状态下有不同的方法可以调用 Stopped状态
         *stop() 停止播放音频。调用它之后，如果想要再次播放，必须调用prepare()或perpareAsync()并且再次 start()
         *prepare,prepareAsync 播放前的准备工作
         *start() 播放音频
         *pause() 暂停播放 pause()暂停之后，可以调用start()继续播放 seekTo(int) 调整播放位置
         */
        tipMediaPlayer?.setOnPreparedListener {
            //获得焦点
            if (!playing) {
                // Focus is requested just before start(). The !playing guard keeps start() from
                // being issued on a player that is already sounding.
                getAudio()
                tipMediaPlayer?.start() //开始播放
            }
        }

        //播放器错误监听
        tipMediaPlayer?.setOnErrorListener { _, _, _ ->
            if (mAudioManager != null) {
                //释放焦点
                mAudioManager!!.abandonAudioFocus(mAudioFocusChangeListener)
            }
            // Returning false marks the error as unhandled, so MediaPlayer then calls the
            // OnCompletionListener. That path drops the failed queued code, unless it was a
            // look-car clip, and moves on to the next.
            false
        }

        // 焦点变化不做处理
        mAudioFocusChangeListener =
            OnAudioFocusChangeListener { }
    }
}
