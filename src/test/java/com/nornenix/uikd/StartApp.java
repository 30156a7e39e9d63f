package com.nornenix.uikd;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornenix.uikd.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: Robolectric launches MainActivity as Android would, then each tab is checked
 * in turn and the texts on screen are printed. Run with -Dtest=StartApp (not a test of its own).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.main_home_rbtn, R.id.main_mobile_rbtn, R.id.main_web_rbtn, R.id.main_news_rbtn, R.id.main_suangua_rbtn};
        for (int tab : tabs) {
            activity.mRadioGroup.check(tab);
            // lets network answers (news) arrive and reach the main looper
            for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(100)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Header line with the tab button's own label.
            System.out.println("== " + ((TextView) activity.findViewById(tab)).getText());
            print(activity.findViewById(R.id.main_content_fl));
        }
    }

    private static void print(View view) {
        // A hidden view is skipped together with all its children, so only visible text is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so the output holds only shown content.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
