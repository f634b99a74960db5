/*
 * Item decoration that adds the same pixel gap on each enabled side of every RecyclerView item.
 */
package cc.galdavio.baseyyb.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表的分界线，按参数给每一项加左、右、上、下间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    private boolean left;
    private boolean right;
    private boolean top;
    private boolean bottom;

    public SpacesItemDecoration(int space, boolean left, boolean right, boolean top, boolean bottom) {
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
        // Unlike NewSpacesItemDecoration, every item gets the top gap. With top and bottom both
        // set and space=8, adjacent items end up 16px apart.
        if (top) {
            outRect.top = space;
        }
        if (bottom) {
            outRect.bottom = space;
        }

    }
}
