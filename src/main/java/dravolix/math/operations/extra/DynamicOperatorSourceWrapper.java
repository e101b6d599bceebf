package dravolix.math.operations.extra;

import dravolix.math.operations.Function;
import dravolix.math.operations.dataBase.OperatorSource;
import dravolix.math.operations.dataBase.OperatorSourceWrapper;
import dravolix.math.operations.factory.OperatorFactory;

/**
 * This class grants the ability to have source 
 *   database rather than loading an empty one.<br>
 * Unknown function names get dynamic functions.
 * 
 */
public class DynamicOperatorSourceWrapper extends OperatorSourceWrapper {

	/**
	 * Wraps this source database around the inner one.
	 * 
	 * @param source
	 */
	public DynamicOperatorSourceWrapper(OperatorSource source) {
		super(source);
	}

	/**
	 * {@inheritDoc}
	 * <br> Unlike the super method, when no function is found it creates a new
	 * {@link DynamicFunctionFactory} for the name and adds it to this database.
	 */
	@Override
	public OperatorFactory<Function> getFunctionFactory(String name) {
		OperatorFactory<Function> f = super.getFunctionFactory(name);
		if(f==null){
			addFunction(f = new DynamicFunctionFactory
					(this, name, null, null));			
		}
		return f;
	}
}
