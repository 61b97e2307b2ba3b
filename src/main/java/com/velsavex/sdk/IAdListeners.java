/*
 * Ad listener whose only active method, sendEvent, relays events to analytics through
 * JNIHelper.doOnEventObject; doComplete and doFail do nothing.
 */
package com.velsavex.sdk;

import android.util.Log;

import com.velsavex.jni.JNIHelper;

import java.util.HashMap;
import java.util.Map;

public class IAdListeners implements IadListenersInfterface {

    @Override
    public void doComplete(String name) {

    }

    @Override
    public void doFail(String name, String msg) {

    }

    @Override
    public void sendEvent(String event, String data) {
        Log.i("oppoad", "my  sendEvent: "+data);
        Map<String, String> parameters = new HashMap<>();
        // For example, sendEvent("click", "banner") passes event "click" with the map {"event":
        // "banner"}.
        parameters.put("event",data);
        JNIHelper.doOnEventObject(event, parameters);
    }
}
