/*
 * Builds a labelled text input in Compose. TextField keeps its own TextFieldValue in step with the
 * caller's String, filters edits by an optional allowed character set and an optional length cap,
 * and passes the filtered text back through onValueChange. Around the BasicTextField it draws a
 * title above the row, a hint and a placeholder stacked over the input in one Box, and an animated
 * indicator line below. All of these react to the same value, focus and error inputs. Colours come
 * from theme colours when style is FieldStyle.Themed and from static colours otherwise.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Lets an enclosing scope provide the MutableInteractionSource that TextField hands to both
 * leadingContent and BasicTextField; the default null makes each TextField create and remember its
 * own.
 */
val LocalTextFieldState = staticCompositionLocalOf<MutableInteractionSource?> { null }

@Composable
fun TextField(
    modifier: Modifier,
    value: String,
    style: FieldStyle,
    label: String,
    placeholder: String,
    enabled: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    showIndicator: Boolean,
    rtlAware: Boolean,
    hideTitle: Boolean,
    allowedChars: String? = null,
    maxLength: Int? = null,
    singleLine: Boolean = true,
    visualTransformation: VisualTransformation,
    alwaysShowPlaceholder: Boolean = false,
    backgroundColor: Color = LocalStaticColors.current.transparent,
    textStyle: TextStyle = TextStyle(
        fontSize = FieldDimens.textSize,
        fontFamily = FieldFontFamily,
        lineHeight = FieldDimens.lineHeight,
    ),
    shape: Shape = DefaultFieldShape,
    maxLines: Int,
    minLines: Int = -1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    bottomPadding: Dp = 0.dp,
    startPadding: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(),
    titlePadding: PaddingValues = PaddingValues(),
    minHeight: Int,
    onValueChange: (String) -> Unit = {},
    onFocusChanged: (Boolean) -> Unit,
    leadingContent: @Composable (MutableInteractionSource) -> Unit,
    trailingContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
) {
    // Set only by the inner BasicTextField's focus callback, and saved so that title, hint,
    // placeholder and indicator keep their focused look across recreation.
    var isFocused by rememberSaveable { mutableStateOf(false) }
    // Starts with the caret after the last character, for example value "abc" gives selection
    // 3..3. There is no key, so later changes to value reach this state only through the re-sync
    // block below.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(value, TextRange(value.length, value.length)))
    }
    // Yields allowedChars unchanged; the keys only decide when the remembered value is recomputed.
    val allowed = remember(visualTransformation, allowedChars) { allowedChars }

    // Re-sync the internal field state when the external value changes
    var lastInput by remember { mutableStateOf(value to textFieldValue.text) }
    val input = value to textFieldValue.text
    if (input != lastInput) {
        lastInput = input
        // Example: value "a1b" with allowedChars "ab" becomes "ab" with the caret at 2, so text
        // that breaks the filter never reaches the field from outside.
        var filteredText = value
        if (allowed != null) {
            filteredText = value.filter { it in allowed }
        }
        // Copies only on a real mismatch. An edit the user just made, which already matches, keeps
        // its selection instead of jumping to the end.
        if (textFieldValue.text != filteredText) {
            textFieldValue = textFieldValue.copy(
                text = filteredText,
                selection = TextRange(filteredText.length, filteredText.length),
            )
        }
    }

    val themed = remember(style) { style == FieldStyle.Themed }
    // Intrinsic minimum height lets leading or trailing content that fills its height match the
    // row rather than growing it.
    val rowModifier = remember { Modifier.height(IntrinsicSize.Min) }
    val interactionSource = LocalTextFieldState.current ?: remember { MutableInteractionSource() }

    Column(modifier = modifier) {
        if (!hideTitle) {
            TextFieldTitle(
                title = label,
                value = value,
                isFocused = isFocused,
                isError = isError,
                padding = titlePadding,
                style = style,
            )
        }
        // hasFocus is true when focus is anywhere inside the row, including leading or trailing
        // content. While disabled, the caller's onFocusChanged is not called.
        Row(
            modifier = rowModifier
                .background(backgroundColor, shape)
                .padding(start = 4.dp + startPadding, end = 0.dp, bottom = bottomPadding)
                .onFocusChanged { focusState ->
                    if (enabled) {
                        onFocusChanged(focusState.hasFocus)
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Receives the same interaction source as the text field, so leading content can
            // observe the field's press and focus interactions.
            leadingContent(interactionSource)
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                val textColor = if (themed) {
                    LocalThemeColors.current.textPrimary
                } else {
                    LocalStaticColors.current.white
                }
                // With rtlAware in a right-to-left layout, the text is aligned right but still
                // laid out left-to-right.
                val fieldTextStyle = if (LocalLayoutDirection.current == LayoutDirection.Rtl && rtlAware) {
                    textStyle.copy(
                        color = textColor,
                        textAlign = TextAlign.Right,
                        textDirection = TextDirection.Ltr,
                    )
                } else {
                    textStyle.copy(color = textColor)
                }
                // Inside this provider the layout direction is whatever layoutDirectionFor returns
                // for the caller's value, not the surrounding direction.
                CompositionLocalProvider(LocalLayoutDirection provides layoutDirectionFor(value)) {
                    BasicTextField(
                        value = textFieldValue,
                        onValueChange = { newValue ->
                            val newText = if (allowed != null) {
                                // Characters outside allowed are dropped from the whole text,
                                // including pasted runs, before the length check.
                                newValue.text.filter { it in allowed }
                            } else {
                                newValue.text
                            }
                            if (maxLength == null || newText.length <= maxLength) {
                                // The new selection is mapped onto the filtered text, so characters
                                // removed by filtering do not move the caret further right.
                                textFieldValue = newValue.copy(
                                    text = newText,
                                    selection = if (allowed != null) {
                                        // Worked example: typing "1" between "a" and "b" gives
                                        // "a1b" with the caret at 2; take(2) is "a1", which holds
                                        // one allowed character, so the caret lands at 1 in "ab",
                                        // right after "a".
                                        TextRange(
                                            newValue.text.take(newValue.selection.start).count { it in allowed },
                                            newValue.text.take(newValue.selection.end).count { it in allowed },
                                        )
                                    } else {
                                        // Without a filter the text is unchanged, so the editor's
                                        // selection already fits it.
                                        newValue.selection
                                    },
                                )
                                // Runs after the internal state is updated. When the caller then
                                // passes newText back as value, the re-sync block sees matching
                                // text and changes nothing. An edit whose filtered text is longer
                                // than maxLength is dropped completely, leaving both text and
                                // caret as they were.
                                onValueChange(newText)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = minHeight.dp)
                            .padding(contentPadding)
                            .onFocusChanged { focusState -> isFocused = focusState.isFocused },
                        enabled = enabled,
                        readOnly = readOnly,
                        textStyle = fieldTextStyle,
                        keyboardOptions = keyboardOptions,
                        singleLine = singleLine,
                        maxLines = if (singleLine) 1 else maxLines,
                        minLines = if (minLines > 0) minLines else 1,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        cursorBrush = SolidColor(textColor),
                    )
                }
                // Shows the label in place while the field is empty and unfocused; it is overlaid
                // on the input in the same centred Box.
                TextFieldHint(
                    value = value,
                    label = label,
                    isFocused = isFocused,
                    isError = isError,
                    style = style,
                )
                // Shares the Box with the hint. On focus of an empty field the hint fades out
                // while the placeholder fades in.
                TextFieldPlaceholder(
                    value = value,
                    placeholder = placeholder,
                    style = style,
                    isFocused = isFocused,
                    alwaysShow = alwaysShowPlaceholder,
                    rtlAware = rtlAware,
                )
            }
            // Sits after the weighted Box, so it keeps its own width at the row's end.
            trailingContent()
        }
        // A single animateDpAsState and animateColorAsState call takes the target chosen by the
        // branches, so a change of branch only retargets the animation and does not restart it.
        if (showIndicator) {
            // Example: error with an empty value and no focus gives 1.dp, because the error
            // thickness needs non-empty text while the error colour below does not.
            val thicknessState = animateDpAsState(
                if (isError && value.isNotEmpty()) {
                    2.dp
                } else if (isFocused) {
                    2.dp
                } else {
                    1.dp
                }
            )
            // Error wins over focus. An empty field in error therefore gets the error colour at
            // the thin unfocused thickness.
            val colorState = animateColorAsState(
                if (isError) {
                    if (themed) LocalThemeColors.current.warning else LocalStaticColors.current.red
                } else if (isFocused) {
                    if (themed) LocalThemeColors.current.primary else LocalStaticColors.current.white
                } else {
                    if (themed) LocalThemeColors.current.secondary40 else LocalStaticColors.current.white20
                }
            )
            // The 4.dp start inset matches the row's base start padding. startPadding is not added
            // here.
            HorizontalDivider(
                modifier = Modifier.padding(start = 4.dp),
                thickness = thicknessState.value,
                color = colorState.value,
            )
        }
        // Drawn below the indicator, or directly below the row when showIndicator is false.
        bottomContent()
    }
}

/**
 * Fades the label in while value is empty and the field is unfocused, and out otherwise. Two
 * chained colour animations apply: the base colour follows the style, and the final colour moves
 * between that base and the theme warning colour on error, for either style.
 */
@Composable
fun TextFieldHint(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    isFocused: Boolean,
    isError: Boolean,
    style: FieldStyle,
) {
    val themed = remember(style) { style == FieldStyle.Themed }
    val baseColor by animateColorAsState(
        if (themed) LocalThemeColors.current.secondary else LocalStaticColors.current.white60
    )
    val color by animateColorAsState(
        if (isError) LocalThemeColors.current.warning else baseColor
    )
    AnimatedVisibility(
        visible = value.isEmpty() && !isFocused,
        modifier = modifier,
        enter = fadeIn(tween()),
        exit = fadeOut(tween()),
    ) {
        Text(text = label, color = color)
    }
}

/**
 * Shows placeholder text while the field is empty. With alwaysShow it ignores focus; otherwise it
 * appears only while focused. Its 200 ms fade-in delay staggers it behind the hint's fade-out.
 */
@Composable
fun TextFieldPlaceholder(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String,
    style: FieldStyle,
    isFocused: Boolean,
    alwaysShow: Boolean,
    rtlAware: Boolean,
) {
    val themed = remember(style) { style == FieldStyle.Themed }
    val color by animateColorAsState(
        if (themed) LocalThemeColors.current.secondary else LocalStaticColors.current.white60
    )
    val visible = if (alwaysShow) value.isEmpty() else value.isEmpty() && isFocused
    // Built from FieldDimens and FieldFontFamily rather than TextField's textStyle parameter, so a
    // custom input style does not change the placeholder's size or font. The rtlAware case mirrors
    // the input's right alignment with left-to-right direction.
    val placeholderStyle = if (LocalLayoutDirection.current == LayoutDirection.Rtl && rtlAware) {
        TextStyle(
            fontSize = FieldDimens.textSize,
            fontFamily = FieldFontFamily,
            lineHeight = FieldDimens.lineHeight,
        ).copy(textAlign = TextAlign.Right, textDirection = TextDirection.Ltr)
    } else {
        TextStyle(
            fontSize = FieldDimens.textSize,
            fontFamily = FieldFontFamily,
            lineHeight = FieldDimens.lineHeight,
        )
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(delayMillis = 200)),
        exit = fadeOut(),
    ) {
        Text(text = placeholder, style = placeholderStyle, color = color)
    }
}

