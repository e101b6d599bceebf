/*
 * Variable bound once to an operation at construction; any later reassignment throws.
 */
package dravolix.math.operations;

public final class Constant extends Variable {

	public Constant(String name, Operation operation) {
		super(name);
		// Goes through super, bypassing the throwing override.
		super.setOperation(operation);
	}

	public void setOperation(Operation operation) {
		throw new RuntimeException("Unexpected Math Exception!",new MathException("Final Variable ("+getName()+") cannot be changed"));
	}
	
}
