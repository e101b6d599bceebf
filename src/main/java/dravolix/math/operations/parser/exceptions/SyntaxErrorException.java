package dravolix.math.operations.parser.exceptions;

/**
 * An exception that describes a general error in the expression syntax.
 *
 */
public class SyntaxErrorException extends MathParserException {

    /**
     * Instantiates a new syntax error exception.
     *
     * @param message  the exception's error message
     * @param position the index where the parser failed.
     */
    public SyntaxErrorException(String message, int position) {
        super(message, position);
    }
}
