/*
 * Loads one feed ad through the mediation SDK's MMAdFeed and shows it as a full-screen overlay
 * layered on top of the activity's content. loadNativeAd starts the request, and a successful load
 * stores the first ad and calls showNativeAd. On the UI thread, showNativeAd builds or reuses the
 * overlay, fills in the icon, title and description, and registers the click and call-to-action
 * views with the ad. Every failure path calls back into the owning XiaomiAd with indexcount plus
 * one. The close button or an ad click removes the overlay through hideNativeAd, which nulls the
 * static root so the next show rebuilds it.
 */
package com.velsavex.ad.xm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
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

public class NewNativeInterstitialAd {
    private  boolean noShow = false;
    private  String nativePosId = "";
    private  Activity mActivity;
    private  Context mContext;
    /**
     * Set from the constructor's showtime; every failure path passes this value plus one back to
     * the owner.
     */
    private  int indexcount = 0;
    private String _adId = null;
    private XiaomiAd _xmAd = null;
    /**
     * Holds the ad from the latest successful load; showNativeAd reads it, so it must be set
     * before that method runs.
     */
    MMFeedAd _feead = null;


    private  int viewHeight;
    private  RelativeLayout nativeIconAdView;
    private  ImageView clIView;
    /**
     * Static, so one overlay root is shared by all instances; hideNativeAd clears it, and
     * initNativeBannerView recreates it while it is null.
     */
    private static RelativeLayout bannerContainer;
    private static RelativeLayout rootContainer;
    private   ImageView   app_iv;


    public NewNativeInterstitialAd(XiaomiAd xm, Activity activity, String adId, int showtime) {
        _xmAd = xm;
        this.mActivity = activity;
        indexcount = showtime;
        _adId = adId;
    }


    /**
     * Creates a fresh MMAdFeed for the given position id and requests exactly one ad; the listener
     * either shows the ad or reports failure to the owner.
     */
    private void initAd(String posId) {
        MMAdFeed ad = new MMAdFeed(mActivity.getApplication(), posId);
        ad.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        // Asks for 240 by 240 images, which is the size requested for the icon later loaded into
        // native_icon.
        adConfig.imageWidth = 240;
        adConfig.imageHeight = 240;
        adConfig.adCount = 1;
        // 加载广告
        ad.load(adConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoaded(List<MMFeedAd> ads) {
                // A null or empty result is handled like a load failure: the owner is called with
                // the next count and a no-data event is sent.
                if (ads == null || ads.size() == 0) {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "渲染原生插屏广告无数据");
                    _xmAd.showNewNativeInterstitialAd(indexcount + 1);
                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_intersititial_no_data,AdEventConfig.native_intersititial_no_data);
                    return;
                }
                // Only the first ad is used, since adCount is 1.
                _feead = ads.get(0);
                LogUtil.debug(JNIHelper.getSdkConfig().adName, "渲染原生插屏广告" + _feead.getTitle());

                showNativeAd();
            }

