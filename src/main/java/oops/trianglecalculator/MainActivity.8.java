package oops.trianglecalculator;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.SurfaceView;

/**
 * Holds the selection flags and the angle and length values read by the drawing view. After
 * drawRhombus, at most one of vertexCheck1–4 and lineCheck1–7 is true.
 */
public class MainActivity extends Activity {
    boolean isDegree;

    /**
     * The touch starts at (0,0). Whenever screenHeight is positive this is above vertex 1 at
     * 0.375H, so nothing is selected until a real touch.
     */
    int getTouchX = 0;
    int getTouchY = 0;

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

    //各个线段的值
    double lineValue1 = 0;
    double lineValue3 = 0;
    double lineValue2 = 0;
    double lineValue4 = 0;
    double lineValue5 = 0;
    double lineValue6 = 0;
    double lineValue7 = 0;

    //四个角的值
    double vertexValue2 = 0;
    double vertexValue3 = 0;
    double vertexValue1 = 0;
    double vertexValue4 = 0;

    //结果的值
    double resultArea = 0;
    double resultPerimeter = 0;


    /**
     * screenWidth, screenHeight and textSize must be set before drawRhombus runs, since every
     * vertex, label and dot size is a fraction of them.
     */
    class MyGameView extends SurfaceView implements Runnable{
        int screenWidth;
        int screenHeight;
        float textSize;


