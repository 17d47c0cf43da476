package oops.trianglecalculator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Single screen that draws the selected shape and takes touch input. The state fields below are
 * read by the drawing thread in MyGameView.
 */
public class MainActivity extends Activity {
    //광고
    private AdView adView;
    MyGameView mGameView;
    private EditText inputEditText;
    private Button sol1Button, sol2Button;
    Handler mHandler;
    private InputMethodManager imm;
    boolean isDegree;
    int typeOfTriangle;

    private boolean isShowingMessage;

    int getTouchX = 0;
    int getTouchY = 0;
    private boolean mFlag = false;
    private boolean mFlag2 = false;
    int howManySolution = 1;
    int solution1or2View = 1;

    //삼각형
    boolean vertexCheck1 = false, vertexCheck2 = false, vertexCheck3 = false, vertexCheck4 = false;
    boolean lineCheck1 = false, lineCheck2 = false, lineCheck3 = false;
    boolean lineCheck5 = false, lineCheck6 = false, lineCheck7 = false;
    double lineValue1 = 0, lineValue3 = 0, lineValue2 = 0, lineValue4 = 0;
    double lineValue5 = 0, lineValue6 = 0, lineValue7 = 0;
    double vertexValue2 = 0, vertexValue3 = 0, vertexValue1 = 0, vertexValue4 = 0;
    double resultArea = 0, resultPerimeter = 0, resultHeight = 0, resultP = 0, resultQ = 0;
    //사각형
    boolean lineCheck11 = false, lineCheck22 = false;
    double lineValue11 = 0, lineValue33 = 0, lineValue22 = 0;
    double vertexValue22 = 0, vertexValue33 = 0, vertexValue11 = 0;
    double resultArea2 = 0, resultPerimeter2 = 0;

    double resultAreaR1 = 0, resultAreaR2 = 0;
    double resultChordLength = 0, resultSegmentHeight = 0, resultSegmentArea = 0;

    /**
     * Resets every input and result back to its starting value. Setting resultArea to 0 lets
     * onTouchEvent record touches again.
     */
    void clearScreen() {
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);

        sol1Button.setVisibility(View.INVISIBLE);
        sol2Button.setVisibility(View.INVISIBLE);
        inputEditText.setText(null);
        inputEditText.setEnabled(false);

        getTouchX = 0;
        getTouchY = 0;
        mFlag = false;
        mFlag2 = false;

        howManySolution = 0;
        solution1or2View = 1;

        vertexCheck1 = false; vertexCheck2 = false; vertexCheck3 = false; vertexCheck4 = false;
        lineCheck1 = false; lineCheck2 = false; lineCheck3 = false;
        lineValue1 = 0; lineValue3 = 0; lineValue2 = 0; lineValue4 = 0;
        vertexValue2 = 0; vertexValue3 = 0; vertexValue1 = 0; vertexValue4 = 0;
        resultArea = 0;

        lineValue11 = 0; lineValue33 = 0; lineValue22 = 0;
        vertexValue22 = 0; vertexValue33 = 0; vertexValue11 = 0;
        resultArea2 = 0; resultPerimeter = 0; resultPerimeter2 = 0; resultHeight = 0; resultP = 0; resultQ = 0;
        lineCheck5 = false; lineCheck6 = false; lineCheck7 = false;
        lineValue5 = 0; lineValue6 = 0; lineValue7 = 0;

        lineCheck11 = false; lineCheck22 = false;

