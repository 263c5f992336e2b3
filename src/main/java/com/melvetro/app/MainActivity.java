/*
 * Declares an activity that adds nothing to Capacitor's BridgeActivity, so the base class supplies
 * all its behavior.
 */
package com.melvetro.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
