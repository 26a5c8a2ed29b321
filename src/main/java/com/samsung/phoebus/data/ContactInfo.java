/*
 * Getter-only view of a contact: timestamp, user id, name, phones.
 */
package com.samsung.phoebus.data;

import java.util.List;

public interface ContactInfo {
    long getTimeStamp();
    long getUserID();
    String getDisplayName();
    List<PhoneInfo> getPhones();
}
