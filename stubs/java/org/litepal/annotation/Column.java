// Stand-in for LitePal (org.litepal), which no registry serves: the column annotation.
// Only the member the project uses. Read by org.litepal.crud.Store.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** The column gets a unique index; a save that would duplicate a value fails. */
    boolean unique() default false;
}
