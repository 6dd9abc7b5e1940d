/*
 * Declares a package-private class with no fields or methods.
 */
package net.valremex.android;

class EmptyHolder {

}
