/*
 * Vertical LinearLayout built in code that centres one grey, wrap-content TextView whose text is
 * set through setMessage.
 */
package cc.galdavio.baseyyb.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表为空时显示的提示
 */
public class ListEmptyView extends LinearLayout {
    private TextView tvMessage;

    public ListEmptyView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Centring both the layout and the text's own gravity keeps a multi-line message centred
        // as a block and line by line.
        setGravity(Gravity.CENTER);
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.GRAY);
        tvMessage.setGravity(Gravity.CENTER);
        addView(tvMessage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessage(String msg) {
        tvMessage.setText(msg);
    }
}
