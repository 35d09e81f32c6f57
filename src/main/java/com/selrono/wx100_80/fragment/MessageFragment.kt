/*
 * Shows the signed-in user's message list, read from the greenDAO MessageListDao table, in a
 * RecyclerView. Once the activity exists, initView builds the adapter over the shared data list
 * and then calls initData. initData clears data, refills it from the database and notifies the
 * adapter. After that first load, data is reloaded each time the fragment becomes visible. Tapping
 * a row opens the conversation screen through ARouter.
 */
package com.selrono.wx100_80.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.greendao.gen.MessageListDaoDao
import com.selrono.wx100_80.R
import com.selrono.wx100_80.adapter.MessageListAdapter
import com.selrono.wx100_80.base.BaseApplication
import com.selrono.wx100_80.entity.MessageListEntity
import com.selrono.wx100_80.utils.AppUtil
import com.selrono.wx100_80.utils.GsonUtil
import com.selrono.wx100_80.utils.Logutil

import java.util.Collections

import me.yokeyword.fragmentation.SupportFragment

class MessageFragment : SupportFragment() {

    /**
     * Set true only at the end of initView, so onSupportVisible never calls initData, which needs
     * adapter, before the adapter exists.
     */
    var createView: Boolean = false
    /**
     * This is the list given to the adapter and read by the click handler; initData refills it in
     * place.
     */
    var data = ArrayList<MessageListEntity>()
    var adapter: MessageListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_message, container, false)
        Logutil.printD("onCreateView")

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logutil.printD("onActivityCreated")
        initView()
    }

    fun initView() {
        Logutil.printD("initView")

        // view is non-null here because onActivityCreated runs after onCreateView has returned the
        // inflated layout.
        view!!.findViewById<RecyclerView>(R.id.rlv).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = MessageListAdapter(context!!, data,object : MessageListAdapter.OnClickListener{
            override fun onClick(position: Int) {
                // position 0 is not a conversation entry, so the list index is shifted by one
                if (position!=0){
                    // For example, tapping position 3 opens data[2], passing its id as
                    // messageListId.
                    ARouter.getInstance().build("/app/conversation")
                        .withLong("toUserId", data[position-1].toUserId)
                        .withString("toUserName",data[position-1].toUserName)
                        .withString("userFace",data[position-1].faceStr)
                        .withLong("messageListId", data[position-1].id)
                        .navigation(context)
                }
            }

        })
        view!!.findViewById<RecyclerView>(R.id.rlv).adapter = adapter
        // Must come after the adapter is assigned, because initData calls adapter!!.
        initData()
        createView = true
    }

    fun initData() {
        data.clear()
        val messageDao = BaseApplication.mDaoSession!!.messageListDaoDao
        // Only rows whose UserId equals AppUtil.getUserId() are loaded; no matches leaves data
        // empty.
        val messageData = messageDao.queryBuilder().where(MessageListDaoDao.Properties.UserId.eq(AppUtil.getUserId())).list()
        Logutil.printE("messageData:" + GsonUtil.GsonToString(messageData))
        messageData.let {
            // A row with a null toUserId, time or id throws here, after data has already been
            // cleared.
            it.forEach { messageListDao ->
                data.add(
                    MessageListEntity(
                        messageListDao.toUserId!!,
                        messageListDao.toUserFace,
                        messageListDao.toUserName,
                        messageListDao.lastMessage,
                        messageListDao.time!!,
                        messageListDao.id!!
                    )
                )
            }

        }
        // Reverses the query's order, so rows A, B, C appear as C, B, A.
        Collections.reverse(data)
        adapter!!.notifyDataSetChanged()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads on every return to view, so rows saved while away appear.
        if (createView) {
            initData()
        }
    }

    override fun onSupportInvisible() {
        Logutil.printD("inVisible")
        super.onSupportInvisible()
    }

}
