/*
 * Renders a grading failure message as a list of human-readable lines for the feedback page.
 * formatOut matches the message's concrete type and fills one sentence template per type, cropping
 * long array text through cropArrayFormat. Composite messages are formatted recursively and then
 * capped through cropMultipleMessageFormat. Every other listed type yields exactly one line, and
 * only composite and timeout messages can yield several. Unlisted types fall back to a fixed line
 * asking the reader to contact staff.
 */
package io.github.alnotor.cs107.jgrade.processor.utils;

import io.github.alnotor.jgrade.api.message.ArrayContainsElementMessage;
import io.github.alnotor.jgrade.api.message.ArrayEmptyMessage;
import io.github.alnotor.jgrade.api.message.ArrayMismatchErrorMessage;
import io.github.alnotor.jgrade.api.message.ArrayNotContainsElementMessage;
import io.github.alnotor.jgrade.api.message.ArrayNotEmptyMessage;
import io.github.alnotor.jgrade.api.message.ArrayUnexpectedMatchErrorMessage;
import io.github.alnotor.jgrade.api.message.CollectionContainsElementMessage;
import io.github.alnotor.jgrade.api.message.CollectionNotContainsElementMessage;
import io.github.alnotor.jgrade.api.message.CollectionNotEmptyMessage;
import io.github.alnotor.jgrade.api.message.ContextualDiagnosticMessage;
import io.github.alnotor.jgrade.api.message.HintDiagnosticMessage;
import io.github.alnotor.jgrade.api.message.Message;
import io.github.alnotor.jgrade.api.message.MismatchErrorMessage;
import io.github.alnotor.jgrade.api.message.MultipleMessage;
import io.github.alnotor.jgrade.api.message.NothingThrownMessage;
import io.github.alnotor.jgrade.api.message.OptionalNotContainsElementMessage;
import io.github.alnotor.jgrade.api.message.OptionalNotEmptyMessage;
import io.github.alnotor.jgrade.api.message.OptionalNotPresentMessage;
import io.github.alnotor.jgrade.api.message.RuntimeErrorMessage;
import io.github.alnotor.jgrade.api.message.SimpleMessage;
import io.github.alnotor.jgrade.api.message.StackTraceMessage;
import io.github.alnotor.jgrade.api.message.StringBlankMessage;
import io.github.alnotor.jgrade.api.message.StringContainsMessage;
import io.github.alnotor.jgrade.api.message.StringEmptyMessage;
import io.github.alnotor.jgrade.api.message.StringNotBlankMessage;
import io.github.alnotor.jgrade.api.message.StringNotContainsMessage;
import io.github.alnotor.jgrade.api.message.StringNotEmptyMessage;
import io.github.alnotor.jgrade.api.message.ThrowableMatchMessage;
import io.github.alnotor.jgrade.api.message.ThrowableMismatchMessage;
import io.github.alnotor.jgrade.api.message.TimedOutMessage;
import io.github.alnotor.jgrade.api.message.UnexpectedBooleanMessage;
import io.github.alnotor.jgrade.api.message.UnexpectedMatchErrorMessage;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

public final class TextualOutputProcessor {

    private TextualOutputProcessor() {}

    /**
     * Default width for array text: longer strings keep 10 leading and 10 trailing characters
     * around "...".
     */
    private static final int ARRAY_CROP_LENGTH = 20;

