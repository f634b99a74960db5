/*
 * Opens a web page in a WebView using the title and url the router passed. All of this happens in
 * initView: the toolbar title is set, JavaScript is turned on and the page starts loading.
 */
package com.dorsaro.yybstore.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;

/**
 * 网页：标题为title，加载url（url可带自己的参数）
 */
@RouterActivity("web_detail")
public class WebDetailActivity extends BaseToolBarActivity {
    @RouterField("title")
    String title;
    @RouterField("url")
    String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_web_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitle(title);
        WebView webView = findView(R.id.web_view);
        // JavaScript is off by default in a WebView, so pages that need scripts only work with
        // this set.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // loadUrl is called last, after the client is set, so even the first redirect stays in
        // this screen.
        webView.loadUrl(url);
    }
}
