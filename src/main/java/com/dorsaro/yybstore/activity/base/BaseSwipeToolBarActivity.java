package com.dorsaro.yybstore.activity.base;

/**
 * The toolbar screen of the smart-link module.
 */
public abstract class BaseSwipeToolBarActivity extends BaseToolBarActivity {
}
