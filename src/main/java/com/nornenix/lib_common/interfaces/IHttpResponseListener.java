package com.nornenix.lib_common.interfaces;

/**
 * Raw-response callback; onSuccess gets the body as text and onFailed gets an error message.
 */
public interface IHttpResponseListener {
    void onSuccess(String databuffer);
    void onFailed(String errorMsg);
}
