/*
 * Robolectric tests of HomeActivity that serve a JSON file through PromoServer, whose port
 * Screens.promoServer sets as the JVM HTTP proxy, then launch the launcher screen and wait for its
 * progress dialog to close. They check the grid and its icons, icon clicks, the menu button online
 * and offline, the exit dialog and the loading fallback. openHome stops any earlier server before
 * starting another, and the @After hook stops whatever is left. Screens.waitUntil idles the main
 * looper between polls, which lets background fetches and image loads reach the views.
 */
package com.braralio.kidnappersimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics give decoded bitmaps real pixels, which the icon checks read with getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    /**
     * A pixel at (10, 10) of this colour counts as an icon not yet replaced by its server image.
     */
    private static final int PLACEHOLDER_GREY = 0xFFBDBDBD;

    /**
     * Each test gets fresh files from this folder, removed after it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private HomeActivity openHome(Path data) throws Exception {
        // Stopping first lets one test open several homes; an earlier activity keeps what it
        // already loaded.
        stopServer();
        server = Screens.promoServer(data);
        HomeActivity home = (HomeActivity) Screens.launch();
        Screens.waitUntil(() -> !home.progressDialog.isShowing());
        return home;
    }

    private HomeActivity openHomeWith(String entries) throws Exception {
        Path data = folder.newFile().toPath();
        // Writes the given JSON text as UTF-8 so the server returns exactly these entries.
        Files.write(data, entries.getBytes("UTF-8"));
        return openHome(data);
    }

    private static ImageView icon(RecyclerView grid, int position) {
        // The holder is looked up by adapter position, so an unlaid-out position gives null and a
        // NullPointerException.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.screen_icon);
    }

    @Test
    public void gridShowsEnabledEntriesWithIconsFromTheServer() throws Exception {
        HomeActivity home = openHome(Paths.get("stubs/promoserver/promo.json"));
        RecyclerView grid = home.findViewById(R.id.homeRecycler);
        // Waits until at least one cell exists and every laid-out cell shows a bitmap whose sample
        // pixel is not the grey one.
        Screens.waitUntil(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                BitmapDrawable drawable = (BitmapDrawable) icon(grid, i).getDrawable();
                if (drawable == null || drawable.getBitmap().getPixel(10, 10) == PLACEHOLDER_GREY) {
                    return false;
                }
            }
            return grid.getChildCount() > 0;
        });

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.screen_title)).getText().toString());
        }
        // The five titles must appear in this order, read from the cells that are laid out.
        assertEquals(Arrays.asList("Racing", "Puzzle Game", "City Builder", "Farm Life", "Space Quest"), titles);
        // Once loaded, the grid has four columns, content and bottom_all show, and loadingLayout
        // is INVISIBLE rather than GONE.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.content).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.bottom_all).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void tappingAnIconOpensItsStoreLink() throws Exception {
        HomeActivity home = openHome(Paths.get("stubs/promoserver/promo.json"));
        RecyclerView grid = home.findViewById(R.id.homeRecycler);
        Screens.waitUntil(() -> grid.getChildCount() > 0);

        // Position 1 is the second cell, Puzzle Game, so its vid_url must be the store link
        // asserted below.
        icon(grid, 1).performClick();

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.example.puzzle", opened.getDataString());
    }

    @Test
    public void menuOpensFirstActivityOnlineAndOnlyToastsOffline() throws Exception {
        HomeActivity home = openHome(Paths.get("stubs/promoserver/promo.json"));
        home.findViewById(R.id.menuButton).performClick();
        // The click starts an animation on menuButton as well as the activity.
        assertNotNull(home.menuButton.getAnimation());
        assertEquals(FirstActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Removing the active network makes the next click take the offline path.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.findViewById(R.id.menuButton).performClick();
        assertEquals("Please check your network connection...", ShadowToast.getTextOfLatestToast());
        // Null means the second click started nothing, since the first intent was already taken
        // off the queue.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backOpensExitDialogWhereNoStaysAndYesFinishes() throws Exception {
        HomeActivity home = openHome(Paths.get("stubs/promoserver/promo.json"));
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView exitGrid = dialog.findViewById(R.id.exitRecycler);
        // The exit dialog's grid gets its adapter later, hence the wait.
        Screens.waitUntil(() -> exitGrid.getAdapter() != null);
        assertEquals(3, ((GridLayoutManager) exitGrid.getLayoutManager()).getSpanCount());
        assertEquals(5, exitGrid.getAdapter().getItemCount());

        dialog.findViewById(R.id.noButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // A second back press builds a new dialog, so the latest one is fetched again.
        AlertDialog second = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        second.findViewById(R.id.yesButton).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void loadingStaysWhenTheReplyFailsHasNoEnabledEntryOrNoServerAnswers() throws Exception {
        // Template for a one-entry reply; the first %s is enabled_status and the second is
        // category.
        String entry = "[{\"subcategory\": \"Chess\", \"subcategory_icon\": \"chess.png\", \"vid_url\": \"market://c\","
                + " \"enabled_status\": \"%s\", \"category\": \"%s\"}]";
        // One home gets an enabled entry whose category is news, the next a disabled app_promote
        // entry.
        HomeActivity failed = openHomeWith(String.format(entry, "yes", "news"));
        HomeActivity noneEnabled = openHomeWith(String.format(entry, "no", "app_promote"));
        // With the server stopped, the third launch gets no answer through the proxy.
        server.stop(0);
        HomeActivity unanswered = (HomeActivity) Screens.launch();
        Screens.waitUntil(() -> !unanswered.progressDialog.isShowing());

        for (HomeActivity home : Arrays.asList(failed, noneEnabled, unanswered)) {
            assertEquals(View.VISIBLE, home.findViewById(R.id.loadingLayout).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.content).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.bottom_all).getVisibility());
        }
    }
}
