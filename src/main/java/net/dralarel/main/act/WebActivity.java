/*
 * Shows one web page, given by URL, inside a WebView and keeps any followed link in that same
 * view. launch stores the address under the "url" extra. onCreate binds the layout, reads that
 * extra back, enables JavaScript, wide viewport and zoom, and loads the page. Back steps through
 * the page history before it closes the activity.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;

import unnamed.ActivityWebBinding;
import android.databinding.DataBindingUtil;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate inflates no layout, so the binding must be created here before any
        // webView access below.
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_web);
        setStatusBar();
        // The key must match the one written in launch.
        String url = getIntent().getStringExtra("url");

        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mBinding.webView.setWebChromeClient(new WebChromeClient());
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setSupportZoom(true);
        // Each clicked link is loaded into this same WebView, and returning true stops the system
        // from handing it to another app.
        mBinding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back pops the WebView history first, and only when no earlier page remains does the
        // default handling finish the activity.
        if (mBinding.webView != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
