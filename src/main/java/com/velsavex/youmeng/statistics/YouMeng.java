/*
 * IStatistics adapter over Umeng. init stores the context, and doApplication creates UM, which
 * initializes the SDK. doPause and doResume forward to UM once it exists, and doOnEventObject
 * sends events through MobclickAgent. The remaining hooks are empty. Pause, resume and events all
 * use the context stored by init, so init should run before them.
 */
package com.velsavex.youmeng.statistics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IStatistics;

import java.util.Map;

public class YouMeng implements IStatistics {
  /**
   * Stays null until doApplication, so earlier doPause and doResume calls do nothing.
   */
  private UM _um = null;
  private Context _app = null;
  @Override
  public void init(Context app, ILoginListeners loginListeners) {
    _app = app;
  }

  @Override
  public void doAttachBaseContext(Context app) {

  }

  @Override
  public void doApplication(Context app) {
    // Uses the argument rather than _app, so this works even before init.
    _um = new UM(app);
  }

  @Override
  public void doDestroy() {

  }

  @Override
  public void doNewIntent(Intent intent) {

  }

  @Override
  public void doRestart() {

  }

  @Override
  public void doStart() {

  }

  @Override
  public void doStop() {

  }

  @Override
  public void doPause() {
    if (_um != null) {
      _um.doPause(_app);
    }
  }

  @Override
  public void doResume() {
    if (_um != null) {
      _um.doResume(_app);
    }

  }

  @Override
  public void doOnTerminate() {

  }

  @Override
  public void doOnLowMemory() {

  }

  @Override
  public void doOnTrimMemory() {

  }

  @Override
  public void doOnConfigurationChanged(Configuration newConfig) {

  }

  @Override
  public void doOnEventObject(String event, Map map) {
    Log.i("doOnEventObject","doOnEventObject: "+event);
    // Not guarded by _um, so events are sent even before doApplication has initialized the SDK.
    MobclickAgent.onEventObject(_app,event,map);
  }
}
