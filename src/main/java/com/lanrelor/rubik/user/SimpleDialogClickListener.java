/*
 * Two callbacks: onSubmit receives two input strings, and onConfirm receives nothing.
 */
package com.lanrelor.rubik.user;

public interface SimpleDialogClickListener {

    void onSubmit(String inputContent, String inputContent2);

    void onConfirm();
}
