package oops.trianglecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/**
 * Android creates a new instance on configuration changes, and every field below starts fresh in
 * that new instance.
 *
 * Main screen of the triangle calculator: it hosts the adaptive banner ad and, through mHandler,
 * keeps the single input field and OK button in step with whichever side or angle is currently
 * selected.
 *
 * Single screen that draws the selected shape and takes touch input. The state fields below are
 * read by the drawing thread in MyGameView.
 *
 * Holds the selection flags and the angle and length values read by the drawing view. After
 * drawRhombus, at most one of vertexCheck1–4 and lineCheck1–7 is true.
 *
 * Hosts the circle and circle-sector drawing with their touch hit-testing. The fields hold the
 * shared state: the selection flags, the entered values and the computed results.
 */
public class MainActivity extends Activity {
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * Holds the banner. comeOnAdmob finds it, adds the AdView to it, and waits for its first
	 * layout so that getAdSize can read its real width.
	 */
	private FrameLayout adContainerView;
	// Ad Mob
	//광고
	private AdView adView;

	/**
	 * The one text field for every value. Handler message 1 enables it and fills it from the
	 * selected vertex or side, message 3 and clearScreen empty and disable it, and its TextWatcher
	 * parses each change into currentInputValue.
	 */
	private EditText inputEditText;
	private Button clearButton;
	/**
	 * Enabled only while a vertex or side is selected. Its click stores currentInputValue into the
	 * selected field after the range checks for the current shape, then hides the keyboard.
	 */
	private Button okButton;
	/**
	 * Toggles isDegree. The shape picker makes it visible for types 0, 6, 7 and 9, the shapes that
	 * have angles, and invisible for types 3, 5, 8 and 10.
	 */
	private Button isDegreeButton;
	/**
	 * Opens the shape picker. Choosing a row clears the screen before typeOfTriangle changes, so
	 * no value of the old shape survives.
	 */
	private Button typesOfGeometry;
	/**
	 * Hidden at start and by clearScreen. Handler message 0 shows both after calTriangle finds two
	 * triangles. Pressing one sets solution1or2View to 1 or 2, which picks the set that
	 * drawTriangle shows on its next frame.
	 */
	private Button sol1Button;
	private Button sol2Button;

	/**
	 * Once set by the solver, these flags stay set. mFlag guards message 0 and mFlag2 guards
	 * message 3.
	 */
	//定义弹出框标志位
	private boolean mFlag=false;
	/**
	 * clearScreen sets both back to false, so the next input set can post its message again. Until
	 * then each of the two messages reaches the handler at most once.
	 */
	private boolean mFlag2=false;

