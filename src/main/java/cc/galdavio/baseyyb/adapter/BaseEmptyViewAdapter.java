/*
 * Base adapter that keeps a Context so it can build a ListEmptyView with a caller-supplied message
 * and install it as the list's empty view.
 */
package cc.galdavio.baseyyb.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import cc.galdavio.baseyyb.widget.ListEmptyView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEmptyViewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Used only to build the empty view in setEmptyMessage; it can be swapped with setCtx before
     * the next call.
     */
    private Context ctx;

    public Context getCtx() {
        return ctx;
    }

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }
    
    public BaseEmptyViewAdapter(Context ctx, int layoutResId, List<T> list) {
        // A null list is replaced with a new empty ArrayList, so the superclass always gets a list
        // it can add items to.
        super(layoutResId, list == null ? new ArrayList<T>() : list);
        this.ctx = ctx;
    }

    /**
     * Each call builds a new ListEmptyView and installs it, replacing the one shown before.
     */
    public void setEmptyMessage(String msg) {
        ListEmptyView emptyView = new ListEmptyView(ctx);
        emptyView.setMessage(msg);
        // The empty view fills the list area in both directions.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setEmptyView(emptyView);
    }
}
