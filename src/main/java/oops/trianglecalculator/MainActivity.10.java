package oops.trianglecalculator;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.SurfaceView;

public class MainActivity extends Activity {
    //General
    boolean isDegree; //Degree(true) or Radian(false)
    /**
     * Touch position in view pixels. At the initial 0,0 the y lies above the touch band checked in
     * drawParallelogram, so nothing starts selected.
     */
    int getTouchX = 0;
    int getTouchY = 0;
    //Parallelogram UI
    boolean vertexCheck1 = false;
    boolean vertexCheck2 = false;
    boolean vertexCheck3 = false;
    boolean vertexCheck4 = false;
    boolean lineCheck1 = false;
    boolean lineCheck2 = false;
    boolean lineCheck3 = false;
    boolean lineCheck4 = false;
    boolean lineCheck5 = false;
    boolean lineCheck6 = false;
    boolean lineCheck7 = false;
    double lineValue1 = 0; //lineA
    double lineValue3 = 0; //lineC
    double lineValue2 = 0; //lineB
    double lineValue4 = 0; //lineD
    double lineValue5 = 0; //lineP
    double lineValue6 = 0; //lineQ
    double lineValue7 = 0; //lineH
    //Parallelogram angle: angleA, angleB, angleC, angleD
    double vertexValue2 = 0;  //angleB
    double vertexValue3 = 0;  //angleC
    double vertexValue1 = 0;  //angleA
    double vertexValue4 = 0;  //angleD
    //Parallelogram result
    double resultArea = 0;
    double resultPerimeter = 0;

    /**
     * Surface view that draws the parallelogram and works out which vertex or side the last touch
     * selected.
     */
    class MyGameView extends SurfaceView implements Runnable {

        float textSize;
        int screenWidth, screenHeight;

