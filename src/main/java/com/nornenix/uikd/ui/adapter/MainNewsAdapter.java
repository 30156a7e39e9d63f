/*
 * Shows NewsModel items in a RecyclerView: each row has the item's image, title and digest, and a
 * tap opens the item's URL in WebBarCommonActivity. onCreateViewHolder inflates main_news_item and
 * binds its views once per holder. onBindViewHolder fills them for a position. The list is kept by
 * reference, so the caller owns it.
 */
package com.nornenix.uikd.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nornenix.lib_common.activity.WebBarCommonActivity;
import com.nornenix.lib_common.bean.NewsModel;
import com.nornenix.lib_common.utils.ViewUtil;
import com.nornenix.uikd.R;

import java.util.List;

public class MainNewsAdapter extends RecyclerView.Adapter<MainNewsAdapter.ViewHolder> {

    private Context mContext;
    private List<NewsModel> mDataList;

    public MainNewsAdapter(Context context, List<NewsModel> dataList) {
        this.mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps onBindViewHolder from running against it.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public MainNewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.main_news_item, parent, false);
        return new MainNewsAdapter.ViewHolder(view);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.newItem_rootview)
        View rootView;
        @BindView(R.id.newsItem_img_iv)
        ImageView imageView;
        @BindView(R.id.newsItem_title_tv)
        TextView title_tv;
        @BindView(R.id.newsItem_dsp_tv)
        TextView dsp_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onBindViewHolder(MainNewsAdapter.ViewHolder holder, int position) {
        // final lets the click listener below capture this bind's item.
        final NewsModel item = mDataList.get(position);

        // Glide fetches getImgsrc() asynchronously. Starting a load into a recycled ImageView
        // replaces the request still pending for that view.
        Glide.with(mContext)
                .load(item.getImgsrc()).into(holder.imageView);


        ViewUtil.showTextNormal(holder.title_tv, item.getTitle());
        ViewUtil.showTextNormal(holder.dsp_tv, item.getDigest());

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same call HomeNewAdapter makes, except the last argument is false.
                WebBarCommonActivity.showView(mContext, item.getUrl(), item.getTitle(), false);
            }
        });


    }
}
