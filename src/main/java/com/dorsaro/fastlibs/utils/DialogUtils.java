/*
 * Builds and shows a bottom sheet menu in code: one centered gray row per item string, then a red
 * cancel row, stacked vertically. Clicks on rows are forwarded to the listener together with the
 * dialog. Item rows also pass their index. The click handlers don't dismiss the dialog, so the
 * listener must do that. With a null listener the rows do nothing.
 */
package com.dorsaro.fastlibs.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部菜单dialog
 */

public class DialogUtils {

    public interface ActionSheetDialogItemListener {

        void onSheetItemClick(BottomSheetDialog dialog, int position);

        void onSheetCancelClick(BottomSheetDialog dialog);

    }

    public static void showActionSheetDialog(Context ctx, String[] items, final ActionSheetDialogItemListener listener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ctx);
        LinearLayout linearLayout = new LinearLayout(ctx);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // An empty items array yields a sheet with only the cancel row.
        for (int i = 0; i < items.length; i++) {
            String item = items[i];
            TextView tvItem = new TextView(ctx);
            // 20dp of padding on each side, converted to pixels for this context's density.
            tvItem.setPadding(SizeUtils.dp2px(ctx, 20), SizeUtils.dp2px(ctx, 20), SizeUtils.dp2px(ctx, 20), SizeUtils.dp2px(ctx, 20));
            tvItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tvItem.setTextSize(18);
            tvItem.setTextColor(Color.GRAY);
            tvItem.setGravity(Gravity.CENTER);
            if (listener != null) {
                // The tag holds the index because the loop counter i is not effectively final and
                // can't be captured by the anonymous listener. The third item gets tag 2 and
                // reports position 2.
                tvItem.setTag(i);
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (Integer) view.getTag();
                        listener.onSheetItemClick(bottomSheetDialog, position);
                    }
                });
            }
            tvItem.setText(item);
            linearLayout.addView(tvItem);
        }
        // The cancel row is added after all the items, and its position is never reported through
        // onSheetItemClick, since it has its own callback.
        TextView tvCancelItem = new TextView(ctx);
        tvCancelItem.setPadding(SizeUtils.dp2px(ctx, 20), SizeUtils.dp2px(ctx, 20), SizeUtils.dp2px(ctx, 20), SizeUtils.dp2px(ctx, 20));
        tvCancelItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvCancelItem.setTextSize(18);
        tvCancelItem.setTextColor(Color.RED);
        tvCancelItem.setGravity(Gravity.CENTER);
        tvCancelItem.setText("取消");
        if (listener != null) {
            tvCancelItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSheetCancelClick(bottomSheetDialog);
                }
            });
        }
        linearLayout.addView(tvCancelItem);
        bottomSheetDialog.setContentView(linearLayout);
        bottomSheetDialog.show();

    }

}
