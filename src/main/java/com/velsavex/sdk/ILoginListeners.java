package com.velsavex.sdk;

/**
 * Passed to IShare.init; declares no methods.
 */
public interface ILoginListeners {
}
