/*
 * Runs a match for sex 1 from home. ResultActivity lists three profiles and enables confirm once a
 * value is picked in each of the age, height and weight rows. MatchResultActivity then scores the
 * profiles, names the best one and opens its chat.
 */
package com.selrono.wx100_80

import android.view.View
import android.widget.TextView
import com.selrono.wx100_80.activity.ConversationActivity
import com.selrono.wx100_80.activity.HomeActivity
import com.selrono.wx100_80.activity.MatchResultActivity
import com.selrono.wx100_80.activity.ResultActivity
import com.selrono.wx100_80.utils.AppUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchTest : AppTest() {
    @Test
    fun pickedProfileScoresThreeAndOpensTheChat() {
        AppUtil.setUserSex(1)
        val home = start(HomeActivity::class.java)
        home.findViewById<View>(R.id.tv_match).performClick()
        val result = start(ResultActivity::class.java, next(home))
        assertEquals(listOf("Mia", "Lily", "Emma"), result.user.map { it.name })
        val confirm = result.findViewById<TextView>(R.id.tv_confirm)
        // Lily's age, height and weight, each in a shuffled row
        for ((row, value) in listOf("age" to 27, "height" to 168, "weight" to 52)) {
            assertFalse(confirm.isEnabled)
            (1..3).map { result.findViewById<TextView>(app.resources.getIdentifier("tv_$row$it", "id", app.packageName)) }
                .single { it.text.toString() == value.toString() }.performClick()
        }
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        val scored = start(MatchResultActivity::class.java, next(result))
        // Picking all three of the second profile's values gives it 3 and the others 0.
        assertEquals(listOf(0, 3, 0), scored.user.map { it.score })
        confirm.performClick()
        // A second confirm gives the same scores, so scores do not pile up.
        assertEquals(listOf(0, 3, 0), start(MatchResultActivity::class.java, next(result)).user.map { it.score })
        assertEquals("Lily", scored.findViewById<TextView>(R.id.tv_best).text.toString())
        scored.findViewById<View>(R.id.tv_chat).performClick()
        val chat = next(scored)
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
        // 105 is the second profile's id, the same partner that ChatTest uses.
        assertEquals(105L, chat.getLongExtra("toUserId", 0))
        assertEquals("Lily", chat.getStringExtra("toUserName"))
    }
}
