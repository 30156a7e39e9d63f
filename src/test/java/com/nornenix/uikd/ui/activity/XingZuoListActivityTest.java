/*
 * Launches the sign list through XingZuoListActivity.showView, binds each of its twelve rows by
 * hand and follows each click into XingzuoTypeActivity to read the sign it shows. shownText takes
 * the first child of the content view as a TextView, which holds for the type screen. The last
 * test only checks that UpgradeActivity binds its three progress views.
 */
package com.nornenix.uikd.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornenix.uikd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XingZuoListActivityTest {

    private final Application mApp = RuntimeEnvironment.getApplication();

    private static String shownText(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void listOfTwelveSignsUnderTitledBackBar() {
        XingZuoListActivity.showView(mApp);
        // The list is built from the intent that showView started, so it starts as it does in the
        // app.
        XingZuoListActivity list = Robolectric.buildActivity(XingZuoListActivity.class, shadowOf(mApp).getNextStartedActivity()).setup().get();
        assertEquals("星座运势", ((TextView) list.findViewById(R.id.backBar_title_tv)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals(12, rv.getAdapter().getItemCount());
        String[] signs = {"天秤座", "魔蝎座", "处女座", "白羊座", "天蝎座", "双子座", "水瓶座", "巨蟹座", "金牛座", "狮子座", "双鱼座", "射手座"};
        for (int i = 0; i < 12; i++) {
            // Rows are created and bound directly on the adapter, without layout, so every
            // position can be clicked even if it would be off screen.
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(holder, i);
            holder.itemView.performClick();
            Intent intent = shadowOf(mApp).getNextStartedActivity();
            assertEquals(XingzuoTypeActivity.class.getName(), intent.getComponent().getClassName());
            // Row order decides the sign: signs[i] is the text the type screen must show after row
            // i is clicked.
            assertEquals(signs[i], shownText(Robolectric.buildActivity(XingzuoTypeActivity.class, intent).setup().get()));
        }
        list.findViewById(R.id.backBar_back_btn).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void signScreenWithoutLayoutShowsAquarius() {
        // Built with no intent from the list, the type screen falls back to this sign.
        assertEquals("水瓶座", shownText(Robolectric.buildActivity(XingzuoTypeActivity.class).setup().get()));
    }

    @Test
    public void upgradeScreenBindsItsProgressViews() {
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        assertNotNull(activity.mProgress_fl);
        assertNotNull(activity.mProgress_tv);
        assertNotNull(activity.mProgressbar);
    }
}
