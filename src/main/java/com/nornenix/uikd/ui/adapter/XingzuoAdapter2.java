/*
 * Shows XingZuoBean entries as image-only rows. When a row is tapped, it starts
 * XingzuoTypeActivity with that entry's layout id, so the row decides which screen opens.
 * XingZuoListActivity supplies the list, and this adapter reads that same list object.
 */
package com.nornenix.uikd.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nornenix.uikd.R;
import com.nornenix.uikd.bean.XingZuoBean;
import com.nornenix.uikd.ui.activity.XingzuoTypeActivity;

import java.util.List;

public class XingzuoAdapter2 extends RecyclerView.Adapter<XingzuoAdapter2.ViewHolder> {

    private Context mContext;
    private List<XingZuoBean> mDataList;

    public XingzuoAdapter2(Context context, List<XingZuoBean> dataList) {
        this.mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never dereferences it.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public XingzuoAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.xingzuo_activity_item, parent, false);
        return new XingzuoAdapter2.ViewHolder(view);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootview)
        ViewGroup rootView;
        @BindView(R.id.image_iv)
        ImageView imageViewIv;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onBindViewHolder(XingzuoAdapter2.ViewHolder holder, int position) {
        final XingZuoBean item = mDataList.get(position);

        // Glide loads the entry's getImgResId() into the row image. No text is bound for this row
        // type.
        Glide.with(mContext)
                .load(item.getImgResId()).into(holder.imageViewIv);



        // The listener is reset on each bind, so a recycled row carries the layout id of the item
        // now at its position. XingzuoTypeActivity.showView adds NEW_TASK, so mContext need not be
        // an Activity.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                XingzuoTypeActivity.showView(mContext, item.getLayoutId());

            }
        });


    }
}
