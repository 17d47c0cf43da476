/*
 * Drives MainActivity under Robolectric the way a user does: each test subclass gets a fresh
 * activity and a bitmap canvas sized to the game view, and calls choose, tap, enter, type and
 * clear in that order to build a figure. Every frame clears and refills drawn, so assertions about
 * text see only the latest frame. Main-looper messages posted by clicks, touches and draws run
 * only when idle is called, so each helper idles before it returns.
 */
package oops.trianglecalculator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Runs MainActivity as Robolectric starts it and uses it as a person does: frames are drawn by the
 * view's own draw method on the main thread, touches go through dispatchTouchEvent, values are
 * typed into the field and confirmed with OK.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppDriver {
    /**
     * Shape codes in the order the shape list shows them; choose maps a code to its list index
     * here, so code 8 is item 5.
     */
    static final int[] SHAPE_CODES = {0, 3, 5, 6, 7, 8, 9, 10};
    ActivityController<MainActivity> controller;
    MainActivity activity;
    private Canvas canvas;
    /** What the last frame drew. */
    Bitmap screen;
    /** The texts that the last frame drew. */
    final List<String> drawn = new ArrayList<>();
    /**
     * One Paint reused for every frame, passed to the game view's draw method.
     */
    private final Paint paint = new Paint();

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The bitmap has the game view's own screenWidth and screenHeight, so fractions given to
        // tap and pixel reads in tests land on the same coordinates the view draws to.
        screen = Bitmap.createBitmap(activity.mGameView.screenWidth, activity.mGameView.screenHeight,
                Bitmap.Config.ARGB_8888);
        // The canvas records every string before drawing it, so both drawn and the pixels in
        // screen stay accurate.
        canvas = new Canvas(screen) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
                super.drawText(text, x, y, paint);
            }
        };
    }

    @After
    public void stopApp() {
        // Some tests destroy the activity themselves, and driving the lifecycle of a destroyed
        // activity again is skipped.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws one frame as the drawing thread does, then runs the messages it posted. */
    void frame() {
        drawn.clear();
        activity.mGameView.draw(canvas, paint);
        idle();
    }

    AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Picks a shape from the "types of geometry" list and draws its first frame. */
    void choose(int shapeCode) {
        activity.findViewById(R.id.typegeometry).performClick();
        idle();
        int item = 0;
        while (SHAPE_CODES[item] != shapeCode) item++;
        shadowOf(latestDialog()).clickOnItem(item);
        idle();
        frame();
    }

    /** A tap at fractions of the screen's width and height: down, one frame, up. */
    void tap(double fx, double fy) {
        float x = (float) (fx * activity.mGameView.screenWidth);
        float y = (float) (fy * activity.mGameView.screenHeight);
        // The down event and a frame come before the up event, so the frame is drawn while the
        // touch is still pressed.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        frame();
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** x of the triangle's base-left corner as a fraction of the width, as drawTriangle places it. */
    double left() {
        // If height equals width this gives (1 - 0.375) * 0.4 = 0.25 of the width.
        return (1 - 0.375 * activity.mGameView.screenHeight / activity.mGameView.screenWidth) * 0.4;
    }

    void clear() {
        activity.findViewById(R.id.clearbutton).performClick();
        frame();
    }

    void assertShows(String... texts) {
        for (String text : texts) assertTrue(text + " in " + drawn, drawn.contains(text));
    }

    EditText input() {
        return activity.findViewById(R.id.inputedit);
    }

    /** Types text into the field, presses OK and draws two frames, which solve and show. */
    void type(String text) {
        input().setText(text);
        activity.findViewById(R.id.okbutton).performClick();
        // Runs the messages the OK click posted before any frame is drawn.
        idle();
        frame();
        frame();
    }

    /** Selects the element at the given screen fractions and enters a value into it. */
    void enter(double fx, double fy, String text) {
        tap(fx, fy);
        type(text);
    }
}
