// Stand-in for the StartApp SDK's StartAppAd, which can't be had here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void disableSplash() {
    }

    public static void showAd(Context context) {
    }
}
