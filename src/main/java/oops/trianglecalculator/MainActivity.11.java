package oops.trianglecalculator;

import android.app.Activity;
import android.os.Handler;
import android.view.SurfaceView;

public class MainActivity extends Activity{

    /*
     * 图形变量
     */
    double lineValue1 = 0;
    double lineValue3 = 0;
    double lineValue2 = 0;
    double lineValue4 = 0;
    double lineValue5 = 0;
    double lineValue6 = 0;
    double lineValue7 = 0;
    double vertexValue2 = 0;
    double vertexValue3 = 0;
    double vertexValue1 = 0;
    double vertexValue4 = 0;
    double resultArea = 0;
    double resultPerimeter = 0;

    //定义弹出框标志位
    private boolean mFlag2;

    Handler mHandler;



    /*
     * 自定义绘图类
     */
    class MyGameView extends SurfaceView implements Runnable {

        /**
         * Fills the unknown sides, diagonals, height, angles, perimeter and area from the known
         * ones, writing the results into the outer fields. The nonzero flag arguments only select
         * which case applies; the values themselves are read from the fields.
         */
        void calParallelogram(double r1, double r2, double r3, double r4,
                              double cp1, double cp2, double cp3, double cp4,
                              double para1, double para2, double para3) {
            // A nonzero area means a result is already there, so nothing is recomputed. NaN also
            // counts as nonzero, so a failed case blocks recomputation too.
            if (resultArea != 0) {
                // mFlag2 makes message 3 go out only once, however often this is called.
                if (!mFlag2) {
                    mFlag2 = true;
                    mHandler.sendEmptyMessage(3);
                }
                return;
            }
            // The first matching case wins, so reordering these branches changes which inputs are
            // used when several flags are set.
            if ((r1 != 0 || r2 != 0 || r3 != 0 || r4 != 0) && (cp1 != 0 || cp3 != 0)
                    && (cp2 != 0 || cp4 != 0)) { //已知角度和两边
                // Law of cosines gives both diagonals. For sides 4 and 3 with r1 = 60°, lineValue5
                // = √13 ≈ 3.61 and lineValue6 = √37 ≈ 6.08.
                lineValue5 = Math.sqrt(Math.pow(lineValue4, 2) + Math.pow(lineValue1, 2)
                        - 2 * lineValue4 * lineValue1 * Math.cos(Math.toRadians(r1)));
                lineValue6 = Math.sqrt(Math.pow(lineValue4, 2) + Math.pow(lineValue1, 2)
                        + 2 * lineValue4 * lineValue1 * Math.cos(Math.toRadians(r1)));
                resultPerimeter = (2*lineValue1)+(2*lineValue2);
                lineValue7 = lineValue4* Math.sin(Math.toRadians(r1));
                resultArea = lineValue1 * lineValue7;
            } else if ((cp1 != 0 || cp3 != 0) && (cp2 != 0 || cp4 != 0)
                    && (para1 != 0)) { //已知两边和对角线1
                // Math.acos returns NaN when a diagonal cannot close a triangle with the two
                // sides, because the ratio then leaves [-1, 1].
                double radian1 = Math.acos((Math.pow(lineValue5, 2) - Math.pow(lineValue4, 2)
                        - Math.pow(lineValue1, 2))/(lineValue4 * -2 * lineValue1));
                lineValue6 = Math.sqrt(Math.pow(lineValue4, 2) + Math.pow(lineValue1, 2)
                        + 2 * lineValue4 * lineValue1 * Math.cos(radian1));

                // Opposite angles are equal and adjacent angles add up to 180°.
                vertexValue1 = Math.toDegrees(radian1);
                vertexValue3 = vertexValue1;
                vertexValue2 = 180 - vertexValue1;
                vertexValue4 = vertexValue2;
                resultPerimeter = (2*lineValue1)+(2*lineValue2);
                lineValue7 = lineValue4* Math.sin(radian1);
                resultArea = lineValue1 * lineValue2 * Math.sin(radian1);
                // A zero area means the angle is 0° or 180° or a side is zero. NaN marks it as
                // unsolvable and stops later calls at the top check.
                if (resultArea == 0) { //无法构成平行四边形
                    resultArea = Double.NaN;
                    resultPerimeter = Double.NaN;
                    lineValue6 = 0;
                    lineValue7 = 0;
                }
            } else if ((cp1 != 0 || cp3 != 0) && (cp2 != 0 || cp4 != 0)
                    && (para2 != 0)) { //已知两边和对角线2

                double radian2 = Math.acos((Math.pow(lineValue6, 2) - Math.pow(lineValue4, 2)
                        - Math.pow(lineValue1, 2)) / (lineValue4 * 2 * lineValue1));
                lineValue5 = Math.sqrt(Math.pow(lineValue4, 2) + Math.pow(lineValue1, 2)
                        - 2 * lineValue4 * lineValue1 * Math.cos(radian2));
                vertexValue1 = Math.toDegrees(radian2);
                vertexValue3 = vertexValue1;
                vertexValue2 = 180 - vertexValue1;
                vertexValue4 = vertexValue2;
                resultPerimeter = (2*lineValue1)+(2*lineValue2);
                lineValue7 = lineValue4* Math.sin(radian2);
                resultArea = lineValue1 * lineValue2 * Math.sin(radian2);
                if (resultArea == 0) { //无法构成平行四边形
                    resultArea = Double.NaN;
                    resultPerimeter = 0;
                    lineValue5 = 0;
                    lineValue7 = 0;
                }
            } else if ((cp1 != 0 || cp3 != 0) && (cp2 != 0 || cp4 != 0)
                    && (para3 != 0)) { //已知两边和高
                // Math.asin returns only an angle of 0–90°, and NaN when the height exceeds the
                // side.
                double radian3 = Math.asin(lineValue7 / lineValue4);
                lineValue5 = Math.sqrt(Math.pow(lineValue4, 2) + Math.pow(lineValue1, 2)
                        - 2 * lineValue4 * lineValue1 * Math.cos(radian3));
                lineValue6 = Math.sqrt(Math.pow(lineValue4, 2) + Math.pow(lineValue1, 2)
                        + 2 * lineValue4 * lineValue1 * Math.cos(radian3));
                vertexValue1 = Math.toDegrees(radian3);
                vertexValue3 = vertexValue1;
                vertexValue2 = 180 - vertexValue1;
                vertexValue4 = vertexValue2;
                resultPerimeter = (2*lineValue1)+(2*lineValue2);
                resultArea = lineValue1 * lineValue2 * Math.sin(radian3);
                if (resultArea == 0) { //无法构成平行四边形
                    resultArea = Double.NaN;
                    resultPerimeter = 0;
                    lineValue5 = 0;
                    lineValue6 = 0;
                }
            } else if ((cp1 != 0 || cp3 != 0) && para1 != 0 && para2 != 0) { //已知一边和两条对角线
                // Parallelogram law, d1² + d2² = 2(a² + b²). With a = 3, d1² = 13 and d2² = 37, b
                // = √((50 − 18) / 2) = 4.
                lineValue4 = Math.sqrt((Math.pow(lineValue5, 2) + Math.pow(lineValue6, 2)
                        - Math.pow(lineValue1, 2) * 2) / 2);
                lineValue2 = lineValue4;
                double radian4 = Math.acos((Math.pow(lineValue6, 2) - Math.pow(lineValue4, 2)
                        - Math.pow(lineValue1, 2)) / (lineValue1 * 2 * lineValue4));
                vertexValue1 = Math.toDegrees(radian4);
                vertexValue3 = vertexValue1;
                vertexValue2 = 180 - vertexValue1;
                vertexValue4 = vertexValue2;
                lineValue7 = lineValue4* Math.sin(radian4);
                resultPerimeter = (2*lineValue1)+(2*lineValue2);
                resultArea = lineValue1 * lineValue2 * Math.sin(radian4);
                if (resultArea == 0) { //无法构成平行四边形
                    resultArea = Double.NaN;
                    resultPerimeter = 0;
                }
            } else if ((cp2 != 0 || cp4 != 0) && para1 != 0 && para2 != 0) { //已知另一边和两条对角线
                lineValue1 = Math.sqrt((Math.pow(lineValue5, 2) + Math.pow(lineValue6, 2)
                        - Math.pow(lineValue4, 2) * 2) / 2);
                lineValue3 = lineValue1;
                double radian5 = Math.acos((Math.pow(lineValue6, 2) - Math.pow(lineValue4, 2)
                        - Math.pow(lineValue1, 2)) / (lineValue1 * 2 * lineValue4));
                vertexValue1 = Math.toDegrees(radian5);
                vertexValue3 = vertexValue1;
                vertexValue2 = 180 - vertexValue1;
                vertexValue4 = vertexValue2;
                lineValue7 = lineValue4* Math.sin(radian5);
                resultPerimeter = (2*lineValue1)+(2*lineValue2);
                resultArea = lineValue1 * lineValue2 * Math.sin(radian5);
                if (resultArea == 0) { //无法构成平行四边形
                    resultArea = Double.NaN;
                    resultPerimeter = 0;
                }
            } else if ((r1 != 0 || r2 != 0 || r3 != 0 || r4 != 0)
                    && (cp2 != 0 || cp4 != 0)) { //由角度求高
                // Height is the side times the sine of the angle, so 4 · sin 30° = 2.
                lineValue7 = lineValue4* Math.sin(Math.toRadians(r1));
            } else if ((r1 != 0 || r2 != 0 || r3 != 0 || r4 != 0)
                    && para3 != 0) { //由高和角度求边
                // This is the inverse of the height formula, so it divides by sin r1.
                lineValue4 = lineValue7 / Math.sin(Math.toRadians(r1));
                lineValue2 = lineValue4;
            }
        }



    }
}
