/*
 * Tests MainActivity's triangle solver: values go in through enter at points on the drawn
 * triangle, and results are read from activity's fields and the strings in drawn. Most cases feed
 * parts of the fixed 5-6-7 triangle in SIDES, ANGLES and AREA, indexed like the inputs, and check
 * that the solver recovers it; clear separates the cases inside a loop.
 */
package oops.trianglecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Locale;

import org.junit.Test;

public class TriangleTest extends AppDriver {
    /** Sides AB, BC, CA (lineValue1..3) and the angles A, B, C facing BC, CA, AB (vertexValue1..3). */
    static final double[] SIDES = {5, 6, 7};
    /**
     * Law of cosines for each facing side, e.g. A faces BC = 6: cos A = (25 + 49 − 36)/(2·5·7) =
     * 38/70.
     */
    static final double[] ANGLES = {Math.toDegrees(Math.acos(38 / 70.0)), Math.toDegrees(Math.acos(12 / 60.0)),
            Math.toDegrees(Math.acos(60 / 84.0))};
    /**
     * Heron: s = 9, area = √(9·4·3·2) = √216.
     */
    static final double AREA = Math.sqrt(216);

    void side(int i, double value) {
        // Each side's point is the midpoint of its two vertex points in angle, e.g. AB between A
        // (0.5, 0.375) and B (left(), 0.75).
        double[][] at = {{(left() + 0.5) / 2, 0.5625}, {0.5, 0.75}, {(1.5 - left()) / 2, 0.5625}};
        // Locale.US keeps a dot as decimal mark under any default locale.
        enter(at[i][0], at[i][1], String.format(Locale.US, "%.12f", value));
    }

    void angle(int i, double value) {
        double[][] at = {{0.5, 0.375}, {left(), 0.75}, {1 - left(), 0.75}};
        enter(at[i][0], at[i][1], String.format(Locale.US, "%.12f", value));
    }

    double[] solution1() {
        MainActivity a = activity;
        return new double[] {a.lineValue1, a.lineValue2, a.lineValue3, a.vertexValue1, a.vertexValue2, a.vertexValue3,
                a.resultArea};
    }

    double[] solution2() {
        MainActivity a = activity;
        return new double[] {a.lineValue11, a.lineValue22, a.lineValue33, a.vertexValue11, a.vertexValue22,
                a.vertexValue33, a.resultArea2};
    }

    /** Sides, angles and area that belong to one triangle, each angle facing its side. */
    static void assertTriangle(double[] t) {
        double ab = t[0], bc = t[1], ca = t[2];
        assertEquals(180, t[3] + t[4] + t[5], 1e-6);
        // Each angle faces the first side given and lies between the other two, e.g. B faces CA,
        // between AB and BC.
        assertLawOfCosines(bc, ab, ca, t[3]);
        assertLawOfCosines(ca, ab, bc, t[4]);
        assertLawOfCosines(ab, bc, ca, t[5]);
        assertEquals(t[6], 0.5 * ab * bc * Math.sin(Math.toRadians(t[4])), 1e-6 * t[6]);
    }

    static void assertLawOfCosines(double opposite, double x, double y, double angle) {
        // Tolerance scales with the squared side: 3.6e-5 for a side of 6.
        assertEquals(opposite * opposite, x * x + y * y - 2 * x * y * Math.cos(Math.toRadians(angle)),
                1e-6 * opposite * opposite);
    }

    static boolean isTheTriangle(double[] t) {
        for (int i = 0; i < 3; i++) {
            if (Math.abs(t[i] - SIDES[i]) > 1e-6 || Math.abs(t[3 + i] - ANGLES[i]) > 1e-6) return false;
        }
        return Math.abs(t[6] - AREA) < 1e-6;
    }

    @Test
    public void threeSidesSolveAnglesAreaAndPerimeter() {
        choose(0);
        side(0, 3);
        side(1, 4);
        side(2, 5);
        // Right angle at B between AB = 3 and BC = 4: area 6, and C, facing AB, is asin(3/5) ≈
        // 36.8699°.
        assertEquals(6, activity.resultArea, 1e-9);
        assertEquals(90, activity.vertexValue2, 1e-9);
        assertEquals(36.8699, activity.vertexValue3, 1e-4);
        assertEquals(53.1301, activity.vertexValue1, 1e-4);
        assertTrue(drawn.contains("Area=6"));
        assertTrue(drawn.contains("Perimeter=12"));
        assertTrue(drawn.contains("90°"));
        assertTrue(drawn.contains("36.8699°"));
    }

