/*
 * Stand-in for the AgentWeb library (com.just.agentweb), which no Maven registry serves: only the
 * members this app calls.
 */
package com.just.agentweb;

public class DefaultWebClient {

    /**
     * How a link to another app's page (a scheme other than http/https) is opened.
     */
    public enum OpenOtherPageWays {
        /** Start the app that handles the link, without asking. */
        DERECT
    }
}
