/*
 * Shows one of two long texts in a scrollable text view, picked by the routed integer `type`, with
 * a back button that closes the screen. ARouter fills `type` after the layout is set, and
 * `initView` reads it afterwards, so the injection has to run first.
 */
package com.selrono.wx100_80.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selrono.wx100_80.R
import kotlinx.android.synthetic.main.activity_agreement.*

@Route(path = "/app/agreement")
class AgreementActivity : BaseActivity() {
    @JvmField
    @Autowired
    var type: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)
        fullScreen(true)
        // Without this call `type` stays 0 and neither branch below matches.
        ARouter.getInstance().inject(this)
        initView()
    }

    fun initView() {
        img_back.setOnClickListener {
            finish()
        }
        tv_content.movementMethod = ScrollingMovementMethod.getInstance()
        // Any value other than 1 or 2 leaves the title and body as the layout defines them.
        when (type) {
            1 -> {
                tv_title.text = getString(R.string.yingsizhengce)
                tv_content.text = getString(R.string.privace)
            }
            2 -> {
                tv_title.text = getString(R.string.yonghuxieyi)
                // The user agreement is stored as two string resources joined end to end.
                tv_content.text = getString(R.string.agreement_start) +
                        getString(R.string.agreement_end)
            }
        }
    }
}
