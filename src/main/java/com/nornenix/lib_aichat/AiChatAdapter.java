/*
 * Binds a chat message list to a RecyclerView and picks one of two item layouts from each
 * message's type. The list is the caller's own object and is not copied, so the caller must notify
 * this adapter after changing it.
 */
package com.nornenix.lib_aichat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornenix.lib_common.utils.ViewUtil;

import java.util.List;

public class AiChatAdapter extends RecyclerView.Adapter<AiChatAdapter.ViewHolder>
{
    private Context mContext;
    private List<AiChatMsg> mDataList;

    public AiChatAdapter(Context context, List<AiChatMsg> dataList)
    {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as zero items.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Type 1 selects the received-message layout below. Any other value, such as the 0 used
        // for sent messages, selects the sent layout.
        return mDataList.get(position).getType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (1 == viewType)
        {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_item_rcv_text, parent, false));
        }
        else
        {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chat_item_send_text, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        AiChatMsg aiChatMsg = mDataList.get(position);
        ViewUtil.showTextNormal(holder.mContent_tv, aiChatMsg.getText());
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        protected TextView mContent_tv;

        public ViewHolder(View itemView)
        {
            super(itemView);
            // Both layouts need a view with this id, because one holder class serves both types.
            mContent_tv = itemView.findViewById(R.id.chat_item_content_tv);
        }
    }
}
