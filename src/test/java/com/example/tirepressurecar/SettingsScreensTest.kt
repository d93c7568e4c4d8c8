/*
 * Follows the settings page into the screens it opens, and into the app restart that a change of
 * model or language causes; it also checks the record log and the car screen's permission flow.
 * controller holds the current screen's controller, and screen reads through it. This lets
 * restarted destroy the old screen and swap in the one SplashActivity launches, while later reads
 * see the new one. settings starts a model, 2 by default, and opens the settings page from it.
 * Tests then tap through pages and check stored preferences, each screen's locale, dialogs and
 * toasts.
 */
package com.example.tirepressurecar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.example.tirepressurecar.TestRig.advertise
import com.example.tirepressurecar.TestRig.app
import com.example.tirepressurecar.TestRig.bindSensor
import com.example.tirepressurecar.TestRig.promptPlaying
import com.example.tirepressurecar.TestRig.seconds
import com.example.tirepressurecar.TestRig.sensorRecord
import com.example.tirepressurecar.TestRig.sp
import com.example.tirepressurecar.TestRig.started
import com.example.tirepressurecar.TestRig.text
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.ExecutorService

/** The screens the settings page opens (model, language, about, guide, feedback), the record list, and the permission flow. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @Before fun clock() = TestRig.virtualClock()
    @After fun reset() = RxJavaPlugins.reset()

    /**
     * This is replaced by restarted and by tests that start a new screen. Because screen is a
     * getter, it follows the latest controller.
     */
    private lateinit var controller: ActivityController<out Activity>
    private val screen get() = controller.get()

    private fun Activity.tap(id: Int) = findViewById<View>(id).also { assertTrue(it.isShown) }.performClick().also { TestRig.idle() }

    private fun settings(model: Int = 2): Activity {
        controller = TestRig.startFromLauncher(model)
        screen.tap(R.id.btSetting)
        return started(screen, SettingsPageActivity::class.java)
    }

    /** [from] restarted the app: the old task goes, SplashActivity opens the stored model's screen, its instructions are passed. */
    private fun restarted(from: Activity): Activity {
        val restart = shadowOf(from).peekNextStartedActivity()
        // The restart must clear the task and start a new one. Robolectric only records started
        // intents, so the old screen is destroyed by hand.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
        controller.pause().stop().destroy()
        // SplashActivity is built from the restart intent, and the next intent it fires names the
        // screen for the stored model. That screen is built and set up with the intent.
        val next = shadowOf(started(from, SplashActivity::class.java)).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        seconds(1)
        // After a restart no sensor is bound yet, so the overlay may be up; its start button is
        // tapped only if it is shown.
        screen.findViewById<View>(R.id.btStartUsing)?.takeIf { it.isShown }?.performClick() // no sensor bound yet
        seconds(1)
        return screen
    }

    @Test
    fun modelScreenShowsTheStoredModelAndSavingRestartsOnTheChosenOne() {
        val settings = settings()
        settings.tap(R.id.modelSelectionLayout)
        val page = started(settings, ModelSelectActivity::class.java)
        assertTrue(page.findViewById<RadioButton>(R.id.rbMotorcycle).isChecked)
        // Saving with rbTruck stores ModelSelect 3, and the restart lands on TruckActivity.
        page.tap(R.id.rbTruck)
        page.tap(R.id.btPreserve)
        assertEquals(3, sp.getInt("ModelSelect", 0))
        assertTrue(restarted(page) is TruckActivity)
    }

    @Test
    fun chosenLanguageIsStoredAndEveryScreenAndThePromptsFollowIt() {
        TestRig.voicePrompts()
        val settings = settings()
        settings.tap(R.id.languageLayout)
        val page = started(settings, LanguageSetActivity::class.java)
        // Following the system is the initial choice. Saving German stores de in LANGUAGE.
        assertTrue(page.findViewById<RadioButton>(R.id.rbFollowSystem).isChecked)
        page.tap(R.id.rbDeutsch)
        page.tap(R.id.btPreserve)
        assertEquals("de", sp.getString("LANGUAGE", ""))

        val moto = restarted(page)
        assertEquals("LangdrückenBindung", moto.text(R.id.tvFrontWheelMac))
        moto.tap(R.id.btSetting)
        val german = started(moto, SettingsPageActivity::class.java)
        assertEquals("Bluetooth-Empfänger", german.text(R.id.tvBLE))
        // The restarted screen, the German settings page and every page its rows open must each
        // report de as their first locale. The activity's simple name serves as the failure
        // message.
        val screens = listOf(moto, german) + mapOf(R.id.bleLayout to BleDeviceActivity::class.java,
            R.id.aboutLayout to AboutUsActivity::class.java, R.id.tirePressureLayout to TirePressureWarningActivity::class.java,
            R.id.brightnessLayout to BrightnessMsgActivity::class.java, R.id.vehicleSpeedLimitLayout to VehicleSpeedLimitActivity::class.java,
            R.id.languageLayout to LanguageSetActivity::class.java, R.id.adjustingSpeedRatioLayout to AdjustingSpeedActivity::class.java,
            R.id.modelSelectionLayout to ModelSelectActivity::class.java, R.id.tirePressureExchangeLayout to BarExchangeActivity::class.java,
            R.id.tvSetTirePressureWarning to SetWarningActivity::class.java, R.id.explainLayout to UserGuideActivity::class.java,
        ).map { (row, type) -> german.tap(row); started(german, type) }
        screens.forEach { assertEquals(it.javaClass.simpleName, "de", it.resources.configuration.locales[0].language) }

        // A 4.5 bar reading on the German screen plays the _de prompt file.
        bindSensor(moto, R.id.layoutFrontWheel, 1, bar100 = 450)
        seconds(1)
        assertEquals("abnormal_tire_pressure_de.mp3", promptPlaying())
    }

    @Test
    fun everyLanguageChoiceHasItsOwnTextsAndABindLabelTheScreensKeep() {
        // There are fourteen choices. The pages are built directly, without the launcher or a
        // restart.
        val choices = listOf(R.id.rbFollowSystem, R.id.rbEnglish, R.id.rbChinese, R.id.rbEspañol, R.id.rbFrançais, R.id.rbDeutsch,
            R.id.rbItaliano, R.id.rbEYu, R.id.rbBahasaIndonesia, R.id.rbRiYu, R.id.rbYueNan, R.id.rbTaiYu, R.id.rbTuRq, R.id.rbTraditional)
        val page = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        val settings = Robolectric.buildActivity(SettingsPageActivity::class.java).setup().get()
        val labels = choices.map { choice ->
            page.tap(choice)
            page.tap(R.id.btPreserve)
            // The same settings instance serves every choice, so each label comes from a new
            // lookup, not from a rebuilt page. interceptMsg must return each language's bind label
            // unchanged.
            val bind = settings.getString(R.string.textLongPressBind) // getResources reads the stored choice on every lookup
            assertEquals(bind, DecimalUtils.interceptMsg(bind))
            settings.getString(R.string.settings_ble)
        }
        // Fourteen choices give 13 distinct labels, so exactly one pair may coincide. The full
        // list is printed if the check fails.
        assertEquals(labels.toString(), 13, labels.distinct().size) // following the system is English here

        // Italian is saved after all four pages were built or reused, and each of them reports it
        // as its locale, including page and settings, which were built earlier.
        page.tap(R.id.rbItaliano)
        page.tap(R.id.btPreserve)
        listOf(page, settings, Robolectric.buildActivity(AboutUsActivity::class.java).setup().get(),
            Robolectric.buildActivity(AdjustingSpeedActivity::class.java).setup().get())
            .forEach { assertEquals(it.javaClass.simpleName, "it", it.resources.configuration.locales[0].language) }
    }

    @Test
    fun aboutShowsTheVersionAndLinksAndTogglesTheTestTimeAndGuideAndFeedbackOpenAndClose() {
        val settings = settings()
        settings.tap(R.id.aboutLayout)
        val about = started(settings, AboutUsActivity::class.java)
        // Both links open UserAgreement, titled with the link's own string and with a body that is
        // not blank.
        assertEquals(BuildConfig.VERSION_NAME, about.text(R.id.tvVersion))
        listOf(R.id.tvPrivacyPolicy to R.string.textPrivacyPolicy, R.id.tvUserAgreement to R.string.textUserAgreement).forEach { (link, title) ->
            about.tap(link)
            val page = started(about, UserAgreement::class.java)
            assertEquals(about.getString(title), page.text(R.id.tvAboutUs))
            assertTrue(page.text(R.id.tvMsg).isNotBlank())
        }
        // screen is still the motorcycle screen behind settings. Each long press on the edition
        // row toggles its time1View between INVISIBLE and VISIBLE.
        val moto = ReflectionHelpers.getField<MotorcycleMode>(screen, "mViewModel")
        assertEquals(View.INVISIBLE, moto.time1View.get())
        about.findViewById<View>(R.id.layoutEdition).performLongClick()
        assertEquals(View.VISIBLE, moto.time1View.get())
        about.findViewById<View>(R.id.layoutEdition).performLongClick()
        assertEquals(View.INVISIBLE, moto.time1View.get())
        // ivFanHui finishes both the about page and the guide.
        about.tap(R.id.ivFanHui)
        assertTrue(about.isFinishing)

        settings.tap(R.id.explainLayout)
        val guide = started(settings, UserGuideActivity::class.java)
        guide.tap(R.id.ivFanHui)
        assertTrue(guide.isFinishing)

        settings.tap(R.id.useFeedbackLayout)
        val feedback = ShadowDialog.getLatestDialog() as FeedbackDialog
        val describes = feedback.findViewById<EditText>(R.id.tvDescribes)
        assertEquals("", describes.text.toString())
        describes.setText("The rear wheel alarm is too quiet")
        // Confirming shows the thanks toast and closes the dialog. Tapping the row again shows the
        // same dialog instance with the text field emptied.
        feedback.findViewById<View>(R.id.btConfirm).performClick()
        assertEquals(app.getString(R.string.textThanksForTheFeedback), ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isShowing)
        settings.tap(R.id.useFeedbackLayout)
        assertTrue(feedback.isShowing)
        assertEquals("", describes.text.toString())
    }

    @Test
    fun recordDataShowsRefreshesAndClearsTheLog() {
        controller = TestRig.startFromLauncher(2)
        // Submitting an empty task to StringLogger's static executor and waiting on it lets
        // earlier writes finish first, when that executor runs on one thread.
        fun reading(bar100: Int) { // StringLogger writes on its own thread: wait until it has
            advertise(sensorRecord(1, bar100, 25))
            ReflectionHelpers.getStaticField<ExecutorService>(StringLogger::class.java, "executor").submit(Runnable {}).get()
        }
        reading(250)
        screen.tap(R.id.ivAlerts)
        val page = started(screen, RecordDataActivity::class.java)
        // The page shows the log as read when it opened: the later 3.0 bar reading appears only
        // after btRefresh, and btEmpty clears the text entirely.
        assertTrue(page.text(R.id.tvRecordTxt).contains("胎压:2.5bar 温度:25"))
        reading(300)
        assertFalse(page.text(R.id.tvRecordTxt).contains("胎压:3.0bar"))
        page.tap(R.id.btRefresh)
        assertTrue(page.text(R.id.tvRecordTxt).contains("胎压:3.0bar"))
        page.tap(R.id.btEmpty)
        assertEquals("", page.text(R.id.tvRecordTxt))
        page.tap(R.id.icReturn)
        assertTrue(page.isFinishing)
    }

    @Test
    fun permissionFlowOfTheCarScreen() {
        // Only these three are asked for at start; background location is asked for later, through
        // DialogBackendLocating.
        val asked = arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        fun newUser() {
            controller = TestRig.startFromLauncher(1, instructionsSeen = false)
            // newUser starts model 1 with the overlay showing and location denied, then taps
            // start.
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            assertTrue(screen.findViewById<View>(R.id.layoutInstructions).isShown)
            screen.tap(R.id.btStartUsing)
        }
        // answer checks that exactly the three permissions were requested. It then delivers the
        // given result for all of them with the request's own code.
        fun answer(result: Int) = shadowOf(screen).lastRequestedPermission.let {
            assertArrayEquals(asked, it.requestedPermissions)
            screen.onRequestPermissionsResult(it.requestCode, asked, IntArray(asked.size) { result })
        }

        newUser()
        val explain = ShadowDialog.getLatestDialog()
        assertTrue(explain is DialogPermissionExplain && explain.isShowing)
        answer(PackageManager.PERMISSION_DENIED)
        assertFalse(explain.isShowing)
        // qx_time holds the refusal time in milliseconds. The 5000 ms tolerance allows for the
        // time the test itself takes.
        assertEquals(System.currentTimeMillis().toDouble(), sp.getLong("qx_time", 0).toDouble(), 5000.0)
        val request = shadowOf(screen).lastRequestedPermission
        screen.tap(R.id.btStartUsing) // within 48 hours: the overlay goes, nothing is asked
        assertFalse(screen.findViewById<View>(R.id.layoutInstructions).isShown)
        assertSame(request, shadowOf(screen).lastRequestedPermission)

        // Moving qx_time back 48 × 3600 × 1000 = 172,800,000 ms makes the next start ask again, so
        // a refusal exactly two days old no longer blocks.
        sp.putLong("qx_time", System.currentTimeMillis() - 48 * 3600 * 1000L) // two days later it asks again
        newUser()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        answer(PackageManager.PERMISSION_GRANTED)
        assertFalse(screen.findViewById<View>(R.id.layoutInstructions).isShown)
        // After the grant, two dialogs are showing at once. single fails if either kind appears
        // twice.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        val locating = shown.single { it is DialogBackendLocating }
        val powerSaving = shown.single { it is DialogPowerSaving }
        // Confirming the locating dialog asks only for ACCESS_BACKGROUND_LOCATION. Confirming the
        // power saving dialog closes it and stores POWER_SAVING true.
        locating.findViewById<View>(R.id.btConfirm).performClick()
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), shadowOf(screen).lastRequestedPermission.requestedPermissions)
        powerSaving.findViewById<View>(R.id.btConfirm).performClick()
        assertFalse(powerSaving.isShowing)
        assertTrue(sp.getBoolean("POWER_SAVING", false))

        // getShownDialogs keeps every dialog shown during the test, so a count of one means the
        // new start showed no second power saving dialog.
        controller = TestRig.startFromLauncher(1) // the next start does not ask about power saving again
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is DialogPowerSaving })
    }
}
