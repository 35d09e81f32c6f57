/*
 * Exercises the mine part's editors and pickers, the hobby screen, GifSizeFilter and the avatar
 * path. Picker dialogs are reached by walking the latest dialog's view tree. A screen opened for a
 * result is started from its intent, and its result code is then handed to home with
 * receiveResult.
 */
package com.selrono.wx100_80

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.selrono.wx100_80.activity.EditHobbyActivity
import com.selrono.wx100_80.activity.EditInfoActivity
import com.selrono.wx100_80.matisse.GifSizeFilter
import com.selrono.wx100_80.utils.AppUtil
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class ProfileTest : AppTest() {
    /**
     * Depth-first list of a view and all its descendants, root first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Sets the shown picker's columns from the last one backwards and submits. */
    private fun pick(vararg indices: Int) {
        val all = views(ShadowDialog.getLatestDialog().window!!.decorView)
        // Columns are in tree order. indices[i] goes to column i, and columns past the given
        // indices keep their value.
        val columns = all.filterIsInstance<NumberPicker>()
        indices.indices.reversed().forEach { columns[it].value = indices[it] }
        // The submit control is the single TextView whose text is R.string.queding; finding none
        // or several fails.
        all.filterIsInstance<TextView>().single { it.text.toString() == app.getString(R.string.queding) }.performClick()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun pickersSaveAndShowTheirValues() {
        val mine = mineView(mine())
        mine.findViewById<View>(R.id.rl_sex).performClick()
        // Index 1 of the sex picker stores 2 and shows nv.
        pick(1)
        assertEquals(2, AppUtil.getUserSex())
        assertEquals(app.getString(R.string.nv), text(mine, R.id.tv_sex))
        mine.findViewById<View>(R.id.rl_age).performClick()
        // Index 5 of the age picker stores 23, shown with sui after a space.
        pick(5)
        assertEquals(23, AppUtil.getUserAge())
        assertEquals("23 " + app.getString(R.string.sui), text(mine, R.id.tv_age))
        mine.findViewById<View>(R.id.rl_location).performClick()
        // Province 0, city 0, area 1; only the area's name is stored and shown.
        pick(0, 0, 1)
        assertEquals(AREA_0_0_1, AppUtil.getUserArea())
        assertEquals(AREA_0_0_1, text(mine, R.id.tv_live))
    }

    @Test
    fun editInfoNeedsNameAndSign() {
        val edit = start(EditInfoActivity::class.java)
        // A missing name and a missing sign each give their own toast.
        for ((name, sign, toast) in listOf(Triple("", "s", R.string.qingshurunicheng), Triple("n", "", R.string.qingshuruqianming))) {
            edit.findViewById<EditText>(R.id.edt_name).setText(name)
            edit.findViewById<EditText>(R.id.edt_sign).setText(sign)
            edit.findViewById<View>(R.id.tv_next).performClick()
            assertEquals(app.getString(toast), ShadowToast.getTextOfLatestToast())
        }
        // Neither failed submit stored anything, and the screen stays open.
        assertEquals("", AppUtil.getUserName() + AppUtil.getUserSign())
        assertFalse(edit.isFinishing)
    }

    @Test
    fun chosenHobbiesComeBackAsLabels() {
        // Sex is set before the hobby list is built. With that sex, positions 0 and 2 give the two
        // labels checked below.
        AppUtil.setUserSex(1)
        val home = mine()
        mineView(home).findViewById<View>(R.id.rl_hobby).performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        val hobby = start(EditHobbyActivity::class.java, request.intent)
        val list = hobby.findViewById<ListView>(R.id.lv_hobby)
        list.performItemClick(null, 0, 0)
        list.performItemClick(null, 2, 2)
        hobby.findViewById<View>(R.id.tv_next).performClick()
        // Chosen hobbies are stored in list order, joined by commas without spaces.
        assertEquals("Eat Chicken,King of Glory", AppUtil.getUserHobby())
        shadowOf(home).receiveResult(request.intent, shadowOf(hobby).resultCode, null)
        // Mine splits the stored text back into labels.
        assertEquals(listOf("Eat Chicken", "King of Glory"), mineView(home).findViewById<LabelsView>(R.id.flv).labels)
    }

    @Test
    fun gifSizeFilterRefusesSmallOrLargeGifsOnly() {
        // Minimum 320 by 320 pixels, maximum 5 * K * K bytes.
        val filter = GifSizeFilter(320, 320, 5 * Filter.K * Filter.K)
        fun cause(mime: String, size: Long, width: Int, height: Int) = filter.filter(app, Item("p", mime, size, width, height))
        assertNotNull(cause("image/gif", 1000, 100, 400))
        assertNotNull(cause("image/gif", 1000, 400, 100))
        // 6 * 1024 * 1024 bytes is refused even though the pixel sizes are within limits.
        assertNotNull(cause("image/gif", 6L * 1024 * 1024, 400, 400))
        assertNull(cause("image/gif", 1000, 400, 400))
        // A PNG passes whatever its size, because only GIFs are checked.
        assertNull(cause("image/png", 6L * 1024 * 1024, 10, 10))
    }

    @Test
    fun avatarGoesFromPermissionToSetHead() {
        val home = mine()
        mineView(home).findViewById<View>(R.id.img_head).performClick()
        // Tapping the head asks for permissions with request code 2.
        assertEquals(2, shadowOf(home).lastRequestedPermission.requestCode)
        // Grants both storage permissions by calling the handler directly, which then opens the
        // album for a result.
        home.onRequestPermissionsResult(2, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        val album = shadowOf(home).nextStartedActivityForResult
        val matisse = start(MatisseActivity::class.java, album.intent)
        val picture = File(app.cacheDir, "head.png")
        picture.writeBytes(byteArrayOf(1))
        // Answers the screen Matisse started with the picture's file Uri, then passes Matisse's
        // result on to home.
        shadowOf(matisse).receiveResult(shadowOf(matisse).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        shadowOf(home).receiveResult(album.intent, shadowOf(matisse).resultCode, shadowOf(matisse).resultIntent)
        // The stored head is the picture's file path.
        assertEquals(picture.path, AppUtil.getUserHead())
    }

    companion object {
        /**
         * Name of area 1 in city 0 of province 0 in province.json.
         */
        const val AREA_0_0_1 = "Yuexiu"
    }
}
