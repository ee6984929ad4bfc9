package com.ixnevex.bravolang.englishchinesecdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import host.AppHost;

/**
 * The flashcard from a word's details on a phone held sideways: the word as large as fits, the size bar and the pinch.
 * Text is measured with real font metrics (native graphics), so the fitted size is the one a device computes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w914dp-h411dp-land")
public class FlashCardTest {
    @Test
    public void sizeBarAndPinch() throws Exception {
        AppHost host = AppHost.launchInstalled();
        host.tap("・ read");
        host.tap("read");
        host.tap("btn_flashcard");
        assertTrue(host.screen(), host.top() instanceof FlashCard);
        FlashCard card = (FlashCard) host.top();
        TextView shown = card.findViewById(R.id.word);
        assertEquals("read", shown.getText().toString());
        SeekBar bar = card.findViewById(R.id.size_bar);

        // "read" at the preset largest size (320 dp) is narrower than the screen: it starts enlarged to the screen's width,
        // the bar near its new end.
        int screen = card.getResources().getDisplayMetrics().widthPixels;
        android.graphics.Rect bounds = new android.graphics.Rect();
        shown.getPaint().getTextBounds("read", 0, 4, bounds);
        assertTrue(shown.getTextSize() + " px", shown.getTextSize() > px(card, 320));
        assertTrue(bounds + " in " + screen, bounds.width() <= screen && bounds.width() > screen * 0.95);
        assertEquals(bar.getMax() - 1, bar.getProgress());

        // The size bar sets the size in dp: minimum 12 plus the bar's value.
        bar.setProgress(20);
        host.settle();
        assertEquals(px(card, 32), shown.getTextSize(), 0.5f);

        // Spreading two fingers apart doubles it.
        View area = card.findViewById(R.id.scrollview);
        pinch(area, 100, 200);
        host.settle();
        assertEquals(px(card, 64), shown.getTextSize(), 0.5f);

        // "bookstore" at 320 dp is wider than the screen: it starts scaled down to the screen's width, the bar at its size.
        host.back();
        host.back();
        host.tap("bookstore");
        host.tap("btn_flashcard");
        card = (FlashCard) host.top();
        shown = card.findViewById(R.id.word);
        bar = card.findViewById(R.id.size_bar);
        assertEquals("bookstore", shown.getText().toString());
        shown.getPaint().getTextBounds("bookstore", 0, 9, bounds);
        assertTrue(bounds + " in " + screen, bounds.width() <= screen && bounds.width() > screen * 0.95);
        assertEquals(px(card, 12 + bar.getProgress()), shown.getTextSize(), 0.5f);
    }

    static float px(FlashCard card, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, card.getResources().getDisplayMetrics());
    }

    /** Two fingers, first `from` px apart, then `to` px apart. */
    static void pinch(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) { props[i] = new MotionEvent.PointerProperties(); props[i].id = i; props[i].toolType = MotionEvent.TOOL_TYPE_FINGER; }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords(10, 10 + from), 0, 0, 1, 1, 0, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 2, props, coords(10, 10 + to), 0, 0, 1, 1, 0, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords(10, 10 + to), 0, 0, 1, 1, 0, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    static MotionEvent.PointerCoords[] coords(float y0, float y1) {
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[2];
        c[0] = new MotionEvent.PointerCoords(); c[0].x = 10; c[0].y = y0;
        c[1] = new MotionEvent.PointerCoords(); c[1].x = 10; c[1].y = y1;
        return c;
    }
}
