// Stand-in for the SpinKit loading view: the library is not served by any registry (Maven Central
// or Google's repository). Here it is a plain indeterminate ProgressBar for the splash layout.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        super(context);
    }

    /**
     * Unlike SpinKit, style and color attributes are ignored; a plain ProgressBar shows.
     */
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
