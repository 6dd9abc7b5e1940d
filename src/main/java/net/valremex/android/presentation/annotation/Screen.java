package net.valremex.android.presentation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Attaches a resource id to a type; subclasses inherit it.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Screen {

    /**
     * Read by reflection at runtime; a subclass without its own annotation reports its
     * superclass's id.
     */
    int id();
}
