package com.mobile.lnappcompany.net.helper;

import android.view.View;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the view on each click, so callers can throttle clicks with RxJava.
 * Replaces any click listener the view had.
 */
public class MyOnSubscribe implements Observable.OnSubscribe<View> {
    private final View view;

    public MyOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super View> subscriber) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(v);
                }
            }
        });
    }
}
