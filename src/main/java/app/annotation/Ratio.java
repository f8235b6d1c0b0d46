/*
 * Runtime-retained, documented annotation for fields or types that carries a single required
 * double value.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention( RetentionPolicy.RUNTIME)
@Documented
@Target( {ElementType.FIELD, ElementType.TYPE}      )
public @interface Ratio {
  double value();
}
