/*
 * Shows a full-screen, non-cancelable splash dialog with a progress bar that fills over the given
 * time, then runs the privacy-consent step. show(time) starts the progress chain and schedules
 * showDialogYsxy after time ms. If the local "ysxy" flag is not "true", a consent dialog is shown:
 * agreeing stores the flag, informs MiCommplatform, starts login and dismisses the splash, while
 * declining finishes the activity. Once consent is stored, the same agree-and-login sequence runs
 * directly.
 */
package com.velsavex.ad.xm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.velsavex.Local.LocalTools;
import com.velsavex.common.LogUtil;
import com.velsavex.jni.JNIHelper;

/**
 * Assumes the Context is an Activity; it is cast to Activity in several places.
 */
public class Splash extends Dialog {
    private int progress = 0;
    private AlertDialog alertd = null;
    private Context mContext;
    private ProgressBar progressBar;
    /**
     * Main-looper handler that advances the bar one step per message and schedules the next step
     * until the bar is full.
     */
    private Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // progress persists between messages, so each message adds exactly one step.
            progress++;
            progressBar.setProgress(progress);
            // Removing pending messages first collapses the duplicate start messages sent from
            // onCreate and show into a single chain.
            myHandler.removeMessages(0);
            if (progress < progressBar.getMax()) {
                // The delay uses integer division: for time 3000 and max 100, each step waits 30
                // ms; any time shorter than max gives a 0 ms delay.
                myHandler.sendEmptyMessageDelayed(0, time / progressBar.getMax());
            }
        }
    };
    private int resId;
    private int time;

    public Splash(Context context, int resId) {
        super(context);
        this.resId = resId;
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, otherwise the platform throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The context is cast to Activity here.
        JNIHelper.hideNavbar((Activity) mContext);
        View view = LayoutInflater.from(this.getContext()).inflate(resId, null);
        RelativeLayout mainlayout = view.findViewById(R.id.mainlayout);
        progressBar = view.findViewById(R.id.progress_bar);
        ImageView logo = view.findViewById(R.id.logo);
        TextView text1 = view.findViewById(R.id.text1);
        TextView text6 = view.findViewById(R.id.text6);
        // Chooses a logo drawable by the package-name prefix; any other package keeps the layout's
        // default logo.
        if (mContext.getPackageName().startsWith("com.ywhy")) {
            logo.setImageResource(R.drawable.yw_logo);
        } else if (mContext.getPackageName().startsWith("com.qhwl")) {
            logo.setImageResource(R.drawable.qh_logo);
        } else if (mContext.getPackageName().startsWith("com.jfwx")) {
            logo.setImageResource(R.drawable.jf_logo);
        }
        // In landscape, the padding, text margins and a 450 dp bar width are applied to the layout
        // params before setContentView.
        if (mContext.getResources().getConfiguration().orientation == mContext.getResources().getConfiguration().ORIENTATION_LANDSCAPE) {
            mainlayout.setPadding(100, 0, 0, 0);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)text1.getLayoutParams();
            lp.topMargin = dip2px(mContext, 25);
            text1.setLayoutParams(lp);
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams)text6.getLayoutParams();
            lp1.topMargin = dip2px(mContext, 20);
            text6.setLayoutParams(lp1);
            // Changing the width in place works because the view is not yet attached; it takes
            // effect at setContentView.
            progressBar.getLayoutParams().width = dip2px(mContext, 450);
        }
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Hides the navigation bar for this dialog's window as well as for the activity.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().setAttributes(params);
        // Neither the back key nor an outside touch can close the splash; only the consent flow
        // dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Starts the progress chain; show also sends one, and the handler collapses the
        // duplicates.
        myHandler.sendEmptyMessage(0);

    }

    /**
     * Consent is remembered only through the local string "ysxy" equal to "true"; any other value,
     * including missing, shows the dialog again.
     */
    public void showDialogYsxy() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示用户隐私协议弹窗>> 本地缓存>>", LocalTools.getLocalDataStr("ysxy").equals("true"));
        if (!LocalTools.getLocalDataStr("ysxy").equals("true")) {
            AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
            // Inflated through the activity's inflater, which again requires the context to be an
            // Activity.
            View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.ysxy_layout, null);
            TextView tv = view.findViewById(R.id.text5);
            tv.setClickable(true);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Opens WebActivity to show the privacy text, leaving the consent dialog in
                    // place.
                    intent.setClass(mContext, WebActivity.class);
                    ((Activity) mContext).startActivity(intent);
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示用户隐私协议弹窗>>  查看隐私政策");
                }
            });

            TextView no = view.findViewById(R.id.dialog_no);
            no.setClickable(true);
            // Declining finishes the activity instead of only closing the dialog.
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示用户隐私协议弹窗>>  不同意隐私政策 退出游戏");
                    ((Activity) mContext).finish();
                }
            });
            Button yes = view.findViewById(R.id.dialog_yes);
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is saved only when alertd is set, which happens as soon as the
                    // dialog is shown.
                    if (null != alertd) {
                        LocalTools.setLocalDataStr("ysxy", "true");
                        alertd.dismiss();
                    }
                    try {
                        // onUserAgreed is called before miLogin in both branches; the splash is
                        // dismissed right after login starts, without waiting for its result.
                        MiCommplatform.getInstance().onUserAgreed((Activity) mContext);
                        MiCommplatform.getInstance().miLogin((Activity) mContext, new OnLoginProcessListener() {
                            @Override
                            public void finishLoginProcess(int i, MiAccountInfo miAccountInfo) {
                                LogUtil.debug(JNIHelper.getSdkConfig().adName, "用户登陆成功~~~~~~");
                            }
                        });
                        // Reached only if both SDK calls return without throwing; otherwise the
                        // exception is printed and the splash stays open.
                        Splash.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示用户隐私协议弹窗>>  同意隐私政策继续游戏");
                }
            });
            normalDialog.setView(view);
            // Keeps the dialog so the agree button can dismiss it.
            alertd = normalDialog.show();
            alertd.setCanceledOnTouchOutside(false);
        } else {
            // Consent was given earlier, so the same agree-and-login sequence runs on the UI
            // thread without prompting.
            try {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MiCommplatform.getInstance().onUserAgreed((Activity) mContext);
                        MiCommplatform.getInstance().miLogin((Activity) mContext, new OnLoginProcessListener() {
                            @Override
                            public void finishLoginProcess(int i, MiAccountInfo miAccountInfo) {
                                LogUtil.debug(JNIHelper.getSdkConfig().adName, "用户登陆成功~~~~~~");
                            }
                        });
                        Splash.this.dismiss();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sets the duration used by the progress steps and by the delayed consent step, then makes the
     * window fill the screen with no padding.
     */
    public void show(int time) {
        this.time = time;
        show();
        // Sent after show so the progress starts even when onCreate is not run again by a later
        // show.
        myHandler.sendEmptyMessage(0);
        // This Handler binds to the calling thread's looper, so show must be called on a thread
        // that has one, such as the UI thread.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Splash.this.showDialogYsxy();
            }
        }.sendEmptyMessageDelayed(0, time);

        // Window size is set after show so the layout params apply to the created window.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(params);

    }

    /**
     * Same rounding as elsewhere: density 2.0 turns 25 dp into 50.5, which truncates to 50.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same half-up rounding; 100 px at density 3.0 gives 33.3 + 0.5,
     * which truncates to 33.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
