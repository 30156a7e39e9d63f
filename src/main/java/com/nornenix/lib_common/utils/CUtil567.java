/*
 * Launches another installed app through its launcher activity, and checks whether an APK file on
 * disk belongs to one of two fixed package names. getLaunchActivity asks the PackageManager for
 * the package's MAIN/LAUNCHER activity. startAppByPackageName builds an explicit intent from that
 * activity, and splashVerify tries the two fixed packages in turn. apkFileVerify reads the package
 * name from an archive without installing it. Failures are caught and reported as false or null.
 */
package com.nornenix.lib_common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public class CUtil567 {
    /**
     * The two package names that splashVerify tries to start and apkFileVerify accepts.
     */
    private static final String PKGNAME1 = "com.bxvip.app.bx567cai1";
    private static final String PKGNAME2 = "com.bxvip.app.xunyingzy";

    public static boolean startAppByPackageName(Context context, String packageName) {
        boolean result = false;
        // Any exception thrown while resolving or starting the activity is printed and leaves
        // result false.
        try {
            String activityName = getLaunchActivity(context, packageName);
            if (!TextUtils.isEmpty(activityName)) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName(packageName, activityName);
                intent.setComponent(cn);
                // NEW_TASK is needed because the context may not be an Activity; without it,
                // starting an activity from a non-Activity context throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getLaunchActivity(Context context, String packageName) {
        String activityName = null;
        // A null context or an empty package name returns null without querying.
        if (context != null && !TextUtils.isEmpty(packageName)) {
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(packageName);
            // Only activities of this package that handle MAIN with the LAUNCHER category are
            // returned; flags 0 adds no extra filtering.
            List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(resolveIntent, 0);
            if (!ListUtil.isListEmpty(resolveinfoList)) {
                Iterator<ResolveInfo> iterator = resolveinfoList.iterator();
                // When a package has several launcher activities, only the first one in the
                // returned order is used.
                ResolveInfo resolveinfo = iterator.next();
                if (resolveinfo != null) {
                    activityName = resolveinfo.activityInfo.name;
                }
            }
        }
        return activityName;
    }

    public static boolean splashVerify(Context context) {
        // 依次尝试启动这两个应用，有一个启动成功即返回 true
        if(startAppByPackageName(context,PKGNAME1)||startAppByPackageName(context,PKGNAME2)){
            return true;
        }
        return false;
    }
    public static boolean apkFileVerify(Context context,String filepath){
        boolean result=false;
        try {
            // Parses the archive at filepath; a path that is not a readable APK yields null, so
            // result stays false.
            PackageInfo packageInfo=context.getPackageManager().getPackageArchiveInfo(filepath,PackageManager.GET_ACTIVITIES);
            if(packageInfo!=null){
                String pkgname=packageInfo.applicationInfo.packageName;
                if(PKGNAME1.equals(pkgname))
                {
                    result=true;
                }else if(PKGNAME2.equals(pkgname)){
                    result=true;
                }
            }
        }catch (Exception e){

        }
        return result;
    }
}
