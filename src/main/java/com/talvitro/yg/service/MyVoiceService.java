package com.talvitro.yg.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Reads a push notification aloud. jpush.PushMessageReceiver starts it with ACTION_FOO and the
 * notification text under EXTRA_PARAM1. Texts are spoken one after another in arrival order; the
 * service stops itself once the last one has been spoken.
 */
public class MyVoiceService extends Service implements TextToSpeech.OnInitListener {

    public static final String ACTION_FOO = "com.talvitro.yg.service.action.FOO";
    public static final String EXTRA_PARAM1 = "com.talvitro.yg.service.extra.PARAM1";
    private static final String TAG = "MyVoiceService";

    private TextToSpeech tts;
    /**
     * False until the engine reports ready. Texts that arrive before that wait in pending.
     */
    private boolean ready;
    private final List<String> pending = new ArrayList<>();
    /**
     * Utterance ids handed to the engine and not yet finished.
     */
    private final Set<String> speaking = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int utteranceSeq;
    private int lastStartId;

    @Override
    public void onCreate() {
        super.onCreate();
        tts = new TextToSpeech(this, this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        if (intent != null && ACTION_FOO.equals(intent.getAction())) {
            speakOrQueue(intent.getStringExtra(EXTRA_PARAM1));
        } else {
            stopIfIdle();
        }
        return START_NOT_STICKY;
    }

    /**
     * 播报通知内容
     */
    private void speakOrQueue(String text) {
        if (TextUtils.isEmpty(text)) {
            stopIfIdle();
            return;
        }
        if (ready) {
            speak(text);
        } else {
            pending.add(text);
        }
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            Log.e(TAG, "TextToSpeech init failed: " + status);
            pending.clear();
            stopSelf();
            return;
        }
        // Notifications are Chinese; an engine without Chinese keeps its default language.
        int result = tts.setLanguage(Locale.CHINA);
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.w(TAG, "Chinese is not supported by the speech engine, using its default language");
        }
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                // The engine reports on its own thread; the bookkeeping stays on the main thread.
                mainHandler.post(() -> finished(utteranceId));
            }

            @Override
            public void onError(String utteranceId) {
                mainHandler.post(() -> finished(utteranceId));
            }
        });
        ready = true;
        for (String text : pending) {
            speak(text);
        }
        pending.clear();
        stopIfIdle();
    }

    private void speak(String text) {
        String id = "voice_" + (++utteranceSeq);
        speaking.add(id);
        // QUEUE_ADD keeps the order of arrival instead of cutting off the text being read.
        if (tts.speak(text, TextToSpeech.QUEUE_ADD, null, id) == TextToSpeech.ERROR) {
            speaking.remove(id);
        }
    }

    private void finished(String utteranceId) {
        speaking.remove(utteranceId);
        stopIfIdle();
    }

    private void stopIfIdle() {
        if (pending.isEmpty() && speaking.isEmpty() && (ready || tts == null)) {
            stopSelf(lastStartId);
        }
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        super.onDestroy();
    }
}
