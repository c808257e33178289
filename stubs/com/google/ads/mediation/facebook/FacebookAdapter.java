// Stand-in for the Facebook mediation adapter of Google Mobile Ads (an ad service, not rebuilt): only its
// class names the network extras that a request carries for it.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
