/*
 * Shows a three-column grid of entries, each with an icon, a title and a page address, drawn from
 * one fixed set chosen by an integer type. A caller may pick the type with setDataType before the
 * view exists. onCreateView then inflates the layout, binds the RecyclerView, fills the entry list
 * in initData and hands that list to a new SuanguaAdapter in initView. The type field and the list
 * are the state these steps share. Both are read only while a view is being created, so a type set
 * afterwards changes nothing until the next onCreateView.
 */
package com.nornenix.uikd.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornenix.lib_common.base.BaseFragment;
import com.nornenix.uikd.R;
import com.nornenix.uikd.bean.SuanGuaBean;
import com.nornenix.uikd.ui.adapter.SuanguaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:算卦 抽签
 */

public class SuanGuaFragment extends BaseFragment {
    /**
     * The type constants run from 1 to 9 and are matched only by the equality tests in initData.
     * Any other value, such as 0 or 10, matches no branch and leaves the grid empty.
     */
    public static final int TYPE_CHOUQIAN = 1;//抽签
    public static final int TYPE_ZHOUYI = 2;//周易
    public static final int TYPE_SHENGRI = 3;//生日求数
    public static final int TYPE_SANZANG = 4;//三限

    /**
     * The default value of mDataType, used when setDataType is never called.
     */
    public static final int TYPE_XINGMING = 5;//姓名
    public static final int TYPE_HUANGLI = 6;//黄历

    /**
     * Group of eleven entries; in a three-column grid they fill four rows, the last holding two
     * cells.
     */
    public static final int TYPE_LOVE = 7;//爱情
    public static final int TYPE_XINGXIU = 8;//星宿
    public static final int TYPE_CHAXUN = 9;//查询

    /**
     * Rebuilt by initView on each onCreateView, so it belongs to the current view only and
     * replaces any adapter made for an earlier view.
     */
    private SuanguaAdapter mAdapter;

    /**
     * Never null; initData refills it for each new view. Entries appear in the grid in the order
     * they are added.
     */
    private List<SuanGuaBean> mDataList=new ArrayList<>();
    /**
     * Package-visible so ButterKnife can assign it. It stays null until ButterKnife.bind runs in
     * onCreateView, so nothing may touch it before that point.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Read by initData during each onCreateView.
     */
    private int mDataType=TYPE_XINGMING;

    /**
     * Only affects the grid if called before onCreateView, because the list is built there from
     * the current type. Without a call, the grid shows the TYPE_XINGMING entries.
     */
    public void setDataType(int type) {
        // Only stores the value: it neither rebuilds the list nor notifies the adapter, so a call
        // after the view is created leaves the shown grid unchanged.
        mDataType = type;
    }


