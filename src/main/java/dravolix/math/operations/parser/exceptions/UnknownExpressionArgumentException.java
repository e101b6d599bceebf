package dravolix.math.operations.parser.exceptions;

/**
 * Thrown when an unknown variable, function or constant name is found.
 *
 */
public class UnknownExpressionArgumentException extends SyntaxErrorException {

    /**
     * Instantiates a new unknown expression exception.
     *
     * @param message  the exception's message
     * @param position marks the index of the undefined entity occurrence.
     */
    public UnknownExpressionArgumentException(String message, int position) {
        super(message, position);
    }
}
