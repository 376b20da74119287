/*
 * Robolectric tests that click the buttons of FirstActivity, SecondActivity and
 * KESTRON_MainActivity and check the intent each started, or that the screen is finishing after
 * close, exit and back.
 */
package com.braralio.kidnappersimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    /**
     * Package name as getPackageName returns it in the test run, after the market details prefix.
     */
    private static final String STORE_PAGE = "market://details?id=com.braralio.kidnappersimulator";
    /**
     * The more-apps listeners append MyApplication.promoCategory unencoded after pub:, so this
     * expects that value to read Sample+Publisher.
     */
    private static final String MORE_APPS = "market://search?q=pub:Sample+Publisher";

    private static Intent click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // getNextStartedActivity returns and removes the oldest started intent, or null when the
        // click started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertViews(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    private static void assertSharesStoreLink(Intent intent) {
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // Only the end of the link is checked, so its https host is not pinned.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.braralio.kidnappersimulator"));
    }

    @Test
    public void firstActivityButtons() {
        FirstActivity first = Robolectric.setupActivity(FirstActivity.class);
        assertOpens(SecondActivity.class, click(first, R.id.startBtn));
        assertSharesStoreLink(click(first, R.id.share));
        assertViews(STORE_PAGE, click(first, R.id.rate));
        assertViews(MORE_APPS, click(first, R.id.moreApps));
        // Close starts no activity; finishAffinity is what makes first report finishing.
        click(first, R.id.close);
        assertTrue(first.isFinishing());
    }

    @Test
    public void secondActivityButtons() {
        SecondActivity second = Robolectric.setupActivity(SecondActivity.class);
        assertOpens(KESTRON_MainActivity.class, click(second, R.id.menu_button));
        assertViews(STORE_PAGE, click(second, R.id.rate_button));
        assertViews(MORE_APPS, click(second, R.id.more_apps_button));
        click(second, R.id.exit_button);
        assertTrue(second.isFinishing());

        // A fresh SecondActivity, since the first is already finishing after exit.
        SecondActivity other = Robolectric.setupActivity(SecondActivity.class);
        click(other, R.id.back_button);
        assertTrue(other.isFinishing());
    }

    @Test
    public void mainActivityButtonsAndBack() {
        KESTRON_MainActivity main = Robolectric.setupActivity(KESTRON_MainActivity.class);
        assertOpens(KESTRON_SelectTipActivity.class, click(main, R.id.startBtn));
        assertViews(STORE_PAGE, click(main, R.id.rate));
        assertSharesStoreLink(click(main, R.id.share));
        // The view with this raw resource id must open the privacy policy URL.
        assertViews(MyApplication.privacyPolicyUrl, click(main, 2131362085));
        // Back here must finish the activity directly.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
