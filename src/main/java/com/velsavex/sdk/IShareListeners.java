package com.velsavex.sdk;

/**
 * Passed to IShare.init beside ILoginListeners; declares no methods.
 */
public interface IShareListeners {
}
