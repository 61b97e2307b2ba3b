package com.velsavex.sdk;

/**
 * sendEvent takes an event key and its text. doComplete and doFail take an ad name.
 */
public interface IadListenersInfterface {
    public void doComplete(String name);
    public void doFail(String name, String msg);
    public void sendEvent(String event, String data);
}
