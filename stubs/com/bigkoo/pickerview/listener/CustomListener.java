package com.bigkoo.pickerview.listener;

import android.view.View;

/** Small working replacement of the picker library's custom-layout hook: handed the inflated custom layout once the picker is built. */
public interface CustomListener {
    void customLayout(View v);
}
