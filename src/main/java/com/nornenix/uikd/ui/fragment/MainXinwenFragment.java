/*
 * Shows a news list that grows page by page as the user scrolls down. initView sets up the title
 * bar, adapter and scroll listener, then requests the first page. getMoreNews asks NewsHttpManager
 * for the page that starts at mIndex and appends the result to mDataList, the list object the
 * adapter was built with. Results reach the screen only through mHandler messages, which switch
 * the status layout and refresh the adapter, and mIsLoadingMore stops a second request from
 * starting while one is pending.
 */
package com.nornenix.uikd.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornenix.lib_common.base.BaseFragment;
import com.nornenix.lib_common.bean.NewsModel;
import com.nornenix.lib_common.interfaces.IHttpNewsListener;
import com.nornenix.lib_common.manager.NewsHttpManager;
import com.nornenix.lib_common.utils.ListUtil;
import com.nornenix.lib_common.view.SimpleBackBarView;
import com.nornenix.lib_common.view.StatusLayout;
import com.nornenix.uikd.R;
import com.nornenix.uikd.ui.adapter.MainNewsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainXinwenFragment extends BaseFragment {

    private MainNewsAdapter mAdapter;
    private int mIndex;

    /**
     * Runs on the looper of the thread that created mHandler, so the views change there and not on
     * whichever thread delivers the news callback. A SHOW_EMPTY message shows the empty state; a
     * REFRESH message hides the status layout and redraws all rows.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_WHAT_SHOW_EMPTY:
                    mStatusView.setEmptyLayoutState(StatusLayout.EmptyState.EMPTY);
                    break;
                case HANDLER_WHAT_REFRESH_RECYCLERVIEW:
                    mStatusView.setEmptyLayoutState(StatusLayout.EmptyState.HIDE_LAYOUT);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private MyHandler mHandler = new MyHandler();

    @BindView(R.id.mainCaipiao_backBarView)
    public SimpleBackBarView mSimpleBackBarView;

    @BindView(R.id.mainCaipiao_recycleview)
    RecyclerView mRecyclerView;

    @BindView(R.id.mainCaipiao_statusView)
    StatusLayout mStatusView;

    /**
     * Message codes for MyHandler; it ignores any other what value.
     */
    private final static int HANDLER_WHAT_SHOW_EMPTY = 2, HANDLER_WHAT_REFRESH_RECYCLERVIEW = 3;

    private List<NewsModel> mDataList = new ArrayList<>();

    private static final String NEWS_ID = "T1348648037603";
    /**
     * mIsLoadingMore is set before each request and cleared in both callbacks, so it is true only
     * while a page is pending.
     */
    private boolean mEnableLoadMore = true, mIsLoadingMore = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_xinwen_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mSimpleBackBarView.setBackBtnVisible(false);
        mSimpleBackBarView.setTitleText("一句话新闻");

        mAdapter = new MainNewsAdapter(getContext(), mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // 监听滚动，查找是否滚动到底
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Remembers the direction of the latest scroll step, so a load starts only when the
            // list was last moving down, not when the user scrolls up and stops.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:

                        if (isSlidingToLast && mEnableLoadMore && !mIsLoadingMore) {
                            LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                            int totalItemCount = manager.getItemCount();

                            // Loads the next page once one of the last five rows is visible. For
                            // example, with 20 rows, stopping at last visible position 15 gives 15
                            // >= 15, so mIndex moves from 0 to 20 and the second page is
                            // requested. The child count check skips a list with no laid-out rows.
                            if (manager.getChildCount() > 0 && lastVisibleItemPosition >= totalItemCount - 5) {
                                mIndex = mIndex + 20;
                                getMoreNews();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });

        // First page, requested at offset 0; a new view starts the list again.
        mIndex = 0;
        mDataList.clear();
        getMoreNews();
    }

    /**
     * Requests the page at the current mIndex, so callers must set mIndex before calling.
     */
    private void getMoreNews() {
        mIsLoadingMore = true;
        NewsHttpManager.getNewsList(mIndex, NEWS_ID, new IHttpNewsListener() {
            @Override
            public void onSuccess(List<NewsModel> newsModelList) {
                mIsLoadingMore = false;
                // New rows are appended and never replace older ones; the adapter shows them
                // because it was built with this list object.
                if (mDataList != null)
                    mDataList.addAll(newsModelList);
                mHandler.sendEmptyMessage(HANDLER_WHAT_REFRESH_RECYCLERVIEW);
            }

            @Override
            public void onFailed(String errorMsg) {
                mIsLoadingMore = false;
                // A failed later page keeps the rows already shown and is asked for again next time.
                if (mIndex > 0)
                    mIndex = mIndex - 20;
                // The empty state appears only when nothing has been shown yet; otherwise the rows
                // already on screen stay as they are.
                if (ListUtil.isListEmpty(mDataList))
                    mHandler.sendEmptyMessage(HANDLER_WHAT_SHOW_EMPTY);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Removes messages still queued, so none of them is handled after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
