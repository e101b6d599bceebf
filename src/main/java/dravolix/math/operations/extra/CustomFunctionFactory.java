package dravolix.math.operations.extra;

import dravolix.math.operations.Function;
import dravolix.math.operations.dataBase.OperatorSource;
import dravolix.math.operations.factory.OperatorFactoryImpl;
import dravolix.math.operations.parser.ExpressionReader;
import dravolix.math.operations.parser.OperationReader;

import java.util.Collections;
import java.util.Vector;

/**
 * Provides an easy way to create functions dynamically and get instances of them.
 *
 */
public class CustomFunctionFactory extends OperatorFactoryImpl<Function>{

	String expression;
	OperatorSource source;
	int argumentCount;
	OperationReader reader;

	/**
	 * Constructs a {@link OperatorFactoryImpl} using {@link CustomFunction} as its class
	 *   of {@link Function}.
	 * @param source the source used by the expression reader
	 * @param name same as {@link OperatorFactoryImpl#OperatorFactoryImpl(String, String)}
	 * @param description same as 
	 *   {@link OperatorFactoryImpl#OperatorFactoryImpl(String, String)}
	 * @param expression same as 
	 * {@link OperationReader#readOperation(String)}
	 */
	public CustomFunctionFactory (OperatorSource source, String name
			,String description, String expression){
		super(name, description);
		this.expression = expression;
		this.source = source;
		prepareReader();
	}

	protected OperationReader createReader() {
		return ExpressionReader.getInstance(null, source);
	}

	protected void prepareReader(){
		this.reader = createReader();
		try {
			if(expression == null)return;
			reader.readOperation(expression);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Counts local variables contained in "expression" using {@link #prepareReader()}.
	 */
	@Override
	public int getDefaultArgumentCount() {
		return reader.getOperatorSource().getLocalVariables().size();
	}

	/**
	 * Gets the name of the local variable at the given index, in sorted order.
	 */
	public String getVariable(int index){
		Vector<String> vars =
			new Vector<String>(reader.getOperatorSource().getLocalVariables().keySet());
		Collections.sort(vars);
		return vars.get(index);
	}
	

	/**
	 * @return instance of the Function defined using {@link CustomFunction} as its class 
	 *   type, see {@link CustomFunction#CustomFunction(OperatorSource, String, String)}.
	 */
	public Function getNewOperator() {
		return new CustomFunction (source, getName(), expression);
	}


	/**
	 * The mathematical expression of this function, it is passed to the 
	 *   {@link CustomFunction#CustomFunction(OperatorSource, String, String)}
	 *   as parameter.
	 */
	public String getExpression(){
		return expression;
	}


	protected void setExpression(String expression) {
		this.expression = expression;
		prepareReader();
	}
	
	/**
	 * @return the source of the functions read, see
	 *  {@link #CustomFunctionFactory(OperatorSource, String, String, String)}.
	 */
	public OperatorSource getOperatorSource(){
		return source;
	}
	
	public String toString(){
		return super.toString()+" Expression: "+getExpression();
	}

}
