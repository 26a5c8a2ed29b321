package com.samsung.phoebus.data;

/**
 * Getter-only view of one phone entry: type, client data, default flag.
 */
public interface PhoneInfo {
    String getPhoneType();
    String getClientData();
    boolean isDefault();
}
