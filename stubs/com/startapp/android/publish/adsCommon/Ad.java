// Stand-in for Start.io (not served here): only what this project calls or overrides.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
