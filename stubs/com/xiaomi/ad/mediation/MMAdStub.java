// Stand-in for the Xiaomi ad mediation SDK (not the real one): what every ad type of the stand-in shares.
package com.xiaomi.ad.mediation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class MMAdStub {
    public static final int ERROR_NO_AD = -300;

    private MMAdStub() {
    }

    /** Delivers a callback on the main looper, as the SDK does. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** A load: an empty tag id fails with an error, any other loads one ad. */
    public static void load(String tagId, Runnable loaded, java.util.function.Consumer<MMAdError> failed) {
        post(() -> {
            if (tagId == null || tagId.isEmpty()) {
                failed.accept(new MMAdError(ERROR_NO_AD, "no ad for tag id '" + tagId + "'"));
            } else {
                loaded.run();
            }
        });
    }

    /** Adds a plain view that stands for the shown ad to the container; a click on it reaches onClick. */
    public static void addAdView(ViewGroup container, String tagId, View.OnClickListener onClick) {
        TextView view = new TextView(container.getContext());
        view.setText("Ad " + tagId);
        view.setOnClickListener(onClick);
        container.addView(view);
    }
}
