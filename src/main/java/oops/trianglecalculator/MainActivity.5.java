package oops.trianglecalculator;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.SurfaceView;

public class MainActivity extends Activity {

    /**
     * Angle inputs are held in degrees; when false they are shown converted to radians with an "r"
     * suffix.
     */
    boolean isDegree;

    /**
     * Last touch in screen pixels; the initial (0,0) lies above the touch band, so nothing starts
     * selected.
     */
    int getTouchX = 0;
    int getTouchY = 0;

    // 【 View 의 해당 구간 클릭시 true 】
    boolean vertexCheck1 = false, vertexCheck2 = false, vertexCheck3 = false;
    boolean lineCheck1 = false, lineCheck2 = false, lineCheck3 = false;
    // 【 Input Values 】
    double lineValue1 = 0.0, lineValue3 = 0.0, lineValue2 = 0.0;
    double vertexValue2 = 0.0, vertexValue3 = 0.0, vertexValue1 = 0.0;
    double resultArea = 0.0;

    /**
     * Second solution set, drawn instead of the first when solution1or2View is 2.
     */
    double lineValue11 = 0.0, lineValue33 = 0.0, lineValue22 = 0.0;
    double vertexValue22 = 0.0, vertexValue33 = 0.0, vertexValue11 = 0.0;
    double resultArea2 = 0.0;

    /**
     * When 2, view 1 labels its area and perimeter "Area1"/"Perimeter1" and shows no "No
     * Solution!!" text.
     */
    int howManySolution = 1;
    int solution1or2View = 1;

    class MyGameView extends SurfaceView implements Runnable {

        int screenWidth;
        int screenHeight;

        // 그림
        float textSize;


