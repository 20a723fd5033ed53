/*
 * Checks, under Robolectric, that SnjaAds keeps a single banner in a container and removes it when
 * loading fails, uses a loaded interstitial only once within the interval recorded in the
 * "adstimer" preferences, and delivers native ads to the listener in one call.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bannerHoldsOneAdViewAndGoesOnFailure() {
        FrameLayout container = new FrameLayout(context);
        SnjaAds ads = new SnjaAds(context);
        ads.banner(container);
        ads.banner(container);
        assertEquals(1, container.getChildCount());
        AdView adView = (AdView) container.getChildAt(0);

        adView.getAdListener().onAdFailedToLoad(3);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showUsesTheInterstitialOncePerInterval() {
        SnjaAds ads = new SnjaAds(context);
        // Runs the main-looper task that InterstitialAd.loadAd posts, which marks the ad loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.interstitialAd.isLoaded());
        SharedPreferences sp = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);

        long before = System.currentTimeMillis();
        ads.show();
        assertFalse(ads.interstitialAd.isLoaded());
        long saved = sp.getLong("ads", 0);
        assertTrue(saved >= before);

        // Idling again lets a fresh load complete; the next show falls inside the interval, so the
        // ad stays loaded and the saved time is unchanged.
        shadowOf(Looper.getMainLooper()).idle();
        ads.show();
        assertTrue(ads.interstitialAd.isLoaded());
        assertEquals(saved, sp.getLong("ads", 0));
    }

    @Test
    public void nativeAdsReachTheListenerOnce() {
        SnjaAds ads = new SnjaAds(context);
        List<Integer> sizes = new ArrayList<>();
        ads.admob_native(3, natives -> sizes.add(natives.size()));
        assertEquals(List.of(3), sizes);

        sizes.clear();
        ads.admob_native(7, natives -> sizes.add(natives.size()));
        // AdLoader serves at most 5 ads, so asking for 7 still gives one call with 5.
        assertEquals(List.of(5), sizes);

        sizes.clear();
        // Asking for zero makes AdLoader report a no-fill failure instead of loading, and the
        // listener must still get one empty list.
        ads.admob_native(0, natives -> sizes.add(natives.size()));
        assertEquals(List.of(0), sizes);
    }
}
