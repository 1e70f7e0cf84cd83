/*
 * Turns the image into a tap target that returns the user to the main screen. A press inside the
 * view sets a flag, and the next release starts MainActivity with clear-top and single-top flags,
 * so activities above an existing main screen are closed and that instance is reused. The view
 * must be inflated with an Activity context.
 */
package ru.zenlato.homeapp.ref.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import ru.zenlato.homeapp.ref.MainActivity;

public class LogoImageView extends ImageView {
    private Activity activity;

    public LogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Throws ClassCastException if the view is inflated with a context that is not an
        // Activity.
        activity = (Activity) context;
    }

    /**
     * Only a press inside the bounds sets this, so a release with no matching press does nothing.
     */
    private boolean down = false;

    /** Returns to the main screen when the logo is tapped. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // The touch comes in the view's own coordinates.
            Region r = new Region(0, 0, getWidth(), getHeight());
            if (r.contains((int) event.getX(), (int) event.getY())) {
                down = true;
                return true;
            }
        }
        else if (action == MotionEvent.ACTION_UP && down) {
            down = false;
            Intent mainIntent = new Intent(activity, MainActivity.class);
            mainIntent
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(mainIntent);
            return true;
        }
        // Returning false for a press outside the bounds means the view gets no further events
        // from that gesture.
        return false;
    }
}
