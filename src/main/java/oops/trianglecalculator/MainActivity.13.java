package oops.trianglecalculator;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.SurfaceView;

public class MainActivity extends Activity {

    int getTouchX = 0;
    int getTouchY = 0;
    boolean lineCheck11 = false;
    boolean lineCheck22 = false;
    boolean lineCheck1 = false;
    boolean lineCheck2 = false;
    boolean lineCheck7 = false;
    double lineValue1 = 0.0;
    double lineValue2 = 0.0;
    double vertexValue1 = 0.0;
    double resultArea = 0.0;
    double lineValue11 = 0.0;
    double lineValue22 = 0.0;
    double resultAreaR1 = 0.0;
    double resultAreaR2 = 0.0;
    double resultChordLength = 0.0;
    double resultSegmentHeight = 0.0;
    double resultSegmentArea = 0.0;
    private boolean mFlag2;
    Handler mHandler;

    class MyGameView extends SurfaceView implements Runnable {

        int screenWidth;
        int screenHeight;
        float textSize;

        // Sector from two of: central angle (degrees), radius, arc length
        void calCircleSector(double angle, double radius, double arcLength) {
            // A resultArea of 0 marks the sector as unsolved. Once it is set, later calls
            // recompute nothing and post message 3 to mHandler at most once, because mFlag2 stays
            // true.
            if (resultArea == 0) {
                // The first usable pair wins: angle with radius, then angle with arc length, then
                // radius with arc length. The angle is in degrees. For angle 90 and radius 2: area
                // = 4·0.5·π/2 ≈ 3.1416, arc ≈ 3.1416, chord = 4·sin 45° ≈ 2.828, height = 2·(1 −
                // cos 45°) ≈ 0.586, triangle = 2, segment ≈ 1.1416.
                if (angle != 0 && radius != 0) {
                    resultArea = Math.pow(radius, 2.0) * 0.5 * Math.toRadians(angle);
                    lineValue11 = Math.toRadians(angle) * radius;
                    resultChordLength = radius * 2.0 * Math.sin(Math.toRadians(angle) / 2.0);
                    resultSegmentHeight = (1.0 - Math.cos(Math.toRadians(angle) / 2.0)) * radius;
                    double triangleArea = radius * 0.5 * radius * Math.sin(Math.toRadians(angle));
                    resultSegmentArea = resultArea - triangleArea;
                } else if (angle != 0 && arcLength != 0) {
                    // The radius derived from arc ÷ angle (in radians) is stored in lineValue1, so
                    // it is shown as the radius input.
                    lineValue1 = arcLength / Math.toRadians(angle);
                    resultArea = Math.pow(lineValue1, 2.0) * 0.5 * Math.toRadians(angle);
                    resultChordLength = lineValue1 * 2.0 * Math.sin(Math.toRadians(angle) / 2.0);
                    resultSegmentHeight = lineValue1 * (1.0 - Math.cos(Math.toRadians(angle) / 2.0));
                    double triangleArea = lineValue1 * 0.5 * lineValue1 * Math.sin(Math.toRadians(angle));
                    resultSegmentArea = resultArea - triangleArea;
                } else if (radius != 0 && arcLength != 0) {
                    double angleRadian = arcLength / radius;
                    // The derived angle is stored back in degrees. An arc of π with radius 2 gives
                    // 90.
                    vertexValue1 = Math.toDegrees(angleRadian);
                    resultArea = Math.pow(radius, 2.0) * 0.5 * angleRadian;
                    double halfAngle = angleRadian / 2.0;
                    resultChordLength = radius * 2.0 * Math.sin(halfAngle);
                    resultSegmentHeight = (1.0 - Math.cos(halfAngle)) * radius;
                    double triangleArea = radius * 0.5 * radius * Math.sin(angleRadian);
                    resultSegmentArea = resultArea - triangleArea;
                }
            } else if (!mFlag2) {
                mFlag2 = true;
                mHandler.sendEmptyMessage(3);
            }
        }

