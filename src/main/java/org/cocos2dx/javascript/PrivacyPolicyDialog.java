/*
 * Shows the privacy policy layout in a modal GameDialog-styled dialog; cancelling is turned off,
 * so it stays open until code dismisses it.
 */
package org.cocos2dx.javascript;

import android.app.Dialog;
import android.content.Context;

public class PrivacyPolicyDialog extends Dialog {
    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.GameDialog);
        // 设置dialog布局文件
        setContentView(R.layout.layout_privacy_policy);
        setCancelable(false); // 设置dialog不可取消
        setCanceledOnTouchOutside(false); // 点击dialog外部时不dismiss
    }
}
