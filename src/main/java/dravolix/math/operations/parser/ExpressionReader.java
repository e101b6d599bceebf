package dravolix.math.operations.parser;

import dravolix.math.operations.Variable;
import dravolix.math.operations.dataBase.OperatorSource;

import java.util.Map;

/**
 * The base of the expression readers.
 *<pre><code>
 *   ExpressionReader reader = ExpressionReader.getInstance(null, null);
 *   Operation operation = reader.readOperation("x*2");
 *   reader.getOperatorSource().getLocalVariable("x").setOperation(new ConstantNumber(4));
 *   operation.result(); // 8
 * </code></pre>
 *
 */
public abstract class ExpressionReader implements OperationReader {

    /**
     * @param localVariables the local variables the reader starts with, or null.
     * @param source where operators and global variables are looked up,
     *   null for {@link dravolix.math.operations.dataBase.OperatorFactoryDB#getInstance()}.
     * @return a {@link SmartExpressionReader}
     */
    public static ExpressionReader getInstance(Map<String, ? extends Variable> localVariables,
            OperatorSource source) {
        return new SmartExpressionReader(localVariables, source);
    }
}
