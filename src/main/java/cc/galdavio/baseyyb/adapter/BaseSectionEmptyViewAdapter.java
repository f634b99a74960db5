/*
 * Sectioned counterpart of BaseEmptyViewAdapter. It passes item and header layouts to
 * BaseSectionQuickAdapter and keeps the Context so that setEmptyMessage can build a full-size
 * ListEmptyView for an empty list. Unlike the plain adapter, it keeps no accessor for the Context.
 */
package cc.galdavio.baseyyb.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import cc.galdavio.baseyyb.widget.ListEmptyView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class BaseSectionEmptyViewAdapter<T extends SectionEntity> extends
        BaseSectionQuickAdapter<T, BaseViewHolder> {
    private Context ctx;

    public BaseSectionEmptyViewAdapter(Context ctx, int layoutResId, int sectionHeadResId, List data) {
        // data goes to the superclass as given; no empty list is substituted for null here.
        super(layoutResId, sectionHeadResId, data);
        this.ctx = ctx;
    }

    /**
     * Replaces any earlier empty view with a fresh one showing msg, sized MATCH_PARENT both ways.
     */
    public void setEmptyMessage(String msg) {
        ListEmptyView emptyView = new ListEmptyView(ctx);
        emptyView.setMessage(msg);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setEmptyView(emptyView);
    }
}
