// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which can't be had here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        // An ad is ready once the main looper runs, as the SDK answers on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void show() {
        if (!loaded) {
            return;
        }
        // Nothing is displayed here, so the ad is used up and closed at once.
        loaded = false;
        listener.onAdClosed();
    }
}
