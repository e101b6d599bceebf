/*
 * Creates functions that read their name and expression from this factory at call time instead of
 * holding their own, so a factory made with a null expression can be given one later. The shorter
 * constructors take their source from OperatorFactoryDB.getInstance() and leave the description
 * null.
 */
package dravolix.math.operations.extra;

import dravolix.math.operations.Function;
import dravolix.math.operations.MathException;
import dravolix.math.operations.dataBase.OperatorFactoryDB;
import dravolix.math.operations.dataBase.OperatorSource;
import dravolix.math.operations.factory.OperatorFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * A function factory whose expression may be set after construction.
 * The functions it creates always use the factory's current name and expression.
 *
 */
public class DynamicFunctionFactory 
extends CustomFunctionFactory {

	/**
	 * Parameters come as expression then description, the reverse of CustomFunctionFactory, and
	 * are swapped back in the super call.
	 */
	public DynamicFunctionFactory(OperatorSource source, String name
			,String expression, String description) {
		super(source, name, description, expression);
	}

	public DynamicFunctionFactory(String name, String expression, String description) {
		this(OperatorFactoryDB.getInstance(), name, expression, description);
	}

	public DynamicFunctionFactory(String name, String expression) {
		this(name, expression, null);
	}


	@Override
	public Function getNewOperator() {
		try {
			// If construction fails, the error is printed and null is returned, so callers must
			// allow a null function.
			return new DynamicFunction(source);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return null;
	}


	@Override
	public void setExpression(String expression) {
		// The super call re-creates the reader and reads the new expression, which
		// getDefaultArgumentCount then counts local variables from.
		super.setExpression(expression);
	}



	/**
	 * Function that takes its name and expression from the enclosing factory.
	 *
	 */
	class DynamicFunction extends CustomFunction{

		DynamicFunction(OperatorSource source) throws MathException {
			// Null name and expression are passed because the overridden getters supply both from
			// the factory.
			super(source, null, null);
		}

		@Override
		public String getExpression() {
			return DynamicFunctionFactory.this.getExpression();
		}

		@Override
		public String getName() {
			return DynamicFunctionFactory.this.getName();
		}

		@Override
		public double result() throws MathException {
			return super.result();
		}

	}

	public static Map<String, DynamicFunctionFactory> getDynamicFunctionFactories
	(Map<String, ? extends OperatorFactory<? extends Function>> map){
		Map<String, DynamicFunctionFactory> h =
			new HashMap<String, DynamicFunctionFactory>();
		for (Map.Entry<String, ? extends OperatorFactory<? extends Function>> entry
				: map.entrySet()) {
			// Entries holding other factory types are skipped, and keys are copied as given.
			if (entry.getValue() instanceof DynamicFunctionFactory) {
				h.put(entry.getKey(), (DynamicFunctionFactory)entry.getValue());
			}
		}
		return h;
	}

}
