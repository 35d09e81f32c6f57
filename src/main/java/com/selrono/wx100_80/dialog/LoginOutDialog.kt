/*
 * Builds a full-screen account dialog that offers logout, account cancellation and two agreement
 * pages. builder must run before getDialog, because the dialog only exists after builder has run.
 * Logout resets the user id, closes open activities and routes to /app/onekey. Cancellation first
 * asks through a MyDialog. Its confirm callback, written here, also empties the message and
 * conversation tables and calls AppUtil.clear.
 */
package com.selrono.wx100_80.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.selrono.wx100_80.R
import com.selrono.wx100_80.base.BaseApplication
import com.selrono.wx100_80.utils.ActivityCollector
import com.selrono.wx100_80.utils.AppUtil
import com.selrono.wx100_80.utils.ScreenUtil
import kotlinx.android.synthetic.main.dialog_login_out.view.*

class LoginOutDialog(var context: Context):MyDialog.IDialogBtnListener {

    private var dialog: Dialog? = null

    fun getDialog(): Dialog {
        return dialog!!
    }

    fun builder(): LoginOutDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_login_out, null)
        dialog = Dialog(context, R.style.DialogStyle)
        // Tapping the full-size root layout closes the dialog.
        view.ll_parent.setOnClickListener {
            dialog!!.dismiss()
        }

        view.tv_tuichu.setOnClickListener{
            // Unlike confirm, a plain logout leaves stored messages and conversations in place.
            AppUtil.setUserId(0)
            ActivityCollector.clearAll()
            ARouter.getInstance().build("/app/onekey")
                    .navigation(context)
        }
        view.tv_zhuxiao.setOnClickListener {
            val dialog = MyDialog(context, 1)
            dialog.setTitle(context.getString(R.string.zhuxiaozhanghao))
            dialog.setContent(context.getString(R.string.quedingyaozhuxiaozhanghaoma))
            // This object becomes the listener, so confirm or cancel below handles the user's
            // answer.
            dialog.setIDialogBtnListener(this)
        }
        view.tv_yinsi.setOnClickListener {
            ARouter.getInstance().build("/app/agreement").withInt("type",1).navigation(context)
        }
        view.tv_yonghu.setOnClickListener {
            ARouter.getInstance().build("/app/agreement").withInt("type",2).navigation(context)
        }

        // The bottom padding is 15dp converted to pixels for the current screen.
        dialog!!.window!!.decorView.setPadding(0, 0, 0, ScreenUtil.dip2px(context, 15f))

        val lp = dialog!!.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT// 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT // 高度
        dialog!!.window!!.attributes = lp
        // 将布局设置给Dialog
        dialog!!.setContentView(view)
        dialog!!.setCancelable(true)
        return this
    }

    override fun confirm() {
        // Needs BaseApplication.setDatabase to have run first, or the !! throws.
        BaseApplication.mDaoSession!!.messageListDaoDao.deleteAll()
        BaseApplication.mDaoSession!!.conversationDaoDao.deleteAll()
        AppUtil.setUserId(0)
        AppUtil.clear()
        ActivityCollector.clearAll()
        ARouter.getInstance().build("/app/onekey")
                .navigation(context)

    }

    // Declining the cancellation leaves everything unchanged.
    override fun cancel() {

    }


}
