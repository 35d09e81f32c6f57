/*
 * Drives ConversationActivity through its input and its menu, and checks the conversation and
 * message-list tables of the app's DAO session. Each sent text adds a conversation row. The
 * partner keeps one message-list row that holds the latest text, and block removes that row.
 */
package com.selrono.wx100_80

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrono.wx100_80.activity.ConversationActivity
import com.selrono.wx100_80.activity.HomeActivity
import com.selrono.wx100_80.base.BaseApplication
import com.selrono.wx100_80.utils.AppUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ChatTest : AppTest() {
    private val session get() = BaseApplication.mDaoSession!!

    /**
     * Defaults to partner 105 with a name and a face but no id extra.
     */
    private fun chat(intent: Intent = Intent(app, ConversationActivity::class.java)
        .putExtra("toUserId", 105L).putExtra("toUserName", "Lily").putExtra("userFace", "face")) =
        start(ConversationActivity::class.java, intent)

    private fun send(chat: ConversationActivity, text: String) {
        chat.findViewById<EditText>(R.id.edt_content).setText(text)
        chat.findViewById<View>(R.id.img_send).performClick()
    }

    @Test
    fun sendsStoreMessagesAndOneSummaryRow() {
        val chat = chat()
        // Whitespace-only text shows bunengfasongkongneirong and stores nothing.
        send(chat, "  ")
        assertEquals(app.getString(R.string.bunengfasongkongneirong), ShadowToast.getTextOfLatestToast())
        assertEquals(0, session.conversationDaoDao.count())
        send(chat, "hi")
        send(chat, "there")
        assertEquals(2, session.conversationDaoDao.count())
        // Two sends leave a single summary row that carries the later text.
        assertEquals(listOf("there"), session.messageListDaoDao.loadAll().map { it.lastMessage })
        // Opened again without the row's key, as from a match result: block still removes the row
        val reopened = chat()
        // The new screen reloads both stored messages from the table.
        assertEquals(2, reopened.findViewById<RecyclerView>(R.id.rlv).adapter!!.itemCount)
        // The right icon opens a popup whose second child is the block item.
        reopened.findViewById<View>(R.id.img_right).performClick()
        (shadowOf(app).latestPopupWindow.contentView as ViewGroup).getChildAt(1).performClick()
        assertEquals(0, session.messageListDaoDao.count())
    }

    @Test
    fun listRowOpensItsChatWhichUpdatesItAndBlockRemovesIt() {
        AppUtil.setUserId(1)
        send(chat(), "hi")
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        home.findViewById<View>(R.id.tv_message).performClick()
        idle()
        val list = home.messageFragment.view!!.findViewById<RecyclerView>(R.id.rlv)
        // One stored row yields two adapter items, and the conversation sits at position 1.
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Opened with the intent the row built, which carries the row's key.
        val reopened = chat(next(home))
        assertEquals("Lily", reopened.findViewById<TextView>(R.id.tv_title).text.toString())
        send(reopened, "again")
        // The existing row is updated in place rather than a second row being added.
        assertEquals(listOf("again"), session.messageListDaoDao.loadAll().map { it.lastMessage })

        reopened.findViewById<View>(R.id.img_right).performClick()
        (shadowOf(app).latestPopupWindow.contentView as ViewGroup).getChildAt(1).performClick()
        assertEquals(app.getString(R.string.pingbichenggong), ShadowToast.getTextOfLatestToast())
        // Blocking shows pingbichenggong and closes the chat.
        assertTrue(reopened.isFinishing)
        // Pausing and then resuming brings home's list down to one item, with the row gone.
        controller.pause().resume()
        assertEquals(1, list.adapter!!.itemCount)
    }
}
