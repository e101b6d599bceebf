/*
 * Checked exception base for evaluation failures, optionally wrapping a cause.
 */
package dravolix.math.operations;

public class MathException extends Exception{
	
	
	public MathException(String msg,Throwable cause){
		super(msg,cause);
	}

	public MathException(String msg) {
		super(msg);
	}

}
