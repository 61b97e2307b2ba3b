package com.velsavex.ad.xm;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

/**
 * Login result callback. The result code and account info are ignored.
 */
public class LoginProcessListener implements OnLoginProcessListener {
	public LoginProcessListener(){}
	
	//登录结果回调，此处不做处理
	public void finishLoginProcess(int resultCode,MiAccountInfo accountInfo){
	}
}
