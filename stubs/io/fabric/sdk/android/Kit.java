package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's kit base class: the common type of the libraries handed to Fabric.with.
 */
public abstract class Kit {
}
