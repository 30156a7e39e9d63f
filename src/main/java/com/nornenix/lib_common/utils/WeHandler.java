/*
 * A Handler that passes each message to a listener only while its host object is still reachable.
 * The host is held through a WeakReference, so pending messages do not keep it alive. After the
 * host has been collected, the next message clears every queued callback and message instead of
 * dispatching.
 */
package com.nornenix.lib_common.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeHandler<T> extends Handler {
    private IWeHandlerListener listener;
    private WeakReference<T> weakReference;

    public WeHandler(T host, IWeHandlerListener listener) {
        weakReference = new WeakReference<T>(host);
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        T host = weakReference.get();
        if (host == null) {
            // A null token matches every pending callback and message on this handler.
            removeCallbacksAndMessages(null);
        } else {
            if (listener != null) {
                listener.handlerMessage(msg);
            }
        }
    }

    public interface IWeHandlerListener {
        void handlerMessage(Message msg);
    }
}
