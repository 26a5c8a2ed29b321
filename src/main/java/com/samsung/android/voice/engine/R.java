package com.samsung.android.voice.engine;

public final class R {
    private R() {
    }
}
