/*
 * Drives MainActivity through its full lifecycle under native graphics. It then drains the main
 * looper so that posted fragment work finishes, lists the fragment's items, and renders the decor
 * view off-screen at a fixed 480×800 size.
 */
package com.ralveza.crimson.iconpack;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralveza.crimson.iconpack.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.render.IconsFragment;

/**
 * Starts the app under Robolectric, its host here: prints what the screen shows and writes a PNG
 * of the window to target/screen.png. Run it with the README's start command; plain test runs skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment work posted during setup runs only when the looper idles. Without this step,
        // findFragmentById may still give null, and the next line would throw.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        System.out.println("Screen: " + fragment.getClass().getSimpleName());
        if (fragment instanceof IconsFragment) {
            // Each item is cast to AppInfo to print its title; an item of any other type would
            // throw ClassCastException.
            for (Object icon : ((IconsFragment) fragment).items) {
                System.out.println("  " + ((app.render.AppInfo) icon).getTitle());
            }
        }
        View window = activity.getWindow().getDecorView();
        // Robolectric gives the window no real display, so it is measured and laid out at fixed
        // exact sizes; without this it would draw at zero size.
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws before anything is
        // written.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to target/screen.png");
    }
}