        resultAreaR1 = 0; resultAreaR2 = 0;
        resultChordLength = 0; resultSegmentHeight = 0; resultSegmentArea = 0;
    }

    /**
     * Locale.US keeps '.' as the decimal separator whatever the device locale is. This gives at
     * most four decimals, so 3.14159 becomes "3.1416" and 2.0 becomes "2".
     */
    String getInputStringFormat(double f){
        DecimalFormat df = new DecimalFormat("###.####",new DecimalFormatSymbols(Locale.US));
        return df.format(f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Touches are recorded only while no area has been computed. Once resultArea is non-zero,
        // taps are ignored until clearScreen.
        if (resultArea == 0) {
            getTouchX = (int)event.getX();
            getTouchY = (int)event.getY();
        }

        event.getAction();
        // Only a finger lift sends message 1, so one tap posts one message.
        if ((event.getAction() == MotionEvent.ACTION_UP) && (resultArea == 0))
            mHandler.sendEmptyMessage(1);

        return super.onTouchEvent(event);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        if(adView != null){ adView.destroy();}
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The ad is made visible only when no message is showing, but it is resumed either way.
        if(adView != null){
            if(!isShowingMessage)
                adView.setVisibility(View.VISIBLE);
            adView.resume();
        }
        inputEditText.requestFocus();
        // Starts a new drawing thread. The one from the previous pause must have ended already.
        mGameView.resume();
    }
    @Override
    public void onPause() {
        if(adView != null){ adView.pause();}
        super.onPause();
        // Blocks until the drawing thread has left its loop.
        mGameView.pause();
        // The file name and keys must stay exactly as written for the saved values to be found
        // again. apply() writes in the background.
        SharedPreferences.Editor editor = getSharedPreferences("SaveSate", MODE_PRIVATE).edit();
        editor.putBoolean("isDegree", isDegree);
        editor.putInt("typeOfTriangle", typeOfTriangle);
        editor.apply();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {

        // finish() runs first, and the event is still passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) finish();

        return super.onKeyDown(keyCode, event);

    }

    /**
     * SurfaceView that a background thread redraws about every DELAY ms.
     */
    class MyGameView extends SurfaceView implements Runnable{
        Thread mThread;
        SurfaceHolder mHolder;
        /**
         * Volatile so that the drawing thread sees the change made by pause().
         */
        volatile boolean running = false;
        Context mContext;
        static final int DELAY = 50;
        int screenWidth, screenHeight;
        float textSize;

        public MyGameView(Context context) {
            super(context);

            mHolder = getHolder();

            mContext = context;

            DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;

            // 0.375 * 0.15 * 0.55 ≈ 0.0309 of the screen height, so a 1920 px tall screen gets
            // about 59 px text.
            textSize = screenHeight*0.375f*0.15f*0.55f;
        }
        public void resume() {
            running = true;
            mThread = new Thread(this);
            mThread.start();
        }

        /**
         * Requires resume() to have been called first, since mThread is set only there. The join
         * is retried until it finishes without an exception.
         */
        public void pause() {
            running = false;
            while(true) {
                try {
                    mThread.join();
                    break;
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void run() {
            Canvas canvas;
            Paint paint;

            paint = new Paint();
            paint.setDither(true);
            paint.setFilterBitmap(true);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));

            while (running) {
                canvas = null;
                try
                {
                    // lockCanvas can return null while the surface is not ready. That frame is
                    // then skipped.
                    canvas = mHolder.lockCanvas();
                    if (canvas != null) {
                        synchronized (mHolder) {
                            draw(canvas, paint);
                        }
                    }
                }
                finally {
                    // The canvas is posted only if it was locked, even when draw throws.
                    if (canvas != null) {
                        mHolder.unlockCanvasAndPost(canvas);
                    }
                }
                try {
                    // 50 ms between frames caps drawing at about 20 frames per second.
                    Thread.sleep(DELAY);
                } catch (Exception e) {
                }
            }
        }

        public void draw(Canvas canvas, Paint paint) {
            // Clears the whole screen to white before each frame.
            paint.setColor(Color.parseColor("#ffffff"));
            canvas.drawRect(0, 0, screenWidth, screenHeight, paint);

            paint.setTextSize(textSize);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(2);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);

            // Values 0 to 10 choose the shape. Any other value leaves only the white background.
            if (typeOfTriangle == 0) {
                drawEquilateralTriangle(canvas, paint);
            }
            else if (typeOfTriangle == 1) {
                drawIsoscelesTriangle(canvas, paint);
            }
            else if (typeOfTriangle == 2) {
                drawRightTriangle(canvas, paint);
            }
            else if (typeOfTriangle == 3) {
                drawSquare(canvas, paint);
            }
            else if (typeOfTriangle == 4) {
                drawRectangle(canvas, paint);
            }
            else if (typeOfTriangle == 5) {
                drawStadium(canvas, paint);
            }
            else if (typeOfTriangle == 6) {
                drawRhombus(canvas, paint);
            }
            else if (typeOfTriangle == 7) {
                drawParallelogram(canvas, paint);
            }
            else if (typeOfTriangle == 8) {
                drawCircle(canvas, paint);
            }
            else if (typeOfTriangle == 9) {
                drawCircleSector(canvas, paint);
            }
            else if (typeOfTriangle == 10) {
                drawAnnulus(canvas, paint);
            }

        }
        String getResultString(double f){
            // Results get five decimals, one more than inputs, so 1/3 shows as "0.33333".
            DecimalFormat df = new DecimalFormat("###.#####",new DecimalFormatSymbols(Locale.US));
            return df.format(f);
        }
        String getInputString(double f){
            DecimalFormat df = new DecimalFormat("###.####",new DecimalFormatSymbols(Locale.US));
            return df.format(f);
        }
    }  // End MyGameView
}
