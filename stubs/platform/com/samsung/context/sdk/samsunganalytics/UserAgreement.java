/*
 * Stand-in for the analytics SDK's com.samsung.context.sdk.samsunganalytics.UserAgreement: asked
 * before each log whether the user agrees to logging.
 */
package com.samsung.context.sdk.samsunganalytics;

public interface UserAgreement {
    boolean isAgreed();
}
