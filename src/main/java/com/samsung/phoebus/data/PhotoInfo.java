/*
 * Getter-only view of a photo's datetime, file name and path.
 */
package com.samsung.phoebus.data;

public interface PhotoInfo {
    long getDatetime();
    String getFileName();
    String getFilePath();
}
