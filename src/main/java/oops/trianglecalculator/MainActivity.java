package oops.trianglecalculator;

import android.app.Activity;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import com.google.android.gms.ads.AdView;

/**
 * Android creates a new instance on configuration changes, and every field below starts fresh in
 * that new instance.
 */
public class MainActivity extends Activity {
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private FrameLayout adContainerView;
	private AdView adView;

	private EditText inputEditText;
	private Button clearButton;
	private Button okButton;
	private Button isDegreeButton;
	private Button typesOfGeometry;
	private Button sol1Button;
	private Button sol2Button;

	private boolean mFlag;
	private boolean mFlag2;

	Handler mHandler;

	int typeOfTriangle;
	boolean isDegree;

	MyGameView mGameView;

	private InputMethodManager imm;

	int getTouchX=0, getTouchY=0;

	/**
	 * Every check flag starts false, so no vertex or line counts as entered until one is set.
	 */
	boolean vertexCheck1=false, vertexCheck2=false,
			vertexCheck3=false, vertexCheck4=false, lineCheck11=false,
			lineCheck22=false, lineCheck1=false, lineCheck2=false,
			lineCheck3=false, lineCheck4=false, lineCheck5=false,
			lineCheck6=false, lineCheck7=false;

	/**
	 * Every value and result starts at 0 until it is computed or entered.
	 */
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
	 */
	int howManySolution=1, solution1or2View=1;

	private int[] itemsPackage; //Adapterに渡す画像リスト
	private String[] items; //Adapterに渡す文字リスト
	private String[] items2; //Adapterに渡す文字リスト（２つ目のAdapterに渡すリスト）

	private int[] selectedImage;

	private ListAdapter adapter; //表示内容を取り込むためのAdapter

	private ListAdapter adapter2; //表示内容を取り込むためのAdapter

	private boolean initialLayoutComplete;

	private boolean isShowingMessage;

	/**
	 * Being final, INPUT_MAX is assigned once per instance and cannot change afterwards.
	 */
	final double INPUT_MAX;

	private double currentInputValue; //このディスプレイで表示されている現在の値
}
