package dravolix.math.operations.factory;

import dravolix.math.operations.Operator;

/**
 * Represents the syntax of an object. Think of it as a pointer
 *   that points to an object. <br>
 * You can have as many pointers to the same object as you want.
 * One of the main uses of this interface is to create new operations 
 *   dynamically.
 *
 */
public interface OperatorFactory <T extends Operator> {

	/** 
	 * @return a new operator.
	 */
	public T getNewOperator();

	public String getDescription();

	public String getName();

	public int getDefaultArgumentCount();
}
