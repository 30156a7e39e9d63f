package com.nornenix.lib_common.interfaces;

/**
 * Raw-response callback; onSucess gets the body as text and onFailed gets an error message.
 */
public interface IHttpResponseListener {
    void onSucess(String databuffer);
    void onFailed(String errorMsg);
}
