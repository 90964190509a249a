/*
 * Acts as a process-wide event bus: a singleton holds a serialized PublishProcessor. post pushes
 * objects into it, and toObservable filters the stream by class. Subscribers receive only objects
 * posted after they subscribe.
 */
package com.talvitro.yg.util;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.HashMap;

public class MyRxEvent {
    /**
     * The holder class defers creating the instance until getInstance first runs, and class
     * initialization happens once, so one instance exists.
     */
    private static class MyRxEventHolder {
        private static MyRxEvent instance = new MyRxEvent();
    }

    public static MyRxEvent getInstance() {
        return MyRxEventHolder.instance;
    }

    private final FlowableProcessor<Object> mSubject;
    private HashMap<Object, EventData> registerMap;

    private MyRxEvent() {
        // toSerialized lets post be called from several threads while subscribers still see calls
        // one at a time.
        mSubject = PublishProcessor.create().toSerialized();
        registerMap = new HashMap<>();
    }

    public <T> Flowable<T> toObservable(@NonNull Class<T> tClass) {
        // ofType passes only items that are instances of tClass or its subclasses.
        return mSubject.ofType(tClass);
    }


    public void post(int event, Object sendObject) {
        mSubject.onNext(sendObject);
    }

    public void unregisterAll() {
        // Completing the processor ends every subscriber's stream, and objects posted afterwards
        // are not delivered.
        mSubject.onComplete();
    }


    public static class EventData {
        int code = 0;
        Object sendData;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public Object getSendData() {
            return sendData;
        }

        public void setSendData(Object sendData) {
            this.sendData = sendData;
        }
    }

}