        /**
         * Re-runs the hit test from the stored touch point on every call, then draws. A touch
         * keeps its selection on later frames until getTouchX/getTouchY change.
         */
        void drawParallelogram(Canvas canvas, Paint paint){ //drawParallelogram Function
            // Sizes the vertex hit boxes and the side pick tolerance. For example, screenHeight
            // 1920 gives a radius of 86.4 px.
            float vertexRadius = screenHeight * 0.375f * 0.12f;

            // Fixed layout: the bottom side runs 0.125W to 0.75W, and the top side is shifted
            // right by 0.125W. Both pairs of sides are therefore parallel.
            float vertex1X = screenWidth * 0.125f;
            float vertex1Y = screenHeight * 0.75f;
            float vertex2X = screenWidth * 0.75f;
            float vertex2Y = screenHeight * 0.75f;
            float vertex3X = screenWidth * 0.875f;
            float vertex3Y = screenHeight * 0.375f;
            float vertex4X = screenWidth * 0.25f;
            float vertex4Y = screenHeight * 0.375f;
            // The x of the height line is 0.375W. This lies between vertex4X (0.25W) and vertex2X
            // (0.75W), so it meets both the top and bottom sides.
            float heightLine = screenWidth * 0.375f;

            // These squares serve both as touch hit boxes and as bounds for the angle wedges.
            RectF vertex1 = new RectF(vertex1X - vertexRadius, vertex1Y - vertexRadius, vertex1X + vertexRadius, vertex1Y + vertexRadius);
            RectF vertex2 = new RectF(vertex2X - vertexRadius, vertex2Y - vertexRadius, vertex2X + vertexRadius, vertex2Y + vertexRadius);
            RectF vertex3 = new RectF(vertex3X - vertexRadius, vertex3Y - vertexRadius, vertex3X + vertexRadius, vertex3Y + vertexRadius);
            RectF vertex4 = new RectF(vertex4X - vertexRadius, vertex4Y - vertexRadius, vertex4X + vertexRadius, vertex4Y + vertexRadius);
            // Small square at the foot of the height line, one vertexRadius wide, drawn as its
            // right-angle marker.
            RectF hightLineMeasure = new RectF(heightLine, vertex1Y - vertexRadius, heightLine + vertexRadius, vertex1Y);

            //Distance from touch point to each line
            double lineDistance1 = Math.abs((double) ((vertex2Y - vertex1Y) / (vertex2X - vertex1X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex2Y - vertex1Y) / (vertex2X - vertex1X)) * (-1.0) * vertex1X + vertex1Y)) / Math.sqrt(Math.pow((vertex2Y - vertex1Y) / (vertex2X - vertex1X), 2) + Math.pow(-1, 2));
            double lineDistance2 = Math.abs((double) ((vertex3Y - vertex2Y) / (vertex3X - vertex2X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex3Y - vertex2Y) / (vertex3X - vertex2X)) * (-1.0) * vertex2X + vertex1Y)) / Math.sqrt(Math.pow((vertex3Y - vertex2Y) / (vertex3X - vertex2X), 2) + Math.pow(-1, 2));
            double lineDistance3 = Math.abs((double) ((vertex4Y - vertex3Y) / (vertex4X - vertex3X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex4Y - vertex3Y) / (vertex4X - vertex3X)) * (-1.0) * vertex3X + vertex3Y)) / Math.sqrt(Math.pow((vertex4Y - vertex3Y) / (vertex4X - vertex3X), 2) + Math.pow(-1, 2));
            double lineDistance4 = Math.abs((double) ((vertex1Y - vertex4Y) / (vertex1X - vertex4X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex1Y - vertex4Y) / (vertex1X - vertex4X)) * (-1.0) * vertex4X + vertex3Y)) / Math.sqrt(Math.pow((vertex1Y - vertex4Y) / (vertex1X - vertex4X), 2) + Math.pow(-1, 2));
            double lineDistance5 = Math.abs((double) ((vertex1Y - vertex4Y) / (vertex2X - vertex4X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex1Y - vertex4Y) / (vertex2X - vertex4X)) * (-1.0) * vertex4X + vertex3Y)) / Math.sqrt(Math.pow((vertex1Y - vertex4Y) / (vertex2X - vertex4X), 2) + Math.pow(-1, 2));
            double lineDistance6 = Math.abs((double) ((vertex1Y - vertex4Y) / (vertex1X - vertex3X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex1Y - vertex4Y) / (vertex1X - vertex3X)) * (-1.0) * vertex3X + vertex3Y)) / Math.sqrt(Math.pow((vertex1Y - vertex4Y) / (vertex1X - vertex3X), 2) + Math.pow(-1, 2));
            // The height line is vertical (x = heightLine), so it uses the form a=1, b=0 instead
            // of a slope.
            double lineDistance7 = Math.abs(1.0 * getTouchX + 0.0 * getTouchY + (-heightLine)) / Math.sqrt(Math.pow(1.0, 2) + Math.pow(0.0, 2));

            //Check select line
            double[] checkLines = {lineDistance1, lineDistance2, lineDistance3, lineDistance4, lineDistance5, lineDistance6, lineDistance7};
            double minVal = Double.MAX_VALUE; //Store minimum value in array
            int minIndex = 0;
            // The strict < keeps the first index on ties, so the earlier line in the array wins.
            for (int i = 0; i < checkLines.length; i++)
                if (checkLines[i] < minVal) {
                    minVal = checkLines[i];
                    minIndex = i;
                }

            // Touches above 0.95·vertex3Y (0.35625H) clear every selection. The lower limit of
            // 1.125H lies below the view, so it never excludes a touch.
            if (vertex3Y * 0.95f <= getTouchY && vertex1Y * 1.5f >= getTouchY) {
                // Vertex boxes are tested before the sides, so a touch near a corner selects the
                // vertex even when a side is nearer.
                if (getTouchX >= vertex1.left && getTouchX <= vertex1.right && getTouchY >= vertex1.top && getTouchY <= vertex1.bottom) { //Vertex1
                    vertexCheck1 = true;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    vertexCheck4 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                    lineCheck4 = false;
                    lineCheck5 = false;
                    lineCheck6 = false;
                    lineCheck7 = false;
                } else if (getTouchX >= vertex2.left && getTouchX <= vertex2.right && getTouchY >= vertex2.top && getTouchY <= vertex2.bottom) { //Vertex2
                    vertexCheck1 = false;
                    vertexCheck2 = true;
                    vertexCheck3 = false;
                    vertexCheck4 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                    lineCheck4 = false;
                    lineCheck5 = false;
                    lineCheck6 = false;
                    lineCheck7 = false;
                } else if (getTouchX >= vertex3.left && getTouchX <= vertex3.right && getTouchY >= vertex3.top && getTouchY <= vertex3.bottom) { //Vertex3
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = true;
                    vertexCheck4 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                    lineCheck4 = false;
                    lineCheck5 = false;
                    lineCheck6 = false;
                    lineCheck7 = false;
                } else if (getTouchX >= vertex4.left && getTouchX <= vertex4.right && getTouchY >= vertex4.top && getTouchY <= vertex4.bottom) { //Vertex4
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    vertexCheck4 = true;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                    lineCheck4 = false;
                    lineCheck5 = false;
                    lineCheck6 = false;
                    lineCheck7 = false;
                } else if (minIndex == 0 && checkLines[0] < vertexRadius) { //line1
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    vertexCheck4 = false;
                    lineCheck1 = true;
                    lineCheck2 = false;
                    lineCheck3 = false;
                    lineCheck4 = false;
                    lineCheck5 = false;
                    lineCheck6 = false;
                    lineCheck7 = false;
                } else if (minIndex == 1 && checkLines[1] < vertexRadius) { //line2
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    vertexCheck4 = false;
                    lineCheck1 = false;
                    lineCheck2 = true;
                    lineCheck3 = false;
                    lineCheck4 = false;
                    lineCheck5 = false;
                    lineCheck6 = false;
                    lineCheck7 = false;
                } else if (minIndex == 2 && checkLines[2] < vertexRadius) { //line3
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    vertexCheck4 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = true;
                    lineCheck4 = false;
                    lineCheck5 = false;
                    lineCheck6 = false;
                    lineCheck7 = false;
                } else if (minIndex == 3 && checkLines[3] < vertexRadius) { //line4
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    vertexCheck4 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                    lineCheck4 = true;
                    lineCheck5 = false;
                    lineCheck6 = false;
                    lineCheck7 = false;
                } else if (minIndex == 4 && checkLines[4] < vertexRadius) { //lineP
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    vertexCheck4 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                    lineCheck4 = false;
                    lineCheck5 = true;
                    lineCheck6 = false;
                    lineCheck7 = false;
                } else if (minIndex == 5 && checkLines[5] < vertexRadius) { //lineQ
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    vertexCheck4 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                    lineCheck4 = false;
                    lineCheck5 = false;
                    lineCheck6 = true;
                    lineCheck7 = false;
                } else if (minIndex == 6 && checkLines[6] < vertexRadius) { //lineH
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    vertexCheck4 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                    lineCheck4 = false;
                    lineCheck5 = false;
                    lineCheck6 = false;
                    lineCheck7 = true;
                } else {
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    vertexCheck4 = false;
                    MainActivity.this.lineCheck1 = false;
                    MainActivity.this.lineCheck2 = false;
                    MainActivity.this.lineCheck3 = false;
                    MainActivity.this.lineCheck4 = false;
                    MainActivity.this.lineCheck5 = false;
                    MainActivity.this.lineCheck6 = false;
                    MainActivity.this.lineCheck7 = false;
                }
            } else {
                vertexCheck1 = false;
                vertexCheck2 = false;
                vertexCheck3 = false;
                vertexCheck4 = false;
                MainActivity.this.lineCheck1 = false;
                MainActivity.this.lineCheck2 = false;
                MainActivity.this.lineCheck3 = false;
                MainActivity.this.lineCheck4 = false;
                MainActivity.this.lineCheck5 = false;
                MainActivity.this.lineCheck6 = false;
                MainActivity.this.lineCheck7 = false;
            }

            // Interior angle at vertex1 as it appears on screen, measured from the shape's layout
            // and not from the entered angle. For example, W=1080 and H=1920 give an offset of
            // (135, −720), so angleA ≈ 79.4°.
            double angleA = Math.abs(Math.toDegrees(Math.atan2(vertex4Y - vertex1Y, vertex4X - vertex1X)));
            // Canvas angles run clockwise from +x with y pointing down. 360 − angleA points from
            // vertex1 toward vertex4, and sweeping angleA ends on the bottom side.
            double startAngle1 = (90 - angleA) + 270;

            if(vertexCheck1)
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLUE);
            canvas.drawArc(vertex1, (float)startAngle1, (float)angleA, true, paint);
            String vertexLengthStr0 = getInputString(vertexValue1);
            // Entered angles are held in degrees. The radian label converts them and marks the
            // result with "r".
            String vertexRadianStr0 = getInputString(Math.toRadians(vertexValue1));
            if (isDegree)
                canvas.drawText(vertexLengthStr0 + "°", vertex1X + (vertexRadius * 0.5f), vertex1.top, paint);
            else
                canvas.drawText(vertexRadianStr0 + "r", vertex1X + (vertexRadius * 0.5f), vertex1.top, paint);

            // Adjacent interior angles of a parallelogram add up to 180°.
            double angleB = 180 - angleA;

            if(vertexCheck2)
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLUE);
            // The wedge starts pointing toward vertex1 (180°) and sweeps to 360 − angleA, the
            // direction of vertex3.
            canvas.drawArc(vertex2, (float)180, (float)angleB, true, paint);
            String vertexLengthStr1 = getInputString(vertexValue2);
            String vertexRadianStr1 = getInputString(Math.toRadians(vertexValue2));
            if (isDegree)
                canvas.drawText(vertexLengthStr1 + "°", vertex2X - paint.measureText(vertexLengthStr1 + "°"), vertex2.top, paint);
            else
                canvas.drawText(vertexRadianStr1 + "r", vertex2X - paint.measureText(vertexRadianStr1 + "r"), vertex2.top, paint);

            // 180 − angleA points from vertex3 toward vertex2, and sweeping angleA ends pointing
            // toward vertex4 (180°).
            double startAngle2 = (90 - angleA) + 90;

            if(vertexCheck3)
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLUE);
            canvas.drawArc(vertex3, (float)startAngle2, (float)angleA, true, paint);
            String vertexLengthStr2 = getInputString(vertexValue3);
            String vertexRadianStr2 = getInputString(Math.toRadians(vertexValue3));
            if (isDegree)
                canvas.drawText(vertexLengthStr2 + "°", vertex3X - (vertexRadius * 0.5f) - paint.measureText(vertexLengthStr2 + "°"), vertex3.bottom + (textSize * 0.5f), paint);
            else
                canvas.drawText(vertexRadianStr2 + "r", vertex3X - (vertexRadius * 0.5f) - paint.measureText(vertexRadianStr2 + "r"), vertex3.bottom + (textSize * 0.5f), paint);

            if(vertexCheck4)
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLUE);
            // The wedge starts pointing toward vertex3 (0°) and sweeps to 180 − angleA, the
            // direction of vertex1.
            canvas.drawArc(vertex4, (float)0, (float)angleB, true, paint);
            String vertexLengthStr3 = getInputString(vertexValue4);
            String vertexRadianStr3 = getInputString(Math.toRadians(vertexValue4));
            if (isDegree)
                canvas.drawText(vertexLengthStr3 + "°", vertex4X + (vertexRadius * 0.5f), vertex4.bottom + (textSize * 0.5f), paint);
            else
                canvas.drawText(vertexRadianStr3 + "r", vertex4X + (vertexRadius * 0.5f), vertex4.bottom + (textSize * 0.5f), paint);

            // Alpha 0x55 makes the right-angle marker semi-transparent blue.
            paint.setColor(Color.parseColor("#550000FF"));
            canvas.drawRect(hightLineMeasure, paint); //Highlight height line

            if(lineCheck1) //lineA
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLACK);
            canvas.drawLine(vertex1X, vertex1Y, vertex2X, vertex2Y, paint); //lineA
            String lineA = getInputString(lineValue1);
            // Each side label is centred on its side's midpoint. 0.4375W is halfway between 0.125W
            // and 0.75W.
            canvas.drawText(lineA, (screenWidth * 0.4375f) - (0.5f * paint.measureText(lineA)), vertex1Y, paint);
            if(lineCheck2) //lineB
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLACK);
            canvas.drawLine(vertex2X, vertex2Y, vertex3X, vertex3Y, paint); //lineB
            String lineB = getInputString(lineValue2);
            canvas.drawText(lineB, (screenWidth *  0.8125f) - (0.5f * paint.measureText(lineB)), (screenHeight * 0.5625f) + (textSize * 0.5f), paint);
            if(lineCheck3) //lineC
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLACK);
            canvas.drawLine(vertex3X, vertex3Y, vertex4X, vertex4Y, paint); //lineC
            String lineC = getInputString(lineValue3);
            canvas.drawText(lineC, (screenWidth *  0.5625f) - (0.5f * paint.measureText(lineC)), vertex3Y + textSize, paint);
            if(lineCheck4) //lineD
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLACK);
            canvas.drawLine(vertex4X, vertex4Y, vertex1X, vertex1Y, paint); //lineD
            String lineD = getInputString(lineValue4);
            canvas.drawText(lineD, (screenWidth *  0.1875f) - (0.5f * paint.measureText(lineD)), (screenHeight * 0.5625f) + (textSize * 0.5f), paint);

            if(lineCheck5) //lineP
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLACK);
            canvas.drawLine(vertex4X, vertex4Y, vertex2X, vertex2Y, paint); //lineP
            float vectorP1 = screenWidth *  0.5625f;
            // Point on diagonal P at x = 0.5625W, which is 0.375 of the way from vertex2 to
            // vertex4. That gives y = 0.75H − 0.375·0.375H ≈ 0.609H, plus half a text height.
            float vectorP2 = ((vertex4Y - vertex1Y) / (vertex4X - vertex2X)) * vectorP1 - ((vertex4Y - vertex1Y) / (vertex4X - vertex2X)) * vertex2X + vertex1Y + (textSize * 0.5f);
            canvas.drawText("p", vectorP1, vectorP2, paint);
            canvas.drawText("p=" + getResultString(lineValue5), 0, vertex3Y, paint);
            // Measured so the q value can be drawn right after the p value on the same baseline.
            float widthP = paint.measureText("p=" + getResultString(lineValue5));

            if(lineCheck6) //lineQ
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLACK);
            canvas.drawLine(vertex1X, vertex1Y, vertex3X, vertex3Y, paint); //lineQ
            float vectorQ1 = screenWidth *  0.5625f;
            // Point on diagonal Q at x = 0.5625W, which is 0.5833 of the way from vertex1 to
            // vertex3. That gives y ≈ 0.531H.
            float vectorQ2 = ((vertex3Y - vertex1Y) / (vertex3X - vertex1X)) * vectorQ1 - ((vertex3Y - vertex1Y) / (vertex3X - vertex1X)) * vertex1X + vertex1Y;
            canvas.drawText("q", vectorQ1, vectorQ2, paint);
            canvas.drawText(" , q=" + getResultString(lineValue6), widthP, vertex3Y, paint);

            if(lineCheck7) { //lineH
                paint.setColor(Color.RED);
            }else
                paint.setColor(Color.BLACK);
            canvas.drawLine(heightLine, vertex3Y, heightLine, vertex1Y, paint); //lineH
            double vectorH1 = heightLine;
            double vectorH2 = hightLineMeasure.top * 0.99f - textSize;
            double vectorH3 = vertex3Y - textSize;
            canvas.drawText("h", (float)vectorH1, (float)vectorH2, paint);
            canvas.drawText("h=" + getResultString(lineValue7), 0, (float)vectorH3, paint);

            // Zero means no result yet. NaN is not equal to 0, so NaN still enters this block and
            // is labelled as having no solution.
            if(resultArea != 0) {
                paint.setColor(Color.BLACK);
                if(Double.isNaN(resultArea))
                    canvas.drawText("Area=" + getResultString(resultArea) + " (No Solution!)", 0, vertex1Y + textSize, paint); //Area Text
                else 
                    canvas.drawText("Area=" + getResultString(resultArea), 0, vertex1Y + textSize, paint); //Area Text

                String perimeterStr = "Perimeter=" + getInputString(resultPerimeter);
                canvas.drawText(perimeterStr, 0, vertex1Y + textSize + textSize, paint); //Perimeter Text
            }
            // Runs after drawing, so the area and perimeter drawn this frame come from the
            // previous call.
            calParallelogram(vertexValue1,vertexValue1, vertexValue1, vertexValue1, lineValue1, lineValue2, lineValue3, lineValue4, lineValue5, lineValue6, lineValue7);
        }
    }
}
