/*
 * Math exception that records the operation whose structure or references caused the failure.
 */
package dravolix.math.operations;

public class MathLogicException extends MathException{
	
	Operation operation;
	
	public MathLogicException(String msg,Operation operation){
		super(msg);
		this.operation = operation;
	}
	
	public Operation getOperation(){
		return operation;
	}
	
}
