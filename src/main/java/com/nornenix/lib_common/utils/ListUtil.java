/*
 * Null-tolerant helpers for collections and separated strings: emptiness tests, splitting a string
 * into String or Integer lists, and joining collections with a separator. The split helpers and
 * listIntToString return null for null or empty input. collectionToString returns null only for
 * null input and an empty string for an empty collection.
 */
package com.nornenix.lib_common.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListUtil {
    /**
     * Treats null and empty alike by mapping both to null; any other collection is returned
     * unchanged, so isListEmpty only has to test for null.
     */
    public static <E> Collection<E> checkList(Collection<E> list) {
        return (list == null || list.isEmpty()) ? null : list;
    }

    public static <E> boolean isListEmpty(Collection<E> list) {
        return checkList(list) == null;
    }

    /**
     * sep is a regular expression given to String.split, so characters such as '.' or '|' must be
     * escaped; split also drops trailing empty fields, e.g. "a,b," with "," gives [a, b].
     */
    public static List<String> StringToList(String listText, String sep) {
        List<String> list = null;
        if (TextUtils.isEmpty(listText)) {
            list = null;
        } else {
            list = new ArrayList<String>();
            String[] text = listText.split(sep);
            for (String str : text) {
                list.add(str);
            }
        }
        return list;
    }

    /**
     * Tokens that Integer.valueOf rejects are skipped silently, e.g. "1,x,3" with "," gives [1,
     * 3]; text with no valid numbers gives an empty list, not null.
     */
    public static List<Integer> StringToIntList(String listText, String sep) {
        List<Integer> list = null;
        if (TextUtils.isEmpty(listText)) {
            list = null;
        } else {
            list = new ArrayList<Integer>();
            String[] text = listText.split(sep);
            for (String str : text) {
                try {
                    Integer value = Integer.valueOf(str);
                    if (value != null) {
                        list.add(value);
                    }
                } catch (Exception e) {
                }
            }
        }
        return list;
    }

    public static String listIntToString(Collection<Integer> list, String sep) {
        String result = null;
        if (isListEmpty(list)) {
            result = null;
        } else {
            StringBuilder sb = new StringBuilder();
            // flag records that the first element has been written, so the separator goes only
            // between elements: [1, 2, 3] with "-" gives "1-2-3".
            boolean flag = false;
            for (Integer str : list) {
                if (flag) {
                    sb.append(sep);
                } else {
                    flag = true;
                }
                // A null element is appended as the text "null".
                sb.append(str);
            }
            result = sb.toString();
        }
        return result;
    }

    public static String collectionToString(Collection<String> list, String sep) {
        String result = null;
        if (list != null) {
            StringBuilder sb = new StringBuilder();
            boolean flag = false;
            for (String str : list) {
                if (flag) {
                    sb.append(sep);
                } else {
                    flag = true;
                }
                sb.append(str);
            }
            result = sb.toString();
        } else {
            result = null;
        }
        return result;
    }
}
