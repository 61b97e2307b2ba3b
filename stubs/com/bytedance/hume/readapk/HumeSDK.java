// Stand-in for Bytedance's Hume SDK (not the real one): reads the channel written into the APK.
// No channel is written into this build.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
