// Stand-in for the Google Mobile Ads SDK's MobileAds, which can't be had here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
        // No ad server here: nothing to set up.
    }
}
