// Stand-in for the Xiaomi ad mediation SDK (not the real one): its start. An app id is needed.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdStub;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        Log.i("MiMoNewSdk", "init appId=" + appId + " appName=" + appName + " debug=" + config.debug + " staging=" + config.staging);
        MMAdStub.post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onFailed(MMAdStub.ERROR_NO_AD);
            } else {
                listener.onSuccess();
            }
        });
    }
}
