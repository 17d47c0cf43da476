package oops.trianglecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class TriangleTest extends AppDriver {
    /** x of the base-left corner as a fraction of the width, as drawEquilateralTriangle places it. */
    double left() {
        return (1 - 0.375 * activity.mGameView.screenHeight / activity.mGameView.screenWidth) * 0.4;
    }

    void apex(String v) { enter(0.5, 0.375, v); }
    void baseLeft(String v) { enter(left(), 0.75, v); }
    void baseRight(String v) { enter(1 - left(), 0.75, v); }
    void leftSide(String v) { enter((left() + 0.5) / 2, 0.5625, v); }
    void base(String v) { enter(0.5, 0.75, v); }
    void rightSide(String v) { enter((1.5 - left()) / 2, 0.5625, v); }

    @Test
    public void threeSidesSolveAnglesAreaAndPerimeter() {
        choose(0);
        leftSide("3");
        base("4");
        rightSide("5");
        assertEquals(6, activity.resultArea, 1e-9);
        assertEquals(90, activity.vertexValue2, 1e-9);
        assertEquals(36.8699, activity.vertexValue3, 1e-4);
        assertEquals(53.1301, activity.vertexValue1, 1e-4);
        assertEquals(1, activity.howManySolution);
    }

    @Test
    public void twoSidesAndFacingAngleGiveTwoTriangles() {
        choose(0);
        leftSide("3000");
        rightSide("4000");
        baseRight("30");
        assertEquals(2, activity.howManySolution);
        assertEquals(5700169.59264, activity.resultArea, 1e-4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sol2button).getVisibility());
    }
}
