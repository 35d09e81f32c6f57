/*
 * Shows one strategy entry's title and its scrollable content, taken from the `StrategyListEntity`
 * passed in the "data" extra. Callers start it through the companion's `jump`, which packs that
 * extra.
 */
package com.selrono.wx100_80.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.selrono.wx100_80.R
import com.selrono.wx100_80.entity.StrategyListEntity
import java.io.Serializable

class StrategyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_strategy)
        fullScreen(true)
        initView()
    }

    fun initView() {
        // The cast requires the "data" extra to be present and to be a `StrategyListEntity`;
        // `jump` guarantees both.
        var data = intent.getSerializableExtra("data") as StrategyListEntity
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.gongluexiangqing)
        findViewById<TextView>(R.id.tv_strategy_title).text = data.title
        findViewById<TextView>(R.id.tv_content).text = data.content
        // Without a movement method, text longer than the view is cut off instead of scrolling
        // inside the `TextView`.
        findViewById<TextView>(R.id.tv_content).movementMethod = ScrollingMovementMethod.getInstance()
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
    }

    companion object {
        private val TAG: String = "StrategyDetailActivity"

        fun jump(context: Context, homeData: StrategyListEntity) {
            val intent = Intent(context,StrategyActivity::class.java)
            intent.putExtra("data",homeData as Serializable)
            // The new-task flag lets `jump` start the activity from a non-Activity `Context`, such
            // as an application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
