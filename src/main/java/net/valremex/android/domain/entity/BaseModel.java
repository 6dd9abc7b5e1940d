/*
 * Package-private marker base that makes each subclass Java Serializable.
 */
package net.valremex.android.domain.entity;

import java.io.Serializable;

abstract class BaseModel implements Serializable {}
