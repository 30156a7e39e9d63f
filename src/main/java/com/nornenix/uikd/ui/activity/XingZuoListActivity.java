/*
 * Shows a vertical list of twelve fixed entries under a back bar with a fixed title. onCreate sets
 * the layout and binds the views. initView then fills mDataList and passes it to XingzuoAdapter2,
 * which draws each entry and opens XingzuoTypeActivity with that entry's layout id when the row is
 * tapped.
 */
package com.nornenix.uikd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornenix.lib_common.base.BaseActivity;
import com.nornenix.lib_common.view.SimpleBackBarView;
import com.nornenix.uikd.R;
import com.nornenix.uikd.bean.XingZuoBean;
import com.nornenix.uikd.ui.adapter.XingzuoAdapter2;

import java.util.ArrayList;
import java.util.List;

public class XingZuoListActivity extends BaseActivity {

    @BindView(R.id.backBarView)
    SimpleBackBarView mBackBarView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private XingzuoAdapter2 mAdapter;

    /**
     * The list is created with the activity so initXingzuoData can append to it before the adapter
     * exists. The adapter keeps this same list object, not a copy.
     */
    private List<XingZuoBean> mDataList = new ArrayList<>();
    public static void showView(Context context) {
        Intent intent = new Intent(context, XingZuoListActivity.class);
        // NEW_TASK lets callers start this screen from a non-Activity Context, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xingzuo);
        // This must follow setContentView, because binding looks the annotated views up in the
        // inflated content. It must also precede initView, which uses mBackBarView and
        // mRecyclerView.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        mBackBarView.setListener(new SimpleBackBarView.ISimpleBackBarListener() {
            @Override
            public void onBackBtnClick() {
                finish();
            }
        });
        mBackBarView.setTitleText("星座运势");

        // The data is filled before the adapter and RecyclerView are set up, so the first layout
        // pass already sees all twelve entries.
        initXingzuoData();
        mAdapter=  new XingzuoAdapter2(this, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Appends twelve entries, each built from a drawable id, a display name and a layout id, and
     * list order is display order. Nothing is cleared first, so a second call would make every
     * entry appear twice.
     */
    private void initXingzuoData() {
        mDataList.add(new XingZuoBean(R.drawable.a7,"天秤座", R.layout.activity_t9));
        mDataList.add(new XingZuoBean(R.drawable.a2,"魔蝎座", R.layout.activity_t12));
        mDataList.add(new XingZuoBean(R.drawable.a8,"处女座", R.layout.activity_t8));
        mDataList.add(new XingZuoBean(R.drawable.a10,"白羊座", R.layout.activity_t3));
        mDataList.add(new XingZuoBean(R.drawable.a4,"天蝎座", R.layout.activity_t10));
        mDataList.add(new XingZuoBean(R.drawable.a6,"双子座", R.layout.activity_t5));
        mDataList.add(new XingZuoBean(R.drawable.a9,"水瓶座", R.layout.activity_t1));
        mDataList.add(new XingZuoBean(R.drawable.a12,"巨蟹座", R.layout.activity_t6));
        mDataList.add(new XingZuoBean(R.drawable.a5,"金牛座", R.layout.activity_t4));
        mDataList.add(new XingZuoBean(R.drawable.a11,"狮子座", R.layout.activity_t7));
        mDataList.add(new XingZuoBean(R.drawable.a1,"双鱼座", R.layout.activity_t2));
        mDataList.add(new XingZuoBean(R.drawable.a3,"射手座", R.layout.activity_t11));

    }
}
