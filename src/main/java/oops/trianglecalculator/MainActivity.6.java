package oops.trianglecalculator;

import android.app.Activity;
import android.os.Handler;
import android.view.SurfaceView;
import java.util.Arrays;

public class MainActivity extends Activity
{
    /**
     * First (or only) solution. Sides are in input units and angles are in degrees.
     */
    double lineValue1 = 0;
    double lineValue3 = 0;
    double lineValue2 = 0;
    double vertexValue2 = 0;
    double vertexValue3 = 0;
    double vertexValue1 = 0;
    /**
     * Area of the first (or only) solution. 0.0 means nothing solved yet and NaN means the input
     * forms no triangle.
     */
    double resultArea = 0;

    /**
     * Second solution of an ambiguous side-side-angle input, valid when howManySolution is 2. The
     * solver's parameters share these names, so only writes qualified with MainActivity.this store
     * into them.
     */
    double lineValue11 =0;
    double lineValue33 = 0;
    double lineValue22 = 0;
    double vertexValue22 = 0;
    double vertexValue33 = 0;
    double vertexValue11 = 0;
    double resultArea2 =0;
    /**
     * 1 or 2. It is 2 only after an ambiguous side-side-angle solve.
     */
    int howManySolution = 1;
    int solution1or2View = 1;

    /**
     * Receives the solver's messages. It must be assigned before a solve reaches sendEmptyMessage,
     * or that call throws NullPointerException.
     */
    Handler mHandler;

    /**
     * Once set by the solver, these flags stay set. mFlag guards message 0 and mFlag2 guards
     * message 3.
     */
    private boolean mFlag = false;
    private boolean mFlag2 = false;

