package oops.trianglecalculator;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.SurfaceView;

public class MainActivity extends Activity {

    int getTouchX=0, getTouchY=0;
    boolean lineCheck1=false, lineCheck2=false, lineCheck3=false, lineCheck4=false;
    double lineValue1= 0, lineValue3= 0, lineValue2= 0, lineValue4= 0;
    double lineValue5 = 0;
    double resultArea = 0, resultPerimeter = 0;
    Handler mHandler;
    private boolean mFlag2;

    class MyGameView extends SurfaceView implements Runnable {
        int screenHeight, screenWidth;
        float textSize;

        void drawSquare(Canvas canvas, Paint paint) { //사각형 그리기
            float rightx, bottomy;
            int num=4;

            // rightx is the smaller x (left edge) and leftx the larger; the square's side is
            // 0.375*screenHeight, centred horizontally. With W=1000 and H=1600: side 600,
            // rightx=200, leftx=800, bottomy=600, topy=1200.
            rightx = (float) ((screenWidth - (screenHeight*0.375)) * 0.5); //사각형 범위, screenHeight가 중심이 아닌거 명심하기
            bottomy = (float) (screenHeight * 0.375);
            float leftx = (float) ((screenWidth + (screenHeight*0.375)) * 0.5);
            float topy = (float) (screenHeight * 0.75);

            // Line y=bottomy written as 0*x+1*y-bottomy=0. The denominator is 1, so this is just
            // |touchY-bottomy|; b, c and d follow the same pattern.
            double a=getTouchX*0+getTouchY*1-bottomy; //점과의 거리 얻기위한 값들(직선의방정식)
            double a2=Math.sqrt(Math.pow(0,2)+Math.pow(1,2)); //직선의방정식 분모
            a=Math.abs(a)/a2;

            double b=getTouchX*1+getTouchY*0-leftx;
            double b2=Math.sqrt(Math.pow(1,2)+Math.pow(0,2));
            b=Math.abs(b)/b2;

            double c=getTouchX*0+getTouchY*1-topy;
            double c2=Math.sqrt(Math.pow(0,2)+Math.pow(1,2));
            c=Math.abs(c)/c2;

            double d=getTouchX*1+getTouchY*0-rightx;
            double d2=Math.sqrt(Math.pow(1,2)+Math.pow(0,2));
            d=Math.abs(d)/d2;
            float[] c_value={(float)a,(float)b,(float)c,(float)d};

            // Strict < means a tie goes to the lower index, so the top edge wins over the others
            // at equal distance.
            int MtEN = 0; //가장 가까운 선의 idx
            float Me = Float.MAX_VALUE;
            for(int i=0;i<num;i++) {
                if(c_value[i]<Me){
                    MtEN = i;
                    Me = c_value[i];
                }
            }

            float n;
            n=screenHeight*0.375f;
            // Touch tolerance is 15% of the side: with H=1600, 600*0.15=90 px.
            n=n*0.15f; //15%범위 인식가능

            // The vertical band is widened by n on both sides so touches just outside the top or
            // bottom edge still count. At most one lineCheck flag is set afterwards.
            if(bottomy-n<=getTouchY&&topy+n>=getTouchY) { //사각형 터치인식
                if (MtEN == 0 && c_value[0] < n && getTouchX >= rightx && getTouchX <= leftx) {
                    //상단
                    lineCheck1=true;  lineCheck2=false;  lineCheck3=false; lineCheck4=false;
                }
                else if (MtEN == 1 && c_value[1] < n && getTouchY >= bottomy && getTouchY <=topy) {
                    //우측
                    lineCheck1=false;  lineCheck2=true;  lineCheck3=false; lineCheck4=false;
                }
                else if (MtEN == 2 && c_value[2] < n && getTouchX >= rightx && getTouchX <= leftx) {
                    //하단
                    lineCheck1=false;  lineCheck2=false;  lineCheck3=true; lineCheck4=false;
                }
                else if (MtEN == 3 && c_value[3] < n && getTouchY >= bottomy && getTouchY <=topy) {
                    //좌측
                    lineCheck1=false;  lineCheck2=false;  lineCheck3=false; lineCheck4=true;
                }
                else {
                    lineCheck1=false;  lineCheck2=false;  lineCheck3=false; lineCheck4=false;
                }
            }
            else {
                lineCheck1=false;  lineCheck2=false;  lineCheck3=false; lineCheck4=false;
            }

            if(lineCheck1 ==true){
                paint.setColor(Color.RED);
            }
            else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(rightx, bottomy, leftx, bottomy, paint); //상단
            String str1 = getInputString(lineValue1);
            float value1 = paint.measureText(str1);
            // Offset that centres the label across the side's length.
            value1=(float)(Math.abs((leftx-rightx)-value1)/ 2);
            canvas.drawText(str1, rightx+value1, bottomy+textSize/2, paint);

            if(lineCheck2 ==true){
                paint.setColor(Color.RED);
            }
            else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(leftx, bottomy, leftx, topy, paint); //우측
            String str2 = getInputString(lineValue2);
            float value2 = paint.measureText(str2);
            canvas.drawText(str2, leftx-value2/2, bottomy+(topy-bottomy)/2, paint);

            if(lineCheck3 ==true){
                paint.setColor(Color.RED);
            }
            else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(leftx, topy, rightx, topy, paint); //하단
            String str3 = getInputString(lineValue3);
            float value3 = paint.measureText(str3);
            value3=(float)(Math.abs((leftx-rightx)-value3)/ 2);
            canvas.drawText(str3, rightx+value3, topy+textSize/2, paint);

            if(lineCheck4 ==true){
                paint.setColor(Color.RED);
            }
            else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(rightx, topy, rightx, bottomy, paint); //좌측
            String str4 = getInputString(lineValue4);
            float value4 = paint.measureText(str4);
            canvas.drawText(str4, rightx-value4/2, bottomy+(topy-bottomy)/2, paint);

            paint.setColor(Color.BLACK);
            // Marks the n-sized corner squares, so the touch tolerance is visible.
            canvas.drawLine(rightx, topy-n, rightx+n, topy-n, paint); //모서리 인식선
            canvas.drawLine(rightx+n, topy,rightx+n, topy-n, paint);
            canvas.drawLine(leftx-n, bottomy, leftx-n, bottomy+n, paint);
            canvas.drawLine(leftx, bottomy+n, leftx-n, bottomy+n, paint);

            //대각선과 결과
            if (resultArea > 0) {
                paint.setColor(Color.BLUE);
                canvas.drawLine(rightx, bottomy, leftx, topy, paint); //대각선
                String str5 = getResultString(lineValue5);
                float value5 = paint.measureText(str5);
                canvas.drawText(str5, rightx + (leftx-rightx-value5) / 2, (bottomy + topy) / 2+textSize, paint);

                paint.setColor(Color.BLACK);
                canvas.drawText("Area=" + getResultString(resultArea), 0, bottomy-n, paint);

                String str = getInputString(resultPerimeter);
                canvas.drawText("Perimeter=" + str, 0, bottomy*0.95f, paint);
            }
            // Runs every frame. Only lineValue1 and lineValue2 enter area and diagonal, while the
            // perimeter sums all four fields.
            calSquare(lineValue1,lineValue2,lineValue3,lineValue4);
        }

