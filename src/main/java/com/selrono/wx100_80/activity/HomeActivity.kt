/*
 * Sets up the strategy list, two fragments added hidden, and a bottom bar whose taps switch
 * between them or start a match. The list and the fragments share one screen area, and showPart
 * keeps at most one of them visible. match reads profiles from users.json through ReadFileUtil,
 * filters them by the user's sex and hands them to the "/app/result" route. Results and permission
 * answers meant for mineFragment come through this activity, which checks the request code before
 * calling back into mineFragment.
 */
package com.selrono.wx100_80.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.selrono.wx100_80.R
import com.selrono.wx100_80.adapter.StrategyAdapter
import com.selrono.wx100_80.entity.UserEntity
import com.selrono.wx100_80.fragment.MessageFragment
import com.selrono.wx100_80.fragment.MineFragment
import com.selrono.wx100_80.utils.AppUtil
import com.selrono.wx100_80.utils.DataUtil
import com.selrono.wx100_80.utils.GsonUtil
import com.selrono.wx100_80.utils.ReadFileUtil
import com.zhihu.matisse.Matisse

/**
 * Home: a bottom bar with the strategy list, match, messages and mine. Results meant for
 * MineFragment arrive here and are passed on.
 */
class HomeActivity : BaseActivity() {
    /**
     * Created with the activity and kept, so onActivityResult and onRequestPermissionsResult reach
     * the same instances that onCreate added.
     */
    val messageFragment = MessageFragment()
    val mineFragment = MineFragment()
    private lateinit var rlvStrategy: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        rlvStrategy = findViewById(R.id.rlv_strategy)
        rlvStrategy.layoutManager = LinearLayoutManager(this)
        // The click position indexes DataUtil.data, the same list the adapter shows.
        rlvStrategy.adapter = StrategyAdapter(this, DataUtil.data, object : StrategyAdapter.ClickListener {
            override fun onClick(position: Int) {
                StrategyActivity.jump(this@HomeActivity, DataUtil.data[position])
            }
        })
        // Both fragments start hidden, so at first only the strategy list is visible.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, messageFragment).hide(messageFragment)
            .add(R.id.fl_container, mineFragment).hide(mineFragment)
            .commit()
        findViewById<View>(R.id.tv_strategy).setOnClickListener { showPart(null) }
        findViewById<View>(R.id.tv_match).setOnClickListener { match() }
        findViewById<View>(R.id.tv_message).setOnClickListener { showPart(messageFragment) }
        findViewById<View>(R.id.tv_mine).setOnClickListener { showPart(mineFragment) }
    }

    /** Shows one fragment, or the strategy list for null. */
    private fun showPart(fragment: Fragment?) {
        rlvStrategy.visibility = if (fragment == null) View.VISIBLE else View.GONE
        val transaction = supportFragmentManager.beginTransaction()
        // Each fragment is shown if it equals the argument and hidden otherwise. With null, both
        // are hidden.
        for (part in arrayOf(messageFragment, mineFragment)) {
            if (part == fragment) transaction.show(part) else transaction.hide(part)
        }
        transaction.commit()
    }

    /** Opens the matching with the three built-in profiles of the other sex. */
    private fun match() {
        val users = GsonUtil.GsonToList(ReadFileUtil.getLocation(this, "users.json"), UserEntity::class.java)
        // true when AppUtil.getUserSex() is 1. Only then are profiles with showImage above 3 kept;
        // otherwise those at 3 or below are kept. For sex 1, a profile with showImage 5 passes and
        // one with 2 does not.
        val women = AppUtil.getUserSex() == 1
        ARouter.getInstance().build("/app/result")
            .withSerializable("user", ArrayList(users.filter { (it.showImage > 3) == women }))
            .navigation(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // Takes the first path Matisse returns.
            mineFragment.REQUEST_CODE_CHOOSE -> mineFragment.setHead(Matisse.obtainPathResult(data)[0])
            EditInfoActivity.requestCod -> mineFragment.setInfo()
            EditHobbyActivity.requestCod -> mineFragment.setHobby()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The album opens only for the album request code and only when verifyPermissions accepts
        // the grant results.
        if (requestCode == mineFragment.REQUEST_CODE_CHOOSE && verifyPermissions(grantResults)) {
            mineFragment.openAlbum()
        }
    }
}
