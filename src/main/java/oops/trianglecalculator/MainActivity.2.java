package oops.trianglecalculator;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Main screen of the triangle calculator: it hosts the adaptive banner ad and, through mHandler,
 * keeps the single input field and OK button in step with whichever side or angle is currently
 * selected.
 */
public class MainActivity extends Activity {

    /**
     * Last touch position in pixels; message 3 puts both back to 0 when the selection is cleared.
     */
    int getTouchX=0;
    int getTouchY=0;

    /**
     * Selection flags for the angles. mHandler checks them in a fixed order and serves only the
     * first one that is true, so if two flags are set at once, the earlier one in the chain wins.
     */
    boolean vertexCheck1=false;
    boolean vertexCheck2=false;
    boolean vertexCheck3=false;
    boolean vertexCheck4=false;

    /**
     * Selection flags for the sides. Within each triangle type the handler checks angle flags
     * before side flags, and lineCheck1 before lineCheck11, so this order decides which value the
     * input field shows.
     */
    boolean lineCheck11=false;
    boolean lineCheck22=false;
    boolean lineCheck1=false;
    boolean lineCheck2=false;
    boolean lineCheck3=false;
    boolean lineCheck4=false;
    boolean lineCheck5=false;
    boolean lineCheck6=false;
    boolean lineCheck7=false;

    /**
     * A value of 0 means "not entered yet". When the selected value is 0, the field is shown empty
     * rather than as "0.0", so a real zero cannot be told apart from a blank entry.
     */
    double lineValue1=0, lineValue3 =0, lineValue2=0, lineValue4=0, lineValue5=0;
    double lineValue6=0, lineValue7=0;
    /**
     * Angles are always kept in degrees. When isDegree is false they are converted to radians only
     * for display, for example 90 is shown as 1.5708.
     */
    double vertexValue2=0, vertexValue3=0,vertexValue1=0, vertexValue4=0;
    double lineValue11=0, lineValue22=0;

    /**
     * 99,999,999.999, just under 10^8. Double.toString writes any value of 10^7 or more in E
     * notation, so large lengths near this limit appear as, for example, "1.2345678E7".
     */
    final double INPUT_MAX=9.9999999999E07;

    boolean isDegree;
    int typeOfTriangle;
    private EditText inputEditText;
    private Button okButton;
    private Button sol1Button;
    private Button sol2Button;
    private InputMethodManager imm;
    private AdView adView;
    private boolean isShowingMessage=false;
    /**
     * Ensures loadBanner runs once. The layout listener is never removed and fires on every later
     * layout pass, so without this flag the banner would be set up again each time.
     */
    private boolean initialLayoutComplete=false;
    private FrameLayout adContainerView;

    private boolean mFlag=false, mFlag2=false;

