/*
 * Robolectric tests of the tip list and tip page: they bind list rows through the adapter, click
 * them to get the intent they start, build KESTRON_DescriptionActivity from that intent, and
 * compare images Glide loads with the asset files. Row k sends pos k+1 and title Tip k+1, and the
 * page shows tip_descriptions[pos], so rows 0 to 16 read array entries 1 to 17.
 */
package com.braralio.kidnappersimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics make decoded assets and loaded bitmaps carry real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TipScreensTest {
    /** Waits until Glide has put an image into view, then checks it is the given asset. */
    private static void assertShowsAsset(Activity activity, String asset, ImageView view) throws Exception {
        // Until a BitmapDrawable appears, the loop keeps idling the main looper.
        Screens.waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        // Only the top-left pixel of the decoded asset and of the shown bitmap are compared.
        int expected = BitmapFactory.decodeStream(activity.getAssets().open(asset)).getPixel(0, 0);
        assertEquals(expected, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));
    }

    /** Row k of the tip list, as its adapter creates and binds it. */
    private static KESTRON_SelectTipActivity.TipAdapter.TipViewHolder bindRow(KESTRON_SelectTipActivity list, int row) {
        RecyclerView tips = list.findViewById(R.id.tip_list);
        // Creates and binds a holder outside the layout, so rows that are off screen can be
        // checked too.
        RecyclerView.ViewHolder holder = tips.getAdapter().createViewHolder(tips, 1);
        tips.getAdapter().bindViewHolder(holder, row);
        return (KESTRON_SelectTipActivity.TipAdapter.TipViewHolder) holder;
    }

    /** Clicks row k of the tip list and returns the intent that it started. */
    private static Intent openRow(KESTRON_SelectTipActivity list, int row) {
        bindRow(list, row).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private static ActivityController<KESTRON_DescriptionActivity> openTip(int row) {
        KESTRON_SelectTipActivity list = Robolectric.setupActivity(KESTRON_SelectTipActivity.class);
        // The page is built from the started intent, so it gets exactly the extras the list sent.
        return Robolectric.buildActivity(KESTRON_DescriptionActivity.class, openRow(list, row)).setup();
    }

    @Test
    public void tipListRowsThumbnailsAndBack() throws Exception {
        KESTRON_SelectTipActivity list = Robolectric.setupActivity(KESTRON_SelectTipActivity.class);
        assertEquals(17, ((RecyclerView) list.findViewById(R.id.tip_list)).getAdapter().getItemCount());
        for (int row = 0; row < 17; row++) {
            KESTRON_SelectTipActivity.TipAdapter.TipViewHolder holder = bindRow(list, row);
            // Titles are one-based: row 0 reads Tip 1.
            assertEquals("Tip " + (row + 1), holder.titleText.getText().toString());
            // Thumbnails use zero-padded two-digit names, e.g. row 0 gives theme/tip01.png and row
            // 16 theme/tip17.png.
            assertShowsAsset(list, String.format("theme/tip%02d.png", row + 1), holder.thumbnail);
        }

        list.findViewById(R.id.back_button).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void rowOpensDescriptionWithOneBasedPosAndItsTitle() {
        KESTRON_SelectTipActivity list = Robolectric.setupActivity(KESTRON_SelectTipActivity.class);
        // Rows 0 and 16 are the first and last of the seventeen.
        for (int row : new int[]{0, 16}) {
            Intent intent = openRow(list, row);
            assertEquals(KESTRON_DescriptionActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(row + 1, intent.getIntExtra("pos", -1));
            assertEquals("Tip " + (row + 1), intent.getStringExtra("title"));
        }
    }

    @Test
    public void tipPageShowsSpeaksAndGoesBack() throws Exception {
        // Row 4 sends pos 5 and title Tip 5.
        ActivityController<KESTRON_DescriptionActivity> controller = openTip(4);
        KESTRON_DescriptionActivity page = controller.get();
        // Index 5 equals pos, not the row, so entry 0 of the array is shown by no row.
        String description = page.getResources().getStringArray(R.array.tip_descriptions)[5];
        assertEquals("Tip 5", ((TextView) page.findViewById(R.id.h3Description)).getText().toString());
        assertEquals(description, ((TextView) page.findViewById(R.id.tvDescription)).getText().toString());
        assertShowsAsset(page, "desc/tip05.png", page.findViewById(R.id.circleImg));

        page.findViewById(R.id.bottomSpeak).performClick();
        // The spoken text is the description as shown in tvDescription.
        assertEquals(description, shadowOf(page.textToSpeech).getLastSpokenText());

        // Leaving the screen for a moment must leave speech working on return.
        controller.pause().resume();
        page.findViewById(R.id.bottomSpeak).performClick();
        // The engine is still open after the pause and resume; it is shut only once the page is
        // left by headerBack.
        assertFalse(shadowOf(page.textToSpeech).isShutdown());

        page.findViewById(R.id.headerBack).performClick();
        assertTrue(page.isFinishing());
        assertTrue(shadowOf(page.textToSpeech).isShutdown());
    }

    @Test
    public void descriptionIndexRunsFromTheFirstToTheLastTip() throws Exception {
        String[] descriptions = Robolectric.setupActivity(KESTRON_SelectTipActivity.class)
                .getResources().getStringArray(R.array.tip_descriptions);
        for (int row : new int[]{0, 16}) {
            KESTRON_DescriptionActivity page = openTip(row).get();
            // Row 16 reads descriptions[17], so the array needs at least 18 entries.
            assertEquals(descriptions[row + 1], ((TextView) page.findViewById(R.id.tvDescription)).getText().toString());
            // Page images use the same padded numbering under desc/, from tip01.png to tip17.png.
            assertShowsAsset(page, String.format("desc/tip%02d.png", row + 1), page.findViewById(R.id.circleImg));
        }
    }
}
