/*
 * Shows one web page in a full-screen activity under a back bar. showView packs the URL, title and
 * a click flag into an Intent, and onCreate reads them back to set the bar title and load the URL
 * through AgentWeb into the webview_ll container. The back button only finishes the activity. The
 * mEnableClick flag and the client's own isFinished flag together decide whether links inside the
 * page may still navigate after the first page has finished loading.
 */
package com.nornenix.lib_common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.nornenix.lib_common.R;
import com.nornenix.lib_common.base.BaseActivity;
import com.nornenix.lib_common.view.SimpleBackBarView;

public class WebBarCommonActivity extends BaseActivity {


    /**
     * Intent extra keys shared by showView, which writes them, and by onCreate and getUrl, which
     * read them, so both sides must use these constants.
     */
    public static final String INTENT_NAME_TITLE = "title";
    public static final String INTENT_NAME_URL = "url";
    public static final String INTENT_NAME_ENABLE_CLICK = "enableClick";
    private SimpleBackBarView mSimpleBackBarView;
    private LinearLayout mLinearLayout;
    protected AgentWeb mAgentWeb;
    private boolean mEnableClick = true;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity start this screen. Passing
     * enableClick false blocks link navigation once the first page has loaded.
     */
    public static void showView(Context context, String url, String title, boolean enableClick) {
        Intent intent = new Intent(context, WebBarCommonActivity.class);
        intent.putExtra(INTENT_NAME_URL, url);
        intent.putExtra(INTENT_NAME_TITLE, title);
        intent.putExtra(INTENT_NAME_ENABLE_CLICK, enableClick);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_browser_activity);
        mLinearLayout = findViewById(R.id.webview_ll);
        mSimpleBackBarView = findViewById(R.id.browser_backBar);

        mSimpleBackBarView.setListener(new SimpleBackBarView.ISimpleBackBarListener() {
            @Override
            public void onBackBtnClick() {
                finish();
            }
        });
        String title = getIntent().getStringExtra(INTENT_NAME_TITLE);
        mSimpleBackBarView.setTitleText(title);
        // A missing extra reads as true, so an Intent built without showView keeps links
        // clickable.
        mEnableClick = getIntent().getBooleanExtra(INTENT_NAME_ENABLE_CLICK, true);
        // The client is attached before go() starts the first load, so its isFinished flag sees
        // that first page finish.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)//直接打开其他页面

                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb().ready().go(getUrl());

        // These settings are applied after go() has been called. They fit the page to the screen
        // width and hide the zoom buttons.
        WebSettings webSettings = mAgentWeb.getWebCreator().getWebView().getSettings();
        webSettings.setDisplayZoomControls(false);//不显示缩放按钮
        webSettings.setUseWideViewPort(true); //支持viewport
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

    }


    /**
     * Read from the Intent on each call rather than cached, and null when the Intent has no url
     * extra.
     */
    public String getUrl() {
        return getIntent().getStringExtra(INTENT_NAME_URL);
    }


    /**
     * isFinished stays false until the first onPageFinished, so every navigation during the
     * initial load is allowed, redirects included. After that, with mEnableClick false,
     * shouldOverrideUrlLoading returns true and the WebView does not follow the link.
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
