/*
 * Runs a countdown label for an order as a TimerTask. Each time the Timer fires, it posts to the
 * activity's UI thread and shows the remaining seconds in bold black between two fixed captions,
 * then decrements the count. The caller schedules it on the Timer it passes in. When the count
 * drops below zero, the label changes to a fixed timeout text and that Timer is cancelled.
 */
package com.sytalor.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时工具
 */

public class TimeCownmdownUtil extends TimerTask {
    private TextView textView;
    /**
     * Remaining seconds; it is read and decremented only inside the UI-thread runnable, so updates
     * stay on one thread.
     */
    private long seecond;
    private Activity mAcitivty;
    private Timer timer;

    public TimeCownmdownUtil(long ttl, Timer timer, TextView mTvLasttime, final Activity mAcitivty) {
        super();
        this.timer = timer;
        seecond = ttl;
        textView = mTvLasttime;
        this.mAcitivty = mAcitivty;
    }

    @Override
    public void run() {
        mAcitivty.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //更新ui 在主线程中做的事情
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("剩");
                SpannableString spannableString = new SpannableString(DateUtils.second2timestr(seecond));

                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.append(spannableString);
                spannableStringBuilder.append("超时订单将自动取消");
                textView.setText(spannableStringBuilder);
                // The decrement comes after display, so ttl 2 shows 2, then 1, and on the third
                // run the "0" text is at once replaced by the timeout text when the count reaches
                // -1.
                seecond--;
                if (seecond < 0) {
                    textView.setText("已超时");
                    // Cancelling the Timer discards every task scheduled on it, not only this one.
                    timer.cancel();
                }
            }
        });
    }
}