    /**
     * Must run after the content view is set, because it looks up ad_view_container by ID. The
     * initialization callback is left empty, so the banner is requested without waiting for the
     * SDK to finish initializing.
     */
    void comeOnAdmob(){
        MobileAds.initialize(this, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus){

            }
        });

        adContainerView = findViewById(R.id.ad_view_container);

        // The AdView is attached before the layout listener is registered, so the first layout
        // pass already includes it and the container has a measured width when loadBanner asks for
        // it.
        adView=new AdView(this);
        adContainerView.addView(adView);

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){
                    @Override
                    public void onGlobalLayout(){
                        // The first global layout is the earliest point at which
                        // adContainerView.getWidth() is non-zero, and getAdSize depends on that
                        // width.
                        if(!initialLayoutComplete){
                            initialLayoutComplete=true;
                            loadBanner();
                        }
                    }
                });
    }

    /**
     * Configures and requests the banner. The AdView takes its ad unit ID and size only once,
     * which is why this is reached only through the one-shot layout guard.
     */
    private void loadBanner(){
        adView.setAdUnitId
                ("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The size must be set before loadAd. It is computed from the container width at this
        // moment and is not recalculated if the width changes later.
        AdSize adSize=getAdSize();
        // Set the adSize on the bannerView.
        adView.setAdSize(adSize);

        AdRequest adRequest=new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
    }


    /**
     * Returns an anchored adaptive banner size for the container width in dp, based on the current
     * orientation. API 30 and above read the window bounds from WindowMetrics; older versions use
     * the default display metrics.
     */
    private AdSize getAdSize(){
        // Determine the screen width (less decorations) to use for the ad width.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            WindowMetrics windowMetrics=getWindowManager().getCurrentWindowMetrics();
            Rect bounds=windowMetrics.getBounds();

            // getWidth() returns 0 until the view has been laid out, so 0 is treated as "unknown"
            // and replaced by the full window width.
            float widthPixels=adContainerView.getWidth();

            // If the ad hasn't been laid out, default to the full screen width
            if(widthPixels==0){
                widthPixels=bounds.width();
            }

            float density=getResources().getDisplayMetrics().density;
            // The ad width is given in dp, not pixels. For example, 1080 px at density 2.75 is
            // 392.7, which the int cast truncates to 392 dp.
            int adWidth=(int)(widthPixels/density);

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);

        }else{
            DisplayMetrics displayMetrics=new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            float density=displayMetrics.density;

            float widthPixels=adContainerView.getWidth();

            // If the ad hasn't been laid out, default to the full screen width
            if(widthPixels==0){
                widthPixels=displayMetrics.widthPixels;
            }

            // Same pixel to dp conversion as the branch above. For example, 720 px at density 2.0
            // gives 360 dp.
            int adWidth=(int)(widthPixels/density);

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);

        }
    }

    /**
     * Bound to the main looper, so messages may be posted from any thread while the view changes
     * below still run on the UI thread. The what values are 0 (show both solution buttons), 1
     * (load the selected element into the input field) and 3 (clear the selection). Any other
     * value does nothing.
     */
    Handler mHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg){
            // Both solution buttons are only ever made visible here. Nothing in this handler hides
            // them again.
            if(msg.what==0){
                sol1Button.setVisibility(View.VISIBLE);
                sol2Button.setVisibility(View.VISIBLE);
            }

            // Refreshes the input field for the element picked in the current triangle type. Each
            // type checks only the flags its own diagram uses; flags that belong to other types
            // are ignored even if they are set.
            if(msg.what==1){
                // In every type the pattern is the same. The first true flag enables the field and
                // the OK button, focuses the field, raises the keyboard and fills in the stored
                // value. If no flag is set, the field is emptied and both controls are disabled.
                if(typeOfTriangle==0){    //한 변*****
                    if(vertexCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        // 1 is InputMethodManager.SHOW_IMPLICIT. requestFocus() comes first
                        // because the keyboard attaches only to the focused view.
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue1!=0){
                            // The value is rounded to 4 decimals by "%.4f" and then passed back
                            // through parseDouble and Double.toString, which drops the trailing
                            // zeros. For example, 30.0 gives "30.0000", which becomes "30.0", and
                            // 1.23456 becomes "1.2346".
                            if(isDegree){
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f", vertexValue1))));
                            }else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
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
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
                                        vertexValue2))));
                            }else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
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
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
                                        vertexValue3))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
                                    Math.toRadians(vertexValue3)))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue1))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue2))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue3))));
                        }else{
                            inputEditText.setText(null);
                        }
                    }
                    else{
                        // Nothing is selected: the stale text is cleared and input is blocked. OK
                        // stays disabled, so an empty entry cannot be submitted.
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
                    // This type uses sides only, so the angle flags are never read here.
                    // lineCheck4 is checked last.
                    if(lineCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue1))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue2))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue3))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue4))));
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

                    // Only sides 1 and 2 can be edited in this type. Any other selection falls
                    // through to the disabled state.
                    if(lineCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue1))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue2))));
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

                    // This type has the longest chain: four angles followed by seven sides. Angles
                    // come first, so a selected angle hides any selected side.
                    if(vertexCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue1!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",vertexValue1))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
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
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",vertexValue2))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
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
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",vertexValue3))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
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
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",vertexValue4))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
                                    Math.toRadians(vertexValue4)))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue1))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue2))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue3))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue4))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue5))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue6))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue7))));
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


                    // This chain is identical to the one for type 6. The two must stay in the same
                    // order so that both types resolve a double selection in the same way.
                    if(vertexCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue1!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",vertexValue1))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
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
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",vertexValue2))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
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
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",vertexValue3))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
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
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",vertexValue4))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
                                    Math.toRadians(vertexValue4)))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue1))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue2))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue3))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue4))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue5))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue6))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue7))));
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

                    // lineCheck1 is checked before lineCheck11. With both set, side 1 is shown and
                    // lineValue11 cannot be reached.
                    if(lineCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue1))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue11))));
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

                    // The only angle this type reads is vertex 1, and it is checked before both
                    // sides.
                    if(vertexCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(vertexValue1!=0){
                            if(isDegree)
                                inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",vertexValue1))));
                            else inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue1))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue11))));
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

                    // Two pairs of sides are involved. lineCheck1 and lineCheck2 are checked
                    // before lineCheck11 and lineCheck22, so the primary pair takes precedence.
                    if(lineCheck1){
                        inputEditText.setEnabled(true);
                        okButton.setEnabled(true);
                        inputEditText.requestFocus();
                        imm.showSoftInput(inputEditText, 1);
                        if(lineValue1!=0){
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue1))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue2))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue11))));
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
                            inputEditText.setText(Double.toString(Double.parseDouble(String.format("%.4f",lineValue22))));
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
            // Resets everything to the idle state: the field is emptied, input and OK are
            // disabled, and the stored touch position is set back to 0. The stored side and angle
            // values are kept, so selecting the same element again fills them back in.
            if(msg.what==3){
                inputEditText.setText(null);
                inputEditText.setEnabled(false);
                okButton.setEnabled(false);
                getTouchX=0;
                getTouchY=0;
            }
        }
    };



}
