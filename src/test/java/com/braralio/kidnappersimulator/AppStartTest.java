/*
 * Robolectric test that starts the manifest's launcher activity and checks it is HomeActivity
 * running under MyApplication.
 */
package com.braralio.kidnappersimulator;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensHomeUnderMyApplicationWithItsInterstitials() throws Exception {
        // Screens.launch resolves the launcher from the manifest, so a change there changes what
        // this opens.
        Activity activity = Screens.launch();

        assertTrue(activity instanceof HomeActivity);
        assertTrue(activity.getApplication() instanceof MyApplication);
        // All six static interstitial fields must be set once startup has finished; any left null
        // fails here.
        for (Object ad : new Object[]{MyApplication.adMobInterstitialFirst, MyApplication.adMobInterstitialSecond,
                MyApplication.adMobInterstitialThird, MyApplication.fbInterstitialFirst,
                MyApplication.fbInterstitialSecond, MyApplication.fbInterstitialThird}) {
            assertNotNull(ad);
        }
    }
}