    /**
     * Runs again each time the fragment's view is recreated on the same instance, so initData and
     * initView must tolerate repeated calls.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_suangua,container,false);
        // Must come before initView, which dereferences mRecyclerView, since the field is only
        // filled by this bind call.
        ButterKnife.bind(this,view);
        // Fills the list before the adapter is built, so the adapter receives the list with its
        // entries already in it.
        initData();
        initView();
        // The returned view is the one the RecyclerView was bound from, so the grid shown is the
        // one configured above.
        return view;
    }

    private void initView() {
        // The adapter is given the fragment's own list field, and the current context, which is
        // non-null while the view is being created.
        mAdapter=new SuanguaAdapter(getContext(),mDataList);
        // The span count of 3 sets the row count to the entry count divided by three, rounded up;
        // for example 19 entries give 7 rows, six full and one with a single cell.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        mRecyclerView.setAdapter(mAdapter);
        // Turns off this list's part in nested scrolling, so it does not pass its scroll gestures
        // to a nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Replaces the list with one fixed set of entries, chosen by mDataType. Each entry holds an
     * icon resource, a title and the page address opened for it. The branches are exclusive, so at
     * most one set is added per call.
     */
    private void initData() {
        // Needed because the list field outlives the view: when onCreateView runs a second time on
        // the same fragment, skipping the clear would append a second copy of the set, doubling
        // the grid.
        mDataList.clear();

        // The type is compared constant-first with ==, so the branches test exact integer values
        // only; the first match wins, and since the constants are distinct at most one branch can
        // run.
        if (TYPE_CHOUQIAN==mDataType){
            // Fifteen entries for type 1, which lay out as five full rows of three.
            mDataList.add(new SuanGuaBean(R.mipmap.b1,"月老灵签","https://m.sheup.com/yuelaolingqian_1.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b2,"月老抽签","https://m.sheup.com/yuelaolingqian_2.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b3,"观音灵签","https://m.sheup.com/guanyinlingqian.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b4,"吕祖灵签","https://m.sheup.com/lvzulingqian.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b5,"关帝灵签","https://m.sheup.com/guandilingqian.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b6,"黄大仙灵签","https://m.sheup.com/huangdaxianlingqian.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b7,"妈祖灵签","https://m.sheup.com/mazulingqian.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b8,"财神灵签","https://m.sheup.com/caiyun.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b9,"千岁灵签","https://m.sheup.com/chouqian_suanming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b10,"车公灵签","https://m.sheup.com/chegong.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b11,"抽签算卦","https://m.sheup.com/chouqian_suangua.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b12,"花签占卜","https://m.sheup.com/xianhua.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b13,"金钱卦","https://m.sheup.com/jinqiangua.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b14,"灵棋经占卜","https://m.sheup.com/lqj.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b15,"塔罗占卜","https://m.sheup.com/tarot.php"));
        }else if (TYPE_ZHOUYI==mDataType){
            // Nineteen entries for type 2, giving six full rows and a seventh row with one cell.
            mDataList.add(new SuanGuaBean(R.mipmap.f1,"称骨算命","https://m.sheup.com/chenggusuanming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f2,"财运测试","https://m.sheup.com/nindecaiyun.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f3,"八字算命","https://m.sheup.com/bazisuanming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f4,"三世书算命","https://m.sheup.com/sanshishu.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f5,"文王神卦","https://m.sheup.com/suangua_1.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f6,"诸葛神算","https://m.sheup.com/zhugeshensuan.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f7,"易经算命","https://m.sheup.com/yijing.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f8,"鬼谷子算命","https://m.sheup.com/guiguzi_suanming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f9,"心理测试","https://m.sheup.com/xinliceshi_1.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f10,"公司测名","https://m.sheup.com/gongsiceming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f11,"测字算命","https://m.sheup.com/cezisuanming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f12,"2018年运势","https://m.sheup.com/luck_2018.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f13,"每日一测","https://m.sheup.com/xinliceshi_5.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f14,"摸骨算命","https://m.sheup.com/mogusuanming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f15,"三世演禽","https://m.sheup.com/sanshisuanming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f16,"一掌经算命","https://m.sheup.com/damoyizhangjing.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f17,"白鹤神数","https://m.sheup.com/baiheshenshu.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f18,"日柱论命","https://m.sheup.com/rizhu_lunming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.f19,"每日一占","https://m.sheup.com/meiri_yuncheng.php"));
        }else if (TYPE_SHENGRI==mDataType){
            // Nine entries for type 3, exactly three full rows.
            mDataList.add(new SuanGuaBean(R.mipmap.g1,"生命数字","https://m.sheup.com/xingyunshuzi.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g2,"生日花语","https://m.sheup.com/flowersearch.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g3,"生日密码","https://m.sheup.com/birthdaysearch.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g4,"生日塔罗","https://m.sheup.com/shengri_tarot.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g5,"生日命书","https://m.sheup.com/shengrishu.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g6,"前世今生","https://m.sheup.com/divine.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g7,"农历算命","https://m.sheup.com/nongli_suanming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g8,"生日算命","https://m.sheup.com/shengrisuanming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g9,"生命灵数","https://m.sheup.com/lingshu.php"));
        }else if (TYPE_SANZANG==mDataType){
            // Eighteen entries for type 4, six full rows; the icon for each is whichever mipmap
            // resource is named in its first argument, independent of its position.
            mDataList.add(new SuanGuaBean(R.mipmap.n1,"星座算命","https://m.sheup.com/constellation.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n2,"生肖五行","https://m.sheup.com/shengxiaowuxing.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n3,"寿命预测","https://m.sheup.com/shoumingceshi.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n4,"守护神","https://m.sheup.com/shouhushen.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n5,"星座血型","https://m.sheup.com/constellation_xuexing.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n6,"生肖血型","https://m.sheup.com/shengxiaoid.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n7,"生肖星座","https://m.sheup.com/starsearch.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n8,"本命佛","https://m.sheup.com/benmingfo.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n9,"性格命运","https://m.sheup.com/shengxiaoxingzuo.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n10,"八字查询","https://m.sheup.com/shengchenbazi.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n11,"时辰算命","https://m.sheup.com/shichen.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n12,"护身符","https://m.sheup.com/hushenfu.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n13,"吉凶预测","https://m.sheup.com/zhanbu.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n14,"金庸测试","https://m.sheup.com/jinyong.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n15,"八宅风水","https://m.sheup.com/fengshui.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n16,"读心术","https://m.sheup.com/shenqiceshi.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n17,"血型分析","https://m.sheup.com/blood.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.n8,"血型性格","https://m.sheup.com/xuexing.php"));
        }else if (TYPE_XINGMING==mDataType){
            // Thirteen entries for the default type 5, so a fragment whose type was never set
            // shows these as four full rows and one single cell.
            mDataList.add(new SuanGuaBean(R.mipmap.o1,"姓名测试","https://m.sheup.com/xingming_ceshi_1.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o2,"名字测吉凶","https://m.sheup.com/xingming_ceshi_2.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o3,"姓名测姻缘","https://m.sheup.com/xingming_ceshi_3.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o4,"名字测爱情","https://m.sheup.com/xingming_ceshi_4.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o5,"姓名配对","https://m.sheup.com/xingming_peidui_1.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o6,"缘分配对","https://m.sheup.com/xingming_peidui_2.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o7,"五格配对","https://m.sheup.com/xingming_wuge_peidui.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o8,"姓氏查询","https://m.sheup.com/names.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o9,"起名大全","https://m.sheup.com/quming_mianfei.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o10,"取名参考","https://m.sheup.com/mianfeiqiming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o11,"男孩起名","https://m.sheup.com/quming_boy.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o12,"女孩名字","https://m.sheup.com/quming_girl.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o13,"公司起名","https://m.sheup.com/company_name.php"));
        }else if (TYPE_HUANGLI==mDataType){
            // Only five entries for type 6, the smallest set: one full row and a second row of
            // two.
            mDataList.add(new SuanGuaBean(R.mipmap.b16,"黄历查询","https://m.sheup.com/jirichaxun.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b17,"每日吉时","https://m.sheup.com/jishichaxun.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b15,"择吉查询","https://m.sheup.com/zejiri.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b14,"黄历年表","https://m.sheup.com/rilichaxun.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.b13,"阴阳历转换","https://m.sheup.com/yinyangli.php"));
        }else if (TYPE_LOVE==mDataType){
            // Icon resources here are listed in descending order while titles follow the grid
            // order, which is set solely by the order of the add calls.
            mDataList.add(new SuanGuaBean(R.mipmap.g16,"星座配对","https://m.sheup.com/xingzuo_peidui_1.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g15,"爱情配对","https://m.sheup.com/xingzuo_peidui_2.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g14,"缘分配对","https://m.sheup.com/xingzuo_peidui_3.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g13,"情侣速配","https://m.sheup.com/xingzuo_peidui_4.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g12,"生肖配对","https://m.sheup.com/shengxiaopeidui.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g11,"生日配对","https://m.sheup.com/shengri_peidui.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g10,"八字配对","https://m.sheup.com/bazipeidui.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g9,"三元婚配","https://m.sheup.com/hunyinpeidui.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g8,"血型配对","https://m.sheup.com/xuexingpeidui_1.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g7,"婆媳血型","https://m.sheup.com/poxi_xuexing_peidui.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.g6,"吕才合婚","https://m.sheup.com/lvcaihehun.php"));
        }else if (TYPE_XINGXIU==mDataType){
            // Six entries for type 8, two full rows of three.
            mDataList.add(new SuanGuaBean(R.mipmap.o26,"星次算命","https://m.sheup.com/suanming_xingci.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o25,"九星算命","https://m.sheup.com/suanming_zhanbu.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o24,"星区详解","https://m.sheup.com/48xingqu.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o23,"星区配对","https://m.sheup.com/48xingqu_peidui.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o22,"星宿算命","https://m.sheup.com/28xingxiu.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o21,"星宿配对","https://m.sheup.com/28xingxiu_peidui.php"));
        }else if (TYPE_CHAXUN==mDataType){
            // Thirteen entries for type 9, the last branch; a type that reaches past this test
            // without matching ends initData with an empty list after the clear above.
            mDataList.add(new SuanGuaBean(R.mipmap.o1,"24节气表","https://m.sheup.com/24jieqi.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o2,"星座查询","https://m.sheup.com/xingzuochaxun.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o3,"脑筋急转弯","https://m.sheup.com/naojinjizhuanwan.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o4,"生肖查询","https://m.sheup.com/shengxiaochaxun.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o5,"经纬查询","https://m.sheup.com/jingduweiduchaxun.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o6,"车牌查询","https://m.sheup.com/chepaichaxun.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o7,"历史的今天","https://m.sheup.com/almanacsearch.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o8,"姓氏查询","https://m.sheup.com/names.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o9,"周公解梦","https://m.sheup.com/jiemeng_1.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o10,"网名设计","https://m.sheup.com/feizhuliuwangming.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o11,"火星文转换","https://m.sheup.com/huoxingti.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o12,"网名测吉凶","https://m.sheup.com/wangmingcesuan.php"));
            mDataList.add(new SuanGuaBean(R.mipmap.o13,"生日花语","https://m.sheup.com/flowersearch.php"));

        }
    }
}
