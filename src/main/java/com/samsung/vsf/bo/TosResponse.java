/*
 * Simple XML mapping of the terms-version reply; strict = false lets unknown elements pass without
 * failing the parse.
 */
package com.samsung.vsf.bo;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * Answer of getTermsVersion. Result code 0 is success; the terms list holds the terms of service
 * first and the privacy notice second, e.g.
 * &lt;response&gt;&lt;resultCode&gt;0&lt;/resultCode&gt;&lt;terms&gt;&lt;term&gt;&lt;url&gt;...&lt;/url&gt;&lt;/term&gt;...&lt;/terms&gt;&lt;/response&gt;.
 */
@Root(name = "response", strict = false)
public class TosResponse {
    @Element(name = "resultCode")
    private int resultCode;

    /**
     * Optional: when the terms element is missing, the list is null rather than empty.
     */
    @ElementList(name = "terms", entry = "term", required = false)
    private List<Term> terms;

    public int getResultCode() {
        return resultCode;
    }

    public List<Term> getTerms() {
        return terms;
    }

    @Root(name = "term", strict = false)
    public static class Term {
        /**
         * Required: a term without a url makes the whole response fail to parse.
         */
        @Element(name = "url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
