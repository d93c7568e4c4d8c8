/*
 * Drives SplashActivity as the launcher would start it, then acts on the privacy dialog that
 * ShadowDialog reports as the latest one. Each test reads its outcome from three places: the
 * "UserDescription" flag in BaseApp.mSPUtil, the next activity the shadow recorded, and whether
 * the splash is finishing. The later-launch test writes the preferences before launch(), so the
 * dialog path is skipped.
 */
package com.example.tirepressurecar

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.example.module_core.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** First launch: the privacy dialog, its links, decline and accept; a later launch skips it. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent gives the activity the same action and category as a home-screen
        // start; the !! fails the test if the package has no launcher entry.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Draining the main looper lets anything the activity posted while starting run before the
        // test looks at it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun declineClosesTheSplashAndStoresNothing() {
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DialogPrivacyPolicy && dialog.isShowing)
        dialog.findViewById<Button>(R.id.btCancel).performClick()
        assertTrue(activity.isFinishing)
        // With false as the default, this passes both when the key was never written and when
        // false was stored.
        assertFalse(BaseApp.mSPUtil!!.getBoolean("UserDescription", false))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun acceptStoresConsentAndOpensTheStoredModelsScreen() {
        val activity = launch()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btConfirm).performClick()
        // The looper is drained again so any work the click posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BaseApp.mSPUtil!!.getBoolean("UserDescription", false))
        // No ModelSelect is written in this test, so MotorcycleActivity is expected for whatever
        // the app reads when that key is absent.
        assertEquals(MotorcycleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterLaunchSkipsTheDialogAndFollowsModelSelect() {
        BaseApp.mSPUtil!!.putBoolean("UserDescription", true)
        // Model 3 is stored before launch, and the test expects it to lead to TruckActivity.
        BaseApp.mSPUtil!!.putInt("ModelSelect", 3)
        val activity = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(TruckActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun linksOpenThePrivacyPolicyAndTheUserAgreement() {
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog()
        // Each asset's lines are rejoined with "\n" after every line, so lines "a" and "b" become
        // "a\nb\n", and tvMsg must match that exactly.
        val expected = listOf("yinsi.txt", "yonghu.txt").map { name ->
            activity.assets.open(name).bufferedReader().readLines().joinToString("") { it + "\n" }
        }
        // The index i is both the expected "type" extra (0 for the privacy policy, 1 for the user
        // agreement) and the position in expected.
        listOf(R.id.tvPrivacyPolicy, R.id.tvUserAgreement).forEachIndexed { i, link ->
            dialog.findViewById<TextView>(link).performClick()
            // nextStartedActivity takes the intent off the shadow's queue, so each pass sees only
            // the intent its own click started.
            val started: Intent = shadowOf(activity).nextStartedActivity
            assertEquals(i, started.getIntExtra("type", -1))
            // The page is built from the started intent, so it reads the same "type" extra.
            val page = Robolectric.buildActivity(UserAgreement::class.java, started).setup().get()
            assertEquals(expected[i], page.findViewById<TextView>(R.id.tvMsg).text.toString())
        }
    }
}
