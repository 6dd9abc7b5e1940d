/*
 * Declares no fields, methods or annotations, so it provides nothing.
 */
package net.valremex.android.domain;

public class DomainModule {

}
