/*
 * Item decoration that puts a bottom gap under every item and, optionally, a top gap above the
 * first item only.
 */
package cc.galdavio.baseyyb.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表的分界线，当有第一项时只加头部且加底部
 */
public class SpacesBottomItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    private boolean needTopSpace;  //是否需要顶部space

    public SpacesBottomItemDecoration(int space, boolean needTopSpace) {
        this.space = space;
        this.needTopSpace = needTopSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With space=8 and needTopSpace true, item 0 gets 8px above and below, while later items
        // get only 8px below, so gaps between items stay 8px.
        if (needTopSpace && parent.getChildPosition(view) == 0) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
