/*
 * Robolectric tests of the settings dialog opened from the mine screen: logging out, cancelling
 * the account, the two agreement entries, the outside tap and the PPDialog notice. Each test goes
 * through settings(), which stores user id 1 and clicks ll_setting on the mine view, so the
 * settings dialog is the latest dialog shown.
 */
package com.selrono.wx100_80

import android.view.View
import android.widget.TextView
import com.selrono.wx100_80.activity.HomeActivity
import com.selrono.wx100_80.activity.OnekeyActivity
import com.selrono.wx100_80.base.BaseApplication
import com.selrono.wx100_80.data.ConversationDao
import com.selrono.wx100_80.data.MessageListDao
import com.selrono.wx100_80.dialog.PPDialog
import com.selrono.wx100_80.utils.AppUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AppTest() {
    /**
     * Read anew on each use; the !! throws if the application has not set up its DAO session.
     */
    private val session get() = BaseApplication.mDaoSession!!

    private fun settings(): HomeActivity {
        AppUtil.setUserId(1)
        val home = mine()
        mineView(home).findViewById<View>(R.id.ll_setting).performClick()
        return home
    }

    @Test
    fun logOutClosesScreensAndOpensLogin() {
        val home = settings()
        dialogView<View>(R.id.tv_tuichu).performClick()
        assertEquals(0L, AppUtil.getUserId())
        assertTrue(home.isFinishing)
        assertEquals(OnekeyActivity::class.java.name, nextClass(home))
    }

    @Test
    fun cancelAccountDeletesAllOnlyWhenConfirmed() {
        AppUtil.setUserName("Ann")
        // One message row and one conversation for user 1, so the test can see that cancelling
        // keeps them and confirming deletes them.
        session.messageListDaoDao.insert(MessageListDao(null, 1, 105, "face", "Lily", "hi", 1))
        session.conversationDaoDao.insert(ConversationDao(null, 1, 105, "hi"))
        val home = settings()
        // Held because the confirm dialog becomes the latest dialog; the second attempt below
        // clicks tv_zhuxiao on this settings dialog again.
        val settings = ShadowDialog.getLatestDialog()
        settings.findViewById<View>(R.id.tv_zhuxiao).performClick()
        assertEquals(app.getString(R.string.quedingyaozhuxiaozhanghaoma), dialogView<TextView>(R.id.dialog_content).text.toString())
        dialogView<View>(R.id.dialog_writeMessage_cancel).performClick()
        assertEquals(1, session.messageListDaoDao.count())
        assertEquals("Ann", AppUtil.getUserName())
        assertFalse(home.isFinishing)

        settings.findViewById<View>(R.id.tv_zhuxiao).performClick()
        dialogView<View>(R.id.dialog_writeMessage_confirm).performClick()
        // The sum is 0 only when both tables were emptied.
        assertEquals(0, session.messageListDaoDao.count() + session.conversationDaoDao.count())
        assertEquals("", AppUtil.getUserName())
        assertEquals(0L, AppUtil.getUserId())
        assertEquals(OnekeyActivity::class.java.name, nextClass(home))
    }

    @Test
    fun agreementEntriesOpenTheirTypeAndOutsideTapCloses() {
        val home = settings()
        val settings = ShadowDialog.getLatestDialog()
        // Each entry id is paired with the type extra the started screen must receive.
        for ((entry, type) in listOf(R.id.tv_yinsi to 1, R.id.tv_yonghu to 2)) {
            settings.findViewById<View>(entry).performClick()
            assertEquals(type, next(home).getIntExtra("type", 0))
        }
        settings.findViewById<View>(R.id.ll_parent).performClick()
        assertFalse(settings.isShowing)
    }

    @Test
    fun ppDialogShowsTheNotice() {
        assertEquals(app.getString(R.string.ppua), (PPDialog(app).getChildAt(0) as TextView).text.toString())
    }
}
