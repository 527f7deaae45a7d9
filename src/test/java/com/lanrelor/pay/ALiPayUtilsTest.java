/*
 * Robolectric tests of the payment helper: the asynchronous answer's code and thread, and the
 * status and memo parsed from answer strings.
 */
package com.lanrelor.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;

import com.lanrelor.pay.model.ALiPayResult;
import com.lanrelor.pay.utils.ALiPayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Wait;

/** Alipay: the stand-in never pays; the answer reaches the screen on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ALiPayUtilsTest {

    @Test
    public void theStandInsAnswerIsUnpaidAndArrivesOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 99 marks "no answer yet"; the wait ends once the callback writes any other code.
        int[] code = {99};
        // One-element arrays let the lambda record its values for the test thread.
        Thread[] thread = new Thread[1];
        ALiPayUtils.onLoadALiFinish(activity, "out_trade_no=\"F1002\"&total_fee=\"120.00\"", c -> {
            code[0] = c;
            thread[0] = Thread.currentThread();
        });
        Wait.until("pay answer", () -> code[0] != 99);
        // -1 is the code for an unpaid order.
        assertEquals(-1, code[0]);
        // The callback must run on the main looper's thread, not on a worker thread.
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
    }

    @Test
    public void theAnswerFormatGivesTheStatusOfEachOutcome() {
        // The status and memo are read from inside the braces after their keys, whatever the other
        // fields hold.
        assertEquals("9000", new ALiPayResult("resultStatus={9000};memo={};result={success=\"true\"}").getResultStatus());
        assertEquals("8000", new ALiPayResult("resultStatus={8000};memo={处理中};result={}").getResultStatus());
        assertEquals("用户中途取消", new ALiPayResult("resultStatus={6001};memo={用户中途取消};result={}").getMemo());
    }
}
