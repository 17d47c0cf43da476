/*
 * Solves rhombus and parallelogram figures from values entered at the screen points where their
 * elements are drawn, then checks stored fields and the texts of the frame. Helper methods name
 * each tap point; rhombusHeight computes its point from the screen size. Expected results use an
 * easy figure: a rhombus of side 2 and 60 degrees, and a parallelogram with a = 4, b = 3 and A =
 * 60 degrees, whose diagonals are √13 and √37. Clear between cases resets every value so the next
 * pair solves on its own.
 */
package oops.trianglecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Rhombus (code 6) and parallelogram (code 7), solved from values entered on the drawn figure. */
public class QuadrilateralTest extends AppDriver {
    /**
     * The long diagonal of a rhombus with side 2 and 60 degrees: 2 * 2 * cos 30° = 3.4641.
     */
    static final String TWO_ROOT3 = String.valueOf(2 * Math.sqrt(3));

    // Rhombus: vertex 1 on top, then clockwise; p is the horizontal diagonal, q the vertical one.
    void rhombusAngle4(String v) { enter(0.02, 0.5625, v); }
    void rhombusAngle2(String v) { enter(0.98, 0.5625, v); }
    void rhombusSide(String v) { enter(0.25, 0.65625, v); }
    void rhombusP(String v) { enter(0.3, 0.5625, v); }
    void rhombusQ(String v) { enter(0.5, 0.45, v); }

    /** A point on the height, which runs from vertex 1 square onto the side from vertex 4 to 3. */
    void rhombusHeight(String v) {
        double w = activity.mGameView.screenWidth, h = activity.mGameView.screenHeight;
        // Vertex 1 at (0.5w, 0.375h) is projected onto the side from vertex 4 at (0, 0.5625h) in
        // direction (dx, dy); u is the projection parameter, so the foot is (u dx, 0.5625h + u
        // dy).
        double dx = 0.5 * w, dy = 0.1875 * h, u = (0.5 * w * dx - 0.1875 * h * dy) / (dx * dx + dy * dy);
        // The tap lands 70% of the way from vertex 1 to that foot, on the height line but away
        // from both ends.
        enter(0.5 + 0.7 * (u * dx - 0.5 * w) / w, 0.375 + 0.7 * (0.5625 * h + u * dy - 0.375 * h) / h, v);
    }

    @Test
    public void rhombusFromAnAngleAndASide() {
        choose(6);
        rhombusAngle4("60");
        rhombusSide("2");
        assertEquals(120, activity.vertexValue1, 0);
        // For side 2 and 60 degrees: area 4 sin 60° = 3.4641, height 2 sin 60° = 1.73205,
        // diagonals 3.4641 and 2.
        assertShows("Area=3.4641", "Perimeter=8", "h=1.73205", "p=3.4641", " , q=2", "120°", "60°");
    }

    @Test
    public void rhombusFromAnAngleWithTheHeightOrADiagonal() {
        choose(6);
        rhombusAngle4("30");
        rhombusHeight("3");
        // Height 3 with 30 degrees gives side 3 / sin 30° = 6, area 18, p = 12 cos 15° = 11.59111
        // and q = 12 sin 15° = 3.10583.
        assertEquals(6, activity.lineValue3, 1e-9);
        assertShows("Area=18", "p=11.59111", " , q=3.10583");
        clear();
        rhombusAngle2("60");
        rhombusP(TWO_ROOT3);
        assertEquals(2, activity.lineValue1, 1e-9);
        assertShows("Area=3.4641", "h=1.73205", " , q=2");
        clear();
        rhombusAngle2("60");
        rhombusQ("2");
        assertEquals(2, activity.lineValue4, 1e-9);
        assertShows("Area=3.4641", "h=1.73205", "p=3.4641");
    }

    @Test
    public void rhombusFromASideWithADiagonalOrTheHeight() {
        choose(6);
        rhombusSide("2");
        rhombusP(TWO_ROOT3);
        assertEquals(60, activity.vertexValue4, 1e-9);
        assertEquals(120, activity.vertexValue1, 1e-9);
        assertShows("Area=3.4641", " , q=2");
        clear();
        rhombusSide("2");
        rhombusQ("2");
        assertEquals(120, activity.vertexValue1, 1e-9);
        assertEquals(60, activity.vertexValue2, 1e-9);
        assertShows("Area=3.4641", "p=3.4641");
        clear();
        rhombusSide("2");
        // Height 1 on side 2 gives sin = 0.5, so 30 degrees and area 2.
        rhombusHeight("1");
        assertEquals(30, activity.vertexValue4, 1e-9);
        assertShows("Area=2", "p=3.8637", " , q=1.03528");
        clear();
        rhombusSide("2");
        // A height greater than the side has no angle, so the area is NaN.
        rhombusHeight("3");
        assertTrue(Double.isNaN(activity.resultArea));
        assertTrue(drawn.stream().anyMatch(text -> text.endsWith("(No Solution!)")));
    }

