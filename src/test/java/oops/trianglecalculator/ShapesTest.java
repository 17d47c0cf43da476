/*
 * Solves rectangle, stadium, circle, circle sector and annulus from values entered at their drawn
 * elements, then checks the texts of the last frame. The sector is solved from each pair of angle,
 * radius and arc, and the annulus both from radii and from circumferences, with clear between
 * cases.
 */
package oops.trianglecalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShapesTest extends AppDriver {
    @Test
    public void rectangleFromTwoAdjacentSides() {
        choose(3);
        enter(0.5, 0.375, "3");
        // The right side of the rectangle sits at half of 0.375 of the height to the right of the
        // centre, converted to a fraction of the width.
        enter(0.5 + 0.375 * activity.mGameView.screenHeight / activity.mGameView.screenWidth / 2, 0.5625, "4");
        assertEquals(12, activity.resultArea, 0);
        // The diagonal of sides 3 and 4 is 5, stored in lineValue5.
        assertEquals(5, activity.lineValue5, 0);
        assertShows("Area=12", "5", "Perimeter=14");
    }

    @Test
    public void stadiumFromLengthAndRadius() {
        choose(5);
        enter(0.5, 0.6875, "10");
        enter(0.25, 0.5625, "5");
        // Area 10 * 10 + 25π = 178.53982 and perimeter 2 * 10 + 10π = 51.41593.
        assertShows("a=10", "r=5", "Area=178.53982", "Perimeter=51.41593");
    }

    @Test
    public void circleFromRadiusOrCircumference() {
        choose(8);
        enter(0.4, 0.5625, "2");
        assertShows("C1=12.5664", "Area=12.56637");
        clear();
        enter(0.5, 0.375, "10");
        // Circumference 10 gives r = 10 / 2π = 1.5915 and area π r² = 7.95775.
        assertShows("r1=1.5915", "Area=7.95775");
    }

    @Test
    public void circleSectorFromAnyTwoOfAngleRadiusAndArc() {
        choose(9);
        double radius = 0.5 - 0.1 * activity.mGameView.screenHeight / activity.mGameView.screenWidth;
        // For 90 degrees and radius 2: sector area π, chord 2√2, segment height 2 - √2, segment
        // perimeter π + 2√2 and segment area π - 2.
        String[] results = {"Sector Area=3.14159", "Chord Length=2.82843", "Segment Height=0.58579",
                "Segment Perimeter=5.97002", "Segment Area=1.14159"};
        enter(0.5, 0.5625, "90");
        enter(radius, 0.4625, "2");
        assertShows("L=3.1416");
        assertShows(results);
        clear();
        enter(0.5, 0.5625, "90");
        enter(0.5, 0.375, String.valueOf(Math.PI));
        assertShows("r=2");
        assertShows(results);
        clear();
        enter(radius, 0.4625, "2");
        enter(0.5, 0.375, String.valueOf(Math.PI));
        assertShows("90°");
        assertShows(results);
    }

    @Test
    public void annulusFromTwoValuesWhileOneValueFillsItsOwnCircle() {
        choose(10);
        double r2 = 0.6, c1 = 0.375, c2 = 0.5625 - 0.1875 * 0.65;
        enter(0.4, 0.5625, "3");
        // One radius already fills its own circumference, but the area waits for the second
        // circle.
        assertShows("C1=18.8496");
        assertEquals(0, activity.resultArea, 0);
        enter(0.5, r2, "1");
        // 9π - π = 8π = 25.13274.
        assertShows("C2=6.2832", "Shaded Area=25.13274", "Area1=28.2743", "Area2=3.1416");
        clear();
        enter(0.5, c1, String.valueOf(6 * Math.PI));
        assertShows("r1=3");
        enter(0.5, c2, String.valueOf(2 * Math.PI));
        assertShows("r2=1", "Shaded Area=25.13274");
        clear();
        enter(0.5, c2, "4");
        // Circumference 4 alone gives r2 = 4 / 2π = 0.6366.
        assertShows("r2=0.6366");
        clear();
        enter(0.4, 0.5625, "2");
        enter(0.5, r2, "2");
        // Equal radii are allowed and leave a shaded area of 0.
        assertShows("Shaded Area=0", "Area1=12.5664", "Area2=12.5664");
    }
}
