/*
 * Base class for the app's screens. It registers each instance with `ActivityCollector` when
 * created and removes it when destroyed, so the collector's list follows the screens that are
 * alive. It also offers shared helpers for the soft keyboard, full-screen mode, short toasts and
 * permission checks.
 */
package com.selrono.wx100_80.activity

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.selrono.wx100_80.utils.ActivityCollector
import com.selrono.wx100_80.utils.StatusBarUtil
import me.yokeyword.fragmentation.SupportActivity

open class BaseActivity : SupportActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollector.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    /**
     * 主动打开软键盘
     */
    fun showSoftInput(view: EditText) {
        var inputManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        // Focus is requested first so the keyboard has a field to type into.
        inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * 主动关闭软键盘
     */
    fun hidenSoftInput() {
        // 得到InputMethodManager的实例
        var inputManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when the input method is active.
        if (inputManager.isActive) {
            // 如果开启
            try {
                // If no view has focus, `currentFocus!!` throws. The exception is caught and
                // printed, so the call simply does nothing.
                inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {

                e.printStackTrace()
            }

        }
    }

    fun fullScreen(blackStatusBarText: Boolean) {
        StatusBarUtil.fullScreen(this, blackStatusBarText)

    }


    public fun showCustomToast(text: String) {

        val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast.show()
    }


    /**
     * Returns true only for `PERMISSION_GRANTED`. Every other result, such as denied, gives false.
     */
    public fun checkPersmissionAvaiable(permissionStr: String): Boolean {
        val permission =
            checkSelfPermission(permissionStr)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return false
        } else {
            return true
        }

    }

    /**
     * Stops at the first result that is not granted. An empty array returns true because the loop
     * never runs.
     */
    fun verifyPermissions(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }


}
