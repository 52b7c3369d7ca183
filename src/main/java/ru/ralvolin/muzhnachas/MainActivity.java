/*
 * Android activity that hosts the Capacitor bridge, adding nothing to BridgeActivity's inherited
 * behavior.
 */
package ru.ralvolin.muzhnachas;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
