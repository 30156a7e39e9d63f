/*
 * Inflates the upgrade layout and binds its progress container, text and bar to the annotated
 * fields.
 */
package com.nornenix.uikd.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornenix.lib_common.base.BaseActivity;
import com.nornenix.uikd.R;

/**
 * Shows the upgrade progress: a text and a bar inside one container.
 */
public class UpgradeActivity extends BaseActivity {

    /**
     * Fields are non-private so ButterKnife can assign them, and each id is required, so binding
     * throws if the layout lacks one.
     */
    @BindView(R.id.upgrade_progress_fl)
    LinearLayout mProgress_fl;
    @BindView(R.id.upgrade_progress_tv)
    TextView mProgress_tv;
    @BindView(R.id.upgrade_progressbar)
    ProgressBar mProgressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        // Must come after setContentView, because bind looks the ids up in the window's views.
        ButterKnife.bind(this);
    }
}
