package com.selrono.wx100_80

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.selrono.wx100_80.activity.HomeActivity
import com.selrono.wx100_80.utils.DataUtil
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Each test starts the app from the manifest; the statics that outlive it are reset after. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun resetStatics() {
        ARouter.getInstance().destroy()
        DataUtil.data.clear()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The intent of the screen that [from] opened last. */
    fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    fun nextClass(from: Activity): String = next(from).component!!.className

    fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    /** The home screen with its mine part shown. */
    fun mine(): HomeActivity {
        val home = start(HomeActivity::class.java)
        home.findViewById<View>(R.id.tv_mine).performClick()
        idle()
        return home
    }

    fun mineView(home: HomeActivity): View = home.mineFragment.view!!
}
