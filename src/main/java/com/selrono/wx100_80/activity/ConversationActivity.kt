/*
 * Chat screen between the current user (`AppUtil.getUserId`) and the routed `toUserId`. `initData`
 * loads the stored conversation rows into `data`, and the send button appends new ones. Each send
 * also inserts or updates the matching message-list row, so the list screen shows the last text
 * and time. `dispatchTouchEvent` records each touch-down point, and the report/block menu opens
 * there. `initView` must run before `initData` because `initData` dereferences `adapter`.
 */
package com.selrono.wx100_80.activity

import android.graphics.Point
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.greendao.gen.ConversationDaoDao
import com.greendao.gen.MessageListDaoDao
import com.selrono.wx100_80.R
import com.selrono.wx100_80.adapter.ConversationAdapter
import com.selrono.wx100_80.base.BaseApplication
import com.selrono.wx100_80.data.ConversationDao
import com.selrono.wx100_80.data.MessageListDao
import com.selrono.wx100_80.entity.ConversationEntity
import com.selrono.wx100_80.utils.AppUtil
import com.selrono.wx100_80.utils.Logutil
import com.selrono.wx100_80.utils.ScreenUtil
import com.selrono.wx100_80.utils.StringUtil
import com.noober.menu.FloatMenu
import kotlinx.android.synthetic.main.activity_conversation.*

@Route(path = "/app/conversation")
class ConversationActivity : BaseActivity() {
    @JvmField
    @Autowired
    var toUserId: Long = 0
    @JvmField
    @Autowired
    var toUserName: String = ""
    @JvmField
    @Autowired
    var userFace: String = ""
    // Null until `initView` creates it.
    var adapter: ConversationAdapter? = null
    // Backing list shared with the adapter. It is changed in place and then followed by
    // `notifyDataSetChanged`.
    var data: ArrayList<ConversationEntity> = ArrayList()
    // Key of this chat's message-list row, handed in by the message list or looked up in initData.
    // It is 0 for a chat with no row yet, so that the first send inserts one.
    @JvmField
    @Autowired
    var messageListId: Long = 0
    // Both DAOs are read while the activity is constructed, so `BaseApplication.mDaoSession` must
    // already be set by then or `!!` throws.
    var messageListDaoDao: MessageListDaoDao = BaseApplication.mDaoSession!!.getMessageListDaoDao()
    var conversationDaoDao: ConversationDaoDao = BaseApplication.mDaoSession!!.getConversationDaoDao()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation)
        ARouter.getInstance().inject(this)
        Logutil.printD("userId:" + toUserId + "   userName:" + toUserName)
        initView()
        initData()
    }

    fun initView() {
        rlv.layoutManager = LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
        adapter = ConversationAdapter(this, data)
        rlv.adapter = adapter
        img_right.visibility = View.VISIBLE
        img_right.setOnClickListener {
            val menu = FloatMenu(this, img_right)
            // The menu width is given as 70dp and converted to pixels for this screen.
            menu.items(ScreenUtil.dip2px(this@ConversationActivity, 70f), getString(R.string.jubao),
                    getString(R.string.pingbi))
            menu.setOnItemClickListener(object : FloatMenu.OnItemClickListener {
                override fun onClick(v: View, position: Int) {
                    when (position) {
                        0 -> {
                            // Reporting only shows a toast; nothing is stored.
                            showCustomToast(getString(R.string.jubaochenggong))// 举报

                        }
                        1 -> { // 屏蔽
                            showCustomToast(getString(R.string.pingbichenggong))
                            val mDaoSession = BaseApplication.mDaoSession
                            // Removes only the message-list row keyed by messageListId. The
                            // conversation rows stay in the database.
                            mDaoSession!!.messageListDaoDao.deleteByKey(messageListId)
                            finish()
                        }
                    }
                }
            })
            // `point` holds the last `ACTION_DOWN`, which for this tap is where the user pressed
            // `img_right`.
            menu.show(point)

        }
        tv_title.setText(toUserName)
        img_back.setOnClickListener { finish() }
        img_send.setOnClickListener {
            // When `StringUtil.isBlank` reports the text as blank, only a toast is shown and
            // nothing is written.
            if (StringUtil.isBlank(edt_content.text.toString())) {
                showCustomToast(getString(R.string.bunengfasongkongneirong))
                return@setOnClickListener
            }
            // The message is stored from the current user to `toUserId`, so it reloads in
            // `initData` next time.
            val conversationDao = ConversationDao(null, AppUtil.getUserId(), toUserId, edt_content.text.toString())
            conversationDaoDao.insert(conversationDao)
            data.add(ConversationEntity(edt_content.text.toString()))
            adapter!!.notifyDataSetChanged()
            // For example, the first send in a new chat sees 0 and inserts a row. Suppose `insert`
            // returns 5: later sends then update row 5 with the new text and time instead of
            // adding rows.
            if (messageListId == 0L) {
                val messageListDao = MessageListDao(null, AppUtil.getUserId(), toUserId, userFace, toUserName,
                        edt_content.text.toString(), System.currentTimeMillis())
                messageListId = messageListDaoDao.insert(messageListDao)
            } else {
                // Looks up the row by its key and edits the first match.
                val listDao = BaseApplication.mDaoSession!!.messageListDaoDao.queryBuilder()
                        .where(MessageListDaoDao.Properties.Id.eq(messageListId)).list()
                listDao[0].setLastMessage(edt_content.text.toString())
                listDao[0].setTime(System.currentTimeMillis())
                messageListDaoDao.update(listDao[0])
            }
            // The field is cleared only after both database writes.
            edt_content.setText("")
        }
        edt_content.requestFocus()
    }

    fun initData() {
        // Matches only rows with `UserId` equal to the current user and `ToUserId` equal to the
        // partner. Rows stored the other way round are not loaded.
        val listDao = BaseApplication.mDaoSession!!.conversationDaoDao.queryBuilder()
                .where(ConversationDaoDao.Properties.UserId.eq(AppUtil.getUserId()),
                        ConversationDaoDao.Properties.ToUserId.eq(toUserId)).list()
        for (i in 0 until listDao.size) {
            data.add(ConversationEntity(listDao.get(i).getContentStr()))
        }
        adapter!!.notifyDataSetChanged()
        // This lookup runs only when the router did not pass a key. `firstOrNull` leaves 0 when no
        // row exists, which makes the first send insert one.
        if (messageListId == 0L) {
            messageListId = messageListDaoDao.queryBuilder().where(MessageListDaoDao.Properties.UserId.eq(AppUtil.getUserId()),
                    MessageListDaoDao.Properties.ToUserId.eq(toUserId)).list().firstOrNull()?.id ?: 0
        }
    }

    // Stores raw screen coordinates on each press and then passes the event on unchanged, so touch
    // handling is not affected.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            point.x = ev.rawX.toInt()
            point.y = ev.rawY.toInt()
        }
        return super.dispatchTouchEvent(ev)
    }

    var point: Point = Point()
}
