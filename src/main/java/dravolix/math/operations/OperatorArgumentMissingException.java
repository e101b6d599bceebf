/*
 * Logic exception for an operator lacking arguments; the stored operation is always an Operator.
 */
package dravolix.math.operations;

public class OperatorArgumentMissingException extends MathLogicException{
	
	
	public OperatorArgumentMissingException(String msg,Operator operator){
		super(msg,operator);
	}
	
	public Operator getOperation(){
		return (Operator)super.getOperation();
	}
	
}
