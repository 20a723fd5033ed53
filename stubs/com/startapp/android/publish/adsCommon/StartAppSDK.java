// Stand-in for the StartApp SDK's StartAppSDK, which can't be had here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
