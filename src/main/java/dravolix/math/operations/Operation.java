/*
 * Anything that evaluates to a double, possibly failing with a MathException.
 */
package dravolix.math.operations;

public interface Operation {

    public double result()
            throws MathException;
}
