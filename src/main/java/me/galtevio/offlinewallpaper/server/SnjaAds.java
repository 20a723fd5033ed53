/*
 * Shows ads through two providers: a banner placed into a given container, a time-throttled
 * interstitial, and a batch of native ads handed back through a callback. The constructor runs
 * restart(), which initializes MobileAds, preloads the interstitial, and starts StartApp only when
 * its id is non-empty. show() compares the current time with mStartTime, which is kept in the
 * "adstimer" preferences. When the AdMob interstitial is not loaded yet, show() falls back to
 * StartApp.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {

    private static final String ADMOBID_INTER = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String ADMOBID_NATIVE = "YOUR_NATIVE_AD_UNIT_ID";
    private static final String ADMOBID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String STARTAPPID = "";
    Context context;
    InterstitialAd interstitialAd;
    /**
     * Measured in whole seconds and compared in show() against the seconds elapsed since
     * mStartTime.
     */
    private int mInterval;

    /**
     * Time in milliseconds of the last interstitial attempt, mirrored into the "ads" preference.
     */
    private long mStartTime;
    SharedPreferences sp;


    public SnjaAds(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("adstimer",Context.MODE_PRIVATE);

        restart();
    }

    private void restart() {
        mStartTime = sp.getLong("ads",new Date().getTime());
        // Minimum number of seconds between two interstitials
        mInterval = 10;
        // Reset to a past date so the first show() call is not throttled
        mStartTime = (new Date("01/01/2018")).getTime();
        // Stores the reset time so the preference matches the in-memory value.
        sp.edit().putLong("ads", mStartTime).apply();

        MobileAds.initialize(context);


        if (!ADMOBID_INTER.trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(ADMOBID_INTER);

            // Reloading on close keeps a fresh interstitial ready for the next show() call.
            interstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {

                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });

            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        if (!STARTAPPID.trim().isEmpty()) {
            StartAppSDK.init(context, STARTAPPID,false);
            StartAppAd.disableSplash();
        }
    }

    public void banner(final ViewGroup v) {
        banner(v, AdSize.SMART_BANNER);
    }


    public void banner(final ViewGroup v, AdSize size) {
        if (ADMOBID.trim().isEmpty()) {
            return;
        }
        // Clearing first means repeated calls replace the banner instead of stacking several in
        // the same container.
        v.removeAllViews();
        final AdView av = new AdView(context);
        av.setAdUnitId(ADMOBID);
        av.setAdSize(size);
        v.addView(av);
        av.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load leaves the container empty instead of holding an unfilled AdView.
                v.removeAllViews();
            }
        });
        av.loadAd(new AdRequest.Builder().build());

    }

    public void show() {
        Date after = new Date();

        // Integer division truncates: with a last attempt at 1000 ms and now at 12500 ms, this
        // gives 11, which is above 10, so an ad is attempted; at 11000 ms it gives 10 and nothing
        // happens.
        long difference = (after.getTime() - mStartTime) / 1000;

        if (difference > mInterval) {
            // The timer restarts even when neither provider ends up showing anything.
            mStartTime = after.getTime();
            sp.edit().putLong("ads", mStartTime).apply();
            boolean showstartapp = true;
            if (!ADMOBID_INTER.trim().isEmpty()) {
                // If the ad is not loaded, showstartapp stays true, so StartApp is tried instead.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    showstartapp = false;
                }
                // A new request follows every attempt, so the next call has a loaded ad whether or
                // not this one was shown.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            if (!STARTAPPID.trim().isEmpty() && showstartapp) {
                StartAppAd.showAd(context);
            }
        }
    }



    public void admob_native(final int size, final NativeAdListener listener) {
        if (ADMOBID_NATIVE.trim().isEmpty()) {
            return;
        }
            final ArrayList<UnifiedNativeAd> natives = new ArrayList<>();
            // The one-element array lets the load listener reach the loader built in this same
            // expression.
            final AdLoader[] adLoader = new AdLoader[1];

            adLoader[0] = new AdLoader.Builder(context, ADMOBID_NATIVE)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            natives.add(unifiedNativeAd);
                            // The listener fires once size ads have arrived, or when the loader
                            // is done with fewer.
                            if (natives.size() == size || !adLoader[0].isLoading()) {
                                listener.onNativeAds(natives);
                            }
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()

                            .build())
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            // On failure the callback receives whatever ads arrived before the
                            // error, which may be an empty list.
                            listener.onNativeAds(natives);

                        }
                    })
                    .build();

            // Requests size ads in one call; each arriving ad goes through the load listener
            // above.
            adLoader[0].loadAds(new AdRequest.Builder().build(), size);

    }

    public interface NativeAdListener {
        public void onNativeAds(ArrayList<UnifiedNativeAd> ads);
    }
}
