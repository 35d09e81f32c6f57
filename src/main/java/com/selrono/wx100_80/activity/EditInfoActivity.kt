/*
 * Edits the user's nickname and signature, which are kept through `AppUtil`. Both fields start
 * with the current values. Saving requires both to be non-empty; it then writes them, sets
 * `RESULT_OK` and closes. The back button closes without setting a result, so a caller gets the
 * default `RESULT_CANCELED`.
 */
package com.selrono.wx100_80.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrono.wx100_80.R
import com.selrono.wx100_80.utils.AppUtil
import kotlinx.android.synthetic.main.activity_edit_info.*

@Route(path = "/app/editinfo")
class EditInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_info)
        fullScreen(true)
        tv_title.text = getString(R.string.xiugainicheng_qianming)
        img_back.setOnClickListener {
            finish()
        }
        tv_next.setOnClickListener {
            // This checks only the length, so a single space (length 1) is accepted as a name.
            if (edt_name.text.toString().length == 0) {
                showCustomToast(getString(R.string.qingshurunicheng))
                return@setOnClickListener

            }
            if (edt_sign.text.toString().length == 0) {
                showCustomToast(getString(R.string.qingshuruqianming))
                return@setOnClickListener
            }
            AppUtil.setUserName(edt_name.text.toString())
            AppUtil.setUserSign(edt_sign.text.toString())
            // Tells a caller that started this screen for a result that new values were saved.
            setResult(RESULT_OK)
            finish()
        }
        // Prefill runs after the listeners are attached and uses the stored values.
        edt_name.setText(AppUtil.getUserName())
        edt_sign.setText(AppUtil.getUserSign())
    }

    companion object {
        /**
         * A fixed value of 3 kept on the class.
         */
        val requestCod: Int = 3
    }
}
