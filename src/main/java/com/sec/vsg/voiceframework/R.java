package com.sec.vsg.voiceframework;

public final class R {
    private R() {}
}