    /**
     * Inner (non-static) class. Unqualified field names inside it resolve to the enclosing
     * activity's fields unless a parameter of the same name hides them.
     */
    class MyGameView extends SurfaceView implements Runnable
    {
        // Solves the triangle from the given sides and angles and stores the result in the activity's fields.
        // The handler gets message 0 when a second solution exists and message 3 when a result is already present.
        void calEquilateralTriangle(double vertexValue22, double vertexValue33, double vertexValue11,
                double lineValue11, double lineValue33, double lineValue22)
        {
            // The solver runs only while resultArea is exactly 0.0, so 0.0 means "not solved yet".
            // A NaN left by a failed solve is not equal to 0.0. It therefore also blocks another
            // solve and takes the message-3 path below instead.
            if (resultArea == 0.0) {
                //put sss first
                if (lineValue11 != 0.0 && lineValue33 != 0.0 && lineValue22 != 0.0) {
                    double[] testThree = {lineValue11, lineValue33, lineValue22};
                    Arrays.sort(testThree);
                    // After sorting, the longest side must be strictly shorter than the other two
                    // together. Degenerate input such as 1, 2, 3 fails this test (3 < 3 is false)
                    // and yields NaN.
                    if (testThree[2] < testThree[0] + testThree[1]) {
                        // Angle naming is crossed against side naming. vertexValue2 faces side 3
                        // (lineValue33), vertexValue3 faces side 1 (lineValue11) and vertexValue1
                        // faces side 2 (lineValue22). Every branch below keeps this pairing.
                        double numerator2 = Math.pow(lineValue11, 2.0) + Math.pow(lineValue22, 2.0) - Math.pow(lineValue33, 2.0);
                        double twoLine11 = lineValue11 * 2.0;
                        double angle2 = Math.acos(numerator2 / (twoLine11 * lineValue22));
                        double angle3 = Math.acos((Math.pow(lineValue33, 2.0) + Math.pow(lineValue22, 2.0)
                                - Math.pow(lineValue11, 2.0)) / (lineValue33 * 2.0 * lineValue22));
                        double angle1 = Math.acos((Math.pow(lineValue11, 2.0) + Math.pow(lineValue33, 2.0)
                                - Math.pow(lineValue22, 2.0)) / (twoLine11 * lineValue33));
                        double p = (lineValue11 + lineValue33 + lineValue22) / 2.0;
                        // Heron's formula with the semiperimeter p. Example: sides 3, 4, 5 give p
                        // = 6 and an area of sqrt(6·3·2·1) = 6.
                        resultArea = Math.sqrt((p - lineValue11) * p * (p - lineValue33) * (p - lineValue22));
                        // Every single-solution path sets both counters back to 1, so a count of 2
                        // from an earlier call is not kept.
                        howManySolution = 1;
                        solution1or2View = 1;
                        vertexValue2 = Math.toDegrees(angle2);
                        vertexValue3 = Math.toDegrees(angle3);
                        vertexValue1 = Math.toDegrees(angle1);
                    } else {
                        // NaN marks "no triangle". It stays distinct from 0.0, which means "not
                        // solved yet".
                        resultArea = Double.NaN;//no solution
                    }
                } else if ((lineValue11 != 0.0 && lineValue33 != 0.0 || lineValue33 != 0.0 && lineValue22 != 0.0
                        || lineValue22 != 0.0 && lineValue11 != 0.0)
                        && (vertexValue22 != 0.0 || vertexValue33 != 0.0 || vertexValue11 != 0.0)) {
                    // two sides and one angle: sas first, then ssa
                    if (lineValue11 != 0.0 && lineValue22 != 0.0 && vertexValue22 != 0.0) {
                        // Side-angle-side: vertexValue22 lies between lineValue11 and lineValue22,
                        // so the area is half their product times its sine. Example: 3, 4 and 90
                        // degrees give 6.
                        resultArea = lineValue11 * 0.5 * lineValue22
                                * Math.sin(Math.toRadians(vertexValue22));
                        double sumOfSquares = Math.pow(lineValue11, 2.0) + Math.pow(lineValue22, 2.0);
                        double twoLine11 = lineValue11 * 2.0;
                        // Law of cosines for the side facing vertexValue22, stored as lineValue3.
                        // Example: 3, 4 and 90 degrees give 5.
                        double thirdSide = Math.sqrt(sumOfSquares - twoLine11 * lineValue22 * Math.cos(Math.toRadians(vertexValue22)));
                        double angle3 = Math.acos((Math.pow(thirdSide, 2.0) + Math.pow(lineValue22, 2.0)
                                - Math.pow(lineValue11, 2.0)) / (thirdSide * 2.0 * lineValue22));
                        double angle1 = Math.acos((Math.pow(lineValue11, 2.0) + Math.pow(thirdSide, 2.0)
                                - Math.pow(lineValue22, 2.0)) / (twoLine11 * thirdSide));
                        howManySolution = 1;
                        solution1or2View = 1;
                        lineValue3 = thirdSide;
                        vertexValue3 = Math.toDegrees(angle3);
                        vertexValue1 = Math.toDegrees(angle1);
                    } else if (lineValue11 != 0.0 && lineValue33 != 0.0 && vertexValue11 != 0.0) {
                        // vertexValue11 lies between lineValue11 and lineValue33, so the missing
                        // side is lineValue2.
                        resultArea = lineValue11 * 0.5 * lineValue33
                                * Math.sin(Math.toRadians(vertexValue11));
                        double sumOfSquares = Math.pow(lineValue11, 2.0) + Math.pow(lineValue33, 2.0);
                        double twoLine11 = lineValue11 * 2.0;
                        double thirdSide = Math.sqrt(sumOfSquares - twoLine11 * lineValue33 * Math.cos(Math.toRadians(vertexValue11)));
                        double angle2 = Math.acos((Math.pow(lineValue11, 2.0) + Math.pow(thirdSide, 2.0)
                                - Math.pow(lineValue33, 2.0)) / (twoLine11 * thirdSide));
                        double angle3 = Math.acos((Math.pow(lineValue33, 2.0) + Math.pow(thirdSide, 2.0)
                                - Math.pow(lineValue11, 2.0)) / (2.0 * lineValue33 * thirdSide));
                        howManySolution = 1;
                        solution1or2View = 1;
                        lineValue2 = thirdSide;
                        vertexValue2 = Math.toDegrees(angle2);
                        vertexValue3 = Math.toDegrees(angle3);
                    } else if (lineValue33 != 0.0 && lineValue22 != 0.0 && vertexValue33 != 0.0) {
                        // vertexValue33 lies between lineValue33 and lineValue22, so the missing
                        // side is lineValue1.
                        resultArea = lineValue33 * 0.5 * lineValue22
                                * Math.sin(Math.toRadians(vertexValue33));
                        double thirdSide = Math.sqrt(Math.pow(lineValue33, 2.0) + Math.pow(lineValue22, 2.0)
                                - lineValue33 * 2.0 * lineValue22 * Math.cos(Math.toRadians(vertexValue33)));
                        double numerator2 = Math.pow(thirdSide, 2.0) + Math.pow(lineValue22, 2.0) - Math.pow(lineValue33, 2.0);
                        double twoThirdSide = thirdSide * 2.0;
                        double angle2 = Math.acos(numerator2 / (twoThirdSide * lineValue22));
                        double angle1 = Math.acos((Math.pow(thirdSide, 2.0) + Math.pow(lineValue33, 2.0)
                                - Math.pow(lineValue22, 2.0)) / (twoThirdSide * lineValue33));
                        howManySolution = 1;
                        solution1or2View = 1;
                        lineValue1 = thirdSide;
                        vertexValue2 = Math.toDegrees(angle2);
                        vertexValue1 = Math.toDegrees(angle1);
                    } else if (lineValue11 != 0.0 && lineValue22 != 0.0 && vertexValue33 != 0.0) {
                        // Here vertexValue33 faces lineValue11 and lineValue22 is adjacent. With a
                        // right or obtuse given angle, a triangle exists only if the side facing
                        // it is strictly longer than the adjacent side.
                        if (vertexValue33 >= 90.0) {
                            if (lineValue11 <= lineValue22) {
                                resultArea = Double.NaN;//no solution
                            } else {
                                // Law of sines: sin(x)/lineValue22 =
                                // sin(vertexValue33)/lineValue11. Example: 90 degrees with sides 5
                                // and 4 gives x = asin(0.8) = 53.13, the remaining angle 36.87 and
                                // the third side 3.
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue33)) / lineValue11
                                        * lineValue22);
                                double remainingAngle = 180.0 - (vertexValue33 + Math.toDegrees(oppositeAngle));
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue22 / Math.sin(oppositeAngle));
                                double s = (lineValue11 + thirdSide + lineValue22) / 2.0;
                                double area = Math.sqrt((s - lineValue11) * s * (s - thirdSide) * (s - lineValue22));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue3 = thirdSide;
                                vertexValue2 = remainingAngle;
                                vertexValue1 = Math.toDegrees(oppositeAngle);
                                resultArea = area;
                            }
                        } else if (lineValue11 >= lineValue22) {
                            double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue33)) / lineValue11 * lineValue22);
                            double remainingAngle = 180.0 - (vertexValue33 + Math.toDegrees(oppositeAngle));
                            double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue22 / Math.sin(oppositeAngle));
                            double s = (lineValue11 + thirdSide + lineValue22) / 2.0;
                            double area = Math.sqrt((s - lineValue11) * s * (s - thirdSide) * (s - lineValue22));
                            howManySolution = 1;
                            solution1or2View = 1;
                            lineValue3 = thirdSide;
                            vertexValue2 = remainingAngle;
                            vertexValue1 = Math.toDegrees(oppositeAngle);
                            resultArea = area;
                        } else {
                            double sinAngle = Math.sin(Math.toRadians(vertexValue33));
                            double sideRatio = lineValue11 / lineValue22;
                            // For an acute angle whose opposite side is shorter than the adjacent
                            // side: sin(angle) < ratio gives two triangles, equality gives one
                            // right triangle, and greater gives none. Example: 30 degrees with
                            // sides 3 and 4 gives 0.5 < 0.75, so two solutions.
                            if (sinAngle < sideRatio) {
                                // two triangles: the missing side solves a quadratic
                                double b = lineValue22 * -2.0 * Math.cos(Math.toRadians(vertexValue33));
                                double c = Math.pow(lineValue22, 2.0) - Math.pow(lineValue11, 2.0);
                                double negB = -b;
                                double bSquared = Math.pow(b, 2.0);
                                double fourC = 4.0 * c;
                                // side1 is the larger root and side2 the smaller. Both are
                                // positive here, because c > 0 (the side opposite the angle is the
                                // shorter one) and -b > 0 (the angle is acute).
                                double side1 = (Math.sqrt(bSquared - fourC) + negB) / 2.0;
                                double side2 = (negB - Math.sqrt(Math.pow(b, 2.0) - fourC)) / 2.0;
                                double s1 = (lineValue11 + side1 + lineValue22) / 2.0;
                                double area1 = Math.sqrt((s1 - lineValue11) * s1 * (s1 - side1) * (s1 - lineValue22));
                                double s2 = (lineValue11 + side2 + lineValue22) / 2.0;
                                double area2 = Math.sqrt((s2 - lineValue11) * s2 * (s2 - side2) * (s2 - lineValue22));
                                double cosNumerator1 = Math.pow(lineValue11, 2.0) + Math.pow(lineValue22, 2.0) - Math.pow(side1, 2.0);
                                double twoProduct = lineValue11 * 2.0 * lineValue22;
                                double angle1 = Math.acos(cosNumerator1 / twoProduct);
                                double angle2 = Math.acos((Math.pow(lineValue11, 2.0) + Math.pow(lineValue22, 2.0)
                                        - Math.pow(side2, 2.0)) / twoProduct);
                                // angle1 lies between the two given sides, so it faces side1. The
                                // third angle is whatever brings the sum to 180.
                                double angleSum1 = vertexValue33 + Math.toDegrees(angle1);
                                double otherAngle2 = 180.0 - (vertexValue33 + Math.toDegrees(angle2));
                                // solution1or2View is set to 1 so that the first solution is the
                                // one selected after a two-solution result.
                                howManySolution = 2;
                                solution1or2View = 1;

                                //solution1
                                lineValue3 = side1;
                                // Solution 1 goes into the single-digit fields and solution 2 into
                                // the double-digit ones. The side-to-angle pairing is the same in
                                // both.
                                vertexValue2 = Math.toDegrees(angle1);
                                vertexValue1 = 180.0 - angleSum1;
                                resultArea = area1;

                                //solution2
                                MainActivity.this.lineValue11 = lineValue11;
                                MainActivity.this.lineValue33 = side2;
                                MainActivity.this.lineValue22 = lineValue22;
                                MainActivity.this.vertexValue22 = Math.toDegrees(angle2);
                                MainActivity.this.vertexValue33 = vertexValue33;
                                MainActivity.this.vertexValue11 = otherAngle2;
                                resultArea2 = area2;

                                // mFlag lets message 0 go out only on the first two-solution
                                // result. The solver never clears it.
                                if(!mFlag)
                                {
                                    mFlag = true;
                                    mHandler.sendEmptyMessage(0);
                                }
                            } else if (sinAngle == sideRatio) {
                                // Reached only when the sine and the side ratio are equal as
                                // doubles. This is the case where the unknown angle is exactly 90
                                // degrees and only one triangle exists.
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue33)) / lineValue11
                                        * lineValue22);
                                double remainingAngle = 180.0 - (vertexValue33 + Math.toDegrees(oppositeAngle));
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue22 / Math.sin(oppositeAngle));
                                double s = (lineValue11 + thirdSide + lineValue22) / 2.0;
                                double area = Math.sqrt((s - lineValue11) * s * (s - thirdSide) * (s - lineValue22));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue3 = thirdSide;
                                vertexValue2 = remainingAngle;
                                vertexValue1 = Math.toDegrees(oppositeAngle);
                                resultArea = area;
                            } else {
                                resultArea = Double.NaN;//no solution
                            }
                        }
                    } else if (lineValue11 != 0.0 && lineValue22 != 0.0 && vertexValue11 != 0.0) {
                        // Here vertexValue11 faces lineValue22 and lineValue11 is adjacent. The
                        // checks mirror the vertexValue33 case with the two sides' roles swapped.
                        if (vertexValue11 >= 90.0) {
                            if (lineValue22 <= lineValue11) {
                                resultArea = Double.NaN;//no solution
                            } else {
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue11)) / lineValue22
                                        * lineValue11);
                                double remainingAngle = 180.0 - (Math.toDegrees(oppositeAngle) + vertexValue11);
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue11 / Math.sin(oppositeAngle));
                                double s = (lineValue11 + thirdSide + lineValue22) / 2.0;
                                double area = Math.sqrt((s - lineValue11) * s * (s - thirdSide) * (s - lineValue22));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue3 = thirdSide;
                                vertexValue2 = remainingAngle;
                                vertexValue3 = Math.toDegrees(oppositeAngle);
                                resultArea = area;
                            }
                        } else if (lineValue22 >= lineValue11) {
                            double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue11)) / lineValue22 * lineValue11);
                            double remainingAngle = 180.0 - (Math.toDegrees(oppositeAngle) + vertexValue11);
                            double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue11 / Math.sin(oppositeAngle));
                            double s = (lineValue11 + thirdSide + lineValue22) / 2.0;
                            double area = Math.sqrt((s - lineValue11) * s * (s - thirdSide) * (s - lineValue22));
                            howManySolution = 1;
                            solution1or2View = 1;
                            lineValue3 = thirdSide;
                            vertexValue2 = remainingAngle;
                            vertexValue3 = Math.toDegrees(oppositeAngle);
                            resultArea = area;
                        } else {
                            double sinAngle = Math.sin(Math.toRadians(vertexValue11));
                            double sideRatio = lineValue22 / lineValue11;
                            if (sinAngle < sideRatio) {
                                // two triangles: the missing side solves a quadratic
                                double b = lineValue11 * -2.0 * Math.cos(Math.toRadians(vertexValue11));
                                double c = Math.pow(lineValue11, 2.0) - Math.pow(lineValue22, 2.0);
                                double negB = -b;
                                double bSquared = Math.pow(b, 2.0);
                                double fourC = 4.0 * c;
                                double side1 = (Math.sqrt(bSquared - fourC) + negB) / 2.0;
                                double side2 = (negB - Math.sqrt(Math.pow(b, 2.0) - fourC)) / 2.0;
                                double s1 = (lineValue11 + side1 + lineValue22) / 2.0;
                                double area1 = Math.sqrt((s1 - lineValue11) * s1 * (s1 - side1) * (s1 - lineValue22));
                                double s2 = (lineValue11 + side2 + lineValue22) / 2.0;
                                double area2 = Math.sqrt((s2 - lineValue11) * s2 * (s2 - side2) * (s2 - lineValue22));
                                double cosNumerator1 = Math.pow(lineValue11, 2.0) + Math.pow(lineValue22, 2.0) - Math.pow(side1, 2.0);
                                double twoProduct = lineValue11 * 2.0 * lineValue22;
                                double angle1 = Math.acos(cosNumerator1 / twoProduct);
                                double angle2 = Math.acos((Math.pow(lineValue11, 2.0) + Math.pow(lineValue22, 2.0)
                                        - Math.pow(side2, 2.0)) / twoProduct);
                                double angleSum1 = vertexValue11 + Math.toDegrees(angle1);
                                double otherAngle2 = 180.0 - (vertexValue11 + Math.toDegrees(angle2));
                                howManySolution = 2;
                                solution1or2View = 1;

                                //solution1
                                lineValue3 = side1;
                                vertexValue2 = Math.toDegrees(angle1);
                                vertexValue3 = 180.0 - angleSum1;
                                resultArea = area1;

                                //solution2
                                MainActivity.this.lineValue11 = lineValue11;
                                MainActivity.this.lineValue33 = side2;
                                MainActivity.this.lineValue22 = lineValue22;
                                MainActivity.this.vertexValue22 = Math.toDegrees(angle2);
                                MainActivity.this.vertexValue33 = otherAngle2;
                                MainActivity.this.vertexValue11 = vertexValue11;
                                resultArea2 = area2;

                                if(!mFlag)
                                {
                                    mFlag = true;
                                    mHandler.sendEmptyMessage(0);
                                }
                            } else if (sinAngle == sideRatio) {
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue11)) / lineValue22
                                        * lineValue11);
                                double remainingAngle = 180.0 - (Math.toDegrees(oppositeAngle) + vertexValue11);
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue11 / Math.sin(oppositeAngle));
                                double s = (lineValue11 + thirdSide + lineValue22) / 2.0;
                                double area = Math.sqrt((s - lineValue11) * s * (s - thirdSide) * (s - lineValue22));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue3 = thirdSide;
                                vertexValue2 = remainingAngle;
                                vertexValue3 = Math.toDegrees(oppositeAngle);
                                resultArea = area;
                            } else {
                                resultArea = Double.NaN;//no solution
                            }
                        }
                    } else if (lineValue11 != 0.0 && lineValue33 != 0.0 && vertexValue22 != 0.0) {
                        // Here vertexValue22 faces lineValue33 and lineValue11 is adjacent.
                        if (vertexValue22 >= 90.0) {
                            if (lineValue33 <= lineValue11) {
                                resultArea = Double.NaN;//no solution
                            } else {
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue22)) / lineValue33
                                        * lineValue11);
                                double remainingAngle = 180.0 - (vertexValue22 + Math.toDegrees(oppositeAngle));
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue11 / Math.sin(oppositeAngle));
                                double s = (lineValue11 + lineValue33 + thirdSide) / 2.0;
                                double area = Math.sqrt((s - lineValue11) * s * (s - lineValue33) * (s - thirdSide));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue2 = thirdSide;
                                vertexValue3 = Math.toDegrees(oppositeAngle);
                                vertexValue1 = remainingAngle;
                                resultArea = area;
                            }
                        } else if (lineValue33 >= lineValue11) {
                            double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue22)) / lineValue33 * lineValue11);
                            double remainingAngle = 180.0 - (vertexValue22 + Math.toDegrees(oppositeAngle));
                            double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue11 / Math.sin(oppositeAngle));
                            double s = (lineValue11 + lineValue33 + thirdSide) / 2.0;
                            double area = Math.sqrt((s - lineValue11) * s * (s - lineValue33) * (s - thirdSide));
                            howManySolution = 1;
                            solution1or2View = 1;
                            lineValue2 = thirdSide;
                            vertexValue3 = Math.toDegrees(oppositeAngle);
                            vertexValue1 = remainingAngle;
                            resultArea = area;
                        } else {
                            double sinAngle = Math.sin(Math.toRadians(vertexValue22));
                            double sideRatio = lineValue33 / lineValue11;
                            if (sinAngle < sideRatio) {
                                // two triangles: the missing side solves a quadratic
                                double b = lineValue11 * -2.0 * Math.cos(Math.toRadians(vertexValue22));
                                double c = Math.pow(lineValue11, 2.0) - Math.pow(lineValue33, 2.0);
                                double negB = -b;
                                double bSquared = Math.pow(b, 2.0);
                                double fourC = 4.0 * c;
                                double side1 = (Math.sqrt(bSquared - fourC) + negB) / 2.0;
                                double side2 = (negB - Math.sqrt(Math.pow(b, 2.0) - fourC)) / 2.0;
                                // The sum of the two known sides is shared by both semiperimeters.
                                double knownSum = lineValue11 + lineValue33;
                                double s1 = (knownSum + side1) / 2.0;
                                double area1 = Math.sqrt((s1 - lineValue11) * s1 * (s1 - lineValue33) * (s1 - side1));
                                double s2 = (knownSum + side2) / 2.0;
                                double area2 = Math.sqrt((s2 - lineValue11) * s2 * (s2 - lineValue33) * (s2 - side2));
                                double cosNumerator1 = Math.pow(lineValue11, 2.0) + Math.pow(lineValue33, 2.0) - Math.pow(side1, 2.0);
                                double twoProduct = lineValue11 * 2.0 * lineValue33;
                                double angle1 = Math.acos(cosNumerator1 / twoProduct);
                                double angle2 = Math.acos((Math.pow(lineValue11, 2.0) + Math.pow(lineValue33, 2.0)
                                        - Math.pow(side2, 2.0)) / twoProduct);
                                double angle1Degrees = Math.toDegrees(angle1);
                                double angleSum2 = vertexValue22 + Math.toDegrees(angle2);
                                howManySolution = 2;
                                solution1or2View = 1;

                                //solution1
                                lineValue2 = side1;
                                vertexValue3 = 180.0 - (vertexValue22 + angle1Degrees);
                                vertexValue1 = Math.toDegrees(angle1);
                                resultArea = area1;

                                //solution2
                                MainActivity.this.lineValue11 = lineValue11;
                                MainActivity.this.lineValue33 = lineValue33;
                                MainActivity.this.lineValue22 = side2;
                                MainActivity.this.vertexValue22 = vertexValue22;
                                MainActivity.this.vertexValue33 = 180.0 - angleSum2;
                                MainActivity.this.vertexValue11 = Math.toDegrees(angle2);
                                resultArea2 = area2;

                                if(!mFlag)
                                {
                                    mFlag = true;
                                    mHandler.sendEmptyMessage(0);
                                }
                            } else if (sinAngle == sideRatio) {
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue22)) / lineValue33
                                        * lineValue11);
                                double remainingAngle = 180.0 - (vertexValue22 + Math.toDegrees(oppositeAngle));
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue11 / Math.sin(oppositeAngle));
                                double s = (lineValue11 + lineValue33 + thirdSide) / 2.0;
                                double area = Math.sqrt((s - lineValue11) * s * (s - lineValue33) * (s - thirdSide));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue2 = thirdSide;
                                vertexValue3 = Math.toDegrees(oppositeAngle);
                                vertexValue1 = remainingAngle;
                                resultArea = area;
                            } else {
                                resultArea = Double.NaN;//no solution
                            }
                        }
                    } else if (lineValue11 != 0.0 && lineValue33 != 0.0 && vertexValue33 != 0.0) {
                        // Here vertexValue33 faces lineValue11 and lineValue33 is adjacent.
                        if (vertexValue33 >= 90.0) {
                            if (lineValue11 <= lineValue33) {
                                resultArea = Double.NaN;//no solution
                            } else {
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue33)) / lineValue11
                                        * lineValue33);
                                double remainingAngle = 180.0 - (Math.toDegrees(oppositeAngle) + vertexValue33);
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue33 / Math.sin(oppositeAngle));
                                double s = (lineValue11 + lineValue33 + thirdSide) / 2.0;
                                double area = Math.sqrt((s - lineValue11) * s * (s - lineValue33) * (s - thirdSide));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue2 = thirdSide;
                                vertexValue2 = Math.toDegrees(oppositeAngle);
                                vertexValue1 = remainingAngle;
                                resultArea = area;
                            }
                        } else if (lineValue11 >= lineValue33) {
                            double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue33)) / lineValue11 * lineValue33);
                            double remainingAngle = 180.0 - (Math.toDegrees(oppositeAngle) + vertexValue33);
                            double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue33 / Math.sin(oppositeAngle));
                            double s = (lineValue11 + lineValue33 + thirdSide) / 2.0;
                            double area = Math.sqrt((s - lineValue11) * s * (s - lineValue33) * (s - thirdSide));
                            howManySolution = 1;
                            solution1or2View = 1;
                            lineValue2 = thirdSide;
                            vertexValue2 = Math.toDegrees(oppositeAngle);
                            vertexValue1 = remainingAngle;
                            resultArea = area;
                        } else {
                            double sinAngle = Math.sin(Math.toRadians(vertexValue33));
                            double sideRatio = lineValue11 / lineValue33;
                            if (sinAngle < sideRatio) {
                                // two triangles: the missing side solves a quadratic
                                double b = lineValue33 * -2.0 * Math.cos(Math.toRadians(vertexValue33));
                                double c = Math.pow(lineValue33, 2.0) - Math.pow(lineValue11, 2.0);
                                double negB = -b;
                                double bSquared = Math.pow(b, 2.0);
                                double fourC = 4.0 * c;
                                double side1 = (Math.sqrt(bSquared - fourC) + negB) / 2.0;
                                double side2 = (negB - Math.sqrt(Math.pow(b, 2.0) - fourC)) / 2.0;
                                double knownSum = lineValue11 + lineValue33;
                                double s1 = (knownSum + side1) / 2.0;
                                double area1 = (float) Math.sqrt((s1 - lineValue11) * s1 * (s1 - lineValue33) * (s1 - side1));
                                double s2 = (knownSum + side2) / 2.0;
                                double area2 = Math.sqrt((s2 - lineValue11) * s2 * (s2 - lineValue33) * (s2 - side2));
                                double cosNumerator1 = Math.pow(lineValue11, 2.0) + Math.pow(lineValue33, 2.0) - Math.pow(side1, 2.0);
                                double twoProduct = lineValue11 * 2.0 * lineValue33;
                                double angle1 = Math.acos(cosNumerator1 / twoProduct);
                                double angle2 = Math.acos((Math.pow(lineValue11, 2.0) + Math.pow(lineValue33, 2.0)
                                        - Math.pow(side2, 2.0)) / twoProduct);
                                double angleSum1 = vertexValue33 + Math.toDegrees(angle1);
                                double angleSum2 = vertexValue33 + Math.toDegrees(angle2);
                                howManySolution = 2;
                                solution1or2View = 1;

                                //solution1
                                lineValue2 = side1;
                                vertexValue2 = 180.0 - angleSum1;
                                vertexValue1 = Math.toDegrees(angle1);
                                resultArea = area1;

                                //solution2
                                MainActivity.this.lineValue11 = lineValue11;
                                MainActivity.this.lineValue33 = lineValue33;
                                MainActivity.this.lineValue22 = side2;
                                MainActivity.this.vertexValue22 = 180.0 - angleSum2;
                                MainActivity.this.vertexValue33 = vertexValue33;
                                MainActivity.this.vertexValue11 = Math.toDegrees(angle2);
                                resultArea2 = area2;

                                if(!mFlag)
                                {
                                    mFlag = true;
                                    mHandler.sendEmptyMessage(0);
                                }
                            } else if (sinAngle == sideRatio) {
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue33)) / lineValue11
                                        * lineValue33);
                                double remainingAngle = 180.0 - (Math.toDegrees(oppositeAngle) + vertexValue33);
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue33 / Math.sin(oppositeAngle));
                                double s = (lineValue11 + lineValue33 + thirdSide) / 2.0;
                                double area = Math.sqrt((s - lineValue11) * s * (s - lineValue33) * (s - thirdSide));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue2 = thirdSide;
                                vertexValue2 = Math.toDegrees(oppositeAngle);
                                vertexValue1 = remainingAngle;
                                resultArea = area;
                            } else {
                                resultArea = Double.NaN;//no solution
                            }
                        }
                    } else if (lineValue33 != 0.0 && lineValue22 != 0.0 && vertexValue22 != 0.0) {
                        // Here vertexValue22 faces lineValue33 and lineValue22 is adjacent.
                        if (vertexValue22 >= 90.0) {
                            if (lineValue33 <= lineValue22) {
                                resultArea = Double.NaN;//no solution
                            } else {
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue22)) / lineValue33
                                        * lineValue22);
                                double remainingAngle = 180.0 - (vertexValue22 + Math.toDegrees(oppositeAngle));
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue22 / Math.sin(oppositeAngle));
                                double s = (thirdSide + lineValue33 + lineValue22) / 2.0;
                                double area = Math.sqrt((s - thirdSide) * s * (s - lineValue33) * (s - lineValue22));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue1 = thirdSide;
                                vertexValue3 = remainingAngle;
                                vertexValue1 = Math.toDegrees(oppositeAngle);
                                resultArea = area;
                            }
                        } else if (lineValue33 >= lineValue22) {
                            double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue22)) / lineValue33 * lineValue22);
                            double remainingAngle = 180.0 - (vertexValue22 + Math.toDegrees(oppositeAngle));
                            double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue22 / Math.sin(oppositeAngle));
                            double s = (thirdSide + lineValue33 + lineValue22) / 2.0;
                            double area = Math.sqrt((s - thirdSide) * s * (s - lineValue33) * (s - lineValue22));
                            howManySolution = 1;
                            solution1or2View = 1;
                            lineValue1 = thirdSide;
                            vertexValue3 = remainingAngle;
                            vertexValue1 = Math.toDegrees(oppositeAngle);
                            resultArea = area;
                        } else {
                            double sinAngle = Math.sin(Math.toRadians(vertexValue22));
                            double sideRatio = lineValue33 / lineValue22;
                            if (sinAngle < sideRatio) {
                                // two triangles: the missing side solves a quadratic
                                double b = lineValue22 * -2.0 * Math.cos(Math.toRadians(vertexValue22));
                                double c = Math.pow(lineValue22, 2.0) - Math.pow(lineValue33, 2.0);
                                double negB = -b;
                                double bSquared = Math.pow(b, 2.0);
                                double fourC = 4.0 * c;
                                double side1 = (Math.sqrt(bSquared - fourC) + negB) / 2.0;
                                double side2 = (negB - Math.sqrt(Math.pow(b, 2.0) - fourC)) / 2.0;
                                double s1 = (side1 + lineValue33 + lineValue22) / 2.0;
                                double area1 = Math.sqrt((s1 - side1) * s1 * (s1 - lineValue33) * (s1 - lineValue22));
                                double s2 = (side2 + lineValue33 + lineValue22) / 2.0;
                                double area2 = Math.sqrt((s2 - side2) * s2 * (s2 - lineValue33) * (s2 - lineValue22));
                                double cosNumerator1 = Math.pow(lineValue33, 2.0) + Math.pow(lineValue22, 2.0) - Math.pow(side1, 2.0);
                                double twoProduct = lineValue33 * 2.0 * lineValue22;
                                double angle1 = Math.acos(cosNumerator1 / twoProduct);
                                double angle2 = Math.acos((Math.pow(lineValue33, 2.0) + Math.pow(lineValue22, 2.0)
                                        - Math.pow(side2, 2.0)) / twoProduct);
                                double angleSum1 = vertexValue22 + Math.toDegrees(angle1);
                                double angleSum2 = vertexValue22 + Math.toDegrees(angle2);
                                howManySolution = 2;
                                solution1or2View = 1;

                                //solution1
                                lineValue1 = side1;
                                vertexValue3 = Math.toDegrees(angle1);
                                vertexValue1 = 180.0 - angleSum1;
                                resultArea = area1;

                                //solution2
                                MainActivity.this.lineValue11 = side2;
                                MainActivity.this.lineValue33 = lineValue33;
                                MainActivity.this.lineValue22 = lineValue22;
                                MainActivity.this.vertexValue22 = vertexValue22;
                                MainActivity.this.vertexValue33 = Math.toDegrees(angle2);
                                MainActivity.this.vertexValue11 = 180.0 - angleSum2;
                                resultArea2 = area2;

                                if(!mFlag)
                                {
                                    mFlag = true;
                                    mHandler.sendEmptyMessage(0);
                                }
                            } else if (sinAngle == sideRatio) {
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue22)) / lineValue33
                                        * lineValue22);
                                double remainingAngle = 180.0 - (vertexValue22 + Math.toDegrees(oppositeAngle));
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue22 / Math.sin(oppositeAngle));
                                double s = (thirdSide + lineValue33 + lineValue22) / 2.0;
                                double area = Math.sqrt((s - thirdSide) * s * (s - lineValue33) * (s - lineValue22));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue1 = thirdSide;
                                vertexValue3 = remainingAngle;
                                vertexValue1 = Math.toDegrees(oppositeAngle);
                                resultArea = area;
                            } else {
                                resultArea = Double.NaN;//no solution
                            }
                        }
                    } else if (lineValue33 != 0.0 && lineValue22 != 0.0 && vertexValue11 != 0.0) {
                        // Here vertexValue11 faces lineValue22 and lineValue33 is adjacent.
                        if (vertexValue11 >= 90.0) {
                            if (lineValue22 <= lineValue33) {
                                resultArea = Double.NaN;//no solution
                            } else {
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue11)) / lineValue22
                                        * lineValue33);
                                double remainingAngle = 180.0 - (Math.toDegrees(oppositeAngle) + vertexValue11);
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue33 / Math.sin(oppositeAngle));
                                double s = (thirdSide + lineValue33 + lineValue22) / 2.0;
                                double area = Math.sqrt((s - thirdSide) * s * (s - lineValue33) * (s - lineValue22));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue1 = thirdSide;
                                vertexValue2 = Math.toDegrees(oppositeAngle);
                                vertexValue3 = remainingAngle;
                                resultArea = area;
                            }
                        } else if (lineValue22 >= lineValue33) {
                            double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue11)) / lineValue22 * lineValue33);
                            double remainingAngle = 180.0 - (Math.toDegrees(oppositeAngle) + vertexValue11);
                            double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue33 / Math.sin(oppositeAngle));
                            double s = (thirdSide + lineValue33 + lineValue22) / 2.0;
                            double area = Math.sqrt((s - thirdSide) * s * (s - lineValue33) * (s - lineValue22));
                            howManySolution = 1;
                            solution1or2View = 1;
                            lineValue1 = thirdSide;
                            vertexValue2 = Math.toDegrees(oppositeAngle);
                            vertexValue3 = remainingAngle;
                            resultArea = area;
                        } else {
                            double sinAngle = Math.sin(Math.toRadians(vertexValue11));
                            double sideRatio = lineValue22 / lineValue33;
                            if (sinAngle < sideRatio) {
                                // two triangles: the missing side solves a quadratic
                                double b = lineValue33 * -2.0 * Math.cos(Math.toRadians(vertexValue11));
                                double c = Math.pow(lineValue33, 2.0) - Math.pow(lineValue22, 2.0);
                                double negB = -b;
                                double bSquared = Math.pow(b, 2.0);
                                double fourC = 4.0 * c;
                                double side1 = (Math.sqrt(bSquared - fourC) + negB) / 2.0;
                                double side2 = (negB - Math.sqrt(Math.pow(b, 2.0) - fourC)) / 2.0;
                                double s1 = (side1 + lineValue33 + lineValue22) / 2.0;
                                double area1 = Math.sqrt((s1 - side1) * s1 * (s1 - lineValue33) * (s1 - lineValue22));
                                double s2 = (side2 + lineValue33 + lineValue22) / 2.0;
                                double area2 = Math.sqrt((s2 - side2) * s2 * (s2 - lineValue33) * (s2 - lineValue22));
                                double cosNumerator1 = Math.pow(lineValue33, 2.0) + Math.pow(lineValue22, 2.0) - Math.pow(side1, 2.0);
                                double twoProduct = lineValue33 * 2.0 * lineValue22;
                                double angle1 = Math.acos(cosNumerator1 / twoProduct);
                                double angle2 = Math.acos((Math.pow(lineValue33, 2.0) + Math.pow(lineValue22, 2.0)
                                        - Math.pow(side2, 2.0)) / twoProduct);
                                double angleSum1 = vertexValue11 + Math.toDegrees(angle1);
                                double otherAngle2 = 180.0 - (vertexValue11 + Math.toDegrees(angle2));
                                howManySolution = 2;
                                solution1or2View = 1;

                                //solution1
                                lineValue1 = side1;
                                vertexValue2 = 180.0 - angleSum1;
                                vertexValue3 = Math.toDegrees(angle1);
                                resultArea = area1;

                                //solution2
                                MainActivity.this.lineValue11 = side2;
                                MainActivity.this.lineValue33 = lineValue33;
                                MainActivity.this.lineValue22 = lineValue22;
                                MainActivity.this.vertexValue22 = otherAngle2;
                                MainActivity.this.vertexValue33 = Math.toDegrees(angle2);
                                MainActivity.this.vertexValue11 = vertexValue11;
                                resultArea2 = area2;

                                if(!mFlag)
                                {
                                    mFlag = true;
                                    mHandler.sendEmptyMessage(0);
                                }
                            } else if (sinAngle == sideRatio) {
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue11)) / lineValue22
                                        * lineValue33);
                                double remainingAngle = 180.0 - (Math.toDegrees(oppositeAngle) + vertexValue11);
                                double thirdSide = Math.sin(Math.toRadians(remainingAngle)) * (lineValue33 / Math.sin(oppositeAngle));
                                double s = (thirdSide + lineValue33 + lineValue22) / 2.0;
                                double area = Math.sqrt((s - thirdSide) * s * (s - lineValue33) * (s - lineValue22));
                                howManySolution = 1;
                                solution1or2View = 1;
                                lineValue1 = thirdSide;
                                vertexValue2 = Math.toDegrees(oppositeAngle);
                                vertexValue3 = remainingAngle;
                                resultArea = area;
                            } else {
                                resultArea = Double.NaN;//no solution
                            }
                        }
                    }
                } else {
                    // two angles and one side: asa or aas
                    double angle2 = vertexValue22;
                    // Reached with at most one side, or with two sides and no angle. Only two or
                    // more angles plus at least one side are solved. Otherwise nothing is written
                    // and resultArea stays 0.
                    if ((vertexValue22 != 0.0 && vertexValue33 != 0.0 || vertexValue33 != 0.0 && vertexValue11 != 0.0
                            || vertexValue11 != 0.0 && vertexValue22 != 0.0)
                            && (lineValue11 != 0.0 || lineValue33 != 0.0 || lineValue22 != 0.0)) {
                        // Checked first, so when all three angles are given, this pair wins. The
                        // given vertexValue11 is then replaced by 180 minus the other two.
                        if (vertexValue22 != 0.0 && vertexValue33 != 0.0) {
                            vertexValue11 = 180.0 - (vertexValue22 + vertexValue33);
                            if (lineValue11 == 0.0) {
                                if (lineValue33 != 0.0) {
                                    // Law of sines with the crossed pairing: lineValue11 faces
                                    // vertexValue33 and lineValue33 faces vertexValue22. Example:
                                    // angles 90 and 30 with lineValue33 = 2 give vertexValue11 =
                                    // 60, lineValue11 = 1 and lineValue22 = 1.732.
                                    lineValue11 = Math.sin(Math.toRadians(vertexValue33))
                                            * (lineValue33 / Math.sin(Math.toRadians(vertexValue22)));
                                    double sinTarget = Math.sin(Math.toRadians(vertexValue11));
                                    double sinKnown = Math.sin(Math.toRadians(vertexValue22));
                                    double ratio = lineValue33 / sinKnown;
                                    lineValue22 = sinTarget * ratio;
                                } else if (lineValue22 != 0.0) {
                                    lineValue11 = Math.sin(Math.toRadians(vertexValue33))
                                            * (lineValue22 / Math.sin(Math.toRadians(vertexValue11)));
                                    double sinTarget = Math.sin(Math.toRadians(vertexValue22));
                                    double sinKnown = Math.sin(Math.toRadians(vertexValue11));
                                    lineValue33 = sinTarget * (lineValue22 / sinKnown);
                                }
                            } else {
                                lineValue33 = Math.sin(Math.toRadians(vertexValue22))
                                        * (lineValue11 / Math.sin(Math.toRadians(vertexValue33)));
                                double sinTarget = Math.sin(Math.toRadians(vertexValue11));
                                double sinKnown = Math.sin(Math.toRadians(vertexValue33));
                                double ratio = lineValue11 / sinKnown;
                                lineValue22 = sinTarget * ratio;
                            }
                        } else if (vertexValue33 != 0.0 && vertexValue11 != 0.0) {
                            // The third angle goes into the local angle2, not into vertexValue22.
                            // angle2 is what ends up in vertexValue2, so all three branches report
                            // it the same way.
                            angle2 = 180.0 - (vertexValue33 + vertexValue11);
                            if (lineValue11 == 0.0) {
                                if (lineValue33 == 0.0) {
                                    if (lineValue22 != 0.0) {
                                        lineValue11 = Math.sin(Math.toRadians(vertexValue33))
                                                * (lineValue22 / Math.sin(Math.toRadians(vertexValue11)));
                                        double sinTarget = Math.sin(Math.toRadians(angle2));
                                        double sinKnown = Math.sin(Math.toRadians(vertexValue11));
                                        lineValue33 = sinTarget * (lineValue22 / sinKnown);
                                    }
                                } else {
                                    lineValue11 = Math.sin(Math.toRadians(vertexValue33))
                                            * (lineValue33 / Math.sin(Math.toRadians(angle2)));
                                    double sinTarget = Math.sin(Math.toRadians(vertexValue11));
                                    double sinKnown = Math.sin(Math.toRadians(angle2));
                                    double ratio = lineValue33 / sinKnown;
                                    lineValue22 = sinTarget * ratio;
                                }
                            } else {
                                lineValue33 = Math.sin(Math.toRadians(angle2))
                                        * (lineValue11 / Math.sin(Math.toRadians(vertexValue33)));
                                double sinTarget = Math.sin(Math.toRadians(vertexValue11));
                                double sinKnown = Math.sin(Math.toRadians(vertexValue33));
                                double ratio = lineValue11 / sinKnown;
                                lineValue22 = sinTarget * ratio;
                            }
                        } else if (vertexValue11 != 0.0 && vertexValue22 != 0.0) {
                            vertexValue33 = 180.0 - (vertexValue11 + vertexValue22);
                            if (lineValue11 == 0.0) {
                                if (lineValue33 == 0.0) {
                                    if (lineValue22 != 0.0) {
                                        lineValue11 = Math.sin(Math.toRadians(vertexValue33))
                                                * (lineValue22 / Math.sin(Math.toRadians(vertexValue11)));
                                        double sinTarget = Math.sin(Math.toRadians(vertexValue22));
                                        double sinKnown = Math.sin(Math.toRadians(vertexValue11));
                                        lineValue33 = sinTarget * (lineValue22 / sinKnown);
                                    }
                                } else {
                                    lineValue11 = Math.sin(Math.toRadians(vertexValue33))
                                            * (lineValue33 / Math.sin(Math.toRadians(vertexValue22)));
                                    double sinTarget = Math.sin(Math.toRadians(vertexValue11));
                                    double sinKnown = Math.sin(Math.toRadians(vertexValue22));
                                    double ratio = lineValue33 / sinKnown;
                                    lineValue22 = sinTarget * ratio;
                                }
                            } else {
                                lineValue33 = Math.sin(Math.toRadians(vertexValue22))
                                        * (lineValue11 / Math.sin(Math.toRadians(vertexValue33)));
                                double sinTarget = Math.sin(Math.toRadians(vertexValue11));
                                double sinKnown = Math.sin(Math.toRadians(vertexValue33));
                                double ratio = lineValue11 / sinKnown;
                                lineValue22 = sinTarget * ratio;
                            }
                        }
                        // Heron's formula over the three sides, now all known. Example: 1, 1.732,
                        // 2 gives s = 2.366 and an area of about 0.866.
                        double s = (lineValue11 + lineValue33 + lineValue22) / 2.0;
                        double area = Math.sqrt((s - lineValue11) * s * (s - lineValue33) * (s - lineValue22));
                        resultArea = area;
                        howManySolution = 1;
                        solution1or2View = 1;
                        // The assignments above changed only the parameters. These lines copy the
                        // finished triangle into the activity's solution-1 fields.
                        lineValue1 = lineValue11;
                        lineValue3 = lineValue33;
                        lineValue2 = lineValue22;
                        vertexValue2 = angle2;
                        vertexValue3 = vertexValue33;
                        vertexValue1 = vertexValue11;
                    }
                }
            } else if (!mFlag2) {
                // a result already exists
                mFlag2 = true;
                // mFlag2 lets message 3 go out only once, even if the solver is called repeatedly
                // while a result or a NaN is stored.
                mHandler.sendEmptyMessage(3);
            }
        }

    }

}
