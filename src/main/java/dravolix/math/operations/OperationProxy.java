/*
 * Wraps another operation and forwards evaluation and text to it; the wrapped operation stays
 * retrievable.
 */
package dravolix.math.operations;

public class OperationProxy implements Operation {

	Operation operation;

	public OperationProxy(Operation o) {
		this.operation = o;
	}

	public double result() throws MathException {
		return operation.result();
	}

	public String toString() {
		return operation.toString();
	}
	
	public Operation getOperation(){
		return operation;
	}
	
}
