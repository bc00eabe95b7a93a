// Stand-in for Capacitor's BridgeActivity, the host of the app's web part: a plain Activity.
package com.getcapacitor;

/**
 * Unlike Capacitor's BridgeActivity, this stub sets up no WebView or bridge.
 */
public class BridgeActivity extends android.app.Activity {
}
