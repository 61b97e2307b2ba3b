package com.velsavex.ad.xm;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.velsavex.common.LogUtil;
import com.velsavex.configs.AdEventConfig;
import com.velsavex.jni.JNIHelper;

import java.util.List;

/**
 * Shows one template interstitial centred over the activity. Any load or show failure asks the
 * manager for entry indexcount + 1.
 */
public class NativeInterstitialAd {
    private boolean noShow = false;
    private RelativeLayout nativeIconAdView;  //原生广告容器
    private String nativePosId = "";
    private int indexcount = 0;
    private ImageView clIView;   //关闭
    private ImageView app_iv;   //图标
    private Activity mActivity;
    private Context mContext;
    private int viewHeight = 0;
    private String _adId = null;
    private XiaomiAd _xmAd = null;

    public NativeInterstitialAd(XiaomiAd admanager, Activity mActivity,String nativePosId, int indexcount) {
        this._xmAd = admanager;
        this.mActivity = mActivity;
        this.indexcount = indexcount;
        this._adId = nativePosId;
    }

    private void initAd(String nativePosId) {
        MMAdTemplate nativeAd = new MMAdTemplate(mActivity.getApplication(), nativePosId);
        nativeAd.onCreate();
        MMAdConfig adConfig = new MMAdConfig();

        // Image size and video orientation follow the configured orientation. Any value other than
        // "portrait" is treated as landscape.
        if (JNIHelper.getSdkConfig().screenOrientation.equals("portrait")) {
            adConfig.imageHeight = 1920;
            adConfig.imageWidth = 1080;
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        }
        else {
            adConfig.imageHeight = 1080;
            adConfig.imageWidth = 1920;
            adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        }

        // The overlay must exist before it is handed to the SDK as the template container.
        initNativeBannerView();
        LogUtil.debug(JNIHelper.getSdkConfig().adName,">>>initNativeInterstitialAd >>>>",nativeIconAdView);

        nativeIconAdView.setPadding(0, 0, 0,0);

        adConfig.setTemplateContainer(nativeIconAdView);
        nativeAd.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
                if (ads != null && !ads.isEmpty()) {

                    // hideNativeAd leaves this view INVISIBLE, so it is made visible again before
                    // the ad is shown.
                    if (nativeIconAdView != null) nativeIconAdView.setVisibility(View.VISIBLE);

                    // Only the first ad is shown. A null or empty list moves on to the next index.
                    MMTemplateAd ad = ads.get(0);
                    ad.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdRenderFailed() {

                        }

                        @Override
                        public void onAdShow() {
                            _xmAd._iAdListeners.sendEvent(AdEventConfig.key.intersititial_show_all,AdEventConfig.intersititial_show_all);
                            _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_mb_intersititial_show_success, AdEventConfig.native_mb_intersititial_show_success);
                        }

                        @Override
                        public void onAdClicked() {
                            _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_mb_intersititial_click_success, AdEventConfig.native_mb_intersititial_click_success);
                        }

                        @Override
                        public void onAdDismissed() {

                        }

                        @Override
                        public void onError(MMAdError error) {
                            _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_mb_intersititial_show_error, AdEventConfig.native_mb_intersititial_show_error + "adId=" + nativePosId + "code=" + error.errorCode + "msg=" + error.errorMessage);
                            // Show errors move on to the next index just as load errors do.
                            _xmAd.showNativeInterstitialAd(indexcount + 1);
                        }
                    });
                } else {
                    _xmAd.showNativeInterstitialAd(indexcount + 1);
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError error) {
                _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_mb_intersititial_request_error, AdEventConfig.native_mb_intersititial_request_error + "adId=" + nativePosId + "code=" + error.errorCode + "msg=" + error.errorMessage);
                _xmAd.showNativeInterstitialAd(indexcount + 1);
            }
        });
    }

    /**
     * These are static and shared by all instances, unlike nativeIconAdView, which belongs to each
     * instance.
     */
    private static RelativeLayout rootContainer;

    private static RelativeLayout bannerContainer;

    /**
     * Rounds dp to the nearest pixel for non-negative input. For example, 220dp at density 1.5
     * gives 330.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private void initNativeBannerView() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName,">>>NativeInterstitialAdView >>>>",rootContainer," >>>>>>",nativeIconAdView);
        // The tree is rebuilt when no overlay exists or when this instance has not inflated its
        // own view yet.
        if (rootContainer == null  || nativeIconAdView == null) {
            rootContainer = new RelativeLayout(mActivity);
            bannerContainer = new RelativeLayout(mActivity);
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            // Centres the interstitial on screen.
            rootParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rootContainer.setGravity(Gravity.CENTER);

            RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, viewHeight);

            // Portrait: 800 px tall with wrapped width. The initial viewHeight params are replaced
            // in both branches.
            if (JNIHelper.getSdkConfig().screenOrientation.equals("portrait")) {  //竖屏
                nativeIconAdView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.native_mb_interstitial_layout, null);
                bannerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 800 );
            }else {

                nativeIconAdView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.native_mb_interstitial_layout_landscape, null);
                // Landscape: 300x220 dp, using the landscape layout.
                bannerLayoutParams = new RelativeLayout.LayoutParams(dip2px(mActivity, 300.0f), dip2px(mActivity, 220.0f) );   //横屏
            }

            bannerContainer.setLayoutParams(bannerLayoutParams);
            bannerContainer.addView(nativeIconAdView);
            rootContainer.addView(bannerContainer);

            // The overlay is attached only after the whole tree is assembled.
            mActivity.addContentView(rootContainer, rootParams);
        }
    }

    public void loadNativeAd() {
        // Unlike the banner, this does not hide first, so an existing overlay is reused while this
        // instance still has its view.
        initAd(_adId);
    }

    public void hideNativeAd() {
        // Exceptions are printed and swallowed, so hiding never throws to the caller.
        try {
            if (nativeIconAdView != null) {
                nativeIconAdView.setVisibility(View.INVISIBLE);
            }
            if (rootContainer != null) {
                // Clears the children and drops the static reference, so the next load builds a
                // new tree.
                rootContainer.removeAllViews();
                rootContainer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logOut(String val) {
        Log.i("NativeInterstitialAd", val);
    }
}
