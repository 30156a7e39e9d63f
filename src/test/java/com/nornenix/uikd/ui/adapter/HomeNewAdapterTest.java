/*
 * Binds HomeNewAdapter rows for a RecyclerView in a plain activity. It checks the title each row
 * shows and the web page that a tap opens.
 */
package com.nornenix.uikd.ui.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.nornenix.lib_common.activity.WebBarCommonActivity;
import com.nornenix.uikd.R;
import com.nornenix.uikd.bean.HomeNewsBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeNewAdapterTest {

    @Test
    public void rowShowsTitleAndTapOpensItsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // The first bean has no image or title and the second has all three fields; the
        // constructor takes image URL, title and page URL in that order.
        HomeNewAdapter adapter = new HomeNewAdapter(activity, Arrays.asList(
                new HomeNewsBean(null, null, "http://example.com/0"),
                new HomeNewsBean("http://example.com/1.png", "News 1", "http://example.com/1")));
        HomeNewAdapter.ViewHolder untitled = adapter.createViewHolder(rv, 0);
        // Position 0 is bound only to see how a missing title is shown.
        adapter.bindViewHolder(untitled, 0);
        // A null title shows as an empty string.
        assertEquals("", ((TextView) untitled.itemView.findViewById(R.id.title_tv)).getText().toString());
        HomeNewAdapter.ViewHolder holder = adapter.createViewHolder(rv, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("News 1", ((TextView) holder.itemView.findViewById(R.id.title_tv)).getText().toString());
        // The tap goes to rootview inside the row and starts WebBarCommonActivity with that bean's
        // URL and title and enableClick true.
        holder.itemView.findViewById(R.id.rootview).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebBarCommonActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://example.com/1", intent.getStringExtra(WebBarCommonActivity.INTENT_NAME_URL));
        assertEquals("News 1", intent.getStringExtra(WebBarCommonActivity.INTENT_NAME_TITLE));
        // With false as the default, the assertion only passes if the extra is present and true.
        assertTrue(intent.getBooleanExtra(WebBarCommonActivity.INTENT_NAME_ENABLE_CLICK, false));
    }
}
