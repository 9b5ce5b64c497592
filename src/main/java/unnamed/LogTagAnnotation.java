/*
 * Source-only annotation type whose constant ANDROID_LOG_TAG is a ParameterKey named
 * "android_log_tag" for String values.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTagAnnotation {

   public static final ParameterKey ANDROID_LOG_TAG = new ParameterKey(
      "android_log_tag", String.class, false, false
   );
}
