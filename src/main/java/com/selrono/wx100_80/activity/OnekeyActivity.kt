/*
 * Shows a login button that opens SplashDlg. Only its agree callback stores a user id, opens
 * HomeActivity and closes this screen. cancel leaves everything as it was.
 */
package com.selrono.wx100_80.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selrono.wx100_80.R
import com.selrono.wx100_80.dialog.SplashDlg
import com.selrono.wx100_80.utils.AppUtil

/** Login screen: one-key login asks for consent first; agree logs in as user 1. */
@Route(path = "/app/onekey")
class OnekeyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onekey)
        findViewById<View>(R.id.tv_login).setOnClickListener {
            SplashDlg(this, object : SplashDlg.OnClickListener {
                override fun cancel() {
                }

                override fun agree() {
                    AppUtil.setUserId(1)
                    startActivity(Intent(this@OnekeyActivity, HomeActivity::class.java))
                    // Finishing removes the login screen, so pressing back from HomeActivity does
                    // not return to it.
                    finish()
                }
            }, SplashDlg.StartIntentListener { which ->
                ARouter.getInstance().build("/app/agreement").withInt("type", which).navigation(this)
            }).builder().show()
        }
    }
}
