/*
 * Stand-in for IUiListener of the QQ open SDK (com.tencent.tauth), which no registry serves: told
 * how a share ended.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