/**
 * Draws the title above the input row, fully shown when the field is focused or has text and
 * hidden otherwise. Changes animate over 300 ms through one transition on that state.
 */
@Composable
fun TextFieldTitle(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    isFocused: Boolean,
    isError: Boolean,
    padding: PaddingValues,
    style: FieldStyle,
) {
    val themed = remember(style) { style == FieldStyle.Themed }
    // Keyed on both inputs, so it is recomputed whenever focus or text changes. For example,
    // clearing the text of an unfocused field turns raised to false and hides the title.
    val raised = remember(value, isFocused) { isFocused || value.isNotEmpty() }
    val transition = updateTransition(raised)
    val alpha by transition.animateFloat(transitionSpec = { tween(300) }) { if (it) 1f else 0f }
    // When lowered, the title is moved 22.dp down and 28.dp right while fading to 0 alpha; raising
    // brings it back to its laid-out position.
    val offsetY by transition.animateDp(transitionSpec = { tween(300) }) { if (it) 0.dp else 22.dp }
    val offsetX by transition.animateDp(transitionSpec = { tween(300) }) { if (it) 0.dp else 28.dp }

    Box(
        modifier = modifier
            .heightIn(min = 18.dp)
            .padding(start = 4.dp)
            .padding(padding)
            .graphicsLayer {
                translationY = offsetY.toPx()
                translationX = offsetX.toPx()
                this.alpha = alpha
            }
            .testTag("BASE_TEXT_FIELD_TITLE_TAG"),
    ) {
        val titleStyle = TextStyle(
            fontSize = FieldDimens.labelTextSize,
            fontFamily = FieldFontFamily,
            lineHeight = FieldDimens.labelLineHeight,
        )
        // Same error-then-focus priority as the indicator, but the unfocused case uses the softer
        // secondary or white60 colours.
        val colorState = animateColorAsState(
            if (isError) {
                if (themed) LocalThemeColors.current.warning else LocalStaticColors.current.red
            } else if (isFocused) {
                if (themed) LocalThemeColors.current.primary else LocalStaticColors.current.white
            } else {
                if (themed) LocalThemeColors.current.secondary else LocalStaticColors.current.white60
            }
        )
        // Kept to one line and ellipsised, so a long title cannot grow the reserved title height.
        Text(
            text = title,
            color = colorState.value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = titleStyle,
        )
    }
}
