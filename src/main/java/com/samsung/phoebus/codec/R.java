package com.samsung.phoebus.codec;

public final class R {
    private R() {
    }
}