    @Test
    public void twoSidesAndAnyOneAngleSolveTheTriangle() {
        choose(0);
        for (int first = 0; first < 3; first++) {
            // Pairs (0,1), (1,2), (2,0); the given angle either lies between the two sides or
            // faces one, the case that may allow two triangles.
            int second = (first + 1) % 3;
            for (int given = 0; given < 3; given++) {
                side(first, SIDES[first]);
                side(second, SIDES[second]);
                angle(given, ANGLES[given]);
                String place = "sides " + first + "," + second + " angle " + given;
                assertTriangle(solution1());
                // Two results must both be triangles, and either may be the 5-6-7 one.
                if (activity.howManySolution == 2) {
                    assertTriangle(solution2());
                    assertTrue(place, isTheTriangle(solution1()) || isTheTriangle(solution2()));
                } else {
                    assertTrue(place, isTheTriangle(solution1()));
                }
                clear();
            }
        }
    }

    @Test
    public void twoAnglesAndAnyOneSideSolveTheTriangle() {
        choose(0);
        for (int first = 0; first < 3; first++) {
            for (int given = 0; given < 3; given++) {
                angle(first, ANGLES[first]);
                angle((first + 1) % 3, ANGLES[(first + 1) % 3]);
                side(given, SIDES[given]);
                assertTrue("angles " + first + " side " + given, isTheTriangle(solution1()));
                assertEquals(1, activity.howManySolution);
                clear();
            }
        }
    }

    @Test
    public void inputsThatMakeNoTriangleShowNoSolution() {
        choose(0);
        // 1 + 2 = 3 is degenerate, so the area is expected to be NaN.
        side(0, 1);
        side(1, 2);
        side(2, 3);
        assertTrue(Double.isNaN(activity.resultArea));
        assertTrue(drawn.contains("No Solution!!"));
        clear();
        side(0, 3);
        side(1, 5);
        // An obtuse angle must face the longest side, but BC = 5 exceeds AB = 3.
        angle(2, 100);
        assertTrue("an obtuse angle facing the shorter side", drawn.contains("No Solution!!"));
        clear();
        side(0, 2);
        side(1, 5);
        // Height from B to line CA is 5·sin 30° = 2.5 > AB = 2.
        angle(2, 30);
        assertTrue("the facing side cannot reach the base", drawn.contains("No Solution!!"));
    }

    @Test
    public void aFacingSideThatJustReachesTheBaseGivesOneRightTriangle() {
        choose(0);
        side(0, 1);
        side(1, 2);
        // Height 2·sin 30° = 1 equals AB, so A is a right angle and CA = √(4 − 1) = √3.
        angle(2, 30);
        assertEquals(1, activity.howManySolution);
        assertEquals(90, activity.vertexValue1, 1e-5);
        assertEquals(Math.sqrt(3), activity.lineValue3, 1e-6);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.sol1button).getVisibility());
    }

    @Test
    public void twoTrianglesFromTwoSidesAndAFacingAngleSwitchWithTheSolutionButtons() {
        choose(0);
        side(0, 3000);
        side(2, 4000);
        // Height from A is 4000·sin 30° = 2000 < AB = 3000 < CA, so BC = 3464.10 ± 2236.07, i.e.
        // 5700.1696 or 1228.0336, and area1 = ½·4000·5700.1696·sin 30°.
        angle(2, 30);
        assertEquals(2, activity.howManySolution);
        assertEquals(5700169.59264, activity.resultArea, 1e-4);
        assertTriangle(solution1());
        assertTriangle(solution2());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sol1button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sol2button).getVisibility());
        assertTrue(drawn.contains("Area1=5700169.59264"));
        assertTrue(drawn.contains("Perimeter1=12700.1696"));

        activity.findViewById(R.id.sol2button).performClick();
        frame();
        // Expected text uses the view's own getResultString, so no number format is fixed here.
        assertTrue(drawn.contains("Area2=" + activity.mGameView.getResultString(activity.resultArea2)));
        assertTrue(drawn.contains("1228.0336"));
        assertTrue(drawn.contains("Perimeter2=8228.0336"));
        activity.findViewById(R.id.sol1button).performClick();
        frame();
        assertTrue(drawn.contains("5700.1696"));
        assertTrue(drawn.contains("Area1=5700169.59264"));
    }
}
