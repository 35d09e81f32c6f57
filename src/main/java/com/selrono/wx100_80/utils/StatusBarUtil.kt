/*
 * Changes the window flags and system UI visibility of one activity's window.
 */
package com.selrono.wx100_80.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    /** Lays the content under a transparent status bar, with dark status icons when asked. */
    fun fullScreen(activity: Activity, blackStatusBarText: Boolean) {
        val window = activity.window
        // The status bar color set on the next line takes effect only with this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (blackStatusBarText) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // This assignment replaces the decor view's earlier visibility flags instead of adding to
        // them.
        window.decorView.systemUiVisibility = flags
    }
}
