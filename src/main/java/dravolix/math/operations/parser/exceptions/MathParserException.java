package dravolix.math.operations.parser.exceptions;

import dravolix.math.operations.MathException;

/**
 * Base of the exceptions thrown while an expression is read; it keeps the index
 * in the expression where reading failed.
 *
 */
public class MathParserException extends MathException {

    int position;

    /**
     * Instantiates a new math parser exception.
     *
     * @param message  the exception's error message
     * @param position the index where the parser failed.
     */
    public MathParserException(String message, int position) {
        super(message);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
