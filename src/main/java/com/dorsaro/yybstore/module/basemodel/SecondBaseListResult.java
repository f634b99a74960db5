package com.dorsaro.yybstore.module.basemodel;

import java.util.List;

/**
 * An answer of the RuanJieApi family carrying a list.
 */
public class SecondBaseListResult<T> extends SecondBaseResult {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
