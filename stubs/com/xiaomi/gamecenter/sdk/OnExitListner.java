// Stand-in for the Xiaomi game center SDK (not the real one): the answer to miAppExit.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
