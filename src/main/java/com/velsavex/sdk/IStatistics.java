/*
 * Contract for an analytics adapter: init, application and activity lifecycle hooks, and
 * doOnEventObject, which records a named event with a parameter map; YouMeng implements it with
 * Umeng.
 */
package com.velsavex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.Map;

public interface IStatistics {


    public void init(Context app, ILoginListeners loginListeners);
    public void doAttachBaseContext(Context app);
    public void doApplication(Context app);
    public void doDestroy();
    public void doNewIntent(Intent intent);
    public void doRestart();
    public void doStart();
    public void doStop();
    public void doPause();
    public void doResume();
    public void doOnTerminate();
    public void doOnLowMemory();
    public void doOnTrimMemory();
    public void doOnConfigurationChanged(Configuration newConfig);

    /**
     * The map is raw; IAdListeners.sendEvent passes String keys and values.
     */
    public void doOnEventObject(String event, Map map);
}
