/*
 * Fragment base that inflates the subclass's getLayout() resource as its view.
 */
package com.dorsaro.fastlibs.basic.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the library's fragments: inflates getLayout().
 */
public abstract class MBasicFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the layout root's params resolve.
        return inflater.inflate(getLayout(), container, false);
    }

    protected abstract int getLayout();
}
