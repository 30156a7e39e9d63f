/*
 * Shows the home screen: a picture carousel fed from a fixed list of five image addresses, plus
 * shortcut images that either switch the host activity's bottom tab or open an index page in
 * WebBarCommonActivity. onCreateView inflates the layout, binds the views with ButterKnife and
 * then runs init. Binding must come before init, because init configures and starts mRxBanner. The
 * banner's pause, resume and destroy are driven from the matching fragment lifecycle callbacks.
 */
package com.nornenix.uikd.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.torlera.bannerlib.RxBanner;
import cn.torlera.bannerlib.indicator.animation.type.AnimationType;

import com.nornenix.lib_common.activity.WebBarCommonActivity;
import com.nornenix.lib_common.base.BaseFragment;
import com.nornenix.uikd.R;
import com.nornenix.uikd.ui.activity.MainActivity;
import com.nornenix.uikd.ui.adapter.HomeNewAdapter;
import com.nornenix.uikd.ui.widget.FrescoLoader;
import com.nornenix.uikd.ui.widget.RxBannerLwConfig;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.rx_banner)
    RxBanner mRxBanner;

    private RxBannerLwConfig mRxBannerLwConfig;
    /**
     * Static, so the list is filled once when the class loads and is shared by every HomeFragment
     * instance; setDatas is handed this shared list object.
     */
    private static List<String> mImageUrls = new ArrayList<>();

    private HomeNewAdapter mAdapter;

    static {
        mImageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1533482241797&di=c948fcfe1a8590b48fde1d44f682374c&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01d66a579c1d0e0000018c1b7dd7cf.jpg%401280w_1l_2o_100sh.jpg");
        mImageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1533482274140&di=1816189be81145f7a697c63e454cc4a4&imgtype=0&src=http%3A%2F%2Fimg5.duitang.com%2Fuploads%2Fitem%2F201312%2F05%2F20131205172445_4cznX.jpeg");
        mImageUrls.add("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1400592901,105662648&fm=27&gp=0.jpg");
        mImageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1533482295851&di=82a0ff6cddd02c0c784d99d1c490a375&imgtype=0&src=http%3A%2F%2Fh.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fd1160924ab18972b635f162ce0cd7b899f510aea.jpg");
        mImageUrls.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1533482303477&di=11f699e667d657bac20ed46d4ac83488&imgtype=0&src=http%3A%2F%2Fs10.sinaimg.cn%2Fmiddle%2F60d27f6dta95c0330ca99%26690");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Forwards each lifecycle step to the banner after calling super, so the banner follows the
     * fragment's pause, resume and destroy; onResume and onDestroy below do the same.
     */
    @Override
    public void onPause() {
        super.onPause();
        mRxBanner.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRxBanner.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mRxBanner.onResume();
    }

    /**
     * Builds the banner's look before starting it: item percent 85, 20 dp between items, corner
     * radius 30, R.mipmap.empty_img when there is no image, and the THIN_WORM indicator animation.
     * The loader, the image list and this config are then handed to the banner, and start is
     * called last, after all of them are set.
     */
    private void init() {
        mRxBannerLwConfig = new RxBannerLwConfig();
        mRxBannerLwConfig.setItemPercent(85);
        mRxBannerLwConfig.setItemSpaceDp(20);
        mRxBannerLwConfig.setCornersRadius(30);
        mRxBannerLwConfig.setEmptyViewResource(R.mipmap.empty_img);
        mRxBannerLwConfig.getIndicatorConfig().setAnimationType(AnimationType.THIN_WORM);


        // 图片轮播
        mRxBanner.setLoader(new FrescoLoader())
                .setDatas(mImageUrls)
                .setConfig(mRxBannerLwConfig)
                .start();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Switches the host's bottom tab instead of starting a screen. The instanceof check makes the
     * click do nothing when the fragment is not hosted by a MainActivity, including when
     * getActivity returns null.
     */
    @OnClick(R.id.mobile_iv)
    void onClickMobile(View view) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mRadioGroup.check(R.id.main_mobile_rbtn);
        }
    }

    @OnClick(R.id.pcweb_iv)
    void onClickPcweb(View view) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).mRadioGroup.check(R.id.main_web_rbtn);
        }
    }

    /**
     * Each of the remaining shortcuts opens the same web activity from getContext, with a fixed
     * page address and a fixed title, and passes true as the last argument.
     */
    @OnClick(R.id.movie_iv)
    void onClickMovie(View view) {
        WebBarCommonActivity.showView(getContext(), "http://index.iresearch.com.cn/Wx/Video", "网络影视指数", true);
    }

    @OnClick(R.id.ad_iv)
    void onClickAD(View view) {
        WebBarCommonActivity.showView(getContext(), "http://index.iresearch.com.cn/Wx/ad", "网络广告指数", true);
    }

    @OnClick(R.id.device_iv)
    void onClickDevice(View view) {
        WebBarCommonActivity.showView(getContext(), "http://index.iresearch.com.cn/Wx/Device", "移动设备指数", true);
    }

    @OnClick(R.id.qudao_iv)
    void onClickQudao(View view) {
        WebBarCommonActivity.showView(getContext(), "http://index.iresearch.com.cn/Wx/channel", "移动渠道指数", true);
    }

    @OnClick(R.id.app_iv)
    void onClickApp(View view) {
        WebBarCommonActivity.showView(getContext(), "http://index.iresearch.com.cn/Wx/overseas", "海外APP指数", true);
    }

}