            @Override
            public void onFeedAdLoadError(MMAdError errorInfo) {

                _xmAd.showNewNativeInterstitialAd(indexcount + 1);
                LogUtil.debug(JNIHelper.getSdkConfig().adName, "渲染原生插屏广告错误code" + errorInfo.errorCode + "msg=" + errorInfo.errorMessage);
                _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_intersititial_show_error,AdEventConfig.native_intersititial_show_error+"adId="+_adId+"code"+errorInfo.errorCode + "msg=" + errorInfo.errorMessage);
            }
        });

    }

    /**
     * Everything below runs on the UI thread, so views may be touched directly; any exception is
     * caught and reported instead of reaching the caller.
     */
    public  void showNativeAd() {

        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    // Pauses the UI thread for 120 ms before the overlay is built.
                    Thread.sleep(120);
                    initNativeBannerView();
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "initNativeBannerView:  " + nativeIconAdView.findViewById(R.id.native_close));
                    // Wires the close button and makes the overlay visible again, since
                    // hideNativeAd may have left it INVISIBLE.
                    if (null != nativeIconAdView) {
                        nativeIconAdView.findViewById(R.id.native_close).setOnClickListener(adCloseListener);
                        nativeIconAdView.setVisibility(View.VISIBLE);
                    }

                    List<MMAdImage> imgs = _feead.getImageList();
                    String iconUrl = "";
                    // Prefers the first entry of the image list and uses getIcon only when that
                    // list is null or empty.
                    if (imgs != null && _feead.getImageList().size() > 0) {
                        iconUrl = _feead.getImageList().get(0).getUrl();
                        // A URL is loaded only if it is non-empty and contains "http" anywhere, so
                        // relative or other-scheme URLs leave the icon unset.
                        if (iconUrl != null && !iconUrl.equals("") && iconUrl.indexOf("http") > -1) {

                            Picasso.with(mActivity)
                                    .load(iconUrl)
                                    .transform(new CircleTransform(0))
                                    .into((ImageView) nativeIconAdView.findViewById(R.id.native_icon));
                        }
                    } else if (_feead.getIcon() != null) {
                        // Same rules as the image-list branch, applied to the icon URL.
                        iconUrl = _feead.getIcon().getUrl();
                        if (iconUrl != null && !iconUrl.equals("") && iconUrl.indexOf("http") > -1) {


                            Picasso.with(mActivity)
                                    .load(iconUrl)
                                    .transform(new CircleTransform(0))
                                    .into((ImageView) nativeIconAdView.findViewById(R.id.native_icon));

                        }
                    }

                    // The icon, button and whole layout accept ad clicks, while only the button is
                    // passed as the call-to-action view.
                    List<View> clickViews = new ArrayList<>();
                    clickViews.add(rootContainer.findViewById(R.id.native_icon));
                    clickViews.add(rootContainer.findViewById(R.id.native_but));
                    clickViews.add(rootContainer.findViewById(R.id.native_layout));
                    List<View> ctaViews = new ArrayList<>();
                    ctaViews.add(rootContainer.findViewById(R.id.native_but));
                    // A zero-sized FrameLayout params object is handed to registerView as shown.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);


                    // Registration connects shown, clicked and error callbacks to this overlay; an
                    // error callback moves on to the next count, like a failed load.
                    _feead.registerView(mActivity, nativeIconAdView, nativeIconAdView.findViewById(R.id.native_layout_all), clickViews, ctaViews, params, new MMFeedAd.FeedAdInteractionListener() {
                                @Override
                                public void onAdShown(MMFeedAd adInfo) {
                                    // A single show sends two events: the overall interstitial
                                    // count and the native-specific success.
                                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.intersititial_show_all, AdEventConfig.intersititial_show_all);
                                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_intersititial_show_success, AdEventConfig.native_intersititial_show_success);
                                }

                                @Override
                                public void onAdClicked(MMFeedAd adInfo) {
                                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_intersititial_click_success, AdEventConfig.native_intersititial_click_success);
                                    try {


                                        // A click hides the overlay; any exception while hiding is
                                        // only printed.
                                        hideNativeAd();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdError(MMFeedAd adInfo, MMAdError errorInfo) {
                                    _xmAd.showNewNativeInterstitialAd(indexcount + 1);
                                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_intersititial_show_error,AdEventConfig.native_intersititial_show_error+"code+" +errorInfo.errorCode +"msg=" +errorInfo.errorMessage);
                                }
                            }, null

                    );

                    TextView tv1 = rootContainer.findViewById(R.id.appdesc);
                    String desc = _feead.getDescription();
                    // Null description and title become empty strings, so the TextViews never
                    // receive null.
                    tv1.setText(desc == null ? "" : desc);

                    TextView tv2 = rootContainer.findViewById(R.id.apptitle);
                    String title = _feead.getTitle();
                    title = title == null ? "" : title;
                    tv2.setText(title);

                } catch (Exception e) {
                    e.printStackTrace();

                    // Any exception while building or filling the overlay falls back to the
                    // owner's showNativeInterstitialAd with the next count.
                    _xmAd.showNativeInterstitialAd(indexcount + 1);
                    _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_intersititial_show_error,AdEventConfig.native_intersititial_show_error+"内部代码抛出异常："+e.getMessage());
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "原生插屏广告加载异常:  error=" + e);
                }
            }
        });
    }


    /**
     * Builds the overlay only when either the static root or this instance's view is missing;
     * otherwise the existing views are reused.
     */
    private  void initNativeBannerView() {
        if (null == rootContainer || null == nativeIconAdView) {


            rootContainer = new RelativeLayout(mActivity);
            bannerContainer = new RelativeLayout(mActivity);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            rootContainer.setGravity(Gravity.CENTER);
            // The root fills the whole content area and centres its child, so the ad sits on top
            // of the game content.
            mActivity.addContentView(rootContainer, lp);

            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, viewHeight);

            // Picks the portrait layout only when the configured orientation is exactly
            // "portrait"; any other value uses the landscape layout.
            if (JNIHelper.getSdkConfig().screenOrientation.equals("portrait")) {


                nativeIconAdView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.native_new_interstitial_layout, null);

            } else {
                nativeIconAdView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.native_new_interstitial_layout_landscape, null);

            }
            bannerContainer.addView(nativeIconAdView);
            rootContainer.addView(bannerContainer);
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "initNativeBannerView:  " + nativeIconAdView);
        }

    }

    /**
     * Entry point for the load–show sequence, using the ad id passed to the constructor.
     */
    public  void loadNativeAd() {
        initAd(_adId);

    }


    /**
     * After hiding, sends the close event and, when the local config value is_Over_Ban is above
     * zero, asks the owner to show a banner.
     */
    View.OnClickListener adCloseListener = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {

            try {
                hideNativeAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
            _xmAd._iAdListeners.sendEvent(AdEventConfig.key.native_intersititial_close, AdEventConfig.native_intersititial_close);
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "原生插屏广告关闭::" + JNIHelper.getLocalConfigInt("is_Over_Ban"));
            // A value of zero or below, for example 0, skips the banner.
            if (JNIHelper.getLocalConfigInt("is_Over_Ban")>0)
            {
                _xmAd.showBanner("{'location':'1','isTimeRefresh':false}");
            }
        }
    };

    /**
     * Hides the view first, then detaches the root from its parent and clears it; any exception is
     * printed and swallowed, so a failure partway through can leave rootContainer set.
     */
    public  void hideNativeAd() {

        try {
            if (nativeIconAdView != null) {
                nativeIconAdView.setVisibility(View.INVISIBLE);
            }
            if (rootContainer != null) {
                ((ViewGroup) rootContainer.getParent()).removeView(rootContainer);
                rootContainer.removeAllViews();
                // Nulling the static root makes the next initNativeBannerView inflate a new
                // overlay.
                rootContainer = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logOut(String msg) {
        Log.i("NativeInterstitialAd", msg);
    }

    /**
     * Picasso transformation that clips the bitmap to a rounded rectangle of the given corner
     * radius; with radius 0, as used here, the result is a plain rectangular copy.
     */
    public class CircleTransform implements Transformation {
        private int radius;

        public CircleTransform(int radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // The output keeps the source's size and config, so it can directly replace the
            // source.
            int width = source.getWidth();
            int height = source.getHeight();
            //设置图片的宽高
            Bitmap output = Bitmap.createBitmap(
                    width,
                    height,
                    source.getConfig()
            );
            // Anti-aliasing smooths the rounded edges of the mask.
            Paint paint = new Paint();
            Canvas canvas = new Canvas(output);
            paint.setAntiAlias(true);
            //设置渲染
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            // First pass draws the rounded-rectangle mask filled with the source through the
            // shader.
            canvas.drawRoundRect(new RectF(new Rect(0, 0, width, height)), radius, radius, paint);
            paint.setFilterBitmap(true);
            // SRC_IN keeps the second drawing only where the mask was painted, so pixels outside
            // the corners stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            canvas.drawBitmap(source, 0, 0, paint);

            // Picasso's Transformation contract requires recycling the source when a new bitmap is
            // returned.
            source.recycle();
            return output;
        }

        /**
         * The radius is part of the cache key, so results with different radii are cached
         * separately.
         */
        @Override
        public String key() {
            return "round : radius = " + radius;
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncation; for
     * example 25 dp at density 1.5 gives 37.5 + 0.5 = 38.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
