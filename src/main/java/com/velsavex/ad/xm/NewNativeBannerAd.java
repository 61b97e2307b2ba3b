package com.velsavex.ad.xm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.velsavex.common.LogUtil;
import com.velsavex.configs.AdEventConfig;
import com.velsavex.jni.JNIHelper;

import java.util.ArrayList;
import java.util.List;

// 原生自渲染 banner
public class NewNativeBannerAd {
    /**
     * One instance per pos id in a fallback chain: indexcount is this id's place, and every
     * failure asks _xmAd to show index + 1.
     */
    private String nativePosId = "";
    private Activity mActivity;
    private int viewHeight = 0;
    private int indexcount = 0;
    private XiaomiAd _xmAd = null;
    /**
     * The loaded ad. It stays null until a load returns a non-empty list, and showNativeAd does
     * nothing while it is null.
     */
    MMFeedAd _feead = null;

    private int bannerHeight;
    private int bannerWidth;
    private RelativeLayout nativeIconAdView;  //原生广告容器
    /**
     * Static, so every instance shares it: hideNativeAd on any instance detaches the last overlay
     * built by any of them.
     */
    private static RelativeLayout rootContainer;

    /**
     * viewHeight is only logged. The size actually used comes from loadNativeAd or showNativeAd.
     */
    public NewNativeBannerAd(XiaomiAd xm, Activity activity, String posId, int viewHeight, int index) {
        _xmAd = xm;
        this.mActivity = activity;
        this.nativePosId = posId;
        this.viewHeight = viewHeight;
        this.indexcount = index;
    }

    /**
     * Requests one 240x240 feed ad. An empty result and a load error both fall through to the next
     * index.
     */
    private void initAd(String posId) {
        MMAdFeed ad = new MMAdFeed(mActivity.getApplication(), posId);
        ad.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;
        adConfig.imageHeight = 240;
        adConfig.adCount = 1;
        ad.load(adConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoaded(List<MMFeedAd> ads) {
                // A null or empty list counts as no fill: report it and move on instead of
                // showing.
                if (ads == null || ads.size() == 0) {
                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_banner_no_data, AdEventConfig.native_banner_no_data);
                    // The callback carries no size, so the size stored by loadNativeAd is passed
                    // on.
                    _xmAd.showNewNativeBannerAd(bannerHeight, bannerWidth, indexcount + 1);
                    return;
                }
                _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_banner_request_success, AdEventConfig.native_banner_request_success);
                _feead = ads.get(0);
                showNativeAd(bannerHeight, bannerWidth);
            }

            @Override
            public void onFeedAdLoadError(MMAdError errorInfo) {
                _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_banner_request_error, AdEventConfig.native_banner_request_error + "adId=" + nativePosId + "code=" + errorInfo.errorCode + "msg=" + errorInfo.errorMessage);
                _xmAd.showNewNativeBannerAd(bannerHeight, bannerWidth, indexcount + 1);
            }
        });
    }

    /**
     * The size must be stored before initAd, because the load callbacks read these fields rather
     * than parameters.
     */
    public void loadNativeAd(int height, int width) {
        bannerHeight = height;
        bannerWidth = width;
        // Remove any earlier overlay so it is not left on screen while the new ad loads.
        hideNativeAd();
        initAd(nativePosId);
    }

    // 展示已加载的广告
    public void showNativeAd(int height, int width) {
        // Nothing loaded: this returns silently, with no event and no fallback.
        if (_feead == null) {
            return;
        }
        try {
            // Each initNativeBannerView adds a new full-screen container to the activity. Without
            // this hide, overlays would stack.
            hideNativeAd();
            initNativeBannerView(height, width);
            nativeIconAdView.findViewById(R.id.native_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing only hides. Nothing here requests a new ad.
                    hideNativeAd();
                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_banner_close, AdEventConfig.native_banner_close);
                }
            });
            ((TextView) nativeIconAdView.findViewById(R.id.apptitle)).setText(_feead.getTitle() == null ? "" : _feead.getTitle());
            ((TextView) nativeIconAdView.findViewById(R.id.appdesc)).setText(_feead.getDescription() == null ? "" : _feead.getDescription());
            MMAdImage icon = _feead.getIcon();
            // Only URLs starting with "http" go to Picasso. Otherwise the layout's own image
            // stays.
            if (icon != null && icon.getUrl() != null && icon.getUrl().startsWith("http")) {
                Picasso.with(mActivity).load(icon.getUrl()).into((ImageView) nativeIconAdView.findViewById(R.id.native_icon));
            }

            // The icon, the button and the whole layout count as clicks, but only the button is
            // the call to action.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(nativeIconAdView.findViewById(R.id.native_icon));
            clickViews.add(nativeIconAdView.findViewById(R.id.native_but));
            clickViews.add(nativeIconAdView.findViewById(R.id.native_layout));
            List<View> ctaViews = new ArrayList<>();
            ctaViews.add(nativeIconAdView.findViewById(R.id.native_but));
            _feead.registerView(mActivity, nativeIconAdView, nativeIconAdView.findViewById(R.id.native_layout_all), clickViews, ctaViews, new FrameLayout.LayoutParams(0, 0), new MMFeedAd.FeedAdInteractionListener() {
                @Override
                public void onAdShown(MMFeedAd adInfo) {
                    // The banner counts as shown only once the SDK reports it, not when the view
                    // is added.
                    _xmAd.isShowBanner = true;
                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.banner_show_all, AdEventConfig.banner_show_all);
                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_banner_show_success, AdEventConfig.native_banner_show_success);
                }

                @Override
                public void onAdClicked(MMFeedAd adInfo) {
                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_banner_click_success, AdEventConfig.native_banner_click_success);
                }

                @Override
                public void onAdError(MMFeedAd adInfo, MMAdError errorInfo) {
                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_banner_show_error, AdEventConfig.native_banner_show_error + "adId=" + nativePosId + "code=" + errorInfo.errorCode + "msg=" + errorInfo.errorMessage);
                    // Falls to the next id using the size passed to this call.
                    _xmAd.showNewNativeBannerAd(height, width, indexcount + 1);
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while building the view, such as a missing view id, is reported as a
            // show error and also falls to the next id.
            _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_banner_show_error, AdEventConfig.native_banner_show_error + "内部代码抛出异常：" + e.getMessage());
            _xmAd.showNewNativeBannerAd(height, width, indexcount + 1);
        }
    }

    // 底部 banner 容器
    private void initNativeBannerView(int height, int width) {
        // A full-screen layer over the activity content. The banner sits at its bottom, centred,
        // exactly width x height px.
        rootContainer = new RelativeLayout(mActivity);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mActivity.addContentView(rootContainer, rootParams);
        RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(width, height);
        bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Inflated without a parent, so the layout's root params are dropped; the next line sets
        // them.
        nativeIconAdView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.native_new_banner_layout, null);
        nativeIconAdView.setLayoutParams(bannerLayoutParams);
        rootContainer.addView(nativeIconAdView);
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "原生自渲染banner:  ", nativePosId, " ", viewHeight);
    }

    /**
     * Callable with nothing shown, because both checks skip. Exceptions are printed and swallowed.
     */
    public void hideNativeAd() {
        try {
            if (nativeIconAdView != null) {
                nativeIconAdView.setVisibility(View.INVISIBLE);
            }
            if (rootContainer != null) {
                ((ViewGroup) rootContainer.getParent()).removeView(rootContainer);
                rootContainer.removeAllViews();
                // Cleared so a second hide is a no-op, for every instance, since the field is
                // static.
                rootContainer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
