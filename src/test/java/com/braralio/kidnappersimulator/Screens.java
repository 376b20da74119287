package com.braralio.kidnappersimulator;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import promoserver.PromoServer;

import static org.robolectric.Shadows.shadowOf;

/** What the start and the tests share: the launch from the manifest and the promo stand-in. */
final class Screens {
    private Screens() {
    }

    /** Starts the activity that the manifest names MAIN/LAUNCHER, as a launcher would. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Serves dataFile and points the JVM's HTTP proxy at it, so the app's own URLs reach it. */
    static HttpServer promoServer(Path dataFile) throws IOException {
        HttpServer server = PromoServer.start(dataFile, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    /** Runs the main looper, while background work goes on, until done holds (10 s at most). */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