        void drawAnnulus(Canvas canvas, Paint paint) { //원환

            // With a screen height of 800, the outer radius is 150, the inner radius 97.5, the
            // center sits at y = 450, and the hit tolerance is 36 px.
            float radiusA = (float) (screenHeight * 0.375f * 0.5f);
            float radiusB = (float) (radiusA * 0.65f);

            float circleCenterX = (float) (screenWidth * 0.5f);
            float circleCenterY = (float) (screenHeight * 0.5625f);
            float radiusSize = (float) (screenHeight * 0.375f * 0.12f);

            RectF rectangleF = new RectF(circleCenterX - radiusA, circleCenterY - radiusA
                    , circleCenterX + radiusA, circleCenterY + radiusA);

            RectF rectangleF2 = new RectF(circleCenterX - radiusB, circleCenterY - radiusB
                    , circleCenterX + radiusB, circleCenterY + radiusB);

            // distances from the touch point to the horizontal and vertical lines through the center
            double distanceR = Math.abs(0.0 * getTouchX + 1.0 * getTouchY + (-circleCenterY))
                    / Math.sqrt(Math.pow(0.0, 2.0) + Math.pow(1.0, 2.0));
            double distanceL = Math.abs(1.0 * getTouchX + 0.0 * getTouchY + (-circleCenterX))
                    / Math.sqrt(Math.pow(1.0, 2.0) + Math.pow(0.0, 2.0));
            double distancePB = Math.sqrt(Math.pow(circleCenterX - getTouchX, 2.0) + Math.pow(circleCenterY - getTouchY, 2.0));

            double[] distanceArray = new double[2];
            distanceArray[0] = distanceR;
            distanceArray[1] = distanceL;
            double result = Double.MAX_VALUE;
            int k1 = 0;
            // Picks the nearer of the two center lines. On a tie the horizontal line (index 0)
            // wins, because the comparison is strict.
            for (int k = 0; k < distanceArray.length; k++) {
                if (distanceArray[k] < result) {
                    result = distanceArray[k];
                    k1 = k;
                }
            }

            // Touches are only considered between 0.35625 and 1.125 of the screen height. Touches
            // outside this band clear all selections.
            if ((float) (screenHeight * 0.375f * 0.95f) <= getTouchY && (float) (screenHeight * 0.75f * 1.5f) >= getTouchY) {
                // The order of these tests decides overlaps. The r1 line (left half of the
                // horizontal radius) and the r2 line (lower inner radius) take priority over the
                // circles. Each circle accepts touches within half the ring width of its edge.
                if (k1 == 0 && (distanceArray[0] < radiusSize)
                        && (getTouchX <= circleCenterX && getTouchX >= rectangleF.left)) { //r1
                    lineCheck1 = true;
                    lineCheck2 = false;
                    lineCheck11 = false;
                    lineCheck22 = false;
                    lineCheck7 = false;
                } else if (k1 == 1 && (distanceArray[1] < radiusSize)
                        && (getTouchY >= circleCenterY && getTouchY <= rectangleF2.bottom)) { //r2
                    lineCheck1 = false;
                    lineCheck2 = true;
                    lineCheck11 = false;
                    lineCheck22 = false;
                } else if (distancePB < (radiusA + (radiusA - radiusB) * 0.5f)
                        && (distancePB > (radiusA - (radiusA - radiusB) * 0.5f))) { //C1
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck11 = true;
                    lineCheck22 = false;
                } else if (distancePB < (radiusB + (radiusA - radiusB) * 0.5f)
                        && (distancePB > (radiusB - (radiusA - radiusB) * 0.5f))) { //C2
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck11 = false;
                    lineCheck22 = true;
                } else {
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck11 = false;
                    lineCheck22 = false;
                }
            } else {
                lineCheck1 = false;
                lineCheck2 = false;
                lineCheck11 = false;
                lineCheck22 = false;
            }

            // The tinted outer circle is drawn first and the white inner circle over it, so only
            // the ring between them stays tinted. The outlines come after so they are not covered.
            paint.setColor(Color.parseColor("#440000FF"));
            canvas.drawArc(rectangleF, 0, 360, false, paint);
            paint.setColor(Color.WHITE);
            canvas.drawArc(rectangleF2, 0, 360, false, paint);

            if (lineCheck11) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(rectangleF, 0, 360, false, paint);

            paint.setStyle(Paint.Style.FILL);
            canvas.drawText("C1", circleCenterX, rectangleF.top + textSize * 0.5f, paint);

            canvas.drawText("C1=" + getInputString(lineValue11), 0, rectangleF.top - textSize, paint);

            if (lineCheck22) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(rectangleF2, 0, 360, false, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText("C2", circleCenterX, rectangleF2.top + textSize * 0.5f, paint);
            canvas.drawText("C2=" + getInputString(lineValue22), 0, rectangleF.top, paint);
            if (lineCheck1) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            String r1Text = "r1=" + getInputString(lineValue1);
            // Centers the r1 label on the midpoint of the left radius: x = centerX − radiusA/2 −
            // textWidth/2.
            canvas.drawText(r1Text, circleCenterX - (paint.measureText(r1Text) + radiusA) * 0.5f, circleCenterY, paint);
            canvas.drawLine(circleCenterX, circleCenterY, rectangleF.left, circleCenterY, paint);

            if (lineCheck2) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }
            String r2Text = "r2=" + getInputString(lineValue2);
            canvas.drawText(r2Text, circleCenterX - paint.measureText(r2Text) * 0.5f, (radiusB + textSize) * 0.5f + circleCenterY, paint);
            canvas.drawLine(circleCenterX, circleCenterY, circleCenterX, rectangleF2.bottom, paint);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(circleCenterX, circleCenterY, textSize * 0.2f, paint);

            if (resultArea != 0) {
                paint.setColor(Color.BLACK);
                if(Double.isNaN(resultArea)){
                    canvas.drawText("Shaded Area=" + getResultString(resultArea)+" (No Solution!)", 0, screenHeight * 0.75f + textSize, paint);
                }else if(resultArea < 0) {
                    canvas.drawText("Shaded Area=0", 0, screenHeight * 0.75f + textSize, paint);
                }else{
                    canvas.drawText("Shaded Area=" + getResultString(resultArea), 0, screenHeight * 0.75f + textSize, paint);
                }

                canvas.drawText("Area1=" + getInputString(resultAreaR1), 0, screenHeight * 0.75f + textSize + textSize, paint);
                canvas.drawText("Area2=" + getInputString(resultAreaR2), 0, screenHeight * 0.75f + textSize + textSize + textSize, paint);
            }
            // This runs after drawing, so newly derived values first appear on the next frame.
            calAnnulus(lineValue1, lineValue2, lineValue11, lineValue22);
        }

