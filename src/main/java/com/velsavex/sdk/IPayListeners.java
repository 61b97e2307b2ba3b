/*
 * Marker interface for payment callbacks that declares no methods.
 */
package com.velsavex.sdk;

public interface IPayListeners {
}
