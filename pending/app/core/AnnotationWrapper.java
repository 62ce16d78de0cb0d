/*
 * Pairs a Java annotation instance with a Name, which goes to ModelWrapper.
 */
package app.core;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper extends ModelWrapper {
    public final Annotation annotation;

    public AnnotationWrapper(Name name, Annotation annotation) {
        super(name);
        this.annotation = annotation;
    }
}