        /**
         * Lays out a fixed triangle scaled to the screen, resolves the last touch to at most one
         * vertex or side, draws it in red with the entered values, and only then runs the
         * calculation, so values the calculation updates appear on the next draw.
         */
        void drawEquilateralTriangle(Canvas canvas, Paint paint) {

            paint.setColor(Color.BLACK);

            // Apex (x2,y1), base-left (x1,y2), base-right (x3,y3); on 1080x1920: x1=144, x2=540,
            // x3=936, y1=720, y2=y3=1440.
            float x1 = (screenWidth-(screenHeight*0.375f))/2*0.8f;
            float x2 = screenWidth/2f;
            float x3 = screenWidth-x1;
            float y1 = screenHeight*0.375f;
            float y2 = screenHeight*0.75f;
            float y3 = screenHeight*0.75f;

            // 변과 점 사이 계산 알고리즘
            double line1Touch, line2Touch, line3Touch;
            // Distance from the touch to the full line through each side (not the segment): |-m*tx
            // + ty + m*x0 - y0| / sqrt(m^2 + 1); x2 - x1 = 0.1*W + 0.15*H, so it is never zero on
            // a non-empty screen.
            float mLine1 = (y1 - y2) / (x2 - x1);
            double Ax1 = 1 * (getTouchX * -mLine1 + (1 * getTouchY + (mLine1 * x1 - y2)));
            line1Touch = Math.abs(Ax1) / Math.sqrt(Math.pow(-mLine1, 2) + Math.pow(1, 2));
            // The base is horizontal, so the slope is 0 and this reduces to |touchY - y3|.
            float mLine2 = (y2 - y2) / (x1 - x3);
            double Ax2 = 1 * (getTouchX * -mLine2 + (1 * getTouchY + (mLine2 * x3 - y3)));
            line2Touch = Math.abs(Ax2) / Math.sqrt(Math.pow(-mLine2, 2) + Math.pow(1, 2));
            float mLine3 = (y1 - y3) / (x2 - x3);
            double Ax3 = 1 * (getTouchX * -mLine3 + (1 * getTouchY + (mLine3 * x3 - y3)));
            line3Touch = Math.abs(Ax3) / Math.sqrt(Math.pow(-mLine3, 2) + Math.pow(1, 2));

            // 정점 영역 만들기
            paint.setColor(Color.BLUE);
            // Serves both as the half-width of the square vertex boxes and as the side pick
            // tolerance; 0.05625*H, e.g. 108 px on a 1920 px height.
            float radius = screenHeight*0.375f*0.15f;
            // rectF1 is base-left (vertexCheck2), rectF2 base-right (vertexCheck3), rectF3 the
            // apex (vertexCheck1).
            RectF rectF1 = new RectF(x1 - radius, y2 - radius, x1 + radius, y2 + radius);
            RectF rectF2 = new RectF(x3 - radius, y3 - radius, x3 + radius, y3 + radius);
            RectF rectF3 = new RectF(x2 - radius, y1 - radius, x2 + radius, y1 + radius);
            // Vertex boxes are tested before sides, so a touch in a corner box picks the vertex
            // even though it is within radius of two sides.
            float linePointArray1[] = {(float) line1Touch, (float) line2Touch, (float) line3Touch};
            // 터치에 가장 가까운 변 선택
            float lineNum = Float.MAX_VALUE;
            // Strict < keeps the lower index on ties.
            int linePointNum = 0;
            for (int i = 0; i < linePointArray1.length; i++) {
                if (linePointArray1[i] < lineNum) {
                    lineNum = linePointArray1[i];
                    linePointNum = i;
                }
            }
            // 삼각형 높이 범위 안에 들어왔을 때 점 위치 선택하기
            if (y1 - radius <= getTouchY && y2 + radius >= getTouchY) {
                // 정점a 터치 인식
                if (getTouchX >= rectF3.left && getTouchX <= rectF3.right && getTouchY >= rectF3.top && getTouchY <= rectF3.bottom) {
                    vertexCheck1 = true;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                }
                // 정점b 터치 인식
                else if (getTouchX >= rectF1.left && getTouchX <= rectF1.right && getTouchY >= rectF1.top && getTouchY <= rectF1.bottom) {

                    vertexCheck1 = false;
                    vertexCheck2 = true;
                    vertexCheck3 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                }
                // 정점c 터치 인식
                else if (getTouchX >= rectF2.left && getTouchX <= rectF2.right && getTouchY >= rectF2.top && getTouchY <= rectF2.bottom) {

                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = true;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                }
                // lineAB 터치 인식
                else if(linePointNum == 0 && linePointArray1[0] < radius) {

                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    lineCheck1 = true;
                    lineCheck2 = false;
                    lineCheck3 = false;
                }
                // lineBC 터치 인식
                else if(linePointNum == 1 && linePointArray1[1] < radius) {

                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    lineCheck1 = false;
                    lineCheck2 = true;
                    lineCheck3 = false;
                }
                // lineCA 터치 인식
                else if(linePointNum == 2 && linePointArray1[2] < radius) {

                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = true;
                }
                else {
                    // Every branch writes all six flags, so at most one is true and a touch that
                    // hits nothing clears the selection.
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                }
            }
            else {
                // Only the y range is bounded; touches above or below the band always clear the
                // selection.
                vertexCheck1 = false;
                vertexCheck2 = false;
                vertexCheck3 = false;
                lineCheck1 = false;
                lineCheck2 = false;
                lineCheck3 = false;
            }

            // 정점b -  각a:∠b(파랑색) i
            if(vertexCheck2) { paint.setColor(Color.RED); } else { paint.setColor(Color.BLUE); }
            // Interior angle at base-left; about 61.2° on 1080x1920 (atan2(720, 396)).
            double angleB = Math.abs(Math.toDegrees(Math.atan2(y2 - y1, x2 - x1)));
            // Android arcs run clockwise from 3 o'clock, so starting at 360 - angleB and sweeping
            // angleB fills the wedge between the left side and the base.
            canvas.drawArc(rectF1, (float) (90f - angleB) + 270 ,(float) angleB, true, paint);
            String valueStringA = getInputString(vertexValue2);
            String valueStringA1 = getInputString(vertexValue22);
            // Stored angles are degrees, so radians are always derived here rather than stored.
            String valueStringB = getInputString(Math.toRadians(vertexValue2));
            String valueStringB1 = getInputString(Math.toRadians(vertexValue22));

            if(solution1or2View == 1) {
                if (isDegree) {
                    canvas.drawText(valueStringA + "°", rectF1.right, (rectF1.top + rectF1.bottom) / 2f - textSize, paint);
                } else {
                    canvas.drawText(valueStringB + "r",rectF1.right,(rectF1.top + rectF1.bottom)/2f - textSize , paint);
                }
            } else if (solution1or2View == 2) {
                if (isDegree) {
                    canvas.drawText(valueStringA1 + "°", rectF1.right, (rectF1.top + rectF1.bottom) / 2f - textSize, paint);
                } else {
                    canvas.drawText(valueStringB1 + "r",rectF1.right,(rectF1.top + rectF1.bottom)/2f - textSize , paint);
                }
            }

            // 정점c - 각b:∠c(파랑색) C
            if(vertexCheck3) { paint.setColor(Color.RED); } else { paint.setColor(Color.BLUE); }
            // atan2 here falls between -180° and -90°; 180 minus its magnitude gives the
            // base-right interior angle, equal to angleB on this symmetric layout.
            double angleC = 180f - Math.abs(Math.toDegrees(Math.atan2(y1 - y2, x2 - x3)));
            canvas.drawArc(rectF2, 180, (float) angleC, true, paint);
            String valueStringD = getInputString(vertexValue3);
            String valueStringD1 = getInputString(vertexValue33);
            String valueStringE = getInputString(Math.toRadians(vertexValue3));
            String valueStringE1 = getInputString(Math.toRadians(vertexValue33));



            // The label is right-aligned to the box's left edge; the width excludes the unit
            // suffix.
            int widthValuesC = (int)paint.measureText(valueStringD);
            int widthValuesC1 = (int)paint.measureText(valueStringD1);
            if(!isDegree) {
                widthValuesC = (int)paint.measureText(valueStringE);
                widthValuesC1 = (int)paint.measureText(valueStringE1);
            }
            if(solution1or2View == 1) {
                if (isDegree) {
                    canvas.drawText(valueStringD + "°", rectF2.left - widthValuesC, (rectF2.top + rectF2.bottom) / 2 - textSize, paint);
                } else {
                    canvas.drawText(valueStringE + "r", rectF2.left - widthValuesC, (rectF2.top + rectF2.bottom) / 2 - textSize, paint);
                }
            } else if(solution1or2View == 2) {
                if (isDegree) {
                    canvas.drawText(valueStringD1 + "°", rectF2.left - widthValuesC1, (rectF2.top + rectF2.bottom) / 2 - textSize, paint);
                } else {
                    canvas.drawText(valueStringE1 + "r", rectF2.left - widthValuesC1, (rectF2.top + rectF2.bottom) / 2 - textSize, paint);
                }
            }

            // 정점a - 각c:∠a(파랑색) B
            if(vertexCheck1) { paint.setColor(Color.RED); } else { paint.setColor(Color.BLUE); }
            // The remainder of 180°, about 57.6° on 1080x1920; starting at (180 - A)/2 equals
            // angleB only because the base angles are equal.
            double angleA = 180f - (angleB + angleC);
            canvas.drawArc(rectF3, (float)((180f-angleA) / 2f),(float) angleA, true, paint);
            String valueStringG = getInputString(vertexValue1);
            String valueStringG1 = getInputString(vertexValue11);
            String valueStringH = getInputString(Math.toRadians(vertexValue1));
            String valueStringH1 = getInputString(Math.toRadians(vertexValue11));
            int widthValuesA = (int)paint.measureText(valueStringG);
            int widthValuesA1 = (int)paint.measureText(valueStringG1);
            if(!isDegree) {
                widthValuesA = (int)paint.measureText(valueStringH);
                widthValuesA1 = (int)paint.measureText(valueStringH1);
            }
            if(solution1or2View == 1) {
                if (isDegree) {
                    canvas.drawText(valueStringG + "°", x2 - widthValuesA / 2, rectF3.bottom + textSize, paint);
                } else {
                    canvas.drawText(valueStringH + "r",x2 - widthValuesA/2,rectF3.bottom + textSize , paint);
                }
            } else if (solution1or2View == 2) {
                if (isDegree) {
                    canvas.drawText(valueStringG1 + "°", x2 - widthValuesA1 / 2, rectF3.bottom + textSize, paint);
                } else {
                    canvas.drawText(valueStringH1 + "r",x2 - widthValuesA1/2,rectF3.bottom + textSize , paint);
                }

            }

            // line a - 변a(검정색) c
            if(lineCheck1) { paint.setColor(Color.RED); } else {paint.setColor(Color.BLACK); }
            // Apex to base-left. Label color follows the paint, so a selected side's value is
            // drawn red as well.
            canvas.drawLine(x2, y1, x1, y2, paint);
            String valueStringI = getInputString(lineValue1);
            String valueStringI1 = getInputString(lineValue11);
            int widthValuesI = (int)paint.measureText(valueStringI);
            int widthValuesI1 = (int)paint.measureText(valueStringI1);
            if(solution1or2View == 1) {
                canvas.drawText(valueStringI, x1 + ((x2 - x1) / 2) - (widthValuesI / 2f), y1 + (y2 - y1) / 2 + textSize / 2, paint);
            } else if (solution1or2View == 2) {
                canvas.drawText(valueStringI1, x1 + ((x2 - x1) / 2) - (widthValuesI1 / 2f), y1 + (y2 - y1) / 2 + textSize / 2, paint);
            }

            // line b(검정색)
            if(lineCheck2) { paint.setColor(Color.RED); } else {paint.setColor(Color.BLACK); }
            canvas.drawLine(x1, y2, x3, y3, paint);
            String valueStringK = getInputString(lineValue2);
            String valueStringK1 = getInputString(lineValue22);
            int widthValuesK = (int)paint.measureText(valueStringK);
            int widthValuesK1 = (int)paint.measureText(valueStringK1);
            if(solution1or2View == 1) {
                canvas.drawText(valueStringK, x2 - widthValuesK / 2f, y3 + textSize / 2, paint);
            } else if(solution1or2View == 2) {
                canvas.drawText(valueStringK1, x2 - widthValuesK1 / 2f, y3 + textSize / 2, paint);
            }

            // line c(검정색) a
            if(lineCheck3) { paint.setColor(Color.RED); }  else {paint.setColor(Color.BLACK); }
            canvas.drawLine(x2, y1, x3, y3, paint);
            String valueStringL = getInputString(lineValue3);
            String valueStringL1 = getInputString(lineValue33);
            int widthValuesL = (int)paint.measureText(valueStringL);
            int widthValuesL1 = (int)paint.measureText(valueStringL1);
            if(solution1or2View == 1) {
                canvas.drawText(valueStringL, x2 + (x3- x2) / 2 - (widthValuesL / 2f), y1 + (y3 - y1) / 2 + textSize / 2, paint);
            } else if(solution1or2View == 2) {
                canvas.drawText(valueStringL1, x2 + (x3- x2) / 2 - (widthValuesL1 / 2f), y1 + (y3 - y1) / 2 + textSize / 2, paint);
            }

            // 면적 표시
            if(solution1or2View == 1) {
                if (howManySolution == 2) {
                    // The > 0 test hides both zero and NaN areas.
                    if (resultArea > 0.0) {
                        canvas.drawText("Area1=" + getResultString(resultArea), 0, y1 - radius, paint);
                        // The perimeter is the sum of the three entered side values.
                        String perimeterString = getInputString(lineValue1+lineValue2+lineValue3);
                        canvas.drawText("Perimeter1=" + perimeterString, 0, y1 * 0.95f, paint);
                    }
                } else {
                    if (resultArea > 0.0) {
                        canvas.drawText("Area=" + getResultString(resultArea), 0, y1 - radius, paint);
                        String perimeterString = getInputString(lineValue1+lineValue2+lineValue3);
                        canvas.drawText("Perimeter=" + perimeterString, 0, y1 * 0.95f, paint);
                    }
                    // NaN is reported only in single-solution mode on view 1.
                    if (Double.isNaN(resultArea)) {
                        canvas.drawText("No Solution!!", 0, y1 - radius, paint);
                    }
                }
            } else if(solution1or2View == 2) {
                // The area and perimeter text takes whatever color the last side was drawn with.
                if (resultArea2 > 0.0) {
                    canvas.drawText("Area2=" + getResultString(resultArea2), 0, y1 - radius, paint);
                    String perimeterString = getInputString(lineValue11+lineValue22+lineValue33);
                    canvas.drawText("Perimeter2=" + perimeterString, 0, y1 * 0.95f, paint);
                }
            }

            // 삼각형 계산 메소드 call ( 입력값 설정 )
            calEquilateralTriangle(vertexValue2, vertexValue3, vertexValue1, lineValue1, lineValue3, lineValue2);
        }
    }
}
