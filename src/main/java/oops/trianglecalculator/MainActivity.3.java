package oops.trianglecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
    
    /**
     * Shape code chosen from the list, one of 0, 3, 5, 6, 7, 8, 9 or 10. The OK handler and the
     * input watcher branch on it.
     */
    int typeOfTriangle ;
    
    // Ad Mob
    private AdView adView;
    
    // bool
    boolean isDegree ;
    /**
     * Only one selector flag is expected to be set at a time. The OK handler tests them in order
     * and writes to the first one that is set.
     */
    boolean vertexCheck1 = false;
    boolean vertexCheck2 = false;
    boolean vertexCheck3 = false;
    boolean vertexCheck4 = false;
    boolean lineCheck11 = false;
    boolean lineCheck22 = false;
    boolean lineCheck1 = false;
    boolean lineCheck2 = false;
    boolean lineCheck3 = false;
    boolean lineCheck4 = false;
    boolean lineCheck5 = false;
    boolean lineCheck6 = false;
    boolean lineCheck7 = false;
    
    // double
    double lineValue1 = 0 ;
    double lineValue3 = 0 ;
    
    double lineValue2 = 0 ;
    double lineValue4 = 0 ;
    
    double lineValue5 = 0 ;
    double lineValue6 = 0 ;
    double lineValue7 = 0 ;
    
    /**
     * Vertex values are always held in degrees, whatever the unit mode. A positive value counts as
     * set in the triangle check.
     */
    double vertexValue2 = 0 ;
    double vertexValue3 = 0 ;
    
    double vertexValue1 = 0 ;
    double vertexValue4 = 0 ;
    
    double lineValue11 = 0 ;
    double lineValue22 = 0 ;
    
    /**
     * This value is replaced on each non-empty edit and left as it was when the field is emptied.
     * OK applies it to whichever selector is set.
     */
    private double currentInputValue ;
    
    int solution1or2View = 1;
    
    private String[] items;
    private int[] itemsPackage;
    private int[] selectedImage;
    private ListAdapter adapter;
    
    private Button okButton;
    private Button clearButton;
    private Button typesOfGeometry;
    private Button sol1Button;
    private Button sol2Button;
    private Button isDegreeButton;
    MyGameView mGameView ;
    
    private InputMethodManager imm;
    private EditText inputEditText ;
    private String[] items2;
    
    private boolean  isShowingMessage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGameView = new MyGameView(this) ;
        Window window = getWindow();
        // This must run before the first content view is set on the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The drawing view fills the window, and the inflated control layout is stacked above it
        // by addContentView.
        window.setContentView(mGameView);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout mainLayout = (LinearLayout) inflater.inflate(R.layout.activity_main, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        
        window.addContentView(mainLayout, params);
        // API 30 and later hide the status bar through the insets controller. Older releases use
        // the fullscreen window flag instead.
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
        
        inputEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String s2 = s.toString();
                if (!s2.equals("")) {
                    // 46 is the '.' character. A leading dot is refused and the field is cleared.
                    // The clear fires this watcher again with an empty string, which the outer
                    // check skips.
                    if (s2.charAt(0) == 46) {
                        Toast toast = Toast.makeText(MainActivity.this.getApplicationContext(), MainActivity.this.getString(R.string.dotalert), Toast.LENGTH_LONG);
                        toast.setGravity(17, 0, 0);
                        toast.show();
                        inputEditText.setText("");
                    } else if (typeOfTriangle == 0 || typeOfTriangle == 6 || typeOfTriangle == 7 || typeOfTriangle == 9) {
                        if (isDegree) {
                            currentInputValue = Double.parseDouble(s2);
                        } else if (vertexCheck1 || vertexCheck2 || vertexCheck3 || vertexCheck4) {
                            currentInputValue = Math.toDegrees(Double.parseDouble(s2));
                        } else {
                            currentInputValue = Double.parseDouble(s2);
                        }
                    } else if (typeOfTriangle == 3 || typeOfTriangle == 5 || typeOfTriangle == 8 || typeOfTriangle == 10) {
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
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values above roughly 1e8 are refused with a toast, and nothing is stored for any
                // shape.
                if (currentInputValue > 9.9999999999E07) {
                    Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.maxvaluealert), Toast.LENGTH_LONG);
                    toast.setGravity(17, 0, 0);
                    toast.show();
                } else if (typeOfTriangle == 0) {
                    // trianglemagaf includes whatever the selected vertex already holds. The
                    // remaining-angle hint is 180 minus this sum. For example, with 60 and 50 set
                    // it shows 70°, or about 1.2217r in radian mode.
                    double trianglemagaf = vertexValue1 + vertexValue2 + vertexValue3;
                    String onHundredEightyString;
                    if (isDegree) {
                        onHundredEightyString = MainActivity.this.getString(R.string.anglealert) + " " + getInputStringFormat(180.0d - trianglemagaf) + "°";
                    } else {
                        onHundredEightyString = MainActivity.this.getString(R.string.anglealert) + " " + getInputStringFormat(Math.toRadians(180.0d - trianglemagaf)) + "r";
                    }
                    // z is cleared when two of the three angles are already positive. The third
                    // angle is implied by 180°, so a further entry is refused with linealert. This
                    // also refuses re-editing one of the two angles already set.
                    boolean z = true;
                    if (vertexCheck1) {
                        if (vertexValue1 > 0.0d && vertexValue2 > 0.0d) {
                            z = false;
                        } else if (vertexValue2 > 0.0d && vertexValue3 > 0.0d) {
                            z = false;
                        } else if (vertexValue3 > 0.0d && vertexValue1 > 0.0d) {
                            z = false;
                        }
                        if (!z) {
                            Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.linealert), Toast.LENGTH_LONG);
                            toast.setGravity(17, 0, 0);
                            toast.show();
                        } else if (trianglemagaf + currentInputValue >= 180) {
                            Toast toast = Toast.makeText(getApplicationContext(), onHundredEightyString, Toast.LENGTH_LONG);
                            toast.setGravity(17, 0, 0);
                            toast.show();
                        } else {
                            vertexValue1 = currentInputValue;
                        }
                    } else if (vertexCheck2) {
                        if (vertexValue1 > 0.0d && vertexValue2 > 0.0d) {
                            z = false;
                        } else if (vertexValue2 > 0.0d && vertexValue3 > 0.0d) {
                            z = false;
                        } else if (vertexValue3 > 0.0d && vertexValue1 > 0.0d) {
                            z = false;
                        }
                        if (!z) {
                            Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.linealert), Toast.LENGTH_LONG);
                            toast.setGravity(17, 0, 0);
                            toast.show();
                        } else if (trianglemagaf + currentInputValue >= 180) {
                            Toast toast = Toast.makeText(getApplicationContext(), onHundredEightyString, Toast.LENGTH_LONG);
                            toast.setGravity(17, 0, 0);
                            toast.show();
                        } else {
                            vertexValue2 = currentInputValue;
                        }
                    } else if (vertexCheck3) {
                        if (vertexValue1 > 0.0d && vertexValue2 > 0.0d) {
                            z = false;
                        } else if (vertexValue2 > 0.0d && vertexValue3 > 0.0d) {
                            z = false;
                        } else if (vertexValue3 > 0.0d && vertexValue1 > 0.0d) {
                            z = false;
                        }
                        if (!z) {
                            Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.linealert), Toast.LENGTH_LONG);
                            toast.setGravity(17, 0, 0);
                            toast.show();
                        } else if (trianglemagaf + currentInputValue >= 180) {
                            Toast toast = Toast.makeText(getApplicationContext(), onHundredEightyString, Toast.LENGTH_LONG);
                            toast.setGravity(17, 0, 0);
                            toast.show();
                        } else {
                            vertexValue3 = currentInputValue;
                        }
                    } else if (lineCheck1) {
                        lineValue1 = currentInputValue;
                    } else if (lineCheck2) {
                        lineValue2 = currentInputValue;
                    } else if (lineCheck3) {
                        lineValue3 = currentInputValue;
                    }
                } else if (typeOfTriangle == 1 || typeOfTriangle == 2) {
                } else {
                    if (typeOfTriangle == 3) {
                        // Shape code 3, listed with the rectangle drawable. Opposite sides are
                        // stored in pairs (1 with 3, 2 with 4), and either selector of a pair
                        // writes both.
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
                            // Shape code 6, listed with the rhombus drawable. Opposite angles 1
                            // and 3 are set equal, and 2 and 4 get the supplement. For example, 70
                            // gives 110 for the neighbours. Inputs of 180 or more are refused.
                            if (vertexCheck1 || vertexCheck3) {
                                if (currentInputValue < 180) {
                                    vertexValue1 = currentInputValue;
                                    vertexValue3 = currentInputValue;
                                    vertexValue2 = 180.0d - vertexValue1;
                                    vertexValue4 = 180.0d - vertexValue1;
                                } else {
                                    Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.anglealert) + " 180°(π radian)", Toast.LENGTH_LONG);
                                    toast.setGravity(17, 0, 0);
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
                                    toast.setGravity(17, 0, 0);
                                    toast.show();
                                }
                            } else if (lineCheck1 || lineCheck2 || lineCheck3 || lineCheck4) {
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
                            // Shape code 7, listed with the parallelogram drawable. It uses the
                            // same angle rule as code 6: opposite angles are equal and adjacent
                            // angles sum to 180.
                            if (vertexCheck1 || vertexCheck3) {
                                if (currentInputValue < 180) {
                                    vertexValue1 = currentInputValue;
                                    vertexValue3 = currentInputValue;
                                    vertexValue2 = 180.0d - vertexValue1;
                                    vertexValue4 = 180.0d - vertexValue1;
                                } else {
                                    Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.anglealert) + " 180°(π radian)", Toast.LENGTH_LONG);
                                    toast.setGravity(17, 0, 0);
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
                                    toast.setGravity(17, 0, 0);
                                    toast.show();
                                }
                            } else if (lineCheck1 || lineCheck3) {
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
                                // A sector angle may reach 360 inclusive, unlike the 180 limit
                                // used for the other shapes.
                                if (currentInputValue <= 360) {
                                    vertexValue1 = currentInputValue;
                                } else {
                                    Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.anglealert2) + " 360°(2π radian)", Toast.LENGTH_LONG);
                                    toast.setGravity(17, 0, 0);
                                    toast.show();
                                }
                            } else if (lineCheck1) {
                                lineValue1 = currentInputValue;
                            } else if (lineCheck11) {
                                lineValue11 = currentInputValue;
                            }
                        } else if (typeOfTriangle == 10) {
                            // Shape code 10, listed with the annulus drawable. Zero means a value
                            // is not set yet. Once its partner is set, lineValue1 must be at least
                            // lineValue2, and the toast shows the bound.
                            if (lineCheck1) {
                                if (lineValue2 != 0) {
                                    if (currentInputValue >= lineValue2) {
                                        lineValue1 = currentInputValue;
                                    } else {
                                        Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.r1alert) + " " + getInputStringFormat(lineValue2), Toast.LENGTH_LONG);
                                        toast.setGravity(17, 0, 0);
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
                                        toast.setGravity(17, 0, 0);
                                        toast.show();
                                    }
                                } else {
                                    lineValue2 = currentInputValue;
                                }
                            } else if (lineCheck11) {
                                // The same pairing is applied to lineValue11 and lineValue22:
                                // lineValue11 must not fall below lineValue22 once that one is
                                // non-zero.
                                if (lineValue22 != 0) {
                                    if (currentInputValue >= lineValue22) {
                                        lineValue11 = currentInputValue;
                                    } else {
                                        Toast toast = Toast.makeText(getApplicationContext(), MainActivity.this.getString(R.string.c1alert) + " " + getInputStringFormat(lineValue22), Toast.LENGTH_LONG);
                                        toast.setGravity(17, 0, 0);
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
                                        toast.setGravity(17, 0, 0);
                                        toast.show();
                                    }
                                } else {
                                    lineValue22 = currentInputValue;
                                }
                            }
                        }
                    }
                }
                // The keyboard is hidden after every OK press, whether the value was stored or
                // refused.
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
        
        typesOfGeometry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // This flag stops the global layout listener from showing the ad again while the
                // dialog is up. Every path that closes the dialog clears it and restores the ad.
                isShowingMessage  = true;
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle(getString(R.string.selectgeometry));
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // The screen is cleared before the new code is set, so values from the
                        // previous shape never carry over.
                        clearScreen();
                        // The dialog position is mapped through itemsPackage, so list order and
                        // shape codes can differ. For example, position 1 gives code 3.
                        typeOfTriangle = itemsPackage[item];
                        // The unit button is shown only for shapes that take angles, which are
                        // also the codes the input watcher converts.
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
                
                alert.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                    	// Every key is consumed by returning true. Only Back dismisses, and this
                    	// path does not go through the cancel listener, so the state is reset here
                    	// too.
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
        sol1Button = (Button) findViewById(R.id.sol1button);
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
        
        
        // The two solution buttons start hidden. solution1or2View holds 1 or 2 for the chosen
        // view.
        sol1Button.setVisibility(View.INVISIBLE);
        sol2Button.setVisibility(View.INVISIBLE);
        
        isDegreeButton = (Button) findViewById(R.id.isdegree);
        isDegreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling changes only how later input is read and shown. Values already stored
                // stay in degrees.
                if (isDegree) {
                    isDegreeButton.setText("Radian");
                    isDegree = false;
                } else {
                    isDegreeButton.setText("Degree°");
                    isDegree = true;
                }
            }
        });
        
        // The unit mode and last shape code are restored here, defaulting to degrees and code 0.
        SharedPreferences  sharedPreferences = getSharedPreferences("SaveSate", MODE_PRIVATE);
        isDegree = sharedPreferences.getBoolean("isDegree",true);
        typeOfTriangle = sharedPreferences.getInt("typeOfTriangle",0);
        
        if (isDegree) {
            isDegreeButton.setText("Degree°");
        } else {
            isDegreeButton.setText("Radian");
        }

        // items, itemsPackage and selectedImage are parallel arrays of eight entries. One position
        // must give the name, shape code and image of the same entry.
        items = new String[] { getString(R.string.tri), getString(R.string.rec), getString(R.string.sta), getString(R.string.rho), getString(R.string.par), getString(R.string.cir), getString(R.string.cirsec), getString(R.string.ann) };
        
        itemsPackage = new int[]{0, 3, 5, 6, 7, 8, 9, 10};
        
        selectedImage = new int[] { R.drawable.triangle,R.drawable.rectangle,R.drawable.stadium,R.drawable.rhombus, R.drawable.parallelogram,R.drawable.circle,R.drawable.circlesector , R.drawable.annulus};
        // Each row is inflated once and its child views are cached in a ViewHolder tag, so
        // recycled rows skip the findViewById calls.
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
        String[] items2 = new String[] { getString(R.string.terms) };
        // This adapter has a single entry, and picking it opens the terms page with an ACTION_VIEW
        // intent.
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
        
        ImageView ic = (ImageView) findViewById(R.id.threedotbutton);
        ic.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
            	
            	isShowingMessage  = true;
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
                
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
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
                
                // A touch outside the dialog cancels it, which runs the cancel listener and
                // restores the ad.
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
        
        comeOnAdmob();
        
        // The layout listener fires on every layout pass, including when the keyboard opens or
        // closes. It is skipped while a dialog has set isShowingMessage.
        final View activityRootView = findViewById(R.id.ll);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isShowingMessage) {
                    Rect r = new Rect();
                    activityRootView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = activityRootView.getRootView().getHeight();

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    int keypadHeight = screenHeight - (r.bottom - r.top);

                    // A gap above 200 pixels between the root height and the visible frame counts
                    // as an open keyboard, and the ad is hidden. For example, with a root of 2000
                    // and a visible frame of 1200, the gap of 800 hides it.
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
}
