/*
 * Covers the consent dialog that tv_login opens on OnekeyActivity. Agree logs in and opens home,
 * cancel dismisses the dialog, and two links in its text open AgreementActivity with a type extra.
 * AgreementActivity is then checked for the title and text of each type.
 */
package com.selrono.wx100_80

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.selrono.wx100_80.activity.AgreementActivity
import com.selrono.wx100_80.activity.HomeActivity
import com.selrono.wx100_80.activity.OnekeyActivity
import com.selrono.wx100_80.utils.AppUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LoginTest : AppTest() {
    /**
     * Starts login and shows the dialog, which dialogView then reads as the latest one.
     */
    private fun consent(): OnekeyActivity {
        val login = start(OnekeyActivity::class.java)
        login.findViewById<View>(R.id.tv_login).performClick()
        return login
    }

    @Test
    fun agreeLogsInAndOpensHome() {
        val login = consent()
        dialogView<View>(R.id.tv_agree).performClick()
        assertEquals(1L, AppUtil.getUserId())
        assertEquals(HomeActivity::class.java.name, nextClass(login))
        // Login closes itself after opening home.
        assertTrue(login.isFinishing)
    }

    @Test
    fun cancelStaysLoggedOut() {
        val login = consent()
        dialogView<View>(R.id.tv_cancel).performClick()
        // Cancel dismisses the dialog, keeps the user id at 0 and leaves login open with nothing
        // started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0L, AppUtil.getUserId())
        assertFalse(login.isFinishing)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun linksOpenAgreementWithTheirType() {
        val login = consent()
        val content = dialogView<TextView>(R.id.tv_content)
        // Character offsets where each link starts in the dialog text. The link at 80 opens type 2
        // and the one at 87 opens type 1, and editing the text shifts both.
        for ((start, type) in listOf(80 to 2, 87 to 1)) {
            (content.text as Spanned).getSpans(start, start + 6, ClickableSpan::class.java).single().onClick(content)
            // next consumes each intent, so the second pass reads the second link's intent.
            val agreement = next(login)
            assertEquals(AgreementActivity::class.java.name, agreement.component!!.className)
            assertEquals(type, agreement.getIntExtra("type", 0))
        }
    }

    @Test
    fun agreementShowsTitleAndTextOfItsType() {
        // Type 1 pairs yingsizhengce with privace; type 2 pairs yonghuxieyi with agreement_start
        // followed by agreement_end.
        val texts = mapOf(
            1 to (R.string.yingsizhengce to app.getString(R.string.privace)),
            2 to (R.string.yonghuxieyi to app.getString(R.string.agreement_start) + app.getString(R.string.agreement_end))
        )
        for ((type, expected) in texts) {
            val screen = start(AgreementActivity::class.java, Intent(app, AgreementActivity::class.java).putExtra("type", type))
            assertEquals(app.getString(expected.first), screen.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(expected.second, screen.findViewById<TextView>(R.id.tv_content).text.toString())
            // The back icon finishes the screen.
            screen.findViewById<View>(R.id.img_back).performClick()
            assertTrue(screen.isFinishing)
        }
    }
}
