// Stand-in for the Google Mobile Ads SDK, which is not served here: it shows no ad and calls no network.
// It is an empty view of the banner's size that logs each call under the tag "AdView".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private static final String TAG = "AdView";
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // The ID is dropped; the SDK throws on a second call.
        Log.d(TAG, "setAdUnitId " + adUnitId);
    }

    public void setAdSize(AdSize adSize) {
        // A second size replaces the first; the SDK throws instead.
        this.adSize = adSize;
        Log.d(TAG, "setAdSize " + adSize);
        requestLayout();
    }

    /** Takes the banner's height once a size is set, and no room before. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                adSize == null ? 0 : (int) (adSize.height * density));
    }

    public void loadAd(AdRequest adRequest) {
        Log.d(TAG, "loadAd");
    }

    public void pause() {
        Log.d(TAG, "pause");
    }

    public void resume() {
        Log.d(TAG, "resume");
    }

    public void destroy() {
        Log.d(TAG, "destroy");
    }
}
