// Stand-in for the TalkingData analytics TCAgent: only logs the calls, sends nothing.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public final class TCAgent {

    private static final String TAG = "TCAgent";

    public static boolean LOG_ON;

    private TCAgent() {
    }

    public static void init(Context context) {
        if (LOG_ON) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
        if (LOG_ON) {
            Log.d(TAG, "setReportUncaughtExceptions " + enabled);
        }
    }
}
