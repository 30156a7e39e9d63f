/*
 * Shows a list of items as a horizontal banner. The adapter asks the loader for one view per
 * holder and binds each data element to it, the layout manager sizes items from the config and
 * pads the sides so the current item sits centred, and the snap helper stops each scroll on one
 * item. mCurrent is shared by three paths: the timed Runnable advances it, the scroll listener
 * resets it to the item the snap settles on, and update keeps it in range; each passes it to the
 * indicator through select. Every setter ends in update, so setLoader, setDatas and setConfig may
 * come in any order.
 */
package cn.torlera.bannerlib;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import cn.torlera.bannerlib.base.RxBannerConfig;
import cn.torlera.bannerlib.impl.RxBannerLoaderInterface;
import cn.torlera.bannerlib.indicator.IndicatorView;

/**
 * 图片轮播: a horizontal, page-snapping RecyclerView of loader-made items (centred, neighbours
 * peeking in) with an indicator; moves on by itself every few seconds once started. Without data
 * it shows the config's empty image instead.
 */
public class RxBanner extends FrameLayout {
    /**
     * Milliseconds between automatic steps, used for the first step after play and for each
     * following one.
     */
    private static final long DELAY = 3000;

    /**
     * Main-looper handler, so every step touches views on the UI thread; removeCallbacks on it is
     * what stops the loop.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final IndicatorView mIndicator;
    private final ImageView mEmptyView;
    private RxBannerLoaderInterface<View> mLoader;
    private List<?> mDatas;
    private RxBannerConfig mConfig = new RxBannerConfig();
    private int mCurrent;
    private boolean mStarted;
    private boolean mPaused;

    /**
     * Moves to the next index and wraps after the last one (count 5, current 4 gives (4+1)%5 = 0,
     * a smooth scroll back to the first), then posts itself again; with no items it stops without
     * reposting.
     */
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter.getItemCount();
            if (count > 0) {
                select((mCurrent + 1) % count);
                mRecyclerView.smoothScrollToPosition(mCurrent);
                mHandler.postDelayed(this, DELAY);
            }
        }
    };

    /**
     * Reads the radius from the current config each time the outline is asked for; a radius of 0
     * gives square corners.
     */
    private final ViewOutlineProvider mOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mConfig.getCornersRadius());
        }
    };

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The MATCH_PARENT width set here is replaced at measure time by itemWidth.
            View view = mLoader.create(getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view.setOutlineProvider(mOutline);
            // Clipping to the outline is what makes the rounded rectangle cut the item's content.
            view.setClipToOutline(true);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            mLoader.show(getContext(), mDatas.get(position), holder.itemView);
        }

        @Override
        public int getItemCount() {
            // Zero while either the loader or the list is missing, so the constructor's update,
            // and a setter called before the other one, bind nothing.
            return mLoader == null || mDatas == null ? 0 : mDatas.size();
        }
    };

    public RxBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Item width and spacing are applied at measure time, and the side paddings centre the
        // current item, so both follow the banner's size and the config.
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // For example, a 1080 px banner at 80 percent gives 864 px per item.
                lp.width = itemWidth();
                // Half the spacing on each side, so two neighbours end up one full spacing apart.
                lp.leftMargin = lp.rightMargin = space() / 2;
                super.measureChildWithMargins(child, widthUsed, heightUsed);
            }

            @Override
            public int getPaddingLeft() {
                return side();
            }

            @Override
            public int getPaddingRight() {
                return side();
            }
        };
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state decides the current item; findSnapView returns the item the
                // snap helper centred, so a user swipe moves the indicator and the next auto-step
                // continues from there.
                View view = newState == RecyclerView.SCROLL_STATE_IDLE ? mSnapHelper.findSnapView(mLayoutManager) : null;
                if (view != null) {
                    select(mLayoutManager.getPosition(view));
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new IndicatorView(context);
        // A 20dp strip at the bottom, added after the list so it is drawn over it.
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (20 * density()), Gravity.BOTTOM));
        mEmptyView = new ImageView(context);
        update();
    }

    @SuppressWarnings("unchecked")
    public RxBanner setLoader(RxBannerLoaderInterface<? extends View> loader) {
        // The cast lets the adapter pass the View it got from this loader's create back into its
        // show.
        mLoader = (RxBannerLoaderInterface<View>) loader;
        update();
        return this;
    }

    public RxBanner setDatas(List<?> datas) {
        mDatas = datas;
        update();
        return this;
    }

    public RxBanner setConfig(RxBannerConfig config) {
        mConfig = config;
        update();
        return this;
    }

    public void start() {
        mStarted = true;
        play();
    }

    /**
     * Paused takes priority over started: play posts nothing until onResume clears it.
     */
    public void onPause() {
        mPaused = true;
        mHandler.removeCallbacks(mNext);
    }

    public void onResume() {
        mPaused = false;
        play();
    }

    /**
     * Clears started, so a later onResume or reattach posts nothing until start is called again.
     */
    public void onDestroy() {
        mStarted = false;
        mHandler.removeCallbacks(mNext);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    /**
     * (Re)schedules the next step, if started, not paused and there is something to show.
     */
    private void play() {
        // Removing first keeps at most one pending step, so repeated calls from setters and
        // lifecycle methods restart the wait instead of stacking steps.
        mHandler.removeCallbacks(mNext);
        if (mStarted && !mPaused && mAdapter.getItemCount() > 0) {
            mHandler.postDelayed(mNext, DELAY);
        }
    }

    private void update() {
        int count = mAdapter.getItemCount();
        // Depends only on the list, not on the loader.
        boolean empty = mDatas == null || mDatas.isEmpty();
        mEmptyView.setImageResource(mConfig.getEmptyViewResource());
        // the empty image is a child only while there is no data
        if (!empty) {
            // While it is attached, the empty image is the last child, so it is drawn over the
            // list and the indicator.
            removeView(mEmptyView);
        } else if (mEmptyView.getParent() == null) {
            addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mAdapter.notifyDataSetChanged();
        // Keeps the index if it still exists, otherwise falls back to 0 (current 4, list shrinks
        // to 3 items, so 0); with no items the indicator gets count 0.
        select(mCurrent < count ? mCurrent : 0);
        play();
    }

    private void select(int position) {
        mCurrent = position;
        mIndicator.show(mAdapter.getItemCount(), position, mConfig.getIndicatorConfig());
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private int space() {
        // Spacing is configured in dp; 10dp at density 3 gives 30 px.
        return (int) (mConfig.getItemSpaceDp() * density());
    }

    private int itemWidth() {
        return mLayoutManager.getWidth() * mConfig.getItemPercent() / 100;
    }

    /**
     * Side padding that puts the current item in the middle.
     */
    private int side() {
        // Worked case: width 1080, item 864 and space 30 give (1080-864-30)/2 = 93, and padding 93
        // plus a margin of 15 puts the item at 108..972, centred. The result is held at 0 when
        // item plus space exceed the width.
        return Math.max(0, (mLayoutManager.getWidth() - itemWidth() - space()) / 2);
    }
}
