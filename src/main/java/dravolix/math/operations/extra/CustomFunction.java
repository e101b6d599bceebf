/*
 * Turns an expression string into a function: each result call re-reads the expression, binds the
 * call's argument operations to the reader source's local variables, then evaluates what was read.
 * Arguments go to variables by index in alphabetical order of the variable names, and getVariable
 * and setOperation use that same order.
 */
package dravolix.math.operations.extra;

import dravolix.math.operations.Function;
import dravolix.math.operations.MathException;
import dravolix.math.operations.MathLogicException;
import dravolix.math.operations.Operation;
import dravolix.math.operations.Variable;
import dravolix.math.operations.dataBase.OperatorSource;
import dravolix.math.operations.parser.ExpressionReader;
import dravolix.math.operations.parser.OperationReader;

import java.util.Collections;
import java.util.Vector;

/**
 * Provides an easy way to create functions dynamically and execute them.
 * it should be created using {@link CustomFunctionFactory}.
 *
 */
public class CustomFunction extends Function{

	OperationReader reader;
	/**
	 * Last operation read; stays null until a non-null expression is read, and result returns 0
	 * while it is null.
	 */
	Operation operation;
	protected String expression;
	

	public CustomFunction (OperatorSource source, String name ,String expression) {
		super(name);
		this.reader = ExpressionReader.getInstance(null, source);
		this.expression = expression;
	}

	public CustomFunction (String name ,String expression) throws MathException {
		this (null,name,expression);
	}

	protected void execute ()throws MathException{
		if(getExpression() == null)return;
		try {
			// Reading runs on every execute, so a changed getExpression takes effect at the next
			// result.
			operation = reader.readOperation(getExpression());
		} catch (StackOverflowError e) {
			throw new MathException("Reading the expression overflowed the stack.", e);
		}

	}
	

	public String getExpression(){
		return expression;
	}


	/**
	 * Note: it returns {@link Operation#result()} of the last operation read.
	 */
	public double result()throws MathException{
		try {
			execute();
			if(operation == null){
				return 0;
			}
			// binds each argument operation to the local variable of the same index
			try {
				// With local variables y and x the sorted names are [x, y], so argument 0 binds to
				// x and argument 1 to y.
				for(int i=0;i<getCurrentArgumentCount();i++){
					getVariable(i).setOperation(getOperation(i));
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				// Vector.get throws this once the index passes the last local variable, e.g. three
				// arguments given for two variables.
				throw new MathLogicException("More arguments than local variables given to "+getName(), this);
			}catch (RuntimeException e) {
				throw new MathException("An argument could not be bound to "+getName(), e);
			} 
			return operation.result();
		} catch (StackOverflowError e) {
			// This overflow comes from evaluation, unlike the read overflow handled in execute,
			// and is reported as non-terminating recursion.
			System.out.println("Overflow.");
			throw new MathLogicException(
					"Recursive Method Used did not terminate!"+
					" Make sure that the function used terminates!"
					,this);
		}catch (RuntimeException e) {
			throw new MathException("Something strange happened. ",e);
		} 

	}
	

	public Variable getVariable(int index){
		
		Vector<String> vars =
			new Vector<String>(reader.getOperatorSource().getLocalVariables().keySet());
		Collections.sort(vars);
		return reader.getOperatorSource().getLocalVariable(vars.get(index));
	}
	
	
	public void setOperation(int index, Operation o){
		getVariable(index).setOperation(o);
	}
	
	protected void setReader(OperationReader reader) throws MathException {
		this.reader = reader;
		execute();
	}
}
