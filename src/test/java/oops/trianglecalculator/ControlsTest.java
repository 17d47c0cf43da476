/*
 * Checks the on-screen controls around the drawing: the shape list and its effect on the banner
 * and the unit button, selecting and deselecting drawn elements, the clear button, degree and
 * radian entry, the menu's terms entry, hiding the banner for the keyboard, and saving state on
 * pause. Each test starts from AppDriver's fresh activity and reads activity fields, widget state,
 * drawn texts or bitmap pixels after the action.
 */
package oops.trianglecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class ControlsTest extends AppDriver {
    /**
     * The banner is the first child of the ad container, and its visibility shows whether a dialog
     * or the keyboard has hidden it.
     */
    View ad() {
        return ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(0);
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void choosingAShapeClearsItSetsItsCodeAndShowsTheUnitButtonOnlyForAngles() {
        choose(0);
        enter(0.5, 0.75, "4");
        view(R.id.typegeometry).performClick();
        idle();
        assertEquals(View.GONE, ad().getVisibility());
        // Item 5 is shape code 8, so typeOfTriangle must change to 8 and the side entered before
        // must be cleared.
        shadowOf(latestDialog()).clickOnItem(5);
        idle();
        assertFalse(latestDialog().isShowing());
        assertEquals(View.VISIBLE, ad().getVisibility());
        assertEquals(8, activity.typeOfTriangle);
        assertEquals(0, activity.lineValue2, 0);
        // Code 8 has no angles, so the unit button is hidden.
        assertEquals(View.INVISIBLE, view(R.id.isdegree).getVisibility());
        for (int code : SHAPE_CODES) {
            choose(code);
            // Triangle, rhombus, parallelogram and sector take angles.
            boolean angles = code == 0 || code == 6 || code == 7 || code == 9;
            assertEquals(angles ? View.VISIBLE : View.INVISIBLE, view(R.id.isdegree).getVisibility());
        }
    }

    @Test
    public void backAndCancelCloseTheShapeListAndBringTheAdBack() {
        view(R.id.typegeometry).performClick();
        idle();
        // Back and then cancel close the list without choosing, so typeOfTriangle stays 0.
        latestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(latestDialog().isShowing());
        assertEquals(View.VISIBLE, ad().getVisibility());

        view(R.id.typegeometry).performClick();
        idle();
        assertEquals(View.GONE, ad().getVisibility());
        latestDialog().cancel();
        idle();
        assertFalse(latestDialog().isShowing());
        assertEquals(View.VISIBLE, ad().getVisibility());
        assertEquals(0, activity.typeOfTriangle);
    }

    @Test
    public void tapSelectsAnElementAndShowsItsValueWhileATapOnNothingClearsTheField() {
        choose(0);
        enter(0.5, 0.375, "30.123456");
        // This point hits no element, so the selection is dropped and the field and OK are
        // disabled.
        tap(0.02, 0.6);
        assertFalse(activity.vertexCheck1);
        assertEquals("", input().getText().toString());
        assertFalse(input().isEnabled());
        assertFalse(view(R.id.okbutton).isEnabled());

        tap(0.5, 0.375);
        assertTrue(activity.vertexCheck1);
        assertTrue(input().isEnabled());
        assertTrue(input().hasFocus());
        assertTrue(view(R.id.okbutton).isEnabled());
        // Values are shown with four decimals: 30.123456 becomes 30.1235.
        assertEquals("30.1235", input().getText().toString());
        Locale shown = Locale.getDefault();
        // A German default locale would format with a comma; the field still shows a dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            tap(0.5, 0.375);
        } finally {
            Locale.setDefault(shown);
        }
        assertEquals("a comma locale shows the same value", "30.1235", input().getText().toString());
        view(R.id.isdegree).performClick();
        tap(0.5, 0.375);
        // In radian mode the stored 30.123456 degrees show as 30.123456 * π / 180 = 0.525753,
        // rounded to 0.5258.
        assertEquals("0.5258", input().getText().toString());

        // This pixel lies on the base line, which is drawn red while selected and black otherwise.
        int x = (int) (0.3 * activity.mGameView.screenWidth), y = (int) (0.75 * activity.mGameView.screenHeight);
        tap(0.5, 0.75);
        assertTrue(activity.lineCheck2);
        assertEquals(Color.RED, screen.getPixel(x, y));
        tap(0.02, 0.6);
        assertEquals(Color.BLACK, screen.getPixel(x, y));
    }

    @Test
    public void clearResetsValuesResultsSelectionAndSolutionButtons() {
        choose(0);
        double left = left();
        // The midpoints of the left and right sides sit halfway between the base corners at 0.75
        // and the apex at 0.375, which gives y 0.5625.
        enter((left + 0.5) / 2, 0.5625, "3");
        enter((1.5 - left) / 2, 0.5625, "4");
        // Two sides and an angle not between them can have two triangles, which is why the second
        // solution button appears.
        enter(1 - left, 0.75, "30");
        assertEquals(View.VISIBLE, view(R.id.sol1button).getVisibility());
        tap(0.5, 0.75);
        assertNotEquals(0, activity.resultArea, 0);
        assertFalse("no touch is taken once solved", activity.lineCheck2);

        view(R.id.clearbutton).performClick();
        frame();
        assertEquals(0, activity.resultArea, 0);
        assertEquals(0, activity.resultArea2, 0);
        // Every stored value must be back at zero after clear.
        assertEquals(0, activity.lineValue1 + activity.lineValue3 + activity.vertexValue3 + activity.lineValue33, 0);
        assertFalse(activity.vertexCheck3);
        // Clear resets the shown solution to the first one.
        assertEquals(1, activity.solution1or2View);
        assertEquals(View.INVISIBLE, view(R.id.sol1button).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.sol2button).getVisibility());
        assertFalse(input().isEnabled());
        tap(0.5, 0.75);
        assertTrue(activity.lineCheck2);
    }

    @Test
    public void unitButtonTogglesHowAnglesAreTypedAndShownButStoresDegrees() {
        choose(9);
        Button unit = activity.findViewById(R.id.isdegree);
        unit.performClick();
        assertEquals("Radian", unit.getText().toString());
        assertFalse(activity.isDegree);
        enter(0.5, 0.5625, "1.5707963");
        assertEquals(90, activity.vertexValue1, 1e-5);
        assertTrue(drawn.contains("1.5708r"));
        // This x is where the sector's radius is tapped, left of centre by 0.1 of the height.
        enter(0.5 - 0.1 * activity.mGameView.screenHeight / activity.mGameView.screenWidth, 0.4625, "2");
        assertEquals("a side is not converted", 2, activity.lineValue1, 0);
        unit.performClick();
        assertEquals("Degree°", unit.getText().toString());
        assertTrue(activity.isDegree);
        frame();
        // Switching back to degrees shows the stored 90 without converting it again.
        assertTrue(drawn.contains("90°"));
    }

    @Test
    public void termsEntryOpensTheTermsPage() {
        view(R.id.threedotbutton).performClick();
        idle();
        assertEquals(View.GONE, ad().getVisibility());
        // The first item of the three-dot menu is the terms entry, and the banner hides while the
        // menu is open.
        assertEquals("Terms of service", latestDialog().getListView().getAdapter().getItem(0));
        shadowOf(latestDialog()).clickOnItem(0);
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().endsWith("terms-of-service.html"));
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void bannerHidesForTheKeyboardAndFollowsTheActivityLifecycle() {
        View root = activity.findViewById(R.id.ll).getRootView();
        int width = root.getWidth(), height = root.getHeight();
        // Growing the root by 201 pixels and firing a global layout makes the listener hide the
        // banner; restoring the size shows it again.
        root.layout(0, 0, width, height + 201);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, ad().getVisibility());
        root.layout(0, 0, width, height);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, ad().getVisibility());

        ShadowLog.clear();
        controller.pause().resume().pause().stop().destroy();
        // The banner logs pause, resume and destroy under the AdView tag; stop adds no entry, so
        // this sequence logs four words.
        assertEquals("pause resume pause destroy", ShadowLog.getLogsForTag("AdView").stream()
                .map(log -> log.msg).collect(Collectors.joining(" ")));
    }

    @Test
    public void pauseStopsDrawingAndSavesUnitAndShapeThatTheNextStartRestores() {
        choose(7);
        view(R.id.isdegree).performClick();
        // Kept because resume starts a new thread in mThread, and the old one must have ended
        // after pause.
        Thread drawing = activity.mGameView.mThread;
        controller.pause();
        assertFalse(activity.mGameView.running);
        assertFalse(drawing.isAlive());
        // The unit was toggled to radian, so the saved isDegree is false.
        assertEquals(false, activity.getSharedPreferences("SaveSate", Context.MODE_PRIVATE).getBoolean("isDegree", true));
        controller.resume();
        assertTrue(activity.mGameView.mThread.isAlive());
        controller.pause().stop().destroy();

        // A second activity reads the preferences saved on pause and restores shape 7 and radian
        // mode.
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(7, next.get().typeOfTriangle);
        assertFalse(next.get().isDegree);
        next.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(next.get().isFinishing());
        next.pause().stop().destroy();
    }
}
