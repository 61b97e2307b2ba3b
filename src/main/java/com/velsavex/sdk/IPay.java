/*
 * Contract for payment SDK adapters: init wires the pay, login and share listeners, plus
 * application-level lifecycle hooks, with no activity hooks or purchase methods declared.
 */
package com.velsavex.sdk;

import android.content.Context;
import android.content.res.Configuration;

public interface IPay {
    public void init(Context app, IPayListeners PayListeners,
                     ILoginListeners loginListeners, IShareListeners shareListeners);

    public void doAttachBaseContext(Context app);
    public void doApplication(Context app);
    public void doOnTerminate();
    public void doOnLowMemory();
    public void doOnTrimMemory();
    public void doOnConfigurationChanged(Configuration newConfig);
}