        // Annulus from two of: outer radius, inner radius, outer circumference, inner circumference
        void calAnnulus(double a, double b, double c, double d) {
            // A resultArea of 0 means unsolved. Any two of the four values solve the ring. For
            // outer radius 3 and inner radius 1: C1 = 6π ≈ 18.85, C2 = 2π ≈ 6.28, Area1 = 9π ≈
            // 28.27, Area2 = π ≈ 3.14, shaded area = 8π ≈ 25.13.
            if (resultArea == 0) {
                if (a != 0 && b != 0) {
                    lineValue11 = 2 * Math.PI * a;
                    lineValue22 = 2 * Math.PI * b;
                    resultAreaR1 = Math.PI * Math.pow(a, 2);
                    resultAreaR2 = Math.PI * Math.pow(b, 2);
                    resultArea = resultAreaR1 - resultAreaR2;
                    // Equal radii give exactly 0, which would read as still unsolved. −1 marks the
                    // ring as solved, and the draw step then shows it as 0.
                    if (resultArea == 0) {
                        resultArea = -1;
                    }

                } else if (a != 0 && d != 0) {
                    lineValue11 = 2 * Math.PI * a;
                    lineValue2 = lineValue22 / (2 * Math.PI);
                    resultAreaR1 = Math.PI * Math.pow(a, 2);
                    resultAreaR2 = Math.PI * Math.pow(lineValue2, 2);
                    resultArea = resultAreaR1 - resultAreaR2;
                    if (resultArea == 0) {
                        resultArea = -1;
                    }

                } else if (c != 0 && b != 0) {
                    lineValue1 = lineValue11 / (2 * Math.PI);
                    lineValue22 = 2 * Math.PI * b;
                    resultAreaR1 = Math.PI * Math.pow(lineValue1, 2);
                    resultAreaR2 = Math.PI * Math.pow(lineValue2, 2);
                    resultArea = resultAreaR1 - resultAreaR2;
                    if (resultArea == 0) {
                        resultArea = -1;
                    }

                } else if (c != 0 && d != 0) {
                    lineValue1 = lineValue11 / (2 * Math.PI);
                    lineValue2 = lineValue22 / (2 * Math.PI);
                    resultAreaR1 = Math.PI * Math.pow(lineValue1, 2);
                    resultAreaR2 = Math.PI * Math.pow(lineValue2, 2);
                    resultArea = resultAreaR1 - resultAreaR2;
                    if (resultArea == 0) {
                        resultArea = -1;
                    }
                } else if (a != 0) {
                    lineValue11 = 2 * Math.PI * a;
                } else if (b != 0) {
                    lineValue22 = 2 * Math.PI * b;
                } else if (c != 0) {
                    lineValue1 = lineValue11 / (2 * Math.PI);
                } else if (d != 0) {
                    lineValue2 = lineValue22 / (2 * Math.PI);
                }

            } else {
                if(!mFlag2) {
                    mFlag2 = true;
                    mHandler.sendEmptyMessage(3);
                }
            }
        }

        void drawIsoscelesTriangle(Canvas canvas, Paint paint) {
        }

        void drawRectangle(Canvas canvas, Paint paint) {
        }

        void drawRightTriangle(Canvas canvas, Paint paint) {
        }
    }
}
