package com.velsavex.sdk;

import android.content.Context;

/**
 * Share and login hooks: init with listeners, plus application and base-context lifecycle calls.
 */
public interface IShare {
    public void init(Context app, ILoginListeners loginListeners, IShareListeners shareListeners);
    public void doApplication(Context app);
    public void doAttachBaseContext(Context app);
}
