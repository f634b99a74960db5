package com.dorsaro.fastlibs.basic.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base of the library's screens: sets getLayout() as the content view, then calls initView.
 */
public abstract class MBasicActivity extends AppCompatActivity {
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayout());
        initView(savedInstanceState);
    }

    protected abstract int getLayout();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * @return the status bar colour, or 0 to keep the theme's
     */
    protected int getStatusBarColor() {
        return 0;
    }

    public <V extends View> V findView(int id) {
        return findViewById(id);
    }

    public void quit() {
        finish();
    }
}
