/*
 * Checks what a freshly started MainActivity shows: a running drawing thread that posts frames,
 * the game view below the control layer, degree mode, the first shape, the banner's load, and the
 * eight-entry shape list. A second test writes unit mode and shape into the preferences before
 * starting and checks that they are restored.
 */
package oops.trianglecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    @Config(shadows = Launcher.BitmapSurface.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startsFullScreenWithTheDrawingThreadControlsShapeListAndBanner() throws InterruptedException {
        // The static field may still hold a frame from an earlier test, which would make the wait
        // below pass at once.
        Launcher.BitmapSurface.posted = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mGameView.running);
        // Waits up to 100 * 50 ms = 5 s for the drawing thread to post its first frame.
        for (int i = 0; i < 100 && Launcher.BitmapSurface.posted == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull("the drawing thread posts frames", Launcher.BitmapSurface.posted);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The game view is added first and the control layer second, so the controls draw over it.
        assertSame(activity.mGameView, content.getChildAt(0));
        assertSame(activity.findViewById(R.id.ll), content.getChildAt(1));
        assertTrue(activity.isDegree);
        assertEquals(0, activity.typeOfTriangle);
        assertEquals("Degree°", ((Button) activity.findViewById(R.id.isdegree)).getText().toString());
        assertTrue(ShadowLog.getLogsForTag("AdView").stream().anyMatch(log -> log.msg.equals("loadAd")));

        activity.findViewById(R.id.typegeometry).performClick();
        ListAdapter shapes = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
        // Eight entries, in the same order as AppDriver's SHAPE_CODES.
        assertEquals(8, shapes.getCount());
        assertEquals("Triangle", shapes.getItem(0));
        assertEquals("Annulus", shapes.getItem(7));
        controller.pause().stop().destroy();
    }

    @Test
    public void restoresUnitModeAndShapeFromPreferences() {
        // commit writes synchronously, so the values are stored before the activity is built and
        // reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("SaveSate", Context.MODE_PRIVATE).edit()
                .putBoolean("isDegree", false).putInt("typeOfTriangle", 6).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertFalse(activity.isDegree);
        assertEquals(6, activity.typeOfTriangle);
        assertEquals("Radian", ((Button) activity.findViewById(R.id.isdegree)).getText().toString());
        controller.pause().stop().destroy();
    }
}
