/*
 * Initializes the Umeng analytics SDK using the SDK config's umId as app key and a channel name,
 * then forwards resume and pause to MobclickAgent for session tracking. For the "toutiao" channel,
 * the channel HumeSDK reads from the APK replaces it when non-empty.
 */
package com.velsavex.youmeng.statistics;

import android.content.Context;

import com.bytedance.hume.readapk.HumeSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.velsavex.jni.JNIHelper;

public class UM {
  public UM(Context app) {
    // equals is called on the configured channel, so that value must be non-null.
    if(JNIHelper.getSdkConfig().channel.equals("toutiao")){
      String newChannel="toutiao";
      String channel = HumeSDK.getChannel(app);
      if(channel!=null && !"".equals(channel)){
        newChannel = channel;
      }
      UMConfigure.init(app, JNIHelper.getSdkConfig().umId,newChannel,UMConfigure.DEVICE_TYPE_PHONE, null);
    }else{
      UMConfigure.init(app, JNIHelper.getSdkConfig().umId,JNIHelper.getSdkConfig().channel,UMConfigure.DEVICE_TYPE_PHONE, null);
    }
    // Manual page mode means activity pages are not collected automatically.
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    UMConfigure.setProcessEvent(true);
  }

  public void doResume(Context app) {
    MobclickAgent.onResume(app);
  }

  public void doPause(Context app) {
    MobclickAgent.onPause(app);
  }
}
