// Stand-in for Google Mobile Ads, which no registry reached here serves: the banner is a plain
// grey placeholder that shows once an ad is loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    /**
     * Shows a placeholder at once, unlike the library, which requests an ad asynchronously.
     */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        setText("Ad");
        setVisibility(VISIBLE);
    }
}
