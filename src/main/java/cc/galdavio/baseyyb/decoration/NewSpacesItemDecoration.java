/*
 * Item decoration that adds a fixed pixel gap on the chosen sides of each RecyclerView item,
 * except that the top gap goes only on the first item.
 */
package cc.galdavio.baseyyb.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表的分界线，其中第一项只加头部
 */
public class NewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    private boolean left;
    private boolean right;
    private boolean top;
    private boolean bottom;

    public NewSpacesItemDecoration(int space, boolean left, boolean right, boolean top, boolean bottom) {
        this.space = space;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (left) {
            outRect.left = space;
        }
        if (right) {
            outRect.right = space;
        }
        // The top gap applies only at adapter position 0. With space=10 and all flags set, items
        // are separated by their 10px bottom gap alone, and only the first item also gets 10px
        // above it.
        if (top && parent.getChildPosition(view) == 0) {
            outRect.top = space;
        }
        if (bottom) {
            outRect.bottom = space;
        }
    }
}
