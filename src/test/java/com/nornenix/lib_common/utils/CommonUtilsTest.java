/*
 * Checks the small helpers in the utils package, one test per helper: list and string conversion,
 * JSON parsing, the key-value store, caller-prefixed logging, toasts, a handler that drops
 * messages when it has no host, and the checks that launch an installed app or accept an APK file
 * by its package name. All tests share the Robolectric application in mApp, and each test sets up
 * its own package manager stubs.
 */
package com.nornenix.lib_common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.nornenix.lib_common.R;
import com.nornenix.lib_common.bean.xiaohua.XiaohuaRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    private Application mApp = RuntimeEnvironment.getApplication();

    @Test
    public void listUtilConvertsAndTreatsNullAndEmptyAlike() {
        assertTrue(ListUtil.isListEmpty(null));
        assertTrue(ListUtil.isListEmpty(new ArrayList<String>()));
        // The empty middle item is kept but the trailing empty one is dropped; an empty input
        // gives null, not an empty list.
        assertEquals(Arrays.asList("a", "", "b"), ListUtil.StringToList("a,,b,", ","));
        assertNull(ListUtil.StringToList("", ","));
        // Items that are not integers, such as x, are skipped instead of causing an error.
        assertEquals(Arrays.asList(1, 3), ListUtil.StringToIntList("1|x|3", "\\|"));
        assertNull(ListUtil.StringToIntList(null, ","));
        // A null element is written as the text null, and an empty list gives null;
        // collectionToString instead gives an empty string for an empty list and null only for a
        // null one.
        assertEquals("1,null,3", ListUtil.listIntToString(Arrays.asList(1, null, 3), ","));
        assertNull(ListUtil.listIntToString(Collections.<Integer>emptyList(), ","));
        assertEquals("a-b", ListUtil.collectionToString(Arrays.asList("a", "b"), "-"));
        assertEquals("", ListUtil.collectionToString(Collections.<String>emptyList(), "-"));
        assertNull(ListUtil.collectionToString(null, "-"));
    }

    @Test
    public void fastJsonGivesNullForEmptyOrBadJson() {
        assertEquals(2, FastJsonUtil.parseJsonToListBean("[{\"content\":\"a\"},{}]", Object.class).size());
        // Truncated JSON makes both parsers return null instead of throwing.
        assertNull(FastJsonUtil.parseJsonToListBean("[{", Object.class));
        assertNull(FastJsonUtil.parseJsonToBean("{\"result\":", XiaohuaRsp.class));
        assertNull(FastJsonUtil.parseJsonToBean("", XiaohuaRsp.class));
        // isValid is false for an empty data array and also when result is missing; it turns true
        // once data holds an item.
        assertFalse(FastJsonUtil.parseJsonToBean("{\"result\":{\"data\":[]}}", XiaohuaRsp.class).isValid());
        assertFalse(FastJsonUtil.parseJsonToBean("{}", XiaohuaRsp.class).isValid());
        assertTrue(FastJsonUtil.parseJsonToBean("{\"result\":{\"data\":[{\"content\":\"笑\"}]}}", XiaohuaRsp.class).isValid());
    }

    @Test
    public void spUtilStoresRemovesAndClears() {
        SpUtil sp = new SpUtil(mApp);
        sp.set("s", "v");
        sp.set("i", 7);
        sp.set("b", true);
        sp.set("l", 9L);
        assertEquals("v", sp.get("s", "d"));
        assertEquals(7, sp.get("i", 0));
        assertTrue(sp.get("b", false));
        // remove takes several keys at once; the long stored under l survives it until removeAll
        // clears it.
        sp.remove("s", "i");
        assertEquals("d", sp.get("s", "d"));
        assertEquals(0, sp.get("i", 0));
        assertEquals(9L, sp.get("l", 0L));
        sp.removeAll();
        assertFalse(sp.get("b", false));
        assertEquals(0L, sp.get("l", 0L));
        // A store built with a null context still returns the default from get.
        assertEquals("d", new SpUtil(null).get("s", "d"));
    }

    @Test
    public void logUtilsPrefixesTheCaller() {
        LogUtils.error("boom");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogUtils.TAG);
        String msg = logs.get(logs.size() - 1).msg;
        // The message is prefixed with the calling file, a line number and the calling method, so
        // the pattern accepts any line number.
        assertTrue(msg, msg.matches("CommonUtilsTest\\.java\\.\\d+:logUtilsPrefixesTheCaller - boom"));
    }

    @Test
    public void toastShowsTextInItsOwnLayout() {
        ToastUtil.toastShowShort(mApp, "第一");
        ToastUtil.toastShowLong(mApp, "第二");
        // Only the latest toast is inspected; its custom view holds the text in the view with id
        // toast.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast);
        assertEquals("第二", text.getText().toString());
    }

    @Test
    public void weHandlerDropsMessagesOnceItsHostIsGone() {
        final List<Integer> got = new ArrayList<>();
        WeHandler.IWeHandlerListener listener = new WeHandler.IWeHandlerListener() {
            @Override
            public void handlerMessage(Message msg) {
                got.add(msg.what);
            }
        };
        Object host = new Object();
        new WeHandler<>(host, listener).sendEmptyMessage(1);
        // With a null host, neither the immediate nor the delayed message reaches the listener,
        // while the handler with a live host delivers message 1.
        WeHandler<Object> gone = new WeHandler<>(null, listener);
        gone.sendEmptyMessage(2);
        gone.sendEmptyMessageDelayed(3, 10);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(Arrays.asList(1), got);
        assertFalse(gone.hasMessages(3));
    }

    @Test
    public void cUtilStartsOnlyAnInstalledLauncherApp() {
        String pkg = "com.bxvip.app.xunyingzy";
        // Before any launcher activity is registered for the expected package, splashVerify
        // returns false; once the package manager resolves a launcher intent for it, splashVerify
        // starts that activity with only FLAG_ACTIVITY_NEW_TASK and returns true.
        assertFalse(CUtil567.splashVerify(mApp));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Splash";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        shadowOf(mApp.getPackageManager()).addResolveInfoForIntent(launcher, info);
        assertTrue(CUtil567.splashVerify(mApp));
        Intent started = shadowOf(mApp).getNextStartedActivity();
        assertEquals(pkg + ".Splash", started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void apkFileVerifyChecksThePackageName() {
        // Archive info is registered for three paths. Only the two expected package names are
        // accepted; another package name is rejected, and so is a path with no archive info.
        for (String pkg : new String[]{"com.bxvip.app.bx567cai1", "com.bxvip.app.xunyingzy", "com.example.other"}) {
            PackageInfo info = new PackageInfo();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(mApp.getPackageManager()).setPackageArchiveInfo("/sdcard/" + pkg + ".apk", info);
        }
        assertTrue(CUtil567.apkFileVerify(mApp, "/sdcard/com.bxvip.app.bx567cai1.apk"));
        assertTrue(CUtil567.apkFileVerify(mApp, "/sdcard/com.bxvip.app.xunyingzy.apk"));
        assertFalse(CUtil567.apkFileVerify(mApp, "/sdcard/com.example.other.apk"));
        assertFalse(CUtil567.apkFileVerify(mApp, "/no/such.apk"));
    }
}
