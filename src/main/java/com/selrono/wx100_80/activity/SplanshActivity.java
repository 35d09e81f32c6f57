/*
 * Shows the splash layout, then on a background thread posts device and app details to the config
 * endpoint, stores whatever config comes back, and moves on to the next screen. The request is a
 * JSON map that NetWorkStringUtil encodes into one form field, and the reply is decoded by the
 * same utility before Gson parses it into a ConfigResult. Both success and any exception end in
 * next(), so each getConfig call leads to exactly one navigation. next() picks HomeActivity or
 * OnekeyActivity from the stored user id and finishes this activity.
 */
package com.selrono.wx100_80.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.selrono.wx100_80.R;
import com.selrono.wx100_80.geturl.BaseActivity;
import com.selrono.wx100_80.http.entity.ConfigResult;
import com.selrono.wx100_80.http.request.NetWorkStringUtil;
import com.selrono.wx100_80.http.request.OsEnum;
import com.selrono.wx100_80.utils.AppUtil;
import com.selrono.wx100_80.utils.ConfigUtil;
import com.selrono.wx100_80.utils.Constant;
import com.selrono.wx100_80.utils.GsonUtil;
import com.selrono.wx100_80.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplanshActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splansh);

        // Starts the config request at once. The work runs on its own thread because OkHttp's
        // execute() blocks.
        getConfig();
    }


    /**
     * On success() this runs getConfig again, which starts another request and another navigation.
     * fail() does nothing.
     */
    RequestListener listener = new RequestListener() {
        @Override
        public void success() {
            getConfig();
        }

        @Override
        public void fail() {

        }
    };

    /**
     * Builds the config request, posts it, and saves the parsed result. If anything throws, the
     * exception is printed and next() runs without a new config.
     */
    private void getConfig() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    String appVersion = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
                    // The channel id comes from the manifest meta-data key TD_CHANNEL_ID, read
                    // with GET_META_DATA so that the bundle is filled in.
                    String appChannelId = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("TD_CHANNEL_ID");
                    String packName = getPackageName();


                    Map<String, String> configMap = new HashMap<>();
                    configMap.put("packName", packName);
                    configMap.put("appVersion", appVersion);
                    configMap.put("appChannel", appChannelId);
                    configMap.put("mingcheng", getString(R.string.app_name));

                    // uniqueId is sent only when the stored value is non-zero. For example, 42 is
                    // sent as "42", while 0 leaves the key out of the map.
                    if (ConfigUtil.config().getUniqueId() != 0) {
                        configMap.put("uniqueId", ConfigUtil.config().getUniqueId() + "");
                    }
                    configMap.put("os", OsEnum.ANDROID.getType() + "");
                    configMap.put("mac", SystemUtil.getMacAddress(SplanshActivity.this));

                    // The map is serialized to JSON first, and that JSON string is what
                    // requestString encodes into the "req" field.
                    String params = GsonUtil.GsonToString(configMap);
                    Log.e("params", params);

                    // A new client is built for each call, with 10-second connect, write and read
                    // timeouts and no automatic retry. A stalled server therefore ends in an
                    // exception and the catch branch within about that time.
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(false)
                            .connectTimeout(10L, TimeUnit.SECONDS)
                            .writeTimeout(10L, TimeUnit.SECONDS)
                            .readTimeout(10L, TimeUnit.SECONDS)
                            .build();
                    FormBody body = new FormBody.Builder()
                            .add("req", NetWorkStringUtil.requestString(params))
                            .build();
                    Response response = okHttpClient.newCall(new Request.Builder().url(Constant.PROXY_SERVER_URL1 + "/v1/svc/v1/loadData")
                            .post(body)
                            .build()).execute();
                    // A missing body is passed on as null. Whatever responseString returns then
                    // goes to Gson.
                    String responseString = NetWorkStringUtil.responseString(response.body() != null ? response.body().string() : null);
                    Log.e("UPDATE", responseString);
                    ConfigResult configResult = GsonUtil.GsonToBean(responseString, ConfigResult.class);
                    // Only the data part of the result is persisted, and only when parsing
                    // succeeded.
                    ConfigUtil.saveLoadDataBean(configResult.getData());
                    next();
                } catch (Exception e) {
                    e.printStackTrace();
                    next();
                }

            }
        }).start();

    }


    private void next() {
        // A user id of exactly 1 goes to HomeActivity. Any other value goes to OnekeyActivity.
        if (AppUtil.getUserId() == 1) {
            startActivity(new Intent(SplanshActivity.this, HomeActivity.class));
        } else {
            startActivity(new Intent(SplanshActivity.this, OnekeyActivity.class));
        }
        // finish() removes the splash screen from the back stack, so Back does not return to it.
        finish();
    }
}
