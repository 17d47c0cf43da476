package oops.trianglecalculator;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.SurfaceView;

/**
 * Hosts the circle and circle-sector drawing with their touch hit-testing. The fields hold the
 * shared state: the selection flags, the entered values and the computed results.
 */
public class MainActivity extends Activity {
    boolean isDegree;
    int getTouchX=0;
    int getTouchY=0;
    boolean vertexCheck1 = false;
    boolean lineCheck11 = false;
    boolean lineCheck1 = false;
    double lineValue1 = 0;
    double vertexValue1 = 0;
    double resultArea = 0;
    double lineValue11 = 0;
    double resultChordLength = 0;
    double resultSegmentHeight = 0;
    double resultSegmentArea = 0;
    private boolean mFlag2;
    Handler mHandler;

    /**
     * Every size comes from the screen, so the shapes scale with the device.
     */
    class MyGameView extends SurfaceView implements Runnable {
        int screenWidth;
        int screenHeight;
        float textSize;

        /**
         * Hit-tests the last touch, draws the circle with its labels, then fills in whichever of
         * radius or circumference is still missing.
         */
        void drawCircle(Canvas canvas, Paint paint) {
            // Radius is 0.1875 of screen height and the centre sits at 0.5625. On a 1600 px tall
            // screen that is radius 300 and centre y 900. The touch tolerance is 0.045 of height,
            // which gives 72 px there.
            float radius = screenHeight * 0.375f * 0.5f;
            float centerX = screenWidth * 0.5f;
            float centerY = screenHeight * 0.5625f;
            float touchRange = screenHeight * 0.375f * 0.12f;
            RectF circleRect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

            // distance from the touch point to the horizontal line through the center (a*x + b*y + c = 0)
            double a1 = 0;
            double b1 = 1;
            double c1 = -centerY;

            // With a=0 and b=1 this is simply |touchY - centerY|.
            double lineDistance = Math.abs((a1 * getTouchX) + (b1 * getTouchY) + c1) /
                    Math.sqrt(Math.pow(a1, 2) + Math.pow(b1, 2));
            double centerDistance = Math.sqrt(Math.pow(centerX - getTouchX, 2)
                    + Math.pow(centerY - getTouchY, 2));
            // Touches outside 0.35625H to 1.125H clear both selections.
            if (screenHeight * 0.375f * 0.95f <= getTouchY && screenHeight * 0.75f * 1.5f >= getTouchY) {
                // The radius is tested before the ring so a touch at the left end of the radius,
                // which lies on the ring too, selects the radius. Only the left half of the
                // diameter counts.
                if (lineDistance < touchRange && getTouchX <= centerX && getTouchX >= circleRect.left) {
                    lineCheck1 = true;
                    lineCheck11 = false;
                } else if (centerDistance < (radius + touchRange) && centerDistance > (radius - touchRange)) {
                    lineCheck1 = false;
                    lineCheck11 = true;
                } else {
                    lineCheck1 = false;
                    lineCheck11 = false;
                }
            } else {
                lineCheck1 = false;
                lineCheck11 = false;
            }

            if (lineCheck11) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(circleRect, 0, 360, false, paint);
            paint.setStyle(Paint.Style.FILL);

            String label = "C1";
            // This point lies on the circle at 45° up and to the right of the centre.
            float labelX = (float) (Math.sqrt(0.5) * radius) + centerX;
            float labelY = centerY - (float) (Math.sqrt(0.5) * radius);
            canvas.drawText(label, labelX, labelY, paint);

            String C1Result = "C1=" + getInputString(lineValue11);
            float C1ResultX = 0;
            float C1ResultY = circleRect.top - textSize;

            canvas.drawText(C1Result, C1ResultX, C1ResultY, paint);

            // Draw the radius line and text
            if (lineCheck1) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            String resultStr = "r1=" + getInputString(lineValue1);
            float resultStrWidth = paint.measureText(resultStr);
            // This centres the text over the radius midpoint (centerX - radius/2).
            float resultStrX = centerX - (resultStrWidth + radius) * 0.5f;
            canvas.drawText(resultStr, resultStrX, centerY, paint);
            canvas.drawLine(centerX, centerY, circleRect.left, centerY, paint);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(centerX, centerY, textSize * 0.2f, paint);

            // NaN is not equal to 0, so a NaN area still reaches this branch and is shown as
            // having no solution.
            if (resultArea != 0) {
                paint.setColor(Color.BLACK);
                if (Double.isNaN(resultArea)) {
                    String areaLabel = "Area=" + getResultString(resultArea) + " (No Solution!)";
                    canvas.drawText(areaLabel, 0, circleRect.top, paint);
                } else {
                    String areaLabel = "Area=" + getResultString(resultArea);
                    canvas.drawText(areaLabel, 0, circleRect.top, paint);
                }
            }

            // This runs after drawing, so new results appear on the next frame.
            calCircle(lineValue1, lineValue11);
        }

