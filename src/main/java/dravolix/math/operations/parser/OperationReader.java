package dravolix.math.operations.parser;

import dravolix.math.operations.MathException;
import dravolix.math.operations.Operation;
import dravolix.math.operations.dataBase.OperatorSource;

/**
 * Reads the text of an expression into one {@link Operation}.
 *
 */
public interface OperationReader {

    /**
     * @param expression like "Max(x, 2)*3"
     * @return the operation read, evaluated with {@link Operation#result()}.
     */
    public Operation readOperation(String expression) throws MathException;

    /**
     * @return the source that functions, operands and variables are looked up in;
     *   the local variables of the expressions read are kept there.
     */
    public OperatorSource getOperatorSource();
}
