/*
 * Shows three candidate users, each with a round avatar, and rows of their ages, heights and
 * weights. The user picks one value in each row, and the picks are matched back against the users.
 * ARouter fills `user`, the heads are drawn in list order, and `initData` fills each row from its
 * own shuffled copy, so a column does not line up with the head above it. Each pick restyles its
 * row, stores the parsed number and enables confirm once all three rows have a pick. Confirm
 * scores every user by matching fields, writes the scores onto the entities and forwards the list
 * to "/app/result2".
 */
package com.selrono.wx100_80.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selrono.wx100_80.R
import com.selrono.wx100_80.entity.UserEntity
import com.selrono.wx100_80.utils.GsonUtil
import com.selrono.wx100_80.utils.Logutil
import java.util.Collections

@Route(path = "/app/result")
class ResultActivity : BaseActivity() {
    /**
     * Avatar drawables indexed by `showImage - 1`, so `showImage` must be 1 to 6; for example
     * `showImage` 4 gives index 3, `woman_icon_1`.
     */
    val images = arrayOf<Int>(
        R.mipmap.man_icon_1,
        R.mipmap.man_icon_2,
        R.mipmap.man_icon_3,
        R.mipmap.woman_icon_1,
        R.mipmap.woman_icon_2,
        R.mipmap.woman_icon_3
    )

    /**
     * ARouter fills this from the extra named "user" during `inject`; until then it is the empty
     * default. The rest of the class reads indices 0 to 2 and `finalScore` has three slots, so the
     * list is expected to hold exactly three entries.
     */
    @Autowired
    @JvmField
    var user: ArrayList<UserEntity> = ArrayList()

