/*
 * Maps each checked tab id to a newly built fragment that replaces whatever is in the content
 * area. mShownTabId filters repeated notifications for the same id, and the check in onCreate
 * shows the home tab through the same listener.
 */
package com.nornenix.uikd.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.nornenix.lib_common.base.BaseActivity;
import com.nornenix.lib_common.fragments.WebCommonFragment;
import com.nornenix.uikd.R;
import com.nornenix.uikd.ui.fragment.HomeFragment;
import com.nornenix.uikd.ui.fragment.MainXinwenFragment;
import com.nornenix.uikd.ui.fragment.SuanGuaFragment;

/**
 * The launcher: bottom tabs in mRadioGroup, and checking a tab shows its fragment in the content
 * area. HomeFragment checks tabs through mRadioGroup too.
 */
public class MainActivity extends BaseActivity {

    /**
     * Public so that code holding this activity can check a tab, which then runs the same
     * listener.
     */
    public RadioGroup mRadioGroup;
    /**
     * Starts at 0, which a generated view id never is, so the first notification always shows its
     * tab.
     */
    private int mShownTabId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mRadioGroup = findViewById(R.id.main_radioGroup);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // RadioGroup.check() calls this twice for one change; show each tab once.
                if (checkedId != mShownTabId) {
                    mShownTabId = checkedId;
                    showTab(checkedId);
                }
            }
        });
        // Goes through the listener, so the home tab is shown the same way as a tapped tab.
        mRadioGroup.check(R.id.main_home_rbtn);
    }

    private void showTab(int checkedId) {
        Fragment fragment;
        if (checkedId == R.id.main_mobile_rbtn) {
            fragment = webFragment("移动APP指数", "http://index.iresearch.com.cn/Wx/App");
        } else if (checkedId == R.id.main_web_rbtn) {
            fragment = webFragment("PC Web指数", "http://index.iresearch.com.cn/Wx/pc");
        } else if (checkedId == R.id.main_news_rbtn) {
            fragment = new MainXinwenFragment();
        } else if (checkedId == R.id.main_suangua_rbtn) {
            fragment = new SuanGuaFragment();
        } else {
            // Any id not matched above, the home tab's included, gives the home page.
            fragment = new HomeFragment();
        }
        // replace removes the previous tab's fragment, and each change builds a fresh one, so a
        // tab's state is not kept after leaving it; commit takes effect later, not at this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content_fl, fragment).commit();
    }

    /**
     * Title and address are set before the fragment is handed to the transaction.
     */
    private static Fragment webFragment(String title, String url) {
        WebCommonFragment fragment = new WebCommonFragment();
        fragment.setLoadData(title, url);
        return fragment;
    }
}
