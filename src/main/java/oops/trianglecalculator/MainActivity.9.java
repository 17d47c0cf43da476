package oops.trianglecalculator;

import android.app.Activity;
import android.os.Handler;
import android.view.SurfaceView;

public class MainActivity extends Activity {

    Handler mHandler;
    private boolean mFlag2;

    double lineValue1 = 0, lineValue3=0, lineValue2=0, lineValue4=0;
    double lineValue5 = 0, lineValue6 =0, lineValue7 = 0;

    double vertexValue2 = 0, vertexValue3=0, vertexValue1=0, vertexValue4 = 0;

    double resultArea = 0, resultPerimeter = 0;

    class MyGameView extends SurfaceView implements Runnable {

        /**
         * Fills the rhombus fields from whichever inputs are non-zero; zero means "not entered".
         * Branch order sets priority, so only the first matching branch runs.
         */
        void calRhombus(double degree1, double degree2, double degree3, double degree4,
                    double value1, double value2, double value3, double value4,
                    double valuec, double valued, double valuep) {
            // A result already exists: only notify the handler once.
            if(resultArea != 0) {
                if(!mFlag2) {
                    mFlag2 = true;
                    mHandler.sendEmptyMessage(3);
                }
                return;
            }

            // Any one angle or side counts, but the formulas below read only degree4 and value1
            // from them.
            boolean hasDegree = degree1 != 0 || degree2 != 0 || degree3 != 0 || degree4 != 0;
            boolean hasValue = value1 != 0 || value2 != 0 || value3 != 0 || value4 != 0;

            if(hasDegree && hasValue) {
                // Area is side² · sin(angle), e.g. side 2 at 30° gives 4 · 0.5 = 2.
                resultArea = Math.pow(value1, 2) * Math.sin(Math.toRadians(degree4));
                lineValue7 = Math.sin(Math.toRadians(degree4)) * value1;
                // Law of cosines on two sides and the angle between them; at 90° this gives side ·
                // √2.
                lineValue6 = Math.sqrt(2 - Math.cos(Math.toRadians(degree4)) * 2) * value1;
                // The other diagonal uses the supplementary angle, so cos changes sign.
                lineValue5 = Math.sqrt(Math.cos(Math.toRadians(degree4)) * 2 + 2) * value1;
                resultPerimeter = value1 * 4;
            } else if(hasDegree && (valuep != 0)){
                // Side is height / sin(angle); sin(90°) is 1. Height 3 at 30° gives side 6.
                lineValue1 = Math.sin(Math.toRadians(90)) * (valuep / Math.sin(Math.toRadians(degree4)));
                lineValue2 = lineValue1;
                lineValue3 = lineValue1;
                lineValue4 = lineValue1;
                resultArea = Math.pow(lineValue1, 2) * Math.sin(Math.toRadians(degree4));
                lineValue6 = lineValue1 * Math.sqrt(2 - Math.cos(Math.toRadians(degree4)) * 2);
                lineValue5 = lineValue1 * Math.sqrt(Math.cos(Math.toRadians(degree4)) * 2 + 2);
                resultPerimeter = lineValue1 * 4;
            } else if(hasDegree && (valuec != 0)){
                // Law of sines on the triangle cut off by the diagonal.
                lineValue1 = Math.sin(Math.toRadians(degree2 / 2)) * (valuec / Math.sin(Math.toRadians(degree1)));
                lineValue2 = lineValue1;
                lineValue3 = lineValue1;
                lineValue4 = lineValue1;
                resultArea = Math.pow(lineValue1, 2) * Math.sin(Math.toRadians(degree4));
                lineValue7 = lineValue1 * Math.sin(Math.toRadians(degree4));
                lineValue6 = lineValue1 *
                        Math.sqrt(2 - Math.cos(Math.toRadians(degree4)) * 2);
                resultPerimeter = lineValue1 * 4;
            } else if(hasDegree && (valued != 0)){
                lineValue1 = Math.sin(Math.toRadians(degree3 / 2)) * (valued / Math.sin(Math.toRadians(degree2)));
                lineValue2 = lineValue1;
                lineValue3 = lineValue1;
                lineValue4 = lineValue1;
                resultArea = Math.pow(lineValue1, 2) * Math.sin(Math.toRadians(degree4));
                lineValue7 = lineValue1 * Math.sin(Math.toRadians(degree4));
                lineValue5 = lineValue1 *
                        Math.sqrt(Math.cos(Math.toRadians(degree4)) * 2 + 2);
                resultPerimeter = lineValue1 * 4;
            } else if(hasValue && (valuec != 0)){
                double angle = Math.acos((Math.pow(lineValue1, 2) + Math.pow(lineValue5, 2) - Math.pow(lineValue1, 2)) /
                                (lineValue1 * 2 * lineValue5)) * 2;
                vertexValue4 = Math.toDegrees(angle);
                vertexValue2 = vertexValue4;
                // Adjacent angles of a rhombus add up to 180°.
                vertexValue1 = 180 - vertexValue4;
                vertexValue3 = vertexValue1;
                resultArea = Math.pow(value1, 2) * Math.sin(angle);
                lineValue7 = Math.sin(angle) * value1;
                lineValue6 = Math.sqrt(2 - Math.cos(angle) * 2) * value1;
                resultPerimeter = value1 * 4;
            } else if(hasValue && (valued != 0)){
                double angle = Math.acos((Math.pow(lineValue1, 2) + Math.pow(lineValue6, 2) - Math.pow(lineValue1, 2)) /
                                (lineValue1 * 2 * lineValue6)) * 2;
                vertexValue1 = Math.toDegrees(angle);
                vertexValue3 = vertexValue1;
                vertexValue2 = 180 - vertexValue1;
                vertexValue4 = vertexValue2;
                resultArea = Math.pow(value1, 2) * Math.sin(Math.toRadians(vertexValue4));
                lineValue7 = Math.sin(Math.toRadians(vertexValue4)) * value1;
                lineValue5 = Math.sqrt(Math.cos(Math.toRadians(vertexValue4)) * 2 + 2) * value1;
                resultPerimeter = value1 * 4;
            } else if(hasValue && (valuep != 0)){
                // The height cannot reach the side length, so every result becomes NaN instead of
                // a number.
                if(lineValue1 <= lineValue7) {
                    resultArea = Double.NaN;
                    resultPerimeter = Double.NaN;
                    lineValue6 = Double.NaN;
                    lineValue5 = Double.NaN;
                } else {
                    // The angle is asin(height / side); side 2 and height 1 give 30°.
                    double angle = Math.asin(Math.sin(Math.toRadians(90)) / lineValue1 * lineValue7);
                    vertexValue4 = Math.toDegrees(angle);
                    vertexValue2 = vertexValue4;
                    vertexValue1 = 180 - vertexValue4;
                    vertexValue3 = vertexValue1;
                    resultArea = Math.pow(value1, 2) * Math.sin(angle);
                    lineValue7 = Math.sin(angle) * value1;
                    lineValue6 = Math.sqrt(2 - Math.cos(angle) * 2) * value1;
                    lineValue5 = Math.sqrt(Math.cos(angle) * 2 + 2) * value1;
                    resultPerimeter = (value1 * 4);
                }
            } else if(valuec != 0 && valued != 0){
                // Both diagonals known: the halves form a right triangle with one side.
                double halfD = valued / 2;
                double halfC = valuec / 2;
                // Four right triangles of ½ · halfD · halfC, which equals c · d / 2. With c = 6
                // and d = 8 this gives 24.
                resultArea = 0.5 * halfD * halfC * Math.sin(Math.toRadians(90)) * 4;
                // cos(90°) is 0, so this is Pythagoras: half-diagonals 3 and 4 give side 5.
                lineValue1 = Math.sqrt(Math.pow(halfD, 2) + Math.pow(halfC, 2)
                        - halfD * 2 * halfC * Math.cos(Math.toRadians(90)));
                lineValue2 = lineValue1;
                lineValue3 = lineValue1;
                lineValue4 = lineValue1;
                // With 5, 3, 4 the cosine is (25 + 9 − 16) / 30 = 0.6. The half-angle is about
                // 53.13°, so the full angle is about 106.26° and its neighbour about 73.74°.
                double angle = Math.acos((Math.pow(lineValue1, 2) + Math.pow(halfC, 2) - Math.pow(halfD, 2)) /
                                (lineValue1 * 2 * halfC)) * 2;
                vertexValue4 = Math.toDegrees(angle);
                vertexValue2 = vertexValue4;
                vertexValue1 = 180 - vertexValue4;
                vertexValue3 = vertexValue1;
                lineValue7 = lineValue1 * Math.sin(angle);
                resultPerimeter = lineValue1 * 4;
            }

        }
    }
}
