package com.samsung.galaxyapps;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Only the result code is mapped; other elements of the response are ignored.
 */
@Root(name = "result", strict = false)
public class UpdateCheckResponse {
    /**
     * Required element; a response without resultCode fails to parse.
     */
    @Element(name = "resultCode")
    public int resultCode;
}
