/*
 * Hides a TextView when the root view's visible window frame shrinks and shows it again when the
 * frame grows back. A global layout listener compares each pass's visible height with the height
 * stored on the previous pass. A change of more than 150 pixels in either direction switches the
 * view's visibility. The first pass only stores a baseline.
 */
package com.example.extremespeed.utilities;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class OtherHelper {
    public void initKeyBoardListener(final View rootView, final TextView textView) {

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    private final Rect windowVisibleDisplayFrame = new Rect();
                    // Zero means no pass has run yet, so nothing is compared until a baseline
                    // exists.
                    private int lastVisibleDecorViewHeight;

                    @Override
                    public void onGlobalLayout() {
                        rootView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                        final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                        if (lastVisibleDecorViewHeight != 0) {
                            // Example: previous 1800 and now 1000 gives 1800 > 1150, so the view
                            // is hidden. Changes of 150 or less match neither branch and leave
                            // visibility alone.
                            if (lastVisibleDecorViewHeight > visibleDecorViewHeight + 150) {
                                Log.d("Morgan", "SHOW");
                                textView.setVisibility(View.GONE);
                            } else if (lastVisibleDecorViewHeight + 150 < visibleDecorViewHeight) {
                                Log.d("Morgan", "HIDE");
                                // The no-argument Handler posts to the calling thread's looper,
                                // which here is the UI thread running layout callbacks. Showing is
                                // deferred 100 ms; hiding is not.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        textView.setVisibility(View.VISIBLE);
                                    }
                                }, 100);
                            }
                        }
                        // save current height for next comparision
                        lastVisibleDecorViewHeight = visibleDecorViewHeight;
                    }
                }
        );
    }
}