    /**
     * Receives the solver's messages. It must be assigned before a solve reaches sendEmptyMessage,
     * or that call throws NullPointerException.
     *
     * Bound to the main looper, so messages may be posted from any thread while the view changes
     * below still run on the UI thread. The what values are 0 (show both solution buttons), 1
     * (load the selected element into the input field) and 3 (clear the selection). Any other
     * value does nothing.
     */
    Handler mHandler=new Handler(Looper.getMainLooper()){
        // View changes are made here, not in the solvers. The solvers run on the drawing thread,
        // and Android views may only be changed on the main thread, so they post a message
        // instead. Message 1 comes from onTouchEvent on the main thread itself.
        @Override
        public void handleMessage(Message msg){
            // Reached from the two-solution branches of calTriangle, once per input set.
            if(msg.what==0){
                sol1Button.setVisibility(View.VISIBLE);
                sol2Button.setVisibility(View.VISIBLE);
            }

            // The check flags read here are set by the drawing thread from getTouchX and getTouchY
            // during its frames, not by onTouchEvent, so they hold whatever the last drawn frame
            // found. Within each shape the first flag that is true wins, and the rest are not
            // read.
            if(msg.what==1){
                // Triangle (type 0). Vertex 1 is the apex, 2 the lower left corner and 3 the lower
                // right corner. Side 1 joins the apex and the lower left corner, side 2 is the
                // base, and side 3 joins the apex and the lower right corner. These match the hit
                // boxes in drawTriangle.
                if(typeOfTriangle==0){    //한 변*****
                    // Each enabled branch also requests focus and opens the soft keyboard, so a
                    // value can be typed right after the touch without tapping the field.
                    if(vertexCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue1!=0){
                            if(isDegree){
                                // Rounding goes through text. The value is formatted to four
                                // places with Locale.US, so the decimal point is a dot that
                                // parseDouble accepts, and Double.toString then drops the padding
                                // zeros. Example: 45.123456 becomes "45.1235" and is shown as
                                // 45.1235, while 60 is shown as 60.0.
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f", vertexValue1))));
                            }else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue1)))));
                        }else {
                            inputEditText.setText(null);
                        }
                    }
                    else if(vertexCheck2){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue2!=0){
                            if(isDegree) {
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                        vertexValue2))));
                            }else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue2)))));

                        }else {
                            inputEditText.setText(null);
                        }
                    }
                    else if(vertexCheck3){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue3!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                        vertexValue3))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue3)))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck1){
                        // Sides carry no unit, so in either mode they are shown rounded to four
                        // places with no conversion.
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue1))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck2){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue2!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue2))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck3){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue3!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue3))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else{
                        // Nothing in this shape is selected. The field is emptied and disabled and
                        // OK is disabled, so no value can be written. Focus and the keyboard are
                        // still requested.
                        inputEditText.setText(null);
                        inputEditText.setEnabled(false);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        okButton.setEnabled(false);
                    }
                }
                else if(typeOfTriangle==2||typeOfTriangle==1){  //사잇각

                }
                else if(typeOfTriangle==3){    //세 변
                    // Type 3 (drawn by drawSquare). The four side flags are top, right, bottom and
                    // left. Each side shows its own field, but the OK handler writes top and
                    // bottom together, and right and left together, so opposite sides always show
                    // the same number.
                    if(lineCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue1))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck2){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue2!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue2))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck3){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue3!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue3))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck4){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue4!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue4))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else{
                        inputEditText.setText(null);
                        inputEditText.setEnabled(false);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        okButton.setEnabled(false);
                    }
                }
                else if(typeOfTriangle==4){  //두 변과 끼인각

                }
                else if(typeOfTriangle==5){   //두 각과 끼인 변

                    // Type 5 (drawStadium). lineCheck1 is the straight length labelled a, which
                    // either straight edge selects, and lineCheck2 is the radius r.
                    if(lineCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue1))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck2){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue2!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue2))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else{
                        inputEditText.setText(null);
                        inputEditText.setEnabled(false);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        okButton.setEnabled(false);
                    }
                }
                else if(typeOfTriangle==6){   //두 변과 그/이 낀 대각

                    // Type 6 (drawRhombus). Vertex 1 is the top corner, 2 the right, 3 the bottom
                    // and 4 the left. lineCheck1 to 4 are the sides clockwise from the upper right
                    // one, and lineCheck5, 6 and 7 are diagonal p, diagonal q and height h.
                    if(vertexCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue1!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",vertexValue1))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue1)))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(vertexCheck2){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue2!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",vertexValue2))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue2)))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(vertexCheck3){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue3!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",vertexValue3))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue3)))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(vertexCheck4){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue4!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",vertexValue4))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue4)))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck1){
                        // One OK press sets all four rhombus sides, so whichever side is touched,
                        // the same stored value appears.
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue1))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck2){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue2!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue2))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck3){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue3!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue3))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck4){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue4!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue4))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck5){
                        // p, q and h show whatever lineValue5 to 7 hold, whether typed or
                        // computed. After a solve resultArea is no longer 0, so no new touch
                        // reaches this message until clearScreen.
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue5!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue5))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck6){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue6!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue6))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck7){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue7!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue7))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else{
                        inputEditText.setText(null);
                        inputEditText.setEnabled(false);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        okButton.setEnabled(false);
                    }
                }
                else if(typeOfTriangle==7){   //두 각과 변과 그/이 낀 대변


                    // Type 7 (drawParallelogram). Vertex 1 is lower left, 2 lower right, 3 upper
                    // right and 4 upper left. lineCheck1 to 4 are bottom, right, top and left;
                    // lineCheck5 and 6 are diagonals p and q; lineCheck7 is the vertical height
                    // line.
                    if(vertexCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue1!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",vertexValue1))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue1)))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(vertexCheck2){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue2!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",vertexValue2))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue2)))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(vertexCheck3){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue3!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",vertexValue3))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue3)))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(vertexCheck4){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue4!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",vertexValue4))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue4)))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck1){
                        // Bottom and top share one value, as do right and left, because the OK
                        // handler stores them in opposite pairs.
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue1))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck2){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue2!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue2))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck3){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue3!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue3))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck4){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue4!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue4))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck5){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue5!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue5))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck6){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue6!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue6))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck7){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue7!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue7))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else{
                        inputEditText.setText(null);
                        inputEditText.setEnabled(false);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        okButton.setEnabled(false);
                    }
                }
                else if(typeOfTriangle==8){    //높이와 밑변으로 변의 길이 구하기

                    // Type 8 (drawCircle). lineCheck1 is the radius r1 and lineCheck11 the
                    // circumference C1; there are no angles, so isDegree plays no part.
                    if(lineCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue1))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck11){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue11!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue11))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else{
                        inputEditText.setText(null);
                        inputEditText.setEnabled(false);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        okButton.setEnabled(false);
                    }
                }
                else if(typeOfTriangle==9){    //한 변과 넓이로 높이 구하기

                    // Type 9 (drawCircleSector). vertexCheck1 is the central angle, lineCheck1
                    // either radius, and lineCheck11 the arc length L. Only the angle is converted
                    // in radian mode.
                    if(vertexCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue1!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",vertexValue1))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",
                                    Math.toRadians(vertexValue1)))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue1))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck11){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue11!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue11))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else{
                        inputEditText.setText(null);
                        inputEditText.setEnabled(false);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        okButton.setEnabled(false);
                    }
                }
                else if(typeOfTriangle==10){    //두 변과 넓이로 단위길이를 1로 하는 삼각형 만들기

                    // Type 10 (drawAnnulus). lineCheck1 and lineCheck2 are the radii r1 and r2,
                    // and lineCheck11 and lineCheck22 the circumferences C1 and C2.
                    if(lineCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue1))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck2){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue2!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue2))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck11){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue11!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue11))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else if(lineCheck22){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue22!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format(Locale.US, "%.4f",lineValue22))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else{
                        inputEditText.setText(null);
                        inputEditText.setEnabled(false);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        okButton.setEnabled(false);
                    }
                }
            }
            // Message 3 comes from a solver on the first frame after resultArea stops being 0, NaN
            // included. It disables input and resets the touch to (0,0), which every shape's hit
            // test treats as outside its band, so the next frame clears the selection flags and
            // the red highlight.
            if(msg.what==3){
                inputEditText.setText(null);
                inputEditText.setEnabled(false);
                okButton.setEnabled(false);
                getTouchX=0;
                getTouchY=0;
            }
        }
    };

	/**
	 * Shape code read by MyGameView.draw, the handler, the TextWatcher and the OK branches. The
	 * picker can set only 0, 3, 5, 6, 7, 8, 9 and 10 through itemsPackage; codes 1, 2 and 4 lead
	 * to empty draw methods. onCreate restores it from SharedPreferences and onPause saves it.
	 */
	int typeOfTriangle;
	// bool
	/**
	 * Angle inputs are held in degrees; when false they are shown converted to radians with an "r"
	 * suffix.
	 */
	//Degree(true) or Radian(false)
	boolean isDegree;

	/**
	 * Set as the window content in onCreate, with the inflated layout added above it. onResume
	 * starts its drawing thread and onPause joins it.
	 */
	MyGameView mGameView;

	/**
	 * Shows the keyboard when a value is selected, and hides it after OK and in clearScreen.
	 */
	private InputMethodManager imm;

	/**
	 * Last touch position in pixels; message 3 puts both back to 0 when the selection is cleared.
	 *
	 * Last touch in screen pixels; the initial (0,0) lies above the touch band, so nothing starts
	 * selected.
	 *
	 * The touch starts at (0,0). Whenever screenHeight is positive this is above vertex 1 at
	 * 0.375H, so nothing is selected until a real touch.
	 *
	 * Touch position in view pixels. At the initial 0,0 the y lies above the touch band checked in
	 * drawParallelogram, so nothing starts selected.
	 */
	int getTouchX=0, getTouchY=0;

	/**
	 * Every check flag starts false, so no vertex or line counts as entered until one is set.
	 *
	 * Selection flags for the angles. mHandler checks them in a fixed order and serves only the
	 * first one that is true, so if two flags are set at once, the earlier one in the chain wins.
	 *
	 * Selection flags for the sides. Within each triangle type the handler checks angle flags
	 * before side flags, and lineCheck1 before lineCheck11, so this order decides which value the
	 * input field shows.
	 *
	 * Only one selector flag is expected to be set at a time. The OK handler tests them in order
	 * and writes to the first one that is set.
	 */
	// 【 View 의 해당 구간 클릭시 true 】
	//General
	//Parallelogram UI
	boolean vertexCheck1=false, vertexCheck2=false,
			vertexCheck3=false, vertexCheck4=false, lineCheck11=false,
			lineCheck22=false, lineCheck1=false, lineCheck2=false,
			lineCheck3=false, lineCheck4=false, lineCheck5=false,
			lineCheck6=false, lineCheck7=false;

	/**
	 * Every value and result starts at 0 until it is computed or entered.
	 *
	 * A value of 0 means "not entered yet". When the selected value is 0, the field is shown empty
	 * rather than as "0.0", so a real zero cannot be told apart from a blank entry.
	 *
	 * Angles are always kept in degrees. When isDegree is false they are converted to radians only
	 * for display, for example 90 is shown as 1.5708.
	 *
	 * Vertex values are always held in degrees, whatever the unit mode. A positive value counts as
	 * set in the triangle check.
	 *
	 * First (or only) solution. Sides are in input units and angles are in degrees.
	 *
	 * Area of the first (or only) solution. 0.0 means nothing solved yet and NaN means the input
	 * forms no triangle.
	 *
	 * Second solution set, drawn instead of the first when solution1or2View is 2.
	 *
	 * Second solution of an ambiguous side-side-angle input, valid when howManySolution is 2. The
	 * solver's parameters share these names, so only writes qualified with MainActivity.this store
	 * into them.
	 */
	/*
	 * 图形变量
	 */
	// double
	// 【 Input Values 】
	//삼각형
	//사각형
	//各个线段的值
	//四个角的值
	//结果的值
	//Parallelogram: lineValue1 lineA, lineValue2 lineB, lineValue3 lineC, lineValue4 lineD,
	//lineValue5 lineP, lineValue6 lineQ, lineValue7 lineH
	//Parallelogram angle: angleA, angleB, angleC, angleD
	//(vertexValue1 angleA, vertexValue2 angleB, vertexValue3 angleC, vertexValue4 angleD)
	//Parallelogram result
	double lineValue1=0, lineValue3=0, lineValue2=0, lineValue4=0,
			lineValue5=0, lineValue6=0, lineValue7=0,
			vertexValue2=0, vertexValue3=0, vertexValue1=0,
			vertexValue4=0, resultArea=0, resultPerimeter=0,
			resultHeight=0, resultP=0, resultQ=0,
			lineValue11=0, lineValue33=0, lineValue22=0,
			vertexValue22=0, vertexValue33=0, vertexValue11=0,
			resultArea2=0, resultPerimeter2=0, resultAreaR1=0,
			resultAreaR2=0, resultChordLength=0,
			resultSegmentHeight=0, resultSegmentArea=0;
	/**
	 * Both counters start at 1, not 0.
	 *
	 * When 2, view 1 labels its area and perimeter "Area1"/"Perimeter1" and shows no "No
	 * Solution!!" text.
	 *
	 * 1 or 2. It is 2 only after an ambiguous side-side-angle solve.
	 */
	int howManySolution=1, solution1or2View=1;

	/**
	 * Maps picker row to shape code by index: row 0 gives 0, row 1 gives 3, row 3 gives 6 and row
	 * 7 gives 10. It must keep the same length and order as items and selectedImage.
	 */
	private int[] itemsPackage; //Adapterに渡す画像リスト
	private String[] items; //Adapterに渡す文字リスト
	private String[] items2; //Adapterに渡す文字リスト（２つ目のAdapterに渡すリスト）

	/**
	 * Icon for each picker row, read with the same index as items in adapter.getView.
	 */
	private int[] selectedImage;

	private ListAdapter adapter; //表示内容を取り込むためのAdapter

	private ListAdapter adapter2; //表示内容を取り込むためのAdapter

	/**
	 * Set on the ad container's first global layout, so loadBanner runs only once. The listener
	 * stays registered and fires on later layouts too.
	 */
	private boolean initialLayoutComplete=false;

	/**
	 * True while the shape picker or the overflow menu is open. The keyboard layout listener then
	 * leaves the banner alone, and onResume does not show it. The item, Back-key and cancel
	 * handlers of both dialogs set it false again.
	 */
	private boolean isShowingMessage=false;

	/**
	 * Being final, INPUT_MAX is assigned once per instance and cannot change afterwards.
	 *
	 * 99,999,999.999, just under 10^8. Double.toString writes any value of 10^7 or more in E
	 * notation, so large lengths near this limit appear as, for example, "1.2345678E7".
	 */
	final double INPUT_MAX=9.9999999999E07;

	/**
	 * Last value parsed by the TextWatcher, with angles in degrees. Empty text leaves it
	 * unchanged, so after the field is cleared an OK press stores the previous number again.
	 */
	private double currentInputValue; //このディスプレイで表示されている現在の値

    /**
     * Called once at the end of onCreate. The SDK initialization callback is empty, so the banner
     * request does not wait for it. The AdView is added to the container at once and is sized
     * later by loadBanner.
     */
    void comeOnAdmob(){
        MobileAds.initialize(this, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus){

            }
        });

        adContainerView = findViewById(R.id.ad_view_container);

        adView=new AdView(this);
        adContainerView.addView(adView);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){
                    @Override
                    public void onGlobalLayout(){
                        // The flag, not removal of the listener, makes this run once. Later layout
                        // passes, such as those caused by the keyboard opening, still call the
                        // listener but skip loadBanner.
                        if(!initialLayoutComplete){
                            initialLayoutComplete=true;
                            loadBanner();
                        }
                    }
                });
    }

    /**
     * Sets the unit and the adaptive size from getAdSize, then requests an ad. Both settings are
     * made before loadAd, which needs them.
     */
    private void loadBanner(){
        adView.setAdUnitId
                ("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdSize adSize=getAdSize();
        // Set the adSize on the bannerView.
        adView.setAdSize(adSize);

        AdRequest adRequest=new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
    }


    /**
     * Returns an anchored adaptive banner size for the container width in dp. Example: a container
     * 1080 px wide at density 2.75 gives (int) 392.7 = 392 dp. The API level split only changes
     * where density and the fallback full width come from.
     */
    private AdSize getAdSize(){
        // Determine the screen width (less decorations) to use for the ad width.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            WindowMetrics windowMetrics=getWindowManager().getCurrentWindowMetrics();
            Rect bounds=windowMetrics.getBounds();

            // The width is 0 until the container has been laid out. loadBanner is called from the
            // first layout callback, so the real width is normally available here.
            float widthPixels=adContainerView.getWidth();

            // If the ad hasn't been laid out, default to the full screen width
            if(widthPixels==0){
                widthPixels=bounds.width();
            }

            float density=getResources().getDisplayMetrics().density;
            int adWidth=(int)(widthPixels/density);

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);

        }else{
            // Before API 30, the default display's metrics supply both the density and the
            // fallback width.
            DisplayMetrics displayMetrics=new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            float density=displayMetrics.density;

            float widthPixels=adContainerView.getWidth();

            // If the ad hasn't been laid out, default to the full screen width
            if(widthPixels==0){
                widthPixels=displayMetrics.widthPixels;
            }

            int adWidth=(int)(widthPixels/density);

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);

        }
    }

    /**
     * Builds the screen in two layers. The drawing view is the content view, and activity_main is
     * added over it at full size. Touches that no view in the overlay consumes reach onTouchEvent,
     * which is how parts of the drawing get selected.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGameView = new MyGameView(this) ;
        Window window = getWindow();
        // Window features must be requested before content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(mGameView);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout parameters given to addContentView below decide
        // its size.
        LinearLayout mainLayout = (LinearLayout) inflater.inflate(R.layout.activity_main, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        
        window.addContentView(mainLayout, params);
        // The status bar is hidden through the insets controller from API 30, and with the
        // fullscreen flag on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        
        inputEditText = (EditText) findViewById(R.id.inputedit);
        
        // Parses every edit at once, so currentInputValue already holds the number when OK is
        // pressed.
        inputEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String s2 = s.toString();
                if (!s2.equals("")) {
                    // 46 is the code of '.', so text that starts with a point is refused: a toast
                    // appears and the field is emptied. Emptying runs this watcher again with
                    // empty text, which is ignored.
                    if (s2.charAt(0) == 46) {
                        Toast toast = Toast.makeText(MainActivity.this.getApplicationContext(), MainActivity.this.getString(R.string.dotalert), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        inputEditText.setText("");
                    } else if (typeOfTriangle == 0 || typeOfTriangle == 6 || typeOfTriangle == 7 || typeOfTriangle == 9) {
                        // For shapes with angles, a radian entry for a selected angle is turned
                        // into degrees, because angles are always stored in degrees; lengths pass
                        // unchanged. Example: 1.5708 typed for an angle becomes about 90.0002.
                        if (isDegree) {
                            currentInputValue = Double.parseDouble(s2);
                        } else if (vertexCheck1 || vertexCheck2 || vertexCheck3 || vertexCheck4) {
                            currentInputValue = Math.toDegrees(Double.parseDouble(s2));
                        } else {
                            currentInputValue = Double.parseDouble(s2);
                        }
                    } else if (typeOfTriangle == 3 || typeOfTriangle == 5 || typeOfTriangle == 8 || typeOfTriangle == 10) {
                        // Shapes without angles store every entry as typed. Types 1, 2 and 4 match
                        // neither branch, so currentInputValue does not change for them.
                        currentInputValue = Double.parseDouble(s2);
                    }
                }
            }
            
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        okButton = (Button) findViewById(R.id.okbutton);
        // Dispatches on the shape, then on the first selected flag. The value is stored only when
        // the shape's range checks pass; a refused value changes no stored field and shows a toast
        // instead.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INPUT_MAX is checked first, for every shape. Angles are compared in degrees,
                // since currentInputValue holds degrees for them.
                if (currentInputValue > INPUT_MAX) {
                    Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.maxvaluealert), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (typeOfTriangle == 0) {
                    // triangleAngleSum leaves out the old value of the selected vertex. The
                    // remaining-angle hint is 180 minus this sum. For example, with 60 and 50 set
                    // it shows 70°, or about 1.2217r in radian mode.
                    double triangleAngleSum = (vertexCheck1 ? 0 : vertexValue1) + (vertexCheck2 ? 0 : vertexValue2) + (vertexCheck3 ? 0 : vertexValue3);
                    // Built before the branch is known; it is shown only when the sum check below
                    // refuses the value.
                    String remainingAngleMessage;
                    if (isDegree) {
                        remainingAngleMessage = MainActivity.this.getString(R.string.anglealert) + " " + getInputStringFormat(180.0d - triangleAngleSum) + "°";
                    } else {
                        remainingAngleMessage = MainActivity.this.getString(R.string.anglealert) + " " + getInputStringFormat(Math.toRadians(180.0d - triangleAngleSum)) + "r";
                    }
                    // angleEntryAllowed is cleared when two of the three angles are already
                    // positive. The third angle is implied by 180°, so a further entry is refused
                    // with linealert. This also refuses re-editing one of the two angles already
                    // set.
                    boolean angleEntryAllowed = true;
                    if (vertexCheck1) {
                        if (vertexValue1 > 0.0d && vertexValue2 > 0.0d) {
                            angleEntryAllowed = false;
                        } else if (vertexValue2 > 0.0d && vertexValue3 > 0.0d) {
                            angleEntryAllowed = false;
                        } else if (vertexValue3 > 0.0d && vertexValue1 > 0.0d) {
                            angleEntryAllowed = false;
                        }
                        if (!angleEntryAllowed) {
                            Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.linealert), Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else if (triangleAngleSum + currentInputValue >= 180) {
                            Toast toast = Toast.makeText(getApplicationContext(), remainingAngleMessage, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            // Only this field changes here. calTriangle derives the third angle on
                            // a later frame, and only once a side is known as well.
                            vertexValue1 = currentInputValue;
                        }
                    } else if (vertexCheck2) {
                        if (vertexValue1 > 0.0d && vertexValue2 > 0.0d) {
                            angleEntryAllowed = false;
                        } else if (vertexValue2 > 0.0d && vertexValue3 > 0.0d) {
                            angleEntryAllowed = false;
                        } else if (vertexValue3 > 0.0d && vertexValue1 > 0.0d) {
                            angleEntryAllowed = false;
                        }
                        if (!angleEntryAllowed) {
                            Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.linealert), Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else if (triangleAngleSum + currentInputValue >= 180) {
                            Toast toast = Toast.makeText(getApplicationContext(), remainingAngleMessage, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            vertexValue2 = currentInputValue;
                        }
                    } else if (vertexCheck3) {
                        if (vertexValue1 > 0.0d && vertexValue2 > 0.0d) {
                            angleEntryAllowed = false;
                        } else if (vertexValue2 > 0.0d && vertexValue3 > 0.0d) {
                            angleEntryAllowed = false;
                        } else if (vertexValue3 > 0.0d && vertexValue1 > 0.0d) {
                            angleEntryAllowed = false;
                        }
                        if (!angleEntryAllowed) {
                            Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.linealert), Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else if (triangleAngleSum + currentInputValue >= 180) {
                            Toast toast = Toast.makeText(getApplicationContext(), remainingAngleMessage, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            vertexValue3 = currentInputValue;
                        }
                    } else if (lineCheck1) {
                        // Sides are stored without checks here. Three sides that form no triangle
                        // are caught by calTriangle, which sets resultArea to NaN.
                        lineValue1 = currentInputValue;
                    } else if (lineCheck2) {
                        lineValue2 = currentInputValue;
                    } else if (lineCheck3) {
                        lineValue3 = currentInputValue;
                    }
                } else if (typeOfTriangle == 1 || typeOfTriangle == 2) {
                } else {
                    // Opposite sides are stored in pairs, so lineValue1 equals lineValue3 and
                    // lineValue2 equals lineValue4. calSquare uses lineValue1 as height and
                    // lineValue2 as width.
                    if (typeOfTriangle == 3) {
                        if (lineCheck1) {
                            lineValue1 = currentInputValue;
                            lineValue3 = currentInputValue;
                        } else if (lineCheck2) {
                            lineValue2 = currentInputValue;
                            lineValue4 = currentInputValue;
                        } else if (lineCheck3) {
                            lineValue1 = currentInputValue;
                            lineValue3 = currentInputValue;
                        } else if (lineCheck4) {
                            lineValue2 = currentInputValue;
                            lineValue4 = currentInputValue;
                        }
                    } else if (typeOfTriangle == 4) {
                    } else {
                        if (typeOfTriangle == 5) {
                            if (lineCheck1) {
                                lineValue1 = currentInputValue;
                            } else if (lineCheck2) {
                                lineValue2 = currentInputValue;
                            }
                        } else if (typeOfTriangle == 6) {
                            // Rhombus angles: opposite corners are equal and neighbours add up to
                            // 180, so one entry fills all four. Example: 70 at vertex 1 or 3 gives
                            // 70, 110, 70, 110. An entry of 180 or more is refused, because the
                            // neighbouring angle would then not be positive.
                            if (vertexCheck1 || vertexCheck3) {
                                if (currentInputValue < 180) {
                                    vertexValue1 = currentInputValue;
                                    vertexValue3 = currentInputValue;
                                    vertexValue2 = 180.0d - vertexValue1;
                                    vertexValue4 = 180.0d - vertexValue1;
                                } else {
                                    // The toast gives the limit in both units, whatever the
                                    // current mode.
                                    Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.anglealert) + " 180°(π radian)", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else if (vertexCheck2 || vertexCheck4) {
                                if (currentInputValue < 180) {
                                    vertexValue2 = currentInputValue;
                                    vertexValue4 = currentInputValue;
                                    vertexValue1 = 180.0d - vertexValue2;
                                    vertexValue3 = 180.0d - vertexValue2;
                                } else {
                                    Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.anglealert) + " 180°(π radian)", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else if (lineCheck1 || lineCheck2 || lineCheck3 || lineCheck4) {
                                // All sides of a rhombus are equal, so any side sets all four.
                                lineValue1 = currentInputValue;
                                lineValue2 = currentInputValue;
                                lineValue3 = currentInputValue;
                                lineValue4 = currentInputValue;
                            } else if (lineCheck5) {
                                lineValue5 = currentInputValue;
                            } else if (lineCheck6) {
                                lineValue6 = currentInputValue;
                            } else if (lineCheck7) {
                                lineValue7 = currentInputValue;
                            }
                        } else if (typeOfTriangle == 7) {
                            // Parallelogram angles follow the same rule as the rhombus: opposite
                            // corners are equal and neighbours are supplementary.
                            if (vertexCheck1 || vertexCheck3) {
                                if (currentInputValue < 180) {
                                    vertexValue1 = currentInputValue;
                                    vertexValue3 = currentInputValue;
                                    vertexValue2 = 180.0d - vertexValue1;
                                    vertexValue4 = 180.0d - vertexValue1;
                                } else {
                                    Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.anglealert) + " 180°(π radian)", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else if (vertexCheck2 || vertexCheck4) {
                                if (currentInputValue < 180) {
                                    vertexValue2 = currentInputValue;
                                    vertexValue4 = currentInputValue;
                                    vertexValue1 = 180.0d - vertexValue2;
                                    vertexValue3 = 180.0d - vertexValue2;
                                } else {
                                    Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.anglealert) + " 180°(π radian)", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else if (lineCheck1 || lineCheck3) {
                                // Sides are stored in opposite pairs: bottom with top, and right
                                // with left.
                                lineValue1 = currentInputValue;
                                lineValue3 = currentInputValue;
                            } else if (lineCheck2 || lineCheck4) {
                                lineValue2 = currentInputValue;
                                lineValue4 = currentInputValue;
                            } else if (lineCheck5) {
                                lineValue5 = currentInputValue;
                            } else if (lineCheck6) {
                                lineValue6 = currentInputValue;
                            } else if (lineCheck7) {
                                lineValue7 = currentInputValue;
                            }
                        } else if (typeOfTriangle == 8) {
                            if (lineCheck1) {
                                lineValue1 = currentInputValue;
                            } else if (lineCheck11) {
                                lineValue11 = currentInputValue;
                            }
                        } else if (typeOfTriangle == 9) {
                            if (vertexCheck1) {
                                // A sector angle may reach 360 inclusive, a full disc.
                                if (currentInputValue <= 360) {
                                    vertexValue1 = currentInputValue;
                                } else {
                                    Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.anglealert2) + " 360°(2π radian)", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else if (lineCheck1) {
                                lineValue1 = currentInputValue;
                            } else if (lineCheck11) {
                                lineValue11 = currentInputValue;
                            }
                        } else if (typeOfTriangle == 10) {
                            // Annulus radii must keep r1 at least r2 once both are known, and the
                            // toast names the other value as the bound. Example: with r2 = 3
                            // stored, 2 for r1 is refused and 3 is accepted. Equal radii are then
                            // shown by calAnnulus as a shaded area of 0.
                            if (lineCheck1) {
                                if (lineValue2 != 0) {
                                    if (currentInputValue >= lineValue2) {
                                        lineValue1 = currentInputValue;
                                    } else {
                                        Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.r1alert) + " " + getInputStringFormat(lineValue2), Toast.LENGTH_LONG);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                } else {
                                    lineValue1 = currentInputValue;
                                }
                            } else if (lineCheck2) {
                                if (lineValue1 != 0) {
                                    if (currentInputValue <= lineValue1) {
                                        lineValue2 = currentInputValue;
                                    } else {
                                        Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.r2alert) + " " + getInputStringFormat(lineValue1), Toast.LENGTH_LONG);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                } else {
                                    lineValue2 = currentInputValue;
                                }
                            } else if (lineCheck11) {
                                // Circumferences follow the same rule, C1 at least C2. Radii are
                                // compared only with radii, and circumferences only with
                                // circumferences.
                                if (lineValue22 != 0) {
                                    if (currentInputValue >= lineValue22) {
                                        lineValue11 = currentInputValue;
                                    } else {
                                        Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.c1alert) + " " + getInputStringFormat(lineValue22), Toast.LENGTH_LONG);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                } else {
                                    lineValue11 = currentInputValue;
                                }
                            } else if (lineCheck22) {
                                if (lineValue11 != 0) {
                                    if (currentInputValue <= lineValue11) {
                                        lineValue22 = currentInputValue;
                                    } else {
                                        Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.c2alert) + " " + getInputStringFormat(lineValue11), Toast.LENGTH_LONG);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                } else {
                                    lineValue22 = currentInputValue;
                                }
                            }
                        }
                    }
                }
                // Runs after every branch, whether or not a value was stored.
                imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
            }
        });
        clearButton = (Button) findViewById(R.id.clearbutton);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearScreen();
            }
        });
        clearButton.setTypeface(Typeface.DEFAULT_BOLD);
        typesOfGeometry = (Button) findViewById(R.id.typegeometry);
        
        // Shape picker: the dialog lists items with their icons through adapter, and the banner is
        // hidden while the dialog is open.
        typesOfGeometry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Set before the ad is hidden, so the keyboard layout listener does not show it
                // again while the dialog is up.
                isShowingMessage  = true;
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(getString(R.string.selectgeometry));
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Clearing first means no entered value or result carries over into the
                        // new shape, since the shapes reuse the same fields with different
                        // meanings.
                        clearScreen();
                        typeOfTriangle = itemsPackage[item];
                        // Types 3, 5, 8 and 10 have no angles, so they hide the unit button.
                        if (typeOfTriangle == 0 || typeOfTriangle == 6 || typeOfTriangle == 7 || typeOfTriangle == 9) {
                            isDegreeButton.setVisibility(View.VISIBLE);
                        } else if (typeOfTriangle == 3 || typeOfTriangle == 5 || typeOfTriangle == 8 || typeOfTriangle == 10) {
                            isDegreeButton.setVisibility(View.INVISIBLE);
                        }
                        dialog.dismiss();
                        isShowingMessage = false;
                        if (adView != null) {
                            adView.setVisibility(View.VISIBLE);
                        }
                    }
                });
                AlertDialog alert = builder.create();
                
                // Returning true for every key means the dialog consumes all keys. Back dismisses
                // it by hand, and dismiss does not call the cancel listener, so the ad is restored
                // here as well.
                alert.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                    	if (keyCode == KeyEvent.KEYCODE_BACK) {
        					arg0.dismiss();
        					isShowingMessage = false;
                            if (adView != null) {
                                adView.setVisibility(View.VISIBLE);
                            }
        				}
        				return true;
                    }
    				});
                
                // Restores the flag and the ad when the dialog is cancelled rather than dismissed.
                alert.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface arg0) {
						isShowingMessage = false;
	                    if (adView != null) {
	                        adView.setVisibility(View.VISIBLE);
	                    }
					}
    				});
                alert.show();
            }
        });
        sol1Button = (Button) findViewById(R.id.sol1button);
        // The choice takes effect on the next frame, since drawTriangle reads solution1or2View
        // each time it draws.
        sol1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                solution1or2View = 1;
            }
        });
        sol2Button = (Button) findViewById(R.id.sol2button);
        sol2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                solution1or2View = 2;
            }
        });
        
        
        // Hidden until message 0 reports a second solution.
        sol1Button.setVisibility(View.INVISIBLE);
        sol2Button.setVisibility(View.INVISIBLE);
        
        isDegreeButton = (Button) findViewById(R.id.isdegree);
        // Only the display mode changes. Stored angles stay in degrees and are shown converted
        // from the next frame on.
        isDegreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDegree) {
                    isDegreeButton.setText("Radian");
                    isDegree = false;
                } else {
                    isDegreeButton.setText("Degree°");
                    isDegree = true;
                }
            }
        });
        
        // The file name and keys must match those written in onPause. The defaults are degree mode
        // and type 0, the triangle.
        SharedPreferences  sharedPreferences = getSharedPreferences("SaveSate", MODE_PRIVATE);
        isDegree = sharedPreferences.getBoolean("isDegree",true);
        typeOfTriangle = sharedPreferences.getInt("typeOfTriangle",0);
        
        // The button text follows the restored mode; its visibility is left as the layout defines
        // it.
        if (isDegree) {
            isDegreeButton.setText("Degree°");
        } else {
            isDegreeButton.setText("Radian");
        }

        // items, itemsPackage and selectedImage are parallel arrays read with the same index, so a
        // new shape needs an entry at the same position in all three.
        items = new String[] { getString(R.string.tri), getString(R.string.rec), getString(R.string.sta), getString(R.string.rho), getString(R.string.par), getString(R.string.cir), getString(R.string.cirsec), getString(R.string.ann) };
        
        itemsPackage = new int[]{0, 3, 5, 6, 7, 8, 9, 10};
        
        selectedImage = new int[] { R.drawable.triangle,R.drawable.rectangle,R.drawable.stadium,R.drawable.rhombus, R.drawable.parallelogram,R.drawable.circle,R.drawable.circlesector , R.drawable.annulus};
        // Each row reuses convertView when one is given, and keeps its two child views in a holder
        // stored as the view's tag, so findViewById runs only when a row is first inflated.
        adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.list_row, items) {
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_row, null);
                    holder = new ViewHolder();
                    holder.icon = (ImageView) convertView.findViewById(R.id.icon);
                    holder.title = (TextView) convertView.findViewById(R.id.title);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.title.setText(items[position]);
                holder.icon.setImageResource(selectedImage[position]);
                
                return convertView;
            }
            
            class ViewHolder {
                ImageView icon;
                TextView title;
            }
        };
        // The overflow menu has one row, the terms entry, and its holder fills only the title.
        String[] items2 = new String[] { getString(R.string.terms) };
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getApplicationContext(), R.layout.list_row, items2) {
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_row, null);
                    holder = new ViewHolder();
                    holder.title = (TextView) convertView.findViewById(R.id.title);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                
                holder.title.setText(items2[position]);
                
                return convertView;
            }
            
            class ViewHolder {
                TextView title;
            }
        };
        
        // Overflow menu, with the same ad and flag handling as the shape picker, shown in a
        // centred dialog.
        ImageView ic = (ImageView) findViewById(R.id.threedotbutton);
        ic.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
            	
            	isShowingMessage  = true;
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
                
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                // The terms page opens in another activity through ACTION_VIEW. The ad is not made
                // visible here; onResume does that when this activity comes back, because
                // isShowingMessage is false by then.
                builder.setAdapter(adapter2, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                    	
                    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/terms-of-service.html"));
                        startActivity(browserIntent);
                        isShowingMessage = false;
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                
                Window window = alert.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                }
                
                // A tap outside cancels the dialog, which runs onCancel below and restores the ad.
                alert.setCanceledOnTouchOutside(true);
                
                alert.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                        
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                        	arg0.dismiss();
                        	isShowingMessage = false;
                            if (adView != null) {
                                adView.setVisibility(View.VISIBLE);
                            }
                        }
                        return true;
                    }
                });
                
                alert.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface arg0) {
						isShowingMessage = false;
	                    if (adView != null) {
	                        adView.setVisibility(View.VISIBLE);
	                    }
					}
    			});
                
                alert.show();
            }
        });
        
        // Runs after every view has been found, because the ad container is looked up inside it.
        comeOnAdmob();
        
        // Detects the soft keyboard from layout changes. The part of the root height outside the
        // visible frame is taken as the keyboard, and above 200 px the banner is hidden. Example:
        // root height 2340 and a visible frame from 0 to 1400 give 940, so the ad is hidden.
        final View activityRootView = findViewById(R.id.ll);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Skipped while a dialog is open, so the dialog's hiding of the ad is kept.
                if (!isShowingMessage) {
                    Rect r = new Rect();
                    activityRootView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = activityRootView.getRootView().getHeight();

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    int keypadHeight = screenHeight - (r.bottom - r.top);

                    if (keypadHeight > 200) {
                        if (adView != null) {
                            adView.setVisibility(View.GONE);
                        }
                    } else {
                        if (adView != null) {
                            adView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Resets the selection, the entered values, the results and both message guards, and hides the
     * solution buttons. The next frame then draws a blank shape, and the solvers may post their
     * messages again. Called by the Clear button and before a new shape is picked.
     */
    void clearScreen() {
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);

        sol1Button.setVisibility(View.INVISIBLE);
        sol2Button.setVisibility(View.INVISIBLE);
        inputEditText.setText(null);
        inputEditText.setEnabled(false);

        // (0,0) lies outside every shape's touch band, so the drawing thread clears the highlight
        // on its next frame.
        getTouchX = 0;
        getTouchY = 0;
        mFlag = false;
        mFlag2 = false;

        // Set to 0 here, not to the starting value 1. drawTriangle treats any value other than 2
        // as a single solution.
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
     * Up to four decimals, no grouping, and a dot from Locale.US; used in toast texts. Example:
     * 70.0 gives "70" and 1.22173 gives "1.2217".
     */
    String getInputStringFormat(double f){
        DecimalFormat df = new DecimalFormat("###.####",new DecimalFormatSymbols(Locale.US));
        return df.format(f);
    }

    /**
     * Records the touch and, when the finger lifts, asks the handler to load the selected element.
     * Both happen only while resultArea is 0, so after a solve, NaN included, touches are ignored
     * until clearScreen resets it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (resultArea == 0) {
            getTouchX = (int)event.getX();
            getTouchY = (int)event.getY();
        }

        event.getAction();
        // Moves update the coordinates the drawing thread tests, but message 1 is sent only on
        // ACTION_UP, once per gesture.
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

    /**
     * The AdView is destroyed before the activity itself.
     */
    @Override
    public void onDestroy() {
        if(adView != null){ adView.destroy();}
        super.onDestroy();
    }


    /**
     * Each resume starts a new drawing thread. The previous one was joined in onPause, so only one
     * runs at a time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(adView != null){
            if(!isShowingMessage)
                adView.setVisibility(View.VISIBLE);
            adView.resume();
        }
        inputEditText.requestFocus();
        mGameView.resume();
    }
    /**
     * Pauses the ad and the drawing thread, then saves only the unit mode and the shape type.
     * Entered values and results are not saved.
     */
    @Override
    public void onPause() {
        if(adView != null){ adView.pause();}
        super.onPause();
        // Joins the drawing thread, so the UI thread waits here until the current frame ends.
        mGameView.pause();
        SharedPreferences.Editor editor = getSharedPreferences("SaveSate", MODE_PRIVATE).edit();
        editor.putBoolean("isDegree", isDegree);
        editor.putInt("typeOfTriangle", typeOfTriangle);
        editor.apply();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Back finishes the activity, and the key still goes on to the default handling.
     */
    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) finish();

        return super.onKeyDown(keyCode, event);

    }

    /**
     * SurfaceView that a background thread redraws about every DELAY ms.
     *
     * Inner (non-static) class. Unqualified field names inside it resolve to the enclosing
     * activity's fields unless a parameter of the same name hides them.
     *
     * screenWidth, screenHeight and textSize must be set before drawRhombus runs, since every
     * vertex, label and dot size is a fraction of them.
     *
     * Surface view that draws the parallelogram and works out which vertex or side the last touch
     * selected.
     *
     * Every size comes from the screen, so the shapes scale with the device.
     */
    /*
     * 自定义绘图类
     */
    class MyGameView extends SurfaceView implements Runnable{
        /**
         * Replaced by a new thread on every call to resume().
         */
        Thread mThread;
        SurfaceHolder mHolder;
        /**
         * volatile, so the drawing thread sees the false written by pause and leaves its loop
         * after the current frame.
         */
        volatile boolean running = false;
        Context mContext;
        /**
         * Sleep in ms after each frame, which gives at most about 20 frames per second.
         */
        static final int DELAY = 50;
        // 그림
        int screenWidth, screenHeight;
        float textSize;

        public MyGameView(Context context) {
            super(context);

            mHolder = getHolder();

            mContext = context;

            // Sizes come from the display metrics, not from this view's measured size, and are
            // read once. Every layout fraction below is therefore a fraction of the full display.
            DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;

            // 0.375 of the height is the scale every shape uses, 0.15 of that is the triangle's
            // touch radius, and 0.55 of that is the text size. Example: a height of 2000 px gives
            // 750, 112.5 and a text size of 61.875 px.
            textSize = screenHeight*0.375f*0.15f*0.55f;
        }
        /**
         * Must be paired with pause(); each call starts another thread running this view's run().
         */
        public void resume() {
            running = true;
            mThread = new Thread(this);
            mThread.start();
        }

        /**
         * Retries join until it returns normally, so an interruption of the waiting thread does
         * not leave the drawing thread running past pause.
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

        /**
         * One Paint is created per thread and reused by every frame, so each draw method sets the
         * colour and style it needs.
         */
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
                    // lockCanvas returns null while the surface is not ready, for example before
                    // it has been created. The frame is then skipped, but the loop still sleeps
                    // and tries again.
                    canvas = mHolder.lockCanvas();
                    if (canvas != null) {
                        synchronized (mHolder) {
                            draw(canvas, paint);
                        }
                    }
                }
                finally {
                    // Posting in finally releases the canvas even if drawing throws.
                    if (canvas != null) {
                        mHolder.unlockCanvasAndPost(canvas);
                    }
                }
                try {
                    Thread.sleep(DELAY);
                } catch (Exception e) {
                }
            }
        }

        /**
         * Paints the background and dispatches on typeOfTriangle. Each draw method hit-tests the
         * current touch, sets the selection flags, draws using them, and ends by calling its
         * solver. Solving therefore runs on this thread once per frame until a result exists.
         */
        public void draw(Canvas canvas, Paint paint) {
            paint.setColor(Color.parseColor("#ffffff"));
            canvas.drawRect(0, 0, screenWidth, screenHeight, paint);

            // Reset every frame, because the draw methods leave colour, style and stroke width
            // changed.
            paint.setTextSize(textSize);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(2);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);

            if (typeOfTriangle == 0) {
                drawTriangle(canvas, paint);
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
        /**
         * Results get five decimals where getInputString gives four, both with a dot and no
         * grouping. Example: 3.1415926 gives "3.14159" here and "3.1416" there.
         */
        String getResultString(double f){
            DecimalFormat df = new DecimalFormat("###.#####",new DecimalFormatSymbols(Locale.US));
            return df.format(f);
        }
        String getInputString(double f){
            DecimalFormat df = new DecimalFormat("###.####",new DecimalFormatSymbols(Locale.US));
            return df.format(f);
        }

        /**
         * Draws one fixed triangle whatever the values; only the labels change. The apex (x2, y1)
         * is centred at 0.375 of the height and the base lies at 0.75. Example: width 1080 and
         * height 2000 give x1 = 132, x2 = 540, x3 = 948, y1 = 750 and y2 = 1500.
         */
        void drawTriangle(Canvas canvas, Paint paint) {

            paint.setColor(Color.BLACK);

            float x1 = (screenWidth-(screenHeight*0.375f))/2*0.8f;
            float x2 = screenWidth/2f;
            float x3 = screenWidth-x1;
            float y1 = screenHeight*0.375f;
            float y2 = screenHeight*0.75f;
            float y3 = screenHeight*0.75f;

            // 변과 점 사이 계산 알고리즘
            double line1Touch, line2Touch, line3Touch;
            // Distance from the touch to the infinite line through each side. The line y − y2 =
            // m(x − x1) is written as −m·x + y + (m·x1 − y2) = 0 and divided by √(m² + 1). In the
            // example the left side's slope is −750/408 ≈ −1.84, negative because screen y grows
            // downward.
            float mLine1 = (y1 - y2) / (x2 - x1);
            double Ax1 = 1 * (getTouchX * -mLine1 + (1 * getTouchY + (mLine1 * x1 - y2)));
            line1Touch = Math.abs(Ax1) / Math.sqrt(Math.pow(-mLine1, 2) + Math.pow(1, 2));
            // The base is horizontal, so its slope is 0 and the distance reduces to |touchY − y3|.
            float mLine2 = (y2 - y2) / (x1 - x3);
            double Ax2 = 1 * (getTouchX * -mLine2 + (1 * getTouchY + (mLine2 * x3 - y3)));
            line2Touch = Math.abs(Ax2) / Math.sqrt(Math.pow(-mLine2, 2) + Math.pow(1, 2));
            float mLine3 = (y1 - y3) / (x2 - x3);
            double Ax3 = 1 * (getTouchX * -mLine3 + (1 * getTouchY + (mLine3 * x3 - y3)));
            line3Touch = Math.abs(Ax3) / Math.sqrt(Math.pow(-mLine3, 2) + Math.pow(1, 2));

            // 정점 영역 만들기
            paint.setColor(Color.BLUE);
            // Half-size of each corner's square hit box, and also the largest side distance that
            // still selects a side: 112.5 px for a height of 2000.
            float radius = screenHeight*0.375f*0.15f;
            RectF rectF1 = new RectF(x1 - radius, y2 - radius, x1 + radius, y2 + radius);
            RectF rectF2 = new RectF(x3 - radius, y3 - radius, x3 + radius, y3 + radius);
            RectF rectF3 = new RectF(x2 - radius, y1 - radius, x2 + radius, y1 + radius);
            float linePointArray1[] = {(float) line1Touch, (float) line2Touch, (float) line3Touch};
            // 터치에 가장 가까운 변 선택
            float lineNum = Float.MAX_VALUE;
            int linePointNum = 0;
            // Finds the nearest line; the strict comparison keeps the lower index on a tie.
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
                    // Corners are tested before sides, so a touch inside a corner box selects the
                    // angle even when it also lies near a side. The whole test is guarded by the
                    // height band from y1 − radius to y2 + radius.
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

                    // A side is chosen only if it is the nearest line and closer than radius. The
                    // lines are unbounded, so only the height band limits how far past a side's
                    // end this can match.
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
                    vertexCheck1 = false;
                    vertexCheck2 = false;
                    vertexCheck3 = false;
                    lineCheck1 = false;
                    lineCheck2 = false;
                    lineCheck3 = false;
                }
            }
            else {
                vertexCheck1 = false;
                vertexCheck2 = false;
                vertexCheck3 = false;
                lineCheck1 = false;
                lineCheck2 = false;
                lineCheck3 = false;
            }

            // 정점b -  각a:∠b(파랑색) i
            if(vertexCheck2) { paint.setColor(Color.RED); } else { paint.setColor(Color.BLUE); }
            // Arc angles come from the drawn shape, not from the entered values. At the lower left
            // corner the angle toward the apex is |atan2(750, 408)| ≈ 61.46° in the example.
            // drawArc measures clockwise from 3 o'clock, so the wedge runs from 298.54° to 360°,
            // between the side up to the apex and the base.
            double angleB = Math.abs(Math.toDegrees(Math.atan2(y2 - y1, x2 - x1)));
            canvas.drawArc(rectF1, (float) (90f - angleB) + 270 ,(float) angleB, true, paint);
            // Labels for both solution sets are built every frame. The strings ending in 1 come
            // from the second set (vertexValue22 and so on) and are drawn when solution1or2View is
            // 2.
            String valueStringA = getInputString(vertexValue2);
            String valueStringA1 = getInputString(vertexValue22);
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
            // At the lower right corner atan2(−750, −408) ≈ −118.54°, so the angle is 61.46°. The
            // wedge runs from 180°, along the base pointing left, to 241.46°, toward the apex.
            double angleC = 180f - Math.abs(Math.toDegrees(Math.atan2(y1 - y2, x2 - x3)));
            canvas.drawArc(rectF2, 180, (float) angleC, true, paint);
            String valueStringD = getInputString(vertexValue3);
            String valueStringD1 = getInputString(vertexValue33);
            String valueStringE = getInputString(Math.toRadians(vertexValue3));
            String valueStringE1 = getInputString(Math.toRadians(vertexValue33));



            // The width is measured without the ° or r suffix, so the label starts that far left
            // of the corner box and the suffix reaches into the box.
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
            // The apex angle completes the drawn triangle: 180 − 2 × 61.46 = 57.08°. Its wedge
            // starts at (180 − 57.08)/2 = 61.46° and so is centred on 90°, straight down.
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
            // Side 1 runs from the apex to the lower left corner; its label sits at the side's
            // midpoint, moved left by half its width.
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
                    if (resultArea > 0.0) {
                        canvas.drawText("Area1=" + getResultString(resultArea), 0, y1 - radius, paint);
                        // The perimeter is summed from the three stored sides of the set shown,
                        // not stored separately.
                        String perimeterString = getInputString(lineValue1+lineValue2+lineValue3);
                        canvas.drawText("Perimeter1=" + perimeterString, 0, y1 * 0.95f, paint);
                    }
                } else {
                    if (resultArea > 0.0) {
                        canvas.drawText("Area=" + getResultString(resultArea), 0, y1 - radius, paint);
                        String perimeterString = getInputString(lineValue1+lineValue2+lineValue3);
                        canvas.drawText("Perimeter=" + perimeterString, 0, y1 * 0.95f, paint);
                    }
                    // NaN fails the > 0 test above, so the no-solution case needs its own isNaN
                    // check.
                    if (Double.isNaN(resultArea)) {
                        canvas.drawText("No Solution!!", 0, y1 - radius, paint);
                    }
                }
            } else if(solution1or2View == 2) {
                // The second set is shown only when its area is positive, and its area stays 0
                // unless a two-solution branch ran.
                if (resultArea2 > 0.0) {
                    canvas.drawText("Area2=" + getResultString(resultArea2), 0, y1 - radius, paint);
                    String perimeterString = getInputString(lineValue11+lineValue22+lineValue33);
                    canvas.drawText("Perimeter2=" + perimeterString, 0, y1 * 0.95f, paint);
                }
            }

            // 삼각형 계산 메소드 call ( 입력값 설정 )
            calTriangle(vertexValue2, vertexValue3, vertexValue1, lineValue1, lineValue3, lineValue2);
        }

        // Solves the triangle from the given sides and angles and stores the result in the activity's fields.
        // The handler gets message 0 when a second solution exists and message 3 when a result is already present.
        void calTriangle(double vertexValue22, double vertexValue33, double vertexValue11,
                double lineValue11, double lineValue33, double lineValue22)
        {
            // calTriangle receives vertices 2, 3, 1 and sides 1, 3, 2. Inside it, vertexValue22 is
            // the lower left angle, vertexValue33 the lower right and vertexValue11 the apex;
            // lineValue11 is the left side, lineValue33 the right side and lineValue22 the base.
            // So lineValue11 faces vertexValue33, lineValue33 faces vertexValue22, and lineValue22
            // faces vertexValue11. This runs every frame: without enough values no branch matches
            // and resultArea stays 0.
            if (resultArea == 0.0) {
                //put sss first
                if (lineValue11 != 0.0 && lineValue33 != 0.0 && lineValue22 != 0.0) {
                    // Three sides take priority over any angles present. Sorting lets one test
                    // cover the triangle inequality: the longest side must be strictly shorter
                    // than the other two together, so sides 1, 2 and 3 give NaN.
                    double[] sortedSides = {lineValue11, lineValue33, lineValue22};
                    Arrays.sort(sortedSides);
                    if (sortedSides[2] < sortedSides[0] + sortedSides[1]) {
                        // Each angle comes from the law of cosines, using the side that faces it.
                        // Example: left side 3, right side 4 and base 5 give 53.13° at the lower
                        // left, 36.87° at the lower right and 90° at the apex.
                        double numerator2 = Math.pow(lineValue11, 2.0) + Math.pow(lineValue22, 2.0) - Math.pow(lineValue33, 2.0);
                        double twoLine11 = lineValue11 * 2.0;
                        double angle2 = Math.acos(numerator2 / (twoLine11 * lineValue22));
                        double angle3 = Math.acos((Math.pow(lineValue33, 2.0) + Math.pow(lineValue22, 2.0)
                                - Math.pow(lineValue11, 2.0)) / (lineValue33 * 2.0 * lineValue22));
                        double angle1 = Math.acos((Math.pow(lineValue11, 2.0) + Math.pow(lineValue33, 2.0)
                                - Math.pow(lineValue22, 2.0)) / (twoLine11 * lineValue33));
                        // Heron's formula with half-perimeter p. In the 3, 4, 5 example p = 6 and
                        // the area is √(3·6·2·1) = 6.
                        double p = (lineValue11 + lineValue33 + lineValue22) / 2.0;
                        resultArea = Math.sqrt((p - lineValue11) * p * (p - lineValue33) * (p - lineValue22));
                        howManySolution = 1;
                        solution1or2View = 1;
                        vertexValue2 = Math.toDegrees(angle2);
                        vertexValue3 = Math.toDegrees(angle3);
                        vertexValue1 = Math.toDegrees(angle1);
                    } else {
                        resultArea = Double.NaN;//no solution
                    }
                } else if ((lineValue11 != 0.0 && lineValue33 != 0.0 || lineValue33 != 0.0 && lineValue22 != 0.0
                        || lineValue22 != 0.0 && lineValue11 != 0.0)
                        && (vertexValue22 != 0.0 || vertexValue33 != 0.0 || vertexValue11 != 0.0)) {
                    // two sides and one angle: sas first, then ssa
                    if (lineValue11 != 0.0 && lineValue22 != 0.0 && vertexValue22 != 0.0) {
                        // Two sides with the angle between them; the lower left corner lies
                        // between the left side and the base. The area is ½ab·sin C and the third
                        // side comes from the law of cosines. Example: sides 3 and 4 at 90° give
                        // area 6 and right side 5, then 36.87° at the lower right and 53.13° at
                        // the apex.
                        resultArea = lineValue11 * 0.5 * lineValue22
                                * Math.sin(Math.toRadians(vertexValue22));
                        double sumOfSquares = Math.pow(lineValue11, 2.0) + Math.pow(lineValue22, 2.0);
                        double twoLine11 = lineValue11 * 2.0;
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
                        // The left and right sides meet at the apex, so vertexValue11 is their
                        // included angle, and the base is the side computed.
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
                        // The right side and the base meet at the lower right corner, and the left
                        // side is the side computed.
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
                        // From here on the known angle is not between the two given sides. In this
                        // case it is the lower right angle, which faces the left side lineValue11,
                        // with the base lineValue22 adjacent. A right or obtuse angle needs its
                        // facing side to be the longer one; otherwise no triangle exists.
                        if (vertexValue33 >= 90.0) {
                            if (lineValue11 <= lineValue22) {
                                resultArea = Double.NaN;//no solution
                            } else {
                                // Law of sines: sin(apex) = sin(known) × base / left side, since
                                // the apex faces the base. asin returns the acute value, the only
                                // valid one when the facing side is the longer side.
                                double oppositeAngle = Math.asin(Math.sin(Math.toRadians(vertexValue33)) / lineValue11
                                        * lineValue22);
                                // The three angles add up to 180, and the right side then follows
                                // from the law of sines using the base and the apex.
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
                            // An acute angle whose facing side is at least as long as the adjacent
                            // side gives exactly one triangle, computed as above.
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
                            // side: sin(angle) < ratio gives two triangles, equality (to within
                            // 1e-12, so that rounding of the sine counts as equal) gives one
                            // right triangle, and greater gives none. Example: 30 degrees with
                            // sides 3 and 4 gives 0.5 < 0.75, so two solutions.
                            if (sinAngle < sideRatio - 1e-12) {
                                // two triangles: the missing side solves a quadratic
                                double b = lineValue22 * -2.0 * Math.cos(Math.toRadians(vertexValue33));
                                // The unknown right side x satisfies the law of cosines at the
                                // known corner: left² = base² + x² − 2·base·x·cos C, that is x² +
                                // b·x + c = 0 with b and c below. Example: 30°, left side 3 and
                                // base 4 give b = −6.928, c = 7, and roots 5.700 and 1.228.
                                double c = Math.pow(lineValue22, 2.0) - Math.pow(lineValue11, 2.0);
                                double negB = -b;
                                double bSquared = Math.pow(b, 2.0);
                                double fourC = 4.0 * c;
                                double side1 = (Math.sqrt(bSquared - fourC) + negB) / 2.0;
                                double side2 = (negB - Math.sqrt(Math.pow(b, 2.0) - fourC)) / 2.0;
                                double s1 = (lineValue11 + side1 + lineValue22) / 2.0;
                                // Heron's formula for each root. The example gives areas 5.70 and
                                // 1.228, equal to ½ × 4 × x × sin 30°.
                                double area1 = Math.sqrt((s1 - lineValue11) * s1 * (s1 - side1) * (s1 - lineValue22));
                                double s2 = (lineValue11 + side2 + lineValue22) / 2.0;
                                double area2 = Math.sqrt((s2 - lineValue11) * s2 * (s2 - side2) * (s2 - lineValue22));
                                double cosNumerator1 = Math.pow(lineValue11, 2.0) + Math.pow(lineValue22, 2.0) - Math.pow(side1, 2.0);
                                double twoProduct = lineValue11 * 2.0 * lineValue22;
                                // Each triangle's lower left angle comes from the law of cosines
                                // over its full set of sides, and the apex then completes 180.
                                // Example: x = 5.700 gives about 108.2° at the lower left and
                                // 41.8° at the apex; x = 1.228 gives 11.8° and 138.2°.
                                double angle1 = Math.acos(cosNumerator1 / twoProduct);
                                double angle2 = Math.acos((Math.pow(lineValue11, 2.0) + Math.pow(lineValue22, 2.0)
                                        - Math.pow(side2, 2.0)) / twoProduct);
                                double angleSum1 = vertexValue33 + Math.toDegrees(angle1);
                                double otherAngle2 = 180.0 - (vertexValue33 + Math.toDegrees(angle2));
                                // Solution 1, from the larger root, fills the fields that are
                                // drawn first; solution 2 fills the second set below.
                                howManySolution = 2;
                                solution1or2View = 1;

                                //solution1
                                lineValue3 = side1;
                                vertexValue2 = Math.toDegrees(angle1);
                                vertexValue1 = 180.0 - angleSum1;
                                resultArea = area1;

                                //solution2
                                MainActivity.this.lineValue11 = lineValue11;
                                // The second set gets a full copy of its sides and angles, the
                                // given ones included, so drawTriangle can show it on its own.
                                MainActivity.this.lineValue33 = side2;
                                MainActivity.this.lineValue22 = lineValue22;
                                MainActivity.this.vertexValue22 = Math.toDegrees(angle2);
                                MainActivity.this.vertexValue33 = vertexValue33;
                                MainActivity.this.vertexValue11 = otherAngle2;
                                resultArea2 = area2;

                                // mFlag limits message 0 to once per input set. Since resultArea
                                // is now set, later frames take the final else branch instead.
                                if(!mFlag)
                                {
                                    mFlag = true;
                                    mHandler.sendEmptyMessage(0);
                                }
                            } else if (Math.abs(sinAngle - sideRatio) <= 1e-12) {
                                // Reached when the sine and the side ratio agree to within
                                // 1e-12. This is the case where the unknown angle is exactly 90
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
                        // The same three cases with the apex angle, which faces the base
                        // lineValue22, and the left side adjacent. The angle computed, opposite
                        // the left side, is the lower right one, and the right side is unknown.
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
                            // Ambiguous case at the apex: the two roots are candidate right sides,
                            // found from the law of cosines at the apex.
                            double sinAngle = Math.sin(Math.toRadians(vertexValue11));
                            double sideRatio = lineValue22 / lineValue11;
                            if (sinAngle < sideRatio - 1e-12) {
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
                            } else if (Math.abs(sinAngle - sideRatio) <= 1e-12) {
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
                        // The lower left angle with the left and right sides. It faces the right
                        // side lineValue33 and lies next to the left side; the computed angle is
                        // the lower right one, and the base is unknown.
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
                            if (sinAngle < sideRatio - 1e-12) {
                                // two triangles: the missing side solves a quadratic
                                double b = lineValue11 * -2.0 * Math.cos(Math.toRadians(vertexValue22));
                                double c = Math.pow(lineValue11, 2.0) - Math.pow(lineValue33, 2.0);
                                double negB = -b;
                                double bSquared = Math.pow(b, 2.0);
                                double fourC = 4.0 * c;
                                double side1 = (Math.sqrt(bSquared - fourC) + negB) / 2.0;
                                double side2 = (negB - Math.sqrt(Math.pow(b, 2.0) - fourC)) / 2.0;
                                // knownSum holds the two given sides, so each half-perimeter only
                                // adds its own root.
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
                                // Here vertexValue3 comes from the angle sum and vertexValue1 from
                                // the law of cosines, the reverse of the previous case, because
                                // the apex now lies between the two given sides.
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
                            } else if (Math.abs(sinAngle - sideRatio) <= 1e-12) {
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
                        // The lower right angle with the left and right sides. It faces the left
                        // side lineValue11 and lies next to the right side; the computed angle is
                        // the lower left one, and the base is unknown.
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
                            if (sinAngle < sideRatio - 1e-12) {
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
                                double area1 = Math.sqrt((s1 - lineValue11) * s1 * (s1 - lineValue33) * (s1 - side1));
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
                            } else if (Math.abs(sinAngle - sideRatio) <= 1e-12) {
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
                        // The lower left angle with the right side and the base. It faces the
                        // right side lineValue33 and lies next to the base; the computed angle is
                        // the apex, and the left side is unknown.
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
                            if (sinAngle < sideRatio - 1e-12) {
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
                            } else if (Math.abs(sinAngle - sideRatio) <= 1e-12) {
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
                        // The apex angle with the right side and the base. It faces the base and
                        // lies next to the right side; the computed angle is the lower left one,
                        // and the left side is unknown.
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
                            if (sinAngle < sideRatio - 1e-12) {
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
                            } else if (Math.abs(sinAngle - sideRatio) <= 1e-12) {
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
                    // Two angles and one side. Every case with two sides and an angle matched
                    // above, so inside this block exactly one side is set. The missing angle is
                    // 180 minus the other two, and the sides follow from the law of sines.
                    if ((vertexValue22 != 0.0 && vertexValue33 != 0.0 || vertexValue33 != 0.0 && vertexValue11 != 0.0
                            || vertexValue11 != 0.0 && vertexValue22 != 0.0)
                            && (lineValue11 != 0.0 || lineValue33 != 0.0 || lineValue22 != 0.0)) {
                        // Writes in this block change only the parameters; the copies at the end
                        // put the results into the fields.
                        if (vertexValue22 != 0.0 && vertexValue33 != 0.0) {
                            vertexValue11 = 180.0 - (vertexValue22 + vertexValue33);
                            if (lineValue11 == 0.0) {
                                if (lineValue33 != 0.0) {
                                    // Law of sines from the one known side: each side is the sine
                                    // of its facing angle times the known side, divided by the
                                    // sine of the known side's facing angle. Example: lower angles
                                    // of 60 and 60 with left side 2 give an apex of 60 and the
                                    // other two sides 2.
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
                            // Here the lower left angle is the missing one. It is held in the
                            // local angle2, which is written to vertexValue2 at the end.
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
                        // Heron's formula over the three sides found; sides 2, 2 and 2 give √3 ≈
                        // 1.732.
                        double s = (lineValue11 + lineValue33 + lineValue22) / 2.0;
                        double area = Math.sqrt((s - lineValue11) * s * (s - lineValue33) * (s - lineValue22));
                        resultArea = area;
                        howManySolution = 1;
                        solution1or2View = 1;
                        // Copies the completed triangle into the displayed fields, undoing the
                        // name swap: lineValue11 goes to side 1, lineValue33 to side 3 and
                        // lineValue22 to side 2.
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
                // Reached on the first frame after a result exists, NaN included, so the handler
                // can clear the input.
                mHandler.sendEmptyMessage(3);
            }
        }

        /**
         * Draws a square of fixed size whatever the values. Its four sides can be selected, and
         * calSquare treats top and bottom as height and right and left as width.
         */
        void drawSquare(Canvas canvas, Paint paint) { //사각형 그리기
            float rectLeft, rectTop;
            int num=4;

            // rectLeft is the smaller x (left edge) and rectRight the larger; the square's side is
            // 0.375*screenHeight, centred horizontally. With W=1000 and H=1600: side 600,
            // rectLeft=200, rectRight=800, rectTop=600, rectBottom=1200.
            rectLeft = (float) ((screenWidth - (screenHeight*0.375)) * 0.5); //사각형 범위, screenHeight가 중심이 아닌거 명심하기
            rectTop = (float) (screenHeight * 0.375);
            float rectRight = (float) ((screenWidth + (screenHeight*0.375)) * 0.5);
            float rectBottom = (float) (screenHeight * 0.75);

            // Line y=rectTop written as 0*x+1*y-rectTop=0. The denominator is 1, so this is just
            // |touchY-rectTop|; b, c and d follow the same pattern.
            double a=getTouchX*0+getTouchY*1-rectTop; //점과의 거리 얻기위한 값들(직선의방정식)
            double a2=Math.sqrt(Math.pow(0,2)+Math.pow(1,2)); //직선의방정식 분모
            a=Math.abs(a)/a2;

            // The right edge x = rectRight is written as 1·x + 0·y − rectRight = 0, so b is
            // |touchX − rectRight|; c and d cover the bottom and left edges the same way.
            double b=getTouchX*1+getTouchY*0-rectRight;
            double b2=Math.sqrt(Math.pow(1,2)+Math.pow(0,2));
            b=Math.abs(b)/b2;

            double c=getTouchX*0+getTouchY*1-rectBottom;
            double c2=Math.sqrt(Math.pow(0,2)+Math.pow(1,2));
            c=Math.abs(c)/c2;

            double d=getTouchX*1+getTouchY*0-rectLeft;
            double d2=Math.sqrt(Math.pow(1,2)+Math.pow(0,2));
            d=Math.abs(d)/d2;
            float[] lineDistances={(float)a,(float)b,(float)c,(float)d};

            // Index of the nearest edge line; on a tie the lower index, top first, wins.
            int nearestLine = 0; //가장 가까운 선의 idx
            float nearestDistance = Float.MAX_VALUE;
            for(int i=0;i<num;i++) {
                if(lineDistances[i]<nearestDistance){
                    nearestLine = i;
                    nearestDistance = lineDistances[i];
                }
            }

            float n;
            // Touch tolerance, 0.15 of the square's side: 90 px for a side of 600.
            n=screenHeight*0.375f;
            n=n*0.15f; //15%범위 인식가능

            if(rectTop-n<=getTouchY&&rectBottom+n>=getTouchY) { //사각형 터치인식
                // An edge is chosen only if it is the nearest, within n, and within its own span,
                // so a touch beyond a corner on an edge's extension matches nothing. The band test
                // above adds n above and below.
                if (nearestLine == 0 && lineDistances[0] < n && getTouchX >= rectLeft && getTouchX <= rectRight) {
                    //상단
                    lineCheck1=true;  lineCheck2=false;  lineCheck3=false; lineCheck4=false;
                }
                else if (nearestLine == 1 && lineDistances[1] < n && getTouchY >= rectTop && getTouchY <=rectBottom) {
                    //우측
                    lineCheck1=false;  lineCheck2=true;  lineCheck3=false; lineCheck4=false;
                }
                else if (nearestLine == 2 && lineDistances[2] < n && getTouchX >= rectLeft && getTouchX <= rectRight) {
                    //하단
                    lineCheck1=false;  lineCheck2=false;  lineCheck3=true; lineCheck4=false;
                }
                else if (nearestLine == 3 && lineDistances[3] < n && getTouchY >= rectTop && getTouchY <=rectBottom) {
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
            canvas.drawLine(rectLeft, rectTop, rectRight, rectTop, paint); //상단
            String str1 = getInputString(lineValue1);
            float value1 = paint.measureText(str1);
            // Centres the top label: the offset is half the width left over after the text.
            // Example: side 600 and text 80 px wide give 260.
            value1=(float)(Math.abs((rectRight-rectLeft)-value1)/ 2);
            canvas.drawText(str1, rectLeft+value1, rectTop+textSize/2, paint);

            if(lineCheck2 ==true){
                paint.setColor(Color.RED);
            }
            else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(rectRight, rectTop, rectRight, rectBottom, paint); //우측
            String str2 = getInputString(lineValue2);
            float value2 = paint.measureText(str2);
            // The right label is centred on the edge line itself, half its width on each side.
            canvas.drawText(str2, rectRight-value2/2, rectTop+(rectBottom-rectTop)/2, paint);

            if(lineCheck3 ==true){
                paint.setColor(Color.RED);
            }
            else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(rectRight, rectBottom, rectLeft, rectBottom, paint); //하단
            String str3 = getInputString(lineValue3);
            float value3 = paint.measureText(str3);
            value3=(float)(Math.abs((rectRight-rectLeft)-value3)/ 2);
            canvas.drawText(str3, rectLeft+value3, rectBottom+textSize/2, paint);

            if(lineCheck4 ==true){
                paint.setColor(Color.RED);
            }
            else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawLine(rectLeft, rectBottom, rectLeft, rectTop, paint); //좌측
            String str4 = getInputString(lineValue4);
            float value4 = paint.measureText(str4);
            canvas.drawText(str4, rectLeft-value4/2, rectTop+(rectBottom-rectTop)/2, paint);

            // Two small squares of side n, the same size as the touch tolerance, inside the bottom
            // left and top right corners.
            paint.setColor(Color.BLACK);
            canvas.drawLine(rectLeft, rectBottom-n, rectLeft+n, rectBottom-n, paint); //모서리 인식선
            canvas.drawLine(rectLeft+n, rectBottom,rectLeft+n, rectBottom-n, paint);
            canvas.drawLine(rectRight-n, rectTop, rectRight-n, rectTop+n, paint);
            canvas.drawLine(rectRight, rectTop+n, rectRight-n, rectTop+n, paint);

            //대각선과 결과
            if (resultArea > 0) {
                paint.setColor(Color.BLUE);
                // The diagonal and the results appear only once calSquare has set a positive area.
                canvas.drawLine(rectLeft, rectTop, rectRight, rectBottom, paint); //대각선
                String str5 = getResultString(lineValue5);
                float value5 = paint.measureText(str5);
                canvas.drawText(str5, rectLeft + (rectRight-rectLeft-value5) / 2, (rectTop + rectBottom) / 2+textSize, paint);

                paint.setColor(Color.BLACK);
                canvas.drawText("Area=" + getResultString(resultArea), 0, rectTop-n, paint);

                String str = getInputString(resultPerimeter);
                canvas.drawText("Perimeter=" + str, 0, rectTop*0.95f, paint);
            }
            calSquare(lineValue1,lineValue2,lineValue3,lineValue4);
        }

        /**
         * height receives lineValue1 and width lineValue2. The OK handler keeps 3 and 4 as copies,
         * so the perimeter sum equals 2(w + h). Example: height 3 and width 4 give area 12,
         * diagonal 5 and perimeter 14. With only one of them set nothing is computed, and the
         * check repeats next frame.
         */
        void calSquare(double height, double width, double height2, double width2) {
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


        /**
         * Draws a fixed stadium. Two straight edges run from 0.3125 to 0.6875 of the width, at
         * 0.4375 and 0.6875 of the height, and are joined by half circles of radius 0.125 of the
         * height centred at 0.5625. Both straight edges select the length a, and the left radius
         * line selects r.
         */
        void drawStadium(Canvas canvas, Paint paint){ //매우 복잡

            float InX=screenWidth*0.3125f,InY=screenHeight*0.6875f;
            float OutX=screenWidth*0.6875f,OutY=screenHeight*0.4375f;
            float InrX=screenWidth*0.3125f,InrY=screenHeight*0.5625f;
            float OutrX=screenWidth*0.6875f,OutrY=screenHeight*0.5625f;
            float r=screenHeight*0.125f;
            float n=screenHeight*0.375f;
            // Touch tolerance, 0.12 of the 0.375-height scale: 90 px for a height of 2000.
            n=n*0.12f;
            float rLeftX=InrX-r; //왼쪽 호의 끝
            RectF rectL = new RectF(InrX-r,InrY-r,InrX+r,InrY+r);
            RectF rectR = new RectF(OutrX-r,OutrY-r,OutrX+r,OutrY+r);

            // All slopes here are 0, since each line's two y values are equal. So a is |touchY −
            // InY| for the bottom edge, b is |touchY − OutY| for the top edge, and c is |touchY −
            // InrY| for the radius line.
            double a=(InY-InY)/(OutX-InX)*getTouchX+-1*getTouchY+(InY-((InY-InY)/(OutX-InX))*OutX);
            double a2=Math.sqrt(Math.pow((InY-InY)/(OutX-InX),2)+Math.pow(-1,2));
            a=Math.abs(a)/a2;
            double b=(OutY-OutY)/(OutX-InX)*getTouchX+-1*getTouchY+(OutY-((OutY-OutY)/(OutX-InX))*OutX);
            double b2=Math.sqrt(Math.pow((OutY-OutY)/(OutX-InX),2)+Math.pow(-1,2));
            b=Math.abs(b)/b2;
            double c=(InrY-InrY)/(rLeftX-InX)*getTouchX+-1*getTouchY+(InrY-((InrY-InrY)/(rLeftX-InX))*InX);
            double c2=Math.sqrt(Math.pow((InrY-InrY)/(rLeftX-InX),2)+Math.pow(-1,2));
            c=Math.abs(c)/c2;
            double[] lineDistances={a,b,c};
            double nearestDistance = Double.MAX_VALUE;
            int nearestLine = 0;
            for(int i=0;i<3;i++) {
                if(lineDistances[i]<nearestDistance){
                    nearestLine = i;
                    nearestDistance = lineDistances[i];
                }
            }
            float n2=screenHeight*0.75f;
            // The band runs from 0.95 of the 0.375-height line down to 1.5 × 0.75 = 1.125 of the
            // height, which lies below the screen, so in practice only the top is limited.
            if (screenHeight * 0.375f * 0.95f <= getTouchY && n2*1.5 >= getTouchY)
            {
                // The x ranges keep each straight edge to its own span, and the radius line to the
                // span from the left arc's end to the start of the edges.
                if (nearestLine == 0 && (lineDistances[0] < n && getTouchX >= InX && getTouchX <= OutX)) {
                    //down line
                    lineCheck1=true;  lineCheck2=false;
                }
                else if (nearestLine == 1 && lineDistances[1] < n && getTouchX >= InX && getTouchX <= OutX) {
                    //up line
                    lineCheck1=true;  lineCheck2=false;
                }
                else if (nearestLine == 2 && lineDistances[2] < n && getTouchX >= rLeftX && getTouchX <= InX) {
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

            // The arcs are drawn as outlines; the style goes back to FILL for the centre dots and
            // the text.
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(rectL, 90,180, false, paint); //왼쪽호
            canvas.drawArc(rectR, 270,180, false, paint); //오른쪽호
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

        /**
         * width receives lineValue1 (the straight length a) and height lineValue2 (the radius r).
         * The area is the circle πr² plus the rectangle 2r·a. The perimeter is the circle 2πr plus
         * both straight edges. Example: a = 10 and r = 2 give 52.566 and 32.566.
         */
        void calStadium(double width, double height) { //타원형 전용식
            if(resultArea == 0) {
                if (width != 0 && height != 0) {
                    resultArea = Math.PI * Math.pow(height, 2) + 2 * height * width;
                    resultPerimeter = 2 * (Math.PI * height + width);
                }
            }
            else if(!mFlag2) {
                mFlag2 = true;
                mHandler.sendEmptyMessage(3);
            }
        }

        /**
         * 画一个菱形
         */
        void drawRhombus(Canvas canvas, Paint paint){
            //图的左上角是(0,0)
            //设置菱形的四个顶点的坐标
            float vertex_x1 = screenWidth * 0.5f;
            float vertex_y1 = screenHeight * 0.375f;
            // Vertex 1 is at top centre, 2 at the right screen edge, 3 at bottom centre and 4 at
            // the left screen edge. Each lies 0.1875 of the height away from the middle row at
            // 0.5625.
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
            // (find_x, find_y) is the foot of the height from vertex 1 on the line through
            // vertices 4 and 3; find_y evaluates that line at find_x. Example: width 1000 and
            // height 1600 put the vertices at (500, 600), (1000, 900), (500, 1200) and (0, 900),
            // and the foot at about (235.3, 1041.2).
            float find_y = (float)((vertex_y3 - vertex_y2) / (vertex_x1 - vertex_x4) * find_x - vertex_x4 * (vertex_y3 - vertex_y2) / (vertex_x1 - vertex_x4) + vertex_y2);

            //设置圆点的半径
            float circlePoint_radius = 0.12f*(screenHeight * 0.375f);

            //设置对应的圆点
            RectF circlePoint1 = new RectF(vertex_x1 - circlePoint_radius, vertex_y1 - circlePoint_radius, vertex_x1 + circlePoint_radius, vertex_y1 + circlePoint_radius);
            RectF circlePoint2 = new RectF(vertex_x2 - circlePoint_radius, vertex_y2 - circlePoint_radius, vertex_x2 + circlePoint_radius, vertex_y2 + circlePoint_radius);
            RectF circlePoint3 = new RectF(vertex_x3 - circlePoint_radius, vertex_y3 - circlePoint_radius, vertex_x3 + circlePoint_radius, vertex_y3 + circlePoint_radius);
            RectF circlePoint4 = new RectF(vertex_x4 - circlePoint_radius, vertex_y4 - circlePoint_radius, vertex_x4 + circlePoint_radius, vertex_y4 + circlePoint_radius);

            //计算用户触摸的位置与所有的线段的距离
            //与1的距离
            double k1 = (vertex_y2 - vertex_y1) / (vertex_x2 - vertex_x1);
            double distance_toLine1 = (double)(Math.abs(k1 * getTouchX + (-1.0) * getTouchY + ((-1) * k1 * vertex_x1 + vertex_y1)) / Math.sqrt((Math.pow(k1, 2) + Math.pow(-1, 2))));
            //与2的距离
            double k2 = (vertex_y3 - vertex_y2) / (vertex_x1 - vertex_x2);
            double distance_toLine2 = (double)(Math.abs(k2 * getTouchX + (-1.0) * getTouchY + ((-1) * k2 * vertex_x2 + vertex_y2)) / Math.sqrt((Math.pow(k2, 2) + Math.pow(-1, 2))));
            //与3的距离
            double k3 = (vertex_y4 - vertex_y3) / (vertex_x4 - vertex_x3);
            double distance_toLine3 = (double)(Math.abs(k3 * getTouchX + (-1.0) * getTouchY + ((-1) * k3 * vertex_x3 + vertex_y3)) / Math.sqrt((Math.pow(k3, 2) + Math.pow(-1, 2))));
            //与4的距离
            double k4 = (vertex_y1 - vertex_y4) / (vertex_x1 - vertex_x4);
            double distance_toLine4 = (double)(Math.abs(k4 * getTouchX + (-1.0) * getTouchY + ((-1) * k4 * vertex_x4 + vertex_y4)) / Math.sqrt((Math.pow(k4, 2) + Math.pow(-1, 2))));
            //与5的距离
            double k5 = (vertex_y2 - vertex_y4) / (vertex_x2 - vertex_x4);
            double distance_toLine5 = (double)(Math.abs(k5 * getTouchX + (-1.0) * getTouchY + ((-1) * k5 * vertex_x4 + vertex_y4)) / Math.sqrt((Math.pow(k5, 2) + Math.pow(-1, 2))));
            //与6的距离
            double distance_toLine6 = Math.abs(getTouchX * 1.0 + getTouchY * 0.0 + (-vertex_x1)) / (Math.sqrt((Math.pow(1, 2) + Math.pow(0, 2))));
            //与7的距离
            double k6 = (float) (find_y - vertex_y1) / (find_x - vertex_x1);
            double distance_toLine7 = (double)(Math.abs(k6 * getTouchX + (-1.0) * getTouchY + ((-1) * k6 * vertex_x1 + vertex_y1)) / Math.sqrt((Math.pow(k6, 2) + Math.pow(-1, 2))));
            double[] distance_towardLine = {distance_toLine1, distance_toLine2, distance_toLine3, distance_toLine4, distance_toLine5, distance_toLine6, distance_toLine7};

            // Index of the nearest of the seven lines, lower index on a tie.
            double minValue = Double.MAX_VALUE;
            int minIndex = 0;
            for (int i = 0; i < distance_towardLine.length; i++) {
                if(distance_towardLine[i] < minValue){
                    minValue = distance_towardLine[i];
                    minIndex = i;
                }
            }

            //判断用户是否点击了某一个圆
            if(getTouchY<vertex_y1 || getTouchY>vertex_y3){
                //超出y范围
                vertexCheck1 = false;
                // Only touches between the y of vertex 1 and the y of vertex 3 are tested, with no
                // margin, so the upper half of vertex 1's box and the lower half of vertex 3's box
                // lie outside.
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
                // Vertex boxes come before lines, so a touch near a corner selects the angle.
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
                    // A line must be the nearest and within circlePoint_radius. The lines are
                    // unbounded, so only the y band limits them.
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
            // and 4. vertex1Angle ≈ 118.07° is the angle at vertices 1 and 3.
            double vertex1Angle = 180 - degree1;
            float halfVertex1Angle = (float)(vertex1Angle / 2);

            // drawArc takes degrees, measured clockwise from 3 o'clock. vertex1ArcStart ≈ 30.96 is
            // passed as the start angle, so the 118.07° wedge spans 30.96°–149.04°. It is centred
            // on 90°, straight down into the rhombus.
            float vertex1ArcStart = 90 - halfVertex1Angle;
            if(vertexCheck1){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLUE);
            }
            // The wedge shows the drawn angle, not the entered one; the label below shows the
            // entered value.
            canvas.drawArc(circlePoint1, vertex1ArcStart, (float)vertex1Angle, true, paint);
            //显示弧度点处的字符
            String vertexStr1 = getInputString(vertexValue1);
            String vertexStrRadian1 = getInputString(Math.toRadians(vertexValue1));
            float degree1_width = paint.measureText(vertexStr1);
            float text1_width;
            if(isDegree){
                text1_width = degree1_width;
            }
            else{
                // Like the degree width, this width leaves out the suffix, so the label is centred
                // on the number alone.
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
            // Vertex 2's wedge starts at 180 − 30.96 = 149.04 and sweeps 61.93, so it is centred
            // on 180° and points left into the shape.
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
            // The label is right-aligned against the left edge of the box, measured with its
            // suffix so that it ends at the box.
            float degree2_width = paint.measureText(vertexStr2 + "°");
            if(isDegree){
                canvas.drawText(vertexStr2 + "°",circlePoint2.left - degree2_width, vertex_y2 + textSize/2, paint);
            }
            else{
                float radian2_width = (int) paint.measureText(vertexStrRadian2 + "r");
                canvas.drawText(vertexStrRadian2 + "r",circlePoint2.left - radian2_width, vertex_y2 + textSize/2, paint);
            }

            // Vertex 3's wedge is centred on 270°, straight up; in the example it spans 210.96° to
            // 329.04°.
            float vertex3ArcStart = 270 - (float)(vertex1Angle/2);
            //三号圆点的信息
            if(vertexCheck3){
                paint.setColor(Color.RED);
            }
            else{
                paint.setColor(Color.BLUE);
            }
            canvas.drawArc(circlePoint3, vertex3ArcStart, (float)vertex1Angle, true, paint);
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

            // Vertex 4's wedge starts at 360 − 30.96 = 329.04 and sweeps 61.93 past 360, so it is
            // centred on 0° and points right.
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
            // Side labels sit at fixed points, the midpoints of the sides: (0.75W, 0.46875H) lies
            // halfway between vertices 1 and 2.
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
            // The p and q values share one line at the top left, with q placed after the measured
            // width of the p text.
            canvas.drawText(pointerStr, 0, vertex_y1, paint);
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
            // Right-angle mark: a square of side 2 × rect_side with its lower left corner at the
            // foot. Rotating by degree1/2 about the foot, which equals the slope angle of side 3
            // (atan 0.6 ≈ 30.96° in the example), lays its lower edge along that side.
            RectF rectShape = new RectF(find_x+rect_side-rect_side, find_y-rect_side-rect_side, find_x+rect_side+rect_side, find_y-rect_side+rect_side);

            // save and restore limit the rotation to the mark and its letter.
            canvas.save();
            canvas.rotate((float)degree1 / 2, find_x, find_y);
            canvas.drawRect(rectShape, paint);
            paint.measureText("h");
            canvas.drawText("h", rectShape.left, rectShape.top-textSize*4, paint);
            canvas.restore();

            //显示结果（面积和周长）
            if(resultArea != 0){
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

            // Passes the four angles, the four sides, then p, q and h; inside calRhombus the last
            // three arrive as valuec, valued and heightValue.
            calRhombus(vertexValue1, vertexValue2, vertexValue3, vertexValue4, lineValue1, lineValue2, lineValue3, lineValue4, lineValue5, lineValue6, lineValue7);
        }

        /**
         * Finds the rest of the rhombus from the first matching pair, tested in order: an angle
         * with a side, an angle with h, p or q, a side with p, q or h, and finally p with q. The
         * OK handler fills all four angles, and all four sides, at once, so degree4 and value1 are
         * set whenever any angle or side is. Without a matching pair resultArea stays 0 and the
         * test repeats next frame.
         */
        void calRhombus(double degree1, double degree2, double degree3, double degree4,
                    double value1, double value2, double value3, double value4,
                    double valuec, double valued, double heightValue) {
            // A result already exists: only notify the handler once.
            if(resultArea != 0) {
                if(!mFlag2) {
                    mFlag2 = true;
                    mHandler.sendEmptyMessage(3);
                }
                return;
            }

            boolean hasDegree = degree1 != 0 || degree2 != 0 || degree3 != 0 || degree4 != 0;
            boolean hasValue = value1 != 0 || value2 != 0 || value3 != 0 || value4 != 0;

            if(hasDegree && hasValue) {
                // Area is a²·sin θ, with θ the angle at vertex 4, and h is a·sin θ. q, which faces
                // vertex 4, is a√(2 − 2cos θ), and p is a√(2 + 2cos θ). Example: side 2 and 60°
                // give area 3.464, h 1.732, q 2, p 3.464 and perimeter 8.
                resultArea = Math.pow(value1, 2) * Math.sin(Math.toRadians(degree4));
                lineValue7 = Math.sin(Math.toRadians(degree4)) * value1;
                lineValue6 = Math.sqrt(2 - Math.cos(Math.toRadians(degree4)) * 2) * value1;
                lineValue5 = Math.sqrt(Math.cos(Math.toRadians(degree4)) * 2 + 2) * value1;
                resultPerimeter = value1 * 4;
            } else if(hasDegree && (heightValue != 0)){
                // Side from height: a = h / sin θ, where the sin 90 factor is 1. Example: h 1.732
                // at 60° gives a = 2.
                lineValue1 = Math.sin(Math.toRadians(90)) * (heightValue / Math.sin(Math.toRadians(degree4)));
                lineValue2 = lineValue1;
                lineValue3 = lineValue1;
                lineValue4 = lineValue1;
                resultArea = Math.pow(lineValue1, 2) * Math.sin(Math.toRadians(degree4));
                lineValue6 = lineValue1 * Math.sqrt(2 - Math.cos(Math.toRadians(degree4)) * 2);
                lineValue5 = lineValue1 * Math.sqrt(Math.cos(Math.toRadians(degree4)) * 2 + 2);
                resultPerimeter = lineValue1 * 4;
            } else if(hasDegree && (valuec != 0)){
                // In the triangle of vertices 1, 2 and 4, p faces the angle at vertex 1, and a
                // side faces half the angle at vertex 4, which equals vertex 2. By the law of
                // sines, a = p·sin(θ2/2)/sin θ1. Example: p 3.464 with 60° and 120° gives a = 2.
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
                // In the triangle of vertices 1, 2 and 3, q faces vertex 2, and a side faces half
                // the angle at vertex 1, which equals vertex 3. So a = q·sin(θ3/2)/sin θ2.
                // Example: q 2 with 60° and 120° gives a = 2.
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
                // The two lineValue1² terms cancel, leaving acos(p / 2a), the half angle at
                // vertices 2 and 4, which is doubled to the full angle. Example: side 2 and p
                // 3.464 give 30°, so 60° at vertices 2 and 4 and 120° at 1 and 3.
                double angle = Math.acos((Math.pow(lineValue1, 2) + Math.pow(lineValue5, 2) - Math.pow(lineValue1, 2)) /
                                (lineValue1 * 2 * lineValue5)) * 2;
                vertexValue4 = Math.toDegrees(angle);
                vertexValue2 = vertexValue4;
                vertexValue1 = 180 - vertexValue4;
                vertexValue3 = vertexValue1;
                resultArea = Math.pow(value1, 2) * Math.sin(angle);
                lineValue7 = Math.sin(angle) * value1;
                lineValue6 = Math.sqrt(2 - Math.cos(angle) * 2) * value1;
                resultPerimeter = value1 * 4;
            } else if(hasValue && (valued != 0)){
                // Likewise, acos(q / 2a) is the half angle at vertex 1, doubled. Example: side 2
                // and q 2 give 60°, so 120° at vertices 1 and 3 and 60° at 2 and 4.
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
            } else if(hasValue && (heightValue != 0)){
                // A height above the side length is no rhombus, so every result becomes NaN instead of
                // a number.
                if(lineValue1 < lineValue7) {
                    resultArea = Double.NaN;
                    resultPerimeter = Double.NaN;
                    lineValue6 = Double.NaN;
                    lineValue5 = Double.NaN;
                } else {
                    // sin θ = h / a gives the angle at vertex 4. Example: side 2 and h 1 give 30°,
                    // area 2, p ≈ 3.864 and q ≈ 1.035.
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
                // halfD is half of q and halfC half of p; the diagonals cross at right angles,
                // which is where the 90° terms below come from.
                double halfC = valuec / 2;
                // The four right triangles together give pq/2. Example: p 6 and q 8 give halves 3
                // and 4, area 24 and side 5.
                resultArea = 0.5 * halfD * halfC * Math.sin(Math.toRadians(90)) * 4;
                lineValue1 = Math.sqrt(Math.pow(halfD, 2) + Math.pow(halfC, 2)
                        - halfD * 2 * halfC * Math.cos(Math.toRadians(90)));
                lineValue2 = lineValue1;
                lineValue3 = lineValue1;
                lineValue4 = lineValue1;
                // The half angle at vertex 2 is acos(half p / side), then doubled. In the example
                // acos(0.6) × 2 ≈ 106.26° at vertices 2 and 4, and h = 5·sin 106.26° = 4.8.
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

        /**
         * Draws a fixed parallelogram: vertex 1 lower left at (0.125W, 0.75H), 2 lower right at
         * (0.75W, 0.75H), 3 upper right at (0.875W, 0.375H), 4 upper left at (0.25W, 0.375H), plus
         * a vertical height line at 0.375W. It selects one of four angles or seven lines, then
         * calls calParallelogram.
         */
        void drawParallelogram(Canvas canvas, Paint paint){ //drawParallelogram Function
            float vertexRadius = screenHeight * 0.375f * 0.12f;

            float vertex1X = screenWidth * 0.125f;
            float vertex1Y = screenHeight * 0.75f;
            float vertex2X = screenWidth * 0.75f;
            float vertex2Y = screenHeight * 0.75f;
            float vertex3X = screenWidth * 0.875f;
            float vertex3Y = screenHeight * 0.375f;
            float vertex4X = screenWidth * 0.25f;
            float vertex4Y = screenHeight * 0.375f;
            float heightLine = screenWidth * 0.375f;

            RectF vertex1 = new RectF(vertex1X - vertexRadius, vertex1Y - vertexRadius, vertex1X + vertexRadius, vertex1Y + vertexRadius);
            RectF vertex2 = new RectF(vertex2X - vertexRadius, vertex2Y - vertexRadius, vertex2X + vertexRadius, vertex2Y + vertexRadius);
            RectF vertex3 = new RectF(vertex3X - vertexRadius, vertex3Y - vertexRadius, vertex3X + vertexRadius, vertex3Y + vertexRadius);
            RectF vertex4 = new RectF(vertex4X - vertexRadius, vertex4Y - vertexRadius, vertex4X + vertexRadius, vertex4Y + vertexRadius);
            // Small square to the right of the height line's foot, above the base; below it is
            // filled translucent blue as a right-angle mark.
            RectF heightLineMarker = new RectF(heightLine, vertex1Y - vertexRadius, heightLine + vertexRadius, vertex1Y);

            //Distance from touch point to each line
            double lineDistance1 = Math.abs((double) ((vertex2Y - vertex1Y) / (vertex2X - vertex1X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex2Y - vertex1Y) / (vertex2X - vertex1X)) * (-1.0) * vertex1X + vertex1Y)) / Math.sqrt(Math.pow((vertex2Y - vertex1Y) / (vertex2X - vertex1X), 2) + Math.pow(-1, 2));
            double lineDistance2 = Math.abs((double) ((vertex3Y - vertex2Y) / (vertex3X - vertex2X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex3Y - vertex2Y) / (vertex3X - vertex2X)) * (-1.0) * vertex2X + vertex1Y)) / Math.sqrt(Math.pow((vertex3Y - vertex2Y) / (vertex3X - vertex2X), 2) + Math.pow(-1, 2));
            double lineDistance3 = Math.abs((double) ((vertex4Y - vertex3Y) / (vertex4X - vertex3X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex4Y - vertex3Y) / (vertex4X - vertex3X)) * (-1.0) * vertex3X + vertex3Y)) / Math.sqrt(Math.pow((vertex4Y - vertex3Y) / (vertex4X - vertex3X), 2) + Math.pow(-1, 2));
            double lineDistance4 = Math.abs((double) ((vertex1Y - vertex4Y) / (vertex1X - vertex4X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex1Y - vertex4Y) / (vertex1X - vertex4X)) * (-1.0) * vertex4X + vertex3Y)) / Math.sqrt(Math.pow((vertex1Y - vertex4Y) / (vertex1X - vertex4X), 2) + Math.pow(-1, 2));
            double lineDistance5 = Math.abs((double) ((vertex1Y - vertex4Y) / (vertex2X - vertex4X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex1Y - vertex4Y) / (vertex2X - vertex4X)) * (-1.0) * vertex4X + vertex3Y)) / Math.sqrt(Math.pow((vertex1Y - vertex4Y) / (vertex2X - vertex4X), 2) + Math.pow(-1, 2));
            double lineDistance6 = Math.abs((double) ((vertex1Y - vertex4Y) / (vertex1X - vertex3X)) * getTouchX + (-1.0) * getTouchY + ((double) ((vertex1Y - vertex4Y) / (vertex1X - vertex3X)) * (-1.0) * vertex3X + vertex3Y)) / Math.sqrt(Math.pow((vertex1Y - vertex4Y) / (vertex1X - vertex3X), 2) + Math.pow(-1, 2));
            double lineDistance7 = Math.abs(1.0 * getTouchX + 0.0 * getTouchY + (-heightLine)) / Math.sqrt(Math.pow(1.0, 2) + Math.pow(0.0, 2));

            //Check select line
            double[] checkLines = {lineDistance1, lineDistance2, lineDistance3, lineDistance4, lineDistance5, lineDistance6, lineDistance7};
            double minVal = Double.MAX_VALUE; //Store minimum value in array
            int minIndex = 0;
            for (int i = 0; i < checkLines.length; i++)
                if (checkLines[i] < minVal) {
                    minVal = checkLines[i];
                    minIndex = i;
                }

            // The band runs from 0.95 × 0.375H to 1.5 × 0.75H, as in the circle shapes; the lower
            // limit lies below the screen.
            if (vertex3Y * 0.95f <= getTouchY && vertex1Y * 1.5f >= getTouchY) {
                // Vertices are tested first, then the nearest line within vertexRadius.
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

            // Arc angles come from the drawn shape. In the example (width 1000, height 1600),
            // atan2(−600, 125) gives 78.23°, so vertex 1's wedge runs from 281.77° to 360°,
            // between the left side and the base.
            double angleA = Math.abs(Math.toDegrees(Math.atan2(vertex4Y - vertex1Y, vertex4X - vertex1X)));
            double startAngle1 = (90 - angleA) + 270;

            if(vertexCheck1)
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLUE);
            canvas.drawArc(vertex1, (float)startAngle1, (float)angleA, true, paint);
            String vertexLengthStr0 = getInputString(vertexValue1);
            String vertexRadianStr0 = getInputString(Math.toRadians(vertexValue1));
            if (isDegree)
                canvas.drawText(vertexLengthStr0 + "°", vertex1X + (vertexRadius * 0.5f), vertex1.top, paint);
            else
                canvas.drawText(vertexRadianStr0 + "r", vertex1X + (vertexRadius * 0.5f), vertex1.top, paint);

            // Vertex 2's angle is the supplement, 101.77°, swept from 180° along the base up to
            // the right side.
            double angleB = 180 - angleA;

            if(vertexCheck2)
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLUE);
            canvas.drawArc(vertex2, (float)180, (float)angleB, true, paint);
            String vertexLengthStr1 = getInputString(vertexValue2);
            String vertexRadianStr1 = getInputString(Math.toRadians(vertexValue2));
            if (isDegree)
                canvas.drawText(vertexLengthStr1 + "°", vertex2X - paint.measureText(vertexLengthStr1 + "°"), vertex2.top, paint);
            else
                canvas.drawText(vertexRadianStr1 + "r", vertex2X - paint.measureText(vertexRadianStr1 + "r"), vertex2.top, paint);

            // Vertex 3's wedge runs from 101.77° to 180°, between the right side and the top.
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
            // Vertex 4's wedge sweeps 101.77° from 0°, between the top and the left side.
            canvas.drawArc(vertex4, (float)0, (float)angleB, true, paint);
            String vertexLengthStr3 = getInputString(vertexValue4);
            String vertexRadianStr3 = getInputString(Math.toRadians(vertexValue4));
            if (isDegree)
                canvas.drawText(vertexLengthStr3 + "°", vertex4X + (vertexRadius * 0.5f), vertex4.bottom + (textSize * 0.5f), paint);
            else
                canvas.drawText(vertexRadianStr3 + "r", vertex4X + (vertexRadius * 0.5f), vertex4.bottom + (textSize * 0.5f), paint);

            // The #55 alpha makes the marker translucent over the height line.
            paint.setColor(Color.parseColor("#550000FF"));
            canvas.drawRect(heightLineMarker, paint); //Highlight height line

            if(lineCheck1) //lineA
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLACK);
            canvas.drawLine(vertex1X, vertex1Y, vertex2X, vertex2Y, paint); //lineA
            String lineA = getInputString(lineValue1);
            // Side labels sit at fixed points near the middle of each side; the bottom label is
            // centred at 0.4375W on the base.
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
            // The letter p is placed on diagonal p at x = 0.5625W. The line through vertex 2 with
            // slope (v4Y − v1Y)/(v4X − v2X) is evaluated there, then lowered by half the text
            // size.
            float vectorP2 = ((vertex4Y - vertex1Y) / (vertex4X - vertex2X)) * vectorP1 - ((vertex4Y - vertex1Y) / (vertex4X - vertex2X)) * vertex2X + vertex1Y + (textSize * 0.5f);
            canvas.drawText("p", vectorP1, vectorP2, paint);
            canvas.drawText("p=" + getResultString(lineValue5), 0, vertex3Y, paint);
            float widthP = paint.measureText("p=" + getResultString(lineValue5));

            if(lineCheck6) //lineQ
                paint.setColor(Color.RED);
            else
                paint.setColor(Color.BLACK);
            canvas.drawLine(vertex1X, vertex1Y, vertex3X, vertex3Y, paint); //lineQ
            float vectorQ1 = screenWidth *  0.5625f;
            // The same placement for q, on the line from vertex 1 to vertex 3, without the offset.
            float vectorQ2 = ((vertex3Y - vertex1Y) / (vertex3X - vertex1X)) * vectorQ1 - ((vertex3Y - vertex1Y) / (vertex3X - vertex1X)) * vertex1X + vertex1Y;
            canvas.drawText("q", vectorQ1, vectorQ2, paint);
            // The p and q values share the top-left line at vertex3Y, with q after the measured
            // width of the p text.
            canvas.drawText(" , q=" + getResultString(lineValue6), widthP, vertex3Y, paint);

            if(lineCheck7) { //lineH
                paint.setColor(Color.RED);
            }else
                paint.setColor(Color.BLACK);
            canvas.drawLine(heightLine, vertex3Y, heightLine, vertex1Y, paint); //lineH
            double vectorH1 = heightLine;
            double vectorH2 = heightLineMarker.top * 0.99f - textSize;
            double vectorH3 = vertex3Y - textSize;
            canvas.drawText("h", (float)vectorH1, (float)vectorH2, paint);
            canvas.drawText("h=" + getResultString(lineValue7), 0, (float)vectorH3, paint);

            if(resultArea != 0) {
                paint.setColor(Color.BLACK);
                if(Double.isNaN(resultArea))
                    canvas.drawText("Area=" + getResultString(resultArea) + " (No Solution!)", 0, vertex1Y + textSize, paint); //Area Text
                else 
                    canvas.drawText("Area=" + getResultString(resultArea), 0, vertex1Y + textSize, paint); //Area Text

                String perimeterStr = "Perimeter=" + getInputString(resultPerimeter);
                canvas.drawText(perimeterStr, 0, vertex1Y + textSize + textSize, paint); //Perimeter Text
            }
            // vertexValue1 is passed for all four angle parameters. The OK handler keeps it set
            // whenever any angle is entered, deriving it as the supplement when vertex 2 or 4 was
            // chosen.
            calParallelogram(vertexValue1,vertexValue1, vertexValue1, vertexValue1, lineValue1, lineValue2, lineValue3, lineValue4, lineValue5, lineValue6, lineValue7);
        }

        /**
         * Solves from the first matching set, in order: an angle with both sides; both sides with
         * p, with q or with h; one side with p and q; then two partial cases. The sides are read
         * from the fields, with lineValue1 as the base b and lineValue4 as the slanted side a; the
         * OK handler keeps these equal to 3 and 2. The partial cases leave resultArea at 0, so
         * they run again each frame.
         */
        void calParallelogram(double r1, double r2, double r3, double r4,
                              double sideValue1, double sideValue2, double sideValue3, double sideValue4,
                              double diagonalP, double diagonalQ, double heightValue) {
            if (resultArea != 0) {
                if (!mFlag2) {
                    mFlag2 = true;
                    mHandler.sendEmptyMessage(3);
                }
                return;
            }
            if ((r1 != 0 || r2 != 0 || r3 != 0 || r4 != 0) && (sideValue1 != 0 || sideValue3 != 0)
                    && (sideValue2 != 0 || sideValue4 != 0)) { //已知角度和两边
                // With θ the angle at vertex 1 between the base and the left side, p = √(a² + b² −
                // 2ab·cos θ), and q uses + instead. Example: b 5, a 3 and 60° give p ≈ 4.359, q 7,
                // h ≈ 2.598, area ≈ 12.99 and perimeter 16.
                lineValue5 = Math.sqrt(Math.pow(lineValue4, 2) + Math.pow(lineValue1, 2)
                        - 2 * lineValue4 * lineValue1 * Math.cos(Math.toRadians(r1)));
                lineValue6 = Math.sqrt(Math.pow(lineValue4, 2) + Math.pow(lineValue1, 2)
                        + 2 * lineValue4 * lineValue1 * Math.cos(Math.toRadians(r1)));
                resultPerimeter = (2*lineValue1)+(2*lineValue2);
                // The height over the base is a·sin θ, and the area is the base times that height.
                lineValue7 = lineValue4* Math.sin(Math.toRadians(r1));
                resultArea = lineValue1 * lineValue7;
            } else if ((sideValue1 != 0 || sideValue3 != 0) && (sideValue2 != 0 || sideValue4 != 0)
                    && (diagonalP != 0)) { //已知两边和对角线1
                // cos θ = (a² + b² − p²)/(2ab), written here with both signs flipped. Example: b
                // 5, a 3 and p √19 give 0.5, so θ = 60°.
                double radian1 = Math.acos((Math.pow(lineValue5, 2) - Math.pow(lineValue4, 2)
                        - Math.pow(lineValue1, 2))/(lineValue4 * -2 * lineValue1));
                lineValue6 = Math.sqrt(Math.pow(lineValue4, 2) + Math.pow(lineValue1, 2)
                        + 2 * lineValue4 * lineValue1 * Math.cos(radian1));

                vertexValue1 = Math.toDegrees(radian1);
                vertexValue3 = vertexValue1;
                vertexValue2 = 180 - vertexValue1;
                vertexValue4 = vertexValue2;
                resultPerimeter = (2*lineValue1)+(2*lineValue2);
                lineValue7 = lineValue4* Math.sin(radian1);
                resultArea = lineValue1 * lineValue2 * Math.sin(radian1);
                // Catches a flat result whose sine is exactly 0, for example b 5, a 3 and p 2,
                // where the cosine is exactly 1. A p too long or too short for the sides makes
                // acos return NaN, and the area is then already NaN.
                if (resultArea == 0) { //无法构成平行四边形
                    resultArea = Double.NaN;
                    resultPerimeter = Double.NaN;
                    lineValue6 = 0;
                    lineValue7 = 0;
                }
            } else if ((sideValue1 != 0 || sideValue3 != 0) && (sideValue2 != 0 || sideValue4 != 0)
                    && (diagonalQ != 0)) { //已知两边和对角线2

                // Here cos θ = (q² − a² − b²)/(2ab), since q grows as θ opens. Example: q 7 with b
                // 5 and a 3 gives 0.5, θ = 60° and p = √19.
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
            } else if ((sideValue1 != 0 || sideValue3 != 0) && (sideValue2 != 0 || sideValue4 != 0)
                    && (heightValue != 0)) { //已知两边和高
                // sin θ = h / a gives the acute angle at vertex 1, and a height above a gives NaN.
                // Example: a 3 and h 2.598 give 60°.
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
            } else if ((sideValue1 != 0 || sideValue3 != 0) && diagonalP != 0 && diagonalQ != 0) { //已知一边和两条对角线
                // The parallelogram law, p² + q² = 2(a² + b²), solved for the slanted side.
                // Example: b 5, p √19 and q 7 give (19 + 49 − 50)/2 = 9, so a = 3.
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
            } else if ((sideValue2 != 0 || sideValue4 != 0) && diagonalP != 0 && diagonalQ != 0) { //已知另一边和两条对角线
                // The same law, solved for the base when the slanted side is the one known.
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
                    && (sideValue2 != 0 || sideValue4 != 0)) { //由角度求高
                // An angle and the slanted side give only the height; no area is set.
                lineValue7 = lineValue4* Math.sin(Math.toRadians(r1));
            } else if ((r1 != 0 || r2 != 0 || r3 != 0 || r4 != 0)
                    && heightValue != 0) { //由高和角度求边
                // An angle and the height give the slanted side a = h / sin θ. On the next frame
                // the previous branch then recomputes the same height.
                lineValue4 = lineValue7 / Math.sin(Math.toRadians(r1));
                lineValue2 = lineValue4;
            }
        }

        /**
         * Fixed circle of radius 0.1875H centred at (0.5W, 0.5625H). The horizontal radius to the
         * left selects r1, and the ring selects C1.
         */
        void drawCircle(Canvas canvas, Paint paint) {
            float radius = screenHeight * 0.375f * 0.5f;
            float centerX = screenWidth * 0.5f;
            float centerY = screenHeight * 0.5625f;
            // Touch tolerance: 90 px for a height of 2000, against a radius of 375 px.
            float touchRange = screenHeight * 0.375f * 0.12f;
            RectF circleRect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

            // distance from the touch point to the horizontal line through the center (a*x + b*y + c = 0)
            double a1 = 0;
            double b1 = 1;
            double c1 = -centerY;

            // Distance from the horizontal line through the centre, which is |touchY − centerY|.
            double lineDistance = Math.abs((a1 * getTouchX) + (b1 * getTouchY) + c1) /
                    Math.sqrt(Math.pow(a1, 2) + Math.pow(b1, 2));
            double centerDistance = Math.sqrt(Math.pow(centerX - getTouchX, 2)
                    + Math.pow(centerY - getTouchY, 2));
            if (screenHeight * 0.375f * 0.95f <= getTouchY && screenHeight * 0.75f * 1.5f >= getTouchY) {
                // The radius is chosen when the touch is near that line and between the circle's
                // left edge and the centre. Otherwise the ring is chosen when the distance to the
                // centre is within tolerance of the radius. Example: radius 375 and tolerance 90
                // select C1 for centre distances strictly between 285 and 465.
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
            // The label sits on the ring at 45° up and to the right, r/√2 from the centre in both
            // x and y.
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
            // The label is centred on the radius line's midpoint: half the text width plus half
            // the radius to the left of the centre.
            float resultStrX = centerX - (resultStrWidth + radius) * 0.5f;
            canvas.drawText(resultStr, resultStrX, centerY, paint);
            canvas.drawLine(centerX, centerY, circleRect.left, centerY, paint);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(centerX, centerY, textSize * 0.2f, paint);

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

            calCircle(lineValue1, lineValue11);
        }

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
                if (!mFlag2) {
                    mFlag2 = true;
                    mHandler.sendEmptyMessage(3);
                }
            }
        }

        void drawCircleSector(Canvas canvas, Paint paint) {
            float radius = screenHeight * 0.375f * 0.5f;
            float centerX = screenWidth * 0.5f;
            float centerY = screenHeight * 0.5625f;
            float touchRange = screenHeight * 0.375f * 0.12f;
            RectF circleRect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            RectF circleDegreeRect = new RectF(centerX - touchRange, centerY - touchRange, centerX + touchRange, centerY + touchRange);

            // end points of the two sector radii
            float offset = (float) Math.sqrt(0.5) * radius;
            float rightX = centerX + offset;
            float topY = centerY - offset;
            float leftX = centerX - offset;
            float dy = topY - centerY;

            // distances from the touch point to the lines through the two radii
            double slopeRight = dy / (rightX - centerX);
            double distRight = Math.abs(getTouchX * slopeRight + getTouchY * -1.0 + (centerY - slopeRight * centerX)) /
                    Math.sqrt(Math.pow(slopeRight, 2) + Math.pow(-1.0, 2));
            double slopeLeft = dy / (leftX - centerX);
            double distLeft = Math.abs(getTouchX * slopeLeft + getTouchY * -1.0 + (centerY - centerX * slopeLeft)) /
                    Math.sqrt(Math.pow(slopeLeft, 2) + Math.pow(-1.0, 2));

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
                canvas.drawText("Segment Perimeter=" + getResultString(resultChordLength + lineValue11), 0, circleRect.bottom + textSize, paint);
                paint.setColor(Color.parseColor("#770000FF"));
                canvas.drawText("Segment Area=" + getResultString(resultSegmentArea), 0, circleRect.bottom + textSize + textSize, paint);
            }

            calCircleSector(vertexValue1, lineValue1, lineValue11);
        }

        // Sector from two of: central angle (degrees), radius, arc length
        void calCircleSector(double angle, double radius, double arcLength) {
            if (resultArea == 0) {
                if (angle != 0 && radius != 0) {
                    resultArea = Math.pow(radius, 2.0) * 0.5 * Math.toRadians(angle);
                    lineValue11 = Math.toRadians(angle) * radius;
                    resultChordLength = radius * 2.0 * Math.sin(Math.toRadians(angle) / 2.0);
                    resultSegmentHeight = (1.0 - Math.cos(Math.toRadians(angle) / 2.0)) * radius;
                    double triangleArea = radius * 0.5 * radius * Math.sin(Math.toRadians(angle));
                    resultSegmentArea = resultArea - triangleArea;
                } else if (angle != 0 && arcLength != 0) {
                    lineValue1 = arcLength / Math.toRadians(angle);
                    resultArea = Math.pow(lineValue1, 2.0) * 0.5 * Math.toRadians(angle);
                    resultChordLength = lineValue1 * 2.0 * Math.sin(Math.toRadians(angle) / 2.0);
                    resultSegmentHeight = lineValue1 * (1.0 - Math.cos(Math.toRadians(angle) / 2.0));
                    double triangleArea = lineValue1 * 0.5 * lineValue1 * Math.sin(Math.toRadians(angle));
                    resultSegmentArea = resultArea - triangleArea;
                } else if (radius != 0 && arcLength != 0) {
                    double angleRadian = arcLength / radius;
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
            for (int k = 0; k < distanceArray.length; k++) {
                if (distanceArray[k] < result) {
                    result = distanceArray[k];
                    k1 = k;
                }
            }

            if ((float) (screenHeight * 0.375f * 0.95f) <= getTouchY && (float) (screenHeight * 0.75f * 1.5f) >= getTouchY) {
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
            calAnnulus(lineValue1, lineValue2, lineValue11, lineValue22);
        }

        // Annulus from two of: outer radius, inner radius, outer circumference, inner circumference
        void calAnnulus(double a, double b, double c, double d) {
            if (resultArea == 0) {
                if (a != 0 && b != 0) {
                    lineValue11 = 2 * Math.PI * a;
                    lineValue22 = 2 * Math.PI * b;
                    resultAreaR1 = Math.PI * Math.pow(a, 2);
                    resultAreaR2 = Math.PI * Math.pow(b, 2);
                    resultArea = resultAreaR1 - resultAreaR2;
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
    }  // End MyGameView
}
