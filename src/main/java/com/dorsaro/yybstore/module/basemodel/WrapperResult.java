package com.dorsaro.yybstore.module.basemodel;

/**
 * An answer of the RuanJieApi family carrying one object.
 */
public class WrapperResult<T> extends SecondBaseResult {
    private T data;

    public T getData() {
        return data;
    }
}
