package com.samsung.android.wear.samsungvoiceinput.bo;

import org.simpleframework.xml.Root;

/**
 * The app's name for the SDK's terms answer; same XML and members.
 */
@Root(name = "response", strict = false)
public class TosResponse extends com.samsung.vsf.bo.TosResponse {
}
