package com.samsung.context.sdk.samsunganalytics;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886115;

        private string() {
        }
    }
}
