/*
 * Fragment form of the common browser screen. It inflates the same layout, hides the back button,
 * shows the title and loads the URL given through setLoadData via AgentWeb. setLoadData must run
 * before the view is created, because init reads the stored title and URL only once, from
 * onCreateView. onPause and onResume are passed on to the WebView, and the client blocks link
 * navigation once the first page has loaded.
 */
package com.nornenix.lib_common.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.nornenix.lib_common.R;
import com.nornenix.lib_common.base.BaseFragment;
import com.nornenix.lib_common.view.SimpleBackBarView;

public class WebCommonFragment extends BaseFragment {

    protected AgentWeb mAgentWeb;
    private LinearLayout mLinearLayout;
    private SimpleBackBarView mSimpleBackBarView;
    private String mTitleText;
    private String mLoadUrl;
    /**
     * Nothing in this class assigns it again, so it stays false and links stop navigating after
     * the first page finishes.
     */
    private boolean mEnableClick = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_browser_activity, container, false);

        mLinearLayout = view.findViewById(R.id.webview_ll);
        mSimpleBackBarView = view.findViewById(R.id.browser_backBar);

        init();

        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Any exception is dropped, such as the one raised while mAgentWeb is still null before
        // the view exists, so the pause goes on.
        try {
            mAgentWeb.getWebCreator().getWebView().onPause();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as in onPause, for a resume that arrives before the web view has been built.
        try {
            mAgentWeb.getWebCreator().getWebView().onResume();
        } catch (Exception e) {
        }
    }

    /**
     * Only stores the values. Calling it after onCreateView does not change the page already
     * shown.
     */
    public void setLoadData(String titleText, String loadUrl) {
        this.mTitleText = titleText;
        this.mLoadUrl = loadUrl;
    }



    private void init() {

        mSimpleBackBarView.setBackBtnVisible(false);
        mSimpleBackBarView.setTitleText(mTitleText);

        // mLoadUrl is passed as setLoadData stored it, and is null if setLoadData never ran.
        mAgentWeb = AgentWeb.with(this)//传入Fragment
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)//直接打开其他页面

                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb().ready().go(mLoadUrl);
        WebSettings webSettings = mAgentWeb.getWebCreator().getWebView().getSettings();
        webSettings.setDisplayZoomControls(false);//不显示缩放按钮
        webSettings.setUseWideViewPort(true); //支持viewport
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
    }


    /**
     * isFinished lives in this client instance, so it keeps its value across page changes. After
     * the first onPageFinished, with mEnableClick false, every request that reaches
     * shouldOverrideUrlLoading returns true and is not loaded.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        boolean isFinished = false;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (!mEnableClick && isFinished)
                return true;

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "WebOfficalActivity onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            isFinished = true;

        }
    };

}
