/*
 * Builds the selectable list once from the enum descriptions and uses that same list for the
 * adapter and for saving, so ListView positions index it directly. Pressing next saves through
 * AppUtil, sets RESULT_OK and finishes. HomeActivity reads that result under requestCod.
 */
package com.selrono.wx100_80.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrono.wx100_80.R
import com.selrono.wx100_80.enums.HobbyFemaleType
import com.selrono.wx100_80.enums.HobbyMaleType
import com.selrono.wx100_80.utils.AppUtil

/** Hobby choice from the list for the user's sex; the chosen ones are saved comma-joined. */
@Route(path = "/app/edithobby")
class EditHobbyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_hobby)
        fullScreen(true)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.aihao)
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        val hobbies = if (AppUtil.getUserSex() == 1) HobbyMaleType.values().map { it.desc }
        else HobbyFemaleType.values().map { it.desc }
        val lvHobby = findViewById<ListView>(R.id.lv_hobby)
        lvHobby.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        lvHobby.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, hobbies)
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            val checked = lvHobby.checkedItemPositions
            // checkedItemPositions gives false for unticked positions, so filterIndexed keeps the
            // ticked entries in list order. With entries a, b, c and positions 0 and 2 ticked, the
            // saved string is "a,c". With nothing ticked it is empty.
            AppUtil.setUserHobby(hobbies.filterIndexed { i, _ -> checked[i] }.joinToString(","))
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Request code 4. HomeActivity matches it in onActivityResult and then calls
         * mineFragment.setHobby.
         */
        val requestCod: Int = 4
    }
}