        /**
         * 画一个菱形
         */
        void drawRhombus(Canvas canvas, Paint paint){
            //图的左上角是(0,0)
            //设置菱形的四个顶点的坐标
            float vertex_x1 = screenWidth * 0.5f;
            // With screenWidth 1000 and screenHeight 1600 the vertices are (500,600), (1000,900),
            // (500,1200) and (0,900). Every position scales with the view size. screenWidth must
            // be nonzero, or the divisions by (vertex_x1 - vertex_x4) below give infinity or NaN.
            float vertex_y1 = screenHeight * 0.375f;
            float vertex_x2 = screenWidth * 1f;
            float vertex_y2 = screenHeight * 0.5625f;
            float vertex_x3 = screenWidth * 0.5f;
            float vertex_y3 = screenHeight * 0.75f;
            float vertex_x4 = screenWidth * 0f;
            float vertex_y4 = screenHeight * 0.5625f;

            // 求出高h的垂足坐标
            float find_x = (float)(
                    (((float) Math.pow(vertex_y1, 2) - vertex_y1 * vertex_y2 + (vertex_y1 - vertex_y2) * (vertex_y3 - vertex_y2) * vertex_x4 / (vertex_x1 - vertex_x4) - vertex_y2 * (vertex_y1 - vertex_y2) + (float) Math.pow(vertex_x1, 2) - vertex_x1 * vertex_x2)
                            /
                            (vertex_x1 - vertex_x2 + (vertex_y3 - vertex_y2) * (vertex_y1 - vertex_y4) / (vertex_x1 - vertex_x4))
            ));
            // The foot lies on the line through vertex 4 with slope (y3-y2)/(x1-x4). By the
            // rhombus's symmetry this is side 3–4. Example with the numbers above: find_x =
            // -160000 / -680 ≈ 235.3 and find_y = 0.6*235.3 + 900 ≈ 1041.2, so the foot lands
            // between vertices 4 and 3.
            float find_y = (float)((vertex_y3 - vertex_y2) / (vertex_x1 - vertex_x4) * find_x - vertex_x4 * (vertex_y3 - vertex_y2) / (vertex_x1 - vertex_x4) + vertex_y2);

            //设置圆点的半径
            float circlePoint_radius = 0.12f*(screenHeight * 0.375f);

            //设置对应的圆点
            RectF circlePoint1 = new RectF(vertex_x1 - circlePoint_radius, vertex_y1 - circlePoint_radius, vertex_x1 + circlePoint_radius, vertex_y1 + circlePoint_radius);
            // The hit area of each vertex is this square RectF, not the round dot. Example: radius
            // = 0.12*600 = 72 px, so a 144 px square.
            RectF circlePoint2 = new RectF(vertex_x2 - circlePoint_radius, vertex_y2 - circlePoint_radius, vertex_x2 + circlePoint_radius, vertex_y2 + circlePoint_radius);
            RectF circlePoint3 = new RectF(vertex_x3 - circlePoint_radius, vertex_y3 - circlePoint_radius, vertex_x3 + circlePoint_radius, vertex_y3 + circlePoint_radius);
            RectF circlePoint4 = new RectF(vertex_x4 - circlePoint_radius, vertex_y4 - circlePoint_radius, vertex_x4 + circlePoint_radius, vertex_y4 + circlePoint_radius);

            //计算用户触摸的位置与所有的线段的距离
            //与1的距离
            double k1 = (vertex_y2 - vertex_y1) / (vertex_x2 - vertex_x1);
            // Distance from the touch to the line through (x0,y0) with slope k is |k*x - y + (y0 -
            // k*x0)| / sqrt(k²+1). It measures to the infinite line, not the segment, so a touch
            // past a segment's end can still match that line.
            double distance_toLine1 = (double)(Math.abs(k1 * getTouchX + (-1.0) * getTouchY + ((-1) * k1 * vertex_x1 + vertex_y1)) / Math.sqrt((Math.pow(k1, 2) + Math.pow(-1, 2))));
            //与2的距离
            double k2 = (vertex_y3 - vertex_y2) / (vertex_x1 - vertex_x2);
            // vertex_x1 equals vertex_x3, so k2 is the slope of side 2–3.
            double distance_toLine2 = (double)(Math.abs(k2 * getTouchX + (-1.0) * getTouchY + ((-1) * k2 * vertex_x2 + vertex_y2)) / Math.sqrt((Math.pow(k2, 2) + Math.pow(-1, 2))));
            //与3的距离
            double k3 = (vertex_y4 - vertex_y3) / (vertex_x4 - vertex_x3);
            double distance_toLine3 = (double)(Math.abs(k3 * getTouchX + (-1.0) * getTouchY + ((-1) * k3 * vertex_x3 + vertex_y3)) / Math.sqrt((Math.pow(k3, 2) + Math.pow(-1, 2))));
            //与4的距离
            double k4 = (vertex_y1 - vertex_y4) / (vertex_x1 - vertex_x4);
            double distance_toLine4 = (double)(Math.abs(k4 * getTouchX + (-1.0) * getTouchY + ((-1) * k4 * vertex_x4 + vertex_y4)) / Math.sqrt((Math.pow(k4, 2) + Math.pow(-1, 2))));
            //与5的距离
            double k5 = (vertex_y2 - vertex_y4) / (vertex_x2 - vertex_x4);
            // k5 is 0 because vertex_y2 equals vertex_y4, so diagonal p is horizontal.
            double distance_toLine5 = (double)(Math.abs(k5 * getTouchX + (-1.0) * getTouchY + ((-1) * k5 * vertex_x4 + vertex_y4)) / Math.sqrt((Math.pow(k5, 2) + Math.pow(-1, 2))));
            //与6的距离
            double distance_toLine6 = Math.abs(getTouchX * 1.0 + getTouchY * 0.0 + (-vertex_x1)) / (Math.sqrt((Math.pow(1, 2) + Math.pow(0, 2))));
            //与7的距离
            double k6 = (float) (find_y - vertex_y1) / (find_x - vertex_x1);
            // Diagonal q is vertical, so it has no finite slope and uses the x = vertex_x1 form
            // above. k6 is the slope of the altitude from vertex 1 to the foot.
            double distance_toLine7 = (double)(Math.abs(k6 * getTouchX + (-1.0) * getTouchY + ((-1) * k6 * vertex_x1 + vertex_y1)) / Math.sqrt((Math.pow(k6, 2) + Math.pow(-1, 2))));
            // The order fixes minIndex. Indexes 0–3 are sides 1–4, 4 is diagonal p, 5 is diagonal
            // q and 6 is the altitude h.
            double[] distance_towardLine = {distance_toLine1, distance_toLine2, distance_toLine3, distance_toLine4, distance_toLine5, distance_toLine6, distance_toLine7};

            double minValue = Double.MAX_VALUE;
            int minIndex = 0;
            for (int i = 0; i < distance_towardLine.length; i++) {
                // Strict < keeps the first line when two distances tie.
                if(distance_towardLine[i] < minValue){
                    minValue = distance_towardLine[i];
                    minIndex = i;
                }
            }

            //判断用户是否点击了某一个圆
            if(getTouchY<vertex_y1 || getTouchY>vertex_y3){
                //超出y范围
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
                lineCheck7 = false;
            }
            else{
                // Only touches with y between vertex 1 and vertex 3 get here; all others cleared
                // every flag above. Vertex boxes are tested before lines, so a touch inside a
                // vertex box picks the vertex even if a line is nearer. A line is picked only when
                // it is the nearest one and closer than circlePoint_radius. Every branch writes
                // all eleven flags, so at most one ends up true.
                if(getTouchX >= circlePoint1.left && getTouchX <= circlePoint1.right &&
                        getTouchY >= circlePoint1.top && getTouchY <= circlePoint1.bottom){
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
                }else if(getTouchX >= circlePoint2.left && getTouchX <= circlePoint2.right && 
                        getTouchY >= circlePoint2.top && getTouchY <= circlePoint2.bottom){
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
                }
                else if(getTouchX >= circlePoint3.left && getTouchX <= circlePoint3.right &&
                        getTouchY >= circlePoint3.top && getTouchY <= circlePoint3.bottom){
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
                }else if(getTouchX >= circlePoint4.left && getTouchX <= circlePoint4.right &&
                        getTouchY >= circlePoint4.top && getTouchY <= circlePoint4.bottom){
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
                }else if (minIndex == 0 && distance_towardLine[0] < circlePoint_radius){
                    //判断是否点击了线段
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
                }else if (minIndex == 1 && distance_towardLine[1] < circlePoint_radius){
                    //判断是否点击了线段2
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
                }else if (minIndex == 2 && distance_towardLine[2] < circlePoint_radius){
                    //判断是否点击了线段3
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
                }else if (minIndex == 3 && distance_towardLine[3] < circlePoint_radius){
                    //判断是否点击了线段4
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
                }else if (minIndex == 4 && distance_towardLine[4] < circlePoint_radius){
                    //判断是否点击了线段5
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
                }else if (minIndex == 5 && distance_towardLine[5] < circlePoint_radius){
                    //判断是否点击了线段6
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
                }else if (minIndex == 6 && distance_towardLine[6] < circlePoint_radius){
                    //判断是否点击了线段7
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
                }
                else{
                    //未点击的任何位置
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
                    lineCheck7 = false;
                }
            }

            //显示圆点以及各个线段的详情信息
            
            //一号圆点信息
            double degree1 = Math.abs(Math.toDegrees(Math.atan2(vertex_y2 - vertex_y3,vertex_x2 - vertex_x1))) * 2;
            // Example: degree1 = 2*|atan2(-300, 500)| ≈ 61.93°, the interior angle at vertices 2
            // and 4. distance_l ≈ 118.07° is the angle at vertices 1 and 3.
            double distance_l = 180 - degree1;
            float start_radius1 = (float)(distance_l / 2);

            // drawArc takes degrees, measured clockwise from 3 o'clock. sweepAmount1 ≈ 30.96 is
            // passed as the start angle, so the 118.07° wedge spans 30.96°–149.04°. It is centred
            // on 90°, straight down into the rhombus.
            float sweepAmount1 = 90 - start_radius1;
            if(vertexCheck1){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLUE);
            }
            canvas.drawArc(circlePoint1, sweepAmount1, (float)distance_l, true, paint);
            //显示弧度点处的字符
            String vertexStr1 = getInputString(vertexValue1);
            // vertexValue1 is treated as degrees; the radian text is converted from it.
            String vertexStrRadian1 = getInputString(Math.toRadians(vertexValue1));
            float degree1_width = paint.measureText(vertexStr1);
            float text1_width;
            if(isDegree){
                text1_width = degree1_width;
            }
            else{
                text1_width = (int) paint.measureText(vertexStrRadian1);
            }
            if(isDegree){
                canvas.drawText(vertexStr1 + "°", vertex_x1 - text1_width/2, circlePoint1.bottom + textSize, paint);
            }
            else{
                canvas.drawText(vertexStrRadian1 + "r", vertex_x1 - text1_width/2, circlePoint1.bottom + textSize, paint);
            }

