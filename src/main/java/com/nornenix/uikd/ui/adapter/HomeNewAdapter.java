/*
 * Shows HomeNewsBean items in a RecyclerView, each row an image and a title, and a tap opens the
 * item's URL in WebBarCommonActivity. The adapter reads the caller's list directly, so the caller
 * owns it. Changes to that list show only after the RecyclerView is notified of them.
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
import com.nornenix.lib_common.utils.ViewUtil;
import com.nornenix.uikd.R;
import com.nornenix.uikd.bean.HomeNewsBean;

import java.util.List;

public class HomeNewAdapter extends RecyclerView.Adapter<HomeNewAdapter.ViewHolder> {

    private Context mContext;
    private List<HomeNewsBean> mDataList;

    public HomeNewAdapter(Context context, List<HomeNewsBean> dataList) {
        this.mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and never dereferences
        // it.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public HomeNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_item, parent, false);
        return new HomeNewAdapter.ViewHolder(view);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootview)
        View rootView;
        @BindView(R.id.imgview_iv)
        ImageView imageView;
        @BindView(R.id.title_tv)
        TextView title_tv;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once here lets the same field references serve every later rebind of this
            // recycled holder.
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onBindViewHolder(HomeNewAdapter.ViewHolder holder, int position) {
        final HomeNewsBean item = mDataList.get(position);

        Glide.with(mContext)
                .load(item.getImg()).into(holder.imageView);


        ViewUtil.showTextNormal(holder.title_tv, item.getTitle());

        // A new listener is set on every bind, so a recycled row opens its current item and not
        // the one it showed before.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebBarCommonActivity.showView(mContext, item.getUrl(), item.getTitle(), true);
            }
        });


    }
}
