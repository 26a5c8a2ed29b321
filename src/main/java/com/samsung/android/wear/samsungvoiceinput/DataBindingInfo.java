/*
 * An empty class with no fields or methods; it declares only the type.
 */
package com.samsung.android.wear.samsungvoiceinput;

public class DataBindingInfo {
}