            //二号圆点的信息
            float radian_degree_container1 = (float)(degree1 / 2);
            // 180 - 30.96 = 149.04 starts a 61.93° wedge centred on 180°, which points left into
            // the shape. Variables named radian_* here hold degrees.
            float radian_degree_container = 180 - radian_degree_container1;
            if(vertexCheck2){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLUE);
            }
            canvas.drawArc(circlePoint2, radian_degree_container, (float)degree1, true, paint);
            //显示弧度点处的字符
            String vertexStr2 = getInputString(vertexValue2);
            String vertexStrRadian2 = getInputString(Math.toRadians(vertexValue2));
            float degree2_width = paint.measureText(vertexStr2 + "°");
            if(isDegree){
                canvas.drawText(vertexStr2 + "°",circlePoint2.left - degree2_width, vertex_y2 + textSize/2, paint);
            }
            else{
                float radian2_width = (int) paint.measureText(vertexStrRadian2 + "r");
                canvas.drawText(vertexStrRadian2 + "r",circlePoint2.left - radian2_width, vertex_y2 + textSize/2, paint);
            }

            // 270 - 59.04 = 210.96 centres vertex 3's wedge on 270°, pointing up.
            float radian_default = 270 - (float)(distance_l/2);
            //三号圆点的信息
            if(vertexCheck3){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLUE);
            }
            canvas.drawArc(circlePoint3, radian_default, (float)distance_l, true, paint);
            //显示弧度点处的字符
            String vertexStr3 = getInputString(vertexValue3);
            String vertexStrRadian3 = getInputString(Math.toRadians(vertexValue3));
            float text3_width =  paint.measureText(vertexStr3);
            if(isDegree){
                canvas.drawText(vertexStr3 + "°",vertex_x3 - text3_width/2, circlePoint3.top * 0.99f, paint);
            }
            else{
                float radian3_width = (int) paint.measureText(vertexStrRadian3);
                canvas.drawText(vertexStrRadian3 + "r",vertex_x3 - radian3_width/2, circlePoint3.top * 0.99f, paint);
            }

            // 360 - 30.96 = 329.04 centres vertex 4's wedge on 0°, pointing right.
            float radian_degree_container2 = 360 - (float)(degree1 / 2);
            //四号圆点的信息
            if(vertexCheck4){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLUE);
            }
            canvas.drawArc(circlePoint4, radian_degree_container2, (float)degree1, true, paint);
            //显示弧度点处的字符
            String vertexStr4 = getInputString(vertexValue4);
            String vertexStrRadian4 = getInputString(Math.toRadians(vertexValue4));
            if(isDegree){
                canvas.drawText(vertexStr4 + "°",circlePoint4.right, vertex_y4 + textSize/2, paint);
            }
            else{
                canvas.drawText(vertexStrRadian4 + "r",circlePoint4.right, vertex_y4 + textSize/2, paint);
            }


            //显示各个边线的特殊信息
            //边1
            if(lineCheck1){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(vertex_x1, vertex_y1, vertex_x2, vertex_y2, paint);
            String lineStr1 = getInputString(lineValue1);
            float line1_width = paint.measureText(lineStr1);
            // The label sits at side 1's midpoint: x = 0.75W and y = (0.375+0.5625)/2*H =
            // 0.46875H. It is shifted left by half the text width and down by half the text size.
            canvas.drawText(lineStr1, screenWidth*0.75f - line1_width*0.5f, (float)(screenHeight*0.46875+textSize/2), paint);
            //边2
            if(lineCheck2){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(vertex_x2, vertex_y2, vertex_x3, vertex_y3, paint);
            String lineStr2 = getInputString(lineValue2);
            float line2_width = paint.measureText(lineStr2);
            // Side 2's midpoint is (0.75W, (0.5625+0.75)/2*H = 0.65625H). Sides 3 and 4 mirror
            // these at 0.25W.
            canvas.drawText(lineStr2, screenWidth*0.75f - line2_width*0.5f, (float)(screenHeight*0.65625+textSize/2), paint);
            //边3
            if(lineCheck3){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(vertex_x3, vertex_y3, vertex_x4, vertex_y4, paint);
            String lineStr3 = getInputString(lineValue3);
            float line3_width = paint.measureText(lineStr3);
            canvas.drawText(lineStr3, screenWidth*0.25f - line3_width*0.5f, (float)(screenHeight*0.65625+textSize/2), paint);
            //边4
            if(lineCheck4){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(vertex_x4, vertex_y4, vertex_x1, vertex_y1, paint);
            String lineStr4 = getInputString(lineValue4);
            float line4_width = paint.measureText(lineStr4);
            canvas.drawText(lineStr4, screenWidth*0.25f - line4_width*0.5f, (float)(screenHeight*0.46875+textSize/2), paint);


            //绘制对角线p
            if(lineCheck5){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(vertex_x2, vertex_y2, vertex_x4, vertex_y4, paint);
            float pointer_width = paint.measureText("p");
            canvas.drawText("p",screenWidth * 0.625f-pointer_width*0.5f, vertex_y2+textSize/2, paint);
            String pointerStr = "p=" + getResultString(lineValue5);
            canvas.drawText(pointerStr, 0, vertex_y1, paint);
            // The ", q=" text below starts at this width, so it follows the p text on the same
            // baseline. The width depends on the text size, not the colour set later.
            float pointer_total_width = paint.measureText("p=" + getResultString(lineValue5));

            //绘制对角线q
            if(lineCheck6){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(vertex_x1, vertex_y1, vertex_x3, vertex_y3, paint);
            float pointer_q_width = paint.measureText("q");
            canvas.drawText("q",vertex_x1-pointer_q_width/2, screenHeight * 0.5f+textSize/2, paint);
            String pointerStr2 = " , q=" + getResultString(lineValue6);
            canvas.drawText(pointerStr2, pointer_total_width, vertex_y1, paint);
            //绘制垂线
            if(lineCheck7){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(vertex_x1, vertex_y1, find_x, find_y, paint);

            String pointerStr3 = "h=" + getResultString(lineValue7);
            canvas.drawText(pointerStr3, 0, vertex_y1 - textSize, paint);

            //在垂足处画一个直角标记
            float rect_side = 0.25f * circlePoint_radius;
            // The rectangle runs from find_x to find_x+2s and from find_y-2s to find_y. That is a
            // square of side 2*rect_side whose bottom-left corner is the foot.
            RectF rectShape = new RectF(find_x+rect_side-rect_side, find_y-rect_side-rect_side, find_x+rect_side+rect_side, find_y-rect_side+rect_side);

            canvas.save();
            // degree1/2 ≈ 30.96° is the slope angle of side 3–4 (atan 0.6). Rotating about the
            // foot lines the square's bottom edge up with that side. save/restore keeps the
            // rotation off everything drawn later.
            canvas.rotate((float)degree1 / 2, find_x, find_y);
            canvas.drawRect(rectShape, paint);
            paint.measureText("h");
            canvas.drawText("h", rectShape.left, rectShape.top-textSize*4, paint);
            canvas.restore();

            //显示结果（面积和周长）
            if(resultArea != 0){
                // Results appear only once resultArea is nonzero. NaN compares unequal to 0, so
                // the "No Solution!" branch can be reached.
                paint.setColor(Color.BLACK);

                //无解的话
                if(Double.isNaN(resultArea)){
                    canvas.drawText("Area=" + getResultString(resultArea)+" (No Solution!)", 0,vertex_y3 + textSize, paint);
                }
                else{
                    canvas.drawText("Area=" + getResultString(resultArea), 0,vertex_y3 + textSize, paint);
                }

                String Perimeter_str = "Perimeter=" + getInputString(resultPerimeter);
                canvas.drawText(Perimeter_str, 0,vertex_y3 + textSize + textSize, paint);
            }

            // calRhombus runs after the drawing, so this frame shows whatever resultArea and
            // resultPerimeter held before the call.
            calRhombus(vertexValue1, vertexValue2, vertexValue3, vertexValue4, lineValue1, lineValue2, lineValue3, lineValue4, lineValue5, lineValue6, lineValue7);
        }

    }

}
