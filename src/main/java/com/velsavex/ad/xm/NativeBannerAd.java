package com.velsavex.ad.xm;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.velsavex.configs.AdEventConfig;
import com.velsavex.jni.JNIHelper;

import java.util.List;

/**
 * Shows one template banner for a position id at the bottom of the activity. Any load or show
 * failure asks the manager for entry indexcount + 1.
 */
public class NativeBannerAd {
    private boolean noShow = false;
    private RelativeLayout nativeIconAdView;  //原生广告容器
    private String nativePosId = "";
    private int indexcount = 0;
    private ImageView clIView;   //关闭
    private ImageView app_iv;   //图标
    private Activity mActivity;
    private Context mContext;
    private int viewHeight = 0;
    private XiaomiAd _xmad = null;

    public NativeBannerAd(XiaomiAd admanager, Activity mActivity, String nativePosId, int viewHeight,int indexcount) {
        this.mActivity = mActivity;
        this.viewHeight = viewHeight;
        this.indexcount = indexcount;
        this.nativePosId = nativePosId;
        _xmad = admanager;
    }

    /**
     * A fresh MMAdTemplate is created on each load and requests 1080x1920 images.
     */
    private void initAd(String nativePosId) {
        MMAdTemplate templateAd = new MMAdTemplate(mActivity.getApplication(), nativePosId);
        templateAd.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        // The container must exist before it is handed to the SDK as the template container.
        initNativeBannerView();
        nativeIconAdView.setPadding(0, 0, 0,0);
        adConfig.setTemplateContainer(nativeIconAdView);
        templateAd.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
                // Only the first ad is shown. A null or empty list counts as a failure and moves
                // on to the next index.
                if (ads != null && !ads.isEmpty()) {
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
                            _xmad._iAdListeners.sendEvent(AdEventConfig.key.banner_show_all,AdEventConfig.banner_show_all);
                            _xmad._iAdListeners.sendEvent(AdEventConfig.key.native_mb_banner_show_success, AdEventConfig.native_mb_banner_show_success);
                        }

                        @Override
                        public void onAdClicked() {
                            _xmad._iAdListeners.sendEvent(AdEventConfig.key.native_mb_banner_click_success, AdEventConfig.native_mb_banner_click_success);
                        }

                        @Override
                        public void onAdDismissed() {

                        }

                        @Override
                        public void onError(MMAdError error) {
                            _xmad._iAdListeners.sendEvent(AdEventConfig.key.native_mb_banner_show_error, AdEventConfig.native_mb_banner_show_error + "adId=" + nativePosId + "code=" + error.errorCode + "msg" + error.errorMessage);
                            // Show errors move on to the next index just as load errors do.
                            _xmad.showNativeBannerAd(indexcount + 1);
                        }
                    });
                } else {
                    _xmad.showNativeBannerAd(indexcount + 1);
                }

            }

            @Override
            public void onTemplateAdLoadError(MMAdError error) {
                _xmad._iAdListeners.sendEvent(AdEventConfig.key.native_mb_banner_request_error, AdEventConfig.native_mb_banner_request_error + "adId=" + nativePosId + "code=" + error.errorCode + "msg" + error.errorMessage);
                _xmad.showNativeBannerAd(indexcount + 1);
            }
        });
    }

    /**
     * These are static, so all instances share them. A new tree is built only while rootContainer
     * is null.
     */
    private static RelativeLayout rootContainer;

    private static RelativeLayout bannerContainer;

    /**
     * Rounds dp to the nearest pixel for non-negative input. For example, 80dp at density 1.33
     * gives 106.4, plus 0.5 truncates to 106.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initNativeBannerView() {
        // The overlay is built and attached only when none exists. hideNativeAd nulls
        // rootContainer, so the next load rebuilds it.
        if (rootContainer == null) {
            rootContainer = new RelativeLayout(mActivity);
            bannerContainer = new RelativeLayout(mActivity);
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // A full-screen overlay is added above the activity's content.
            mActivity.addContentView(rootContainer, rootParams);
            RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, viewHeight);
            bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bannerLayoutParams.height = 220;
            if (JNIHelper.getSdkConfig().screenOrientation.equals("landscape")) {  //横屏
                // Landscape: 300x80 dp, centred at the bottom.
                bannerLayoutParams = new RelativeLayout.LayoutParams(dip2px(mActivity, 300.0f), dip2px(mActivity, 80.0f));
                bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {

                // Portrait: fixed at 220 px tall with wrapped width, anchored to the bottom. The
                // constructor's viewHeight is overridden.
                bannerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, viewHeight);
                bannerLayoutParams.height = 220;
                bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            bannerContainer.setLayoutParams(bannerLayoutParams);
            nativeIconAdView = (RelativeLayout) LayoutInflater.from(mActivity)
                    .inflate(R.layout.native_mb_banner_layout, null);
            // The inflated view takes the match-parent params and fills the banner container.
            nativeIconAdView.setLayoutParams(rootParams);
            bannerContainer.addView(nativeIconAdView);
            rootContainer.addView(bannerContainer);
        }
    }
    public void loadNativeAd() {
        // The previous overlay is torn down first so initNativeBannerView builds a fresh one.
        hideNativeAd();
        initAd(nativePosId);
    }

    public void hideNativeAd() {
        // Any exception while hiding is printed and swallowed, so callers never see it.
        try {
            if (nativeIconAdView != null) {
                nativeIconAdView.setVisibility(View.INVISIBLE);
            }
            if (rootContainer != null) {
                ((ViewGroup) rootContainer.getParent()).removeView(rootContainer);
                rootContainer.removeAllViews();
                rootContainer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
