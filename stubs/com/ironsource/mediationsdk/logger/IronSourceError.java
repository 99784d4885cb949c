// Stand-in for ironSource (not served here): only what this project calls or overrides. Nothing in
// the project reaches these calls, so they only have to compile: no ad loads or shows.
package com.ironsource.mediationsdk.logger;

/**
 * getErrorMessage always gives null in this stub, while ironSource returns the error's message.
 */
public class IronSourceError {
    public String getErrorMessage() {
        return null;
    }
}