        void calSquare(double height, double width, double height2, double width2) {
            // Nothing here sets resultArea back to 0, so once nonzero it stays fixed and later
            // frames only reach the notification branch. Example: width 3, height 4 gives area 12,
            // diagonal 5.
            if (resultArea == 0) {
                if (width != 0 && height != 0) {
                    resultArea = width * height;
                    lineValue5 = Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));
                    resultPerimeter = lineValue1 + lineValue2 + lineValue3 + lineValue4;
                }
            } else if(!mFlag2) {
                mFlag2 = true;
                mHandler.sendEmptyMessage(3);
            }
        }


        void drawStadium(Canvas canvas, Paint paint){ //매우 복잡

            // r=0.125H, and the arc centres sit at 0.5625H, so the arcs end exactly on the
            // straight lines at 0.4375H and 0.6875H.
            float InX=screenWidth*0.3125f,InY=screenHeight*0.6875f;
            float OutX=screenWidth*0.6875f,OutY=screenHeight*0.4375f;
            float InrX=screenWidth*0.3125f,InrY=screenHeight*0.5625f;
            float OutrX=screenWidth*0.6875f,OutrY=screenHeight*0.5625f;
            float r=screenHeight*0.125f;
            float n=screenHeight*0.375f;
            // Tolerance is 12% of 0.375*screenHeight: with H=1600, 600*0.12=72 px.
            n=n*0.12f;
            float rLeftX=InrX-r; //왼쪽 호의 끝
            RectF rectL = new RectF(InrX-r,InrY-r,InrX+r,InrY+r);
            RectF rectR = new RectF(OutrX-r,OutrY-r,OutrX+r,OutrY+r);

            // The slope term is (InY-InY)/... = 0, so this reduces to |InY-touchY|, the distance
            // to the lower line. b and c reduce the same way to OutY and InrY.
            double a=(InY-InY)/(OutX-InX)*getTouchX+-1*getTouchY+(InY-((InY-InY)/(OutX-InX))*OutX);
            double a2=Math.sqrt(Math.pow((InY-InY)/(OutX-InX),2)+Math.pow(-1,2));
            a=Math.abs(a)/a2;
            double b=(OutY-OutY)/(OutX-InX)*getTouchX+-1*getTouchY+(OutY-((OutY-OutY)/(OutX-InX))*OutX);
            double b2=Math.sqrt(Math.pow((OutY-OutY)/(OutX-InX),2)+Math.pow(-1,2));
            b=Math.abs(b)/b2;
            double c=(InrY-InrY)/(rLeftX-InX)*getTouchX+-1*getTouchY+(InrY-((InrY-InrY)/(rLeftX-InX))*InX);
            double c2=Math.sqrt(Math.pow((InrY-InrY)/(rLeftX-InX),2)+Math.pow(-1,2));
            c=Math.abs(c)/c2;
            double[] c_value={a,b,c};
            double Me = Double.MAX_VALUE;
            int MtEN = 0;
            for(int i=0;i<3;i++) {
                if(c_value[i]<Me){
                    MtEN = i;
                    Me = c_value[i];
                }
            }
            float n2=screenHeight*0.75f;
            // Band from 0.35625H to 1.125H (n2*1.5).
            if (screenHeight * 0.375f * 0.95f <= getTouchY && n2*1.5 >= getTouchY)
            {
                // Both straight lines set lineCheck1, since both show the same length a.
                if (MtEN == 0 && (c_value[0] < n && getTouchX >= InX && getTouchX <= OutX)) {
                    //down line
                    lineCheck1=true;  lineCheck2=false;
                }
                else if (MtEN == 1 && c_value[1] < n && getTouchX >= InX && getTouchX <= OutX) {
                    //up line
                    lineCheck1=true;  lineCheck2=false;
                }
                else if (MtEN == 2 && c_value[2] < n && getTouchX >= rLeftX && getTouchX <= InX) {
                    //radius line
                    lineCheck1=false;  lineCheck2=true;
                }
                else {
                    lineCheck1=false;  lineCheck2=false;
                }
            }
            else {
                lineCheck1=false;  lineCheck2=false;
            }

            paint.setStyle(Paint.Style.STROKE);
            // Android angles run clockwise from 3 o'clock. 90°+180° covers the left half and
            // 270°+180° the right half.
            canvas.drawArc(rectL, 90,180, false, paint); //왼쪽호
            canvas.drawArc(rectR, 270,180, false, paint); //오른쪽호
            // FILL is left set after the dots, and the lines and text below are drawn with it.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(InrX,InrY,4,paint); //왼쪽 중심점
            canvas.drawCircle(OutrX,OutrY,4,paint); //오른쪽 중심점

            if(lineCheck1 ==true){
                paint.setColor(Color.RED);
            }
            else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(InX, InY, OutX, InY, paint); //직선1
            canvas.drawLine(OutX, OutY, InX, OutY, paint); //직선2
            String text = "a="+getInputString(lineValue1);
            float length = paint.measureText(text);
            canvas.drawText(text, (screenWidth*0.5f)-(length*0.5f), OutY, paint);
            paint.setColor(Color.BLACK);
            canvas.drawLine(OutX,InY, OutX, OutY, paint); //원기둥 참조선1
            canvas.drawLine(InX, OutY, InX, InY, paint); //원기등 참조선2

            if(lineCheck2 ==true){
                paint.setColor(Color.RED);
            }
            else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(InX, InrY, rLeftX, InrY, paint); //반지름선
            canvas.drawText("r="+getInputString(lineValue2),rLeftX+(r*0.5f), InrY, paint);


            // NaN also passes != 0, so it reaches the "(No Solution!)" branch.
            if (resultArea != 0) {
                paint.setColor(Color.BLACK);
                if(Double.isNaN(resultArea)){
                    canvas.drawText("Area=" + getResultString(resultArea) + "(No Solution!)", 0,(screenHeight * 0.375f)-textSize, paint);
                }
                else{
                    canvas.drawText("Area=" + getResultString(resultArea), 0,(screenHeight * 0.375f)-textSize, paint);
                }
               canvas.drawText("Perimeter=" + getResultString(resultPerimeter), 0, screenHeight * 0.375f, paint);
            }
            calStadium(lineValue1, lineValue2);
        }

        void calStadium(double width, double height) { //타원형 전용식
            if(resultArea == 0) {
                if (width != 0 && height != 0) {
                    // Circle of radius height plus a rectangle 2*height by width. Example: width
                    // 10, height 5 gives area 25π+100≈178.54 and perimeter 2(5π+10)≈51.42.
                    resultArea = Math.PI * Math.pow(height, 2) + 2 * height * width;
                    resultPerimeter = 2 * (Math.PI * height + width);
                }
            }
            else if(!mFlag2) {
                mFlag2 = true;
                mHandler.sendEmptyMessage(3);
            }
        }

    }
}