        /**
         * This fills in only when no area exists yet, and a nonzero radius wins over C. With d=2,
         * C=4π≈12.566 and area=4π. With C=10, r≈1.5915 and area≈7.958. If both are 0, nothing
         * changes.
         */
        void calCircle(double d, double C) {
            if (resultArea == 0) {
                if (d != 0) {
                    lineValue11 = d * (2 * Math.PI);
                    resultArea = Math.PI * Math.pow(d, 2);
                } else if (C != 0) {
                    lineValue1 = C / (2 * Math.PI);
                    resultArea = Math.PI * Math.pow(lineValue1, 2);
                }
            } else {
                // mFlag2 makes message 3 go out once, no matter how many frames follow.
                if (!mFlag2) {
                    mFlag2 = true;
                    mHandler.sendEmptyMessage(3);
                }
            }
        }

        /**
         * Hit-tests and draws a 90° sector opening upward. Results are drawn only once resultArea
         * is nonzero.
         */
        void drawCircleSector(Canvas canvas, Paint paint) {
            float radius = screenHeight * 0.375f * 0.5f;
            float centerX = screenWidth * 0.5f;
            float centerY = screenHeight * 0.5625f;
            float touchRange = screenHeight * 0.375f * 0.12f;
            RectF circleRect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            RectF circleDegreeRect = new RectF(centerX - touchRange, centerY - touchRange, centerX + touchRange, centerY + touchRange);

            // end points of the two sector radii
            float offset = (float) Math.sqrt(0.5) * radius;
            // Both end points sit at 45° either side of vertical, so the right radius has slope -1
            // and the left has slope 1.
            float rightX = centerX + offset;
            float topY = centerY - offset;
            float leftX = centerX - offset;
            float dy = topY - centerY;

            // distances from the touch point to the lines through the two radii
            double slopeRight = dy / (rightX - centerX);
            // This is the distance to the infinite line through the radius. The getTouchY <=
            // centerY tests below keep it to the upper half.
            double distRight = Math.abs(getTouchX * slopeRight + getTouchY * -1.0 + (centerY - slopeRight * centerX)) /
                    Math.sqrt(Math.pow(slopeRight, 2) + Math.pow(-1.0, 2));
            double slopeLeft = dy / (leftX - centerX);
            double distLeft = Math.abs(getTouchX * slopeLeft + getTouchY * -1.0 + (centerY - centerX * slopeLeft)) /
                    Math.sqrt(Math.pow(slopeLeft, 2) + Math.pow(-1.0, 2));

            // Keeps whichever radius line is closer, so only that one can claim the touch.
            int nDistCount = 2;
            double[] distances = {distRight, distLeft};
            double minDistance = Double.MAX_VALUE;
            int nearest = 0;
            for (int i = 0; i < nDistCount; i++) {
                if (distances[i] < minDistance) {
                    minDistance = distances[i];
                    nearest = i;
                }
            }
            double centerDistance = Math.sqrt(Math.pow(centerX - getTouchX, 2) + Math.pow(centerY - getTouchY, 2));

            if (screenHeight * 0.375f * 0.95f <= getTouchY && screenHeight * 0.75f * 1.5f >= getTouchY) {
                // The vertex box is tested first because near the centre both radius lines are
                // also within range.
                if (getTouchX >= circleDegreeRect.left && getTouchX <= circleDegreeRect.right && getTouchY >= circleDegreeRect.top && getTouchY <= circleDegreeRect.bottom) {
                    vertexCheck1 = true;
                    lineCheck1 = false;
                    lineCheck11 = false;
                } else if (nearest == 0 && distances[0] < touchRange && getTouchY <= centerY) {
                    vertexCheck1 = false;
                    lineCheck1 = true;
                    lineCheck11 = false;
                } else if (nearest == 1 && distances[1] < touchRange && getTouchY <= centerY) {
                    vertexCheck1 = false;
                    lineCheck1 = true;
                    lineCheck11 = false;
                } else if (centerDistance < (radius + touchRange) && centerDistance > (radius - touchRange)
                        && getTouchX >= leftX
                        && getTouchX <= rightX
                        && getTouchY <= centerY) {
                    vertexCheck1 = false;
                    lineCheck1 = false;
                    lineCheck11 = true;
                } else {
                    vertexCheck1 = false;
                    lineCheck1 = false;
                    lineCheck11 = false;
                }
            } else {
                vertexCheck1 = false;
                lineCheck1 = false;
                lineCheck11 = false;
            }

            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(circleRect, 0, 360, false, paint);
            paint.setStrokeWidth(3);
            if (lineCheck11) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            // Canvas angles run clockwise from 3 o'clock, so 225 to 315 is the upper quarter
            // between the two radii.
            canvas.drawArc(circleRect, 225, 90, true, paint);
            paint.setStyle(Paint.Style.FILL);

            String label = "L=" + getInputString(lineValue11);
            float textWidth = paint.measureText(label);
            float x = rightX - touchRange - textWidth * 0.5f;
            float y = topY - touchRange + textSize * 0.5f;
            canvas.drawText(label, x, y, paint);

            if (lineCheck1) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(centerX, centerY, rightX, topY, paint);
            canvas.drawLine(centerX, centerY, leftX, topY, paint);

            String rLabel = "r=" + getInputString(lineValue1);
            float rTextWidth = paint.measureText(rLabel);
            float rX = circleDegreeRect.right + touchRange - rTextWidth * 0.5f;
            float rY = circleDegreeRect.top - touchRange;
            canvas.drawText(rLabel, rX, rY, paint);

            if (vertexCheck1) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawArc(circleDegreeRect, 225, 90, true, paint);

            String degLabel = getInputString(vertexValue1);
            float degTextWidth = paint.measureText(degLabel);

            // vertexValue1 is kept in degrees. Radian mode converts it only for display.
            if (isDegree) {
                canvas.drawText(degLabel + "°", centerX - degTextWidth / 2, circleDegreeRect.top, paint);
            } else {
                degLabel = getInputString(Math.toRadians(vertexValue1));
                degTextWidth = paint.measureText(degLabel);
                canvas.drawText(degLabel + "r", centerX - degTextWidth / 2, circleDegreeRect.top, paint);
            }

            if (resultArea != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#FF0000"));
                paint.setStrokeWidth(5);
                canvas.drawLine(centerX, topY, centerX, circleRect.top, paint);
                paint.setStrokeWidth(3);
                // Alpha 0x44 makes the arc highlight translucent.
                paint.setColor(Color.parseColor("#440000FF"));
                canvas.drawArc(circleRect, 225, 90, false, paint);
                paint.setColor(Color.parseColor("#008000"));
                paint.setStrokeWidth(5);
                canvas.drawLine(leftX, topY, rightX, topY, paint);
                paint.setStrokeWidth(3);
                paint.setColor(Color.BLACK);
                if (Double.isNaN(resultArea)) {
                    canvas.drawText("Sector Area=" + getResultString(resultArea) + "(No Solution!)", 0, circleRect.top - textSize, paint);
                } else {
                    canvas.drawText("Sector Area=" + getResultString(resultArea), 0, circleRect.top - textSize, paint);
                }
                paint.setColor(Color.parseColor("#008000"));
                canvas.drawText("Chord Length=" + getResultString(resultChordLength), 0, circleRect.bottom - textSize, paint);
                paint.setColor(Color.parseColor("#FF0000"));
                canvas.drawText("Segment Height=" + getResultString(resultSegmentHeight), 0, circleRect.bottom, paint);
                paint.setColor(Color.parseColor("#770000FF"));
                // Segment perimeter is the chord plus the arc length held in lineValue11.
                canvas.drawText("Segment Perimeter=" + getResultString(resultChordLength + lineValue11), 0, circleRect.bottom + textSize, paint);
                paint.setColor(Color.parseColor("#770000FF"));
                canvas.drawText("Segment Area=" + getResultString(resultSegmentArea), 0, circleRect.bottom + textSize + textSize, paint);
            }

            calCircleSector(vertexValue1, lineValue1, lineValue11);
        }
    }
}
