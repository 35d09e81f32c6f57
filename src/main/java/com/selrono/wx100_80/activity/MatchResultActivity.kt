/*
 * Lists each profile received in "user" with its score, then shows the highest scorer's name and
 * face. A chat tap opens "/app/conversation" for that profile.
 */
package com.selrono.wx100_80.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.selrono.wx100_80.R
import com.selrono.wx100_80.entity.UserEntity

/** The scores of the matched profiles and the best match (first on a tie), whom a chat opens with. */
@Route(path = "/app/result2")
class MatchResultActivity : BaseActivity() {
    /**
     * Filled by ARouter.inject from the extra named "user". It keeps the empty default until then.
     */
    @Autowired
    @JvmField
    var user: ArrayList<UserEntity> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match_result)
        fullScreen(true)
        // Must run before user is read below; otherwise the empty default is used.
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.pipeijieguo)
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_scores).text =
            user.joinToString("\n") { it.name + ": " + it.score + " " + getString(R.string.fen) }
        // Needs at least one profile: on an empty list maxByOrNull gives null and the !! throws.
        val best = user.maxByOrNull { it.score }!!
        findViewById<TextView>(R.id.tv_best).text = best.name
        Glide.with(this).load(best.face).circleCrop().into(findViewById(R.id.img_best))
        findViewById<TextView>(R.id.tv_chat).setOnClickListener {
            ARouter.getInstance().build("/app/conversation")
                .withLong("toUserId", best.id)
                .withString("toUserName", best.name)
                .withString("userFace", best.face)
                .navigation(this)
        }
    }
}
