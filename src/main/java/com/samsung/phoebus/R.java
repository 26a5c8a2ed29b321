package com.samsung.phoebus;

public final class R {
    private R() {
    }
}
