/*
 * Launches the app through SplanshActivity against a local ConfigServer. It checks which screen
 * the splash opens and which fields it sends. A fresh server listens on the config.server port for
 * each test and stops after it.
 */
package com.selrono.wx100_80

import android.content.Intent
import android.net.Uri
import com.selrono.wx100_80.activity.HomeActivity
import com.selrono.wx100_80.activity.OnekeyActivity
import com.selrono.wx100_80.activity.SplanshActivity
import com.selrono.wx100_80.base.BaseApplication
import com.selrono.wx100_80.utils.AppUtil
import com.selrono.wx100_80.utils.ConfigUtil
import com.selrono.wx100_80.utils.DataUtil
import configserver.ConfigServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URI

class AppStartTest : AppTest() {
    private lateinit var server: ConfigServer

    @Before
    fun startServer() {
        // A missing config.server property makes URI throw here, so the run must set it.
        server = ConfigServer(URI(System.getProperty("config.server")).port)
    }

    @After
    fun stopServer() = server.stop()

    /** Starts the app from its launcher and gives the screen that the splash opens. */
    private fun reached(): String {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplanshActivity::class.java, launch).setup().get()
        // Polls every 50 ms for up to 20 seconds, because the next screen can start after setup
        // returns. If none starts, nextClass fails on the missing intent.
        val deadline = System.currentTimeMillis() + 20000
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        // nextClass consumes the started intent, so calling reached again launches a fresh splash.
        val screen = nextClass(splash)
        println("Screen reached: $screen")
        return screen
    }

    @Test
    fun startLoadsArticlesAndDatabase() {
        assertEquals(BaseApplication::class.java, app.javaClass)
        assertEquals(6, DataUtil.data.size)
        assertEquals(0, BaseApplication.mDaoSession!!.messageListDaoDao.count())
    }

    @Test
    fun newUserReachesLogin() {
        assertEquals(OnekeyActivity::class.java.name, reached())
        // single fails unless exactly one request reached the server.
        val request = server.requests.single()
        assertEquals(app.packageName, request["packName"])
        assertEquals("default", request["appChannel"])
        assertEquals("1", request["os"])
        // With no stored answer, the request carries no uniqueId field.
        assertNull(request["uniqueId"])
    }

    @Test
    fun loggedInUserReachesHomeAndSendsItsUniqueId() {
        AppUtil.setUserId(1)
        assertEquals(HomeActivity::class.java.name, reached())
        // The second launch sends the uniqueId stored from the first answer, here 1.
        assertEquals(HomeActivity::class.java.name, reached())
        assertEquals("1", ConfigUtil.config().uniqueId.toString())
        assertEquals("1", server.requests[1]["uniqueId"])
    }

    @Test
    fun unreachableServerStillLeavesSplash() {
        // With the server gone, the splash still moves on, to login because no user id is set.
        server.stop()
        assertEquals(OnekeyActivity::class.java.name, reached())
    }

    @Test
    fun packageChangeDeletesCache() {
        val cache = File(app.cacheDir, "myCache/img")
        cache.mkdirs()
        File(cache, "a.png").writeText("x")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example")))
        // Runs the broadcast receiver on the main looper before checking that myCache is gone.
        idle()
        assertFalse(File(app.cacheDir, "myCache").exists())
    }
}