    /**
     * The values picked by the user, which are compared to each user's fields on confirm.
     */
    var age = 0
    var area = ""
    var hobby = ""
    var constellation = ""
    var height = 0
    var weight = 0
    /**
     * Set once a value in the matching row has been picked; all three must be true before confirm
     * is enabled.
     */
    var selectAge = false
    var selectHeight = false
    var selectWeight = false
    /**
     * One score per user, in the same order as `user`.
     */
    var finalScore = arrayOf(0, 0, 0);

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        // Must run before `user` is read below; otherwise the list is still the empty default and
        // `user[0]` fails.
        ARouter.getInstance().inject(this@ResultActivity);
        Logutil.printD("resultActivity:" + GsonUtil.GsonToString(user))
        // Heads follow the unshuffled `user` order, which is the same order the scores are later
        // written back in.
        Glide.with(this)
            .load(images[user[0].showImage - 1])
            .apply(RequestOptions.circleCropTransform())
            .into(findViewById<ImageView>(R.id.img_head1))
        Glide.with(this)
            .load(images[user[1].showImage - 1])
            .apply(RequestOptions.circleCropTransform())
            .into(findViewById<ImageView>(R.id.img_head2))
        Glide.with(this)
            .load(images[user[2].showImage - 1])
            .apply(RequestOptions.circleCropTransform())
            .into(findViewById<ImageView>(R.id.img_head3))
        fullScreen(true)
        initView()
        initData()
    }

    /**
     * Fills the value rows from a copy, so `user` itself keeps its order for the heads and the
     * scoring. Each row is shuffled on its own. For example, the age column and the height column
     * can list the users in different orders.
     */
    fun initData() {
        var tempUsers = ArrayList<UserEntity>()
        tempUsers.addAll(user)
        Collections.shuffle(tempUsers)
        findViewById<TextView>(R.id.tv_age1).text = "" + (tempUsers[0].age)
        findViewById<TextView>(R.id.tv_age2).text = "" + (tempUsers[1].age)
        findViewById<TextView>(R.id.tv_age3).text = "" + (tempUsers[2].age)
        Collections.shuffle(tempUsers)
        findViewById<TextView>(R.id.tv_height1).text = "" + (tempUsers[0].height)
        findViewById<TextView>(R.id.tv_height2).text = "" + (tempUsers[1].height)
        findViewById<TextView>(R.id.tv_height3).text = "" + (tempUsers[2].height)
        Collections.shuffle(tempUsers)
        findViewById<TextView>(R.id.tv_weight1).text = "" + (tempUsers[0].weight)
        findViewById<TextView>(R.id.tv_weight2).text = "" + (tempUsers[1].weight)
        findViewById<TextView>(R.id.tv_weight3).text = "" + (tempUsers[2].weight)

    }

    /**
     * Wires the back button and the nine value cells. Each cell click clears its row's highlight,
     * marks the row as chosen, highlights the cell and parses the cell's text into the matching
     * field.
     */
    fun initView() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.jingzhunpipei)
        findViewById<TextView>(R.id.tv_age1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetAge()
                selectAge = true
                setSelectView(findViewById<TextView>(R.id.tv_age1))
                // The text was written by `initData` as a plain number, so `toInt()` parses it;
                // any non-numeric text would throw here.
                age = findViewById<TextView>(R.id.tv_age1).text.toString().toInt()
            }
        })
        findViewById<TextView>(R.id.tv_age2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetAge()
                selectAge = true
                setSelectView(findViewById<TextView>(R.id.tv_age2))
                age = findViewById<TextView>(R.id.tv_age2).text.toString().toInt()
            }
        })
        findViewById<TextView>(R.id.tv_age3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetAge()
                selectAge = true
                setSelectView(findViewById<TextView>(R.id.tv_age3))
                age = findViewById<TextView>(R.id.tv_age3).text.toString().toInt()
            }
        })
        findViewById<TextView>(R.id.tv_height1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetHeight()
                selectHeight = true
                setSelectView(findViewById<TextView>(R.id.tv_height1))
                height = findViewById<TextView>(R.id.tv_height1).text.toString().toInt()
            }
        })
        findViewById<TextView>(R.id.tv_height2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetHeight()
                selectHeight = true
                setSelectView(findViewById<TextView>(R.id.tv_height2))
                height = findViewById<TextView>(R.id.tv_height2).text.toString().toInt()
            }
        })
        findViewById<TextView>(R.id.tv_height3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetHeight()
                selectHeight = true
                setSelectView(findViewById<TextView>(R.id.tv_height3))
                height = findViewById<TextView>(R.id.tv_height3).text.toString().toInt()
            }
        })
        findViewById<TextView>(R.id.tv_weight1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetWeight()
                selectWeight = true
                setSelectView(findViewById<TextView>(R.id.tv_weight1))
                weight = findViewById<TextView>(R.id.tv_weight1).text.toString().toInt()
            }
        })
        findViewById<TextView>(R.id.tv_weight2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetWeight()
                selectWeight = true
                setSelectView(findViewById<TextView>(R.id.tv_weight2))
                weight = findViewById<TextView>(R.id.tv_weight2).text.toString().toInt()
            }
        })
        findViewById<TextView>(R.id.tv_weight3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                resetWeight()
                selectWeight = true
                setSelectView(findViewById<TextView>(R.id.tv_weight3))
                weight = findViewById<TextView>(R.id.tv_weight3).text.toString().toInt()
            }
        })
        // The confirm button is only enabled by `setSelectView` after age, height and weight have
        // each been picked.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each matching attribute adds one point to that user's score
                finalScore = arrayOf(0, 0, 0)
                for (i in 0..user.size - 1) {
                    if (age == user[i].age) {
                        finalScore[i] = finalScore[i] + 1
                        Logutil.printD("age:" + i)
                    }
                    if (area == user[i].workCity) {
                        finalScore[i] = finalScore[i] + 1
                        Logutil.printD("area:" + i)
                    }
                    if (hobby == user[i].hobby) {
                        finalScore[i] = finalScore[i] + 1
                        Logutil.printD("hobby:" + i)
                    }
                    if (constellation == user[i].constellation) {
                        finalScore[i] = finalScore[i] + 1
                        Logutil.printD("constellation:" + i)
                    }
                    if (height == user[i].height) {
                        finalScore[i] = finalScore[i] + 1
                        Logutil.printD("height:" + i)
                    }
                    if (weight == user[i].weight) {
                        finalScore[i] = finalScore[i] + 1
                        Logutil.printD("weight:" + i)
                    }
                }
                Logutil.printD("finalScore:" + GsonUtil.GsonToString(finalScore))
                // Scores are stored on the entities themselves, so the next screen receives them
                // inside the serialized list.
                user[0].score = finalScore[0]
                user[1].score = finalScore[1]
                user[2].score = finalScore[2]
                ARouter.getInstance()
                    .build("/app/result2")
                    .withSerializable("user", user)
                    .navigation(this@ResultActivity);
            }
        })
    }

    /**
     * Highlights the chosen cell. The confirm button is enabled only when every row already has a
     * pick, which makes the third distinct row the one that unlocks it.
     */
    fun setSelectView(tv: TextView) {
        // Hex literals above `Int.MAX_VALUE` are `Long` in Kotlin, so `toInt()` is needed to pass
        // the ARGB value to `setTextColor`.
        tv.setTextColor(0xffac2aef.toInt())
        tv.setBackgroundResource(R.drawable.bg_result_item)
        if (selectAge && selectHeight && selectWeight) {
            findViewById<TextView>(R.id.tv_confirm).setEnabled(true)
            findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.bg_register_phone_enable)
        }
    }

    /**
     * Returns all three age cells to the unselected look, so only the cell highlighted afterwards
     * stands out. `resetHeight` and `resetWeight` do the same for their rows.
     */
    fun resetAge() {
        findViewById<TextView>(R.id.tv_age1).setBackgroundResource(R.drawable.bg_result_item_unselect)
        findViewById<TextView>(R.id.tv_age2).setBackgroundResource(R.drawable.bg_result_item_unselect)
        findViewById<TextView>(R.id.tv_age3).setBackgroundResource(R.drawable.bg_result_item_unselect)
        findViewById<TextView>(R.id.tv_age1).setTextColor(0x88ffffff.toInt())
        findViewById<TextView>(R.id.tv_age2).setTextColor(0x88ffffff.toInt())
        findViewById<TextView>(R.id.tv_age3).setTextColor(0x88ffffff.toInt())
    }

    fun resetArea() {

    }

    fun resetHobby() {

    }

    fun resetConstellation() {

    }

    fun resetHeight() {
        findViewById<TextView>(R.id.tv_height1).setBackgroundResource(R.drawable.bg_result_item_unselect)
        findViewById<TextView>(R.id.tv_height2).setBackgroundResource(R.drawable.bg_result_item_unselect)
        findViewById<TextView>(R.id.tv_height3).setBackgroundResource(R.drawable.bg_result_item_unselect)
        findViewById<TextView>(R.id.tv_height1).setTextColor(0x88ffffff.toInt())
        findViewById<TextView>(R.id.tv_height2).setTextColor(0x88ffffff.toInt())
        findViewById<TextView>(R.id.tv_height3).setTextColor(0x88ffffff.toInt())
    }

    fun resetWeight() {
        findViewById<TextView>(R.id.tv_weight1).setBackgroundResource(R.drawable.bg_result_item_unselect)
        findViewById<TextView>(R.id.tv_weight2).setBackgroundResource(R.drawable.bg_result_item_unselect)
        findViewById<TextView>(R.id.tv_weight3).setBackgroundResource(R.drawable.bg_result_item_unselect)
        findViewById<TextView>(R.id.tv_weight1).setTextColor(0x88ffffff.toInt())
        findViewById<TextView>(R.id.tv_weight2).setTextColor(0x88ffffff.toInt())
        findViewById<TextView>(R.id.tv_weight3).setTextColor(0x88ffffff.toInt())
    }

}
