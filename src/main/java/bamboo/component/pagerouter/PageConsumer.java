/*
 * Marks a type with a runtime-readable clasz value naming a fully qualified Activity or Fragment
 * class, empty by default.
 */
package bamboo.component.pagerouter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface PageConsumer {

    /**
     * class的完全限定名 class的真实名称
     *
     * xxx.xxxActivity
     * xxx.xxxFragment
     */
    String clasz() default "";
}
