package com.nornenix.uikd.ui.fragment;

import static org.junit.Assert.*;
import static com.nornenix.uikd.ui.fragment.SuanGuaFragment.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.nornenix.lib_common.activity.WebBarCommonActivity;
import com.nornenix.uikd.R;
import com.nornenix.uikd.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuanGuaFragmentTest {

    private final MainActivity mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private RecyclerView grid() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((SuanGuaFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.main_content_fl)).mRecyclerView;
    }

    private static RecyclerView.ViewHolder bind(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void tabGridEntryOpensTheCommonBrowser() {
        mActivity.mRadioGroup.check(R.id.main_suangua_rbtn);
        RecyclerView rv = grid();
        assertEquals(13, rv.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        bind(rv, 1).itemView.findViewById(R.id.rootview).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebBarCommonActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://m.sheup.com/xingming_ceshi_2.php", intent.getStringExtra(WebBarCommonActivity.INTENT_NAME_URL));
        assertEquals("名字测吉凶", intent.getStringExtra(WebBarCommonActivity.INTENT_NAME_TITLE));
        assertTrue(intent.getBooleanExtra(WebBarCommonActivity.INTENT_NAME_ENABLE_CLICK, false));
    }

    @Test
    public void recreatedViewShowsEachEntryOnce() {
        mActivity.mRadioGroup.check(R.id.main_suangua_rbtn);
        grid();
        SuanGuaFragment fragment = (SuanGuaFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.main_content_fl);
        mActivity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        mActivity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(13, grid().getAdapter().getItemCount());
    }

    @Test
    public void eachTypeFillsItsOwnEntries() {
        int[] types = {TYPE_CHOUQIAN, TYPE_ZHOUYI, TYPE_SHENGRI, TYPE_SANZANG, TYPE_XINGMING, TYPE_HUANGLI,
                TYPE_LOVE, TYPE_XINGXIU, TYPE_CHAXUN, 0}; // any other type: no entries
        int[] counts = {15, 19, 9, 18, 13, 5, 11, 6, 13, 0};
        String[] firsts = {"月老灵签", "称骨算命", "生命数字", "星座算命", "姓名测试", "黄历查询", "星座配对", "星次算命", "24节气表"};
        for (int i = 0; i < types.length; i++) {
            SuanGuaFragment fragment = new SuanGuaFragment();
            fragment.setDataType(types[i]);
            mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.main_content_fl, fragment).commit();
            RecyclerView rv = grid();
            assertEquals(counts[i], rv.getAdapter().getItemCount());
            if (counts[i] > 0) {
                assertEquals(firsts[i], ((TextView) bind(rv, 0).itemView.findViewById(R.id.title_tv)).getText().toString());
            }
        }
    }
}
