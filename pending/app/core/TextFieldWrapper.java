/*
 * Field-state variant that holds a state flow and a transformation handler; getState returns the
 * flow given at construction, unchanged.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TextFieldWrapper extends FieldStateCopies {
    public final ConfigResultFlow state;
    public final FieldErrorsHandler transformation;

    public TextFieldWrapper(FieldErrorsHandler transformation, MutableStateFlow state) {
        super();
        this.state = state;
        this.transformation = transformation;
    }

    @Override
    public final ConfigResultFlow getState() {
        return this.state;
    }
}
