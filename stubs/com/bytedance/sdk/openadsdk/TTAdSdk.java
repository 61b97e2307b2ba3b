// Stand-in for the Pangle (Bytedance) ad SDK (not the real one): only its permission request, which
// asks nothing here; the app requests its permissions itself.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static class TTAdManager {
        public void requestPermissionIfNecessary(Context context) {
        }
    }
}
