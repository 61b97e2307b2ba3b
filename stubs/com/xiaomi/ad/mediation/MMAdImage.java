// Stand-in for the Xiaomi ad mediation SDK (not the real one): an image of a feed ad.
package com.xiaomi.ad.mediation;

public class MMAdImage {
    public String url;

    public String getUrl() {
        return url;
    }
}
