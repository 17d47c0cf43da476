/*
 * Checks how OK stores a typed value for each shape and which values are refused with a toast.
 * Values are entered by tapping an element at screen fractions; some shapes copy a value to equal
 * parts, such as opposite sides or supplementary angles, and some check angle sums, maxima, a
 * leading dot or the annulus's inner and outer sizes. A refused value leaves the stored field at
 * zero and the toast text names the limit.
 */
package oops.trianglecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InputRulesTest extends AppDriver {
    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void okStoresTheValueByEachShapesPairingRuleAndHidesTheKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        choose(3);
        // Selecting an element shows the soft keyboard, and OK hides it.
        tap(0.5, 0.375);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        type("3");
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // On a rectangle a top side value also fills the opposite side, lineValue3, but not the
        // adjacent one.
        assertEquals(3, activity.lineValue1, 0);
        assertEquals(3, activity.lineValue3, 0);
        assertEquals(0, activity.lineValue2, 0);

        choose(6);
        // Rhombus: 70 is stored in vertexValue4 and its supplement 110 in vertexValue1 and
        // vertexValue3; the side 2 then fills all four sides, 4 * 2 = 8.
        enter(0.98, 0.5625, "70");
        assertEquals(70, activity.vertexValue4, 0);
        assertEquals(110, activity.vertexValue1, 0);
        assertEquals(110, activity.vertexValue3, 0);
        enter(0.25, 0.65625, "2");
        assertEquals(8, activity.lineValue1 + activity.lineValue2 + activity.lineValue3 + activity.lineValue4, 0);

        choose(7);
        // Parallelogram: side b goes only to lineValue4, and angle A 60 gives 180 - 60 = 120 to
        // the two neighbouring angles.
        enter(0.8125, 0.5625, "5");
        assertEquals(5, activity.lineValue4, 0);
        assertEquals(0, activity.lineValue1, 0);
        enter(0.125, 0.75, "60");
        assertEquals(60, activity.vertexValue3, 0);
        assertEquals(120, activity.vertexValue2, 0);
        assertEquals(120, activity.vertexValue4, 0);
    }

    @Test
    public void refusesALeadingDotAndValuesAboveTheMaximum() {
        choose(5);
        tap(0.5, 0.6875);
        // A leading dot is refused while typing, before OK, and the field is emptied.
        input().setText(".5");
        assertEquals("A value cannot start with '.'", toast());
        assertEquals("", input().getText().toString());
        type("100000000");
        assertEquals("The value must not be larger than 99999999.999", toast());
        assertEquals(0, activity.lineValue1, 0);
        // The maximum itself is accepted.
        type("99999999.999");
        assertEquals(99999999.999, activity.lineValue1, 0);
    }

    @Test
    public void triangleRefusesAnAngleThatBringsTheSumTo180AndAThirdAngle() {
        choose(0);
        double left = left();
        enter(0.5, 0.375, "100");
        // The old 100 is replaced by 90, then set back to 100 for the sum checks below.
        enter(0.5, 0.375, "90");
        assertEquals("re-entering an angle leaves its old value out of the sum", 90, activity.vertexValue1, 0);
        enter(0.5, 0.375, "100");
        // 100 + 80 would reach 180, so the limit shown is 180 - 100 = 80.
        enter(left, 0.75, "80");
        assertEquals("The angle must be less than 80°", toast());
        assertEquals(0, activity.vertexValue2, 0);
        enter(left, 0.75, "50");
        assertEquals(50, activity.vertexValue2, 0);
        // With 100 and 50 set, a third angle is refused since it is 30 already.
        enter(1 - left, 0.75, "20");
        assertEquals("Two angles are already set: the third one follows from 180°", toast());
        assertEquals(0, activity.vertexValue3, 0);
    }

    @Test
    public void rhombusParallelogramAndSectorRefuseTooLargeAngles() {
        choose(6);
        enter(0.5, 0.385, "180");
        assertEquals("The angle must be less than 180°(π radian)", toast());
        assertEquals(0, activity.vertexValue1, 0);
        choose(7);
        // Parallelogram angle at the bottom right corner, stored in vertexValue2 when accepted.
        enter(0.75, 0.75, "200");
        assertEquals("The angle must be less than 180°(π radian)", toast());
        assertEquals(0, activity.vertexValue2, 0);
        choose(9);
        enter(0.5, 0.5625, "361");
        assertEquals("The angle must not be larger than 360°(2π radian)", toast());
        assertEquals(0, activity.vertexValue1, 0);
        // A sector may span a full 360 degrees.
        enter(0.5, 0.5625, "360");
        assertEquals(360, activity.vertexValue1, 0);
    }

    @Test
    public void annulusKeepsTheOuterCircleAtLeastAsLargeAsTheInner() {
        choose(10);
        // Screen fractions of the inner radius and both circumferences; c2 is 0.5625 - 0.121875 =
        // 0.440625 of the height.
        double r2 = 0.6, c1 = 0.375, c2 = 0.5625 - 0.1875 * 0.65;
        enter(0.5, r2, "2");
        enter(0.4, 0.5625, "1");
        assertEquals("r1 must not be smaller than r2: 2", toast());
        assertEquals(0, activity.lineValue1, 0);
        enter(0.5, c1, "10");
        // C2 follows from r2 = 2 as 4π = 12.5664, so C1 = 10 is refused.
        assertEquals("C1 must not be smaller than C2: 12.5664", toast());
        assertEquals(0, activity.lineValue11, 0);

        clear();
        enter(0.4, 0.5625, "3");
        enter(0.5, r2, "4");
        assertEquals("r2 must not be larger than r1: 3", toast());
        assertEquals(0, activity.lineValue2, 0);

        clear();
        enter(0.5, c1, "10");
        enter(0.5, c2, "20");
        assertEquals("C2 must not be larger than C1: 10", toast());
        assertEquals(0, activity.lineValue22, 0);
    }
}
