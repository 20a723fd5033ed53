// Stand-in for the Google Mobile Ads SDK's AdLoader, which can't be had here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    // The most native ads one loadAds call serves.
    private static final int MAX_ADS = 5;
    private static final int ERROR_CODE_NO_FILL = 3;

    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private AdListener adListener;
    private int pending;

    // Serves up to MAX_ADS ads without reporting the shortfall; serving none is a no fill.
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        pending = Math.min(maxNumberOfAds, MAX_ADS);
        if (pending <= 0) {
            adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
        while (pending > 0) {
            pending--;
            nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {

        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