    @Test
    public void rhombusFromBothDiagonals() {
        choose(6);
        rhombusP("6");
        rhombusQ("8");
        assertEquals(5, activity.lineValue2, 1e-9);
        // The half angle at vertex 4 has cosine (6 / 2) / 5 = 0.6.
        assertEquals(Math.toDegrees(2 * Math.acos(0.6)), activity.vertexValue4, 1e-9);
        assertShows("Area=24", "Perimeter=20", "h=4.8");
    }

    // Parallelogram: a is the bottom side, b the right one, the angle A sits bottom left.
    void angleA(String v) { enter(0.125, 0.75, v); }
    void sideA(String v) { enter(0.4375, 0.75, v); }
    void sideB(String v) { enter(0.8125, 0.5625, v); }
    void diagonalP(String v) { enter(0.625, 0.65625, v); }
    void diagonalQ(String v) { enter(0.3125, 0.65625, v); }
    void height(String v) { enter(0.375, 0.55, v); }

    /**
     * For a = 4, b = 3 and A = 60 degrees: area 12 sin 60°, perimeter 14, diagonals √13 and √37,
     * height 3 sin 60°.
     */
    static final String[] SOLVED = {"Area=10.3923", "Perimeter=14", "p=3.60555", " , q=6.08276", "h=2.59808"};

    @Test
    public void parallelogramFromAnAngleAndTwoSides() {
        choose(7);
        angleA("60");
        sideA("4");
        sideB("3");
        assertEquals(4, activity.lineValue3, 0);
        assertEquals(3, activity.lineValue4, 0);
        assertShows(SOLVED);
    }

    @Test
    public void parallelogramFromTwoSidesAndADiagonalOrTheHeight() {
        choose(7);
        // Diagonal p, diagonal q and height for that figure, each entered as the third value in
        // one pass.
        String[] third = {String.valueOf(Math.sqrt(13)), String.valueOf(Math.sqrt(37)), String.valueOf(1.5 * Math.sqrt(3))};
        for (int i = 0; i < 3; i++) {
            sideA("4");
            sideB("3");
            if (i == 0) diagonalP(third[i]); else if (i == 1) diagonalQ(third[i]); else height(third[i]);
            assertEquals(60, activity.vertexValue1, 1e-9);
            assertEquals(120, activity.vertexValue4, 1e-9);
            assertShows(SOLVED);
            clear();
        }
    }

    @Test
    public void parallelogramFromOneSideAndBothDiagonals() {
        choose(7);
        sideA("4");
        diagonalP(String.valueOf(Math.sqrt(13)));
        diagonalQ(String.valueOf(Math.sqrt(37)));
        assertEquals(3, activity.lineValue2, 1e-9);
        assertShows(SOLVED);
        clear();
        sideB("3");
        diagonalP(String.valueOf(Math.sqrt(13)));
        diagonalQ(String.valueOf(Math.sqrt(37)));
        assertEquals(4, activity.lineValue3, 1e-9);
        assertShows(SOLVED);
    }

    @Test
    public void parallelogramAngleGivesTheHeightFromASideAndTheSideFromTheHeight() {
        choose(7);
        angleA("30");
        sideB("4");
        // Side b 4 with 30 degrees gives height 4 sin 30° = 2 in lineValue7, but no area while a
        // is unknown.
        assertEquals(2, activity.lineValue7, 1e-9);
        assertEquals(0, activity.resultArea, 0);
        clear();
        angleA("30");
        height("2");
        // Height 2 with 30 degrees gives side b = 2 / sin 30° = 4, stored for both sides b.
        assertEquals(4, activity.lineValue2, 1e-9);
        assertEquals(4, activity.lineValue4, 1e-9);
        sideA("5");
        assertShows("Area=10", "Perimeter=18");
    }

    @Test
    public void parallelogramThatCollapsesHasNoSolution() {
        choose(7);
        sideA("4");
        sideB("3");
        // A diagonal of 1 equals 4 - 3, which makes the figure flat; a height of 3.5 is longer
        // than side b.
        diagonalP("1");
        assertTrue(Double.isNaN(activity.resultArea));
        assertTrue(drawn.stream().anyMatch(text -> text.endsWith(" (No Solution!)")));
        clear();
        sideA("4");
        sideB("3");
        height("3.5");
        assertTrue(Double.isNaN(activity.resultArea));
        assertTrue(drawn.stream().anyMatch(text -> text.endsWith(" (No Solution!)")));
    }
}
