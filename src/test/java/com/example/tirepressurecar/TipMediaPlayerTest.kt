/*
 * Tests the TipMediaPlayer singleton against Robolectric's MediaPlayer, with every mp3 asset
 * registered as a 2000 ms clip and the queue emptied and unmuted before each test. Each test
 * queues codes, starts playback, drains the looper and asks promptPlaying which asset is playing.
 * The language is saved when the test object is built and restored afterwards, because tests
 * change the shared MyApp.currentLanguage.
 */
package com.example.tirepressurecar

import android.media.MediaPlayer
import com.example.tirepressurecar.TestRig.idle
import com.example.tirepressurecar.TestRig.promptPlaying
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers

/** The voice prompt queue that the monitor screens fill, and the look-car clips that cut in. */
@RunWith(RobolectricTestRunner::class)
class TipMediaPlayerTest {
    private val player = TipMediaPlayer.instance
    private val language = MyApp.currentLanguage
    private val shadow get() = shadowOf(ReflectionHelpers.getField<MediaPlayer>(player, "tipMediaPlayer"))

    @Before
    fun setUp() {
        TestRig.voicePrompts()
        // The instance is shared by all tests, so it is stopped and emptied here, leaving nothing
        // queued from an earlier test.
        player.stopPlay()
        player.clearSoundList()
        player.tipSoundOpen = true
        // as on a phone, a call in a state that does not allow it throws
        shadowOf(ReflectionHelpers.getField<MediaPlayer>(player, "tipMediaPlayer"))
            .setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
    }

    @After
    fun restore() {
        MyApp.currentLanguage = language
    }

    @Test
    fun aCodeWithoutARecordingInTheLanguageIsSkipped() {
        MyApp.currentLanguage = "de" // only code 11 has a German recording
        // RightFrontHigh is queued first, but it is skipped, so the German general-exception file
        // is the one that plays.
        player.addTipSound(TipMediaPlayer.RightFrontHigh)
        player.addTipSound(TipMediaPlayer.GeneralException)
        player.starTipSound()
        idle()
        assertEquals("abnormal_tire_pressure_de.mp3", promptPlaying())
    }

    @Test
    fun aLookCarClipKeepsTheWaitingPrompt() {
        MyApp.currentLanguage = "en"
        player.addTipSound(TipMediaPlayer.GeneralException)
        // With the argument 1, the look-car clip left_car_bj.mp3 plays ahead of the queued code.
        player.starTipSound(1)
        idle()
        assertEquals("left_car_bj.mp3", promptPlaying())
        // Three seconds outlast the 2000 ms clip, so the clip completes and the waiting English
        // prompt follows.
        idle(3)
        assertEquals("abnormal_tire_pressure_e.mp3", promptPlaying())
    }
}
