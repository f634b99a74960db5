package com.dorsaro.yybstore.activity.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.data.UserCenter;
import com.rallaria.router.RouterHelper;

/**
 * A screen under a toolbar with a back button, the title and a row of menu items. The toolbar is
 * set around the subclass layout, so subclass layouts hold their own views only.
 */
public abstract class BaseToolBarActivity extends BaseActivity {
    @BindView(R.id.iv_toolbar_back)
    public ImageView ivToolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ll_toolbar_menu)
    public LinearLayout llToolbarMenuView;

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_toolbar, null);
        LayoutInflater.from(this).inflate(layoutResID, root, true);
        super.setContentView(root);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(title);
        }
    }

    public void hideBackButton() {
        ivToolbarBack.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_toolbar_back)
    void onToolbarBack() {
        onBackPressed();
    }

    /**
     * Adds an icon to the toolbar menu; a tap hands menuId to menuItemClick.
     */
    public void addMenuItem(final int menuId, int drawable) {
        ImageView item = new ImageView(this);
        item.setImageResource(drawable);
        item.setPadding(16, 0, 16, 0);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuItemClick(menuId);
            }
        });
        llToolbarMenuView.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void menuItemClick(int menuId) {
    }

    /**
     * @return true when a user is logged in; otherwise opens login and returns false
     */
    protected boolean checkLogin() {
        if (UserCenter.getInstance().isLogin()) {
            return true;
        }
        RouterHelper.getLoginActivityHelper().start(mContext);
        return false;
    }
}