    /**
     * A null message throws NullPointerException, since the pattern switch has no null case.
     */
    public static List<String> formatOut(Message message) {
        return switch (message) {
            // Array text arrives as a preformatted string and is cropped to the default width; the
            // element is inserted through its string form.
            case ArrayContainsElementMessage msg -> Collections.singletonList(String.format("Array %s should not contain element %s.", cropArrayFormat(msg.array(),ARRAY_CROP_LENGTH), msg.element()));
            case ArrayEmptyMessage msg -> Collections.singletonList(String.format("Array %s should not be empty.", cropArrayFormat(msg.array(),ARRAY_CROP_LENGTH)));
            case ArrayMismatchErrorMessage msg -> Collections.singletonList(String.format("Expected: %s, but was: %s.", cropArrayFormat(msg.expected(),ARRAY_CROP_LENGTH), cropArrayFormat(msg.actual(),ARRAY_CROP_LENGTH)));
            case ArrayNotContainsElementMessage msg -> Collections.singletonList(String.format("Array %s expected to contain element %s but doesn't.", cropArrayFormat(msg.array(),ARRAY_CROP_LENGTH), msg.element()));
            case ArrayNotEmptyMessage msg -> Collections.singletonList(String.format("Array %s should be empty.", cropArrayFormat(msg.array(),ARRAY_CROP_LENGTH)));
            case ArrayUnexpectedMatchErrorMessage msg -> Collections.singletonList(String.format("Output array should not be equal to %s.", cropArrayFormat(msg.reference(),ARRAY_CROP_LENGTH)));
            // Collections are printed whole through their string form, with no cropping, unlike
            // arrays.
            case CollectionContainsElementMessage<?> msg -> Collections.singletonList(String.format("Collection %s should not contain element %s.", msg.collection(), msg.element()));
            case CollectionNotContainsElementMessage<?> msg -> Collections.singletonList(String.format("Collection %s expected to contain element %s but doesn't.",msg.collection(), msg.element()));
            case CollectionNotEmptyMessage<?> msg -> Collections.singletonList(String.format("Collection %s should be empty.",msg.collection()));
            case ContextualDiagnosticMessage msg -> Collections.singletonList(String.format("Provided context: %s.",msg.callContext()));
            case HintDiagnosticMessage msg -> Collections.singletonList(String.format("Provided hint: %s", msg.hint()));
            case MismatchErrorMessage msg -> Collections.singletonList(String.format("Expected: %s, but was: %s.", msg.expected(), msg.actual()));
            // Each nested message is formatted recursively and the resulting lines are flattened
            // before the cap of five is applied. Nested composites therefore count toward the cap
            // line by line, not as one entry.
            case MultipleMessage msg -> cropMultipleMessageFormat(msg.messages().stream().flatMap(m -> formatOut(m).stream()).toList(),5);
            // Only the exception class's simple name is shown, without its package.
            case NothingThrownMessage<?> msg -> Collections.singletonList(String.format("Expected: %s, but nothing was thrown.", msg.expected().getSimpleName()));
            case OptionalNotContainsElementMessage<?> msg -> Collections.singletonList(String.format("Optional <%s> expected to contain element %s but doesn't.", msg.optional(), msg.element()));
            case OptionalNotEmptyMessage<?> msg -> Collections.singletonList(String.format("Optional <%s> should be empty.", msg.optional()));
            case OptionalNotPresentMessage<?> msg -> Collections.singletonList(String.format("Optional <%s> should be present.", msg.optional()));
            // The description is used verbatim, with no added punctuation.
            case SimpleMessage msg -> Collections.singletonList(msg.description());
            case StringBlankMessage msg -> Collections.singletonList(String.format("String \"%s\" should not be blank.", msg.string()));
            case StringContainsMessage msg -> Collections.singletonList(String.format("String \"%s\" should not contain character '%s'.", msg.string(), msg.character()));
            case StringEmptyMessage msg -> Collections.singletonList(String.format("String \"%s\" should not be empty.", msg.string()));
            case StringNotBlankMessage msg -> Collections.singletonList(String.format("String \"%s\" should be blank.", msg.string()));
            case StringNotContainsMessage msg -> Collections.singletonList(String.format("String \"%s\" expected to contain character '%s' but doesn't.", msg.string(), msg.character()));
            case StringNotEmptyMessage msg -> Collections.singletonList(String.format("String \"%s\" should be empty.", msg.string()));
            case ThrowableMatchMessage<?> msg -> Collections.singletonList(String.format("%s should not be thrown.", msg.reference().getSimpleName()));
            case ThrowableMismatchMessage<?,?> msg -> Collections.singletonList(String.format("Expected %s, but %s was thrown.", msg.expected().getSimpleName(), msg.actual().getSimpleName()));
            // Re-expressed as a composite of the description and a hint, so it renders as two
            // lines: the description, then "Provided hint: Make sure your code does not run
            // infinite loops."
            case TimedOutMessage msg -> formatOut(new MultipleMessage(List.of(new SimpleMessage(msg.description()), new HintDiagnosticMessage("Make sure your code does not run infinite loops."))));
            // The expected value is the negation of the observed one: for true this reads
            // "Expected expression to evaluate to false but was true."
            case UnexpectedBooleanMessage msg -> Collections.singletonList(String.format("Expected expression to evaluate to %s but was %s.",!msg.bool(),msg.bool()));
            case UnexpectedMatchErrorMessage msg -> Collections.singletonList(String.format("Output should not be equal to %s.", msg.reference()));
            case RuntimeErrorMessage msg -> Collections.singletonList(msg.description());
            case StackTraceMessage msg -> Collections.singletonList(msg.description());
            // Reached by any Message subtype not matched above.
            default -> Collections.singletonList("No Output Available -- Contact teaching staff");
        };
    }

    // Keeps the first `length` messages and summarises how many were left out
    public static List<String> cropMultipleMessageFormat(List<String> formats, int length) {
        // Returns the same list when it fits; otherwise the result has length plus one lines. For
        // example, seven lines with length 5 give the first five and "2 other messages were
        // produced".
        return formats.size() > length ?
                Stream.concat(formats.stream().limit(length),
                        Stream.of(String.format("%s other messages were produced", formats.size() - length))).toList()
                : formats;
    }

    // Keeps the head and tail of a long array representation, joined by "..."
    public static String cropArrayFormat(String format, int length) {
        // Halving rounds down, so an odd length such as 21 keeps 10 characters on each side.
        final int keptLength = length / 2;
        // Only used when the text is longer than length, so the tail never overlaps the head.
        final int tailStart = format.length() - keptLength;
        // With length 20, a 30-character string becomes its first 10 characters, "...", and its
        // last 10, 23 in all. Cropped text can therefore exceed length by up to three characters;
        // text of exactly length characters is returned unchanged.
        return format.length() > length ? format.substring(0, keptLength) + "..." + format.substring(tailStart) : format;
    }

}
