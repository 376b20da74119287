// Stand-in for the Appnext ad SDK, an ad service that is not rebuilt here.
// Every load fails with this: the stand-in is a network with no ad to fill.
package com.appnext.core;

public class AppnextError {
}
