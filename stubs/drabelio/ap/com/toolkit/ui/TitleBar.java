/*
 * Stand-in for the biometric SDK toolkit's title bar (closed SDK): a back button and a title;
 * the click listener hears the back button.
 */
package drabelio.ap.com.toolkit.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final ImageButton mBack;
    private final TextView mTitle;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mBack = new ImageButton(context);
        mTitle = new TextView(context);
        addView(mBack);
        addView(mTitle);
    }

    public void setBackContentDescription(String description) {
        mBack.setContentDescription(description);
    }

    public void setClickListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }

    public void setBackDrawable(Drawable drawable) {
        mBack.setImageDrawable(drawable);
    }

    public void setText(String text) {
        mTitle.setText(text);
    }

    public void setTextColor(int color) {
        mTitle.setTextColor(color);
    }
}
