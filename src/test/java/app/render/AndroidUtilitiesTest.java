/*
 * Robolectric tests for two small helpers: a UriPredicate that rejects a content Uri yet composes
 * like any Predicate, and a WrappedDrawable that paints by delegating to the drawable it wraps.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import androidx.core.util.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas paint real pixels, so getPixel can read back what the drawable
 * drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AndroidUtilitiesTest {

    @Test
    public void uriPredicateAllowsNoUriAndCombines() {
        UriPredicate predicate = new UriPredicate();
        Uri uri = Uri.parse("content://media/1");
        // The predicate rejects the Uri, so negate accepts it, and-ing with an always-true
        // predicate stays false, and or-ing turns true.
        assertFalse(predicate.test(uri));
        assertTrue(predicate.negate().test(uri));
        Predicate always = value -> true;
        assertFalse(predicate.and(always).test(uri));
        assertTrue(predicate.or(always).test(uri));
        // A String is not a Uri, so the cast inside test fails.
        assertThrows(ClassCastException.class, () -> predicate.test("content://media/1"));
    }

    @Test
    public void wrappedDrawableDrawsThroughTheWrappedOne() {
        WrappedDrawable drawable = new WrappedDrawable(new ColorDrawable(Color.RED));
        // The bounds cover the whole 4x4 bitmap, so pixel (2,2) falls inside the red fill.
        drawable.setBounds(0, 0, 4, 4);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(2, 2));
    }
}
