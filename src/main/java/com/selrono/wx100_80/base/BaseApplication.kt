/*
 * Application subclass that stores itself in a static field when it starts. It then starts
 * analytics, routing and app utilities, listens for package installs and removals, and opens the
 * greenDAO database. Other code reaches the database through the companion's mDaoSession. Only
 * setDatabase assigns it, so it stays null until onCreate has run.
 */
package com.selrono.wx100_80.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.greendao.gen.DaoMaster
import com.greendao.gen.DaoSession
import com.selrono.wx100_80.update.DeleteDir
import com.selrono.wx100_80.utils.DataUtil
import com.selrono.wx100_80.utils.PropertiesUtil
import com.tendcloud.tenddata.TCAgent


class BaseApplication : MultiDexApplication(){



    override fun onCreate() {
        super.onCreate()
        instance = this@BaseApplication
        initApp()
        initUpReceiver()
        setDatabase()
    }

    private var appPath=""

    fun getAppPath(): String {
        return appPath
    }

    fun setAppPath(path: String?) {
        // A null path throws a NullPointerException here rather than being stored.
        appPath = path!!
    }

    private fun initApp() {
        TCAgent.LOG_ON = true
        TCAgent.init(this)
        TCAgent.setReportUncaughtExceptions(true)
        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(this)
        PropertiesUtil.getInstance().init(this)
        DataUtil.initData()
    }
    private fun initUpReceiver() {
        val intentFilter =  IntentFilter()
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        intentFilter.addDataScheme("package")
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED")
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED")
        // upReceiver is declared further down but is set up when the object is built, so it
        // already exists when onCreate calls this.
        registerReceiver(upReceiver, intentFilter)
    }

    // Clears the cache directory whenever a package is added or removed
    private val upReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.i("receiver", "onReceive: ")
            try {
                DeleteDir().deleteDirectory(context.cacheDir.toString() + "/myCache")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {

        // Exposes daos

        var mDaoSession: DaoSession? = null
            private set

        var mDaoMaster: DaoMaster? = null
        var db: SQLiteDatabase? = null

        var instance: BaseApplication? = null
        var mHelper: DaoMaster.DevOpenHelper? = null
    }

    private fun setDatabase() {
        // Opens or creates notes-db. The session built from this writable handle is what callers
        // such as the logout dialog delete through.
        mHelper = DaoMaster.DevOpenHelper(this, "notes-db", null)
        db = mHelper!!.writableDatabase
        mDaoMaster = DaoMaster(db)
        mDaoSession = mDaoMaster!!.newSession()
    }
}
