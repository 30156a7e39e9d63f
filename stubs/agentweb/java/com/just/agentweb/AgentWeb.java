/*
 * Stand-in for the AgentWeb library (com.just.agentweb), which no Maven registry serves: only the
 * members this app calls, over a plain android.webkit.WebView.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A WebView put into the given parent, with an optional progress bar above it, an error page in
 * its place when the main page fails, and links to other apps opened or stopped.
 */
public class AgentWeb {

    public enum SecurityType {
        /** No file access from pages. */
        STRICT_CHECK
    }

    private final WebCreator mWebCreator;

    private AgentWeb(WebView webView) {
        mWebCreator = new WebCreator(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public AgentWeb ready() {
        return this;
    }

    /**
     * A null url loads nothing.
     */
    public AgentWeb go(String url) {
        if (url != null) {
            mWebCreator.getWebView().loadUrl(url);
        }
        return this;
    }

    public static class Builder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;
        private WebViewClient mClient = new WebViewClient();
        private int mErrorLayout = -1;
        private int mErrorClickId = -1;
        private SecurityType mSecurityType;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;
        private boolean mInterceptUnknownUrl;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            mClient = client;
            return this;
        }

        /**
         * clickId -1 makes the whole error page reload on a tap.
         */
        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            mErrorLayout = layoutRes;
            mErrorClickId = clickId;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            mSecurityType = type;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mOpenOtherPageWays = ways;
            return this;
        }

        /**
         * Links to other apps that nothing on the device handles are dropped.
         */
        public Builder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            final WebView webView = new WebView(mActivity);
            webView.getSettings().setJavaScriptEnabled(true);
            if (mSecurityType == SecurityType.STRICT_CHECK) {
                webView.getSettings().setAllowFileAccess(false);
            }
            final ProgressBar progressBar = mIndicator
                    ? new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal) : null;
            if (progressBar != null) {
                mParent.addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        progressBar.setProgress(newProgress);
                        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                    }
                });
            }
            mParent.addView(webView, mLayoutParams);
            final View errorView = mErrorLayout == -1 ? null
                    : LayoutInflater.from(mActivity).inflate(mErrorLayout, mParent, false);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
                mParent.addView(errorView, mLayoutParams);
                View clickView = mErrorClickId == -1 ? errorView : errorView.findViewById(mErrorClickId);
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        webView.reload();
                    }
                });
            }
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    if (mClient.shouldOverrideUrlLoading(view, request)) {
                        return true;
                    }
                    String scheme = request.getUrl().getScheme();
                    if ("http".equals(scheme) || "https".equals(scheme)) {
                        return false;
                    }
                    if (mOpenOtherPageWays == DefaultWebClient.OpenOtherPageWays.DERECT) {
                        try {
                            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                            return true;
                        } catch (ActivityNotFoundException e) {
                            // falls through to the unknown-url rule
                        }
                    }
                    return mInterceptUnknownUrl;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    mClient.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    mClient.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    mClient.onReceivedError(view, request, error);
                    if (errorView != null && request.isForMainFrame()) {
                        webView.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
            });
            return new AgentWeb(webView);
        }
    }
}
