/*
 * Robolectric test that opens five screens and checks, for each, that the failed Appnext banner
 * left the top slot gone and the bottom slot shown with exactly one StartApp Banner, while a view
 * of the screen's own content stays visible.
 */
package com.braralio.kidnappersimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerFallbackTest {
    /** After the fallback and a layout pass, the screen's own content still has room. */
    private static void assertFallsBack(Activity screen, int top, int bottom, int content) {
        // Idling the main looper runs posted callbacks and the layout pass before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup bottomSlot = screen.findViewById(bottom);
        assertEquals(View.GONE, screen.findViewById(top).getVisibility());
        assertEquals(View.VISIBLE, bottomSlot.getVisibility());
        // Exactly one child also shows the error path ran once, since each onError call adds
        // another banner.
        assertEquals(1, bottomSlot.getChildCount());
        assertTrue(bottomSlot.getChildAt(0) instanceof Banner);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when the view is not on screen at all; the height
        // check catches a view squeezed to zero.
        assertTrue("no room left for the screen's content",
                screen.findViewById(content).getGlobalVisibleRect(shown) && shown.height() > 0);
    }

    @Test
    public void failedAppnextBannerGivesWayToOneStartAppBanner() {
        assertFallsBack(Robolectric.setupActivity(FirstActivity.class),
                R.id.adlayoutMain, R.id.llBanner, R.id.startBtn);
        assertFallsBack(Robolectric.setupActivity(KESTRON_MainActivity.class),
                R.id.adlayoutMain, R.id.llBanner, R.id.startBtn);
        // The page needs the pos and title extras the tip list sends for its first row.
        Intent tip = new Intent().putExtra("pos", 1).putExtra("title", "Tip 1");
        assertFallsBack(Robolectric.buildActivity(KESTRON_DescriptionActivity.class, tip).setup().get(),
                R.id.adlayoutMain, R.id.llBanner, R.id.tvDescription);
        // The last two screens use the reach_out slot ids instead of adlayoutMain and llBanner.
        assertFallsBack(Robolectric.setupActivity(SecondActivity.class),
                R.id.reach_out_layout_top, R.id.reach_out_layout_bottom, R.id.menu_button);
        assertFallsBack(Robolectric.setupActivity(KESTRON_SelectTipActivity.class),
                R.id.reach_out_layout_top, R.id.reach_out_layout_bottom, R.id.tip_list);
    }
}
