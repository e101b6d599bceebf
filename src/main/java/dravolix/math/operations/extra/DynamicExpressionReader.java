package dravolix.math.operations.extra;

import dravolix.math.operations.dataBase.OperatorFactoryDB;
import dravolix.math.operations.parser.ExpressionReader;
import dravolix.math.operations.parser.SmartExpressionReader;

/**
 * Gives an expression reader in which undefined function names are
 * turned into dynamic functions while reading.
 *<pre><code>
 *   String expression = "whatever";
 *   ExpressionReader reader = DynamicExpressionReader.getInstance();
 *   Operation operation = reader.readOperation(expression);
 * </code></pre>
 *
 */
public abstract class DynamicExpressionReader extends ExpressionReader {

	protected DynamicExpressionReader() {
	}

	/**
	 * This is the factory method and is the only one that should be used,
	 * Note, variables can still be added to the global database.
	 * @return an {@link ExpressionReader}
	 */
	public static ExpressionReader getInstance(){
		return new SmartExpressionReader
			(null,new DynamicOperatorSourceWrapper(OperatorFactoryDB.getInstance()));
	}
}
