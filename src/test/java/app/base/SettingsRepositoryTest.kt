package app.base

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.ParcelFileDescriptor
import android.provider.Settings.System as S
import app.di.AppComponentImpl
import com.motorola.mdm.kiosk.KioskApplication
import coroutines.StorageProvider
import java.io.File
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.EditablePreferences
import shared.PreferenceStore

/** The settings repository as SingletonProvider wires it, over the app's preferences store. */
@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    val app = RuntimeEnvironment.getApplication() as KioskApplication
    lateinit var ctl: BrightnessController

    @Before fun wire() {
        StorageProvider.deviceStorage = null // static: would keep an earlier test's context
        ctl = (app.generatedComponent() as AppComponentImpl).contextProvider.get() as BrightnessController
    }

    fun t(body: suspend CoroutineScope.() -> Unit): Unit = runBlocking { withTimeout(20_000, body) }
    fun sys(name: String) = S.getInt(app.contentResolver, name, -1)
    suspend fun all() = listOf(ctl.loadFirst().first(), ctl.loadSecond().first(), ctl.loadThird().first(), ctl.loadFourth().first())

    @Test fun writesEachSettingAndReadsItBackAsFlows() = t {
        assertEquals(listOf(Brightness(0, false, true), false, false, true), all()) // defaults
        val seen = Channel<Any?>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { ctl.loadFirst().collect { seen.send(it) } }
        assertEquals(Brightness(0, false, true), seen.receive())
        ctl.applyBrightness(Brightness(120, true, false))
        assertEquals(Brightness(120, true, false), seen.receive()) // a live collector sees the write
        job.cancel()
        ctl.setAdaptive(true); ctl.applyEnabled(false)
        assertEquals(listOf(Brightness(120, true, false), true, false, false), all())
        ctl.toggleWifi(true)
        assertEquals(true, ctl.loadThird().first())
        assertEquals(listOf(120, 1), listOf(sys(S.SCREEN_BRIGHTNESS), sys(S.SCREEN_BRIGHTNESS_MODE)))
    }

    @Test fun aStoreMadeAnewReadsTheKeptValues() = t {
        ctl.applyBrightness(Brightness(77)); ctl.toggleWifi(true)
        assertEquals(mapOf("brightness_level" to 77, "brightness_adaptive" to false, "brightness_user_preference" to true,
            "wifi_config_disabled" to true), (PreferenceStore(app).data().first() as EditablePreferences).values)
    }

    @Test fun aNonPositiveLevelKeepsTheStoredOne() = t {
        ctl.applyBrightness(Brightness(200))
        ctl.runAction(Brightness(0, true, false)); ctl.applyBrightness(Brightness(-3, true, false))
        assertEquals(Brightness(200, true, false), ctl.loadFirst().first())
        assertEquals(listOf(200, 1), listOf(sys(S.SCREEN_BRIGHTNESS), sys(S.SCREEN_BRIGHTNESS_MODE)))
    }

    @Test fun setsAndRemovesTheWallpaper() = t {
        val png = File(app.cacheDir, "in.png")
        png.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val seen = Channel<Any>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { ctl.loadWithSession().collect { seen.send(it) } }
        assertTrue(seen.receive() is ColorDrawable)
        ctl.setWallpaper(ParcelFileDescriptor.open(png, ParcelFileDescriptor.MODE_READ_ONLY))
        val kept = File(app.filesDir, "wallpaper/wallpaper.png")
        assertArrayEquals(png.readBytes(), kept.readBytes())
        assertTrue(seen.receive() is BitmapDrawable)
        ctl.refresh(null)
        assertFalse(kept.exists())
        assertTrue(seen.receive() is ColorDrawable)
        job.cancel()
    }
}
