/* Stand-in for ButterKnife 7's @Bind (not in the served 8.8.1): the field mark only; the
   *_ViewBinding classes in the source do the binding. */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
