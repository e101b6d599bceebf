/*
 * Leaf operation holding a fixed double; its result and its text are that number.
 */
package dravolix.math.operations;

public final class ConstantNumber implements Operation {

    protected double number;

    public ConstantNumber(double number) {
        this.number = number;
    };

    public double result() {
        return number;
    }

    public String toString() {
        return number + "";
    }
}
