/*
 * Checks HomeActivity's parts: the strategy list and its article screen, the switch to messages,
 * and the mine part after EditInfoActivity returns. A screen opened by a tap is started by hand
 * from the intent that the tap sent.
 */
package com.selrono.wx100_80

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrono.wx100_80.activity.EditInfoActivity
import com.selrono.wx100_80.activity.HomeActivity
import com.selrono.wx100_80.activity.StrategyActivity
import com.selrono.wx100_80.utils.AppUtil
import com.selrono.wx100_80.utils.DataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {
    @Test
    fun strategyRowOpensItsArticle() {
        val home = start(HomeActivity::class.java)
        val list = home.findViewById<RecyclerView>(R.id.rlv_strategy)
        // One row per DataUtil article, in DataUtil's order, as the check of row 1 against data[1]
        // shows.
        assertEquals(6, list.adapter!!.itemCount)
        val article = DataUtil.data[1]
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(article.title, row.findViewById<TextView>(R.id.tv_title).text.toString())
        // The read count is followed directly by the ciyuedu string, with no space between them.
        assertEquals(article.read.toString() + app.getString(R.string.ciyuedu), row.findViewById<TextView>(R.id.tv_read).text.toString())
        row.performClick()
        // The article's fields reach StrategyActivity through this intent.
        val detail = start(StrategyActivity::class.java, next(home))
        // The header shows the fixed gongluexiangqing string, while the article title goes to
        // tv_strategy_title.
        assertEquals(app.getString(R.string.gongluexiangqing), detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(article.title, detail.findViewById<TextView>(R.id.tv_strategy_title).text.toString())
        assertEquals(article.content, detail.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun messagesPartShowsMessageFragment() {
        val home = start(HomeActivity::class.java)
        home.findViewById<View>(R.id.tv_message).performClick()
        // Idle lets the fragment switch run before visibility is checked.
        idle()
        assertTrue(home.messageFragment.isVisible)
        assertFalse(home.mineFragment.isVisible)
        assertEquals(View.GONE, home.findViewById<View>(R.id.rlv_strategy).visibility)
    }

    @Test
    fun savedNameAndSignReachMine() {
        val home = mine()
        mineView(home).findViewById<View>(R.id.rl_name).performClick()
        // The name row starts EditInfoActivity for a result. Its intent starts the editor and
        // later carries the result back.
        val request = shadowOf(home).nextStartedActivityForResult
        val edit = start(EditInfoActivity::class.java, request.intent)
        edit.findViewById<EditText>(R.id.edt_name).setText("Ann")
        edit.findViewById<EditText>(R.id.edt_sign).setText("Hello")
        edit.findViewById<View>(R.id.tv_next).performClick()
        // The sign is stored on the tap, before any result reaches home.
        assertEquals("Hello", AppUtil.getUserSign())
        // The result carries no data, so mine shows the values that EditInfoActivity stored.
        shadowOf(home).receiveResult(request.intent, shadowOf(edit).resultCode, null)
        assertEquals("Ann", mineView(home).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Hello", mineView(home).findViewById<TextView>(R.id.tv_sign).text.toString())
    }
}
